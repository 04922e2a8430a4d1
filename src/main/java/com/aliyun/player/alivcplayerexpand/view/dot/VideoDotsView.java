package com.aliyun.player.alivcplayerexpand.view.dot;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Marks points of interest on the time line: one dot per marked time, placed along the width in
 * proportion to the video length.
 */
public class VideoDotsView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Long> mDots = new ArrayList<>();
    private long mDuration;

    public VideoDotsView(Context context) {
        this(context, null);
    }

    public VideoDotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    /** The marked times (ms) on a video of duration ms. */
    public void setDots(long duration, List<Long> times) {
        mDuration = duration;
        mDots.clear();
        if (times != null) mDots.addAll(times);
        invalidate();
    }

    /** The x of the dot for time, or -1 while the length is unknown. */
    public float xOf(long time) {
        if (mDuration <= 0) return -1;
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) * Math.min(1f, time / (float) mDuration);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        for (long t : mDots) {
            float x = xOf(t);
            if (x >= 0) canvas.drawCircle(x, r, r, mPaint);
        }
    }
}
