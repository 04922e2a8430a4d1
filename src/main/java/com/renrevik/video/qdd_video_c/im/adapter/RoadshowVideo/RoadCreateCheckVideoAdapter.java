/*
 * Shows each selectable roadshow video as a rounded cover thumbnail and title. It registers the
 * bt_det button so its taps reach the adapter's item-child click listener, where the owning screen
 * handles that row.
 */
package com.renrevik.video.qdd_video_c.im.adapter.RoadshowVideo;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.CheckRoadshowVideoModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class RoadCreateCheckVideoAdapter extends BaseQuickAdapter<CheckRoadshowVideoModel.ListBean, BaseViewHolder> {
    private Context mContext;

    public RoadCreateCheckVideoAdapter(Context mContext) {
        super(R.layout.adapter_roadcreate_video);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckRoadshowVideoModel.ListBean item) {

        // The dp_5 dimension comes back as a float pixel value and is truncated to int for the
        // corner argument; hui_A1A6AC is passed as a color resource id.
        LoadImageApi.getInstance().setPicture(mContext, (ImageView) helper.getView(R.id.iv_cover), item.getThumb(), (int) mContext.getResources().getDimension(R.dimen.dp_5), R.color.hui_A1A6AC);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.addOnClickListener(R.id.bt_det);
    }

}
