/*
 * Shows text as Android toasts, keeping one shared Toast in a static field so a new toast reuses
 * or cancels the previous one instead of stacking. showLong and showShort both go through show,
 * while showShortToasts builds a custom-layout toast into the same field.
 */
package com.dallalor.mclibrary.utils.function;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dallalor.mclibrary.R;
import com.dallalor.mclibrary.utils.StringUtils;

public class ToastUtils {

    protected static Toast toast = null;
    private static String oldMsg;
    private static long oneTime = 0;
    private static long twoTime = 0;

    public static void showLong(Context mContext, String mTotast) {
        show(mContext, mTotast, Toast.LENGTH_LONG);
    }

    public static void showShort(Context mContext, String mToast) {
        show(mContext, mToast, Toast.LENGTH_SHORT);
    }

    private static void show(Context mContext, String mToast, int duration) {
        if (toast == null) {
            toast = Toast.makeText(mContext.getApplicationContext(), mToast, Toast.LENGTH_SHORT);
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            // Repeated text re-shows the existing toast only when more than duration milliseconds
            // have passed since the previous call's timestamp.
            if (mToast.equals(oldMsg)) {
                if (twoTime - oneTime > duration) {
                    toast.show();
                }
            } else {
                // New text cancels the current toast and replaces it.
                oldMsg = mToast;
                toast.cancel();
                toast = Toast.makeText(mContext.getApplicationContext(), mToast, Toast.LENGTH_SHORT);
                toast.show();
            }
        }
        oneTime = twoTime;
    }

    public static void showShortToasts(Context context, String content) {
        if (StringUtils.isBlank(content)) {
            return;
        }
        if (context == null) {
            return;
        }
        // The cast requires an Activity; any other Context throws ClassCastException.
        LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.toast_zi_item, null);
        TextView tv_str = (TextView) view.findViewById(R.id.tv_str);
        tv_str.setText(content);
        // Cancelling here also removes a toast left by show, since both share the field.
        if (toast != null) {
            toast.cancel();
        }
        toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, 60);
        toast.setView(view);
        toast.show();
    }

}
