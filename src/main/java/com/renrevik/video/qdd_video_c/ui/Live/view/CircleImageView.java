package com.renrevik.video.qdd_video_c.ui.Live.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round avatar of the live screens (the viewers' pile and the praise items); it is the chat
 * module's CircleImageView under the live package.
 */
public class CircleImageView extends com.renrevik.video.qdd_video_c.im.widget.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
