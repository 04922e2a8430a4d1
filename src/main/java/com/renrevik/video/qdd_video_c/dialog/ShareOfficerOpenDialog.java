/*
 * Shows a modal notice with an optional title, a message and one confirm button that reports
 * agreement to a registered callback. Callers chain setTitle and setMessage, set the listener,
 * then call show. The first show runs onCreate, which looks up the views, applies the stored text
 * and wires the button. Every later show applies the text again, so changes made between shows
 * appear.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renrevik.video.qdd_video_c.R;

public class ShareOfficerOpenDialog extends Dialog {
    private TextView titleTv;
    private TextView messageTv;
    private TextView tv_dialog_confirm;
    private String title;
    private String message;
    OnClickSubmit onClickSubmit;

    public void setOnSelectListener(OnClickSubmit onClickSubmit) {
        this.onClickSubmit = onClickSubmit;
    }

    public ShareOfficerOpenDialog(Context context) {
        super(context, R.style.style_permission_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_open);
        setCanceledOnTouchOutside(false);
        initView();
        refreshView();
        initEvent();
    }

    private void initEvent() {
        // The callback runs before dismiss, so the listener is notified while the dialog is still
        // on screen; with no listener set, the button only closes it.
        tv_dialog_confirm.setOnClickListener(v -> {
            if (onClickSubmit != null) {
                onClickSubmit.onAgree();
            }
            dismiss();
        });
    }

    /**
     * A null or empty title hides the title view. A null or empty message keeps whatever text the
     * view already holds, from the layout or an earlier show, rather than clearing it.
     */
    private void refreshView() {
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
        // On the first call, super.show triggers onCreate, so the views are already looked up when
        // refreshView runs here.
        super.show();
        refreshView();
    }

    private void initView() {
        titleTv = findViewById(R.id.tv_dialog_invoice_title);
        messageTv = findViewById(R.id.tv_dialog_invoice_content);
        tv_dialog_confirm = findViewById(R.id.tv_dialog_confirm);
    }

    public String getMessage() {
        return message;
    }

    public ShareOfficerOpenDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ShareOfficerOpenDialog setTitle(String title) {
        this.title = title;
        return this;
    }


    public interface OnClickSubmit {
        void onAgree();
    }
}
