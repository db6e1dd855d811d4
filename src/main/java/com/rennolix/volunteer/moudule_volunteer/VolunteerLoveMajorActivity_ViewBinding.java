/*
 * Connects VolunteerLoveMajorActivity to its layout. It looks up each view by id under a root
 * view, stores the widgets in the activity's fields, and routes clicks on the two level buttons
 * and on back, reset and sure to the matching activity methods. The clicked views are kept in
 * fields so unbind can detach their listeners. unbind clears the activity's view fields and those
 * listeners, and throws if the bindings were already cleared.
 */
package com.rennolix.volunteer.moudule_volunteer;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class VolunteerLoveMajorActivity_ViewBinding implements Unbinder {
  private VolunteerLoveMajorActivity target;

  private View viewCollege;

  private View viewUndergraduate;

  private View viewBack;

  private View viewReset;

  private View viewSure;

  public VolunteerLoveMajorActivity_ViewBinding(VolunteerLoveMajorActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VolunteerLoveMajorActivity_ViewBinding(final VolunteerLoveMajorActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the field or method in the error raised when the id is absent from the
    // layout.
    target._headBarTitle = Utils.findRequiredViewAsType(source, R.id.headBarTitle, "field '_headBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_choosemajor_college, "field 'btn_choosemajor_college' and method 'chooseCollege'");
    target.btn_choosemajor_college = Utils.castView(view, R.id.btn_choosemajor_college, "field 'btn_choosemajor_college'", Button.class);
    viewCollege = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCollege(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choosemajor_undergraduate, "field 'btn_choosemajor_undergraduate' and method 'chooseUndergraduate'");
    target.btn_choosemajor_undergraduate = Utils.castView(view, R.id.btn_choosemajor_undergraduate, "field 'btn_choosemajor_undergraduate'", Button.class);
    viewUndergraduate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseUndergraduate(p0);
      }
    });
    target._listView = Utils.findRequiredViewAsType(source, R.id.listView, "field '_listView'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.headBarBtBack, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.headBarBtRight, "method 'reset'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    view = Utils.findRequiredView(source, R.id.btSure, "method 'onClickSure'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSure();
      }
    });
  }

  @Override
  public void unbind() {
    VolunteerLoveMajorActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._headBarTitle = null;
    target.btn_choosemajor_college = null;
    target.btn_choosemajor_undergraduate = null;
    target._listView = null;

    // Removing the listeners drops the references from these views back to the activity.
    viewCollege.setOnClickListener(null);
    viewCollege = null;
    viewUndergraduate.setOnClickListener(null);
    viewUndergraduate = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
