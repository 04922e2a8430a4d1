/*
 * Shows only each circle member's avatar as a round image; there is no text and no click handling.
 */
package com.renrevik.video.qdd_video_c.im.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.circle.CircleUserModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class CheckUserHeadAdapter extends BaseQuickAdapter<CircleUserModel.ListBean, BaseViewHolder> {
    private Context mContext;

    public CheckUserHeadAdapter(Context mContext) {
        super(R.layout.item_head_circle_user);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleUserModel.ListBean item) {
        // Uses the setCirclePicture call found in the other adapters here, passing
        // R.drawable.erro_head as its last argument.
        LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.iv_head), item.getAvatar(), R.drawable.erro_head);
    }
}
