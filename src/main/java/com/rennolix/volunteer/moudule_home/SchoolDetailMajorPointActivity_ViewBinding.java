/*
 * Wires the views of a SchoolDetailMajorPointActivity into its fields and sends taps on the head
 * bar back button to its backHome method. The constructor finds each view by id under a root view
 * and checks its type. unbind later nulls those same fields and removes the click listener, so it
 * must follow the constructor and run only once.
 */
package com.rennolix.volunteer.moudule_home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class SchoolDetailMajorPointActivity_ViewBinding implements Unbinder {
  private SchoolDetailMajorPointActivity target;

  /**
   * Kept only so unbind can remove the listener the constructor sets on the back button.
   */
  private View view2131558569;

  public SchoolDetailMajorPointActivity_ViewBinding(SchoolDetailMajorPointActivity target) {
    // Uses the window's decor view as the root, so every id below is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolDetailMajorPointActivity_ViewBinding(final SchoolDetailMajorPointActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has another type. The
    // quoted text names the member in that error.
    target._spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field '_spinner1'", Spinner.class);
    target._spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field '_spinner2'", Spinner.class);
    target._spinner3 = Utils.findRequiredViewAsType(source, R.id.spinner3, "field '_spinner3'", Spinner.class);
    target._title = Utils.findRequiredViewAsType(source, R.id.headBarTitle, "field '_title'", TextView.class);
    target._headBarBtRight = Utils.findRequiredView(source, R.id.headBarBtRight, "field '_headBarBtRight'");
    target._content = Utils.findRequiredViewAsType(source, R.id.content, "field '_content'", LinearLayout.class);
    target._noDataTip = Utils.findRequiredViewAsType(source, R.id.noDataTip, "field '_noDataTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.headBarBtBack, "method 'backHome'");
    view2131558569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backHome(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolDetailMajorPointActivity target = this.target;
    // A second call fails here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._spinner1 = null;
    target._spinner2 = null;
    target._spinner3 = null;
    target._title = null;
    target._headBarBtRight = null;
    target._content = null;
    target._noDataTip = null;

    view2131558569.setOnClickListener(null);
    view2131558569 = null;
  }
}
