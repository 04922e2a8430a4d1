/*
 * Binds friend entries into rows with a circular avatar, a nickname and a show/hide toggle button
 * bt_zs. Clicks on bt_zs go through the adapter's child-click handling. The button's look depends
 * on each item's isCheck flag.
 */
package com.renrevik.video.qdd_video_c.ui.Live.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.UserFriendModel;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class LiveCircleAdapter extends BaseQuickAdapter<UserFriendModel.ListBean, BaseViewHolder> {
    private Context mContext;

    public LiveCircleAdapter(Context context) {
        super(R.layout.adapter_live_circle_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFriendModel.ListBean item) {
        // Loads the avatar as a circle, passing erro_pic_acacac as the fallback drawable.
        LoadImageApi.getInstance().setCirclePicture(mContext, (helper.getView(R.id.iv_icon)), item.getAvatar(), R.drawable.erro_pic_acacac);
        helper.setText(R.id.tv_circle_name, item.getNickname());
        helper.addOnClickListener(R.id.bt_zs);
        ShapeTextView bt_zs = helper.getView(R.id.bt_zs);
        // isCheck 1 means the friend is shown. The button then reads "取消展示" (stop showing) in
        // black on a transparent fill with a gray stroke. Otherwise it reads "展示" in white on a
        // C4944E-style gold gradient without a stroke. Every branch sets text, color, fill and
        // stroke, so recycled buttons never mix states.
        if (1 == item.isCheck) {
            helper.setText(R.id.bt_zs, "取消展示");
            helper.setTextColor(R.id.bt_zs, (mContext.getResources().getColor(R.color.black)));
            bt_zs.setGradientColor(ContextCompat.getColor(mContext, R.color.transparent), ContextCompat.getColor(mContext, R.color.transparent));
            bt_zs.setStokeColor(ContextCompat.getColor(mContext, R.color.color_C3C3C3));
        } else {
            helper.setText(R.id.bt_zs, "展示");
            helper.setTextColor(R.id.bt_zs, (mContext.getResources().getColor(R.color.white)));
            bt_zs.setGradientColor(ContextCompat.getColor(mContext, R.color.color_F2C684), ContextCompat.getColor(mContext, R.color.color_B17F36));
            bt_zs.setStokeColor(ContextCompat.getColor(mContext, R.color.transparent));
        }
    }
}
