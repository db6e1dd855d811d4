/*
 * Binds an inflated search-school layout to the fields and click handlers of a
 * SearchSchoolActivity, and undoes that binding on request. The constructor looks up each required
 * view under a root view, assigns it to the activity's fields, and groups the numbered tab views
 * into three parallel lists. It attaches debounced click listeners that forward to the activity's
 * handler methods. Views that carry listeners are kept here, so that unbind can detach them after
 * clearing the activity's fields. Unbind may run only once per binding.
 */
package com.rennolix.volunteer.moudule_home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class SearchSchoolActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; a null value means unbind has already run, and the guard in unbind
   * relies on that.
   */
  private SearchSchoolActivity target;

  /**
   * Each view that receives a click listener is kept here, because unbind must reach these views
   * again to detach the listeners.
   */
  private View btBackView;
  private View popDlgBtSureView;
  private View btSearchView;
  private View tabBt1View;
  private View tabBt2View;
  private View tabBt3View;
  private View tabBt4View;

  public SearchSchoolActivity_ViewBinding(SearchSchoolActivity target) {
    // The activity form uses the window's decor view as the root, so every lookup below searches
    // the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public SearchSchoolActivity_ViewBinding(final SearchSchoolActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent or the view
    // has another type, so a layout change fails here rather than later.
    target._popDlg = Utils.findRequiredViewAsType(source, R.id.popDlg, "field '_popDlg'", FrameLayout.class);
    target._popContent = Utils.findRequiredViewAsType(source, R.id.popContent, "field '_popContent'", LinearLayout.class);
    target._listSchool = Utils.findRequiredViewAsType(source, R.id.listSchool, "field '_listSchool'", RecyclerView.class);
    target._inputSchoolName = Utils.findRequiredViewAsType(source, R.id.inputSchoolName, "field '_inputSchoolName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btBack, "method 'backHome'");
    btBackView = view;
    // Debouncing listeners ignore further clicks until the main thread re-enables them, so a quick
    // double tap calls backHome once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backHome(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popDlgBtSure, "method 'onClickPopDlgSureBt'");
    popDlgBtSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPopDlgSureBt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSearch, "method 'onSearch'");
    btSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
    // All four tab buttons forward to the same onClickTab handler, so the activity tells them
    // apart by the id of the view passed in.
    view = Utils.findRequiredView(source, R.id.tabBt1, "method 'onClickTab'");
    tabBt1View = view;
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
    // Index i holds chose(i+1); the title and flag lists below use the same numbering, so one
    // index reaches the same-numbered view in all three lists.
    target._listChoseState = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.chose1, "field '_listChoseState'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.chose2, "field '_listChoseState'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.chose3, "field '_listChoseState'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.chose4, "field '_listChoseState'", ImageView.class));
    target._listTitle = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.text1, "field '_listTitle'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text2, "field '_listTitle'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text3, "field '_listTitle'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text4, "field '_listTitle'", TextView.class));
    target._listChoseFlag = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.flag1, "field '_listChoseFlag'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.flag2, "field '_listChoseFlag'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.flag3, "field '_listChoseFlag'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.flag4, "field '_listChoseFlag'", ImageView.class));
  }

  @Override
  public void unbind() {
    SearchSchoolActivity target = this.target;
    // A second call throws here; clearing target before the fields makes any later call fail the
    // same way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._popDlg = null;
    target._popContent = null;
    target._listSchool = null;
    target._inputSchoolName = null;
    target._listChoseState = null;
    target._listTitle = null;
    target._listChoseFlag = null;

    // Listeners are detached before the references are dropped so the views no longer hold
    // anonymous listeners that capture the activity.
    btBackView.setOnClickListener(null);
    btBackView = null;
    popDlgBtSureView.setOnClickListener(null);
    popDlgBtSureView = null;
    btSearchView.setOnClickListener(null);
    btSearchView = null;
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
