/*
 * Connects NewsDetailActivity's view fields and its two click handlers to views found by id, and
 * undoes all of it on unbind. The one-argument constructor searches the window's decor view.
 * Clicks pass through DebouncingOnClickListener, which drops rapid repeat clicks, to shareWx and
 * backHome. The two numbered View fields keep the clicked views so unbind can remove their
 * listeners after the activity's fields are cleared, and a second unbind throws
 * IllegalStateException.
 */
package com.rennolix.volunteer.moudule_news;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  private View view2131296367;

  private View view2131296588;

  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    target._headBarTitle = Utils.findRequiredViewAsType(source, R.id.headBarTitle, "field '_headBarTitle'", TextView.class);
    target._webView = Utils.findRequiredViewAsType(source, R.id.webView, "field '_webView'", WebView.class);
    target._contetScroll = Utils.findRequiredViewAsType(source, R.id.contetScroll, "field '_contetScroll'", LinearLayout.class);
    target._headBarBtRight = Utils.findRequiredView(source, R.id.headBarBtRight, "field '_headBarBtRight'");
    // The share view both fills a field and gets a click handler, so it is looked up once and used
    // for both.
    view = Utils.findRequiredView(source, R.id.btShareWx, "field '_btShareWx' and method 'shareWx'");
    target._btShareWx = view;
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWx(p0);
      }
    });
    // The back view has no field in the activity and is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.headBarBtBack, "method 'backHome'");
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backHome(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._headBarTitle = null;
    target._webView = null;
    target._contetScroll = null;
    target._headBarBtRight = null;
    target._btShareWx = null;

    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
  }
}
