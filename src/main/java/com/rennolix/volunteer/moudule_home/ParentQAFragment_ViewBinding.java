/*
 * Binds ParentQAFragment's list and no-data views, and routes clicks on btCreateAsk to
 * onCreateAsk. The button view is kept, so unbind can remove its listener as well as clear the
 * fields. unbind can run once; a second call throws.
 */
package com.rennolix.volunteer.moudule_home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class ParentQAFragment_ViewBinding implements Unbinder {
  private ParentQAFragment target;

  /**
   * Kept only so unbind can detach the click listener from the button.
   */
  private View btCreateAskView;

  public ParentQAFragment_ViewBinding(final ParentQAFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.recyclerview_parentqa_list, "field 'mListView'", RecyclerView.class);
    target.tv_parentqa_nodata = Utils.findRequiredViewAsType(source, R.id.tv_parentqa_nodata, "field 'tv_parentqa_nodata'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btCreateAsk, "method 'onCreateAsk'");
    btCreateAskView = view;
    // DebouncingOnClickListener ignores further clicks until the main looper has run the reset it
    // posts after the first, so a rapid double tap calls onCreateAsk once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateAsk();
      }
    });
  }

  @Override
  public void unbind() {
    ParentQAFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.tv_parentqa_nodata = null;

    // Removing the listener drops the anonymous listener's reference to the fragment held by the
    // button.
    btCreateAskView.setOnClickListener(null);
    btCreateAskView = null;
  }
}
