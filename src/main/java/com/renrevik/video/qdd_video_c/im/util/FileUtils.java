package com.renrevik.video.qdd_video_c.im.util;

import java.io.File;

/**
 * File name and size for file messages.
 */
public class FileUtils {

    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        return new File(path).getName();
    }

    /**
     * Length in bytes, 0 when the file does not exist.
     */
    public static long getFileLength(String path) {
        if (path == null) {
            return 0;
        }
        File file = new File(path);
        return file.exists() ? file.length() : 0;
    }
}
