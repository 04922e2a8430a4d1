package com.renrevik.video.qdd_video_c.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A pager title with its own side padding, in dp, for tab rows tighter or looser than the default.
 */
public class SimplePagerTitleViewCustom extends SimplePagerTitleView {

    public SimplePagerTitleViewCustom(Context context, double paddingDp) {
        super(context);
        int padding = (int) (paddingDp * context.getResources().getDisplayMetrics().density + 0.5);
        setPadding(padding, 0, padding, 0);
    }
}
