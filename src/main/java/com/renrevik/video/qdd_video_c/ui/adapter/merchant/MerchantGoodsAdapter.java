/*
 * Binds merchant goods rows: a thumbnail, a name that may start with a badge image, the current
 * price, a crossed-out maximum price and the sold count. Taps on the add button are reported
 * through the base adapter's child-click listener. A goods_new_type of "1" or "2" picks a badge,
 * which is drawn as an ImageSpan over the first character of the name text.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.merchant;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.MerchantGoodsModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.utils.PriceUtil;

public class MerchantGoodsAdapter extends BaseQuickAdapter<MerchantGoodsModel.ListBean, BaseViewHolder> {

    private Context mContext;
    public MerchantGoodsAdapter(Context context) {
        super(R.layout.adapter_merchant_goods);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantGoodsModel.ListBean item) {
        helper.addOnClickListener(R.id.bt_add);
        LoadImageApi.getInstance().setPicture(mContext,(ImageView)helper.getView(R.id.iv_pic),item.getThumbnail_image(),(int) mContext.getResources().getDimension(R.dimen.dp_5),R.color.color_57575F);
        TextView title=helper.getView(R.id.item_name);
        // Only types "1" and "2" get a badge; any other value, including null, falls through to
        // the plain name.
        if("1".equals(item.getGoods_new_type())||"2".equals(item.getGoods_new_type())){
            Drawable drawable;
            if("1".equals(item.getGoods_new_type())){
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_jingxuan);
            }else {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_youpin);
            }
            // An ImageSpan takes its room from the drawable's bounds, and using the intrinsic size
            // keeps the badge at its resource size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER);
            // The leading space is the character the badge covers, so the span from index 0 to 1
            // leaves the name itself whole; SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing
            // over text inserted at its edges.
            SpannableString spannableString = new SpannableString(" " + item.getName());
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            title.setText(spannableString);
        }else {
            helper.setText(R.id.item_name,item.getName());
        }
        // The sold count reads, for example, "已售 25" when sale_num is 25.
        helper.setText(R.id.item_red_price, PriceUtil.getOriginalPriceBuilder(item.getGoods_price_dollar())).setText(R.id.item_hui_price,String.format("¥%s",item.getGoods_price_max_dollar())).setText(R.id.item_sale_num,String.format("已售 %s",item.getSale_num()));
        TextView textView=helper.getView(R.id.item_hui_price);
        // setFlags overwrites all flags with strike-through only, so anti-aliasing is set again
        // afterward.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中间横线
        textView.getPaint().setAntiAlias(true);//去锯齿
    }
}
