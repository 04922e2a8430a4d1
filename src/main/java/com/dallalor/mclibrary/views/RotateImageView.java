/*
 * Spins the view's rotation property at a steady speed for as long as rotation is requested. One
 * ObjectAnimator is created on first use and repeats a linear 0–360° turn forever. Stopping pauses
 * it rather than ending it, so a restart continues from the current angle. Detaching from the
 * window pauses it too, and attaching again resumes it if rotating is still set.
 */
package com.dallalor.mclibrary.views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that turns round continuously (e.g. a spinning music disc) while setRotate(true).
 * setSpeed gives the speed in degrees per second.
 */
public class RotateImageView extends AppCompatImageView {
    private ObjectAnimator animator;
    /**
     * Degrees per second, kept at 1 or more by setSpeed.
     */
    private int speed = 45;
    /**
     * Whether rotation was last requested; kept apart from the animator so reattaching knows
     * whether to resume.
     */
    private boolean rotating = false;

    public RotateImageView(Context context) {
        super(context);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private long turnDuration() {
        // Milliseconds for one full turn. Example: 45 °/s gives 360000 / 45 = 8000 ms. The max
        // guards against dividing by zero.
        return 360_000L / Math.max(1, speed);
    }

    public void setSpeed(int degreesPerSecond) {
        speed = Math.max(1, degreesPerSecond);
        if (animator != null) {
            // Changing speed also updates an animator that is already running.
            animator.setDuration(turnDuration());
        }
    }

    public boolean isRotating() {
        return rotating;
    }

    public void setRotate(boolean rotate) {
        rotating = rotate;
        if (rotate) {
            if (animator == null) {
                animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
                animator.setInterpolator(new LinearInterpolator());
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setDuration(turnDuration());
            }
            // A paused animator resumes from where it stopped; start is called only the first
            // time, so the angle does not jump back to 0.
            if (animator.isPaused()) {
                animator.resume();
            } else if (!animator.isStarted()) {
                animator.start();
            }
        } else if (animator != null) {
            animator.pause();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Picks up the rotation that the detach paused.
        if (rotating) {
            setRotate(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.pause();
        }
        super.onDetachedFromWindow();
    }
}
