/*
 * Binds one audience row of the live viewer list: the nickname, the index text supplied by the
 * server, and a circular avatar that falls back to erro_head.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.audience;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.Live.LiveUserModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class LiveAudienceAdapter extends BaseQuickAdapter<LiveUserModel.ListBean, BaseViewHolder> {

    private Context mContext;

    public LiveAudienceAdapter(Context context) {
        super(R.layout.item_shishi_peo_num);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveUserModel.ListBean item) {
        helper.setText(R.id.item_name, item.getNickname());
        // The rank shown is item.getIndex() as given, not the row position.
        helper.setText(R.id.item_num, item.getIndex());

        LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.item_avatar), item.getAvatar(), R.drawable.erro_head);
    }
}
