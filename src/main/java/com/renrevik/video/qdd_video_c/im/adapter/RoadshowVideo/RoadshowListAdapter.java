/*
 * Binds roadshow list rows. The status code string picks the status label and its color, whether
 * the divider and the bottom button bar show, and, when they show, the two button captions. The
 * time line shows a start-to-end range when an end time text exists, or otherwise only the start
 * time. Taps on bt_left and bt_right go through the adapter's child-click listener.
 */
package com.renrevik.video.qdd_video_c.im.adapter.RoadshowVideo;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.circle.RoadShowListModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;

public class RoadshowListAdapter extends BaseQuickAdapter<RoadShowListModel.ListBean, BaseViewHolder> {
    private Context mContext;

    public RoadshowListAdapter(Context mContext) {
        super(R.layout.adapter_roadshowlist);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoadShowListModel.ListBean item) {

        helper.addOnClickListener(R.id.bt_left);
        helper.addOnClickListener(R.id.bt_right);

        helper.setText(R.id.tv_title, item.getTitle());
        // Status "1" means not started (delete and edit buttons), "2" means ended (divider and
        // buttons hidden), and "10" means in progress (set-video and end buttons).
        switch (item.getStatus()) {
            case "1":
                helper.setText(R.id.tv_status, "未开始")
                        .setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_A1A6AC));
                helper.setGone(R.id.view_line, true);
                helper.setGone(R.id.view_botoon, true);

                helper.setText(R.id.bt_left, "删除");
                helper.setText(R.id.bt_right, "编辑");
                break;
            case "2":
                helper.setText(R.id.tv_status, "已结束")
                        .setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_A1A6AC));
                helper.setGone(R.id.view_line, false);
                helper.setGone(R.id.view_botoon, false);

                break;
            case "10":
                helper.setText(R.id.tv_status, "进行中")
                        .setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_C4944E));
                helper.setGone(R.id.view_line, true);
                helper.setGone(R.id.view_botoon, true);

                helper.setText(R.id.bt_left, "设置视频");
                helper.setText(R.id.bt_right, "结束");
                break;
        }


        // With start "10:00" and end "11:00" the row reads "10:00 至 11:00"; a blank end text
        // instead gives "开始时间 10:00".
        if (!StringUtils.isBlank(item.getEnd_time_text())) {
            helper.setText(R.id.tv_time, item.getStart_time_text() + " 至 " + item.getEnd_time_text());
        } else {
            helper.setText(R.id.tv_time, "开始时间 " + item.getStart_time_text());
        }
    }

}
