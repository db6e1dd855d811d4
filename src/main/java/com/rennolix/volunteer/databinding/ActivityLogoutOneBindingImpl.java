package com.rennolix.volunteer.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding for activity_logout_one.xml, which has no variables.
 */
public class ActivityLogoutOneBindingImpl extends ActivityLogoutOneBinding {

    public ActivityLogoutOneBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
