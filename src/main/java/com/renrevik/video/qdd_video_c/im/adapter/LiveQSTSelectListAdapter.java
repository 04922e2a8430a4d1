/*
 * Lists identity groups by name, each with a select icon: qst_select_icon when getIsSelected is
 * the string "1", and qst_normal_icon for any other value.
 */
package com.renrevik.video.qdd_video_c.im.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.Live.LiveSceneViewAuthInfoModel;
import com.renrevik.video.qdd_video_c.R;

public class LiveQSTSelectListAdapter extends BaseQuickAdapter<LiveSceneViewAuthInfoModel.QstViewIdentityListBean, BaseViewHolder> {
    private Context mContext;
    public LiveQSTSelectListAdapter(Context context) {
        super(R.layout.adapter_qst_select_group);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveSceneViewAuthInfoModel.QstViewIdentityListBean item) {
        helper.setText(R.id.tv_group_title, item.getName());
        // The constant goes first, so a null flag reads as not selected without a
        // NullPointerException.
        if ("1".equals(item.getIsSelected())){
            helper.setImageResource(R.id.img_select_show, R.mipmap.qst_select_icon);
        }else {
            helper.setImageResource(R.id.img_select_show, R.mipmap.qst_normal_icon);
        }
    }
}
