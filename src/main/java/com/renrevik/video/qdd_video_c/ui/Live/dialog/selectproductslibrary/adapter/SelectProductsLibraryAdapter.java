/*
 * Fills each product-picking row from its model through BaseQuickAdapter's convert hook:
 * thumbnail, a name line with an optional badge, price, store name, and the join or remove
 * controls. This class only registers the button clicks. The owning screen handles them through
 * the adapter's child-click listener.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.selectproductslibrary.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.Live.LiveGoodsSquareModel;
import com.dallalor.mclibrary.utils.helper.ImageTextHelper2;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class SelectProductsLibraryAdapter extends BaseQuickAdapter<LiveGoodsSquareModel.ListBean, BaseViewHolder> {

    private Context mContext;

    public SelectProductsLibraryAdapter(Context context) {
        super(R.layout.adapter_selectproductslibrary);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, LiveGoodsSquareModel.ListBean item) {
        LoadImageApi.getInstance().loadPicture(mContext, (ImageView) helper.getView(R.id.item_pic), item.getThumb(), R.color.color_57575F);
        TextView goodsNameView = helper.getView(R.id.item_goods_name);
        String vtype = item.getSub_goods_type_img();
        String goodsType = item.getGoods_new_type();
        // Stays 0 when the goods type is anything but "1" or "2", null included, because comparing
        // from the literal side never throws.
        int resourceId = 0;

        if ("1".equals(goodsType) || "2".equals(goodsType)) {
            if ("1".equals(goodsType)) {
                resourceId = R.mipmap.icon_jingxuan;
            } else {
                resourceId = R.mipmap.icon_youpin;
            }
        }
        new ImageTextHelper2(goodsNameView, item.getName(), vtype, resourceId).loadAndSetImage();

        helper.setText(R.id.item_price, "¥" + item.getPrice_dollar());
        helper.setText(R.id.tv_shop_name, item.getStore_name());
        // An is_selected of exactly "1" shows tv_is_join and remove_live and hides join_live. Any
        // other value, null included, gives the reverse.
        helper.setVisible(R.id.tv_is_join, "1".equals(item.getIs_selected()));
        helper.setGone(R.id.remove_live, "1".equals(item.getIs_selected()));
        helper.setGone(R.id.join_live, !"1".equals(item.getIs_selected()));
        // view_report is shown only when live_sale_status equals "10".
        helper.setGone(R.id.view_report, !"10".equals(item.getLive_sale_status()));
        helper.addOnClickListener(R.id.join_live)
                .addOnClickListener(R.id.remove_live)
                .addOnClickListener(R.id.bt_report);
    }
}
