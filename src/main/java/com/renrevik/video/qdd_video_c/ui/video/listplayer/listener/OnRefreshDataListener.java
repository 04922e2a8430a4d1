/*
 * Callback interface through which a list host asks for a refresh or another page.
 */
package com.renrevik.video.qdd_video_c.ui.video.listplayer.listener;

public interface OnRefreshDataListener {
    void onRefresh();
    void onLoadMore();
}
