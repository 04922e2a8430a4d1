/*
 * Binds one interaction notice row. It picks fallback texts when fields are blank and shows the
 * video thumbnail only when there is an address for it.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.msg;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.MsgInteractBean;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

/**
 * One interaction notice: who (avatar, a child click to their home page), what they did, when,
 * and the video it was on.
 */
public class MsgInteractAdapter extends BaseQuickAdapter<MsgInteractBean, BaseViewHolder> {

    private Context mContext;

    public MsgInteractAdapter(Context ctx) {
        super(R.layout.item_msg_interact);
        mContext = ctx;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgInteractBean item) {
        // The description falls back to the title, and the send time falls back to the creation
        // time, when blank. Avatar taps go to the adapter's item-child click listener instead of
        // the row click.
        helper.setText(R.id.item_name, item.getSend_user_name())
                .setText(R.id.item_des, StringUtils.isBlank(item.getDesc()) ? item.getTitle() : item.getDesc())
                .setText(R.id.item_time, StringUtils.isBlank(item.getSend_time_text()) ? item.getCreate_time_text() : item.getSend_time_text())
                .addOnClickListener(R.id.iv_head_photo);
        LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.iv_head_photo), item.getSend_user_avatar(), R.drawable.erro_head);
        // A missing extend block is treated as no thumbnail, and setGone hides the picture when
        // the address is blank.
        String thumb = item.getExtend() == null ? "" : item.getExtend().getVideo_thumb();
        helper.setGone(R.id.iv_video_pic, !StringUtils.isBlank(thumb));
        LoadImageApi.getInstance().setPicture(mContext, (ImageView) helper.getView(R.id.iv_video_pic), thumb, 8, R.color.gray_dddddd);
    }
}
