/*
 * Shows the user's watch history as a three-column grid, paged through MineHistoryPresenter. The
 * first load and pull-to-refresh reset pageInfo before asking for data, and load-more advances it
 * first. Each request answers through onVideoHistoryData or one of the two error callbacks. Those
 * callbacks call pageInfo.isFirstPage() to decide whether to replace or append items and which
 * indicator to stop, so pageInfo must still hold the requested page when the reply arrives.
 */
package com.renrevik.video.qdd_video_c.ui.mine;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.dallalor.mclibrary.views.SpaceItemDecoration;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityRecyclerviewBinding;
import com.renrevik.video.qdd_video_c.presenter.MineHistoryPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.MineHistoryChildAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MineHistoryActivity extends BaseBindingPresenActivity<ActivityRecyclerviewBinding, MineHistoryPresenter> implements MineHistoryPresenter.MineHistoryView {


    MineHistoryChildAdapter mAdapter;
    /**
     * Holds the page being requested and is read again when the reply comes back.
     */
    private PageInfo pageInfo = new PageInfo();

    public static void start(Context context) {
        context.startActivity(new Intent(context, MineHistoryActivity.class));
    }

    @Override
    protected MineHistoryPresenter createPresenter() {
        return new MineHistoryPresenter(this, mContext);
    }

    @Override
    protected void initView() {
        getBinding().viewTitle.tvTitle.setText("观看历史");
        getBinding().viewTitle.ivBack.setOnClickListener(v -> finish());

        // Starts with no items; the request from initData fills the grid.
        mAdapter = new MineHistoryChildAdapter(null);

        getBinding().recyclerView.setPadding(dp(15), 0, dp(15), 0);
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Passes 3 next to the 2dp spacing, the same column count the grid layout uses.
        getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(dp(2), 3, false, false));
        getBinding().recyclerView.setAdapter(mAdapter);

        getBinding().swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advancing before the request makes isFirstPage false for the reply, so its items
                // are appended.
                pageInfo.nextPage();
                mPresenter.getVideoHisListData(pageInfo.page, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting makes the reply count as the first page, so it replaces the list and
                // ends the refresh indicator.
                pageInfo.reset();
                mPresenter.getVideoHisListData(pageInfo.page, false);
            }
        });
    }

    @Override
    protected void initData() {
        pageInfo.reset();
        // Unlike refresh and load-more, the first load passes true as the second argument.
        mPresenter.getVideoHisListData(pageInfo.page, true);
    }

    @Override
    public void onVideoHistoryData(List<VideoListBean> mListBean) {
        // The first page replaces the adapter contents, and later pages are added to the end.
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
            mAdapter.setNewData(mListBean);
            if (mListBean.isEmpty()) {
                mAdapter.setNewData(mListBean);
                // An empty first page shows the placeholder instead of a blank grid.
                mAdapter.setEmptyView(new EmptyView(this));
            }
        } else {
            getBinding().swipeRefresh.finishLoadMore();
            if (!EmptyUtil.isEmpty(mListBean)) {
                mAdapter.addData(mListBean);
            }
        }

        // A page shorter than the page size means there is nothing more to load
        if (mListBean.size() < 20) {
            // For example, a page of 20 items leaves load-more open, while a page of 12 or an
            // empty page turns it off.
            getBinding().swipeRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // Errors bring no items, so only the active indicator stops and the list keeps what it
        // already shows.
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
        } else {
            getBinding().swipeRefresh.finishLoadMore();
        }
    }


    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        // Stops indicators the same way as onErrorCode, for failures that come with no response
        // model.
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
        } else {
            getBinding().swipeRefresh.finishLoadMore();
        }
    }
}
