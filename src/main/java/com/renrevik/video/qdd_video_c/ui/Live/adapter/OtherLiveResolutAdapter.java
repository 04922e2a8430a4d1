/*
 * Binds the available pull-stream resolutions into item_live_resolut rows, showing each title and
 * coloring the selected one.
 */
package com.renrevik.video.qdd_video_c.ui.Live.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.Live.LiveInitInfoModel;
import com.renrevik.video.qdd_video_c.R;

public class OtherLiveResolutAdapter extends BaseQuickAdapter<LiveInitInfoModel.PullUrlListBean, BaseViewHolder> {
    private Context mContext;

    public OtherLiveResolutAdapter(Context context) {
        super(R.layout.item_live_resolut);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveInitInfoModel.PullUrlListBean item) {
        helper.setText(R.id.item_resolut, item.getTitle());
        // Only is_selected "1" gets color_C4944E. Any other value, including null, gets
        // color_323233, so a recycled row never keeps the selected color.
        if ("1".equals(item.getIs_selected())) {
            helper.setTextColor(R.id.item_resolut, mContext.getResources().getColor(R.color.color_C4944E));
        } else {
            helper.setTextColor(R.id.item_resolut, mContext.getResources().getColor(R.color.color_323233));
        }
    }
}
