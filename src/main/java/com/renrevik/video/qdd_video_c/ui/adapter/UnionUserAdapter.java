/*
 * Shows the users who joined a union as circular avatars in the shared item_image layout, loaded
 * through LoadImageApi.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.UnionDetModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class UnionUserAdapter extends BaseQuickAdapter<UnionDetModel.JoinUserStatusBean.ContentBean.ListBean, BaseViewHolder> {


    private Context mContext;

    /**
     * Only the layout is set here; the user list reaches the adapter later through the base class.
     */
    public UnionUserAdapter(Context context) {
        super(R.layout.item_image);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UnionDetModel.JoinUserStatusBean.ContentBean.ListBean item) {
        //圆形图片加载
        LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.iv_header), item.getAvatar(),R.mipmap.dagdh);

    }


}
