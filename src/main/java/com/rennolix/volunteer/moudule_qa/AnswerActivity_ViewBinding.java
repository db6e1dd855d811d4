/*
 * Attaches AnswerActivity's question TextView and reply EditText to views under a root view. It
 * also wires the send and back buttons to put and back. unbind undoes all of this.
 */
package com.rennolix.volunteer.moudule_qa;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class AnswerActivity_ViewBinding implements Unbinder {
  private AnswerActivity target;

  private View btnTitlebarSearchView;

  private View ibTitlebarBackView;

  /**
   * Uses the window's decor view as the root, so it only works after the activity has called
   * setContentView.
   */
  public AnswerActivity_ViewBinding(AnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnswerActivity_ViewBinding(final AnswerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // a layout mismatch fails at bind time.
    target.tv_answer_qusetion = Utils.findRequiredViewAsType(source, R.id.tv_answer_qusetion, "field 'tv_answer_qusetion'", TextView.class);
    target.edit_answer_replay = Utils.findRequiredViewAsType(source, R.id.edit_answer_replay, "field 'edit_answer_replay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_titlebar_search, "method 'put'");
    btnTitlebarSearchView = view;
    // The debouncing listener drops a click that follows another before the main thread resets it,
    // so a quick double tap calls put once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.put(p0);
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
  }

  @Override
  public void unbind() {
    AnswerActivity target = this.target;
    // Unbinding works once only; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_answer_qusetion = null;
    target.edit_answer_replay = null;

    // Clearing the listeners stops the buttons from keeping a reference to the activity after
    // unbind.
    btnTitlebarSearchView.setOnClickListener(null);
    btnTitlebarSearchView = null;
    ibTitlebarBackView.setOnClickListener(null);
    ibTitlebarBackView = null;
  }
}
