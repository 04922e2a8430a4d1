/*
 * Glide transformation that centre-crops the picture to the requested size, draws it as a rounded
 * rectangle through a bitmap shader, and strokes an optional border over it. The three constructor
 * values also make up equality, the hash and the disk cache key, so instances with equal values
 * share cached results.
 */
package com.renrevik.video.qdd_video_c.http;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops the picture to fill the target, rounds its corners by radius pixels and draws a border of
 * borderWidth pixels in borderColor along the edge.
 */
public class BorderRoundTransform extends BitmapTransformation {

    private static final String ID = "com.renrevik.video.qdd_video_c.http.BorderRoundTransform";
    private final float borderWidth;
    private final int borderColor;
    private final int radius;

    public BorderRoundTransform(float borderWidth, int borderColor, int radius) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // The pooled bitmap starts transparent, so the areas outside the rounded corners stay
        // see-through.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP tiling never stretches anything here, since the shader bitmap and the rectangle
        // have the same size.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // A border width of zero or below draws no border.
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            // The stroke is centred on its path, so the rectangle is inset by half the width to
            // keep the stroke inside the bitmap. Example: width 4 insets by 2, and the stroke
            // covers pixels 0 to 4 from each edge.
            float half = borderWidth / 2;
            canvas.drawRoundRect(new RectF(half, half, width - half, height - half), radius, radius, border);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BorderRoundTransform)) return false;
        BorderRoundTransform t = (BorderRoundTransform) o;
        return t.borderWidth == borderWidth && t.borderColor == borderColor && t.radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(borderWidth) * 17 + borderColor * 7 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + borderWidth + borderColor + radius).getBytes(StandardCharsets.UTF_8));
    }
}
