/*
 * Centered two-button prompt whose text and buttons are configured through chainable setters and
 * whose button choice is reported as a string. onCreate sets the layout and binds the views, so
 * the setters work only after the dialog has been created; before that the view fields are null.
 * The left button reports "cancel" and closes the dialog, while the right one reports "commit" and
 * leaves closing to the listener.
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

public class OpenPermissionDialog extends BaseDialog {

    TextView tvContent;
    TextView tvLeft;
    View viewLine;
    TextView tvRight;


    /**
     * Optional; each button checks for null before reporting.
     */
    OnBingStaffListener onConfirmSelectListener;

    public OpenPermissionDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_open);
        ButterKnife.bind(this);
        setWindowData(Gravity.CENTER,false);
    }

    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_bind_left:
                if (null != onConfirmSelectListener) {
                    onConfirmSelectListener.onCommit("cancel");
                }
                dismiss();
                break;
            case R.id.tv_bind_right:
                if (null != onConfirmSelectListener) {
                    onConfirmSelectListener.onCommit("commit");
                }
                break;
        }
    }

    public OpenPermissionDialog setContent(String content){
        tvContent.setText(content);
        return this;
    }

    /**
     * Shows the divider only when both buttons end up visible; if the right button is added later,
     * setRightText makes the same check in reverse.
     */
    public OpenPermissionDialog setLeftText(String comment){
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(comment);
        if (tvRight.getVisibility() == View.VISIBLE){
            viewLine.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public OpenPermissionDialog setRightText(String comment){
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(comment);
        if (tvLeft.getVisibility() == View.VISIBLE){
            viewLine.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public OpenPermissionDialog setRightTextColor(int color){
        tvRight.setTextColor(color);
        return this;
    }

    /**
     * Both buttons are made visible here, so the divider is shown without any check.
     */
    public OpenPermissionDialog setLeftAndRightText(String left,String right){
        viewLine.setVisibility(View.VISIBLE);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(left);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(right);
        return this;
    }

    public void setOnConfirmSelectListener(OnBingStaffListener onConfirmSelectListener) {
        this.onConfirmSelectListener = onConfirmSelectListener;
    }

    public interface OnBingStaffListener {
        void onCommit(String from);
    }
}
