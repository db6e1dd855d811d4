package com.rennolix.volunteer.moudule_user;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class UserLoginActivity_ViewBinding implements Unbinder {
  private UserLoginActivity target;

  private View btBackView;

  private View btLoginView;

  private View btRegistView;

  private View btForgetView;

  public UserLoginActivity_ViewBinding(UserLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserLoginActivity_ViewBinding(final UserLoginActivity target, View source) {
    this.target = target;

    View view;
    target._editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field '_editPhone'", EditText.class);
    target._editPass = Utils.findRequiredViewAsType(source, R.id.editPass, "field '_editPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btBack, "method 'backHome'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backHome(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btLogin, "method 'login'");
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.btRegist, "method 'regist'");
    btRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.regist();
      }
    });
    view = Utils.findRequiredView(source, R.id.btForget, "method 'forget'");
    btForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.forget();
      }
    });
  }

  @Override
  public void unbind() {
    UserLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._editPhone = null;
    target._editPass = null;

    btBackView.setOnClickListener(null);
    btBackView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    btRegistView.setOnClickListener(null);
    btRegistView = null;
    btForgetView.setOnClickListener(null);
    btForgetView = null;
  }
}
