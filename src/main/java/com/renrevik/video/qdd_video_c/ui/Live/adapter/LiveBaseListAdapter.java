/*
 * Binds DataBean entries into the rows of a live-room user action list. The id selects a pair of
 * toggle labels, and the state field picks between its two wordings.
 */
package com.renrevik.video.qdd_video_c.ui.Live.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.DataBean;

public class LiveBaseListAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
    private Context mContext;

    public LiveBaseListAdapter(Context context) {
        super(R.layout.dia_live_base_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        // For ids 1 to 4, state "1" picks the undo wording. For example, id 2 with state "1" gives
        // "取消管理员" (remove admin), and otherwise "设置管理员". Other ids write nothing here.
        switch (item.id) {
            case 1:
                helper.setText(R.id.item_name, "1".equals(item.state) ? "取消助播" : "设置助播");
                break;
            case 2:
                helper.setText(R.id.item_name, "1".equals(item.state) ? "取消管理员" : "设置管理员");
                break;
            case 3:
                helper.setText(R.id.item_name, "1".equals(item.state) ? "解除黑名单" : "拉黑踢出直播间");
                break;
            case 4:
                helper.setText(R.id.item_name, "1".equals(item.state) ? "取消禁言" : "禁言");
                break;
        }

        // Writes item.title into the same view after the switch, so title is the text the row
        // finally shows for every id.
        helper.setText(R.id.item_name, item.title);
    }
}
