/*
 * Centred dialog with a title, a name input, up to two buttons and an inline hint, whose views are
 * filled by ButterKnife in onCreate. Button clicks report "cancel" or "commit" with the current
 * input and the hint view to an OnBingStaffListener, so the caller can put a message in that hint;
 * editing the input hides it again. Fluent setters configure the title and buttons and show the
 * divider only when both buttons are visible.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseDialog;

public class BindStaffDialog extends BaseDialog {
    TextView tvContent;
    EditText etInputName;
    TextView tvLeft;
    View viewLine;
    TextView tvRight;
    TextView tvBindToast;

    OnBingStaffListener onConfirmSelectListener;

    public BindStaffDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only here, so the setters below work only after onCreate has run; before
        // that the fields are still null.
        setContentView(R.layout.dialog_bind_staff);
        ButterKnife.bind(this);
        setWindowData(Gravity.CENTER, false);
        etInputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtils.i("TAG", "beforeTextChanged: 输入前" + s.toString());

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.i("TAG", "beforeTextChanged: 输入中" + s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.i("TAG", "beforeTextChanged: 输入后" + s.toString());
                // Any edit hides the hint, so a message the listener placed there clears once the
                // user changes the name; INVISIBLE keeps its space in the layout.
                tvBindToast.setVisibility(View.INVISIBLE);

            }
        });

    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bind_left:
                if (onConfirmSelectListener != null) {
                    onConfirmSelectListener.onCommit("cancel", etInputName.getText().toString(), tvBindToast);
                }
                // Cancel closes the dialog even when no listener is set.
                dismiss();

                break;
            case R.id.tv_bind_right:
                if (onConfirmSelectListener != null) {
                    // Commit leaves the dialog open, so the listener decides whether to dismiss,
                    // for example after checking the name.
                    onConfirmSelectListener.onCommit("commit", etInputName.getText().toString(), tvBindToast);
                }
                break;
            default:
                break;
        }
    }

    public BindStaffDialog setContent(String content) {
        tvContent.setText(content);
        return this;
    }

    public BindStaffDialog setLeftText(String leftText) {
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(leftText);
        // The divider appears only once both buttons are visible, whichever of the two setters is
        // called second.
        if (tvRight.getVisibility() == View.VISIBLE) {
            viewLine.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public BindStaffDialog setRightText(String rightText) {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(rightText);
        if (tvLeft.getVisibility() == View.VISIBLE) {
            viewLine.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public BindStaffDialog setRightTextColor(int color) {
        tvRight.setTextColor(color);
        return this;
    }

    public BindStaffDialog setLeftAndRightText(String leftText, String rightText) {
        // Shows both buttons and the divider together in one call.
        viewLine.setVisibility(View.VISIBLE);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(leftText);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(rightText);
        return this;
    }


    public void setOnConfirmSelectListener(OnBingStaffListener listener) {
        this.onConfirmSelectListener = listener;
    }


    public interface OnBingStaffListener {
        /**
         * type is "cancel" or "commit"; message is the raw input text as typed, without trimming.
         */
        void onCommit(String type, String message, TextView tvBindStaff);
    }

}
