package com.aliyun.svideo.base;

import android.content.Context;

import java.io.File;

/**
 * Shared constants of the short-video screens.
 */
public class Constants {

    public static class SDCardConstants {
        /**
         * The folder where composed videos and covers are written, ending in "/", so a file name
         * can be appended. It is the app's external files folder when there is one, else its
         * internal one.
         */
        public static String getDir(Context context) {
            File base = context.getExternalFilesDir(null);
            if (base == null) {
                base = context.getFilesDir();
            }
            File dir = new File(base, "svideo");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return dir.getPath() + File.separator;
        }
    }
}
