/*
 * Shows one web page or one piece of HTML in a WebView, chosen by intent extras, with a progress
 * bar that follows the loading. initView sets the title, settings and client, initData picks how
 * webUrl is loaded, and the chrome client from initListener drives the progress bar.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;

/**
 * 网页界面. Extras: "title" (no title bar when absent), "webUrl", and "webMode": 1 means webUrl
 * holds the HTML content itself, anything else that it is an address to load.
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.web_wv)
    WebView webWv;
    @BindView(R.id.web_progressBar)
    ProgressBar webProgressBar;

    @Override
    protected int intiLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("title"));
        WebSettings webSettings = webWv.getSettings();
        // Scripts and DOM storage are on, so pages that rely on JavaScript or localStorage work as
        // they would in a browser.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Links open inside this view rather than in a browser.
        webWv.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        String webUrl = getIntent().getStringExtra("webUrl");
        // With no webUrl extra nothing is loaded and webMode is never read, so the view stays
        // blank.
        if (webUrl == null) {
            return;
        }
        // A missing webMode reads as 0, so webUrl is loaded as an address by default. With a null
        // base URL, relative paths inside the HTML content have nothing to resolve against.
        if (getIntent().getIntExtra("webMode", 0) == 1) {
            //加载html内容
            webWv.loadDataWithBaseURL(null, webUrl, "text/html", "utf-8", null);
        } else {
            webWv.loadUrl(webUrl);
        }
    }

    @Override
    protected void initListener() {
        //加载进度
        webWv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar hides only at exactly 100. Any lower value, such as 0 when a new page
                // starts, shows it again with that progress.
                if (newProgress == 100) {
                    webProgressBar.setVisibility(View.GONE);
                } else {
                    webProgressBar.setVisibility(View.VISIBLE);
                    webProgressBar.setProgress(newProgress);
                }
            }
        });
    }
}
