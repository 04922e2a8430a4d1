/*
 * Binds one watched video per grid cell with its thumbnail and formatted like count, and opens the
 * player when a playable cell is tapped.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.widget.ImageView;

import com.aliyun.ugsv.common.utils.image.ImageLoaderImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.utils.currency.DataUtils;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.ui.video.publish.ListPlayerActivity;

import java.util.List;

public class MineHistoryChildAdapter extends BaseQuickAdapter<VideoListBean, BaseViewHolder> {

    public MineHistoryChildAdapter(List<VideoListBean> data) {
        super(R.layout.recy_mine_history_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean item) {
        new ImageLoaderImpl()
                .loadImage(mContext, item.getThumb())
                .into((ImageView) helper.getView(R.id.iv_cover));
        // The like count is converted to a string before DataUtils.formatNum applies its display
        // format.
        helper.setText(R.id.tv_number, DataUtils.formatNum(String.valueOf(item.getLike_num()), false));

        helper.itemView.setOnClickListener(view -> {
            // Only status "10" opens ListPlayerActivity with the video id; any other status,
            // including null, shows a short toast instead.
            if ("10".equals(item.getStatus())) {
                ListPlayerActivity.start(mContext, item.getId());
            } else {
                ToastUtils.showShort(mContext, "该视频不可见");
            }

        });
    }
}
