/*
 * Links StrategyFragment's two view fields to the views found by id under the given root, and
 * clears them on unbind. The constructor throws if either view is missing or has the wrong type.
 * unbind works once, and a second call throws IllegalStateException.
 */
package com.rennolix.volunteer.moudule_home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class StrategyFragment_ViewBinding implements Unbinder {
  private StrategyFragment target;

  public StrategyFragment_ViewBinding(StrategyFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.recyclerview_strategy_list, "field 'mListView'", RecyclerView.class);
    target.tv_strategy_nodata = Utils.findRequiredViewAsType(source, R.id.tv_strategy_nodata, "field 'tv_strategy_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    StrategyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.tv_strategy_nodata = null;
  }
}
