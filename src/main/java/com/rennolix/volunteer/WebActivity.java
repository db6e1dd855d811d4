package com.rennolix.volunteer;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.rennolix.volunteer.databinding.ActivityWebBinding;

/**
 * Shows the page given by the "url" extra under the "title" extra.
 */
public class WebActivity extends BaseActivity {
    @Override
    protected void initView(Bundle savedInstanceState) {
        ActivityWebBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        binding.headBarTitle.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.headBarBtRight).setVisibility(View.GONE);
        binding.headBarBtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
