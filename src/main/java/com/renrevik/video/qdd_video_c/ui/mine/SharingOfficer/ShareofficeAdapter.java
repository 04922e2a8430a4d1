/*
 * Binds a list of image URL strings to rows of the imager_share layout. Each URL is loaded into
 * the row's item_iv view through LoadImageApi, with color_A1A6AC as the last argument.
 */
package com.renrevik.video.qdd_video_c.ui.mine.SharingOfficer;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class ShareofficeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The context given at construction is reused for every image load, because convert runs once
     * per bound row.
     */
    private Context mContext;
    public ShareofficeAdapter(Context mContext) {
        super(R.layout.imager_share);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        LoadImageApi.getInstance().loadPicture2(mContext,(ImageView)helper.getView(R.id.item_iv),item,R.color.color_A1A6AC);

    }
}
