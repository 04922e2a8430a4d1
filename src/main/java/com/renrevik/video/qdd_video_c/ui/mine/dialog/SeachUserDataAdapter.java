/*
 * Binds each user search result to one row of R.layout.adapter_seachuserdata, showing the avatar
 * and nickname and registering bt_add so its taps reach the adapter's item-child click listener.
 */
package com.renrevik.video.qdd_video_c.ui.mine.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.user.UsersSearchModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.utils.GlideUtil;

/**
 * 搜索用户结果列表适配器
 */
public class SeachUserDataAdapter extends BaseQuickAdapter<UsersSearchModel.ListBean, BaseViewHolder> {

    /**
     * Kept for GlideUtil avatar loading in convert.
     */
    private Context mContext = null;

    public SeachUserDataAdapter(Context context) {
        super(R.layout.adapter_seachuserdata);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UsersSearchModel.ListBean item) {
        GlideUtil.loadAvatar(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.getNickname());
        helper.addOnClickListener(R.id.bt_add);
    }
}
