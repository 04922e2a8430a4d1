/*
 * Lets each list row slide left to show the buttons at its right end. On finger down the row under
 * the finger becomes flingView, any other open row is closed, and menuWidth is summed from that
 * row's children after the first. A mostly horizontal move over a row with a menu is intercepted,
 * and from then on onTouchEvent scrolls the row itself within 0..menuWidth. On release the row
 * settles fully open or closed through the Scroller, which computeScroll steps on every frame. All
 * other touches go to the normal RecyclerView handling.
 */
package com.dallalor.mclibrary.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose rows open a menu by swiping left. A row's layout is a horizontal group whose
 * first child is the row content and whose other children are the menu buttons at its right; a
 * swipe scrolls the row to show them. One row is open at a time; closeMenu closes it.
 */
public class SlideRecyclerView extends RecyclerView {
    /**
     * Speed in pixels per second above which a swipe counts as a fling, both for deciding to
     * intercept and for choosing the end state.
     */
    private static final int SNAP_VELOCITY = 600;
    private final int touchSlop;
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    /**
     * The row touched by the current or last gesture; it may be left open after the gesture ends.
     */
    private ViewGroup flingView;
    private int menuWidth;
    /**
     * Where the gesture began (firstX, firstY) and the x of the last drag step (lastX).
     */
    private float firstX, firstY, lastX;
    /**
     * Set once a horizontal drag has been intercepted; onTouchEvent only moves the row while this
     * is true.
     */
    private boolean isSliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    /**
     * Closes the open row, if any.
     */
    public void closeMenu() {
        if (flingView != null && flingView.getScrollX() != 0) {
            flingView.scrollTo(0, 0);
        }
    }

    private ViewGroup rowAt(float x, float y) {
        Rect frame = new Rect();
        // Walks the children from last to first and returns the first visible one under the point
        // that is a ViewGroup.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                child.getHitRect(frame);
                if (frame.contains((int) x, (int) y) && child instanceof ViewGroup) {
                    return (ViewGroup) child;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        obtainVelocity(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    // A new touch stops any settle animation, so the row stays where the finger
                    // caught it.
                    scroller.abortAnimation();
                }
                firstX = lastX = x;
                firstY = y;
                ViewGroup row = rowAt(x, y);
                // Only one row may be open at a time: touching a different row snaps the previous
                // one shut.
                if (flingView != null && flingView != row && flingView.getScrollX() != 0) {
                    flingView.scrollTo(0, 0);
                }
                flingView = row;
                menuWidth = 0;
                if (flingView != null) {
                    // Child 0 is the row content; the widths of all following children add up to
                    // how far the row may slide.
                    for (int i = 1; i < flingView.getChildCount(); i++) {
                        menuWidth += flingView.getChildAt(i).getWidth();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                velocityTracker.computeCurrentVelocity(1000);
                float xv = Math.abs(velocityTracker.getXVelocity());
                float yv = Math.abs(velocityTracker.getYVelocity());
                // A move is horizontal either by a fast sideways fling or by passing the touch
                // slop with more x than y travel.
                boolean horizontal = (xv > SNAP_VELOCITY && xv > yv)
                        || (Math.abs(x - firstX) >= touchSlop && Math.abs(x - firstX) > Math.abs(y - firstY));
                // Rows without menu buttons are never intercepted, so vertical list scrolling
                // stays normal.
                if (horizontal && menuWidth > 0) {
                    isSliding = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseVelocity();
                break;
        }
        // Falls through to the list's own decision in every case that did not return above.
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (isSliding && flingView != null) {
            float x = e.getX();
            obtainVelocity(e);
            switch (e.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // dx is positive when the finger moves left, which opens the row. Example:
                    // menuWidth 200, scrollX 150, finger 80 px further left gives 230, clamped to
                    // 200.
                    int dx = (int) (lastX - x);
                    int target = Math.max(0, Math.min(menuWidth, flingView.getScrollX() + dx));
                    flingView.scrollTo(target, 0);
                    lastX = x;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    velocityTracker.computeCurrentVelocity(1000);
                    float xv = velocityTracker.getXVelocity();
                    int scrollX = flingView.getScrollX();
                    int end;
                    // Negative x velocity means a leftward fling, which opens; rightward closes.
                    // Slow releases snap by position: with menuWidth 200, scrollX 120 is at least
                    // 100, so the row opens.
                    if (xv < -SNAP_VELOCITY) {
                        end = menuWidth;
                    } else if (xv > SNAP_VELOCITY) {
                        end = 0;
                    } else {
                        end = scrollX >= menuWidth / 2 ? menuWidth : 0;
                    }
                    // The duration equals the distance in milliseconds, so short settles finish
                    // quickly.
                    scroller.startScroll(scrollX, 0, end - scrollX, 0, Math.abs(end - scrollX));
                    invalidate();
                    isSliding = false;
                    releaseVelocity();
                    break;
            }
            return true;
        }
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // A tap that started no slide closes any open row before normal handling.
            closeMenu();
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void computeScroll() {
        // Runs while the view is drawn; invalidate keeps the frames coming until the Scroller
        // reports it is finished.
        if (scroller.computeScrollOffset() && flingView != null) {
            flingView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    /**
     * The tracker is created lazily and fed every event of the gesture until release recycles it.
     */
    private void obtainVelocity(MotionEvent e) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
    }

    private void releaseVelocity() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
