/*
 * Shows a news article, or any given page, in a WebView under a header bar. initView reads the
 * intent: a positive uid loads the article page built from DataManager's base URL, and a non-empty
 * url extra is loaded after that. Only url loads get a progress watcher, which hides the loading
 * indicator and shows the share button only when the bShare extra was true. The header back button
 * and the hardware back key both step back through web history before closing the activity.
 */
package com.rennolix.volunteer.moudule_news;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.utils.DataManager;
import com.rennolix.volunteer.utils.Tool;

public class NewsDetailActivity extends BaseActivity {
    TextView _headBarTitle;
    WebView  _webView;
    LinearLayout _contetScroll;
    View _headBarBtRight;
    View _btShareWx;

    /**
     * Set only for url loads; it is assigned after the chrome client is attached, but before any
     * progress callback can reach the UI thread.
     */
    private boolean  _bShowShareBt = false;

    /**
     * Bound to the header back button; it matches onKeyDown, so both back controls behave the same
     * way.
     */
    void backHome(View v) {
        if (_webView.canGoBack())
            _webView.goBack();
        else
            finish();
    }

    void shareWx(View v) {
        Tool.share(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.news_detail_activity);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        _headBarTitle.setText(intent.getStringExtra("title"));
        // -1 is the default when no uid is passed, and the check uid > 0 also skips 0, so only
        // positive ids load an article.
        int uid = intent.getIntExtra("uid", -1);

        if (uid > 0) {
            Tool.showLoading(this);
            DataManager dm = DataManager.shareInstance();
            _webView.loadUrl(dm._baseUrl + "Info.aspx?nid=" + uid);
        }
        WebSettings settings = _webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // The client is attached after loadUrl in the same UI-thread pass, so onPageFinished still
        // hides the loading indicator for that first load.
        _webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时拒绝加载
                handler.cancel();
            }
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Log.e("111", "error=" + error.toString());
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Tool.hideLoading();
            }
        });
        String url = intent.getStringExtra("url");
        if (url != null && url.length() > 0) {
            _webView.loadUrl(url);
            Tool.showLoading(this);
            // Only url loads get this watcher; for article-only loads the share button keeps its
            // layout visibility.
            _webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if(newProgress==100){
                        //关闭进度条
                        Tool.hideLoading();
                        //显示微信分享按钮
                        if (_bShowShareBt) {
                            _btShareWx.setVisibility(View.VISIBLE);
                        } else {
                            _btShareWx.setVisibility(View.GONE);
                        }
                    }
                }

            });
            _bShowShareBt = intent.getBooleanExtra("bShare", false);
        }
        // The right header button is always hidden on this screen.
        _headBarBtRight.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only when there is web history; otherwise the default handling closes
        // the activity.
        if((keyCode==KeyEvent.KEYCODE_BACK) && _webView.canGoBack()){
            _webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
