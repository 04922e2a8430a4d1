/*
 * Binds each circle user in the adapter_administrator layout to an avatar image. The drawable
 * passed alongside the avatar URL depends on the item's isAdd flag. LoadImageApi does the loading
 * into the row's iv_head ImageView, and the adapter only picks which drawable goes with each row.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.circle;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.circle.CircleUserModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class AdministratorAdapter extends BaseQuickAdapter<CircleUserModel.ListBean, BaseViewHolder> {
    private Context mContext;

    public AdministratorAdapter(Context context) {
        super(R.layout.adapter_administrator);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleUserModel.ListBean item) {
        // An isAdd of 1 passes circle_add, 2 passes circle_subtract and 0 passes erro_head. Any
        // other value skips the image call entirely, so a recycled holder keeps whatever image it
        // last showed.
        switch (item.isAdd) {
            case 1:
                LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.iv_head), item.getAvatar(), R.drawable.circle_add);
                break;
            case 2:
                LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.iv_head), item.getAvatar(), R.drawable.circle_subtract);
                break;
            case 0:
                LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.iv_head), item.getAvatar(), R.drawable.erro_head);
                break;
        }
    }
}
