/*
 * Connects the fragment's test button to its test method through a debounced click listener, and
 * unbind() detaches that listener again. A second unbind() throws IllegalStateException.
 */
package com.rennolix.volunteer.moudule_home;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class BeforExamFragment_ViewBinding implements Unbinder {
  private BeforExamFragment target;

  private View btnBeforexamTestView;

  @UiThread
  public BeforExamFragment_ViewBinding(final BeforExamFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout has no view with this id, so the fragment's layout must
    // contain the test button.
    view = Utils.findRequiredView(source, R.id.btn_beforexam_test, "method 'test'");
    btnBeforexamTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.test(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnBeforexamTestView.setOnClickListener(null);
    btnBeforexamTestView = null;
  }
}
