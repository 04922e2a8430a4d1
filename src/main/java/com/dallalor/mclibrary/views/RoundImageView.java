/*
 * Draws the image clipped to a rounded rectangle the size of the view. The clip path is rebuilt on
 * each draw from the current size and radius, so both size changes and setRadius are picked up
 * without further bookkeeping.
 */
package com.dallalor.mclibrary.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView with rounded corners (8dp unless setRadius gives another).
 */
public class RoundImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8 dp in pixels, e.g. 24 px at density 3.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    public void setRadius(float radiusPx) {
        radius = radiusPx;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        // The clip is set before super.onDraw, so the picture itself is cut; save/restore keeps
        // the clip from reaching anything drawn later on this canvas.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
