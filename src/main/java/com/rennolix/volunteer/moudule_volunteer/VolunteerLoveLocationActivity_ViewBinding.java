/*
 * Binds `VolunteerLoveLocationActivity`: it finds `check7_2`, wires the back and confirm buttons,
 * and builds `_allCheck` from 32 checkbox ids. The ids run row by row, from `check1_1` to
 * `check6_5`, then `check7_1` and `check7_2`. A missing id or wrong view type makes the
 * constructor throw. `unbind` clears the activity fields and the two button listeners it set.
 */
package com.rennolix.volunteer.moudule_volunteer;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class VolunteerLoveLocationActivity_ViewBinding implements Unbinder {
  private VolunteerLoveLocationActivity target;

  /**
   * Held only so `unbind` can detach the click listeners; the activity has no fields for these
   * buttons.
   */
  private View headBarBtBackView;
  private View btSureView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public VolunteerLoveLocationActivity_ViewBinding(VolunteerLoveLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VolunteerLoveLocationActivity_ViewBinding(final VolunteerLoveLocationActivity target,
      View source) {
    this.target = target;

    View view;
    // This is the same view that ends the `_allCheck` list below, bound a second time under its
    // own field.
    target._check7_2 = Utils.findRequiredViewAsType(source, R.id.check7_2, "field '_check7_2'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.headBarBtBack, "method 'back'");
    headBarBtBackView = view;
    // Back simply finishes the activity without saving any selection changes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btSure, "method 'onClickSure'");
    btSureView = view;
    // Confirm builds the comma-joined selection, saves it and then finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSure();
      }
    });
    // List order is significant: the activity treats the last index as the exclusive box, and the
    // saved text follows this order. A new checkbox must go before `check7_2`, or the exclusivity
    // and the `size() - 1` loops will cover the wrong box.
    target._allCheck = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.check1_1, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check1_2, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check1_3, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check1_4, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check1_5, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check2_1, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check2_2, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check2_3, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check2_4, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check2_5, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check3_1, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check3_2, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check3_3, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check3_4, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check3_5, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check4_1, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check4_2, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check4_3, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check4_4, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check4_5, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check5_1, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check5_2, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check5_3, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check5_4, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check5_5, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check6_1, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check6_2, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check6_3, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check6_4, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check6_5, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check7_1, "field '_allCheck'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check7_2, "field '_allCheck'", CheckBox.class));
  }

  @Override
  public void unbind() {
    VolunteerLoveLocationActivity target = this.target;
    // A second `unbind` throws, because `target` is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field references are dropped here. The checkbox change listeners the activity
    // attached are left on the views.
    target._check7_2 = null;
    target._allCheck = null;

    // Clears the button listeners, which capture the activity, before dropping the view
    // references.
    headBarBtBackView.setOnClickListener(null);
    headBarBtBackView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
  }
}
