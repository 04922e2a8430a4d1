/*
 * Binds live preview types into item_live_types rows as a radio-style list, with the name and a
 * check mark for the default entry.
 */
package com.renrevik.video.qdd_video_c.ui.Live.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.LivePreviewTypeModel;
import com.renrevik.video.qdd_video_c.R;

public class LivePreviewTypeAdapter extends BaseQuickAdapter<LivePreviewTypeModel.ListBean, BaseViewHolder> {
    private Context mContext;

    public LivePreviewTypeAdapter(Context context) {
        super(R.layout.item_live_types);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LivePreviewTypeModel.ListBean item) {
        helper.setText(R.id.item_name, item.getName());
        // Only is_default "1" shows is_check. Any other value, including null, shows radio_nor.
        helper.setBackgroundRes(R.id.item_check, "1".equals(item.getIs_default())?R.mipmap.is_check:R.mipmap.radio_nor);
    }
}
