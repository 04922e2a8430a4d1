/*
 * Binds live operation entries into item_live_more cells, loading each icon into item_pic and
 * writing the name under it.
 */
package com.renrevik.video.qdd_video_c.ui.Live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.Live.OperationModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class LiveMoeAdapter extends BaseQuickAdapter<OperationModel.ListBean, BaseViewHolder> {
    private Context mContext;

    public LiveMoeAdapter(Context context) {
        super(R.layout.item_live_more);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationModel.ListBean item) {
        // Passes color_57575F as the last argument to the image loader, while the icon URL comes
        // from the item.
        LoadImageApi.getInstance().loadPicture(mContext, (ImageView) helper.getView(R.id.item_pic), item.getIcon(), R.color.color_57575F);
        helper.setText(R.id.item_title, item.getName());
    }
}
