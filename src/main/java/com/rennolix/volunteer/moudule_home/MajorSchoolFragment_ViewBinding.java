/*
 * Connects MajorSchoolFragment's list and no-data fields to the views in its layout by id. unbind
 * clears both fields and drops the reference to the fragment.
 */
package com.rennolix.volunteer.moudule_home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class MajorSchoolFragment_ViewBinding implements Unbinder {
  private MajorSchoolFragment target;

  public MajorSchoolFragment_ViewBinding(MajorSchoolFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted description names the field in the error.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recyclerview_majorschool_list, "field 'mListView'", RecyclerView.class);
    target.tv_majorschool_nodata = Utils.findRequiredViewAsType(source, R.id.tv_majorschool_nodata, "field 'tv_majorschool_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    MajorSchoolFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.tv_majorschool_nodata = null;
  }
}
