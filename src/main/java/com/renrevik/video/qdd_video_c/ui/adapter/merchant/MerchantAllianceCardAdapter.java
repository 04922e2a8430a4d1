/*
 * Binds alliance card package rows with a logo, the package name, the current price and a
 * crossed-out reference price, and reports taps on the lock button through the base adapter's
 * child-click listener.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.merchant;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.StoreAdModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class MerchantAllianceCardAdapter extends BaseQuickAdapter<StoreAdModel.AllianceListBean, BaseViewHolder> {

    private Context mContext;
    public MerchantAllianceCardAdapter(Context context) {
        super(R.layout.adapter_merchantalliancecard);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreAdModel.AllianceListBean item) {
        helper.addOnClickListener(R.id.bt_lock);
        LoadImageApi.getInstance().setPicture(mContext,(ImageView)helper.getView(R.id.iv_logo),item.getImage(),(int) mContext.getResources().getDimension(R.dimen.dp_8),R.color.gray_d8d8d8);
        // Both prices get a "¥" prefix; for example, a price_dollar of "12.5" shows as "¥12.5".
        helper.setText(R.id.item_name,item.getPackage_name()).setText(R.id.item_red_pric,String.format("¥%s",item.getPrice_dollar())).setText(R.id.item_hui_price,String.format("¥%s",item.getMoney_dollar()));
        TextView textView=helper.getView(R.id.item_hui_price);
        // setFlags replaces the paint's flags, so anti-aliasing has to be switched back on after
        // it.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中间横线
        textView.getPaint().setAntiAlias(true);//去锯齿
    }
}
