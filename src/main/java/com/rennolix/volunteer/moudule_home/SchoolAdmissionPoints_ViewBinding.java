/*
 * Binds SchoolAdmissionPoints to its layout. The constructor finds each required view and fills
 * the activity's fields. It attaches click listeners that forward to the activity's handlers,
 * keeping each clicked view in a field of its own. unbind clears the activity's fields and then
 * detaches every stored listener. It fails on a second call because it sets target to null before
 * doing so.
 */
package com.rennolix.volunteer.moudule_home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class SchoolAdmissionPoints_ViewBinding implements Unbinder {
  private SchoolAdmissionPoints target;

  /**
   * One holder per view with a listener, so unbind can detach each listener, including those on
   * back and search, which have no field in the activity.
   */
  private View view2131296424;

  private View view2131296426;

  private View view2131296427;

  private View view2131296430;

  private View view2131296597;

  private View view2131296425;

  /**
   * Uses the window's decor view as the root, so it works only after the activity's content view
   * has been set.
   */
  public SchoolAdmissionPoints_ViewBinding(SchoolAdmissionPoints target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolAdmissionPoints_ViewBinding(final SchoolAdmissionPoints target, View source) {
    this.target = target;

    View view;
    target.edit_points = Utils.findRequiredViewAsType(source, R.id.edit_schooladmissionpoints_points, "field 'edit_points'", EditText.class);
    // Looked up once as a plain View and then checked as a Button by castView; the description
    // names both the field and the method, so a missing-id error reports both uses.
    view = Utils.findRequiredView(source, R.id.btn_schooladmissionpoints_city, "field 'btn_address' and method 'chooseSchoolCity'");
    target.btn_address = Utils.castView(view, R.id.btn_schooladmissionpoints_city, "field 'btn_address'", Button.class);
    view2131296424 = view;
    // The debouncing listener forwards each accepted click to chooseSchoolCity along with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSchoolCity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_schooladmissionpoints_searchtype_city, "field 'btn_city' and method 'chooseSearchByCity'");
    target.btn_city = Utils.castView(view, R.id.btn_schooladmissionpoints_searchtype_city, "field 'btn_city'", Button.class);
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // chooseSearchByCity takes no arguments, so the clicked view is dropped.
        target.chooseSearchByCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_schooladmissionpoints_searchtype_schoolname, "field 'btn_schoolName' and method 'chooseSearchBySchool'");
    target.btn_schoolName = Utils.castView(view, R.id.btn_schooladmissionpoints_searchtype_schoolname, "field 'btn_schoolName'", Button.class);
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSearchBySchool();
      }
    });
    target.img_city = Utils.findRequiredViewAsType(source, R.id.iv_schooladmissionpoints_searchtype_city, "field 'img_city'", ImageView.class);
    target.img_schoolName = Utils.findRequiredViewAsType(source, R.id.iv_schooladmissionpoints_searchtype_schoolname, "field 'img_schoolName'", ImageView.class);
    target.rl_schooladmissionpoints_bottom = Utils.findRequiredViewAsType(source, R.id.rl_schooladmissionpoints_bottom, "field 'rl_schooladmissionpoints_bottom'", LinearLayout.class);
    target.rl_schooladmissionpoints_bottom1 = Utils.findRequiredViewAsType(source, R.id.rl_schooladmissionpoints_bottom1, "field 'rl_schooladmissionpoints_bottom1'", LinearLayout.class);
    target.edit_schooladmissionpoints_schoolname = Utils.findRequiredViewAsType(source, R.id.edit_schooladmissionpoints_schoolname, "field 'edit_schooladmissionpoints_schoolname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_schoolranking_under, "field 'btn_schoolranking_under' and method 'chooseAddress'");
    target.btn_schoolranking_under = Utils.castView(view, R.id.btn_schoolranking_under, "field 'btn_schoolranking_under'", Button.class);
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAddress(p0);
      }
    });
    target.spinner_schoolranking_xueke = Utils.findRequiredViewAsType(source, R.id.spinner_schoolranking_xueke, "field 'spinner_schoolranking_xueke'", Spinner.class);
    // The back button is bound to a handler only, so the listener field is the sole reference kept
    // to it.
    view = Utils.findRequiredView(source, R.id.ib_titlebar_back, "method 'back'");
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_schooladmissionpoints_search, "method 'search'");
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    SchoolAdmissionPoints target = this.target;
    // Throws on a second call instead of nulling fields on an activity that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_points = null;
    target.btn_address = null;
    target.btn_city = null;
    target.btn_schoolName = null;
    target.img_city = null;
    target.img_schoolName = null;
    target.rl_schooladmissionpoints_bottom = null;
    target.rl_schooladmissionpoints_bottom1 = null;
    target.edit_schooladmissionpoints_schoolname = null;
    target.btn_schoolranking_under = null;
    target.spinner_schoolranking_xueke = null;

    // The anonymous listeners capture the activity, so leaving them attached would keep it
    // reachable through these views after unbind.
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
  }
}
