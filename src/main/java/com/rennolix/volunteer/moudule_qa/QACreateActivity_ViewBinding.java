/*
 * Attaches QACreateActivity's question EditText, topic Spinner, share view and VIP view to views
 * under a root view. It routes six click targets to share, buyVip, back, submit (from two buttons)
 * and showMasterTeam. Every clickable view is also held in a private field here so unbind can
 * clear its listener. unbind nulls the activity's fields and those private fields.
 */
package com.rennolix.volunteer.moudule_qa;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class QACreateActivity_ViewBinding implements Unbinder {
  private QACreateActivity target;

  private View btShareWxView;

  private View btOpenVipView;

  private View ibTitlebarBackView;

  private View btnTitlebarSearchView;

  private View btCreateView;

  private View btMasterView;

  public QACreateActivity_ViewBinding(QACreateActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public QACreateActivity_ViewBinding(final QACreateActivity target, View source) {
    this.target = target;

    View view;
    target._editAsk = Utils.findRequiredViewAsType(source, R.id.edit_answer_replay, "field '_editAsk'", EditText.class);
    target._spinnerAskType = Utils.findRequiredViewAsType(source, R.id.spinnerAskType, "field '_spinnerAskType'", Spinner.class);
    // The share and VIP views serve as both an activity field and a click target, so they are
    // stored in two places and cleared in both on unbind.
    view = Utils.findRequiredView(source, R.id.btShareWx, "field '_btShareWx' and method 'share'");
    target._btShareWx = view;
    btShareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.btOpenVip, "field '_btOpenVip' and method 'buyVip'");
    target._btOpenVip = view;
    btOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyVip();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_titlebar_back, "method 'back'");
    ibTitlebarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    // The title bar button and btCreate both call submit, each through its own debouncing
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_titlebar_search, "method 'submit'");
    btnTitlebarSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btCreate, "method 'submit'");
    btCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btMaster, "method 'showMasterTeam'");
    btMasterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMasterTeam();
      }
    });
  }

  @Override
  public void unbind() {
    QACreateActivity target = this.target;
    // Unbinding works once only; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field this class set, so the activity stops holding its views after
    // unbind.
    target._editAsk = null;
    target._spinnerAskType = null;
    target._btShareWx = null;
    target._btOpenVip = null;

    // All six click targets drop their listeners, including the two the activity also held as
    // fields.
    btShareWxView.setOnClickListener(null);
    btShareWxView = null;
    btOpenVipView.setOnClickListener(null);
    btOpenVipView = null;
    ibTitlebarBackView.setOnClickListener(null);
    ibTitlebarBackView = null;
    btnTitlebarSearchView.setOnClickListener(null);
    btnTitlebarSearchView = null;
    btCreateView.setOnClickListener(null);
    btCreateView = null;
    btMasterView.setOnClickListener(null);
    btMasterView = null;
  }
}
