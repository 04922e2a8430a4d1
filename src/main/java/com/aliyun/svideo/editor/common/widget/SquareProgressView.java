/*
 * Draws a dim track round the view's edge with a white line over part of it. onSizeChanged builds
 * the closed edge path, setProgress clamps the value and asks for a redraw, and onDraw measures
 * the path and copies out the leading share of its length.
 */
package com.aliyun.svideo.editor.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

/**
 * The compose screen's progress: a line that runs clockwise round the edge of a square from the
 * top-left corner, as far as the progress (0 to 100) goes.
 */
public class SquareProgressView extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mEdge = new Path();
    private final Path mDone = new Path();
    private final PathMeasure mMeasure = new PathMeasure();
    /**
     * Always between 0 and 100 once set through setProgress.
     */
    private int mProgress;

    public SquareProgressView(Context context) {
        this(context, null);
    }

    public SquareProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 3 * context.getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        // White at alpha 0x33, about 20 percent, so the track stays dim beneath the white progress
        // line.
        mTrackPaint.setColor(0x33FFFFFF);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setColor(Color.WHITE);
    }

    public void setProgress(int progress) {
        // Clamped so the segment never runs past the path: 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insetting by half the stroke keeps the line fully inside the view. At density 3 the
        // stroke is 9px, so the edge runs 4.5px in from each side.
        float inset = mTrackPaint.getStrokeWidth() / 2;
        mEdge.reset();
        // Starts at the top-left and runs clockwise, which sets where the progress line begins and
        // which way it grows.
        mEdge.moveTo(inset, inset);
        mEdge.lineTo(w - inset, inset);
        mEdge.lineTo(w - inset, h - inset);
        mEdge.lineTo(inset, h - inset);
        mEdge.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mEdge, mTrackPaint);
        mMeasure.setPath(mEdge, true);
        mDone.reset();
        // For a 100 by 100 view at density 1, the stroke is 3 and the inset 1.5, so each side is
        // 97 and the path is 388 long. Progress 25 copies 97px, exactly the top side, and progress
        // 0 copies nothing.
        mMeasure.getSegment(0, mMeasure.getLength() * mProgress / 100f, mDone, true);
        canvas.drawPath(mDone, mProgressPaint);
    }
}
