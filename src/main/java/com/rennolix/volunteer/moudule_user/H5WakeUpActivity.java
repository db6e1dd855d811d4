package com.rennolix.volunteer.moudule_user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.moudule_home.SchoolDetailActivity;

/**
 * Entry point for URIs opened from outside the app. It routes by path to an in-app screen.
 */
public class H5WakeUpActivity extends BaseActivity{

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.h5_wake_up);
        Uri data = getIntent().getData();

        if (data != null) {
            // Summary of the URI parts. It is built here but never shown or logged.
            String string = "string : " + getIntent().getDataString() + "\n" +
                    "scheme : " + data.getScheme() + "\n" +
                    "host : " + data.getHost() + "\n" +
                    "port : " + data.getPort() + "\n" +
                    "path : " + data.getPath() + "\n" +
                    "id : " + data.getQueryParameter("id") + "\n" +
                    "page : " + data.getQueryParameter("page");
            int viaCase = 0;// find active target viewer
            {
                String path = data.getPath();
                viaCase = -1;
                // The hash code only picks the branch. equals confirms the exact path, because
                // different strings can share a hash code.
                switch (path.hashCode()){
                    case 811674260: {
                        if(path.equals("/schoolDetail")){
                            viaCase = 0;// 学校详情
                        }
                        break;
                    }
                }
            }
        // Only "/schoolDetail" opens a screen, passing the "id" query value as SchoolCode. Any
        // other path leaves this activity showing its own layout.
        switch (viaCase){
            case 0:{
                String id = data.getQueryParameter("id");
                Intent intent = new Intent(this, SchoolDetailActivity.class);
                intent.putExtra("SchoolCode",id);
                startActivity(intent);
            }
            break;
            default:
        }
        }
    }
}
