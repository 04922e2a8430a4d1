/*
 * Lists new friends in pages of 20, filtered by the search box text, and lets the user open a
 * profile or follow someone from the list. Every request passes the current search text, so a
 * search simply resets the cursor and reloads through initData. numPosition remembers the last row
 * tapped, and both the follow response and the FollowChangeEvent bus event update that row's
 * is_mutual flag and redraw it. The inner PageInfo holds the page number that the list and error
 * callbacks read to choose between replacing and appending and to decide whether to step back
 * after a failure.
 */
package com.renrevik.video.qdd_video_c.ui.msg;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.ugsv.common.utils.FastClickUtil;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.utils.KeyBoardUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.NewFriendEntity;
import com.renrevik.video.qdd_video_c.bean.event.FollowChangeEvent;
import com.renrevik.video.qdd_video_c.databinding.ActivityNewFriendBinding;
import com.renrevik.video.qdd_video_c.presenter.NewFriendPresenter;
import com.renrevik.video.qdd_video_c.presenter.NewFriendView;
import com.renrevik.video.qdd_video_c.ui.adapter.msg.NewFriendAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class NewFriendActivity extends BaseBindingPresenActivity<ActivityNewFriendBinding, NewFriendPresenter> implements NewFriendView {

    private NewFriendAdapter mAdapter;

    /**
     * Opens the screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NewFriendActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected NewFriendPresenter createPresenter() {
        return new NewFriendPresenter(this, mContext);
    }

    @Override
    protected void initView() {
        setStatusBar();
        getBinding().btBack.setOnClickListener(v -> finish());
        // Enter on key-down runs the same search as the button; returning false leaves the key
        // event unconsumed, so the edit text still receives it.
        getBinding().etSeach.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                KeyBoardUtils.hideSoftInputMethod(this);
                getBinding().swipeRefresh.setNoMoreData(false);
                pageInfo.reset();
                getBinding().rvList.scrollTo(0, 0);
                initData();
            }
            return false;
        });
        getBinding().btSeach.setOnClickListener(v -> {
            KeyBoardUtils.hideSoftInputMethod(this);
            getBinding().swipeRefresh.setNoMoreData(false);
            pageInfo.reset();
            getBinding().rvList.scrollTo(0, 0);
            initData();
        });
        mAdapter = new NewFriendAdapter(this);
        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(this);
        linearlayoutManager.setOrientation(RecyclerView.VERTICAL);
        getBinding().rvList.setLayoutManager(linearlayoutManager);
        getBinding().rvList.setAdapter(mAdapter);
        // The row index is stored before the profile opens, so a later FollowChangeEvent updates
        // this row.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (FastClickUtil.isFastClick()) return;
            numPosition = position;
            UserHomeActivity.start(this, mAdapter.getData().get(position).getUser_id(), "");
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the follow button of a row whose is_mutual is "0" sends a follow. numPosition
            // is set before the fast-click check, so even a swallowed second tap moves it.
            if (view.getId() == R.id.bt_guanzhu && "0".equals(mAdapter.getData().get(position).getIs_mutual())) {
                numPosition = position;
                if (FastClickUtil.isFastClick()) return;
                mPresenter.onFollowData(mAdapter.getData().get(position).getUser_id());
            }
        });
        getBinding().swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                initMoreDate();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reuses the current search text with a page size of 20 and false as the
                // last argument.
                pageInfo.reset();
                mPresenter.getNewFriendDate(pageInfo.page, 20, getBinding().etSeach.getText().toString(), false);
            }
        });
    }

    /**
     * Also the search entry point: it resets here so the page is 1 for any caller, and it passes
     * true as the last argument, unlike the pull actions.
     */
    @Override
    protected void initData() {
        pageInfo.reset();
        mPresenter.getNewFriendDate(pageInfo.page, 20, getBinding().etSeach.getText().toString(), true);
    }

    /**
     * Advances the page before asking for it, so onNewFriendList appends the result.
     */
    private void initMoreDate() {
        pageInfo.nextPage();
        mPresenter.getNewFriendDate(pageInfo.page, 20, getBinding().etSeach.getText().toString(), false);
    }

    /**
     * A first page replaces the rows, and an empty first page sets an empty list and shows 没有新的朋友.
     * Later pages append results that are not empty.
     */
    @Override
    public void onNewFriendList(List<NewFriendEntity> mList) {
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
            if (!mList.isEmpty()) {
                mAdapter.setNewData(mList);
            } else {
                mAdapter.setNewData(new ArrayList<>());
                EmptyView mEmptyView = new EmptyView(this);
                mEmptyView.setEmptyText("没有新的朋友");
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            getBinding().swipeRefresh.finishLoadMore();
            if (!EmptyUtil.isEmpty(mList)) {
                mAdapter.addData(mList);
            }
        }
        // 20 matches the page size sent with every request: a full page of 20 leaves load-more on,
        // while 13 rows ends it.
        if (mList.size() < 20) {
            getBinding().swipeRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Index of the last row opened or followed, shared by onFollowData and changeUserFollow; it
     * stays 0 until a row is tapped.
     */
    private int numPosition = 0;

    /**
     * When the follow sent from the list succeeds, the remembered row is marked mutual and only
     * that row is redrawn.
     */
    @Override
    public void onFollowData() {
        mAdapter.getData().get(numPosition).setIs_mutual("1");
        mAdapter.notifyItemChanged(numPosition);
    }

    /**
     * Bus event delivered on the main thread; it writes "1" for status 1 and "0" for any other
     * status to the remembered row, and returns early on an empty list so no index is read from
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeUserFollow(FollowChangeEvent event) {
        if (EmptyUtil.isEmpty(mAdapter.getData())) {
            return;
        }
        mAdapter.getData().get(numPosition).setIs_mutual(1 == event.status ? "1" : "0");
        mAdapter.notifyItemChanged(numPosition);
    }

    /**
     * Page cursor starting at 1; apart from these three methods, the only change the activity
     * makes is the decrement after a failed load.
     */
    class PageInfo {
        int page = 1;

        void nextPage() {
            page++;
        }

        void reset() {
            page = 1;
        }

        boolean isFirstPage() {
            return page == 1;
        }
    }

    private PageInfo pageInfo = new PageInfo();

    /**
     * The page is stepped back only while the layout reports a load-more in progress, so a failure
     * of a request that load-more did not start leaves it alone. For example, page 3 failing
     * during load-more goes back to 2, and the next load retries 3.
     */
    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
        } else {
            if (getBinding().swipeRefresh.isLoading()) {
                pageInfo.page--;
            }
            getBinding().swipeRefresh.finishLoadMore();
        }
    }

    /**
     * Same handling as onErrorCode, for a failed call without a response code.
     */
    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
        } else {
            if (getBinding().swipeRefresh.isLoading()) {
                pageInfo.page--;
            }
            getBinding().swipeRefresh.finishLoadMore();
        }
    }
}
