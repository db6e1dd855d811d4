/*
 * ButterKnife binder for MainActivity. It looks up views from a source view, fills
 * fl_Home_Fragment, llList and ivList, and attaches click listeners. Those listeners route the tab
 * bars to chooseFragment and fl_volunteer_bar to chooseVolunteerTab. unbind reverses all of this
 * and may run only once, since it clears target. The two lists are built in tab order, so list
 * position equals the index used by MainActivity.
 */
package com.rennolix.volunteer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each view field keeps one clicked view so unbind can detach its listener later.
   */
  private View view2131296567;

  private View view2131296702;

  private View view2131296711;

  private View view2131296715;

  private View view2131296716;

  private View view2131296707;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the source, so it must run after setContentView has set the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired methods throw when the id is absent or, for the typed variants,
    // when the view has a different class.
    target.fl_Home_Fragment = Utils.findRequiredViewAsType(source, R.id.fl_home_fragment, "field 'fl_Home_Fragment'", FrameLayout.class);
    // fl_volunteer_bar routes to chooseVolunteerTab, which selects index 2, the same tab as ll_volunteer_bar.
    view = Utils.findRequiredView(source, R.id.fl_volunteer_bar, "method 'chooseVolunteerTab'");
    view2131296567 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap triggers doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chooseVolunteerTab(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_bar, "method 'chooseFragment'");
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chooseFragment(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qa_bar, "method 'chooseFragment'");
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chooseFragment(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_volunteer_bar, "method 'chooseFragment'");
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chooseFragment(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news_bar, "method 'chooseFragment'");
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chooseFragment(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_bar, "method 'chooseFragment'");
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chooseFragment(clickedView);
      }
    });
    // The order home, QA, volunteer, news, user matches the indices that chooseFragment assigns.
    target.llList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ll_home_bar, "field 'llList'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.ll_qa_bar, "field 'llList'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.ll_volunteer_bar, "field 'llList'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.ll_news_bar, "field 'llList'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.ll_user_bar, "field 'llList'", RelativeLayout.class));
    // This order matches fragmentList, so changeImg(i) highlights the button for fragment i.
    target.ivList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.iv_home_bar, "field 'ivList'", ImageButton.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_qa_bar, "field 'ivList'", ImageButton.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_volunteer_bar, "field 'ivList'", ImageButton.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_news_bar, "field 'ivList'", ImageButton.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_user_bar, "field 'ivList'", ImageButton.class));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_Home_Fragment = null;
    target.llList = null;
    target.ivList = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
  }
}
