/*
 * Binds goods rows of the audience-side cart, where the userIdentity given at construction
 * switches the layout: "2" shows the management controls, and any other value hides them. Status
 * "2" goods take a separate path that, for users who aren't "2", shows the 代开价 view in place of
 * the buy controls. The two private helpers are called only from convert and write the buy,
 * sold-out and limit views, so the order of calls in convert decides which write wins.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.littleyellowcart.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.Live.CartGoodsModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.helper.ImageTextHelper2;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class AudienceCartGoodsAdapter extends BaseQuickAdapter<CartGoodsModel.ListBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Set once in the constructor and compared only with "2", so null or any other value takes the
     * non-manager paths.
     */
    private String userIdentity;

    public AudienceCartGoodsAdapter(Context mContext,String userIdentity) {
        super(R.layout.item_audience_goods_list);
        this.mContext = mContext;
        this.userIdentity = userIdentity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartGoodsModel.ListBean item) {
        if("2".equals(userIdentity)){
            helper.setGone(R.id.view_report, !"10".equals(item.getLive_sale_status()));

            //详情、显示限购设置
            if ("1".equals(item.getSystem()) && "1".equals(item.getGoods_type())) {
                helper.setVisible(R.id.item_setting_limit, true);
            } else {
                helper.setVisible(R.id.item_setting_limit, false);
            }

            // For identity "2" these containers are always shown, and the else branch below
            // removes them.
            helper.setGone(R.id.view_manger, true);
            helper.setGone(R.id.view_preview_display, true);

                //下架、上架、取消置顶
            helper.setText(R.id.item_sold_out, "1".equals(item.getStatus()) ? "下架" : "上架");
            helper.setText(R.id.item_top, "1".equals(item.getIs_top()) ? "取消置顶" : "置顶");
            ShapeTextView explainView = helper.getView(R.id.item_explain);
            if ("1".equals(item.getIs_explain())) {
                // 正在讲解 显示 取消讲解
                explainView.setText("取消讲解");
                explainView.setGradientColor(ContextCompat.getColor(mContext, R.color.color_BCBCBC), ContextCompat.getColor(mContext, R.color.color_BCBCBC));
            } else {
                //显示 去讲解
                explainView.setText("去讲解");
                explainView.setGradientColor(ContextCompat.getColor(mContext, R.color.color_F2C684), ContextCompat.getColor(mContext, R.color.color_B17F36));
            }
            helper.setText(R.id.item_preview_display, "1".equals(item.getIs_show()) ? "取消展示" : "预展示");
        } else {
            // Only the outer containers are removed here, and the labels inside them are left as a
            // recycled holder had them.
            helper.setGone(R.id.view_report, false);
            helper.setGone(R.id.view_manger, false);
            helper.setGone(R.id.view_preview_display, false);
        }
        //图
        LoadImageApi.getInstance().loadPicture(mContext, helper.getView(R.id.item_pic), item.getThumb(), R.color.color_57575F);

        // Trace for identity "2", status "2", system "1", goods_type "1", goods_status "1", stock
        // "0": handleProductStatus shows "已抢光" and item_buy_loot_all and removes item_buy, then
        // handlePurchaseLimit decides item_limit_buy.
        if ("2".equals(item.getStatus())) {
            if ("2".equals(userIdentity)) {
                helper.setVisible(R.id.view_dai_kaijia, false);
                helper.setGone(R.id.bt_daikaijia, false);
                if ("1".equals(item.getSystem()) && "1".equals(item.getGoods_type())) {
                    handleProductStatus(helper, item);
                } else {
                    helper.setGone(R.id.item_limit_loot_all, false);
                    helper.setGone(R.id.item_buy_loot_all, false);
                    helper.setGone(R.id.item_buy, true);
                    helper.setGone(R.id.item_limit_buy, false);
                }
            } else {
                // For other users, status "2" goods show the 代开价 view and button instead of any
                // buy control; item_limit_buy is still decided by the call below.
                helper.setVisible(R.id.view_dai_kaijia, true);
                helper.setGone(R.id.bt_daikaijia, true);
                helper.setGone(R.id.item_buy, false);
                helper.setGone(R.id.item_buy_loot_all, false);
                helper.setGone(R.id.item_limit_loot_all, false);
            }

            //显示限购文字
            handlePurchaseLimit(helper, item);
        } else {
            //隐藏代开价
            helper.setVisible(R.id.view_dai_kaijia, false);
            // Any status other than "2" hides the 代开价 view and button for every identity.
            helper.setGone(R.id.bt_daikaijia, false);
            //展示限购文字
            if ("1".equals(item.getSystem()) && "1".equals(item.getGoods_type())) {
                // handlePurchaseLimit checks the same system and goods_type condition again, so
                // from here only its first branch can run.
                handlePurchaseLimit(helper, item);
                handleProductStatus(helper, item);
            } else {
                // Goods without system "1" and goods_type "1" get a plain buy button and no limit
                // or stock labels.
                helper.setGone(R.id.item_limit_loot_all, false);
                helper.setGone(R.id.item_buy_loot_all, false);
                helper.setGone(R.id.item_buy, true);
                helper.setGone(R.id.item_limit_buy, false);
            }
        }

        //编号索引
        helper.setText(R.id.item_num, item.getSe_num());
        //类型图标
        TextView itemNameTv = helper.getView(R.id.item_goods_name);
        String fx_img = item.getSub_goods_type_img();
        // 0 means no local badge; goods_new_type "1" maps to icon_jingxuan and "2" maps to
        // icon_youpin.
        int realRes = 0;
        if ("1".equals(item.getGoods_new_type()) || "2".equals(item.getGoods_new_type())) {
            realRes = "1".equals(item.getGoods_new_type()) ? R.mipmap.icon_jingxuan : R.mipmap.icon_youpin;
        }
        ImageTextHelper2 textHelper = new ImageTextHelper2(itemNameTv, item.getName(), fx_img, realRes);
        textHelper.loadAndSetImage();
        //商品价格
        helper.setText(R.id.item_price, item.getGoods_price());

        // item_pic is clickable in this list as well, so the click handler gets picture taps
        // alongside the action buttons.
        helper.addOnClickListener(R.id.item_buy)
                .addOnClickListener(R.id.item_top)
                .addOnClickListener(R.id.item_sold_out)
                .addOnClickListener(R.id.item_pic)
                .addOnClickListener(R.id.item_setting_limit)
                .addOnClickListener(R.id.item_preview_display)
                .addOnClickListener(R.id.bt_report)
                .addOnClickListener(R.id.item_explain);
    }

    /**
     * 处理 商品库存与上下架 状态
     */
    private void handleProductStatus(BaseViewHolder helper, CartGoodsModel.ListBean item) {
        // Each path sets item_buy, item_buy_loot_all and item_limit_loot_all, so the result never
        // depends on what the holder showed before. goods_status "1" with stock exactly "0" means
        // sold out, and any other goods_status means off shelf with no buy button.
        if ("1".equals(item.getGoods_status())) {
            if ("0".equals(item.getStock())) {
                //已抢光
                helper.setGone(R.id.item_limit_loot_all, true);
                helper.setText(R.id.item_limit_loot_all, "已抢光");
                helper.setGone(R.id.item_buy_loot_all, true);
                helper.setGone(R.id.item_buy, false);
            } else {
                helper.setGone(R.id.item_limit_loot_all, false);
                helper.setGone(R.id.item_buy_loot_all, false);
                helper.setGone(R.id.item_buy, true);
            }


        } else {
            //已下架
            helper.setGone(R.id.item_buy, false);
            helper.setGone(R.id.item_buy_loot_all, false);
            helper.setGone(R.id.item_limit_loot_all, true);
            helper.setText(R.id.item_limit_loot_all, "商品已下架");
        }

    }

    /**
     * 处理 商品限购 文字信息
     */
    private void handlePurchaseLimit(BaseViewHolder helper, CartGoodsModel.ListBean item) {
        // The label appears only for system "1" and goods_type "1" goods whose limit_text isn't
        // blank; in every other case it is removed.
        if ("1".equals(item.getSystem()) && "1".equals(item.getGoods_type())) {
            try {
                if (!StringUtils.isBlank(item.getLimit_text())) {
                    helper.setGone(R.id.item_limit_buy, true);
                    helper.setText(R.id.item_limit_buy, item.getLimit_text());
                } else {
                    helper.setGone(R.id.item_limit_buy, false);
                }
            } catch (NumberFormatException e) {
                helper.setGone(R.id.item_limit_buy, false);
            }
        } else {
            helper.setGone(R.id.item_limit_buy, false);
        }
    }
}
