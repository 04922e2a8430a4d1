/*
 * Mutable state holder for one list player item: a fold text with an int fold status, plus flags
 * for loading data, landscape mode and refresh. It implements Serializable, so any field type
 * added later must be serializable too. Setters store values without checks; a fresh object has
 * null text, a fold status of 0 and all flags false.
 */
package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;

public class ListPlayerBean implements Serializable {
    private String foldContent;   // 折叠文描述
    private boolean isLoadData;         // 是否触发读取数据
    private int foldStatus;             // 描述文折叠状态
    private boolean isLand;             // 是否横屏
    private boolean isNeedRefresh;    // 是否需要更新

    public String getFoldContent() {
        return foldContent;
    }

    public void setFoldContent(String foldContent) {
        this.foldContent = foldContent;
    }

    public boolean isLoadData() {
        return isLoadData;
    }

    public void setLoadData(boolean loadData) {
        isLoadData = loadData;
    }

    public int getFoldStatus() {
        return foldStatus;
    }

    public void setFoldStatus(int foldStatus) {
        this.foldStatus = foldStatus;
    }

    public boolean isLand() {
        return isLand;
    }

    public void setLand(boolean land) {
        isLand = land;
    }

    public boolean isNeedRefresh() {
        return isNeedRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        isNeedRefresh = needRefresh;
    }
}
