/*
 * Binds a ranked user list for live management. The mode string given at construction decides what
 * the right-hand slot shows and whether it is clickable. Mode "1" shows each user's share count,
 * and modes "2" and "3" show a clickable "解除" (remove) action.
 */
package com.renrevik.video.qdd_video_c.ui.Live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.Live.LiveUserModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class LiveUserMangerAdapter extends BaseQuickAdapter<LiveUserModel.ListBean, BaseViewHolder> {
    private Context mContext;
    private String stateManger = "";

    public LiveUserMangerAdapter(Context context, String state) {
        super(R.layout.adapter_liveuser_manger);
        mContext = context;
        stateManger = state;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveUserModel.ListBean item) {
        // The rank is the layout position plus one. For example, position 0 shows "1", and from
        // position 100 on the text is fixed at "99+".
        if (helper.getLayoutPosition() >= 100) {
            helper.setText(R.id.item_num, "99+");
        } else {
            helper.setText(R.id.item_num, helper.getLayoutPosition() + 1 + "");
        }
        // Any mode other than "1" shows "解除" in color_717579, but only modes "2" and "3" register
        // the click below.
        if ("1".equals(stateManger)) {
            helper.setText(R.id.item_right, item.getShare_count());
            helper.setTextColor(R.id.item_right, (mContext.getResources().getColor(R.color.black)));
        } else {
            helper.setText(R.id.item_right, "解除");
            helper.setTextColor(R.id.item_right, (mContext.getResources().getColor(R.color.color_717579)));
        }

        helper.setText(R.id.item_name, item.getNickname());
        LoadImageApi.getInstance().setCirclePicture(mContext,(ImageView) helper.getView(R.id.item_avatar),item.getAvatar(),R.drawable.erro_head);//头像
        if ("2".equals(stateManger)|| "3".equals(stateManger)) {
            helper.addOnClickListener(R.id.item_right);
        }
    }
}
