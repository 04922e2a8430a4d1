/*
 * Binds one goods row per list entry. BaseQuickAdapter inflates adapter_merchant_home_goods and
 * calls convert for each MerchantGoodsModel.ListBean, which fills the thumbnail, title, current
 * and struck-through prices, label, sales caption and an optional red packet line. Taps on add_car
 * are registered as child clicks, so the hosting screen handles them through the adapter's item
 * child click listener.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.merchant;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.ugsv.common.utils.image.ImageLoaderImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.MerchantGoodsModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.utils.PriceUtil;

public class MerchantHomeGoodsAdapter extends BaseQuickAdapter<MerchantGoodsModel.ListBean, BaseViewHolder> {

    private Context mContext;

    public MerchantHomeGoodsAdapter(Context context) {
        super(R.layout.adapter_merchant_home_goods);
        this.mContext = context;


    }

    @Override
    protected void convert(final BaseViewHolder helper, final MerchantGoodsModel.ListBean item) {
        helper.addOnClickListener(R.id.add_car);
        new ImageLoaderImpl().loadImage(mContext,item.getThumbnail_image()).into(((ImageView) helper.getView(R.id.iv_pic)));
        TextView tvTitle = helper.getView(R.id.tv_title);
        // A goods_new_type of "1" or "2" puts a badge image in front of the title ("1" uses
        // icon_jingxuan, "2" uses icon_youpin). Any other value, including null, shows the plain
        // name.
        if ("1".equals(item.getGoods_new_type()) || "2".equals(item.getGoods_new_type())) {
            Drawable drawable;
            if ("1".equals(item.getGoods_new_type())) {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_jingxuan);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_youpin);
            }
            // A Drawable starts with empty bounds, so without this the span would draw nothing and
            // take up no width.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()); //此处必须设置

            ImageSpan imgSpan = new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
            // The leading space is a placeholder. The span covers index 0 to 1, so the badge
            // replaces that space and the name follows it.
            SpannableString spanString = new SpannableString(" " + item.getName());
            spanString.setSpan(imgSpan, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spanString);
        } else {
            helper.setText(R.id.tv_title, item.getName());
        }
        // The sales caption depends on the label. With a blank label it reads 已售 plus the heat
        // value; with a label it reads 热销值 plus the same value.
        helper.setText(R.id.tv_price, PriceUtil.getOriginalPriceBuilder(item.getGoods_price_dollar()))
                .setText(R.id.tv_price_original, String.format("¥%s", item.getGoods_price_max_dollar()))
                .setText(R.id.tv_label_name, !StringUtils.isBlanks(item.getLabel_name()) ? item.getLabel_name() : "")
                .setText(R.id.tv_sales, StringUtils.isBlanks(item.getLabel_name()) ? "已售:" + item.getHeat() : "热销值:" + item.getHeat());
        TextView tvPriceOriginal = helper.getView(R.id.tv_price_original);
        // setFlags replaces every paint flag, which also drops anti-aliasing, so the next line has
        // to turn it back on.
        tvPriceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tvPriceOriginal.getPaint().setAntiAlias(true);//抗锯齿

        // Rows are recycled, so both branches set visibility. The red packet line shows only when
        // red_packet_money is non-blank, while its text comes from goods_deduction_price_dollar.
        if (!StringUtils.isBlanks(item.getRed_packet_money())) {
            helper.setGone(R.id.view_red_packet, true);
            helper.setText(R.id.tv_red_packet, "红包抵扣后仅¥" + item.getGoods_deduction_price_dollar());
        } else {
            helper.setGone(R.id.view_red_packet, false);

        }
    }
}
