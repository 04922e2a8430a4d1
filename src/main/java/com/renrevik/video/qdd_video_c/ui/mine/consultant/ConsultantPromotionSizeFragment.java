/*
 * Shows a paged list for one contract, fetched through the presenter's getNewOrderOrderList, in a
 * lazily loaded fragment that shares ConsultantListPromotionPresenter with the person fragment.
 * initEvent reads the contract id from the arguments and wires the adapter and the
 * refresh/load-more listener. initData then loads the first page. Responses arrive in
 * getNewOrderOrderList, which replaces or appends adapter rows, and the error callbacks close the
 * spinner and roll the page back after a failed load-more. The page counter in pageInfo is the
 * state that all these steps share.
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
import com.renrevik.video.qdd_video_c.ui.adapter.ConsultantPromotionSizeAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class ConsultantPromotionSizeFragment extends BaseBindingLazyPresenFragment<FragmentConsultantListBinding, ConsultantListPromotionPresenter> implements ConsultantListPromotionPresenter.ConsultantListPromotionView {

    /**
     * Bundle key for the status argument, shared by newInstance and initEvent.
     */
    private static final String ARG_STATUS = "status";
    //参数
    private String strStatus = "1";
    /**
     * Contract id from the arguments; it is sent with every refresh, load-more and initial
     * request.
     */
    private String contractId;
    /**
     * Page cursor. It is advanced by load-more, reset by refresh and initData, and decremented
     * when a later page fails.
     */
    private PageInfo pageInfo = new PageInfo();
    private ConsultantPromotionSizeAdapter consultantPromotionSizeAdapter;

    /**
     * Puts status and contract id into the arguments bundle so initEvent can read them after the
     * fragment is created or recreated.
     */
    public static ConsultantPromotionSizeFragment newInstance(String status, String contract_id) {
        ConsultantPromotionSizeFragment consultantPromotionSizeFragment = new ConsultantPromotionSizeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STATUS, status);
        args.putString("contract_id", contract_id);
        consultantPromotionSizeFragment.setArguments(args);
        return consultantPromotionSizeFragment;
    }

    /**
     * 外部刷新数据 作废第一页
     */
    public void refreshData(String contract_id) {
        // Returns without any request while page is 0. Otherwise it reloads the first page with
        // the passed id for this request only, and contractId keeps its argument value for later
        // pulls.
        if (pageInfo.page == 0) {
            return;
        }
        pageInfo.reset();
        mPresenter.getNewOrderOrderList(pageInfo.page, contract_id, false);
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
        consultantPromotionSizeAdapter = new ConsultantPromotionSizeAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        getBinding().rvPromotionList.setLayoutManager(linearLayoutManager);
        getBinding().rvPromotionList.setAdapter(consultantPromotionSizeAdapter);

        getBinding().smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageInfo.nextPage();
                // The counter is already advanced here, so the response counts as a later page and
                // is appended.
                mPresenter.getNewOrderOrderList(pageInfo.page, contractId, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets the page so the response replaces the whole list.
                pageInfo.reset();
                mPresenter.getNewOrderOrderList(pageInfo.page, contractId, false);
            }
        });
    }

    @Override
    protected void initData() {
        pageInfo.reset();
        // Re-enables load-more in case an earlier load ended with no more data.
        getBinding().smartRefreshLayout.setNoMoreData(false);
        // Only this first request passes true; the listener and refreshData pass false.
        mPresenter.getNewOrderOrderList(pageInfo.page, contractId, true);
    }

    /**
     * 出现异常
     */
    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
        } else {
            // The footer is closed before the page is rolled back. The rollback lets the next pull
            // request the failed page again.
            getBinding().smartRefreshLayout.finishLoadMore();
            pageInfo.page--;
        }
    }

    /**
     * 出现异常
     */
    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        // Thrown failures are handled exactly like error codes: first page closes refresh, later
        // pages close the footer and step back one page.
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
        } else {
            getBinding().smartRefreshLayout.finishLoadMore();
            pageInfo.page--;
        }
    }

    /**
     * This fragment never requests the user list, so this callback stays empty.
     */
    @Override
    public void getNewUsersOrderList(ConsultantNewUserListModel mModel) {

    }

    @Override
    public void getNewOrderOrderList(ConsultantNewUserListModel mModel) {

        // The first page replaces the rows. An empty result clears the list and shows a new empty
        // view with the no-data text.
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
            if (!mModel.getList().isEmpty()) {
                consultantPromotionSizeAdapter.setNewData(mModel.getList());
            } else {
                consultantPromotionSizeAdapter.setNewData(new ArrayList<>());
                EmptyView emptyView = new EmptyView(mContext);
                emptyView.setEmptyText("暂无数据");
                consultantPromotionSizeAdapter.setEmptyView(emptyView);
            }
        } else {
            // Later pages append only when non-empty, after closing the load-more footer.
            getBinding().smartRefreshLayout.finishLoadMore();
            if (!EmptyUtil.isEmpty(mModel.getList())) {
                consultantPromotionSizeAdapter.addData(mModel.getList());
            }
        }
        // Fewer than 10 items ends paging. For example, 4 items stops load-more, while 10 items
        // allows one more request.
        if (mModel.getList().size() < 10) {
            getBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getNewAmountOrderList(ConsultantNewAmountListModel mModel) {

    }
}
