/*
 * Binds flow-rate recharge packages into item_datarecharge cards. Each card shows a title, a ¥
 * price, a struck-through ¥ market price and a unit-price text. The card's stroke marks the
 * package whose isCheck is 1, and the discount badge appears only when a discount text exists.
 */
package com.renrevik.video.qdd_video_c.ui.Live.adapter;

import android.content.Context;
import android.graphics.Paint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.FlowRateModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.dallalor.mclibrary.views.textview.MyTextView;
import com.renrevik.video.qdd_video_c.R;

public class DataRechargeAdapter extends BaseQuickAdapter<FlowRateModel.ListBean, BaseViewHolder> {
    private Context mContext;

    public DataRechargeAdapter(Context context) {
        super(R.layout.item_datarecharge);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowRateModel.ListBean item) {
        ShapeLinearLayout view_bac = helper.getView(R.id.item_view);
        // Both branches set the stroke, so a recycled card never keeps the highlight of the item
        // it showed before.
        if (1 == item.isCheck) {
            view_bac.setStrokeColor(mContext.getResources().getColor(R.color.color_C4944E));
        } else {
            view_bac.setStrokeColor(mContext.getResources().getColor(R.color.gray_e5e5e5));
        }

        helper.setText(R.id.item_year_date, item.getTitle());
        helper.setText(R.id.item_price, "¥" + item.getPrice_dollar());
        MyTextView tv_cross_price = helper.getView(R.id.item_crossed_price);
        // setFlags replaces the whole paint flag set, anti-aliasing included, which is why
        // setAntiAlias must run after it and not before.
        tv_cross_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tv_cross_price.getPaint().setAntiAlias(true);//抗锯齿
        tv_cross_price.setText("¥" + item.getMarket_price_dollar());
        helper.setText(R.id.item_unit_price, item.getSingle_price_text());
        // A blank discount hides tv_discount (setGone with false means GONE), while a non-blank
        // one is written and made visible.
        if (!StringUtils.isBlanks(item.getDiscount())) {
            helper.setText(R.id.tv_discount, item.getDiscount());
            helper.setGone(R.id.tv_discount, true);
        } else {
            helper.setGone(R.id.tv_discount, false);
        }
    }
}
