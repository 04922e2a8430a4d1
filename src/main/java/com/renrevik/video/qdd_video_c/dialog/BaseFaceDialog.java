/*
 * A centred two-button confirm dialog on dialog_face_tips; onCreate sets the layout, and
 * ButterKnife.bind then fills the view fields through the matching $$ViewBinder. The setters
 * return this for chaining and use those fields, so they work only after onCreate has run. A tap
 * on either button calls onSelect with false for left or true for right, then dismisses.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseDialog;

public class BaseFaceDialog extends BaseDialog {
    OnConfirmSelectListener onConfirmSelectListener;
    TextView tvContent;
    TextView tvLeft;
    View viewLine;
    TextView tvRight;
    public BaseFaceDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_face_tips);
        ButterKnife.bind(this);
        setWindowData(Gravity.CENTER,false);
    }
    /**
     * Reached from the binder's debouncing listeners. Dismiss happens whether or not a listener is
     * set, and ids other than the two buttons are ignored.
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
    public BaseFaceDialog setContent(String content){
        tvContent.setText(content);
        return this;
    }
    /**
     * The divider is shown once both buttons are visible, whichever setter runs second; none of
     * these setters hides it again.
     */
    public BaseFaceDialog setLeftText(String leftText){
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(leftText);
        if(tvRight.getVisibility() == View.VISIBLE){
           viewLine.setVisibility(View.VISIBLE);
        }
        return this;
    }
    public BaseFaceDialog setRightText(String rightText){
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(rightText);
        if(tvLeft.getVisibility() == View.VISIBLE){
            viewLine.setVisibility(View.VISIBLE);
        }
        return this;
    }
    public BaseFaceDialog setRightTextColor(int color){
        tvRight.setTextColor(color);
        return this;
    }
    /**
     * Shows both buttons and the divider in one call without checking current visibility.
     */
    public BaseFaceDialog setLeftAndRightText(String leftText,String rightText){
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
