/*
 * Binds a boss's videos into a grid of adapter_bosslist_video cells, each showing a thumbnail and
 * its play count. The thumbnail goes through LoadImageApi.setPicture with the dp_8 dimension in
 * pixels and a dark gray color resource.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class BossListVideoAdapter extends BaseQuickAdapter<VideoListBean, BaseViewHolder> {

    private Context mContext;

    public BossListVideoAdapter(Context mContext) {
        super(R.layout.adapter_bosslist_video);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean item) {

        LoadImageApi.getInstance().setPicture(mContext, helper.getView(R.id.boss_video_pic), item.getThumb(), (int) mContext.getResources().getDimension(R.dimen.dp_8), R.color.color_57575F);
        helper.setText(R.id.boss_video_play_num, item.getView_num());

    }
}
