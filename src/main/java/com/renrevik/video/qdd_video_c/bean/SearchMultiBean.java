/*
 * Search result row for a multi-type list adapter. getItemType returns the stored type, which
 * picks between a video row that reads videoBean and a goods row that reads goodsList.
 */
package com.renrevik.video.qdd_video_c.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 搜索多类型的bean
 */

public class SearchMultiBean implements MultiItemEntity {
    public static final int MULTI_VIDEO = 1;
    /**
     * MULTI_GOODS equals 2, one more than MULTI_VIDEO's 1. type starts at 0, which matches neither
     * constant until setType is called.
     */
    public static final int MULTI_GOODS = MULTI_VIDEO + 1;
    private int type;
    private List<GoodsBean> goodsList;
    private VideoListBean videoBean;

    public SearchMultiBean() {
    }

    @Override
    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public VideoListBean getVideoBean() {
        return videoBean;
    }

    public void setVideoBean(VideoListBean videoBean) {
        this.videoBean = videoBean;
    }
}
