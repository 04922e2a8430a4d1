/*
 * Forwards each onScrollChanged to the listener and finds the end of a scroll by polling: on
 * finger up it records scrollX and checks every 80 ms, reporting onScrollStop once the position is
 * unchanged between two checks.
 */
package com.aliyun.svideo.music.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view that reports every scroll step and, once the finger is up and the
 * fling has come to rest, that the scroll stopped.
 */
public class MusicHorizontalScrollView extends HorizontalScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(HorizontalScrollView view, int x, int y, int oldx, int oldy);

        void onScrollStop();
    }

    private static final int STOP_CHECK_MS = 80;
    private ScrollViewListener mListener;
    private boolean mTouching;
    /**
     * The scrollX seen at the last check, set back to -1 once a stop is reported.
     */
    private int mLastX = -1;

    private final Runnable mStopCheck = new Runnable() {
        @Override
        public void run() {
            // While a finger is down the polling ends; that touch's own ACTION_UP starts a new
            // round.
            if (mTouching) return;
            if (getScrollX() == mLastX) {
                mLastX = -1;
                if (mListener != null) mListener.onScrollStop();
            } else {
                mLastX = getScrollX();
                // Example: the finger lifts at 300 and the fling reaches 420 by the first check,
                // so 420 is stored and checked again; if it is still 420 after 80 ms more, the
                // stop is reported.
                postDelayed(this, STOP_CHECK_MS);
            }
        }
    };

    public MusicHorizontalScrollView(Context context) {
        super(context);
    }

    public MusicHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) mListener.onScrollChanged(this, l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouching = true;
                // Drops a pending check so no stop is reported while the finger is down.
                removeCallbacks(mStopCheck);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                mLastX = getScrollX();
                postDelayed(mStopCheck, STOP_CHECK_MS);
                break;
        }
        return super.onTouchEvent(ev);
    }
}
