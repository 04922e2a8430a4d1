/*
 * Reads the installed app's version name from the package manager and falls back to an empty
 * string when it is unavailable.
 */
package com.renrevik.video.qdd_video_c.ui.Live.utils;

import android.content.Context;
import android.text.TextUtils;

public class AppUtils {


    public static String getAppVersionName(Context mContext) {
        String verName = "";
        // Any exception from the lookup is swallowed, so callers get the empty default instead.
        try {
            verName = mContext.getPackageManager().
                    getPackageInfo(mContext.getPackageName(), 0).versionName;
            if (TextUtils.isEmpty(verName)) {
                return "";
            }
        } catch (Exception e) {
        }

        return verName;
    }
}
