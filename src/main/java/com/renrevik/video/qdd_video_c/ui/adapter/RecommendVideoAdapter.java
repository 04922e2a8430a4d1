/*
 * Binds each video entry to a recommendation card: the view count, title and author name in one
 * chained call, then the thumbnail and the author's round avatar through the shared image loader.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class RecommendVideoAdapter extends BaseQuickAdapter<VideoListBean, BaseViewHolder> {
    private Context mContext;

    public RecommendVideoAdapter(Context context) {
        super(R.layout.item_video_recom);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean item) {
        helper.setText(R.id.tv_liulan, item.getView_num())
                .setText(R.id.tv_video_name, item.getTitle())
                .setText(R.id.tv_name, item.getNickname());
        // getDimension returns pixels for the current screen density as a float, and the int cast
        // drops any fraction. For example, 21.0 becomes 21 and 10.5 becomes 10.
        LoadImageApi.getInstance().setPicture(mContext, (ImageView) helper.getView(R.id.it_threm), item.getThumb(), (int) mContext.getResources().getDimension(R.dimen.dp_8), R.color.color_57575F, 1);
        LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.iv_photo), item.getAvatar(), R.color.color_57575F);

    }
}
