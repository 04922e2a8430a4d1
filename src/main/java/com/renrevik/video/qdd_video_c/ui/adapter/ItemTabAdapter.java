/*
 * Binds category tabs for a popup list, showing each category name with an action icon. The icon
 * kind is fixed for the adapter's lifetime by the scouType string given at construction.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.RecommendTabModel;

public class ItemTabAdapter extends BaseQuickAdapter<RecommendTabModel.ListBean, BaseViewHolder> {
    private Context mContext;
    private String scouType;

    public ItemTabAdapter(Context context, String scouType) {
        super(R.layout.item_tab_pop);
        mContext = context;
        this.scouType = scouType;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendTabModel.ListBean item) {
        helper.setText(R.id.tv_name, item.getCate_name());
        // When scouType equals "1", every row gets the close icon; any other value, including
        // null, gets the add icon. Calling equals on the literal keeps null from throwing.
        if ("1".equals(scouType)) {
            helper.setImageResource(R.id.iv_bt, R.mipmap.icon_close_zc);
        } else {
            helper.setImageResource(R.id.iv_bt,  R.mipmap.icon_add_tab);
        }

    }

}
