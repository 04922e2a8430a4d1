/*
 * Shows a picture whole and centred, and lets the user zoom it between 1x and 4x and drag it while
 * zoomed. The image matrix is built from two parts: base, which fits the drawable into the view,
 * and user, which holds gesture zoom and pan in view coordinates. Each gesture callback edits user
 * and userScale and then calls apply, which joins the two into draw. base is refitted whenever the
 * frame or the drawable changes, and a new drawable also drops any zoom.
 */
package com.dallalor.mclibrary.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView for looking at a picture: shown whole and centred, two fingers zoom (1x to 4x), one
 * finger drags the zoomed picture, a double tap toggles 1x / 2x.
 */
public class PinchImageView extends AppCompatImageView {
    /**
     * Upper bound for userScale; the lower bound of 1 is fixed in the scale listener.
     */
    private static final float MAX_SCALE = 4f;
    private final Matrix base = new Matrix();
    private final Matrix user = new Matrix();
    private final Matrix draw = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * Total zoom held in user, always between 1 and MAX_SCALE; the matrix scale itself is not read
     * back.
     */
    private float userScale = 1f;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float f = detector.getScaleFactor();
                // The factor is clamped through the total rather than applied raw, so the zoom
                // never leaves 1..4. Example: userScale 3.5 and factor 1.5 give target min(4,
                // 5.25) = 4, so f becomes 4 / 3.5 ≈ 1.14.
                float target = Math.max(1f, Math.min(MAX_SCALE, userScale * f));
                f = target / userScale;
                userScale = target;
                user.postScale(f, f, detector.getFocusX(), detector.getFocusY());
                // Back at 1x any leftover pan is dropped, so the picture returns exactly to its
                // fitted position.
                if (userScale == 1f) {
                    user.reset();
                }
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Dragging only works while zoomed; at 1x the event is still consumed but nothing
                // moves.
                if (userScale > 1f) {
                    user.postTranslate(-dx, -dy);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (userScale > 1f) {
                    user.reset();
                    userScale = 1f;
                } else {
                    // Zooms in around the tapped point, so that spot stays under the finger.
                    user.postScale(2f, 2f, e.getX(), e.getY());
                    userScale = 2f;
                }
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // A new size needs a new fit; fitBase waits until the view has a size and a drawable.
        fitBase();
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor can call this before the field initializers run, so user may
        // still be null here.
        if (user == null) {
            return;
        }
        user.reset();
        userScale = 1f;
        fitBase();
    }

    private void fitBase() {
        Drawable d = getDrawable();
        // Skips the fit while there is nothing to fit or no size yet, and for drawables without an
        // intrinsic width.
        if (d == null || getWidth() <= 0 || getHeight() <= 0 || d.getIntrinsicWidth() <= 0) {
            return;
        }
        base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        apply();
    }

    private void apply() {
        // postConcat applies user after base, so gesture focus points and drag distances act in
        // view pixels, not drawable pixels.
        draw.set(base);
        draw.postConcat(user);
        setImageMatrix(draw);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed, the parent is told not to intercept, so a drag pans the picture instead of
        // scrolling a containing list or pager.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(userScale > 1f);
        }
        // Always consumes the event, so the view receives the rest of each gesture.
        return true;
    }
}
