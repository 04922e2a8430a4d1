/*
 * Binds a GoodsBean list given at construction into recy_mall_grid cells. Each bind loads the
 * thumbnail and builds a title that may start with a badge icon. It fills the current price, the
 * struck-through price, the label and the heat line, wires a tap to the goods detail jump, and
 * toggles the red-packet strip. The Context used is the mContext field inherited from
 * BaseQuickAdapter.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.shopping;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.ugsv.common.utils.image.ImageLoaderImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.GoodsBean;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.renrevik.video.qdd_video_c.utils.PriceUtil;

import java.util.List;

public class MallAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public MallAdapter(List<GoodsBean> list) {
        super(R.layout.recy_mall_grid, list);
    }

    @SuppressLint({"NonConstantResourceId", "StringFormatInvalid", "SetTextI18n"})
    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {

        ImageView imageView = helper.getView(R.id.iv_pic);
        // A new ImageLoaderImpl is created on every bind to load thumbnail_image into the cell's
        // image view.
        new ImageLoaderImpl().loadImage(mContext,item.getThumbnail_image()).into(imageView);


        TextView tvTitle = helper.getView(R.id.tv_title);
        // goods_new_type "1" and "2" each get their own badge drawable; any other value, including
        // null, falls through to plain text.
        if ("1".equals(item.getGoods_new_type()) || "2".equals(item.getGoods_new_type())) {
            Drawable drawable;
            if ("1".equals(item.getGoods_new_type())) {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_jingxuan);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_youpin);

            }
            // ImageSpan draws the drawable within its bounds, so the bounds are set to the
            // intrinsic size before wrapping.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imgSpan = new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
            // The leading space is a placeholder that the span over index 0 to 1 covers with the
            // icon, so a name "Tea" renders as the icon followed by "Tea".
            SpannableString spanString = new SpannableString(" " + item.getName());
            spanString.setSpan(imgSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spanString);

        } else {
            helper.setText(R.id.tv_title, item.getName());
        }

        helper.setText(R.id.tv_price, PriceUtil.getOriginalPriceBuilder(item.getGoods_price_dollar()))
                .setText(R.id.tv_price_original, String.format("¥%s", item.getGoods_price_max_dollar()))
                .setText(R.id.tv_label_name, StringUtils.isBlanks(item.getLabel_name()) ? "" : item.getLabel_name())
                .setText(R.id.tv_heat, StringUtils.isBlanks(item.getLabel_name()) ? "销量:" + item.getHeat() : "热销值:" + item.getHeat());
        TextView priceOriginal = helper.getView(R.id.tv_price_original);

        // setFlags replaces the whole flag set, so anti-aliasing must be switched back on after
        // it; swapping the two lines would lose it.
        priceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        priceOriginal.getPaint().setAntiAlias(true);//抗锯齿

        // The listener is set again on every bind, so a recycled cell always opens the id of the
        // item it currently shows.
        helper.itemView.setOnClickListener(v->{
            JumpUtil.goodsDetails(item.getId());
        });

        //是否是红包商品
        if (!StringUtils.isBlanks(item.getRed_packet_money())) {
            helper.setGone(R.id.view_red_packet, true);
            helper.setText(R.id.tv_red_packet, "红包抵扣后仅¥" + item.getGoods_deduction_price_dollar());

        } else {
            helper.setGone(R.id.view_red_packet, false);
        }


    }

}
