/*
 * Shows a rules notice with an optional title and a message, closed by one button that only
 * dismisses it. The chained setters store the text, and refreshView writes it into the views.
 * refreshView runs once from onCreate after the views are looked up and again after each show, so
 * values set before the first show or between shows both appear.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renrevik.video.qdd_video_c.R;

public class ShareOfficerRuleDialog extends Dialog {
    private TextView titleTv;
    private TextView messageTv;
    private TextView tv_dialog_invoice_have_info;
    private String title;
    private String message;

    public ShareOfficerRuleDialog(Context context) {
        super(context, R.style.style_permission_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_officer_rule);
        setCanceledOnTouchOutside(false);
        initView();
        refreshView();
        initEvent();
    }

    private void initEvent() {
        // There is no callback here: the button just closes the dialog, and touching outside does
        // not close it.
        tv_dialog_invoice_have_info.setOnClickListener(v -> dismiss());
    }

    private void refreshView() {
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        // An empty message leaves the view's existing text in place instead of blanking it.
        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
        }

    }

    @Override
    public void show() {
        super.show();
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

    public ShareOfficerRuleDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ShareOfficerRuleDialog setTitle(String title) {
        this.title = title;
        return this;
    }
}
