/*
 * Shows study videos in a two-column staggered grid with pull-to-refresh and load-more paging.
 * initData starts an automatic refresh, whose listener resets pageInfo and asks StudyPreSenter for
 * the page. Results return through apiStudyVideoList or the error callbacks, which use
 * pageInfo.isFirstPage to decide between replacing and appending the data. Tapping a video closes
 * any open ListPlayerActivity, posts the loaded list as a sticky event and opens the player at
 * that position. The player also receives the current page and isEnd.
 */
package com.renrevik.video.qdd_video_c.ui.home.curriculum;

import android.os.Bundle;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallalor.mclibrary.app.AppManager;
import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.utils.function.StatusbarUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.bean.EvenVideoEntity;
import com.renrevik.video.qdd_video_c.bean.StudyModel;
import com.renrevik.video.qdd_video_c.databinding.FragmentStudyBinding;
import com.renrevik.video.qdd_video_c.presenter.StudyPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.study.StudyAdapter;
import com.renrevik.video.qdd_video_c.ui.video.publish.ListPlayerActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class StudyFragment extends BaseBindingLazyPresenFragment<FragmentStudyBinding, StudyPreSenter> implements StudyPreSenter.StudyView{

    /**
     * Shared by the refresh listeners, the result and error callbacks and the item tap, so its
     * page always names the last page requested.
     */
    private BaseBindingLazyPresenFragment.PageInfo pageInfo = new BaseBindingLazyPresenFragment.PageInfo();
    private StudyAdapter mAdapter;
    /**
     * Set true only when a later page comes back empty; it is passed to the player with the list.
     */
    private boolean isEnd;
    private boolean isHome;
    @Override
    protected StudyPreSenter createPresenter() {return new StudyPreSenter(this, mContext);}

    public static StudyFragment getInstance(boolean isHome) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHome",isHome);
        StudyFragment fragment = new StudyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initEvent() {
        if (getArguments()!=null)isHome=getArguments().getBoolean("isHome");
        // Only on the home screen, the top spacer's height becomes half the status bar height plus
        // dp(60); for a 48-pixel status bar that is 24 plus dp(60).
        if(isHome)getBinding().viewTop.getLayoutParams().height=(StatusbarUtil.getStatusBarHeight(mContext)/2+dp(60));
        getBinding().swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request; the error callbacks step it back
                // if the request fails.
                pageInfo.nextPage();
                mPresenter.apiStudyVideoList(pageInfo.page, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageInfo.reset();
                // Clears the no-more-data state left by an earlier empty page, so load-more works
                // again after a refresh.
                getBinding().swipeRefresh.setNoMoreData(false);
                mPresenter.apiStudyVideoList(pageInfo.page, false);
            }
        });

        mAdapter = new StudyAdapter(mContext);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        getBinding().rvList.setLayoutManager(layoutManager);
        getBinding().rvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Closes any player already open before a new one starts with the fresh list.
            AppManager.finishActivity(ListPlayerActivity.class);
            EvenVideoEntity entity = new EvenVideoEntity();
            entity.mVideoList = mAdapter.getData();
            entity.id=11;
            EventBusManager.getInstance().postStickEvent(entity);
            // Passing pageInfo.page and isEnd along with the loaded items gives the player the
            // paging position this list has reached.
            ListPlayerActivity.start(mContext, null, pageInfo.page, mAdapter.getData(), position, 14, isEnd);
        });

    }
    @Override
    protected void initData() {
        // autoRefresh fires the onRefresh listener above, so the first page load goes through the
        // same reset path as a manual pull.
        getBinding().swipeRefresh.autoRefresh();
    }

    @Override
    public void apiStudyVideoList(StudyModel mModel) {
        getBinding().swipeRefresh.finishRefresh();
        // The first page replaces the adapter data, and an empty first page shows EmptyView and
        // stops load-more. Later pages are appended, and an empty later page stops load-more and
        // sets isEnd.
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
            if (!mModel.getList().isEmpty()) {
                isEnd = false;
                mAdapter.setNewData(mModel.getList());
            } else {
                mAdapter.setNewData(new ArrayList<>());
                mAdapter.setEmptyView(new EmptyView(mContext));
                getBinding().swipeRefresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            getBinding().swipeRefresh.finishLoadMore();
            if (!mModel.getList().isEmpty()) {
                mAdapter.addData(mModel.getList());
                isEnd = false;
            } else {
                getBinding().swipeRefresh.finishLoadMoreWithNoMoreData();
                isEnd = true;
            }
        }

    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // A failed later page undoes nextPage. For example, if page 3 fails, page drops back to 2,
        // so the next load-more asks for 3 again.
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
        } else {
            getBinding().swipeRefresh.finishLoadMore();
            pageInfo.page--;
        }
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        // Same rollback as onErrorCode, for requests that fail with an exception rather than an
        // error code.
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
        } else {
            getBinding().swipeRefresh.finishLoadMore();
            pageInfo.page--;
        }
    }
}
