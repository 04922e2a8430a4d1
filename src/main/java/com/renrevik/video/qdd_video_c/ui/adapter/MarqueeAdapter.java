/*
 * Binds buyer entries to scrolling marquee rows. Each row reads as the buyer's nickname followed
 * by a fixed purchase phrase, next to a circular avatar.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.UnionDetModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

import java.util.List;

public class MarqueeAdapter extends BaseQuickAdapter<UnionDetModel.BuyerScrollStatusBean.ContentBean.ListBean, BaseViewHolder> {

    public MarqueeAdapter(List<UnionDetModel.BuyerScrollStatusBean.ContentBean.ListBean> data) {
        super(R.layout.marquee_item_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnionDetModel.BuyerScrollStatusBean.ContentBean.ListBean item) {
        helper.setText(R.id.item_name, item.getNickname()+"购买了联盟卡");
        // mContext comes from the base adapter, since this class takes no context of its own.
        LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.item_image), item.getAvatar(), R.mipmap.dagdh);
    }

}
