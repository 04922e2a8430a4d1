/*
 * Shows saved video drafts with their cover and update time, overlaying a selection mark on drafts
 * whose id is in a selection list. Callers share that list through the getter and setter, and rows
 * must be rebound for a change to appear.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.widget.ImageView;

import com.aliyun.svideosdk.editor.draft.AliyunDraft;
import com.aliyun.ugsv.common.utils.image.ImageLoaderImpl;
import com.aliyun.ugsv.common.utils.image.ImageLoaderOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.utils.currency.DateUtils;
import com.renrevik.video.qdd_video_c.R;

import java.util.ArrayList;
import java.util.List;

public class MineDraftAdapter extends BaseQuickAdapter<AliyunDraft, BaseViewHolder> {

    /*选中的id集合*/
    List<String> selectIdList = new ArrayList<>();

    public MineDraftAdapter(List<AliyunDraft> data) {
        super(R.layout.recy_mine_draft, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AliyunDraft item) {
        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .skipDiskCacheCache()
                .skipMemoryCache()
                .build();
        new ImageLoaderImpl()
                .loadImage(mContext, item.getCoverPath(), options)
                .into((ImageView) helper.getView(R.id.iv_cover));

        helper.setText(R.id.tv_time, DateUtils.getTimeToday(item.getUpdateTime()));
        // setGone with true makes view_select visible and with false removes it from layout, so a
        // draft is marked only while its id is in selectIdList.
        if (selectIdList.contains(item.getId())) {
            helper.setGone(R.id.view_select, true);
        } else {
            helper.setGone(R.id.view_select, false);
        }
    }

    /**
     * Returns the live list, not a copy, so adding or removing ids here changes what the next bind
     * shows.
     */
    public List<String> getSelectIdList() {
        return selectIdList;
    }

    public void setSelectIdList(List<String> selectIdList) {
        this.selectIdList = selectIdList;
    }
}
