/*
 * Lets the user drag a caption's frame over the preview. A touch-down records the finger's raw
 * screen position, each move shifts the parent view's translation by the distance travelled since
 * the last event, and lifting the finger reports a click. Raw coordinates are used because local
 * ones would shift as the frame under the finger moves.
 */
package com.aliyun.svideo.editor.caption.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The inside of a caption's frame: dragging it moves the whole frame (its parent) over the
 * preview.
 */
public class CaptionBorderControllerView extends View {

    /**
     * Last raw position seen; each move adds only the change since then. For example, down at x
     * 100 then a move to 130 adds 30, and a further move to 135 adds 5.
     */
    private float mLastX;
    private float mLastY;

    public CaptionBorderControllerView(Context context) {
        this(context, null);
    }

    public CaptionBorderControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a View parent the view moves itself.
        View frame = getParent() instanceof View ? (View) getParent() : this;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                // Returning true claims the gesture, so the move and up events reach this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                frame.setTranslationX(frame.getTranslationX() + event.getRawX() - mLastX);
                frame.setTranslationY(frame.getTranslationY() + event.getRawY() - mLastY);
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                // Every up, even one that ends a drag, is reported as a click.
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
