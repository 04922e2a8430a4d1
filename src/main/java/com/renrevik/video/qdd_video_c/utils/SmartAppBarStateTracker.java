/*
 * Turns an AppBarLayout's vertical offset into a collapse fraction and a three-way state, and
 * passes them to a StateListener only when either value differs from the one last sent. Each bind
 * call adds its own offset listener with its own last values, so binding the same layout twice
 * reports every change twice.
 */
package com.renrevik.video.qdd_video_c.utils;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Reports how far an AppBarLayout is collapsed: state 1 when fully expanded, 0 when fully
 * collapsed, 2 in between; fraction is the collapsed share (0 to 1). Only changes are reported.
 */
public class SmartAppBarStateTracker {

    public static final int STATE_COLLAPSED = 0;
    public static final int STATE_EXPANDED = 1;
    public static final int STATE_IDLE = 2;

    public interface StateListener {
        void onStateChanged(int state, float fraction);
    }

    public static void bind(AppBarLayout appBarLayout, StateListener listener) {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Both start at -1, which no real offset produces, so the first offset callback always
            // reaches the listener.
            private int lastState = -1;
            private float lastFraction = -1;

            @Override
            public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
                int range = layout.getTotalScrollRange();
                // The offset runs from 0 down to minus the scroll range; e.g. offset -150 with
                // range 300 gives 0.5. A zero range gives fraction 0, which counts as expanded,
                // instead of dividing by zero.
                float fraction = range == 0 ? 0 : Math.abs(verticalOffset) / (float) range;
                int state = fraction <= 0 ? STATE_EXPANDED : fraction >= 1 ? STATE_COLLAPSED : STATE_IDLE;
                if (state != lastState || fraction != lastFraction) {
                    lastState = state;
                    lastFraction = fraction;
                    listener.onStateChanged(state, fraction);
                }
            }
        });
    }
}
