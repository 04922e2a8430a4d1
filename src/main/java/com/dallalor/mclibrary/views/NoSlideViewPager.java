/*
 * Both touch hooks return false unless canSwipe is true. With swiping off, the pager neither takes
 * touches from its pages nor acts on touches itself.
 */
package com.dallalor.mclibrary.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that pages by swiping only while setCanSwipe(true); by default pages change only in
 * code (setCurrentItem).
 */
public class NoSlideViewPager extends ViewPager {
    /**
     * Read on each touch event, so it can be changed at any time.
     */
    private boolean canSwipe = false;

    public NoSlideViewPager(Context context) {
        super(context);
    }

    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves touches with the child pages, so their own clicks and scrolls
        // still work.
        return canSwipe && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // False while locked means the drag is not handled and the page stays put.
        return canSwipe && super.onTouchEvent(ev);
    }
}
