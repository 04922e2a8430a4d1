/*
 * Binds merchant course cards: a thumbnail loaded through the Aliyun image loader, the name with
 * an icon inserted before it, the play count, the current price built by PriceUtil, and the market
 * price struck through.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.merchant;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.ugsv.common.utils.image.ImageLoaderImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.CourseModel;
import com.dallalor.mclibrary.utils.helper.TextViewHelper;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.utils.PriceUtil;

public class MerchantCourseAdapter extends BaseQuickAdapter<CourseModel.ListBean, BaseViewHolder> {

    private Context mContext;
    public MerchantCourseAdapter(Context context) {
        super(R.layout.adapter_merchant_course);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseModel.ListBean item) {

        new ImageLoaderImpl().loadImage(mContext,item.getThumb_img()).into((ImageView)helper.getView(R.id.iv_pic));
        TextViewHelper.insertImageBeforeText((TextView)helper.getView(R.id.tv_title)," "+item.getName(),R.drawable.icon_kechengb);
        // The play-count label is "播放" followed directly by view_num_text, with no separator.
        helper.setText(R.id.tv_label_name,"播放"+item.getView_num_text());
        helper.setText(R.id.tv_price, PriceUtil.getOriginalPriceBuilder(item.getPrice_dollar()));
        // The market price is formatted as "¥" plus market_price_dollar, for example "¥99".
        helper.setText(R.id.tv_price_original, String.format("¥%s",item.getMarket_price_dollar()));
        TextView textView= helper.getView(R.id.tv_price_original);
        // setFlags replaces every paint flag with strike-through only, so anti-aliasing is turned
        // back on right after it.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中间横线
        textView.getPaint().setAntiAlias(true);//去锯齿
    }
}
