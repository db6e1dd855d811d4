/*
 * Binds QASearchActivity's result list and search field by id, and wires the back and search
 * buttons to back and search through debouncing click listeners. The constructor that takes only
 * the activity looks in its decor view. unbind clears the activity's two view fields, detaches
 * both listeners and drops the stored buttons, and it throws if called a second time.
 */
package com.rennolix.volunteer.moudule_qa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class QASearchActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null marks the bindings as cleared.
   */
  private QASearchActivity target;

  private View ibTitlebarBackView;

  private View btnTitlebarSearchView;

  @UiThread
  public QASearchActivity_ViewBinding(QASearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QASearchActivity_ViewBinding(final QASearchActivity target, View source) {
    this.target = target;

    View view;
    target.rl_square_top = Utils.findRequiredViewAsType(source, R.id.recyclerview_square_qalist, "field 'rl_square_top'", RecyclerView.class);
    // The search field is bound as a TextView, the type the activity's field declares.
    target._edit_titlebar_search = Utils.findRequiredViewAsType(source, R.id.edit_titlebar_search, "field '_edit_titlebar_search'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_titlebar_back, "method 'back'");
    ibTitlebarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    // Here btn_titlebar_search runs a search. In QAInfoActivity the same id calls focusQuestion
    // instead.
    view = Utils.findRequiredView(source, R.id.btn_titlebar_search, "method 'search'");
    btnTitlebarSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QASearchActivity target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_square_top = null;
    target._edit_titlebar_search = null;

    // Only the two clickable views are kept here, because only they carry listeners that must be
    // removed.
    ibTitlebarBackView.setOnClickListener(null);
    ibTitlebarBackView = null;
    btnTitlebarSearchView.setOnClickListener(null);
    btnTitlebarSearchView = null;
  }
}
