/*
 * Binds one spec value per chip in the SKU picker. The integer isCheck picks the style: 1 gives
 * the FF3255 text colour on sku_fen, 2 gives gray_999999 on sku_wu, and any other value gives
 * gray_999999 on sku_hui.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.sku;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.GoodsDetModel;
import com.renrevik.video.qdd_video_c.R;

/**
 * 规格
 */
public class GuiGeAdapter extends BaseQuickAdapter<GoodsDetModel.SpecListBean.ValueBean, BaseViewHolder> {
    private Context mContext;

    public GuiGeAdapter(Context context) {
        super(R.layout.adapter_sku_guige);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetModel.SpecListBean.ValueBean item) {
        helper.setText(R.id.tv_sku,item.getName());
        // Every branch sets both the text colour and the background, so a recycled chip never
        // keeps the previous value's style.
        if(1==item.isCheck){
            helper.setTextColor(R.id.tv_sku, mContext.getResources().getColor(R.color.FF3255));
            helper.setBackgroundRes(R.id.tv_sku,R.drawable.sku_fen);
        }else if(2==item.isCheck){
            helper.setTextColor(R.id.tv_sku, mContext.getResources().getColor(R.color.gray_999999));
            helper.setBackgroundRes(R.id.tv_sku,R.drawable.sku_wu);
        }else{
            helper.setTextColor(R.id.tv_sku, mContext.getResources().getColor(R.color.gray_999999));
            helper.setBackgroundRes(R.id.tv_sku,R.drawable.sku_hui);
        }
    }
}
