/*
 * Binds roadshow video entries to item_roadshowvideo_list rows: a circular avatar, a cover
 * picture, and text fields for title, nickname and view count, all read from the list bean. No
 * child click targets are registered.
 */
package com.renrevik.video.qdd_video_c.im.adapter.RoadshowVideo;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.im.RoadshowVideoListModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class RoadshowVideoListAdapter extends BaseQuickAdapter<RoadshowVideoListModel.ListBean, BaseViewHolder> {
    private Context mContext;

    public RoadshowVideoListAdapter(Context mContext) {
        super(R.layout.item_roadshowvideo_list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoadshowVideoListModel.ListBean item) {
        // Both image loads pass gray_dddddd as the color resource alongside the image value: the
        // avatar goes through setCirclePicture2 and the cover through loadPicture.
        LoadImageApi.getInstance().setCirclePicture2(mContext, (ImageView) helper.getView(R.id.iv_video_avater), item.getAvatar(), R.color.gray_dddddd);
        LoadImageApi.getInstance().loadPicture(mContext, (ImageView) helper.getView(R.id.iv_picture), item.getThumb(), R.color.gray_dddddd);

        helper.setText(R.id.video_title, item.getTitle());
        helper.setText(R.id.video_boss_name, item.getNickname());
        helper.setText(R.id.video_liulan_num, item.getView_num());

    }

}
