/*
 * Glide transformation that center crops to the requested size and passes the crop to Glide's
 * rounded-corner helper; radius alone decides equality, hash and disk key, so each radius is
 * cached apart.
 */
package com.aliyun.svideo.music.http;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops the picture to fill the target and then rounds its corners by radius pixels.
 */
public class CenterCropRoundCornerTransform extends BitmapTransformation {
    private static final String ID = "com.aliyun.svideo.music.http.CenterCropRoundCornerTransform";
    private final int radius;

    public CenterCropRoundCornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Rounding after the crop puts the corners on the output's own edges rather than on the
        // source picture.
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropRoundCornerTransform && ((CenterCropRoundCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Radius 8 digests the ID followed by "8", so a new radius gives a new disk key.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
