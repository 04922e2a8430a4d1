/*
 * Binds the live setting buttons, given as a list at construction, into icon-and-label cells, with
 * taps on ll_chat_item_btn routed through the adapter's child-click handling.
 */
package com.renrevik.video.qdd_video_c.ui.Live.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.Live.LiveSettingBtnListModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

import java.util.List;

public class LiveSettingBtnListAdapter extends BaseQuickAdapter<LiveSettingBtnListModel.ListBean, BaseViewHolder> {
    public LiveSettingBtnListAdapter(List<LiveSettingBtnListModel.ListBean> data) {
        super(R.layout.item_live_setting_btn, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveSettingBtnListModel.ListBean item) {
        // mContext is the field inherited from BaseQuickAdapter, since this adapter declares none.
        // logo_normal is passed as the fallback image.
        LoadImageApi.getInstance().setPicture(mContext, (ImageView) helper.getView(R.id.img_chat_btn), item.getIcon(), 15, R.mipmap.logo_normal);
        helper.setText(R.id.txt_chat_btn, item.getName());
        helper.addOnClickListener(R.id.ll_chat_item_btn);
    }
}
