/*
 * Draws a centered row of page dots with a 3dp radius and 8dp gaps. The dots are light grey, and
 * the selected page's dot is darker. initIndicator sets the count and triggers a re-measure, while
 * playTo only moves the selection.
 */
package com.renrevik.video.qdd_video_c.im.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 表情面板底部的页码圆点：共 count 个点，当前页的点为深色。
 */
public class IndicatorView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCount;
    private int mSelected;
    private final float mRadius;
    private final float mSpace;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mSpace = 8 * density;
    }

    /**
     * 设置页数，选中第一页
     */
    public void initIndicator(int count) {
        // A negative count becomes zero, which measures to just the padding and draws nothing.
        mCount = Math.max(count, 0);
        mSelected = 0;
        requestLayout();
        invalidate();
    }

    /**
     * 切换选中页
     */
    public void playTo(int position) {
        // Out-of-range positions are ignored, so every call made before initIndicator (count 0) is
        // dropped.
        if (position < 0 || position >= mCount) {
            return;
        }
        mSelected = position;
        invalidate();
    }

    public int getCount() {
        return mCount;
    }

    public int getSelectedPosition() {
        return mSelected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is all the dot diameters plus the gaps between them. At density 2 (radius 6, gap
        // 16), three dots need 36 + 32 = 68 pixels plus padding.
        int w = (int) (mCount * 2 * mRadius + Math.max(mCount - 1, 0) * mSpace) + getPaddingLeft() + getPaddingRight();
        int h = (int) (2 * mRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCount <= 0) {
            return;
        }
        float total = mCount * 2 * mRadius + (mCount - 1) * mSpace;
        // Starts at the first dot's centre with the row centered: a 100-pixel view and a 68-pixel
        // row give x = 16 + 6 = 22, then 50 and 78.
        float x = (getWidth() - total) / 2f + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelected ? Color.parseColor("#888888") : Color.parseColor("#D8D8D8"));
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += 2 * mRadius + mSpace;
        }
    }
}
