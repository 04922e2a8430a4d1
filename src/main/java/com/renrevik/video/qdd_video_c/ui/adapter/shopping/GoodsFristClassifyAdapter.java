/*
 * Binds top-level category entries into item_goods_fristclassify rows. It loads each thumb_url
 * into iv_avatar through the image loader's circle call and shows cate_name in tv_name. The
 * Context is kept only for that image call.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.shopping;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.GoodsClassifyModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class GoodsFristClassifyAdapter extends BaseQuickAdapter<GoodsClassifyModel.ListBean, BaseViewHolder> {

    private Context mContext;

    public GoodsFristClassifyAdapter(Context context) {
        super(R.layout.item_goods_fristclassify);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsClassifyModel.ListBean item) {
        LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.iv_avatar),item.getThumb_url(), R.color.white);
        helper.setText(R.id.tv_name, item.getCate_name());
    }
}
