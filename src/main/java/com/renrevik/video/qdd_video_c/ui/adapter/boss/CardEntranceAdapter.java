/*
 * Shows one icon per entrance card, chosen from the card's scene and status strings. Three scenes
 * map each of the statuses "0", "1", "2" and "-1" to an icon, and "create_circle" uses one icon
 * whatever its status. Any other scene, or an unlisted status, sets no image and leaves the view
 * with what it already shows.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.CardEntranceModel;
import com.renrevik.video.qdd_video_c.R;

public class CardEntranceAdapter extends BaseQuickAdapter<CardEntranceModel.ListBean, BaseViewHolder> {

    private Context mContext;
    public CardEntranceAdapter(Context context) {
        super(R.layout.item_card_entrance);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardEntranceModel.ListBean item) {
        //按场景和状态选择入口图标
        switch (item.getScene()){
            case "open_store":
                if ("0".equals(item.getStatus())){
                    helper.setImageResource(R.id.iv_item,R.mipmap.kt_dp);
                }else if ("1".equals(item.getStatus())){
                    helper.setImageResource(R.id.iv_item,R.mipmap.cj_dp);
                }else if ("2".equals(item.getStatus())){
                    helper.setImageResource(R.id.iv_item,R.mipmap.my_dp);
                }else if ("-1".equals(item.getStatus())){
                    helper.setImageResource(R.id.iv_item,R.mipmap.my_dp);
                }
                break;
            case "boss_company_info":
                if ("0".equals(item.getStatus())){
                    helper.setImageResource(R.id.iv_item,R.mipmap.kt_gw);
                }else if ("1".equals(item.getStatus())){
                    helper.setImageResource(R.id.iv_item,R.mipmap.cj_gw);
                }else if ("2".equals(item.getStatus())){
                    helper.setImageResource(R.id.iv_item,R.mipmap.my_gw);
                }else if ("-1".equals(item.getStatus())){
                    helper.setImageResource(R.id.iv_item,R.mipmap.my_gw);
                }
                break;
            case "qst_xcx":
                if ("0".equals(item.getStatus())){
                    helper.setImageResource(R.id.iv_item,R.mipmap.kt_xcx);
                }else if ("1".equals(item.getStatus())){
                    helper.setImageResource(R.id.iv_item,R.mipmap.jh_xcx);
                }else if ("2".equals(item.getStatus())){
                    helper.setImageResource(R.id.iv_item,R.mipmap.zc_xcx);
                }else if ("-1".equals(item.getStatus())){
                    helper.setImageResource(R.id.iv_item,R.mipmap.my_xcx);
                }
                break;
            // Status is not read for this scene.
            case "create_circle":
                helper.setImageResource(R.id.iv_item,R.mipmap.icon_my_circle);
                break;
            default:
        }
    }
}
