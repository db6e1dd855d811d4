/*
 * Connects SelfEvaluationTestActivity to its layout. The constructor fills the activity's header,
 * counter, progress and question fields and binds five answer labels and five answer rows into
 * lists. It routes the back button to back() and bt1 to bt5 to onClickAnswer(). Each clicked view
 * is also kept in a field so unbind() can detach its listener. unbind() clears the activity's
 * fields and listeners and may run only once.
 */
package com.rennolix.volunteer.moudule_home;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class SelfEvaluationTestActivity_ViewBinding implements Unbinder {
  private SelfEvaluationTestActivity target;

  private View view2131296588;

  private View view2131296306;

  private View view2131296307;

  private View view2131296308;

  private View view2131296309;

  private View view2131296310;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public SelfEvaluationTestActivity_ViewBinding(SelfEvaluationTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelfEvaluationTestActivity_ViewBinding(final SelfEvaluationTestActivity target,
      View source) {
    this.target = target;

    View view;
    target._headBarTitle = Utils.findRequiredViewAsType(source, R.id.headBarTitle, "field '_headBarTitle'", TextView.class);
    target._headBarBtRight = Utils.findRequiredView(source, R.id.headBarBtRight, "field '_headBarBtRight'");
    target._textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field '_textTitle'", TextView.class);
    target._progress = Utils.findRequiredViewAsType(source, R.id.progress, "field '_progress'", ProgressBar.class);
    target._textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field '_textContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.headBarBtBack, "method 'back'");
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // All five answer buttons share onClickAnswer and pass the clicked view, whose id that method
    // maps to an answer index. The debouncing listener drops a tap that follows another too
    // closely.
    view = Utils.findRequiredView(source, R.id.bt1, "method 'onClickAnswer'");
    view2131296306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "method 'onClickAnswer'");
    view2131296307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt3, "method 'onClickAnswer'");
    view2131296308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt4, "method 'onClickAnswer'");
    view2131296309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt5, "method 'onClickAnswer'");
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAnswer(p0);
      }
    });
    // The lists are ordered answer1 to answer5 and show1 to show5, which the activity relies on
    // when it fills entry i and reveals row i. Each lookup fails if its view is absent or has
    // another type.
    target._answer = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.answer1, "field '_answer'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.answer2, "field '_answer'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.answer3, "field '_answer'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.answer4, "field '_answer'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.answer5, "field '_answer'", TextView.class));
    target._answerShow = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.show1, "field '_answerShow'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.show2, "field '_answerShow'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.show3, "field '_answerShow'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.show4, "field '_answerShow'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.show5, "field '_answerShow'", RelativeLayout.class));
  }

  @Override
  public void unbind() {
    SelfEvaluationTestActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._headBarTitle = null;
    target._headBarBtRight = null;
    target._textTitle = null;
    target._progress = null;
    target._textContent = null;
    // Only the list references are dropped; the views they held are left unchanged.
    target._answer = null;
    target._answerShow = null;

    // Each of the six kept views loses its listener so none still reaches the activity through it.
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296306.setOnClickListener(null);
    view2131296306 = null;
    view2131296307.setOnClickListener(null);
    view2131296307 = null;
    view2131296308.setOnClickListener(null);
    view2131296308 = null;
    view2131296309.setOnClickListener(null);
    view2131296309 = null;
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
  }
}
