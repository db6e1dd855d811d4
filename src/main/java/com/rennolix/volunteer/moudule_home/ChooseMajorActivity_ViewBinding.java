/*
 * Connects the views of ChooseMajorActivity's layout to the activity's fields and click handlers,
 * and later takes that wiring apart again. The two-argument constructor finds each required view
 * by id under a source view. It casts the views the activity keeps as fields, and gives each
 * clickable view a debouncing listener that forwards the click to one of the activity's methods.
 * Each clickable view is also held in a private field here, so that unbind can remove its
 * listener. The constructor must run first and unbind may run once: unbind clears the activity's
 * bound fields and lists, detaches all listeners, and throws on a second call.
 */
package com.rennolix.volunteer.moudule_home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can release every reference made here through
 * a single unbind call, typically when it is destroyed.
 */
public class ChooseMajorActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and unbind treats
   * null as the sign that bindings were already cleared.
   */
  private ChooseMajorActivity target;

  /**
   * Each View field from here down records a view that got a click listener. It is kept only so
   * unbind can detach that listener, so a plain View type is enough.
   */
  private View btnChoosemajorCollegeView;

  private View btnChoosemajorUndergraduateView;

  private View editChoosemajorSearchView;

  /**
   * These twelve category views send their clicks to seletedItem. The same view objects reach the
   * activity again through btnList, not through fields of their own.
   */
  private View btnChoosemajorTypePhilosophyView;

  private View btnChoosemajorTypeEconomicsView;

  private View btnChoosemajorTypeLawView;

  private View btnChoosemajorTypeEducationView;

  private View btnChoosemajorTypeLiteratureView;

  private View btnChoosemajorTypeHistoryView;

  private View btnChoosemajorTypeScienceView;

  private View btnChoosemajorTypeEngineeringView;

  private View btnChoosemajorTypeAgronomyView;

  private View btnChoosemajorTypeMedicineView;

  private View btnChoosemajorTypeManagementView;

  private View btnChoosemajorTypeArtView;

  /**
   * These nineteen views are numbered 1 to 13, 15 to 18, 20 and 23, following the layout ids as
   * they stand. Their clicks all go to seletedItem1.
   */
  private View chooseMajorBtnTypeMarjor1View;

  private View chooseMajorBtnTypeMarjor2View;

  private View chooseMajorBtnTypeMarjor3View;

  private View chooseMajorBtnTypeMarjor4View;

  private View chooseMajorBtnTypeMarjor5View;

  private View chooseMajorBtnTypeMarjor6View;

  private View chooseMajorBtnTypeMarjor7View;

  private View chooseMajorBtnTypeMarjor8View;

  private View chooseMajorBtnTypeMarjor9View;

  private View chooseMajorBtnTypeMarjor10View;

  private View chooseMajorBtnTypeMarjor11View;

  private View chooseMajorBtnTypeMarjor12View;

  private View chooseMajorBtnTypeMarjor13View;

  private View chooseMajorBtnTypeMarjor15View;

  private View chooseMajorBtnTypeMarjor16View;

  private View chooseMajorBtnTypeMarjor17View;

  private View chooseMajorBtnTypeMarjor18View;

  private View chooseMajorBtnTypeMarjor20View;

  private View chooseMajorBtnTypeMarjor23View;

  /**
   * This view has no activity field. It is stored only so its click listener for back can be
   * removed.
   */
  private View ibTitlebarBackView;

  /**
   * This view has no activity field. It is stored only so its click listener for deleteSearch can
   * be removed.
   */
  private View imgChoosemajorDeletesearchView;

  /**
   * Binds against the whole window by passing the activity's decor view as the lookup root. Call
   * it after the activity's content view is set; otherwise the ids are not found and ButterKnife's
   * required-view lookup throws.
   */
  public ChooseMajorActivity_ViewBinding(ChooseMajorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it. As a result, each listener
   * keeps the activity reachable until unbind removes it.
   */
  public ChooseMajorActivity_ViewBinding(final ChooseMajorActivity target, View source) {
    this.target = target;

    // A single scratch variable that each lookup below reuses. Its value is copied into the
    // matching private field before the next lookup overwrites it.
    View view;
    // The description string only shapes the error message if the id is missing. It names the
    // field and method that needed the view, so a layout mismatch can be traced to this binding.
    view = Utils.findRequiredView(source, R.id.btn_choosemajor_college, "field 'btn_choosemajor_college' and method 'chooseCollege'");
    // castView checks that the found view really is a Button before assigning it. If the layout
    // puts another widget type under this id, binding fails at once rather than at first use.
    target.btn_choosemajor_college = Utils.castView(view, R.id.btn_choosemajor_college, "field 'btn_choosemajor_college'", Button.class);
    // Kept so unbind can clear the listener. The activity field alone is nulled there and would
    // not give access to the view afterwards.
    btnChoosemajorCollegeView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click is
    // still being handled in the same frame. A fast double tap therefore calls chooseCollege once,
    // not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so the handler can tell which view fired.
        target.chooseCollege(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choosemajor_undergraduate, "field 'btn_choosemajor_undergraduate' and method 'chooseUndergraduate'");
    target.btn_choosemajor_undergraduate = Utils.castView(view, R.id.btn_choosemajor_undergraduate, "field 'btn_choosemajor_undergraduate'", Button.class);
    btnChoosemajorUndergraduateView = view;
    // Same pattern as the college button: store, then wire a debounced click to
    // chooseUndergraduate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseUndergraduate(p0);
      }
    });
    // The search box is bound both as a typed field and as a click source. Only clicks are
    // forwarded to searchMajor; text typed into it is not observed by anything here.
    view = Utils.findRequiredView(source, R.id.edit_choosemajor_search, "field 'edit_choosemajor_search' and method 'searchMajor'");
    target.edit_choosemajor_search = Utils.castView(view, R.id.edit_choosemajor_search, "field 'edit_choosemajor_search'", EditText.class);
    editChoosemajorSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchMajor(p0);
      }
    });
    // The two scroll views get no listener. findRequiredViewAsType finds and casts in one step,
    // and no binding field is needed because unbind has nothing to detach from them.
    target.scrollview_choosemajor_benke = Utils.findRequiredViewAsType(source, R.id.scrollview_choosemajor_benke, "field 'scrollview_choosemajor_benke'", ScrollView.class);
    target.scrollview_choosemajor_zhuanke = Utils.findRequiredViewAsType(source, R.id.scrollview_choosemajor_zhuanke, "field 'scrollview_choosemajor_zhuanke'", ScrollView.class);
    // The twelve category views are looked up here only to attach listeners. All of them call the
    // same seletedItem, so the handler must work out the category from the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_choosemajor_type_philosophy, "method 'seletedItem'");
    btnChoosemajorTypePhilosophyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choosemajor_type_economics, "method 'seletedItem'");
    btnChoosemajorTypeEconomicsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choosemajor_type_law, "method 'seletedItem'");
    btnChoosemajorTypeLawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choosemajor_type_education, "method 'seletedItem'");
    btnChoosemajorTypeEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choosemajor_type_literature, "method 'seletedItem'");
    btnChoosemajorTypeLiteratureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choosemajor_type_history, "method 'seletedItem'");
    btnChoosemajorTypeHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choosemajor_type_science, "method 'seletedItem'");
    btnChoosemajorTypeScienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choosemajor_type_engineering, "method 'seletedItem'");
    btnChoosemajorTypeEngineeringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choosemajor_type_agronomy, "method 'seletedItem'");
    btnChoosemajorTypeAgronomyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choosemajor_type_medicine, "method 'seletedItem'");
    btnChoosemajorTypeMedicineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choosemajor_type_management, "method 'seletedItem'");
    btnChoosemajorTypeManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choosemajor_type_art, "method 'seletedItem'");
    btnChoosemajorTypeArtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem(p0);
      }
    });
    // The nineteen numbered views share seletedItem1 in the same way. The handler is passed the
    // clicked view and must identify the button from it.
    view = Utils.findRequiredView(source, R.id.choosemajor_btn_type_marjor1, "method 'seletedItem1'");
    chooseMajorBtnTypeMarjor1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choosemajor_btn_type_marjor2, "method 'seletedItem1'");
    chooseMajorBtnTypeMarjor2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choosemajor_btn_type_marjor3, "method 'seletedItem1'");
    chooseMajorBtnTypeMarjor3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choosemajor_btn_type_marjor4, "method 'seletedItem1'");
    chooseMajorBtnTypeMarjor4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choosemajor_btn_type_marjor5, "method 'seletedItem1'");
    chooseMajorBtnTypeMarjor5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choosemajor_btn_type_marjor6, "method 'seletedItem1'");
    chooseMajorBtnTypeMarjor6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choosemajor_btn_type_marjor7, "method 'seletedItem1'");
    chooseMajorBtnTypeMarjor7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choosemajor_btn_type_marjor8, "method 'seletedItem1'");
    chooseMajorBtnTypeMarjor8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choosemajor_btn_type_marjor9, "method 'seletedItem1'");
    chooseMajorBtnTypeMarjor9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choosemajor_btn_type_marjor10, "method 'seletedItem1'");
    chooseMajorBtnTypeMarjor10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choosemajor_btn_type_marjor11, "method 'seletedItem1'");
    chooseMajorBtnTypeMarjor11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choosemajor_btn_type_marjor12, "method 'seletedItem1'");
    chooseMajorBtnTypeMarjor12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choosemajor_btn_type_marjor13, "method 'seletedItem1'");
    chooseMajorBtnTypeMarjor13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choosemajor_btn_type_marjor15, "method 'seletedItem1'");
    chooseMajorBtnTypeMarjor15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choosemajor_btn_type_marjor16, "method 'seletedItem1'");
    chooseMajorBtnTypeMarjor16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choosemajor_btn_type_marjor17, "method 'seletedItem1'");
    chooseMajorBtnTypeMarjor17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choosemajor_btn_type_marjor18, "method 'seletedItem1'");
    chooseMajorBtnTypeMarjor18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choosemajor_btn_type_marjor20, "method 'seletedItem1'");
    chooseMajorBtnTypeMarjor20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choosemajor_btn_type_marjor23, "method 'seletedItem1'");
    chooseMajorBtnTypeMarjor23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedItem1(p0);
      }
    });
    // No cast is done here, so any view type under this id works; only its click is forwarded, to
    // back.
    view = Utils.findRequiredView(source, R.id.ib_titlebar_back, "method 'back'");
    ibTitlebarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    // The delete-search view is also click-only. It forwards to deleteSearch, which sits alongside
    // the search box bound above.
    view = Utils.findRequiredView(source, R.id.img_choosemajor_deletesearch, "method 'deleteSearch'");
    imgChoosemajorDeletesearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteSearch(p0);
      }
    });
    // The twelve category ids are looked up again, this time as Buttons, in a fixed order:
    // philosophy at index 0, economics 1, law 2, up to art at index 11. The activity indexes
    // btnList in this order, so reordering these lines changes which button an index means.
    target.btnList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.btn_choosemajor_type_philosophy, "field 'btnList'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_choosemajor_type_economics, "field 'btnList'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_choosemajor_type_law, "field 'btnList'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_choosemajor_type_education, "field 'btnList'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_choosemajor_type_literature, "field 'btnList'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_choosemajor_type_history, "field 'btnList'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_choosemajor_type_science, "field 'btnList'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_choosemajor_type_engineering, "field 'btnList'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_choosemajor_type_agronomy, "field 'btnList'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_choosemajor_type_medicine, "field 'btnList'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_choosemajor_type_management, "field 'btnList'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_choosemajor_type_art, "field 'btnList'", Button.class));
    // Nineteen buttons in numeric id order. Because 14, 19, 21 and 22 are absent, list position
    // and id number differ after 13: index 13 holds marjor15, index 17 holds marjor20, and index
    // 18 holds marjor23.
    target.btnList1 = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.choosemajor_btn_type_marjor1, "field 'btnList1'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.choosemajor_btn_type_marjor2, "field 'btnList1'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.choosemajor_btn_type_marjor3, "field 'btnList1'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.choosemajor_btn_type_marjor4, "field 'btnList1'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.choosemajor_btn_type_marjor5, "field 'btnList1'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.choosemajor_btn_type_marjor6, "field 'btnList1'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.choosemajor_btn_type_marjor7, "field 'btnList1'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.choosemajor_btn_type_marjor8, "field 'btnList1'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.choosemajor_btn_type_marjor9, "field 'btnList1'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.choosemajor_btn_type_marjor10, "field 'btnList1'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.choosemajor_btn_type_marjor11, "field 'btnList1'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.choosemajor_btn_type_marjor12, "field 'btnList1'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.choosemajor_btn_type_marjor13, "field 'btnList1'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.choosemajor_btn_type_marjor15, "field 'btnList1'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.choosemajor_btn_type_marjor16, "field 'btnList1'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.choosemajor_btn_type_marjor17, "field 'btnList1'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.choosemajor_btn_type_marjor18, "field 'btnList1'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.choosemajor_btn_type_marjor20, "field 'btnList1'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.choosemajor_btn_type_marjor23, "field 'btnList1'", Button.class));
    // Twelve images with ids type_0 to type_11 in order, the same length as btnList. An index
    // valid in one list is valid in the other; for example, index 2 holds law in btnList and
    // type_2 here.
    target.imgList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_0, "field 'imgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_1, "field 'imgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_2, "field 'imgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_3, "field 'imgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_4, "field 'imgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_5, "field 'imgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_6, "field 'imgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_7, "field 'imgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_8, "field 'imgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_9, "field 'imgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_10, "field 'imgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_11, "field 'imgList'", ImageView.class));
    // Nineteen images that skip the same numbers as btnList1. Positions in the two lists line up:
    // index 13 is major15 here and marjor15 there, and index 18 is major23 in both.
    target.imgList1 = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_major1, "field 'imgList1'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_major2, "field 'imgList1'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_major3, "field 'imgList1'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_major4, "field 'imgList1'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_major5, "field 'imgList1'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_major6, "field 'imgList1'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_major7, "field 'imgList1'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_major8, "field 'imgList1'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_major9, "field 'imgList1'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_major10, "field 'imgList1'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_major11, "field 'imgList1'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_major12, "field 'imgList1'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_major13, "field 'imgList1'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_major15, "field 'imgList1'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_major16, "field 'imgList1'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_major17, "field 'imgList1'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_major18, "field 'imgList1'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_major20, "field 'imgList1'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_choosemajor_type_major23, "field 'imgList1'", ImageView.class));
  }

  @Override
  public void unbind() {
    // The reference is copied locally so the field can be cleared first. The rest of the method
    // still reaches the activity through the copy.
    ChooseMajorActivity target = this.target;
    // Binding sets target to non-null and only this method sets it back to null. A second unbind
    // therefore fails here instead of calling methods on already-nulled view fields and throwing a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means that a repeated or re-entrant call hits the guard
    // above, even if a later step in this method throws.
    this.target = null;

    // Nulling the activity's fields lets the views be collected while the activity may still be
    // alive. Activity code that reads these fields after unbind will see null.
    target.btn_choosemajor_college = null;
    target.btn_choosemajor_undergraduate = null;
    target.edit_choosemajor_search = null;
    target.scrollview_choosemajor_benke = null;
    target.scrollview_choosemajor_zhuanke = null;
    // The four lists are dropped whole. Their elements are the same views that the listener fields
    // below still hold until they are cleared.
    target.btnList = null;
    target.btnList1 = null;
    target.imgList = null;
    target.imgList1 = null;

    // Each listener captures the activity, so removing it breaks the view-to-activity reference
    // chain. Nulling the field then drops this binding's own hold on the view. Every stored view
    // is handled this way, and their order does not matter.
    btnChoosemajorCollegeView.setOnClickListener(null);
    btnChoosemajorCollegeView = null;
    btnChoosemajorUndergraduateView.setOnClickListener(null);
    btnChoosemajorUndergraduateView = null;
    editChoosemajorSearchView.setOnClickListener(null);
    editChoosemajorSearchView = null;
    // The twelve category views lose their seletedItem listeners here. The btnList reference to
    // them was already dropped above.
    btnChoosemajorTypePhilosophyView.setOnClickListener(null);
    btnChoosemajorTypePhilosophyView = null;
    btnChoosemajorTypeEconomicsView.setOnClickListener(null);
    btnChoosemajorTypeEconomicsView = null;
    btnChoosemajorTypeLawView.setOnClickListener(null);
    btnChoosemajorTypeLawView = null;
    btnChoosemajorTypeEducationView.setOnClickListener(null);
    btnChoosemajorTypeEducationView = null;
    btnChoosemajorTypeLiteratureView.setOnClickListener(null);
    btnChoosemajorTypeLiteratureView = null;
    btnChoosemajorTypeHistoryView.setOnClickListener(null);
    btnChoosemajorTypeHistoryView = null;
    btnChoosemajorTypeScienceView.setOnClickListener(null);
    btnChoosemajorTypeScienceView = null;
    btnChoosemajorTypeEngineeringView.setOnClickListener(null);
    btnChoosemajorTypeEngineeringView = null;
    btnChoosemajorTypeAgronomyView.setOnClickListener(null);
    btnChoosemajorTypeAgronomyView = null;
    btnChoosemajorTypeMedicineView.setOnClickListener(null);
    btnChoosemajorTypeMedicineView = null;
    btnChoosemajorTypeManagementView.setOnClickListener(null);
    btnChoosemajorTypeManagementView = null;
    btnChoosemajorTypeArtView.setOnClickListener(null);
    btnChoosemajorTypeArtView = null;
    // The nineteen numbered views lose their seletedItem1 listeners. Their fields follow the same
    // skipped numbering as the constructor.
    chooseMajorBtnTypeMarjor1View.setOnClickListener(null);
    chooseMajorBtnTypeMarjor1View = null;
    chooseMajorBtnTypeMarjor2View.setOnClickListener(null);
    chooseMajorBtnTypeMarjor2View = null;
    chooseMajorBtnTypeMarjor3View.setOnClickListener(null);
    chooseMajorBtnTypeMarjor3View = null;
    chooseMajorBtnTypeMarjor4View.setOnClickListener(null);
    chooseMajorBtnTypeMarjor4View = null;
    chooseMajorBtnTypeMarjor5View.setOnClickListener(null);
    chooseMajorBtnTypeMarjor5View = null;
    chooseMajorBtnTypeMarjor6View.setOnClickListener(null);
    chooseMajorBtnTypeMarjor6View = null;
    chooseMajorBtnTypeMarjor7View.setOnClickListener(null);
    chooseMajorBtnTypeMarjor7View = null;
    chooseMajorBtnTypeMarjor8View.setOnClickListener(null);
    chooseMajorBtnTypeMarjor8View = null;
    chooseMajorBtnTypeMarjor9View.setOnClickListener(null);
    chooseMajorBtnTypeMarjor9View = null;
    chooseMajorBtnTypeMarjor10View.setOnClickListener(null);
    chooseMajorBtnTypeMarjor10View = null;
    chooseMajorBtnTypeMarjor11View.setOnClickListener(null);
    chooseMajorBtnTypeMarjor11View = null;
    chooseMajorBtnTypeMarjor12View.setOnClickListener(null);
    chooseMajorBtnTypeMarjor12View = null;
    chooseMajorBtnTypeMarjor13View.setOnClickListener(null);
    chooseMajorBtnTypeMarjor13View = null;
    chooseMajorBtnTypeMarjor15View.setOnClickListener(null);
    chooseMajorBtnTypeMarjor15View = null;
    chooseMajorBtnTypeMarjor16View.setOnClickListener(null);
    chooseMajorBtnTypeMarjor16View = null;
    chooseMajorBtnTypeMarjor17View.setOnClickListener(null);
    chooseMajorBtnTypeMarjor17View = null;
    chooseMajorBtnTypeMarjor18View.setOnClickListener(null);
    chooseMajorBtnTypeMarjor18View = null;
    chooseMajorBtnTypeMarjor20View.setOnClickListener(null);
    chooseMajorBtnTypeMarjor20View = null;
    chooseMajorBtnTypeMarjor23View.setOnClickListener(null);
    chooseMajorBtnTypeMarjor23View = null;
    // The last two stored views, back and delete-search, are detached the same way. After this the
    // binding holds no views and no activity.
    ibTitlebarBackView.setOnClickListener(null);
    ibTitlebarBackView = null;
    imgChoosemajorDeletesearchView.setOnClickListener(null);
    imgChoosemajorDeletesearchView = null;
  }
}
