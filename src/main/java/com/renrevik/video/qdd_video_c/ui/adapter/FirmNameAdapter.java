/*
 * Fills a simple text row with each firm entry's name; the stored context is never read while
 * binding, so rows depend on the item alone.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.FirmNameModel;
import com.renrevik.video.qdd_video_c.R;

public class FirmNameAdapter extends BaseQuickAdapter<FirmNameModel.ListBean, BaseViewHolder> {

    private Context mContext;

    public FirmNameAdapter(Context context) {
        super(R.layout.item_firm_name);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmNameModel.ListBean item) {
        helper.setText(R.id.item_name, item.getName());
    }

}
