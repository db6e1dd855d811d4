/*
 * Binds MajorRankingActivity's five view fields and two click handlers to its layout. The
 * constructor resolves each view by id and throws if one is missing or of the wrong type. It
 * installs debouncing listeners for the country button and the back button. unbind clears the
 * fields and both listeners, and a second unbind throws.
 */
package com.rennolix.volunteer.moudule_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class MajorRankingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which marks the bindings as cleared.
   */
  private MajorRankingActivity target;

  /**
   * Both view fields are kept only so unbind can remove their click listeners.
   */
  private View view2131296410;

  private View view2131296597;

  @UiThread
  public MajorRankingActivity_ViewBinding(MajorRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorRankingActivity_ViewBinding(final MajorRankingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks that the view is a Spinner.
    target.btn_majorranking_under = Utils.findRequiredViewAsType(source, R.id.btn_marjorranking_under, "field 'btn_majorranking_under'", Spinner.class);
    // The country button is both a field and a click target; castView checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_marjorranking_country, "field 'btn_majorranking_country' and method 'chooseCountry'");
    target.btn_majorranking_country = Utils.castView(view, R.id.btn_marjorranking_country, "field 'btn_majorranking_country'", Button.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCountry(p0);
      }
    });
    // The maxlove button is bound as a field only and gets no listener here.
    target.btn_majorranking_maxlove = Utils.findRequiredViewAsType(source, R.id.btn_marjorranking_maxlove, "field 'btn_majorranking_maxlove'", Button.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_majorranking_majorlist, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_majorranking_nodata = Utils.findRequiredViewAsType(source, R.id.tv_majorranking_nodata, "field 'tv_majorranking_nodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_titlebar_back, "method 'backHome'");
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backHome(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorRankingActivity target = this.target;
    // Throws on a second call, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_majorranking_under = null;
    target.btn_majorranking_country = null;
    target.btn_majorranking_maxlove = null;
    target.mRecyclerView = null;
    target.tv_majorranking_nodata = null;

    // Clearing the listeners drops their references to the activity.
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
  }
}
