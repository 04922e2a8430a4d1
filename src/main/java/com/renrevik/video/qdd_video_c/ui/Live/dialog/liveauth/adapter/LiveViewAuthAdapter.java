/*
 * Binds permission-option rows for the dialog's list, showing each child bean's name in the
 * adapter_live_auth layout. The dialog sets the row click handling through BaseQuickAdapter.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.liveauth.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.Live.LiveSettingBtnListModel;
import com.renrevik.video.qdd_video_c.R;

import org.jetbrains.annotations.NotNull;

public class LiveViewAuthAdapter extends BaseQuickAdapter<LiveSettingBtnListModel.ListBean.ChildBean, BaseViewHolder> {
    private Context mContext;

    public LiveViewAuthAdapter(Context context) {
        super(R.layout.adapter_live_auth);
        mContext = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, LiveSettingBtnListModel.ListBean.ChildBean item) {
        // Only the name is bound; the type that drives the dialog's branching is read from the
        // adapter data on click.
        helper.setText(R.id.item_name, item.getName());
    }
}
