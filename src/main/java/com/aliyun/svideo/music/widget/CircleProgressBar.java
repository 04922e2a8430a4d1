/*
 * Custom view that draws a translucent white ring and, over it, a white arc from the top whose
 * sweep follows a 0 to 100 progress; isFilled switches the progress paint to fill and closes the
 * arc through the center as a pie slice.
 */
package com.aliyun.svideo.music.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round download progress: a faint ring with the done part drawn over it, as a sector when
 * filled, as an arc otherwise.
 */
public class CircleProgressBar extends View {
    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;
    private boolean mFilled;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 2 dp, for example 6 px on a density 3 screen.
        float stroke = 2 * getResources().getDisplayMetrics().density;
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(stroke);
        mBackPaint.setColor(Color.argb(0x66, 0xff, 0xff, 0xff));
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setColor(Color.WHITE);
        mProgressPaint.setStyle(Paint.Style.STROKE);
    }

    /** true: the done part is a filled sector. */
    public void isFilled(boolean filled) {
        mFilled = filled;
        mProgressPaint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        invalidate();
    }

    /** 0 to 100; values outside are clamped. */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = mBackPaint.getStrokeWidth();
        // Insetting by the full stroke width keeps the ring's outer half inside the view bounds.
        mOval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(mOval, mBackPaint);
        // Starts at -90 degrees, twelve o'clock, and sweeps clockwise: progress 25 gives 360 * 25
        // / 100 = 90 degrees, a quarter; mFilled as useCenter joins the arc's ends to the center.
        canvas.drawArc(mOval, -90, 360f * mProgress / 100f, mFilled, mProgressPaint);
    }
}
