package com.aliyun.player.alivcplayerexpand.view.function;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar that can also show one stretch of the video (for example an advertisement or a
 * preview part) in another colour under the thumb.
 */
public class MutiSeekBarView extends AppCompatSeekBar {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMarkStart = -1, mMarkEnd = -1;

    public MutiSeekBarView(Context context) {
        this(context, null);
    }

    public MutiSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#FFC400"));
    }

    /** Marks start..end (same unit as the progress); a negative start clears it. */
    public void setMarkedRange(int start, int end) {
        mMarkStart = start;
        mMarkEnd = end;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (mMarkStart >= 0 && getMax() > 0 && mMarkEnd > mMarkStart) {
            int w = getWidth() - getPaddingLeft() - getPaddingRight();
            float l = getPaddingLeft() + w * (mMarkStart / (float) getMax());
            float r = getPaddingLeft() + w * (Math.min(mMarkEnd, getMax()) / (float) getMax());
            float cy = getHeight() / 2f, half = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(l, cy - half, r, cy + half, mPaint);
        }
        super.onDraw(canvas);
    }
}
