/* Stand-in for the Aliyun UGSV common kit (com.aliyun.ugsv.common, not served): short system toasts. */
package com.aliyun.ugsv.common.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showToast(Context context, String text) {
        if (context == null || text == null || text.isEmpty()) return;
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        if (context == null) return;
        showToast(context, context.getString(resId));
    }
}
