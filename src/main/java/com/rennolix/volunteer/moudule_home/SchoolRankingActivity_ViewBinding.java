/*
 * Connects the views of a SchoolRankingActivity to its fields and sets two click handlers: the
 * country button calls choosecity and the title bar back button calls back. The country button is
 * both a field and a click target, so it is found once as a plain View, cast to Button for the
 * field and kept for unbind. unbind undoes the constructor by nulling the nine fields and removing
 * both listeners.
 */
package com.rennolix.volunteer.moudule_home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class SchoolRankingActivity_ViewBinding implements Unbinder {
  private SchoolRankingActivity target;

  /**
   * The country button, kept so unbind can clear its listener.
   */
  private View view2131558495;

  /**
   * The back button, kept for the same reason.
   */
  private View view2131558502;

  public SchoolRankingActivity_ViewBinding(SchoolRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolRankingActivity_ViewBinding(final SchoolRankingActivity target, View source) {
    this.target = target;

    View view;
    target.tv_schoolranking_city = Utils.findRequiredViewAsType(source, R.id.tv_schoolranking_city, "field 'tv_schoolranking_city'", TextView.class);
    target.tv_schoolranking_college = Utils.findRequiredViewAsType(source, R.id.tv_schoolranking_college, "field 'tv_schoolranking_college'", TextView.class);
    target.tv_schoolranking_level = Utils.findRequiredViewAsType(source, R.id.tv_schoolranking_level, "field 'tv_schoolranking_level'", TextView.class);
    target.tv_schoolranking_ranking = Utils.findRequiredViewAsType(source, R.id.tv_schoolranking_ranking, "field 'tv_schoolranking_ranking'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_schoolranking_collegelist, "field 'mRecyclerView'", RecyclerView.class);
    // The description names both the field and the method, so an error for a missing view points
    // at both uses.
    view = Utils.findRequiredView(source, R.id.btn_schoolranking_country, "field 'btn_schoolranking_country' and method 'choosecity'");
    // castView fails with that description if the view is not a Button. The listener below goes on
    // this same view.
    target.btn_schoolranking_country = Utils.castView(view, R.id.btn_schoolranking_country, "field 'btn_schoolranking_country'", Button.class);
    view2131558495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Sends the tap to choosecity, which shows the area dialog.
        target.choosecity();
      }
    });
    target.btn_schoolranking_under = Utils.findRequiredViewAsType(source, R.id.btn_schoolranking_under, "field 'btn_schoolranking_under'", Spinner.class);
    target.btn_schoolranking_maxlove = Utils.findRequiredViewAsType(source, R.id.btn_schoolranking_maxlove, "field 'btn_schoolranking_maxlove'", Button.class);
    target.tv_schoolranking_nodata = Utils.findRequiredViewAsType(source, R.id.tv_schoolranking_nodata, "field 'tv_schoolranking_nodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_titlebar_back, "method 'back'");
    view2131558502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // back takes no View argument, so the tapped view p0 is not passed on.
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    SchoolRankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.tv_schoolranking_city = null;
    target.tv_schoolranking_college = null;
    target.tv_schoolranking_level = null;
    target.tv_schoolranking_ranking = null;
    target.mRecyclerView = null;
    target.btn_schoolranking_country = null;
    target.btn_schoolranking_under = null;
    target.btn_schoolranking_maxlove = null;
    target.tv_schoolranking_nodata = null;

    view2131558495.setOnClickListener(null);
    view2131558495 = null;
    view2131558502.setOnClickListener(null);
    view2131558502 = null;
  }
}
