/*
 * Wires UserOpenVipActivity's layout into its fields and click handlers under ButterKnife's
 * Unbinder contract. The constructor looks up each view by id in the source view and assigns it to
 * the matching target field. It attaches debounced listeners that call back(), shareToFriend() and
 * openVip(), and keeps those three clickable views here so unbind() can detach them. unbind() is
 * meant to run once after construction: it drops the target, nulls every bound field, then clears
 * the listeners.
 */
package com.rennolix.volunteer.moudule_user;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

/**
 * Binds UserOpenVipActivity's views and its back, share and open-VIP handlers.
 */
public class UserOpenVipActivity_ViewBinding implements Unbinder {
  private UserOpenVipActivity target;

  private View view2131296588;

  private View view2131296589;

  private View view2131296346;

  /**
   * The activity form searches the window's decor view, so the activity's content must already be
   * set when this runs.
   */
  public UserOpenVipActivity_ViewBinding(UserOpenVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserOpenVipActivity_ViewBinding(final UserOpenVipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing or the view
    // has another type, so a layout change fails here rather than later as a null field.
    target._headBarTitle = Utils.findRequiredViewAsType(source, R.id.headBarTitle, "field '_headBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.headBarBtBack, "field '_headBarBtBack' and method 'back'");
    target._headBarBtBack = view;
    view2131296588 = view;
    // DebouncingOnClickListener passes one click and drops further clicks on bound views until its
    // posted reset runs, so a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.headBarBtRight, "field '_headBarBtRight' and method 'shareToFriend'");
    target._headBarBtRight = view;
    view2131296589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToFriend();
      }
    });
    target._maxPrice = Utils.findRequiredViewAsType(source, R.id.maxPrice, "field '_maxPrice'", TextView.class);
    target._item1 = Utils.findRequiredViewAsType(source, R.id.item1, "field '_item1'", TextView.class);
    target._item2 = Utils.findRequiredViewAsType(source, R.id.item2, "field '_item2'", TextView.class);
    target._r1 = Utils.findRequiredViewAsType(source, R.id.r1, "field '_r1'", RadioButton.class);
    target._r2 = Utils.findRequiredViewAsType(source, R.id.r2, "field '_r2'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btOpenVip, "field '_btOpenVip' and method 'openVip'");
    target._btOpenVip = view;
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openVip();
      }
    });
    target._bg = Utils.findRequiredViewAsType(source, R.id.bg, "field '_bg'", RelativeLayout.class);
    target._radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field '_radioGroup'", RadioGroup.class);
    target._friendPhone = Utils.findRequiredViewAsType(source, R.id.friendPhone, "field '_friendPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    UserOpenVipActivity target = this.target;
    // Clearing target before touching the fields makes a second unbind() throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._headBarTitle = null;
    target._headBarBtBack = null;
    target._headBarBtRight = null;
    target._maxPrice = null;
    target._item1 = null;
    target._item2 = null;
    target._r1 = null;
    target._r2 = null;
    target._btOpenVip = null;
    target._bg = null;
    target._radioGroup = null;
    target._friendPhone = null;

    // The listeners capture target, so removing them means a late click can no longer reach the
    // unbound activity.
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
  }
}
