/*
 * Binds one goods row of the anchor's cart list by mapping the string status codes of a
 * CartGoodsModel.ListBean onto the text, visibility and colours of the views in
 * item_anchor_goods_list. No row state is kept between binds, and every view touched here is set
 * on each call, so a recycled holder never keeps values from its previous row. The action buttons
 * only have their child clicks registered here, and the code that owns the adapter tells them
 * apart by view id.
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

public class AnchorCartGoodsAdapter extends BaseQuickAdapter<CartGoodsModel.ListBean, BaseViewHolder> {

    /**
     * Used for image loading and colour lookups on every bind, and held for the adapter's whole
     * lifetime.
     */
    private Context mContext;

    public AnchorCartGoodsAdapter(Context mContext) {
        // The base adapter inflates this layout for every row, so each view id used in convert
        // must exist in it.
        super(R.layout.item_anchor_goods_list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartGoodsModel.ListBean item) {

        // setGone(id, true) keeps the view visible. The report view ("商品未报备") is hidden only
        // when live_sale_status is exactly "10".
        helper.setGone(R.id.view_report, !"10".equals(item.getLive_sale_status()));

        //图
        LoadImageApi.getInstance().loadPicture(mContext, helper.getView(R.id.item_pic), item.getThumb(), R.color.color_57575F);
        //编号索引
        helper.setText(R.id.item_num, item.getSe_num());
        //类型图标
        TextView itemNameTv = helper.getView(R.id.item_goods_name);
        // The sub-type image URL and the local badge resource are both handed to ImageTextHelper2
        // along with the name.
        String fx_img = item.getSub_goods_type_img();
        // A value of 0 means no local badge: goods_new_type "1" picks icon_jingxuan, "2" picks
        // icon_youpin, and any other value, null included, keeps 0.
        int realRes = 0;
        if ("1".equals(item.getGoods_new_type()) || "2".equals(item.getGoods_new_type())) {
            realRes = "1".equals(item.getGoods_new_type()) ? R.mipmap.icon_jingxuan : R.mipmap.icon_youpin;
        }
        ImageTextHelper2 textHelper = new ImageTextHelper2(itemNameTv, item.getName(), fx_img, realRes);
        textHelper.loadAndSetImage();
        //商品价格
        helper.setText(R.id.item_price, item.getGoods_price());

        //商品市场价格
        helper.setGone(R.id.view_market_price, !StringUtils.isBlanks(item.getMarket_price()));
        // The text is written whatever visibility was just chosen, so a blank price simply lands
        // in a hidden block.
        helper.setText(R.id.item_market_price, item.getMarket_price());

        //下架、上架
        helper.setText(R.id.item_sold_out, "1".equals(item.getStatus()) ? "下架" : "上架");
        // An is_explain of "1" means the goods is being explained now, so the button offers to
        // cancel in flat grey (both gradient ends share one colour); any other value gets the gold
        // gradient.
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
        //详情、显示限购设置
        if ("1".equals(item.getSystem()) && "1".equals(item.getGoods_type())) {
            // setVisible(false) makes the button invisible but keeps its space, unlike setGone,
            // which removes it from the layout.
            helper.setVisible(R.id.item_setting_limit, true);
        } else {
            helper.setVisible(R.id.item_setting_limit, false);
        }
        // Only goods with system "1" and goods_type "1" get the limit and stock labels; for any
        // other goods, both labels are removed in the else branch.
        if ("1".equals(item.getSystem()) && "1".equals(item.getGoods_type())) {
            // A blank limit_text hides the label, so an empty string from the server shows
            // nothing.
            if (!StringUtils.isBlank(item.getLimit_text())) {
                helper.setGone(R.id.item_limit_buy, true);
                helper.setText(R.id.item_limit_buy, item.getLimit_text());
            } else {
                helper.setGone(R.id.item_limit_buy, false);
            }
            // Worked cases: goods_status "1" with stock "0" shows "已抢光"; goods_status "1" with
            // stock "5" hides the label; goods_status "2" shows "商品已下架". Stock is compared as a
            // string, so only an exact "0" counts as sold out.
            if ("1".equals(item.getGoods_status())) {
                //展示
                helper.setGone(R.id.item_limit_loot_all, false);
                if ("0".equals(item.getStock())) {
                    helper.setGone(R.id.item_limit_loot_all, true);
                    helper.setText(R.id.item_limit_loot_all, "已抢光");
                } else {
                    helper.setGone(R.id.item_limit_loot_all, false);
                }
            } else {
                helper.setGone(R.id.item_limit_loot_all, true);
                helper.setText(R.id.item_limit_loot_all, "商品已下架");
            }
        } else {
            helper.setGone(R.id.item_limit_buy, false);
            helper.setGone(R.id.item_limit_loot_all, false);
        }
        // Both labels toggle on the value "1", and any other value, null included, shows the
        // action that sets the flag.
        helper.setText(R.id.item_top, "1".equals(item.getIs_top()) ? "取消置顶" : "置顶");
        helper.setText(R.id.item_preview_display, "1".equals(item.getIs_show()) ? "取消展示" : "预展示");
        // These are registered again on each bind; the click handler reads the view id to decide
        // which action to run for the row's position.
        helper.addOnClickListener(R.id.item_top)
                .addOnClickListener(R.id.item_sold_out)
                .addOnClickListener(R.id.item_setting_limit)
                .addOnClickListener(R.id.item_preview_display)
                .addOnClickListener(R.id.item_explain)
                .addOnClickListener(R.id.bt_report);

    }

}
