/*
 * Activity base whose onCreate runs the superclass setup first, then passes the saved state to the
 * subclass's initView.
 */
package com.rennolix.volunteer;

import android.app.Activity;
import android.os.Bundle;

public abstract class BaseActivity extends Activity {



    protected abstract void initView(Bundle savedInstanceState);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView(savedInstanceState);
    }
}
