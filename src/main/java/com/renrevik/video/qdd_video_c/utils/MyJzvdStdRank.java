package com.renrevik.video.qdd_video_c.utils;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The standard Jiaozi video player used in the roadshow and live-preview screens.
 */
public class MyJzvdStdRank extends JzvdStd {

    public MyJzvdStdRank(Context context) {
        super(context);
    }

    public MyJzvdStdRank(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
