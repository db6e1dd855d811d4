/*
 * Binds the header, the three text views and the start button of SelfEvaluationIntrodutionActivity
 * by id. The header back button and the start button get debouncing listeners that call back and
 * onClickStart. unbind can run only once; it nulls the activity's fields and detaches both
 * listeners.
 */
package com.rennolix.volunteer.moudule_home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class SelfEvaluationIntrodutionActivity_ViewBinding implements Unbinder {
  private SelfEvaluationIntrodutionActivity target;

  private View view7f080023;

  private View view7f08021d;

  public SelfEvaluationIntrodutionActivity_ViewBinding(SelfEvaluationIntrodutionActivity target) {
    // Searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelfEvaluationIntrodutionActivity_ViewBinding(final SelfEvaluationIntrodutionActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.headBarBtBack, "field '_headBarBtBack' and method 'back'");
    target._headBarBtBack = view;
    view7f080023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target._headBarTitle = Utils.findRequiredViewAsType(source, R.id.headBarTitle, "field '_headBarTitle'", TextView.class);
    // Bound as a plain View with no listener, so it is not kept in a field here for unbind.
    target._headBarBtRight = Utils.findRequiredView(source, R.id.headBarBtRight, "field '_headBarBtRight'");
    target._textTip = Utils.findRequiredViewAsType(source, R.id.textTip, "field '_textTip'", TextView.class);
    target._textIntroduction = Utils.findRequiredViewAsType(source, R.id.textIntroduction, "field '_textIntroduction'", TextView.class);
    target._textNotice = Utils.findRequiredViewAsType(source, R.id.textNotice, "field '_textNotice'", TextView.class);
    // btStart has no activity field; its only reference is view7f08021d, which unbind needs to
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.btStart, "method 'onClickStart'");
    view7f08021d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStart();
      }
    });
  }

  @Override
  public void unbind() {
    SelfEvaluationIntrodutionActivity target = this.target;
    // A null target means unbind already ran; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._headBarBtBack = null;
    target._headBarTitle = null;
    target._headBarBtRight = null;
    target._textTip = null;
    target._textIntroduction = null;
    target._textNotice = null;

    // Detaching the listeners drops the closures that hold target, so these views no longer
    // reference the activity.
    view7f080023.setOnClickListener(null);
    view7f080023 = null;
    view7f08021d.setOnClickListener(null);
    view7f08021d = null;
  }
}
