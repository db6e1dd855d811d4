/*
 * Attaches the six TextView fields of MajorSimpleInfoFragment to their layout views by id, and
 * unbind reverses this. The constructor has to run before init writes any text, because init uses
 * every one of these fields. unbind nulls them all and drops the fragment reference, so the
 * binding can be cleared only once.
 */
package com.rennolix.volunteer.moudule_home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennolix.volunteer.R;

public class MajorSimpleInfoFragment_ViewBinding implements Unbinder {
  private MajorSimpleInfoFragment target;

  public MajorSimpleInfoFragment_ViewBinding(MajorSimpleInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is not a TextView, and the quoted description
    // names the field in the error.
    target.tv_majorinfo_majorcode = Utils.findRequiredViewAsType(source, R.id.tv_majorinfo_majorcode, "field 'tv_majorinfo_majorcode'", TextView.class);
    target.tv_majorinfo_level = Utils.findRequiredViewAsType(source, R.id.tv_majorinfo_level, "field 'tv_majorinfo_level'", TextView.class);
    target.tv_majorinfo_year = Utils.findRequiredViewAsType(source, R.id.tv_majorinfo_year, "field 'tv_majorinfo_year'", TextView.class);
    target.tv_majorinfo_controduce = Utils.findRequiredViewAsType(source, R.id.tv_majorinfo_controduce, "field 'tv_majorinfo_controduce'", TextView.class);
    target.tv_majorinfo_know = Utils.findRequiredViewAsType(source, R.id.tv_majorinfo_know, "field 'tv_majorinfo_know'", TextView.class);
    target.tv_majorinfo_mainclass = Utils.findRequiredViewAsType(source, R.id.tv_majorinfo_mainclass, "field 'tv_majorinfo_mainclass'", TextView.class);
  }

  @Override
  public void unbind() {
    MajorSimpleInfoFragment target = this.target;
    // A nulled target marks the binding as already cleared, so a repeated unbind fails fast here
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any later call to init would find null text views.
    target.tv_majorinfo_majorcode = null;
    target.tv_majorinfo_level = null;
    target.tv_majorinfo_year = null;
    target.tv_majorinfo_controduce = null;
    target.tv_majorinfo_know = null;
    target.tv_majorinfo_mainclass = null;
  }
}
