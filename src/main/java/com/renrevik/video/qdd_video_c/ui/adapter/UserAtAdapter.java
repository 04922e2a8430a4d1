/*
 * Binds a list of UserBean entries into recy_user_at rows, each showing the user's avatar, loaded
 * through GlideUtil, and the nickname.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.UserBean;
import com.renrevik.video.qdd_video_c.utils.GlideUtil;

import java.util.List;

public class UserAtAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    public UserAtAdapter(List<UserBean> data) {
        super(R.layout.recy_user_at, data);
    }

    /**
     * Registers no child click targets, so taps on a row reach only the item-level listeners the
     * owner sets on the adapter.
     */
    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        GlideUtil.loadAvatar(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_header));
        helper.setText(R.id.tv_nick_name, item.getNickname());
    }

}
