/*
 * Connects UserAboutActivity's header back button to backHome through a DebouncingOnClickListener
 * under a root view, using the window's decor view by default, and removes the listener on unbind.
 */
package com.rennolix.volunteer.moudule_user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class UserAboutActivity_ViewBinding implements Unbinder {
  private UserAboutActivity target;

  /**
   * Keeps the back button so unbind can remove its listener.
   */
  private View view2131296588;

  @UiThread
  public UserAboutActivity_ViewBinding(UserAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAboutActivity_ViewBinding(final UserAboutActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no headBarBtBack, naming backHome in the message.
    view = Utils.findRequiredView(source, R.id.headBarBtBack, "method 'backHome'");
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backHome(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAboutActivity target = this.target;
    // Clearing target before the listener is removed makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296588.setOnClickListener(null);
    view2131296588 = null;
  }
}
