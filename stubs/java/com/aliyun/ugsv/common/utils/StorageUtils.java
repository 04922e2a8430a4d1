/* Stand-in for the Aliyun UGSV common kit (com.aliyun.ugsv.common, not served): the app's files folder. */
package com.aliyun.ugsv.common.utils;

import android.content.Context;

import java.io.File;

public class StorageUtils {
    /** The app's external files folder, or its internal one when there is no external storage. */
    public static File getFilesDirectory(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }
}
