/*
 * Renders filter options as ShapeTextView chips, showing each DataBean title. The option whose
 * state is "1" gets a white stroke; every other state, including null, gets the transparent6w
 * stroke.
 */
package com.renrevik.video.qdd_video_c.ui.mine.comment.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.DataBean;

/**
 * 浏览量筛选适配器
 */
public class ScreenBrowseAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
    private Context mContext;

    public ScreenBrowseAdapter(Context context) {
        super(R.layout.item_browse_screen);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        ShapeTextView shapeTextView = helper.getView(R.id.item_text);
        shapeTextView.setText(item.title);
        // Comparing from the literal keeps a null state from throwing.
        shapeTextView.setStokeColor("1".equals(item.state) ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.transparent6w));

    }
}
