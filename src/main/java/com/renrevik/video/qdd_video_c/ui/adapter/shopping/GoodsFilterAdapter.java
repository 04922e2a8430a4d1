/*
 * Renders filter chips for either categories or brands, chosen once by the type string given at
 * construction. Selection styling follows the item's isCheck flag.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.shopping;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.GoodsClassifyModel;
import com.renrevik.video.qdd_video_c.R;

public class GoodsFilterAdapter extends BaseQuickAdapter<GoodsClassifyModel.ListBean, BaseViewHolder> {


   private Context mContext;
   private String type="";
    public GoodsFilterAdapter(Context context,String type) {
        super(R.layout.adapter_goods_filter);
        this.mContext = context;
        this.type=type;
    }



    @Override
    protected void convert(BaseViewHolder helper, GoodsClassifyModel.ListBean item) {
        // Only the exact string "1" shows cate_name; any other value, including the empty default
        // or null, shows brand_name.
        if("1".equals(type)){
            helper.setText(R.id.tv_filter_name, item.getCate_name());
        }else{
            helper.setText(R.id.tv_filter_name, item.getBrand_name());
        }


        // isCheck 1 gives the red background and white text, and anything else gives bg_hui and
        // gray text; setting both every time keeps recycled rows correct.
        if (1 == item.isCheck) {
            helper.setBackgroundRes(R.id.tv_filter_name, R.drawable.bg_red);
            helper.setTextColor(R.id.tv_filter_name, mContext.getResources().getColor(R.color.white));

        } else {
            helper.setBackgroundRes(R.id.tv_filter_name, R.drawable.bg_hui);
            helper.setTextColor(R.id.tv_filter_name, mContext.getResources().getColor(R.color.gray_999999));

        }
    }

}
