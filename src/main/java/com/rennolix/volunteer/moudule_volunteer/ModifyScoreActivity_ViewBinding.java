/*
 * Binds ModifyScoreActivity's six fields (score text, score and rank inputs, province spinner and
 * two track flags) and wires four buttons. Back goes to backHome, both track buttons go to
 * ChangeKe and the confirm button goes to sure. The constructor performs every lookup, and
 * unbind() reverses it and detaches the activity.
 */
package com.rennolix.volunteer.moudule_volunteer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class ModifyScoreActivity_ViewBinding implements Unbinder {
  private ModifyScoreActivity target;

  /**
   * The four view fields exist only so unbind() can later remove each button's click listener.
   */
  private View view2131296312;

  private View view2131296338;

  private View view2131296339;

  private View view2131296374;

  /**
   * The decor view is the lookup root, so ids are resolved across the whole activity layout.
   */
  public ModifyScoreActivity_ViewBinding(ModifyScoreActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public ModifyScoreActivity_ViewBinding(final ModifyScoreActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws at bind time if the id is missing or the view is of another class,
    // for example a Spinner id bound to a TextView.
    target._textScore = Utils.findRequiredViewAsType(source, R.id.textScore, "field '_textScore'", TextView.class);
    target._inputScore = Utils.findRequiredViewAsType(source, R.id.inputScore, "field '_inputScore'", EditText.class);
    target._inputRank = Utils.findRequiredViewAsType(source, R.id.inputRank, "field '_inputRank'", EditText.class);
    target._locationSpinner = Utils.findRequiredViewAsType(source, R.id.location, "field '_locationSpinner'", Spinner.class);
    target._flagKe1 = Utils.findRequiredViewAsType(source, R.id.flagKe1, "field '_flagKe1'", ImageView.class);
    target._flagKe2 = Utils.findRequiredViewAsType(source, R.id.flagKe2, "field '_flagKe2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btBack, "method 'backHome'");
    view2131296312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backHome(p0);
      }
    });
    // btKe1 and btKe2 both call ChangeKe and pass the clicked view, so the activity chooses the
    // track by switching on its id.
    view = Utils.findRequiredView(source, R.id.btKe1, "method 'ChangeKe'");
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ChangeKe(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btKe2, "method 'ChangeKe'");
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ChangeKe(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSure, "method 'sure'");
    view2131296374 = view;
    // Debouncing drops a quick second tap, so one double tap on confirm does not run sure() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyScoreActivity target = this.target;
    // A repeated unbind() throws, since target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target._textScore = null;
    target._inputScore = null;
    target._inputRank = null;
    target._locationSpinner = null;
    target._flagKe1 = null;
    target._flagKe2 = null;

    // Each listener is detached before its view reference is dropped, so no button keeps calling
    // the unbound activity.
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;

    this.target = null;
  }
}
