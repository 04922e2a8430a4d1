/*
 * Four small factories for the ObjectAnimators that make up the heart effect. Each one animates a
 * single float property of the view over time milliseconds after waiting delayTime milliseconds.
 * The animator is returned unstarted, so the caller can group it with others or start it.
 */
package com.renrevik.video.qdd_video_c.view;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The pieces of the heart that flies up on a double tap: each call makes one timed animator.
 */
public class LoveView {

    /**
     * propertyName is handed straight to ObjectAnimator, so it must name a float property of the
     * view, such as scaleX or scaleY.
     */
    public static ObjectAnimator scale(View view, String propertyName, float from, float to, long time, long delayTime) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, propertyName, from, to);
        animator.setDuration(time);
        animator.setStartDelay(delayTime);
        return animator;
    }

    public static ObjectAnimator translationY(View view, float from, float to, long time, long delayTime) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", from, to);
        animator.setDuration(time);
        animator.setStartDelay(delayTime);
        return animator;
    }

    public static ObjectAnimator alpha(View view, float from, float to, long time, long delayTime) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", from, to);
        animator.setDuration(time);
        animator.setStartDelay(delayTime);
        return animator;
    }

    /**
     * The values are keyframes in degrees, spread evenly over time; e.g. 0, -30, 30, 0 swings both
     * ways and ends upright.
     */
    public static ObjectAnimator rotation(View view, long time, long delayTime, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", values);
        animator.setDuration(time);
        animator.setStartDelay(delayTime);
        return animator;
    }
}
