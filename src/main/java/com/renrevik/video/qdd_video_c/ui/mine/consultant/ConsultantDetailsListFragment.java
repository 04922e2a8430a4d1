/*
 * Shows a paged, pull-to-refresh list of contract orders for one status, contract id and id, all
 * passed in through the fragment arguments. initEvent reads the arguments and wires the
 * RecyclerView adapter and the SmartRefreshLayout listener, and initData then requests the first
 * page. Each request goes through the presenter, which calls back getContractOrderList with the
 * result or onErrorCode/onErrorThrowable on failure. The shared pageInfo decides whether a result
 * replaces or extends the list and which refresh spinner to stop.
 */
package com.renrevik.video.qdd_video_c.ui.mine.consultant;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ConsultantOrderListModel;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.databinding.FragmentConsultantListBinding;
import com.renrevik.video.qdd_video_c.presenter.ConsultantListDetailsPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.ConsultantDetailListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class ConsultantDetailsListFragment extends BaseBindingLazyPresenFragment<FragmentConsultantListBinding,
        ConsultantListDetailsPresenter> implements ConsultantListDetailsPresenter.ConsultantListDetailsView {
    /**
     * Key under which newInstance stores the status and initEvent reads it back; the contract_id
     * and id literals must likewise match in both places.
     */
    private static final String ARG_STATUS = "status";

    /**
     * Keeps the value "0" only when the fragment was created without arguments.
     */
    private String strStatus = "0";
    private PageInfo pageInfo = new PageInfo();
    private ConsultantDetailListAdapter consultantDetailListAdapter;
    private String contractId,strId;

    public static ConsultantDetailsListFragment newInstance(String strStatus, String contract_id,String id) {
        ConsultantDetailsListFragment fragment = new ConsultantDetailsListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STATUS, strStatus);
        args.putString("contract_id", contract_id);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing while pageInfo.page is 0. Otherwise it resets pageInfo and requests with the
     * passed status, contract id and id. Those values go only into this request, so later
     * load-more and pull-to-refresh calls keep using the fields read from the arguments.
     */
    public void refreshData(String strStatus, String contract_id,String id) {
        if (pageInfo.page == 0) {
            return;
        }
        pageInfo.reset();
        mPresenter.getContractOrderList(pageInfo.page, contract_id, strStatus, id,false);
    }

    @Override
    protected ConsultantListDetailsPresenter createPresenter() {
        return new ConsultantListDetailsPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        if (getArguments() != null) {
            strStatus = getArguments().getString(ARG_STATUS);
            contractId = getArguments().getString("contract_id");
            strId = getArguments().getString("id");
        }

        consultantDetailListAdapter = new ConsultantDetailListAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvPromotionList.setLayoutManager(layoutManager);
        getBinding().rvPromotionList.setAdapter(consultantDetailListAdapter);

        getBinding().smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and the error callbacks step it back,
                // so a failed load-more retries the same page.
                pageInfo.nextPage();
                mPresenter.getContractOrderList(pageInfo.page, contractId, strStatus, strId,false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageInfo.reset();
                mPresenter.getContractOrderList(pageInfo.page, contractId, strStatus, strId, false);
            }
        });


    }

    @Override
    protected void initData() {
        pageInfo.reset();
        // Clears any earlier no-more-data state so load-more works again after a reload.
        getBinding().smartRefreshLayout.setNoMoreData(false);
        mPresenter.getContractOrderList(pageInfo.page, contractId, strStatus, strId, true);
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // A failed first page only needs the refresh spinner stopped; on a later page the
        // load-more spinner stops and the page number is rolled back.
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
        } else {
            getBinding().smartRefreshLayout.finishLoadMore();
            pageInfo.page--;
        }
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
        } else {
            getBinding().smartRefreshLayout.finishLoadMore();
            pageInfo.page--;
        }
    }

    @Override
    public void getContractOrderList(ConsultantOrderListModel mModel) {
        // First-page results replace the adapter contents, and an empty first page installs an
        // EmptyView with the no-data text. Results for later pages are appended, and empty ones
        // are ignored.
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
            if (!mModel.getList().isEmpty()) {
                consultantDetailListAdapter.setNewData(mModel.getList());
            } else {
                consultantDetailListAdapter.setNewData(new ArrayList());
                EmptyView emptyView = new EmptyView(mContext);
                emptyView.setEmptyText("暂无数据");
                consultantDetailListAdapter.setEmptyView(emptyView);
            }
        } else {
            getBinding().smartRefreshLayout.finishLoadMore();
            if (!EmptyUtil.isEmpty(mModel.getList())) {
                consultantDetailListAdapter.addData(mModel.getList());
            }
        }

        // A page shorter than 10 rows is taken as the last. For example, 7 rows stop load-more,
        // while exactly 10 leave it on for one more request that may come back empty.
        if (EmptyUtil.isEmpty(mModel.getList()) || mModel.getList().size() < 10) {
            getBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
