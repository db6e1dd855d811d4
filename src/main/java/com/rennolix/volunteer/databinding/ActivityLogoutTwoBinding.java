package com.rennolix.volunteer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennolix.volunteer.R;

/**
 * Views of activity_logout_two.xml, found by id in the root.
 */
public abstract class ActivityLogoutTwoBinding extends ViewDataBinding {
    public final TextView tipText;
    public final TextView nickName;
    public final ImageView image;
    public final View headBarBtBack;
    public final View btSure;
    public final View btCancel;

    protected ActivityLogoutTwoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        tipText = root.findViewById(R.id.tipText);
        nickName = root.findViewById(R.id.nickName);
        image = root.findViewById(R.id.image);
        headBarBtBack = root.findViewById(R.id.headBarBtBack);
        btSure = root.findViewById(R.id.btSure);
        btCancel = root.findViewById(R.id.btCancel);
    }
}
