/*
 * Binds shop course entries into item_shop_course rows. Each convert call loads the thumbnail,
 * sets the name with a leading drawable, fills the current price, market price and view-count
 * text, and strikes through the market price. The Context passed to the constructor is kept for
 * resource lookups and image loading.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.shopping;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.ShopCourseModel;
import com.dallalor.mclibrary.utils.helper.TextViewHelper;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class CourseItemAdapter extends BaseQuickAdapter<ShopCourseModel.ListBean.List2Bean, BaseViewHolder> {


    private Context mContext;

    public CourseItemAdapter(Context mContext) {
        super(R.layout.item_shop_course);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopCourseModel.ListBean.List2Bean item) {
        // The dp_4 dimension is read as float pixels and truncated to int before it is handed to
        // the loader along with a gray color resource.
        LoadImageApi.getInstance().setPicture(mContext, (ImageView) helper.getView(R.id.iv_pic), item.getThumb_img(), (int) mContext.getResources().getDimension(R.dimen.dp_4), R.color.gray_d8d8d8);
        TextViewHelper.insertImageBeforeText((TextView) helper.getView(R.id.item_name), " " + item.getName(), R.drawable.icon_kechengb);
        helper.setText(R.id.tv_red_price, item.getPrice_dollar())
                .setText(R.id.tv_hui_price, "￥" + item.getMarket_price_dollar())
                .setText(R.id.tv_num, "播放" + item.getView_num_text());
        TextView tv_hui_price = helper.getView(R.id.tv_hui_price);
        tv_hui_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_hui_price.getPaint().setAntiAlias(true);
    }
}
