/*
 * Binds the fragment's expandable list field from the inflated root and clears it on unbind. A
 * missing or wrongly typed view throws at bind time, and a second unbind throws
 * IllegalStateException.
 */
package com.rennolix.volunteer.moudule_home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class ChooseMajorItemFragment_ViewBinding implements Unbinder {
  private ChooseMajorItemFragment target;

  @UiThread
  public ChooseMajorItemFragment_ViewBinding(ChooseMajorItemFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.exlist_choosemajor_majoritem_list, "field 'mListView'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    ChooseMajorItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field drops the fragment's reference to the list view once bindings are
    // released.
    target.mListView = null;
  }
}
