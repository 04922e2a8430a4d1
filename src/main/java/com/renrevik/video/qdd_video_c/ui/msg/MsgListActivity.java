/*
 * Shows a paged list of messages of one category and routes taps on them to a web page, a user's
 * home page or a circle screen according to each row's attr. Loading goes through the presenter's
 * getSystemData with the page, the type from the start intent and a fixed "0". Results and
 * failures come back through onSystemList, onErrorCode and onErrorThrowable. pageInfo is the
 * shared cursor: it is reset before a first-page load and advanced before load-more. The callbacks
 * read it to choose between replacing and appending rows, and they step it back when a later page
 * fails.
 */
package com.renrevik.video.qdd_video_c.ui.msg;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.ugsv.common.utils.FastClickUtil;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.base.BaseWebAcitivty;
import com.renrevik.video.qdd_video_c.bean.MsgInteractBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityMsgListBinding;
import com.renrevik.video.qdd_video_c.presenter.SystemPresenter;
import com.renrevik.video.qdd_video_c.presenter.SystemView;
import com.renrevik.video.qdd_video_c.ui.adapter.msg.MsgsListAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 消息类别列表页
 */
public class MsgListActivity extends BaseBindingPresenActivity<ActivityMsgListBinding, SystemPresenter> implements SystemView {

    private MsgsListAdapter mAdapter;

    /**
     * Starts the screen; initView reads the type back from the "type" extra, and every request
     * sends it.
     */
    public static void start(Context mContext, String type) {
        Intent mIntent = new Intent(mContext, MsgListActivity.class);
        mIntent.putExtra("type", type);
        mContext.startActivity(mIntent);
    }

    /**
     * Empty until initView reads the intent extra, which is null when none was sent.
     */
    private String type = "";
    private PageInfo pageInfo = new PageInfo();

    @Override
    protected SystemPresenter createPresenter() {
        return new SystemPresenter(this, mContext);
    }

    @Override
    protected void initView() {
        setStatusBar();
        type = getIntent().getStringExtra("type");
        getBinding().btBack.setOnClickListener(v -> finish());
        mAdapter = new MsgsListAdapter(this);
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mManager.setOrientation(RecyclerView.VERTICAL);
        getBinding().rvList.setLayoutManager(mManager);
        getBinding().rvList.setAdapter(mAdapter);
        // Only rows with attr "7" react to a tap, opening their url in a web page titled 系统消息;
        // other rows do nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (FastClickUtil.isFastClick()) return;
            if ("7".equals(mAdapter.getData().get(position).getAttr())) {
                BaseWebAcitivty.start(this, mAdapter.getData().get(position).getUrl(), "系统消息");
            }
        });
        // On the bt_boss button, attr "21" or "22" opens the user's home page, "25" calls
        // jumpCircleMall with the row's room_no, and "26" calls jumpCircleReview with it. The
        // item_des view opens the home page only for "21" and "22", and any other attr leaves the
        // tap unhandled.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.bt_boss) {
                if ("21".equals(mAdapter.getData().get(position).getAttr())
                        || "22".equals(mAdapter.getData().get(position).getAttr())
                ) {
                    UserHomeActivity.start(mContext, mAdapter.getData().get(position).getExtend().getUser_id(), "");
                } else if ("25".equals(mAdapter.getData().get(position).getAttr())) {
                    JumpUtil.jumpCircleMall(mAdapter.getData().get(position).getExtend().getRoom_no(), "4", "1");
                } else if ("26".equals(mAdapter.getData().get(position).getAttr())) {
                    JumpUtil.jumpCircleReview(mAdapter.getData().get(position).getExtend().getRoom_no(), "0");
                }
            } else if (view.getId() == R.id.item_des
                    && ("21".equals(mAdapter.getData().get(position).getAttr())
                    || "22".equals(mAdapter.getData().get(position).getAttr()))
            ) {
                UserHomeActivity.start(mContext, mAdapter.getData().get(position).getExtend().getUser_id(), "");
            }
        });
        // Both pull actions pass false as the last argument; only initData passes true.
        getBinding().swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced first so onSystemList sees a later page and appends.
                pageInfo.nextPage();
                mPresenter.getSystemData(pageInfo.page, type, "0", false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageInfo.reset();
                mPresenter.getSystemData(pageInfo.page, type, "0", false);
            }
        });
    }

    @Override
    protected void initData() {
        pageInfo.reset();
        mPresenter.getSystemData(pageInfo.page, type, "0", true);
    }

    /**
     * When a later page fails, the cursor steps back one page so the next load-more repeats it: a
     * failed page 4 leaves the page at 3, and the next load asks for 4.
     */
    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
        } else {
            getBinding().swipeRefresh.finishLoadMore();
            pageInfo.page--;
        }
    }

    /**
     * Network-level failure, handled exactly like an error code.
     */
    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
        } else {
            getBinding().swipeRefresh.finishLoadMore();
            pageInfo.page--;
        }
    }

    /**
     * A first page with rows scrolls to the top and replaces the list, while an empty first page
     * only installs the empty view with 暂无新消息. Later pages append their rows and ignore an empty
     * result.
     */
    @Override
    public void onSystemList(List<MsgInteractBean> mList) {
        if (pageInfo.isFirstPage()) {
            getBinding().swipeRefresh.finishRefresh();
            if (!mList.isEmpty()) {
                getBinding().rvList.scrollToPosition(0);
                mAdapter.setNewData(mList);
            } else {
                EmptyView mEmptyView = new EmptyView(this);
                mEmptyView.setEmptyText("暂无新消息");
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            getBinding().swipeRefresh.finishLoadMore();
            if (!EmptyUtil.isEmpty(mList)) {
                mAdapter.addData(mList);
            }
        }
        // Fewer than 15 rows ends paging: a page of 9 rows calls finishLoadMoreWithNoMoreData, so
        // load-more stops.
        if (mList.size() < 15) {
            getBinding().swipeRefresh.finishLoadMoreWithNoMoreData();
        }
    }
}
