/*
 * Binds one user per row for the find-friends list. It fills the nickname, description and
 * circular avatar, and styles the follow button from the item's isFollow value. Button taps go to
 * the host through the item child click listener.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.msg;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.FindFriendModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

/**
 * 说明：发现好友
 */

public class FindFriendAdapter extends BaseQuickAdapter<FindFriendModel.ListBean, BaseViewHolder> {
    private String type = "1";
    private Context mContext;

    public FindFriendAdapter(Context context) {
        super(R.layout.adapter_find_friend);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FindFriendModel.ListBean item) {

        helper.setText(R.id.item_name, item.getNickname()).setText(R.id.item_des, item.getDesc())
                .addOnClickListener(R.id.bt_guanzhu);
        LoadImageApi.getInstance().setCirclePictureFindFriend(mContext, (ImageView) helper.getView(R.id.iv_icon),
                item.getAvatar(), R.drawable.erro_head);

        // A blank isFollow gives the 关注 label on huang_bac, and any other value gives 已关注 on
        // hui_bac. Both branches set the label and background, so recycled rows never keep the
        // previous state.
        if (StringUtils.isBlank(item.isFollow)) {
            helper.setText(R.id.bt_guanzhu, "关注").setBackgroundRes(R.id.bt_guanzhu, R.drawable.huang_bac);
        } else {
            helper.setText(R.id.bt_guanzhu, "已关注").setBackgroundRes(R.id.bt_guanzhu, R.drawable.hui_bac);
        }
    }
}
