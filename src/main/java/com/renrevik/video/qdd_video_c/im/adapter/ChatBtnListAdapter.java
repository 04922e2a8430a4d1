/*
 * Shows the chat's extra action buttons, each an icon loaded from the item's img with
 * R.mipmap.logo_normal also passed to the loader, plus the item's name. Taps on a whole button
 * cell go to the adapter's child click listener.
 */
package com.renrevik.video.qdd_video_c.im.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.im.ChatBtnListModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

import java.util.List;

public class ChatBtnListAdapter extends BaseQuickAdapter<ChatBtnListModel.ListBean, BaseViewHolder> {

    public ChatBtnListAdapter(List<ChatBtnListModel.ListBean> data) {
        super(R.layout.item_chat_add_btn, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatBtnListModel.ListBean item) {
        LoadImageApi.getInstance().setPicture(mContext, (ImageView) helper.getView(R.id.img_chat_btn),
                item.getImg(), 15, R.mipmap.logo_normal);
        helper.setText(R.id.txt_chat_btn, item.getName());
        // Registers ll_chat_item_btn, so the caller tells buttons apart by the clicked position,
        // not by a per-button handler.
        helper.addOnClickListener(R.id.ll_chat_item_btn);
    }
}
