/*
 * Binds the report screen's header, score views, detail containers and buttons by id. btOpenXq and
 * btOpenXq2 both call openDetail, btRetest calls reTest, and the header back button calls back.
 * The six score labels and six progress bars are put into lists in a fixed order, and the activity
 * indexes these lists by result rank. unbind works only once; it nulls the activity's fields and
 * detaches the four listeners.
 */
package com.rennolix.volunteer.moudule_home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class SelfEvaluationResultHldActivity_ViewBinding implements Unbinder {
  private SelfEvaluationResultHldActivity target;

  /**
   * The four view fields keep the views that got listeners, so unbind can detach them.
   */
  private View view7f0801ff;

  private View view7f080023;

  private View view7f080200;

  private View view7f08011a;

  public SelfEvaluationResultHldActivity_ViewBinding(SelfEvaluationResultHldActivity target) {
    // Searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelfEvaluationResultHldActivity_ViewBinding(final SelfEvaluationResultHldActivity target,
      View source) {
    this.target = target;

    View view;
    target._headBarTitle = Utils.findRequiredViewAsType(source, R.id.headBarTitle, "field '_headBarTitle'", TextView.class);
    target._headBarBtRight = Utils.findRequiredView(source, R.id.headBarBtRight, "field '_headBarBtRight'");
    target._scoreTitle1 = Utils.findRequiredViewAsType(source, R.id.scoreTitle1, "field '_scoreTitle1'", TextView.class);
    target._scoreTitle2 = Utils.findRequiredViewAsType(source, R.id.scoreTitle2, "field '_scoreTitle2'", TextView.class);
    target._textScore = Utils.findRequiredViewAsType(source, R.id.textScore, "field '_textScore'", TextView.class);
    target._xqShow = Utils.findRequiredViewAsType(source, R.id.xqShow, "field '_xqShow'", LinearLayout.class);
    target._xqData = Utils.findRequiredViewAsType(source, R.id.xqData, "field '_xqData'", LinearLayout.class);
    // The view is looked up once as a plain View for the listener, and castView then checks that
    // it is an ImageView for the field; a wrong type fails with this field's description.
    view = Utils.findRequiredView(source, R.id.btOpenXq, "field '_btOpenXq' and method 'openDetail'");
    target._btOpenXq = Utils.castView(view, R.id.btOpenXq, "field '_btOpenXq'", ImageView.class);
    view7f0801ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDetail(p0);
      }
    });
    // The back button gets only a listener and no field, so view7f080023 is its only reference
    // here.
    view = Utils.findRequiredView(source, R.id.headBarBtBack, "method 'back'");
    view7f080023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // A second control with the same handler, so either one toggles the detail section.
    view = Utils.findRequiredView(source, R.id.btOpenXq2, "method 'openDetail'");
    view7f080200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDetail(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btRetest, "method 'reTest'");
    view7f08011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reTest();
      }
    });
    // List order sets the index: item 0 is score1_1, which the activity fills with the first
    // result type, and so on up to score6_1.
    target._score1 = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.score1_1, "field '_score1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.score2_1, "field '_score1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.score3_1, "field '_score1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.score4_1, "field '_score1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.score5_1, "field '_score1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.score6_1, "field '_score1'", TextView.class));
    // Same order as _score1, so row i's label and bar show the same type.
    target._score2 = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.score1_2, "field '_score2'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.score2_2, "field '_score2'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.score3_2, "field '_score2'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.score4_2, "field '_score2'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.score5_2, "field '_score2'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.score6_2, "field '_score2'", ProgressBar.class));
  }

  @Override
  public void unbind() {
    SelfEvaluationResultHldActivity target = this.target;
    // A null target means unbind already ran; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._headBarTitle = null;
    target._headBarBtRight = null;
    target._scoreTitle1 = null;
    target._scoreTitle2 = null;
    target._textScore = null;
    target._xqShow = null;
    target._xqData = null;
    target._btOpenXq = null;
    // Only the activity's list fields are nulled; the views they held are not changed.
    target._score1 = null;
    target._score2 = null;

    // Detaching drops the listeners that captured target, so the views stop referencing the
    // activity.
    view7f0801ff.setOnClickListener(null);
    view7f0801ff = null;
    view7f080023.setOnClickListener(null);
    view7f080023 = null;
    view7f080200.setOnClickListener(null);
    view7f080200 = null;
    view7f08011a.setOnClickListener(null);
    view7f08011a = null;
  }
}
