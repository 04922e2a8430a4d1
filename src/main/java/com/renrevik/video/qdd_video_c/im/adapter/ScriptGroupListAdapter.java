/*
 * Lists script groups by name and marks the one selected row by showing its tv_line.
 */
package com.renrevik.video.qdd_video_c.im.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.im.ScriptGroupModel;
import com.renrevik.video.qdd_video_c.R;

public class ScriptGroupListAdapter extends BaseQuickAdapter<ScriptGroupModel.ListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Layout position of the selected row; -1 means none is selected.
     */
    private int mSelectedItem = -1;
    public ScriptGroupListAdapter(Context context) {
        super(R.layout.adapter_script_group);
        mContext = context;
    }
    /**
     * Refreshes only the old and new rows so each redraws its line. For example, moving from 2 to
     * 5 rebinds rows 2 and 5; the first call skips the old row because it is -1.
     */
    public void updatePosition(int position) {
        int lastPosition = mSelectedItem;
        mSelectedItem = position;
        if (lastPosition != -1){
            notifyItemChanged(lastPosition);
        }
        notifyItemChanged(mSelectedItem);
    }
    @Override
    protected void convert(BaseViewHolder helper, ScriptGroupModel.ListBean item) {
        helper.setText(R.id.tv_group_title, item.getName());
        helper.setGone(R.id.tv_line, helper.getLayoutPosition() == mSelectedItem);
    }
}
