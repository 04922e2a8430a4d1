/*
 * Shows a paged list for one status, fetched through NewMinePromotionPresenter.getUserAllianceList
 * and filtered by keyword and a time range. initEvent reads the newInstance arguments, creates the
 * adapter and wires both pull-down refresh and load-more, each of which also posts a ScreenEvent
 * on the default EventBus. initData clears any no-more-data state and requests the first page.
 * getUserAllianceListData replaces or appends rows by page, and the error callbacks undo a failed
 * page step. refreshData applies new filters from the host.
 */
package com.renrevik.video.qdd_video_c.ui.mine.promotion;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.PromotionNewCountModel;
import com.dallalor.mclibrary.bean.PromotionNewListModel;
import com.dallalor.mclibrary.bean.PromotionNewWalletModel;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.bean.event.ScreenEvent;
import com.renrevik.video.qdd_video_c.databinding.FragmentMinePromotionRightBinding;
import com.renrevik.video.qdd_video_c.presenter.NewMinePromotionPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.PromotionNewCenterAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class PromotionOrderListFragment extends BaseBindingLazyPresenFragment<FragmentMinePromotionRightBinding, NewMinePromotionPresenter> implements NewMinePromotionPresenter.NewMinePromotionView {
    private static final String ARG_STATUS = "status";
    private PromotionNewCenterAdapter promotionCenterAdapter;
    /**
     * Sent as the status with every request; initEvent overwrites this default whenever arguments
     * are present.
     */
    private String strStatus = "0";
    private PageInfo pageInfo = new PageInfo();
    //筛选条件
    private String strKeyword = "", strStartTime="",strEndTime="";

    public static PromotionOrderListFragment newInstance(String status,String keysword,String start_time,String end_time) {
        PromotionOrderListFragment fragment = new PromotionOrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STATUS, status);
        args.putString("keyword",keysword);
        args.putString("start_time",start_time);
        args.putString("end_time",end_time);
        fragment.setArguments(args);
        return fragment;
    }

    public void refreshData(String start_time,String end_time,String keyword) {
        // Returns without a request while pageInfo.page is 0. The filters given here are kept for
        // later pages and refreshes.
        strStartTime = start_time;
        strEndTime = end_time;
        strKeyword = keyword;
        if (pageInfo.page == 0) {
            return;
        }
        pageInfo.reset();
        // Passes the arguments directly, but they equal the fields just set, so later load-more
        // calls keep the same filters.
        mPresenter.getUserAllianceList(pageInfo.page,start_time,end_time, keyword, strStatus,false);
    }


    @Override
    protected NewMinePromotionPresenter createPresenter() {
        return new NewMinePromotionPresenter(this, mContext);
    }


    @Override
    protected void initEvent() {
        if (getArguments() != null) {
            strStatus = getArguments().getString(ARG_STATUS);
            strKeyword=getArguments().getString("keyword");
            strStartTime=getArguments().getString("start_time");
            strEndTime=getArguments().getString("end_time");
        }

        promotionCenterAdapter = new PromotionNewCenterAdapter(getActivity());
        LinearLayoutManager lm = new LinearLayoutManager(mContext);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvPromotionList.setLayoutManager(lm);
        getBinding().rvPromotionList.setAdapter(promotionCenterAdapter);

        // Pull-down refresh is left at the layout's default here rather than switched off, so a
        // pull runs onRefresh and reloads from the first page.
        getBinding().smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageInfo.nextPage();
                mPresenter.getUserAllianceList(pageInfo.page, strStartTime, strEndTime, strKeyword, strStatus,false);
                // Posts a ScreenEvent after issuing the request so subscribers on the default bus
                // hear that a load-more started; the constructor values are passed as they stand.
                EventBus.getDefault().post(new ScreenEvent("more",5,"","",""));
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageInfo.reset();
                mPresenter.getUserAllianceList(pageInfo.page, strStartTime, strEndTime, strKeyword, strStatus,false);
                // Posts a ScreenEvent once the first-page request is issued, so subscribers hear
                // of the refresh.
                EventBus.getDefault().post(new ScreenEvent("refresh",4,"","",""));
            }
        });
    }

    @Override
    protected void initData() {
        pageInfo.reset();
        // Clears a no-more-data state left by finishLoadMoreWithNoMoreData so load-more can fire
        // again after this reload; refreshData and onRefresh do not clear it.
        getBinding().smartRefreshLayout.setNoMoreData(false);
        mPresenter.getUserAllianceList(pageInfo.page, strStartTime, strEndTime, strKeyword, strStatus,true);
    }


    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
        } else {
            // Gives back the failed page: a load-more that moved page 3 to 4 and failed returns to
            // 3, so the next pull retries page 4.
            pageInfo.page--;
            getBinding().smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
        } else {
            pageInfo.page--;
            getBinding().smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onStatisticalSummaryData(PromotionNewWalletModel mModel) {

    }

    /**
     * A first-page answer replaces all rows, or clears them and shows an empty view. A later page
     * appends when its list is non-empty.
     */
    @Override
    public void getUserAllianceListData(PromotionNewListModel newListModel) {
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
            if (!newListModel.getList().isEmpty()) {
                promotionCenterAdapter.setNewData(newListModel.getList());
            } else {
                promotionCenterAdapter.setNewData(new ArrayList<>());
                EmptyView emptyView = new EmptyView(mContext);
                emptyView.setEmptyText("暂无数据");
                promotionCenterAdapter.setEmptyView(emptyView);
            }
        } else {
            getBinding().smartRefreshLayout.finishLoadMore();
            if (!EmptyUtil.isEmpty(newListModel.getList())) {
                promotionCenterAdapter.addData(newListModel.getList());
            }
        }
        // The threshold here is 10 rows, on first and later pages alike: a page of 9 ends
        // load-more, while a page of 10 keeps it on.
        if(newListModel.getList().size()<10){
            getBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Not used here; only getUserAllianceListData fills this screen.
     */
    @Override
    public void getOrderCountData(PromotionNewCountModel newCountModel) {

    }
}
