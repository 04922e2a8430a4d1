package com.renrevik.video.qdd_video_c.ui.adapter.msg;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.MsgBean;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

/**
 * The notice types across the top of the message tab (new friends, interactions, service…), each
 * with its icon, name and unread count; "0" or no count hides the badge, above 99 shows "99+".
 */
public class MsgAdapter extends BaseQuickAdapter<MsgBean.ListBean, BaseViewHolder> {

    private Context mContext;

    public MsgAdapter(Context ctx) {
        super(R.layout.item_msg);
        mContext = ctx;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getName());
        LoadImageApi.getInstance().setPicture(mContext, (ImageView) helper.getView(R.id.iv_icon), item.getImage(), 0, R.color.transparent);
        helper.setGone(R.id.tv_num, hasUnread(item.getUnread_num()));
        helper.setText(R.id.tv_num, formatUnread(item.getUnread_num()));
    }

    public static boolean hasUnread(String unreadNum) {
        return !StringUtils.isBlank(unreadNum) && !"0".equals(unreadNum);
    }

    /**
     * The badge text of an unread count: the number up to 99, then "99+".
     */
    public static String formatUnread(String unreadNum) {
        if (!hasUnread(unreadNum)) {
            return "";
        }
        try {
            return Integer.parseInt(unreadNum.trim()) > 99 ? "99+" : unreadNum.trim();
        } catch (NumberFormatException e) {
            return unreadNum;
        }
    }
}
