package com.dallalor.mclibrary.utils;

import android.app.Activity;

/**
 * Hides the soft keyboard of an activity.
 */
public class SoftKeyboardUtil {

    public static void hideSoftKeyboard(Activity activity) {
        KeyBoardUtils.hideSoftInputMethod(activity);
    }
}
