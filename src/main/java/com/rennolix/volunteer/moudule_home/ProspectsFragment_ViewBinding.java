/*
 * Connects a ProspectsFragment to the views of its layout. The constructor looks up each required
 * view in the given source view and stores it in the matching fragment field. It also wires the
 * open-VIP button to the fragment's openVip handler. unbind reverses this, clearing the fields and
 * the one click listener. The target reference marks whether the bindings are still live, so
 * unbind may run only once per binding. Every lookup throws when its view is absent, so the source
 * hierarchy must already be inflated when the constructor runs.
 */
package com.rennolix.volunteer.moudule_home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class ProspectsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; unbind sets it to null, and that is how a second
   * unbind is detected.
   */
  private ProspectsFragment target;

  /**
   * Keeps the button that got the click listener, so unbind can still detach the listener after
   * target._btOpenVip has been cleared.
   */
  private View view2131296419;

  /**
   * Each lookup throws if its id is missing from source or the view has another type, and the
   * quoted text names the field in that error. A layout change that drops or retypes one of these
   * views therefore fails here, at bind time, rather than at first use.
   */
  public ProspectsFragment_ViewBinding(final ProspectsFragment target, View source) {
    this.target = target;

    View view;
    target.tv_prospects_industry1 = Utils.findRequiredViewAsType(source, R.id.tv_prospects_industry1, "field 'tv_prospects_industry1'", TextView.class);
    target.tv_prospects_industry2 = Utils.findRequiredViewAsType(source, R.id.tv_prospects_industry2, "field 'tv_prospects_industry2'", TextView.class);
    target.tv_prospects_industry3 = Utils.findRequiredViewAsType(source, R.id.tv_prospects_industry3, "field 'tv_prospects_industry3'", TextView.class);
    target.tv_prospects_industrysouru1 = Utils.findRequiredViewAsType(source, R.id.tv_prospects_industrysouru1, "field 'tv_prospects_industrysouru1'", TextView.class);
    target.tv_prospects_industrysouru2 = Utils.findRequiredViewAsType(source, R.id.tv_prospects_industrysouru2, "field 'tv_prospects_industrysouru2'", TextView.class);
    target.tv_prospects_industrysouru3 = Utils.findRequiredViewAsType(source, R.id.tv_prospects_industrysouru3, "field 'tv_prospects_industrysouru3'", TextView.class);
    target.tv_prospects_major1 = Utils.findRequiredViewAsType(source, R.id.tv_prospects_major1, "field 'tv_prospects_major1'", TextView.class);
    target.tv_prospects_major2 = Utils.findRequiredViewAsType(source, R.id.tv_prospects_major2, "field 'tv_prospects_major2'", TextView.class);
    target.tv_prospects_major3 = Utils.findRequiredViewAsType(source, R.id.tv_prospects_major3, "field 'tv_prospects_major3'", TextView.class);
    target.tv_prospects_souru1 = Utils.findRequiredViewAsType(source, R.id.tv_prospects_souru1, "field 'tv_prospects_souru1'", TextView.class);
    target.tv_prospects_souru2 = Utils.findRequiredViewAsType(source, R.id.tv_prospects_souru2, "field 'tv_prospects_souru2'", TextView.class);
    target.tv_prospects_souru3 = Utils.findRequiredViewAsType(source, R.id.tv_prospects_souru3, "field 'tv_prospects_souru3'", TextView.class);
    target.progressbar_prospects_jiuyelv = Utils.findRequiredViewAsType(source, R.id.progressbar_prospects_jiuyelv, "field 'progressbar_prospects_jiuyelv'", ProgressBar.class);
    target.progressbar_prospects_taidu = Utils.findRequiredViewAsType(source, R.id.progressbar_prospects_taidu, "field 'progressbar_prospects_taidu'", ProgressBar.class);
    target.progressbar_prospects_nengli = Utils.findRequiredViewAsType(source, R.id.progressbar_prospects_nengli, "field 'progressbar_prospects_nengli'", ProgressBar.class);
    target.progressbar_prospects_xiangguandu = Utils.findRequiredViewAsType(source, R.id.progressbar_prospects_xiangguandu, "field 'progressbar_prospects_xiangguandu'", ProgressBar.class);
    target.tv_prospects_progresstext1 = Utils.findRequiredViewAsType(source, R.id.tv_prospects_progresstext1, "field 'tv_prospects_progresstext1'", TextView.class);
    target.tv_prospects_progresstext2 = Utils.findRequiredViewAsType(source, R.id.tv_prospects_progresstext2, "field 'tv_prospects_progresstext2'", TextView.class);
    target.tv_prospects_progresstext3 = Utils.findRequiredViewAsType(source, R.id.tv_prospects_progresstext3, "field 'tv_prospects_progresstext3'", TextView.class);
    target.tv_prospects_progresstext4 = Utils.findRequiredViewAsType(source, R.id.tv_prospects_progresstext4, "field 'tv_prospects_progresstext4'", TextView.class);
    target.tv_prospects_totalsouru = Utils.findRequiredViewAsType(source, R.id.tv_prospects_totalsouru, "field 'tv_prospects_totalsouru'", TextView.class);
    // The two linear layouts and the no-data text are only bound here; this binding never changes
    // their visibility.
    target.ll_prospects_novip = Utils.findRequiredViewAsType(source, R.id.ll_prospects_novip, "field 'll_prospects_novip'", LinearLayout.class);
    target.ll_prospects_vip = Utils.findRequiredViewAsType(source, R.id.ll_prospects_vip, "field 'll_prospects_vip'", LinearLayout.class);
    target.tv_prospects_nodata = Utils.findRequiredViewAsType(source, R.id.tv_prospects_nodata, "field 'tv_prospects_nodata'", TextView.class);
    // The view is assigned without a cast, so the fragment's _btOpenVip field must accept a plain
    // View; the description names both the field and the handler, because one lookup serves both.
    view = Utils.findRequiredView(source, R.id.btn_prospects_vip, "field '_btOpenVip' and method 'openVip'");
    target._btOpenVip = view;
    view2131296419 = view;
    // The debouncing wrapper keeps rapid repeated taps from each calling openVip; the clicked view
    // is passed through as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openVip(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProspectsFragment target = this.target;
    // A second call stops here instead of nulling fields on a fragment that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_prospects_industry1 = null;
    target.tv_prospects_industry2 = null;
    target.tv_prospects_industry3 = null;
    target.tv_prospects_industrysouru1 = null;
    target.tv_prospects_industrysouru2 = null;
    target.tv_prospects_industrysouru3 = null;
    target.tv_prospects_major1 = null;
    target.tv_prospects_major2 = null;
    target.tv_prospects_major3 = null;
    target.tv_prospects_souru1 = null;
    target.tv_prospects_souru2 = null;
    target.tv_prospects_souru3 = null;
    target.progressbar_prospects_jiuyelv = null;
    target.progressbar_prospects_taidu = null;
    target.progressbar_prospects_nengli = null;
    target.progressbar_prospects_xiangguandu = null;
    target.tv_prospects_progresstext1 = null;
    target.tv_prospects_progresstext2 = null;
    target.tv_prospects_progresstext3 = null;
    target.tv_prospects_progresstext4 = null;
    target.tv_prospects_totalsouru = null;
    target.ll_prospects_novip = null;
    target.ll_prospects_vip = null;
    target.tv_prospects_nodata = null;
    target._btOpenVip = null;

    // The anonymous listener captures target, so leaving it attached would keep the fragment
    // reachable through the button after unbind.
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
  }
}
