/*
 * Shows a web page in a WebView under a title; start passes both through the launch intent. The
 * back arrow and system back share onBackPressed, which walks back through the page history before
 * leaving. The WebView is destroyed together with the screen.
 */
package com.renrevik.video.qdd_video_c.ui.home.mall;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityShopingvouchermallBinding;

/**
 * 购物券商城: the shopping-voucher (points) mall is a web page; its address comes from the
 * integral-mall request. Back steps back in the page first, then closes the screen.
 */
public class ShoppingVoucherMallActivity extends BaseBindingPresenActivity<ActivityShopingvouchermallBinding, BasePresenter> {

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, ShoppingVoucherMallActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // Starting an activity from a context that is not an activity needs the new-task flag.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter; all its content comes from the WebView.
        return null;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        getBinding().tvTitle.setText(StringUtils.isBlank(title) ? "" : title);
        getBinding().webview.getSettings().setJavaScriptEnabled(true);
        getBinding().webview.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        getBinding().webview.setWebViewClient(new WebViewClient());
        getBinding().webview.setWebChromeClient(new WebChromeClient());
        getBinding().back.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        // A blank address leaves the page empty.
        if (!StringUtils.isBlank(url)) {
            getBinding().webview.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (getBinding().webview.canGoBack()) {
            getBinding().webview.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        getBinding().webview.destroy();
        super.onDestroy();
    }
}
