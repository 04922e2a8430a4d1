/*
 * Immutable event carrying a single tab index, fixed at construction and only read back.
 */
package com.renrevik.video.qdd_video_c.bean.event;

//搜索结果切换到某个标签页
public class SearchTabChangeEvent {

    private final int tabPosition;

    public SearchTabChangeEvent(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public int getTabPosition() {
        return tabPosition;
    }
}
