/*
 * Connects JobDqDetailActivity's fields to views in its layout and routes clicks to back, focus
 * and showJobData. Each view is looked up by id and must exist. The four clickable views are kept
 * so unbind can detach their listeners after clearing the activity's fields, and a second unbind
 * call throws.
 */
package com.rennolix.volunteer.moudule_home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class JobDqDetailActivity_ViewBinding implements Unbinder {
  private JobDqDetailActivity target;

  private View view2131296588;

  private View view2131296589;

  private View view2131296854;

  private View view2131296337;

  /**
   * Binds against the activity's decor view, so the content view must already be set, as initView
   * does before binding.
   */
  public JobDqDetailActivity_ViewBinding(JobDqDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobDqDetailActivity_ViewBinding(final JobDqDetailActivity target, View source) {
    this.target = target;

    View view;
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
    view = Utils.findRequiredView(source, R.id.headBarBtRight, "field '_headBarBtRight' and method 'focus'");
    target._headBarBtRight = view;
    view2131296589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focus();
      }
    });
    // Like headBarBtRight, this view calls focus(), so both send the same follow request.
    view = Utils.findRequiredView(source, R.id.right, "field '_right' and method 'focus'");
    target._right = view;
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focus();
      }
    });
    target._majorType = Utils.findRequiredViewAsType(source, R.id.majorType, "field '_majorType'", TextView.class);
    target._jobContent = Utils.findRequiredViewAsType(source, R.id.jobContent, "field '_jobContent'", TextView.class);
    target._contentList = Utils.findRequiredViewAsType(source, R.id.contentList, "field '_contentList'", LinearLayout.class);
    target._matchMajor = Utils.findRequiredView(source, R.id.matchMajor, "field '_matchMajor'");
    // btJobData has no field in the activity; the view is kept only here so unbind can remove its
    // click listener.
    view = Utils.findRequiredView(source, R.id.btJobData, "method 'showJobData'");
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showJobData();
      }
    });
  }

  @Override
  public void unbind() {
    JobDqDetailActivity target = this.target;
    // Clearing target on the first call makes any later call fail here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._headBarBtBack = null;
    target._headBarTitle = null;
    target._headBarBtRight = null;
    target._right = null;
    target._majorType = null;
    target._jobContent = null;
    target._contentList = null;
    target._matchMajor = null;

    // Removing each listener stops the views from holding the activity through the captured
    // target.
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}
