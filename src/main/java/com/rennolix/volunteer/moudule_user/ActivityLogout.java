/*
 * First step of account deletion. It shows a three-item notice of what deletion clears and lets
 * the user continue or leave. Confirming starts ActivityLogoutTwo and finishes this screen, so
 * going back from step two does not return here. The back and cancel buttons just finish.
 */
package com.rennolix.volunteer.moudule_user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.databinding.ActivityLogoutOneBinding;
import com.rennolix.volunteer.utils.Tool;

public class ActivityLogout extends BaseActivity{
    protected ActivityLogoutOneBinding _binding;
    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_logout_one);
        String text1 = "1、账号信息、 第三方授权、认证身份将被清空和取消;\n";
        String text2 = "2、账号中包括但不限于问答信息、关注列表将被清空;\n";
        String text3 = "3、账户对应的会员身份和权益将被取消。\n";
        // The three lines are joined and passed through Tool.ToDBC before display.
        String text = Tool.ToDBC(text1+text2+text3);
        _binding.tipText.setText(text);


        _binding.headBarBtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        _binding.btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityLogout.this,ActivityLogoutTwo.class));
                finish();
            }
        });

        _binding.btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
