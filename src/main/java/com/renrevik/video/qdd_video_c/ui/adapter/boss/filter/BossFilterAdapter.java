/*
 * Binds the filter tab strip. The string state on each DataBean picks the tab's trailing arrow
 * icon, its background and its text colour. Icon and background go straight to the TextView; the
 * colour goes through the helper.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss.filter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.DataBean;

public class BossFilterAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {


    private Context mContext;

    public BossFilterAdapter(Context mContext) {
        super(R.layout.adapter_boss_filter);

        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        helper.setText(R.id.tv_name, item.title);
        TextView view = helper.getView(R.id.tv_name);
        // "0" shows the mp_hui_xia icon, a transparent background and 666666 text. "1" shows the
        // mp_huang_up icon over bg_boss_filter with 8F5500 text. "2" uses the "0" icon and
        // background but keeps the 8F5500 text. Other values match no case and leave whatever
        // styling the recycled view had. A null state throws NullPointerException in the String
        // switch.
        switch (item.state) {
            case "0":
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mp_hui_xia, 0);
                view.setBackgroundResource(R.color.transparent);
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.gray_666666));
                break;
            case "1":
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mp_huang_up, 0);
                view.setBackgroundResource(R.drawable.bg_boss_filter);
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_8F5500));
                break;
            case "2":
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mp_hui_xia, 0);
                view.setBackgroundResource(R.color.transparent);
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_8F5500));
                break;
        }
    }
}
