/*
 * Lists share targets with a picture and a nickname. The picture is a local drawable from
 * getImageRes when its text form is non-blank under StringUtils.isBlanks, and otherwise a round
 * avatar loaded from getAvatar.
 */
package com.renrevik.video.qdd_video_c.im.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.ShareUsersBean;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class SendShareFriendAdapter extends BaseQuickAdapter<ShareUsersBean.ListBean, BaseViewHolder> {

    private Context mContext;

    public SendShareFriendAdapter(Context context) {
        super(R.layout.adapter_user_friend);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareUsersBean.ListBean item) {
        // Concatenating with an empty string turns the value into a string for the blank check; a
        // non-blank result is then used directly as a drawable resource id.
        if (!StringUtils.isBlanks(""+item.getImageRes())){
            helper.setImageResource(R.id.iv_pic, item.getImageRes());
        }else {
            LoadImageApi.getInstance().setCirclePicture(mContext, ((ImageView) helper.getView(R.id.iv_pic)), item.getAvatar(), R.drawable.erro_head);
        }
        // The nickname is set on every row, whichever picture source was used.
        helper.setText(R.id.tv_name, item.getNickname());

    }
}
