package com.vr.univadis.ui.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import com.vr.univadis.R;
import com.vr.univadis.base.BaseActivity;
import com.vr.univadis.viewmodel.NoViewModel;

/**
 * Shows the page of extra "url" with extra "title" in the nav bar. activity_webview is not a
 * data-binding layout, so binding stays null.
 */
public class WebViewActivity extends BaseActivity<NoViewModel, ViewDataBinding> {
    private WebView webView;

    @Override
    protected int initLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initViews() {
        setTitle(findViewById(R.id.nav_bar), getIntent().getStringExtra("title"));
        webView = findViewById(R.id.wv_content);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void loadData() {
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
