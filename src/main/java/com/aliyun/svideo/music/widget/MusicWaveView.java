package com.aliyun.svideo.music.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wave strip under a music item. Its width stands for the whole track at the scale where the
 * screen width holds displayTime (the length recorded), so scrolling it picks where the music
 * starts. The bars are drawn from a fixed pattern; the track is not decoded.
 */
public class MusicWaveView extends View {
    private static final float[] PATTERN = {0.3f, 0.55f, 0.8f, 0.5f, 0.95f, 0.6f, 0.35f, 0.7f, 0.45f, 0.85f};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mDisplayTime = 1;
    private int mTotalTime;
    private int mMusicLayoutWidth;

    public MusicWaveView(Context context) {
        this(context, null);
    }

    public MusicWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.argb(0xcc, 0xff, 0xff, 0xff));
    }

    /** The length (ms) one screen width stands for. */
    public void setDisplayTime(int displayTime) {
        mDisplayTime = Math.max(1, displayTime);
    }

    /** The track length (ms). */
    public void setTotalTime(int totalTime) {
        mTotalTime = Math.max(0, totalTime);
    }

    /** Works out the width for the current times and asks for a new layout. */
    public void layout() {
        int screen = getResources().getDisplayMetrics().widthPixels;
        mMusicLayoutWidth = (int) ((long) screen * Math.max(mTotalTime, mDisplayTime) / mDisplayTime);
        requestLayout();
        invalidate();
    }

    /** The width standing for the whole track, never 0 so callers may divide by it. */
    public int getMusicLayoutWidth() {
        return Math.max(1, mMusicLayoutWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(Math.max(mMusicLayoutWidth, getSuggestedMinimumWidth()), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float bar = 3 * getResources().getDisplayMetrics().density;
        float gap = bar;
        int h = getHeight();
        int i = 0;
        for (float x = 0; x < getWidth(); x += bar + gap, i++) {
            float bh = h * PATTERN[i % PATTERN.length];
            canvas.drawRect(x, (h - bh) / 2, x + bar, (h + bh) / 2, mPaint);
        }
    }
}
