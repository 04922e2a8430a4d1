package com.aliyun.svideo.track;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The timeline under the caption and sticker panels: it holds one track view per line of
 * captions or stickers, laid over each other.
 */
public class MultiTrackContainer extends FrameLayout {

    public MultiTrackContainer(Context context) {
        super(context);
    }

    public MultiTrackContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
