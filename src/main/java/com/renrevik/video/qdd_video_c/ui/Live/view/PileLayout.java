/*
 * Measures and places the visible children right to left in one row. Each step to the left is the
 * child's width times (1 - overlapRatio). onMeasure and onLayout use the same step, so the
 * measured width fits the pile exactly. The drawing order is reversed so that children placed
 * further left are drawn underneath.
 */
package com.renrevik.video.qdd_video_c.ui.Live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children (the viewers' avatars) in one row from the right, each overlapping the one
 * before it by a third of its width, so the first added sits on the right edge.
 */
public class PileLayout extends ViewGroup {

    /**
     * Fraction of each child's width hidden under its neighbour: 0 lays children edge to edge, and
     * 1 stacks them all in one place.
     */
    private float overlapRatio = 1f / 3f;

    public PileLayout(Context context) {
        this(context, null);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOverlapRatio(float overlapRatio) {
        this.overlapRatio = overlapRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth();
            // The first visible child counts at full width and the rest only by their visible
            // part: three 30px children at the default ratio give 30 + 20 + 20 = 70, plus padding.
            width += width == 0 ? cw : (int) (cw * (1 - overlapRatio));
            height = Math.max(height, child.getMeasuredHeight());
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Places children from the right padding edge leftwards: in the 70px example with no
        // padding, the children land at 40–70, 20–50 and 0–30.
        int right = getMeasuredWidth() - getPaddingRight();
        int top = getPaddingTop();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int cw = child.getMeasuredWidth();
            child.layout(right - cw, top, right, top + child.getMeasuredHeight());
            // The (int) cast truncates the same way as in onMeasure, so measured width and
            // placement agree.
            right -= (int) (cw * (1 - overlapRatio));
        }
    }

    /** Later (further left) children are drawn first, so each avatar lies over its left neighbour. */
    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        return childCount - 1 - drawingPosition;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // getChildDrawingOrder is only consulted once this is switched on.
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Only MarginLayoutParams are accepted; any other params are converted by
        // generateLayoutParams.
        return p instanceof MarginLayoutParams;
    }
}
