/*
 * Connects SelfEvaluationResultMbtiActivity's annotated fields and click handlers to views found
 * under a source view. The constructor looks up each required view by id, casts it to the field's
 * type, and attaches debouncing click listeners that forward to openDetail1-3, back and reTest.
 * Each clicked view is also kept in a field of this class. unbind reverses this work once: it
 * clears the target's fields and removes every listener set here.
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

public class SelfEvaluationResultMbtiActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private SelfEvaluationResultMbtiActivity target;

  /**
   * Views that carry the listeners set here, kept so that unbind can remove those listeners.
   */
  private View btOpenXq1View;

  private View btOpenXq2View;

  private View btOpenXq3View;

  private View headBarBtBackView;

  private View btShowXq1View;

  private View btShowXq2View;

  private View btShowXq3View;

  private View btRetestView;

  /**
   * Uses the activity window's decor view as the root for every lookup, so the activity's content
   * view must already be set.
   */
  public SelfEvaluationResultMbtiActivity_ViewBinding(SelfEvaluationResultMbtiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelfEvaluationResultMbtiActivity_ViewBinding(final SelfEvaluationResultMbtiActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when an id is absent from the layout,
    // so binding fails if the layout lacks any of these ids.
    target._headBarTitle = Utils.findRequiredViewAsType(source, R.id.headBarTitle, "field '_headBarTitle'", TextView.class);
    target._headBarBtRight = Utils.findRequiredView(source, R.id.headBarBtRight, "field '_headBarBtRight'");
    target._scoreTitle1 = Utils.findRequiredViewAsType(source, R.id.scoreTitle1, "field '_scoreTitle1'", TextView.class);
    target._scoreTitle2 = Utils.findRequiredViewAsType(source, R.id.scoreTitle2, "field '_scoreTitle2'", TextView.class);
    target._xqShow1 = Utils.findRequiredViewAsType(source, R.id.xqShow1, "field '_xqShow1'", LinearLayout.class);
    target._xqData1 = Utils.findRequiredViewAsType(source, R.id.xqData1, "field '_xqData1'", LinearLayout.class);
    // btOpenXq1 is both the _btOpenXq1 field and a click source, so one lookup feeds both the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.btOpenXq1, "field '_btOpenXq1' and method 'openDetail1'");
    target._btOpenXq1 = Utils.castView(view, R.id.btOpenXq1, "field '_btOpenXq1'", ImageView.class);
    btOpenXq1View = view;
    // DebouncingOnClickListener drops clicks that follow another too quickly and passes the rest
    // to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDetail1(p0);
      }
    });
    target._xqShow2 = Utils.findRequiredViewAsType(source, R.id.xqShow2, "field '_xqShow2'", LinearLayout.class);
    target._xqData2 = Utils.findRequiredViewAsType(source, R.id.xqData2, "field '_xqData2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btOpenXq2, "field '_btOpenXq2' and method 'openDetail2'");
    target._btOpenXq2 = Utils.castView(view, R.id.btOpenXq2, "field '_btOpenXq2'", ImageView.class);
    btOpenXq2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDetail2(p0);
      }
    });
    target._xqShow3 = Utils.findRequiredViewAsType(source, R.id.xqShow3, "field '_xqShow3'", LinearLayout.class);
    target._xqData3 = Utils.findRequiredViewAsType(source, R.id.xqData3, "field '_xqData3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btOpenXq3, "field '_btOpenXq3' and method 'openDetail3'");
    target._btOpenXq3 = Utils.castView(view, R.id.btOpenXq3, "field '_btOpenXq3'", ImageView.class);
    btOpenXq3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDetail3(p0);
      }
    });
    // headBarBtBack, the btShowXq views and btRetest have no field in the activity; they are
    // looked up only to attach listeners.
    view = Utils.findRequiredView(source, R.id.headBarBtBack, "method 'back'");
    headBarBtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // btShowXq1 and btOpenXq1 both call openDetail1, so either one toggles the first detail
    // section.
    view = Utils.findRequiredView(source, R.id.btShowXq1, "method 'openDetail1'");
    btShowXq1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDetail1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btShowXq2, "method 'openDetail2'");
    btShowXq2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDetail2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btShowXq3, "method 'openDetail3'");
    btShowXq3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDetail3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btRetest, "method 'reTest'");
    btRetestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reTest();
      }
    });
    // List order fixes the indices the activity uses: tip1 is index 0, and pro1 and pro2 are
    // indices 0 and 1.
    target._tip = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tip1, "field '_tip'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tip2, "field '_tip'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tip3, "field '_tip'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tip4, "field '_tip'", TextView.class));
    target._pro = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.pro1, "field '_pro'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.pro2, "field '_pro'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.pro3, "field '_pro'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.pro4, "field '_pro'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.pro5, "field '_pro'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.pro6, "field '_pro'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.pro7, "field '_pro'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.pro8, "field '_pro'", ProgressBar.class));
  }

  @Override
  public void unbind() {
    SelfEvaluationResultMbtiActivity target = this.target;
    // A second call to unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._headBarTitle = null;
    target._headBarBtRight = null;
    target._scoreTitle1 = null;
    target._scoreTitle2 = null;
    target._xqShow1 = null;
    target._xqData1 = null;
    target._btOpenXq1 = null;
    target._xqShow2 = null;
    target._xqData2 = null;
    target._btOpenXq2 = null;
    target._xqShow3 = null;
    target._xqData3 = null;
    target._btOpenXq3 = null;
    target._tip = null;
    target._pro = null;

    // Removing the listeners stops clicks made after unbind from reaching the activity, whose
    // fields are now null.
    btOpenXq1View.setOnClickListener(null);
    btOpenXq1View = null;
    btOpenXq2View.setOnClickListener(null);
    btOpenXq2View = null;
    btOpenXq3View.setOnClickListener(null);
    btOpenXq3View = null;
    headBarBtBackView.setOnClickListener(null);
    headBarBtBackView = null;
    btShowXq1View.setOnClickListener(null);
    btShowXq1View = null;
    btShowXq2View.setOnClickListener(null);
    btShowXq2View = null;
    btShowXq3View.setOnClickListener(null);
    btShowXq3View = null;
    btRetestView.setOnClickListener(null);
    btRetestView = null;
  }
}
