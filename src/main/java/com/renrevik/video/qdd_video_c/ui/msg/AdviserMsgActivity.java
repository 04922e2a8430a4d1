/*
 * Shows a paged list of adviser messages for the type given in the launching intent. The presenter
 * fetches each page and answers through the ContractView callbacks. initData loads the first page,
 * pull-to-refresh resets paging, and load-more moves to the next page. onContracMsg and both error
 * callbacks use pageInfo to choose between ending a refresh and ending a load-more. On a failed
 * load-more they step the page back, so the next attempt asks for the same page.
 */
package com.renrevik.video.qdd_video_c.ui.msg;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.bean.AdviserMsgModel;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ContractDetailBean;
import com.dallalor.mclibrary.bean.SignAdviserModel;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityMsgAdviserBinding;
import com.renrevik.video.qdd_video_c.presenter.ContractPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.AdviserMsgAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.adviser.AdviserDetActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class AdviserMsgActivity extends BaseBindingPresenActivity<ActivityMsgAdviserBinding, ContractPreSenter> implements ContractPreSenter.ContractView {
    private AdviserMsgAdapter mAdapter;
    private PageInfo pageInfo = new PageInfo();
    private String type = "";

    /**
     * Puts the type string under the "type" extra, which initData reads back and sends with every
     * page request.
     */
    public static void start(Context mContext, String type) {
        Intent mIntent = new Intent(mContext, AdviserMsgActivity.class);
        mIntent.putExtra("type", type);
        mContext.startActivity(mIntent);
    }

    @Override
    protected ContractPreSenter createPresenter() {
        return new ContractPreSenter(this, mContext);
    }

    @Override
    protected void initView() {
        setStatusBar();
        getBinding().btBack.setOnClickListener(v -> {
            finish();
        });

        mAdapter = new AdviserMsgAdapter(mContext);
        LinearLayoutManager mManager = new LinearLayoutManager(mContext);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvLsit.setLayoutManager(mManager);
        getBinding().rvLsit.setAdapter(mAdapter);
        // A child click opens the detail screen with the clicked item's extend id and its
        // description, both read from the adapter data at position i.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            AdviserDetActivity.start(mContext, mAdapter.getData().get(i).getExtend().getId(),
                    mAdapter.getData().get(i).getDesc());
        });

        getBinding().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, the error
                // callbacks decrement it again.
                pageInfo.nextPage();
                mPresenter.getAdviserMsgData(pageInfo.page, type, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageInfo.reset();
                mPresenter.getAdviserMsgData(pageInfo.page, type, false);
            }
        });
    }

    @Override
    protected void initData() {
        // The refresh and load-more listeners read this field when they fire, so they send the
        // value stored here.
        type = getIntent().getStringExtra("type");
        pageInfo.reset();
        mPresenter.getAdviserMsgData(pageInfo.page, type, true);
    }

    @Override
    public void onMessageEvent(EventInfEntity mEntity) {
        super.onMessageEvent(mEntity);
    }

    @Override
    public void onContracDet(ContractDetailBean mContractModel) {

    }

    @Override
    public void onContracMsg(AdviserMsgModel mModel) {
        // A first-page result ends the refresh and replaces the adapter data; an empty list
        // installs an empty view instead of new data.
        if (pageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh();
            if (!mModel.getList().isEmpty()) {
                mAdapter.setNewData(mModel.getList());
            } else {
                //空布局
                EmptyView mEmptyView = new EmptyView(mContext);
                mEmptyView.setEmptyText("暂无数据");
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            getBinding().refresh.finishLoadMore();
            if (!EmptyUtil.isEmpty(mModel.getList())) {
                mAdapter.addData(mModel.getList());
            }

        }
        // A page with fewer than 15 items counts as the last one: 15 items keeps load-more
        // enabled, while 14 turns it off with the no-more-data state. This check also runs for the
        // first page.
        if (mModel.getList().size() < 15) {
            getBinding().refresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        if (pageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh();
        } else {
            getBinding().refresh.finishLoadMore();
            // Undoes nextPage: if page 3 fails, page goes back to 2, and the next pull requests 3
            // again.
            pageInfo.page--;
        }
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        if (pageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh();
        } else {
            getBinding().refresh.finishLoadMore();
            // Same rollback as in onErrorCode, so a load-more that throws is retried with the same
            // page number.
            pageInfo.page--;
        }
    }

    /**
     * Signed-adviser data is not used here, so this callback does nothing.
     */
    @Override
    public void onSignAdviserData(SignAdviserModel mModel) {

    }
}
