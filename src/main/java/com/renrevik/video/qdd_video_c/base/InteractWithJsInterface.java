/*
 * Gives page JavaScript three methods, and each one logs and then finishes the Activity passed to
 * the constructor. goBackApp is overloaded with and without a string argument.
 */
package com.renrevik.video.qdd_video_c.base;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class InteractWithJsInterface {
    private Activity mContext;
    private WebView mWebView;

    /**
     * This constructor leaves mWebView null.
     */
    public InteractWithJsInterface(Activity context) {
        this.mContext = context;
    }
    public InteractWithJsInterface(Activity context,WebView webView) {
        this.mContext = context;
        this.mWebView = webView;
    }

    /**
     * 返回
     */
    @JavascriptInterface
    public void goBackApp() {
        Log.e("js交互===》" ,"1231231");
        mContext.finish();
    }
    /**
     * 返回
     */
    @JavascriptInterface
    public void goBackApp(String msg) {
        Log.e("js交互===》" ,"1231231");
        mContext.finish();
    }
    @JavascriptInterface
    public void backAction(Object msg) {
        Log.e("js交互===》" ,"backAction");
        mContext.finish();
    }

}
