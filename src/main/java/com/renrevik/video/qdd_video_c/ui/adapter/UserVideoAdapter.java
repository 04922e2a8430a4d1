/*
 * Fills a grid of VideoListBean covers, using a draft look or a published look, and picks the
 * details of the published look from type and isMineVideo. The owner sets those two through
 * setType and setMineVideo; they only affect rows bound afterwards. Delete taps on published items
 * reach the item-child click listener.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.widget.ImageView;

import com.aliyun.ugsv.common.utils.image.ImageLoaderImpl;
import com.aliyun.ugsv.common.utils.image.ImageLoaderOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.utils.currency.DataUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;

import java.util.List;

public class UserVideoAdapter extends BaseQuickAdapter<VideoListBean, BaseViewHolder> {

    /**
     * Selects the published layout: 1 and 4 allow the top badge, only 1 allows view_xiajia and
     * view_just, 3 shows collect counts; defaults to 1.
     */
    int type = 1;
    /**
     * 是否是我的视频
     */
    boolean isMineVideo;

    public UserVideoAdapter(List<VideoListBean> data) {
        super(R.layout.recy_user_video_grid, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, VideoListBean item) {
        // Hidden first because only the status "4" case below turns it back on, so a recycled cell
        // never keeps an old status text.
        helper.setGone(R.id.tv_status, false);
        if (item.isDraft()) {
            // Drafts load their thumb with disk and memory caches skipped, so each bind reads the
            // image anew; the badge reads "草稿" on red and counters, delete and both overlays are
            // hidden.
            ImageLoaderOptions imageLoaderOptions = new ImageLoaderOptions.Builder()
                    .skipDiskCacheCache()
                    .skipMemoryCache()
                    .build();
            new ImageLoaderImpl().loadImage(mContext, item.getThumb(), imageLoaderOptions)
                    .into((ImageView) helper.getView(R.id.iv_cover));
            helper.setText(R.id.tv_top, "草稿");
            helper.setBackgroundRes(R.id.tv_top, R.drawable.si_bg_red)
                    .setTextColor(R.id.tv_top, mContext.getResources().getColor(R.color.white));
            helper.setGone(R.id.tv_top, true);
            helper.setGone(R.id.ll_number, false);
            helper.setGone(R.id.iv_delete, false);
            helper.setGone(R.id.view_xiajia, false);
            helper.setGone(R.id.view_just, false);
        } else {
            helper.addOnClickListener(R.id.iv_delete);
            // The delete icon shows only for status "4", though its click is registered for every
            // published item.
            if ("4".equals(item.getStatus())) {
                helper.setGone(R.id.iv_delete, true);
            } else {
                helper.setGone(R.id.iv_delete, false);
            }
            new ImageLoaderImpl().loadImage(mContext, item.getThumb())
                    .into((ImageView) helper.getView(R.id.iv_cover));
            helper.setText(R.id.tv_top, "置顶");
            helper.setGone(R.id.ll_number, true);
            // Background and text colour are set again here because a draft bound earlier in the
            // same cell leaves tv_top red with white text.
            if (1 == type || 4 == type) {
                helper.setGone(R.id.tv_top, item.getIs_top() == 1);
                helper.setBackgroundRes(R.id.tv_top, R.drawable.si_bg_huang)
                        .setTextColor(R.id.tv_top, mContext.getResources().getColor(R.color.black));
            } else {
                helper.setGone(R.id.tv_top, false);
            }
            if (1 == type) {
                if ("-1".equals(item.getStatus()) || "-2".equals(item.getStatus())) {
                    helper.setGone(R.id.view_xiajia, true);
                } else {
                    helper.setGone(R.id.view_xiajia, false);
                }
                helper.setGone(R.id.view_just, "1".equals(item.getIsjust()));
            } else {
                helper.setGone(R.id.view_just, false);
                helper.setGone(R.id.view_xiajia, false);
            }
            // First match wins: type 3 shows collect_num with bg_39, own videos in type 1 show
            // view_num with bg_31, else like_num with bg_67; e.g. isMineVideo true with type 3
            // still shows collects.
            if (3 == type) {
                helper.setText(R.id.tv_number, DataUtils.formatNum(String.valueOf(item.getCollect_num()), false));
                helper.setImageResource(R.id.iv_icon, R.drawable.bg_39);
            } else if (isMineVideo && 1 == type) {
                helper.setText(R.id.tv_number, DataUtils.formatNum(item.getView_num(), false));
                helper.setImageResource(R.id.iv_icon, R.drawable.bg_31);
            } else {
                helper.setText(R.id.tv_number, DataUtils.formatNum(String.valueOf(item.getLike_num()), false));
                helper.setImageResource(R.id.iv_icon, R.drawable.bg_67);
            }
            if ("4".equals(item.getStatus()) && !EmptyUtil.isEmpty(item.getStatus_text())) {
                helper.setGone(R.id.tv_status, true);
                helper.setText(R.id.tv_status, item.getStatus_text());
            }
        }
    }

    public void setMineVideo(boolean mineVideo) {
        isMineVideo = mineVideo;
    }

    public void setType(int type) {
        this.type = type;
    }
}
