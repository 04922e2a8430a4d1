/*
 * Shows mall recommendation goods as grid cells. Each bind loads the thumbnail and sets the title;
 * goods_new_type "1" or "2" adds an inline icon before the title. It then fills the current price,
 * the struck-through market price, the label and the heat value. The red-packet deduction block
 * appears only when red_packet_money is not blank.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.shopping;

import android.content.Context;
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
import com.dallalor.mclibrary.bean.MallRecommendModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.utils.PriceUtil;

public class ShoppingMallAdapter extends BaseQuickAdapter<MallRecommendModel.ListBean, BaseViewHolder> {

    private Context mContext;

    public ShoppingMallAdapter(Context context) {
        super(R.layout.recy_mall_grid);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, MallRecommendModel.ListBean item) {
        ImageView view = helper.getView(R.id.iv_pic);
        // A new ImageLoaderImpl is created on every bind and loads the thumbnail straight into the
        // view.
        new ImageLoaderImpl().loadImage(mContext, item.getThumbnail_image()).into(view);

        //设置商品title 热卖类型
        TextView tvTitle = helper.getView(R.id.tv_title);
        // Any other type value, including null, falls to the plain-title branch.
        if("1".equals(item.getGoods_new_type()) || "2".equals(item.getGoods_new_type())){

            // Type "1" uses icon_jingxuan and type "2" uses icon_youpin.
            Drawable mDrawableRefund = "1".equals(item.getGoods_new_type()) ?mContext.getResources().getDrawable(R.mipmap.icon_jingxuan) :mContext.getResources().getDrawable(R.mipmap.icon_youpin);
            // An ImageSpan draws the drawable at its bounds, so without this the icon would have
            // zero size.
            mDrawableRefund.setBounds(0,0,mDrawableRefund.getIntrinsicWidth(),mDrawableRefund.getIntrinsicHeight());
            ImageSpan imgSpan = new ImageSpan(mDrawableRefund, ImageSpan.ALIGN_CENTER);
            // The leading space is a placeholder character that the span at index 0 to 1 replaces
            // with the icon.
            SpannableString spanString = new SpannableString( " "+item.getName())  ;
            spanString.setSpan(imgSpan, 0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spanString);

        }else {

            // Both branches write to the same TextView, so a recycled cell that had an icon gets a
            // plain title here.
            helper.setText(R.id.tv_title,item.getName());
        }



        //设置商品价格
        helper.setText(R.id.tv_price, PriceUtil.getOriginalPriceBuilder(item.getDefault_price_dollar()))
                .setText(R.id.tv_price_original,String.format("¥%s",item.getDefault_market_price_dollar()))
                .setText(R.id.tv_label_name,StringUtils.isBlanks(item.getLabel_name())?"":item.getLabel_name())
                .setText(R.id.tv_heat,StringUtils.isBlanks(item.getLabel_name())?"销量:"+item.getHeat():"热销值:"+item.getHeat());

        TextView tvPrice = helper.getView(R.id.tv_price_original);
        // setFlags replaces all paint flags, which also clears anti-aliasing; the next line turns
        // it back on.
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 设置中划线并加清晰
        tvPrice.getPaint().setAntiAlias(true);

        //设置抵扣价
        if(!StringUtils.isBlanks(item.getRed_packet_money())){
            // True makes the block visible, and false in the else branch sets it to GONE, so a
            // recycled cell drops a stale deduction.
            helper.setGone(R.id.view_red_packet,true);
            helper.setText(R.id.tv_red_packet,"红包抵扣后仅¥"+item.getGoods_deduction_price_dollar());
        }else {
            helper.setGone(R.id.view_red_packet,false);
        }

    }
}
