/*
 * Binds limited-purchase goods into rows of adapter_boss_acticity_goods: a thumbnail loaded
 * through LoadImageApi, the name, the current price, an original price shown as "原价¥" plus the
 * amount with a line struck through it, and the purchase limit as "限购N件". The adapter only fills
 * views and registers no clicks.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.BossActivityGoodsBean;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class BossActivityGoodsAdapter extends BaseQuickAdapter<BossActivityGoodsBean.ListBean, BaseViewHolder> {


    private Context mContext;

    public BossActivityGoodsAdapter(Context mContext) {
        super(R.layout.adapter_boss_acticity_goods);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, BossActivityGoodsBean.ListBean item) {

        // The dp_8 dimension is converted to whole pixels before it is handed to setPicture along
        // with the white color resource.
        LoadImageApi.getInstance().setPicture(mContext, helper.getView(R.id.iv_pic), item.getThumbnail_image_url(), (int) mContext.getResources().getDimension(R.dimen.dp_8), R.color.white);
        helper.setText(R.id.tv_goods_name, item.getName()).setText(R.id.tv_goods_original_price, "原价¥" + item.getDefault_market_price_dollar())
                .setText(R.id.tv_goods_price, item.getPrice_dollar()).setText(R.id.tv_xiangou_num, "限购" + item.getLimit_num() + "件");

        TextView viewById = helper.getView(R.id.tv_goods_original_price);
        // setFlags replaces every paint flag with the strike-through flag alone, which also clears
        // anti-aliasing. That is why anti-aliasing is switched back on only after this line;
        // swapping the two calls would leave the text unsmoothed.
        viewById.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线并加清晰
        viewById.getPaint().setAntiAlias(true); // 设置中划线并加清晰

    }
}
