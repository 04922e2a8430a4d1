/*
 * Loads one category's recommended videos into a paged two-column grid with pull-to-refresh and
 * load-more. The category and a position arrive in fragment arguments, and initEvent reads them,
 * wires up the grid and starts a refresh. Both refresh and load-more ask the presenter for
 * pageInfo.page of that category. onZcVideoListData and the error callbacks then close whichever
 * indicator the current page implies, so pageInfo is the shared state that chooses between
 * first-page and append handling.
 */
package com.renrevik.video.qdd_video_c.ui.follow.nearbymerchants;

import android.os.Bundle;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.bean.RecomVideoListModel;
import com.renrevik.video.qdd_video_c.bean.RecommendTabModel;
import com.renrevik.video.qdd_video_c.databinding.FragmentRecommendVideoBinding;
import com.renrevik.video.qdd_video_c.presenter.RecommendVideoPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.RecommendVideoAdapter;
import com.renrevik.video.qdd_video_c.ui.video.publish.ListPlayerActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class RecommendVideoFragment extends BaseBindingLazyPresenFragment<FragmentRecommendVideoBinding, RecommendVideoPresenter>
        implements RecommendVideoPresenter.RecommendVideoView {
    private RecommendTabModel.ListBean mModel = null;
    private int posNum = 0;
    /**
     * Holds the page to request. Refresh calls reset(), load-more calls nextPage(), and
     * isFirstPage() decides how each result or error is handled.
     */
    private PageInfo pageInfo = new PageInfo();
    /**
     * Set from the size of the most recently received page in onZcVideoListData.
     */
    private boolean isEnd;
    private RecommendVideoAdapter mVideoAdapter;

    public static RecommendVideoFragment getInstance(int posNum,RecommendTabModel.ListBean mModel) {
        Bundle bundle = new Bundle();
        bundle.putInt("posNum",posNum);
        // The category model goes into the Bundle as a Serializable, and initEvent reads it back
        // under the same "mmdoel" key.
        bundle.putSerializable("mmdoel",mModel);
        RecommendVideoFragment fragment = new RecommendVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initData() {
    }


    @Override
    protected RecommendVideoPresenter createPresenter() {
        return new RecommendVideoPresenter(this,mContext);
    }

    @Override
    protected void initEvent() {
        posNum = getArguments().getInt("posNum",0);
        // mModel supplies cate_id and cate_type to every request, so the fragment depends on the
        // arguments set by getInstance.
        mModel = (RecommendTabModel.ListBean) getArguments().getSerializable("mmdoel");
        mVideoAdapter = new RecommendVideoAdapter(mContext);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        getBinding().rvList.setLayoutManager(manager);
        getBinding().rvList.setAdapter(mVideoAdapter);
        mVideoAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Passes the clicked item's id, its position and the whole loaded list to the player
            // activity.
            ListPlayerActivity.start(mContext, mVideoAdapter.getData().get(i).getId(), i, mVideoAdapter.getData(), 11, false);

        });
        getBinding().swipeRefresh.autoRefresh();
        getBinding().swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so load-more fetches the page after the
                // one last requested.
                pageInfo.nextPage();
                mPresenter.getZcVideoListData(pageInfo.page,mModel.getCate_id(),mModel.getCate_type(),false);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageInfo.reset();
                // Clears any earlier no-more-data state so load-more works again after a refresh.
                getBinding().swipeRefresh.setNoMoreData(false);
                mPresenter.getZcVideoListData(pageInfo.page,mModel.getCate_id(),mModel.getCate_type(),false);
            }
        });
    }

    /**
     * The tab callbacks of the shared presenter view interface do nothing here, because this
     * fragment only consumes video lists.
     */
    @Override
    public void onAllTabData(RecommendTabModel mBean) {

    }

    @Override
    public void onZcVideoListData(RecomVideoListModel mMdoel) {
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
            // An empty first page sets the empty view and leaves the adapter data as it is. A
            // non-empty first page scrolls to the top and then replaces the data.
            if (mMdoel.getList().isEmpty()){
                EmptyView view = new EmptyView(mContext);
                view.setEmptyText("暂无推荐");
                mVideoAdapter.setEmptyView(view);
            }else{
                getBinding().rvList.scrollToPosition(0);
                mVideoAdapter.setNewData(mMdoel.getList());
            }
        } else {
            getBinding().swipeRefresh.finishLoadMore();
            // Later pages are appended only when they are non-empty, and the load-more indicator
            // is closed either way.
            if (!EmptyUtil.isEmpty(mMdoel.getList())) {
                mVideoAdapter.addData(mMdoel.getList());
            }
        }
        //判断是否已经全部加载完毕
        if (mMdoel.getList().size() < 10) {
            getBinding().swipeRefresh.finishLoadMoreWithNoMoreData();
            isEnd = true;
        } else {
            isEnd = false;
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // After the base error handling runs, this stops the indicator the current page started,
        // so the list does not stay in a loading state.
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
        } else {
            getBinding().swipeRefresh.finishLoadMore();
        }
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        // Same handling as onErrorCode for request failures: the first page ends the refresh, and
        // later pages end load-more.
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
        } else {
            getBinding().swipeRefresh.finishLoadMore();
        }
    }

    @Override
    public void onZcTabAddAndDelData(String isAdd, int checkPostion) {

    }

    @Override
    public void onMyTabData(RecommendTabModel mBean, String sourceType) {

    }
}
