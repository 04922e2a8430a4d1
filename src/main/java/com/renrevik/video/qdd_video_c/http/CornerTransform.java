/*
 * Glide transformation that centre-crops to the target size and rounds only chosen corners.
 * transform first draws the whole picture as a rounded rectangle through a bitmap shader, then
 * repaints a radius-sized square at each corner that should stay sharp, using the same shader so
 * the original pixels fill it back in. The corner flags join the radius in equality, the hash and
 * the disk cache key.
 */
package com.renrevik.video.qdd_video_c.http;

import android.content.Context;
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
 * Crops the picture to fill the target and rounds only the corners asked for by setNeedCorner
 * (top left, top right, bottom left, bottom right), by radius pixels.
 */
public class CornerTransform extends BitmapTransformation {

    private static final String ID = "com.renrevik.video.qdd_video_c.http.CornerTransform";
    private final float radius;
    /**
     * All four corners are rounded unless setNeedCorner says otherwise.
     */
    private boolean leftTop = true, rightTop = true, leftBottom = true, rightBottom = true;

    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * Call this before handing the transformation to Glide: the flags feed equals, hashCode and
     * the cache key, so changing them later alters the identity of a transformation already in
     * use.
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Square off the corners that stay sharp.
        if (!leftTop) canvas.drawRect(0, 0, radius, radius, paint);
        // Example: at width 200 and radius 20, the top-right square spans x 180 to 200 and y 0 to
        // 20, which exactly covers the rounded-off corner.
        if (!rightTop) canvas.drawRect(width - radius, 0, width, radius, paint);
        if (!leftBottom) canvas.drawRect(0, height - radius, radius, height, paint);
        if (!rightBottom) canvas.drawRect(width - radius, height - radius, width, height, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransform)) return false;
        CornerTransform t = (CornerTransform) o;
        return t.radius == radius && t.leftTop == leftTop && t.rightTop == rightTop
                && t.leftBottom == leftBottom && t.rightBottom == rightBottom;
    }

    @Override
    public int hashCode() {
        // The four flags take the low four bits, one per corner, added to the radius bits times
        // 16.
        return ID.hashCode() * 31 + Float.floatToIntBits(radius) * 16
                + (leftTop ? 8 : 0) + (rightTop ? 4 : 0) + (leftBottom ? 2 : 0) + (rightBottom ? 1 : 0);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + leftTop + rightTop + leftBottom + rightBottom).getBytes(StandardCharsets.UTF_8));
    }
}
