/*
 * Binds WriteVolunteerActivity's layout views to its fields and wires two click handlers, then
 * undoes both in unbind. The one-argument constructor finds views under the window's decor view,
 * and the two-argument one does the lookups and sets the listeners. The btOpenVip and btBack
 * fields keep the clicked views so that unbind can detach their listeners after it clears the
 * activity's fields.
 */
package com.rennolix.volunteer.moudule_volunteer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class WriteVolunteerActivity_ViewBinding implements Unbinder {
  private WriteVolunteerActivity target;

  private View btOpenVip;

  private View btBack;

  public WriteVolunteerActivity_ViewBinding(WriteVolunteerActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public WriteVolunteerActivity_ViewBinding(final WriteVolunteerActivity target, View source) {
    this.target = target;

    View view;
    target._textScore = Utils.findRequiredViewAsType(source, R.id.textScore, "field '_textScore'", TextView.class);
    target._content = Utils.findRequiredViewAsType(source, R.id.content, "field '_content'", LinearLayout.class);
    target._openVipTip = Utils.findRequiredViewAsType(source, R.id.openVipTip, "field '_openVipTip'", TextView.class);
    // This view is both stored on the activity and given a listener that calls onOpenVip.
    view = Utils.findRequiredView(source, R.id.btOpenVip, "field '_btOpenVip' and method 'onOpenVip'");
    target._btOpenVip = view;
    btOpenVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenVip();
      }
    });
    target._listView = Utils.findRequiredViewAsType(source, R.id.listView, "field '_listView'", RecyclerView.class);
    // This view is not stored on the activity; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btBack, "method 'backHome'");
    btBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backHome(v);
      }
    });
  }

  @Override
  public void unbind() {
    WriteVolunteerActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._textScore = null;
    target._content = null;
    target._openVipTip = null;
    target._btOpenVip = null;
    target._listView = null;

    btOpenVip.setOnClickListener(null);
    btOpenVip = null;
    btBack.setOnClickListener(null);
    btBack = null;
  }
}
