/*
 * Wires the school detail screen's views and click handlers using ButterKnife. The two-argument
 * constructor looks up each view by id under a root view and stores it on the activity's fields.
 * It attaches debounced click listeners that forward taps to the activity's methods, and keeps its
 * own reference to every clickable view. unbind() later clears the activity's fields and removes
 * those listeners, and it may run only once per binding. The tab1Pic to tab4Pic views are used
 * twice: as click sources and as items of the _tabPics list, so the same view objects appear in
 * both places.
 */
package com.rennolix.volunteer.moudule_home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

/**
 * Holds the link between one SchoolDetailActivity and its views, from construction until unbind()
 * is called.
 */
public class SchoolDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() sets it to null and uses a null value to
   * detect a second call.
   */
  private SchoolDetailActivity target;

  /**
   * This field and the ones below keep every view that got a click listener. unbind() can then
   * detach the listeners, even for views such as headBarBtBack or the tab images that have no
   * matching single field on the activity.
   */
  private View headBarBtRightView;

  private View rightView;

  private View majorScoreCheckLoginView;

  private View headBarBtBackView;

  private View btViewSchoolDetalTextView;

  private View btViewScholarshipView;

  private View btViewTuitionStandardView;

  private View btViewConditionOfLodgingView;

  private View btPointLineViewMoreView;

  private View tab1PicView;

  private View tab2PicView;

  private View tab3PicView;

  private View tab4PicView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window. The
   * activity's layout must already be in the window, or the first required lookup fails.
   */
  public SchoolDetailActivity_ViewBinding(SchoolDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order, top to bottom. If any id is missing or has the wrong type, the lookup
   * throws, and every assignment made before it stays in place on the target.
   */
  public SchoolDetailActivity_ViewBinding(final SchoolDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only names the field and method in the error message when
    // R.id.headBarBtRight is not found. It has no effect on the binding itself.
    view = Utils.findRequiredView(source, R.id.headBarBtRight, "field '_headBarBtRight' and method 'focus'");
    target._headBarBtRight = view;
    headBarBtRightView = view;
    // The debouncing listener ignores clicks that arrive before its pending click has been
    // handled, so a fast double tap calls focus() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focus();
      }
    });
    // R.id.right also routes to focus(), so this view and headBarBtRight trigger the same action.
    // Each view still gets its own listener instance.
    view = Utils.findRequiredView(source, R.id.right, "field '_right' and method 'focus'");
    target._right = view;
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focus();
      }
    });
    // These views have no click handler and are only assigned. findRequiredViewAsType both checks
    // that the view exists and casts it to the given class, so a layout change of type throws
    // here.
    target._schoolBaseInfo = Utils.findRequiredViewAsType(source, R.id.schoolBaseInfo, "field '_schoolBaseInfo'", RelativeLayout.class);
    target._schoolType = Utils.findRequiredViewAsType(source, R.id.schoolTypeDetail, "field '_schoolType'", TextView.class);
    target._schoolFoundTime = Utils.findRequiredViewAsType(source, R.id.schoolFoundTime, "field '_schoolFoundTime'", TextView.class);
    target._schoolMostPoint = Utils.findRequiredViewAsType(source, R.id.schoolMostPoint, "field '_schoolMostPoint'", TextView.class);
    target._schoolYsNum = Utils.findRequiredViewAsType(source, R.id.schoolYsNum, "field '_schoolYsNum'", TextView.class);
    target._schoolSsd = Utils.findRequiredViewAsType(source, R.id.schoolSsd, "field '_schoolSsd'", TextView.class);
    target._schoolBsd = Utils.findRequiredViewAsType(source, R.id.schoolBsd, "field '_schoolBsd'", TextView.class);
    target._schoolDetailText = Utils.findRequiredViewAsType(source, R.id.schoolDetailText, "field '_schoolDetailText'", TextView.class);
    target._scholarshipText = Utils.findRequiredViewAsType(source, R.id.scholarshipText, "field '_scholarshipText'", TextView.class);
    target._tuitionStandardText = Utils.findRequiredViewAsType(source, R.id.tuitionStandardText, "field '_tuitionStandardText'", TextView.class);
    target._conditionOfLodgingText = Utils.findRequiredViewAsType(source, R.id.conditionOfLodgingText, "field '_conditionOfLodgingText'", TextView.class);
    target._schoolUrl = Utils.findRequiredViewAsType(source, R.id.schoolUrl, "field '_schoolUrl'", TextView.class);
    target._schoolTel = Utils.findRequiredViewAsType(source, R.id.schoolTel, "field '_schoolTel'", TextView.class);
    target._head = Utils.findRequiredViewAsType(source, R.id.head, "field '_head'", RelativeLayout.class);
    target._headBarTitle = Utils.findRequiredViewAsType(source, R.id.headBarTitle, "field '_headBarTitle'", TextView.class);
    target._line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field '_line2'", ImageView.class);
    target._scoreNoData1 = Utils.findRequiredViewAsType(source, R.id.scoreNoData1, "field '_scoreNoData1'", TextView.class);
    target._scoreNoData2 = Utils.findRequiredViewAsType(source, R.id.scoreNoData2, "field '_scoreNoData2'", TextView.class);
    // Five spinners on the second page are bound as separate fields. Each must exist in the
    // layout, even though this class attaches no listener to them.
    target._spinnerPage2_1 = Utils.findRequiredViewAsType(source, R.id.spinnerPage2_1, "field '_spinnerPage2_1'", Spinner.class);
    target._spinnerPage2_2 = Utils.findRequiredViewAsType(source, R.id.spinnerPage2_2, "field '_spinnerPage2_2'", Spinner.class);
    target._spinnerPage2_3 = Utils.findRequiredViewAsType(source, R.id.spinnerPage2_3, "field '_spinnerPage2_3'", Spinner.class);
    target._spinnerPage2_4 = Utils.findRequiredViewAsType(source, R.id.spinnerPage2_4, "field '_spinnerPage2_4'", Spinner.class);
    target._spinnerPage2_5 = Utils.findRequiredViewAsType(source, R.id.spinnerPage2_5, "field '_spinnerPage2_5'", Spinner.class);
    // The minimum and average score text fields for school and major are plain assignments. Their
    // contents are set elsewhere by the activity.
    target._text_school_min = Utils.findRequiredViewAsType(source, R.id.text_school_min, "field '_text_school_min'", TextView.class);
    target._text_school_avg = Utils.findRequiredViewAsType(source, R.id.text_school_avg, "field '_text_school_avg'", TextView.class);
    target._text_major_min = Utils.findRequiredViewAsType(source, R.id.text_major_min, "field '_text_major_min'", TextView.class);
    target._text_major_avg = Utils.findRequiredViewAsType(source, R.id.text_major_avg, "field '_text_major_avg'", TextView.class);
    // This view is both stored on the target as _majorScoreCheckLogin and kept locally. The local
    // copy lets unbind() remove its listener after the target field has been nulled.
    view = Utils.findRequiredView(source, R.id.majorScoreCheckLogin, "field '_majorScoreCheckLogin' and method 'login'");
    target._majorScoreCheckLogin = view;
    majorScoreCheckLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    // This view is only a click source and is not assigned to any target field. backHome receives
    // the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.headBarBtBack, "method 'backHome'");
    headBarBtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backHome(p0);
      }
    });
    // The next four buttons each call a no-argument method on the target. Their views are kept
    // only so unbind() can clear the listeners.
    view = Utils.findRequiredView(source, R.id.btViewSchoolDetalText, "method 'viewDetail'");
    btViewSchoolDetalTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btViewScholarship, "method 'viewScholarship'");
    btViewScholarshipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewScholarship();
      }
    });
    view = Utils.findRequiredView(source, R.id.btViewTuitionStandard, "method 'viewTuitionStandard'");
    btViewTuitionStandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewTuitionStandard();
      }
    });
    view = Utils.findRequiredView(source, R.id.btViewConditionOfLodging, "method 'viewConditionOfLodging'");
    btViewConditionOfLodgingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewConditionOfLodging();
      }
    });
    // btPointLineViewMore forwards to viewMore() with no arguments, the same way as the buttons
    // above.
    view = Utils.findRequiredView(source, R.id.btPointLineViewMore, "method 'viewMore'");
    btPointLineViewMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewMore();
      }
    });
    // All four tab images call the same onClickTabBt and pass the clicked view. The handler can
    // tell which tab was tapped only from that argument.
    view = Utils.findRequiredView(source, R.id.tab1Pic, "method 'onClickTabBt'");
    tab1PicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabBt(p0);
      }
    });
    // Second tab image, same handler as the first. Its view is kept in tab2PicView for unbind().
    view = Utils.findRequiredView(source, R.id.tab2Pic, "method 'onClickTabBt'");
    tab2PicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabBt(p0);
      }
    });
    // Third tab image, same handler; kept in tab3PicView.
    view = Utils.findRequiredView(source, R.id.tab3Pic, "method 'onClickTabBt'");
    tab3PicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabBt(p0);
      }
    });
    // Fourth tab image, same handler; kept in tab4PicView.
    view = Utils.findRequiredView(source, R.id.tab4Pic, "method 'onClickTabBt'");
    tab4PicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabBt(p0);
      }
    });
    // The pages are listed in the order page1 to page4, matching the tab1Pic to tab4Pic order in
    // _tabPics below. Index i in one list therefore pairs with index i in the other, and
    // reordering either list breaks that pairing.
    target._tabPages = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.page1, "field '_tabPages'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.page2, "field '_tabPages'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.page3, "field '_tabPages'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.page4, "field '_tabPages'", LinearLayout.class));
    // The same ids as the clickable tab views above are looked up again, so these list entries are
    // the very views that carry the onClickTabBt listeners. Here they are cast to ImageView.
    target._tabPics = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tab1Pic, "field '_tabPics'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.tab2Pic, "field '_tabPics'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.tab3Pic, "field '_tabPics'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.tab4Pic, "field '_tabPics'", ImageView.class));
    // The school score table is bound as four rows (_schoolPointLine1 to 4) of six TextViews each,
    // in cell order _1 to _6. Code that fills a row by index relies on that order and on the count
    // of six.
    target._schoolPointLine1 = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.schoolPointText1_1, "field '_schoolPointLine1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.schoolPointText1_2, "field '_schoolPointLine1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.schoolPointText1_3, "field '_schoolPointLine1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.schoolPointText1_4, "field '_schoolPointLine1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.schoolPointText1_5, "field '_schoolPointLine1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.schoolPointText1_6, "field '_schoolPointLine1'", TextView.class));
    target._schoolPointLine2 = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.schoolPointText2_1, "field '_schoolPointLine2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.schoolPointText2_2, "field '_schoolPointLine2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.schoolPointText2_3, "field '_schoolPointLine2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.schoolPointText2_4, "field '_schoolPointLine2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.schoolPointText2_5, "field '_schoolPointLine2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.schoolPointText2_6, "field '_schoolPointLine2'", TextView.class));
    target._schoolPointLine3 = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.schoolPointText3_1, "field '_schoolPointLine3'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.schoolPointText3_2, "field '_schoolPointLine3'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.schoolPointText3_3, "field '_schoolPointLine3'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.schoolPointText3_4, "field '_schoolPointLine3'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.schoolPointText3_5, "field '_schoolPointLine3'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.schoolPointText3_6, "field '_schoolPointLine3'", TextView.class));
    target._schoolPointLine4 = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.schoolPointText4_1, "field '_schoolPointLine4'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.schoolPointText4_2, "field '_schoolPointLine4'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.schoolPointText4_3, "field '_schoolPointLine4'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.schoolPointText4_4, "field '_schoolPointLine4'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.schoolPointText4_5, "field '_schoolPointLine4'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.schoolPointText4_6, "field '_schoolPointLine4'", TextView.class));
    // The major score table is bound as four rows of four TextViews each, cells _1 to _4 in order.
    target._majorPointLine1 = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.majorPointText1_1, "field '_majorPointLine1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.majorPointText1_2, "field '_majorPointLine1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.majorPointText1_3, "field '_majorPointLine1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.majorPointText1_4, "field '_majorPointLine1'", TextView.class));
    target._majorPointLine2 = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.majorPointText2_1, "field '_majorPointLine2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.majorPointText2_2, "field '_majorPointLine2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.majorPointText2_3, "field '_majorPointLine2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.majorPointText2_4, "field '_majorPointLine2'", TextView.class));
    target._majorPointLine3 = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.majorPointText3_1, "field '_majorPointLine3'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.majorPointText3_2, "field '_majorPointLine3'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.majorPointText3_3, "field '_majorPointLine3'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.majorPointText3_4, "field '_majorPointLine3'", TextView.class));
    target._majorPointLine4 = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.majorPointText4_1, "field '_majorPointLine4'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.majorPointText4_2, "field '_majorPointLine4'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.majorPointText4_3, "field '_majorPointLine4'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.majorPointText4_4, "field '_majorPointLine4'", TextView.class));
  }

  /**
   * Releases the binding. It clears the target's view fields and detaches every click listener, so
   * neither the activity nor the views keep references to the other through this object.
   */
  @Override
  public void unbind() {
    SchoolDetailActivity target = this.target;
    // A second call throws IllegalStateException, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so even if a later step threw, a repeated call
    // would still be rejected.
    this.target = null;

    // Every field assigned in the constructor is nulled here, including the list fields. Adding a
    // binding in the constructor without nulling it here would leave a view reference behind on
    // the activity.
    target._headBarBtRight = null;
    target._right = null;
    target._schoolBaseInfo = null;
    target._schoolType = null;
    target._schoolFoundTime = null;
    target._schoolMostPoint = null;
    target._schoolYsNum = null;
    target._schoolSsd = null;
    target._schoolBsd = null;
    target._schoolDetailText = null;
    target._scholarshipText = null;
    target._tuitionStandardText = null;
    target._conditionOfLodgingText = null;
    target._schoolUrl = null;
    target._schoolTel = null;
    target._head = null;
    target._headBarTitle = null;
    target._line2 = null;
    target._scoreNoData1 = null;
    target._scoreNoData2 = null;
    target._spinnerPage2_1 = null;
    target._spinnerPage2_2 = null;
    target._spinnerPage2_3 = null;
    target._spinnerPage2_4 = null;
    target._spinnerPage2_5 = null;
    target._text_school_min = null;
    target._text_school_avg = null;
    target._text_major_min = null;
    target._text_major_avg = null;
    target._majorScoreCheckLogin = null;
    target._tabPages = null;
    target._tabPics = null;
    target._schoolPointLine1 = null;
    target._schoolPointLine2 = null;
    target._schoolPointLine3 = null;
    target._schoolPointLine4 = null;
    target._majorPointLine1 = null;
    target._majorPointLine2 = null;
    target._majorPointLine3 = null;
    target._majorPointLine4 = null;

    // Each listener is an anonymous class that captures the activity. Setting it to null on the
    // view removes that link, and the local field is then dropped. This block assumes the
    // constructor finished, since all these fields must be non-null.
    headBarBtRightView.setOnClickListener(null);
    headBarBtRightView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    majorScoreCheckLoginView.setOnClickListener(null);
    majorScoreCheckLoginView = null;
    headBarBtBackView.setOnClickListener(null);
    headBarBtBackView = null;
    btViewSchoolDetalTextView.setOnClickListener(null);
    btViewSchoolDetalTextView = null;
    btViewScholarshipView.setOnClickListener(null);
    btViewScholarshipView = null;
    btViewTuitionStandardView.setOnClickListener(null);
    btViewTuitionStandardView = null;
    btViewConditionOfLodgingView.setOnClickListener(null);
    btViewConditionOfLodgingView = null;
    btPointLineViewMoreView.setOnClickListener(null);
    btPointLineViewMoreView = null;
    tab1PicView.setOnClickListener(null);
    tab1PicView = null;
    tab2PicView.setOnClickListener(null);
    tab2PicView = null;
    tab3PicView.setOnClickListener(null);
    tab3PicView = null;
    tab4PicView.setOnClickListener(null);
    tab4PicView = null;
  }
}
