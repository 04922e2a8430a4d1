/*
 * Binds each DataBean as an icon from its imageRes resource and a title label, with no click
 * handling of its own.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.merchant;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.DataBean;

public class MapAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    private Context mContext;

    public MapAdapter(Context context) {
        super(R.layout.adapter_map);
        this.mContext=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {

        helper.setImageResource(R.id.iv,item.imageRes);
        helper.setText(R.id.tv_name,item.title);

    }
}
