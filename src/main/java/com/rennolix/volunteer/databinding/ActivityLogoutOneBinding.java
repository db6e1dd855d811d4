package com.rennolix.volunteer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.rennolix.volunteer.R;

/**
 * Views of activity_logout_one.xml, found by id in the root.
 */
public abstract class ActivityLogoutOneBinding extends ViewDataBinding {
    public final TextView tipText;
    public final View headBarBtBack;
    public final View btSure;
    public final View btCancel;

    protected ActivityLogoutOneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        tipText = root.findViewById(R.id.tipText);
        headBarBtBack = root.findViewById(R.id.headBarBtBack);
        btSure = root.findViewById(R.id.btSure);
        btCancel = root.findViewById(R.id.btCancel);
    }
}
