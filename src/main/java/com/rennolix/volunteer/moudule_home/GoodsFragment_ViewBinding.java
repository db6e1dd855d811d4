/*
 * Wires a GoodsFragment to its layout: the constructor finds the list RecyclerView and the no-data
 * TextView in the source view and stores them on the fragment, and unbind clears them again.
 */
package com.rennolix.volunteer.moudule_home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class GoodsFragment_ViewBinding implements Unbinder {
  private GoodsFragment target;

  public GoodsFragment_ViewBinding(GoodsFragment target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.recyclerview_goodsfragment_list, "field 'mList'", RecyclerView.class);
    target.tv_goodsfragment_nodata = Utils.findRequiredViewAsType(source, R.id.tv_goodsfragment_nodata, "field 'tv_goodsfragment_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsFragment target = this.target;
    // Nulling target first makes a second unbind throw here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.tv_goodsfragment_nodata = null;
  }
}
