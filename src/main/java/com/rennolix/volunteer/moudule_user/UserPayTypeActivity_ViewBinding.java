/*
 * Binds the pay-type screen's views to fields of a UserPayTypeActivity and routes clicks on the
 * back and open-VIP buttons to its back() and openVip() methods through ButterKnife. The
 * constructor does all lookups and listener setup, and unbind() undoes both and detaches the
 * activity.
 */
package com.rennolix.volunteer.moudule_user;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class UserPayTypeActivity_ViewBinding implements Unbinder {
  private UserPayTypeActivity target;

  /**
   * Kept only so unbind() can remove the back button's click listener.
   */
  private View view2131296588;

  private View view2131296346;

  /**
   * Uses the window's decor view as the root, so every id below is searched in the whole activity
   * layout.
   */
  public UserPayTypeActivity_ViewBinding(UserPayTypeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public UserPayTypeActivity_ViewBinding(final UserPayTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so a renamed or removed view
    // fails here at bind time.
    view = Utils.findRequiredView(source, R.id.headBarBtBack, "field '_headBarBtBack' and method 'back'");
    target._headBarBtBack = view;
    view2131296588 = view;
    // A debouncing listener ignores a rapid repeat click, so back() is not run twice from one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target._txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field '_txtPrice'", TextView.class);
    target._radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field '_radioGroup'", RadioGroup.class);
    target._r1 = Utils.findRequiredViewAsType(source, R.id.r1, "field '_r1'", RadioButton.class);
    target._r2 = Utils.findRequiredViewAsType(source, R.id.r2, "field '_r2'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btOpenVip, "method 'openVip'");
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openVip();
      }
    });
  }

  @Override
  public void unbind() {
    UserPayTypeActivity target = this.target;
    // A second unbind() throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target._headBarBtBack = null;
    target._txtPrice = null;
    target._radioGroup = null;
    target._r1 = null;
    target._r2 = null;

    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;

    this.target = null;
  }
}
