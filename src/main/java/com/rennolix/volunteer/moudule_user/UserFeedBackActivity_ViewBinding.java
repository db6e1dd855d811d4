/*
 * Connects a UserFeedBackActivity to its layout. The constructor finds the feedback and QQ
 * EditText fields and attaches click handlers: the back button calls backHome and the right header
 * button calls submit. The target and the two clickable views are kept until unbind, which undoes
 * every binding and may run only once after construction.
 */
package com.rennolix.volunteer.moudule_user;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class UserFeedBackActivity_ViewBinding implements Unbinder {
  private UserFeedBackActivity target;

  private View headBarBtBackView;

  private View headBarBtRightView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public UserFeedBackActivity_ViewBinding(UserFeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserFeedBackActivity_ViewBinding(final UserFeedBackActivity target, View source) {
    this.target = target;

    View view;
    target._feedContent = Utils.findRequiredViewAsType(source, R.id.feedContent, "field '_feedContent'", EditText.class);
    target._qq = Utils.findRequiredViewAsType(source, R.id.qq, "field '_qq'", EditText.class);
    view = Utils.findRequiredView(source, R.id.headBarBtBack, "method 'backHome'");
    headBarBtBackView = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after the last accepted one,
    // so a quick double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backHome(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.headBarBtRight, "method 'submit'");
    headBarBtRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    UserFeedBackActivity target = this.target;
    // Because this.target is cleared right after this check, a second unbind call fails here
    // instead of reaching the views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._feedContent = null;
    target._qq = null;

    headBarBtBackView.setOnClickListener(null);
    headBarBtBackView = null;
    headBarBtRightView.setOnClickListener(null);
    headBarBtRightView = null;
  }
}
