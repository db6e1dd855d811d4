/*
 * Binds UserRegistActivity's seven fields (phone, code and password inputs, two tip texts,
 * checkbox row and checkbox) and wires three buttons: back to backHome, get-code to getBackCode
 * and register to regist. Everything happens in the constructor; unbind() clears the fields,
 * removes the three listeners and drops the activity reference, in that order.
 */
package com.rennolix.volunteer.moudule_user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class UserRegistActivity_ViewBinding implements Unbinder {
  private UserRegistActivity target;

  /**
   * The three view fields hold the clicked buttons only so unbind() can reach them again to remove
   * their listeners.
   */
  private View view2131296312;

  private View view2131296336;

  private View view2131296354;

  /**
   * Binds against the window's decor view, so lookups cover the whole content layout.
   */
  public UserRegistActivity_ViewBinding(UserRegistActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public UserRegistActivity_ViewBinding(final UserRegistActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time if its id is missing or the view is not of the
    // requested class.
    target._editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field '_editPhone'", EditText.class);
    target._editBackCode = Utils.findRequiredViewAsType(source, R.id.editBackCode, "field '_editBackCode'", EditText.class);
    target._editPass = Utils.findRequiredViewAsType(source, R.id.editPass, "field '_editPass'", EditText.class);
    target._tip1 = Utils.findRequiredViewAsType(source, R.id.tip1, "field '_tip1'", TextView.class);
    target._tip2 = Utils.findRequiredViewAsType(source, R.id.tip2, "field '_tip2'", TextView.class);
    target._checkNode = Utils.findRequiredViewAsType(source, R.id.checkNode, "field '_checkNode'", LinearLayout.class);
    target._check = Utils.findRequiredViewAsType(source, R.id.check, "field '_check'", CheckBox.class);
    // backHome receives the clicked view; the other two target methods take no argument.
    view = Utils.findRequiredView(source, R.id.btBack, "method 'backHome'");
    view2131296312 = view;
    // The debouncing listener suppresses a rapid second click, so one double tap does not send two
    // registration requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backHome(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btGetBackCode, "method 'getBackCode'");
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBackCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btRegist, "method 'regist'");
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.regist();
      }
    });
  }

  @Override
  public void unbind() {
    UserRegistActivity target = this.target;
    // Calling unbind() a second time throws, because target is nulled at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target._editPhone = null;
    target._editBackCode = null;
    target._editPass = null;
    target._tip1 = null;
    target._tip2 = null;
    target._checkNode = null;
    target._check = null;

    // Listeners are removed before the view references are dropped; the reverse order would leave
    // nothing to call setOnClickListener(null) on.
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;

    this.target = null;
  }
}
