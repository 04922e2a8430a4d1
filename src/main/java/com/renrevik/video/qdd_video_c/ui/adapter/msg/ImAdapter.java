package com.renrevik.video.qdd_video_c.ui.adapter.msg;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.im.ImMessageListModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

/**
 * One chat session of the message tab (and of My Circles): avatar, name, last message, time and
 * unread badge. Groups (group_type "2") carry the circle mark; a session with do-not-disturb shows
 * the muted bell and a dot instead of the count; "[有人@我]" leads when someone mentioned us.
 * The swipe menu's delete button is a child click (bt_det).
 */
public class ImAdapter extends BaseQuickAdapter<ImMessageListModel.ListBean, BaseViewHolder> {

    private Context mContext;

    public ImAdapter(Context ctx) {
        super(R.layout.adapter_im_item);
        mContext = ctx;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImMessageListModel.ListBean item) {
        boolean isGroup = "2".equals(item.getGroup_type());
        boolean disturb = "1".equals(item.getRoom_disturb());
        boolean unread = MsgAdapter.hasUnread(item.getUnread_num());
        LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.iv_icon), item.getLogo(), R.drawable.erro_head);
        helper.setText(R.id.item_name, item.getName())
                .setText(R.id.item_im, item.getLast_msg())
                .setText(R.id.item_time, item.getSend_time_text())
                .setGone(R.id.iv_is_cricle, isGroup)
                .setGone(R.id.iv_notice, disturb)
                .setGone(R.id.iv_notic_msg, disturb && unread)
                .setGone(R.id.tv_num, !disturb && unread)
                .setText(R.id.tv_num, MsgAdapter.formatUnread(item.getUnread_num()))
                .setGone(R.id.item_is_at, "1".equals(item.getIs_at()))
                .setText(R.id.item_is_at, "[有人@我]")
                .setGone(R.id.item_is_read, false)
                .setGone(R.id.iv_tongzhi, false)
                .addOnClickListener(R.id.bt_det);
    }
}
