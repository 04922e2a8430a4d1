/*
 * Shows an option dialog built from a freshly inflated layout, with one to three option buttons
 * and a cancel button, in one of two modes. In the first mode, each visible button runs its own
 * caller-supplied click listener. In the second mode, tapping a button marks it selected and
 * stores its text in the shared data field, and the confirm view passes that text to an
 * OnButtonClickListener. Both methods then hide unused buttons and dividers, size the view to full
 * width and 300 dp, apply window settings through setShowPosition, and show the dialog only if the
 * activity is still alive.
 */
package com.dallalor.mclibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dallalor.mclibrary.R;
import com.dallalor.mclibrary.utils.currency.Utils;

public class SelectorDialog extends Dialog {
    /**
     * Typed as Activity, not Context, so show() can be skipped once the activity is finishing and
     * setShowPosition can read the display height from its window manager.
     */
    private Activity mContext = null;

    private View mSelectorView;
    /**
     * Text of the option currently chosen in the titled mode. It is reset to empty on each call,
     * so pressing confirm before choosing shows a toast instead of calling the listener.
     */
    private String data;

    public SelectorDialog(Activity context) {
        super(context, R.style.transparentFrameWindowStyle);
        this.mContext = context;
    }

    /**
     * 参数：
     * num 按钮数（请确保 num >= 1 && num == names.length == listeners.length）
     * names 按钮名集
     * listeners 按钮监听集
     * */
    public void showSelectDialog(int num, String[] names, View.OnClickListener[] listeners) {
        // A count that does not match both array lengths returns silently, with no dialog shown. A
        // num above 3 passes this check but matches none of the branches below, so only the first
        // button gets a name and a listener.
        if (num < 1 || num != names.length || num != listeners.length) {
            return;
        }

        // A new view is inflated on every call, so listeners and visibility set by an earlier call
        // do not carry over to the next one.
        mSelectorView = LayoutInflater.from(mContext).inflate(R.layout.dialog_selector, null);

        Button btn_dialog_select1 = mSelectorView.findViewById(R.id.btn_dialog_select1);
        Button btn_dialog_select2 = mSelectorView.findViewById(R.id.btn_dialog_select2);
        Button btn_dialog_select3 = mSelectorView.findViewById(R.id.btn_dialog_select3);
        TextView tv_select_line3 = mSelectorView.findViewById(R.id.tv_select_line3);
        TextView tv_select_line2 = mSelectorView.findViewById(R.id.tv_select_line2);
        Button btn_select_cancel = mSelectorView.findViewById(R.id.btn_select_cancel);
        btn_select_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The first button is set up for every valid num. For example, with num 2, button three
        // and its divider become GONE, and button two gets names[1] and listeners[1].
        btn_dialog_select1.setText(names[0]);
        btn_dialog_select1.setOnClickListener(listeners[0]);
        // With three options, every button is shown and bound to the name and listener at the same
        // array index.
        if (num == 3) {
            btn_dialog_select3.setVisibility(View.VISIBLE);
            tv_select_line3.setVisibility(View.VISIBLE);
            btn_dialog_select3.setText(names[2]);
            btn_dialog_select3.setOnClickListener(listeners[2]);

            btn_dialog_select2.setText(names[1]);
            btn_dialog_select2.setOnClickListener(listeners[1]);
        } else if (num == 2) {
            btn_dialog_select3.setVisibility(View.GONE);
            tv_select_line3.setVisibility(View.GONE);

            btn_dialog_select2.setText(names[1]);
            btn_dialog_select2.setOnClickListener(listeners[1]);

        } else if (num == 1) {
            // With one option, both extra buttons and both divider lines are hidden, leaving only
            // the first button and cancel.
            btn_dialog_select3.setVisibility(View.GONE);
            tv_select_line3.setVisibility(View.GONE);
            tv_select_line2.setVisibility(View.GONE);
            btn_dialog_select2.setVisibility(View.GONE);
        }

        // The view was inflated without a parent, so the size is set explicitly here: full width,
        // and 300 dp converted to pixels by Utils.dp2Px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dp2Px(mContext, 300.0F));
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        mSelectorView.setLayoutParams(layoutParams);
        setContentView(mSelectorView);
        setShowPosition();

        // Skipping show() on a finishing activity avoids attaching a window to it. Skipping it
        // when the dialog is already showing means a repeated call only replaces the content.
        if (mContext != null && !mContext.isFinishing() && !isShowing()) {
            show();
        }
    }

    /**
     * 参数：
     * num 按钮数（请确保 num >= 1 && num == names.length）
     * title 标题
     * names 按钮名集
     * listener 确认按钮监听
     * */
    public void showSelectDialog(int num, String title, String[] names, OnButtonClickListener listener) {
        // Only the names length is checked here, because a single listener serves the confirm
        // view.
        if (num < 1 || num != names.length) {
            return;
        }

        mSelectorView = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose, null);
        data = "";

        TextView tv_title = mSelectorView.findViewById(R.id.tv_title);
        Button btn_dialog_select1 = mSelectorView.findViewById(R.id.btn_dialog_select1);
        Button btn_dialog_select2 = mSelectorView.findViewById(R.id.btn_dialog_select2);
        Button btn_dialog_select3 = mSelectorView.findViewById(R.id.btn_dialog_select3);
        View tv_select_line3 = mSelectorView.findViewById(R.id.view_select_line3);
        View tv_select_line2 = mSelectorView.findViewById(R.id.view_select_line2);
        TextView tv_confirm = mSelectorView.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the dialog; it only hands the stored text to the
                // listener, so closing is up to the caller.
                if (!data.equals("")) {
                    listener.onClick(data);
                } else {
                    Toast.makeText(mContext, "请先选择", Toast.LENGTH_SHORT).show();
                }

            }
        });

        Button btn_select_cancel = mSelectorView.findViewById(R.id.btn_select_cancel);
        btn_select_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_title.setText(title);
        btn_dialog_select1.setText(names[0]);
        btn_dialog_select1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection stores the button's displayed text, not its index, and clears the
                // selected state on the other two buttons, so only one appears chosen.
                data = btn_dialog_select1.getText().toString();
                btn_dialog_select1.setSelected(true);
                btn_dialog_select2.setSelected(false);
                btn_dialog_select3.setSelected(false);
            }
        });

        btn_dialog_select2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                data = btn_dialog_select2.getText().toString();
                btn_dialog_select1.setSelected(false);
                btn_dialog_select2.setSelected(true);
                btn_dialog_select3.setSelected(false);
            }
        });

        btn_dialog_select3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                data = btn_dialog_select3.getText().toString();
                btn_dialog_select1.setSelected(false);
                btn_dialog_select2.setSelected(false);
                btn_dialog_select3.setSelected(true);
            }
        });

        // All buttons start unselected, which matches data being empty.
        btn_dialog_select1.setSelected(false);
        btn_dialog_select2.setSelected(false);
        btn_dialog_select3.setSelected(false);

        // Buttons two and three keep their selection handlers even when hidden, since GONE views
        // cannot be tapped.
        if (num == 3) {
            btn_dialog_select3.setVisibility(View.VISIBLE);
            tv_select_line3.setVisibility(View.VISIBLE);
            btn_dialog_select3.setText(names[2]);

            btn_dialog_select2.setText(names[1]);
        } else if (num == 2) {
            btn_dialog_select3.setVisibility(View.GONE);
            tv_select_line3.setVisibility(View.GONE);

            btn_dialog_select2.setText(names[1]);
        } else if (num == 1) {
            btn_dialog_select3.setVisibility(View.GONE);
            tv_select_line3.setVisibility(View.GONE);
            tv_select_line2.setVisibility(View.GONE);
            btn_dialog_select2.setVisibility(View.GONE);
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dp2Px(mContext, 300.0F));
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        mSelectorView.setLayoutParams(layoutParams);
        setContentView(mSelectorView);
        setShowPosition();

        if (mContext != null && !mContext.isFinishing() && !isShowing()) {
            show();
        }
    }

    public interface OnButtonClickListener {
        void onClick(String data);
    }

    /**
     * Sets the enter and exit animation, places the window at x 0 and at y equal to the display
     * height in pixels (for example, 1920 on a 1920-pixel-high screen), makes it full width and as
     * tall as its content, and lets a tap outside cancel it.
     */
    private void setShowPosition() {
        Window win = this.getWindow();
        win.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.x = 0;
        lp.y = mContext.getWindowManager().getDefaultDisplay().getHeight();
        // 宽度占满
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.onWindowAttributesChanged(lp);
        this.setCanceledOnTouchOutside(true);
    }
}
