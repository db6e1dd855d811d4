/*
 * Connects a NewsFragment to its inflated views. The constructor finds the carousel, the list, the
 * four tab buttons and the four underline views by id, stores them in the fragment's fields, and
 * routes clicks on each tab button to onClickTab through a debouncing listener. unbind undoes all
 * of this by nulling those fields and removing the click listeners, and it can succeed only once
 * per instance.
 */
package com.rennolix.volunteer.moudule_news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;
import com.youth.banner.Banner;

public class NewsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings were already released.
   */
  private NewsFragment target;

  /**
   * Each tab button is held so that unbind can remove its click listener.
   */
  private View tabBt1View;

  private View tabBt2View;

  private View tabBt3View;

  private View tabBt4View;

  @UiThread
  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the tree or the view has the wrong
    // type, and its message names the field.
    target._banner = Utils.findRequiredViewAsType(source, R.id.banner, "field '_banner'", Banner.class);
    target._contenList = Utils.findRequiredViewAsType(source, R.id.contenList, "field '_contenList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tabBt1, "method 'onClickTab'");
    tabBt1View = view;
    // The debouncing listener ignores clicks that come right after one it has already accepted, so
    // a fast double tap changes the tab only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabBt2, "method 'onClickTab'");
    tabBt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabBt3, "method 'onClickTab'");
    tabBt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabBt4, "method 'onClickTab'");
    tabBt4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    // The list follows button order 1 to 4, which matches the indices used by onClickTab and
    // showTabWithIndex.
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
    // The target is kept in a local so that the field can be cleared first while the fragment's
    // fields are still reachable.
    NewsFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._banner = null;
    target._contenList = null;
    target._tabBts = null;
    target._tabLines = null;

    // Removing the listeners drops the views' references to the fragment held through the
    // anonymous click handlers.
    tabBt1View.setOnClickListener(null);
    tabBt1View = null;
    tabBt2View.setOnClickListener(null);
    tabBt2View = null;
    tabBt3View.setOnClickListener(null);
    tabBt3View = null;
    tabBt4View.setOnClickListener(null);
    tabBt4View = null;
  }
}
