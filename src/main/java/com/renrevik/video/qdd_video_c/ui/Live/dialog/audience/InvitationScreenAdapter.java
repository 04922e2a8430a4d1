/*
 * Binds one invitee row of the invitation list: a rank number taken from the row's position, the
 * nickname, a circular avatar that falls back to erro_head, and two status labels read from flags
 * compared with "1".
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.audience;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.Live.InvitationScreenBean;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class InvitationScreenAdapter extends BaseQuickAdapter<InvitationScreenBean.ListBean, BaseViewHolder> {

    private Context mContext;
    public InvitationScreenAdapter(Context context) {
        super(R.layout.adapter_invitation_screen);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitationScreenBean.ListBean item) {
        // The rank comes from the layout position, not from the item: position 4 shows 5, and any
        // position above 99 shows 99+.
        int position = helper.getLayoutPosition();
        if(position > 99){
            helper.setText(R.id.item_num, "99+");
        }else {
            position = position + 1;
            helper.setText(R.id.item_num, position+"");
        }
        helper.setText(R.id.item_name, item.getNickname());
        LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.item_avatar), item.getAvatar(), R.drawable.erro_head);

        helper.setText(R.id.item_frist, "1".equals(item.getIs_first_extension())?"首次邀请":"非首次邀请");
        helper.setText(R.id.item_watch, "1".equals(item.getIs_watch())?"已观看":"未观看");
        // Watched rows get the color_C4944E text color and all others color_717579; the flag is
        // compared as the string "1", so a null flag counts as not watched.
        helper.setTextColor(R.id.item_watch, mContext.getResources().getColor("1".equals(item.getIs_watch())? R.color.color_C4944E : R.color.color_717579));
    }
}
