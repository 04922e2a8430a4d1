/*
 * Binds privilege card rows: a thumbnail, the name, a price line, a crossed-out market price and a
 * buy button whose taps go through the base adapter's child-click listener. The button label and
 * price line follow three cases: a card with an alliance_package_id, a card of type "1", and any
 * other card priced by sell_price.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.merchant;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.PrivilegeCardModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class ManufacturerCardAdapter extends BaseQuickAdapter<PrivilegeCardModel.ListBean, BaseViewHolder> {

    private Context mContext;
    public ManufacturerCardAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivilegeCardModel.ListBean item) {
        helper.addOnClickListener(R.id.bt_buy);
        // A non-blank alliance_package_id marks an alliance card: the badge is shown, and the
        // price line and button take fixed texts further down.
        if(!StringUtils.isBlanks(item.getAlliance_package_id())){
            helper.setVisible(R.id.iv_lmk,true);
        }else {
            // setGone with false removes the badge from the layout instead of leaving empty space.
            helper.setGone(R.id.iv_lmk,false);
        }
        LoadImageApi.getInstance().setPicture(mContext,(ImageView)helper.getView(R.id.iv_avatar),item.getThumb(),(int) mContext.getResources().getDimension(R.dimen.dp_8),R.color.gray_f1f1f1);
        helper.setText(R.id.tv_card_name,item.getName());
        if(!StringUtils.isBlanks(item.getAlliance_package_id())){
            helper.setText(R.id.tv_red_price,"联盟卡包");
            helper.setText(R.id.bt_buy,"抢购");
        }else {
            // Type "1" shows only the receive text with a claim label and no price.
            if("1".equals(item.getType())){
                helper.setText(R.id.tv_red_price,item.getReceive_type_text());
                helper.setText(R.id.bt_buy,"领取");
            }else {
                // With receive text "X" and sell price 9.9 the line reads "X ¥9.9"; without
                // receive text it reads "¥9.9".
                if(!StringUtils.isBlank(item.getReceive_type_text())){
                    helper.setText(R.id.tv_red_price,item.getReceive_type_text()+" ¥"+item.getSell_price());
                }else {
                    helper.setText(R.id.tv_red_price,"¥"+item.getSell_price());
                }
                helper.setText(R.id.bt_buy,"抢购");
            }
        }
        helper.setText(R.id.tv_hui_price,"¥"+item.getMarket_price());
        TextView textView=helper.getView(R.id.tv_hui_price);
        // setFlags replaces all paint flags with strike-through, which is why anti-aliasing is
        // switched back on in the next line.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中间横线
        textView.getPaint().setAntiAlias(true);//去锯齿

    }
}
