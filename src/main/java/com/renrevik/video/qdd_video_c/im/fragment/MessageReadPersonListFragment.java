/*
 * Shows the people recorded against one message as a paged list with pull-to-refresh and
 * load-more. It is built through getInstance, which stores user_key, msg_id and type as arguments,
 * and initEvent reads them back before the adapter and listeners are set up. Every load, whether
 * first, refresh or next page, goes through the presenter's apiMessageReadList with the current
 * pageInfo.page, and the result comes back to the apiMessageReadList callback here. That callback
 * and the two error callbacks use pageInfo.isFirstPage() to decide whether to end the refresh or
 * the load-more animation. Tapping a row sends that person's user key to the presenter, and
 * apiIMtoUserId opens a user page.
 */
package com.renrevik.video.qdd_video_c.im.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.circle.MessageReadModel;
import com.dallalor.mclibrary.bean.circle.MessageReadSizeModel;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.databinding.FragmentMessageReadPersonBinding;
import com.renrevik.video.qdd_video_c.im.adapter.MessageReadPersonAdapter;
import com.renrevik.video.qdd_video_c.presenter.MessageReadListPresenter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class MessageReadPersonListFragment extends BaseBindingLazyPresenFragment<FragmentMessageReadPersonBinding, MessageReadListPresenter> implements MessageReadListPresenter.MessageReadListView {

    /**
     * Paging state shared by the refresh and load-more listeners, refreshData, initData and every
     * response and error callback, so it must match the page that was last requested.
     */
    private BaseBindingLazyPresenFragment.PageInfo pageInfo = new BaseBindingLazyPresenFragment.PageInfo();
    private MessageReadPersonAdapter readPersonAdapter;
    private String user_key;
    private String msg_id;
    private String type;

    /**
     * Reloads from the first page, but does nothing while pageInfo.page is 0.
     */
    public void refreshData() {
        if (this.pageInfo.page == 0) {
            return;
        }
        this.pageInfo.reset();
        this.mPresenter.apiMessageReadList(this.pageInfo.page, user_key, msg_id, type, false);
    }

    /**
     * The three values go into the arguments Bundle under the keys that initEvent reads, so they
     * survive when Android recreates the fragment.
     */
    public static MessageReadPersonListFragment getInstance(String user_key,String msg_id,String type) {
        MessageReadPersonListFragment fragment = new MessageReadPersonListFragment();
        Bundle bundle= new Bundle();
        bundle.putString("user_key",user_key);
        bundle.putString("msg_id",msg_id);
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MessageReadListPresenter createPresenter() {
        return new MessageReadListPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        // The fields stay null without arguments, and these null values are then passed to the
        // adapter and to every request.
        if (getArguments() != null) {
            user_key = getArguments().getString("user_key");
            msg_id = getArguments().getString("msg_id");
            type = getArguments().getString("type");
        }
        // RecyclerView
        readPersonAdapter = new MessageReadPersonAdapter(getActivity(),type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        getBinding().rvPromotionList.setLayoutManager(layoutManager);
        getBinding().rvPromotionList.setAdapter(readPersonAdapter);

        // Load-more moves pageInfo to the next page before requesting. Refresh resets it first.
        // Either way, the response callback sees the page it asked for.
        getBinding().smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageInfo.nextPage();
                mPresenter.apiMessageReadList(pageInfo.page, user_key, msg_id, type, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageInfo.reset();
                mPresenter.apiMessageReadList(pageInfo.page, user_key, msg_id, type, false);
            }
        });

        // The position i indexes the adapter's current data, so it refers to the row as it is
        // shown now, including appended pages.
        readPersonAdapter.setOnItemClickListener((adapter, view, i) -> {
            mPresenter.apiIMtoUserId(readPersonAdapter.getData().get(i).getUserKey());
        });
    }

    @Override
    protected void initData() {
        pageInfo.reset();
        // Clears any no-more-data state left by finishLoadMoreWithNoMoreData, so load-more works
        // again after a fresh load.
        getBinding().smartRefreshLayout.setNoMoreData(false);
        mPresenter.apiMessageReadList(pageInfo.page, user_key, msg_id, type, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // Only the indicator that matches the current request is stopped. Without this, a failed
        // load would leave its spinner running.
        if (this.pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
        } else {
            getBinding().smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        if (this.pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
        } else {
            getBinding().smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void apiMessageReadList(MessageReadModel messageReadModel) {
        // 第一页，清空数据
        if (pageInfo.isFirstPage()) {
            // 第一次直接赋值
            getBinding().smartRefreshLayout.finishRefresh();
            // An empty first page still replaces the old rows with an empty list, so earlier data
            // is not left on screen, and then it attaches the empty view.
            if (!messageReadModel.getList().isEmpty()) {
                // 数据不为空
                readPersonAdapter.setNewData(messageReadModel.getList());
            } else {
                // 设置数据为空了
                readPersonAdapter.setNewData(new ArrayList<>());
                // 空数据
                EmptyView emptyView = new EmptyView(mContext);
                emptyView.setEmptyText("暂无数据");
                readPersonAdapter.setEmptyView(emptyView);
            }
        } else {
            // 追加数据
            getBinding().smartRefreshLayout.finishLoadMore();
            // A later page with no items leaves the existing rows alone and only stops the
            // load-more animation.
            if (!EmptyUtil.isEmpty(messageReadModel.getList())) {
                readPersonAdapter.addData(messageReadModel.getList());
            }
        }
        // 一页显示10条数据
        if (messageReadModel.getList().size() < 10) {
            getBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void apiIMtoUserId(String userId) {
        // Opens the user page for the given id, passing an empty third argument.
        JumpUtil.userMainActivity(mContext, userId,"");
    }

    @Override
    public void apiMessageReadSize(MessageReadSizeModel messageReadModel) {

    }
}
