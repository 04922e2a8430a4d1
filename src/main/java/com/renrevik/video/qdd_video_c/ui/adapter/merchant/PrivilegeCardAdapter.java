/*
 * Binds privilege card rows. convert chooses between an alliance package layout and a regular card
 * layout depending on whether alliance_package_id is blank. It then fills the image, name,
 * struck-through market price, price line, sales count and button label, and sets up a nested
 * horizontal tag list. Taps on bt_buy reach the host through the item child click listener.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.merchant;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.PrivilegeCardModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class PrivilegeCardAdapter extends BaseQuickAdapter<PrivilegeCardModel.ListBean, BaseViewHolder> {

    private Context mContext;

    public PrivilegeCardAdapter(Context context) {
        super(R.layout.adapter_privilege_card);
        this.mContext = context;


    }

    @Override
    protected void convert(final BaseViewHolder helper, final PrivilegeCardModel.ListBean item) {
        helper.addOnClickListener(R.id.bt_buy);
        // A non-blank package id makes iv_lmk visible; otherwise it is set to GONE so a recycled
        // row loses the icon.
        if (!StringUtils.isBlanks(item.getAlliance_package_id())) {
            helper.setVisible(R.id.iv_lmk, true);
        } else {
            helper.setGone(R.id.iv_lmk, false);
        }
        LoadImageApi.getInstance().setPicture(mContext, ((ImageView) helper.getView(R.id.iv_avatar)), item.getThumb(),
                (int) mContext.getResources().getDimension(R.dimen.dp_8), R.color.gray_f1f1f1);
        // The name falls back to 未知卡券 when it is blank.
        helper.setText(R.id.tv_card_name, !StringUtils.isBlank(item.getName()) ? item.getName() : "未知卡券");
        helper.setText(R.id.tv_hui_price, "¥" + item.getMarket_price());
        TextView tVHuiJia = helper.getView(R.id.tv_hui_price);
        tVHuiJia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tVHuiJia.getPaint().setAntiAlias(true);//抗锯齿
        if (!StringUtils.isBlanks(item.getAlliance_package_id())) {
            helper.setText(R.id.tv_red_price, "联盟卡包");
            helper.setText(R.id.bt_buy, "抢购");
            helper.setText(R.id.tv_sale_num, "已售" + item.getSale_num());
        } else {
            // For type "1" the price line is just receive_type_text and the button reads 领取. Other
            // types show a price: receive_type_text "X" with sell_price 9.9 gives "X ¥9.9", or
            // only "¥9.9" when that text is blank.
            if ("1".equals(item.getType())) {
                helper.setText(R.id.tv_red_price, item.getReceive_type_text());
            } else if (!StringUtils.isBlank(item.getReceive_type_text())) {
                helper.setText(R.id.tv_red_price, item.getReceive_type_text() + " ¥" + item.getSell_price() + "");
            } else {
                helper.setText(R.id.tv_red_price, "¥" + item.getSell_price());
            }

            helper.setText(R.id.tv_sale_num, "已售" + item.getSale_num() + "");
            helper.setText(R.id.bt_buy, "1".equals(item.getType()) ? "领取" : "抢购");
        }

        // When the tag list is empty the nested adapter is set to null instead, so a recycled row
        // shows no tags left over from the card it showed before.
        if (!item.getCard_tag().isEmpty()) {
            RecyclerView recyclerView = helper.getView(R.id.rv_tag);
            // A new tag adapter and a one-row horizontal staggered layout are attached on every
            // bind, so the tags lie in a single row that scrolls sideways.
            PrivilegeCardTagAdapter tagAdapter = new PrivilegeCardTagAdapter(mContext);
            StaggeredGridLayoutManager staggeredGridLayoutManager =
                    new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(staggeredGridLayoutManager);
            recyclerView.setAdapter(tagAdapter);
            tagAdapter.setNewData(item.getCard_tag());
        } else {
            ((RecyclerView) helper.getView(R.id.rv_tag)).setAdapter(null);
        }

    }
}
