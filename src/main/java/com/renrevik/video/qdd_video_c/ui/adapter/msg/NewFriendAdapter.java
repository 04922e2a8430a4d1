/*
 * Binds new-follower rows into item_new_friend: name, description, a circular avatar with a
 * default head image, an optional greeting line and a follow button whose label and background
 * depend on the relationship.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.msg;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.NewFriendEntity;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class NewFriendAdapter extends BaseQuickAdapter<NewFriendEntity, BaseViewHolder> {

    private Context mContext;

    public NewFriendAdapter(Context ctx) {
        super(R.layout.item_new_friend);
        mContext = ctx;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewFriendEntity item) {
        helper.setText(R.id.item_name, item.getNickname())
                .setText(R.id.item_des, item.getDesc())
                .addOnClickListener(R.id.bt_guanzhu);

        LoadImageApi.getInstance().setCirclePictureFindFriend(mContext, (ImageView) helper.getView(R.id.iv_icon), item.getAvatar(), R.drawable.erro_head);
        //打招呼内容
        if (!StringUtils.isBlank(item.getFollow_msg())) {
            helper.setGone(R.id.tv_apply_des, true);
            helper.setText(R.id.tv_apply_des, "打招呼：" + item.getFollow_msg());
        } else {
            helper.setGone(R.id.tv_apply_des, false);
        }

        //加关注按钮
        if ("0".equals(item.getIs_mutual())) {
            if ("join_friend".equals(item.getQrcode_scene())) {
                helper.setText(R.id.bt_guanzhu, "通过").setBackgroundRes(R.id.bt_guanzhu, R.drawable.huang_bac);
            } else {
                helper.setText(R.id.bt_guanzhu, "回关").setBackgroundRes(R.id.bt_guanzhu, R.drawable.huang_bac);
            }
        } else {
            if ("join_friend".equals(item.getQrcode_scene())) {
                helper.setText(R.id.bt_guanzhu, "已通过").setBackgroundRes(R.id.bt_guanzhu, R.drawable.hui_bac);
            } else {
                helper.setText(R.id.bt_guanzhu, "已互关").setBackgroundRes(R.id.bt_guanzhu, R.drawable.hui_bac);
            }
        }
    }
}
