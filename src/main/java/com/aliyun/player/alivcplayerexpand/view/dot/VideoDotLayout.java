package com.aliyun.player.alivcplayerexpand.view.dot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Holds the dots strip over the control bar's seek bar and passes it the marked times.
 */
public class VideoDotLayout extends FrameLayout {
    private final VideoDotsView mDotsView;

    public VideoDotLayout(Context context) {
        this(context, null);
    }

    public VideoDotLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDotsView = new VideoDotsView(context);
        addView(mDotsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDots(long duration, List<Long> times) {
        mDotsView.setDots(duration, times);
    }
}
