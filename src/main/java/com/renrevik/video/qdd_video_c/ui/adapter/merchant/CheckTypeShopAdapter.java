/*
 * Binds shop type options as cards with a name and a description, styled by each item's isCheck
 * flag. An item with isCheck 0 gets grey text, a white fill and a light grey stroke. Any other
 * value gets brown text, a pale fill and a gold stroke, so a caller moves the selection by
 * changing isCheck and refreshing.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.merchant;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.CheckShopTypeModel;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

public class CheckTypeShopAdapter extends BaseQuickAdapter<CheckShopTypeModel.TypeListBean, BaseViewHolder> {

    private Context mContext;
    public CheckTypeShopAdapter(Context context) {
        super(R.layout.adapter_shop_type);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckShopTypeModel.TypeListBean item) {
        helper.setText(R.id.item_name,item.getName());
        helper.setText(R.id.item_des,item.getDesc());

        // All four colour choices test the same isCheck==0 condition, so the text, fill and stroke
        // always switch together.
        helper.setTextColor(R.id.item_name,item.isCheck==0?mContext.getResources().getColor(R.color.gray_666666):mContext.getResources().getColor(R.color.color_8F5500));
        helper.setTextColor(R.id.item_des,item.isCheck==0?mContext.getResources().getColor(R.color.gray_666666):mContext.getResources().getColor(R.color.color_8F5500));
        ShapeLinearLayout shapeLinearLayout=helper.getView(R.id.item_view);
        shapeLinearLayout.setSolidColor(item.isCheck==0? mContext.getResources().getColor(R.color.white): mContext.getResources().getColor(R.color.color_FFF7EB));
        shapeLinearLayout.setStrokeColor(item.isCheck==0? mContext.getResources().getColor(R.color.color_E9E9E9): mContext.getResources().getColor(R.color.color_C4944E));
    }
}
