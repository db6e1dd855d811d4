/*
 * Connects `VolunteerFragment`'s view fields and click methods to the views found by id under a
 * root view, and undoes this in `unbind`. `findRequiredView` and `findRequiredViewAsType` throw
 * when an id is missing or has the wrong type, and the quoted strings name the field or method in
 * that error. Clicks go through ButterKnife's `DebouncingOnClickListener`, which drops repeated
 * taps that arrive in quick succession. Every clickable view is also kept in a private field so
 * `unbind` can remove its listener.
 */
package com.rennolix.volunteer.moudule_volunteer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class VolunteerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, and that null value is the marker that the bindings were already
   * cleared.
   */
  private VolunteerFragment target;

  /**
   * These references exist only so `unbind` can detach the listeners. Four of these buttons have
   * no field on the fragment at all.
   */
  private View headBarBtRightView;
  private View btShareWxView;
  private View btChangeScore2View;
  private View btChangeLoveLocationView;
  private View btChangeLoveMajorView;
  private View btOneWriteView;

  public VolunteerFragment_ViewBinding(final VolunteerFragment target, View source) {
    this.target = target;

    View view;
    target._score = Utils.findRequiredViewAsType(source, R.id.score, "field '_score'", TextView.class);
    target._location = Utils.findRequiredViewAsType(source, R.id.location, "field '_location'", TextView.class);
    target._wenLi = Utils.findRequiredViewAsType(source, R.id.wenLi, "field '_wenLi'", TextView.class);
    target._headBarTitle = Utils.findRequiredViewAsType(source, R.id.headBarTitle, "field '_headBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.headBarBtRight, "field '_headBarBtRight' and method 'share'");
    target._headBarBtRight = view;
    headBarBtRightView = view;
    // The listener captures the `target` constructor parameter rather than reading `this.target`.
    // It therefore keeps calling into the fragment until `unbind` removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target._majorType = Utils.findRequiredViewAsType(source, R.id.majorType, "field '_majorType'", TextView.class);
    // The header's right button and this button both call `share`.
    view = Utils.findRequiredView(source, R.id.btShareWx, "field '_btShareWx' and method 'share'");
    target._btShareWx = view;
    btShareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target._textL3 = Utils.findRequiredViewAsType(source, R.id.textL3, "field '_textL3'", TextView.class);
    target._textR3 = Utils.findRequiredViewAsType(source, R.id.textR3, "field '_textR3'", TextView.class);
    target._userRank = Utils.findRequiredViewAsType(source, R.id.userRank, "field '_userRank'", TextView.class);
    // Bound as a method only: the fragment keeps no field for this view, just the click handler.
    view = Utils.findRequiredView(source, R.id.btChangeScore2, "method 'modifyScore'");
    btChangeScore2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyScore();
      }
    });
    view = Utils.findRequiredView(source, R.id.btChangeLoveLocation, "method 'onClickLoveLocation'");
    btChangeLoveLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoveLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.btChangeLoveMajor, "method 'onClickLoveMajor'");
    btChangeLoveMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoveMajor();
      }
    });
    // The write button sends taps to `write()`, which picks the next screen from login and score
    // state.
    view = Utils.findRequiredView(source, R.id.btOneWrite, "method 'write'");
    btOneWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.write();
      }
    });
  }

  @Override
  public void unbind() {
    VolunteerFragment target = this.target;
    // Calling `unbind` a second time throws instead of failing silently on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so the fragment does not hold on to the detached view
    // tree.
    target._score = null;
    target._location = null;
    target._wenLi = null;
    target._headBarTitle = null;
    target._headBarBtRight = null;
    target._majorType = null;
    target._btShareWx = null;
    target._textL3 = null;
    target._textR3 = null;
    target._userRank = null;

    // Removing each listener breaks the reference from the view back to the fragment held by the
    // anonymous listener class.
    headBarBtRightView.setOnClickListener(null);
    headBarBtRightView = null;
    btShareWxView.setOnClickListener(null);
    btShareWxView = null;
    btChangeScore2View.setOnClickListener(null);
    btChangeScore2View = null;
    btChangeLoveLocationView.setOnClickListener(null);
    btChangeLoveLocationView = null;
    btChangeLoveMajorView.setOnClickListener(null);
    btChangeLoveMajorView = null;
    btOneWriteView.setOnClickListener(null);
    btOneWriteView = null;
  }
}
