/*
 * Binds video list rows. Every row gets its thumbnail through LoadImageApi and its play count, and
 * only adapters of type "1" also fill the title, like count and comment count. The layout comes
 * from the caller, so layouts used with other types are never asked for those three views.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class BossVideoAdapter extends BaseQuickAdapter<VideoListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * The "1" default is always replaced by the constructor argument.
     */
    private String  type = "1";

    public BossVideoAdapter(int layoutResId,Context context,String type) {
        super(layoutResId);
        this.mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean item) {
        LoadImageApi.getInstance().setPicture(mContext,helper.getView(R.id.boss_video_pic),item.getThumb(),(int)(mContext.getResources().getDimension(R.dimen.dp_8)),R.color.color_57575F);
        helper.setText(R.id.boss_video_play_num,item.getView_num());
        if ("1".equals(type)){
            helper.setText(R.id.boss_video_title,item.getTitle());
            helper.setText(R.id.boss_video_like_num,item.getLike_num());
            helper.setText(R.id.boss_video_comment_num,item.getInformation_num());
        }
    }
}
