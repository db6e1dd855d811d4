/*
 * Connects QAInfoActivity's annotated fields and click handlers to the views of its layout, and
 * undoes that on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each required view by id and assigns it to the activity's
 * field. For clickable ids it also installs a DebouncingOnClickListener that forwards to the
 * matching handler. Clickable views are kept in private fields so that unbind can detach their
 * listeners after clearing the activity's references.
 */
package com.rennolix.volunteer.moudule_qa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class QAInfoActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is what makes a second unbind throw.
   */
  private QAInfoActivity target;

  private View rightView;

  private View btnTitlebarSearchView;

  private View btnQainfoInviteView;

  private View btnQainfoSavequestionView;

  private View btSubmitView;

  private View headBarBtBackView;

  @UiThread
  public QAInfoActivity_ViewBinding(QAInfoActivity target) {
    // Searches the decor view, so the lookups cover the whole window once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QAInfoActivity_ViewBinding(final QAInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted text naming the field when the id is absent from
    // the layout.
    target.tv_qainfo_name = Utils.findRequiredViewAsType(source, R.id.tv_qainfo_name, "field 'tv_qainfo_name'", TextView.class);
    target.img_qainfo_usericon = Utils.findRequiredViewAsType(source, R.id.img_qainfo_usericon, "field 'img_qainfo_usericon'", ImageView.class);
    target.tv_qainfo_question = Utils.findRequiredViewAsType(source, R.id.tv_qainfo_question, "field 'tv_qainfo_question'", TextView.class);
    target.tv_qainfo_answer_num = Utils.findRequiredViewAsType(source, R.id.tv_qainfo_answer_num, "field 'tv_qainfo_answer_num'", TextView.class);
    target.tv_qainfo_save_num = Utils.findRequiredViewAsType(source, R.id.tv_qainfo_save_num, "field 'tv_qainfo_save_num'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recyclerview_qainfo_answerlist, "field 'mListView'", RecyclerView.class);
    target._replyEdit = Utils.findRequiredViewAsType(source, R.id.replyEdit, "field '_replyEdit'", EditText.class);
    target._reply = Utils.findRequiredView(source, R.id.reply, "field '_reply'");
    // The right button and the title-bar search button both call focusQuestion, so both send
    // the follow request.
    view = Utils.findRequiredView(source, R.id.right, "field '_right' and method 'focusQuestion'");
    target._right = view;
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focusQuestion(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_titlebar_search, "field '_btn_titlebar_search' and method 'focusQuestion'");
    target._btn_titlebar_search = view;
    btnTitlebarSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focusQuestion(p0);
      }
    });
    // Invite, save-question, submit and back are bound only as click targets, so the activity
    // keeps no field for them.
    view = Utils.findRequiredView(source, R.id.btn_qainfo_invite, "method 'inviteQA'");
    btnQainfoInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteQA(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qainfo_savequestion, "method 'saveQuestion'");
    btnQainfoSavequestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveQuestion(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSubmit, "method 'submitQa'");
    btSubmitView = view;
    // DebouncingOnClickListener ignores a click that follows right after another, so a quick
    // double tap calls submitQa once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitQa();
      }
    });
    view = Utils.findRequiredView(source, R.id.headBarBtBack, "method 'back'");
    headBarBtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is nulled, so the activity's references can
    // still be cleared below.
    QAInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_qainfo_name = null;
    target.img_qainfo_usericon = null;
    target.tv_qainfo_question = null;
    target.tv_qainfo_answer_num = null;
    target.tv_qainfo_save_num = null;
    target.mListView = null;
    target._replyEdit = null;
    target._reply = null;
    target._right = null;
    target._btn_titlebar_search = null;

    // Each listener is removed before its stored view is dropped, so the views no longer hold
    // handlers that point at the activity.
    rightView.setOnClickListener(null);
    rightView = null;
    btnTitlebarSearchView.setOnClickListener(null);
    btnTitlebarSearchView = null;
    btnQainfoInviteView.setOnClickListener(null);
    btnQainfoInviteView = null;
    btnQainfoSavequestionView.setOnClickListener(null);
    btnQainfoSavequestionView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    headBarBtBackView.setOnClickListener(null);
    headBarBtBackView = null;
  }
}
