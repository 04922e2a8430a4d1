/*
 * Shows the paged, pull-to-refresh amount ranking list for one contract id taken from the fragment
 * arguments. initEvent reads the arguments and wires the RecyclerView adapter and the refresh
 * listener, initData requests the first page, and refreshData switches to another contract id.
 * Requests go through the presenter's getNewAmountOrderList; results come back to the method of
 * the same name here, and failures go to onErrorCode or onErrorThrowable. The shared pageInfo
 * decides whether a result replaces or extends the list and which spinner to stop.
 */
package com.renrevik.video.qdd_video_c.ui.mine.consultant;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ConsultantNewAmountListModel;
import com.dallalor.mclibrary.bean.ConsultantNewUserListModel;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.databinding.FragmentConsultantListBinding;
import com.renrevik.video.qdd_video_c.presenter.ConsultantListPromotionPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.ConsultantPromotionAmountAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class ConsultantPromotionAmountFragment extends BaseBindingLazyPresenFragment<FragmentConsultantListBinding,
        ConsultantListPromotionPresenter> implements ConsultantListPromotionPresenter.ConsultantListPromotionView {
    private static final String ARG_STATUS = "status";

    private String strStatus = "2";
    private PageInfo pageInfo = new PageInfo();
    private ConsultantPromotionAmountAdapter consultantPromotionAmountAdapter;
    private String contractId;

    /**
     * Stores the status and contract id under the keys that initEvent reads back.
     */
    public static ConsultantPromotionAmountFragment newInstance(String strStatus, String contract_id) {
        ConsultantPromotionAmountFragment fragment = new ConsultantPromotionAmountFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STATUS, strStatus);
        args.putString("contract_id", contract_id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing while pageInfo.page is 0. The given contract id is stored in contractId and
     * used for this request and later loads.
     */
    public void refreshData(String contract_id) {
        contractId = contract_id;
        if (pageInfo.page == 0) {
            return;
        }
        pageInfo.reset();
        mPresenter.getNewAmountOrderList(pageInfo.page, contract_id, false);
    }

    @Override
    protected ConsultantListPromotionPresenter createPresenter() {
        return new ConsultantListPromotionPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        if (getArguments() != null) {
            // If the fragment has no arguments, contractId stays null until refreshData sets it.
            strStatus = getArguments().getString(ARG_STATUS);
            contractId = getArguments().getString("contract_id");
        }

        consultantPromotionAmountAdapter = new ConsultantPromotionAmountAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvPromotionList.setLayoutManager(layoutManager);
        getBinding().rvPromotionList.setAdapter(consultantPromotionAmountAdapter);

        getBinding().smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and the error callbacks decrement it
                // again, so a failed load-more retries that page.
                pageInfo.nextPage();
                mPresenter.getNewAmountOrderList(pageInfo.page, contractId, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageInfo.reset();
                mPresenter.getNewAmountOrderList(pageInfo.page, contractId, false);
            }
        });


    }

    @Override
    protected void initData() {
        pageInfo.reset();
        // Clears a no-more-data state left by an earlier short page, so load-more is available
        // again.
        getBinding().smartRefreshLayout.setNoMoreData(false);
        mPresenter.getNewAmountOrderList(pageInfo.page, contractId, true);
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // On a failed first page only the refresh spinner is stopped; on a later page the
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

    /**
     * Empty: this fragment handles only the amount list callback.
     */
    @Override
    public void getNewOrderOrderList(ConsultantNewUserListModel mModel) {

    }

    @Override
    public void getNewAmountOrderList(ConsultantNewAmountListModel mModel) {
        // On the first page, the adapter data is replaced, or, for an empty list, cleared with an
        // EmptyView showing the no-data text. Non-empty results for later pages are appended.
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
            if (!mModel.getList().isEmpty()) {
                consultantPromotionAmountAdapter.setNewData(mModel.getList());
            } else {
                consultantPromotionAmountAdapter.setNewData(new ArrayList());
                EmptyView emptyView = new EmptyView(mContext);
                emptyView.setEmptyText("暂无数据");
                consultantPromotionAmountAdapter.setEmptyView(emptyView);
            }
        } else {
            getBinding().smartRefreshLayout.finishLoadMore();
            if (!EmptyUtil.isEmpty(mModel.getList())) {
                consultantPromotionAmountAdapter.addData(mModel.getList());
            }
        }

        // Fewer than 10 rows ends paging. For example, 4 rows trigger
        // finishLoadMoreWithNoMoreData, while 10 rows leave load-more on for another request.
        if (mModel.getList().size() < 10) {
            getBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Empty for the same reason as getNewOrderOrderList.
     */
    @Override
    public void getNewUsersOrderList(ConsultantNewUserListModel mModel) {

    }
}
