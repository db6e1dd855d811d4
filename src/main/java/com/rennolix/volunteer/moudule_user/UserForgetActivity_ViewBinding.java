/*
 * Binds UserForgetActivity's phone, verification-code and new-password EditText fields to the
 * layout. It routes the back, get-code and set-password buttons to backHome, getBackCode and
 * setNewPass. The constructor stores the target and each clickable view, so unbind can later null
 * the fields and detach every listener. unbind may be called only once.
 */
package com.rennolix.volunteer.moudule_user;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class UserForgetActivity_ViewBinding implements Unbinder {
  private UserForgetActivity target;

  private View btBackView;

  private View btGetBackCodeView;

  private View btSetNewPassView;

  public UserForgetActivity_ViewBinding(UserForgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserForgetActivity_ViewBinding(final UserForgetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view is of a
    // different type, so the layout must contain all three EditTexts.
    target._editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field '_editPhone'", EditText.class);
    target._editBackCode = Utils.findRequiredViewAsType(source, R.id.editBackCode, "field '_editBackCode'", EditText.class);
    target._editPass = Utils.findRequiredViewAsType(source, R.id.editNewPass, "field '_editPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btBack, "method 'backHome'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backHome(clicked);
      }
    });
    // getBackCode takes no argument, so unlike backHome the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.btGetBackCode, "method 'getBackCode'");
    btGetBackCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getBackCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btSetNewPass, "method 'setNewPass'");
    btSetNewPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setNewPass();
      }
    });
  }

  @Override
  public void unbind() {
    UserForgetActivity target = this.target;
    // A second call finds target already null, because the first call cleared it just below, and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._editPhone = null;
    target._editBackCode = null;
    target._editPass = null;

    // Removing the listeners drops the anonymous handlers, which hold the activity through the
    // final target parameter.
    btBackView.setOnClickListener(null);
    btBackView = null;
    btGetBackCodeView.setOnClickListener(null);
    btGetBackCodeView = null;
    btSetNewPassView.setOnClickListener(null);
    btSetNewPassView = null;
  }
}
