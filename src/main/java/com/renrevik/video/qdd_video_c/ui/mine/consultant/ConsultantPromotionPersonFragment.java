/*
 * Shows a paged list of upgraded users for one contract in a lazily loaded fragment that shares
 * ConsultantListPromotionPresenter with the size fragment. initEvent reads the contract id from
 * the arguments and wires the adapter and the refresh/load-more listener. initData then requests
 * the first page, and every request goes through the presenter's getNewUsersOrderList. The
 * presenter answers through the view callbacks: getNewUsersOrderList fills or extends the adapter,
 * and the two error callbacks close the spinner and step the page back after a failed load-more.
 * The page counter in pageInfo is shared state that all of these read and move.
 */
package com.renrevik.video.qdd_video_c.ui.mine.consultant;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ConsultantNewAmountListModel;
import com.dallalor.mclibrary.bean.ConsultantNewUserListModel;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.databinding.FragmentConsultantListBinding;
import com.renrevik.video.qdd_video_c.presenter.ConsultantListPromotionPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.ConsultantPromotionListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 获客升级——升级用户
 */
public class ConsultantPromotionPersonFragment extends BaseBindingLazyPresenFragment<FragmentConsultantListBinding, ConsultantListPromotionPresenter> implements ConsultantListPromotionPresenter.ConsultantListPromotionView {

    /**
     * Bundle key for the status argument; newInstance writes it and initEvent reads it back under
     * the same key.
     */
    private static final String ARG_STATUS = "status";
    //参数
    private String strStatus = "0";
    /**
     * Contract whose users are listed. It is set from the arguments in initEvent, replaced by
     * refreshData, and passed with every page request.
     */
    private String contractId;
    /**
     * Page cursor. It moves forward before a load-more request and back when that request fails,
     * so after a failure it again names the last page that loaded.
     */
    private PageInfo pageInfo = new PageInfo();
    private ConsultantPromotionListAdapter consultantPromotionListAdapter;

    /**
     * Stores status and contract id in the arguments bundle so they survive fragment recreation;
     * initEvent reads them back with the same keys.
     */
    public static ConsultantPromotionPersonFragment newInstance(String status, String contract_id) {
        ConsultantPromotionPersonFragment consultantPromotionPersonFragment = new ConsultantPromotionPersonFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STATUS, status);
        args.putString("contract_id", contract_id);
        consultantPromotionPersonFragment.setArguments(args);
        return consultantPromotionPersonFragment;
    }

    /**
     * 外部刷新数据 作废第一页
     */
    public void refreshData(String contract_id) {
        // Stores the passed id for later pulls. Does nothing else while page is 0; otherwise it
        // reloads with the passed id.
        contractId = contract_id;
        if (pageInfo.page == 0) {
            return;
        }
        pageInfo.reset();
        mPresenter.getNewUsersOrderList(pageInfo.page, contract_id, false);
    }

    @Override
    protected ConsultantListPromotionPresenter createPresenter() {
        return new ConsultantListPromotionPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        if (getArguments() != null) {
            strStatus = getArguments().getString(ARG_STATUS);
            contractId = getArguments().getString("contract_id");
        }

        consultantPromotionListAdapter = new ConsultantPromotionListAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        getBinding().rvPromotionList.setLayoutManager(linearLayoutManager);
        getBinding().rvPromotionList.setAdapter(consultantPromotionListAdapter);

        getBinding().smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, so the response handler sees a non-first
                // page and appends. On failure the error callbacks undo this step.
                pageInfo.nextPage();
                mPresenter.getNewUsersOrderList(pageInfo.page, contractId, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from the first page, so the response replaces the
                // adapter data instead of appending.
                pageInfo.reset();
                mPresenter.getNewUsersOrderList(pageInfo.page, contractId, false);
            }
        });
    }

    @Override
    protected void initData() {
        pageInfo.reset();
        // Clears any earlier no-more-data state so load-more works again once the first page
        // arrives.
        getBinding().smartRefreshLayout.setNoMoreData(false);
        // Only this initial request passes true; refresh, load-more and refreshData pass false.
        mPresenter.getNewUsersOrderList(pageInfo.page, contractId, true);
    }

    /**
     * 出现异常
     */
    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // A first-page failure only closes the refresh animation, and the adapter keeps its old
        // rows.
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
        } else {
            // Undoes the nextPage step from onLoadMore so the next pull asks for the same page
            // again. For example, if page 3 fails, the counter returns to 2 and the next pull
            // requests 3.
            pageInfo.page--;
            getBinding().smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 出现异常
     */
    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        // Thrown failures take the same path as error codes, so both kinds leave the counter on
        // the last loaded page.
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
        } else {
            pageInfo.page--;
            getBinding().smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getNewUsersOrderList(ConsultantNewUserListModel mModel) {
        // The first page replaces the adapter contents. An empty list installs a new empty view
        // with the no-data text instead of leaving stale rows.
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
            if (!mModel.getList().isEmpty()) {
                consultantPromotionListAdapter.setNewData(mModel.getList());
            } else {
                consultantPromotionListAdapter.setNewData(new ArrayList<>());
                EmptyView emptyView = new EmptyView(mContext);
                emptyView.setEmptyText("暂无数据");
                consultantPromotionListAdapter.setEmptyView(emptyView);
            }
        } else {
            // Later pages only close the load-more footer and append, so an empty later page
            // leaves the list unchanged.
            getBinding().smartRefreshLayout.finishLoadMore();
            if (!EmptyUtil.isEmpty(mModel.getList())) {
                consultantPromotionListAdapter.addData(mModel.getList());
            }
        }
        // A page shorter than 10 items counts as the last one. Seven items disables load-more,
        // while exactly 10 keeps it on, so the next pull may return 0 items and end it then.
        if (mModel.getList().size() < 10) {
            getBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * This fragment never requests the order list, so this presenter callback has nothing to do.
     */
    @Override
    public void getNewOrderOrderList(ConsultantNewUserListModel mModel) {

    }

    @Override
    public void getNewAmountOrderList(ConsultantNewAmountListModel mModel) {

    }
}
