/*
 * Binds each digital-human item to a row showing its thumbnail, title and data usage, with check,
 * delete and rename controls registered for clicks. The item's status string decides the overlay.
 * At -10 the mask, failure message and delete button show. At 2 the mask and an in-progress label
 * show and delete is hidden. At 10 the mask is hidden.
 */
package com.renrevik.video.qdd_video_c.ui.DigitalMan.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.digitalman.DigitalManListModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

/**
 * 数字人列表适配器
 */
public class DigitalManListAdapter extends BaseQuickAdapter<DigitalManListModel.ListBean, BaseViewHolder> {

    private Context mContext;
    public DigitalManListAdapter(Context context) {
        super(R.layout.adapter_digitalmanlist);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DigitalManListModel.ListBean item) {
        helper.addOnClickListener(R.id.item_check)
                .addOnClickListener(R.id.bt_delete)
                .addOnClickListener(R.id.item_edit_name);
        LoadImageApi.getInstance().setPicture(mContext, helper.getView(R.id.item_pic), item.getThumb(), (int) mContext.getResources().getDimension(R.dimen.dp_6), R.color.gray_707070);
        helper.setText(R.id.item_title,item.getTitle());
        // Flow_num is printed unchanged between the prefix and a G suffix, so 3 becomes "消耗 3G".
        helper.setText(R.id.item_expend,"消耗 "+item.getFlow_num()+"G");

        // Statuses are compared as strings, so a null status matches no branch and leaves every
        // state view untouched.
        String status = item.getStatus();
        //分身训练失败
        if ("-10".equals(status)){
            helper.setGone(R.id.view_masking,true);
            helper.setGone(R.id.state_in_formation,false);
            helper.setGone(R.id.state_build_failure,true);
            helper.setText(R.id.state_build_failure,item.getApi_msg());
            helper.setGone(R.id.bt_delete,true);
            //分身训练中
        }else if ("2".equals(status)){
            helper.setGone(R.id.view_masking,true);
            helper.setGone(R.id.state_in_formation,true);
            helper.setGone(R.id.state_build_failure,false);
            helper.setGone(R.id.bt_delete,false);
            //分身训练完成
        }else if("10".equals(status)){
            // Status 10 only hides the mask. The failure label, progress label and delete button
            // keep whatever visibility the reused row view last had, and any status outside these
            // three changes none of them.
            helper.setGone(R.id.view_masking,false);
        }
    }
}
