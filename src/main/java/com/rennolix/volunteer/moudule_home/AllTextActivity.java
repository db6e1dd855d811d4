/*
 * Shows a full block of text passed in through the launching Intent, with an optional title in the
 * head bar. The "content" extra is rendered as HTML only when the "isHtml" extra is true. A
 * missing or empty extra leaves the layout's own text in place.
 */
package com.rennolix.volunteer.moudule_home;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;

public class AllTextActivity extends BaseActivity {

    @BindView(R.id.headBarBtRight)
    View _headBarBtRight;
    @BindView(R.id.content)
    TextView _content;
    @BindView(R.id.headBarTitle)
    TextView _title;

    @OnClick({R.id.headBarBtBack})
    void backHome(View v) {
        finish();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.schooldetail_alltext_activity);//指定切换的布局
        ButterKnife.bind(this);  //此处this指当前activity
        // INVISIBLE rather than GONE, so the hidden right button still takes its space in the head
        // bar.
        _headBarBtRight.setVisibility(View.INVISIBLE);
        String content = getIntent().getStringExtra("content");
        if (content != null && content.length() > 0) {
            boolean isHtml = getIntent().getBooleanExtra("isHtml", false);
            if (isHtml) {
                _content.setText(Html.fromHtml(content));
            } else {
                _content.setText(content);
            }
        }
        // The same local is reused for the title extra, and an empty title keeps the layout's
        // default text.
        content = getIntent().getStringExtra("title");
        if (content != null && content.length() > 0) {
            _title.setText(content);
        }
    }

}
