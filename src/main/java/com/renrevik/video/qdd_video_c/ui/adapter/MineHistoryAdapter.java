/*
 * Shows watch-history groups, each row holding a nested three-column grid of that group's videos,
 * filled by MineHistoryChildAdapter.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.views.SpaceItemDecoration;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.HistoryBean;

import java.util.List;

public class MineHistoryAdapter extends BaseQuickAdapter<HistoryBean, BaseViewHolder> {

    public MineHistoryAdapter(List<HistoryBean> data) {
        super(R.layout.recy_mine_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryBean item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Recycled rows keep their item decorations, so this check adds the 2 dp spacing only
        // once. Without it, each rebind would stack another decoration and widen the gaps.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(Utils.dp2Px(mContext, 2.0F), 3, false, false));
        }
        // Each bind creates a fresh child adapter, and a fresh layout manager above, for the row's
        // video list.
        recyclerView.setAdapter(new MineHistoryChildAdapter(item.getList()));
    }
}
