/* Stand-in for the Aliyun UGSV common kit (com.aliyun.ugsv.common, not served): short system toasts. */
package com.aliyun.ugsv.common.utils;

import android.content.Context;

public class ToastUtils {
    public static void show(Context context, String text) {
        ToastUtil.showToast(context, text);
    }
}
