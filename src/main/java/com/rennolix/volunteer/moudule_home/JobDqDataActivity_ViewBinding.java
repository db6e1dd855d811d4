/*
 * Connects JobDqDataActivity's fields to views in its layout and routes clicks to its methods. The
 * constructor looks up each view by id and fails if one is missing. It keeps the four clickable
 * views so unbind can clear the activity's fields and then detach their listeners. Clicks pass
 * through debouncing listeners, which filter rapid repeat taps.
 */
package com.rennolix.volunteer.moudule_home;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class JobDqDataActivity_ViewBinding implements Unbinder {
  private JobDqDataActivity target;

  private View view2131296588;

  private View view2131296589;

  private View view2131296854;

  private View view2131296346;

  /**
   * Binds against the activity's window decor view, so setContentView must have run first, as
   * initView does.
   */
  public JobDqDataActivity_ViewBinding(JobDqDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobDqDataActivity_ViewBinding(final JobDqDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.headBarBtBack, "field '_headBarBtBack' and method 'back'");
    target._headBarBtBack = view;
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target._headBarTitle = Utils.findRequiredViewAsType(source, R.id.headBarTitle, "field '_headBarTitle'", TextView.class);
    // headBarBtRight and right both dispatch to focus(), so either view sends the same request.
    view = Utils.findRequiredView(source, R.id.headBarBtRight, "field '_headBarBtRight' and method 'focus'");
    target._headBarBtRight = view;
    view2131296589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focus();
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "field '_right' and method 'focus'");
    target._right = view;
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focus();
      }
    });
    view = Utils.findRequiredView(source, R.id.btOpenVip, "field '_btOpenVip' and method 'openVip'");
    target._btOpenVip = view;
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openVip();
      }
    });
    // _webView and _samplePic get no listener, so no reference to them is kept for unbind.
    target._webView = Utils.findRequiredViewAsType(source, R.id.webView, "field '_webView'", WebView.class);
    target._samplePic = Utils.findRequiredView(source, R.id.samplePic, "field '_samplePic'");
  }

  @Override
  public void unbind() {
    JobDqDataActivity target = this.target;
    // A second call throws instead of passing silently, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._headBarBtBack = null;
    target._headBarTitle = null;
    target._headBarBtRight = null;
    target._right = null;
    target._btOpenVip = null;
    target._webView = null;
    target._samplePic = null;

    // Removing each listener stops the views from holding the activity through target.
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
  }
}
