/*
 * Saves a Bitmap as a JPEG under Pictures/YourAppName and returns the absolute file path, or null.
 * The entry point picks MediaStore insertion on API 29 and above and a direct file write below
 * that. It then broadcasts a media scan for the file. When shared storage is not mounted, or
 * either save path fails, no scan is sent and null is returned.
 */
package com.dallalor.mclibrary.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageSaver {

    /**
     * 保存图像到相册并返回图像的路径
     */
    public static String saveImageToGallery(Context context, Bitmap bmp) {
        Long timeMillis = System.currentTimeMillis();
        // The name is built from the current time to the second, so two saves within the same
        // second produce the same name.
        String fileName = String.format("ty_%s.png", new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date(timeMillis)));

        File imageFile = null;

        // Only the mounted state counts as writable; read-only or absent storage returns null
        // right away.
        if (isExternalStorageWritable()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10 及更高版本
                imageFile = saveImageForQ(context, bmp, fileName);
            } else {
                // Android 9 及以下
                imageFile = saveImageForLegacy(context, bmp, fileName);
            }

            // On API 29 and above this also needs a non-null DATA path from getPath, because the
            // file is built from it.
            if (imageFile != null) {
                scanMedia(context, imageFile);
                return imageFile.getAbsolutePath();
            }
        }

        return null;
    }

    /**
     * 检查外部存储是否可写
     */
    private static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * 适用于 Android 9 及以下系统的图片保存方法
     */
    private static File saveImageForLegacy(Context context, Bitmap bmp, String fileName) {
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "YourAppName");
        // The folder is created if missing, and null is returned only when it does not exist and
        // cannot be created.
        if (!directory.exists() && !directory.mkdirs()) {
            return null;
        }

        File file = new File(directory, fileName);
        // The stream is closed by try-with-resources even if compress fails; quality 90 is on the
        // 0 to 100 JPEG scale.
        try (OutputStream outputStream = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return file;
    }

    /**
     * 适用于 Android 10 及更高版本的图片保存方法
     */
    private static File saveImageForQ(Context context, Bitmap bmp, String fileName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH puts the entry under Pictures/YourAppName in shared storage, with no
        // storage permission needed for the insert.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "YourAppName");

        // insert creates the media row first; a null Uri means no entry was made and nothing is
        // written.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }

        try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            // The path comes from the DATA column. When it is null, null is returned.
            String path = getPath(context, uri);
            // A null path gives a null File, so the caller treats the save as failed even though
            // the bytes were written.
            return path != null ? new File(path) : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 通知媒体库更新
     */
    private static void scanMedia(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }

    /**
     * 获取 Uri 对应的文件路径
     */
    private static String getPath(Context context, Uri uri) {
        String[] projection = { MediaStore.Images.Media.DATA };
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            // A null cursor or an empty result leaves the path as null.
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                return cursor.getString(columnIndex);
            }
        }
        return null;
    }
}
