/*
 * Wraps album list data for a sectioned list adapter: one constructor makes a header row with its
 * title text, the other an item row holding a ListBean.
 */
package com.renrevik.video.qdd_video_c.im.bean;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.dallalor.mclibrary.bean.ImChatAlbumItemModel;

public class ImChatAlbumModel extends SectionEntity<ImChatAlbumItemModel.ListBean>  {


    public ImChatAlbumModel(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ImChatAlbumModel(ImChatAlbumItemModel.ListBean listBean) {
        super(listBean);
    }
}
