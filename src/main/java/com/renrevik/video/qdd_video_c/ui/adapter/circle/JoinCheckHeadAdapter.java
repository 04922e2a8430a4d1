/*
 * Shows one avatar per friend entry in the item_head_join layout, loading the avatar URL into
 * iv_head with erro_head passed as the fallback drawable.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.circle;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.UserFriendModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class JoinCheckHeadAdapter extends BaseQuickAdapter<UserFriendModel.ListBean, BaseViewHolder> {
    private Context mContext;

    public JoinCheckHeadAdapter(Context context) {
        super(R.layout.item_head_join);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFriendModel.ListBean item) {
        // The avatar is the only field bound here; nickname, description and isCheck are not used
        // by this list.
        LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.iv_head), item.getAvatar(), R.drawable.erro_head);
    }
}
