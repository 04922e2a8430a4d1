/*
 * Shows a caller-chosen layout in a dialog whose window fills the screen and uses the given
 * gravity, with an enter and exit animation only for BOTTOM. When auto-dismiss is enabled, a Timer
 * closes the dialog 800 ms after it is created.
 */
package com.dallalor.mclibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dallalor.mclibrary.R;

import java.util.Timer;
import java.util.TimerTask;

public class TipsDialog extends Dialog {
    private Context context;
    private int layout;
    private int gravity = Gravity.CENTER;
    private boolean isAutoDissmiss;

    public TipsDialog(Context context, int layout, int gravity) {
        super(context, R.style.TipsDialog);
        this.context = context;
        this.layout = layout;
        this.gravity = gravity;
    }

    /**
     * This flag is read only in onCreate, so it must be set before the dialog is first shown.
     */
    public void setAutoDissmiss(boolean autoDissmiss) {
        isAutoDissmiss = autoDissmiss;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(gravity);
            if (gravity == Gravity.BOTTOM) {
                //窗口出入动画
                dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
            }
        }
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        if (isAutoDissmiss) {
            //提示文字Dialog自动消失
            Timer timer = new Timer();
            // The delay is 800 milliseconds, and dismiss() is called from the Timer's own
            // background thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 800);
        }
    }
}
