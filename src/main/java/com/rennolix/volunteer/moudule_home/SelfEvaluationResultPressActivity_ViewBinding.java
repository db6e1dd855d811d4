/*
 * Connects SelfEvaluationResultPressActivity to its layout. The constructor looks up seven views
 * into the activity's fields and wires the back button and btRetest to back() and reTest().
 * unbind() undoes all of it. The two clicked views are kept in fields so their listeners can be
 * removed later, and unbind() may run only once.
 */
package com.rennolix.volunteer.moudule_home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;
import com.rennolix.volunteer.moudule_user.DrawView;

public class SelfEvaluationResultPressActivity_ViewBinding implements Unbinder {
  private SelfEvaluationResultPressActivity target;

  private View view2131296588;

  private View view2131296359;

  /**
   * Uses the activity window's decor view as the root to search, so the activity's layout must
   * already be set when this is built.
   */
  public SelfEvaluationResultPressActivity_ViewBinding(SelfEvaluationResultPressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelfEvaluationResultPressActivity_ViewBinding(final SelfEvaluationResultPressActivity target,
      View source) {
    this.target = target;

    View view;
    target._headBarTitle = Utils.findRequiredViewAsType(source, R.id.headBarTitle, "field '_headBarTitle'", TextView.class);
    target._headBarBtRight = Utils.findRequiredView(source, R.id.headBarBtRight, "field '_headBarBtRight'");
    target._textPer = Utils.findRequiredViewAsType(source, R.id.textPer, "field '_textPer'", TextView.class);
    target._labPer = Utils.findRequiredViewAsType(source, R.id.labPer, "field '_labPer'", TextView.class);
    target._per = Utils.findRequiredViewAsType(source, R.id.per, "field '_per'", DrawView.class);
    target._content = Utils.findRequiredViewAsType(source, R.id.content, "field '_content'", TextView.class);
    target._loveTip = Utils.findRequiredViewAsType(source, R.id.loveTip, "field '_loveTip'", TextView.class);
    // Clicks go through a debouncing listener, so a second tap right after the first is dropped
    // rather than calling back() twice.
    view = Utils.findRequiredView(source, R.id.headBarBtBack, "method 'back'");
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btRetest, "method 'reTest'");
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reTest();
      }
    });
  }

  @Override
  public void unbind() {
    SelfEvaluationResultPressActivity target = this.target;
    // A second call fails here because the first call already cleared target. The activity's
    // fields are nulled only after this guard passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._headBarTitle = null;
    target._headBarBtRight = null;
    target._textPer = null;
    target._labPer = null;
    target._per = null;
    target._content = null;
    target._loveTip = null;

    // Each kept view loses its listener so the anonymous listener, which captures the activity, is
    // no longer reachable through the view.
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
  }
}
