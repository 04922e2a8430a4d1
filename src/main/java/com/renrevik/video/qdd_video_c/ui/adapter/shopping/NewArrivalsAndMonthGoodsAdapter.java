/*
 * Binds recommended goods into item_goods_moth rows and picks one of two price layouts per item.
 * Every bind loads the thumbnail and builds the title with an optional badge icon. It then checks
 * red_packet_money: a non-blank value shows view_is_red_goods with heat, original price,
 * red-packet amount and deducted price. A blank value shows view_no_red_goods with current price,
 * struck-through market price, label and heat.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.shopping;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.MallRecommendModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.utils.PriceUtil;

public class NewArrivalsAndMonthGoodsAdapter extends BaseQuickAdapter<MallRecommendModel.ListBean, BaseViewHolder> {


    private Context mContext;

    public NewArrivalsAndMonthGoodsAdapter(Context context) {
        super(R.layout.item_goods_moth);
        this.mContext = context;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void convert(BaseViewHolder helper, MallRecommendModel.ListBean item) {
        LoadImageApi.getInstance().setPicture(mContext, (ImageView) helper.getView(R.id.iv_pic), item.getThumbnail_image(), (int) mContext.getResources().getDimension(R.dimen.dp_8), R.color.gray_707070);

        TextView tvTitle = helper.getView(R.id.tv_title);
        // "1" and "2" pick different badge drawables, which an ImageSpan places over the leading
        // space of the name; every other value, null included, gives plain text.
        if ("1".equals(item.getGoods_new_type()) || "2".equals(item.getGoods_new_type())) {
            Drawable drawable;
            if ("1".equals(item.getGoods_new_type())) {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_jingxuan);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_youpin);

            }
            // The bounds must be set before wrapping, since ImageSpan sizes the icon from them.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imgSpan = new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
            SpannableString spanString = new SpannableString(" " + item.getName());
            spanString.setSpan(imgSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spanString);

        } else {
            helper.setText(R.id.tv_title, item.getName());
        }

        // Each branch sets the visibility of both groups, because rows are recycled and a row that
        // last showed a red-packet item would otherwise keep that group visible.
        if (!StringUtils.isBlanks(item.getRed_packet_money())) {
            helper.setGone(R.id.view_is_red_goods,true);
            helper.setGone(R.id.view_no_red_goods,false);

            helper.setText(R.id.tv_heat_value, item.getHeat());
            helper.setText(R.id.tv_red_origina_price, "原价 ¥" + item.getDefault_price_dollar());
            helper.setText(R.id.tv_red_pack, "红包抵扣 ¥" + item.getRed_packet_real_money_dollar());
            // The newline puts the price on one line and the suffix on the next, so a deduction
            // price "19.90" gives "¥19.90" and then the suffix below it.
            helper.setText(R.id.tv_redpac_price, "¥" + item.getGoods_deduction_price_dollar() + "\n到手");

        }else{
            helper.setGone(R.id.view_no_red_goods,true);
            helper.setGone(R.id.view_is_red_goods,false);

            helper.setText(R.id.tv_price, PriceUtil.getOriginalPriceBuilder(item.getDefault_price_dollar()))
                    .setText(R.id.tv_price_original, String.format("¥%s", item.getDefault_market_price_dollar()))
                    .setText(R.id.tv_label_name, StringUtils.isBlanks(item.getLabel_name()) ? "" : item.getLabel_name())
                    .setText(R.id.tv_heat, StringUtils.isBlanks(item.getLabel_name()) ? "销量:" + item.getHeat() : "热销值:" + item.getHeat());
            TextView priceOriginal = helper.getView(R.id.tv_price_original);

            // setFlags overwrites every paint flag with strike-through alone, so anti-aliasing is
            // set again right after it.
            priceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            priceOriginal.getPaint().setAntiAlias(true);//抗锯齿
        }

    }

}
