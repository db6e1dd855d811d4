/*
 * Fills the RecyclerView and text fields of a SchoolListActivity from its layout and sends taps on
 * the title bar back button to its back method. The constructor and unbind work as a pair: every
 * field the constructor sets is nulled in unbind, and the back button's listener is removed before
 * its reference is dropped.
 */
package com.rennolix.volunteer.moudule_home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class SchoolListActivity_ViewBinding implements Unbinder {
  private SchoolListActivity target;

  /**
   * Kept only so unbind can clear the listener set on the back button.
   */
  private View view2131558495;

  public SchoolListActivity_ViewBinding(SchoolListActivity target) {
    // Roots the lookups at the decor view, so they cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolListActivity_ViewBinding(final SchoolListActivity target, View source) {
    this.target = target;

    View view;
    target.mList = Utils.findRequiredViewAsType(source, R.id.recyclerview_schoollist_mlist, "field 'mList'", RecyclerView.class);
    target.tv_schoollist_school = Utils.findRequiredViewAsType(source, R.id.tv_schoollist_school, "field 'tv_schoollist_school'", TextView.class);
    target.tv_schoollist_year = Utils.findRequiredViewAsType(source, R.id.tv_schoollist_year, "field 'tv_schoollist_year'", TextView.class);
    target.tv_schoollist_score = Utils.findRequiredViewAsType(source, R.id.tv_schoollist_score, "field 'tv_schoollist_score'", TextView.class);
    target.tv_schoollist_ab = Utils.findRequiredViewAsType(source, R.id.tv_schoollist_ab, "field 'tv_schoollist_ab'", TextView.class);
    target.tv_schoollist_nodata = Utils.findRequiredViewAsType(source, R.id.tv_schoollist_nodata, "field 'tv_schoollist_nodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_titlebar_back, "method 'back'");
    view2131558495 = view;
    // The debouncing listener drops a second tap that arrives right after the first, so a quick
    // double tap calls back, and so finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolListActivity target = this.target;
    // Throws on a second call, because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.tv_schoollist_school = null;
    target.tv_schoollist_year = null;
    target.tv_schoollist_score = null;
    target.tv_schoollist_ab = null;
    target.tv_schoollist_nodata = null;

    view2131558495.setOnClickListener(null);
    view2131558495 = null;
  }
}
