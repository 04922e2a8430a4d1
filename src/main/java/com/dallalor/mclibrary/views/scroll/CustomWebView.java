package com.dallalor.mclibrary.views.scroll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView placed inside a scrolling parent: while the page itself can still scroll in the drag
 * direction it keeps the gesture, at the top or bottom of the page the parent takes over.
 */
public class CustomWebView extends WebView {
    private float lastY;

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                requestParent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                // dragging down shows content above: possible while not at the top
                boolean canScroll = dy > 0 ? canScrollVertically(-1) : canScrollVertically(1);
                requestParent(canScroll);
                break;
            default:
                requestParent(false);
                break;
        }
        return super.onTouchEvent(event);
    }

    private void requestParent(boolean disallow) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }
}
