/*
 * Connects Parentstrategy to its layout: it finds the container, the three tab buttons and their
 * indicator images, and attaches click handlers to the three tab rows and the back button. The
 * one-argument constructor searches the window's decor view; the two-argument one searches any
 * given view. unbind reverses this by nulling the activity's fields and removing the listeners,
 * and it may run only once.
 */
package com.rennolix.volunteer.moudule_home;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class Parentstrategy_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  private Parentstrategy target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View rlParentstrategyBtn1View;

  private View rlParentstrategyBtn2View;

  private View rlParentstrategyBtn4View;

  private View ibTitlebarBackView;

  public Parentstrategy_ViewBinding(Parentstrategy target) {
    this(target, target.getWindow().getDecorView());
  }

  public Parentstrategy_ViewBinding(final Parentstrategy target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout or has the wrong type, and the quoted text
    // names the field or method in the message.
    target.fl_parentstragegy_bottom = Utils.findRequiredViewAsType(source, R.id.fl_parentstragegy_bottom, "field 'fl_parentstragegy_bottom'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_parentstrategy_btn1, "method 'chooseItem1'");
    rlParentstrategyBtn1View = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs on the
    // main thread, so a quick double tap calls chooseItem1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseItem1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_parentstrategy_btn2, "method 'chooseItem2'");
    rlParentstrategyBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseItem2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_parentstrategy_btn4, "method 'chooseItem4'");
    rlParentstrategyBtn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseItem4(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_titlebar_back, "method 'back'");
    ibTitlebarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    // The order btn1, btn2, btn4 gives indices 0, 1, 2, which chooseItem pairs with the fragment
    // at the same index.
    target.btnList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.btn_parentstrategy_btn1, "field 'btnList'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_parentstrategy_btn2, "field 'btnList'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_parentstrategy_btn4, "field 'btnList'", Button.class));
    target.imgList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.img_parentstrategy_btn1, "field 'imgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_parentstrategy_btn2, "field 'imgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_parentstrategy_btn4, "field 'imgList'", ImageView.class));
  }

  @Override
  public void unbind() {
    Parentstrategy target = this.target;
    // A second call fails here instead of running on cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_parentstragegy_bottom = null;
    target.btnList = null;
    target.imgList = null;

    // Listeners are removed so the views stop holding handlers that point at the activity.
    rlParentstrategyBtn1View.setOnClickListener(null);
    rlParentstrategyBtn1View = null;
    rlParentstrategyBtn2View.setOnClickListener(null);
    rlParentstrategyBtn2View = null;
    rlParentstrategyBtn4View.setOnClickListener(null);
    rlParentstrategyBtn4View = null;
    ibTitlebarBackView.setOnClickListener(null);
    ibTitlebarBackView = null;
  }
}
