/*
 * Handles a link that opens the app. It reads the intent's data URI, and when the path is
 * /schoolDetail it opens SchoolDetailActivity with the id query parameter passed as SchoolCode.
 * Other paths, and intents without data, only show the h5_wake_up layout.
 */
package com.rennolix.volunteer.moudule_user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.moudule_home.SchoolDetailActivity;

public class H5WakeUpActivity extends BaseActivity{

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.h5_wake_up);
        Uri data = getIntent().getData();

        if (data != null) {
            String string = "string : " + getIntent().getDataString() + "\n" +
                    "scheme : " + data.getScheme() + "\n" +
                    "host : " + data.getHost() + "\n" +
                    "port : " + data.getPort() + "\n" +
                    "path : " + data.getPath() + "\n" +
                    "id : " + data.getQueryParameter("id") + "\n" +
                    "page : " + data.getQueryParameter("page");
            // Only the path is matched; scheme, host and port are not checked.
            switch (data.getPath()){
                case "/schoolDetail":{// 学校详情
                    String id = data.getQueryParameter("id");
                    Intent intent = new Intent(this, SchoolDetailActivity.class);
                    intent.putExtra("SchoolCode",id);
                    startActivity(intent);
                    break;
                }
            }
        }
    }
}
