/*
 * Binds each user row of the invite list: rank index, share count, nickname and a circular avatar
 * with a fallback image. The share count is drawn in a highlight colour when portIdentity is "1"
 * and in black otherwise.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.audience;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.Live.LiveUserModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class LiveInviteAdapter extends BaseQuickAdapter<LiveUserModel.ListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Compared against "1" in convert. Any other value, including empty, gives black count text.
     */
    private String portIdentity = "";

    public LiveInviteAdapter(Context mContext, String portIdentity) {
        super(R.layout.adapter_live_invite);
        this.mContext = mContext;
        this.portIdentity = portIdentity;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveUserModel.ListBean item) {
        helper.setText(R.id.item_num, item.getIndex());
        helper.setText(R.id.item_right, item.getShare_count());
        helper.setText(R.id.item_name, item.getNickname());
        LoadImageApi.getInstance().setCirclePicture(this.mContext, helper.getView(R.id.item_avatar), item.getAvatar(), R.drawable.erro_head);
        helper.setTextColor(R.id.item_right, "1".equals(portIdentity) ? mContext.getResources().getColor(R.color.color_3687FF) : mContext.getResources().getColor(R.color.black));
        // Registers item_right for child clicks on every row, and the hosting fragment decides
        // whether to act on them.
        helper.addOnClickListener(R.id.item_right);
    }
}
