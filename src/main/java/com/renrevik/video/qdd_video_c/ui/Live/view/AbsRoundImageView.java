/*
 * Clips the image to an outline the subclass builds and strokes an optional border over it.
 * onSizeChanged asks the subclass for both paths for the new size. onDraw then clips, draws the
 * image, restores the canvas and finally strokes the border.
 */
package com.renrevik.video.qdd_video_c.ui.Live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view clipped to the outline that a subclass builds in initRoundPath, with an optional
 * border drawn along initBorderPath. Both paths are rebuilt whenever the size changes.
 */
public abstract class AbsRoundImageView extends AppCompatImageView {

    protected final Path roundPath = new Path();
    protected final Path borderPath = new Path();
    /**
     * Zero or less means no border is stroked at all.
     */
    protected float borderWidth;
    protected int borderColor = Color.WHITE;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AbsRoundImageView(Context context) {
        this(context, null);
    }

    public AbsRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /** Reads the subclass's attributes; the base has none of its own. */
    protected void initAttrs(AttributeSet attrs) {
    }

    /**
     * Must fill roundPath for the current size; if the path stays empty, the image is drawn
     * without clipping.
     */
    protected abstract void initRoundPath();

    protected abstract void initBorderPath();

    public void setBorder(float width, int color) {
        borderWidth = width;
        borderColor = color;
        // A width change reaches the border path before the redraw, not only at the next size
        // change.
        initBorderPath();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initRoundPath();
        initBorderPath();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        if (!roundPath.isEmpty()) {
            canvas.clipPath(roundPath);
        }
        super.onDraw(canvas);
        // Restoring before the stroke keeps the border outside the clip, so the half of the stroke
        // lying outside the outline is still drawn.
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            canvas.drawPath(borderPath, borderPaint);
        }
    }
}
