/*
 * Passes every touch to a ScaleGestureDetector, and on each pinch step rescales the image matrix
 * around the fingers' focus point while keeping the running zoom in scale between 1 and MAX_SCALE.
 * Touches reach the normal ImageView handling only when no pinch is in progress and the picture is
 * back at its base size.
 */
package com.renrevik.video.qdd_video_c.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture that can be pinched between its normal size and four times it.
 */
public class ZoomImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector detector;
    /**
     * This is zoom on top of the matrix the view had when the first pinch began; 1 means no extra
     * zoom.
     */
    private float scale = 1f;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Clamps the wanted zoom first and then scales by its ratio to the current one, so
                // a pinch past a bound stops at it; e.g. scale 3.5 with factor 1.5 asks for 5.25,
                // which is capped to 4, and the matrix grows by 4/3.5.
                float next = Math.max(1f, Math.min(MAX_SCALE, scale * d.getScaleFactor()));
                float factor = next / scale;
                scale = next;
                // MATRIX is needed for setImageMatrix to take effect; the current matrix is copied
                // first so each step builds on the zoom already applied.
                setScaleType(ScaleType.MATRIX);
                matrix.set(getImageMatrix());
                matrix.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        return detector.isInProgress() || scale > 1f || super.onTouchEvent(event);
    }
}
