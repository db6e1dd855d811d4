/*
 * Binds the views and click handlers of SelfEvaluationActivity. The constructor looks up each view
 * by id under a root view and stores it in the activity's fields. For each clickable view it
 * attaches a debouncing listener that calls an activity method. unbind reverses this: it nulls the
 * activity fields and detaches every listener so the views stop referencing the activity. unbind
 * can succeed only once; a second call throws.
 */
package com.rennolix.volunteer.moudule_home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class SelfEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; its being null is how unbind detects a repeated call.
   */
  private SelfEvaluationActivity target;

  /**
   * Each view7f... field keeps a view that received a listener, so unbind can detach it later;
   * views bound without a listener are not kept here.
   */
  private View view7f080023;

  private View view7f080123;

  private View view7f080124;

  private View view7f080125;

  private View view7f0800e6;

  private View view7f0800e4;

  private View view7f0800e5;

  public SelfEvaluationActivity_ViewBinding(SelfEvaluationActivity target) {
    // Uses the window's decor view as the search root, so any id anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SelfEvaluationActivity_ViewBinding(final SelfEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent instead of returning null,
    // so a layout without the back button stops binding at once.
    view = Utils.findRequiredView(source, R.id.headBarBtBack, "field '_headBarBtBack' and method 'back'");
    target._headBarBtBack = view;
    view7f080023 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap does not call back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target._headBarTitle = Utils.findRequiredViewAsType(source, R.id.headBarTitle, "field '_headBarTitle'", TextView.class);
    target._headBarBtRight = Utils.findRequiredView(source, R.id.headBarBtRight, "field '_headBarBtRight'");
    view = Utils.findRequiredView(source, R.id.btResult1, "field '_btResult1' and method 'clickR1'");
    target._btResult1 = view;
    view7f080123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickR1();
      }
    });
    view = Utils.findRequiredView(source, R.id.btResult2, "field '_btResult2' and method 'clickR2'");
    target._btResult2 = view;
    view7f080124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickR2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btResult3, "field '_btResult3' and method 'clickR3'");
    target._btResult3 = view;
    view7f080125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickR3();
      }
    });
    // btEnter3 has no activity field, only a handler, so the only reference to it is view7f0800e6.
    view = Utils.findRequiredView(source, R.id.btEnter3, "method 'enterPressTest'");
    view7f0800e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterPressTest();
      }
    });
    // btEnter1 and btEnter2 share enterTest and pass the clicked view p0, which is the only way
    // enterTest can tell them apart.
    view = Utils.findRequiredView(source, R.id.btEnter1, "method 'enterTest'");
    view7f0800e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterTest(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btEnter2, "method 'enterTest'");
    view7f0800e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterTest(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelfEvaluationActivity target = this.target;
    // A null target means unbind already ran, so the second call fails here instead of touching
    // views that were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._headBarBtBack = null;
    target._headBarTitle = null;
    target._headBarBtRight = null;
    target._btResult1 = null;
    target._btResult2 = null;
    target._btResult3 = null;

    // Clearing each listener drops the anonymous class that captured target, so these views no
    // longer keep the activity reachable.
    view7f080023.setOnClickListener(null);
    view7f080023 = null;
    view7f080123.setOnClickListener(null);
    view7f080123 = null;
    view7f080124.setOnClickListener(null);
    view7f080124 = null;
    view7f080125.setOnClickListener(null);
    view7f080125 = null;
    view7f0800e6.setOnClickListener(null);
    view7f0800e6 = null;
    view7f0800e4.setOnClickListener(null);
    view7f0800e4 = null;
    view7f0800e5.setOnClickListener(null);
    view7f0800e5 = null;
  }
}
