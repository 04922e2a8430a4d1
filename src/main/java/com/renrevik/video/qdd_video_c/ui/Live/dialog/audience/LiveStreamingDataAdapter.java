/*
 * Binds one ranking row of a live scene: avatar, nickname and key number, plus an optional
 * right-hand cell whose content and colour depend on the itemPostion and portIdentity given to the
 * constructor.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.audience;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.Live.LiveStreamingDataModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class LiveStreamingDataAdapter  extends BaseQuickAdapter<LiveStreamingDataModel.ListBean,BaseViewHolder> {

    private Context mContext;
    private String portIdentity="";
    private int itemPostion = 0;
    /**
     * itemPostion selects the right cell: 0 shows a count, 3 hides it, and any other value shows
     * the pay money with a yuan suffix.
     */
    public LiveStreamingDataAdapter(Context context,String portIdentity,int itemPostion) {
        super(R.layout.adapter_live_invite);
        this.mContext = context;
        this.portIdentity=portIdentity;
        this.itemPostion=itemPostion;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveStreamingDataModel.ListBean item) {
        helper.setText(R.id.item_name,item.getNickname());
        LoadImageApi.getInstance().setCirclePicture(mContext,helper.getView(R.id.item_avatar),item.getAvatar(),R.drawable.erro_head);
        helper.setText(R.id.item_num,item.getKey_num());
        if (3==itemPostion){
            helper.setGone(R.id.item_right,false);
        }else {
            helper.setGone(R.id.item_right,true);
            helper.setText(R.id.item_right,itemPostion==0?item.getNum():item.getPay_money()+"元");
            if (itemPostion==0){
                // The count is blue only when portIdentity is "1"; every other case uses black.
                helper.setTextColor(R.id.item_right,"1".equals(portIdentity)?mContext.getResources().getColor(R.color.color_3687FF):mContext.getResources().getColor(R.color.black));
            }else {
                helper.setTextColor(R.id.item_right,mContext.getResources().getColor(R.color.black));
            }
            // A child click for the right cell is registered only when the cell is shown, so
            // itemPostion 3 never produces one.
            helper.addOnClickListener(R.id.item_right);
        }
    }
}
