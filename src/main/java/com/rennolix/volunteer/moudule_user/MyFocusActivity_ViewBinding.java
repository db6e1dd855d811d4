/*
 * Binds MyFocusActivity's annotated fields and click handlers to views found under a root view,
 * and undoes this on unbind. The one-argument constructor uses the window's decor view as the
 * root. Each required lookup throws if its id is absent, naming the field or method in the
 * message. Clicks go through DebouncingOnClickListener to backHome or onClickTab. unbind nulls the
 * fields and detaches the listeners.
 */
package com.rennolix.volunteer.moudule_user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class MyFocusActivity_ViewBinding implements Unbinder {
  private MyFocusActivity target;

  /**
   * Each of the five clickable views is kept here so unbind can remove its listener.
   */
  private View view2131296312;

  private View view2131297026;

  private View view2131297027;

  private View view2131297028;

  private View view2131297029;

  @UiThread
  public MyFocusActivity_ViewBinding(MyFocusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFocusActivity_ViewBinding(final MyFocusActivity target, View source) {
    this.target = target;

    View view;
    // Checks the found view's type as well as its presence, so a layout whose contenList is not a
    // RecyclerView fails here.
    target._contenList = Utils.findRequiredViewAsType(source, R.id.contenList, "field '_contenList'", RecyclerView.class);
    target._tabBox = Utils.findRequiredView(source, R.id.tabBox, "field '_tabBox'");
    target._flagNoData = Utils.findRequiredView(source, R.id.flagNoData, "field '_flagNoData'");
    view = Utils.findRequiredView(source, R.id.btBack, "method 'backHome'");
    view2131296312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backHome(p0);
      }
    });
    // All four tab buttons call onClickTab, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tabBt1, "method 'onClickTab'");
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabBt2, "method 'onClickTab'");
    view2131297027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabBt3, "method 'onClickTab'");
    view2131297028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabBt4, "method 'onClickTab'");
    view2131297029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    // The tab buttons are looked up again for the list; the order tabBt1..tabBt4 gives the indices
    // 0..3 that showTabWithIndex uses.
    target._tabBts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tabBt1, "field '_tabBts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tabBt2, "field '_tabBts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tabBt3, "field '_tabBts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tabBt4, "field '_tabBts'", TextView.class));
    target._tabLines = Utils.listOf(
        Utils.findRequiredView(source, R.id.tabLine1, "field '_tabLines'"), 
        Utils.findRequiredView(source, R.id.tabLine2, "field '_tabLines'"), 
        Utils.findRequiredView(source, R.id.tabLine3, "field '_tabLines'"), 
        Utils.findRequiredView(source, R.id.tabLine4, "field '_tabLines'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFocusActivity target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._contenList = null;
    target._tabBox = null;
    target._flagNoData = null;
    target._tabBts = null;
    target._tabLines = null;

    // Removes the listeners so the views stop calling into the activity after unbind.
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
    view2131297029.setOnClickListener(null);
    view2131297029 = null;
  }
}
