/*
 * Binds each ZanBean to one row of the adapter_zan layout: a circular avatar with a fallback
 * image, the nickname, a description with a fixed placeholder text when it is empty, and a
 * follow/chat button pair whose visibility comes from the item's is_self and is_follow flags. The
 * avatar and both buttons are only registered as child clicks here, so handling them is left to
 * whoever listens for child clicks on this adapter.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.ZanBean;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

/**
 * 类的介绍：赞
 */
public class ZanAdapter extends BaseQuickAdapter<ZanBean, BaseViewHolder> {

    private Context mContext;

    /**
     * The base adapter inflates the layout id given to super for every row; the context is kept
     * only for the avatar load in convert.
     */
    public ZanAdapter(Context context) {
        super(R.layout.adapter_zan);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZanBean item) {

        //头像
        LoadImageApi.getInstance().setCirclePicture(mContext, helper.<ImageView>getView(R.id.iv_pic), item.getAvatar(), R.mipmap.dagdh);
        //名字
        helper.setText(R.id.tv_name, item.getNickname());
        //描述
        helper.setText(R.id.tv_des, StringUtils.isEmpty(item.getDesc()) ? "这家伙很懒，什么都没留下~" : item.getDesc());

        //本人是否为1
        if ("1".equals(item.getIs_self())) {
            //隐藏关注按钮
            helper.setGone(R.id.bt_guanzhu, false);
            //隐藏发私信按钮
            helper.setGone(R.id.bt_chat, false);
        } else {
            // Both flags are compared with the string "1", so null or any other value counts as
            // not self and not followed. That gives three cases: self shows neither button,
            // followed shows only chat, and all others show only follow.
            if ("1".equals(item.getIs_follow())) {
                //已关注了，隐藏关注按钮
                helper.setGone(R.id.bt_guanzhu, false);
                //显示发私信按钮
                helper.setGone(R.id.bt_chat, true);
            } else {
                //未关注
                helper.setGone(R.id.bt_guanzhu, true);
                //隐藏发私信按钮
                helper.setGone(R.id.bt_chat, false);
                // Rows are recycled, so the follow button's text and background are set again on
                // each bind where it is visible.
                helper.setText(R.id.bt_guanzhu, "关注").setBackgroundRes(R.id.bt_guanzhu, R.drawable.huang_bac);
            }
        }

        //头像点击事件
        helper.addOnClickListener(R.id.iv_pic);
        //关注按钮点击事件
        helper.addOnClickListener(R.id.bt_guanzhu);
        //发私信点击事件
        helper.addOnClickListener(R.id.bt_chat);
    }
}
