/*
 * Binds settings menu entries. Each row shows the item's icon, set as an image resource id, and
 * its text, using the view holder's chained setters.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.MenuBean;

import java.util.List;

public class MineSettingMenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {

    public MineSettingMenuAdapter(List<MenuBean> data) {
        super(R.layout.recy_mine_setting_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        helper.setImageResource(R.id.iv_icon, item.getIcon())
                .setText(R.id.tv_content, item.getContent());
    }
}
