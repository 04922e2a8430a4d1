/*
 * A centred two-button tip dialog on dialog_tips that can show either plain content or a phone
 * number. ButterKnife.bind in onCreate fills the view fields via BaseTipsDialog$$ViewBinder, so
 * the chainable setters may be called only after onCreate. Choosing a button calls onSelect with
 * false for left or true for right and then dismisses the dialog.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseDialog;

public class BaseTipsDialog extends BaseDialog {
    OnConfirmSelectListener onConfirmSelectListener;
    TextView tvContent;
    TextView tvLeft;
    View viewLine;
    TextView tvContentPhone;
    TextView tvRight;
    public BaseTipsDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);
        ButterKnife.bind(this);
        setWindowData(Gravity.CENTER,false);
    }
    /**
     * Both button listeners from the binder land here; the dialog dismisses even when no listener
     * is set.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_left) {
            if (onConfirmSelectListener != null) {
                onConfirmSelectListener.onSelect(false);
            }
            dismiss();
        } else if (id == R.id.tv_right) {
            if (onConfirmSelectListener != null) {
                onConfirmSelectListener.onSelect(true);
            }
            dismiss();
        }
    }
    public BaseTipsDialog setContent(String content){
        tvContent.setText(content);
        return this;
    }
    /**
     * Swaps the plain content for the phone view. Calling setContent afterwards changes only the
     * hidden tvContent, because nothing here makes it visible again. The number is shown as
     * returned by StringUtils.mobilePhoneFour.
     */
    public BaseTipsDialog setContentPhone(String phone){
        tvContentPhone.setVisibility(View.VISIBLE);
        tvContent.setVisibility(View.GONE);
        tvContentPhone.setText(StringUtils.mobilePhoneFour(phone));
        return this;
    }
    /**
     * Shows the divider only when the right button is already visible. setRightText does the
     * mirror check, so the line appears after the second of the two calls.
     */
    public BaseTipsDialog setLeftText(String leftText){
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(leftText);
        if(tvRight.getVisibility() == View.VISIBLE){
           viewLine.setVisibility(View.VISIBLE);
        }
        return this;
    }
    public BaseTipsDialog setRightText(String rightText){
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(rightText);
        if(tvLeft.getVisibility() == View.VISIBLE){
            viewLine.setVisibility(View.VISIBLE);
        }
        return this;
    }
    public BaseTipsDialog setRightTextColor(int color){
        tvRight.setTextColor(color);
        return this;
    }
    public BaseTipsDialog setLeftAndRightText(String leftText,String rightText){
        viewLine.setVisibility(View.VISIBLE);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(leftText);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(rightText);
        return this;
    }
    public void setOnConfirmSelectListener(OnConfirmSelectListener onConfirmSelectListener){
        this.onConfirmSelectListener = onConfirmSelectListener;
    }
    public interface OnConfirmSelectListener {
        void onSelect(boolean isConfirm);
    }
}
