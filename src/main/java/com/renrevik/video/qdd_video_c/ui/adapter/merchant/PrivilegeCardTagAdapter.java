/*
 * Shows each card tag string in the item_tag text of an adapter_tag_card row. PrivilegeCardAdapter
 * fills it with the tag list of one card.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.merchant;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;

public class PrivilegeCardTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    public PrivilegeCardTagAdapter(Context context) {
        super(R.layout.adapter_tag_card);
        this.mContext = context;


    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        helper.setText(R.id.item_tag, item.toString());
    }


}
