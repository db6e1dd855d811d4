/*
 * Connects MajorInfoActivity's annotated fields and click handlers to the views in its layout. The
 * constructor finds each view by id, and findRequiredView throws if a view is missing. It stores
 * the view in the activity's field and installs a debouncing listener that calls the matching
 * activity method. unbind reverses this: it clears the activity's fields and every listener, and
 * it may be called only once.
 */
package com.rennolix.volunteer.moudule_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class MajorInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which uses that null to detect a second
   * call.
   */
  private MajorInfoActivity target;

  /**
   * Each of these fields keeps a clicked view so unbind can remove its listener.
   */
  private View view2131296407;

  private View view2131296408;

  private View view2131296409;

  private View view2131296597;

  private View view2131296589;

  private View view2131296854;

  @UiThread
  public MajorInfoActivity_ViewBinding(MajorInfoActivity target) {
    // Looks up views in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorInfoActivity_ViewBinding(final MajorInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tv_titlebar_title = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_title, "field 'tv_titlebar_title'", TextView.class);
    // This view both fills _headBarBtRight and triggers focus; _right below works the same way.
    view = Utils.findRequiredView(source, R.id.headBarBtRight, "field '_headBarBtRight' and method 'focus'");
    target._headBarBtRight = view;
    view2131296589 = view;
    // A debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focus();
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "field '_right' and method 'focus'");
    target._right = view;
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focus();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_majorinfo_prospects, "method 'chooseProspects'");
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseProspects(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_majorinfo_school, "method 'chooseSchool'");
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSchool(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_majorinfo_simpleinfo, "method 'chooseSimpleInfo'");
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSimpleInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_titlebar_back, "method 'getBack'");
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBack();
      }
    });
    // List order simple info, school, prospects matches indices 0, 1 and 2 used by chooseItem and
    // chooseFragment. These are the same three buttons that got click listeners above.
    target.btnList = Utils.listOf(
        Utils.<Button>findRequiredViewAsType(source, R.id.btn_majorinfo_simpleinfo, "field 'btnList'", Button.class),
        Utils.<Button>findRequiredViewAsType(source, R.id.btn_majorinfo_school, "field 'btnList'", Button.class),
        Utils.<Button>findRequiredViewAsType(source, R.id.btn_majorinfo_prospects, "field 'btnList'", Button.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorInfoActivity target = this.target;
    // A second unbind throws here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_titlebar_title = null;
    target._headBarBtRight = null;
    target._right = null;
    target.btnList = null;

    // Removing each listener drops that anonymous listener's reference to the activity.
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
  }
}
