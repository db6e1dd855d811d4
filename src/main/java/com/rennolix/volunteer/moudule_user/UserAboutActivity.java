/*
 * Shows the about layout, which has no data; its header back button closes the screen.
 */
package com.rennolix.volunteer.moudule_user;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;

public class UserAboutActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_about_activity);
        ButterKnife.bind(this);


    }

    @OnClick(R.id.headBarBtBack)
    void backHome(View v) {
        finish();
    }

}
