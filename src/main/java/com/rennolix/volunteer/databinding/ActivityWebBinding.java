package com.rennolix.volunteer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.rennolix.volunteer.R;

/**
 * Views of activity_web.xml, found by id in the root.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    public final View headBarBtBack;
    public final TextView headBarTitle;
    public final WebView webView;

    protected ActivityWebBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        headBarBtBack = root.findViewById(R.id.headBarBtBack);
        headBarTitle = root.findViewById(R.id.headBarTitle);
        webView = root.findViewById(R.id.webView);
    }
}
