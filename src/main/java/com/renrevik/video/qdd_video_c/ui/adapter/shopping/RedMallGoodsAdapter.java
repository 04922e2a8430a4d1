/*
 * Shows red-packet mall goods as rows of the item_goods_moth layout. Each bind loads the thumbnail
 * with a dp_8 corner size, sets the title and heat value, shows the red-goods block and hides the
 * no-red-goods block, then fills the original price, the red-packet deduction and the final price.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.shopping;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.RedMallGoodsModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class RedMallGoodsAdapter extends BaseQuickAdapter<RedMallGoodsModel.ListBean, BaseViewHolder> {

    private Context mContext;

    public RedMallGoodsAdapter(Context context) {
        super(R.layout.item_goods_moth);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, RedMallGoodsModel.ListBean item) {

        // The dp_8 dimension arrives as pixels in a float and is truncated to int before it is
        // passed to the loader.
        LoadImageApi.getInstance().setPicture(mContext, (ImageView) helper.getView(R.id.iv_pic), item.getThumbnail_image(),(int) mContext.getResources().getDimension(R.dimen.dp_8),R.color.gray_707070);

        helper.setText(R.id.tv_title,item.getName());

        // In BaseViewHolder, setGone(id, true) makes the view visible and false sets it to GONE,
        // so every row shows the red-goods block.
        helper.setGone(R.id.view_is_red_goods,true);
        helper.setGone(R.id.view_no_red_goods,false);

        helper.setText(R.id.tv_heat_value,item.getHeat());
        helper.setText(R.id.tv_red_origina_price,"原价 ¥"+item.getDefault_price_dollar());

        //红包抵扣
        helper.setText(R.id.tv_red_pack,"红包抵扣 ¥"+item.getRed_packet_real_money_dollar());

        // The newline puts the 到手 label on a second line below the deducted price.
        helper.setText(R.id.tv_redpac_price,"¥"+item.getGoods_deduction_price_dollar()+"\n到手");


    }
}
