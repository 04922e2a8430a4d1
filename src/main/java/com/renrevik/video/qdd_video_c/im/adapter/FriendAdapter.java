/*
 * Lists friends with a round avatar, nickname and a share button whose taps go to the adapter's
 * child click listener.
 */
package com.renrevik.video.qdd_video_c.im.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.UserFriendModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class FriendAdapter extends BaseQuickAdapter<UserFriendModel.ListBean, BaseViewHolder> {

    private Context mContext;

    public FriendAdapter(Context mContext) {
        super(R.layout.item_im_friend);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFriendModel.ListBean item) {
        LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.iv_pic), item.getAvatar(), R.drawable.erro_head);
        helper.setText(R.id.tv_name, item.getNickname());

        // Only the share button is registered, so the caller learns which friend was chosen from
        // the clicked position.
        helper.addOnClickListener(R.id.bt_share);
    }
}
