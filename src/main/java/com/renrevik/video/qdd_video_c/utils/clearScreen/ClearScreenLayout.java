/*
 * Follows a horizontal swipe over its children and slides the topmost child sideways. A release
 * more than a quarter of the width to the right moves that child out by the full width, and one
 * more than a quarter to the left moves it back to 0. Listeners get the start and end of the drag,
 * the running signed share of the width, and an out or in call only when the cleared flag actually
 * flips. The swipe path and open() both go through slide, which owns that flag.
 */
package com.renrevik.video.qdd_video_c.utils.clearScreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The live room's overlay that a sideways swipe clears off the screen: swiping right slides the
 * overlay out (onDragToOut), swiping left or open() brings it back (onDragToIn).
 */
public class ClearScreenLayout extends FrameLayout {

    public interface DragListener {
        void onDragToOut(View releasedChild);

        void onDragToIn(View releasedChild);

        /** 1 while a finger drags the overlay, 0 once it is let go. */
        void onDragStateChanged(int state);

        /** slideOffset is how far the finger has moved, as a share of the layout's width. */
        void onDragging(View dragView, float slideOffset);
    }

    private final List<DragListener> listeners = new ArrayList<>();
    private float downX;
    private boolean cleared;
    private boolean dragging;

    public ClearScreenLayout(Context context) {
        super(context);
    }

    public ClearScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDragListener(DragListener listener) {
        listeners.add(listener);
    }

    /**
     * Brings the overlay back.
     */
    public void open() {
        slide(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The down position is recorded here as well, because when a child takes the down event
        // onTouchEvent never sees it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        // The gesture is taken from the children only after the finger has moved more than an
        // eighth of the width sideways, so taps and small moves stay with them.
        return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > getWidth() / 8f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            // Claiming the down event is what makes the later move and up events arrive here when
            // no child takes them.
            return true;
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE && getChildCount() > 0 && getWidth() > 0) {
            if (!dragging) {
                dragging = true;
                for (DragListener listener : listeners) listener.onDragStateChanged(1);
            }
            for (DragListener listener : listeners) {
                // The share is signed and not clamped: 270 px to the right on a 1080 px layout
                // gives 0.25, and a move to the left gives a negative value.
                listener.onDragging(getChildAt(getChildCount() - 1), (ev.getX() - downX) / getWidth());
            }
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (dragging) {
                dragging = false;
                for (DragListener listener : listeners) listener.onDragStateChanged(0);
            }
            float dx = ev.getX() - downX;
            // The release decides only beyond a quarter of the width either way; e.g. on 1080 px
            // the finger must travel more than 270 px, otherwise slide is not called.
            if (dx > getWidth() / 4f) {
                slide(true);
            } else if (dx < -getWidth() / 4f) {
                slide(false);
            }
        }
        return true;
    }

    private void slide(boolean out) {
        if (getChildCount() == 0) return;
        View child = getChildAt(getChildCount() - 1);
        // The animation runs on every call, but the listener calls below happen only when cleared
        // flips, so calling open() again does not repeat onDragToIn.
        child.animate().translationX(out ? getWidth() : 0).setDuration(200).start();
        if (out != cleared) {
            cleared = out;
            for (DragListener listener : listeners) {
                if (out) listener.onDragToOut(child);
                else listener.onDragToIn(child);
            }
        }
    }
}
