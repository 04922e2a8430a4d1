/*
 * Lists circle users with an avatar, nickname and an item_relieve button on each row. The adapter
 * only binds the data. Taps on item_relieve reach the host's child-click listener together with
 * the row position, so the host can act on that user.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.circle;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.circle.CircleUserModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class NoSpeckAdapter extends BaseQuickAdapter<CircleUserModel.ListBean, BaseViewHolder> {
    private Context mContext;

    public NoSpeckAdapter(Context context) {
        super(R.layout.adapter_no_speck);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleUserModel.ListBean item) {
        // Without this per-bind registration, taps on item_relieve would not be delivered to the
        // OnItemChildClickListener.
        helper.addOnClickListener(R.id.item_relieve);
        LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.iv_head), item.getAvatar(), R.drawable.erro_head);
        helper.setText(R.id.item_name, item.getNickname());
    }
}
