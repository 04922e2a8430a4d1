/*
 * Clips the drawn image to a rounded rectangle. onSizeChanged rebuilds the clip path for the new
 * size, and onDraw applies that path around the normal image drawing.
 */
package com.aliyun.svideo.editor.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose picture is clipped to a rectangle with rounded corners (4dp).
 */
public class RoundedRectangleImageView extends AppCompatImageView {

    private final Path mClip = new Path();
    private final RectF mBounds = new RectF();
    private final float mRadius;

    public RoundedRectangleImageView(Context context) {
        this(context, null);
    }

    public RoundedRectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 4dp in pixels; at density 3 it is 12px.
        mRadius = 4 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mBounds.set(0, 0, w, h);
        mClip.reset();
        // The path is built here rather than in onDraw, so nothing is recomputed on each frame. It
        // matches the view only once a size is known.
        mClip.addRoundRect(mBounds, mRadius, mRadius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring keeps the clip from affecting anything drawn later on the same
        // canvas.
        int save = canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
