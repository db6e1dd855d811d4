/*
 * Finds the Banner for SplashActivity's _banner field under a root view, using the window's decor
 * view when none is given, and clears the field on unbind.
 */
package com.rennolix.volunteer.moudule_user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;
import com.youth.banner.Banner;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Throws if viewPager is missing or is not a Banner, naming _banner in the message.
    target._banner = Utils.findRequiredViewAsType(source, R.id.viewPager, "field '_banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._banner = null;
  }
}
