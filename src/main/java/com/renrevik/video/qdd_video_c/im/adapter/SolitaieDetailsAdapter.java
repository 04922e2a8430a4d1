/*
 * Lists BuildUpSequenceModel user entries, numbering each row and showing its content text in
 * et_des.
 */
package com.renrevik.video.qdd_video_c.im.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.im.BuildUpSequenceModel;
import com.renrevik.video.qdd_video_c.R;

public class SolitaieDetailsAdapter extends BaseQuickAdapter<BuildUpSequenceModel.UserListBean, BaseViewHolder> {
    private Context mContext;

    public SolitaieDetailsAdapter(Context mContext) {
        super(R.layout.adapter_solitaiedetails);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildUpSequenceModel.UserListBean item) {
        // The number is the holder's layout position, which counts from 0 and includes header
        // rows, so the first row with no header shows "0".
        helper.setText(R.id.tv_num, helper.getLayoutPosition() + "");
        helper.setText(R.id.et_des, item.getContent());
    }
}
