/*
 * Connects a HomeFragment to its layout: the constructor assigns the search field, banner and both
 * RecyclerViews to the fragment's fields and puts a debouncing click listener on ten layout
 * entries, each forwarding the tapped view to chooseMoudule, chooseMiddleMoudule, inHotNews or
 * inQANews. The clicked views are kept in fields so unbind can detach their listeners and drop
 * every reference it set.
 */
package com.rennolix.volunteer.moudule_home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the binding as already cleared.
   */
  private HomeFragment target;

  /**
   * Each of these view fields holds one clickable view found in the constructor, kept only so
   * unbind can remove its listener.
   */
  private View view2131296861;

  private View view2131296862;

  private View view2131296865;

  private View view2131296859;

  private View view2131296866;

  private View view2131296863;

  private View view2131296860;

  private View view2131296864;

  private View view2131296656;

  private View view2131296657;

  /**
   * target is final because the anonymous listeners capture it and call the fragment methods on it
   * directly.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing from source or, for typed
    // lookups, the view has another class, so the layout must contain every one of these ids.
    target._edit_choosemajor_search = Utils.findRequiredViewAsType(source, R.id.edit_choosemajor_search, "field '_edit_choosemajor_search'", EditText.class);
    target._bannerVip = Utils.findRequiredViewAsType(source, R.id.bannerVip, "field '_bannerVip'", Banner.class);
    target.qaListView = Utils.findRequiredViewAsType(source, R.id.recyclerview_homefragment_hot_qa, "field 'qaListView'", RecyclerView.class);
    target.newsListView = Utils.findRequiredViewAsType(source, R.id.recyclerview_homefragment_hot_news, "field 'newsListView'", RecyclerView.class);
    // The four upper entries share chooseMoudule, which switches on the id of the view passed in,
    // so a new entry needs both a case there and a binding here.
    view = Utils.findRequiredView(source, R.id.rl_homefragment_chooseschool, "method 'chooseMoudule'");
    view2131296861 = view;
    // The debouncing listener suppresses rapid repeated clicks; chooseMoudule adds its own
    // fast-double-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseMoudule(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_homefragment_choosesmajor, "method 'chooseMoudule'");
    view2131296862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseMoudule(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_homefragment_schoolscores, "method 'chooseMoudule'");
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseMoudule(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_homefragment_batch, "method 'chooseMoudule'");
    view2131296859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseMoudule(p0);
      }
    });
    // The four middle entries go to chooseMiddleMoudule the same way.
    view = Utils.findRequiredView(source, R.id.rl_homefragment_schoolsort, "method 'chooseMiddleMoudule'");
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseMiddleMoudule(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_homefragment_majorsort, "method 'chooseMiddleMoudule'");
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseMiddleMoudule(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_homefragment_charactertest, "method 'chooseMiddleMoudule'");
    view2131296860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseMiddleMoudule(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_homefragment_occupationmajor, "method 'chooseMiddleMoudule'");
    view2131296864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseMiddleMoudule(p0);
      }
    });
    // The two header buttons switch the host's tab through inHotNews and inQANews.
    view = Utils.findRequiredView(source, R.id.imgbtn_homefragment_hotnews, "method 'inHotNews'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inHotNews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_homefragment_qa, "method 'inQANews'");
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inQANews(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing target first makes a repeat unbind throw here rather than touch the already nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._edit_choosemajor_search = null;
    target._bannerVip = null;
    target.qaListView = null;
    target.newsListView = null;
    // Removing each listener drops the view's reference to it, and with it the captured target.
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
    view2131296862.setOnClickListener(null);
    view2131296862 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
  }
}
