/*
 * Shows the chosen forward targets as round avatars, with names beneath them only in style 0.
 */
package com.renrevik.video.qdd_video_c.im.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.ShareUsersBean;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

/**
 * 转发消息选择图标适配器
 */

public class ForwardMsgHeadAdapter extends BaseQuickAdapter<ShareUsersBean.ListBean,BaseViewHolder> {
    private Context mContext;
    private int isStyle= 0;//0代表全部显示，其他只显示图片
    public ForwardMsgHeadAdapter(Context mContext,int style) {
        super(R.layout.adapter_forward_msg_head);
        this.mContext=mContext;
        this.isStyle = style;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareUsersBean.ListBean item) {
        helper.setText(R.id.tv_name,item.getNickname());

        LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.iv_head), item.getAvatar(), R.drawable.erro_head);
        // Style 0 shows the name, any other style hides it, and the avatar is loaded in both
        // cases.
        helper.setGone(R.id.tv_name, isStyle == 0);
    }
}
