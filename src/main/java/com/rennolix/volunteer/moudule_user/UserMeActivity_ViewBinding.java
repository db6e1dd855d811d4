/*
 * Connects UserMeActivity's layout to its fields and click methods. The constructor looks up each
 * required view, stores it in the activity's field, and installs a click listener that calls the
 * matching activity method. Each clickable view is also kept in a private field so unbind can
 * detach its listener and drop all references. unbind may run only once per instance.
 */
package com.rennolix.volunteer.moudule_user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class UserMeActivity_ViewBinding implements Unbinder {
  private UserMeActivity target;

  /**
   * Each of these fields holds one clicked view so unbind can remove its listener.
   */
  private View view2131296388;

  private View view2131296389;

  private View view2131296588;

  private View view2131296766;

  private View view2131296967;

  private View view2131296582;

  private View view2131296717;

  private View view2131296589;

  public UserMeActivity_ViewBinding(UserMeActivity target) {
    // Binding from an activity uses its decor view as the root, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public UserMeActivity_ViewBinding(final UserMeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or has
    // another type. A layout change therefore fails at bind time rather than later.
    target._btnHead = Utils.findRequiredViewAsType(source, R.id.btnHead, "field '_btnHead'", ImageView.class);
    target._btnChangeNick = Utils.findRequiredViewAsType(source, R.id.btnChangeNick, "field '_btnChangeNick'", TextView.class);
    target._btnChangeSex = Utils.findRequiredViewAsType(source, R.id.btnChangeSex, "field '_btnChangeSex'", TextView.class);
    target._btnChangeGrade = Utils.findRequiredViewAsType(source, R.id.btnChangeGrade, "field '_btnChangeGrade'", TextView.class);
    target._btnChangeLocation = Utils.findRequiredViewAsType(source, R.id.btnChangeLocation, "field '_btnChangeLocation'", TextView.class);
    // The logout and confirm views serve as both a field and a click target, so one lookup fills
    // _btnLoginOut and wires exitLogin.
    view = Utils.findRequiredView(source, R.id.btnLoginOut, "field '_btnLoginOut' and method 'exitLogin'");
    target._btnLoginOut = view;
    view2131296388 = view;
    // DebouncingOnClickListener filters taps that follow each other too quickly, so a double tap
    // does not open two dialogs or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSure, "field '_btnSure' and method 'sure'");
    target._btnSure = view;
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.headBarBtBack, "method 'backHome'");
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // backHome is the only handler that receives the clicked view.
        target.backHome(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nick, "method 'changeNick'");
    view2131296766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeNick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sex, "method 'changeSex'");
    view2131296967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.grade, "method 'changeGrade'");
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeGrade();
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "method 'changeLocation'");
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.headBarBtRight, "method 'clearInfo'");
    view2131296589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearInfo();
      }
    });
  }

  @Override
  public void unbind() {
    UserMeActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._btnHead = null;
    target._btnChangeNick = null;
    target._btnChangeSex = null;
    target._btnChangeGrade = null;
    target._btnChangeLocation = null;
    target._btnLoginOut = null;
    target._btnSure = null;

    // Removing the listeners stops the views from holding handlers that reference the activity
    // after unbinding.
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296766.setOnClickListener(null);
    view2131296766 = null;
    view2131296967.setOnClickListener(null);
    view2131296967 = null;
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
  }
}
