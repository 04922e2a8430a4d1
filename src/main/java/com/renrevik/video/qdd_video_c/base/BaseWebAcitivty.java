/*
 * Shows a web page on its own screen. start packs the url and title as extras. initView sets the
 * title, wires the back button and builds a WebView with JavaScript and DOM storage enabled.
 * initData then loads the url. Back first walks the WebView's history, and onDestroy frees the
 * WebView before the base tears down.
 */
package com.renrevik.video.qdd_video_c.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.ActivityWebviewBinding;

/**
 * Plain web page (agreements, customer service, system messages): the url is loaded into a WebView
 * placed in ll_view, and the title names the screen.
 */
public class BaseWebAcitivty extends BaseBindingPresenActivity<ActivityWebviewBinding, BasePresenter> {

    private WebView mWebView;

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, BaseWebAcitivty.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // A non-activity context, such as the application, has no task to join, so
        // FLAG_ACTIVITY_NEW_TASK is needed or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the base's onDestroy skips detachView when this is null.
        return null;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        // With no title, the header keeps the text from its layout.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        }
        findViewById(R.id.bt_back).setOnClickListener(v -> onBackPressed());
        // Must exist before initData, which the base calls right after initView.
        mWebView = new WebView(this);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to a
        // browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
        getBinding().llView.addView(mWebView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        // A missing url leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Destroyed and cleared before super.onDestroy, so the WebView is gone before the base
        // detaches and unregisters.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
