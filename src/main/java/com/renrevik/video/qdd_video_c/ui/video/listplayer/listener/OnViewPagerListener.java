package com.renrevik.video.qdd_video_c.ui.video.listplayer.listener;

import android.view.View;

/**
 * Argument order differs: onPageSelected takes position first, onPageRelease takes isNext first.
 */
public interface OnViewPagerListener {
    void onInitComplete();
    /**
     * 开始播放
     * @param isNext
     * @param position
     * @param viewPlay
     */
    void onPageSelected(int position, boolean isNext, View viewPlay);

    /**
     * 当前没播放
     * @param isNext
     * @param position
     * @param mViewPlay
     */
    void onPageRelease(boolean isNext,int position , View mViewPlay);
}
