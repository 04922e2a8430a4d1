/*
 * Glide bitmap transformation that blurs by shrinking and then averaging. transform draws the
 * source into a pooled bitmap reduced by the sampling factor, copies its pixels into an array, and
 * runs boxBlur over rows and then columns twice before writing them back. equals, hashCode and
 * updateDiskCacheKey are all derived from radius and sampling, so Glide treats two instances with
 * the same pair as the same transformation.
 */
package com.renrevik.video.qdd_video_c.http;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs a picture (backgrounds behind live and card screens): the
 * picture is scaled down by sampling, then blurred with a box blur of the given radius, run twice
 * in each direction.
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.renrevik.video.qdd_video_c.http.BlurTransformation.1";
    private final int radius;
    private final int sampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        // Both values are raised to at least 1: a sampling of 1 keeps the full size, and a setting
        // of 0 or below acts as 1.
        this.radius = Math.max(1, radius);
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Example: a 1000x600 picture with sampling 4 becomes 250x150; a side that would round
        // down to 0 is kept at 1.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas makes the full-size draw land inside the smaller bitmap; the filter
        // flag smooths the reduction.
        canvas.scale(1f / sampling, 1f / sampling);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int r = Math.min(radius, Math.max(width, height));
        // Two horizontal-then-vertical passes of a box blur give a softer result than a single
        // pass.
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, width, height, r, true);
            boxBlur(pixels, width, height, r, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * One pass of a moving-average blur along rows (horizontal) or columns.
     */
    private static void boxBlur(int[] pixels, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                line[i] = pixels[horizontal ? l * width + i : i * width + l];
            }
            // The running sums start over the window from -r to r, clipped to the line, so count
            // is never 0, because index 0 always falls inside it.
            long a = 0, red = 0, g = 0, b = 0;
            int count = 0;
            for (int i = -r; i <= r; i++) {
                if (i >= 0 && i < length) {
                    int c = line[i];
                    a += c >>> 24; red += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                    count++;
                }
            }
            for (int i = 0; i < length; i++) {
                int out = (int) (a / count) << 24 | (int) (red / count) << 16 | (int) (g / count) << 8 | (int) (b / count);
                // The window slides: the pixel leaving on the left is subtracted and the one
                // entering on the right is added. Example with r 2: index 0 averages 0..2, then
                // index 3 joins, so index 1 averages 0..3.
                int drop = i - r;
                if (drop >= 0) {
                    int c = line[drop];
                    a -= c >>> 24; red -= (c >> 16) & 0xff; g -= (c >> 8) & 0xff; b -= c & 0xff;
                    count--;
                }
                int add = i + r + 1;
                if (add < length) {
                    int c = line[add];
                    a += c >>> 24; red += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                    count++;
                }
                // Writing back in place is fine because the line was copied out before any sums
                // were taken.
                pixels[horizontal ? l * width + i : i * width + l] = out;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + sampling).getBytes(StandardCharsets.UTF_8));
    }
}
