/*
 * Reads a whole file into memory and returns it as one unbroken Base64 string.
 */
package com.dallalor.mclibrary.utils.currency;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File helpers.
 */
public class FileUtils {

    /**
     * The file's bytes as Base64 (no line breaks).
     */
    public static String encodeBase64File(File file) throws IOException {
        // The buffer is sized from the file length up front. The loop keeps reading because one
        // read may return fewer bytes than asked, and it stops early at end of stream.
        byte[] buffer = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int off = 0;
            while (off < buffer.length) {
                int n = in.read(buffer, off, buffer.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
        }
        return Base64.encodeToString(buffer, Base64.NO_WRAP);
    }
}
