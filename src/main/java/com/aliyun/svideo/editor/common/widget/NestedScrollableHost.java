package com.aliyun.svideo.editor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Wraps a horizontally scrolling list that sits inside a ViewPager2 page: while the list can still
 * scroll in the direction of a horizontal drag, the pager is kept from taking the gesture.
 */
public class NestedScrollableHost extends FrameLayout {

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public NestedScrollableHost(Context context) {
        this(context, null);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child != null && getParent() != null) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = e.getX();
                    mDownY = e.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - mDownX;
                    float dy = e.getY() - mDownY;
                    if (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop) {
                        // A horizontal drag stays with the list only while the list can follow it.
                        boolean horizontal = Math.abs(dx) > Math.abs(dy);
                        boolean childScrolls = horizontal && child.canScrollHorizontally(dx < 0 ? 1 : -1);
                        getParent().requestDisallowInterceptTouchEvent(childScrolls);
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
