/*
 * Connects QASquareActivity to its layout. It finds the list, both spinners and the empty-list
 * view by id and assigns them to the activity's fields. It wires the back button, the search field
 * and the create button to back, openSearch and onCreateAsk. Each required lookup fails with the
 * quoted field or method name when its id is absent, and unbind undoes everything and may run only
 * once.
 */
package com.rennolix.volunteer.moudule_qa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class QASquareActivity_ViewBinding implements Unbinder {
  private QASquareActivity target;

  private View ibTitlebarBackView;

  private View editTitlebarSearchView;

  private View btCreateAskView;

  public QASquareActivity_ViewBinding(QASquareActivity target) {
    // The one-argument form binds against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QASquareActivity_ViewBinding(final QASquareActivity target, View source) {
    this.target = target;

    target.rl_square_top = Utils.findRequiredViewAsType(source, R.id.recyclerview_square_qalist, "field 'rl_square_top'", RecyclerView.class);
    target._spinner_square_type = Utils.findRequiredViewAsType(source, R.id.spinner_square_type, "field '_spinner_square_type'", Spinner.class);
    target._noMsg = Utils.findRequiredView(source, R.id.noMsg, "field '_noMsg'");
    target._spinner_square_sort = Utils.findRequiredViewAsType(source, R.id.spinner_square_sort, "field '_spinner_square_sort'", Spinner.class);
    ibTitlebarBackView = Utils.findRequiredView(source, R.id.ib_titlebar_back, "method 'back'");
    // Debouncing listeners drop rapid repeat clicks, so a double tap triggers the action once.
    ibTitlebarBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    editTitlebarSearchView = Utils.findRequiredView(source, R.id.edit_titlebar_search, "method 'openSearch'");
    editTitlebarSearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSearch();
      }
    });
    btCreateAskView = Utils.findRequiredView(source, R.id.btCreateAsk, "method 'onCreateAsk'");
    btCreateAskView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateAsk();
      }
    });
  }

  @Override
  public void unbind() {
    QASquareActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_square_top = null;
    target._spinner_square_type = null;
    target._noMsg = null;
    target._spinner_square_sort = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    ibTitlebarBackView.setOnClickListener(null);
    ibTitlebarBackView = null;
    editTitlebarSearchView.setOnClickListener(null);
    editTitlebarSearchView = null;
    btCreateAskView.setOnClickListener(null);
    btCreateAskView = null;
  }
}
