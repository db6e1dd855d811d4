/*
 * Wires AllTextActivity's views to its fields and sends head-bar back clicks to backHome, using
 * ButterKnife's lookup helpers. unbind() undoes this and may run only once; a second call throws
 * IllegalStateException. The back view is kept in a field so that unbind can remove its listener.
 */
package com.rennolix.volunteer.moudule_home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class AllTextActivity_ViewBinding implements Unbinder {
  private AllTextActivity target;

  private View headBarBtBackView;

  @UiThread
  public AllTextActivity_ViewBinding(AllTextActivity target) {
    // Binding against the window's decor view lets the lookups reach any view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllTextActivity_ViewBinding(final AllTextActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in the message, if the layout lacks the id or the view
    // has another type.
    target._content = Utils.findRequiredViewAsType(source, R.id.content, "field '_content'", TextView.class);
    target._title = Utils.findRequiredViewAsType(source, R.id.headBarTitle, "field '_title'", TextView.class);
    target._headBarBtRight = Utils.findRequiredView(source, R.id.headBarBtRight, "field '_headBarBtRight'");
    view = Utils.findRequiredView(source, R.id.headBarBtBack, "method 'backHome'");
    headBarBtBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls backHome once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backHome(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._content = null;
    target._title = null;
    target._headBarBtRight = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the released activity.
    headBarBtBackView.setOnClickListener(null);
    headBarBtBackView = null;
  }
}
