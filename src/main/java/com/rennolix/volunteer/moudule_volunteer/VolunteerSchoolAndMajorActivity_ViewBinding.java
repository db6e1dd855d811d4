/*
 * Attaches the activity's annotated fields and its back handler to the views of the inflated
 * layout, and detaches them on unbind. The one-argument constructor searches the window's decor
 * view; the other searches a given root.
 */
package com.rennolix.volunteer.moudule_volunteer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class VolunteerSchoolAndMajorActivity_ViewBinding implements Unbinder {
  private VolunteerSchoolAndMajorActivity target;

  private View headBarBtBackView;

  @UiThread
  public VolunteerSchoolAndMajorActivity_ViewBinding(VolunteerSchoolAndMajorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerSchoolAndMajorActivity_ViewBinding(final VolunteerSchoolAndMajorActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has another type; the quoted text names
    // the field or method in that error.
    target._schoolBaseInfo = Utils.findRequiredViewAsType(source, R.id.schoolBaseInfo, "field '_schoolBaseInfo'", RelativeLayout.class);
    target._list = Utils.findRequiredViewAsType(source, R.id.list, "field '_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.headBarBtBack, "method 'back'");
    headBarBtBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so back() runs once
    // per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerSchoolAndMajorActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._schoolBaseInfo = null;
    target._list = null;

    // The listener is removed so the view no longer reaches the activity through it.
    headBarBtBackView.setOnClickListener(null);
    headBarBtBackView = null;
  }
}
