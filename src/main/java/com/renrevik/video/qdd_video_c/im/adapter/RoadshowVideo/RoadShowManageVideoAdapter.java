/*
 * Lists roadshow videos in the management layout with a cover, a title and two action buttons.
 * Both bt_left and bt_right are registered as child-click targets, so the listener has to tell
 * them apart by view id.
 */
package com.renrevik.video.qdd_video_c.im.adapter.RoadshowVideo;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.CheckRoadshowVideoModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class RoadShowManageVideoAdapter extends BaseQuickAdapter<CheckRoadshowVideoModel.ListBean, BaseViewHolder> {
    private Context mContext;

    public RoadShowManageVideoAdapter(Context mContext) {
        super(R.layout.adapter_roadshow_manage_video);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckRoadshowVideoModel.ListBean item) {

        // Cover loading matches the create-screen adapter: dp_5 converted to pixels and truncated,
        // with hui_A1A6AC passed as a color resource.
        LoadImageApi.getInstance().setPicture(mContext, (ImageView) helper.getView(R.id.iv_cover), item.getThumb(), (int) mContext.getResources().getDimension(R.dimen.dp_5), R.color.hui_A1A6AC);
        helper.setText(R.id.tv_title, item.getTitle());

        helper.addOnClickListener(R.id.bt_left);
        helper.addOnClickListener(R.id.bt_right);
    }

}
