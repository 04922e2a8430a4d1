/*
 * Shows one invoice document inside a WebView with a progress bar, and lets the user copy its
 * address to the clipboard. initView reads the address from the "pdf_url" intent extra and wires
 * the back button, copy button and WebView. initData loads that address only if it is non-empty,
 * so it relies on initView having set pdfUrl first. onDestroy destroys the WebView before the base
 * class cleans up.
 */
package com.renrevik.video.qdd_video_c.ui.mine.invoice;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gyf.immersionbar.ImmersionBar;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityInvoiceDetailBinding;
import com.renrevik.video.qdd_video_c.presenter.InvoiceDetailPresenter;

/**
 * 发票详情：在网页里打开一张发票的 PDF 链接（"pdf_url"），可复制该链接。
 */
public class InvoiceDetailActivity extends BaseBindingPresenActivity<ActivityInvoiceDetailBinding, InvoiceDetailPresenter> implements InvoiceDetailPresenter.InvoiceDetailView {

    /**
     * Read once in initView; when null or empty, the page stays blank and the copy button does
     * nothing.
     */
    private String pdfUrl;

    @Override
    protected InvoiceDetailPresenter createPresenter() {
        return new InvoiceDetailPresenter(this, mContext);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarDarkIcon(true)
                .init();
        // Null when the extra is missing.
        pdfUrl = getIntent().getStringExtra("pdf_url");
        getBinding().tvInvoiceDetailTitle.setText("发票详情");
        getBinding().imgInvoiceDetailBack.setOnClickListener(v -> finish());
        getBinding().tvInvoiceCopyUrl.setOnClickListener(v -> {
            // The empty check keeps an empty clip off the clipboard and skips the confirmation
            // toast.
            if (TextUtils.isEmpty(pdfUrl)) {
                return;
            }
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // "invoice" is only the clip's label; the pasted text is pdfUrl.
            clipboard.setPrimaryClip(ClipData.newPlainText("invoice", pdfUrl));
            toastMsg("发票链接已复制");
        });

        WebView webView = getBinding().webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // A wide viewport together with overview mode scales the page to fit the screen width.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps any navigation inside this WebView instead of handing the
        // link to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                getBinding().progressBar.setProgress(newProgress);
                // Progress 40 shows the bar at 40; 100 hides it until the next load begins.
                getBinding().progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(pdfUrl)) {
            getBinding().webView.loadUrl(pdfUrl);
        }
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView here frees its page once the screen closes.
        getBinding().webView.destroy();
        super.onDestroy();
    }
}
