/*
 * Shows a dialog with an optional title and a message that tapping outside will not close; tapping
 * one view closes it. The chained setters only store title and message. refreshView copies them
 * into the views, and it runs once when the content is built in onCreate and again after every
 * show(). Values set before a show, or between shows, therefore appear on screen.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renrevik.video.qdd_video_c.R;

public class InvoiceHaveDialog extends Dialog {
    private TextView tv_dialog_invoice_have_info;
    private TextView titleTv;
    private String title;
    private TextView messageTv;
    private String message;

    public InvoiceHaveDialog(Context context) {
        super(context, R.style.style_permission_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_invoice_have_info);
        this.setCanceledOnTouchOutside(false);
        initView();
        refreshView();
        initEvent();
    }

    private void initEvent() {
        tv_dialog_invoice_have_info.setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * 显示
     */
    private void refreshView() {

        // An empty or null title hides the title view completely. An empty message is skipped, so
        // the message view keeps whatever text it already had, including an earlier message.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
        }

    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show() because on the first show onCreate runs inside that call, and
        // only then do the views exist. On later shows it picks up setter changes made since the
        // last refresh.
        refreshView();
    }

    private void initView() {
        titleTv = findViewById(R.id.tv_dialog_invoice_title);
        messageTv = findViewById(R.id.tv_dialog_invoice_content);
        tv_dialog_invoice_have_info = findViewById(R.id.tv_dialog_invoice_have_info);
    }

    public String getMessage() {
        return message;
    }

    public InvoiceHaveDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Like setMessage, this returns the dialog for chaining and does not touch the views until
     * refreshView runs.
     */
    public InvoiceHaveDialog setTitle(String title) {
        this.title = title;
        return this;
    }
}
