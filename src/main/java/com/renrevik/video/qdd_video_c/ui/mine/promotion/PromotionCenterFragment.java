/*
 * Shows a paged list for one status, fetched through MinePromotionPresenter.getUserAllianceList
 * and filtered by keyword and a time range, while the package-name filter stays empty. initEvent
 * reads the newInstance arguments, creates the adapter the callbacks fill and wires load-more.
 * initData then asks for the first page. getUserAllianceListData replaces rows on the first page
 * and appends on later ones, and the two error callbacks close the pending animation and step the
 * page back. The host calls refreshData to apply new filters and reload from the first page.
 */
package com.renrevik.video.qdd_video_c.ui.mine.promotion;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.PromotionAllianceListBean;
import com.dallalor.mclibrary.bean.PromotionDetailListBean;
import com.dallalor.mclibrary.bean.PromotionListBean;
import com.dallalor.mclibrary.bean.PromotionSumModel;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.databinding.FragmentMinePromotionRightBinding;
import com.renrevik.video.qdd_video_c.presenter.MinePromotionPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.PromotionCenterAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class PromotionCenterFragment extends BaseBindingLazyPresenFragment<FragmentMinePromotionRightBinding, MinePromotionPresenter> implements MinePromotionPresenter.MinePromotionView {
    private static final String ARG_STATUS = "status";
    private PromotionCenterAdapter promotionCenterAdapter;
    /**
     * Sent as the status with every request; initEvent overwrites this default whenever arguments
     * are present.
     */
    private String strStatus = "1";
    /**
     * Read by both requests and callbacks: each answer or error is routed to refresh or load-more
     * handling by whether this is on its first page, so moving it while a request is pending would
     * send that answer down the wrong branch.
     */
    private PageInfo pageInfo = new PageInfo();
    //筛选条件
    private String strKeyword = "", strPackageName = "",strStartTime="",strEndTime="";

    /**
     * Packs the four values under the keys initEvent reads back; the key strings in both methods
     * must stay in step.
     */
    public static PromotionCenterFragment newInstance(String status,String keysword,String start_time,String end_time) {
        PromotionCenterFragment fragment = new PromotionCenterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STATUS, status);
        args.putString("keyword",keysword);
        args.putString("start_time",start_time);
        args.putString("end_time",end_time);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the filters before the guard, so while page is 0 they are only kept for later
     * requests; past the guard the list restarts at the first page with them.
     */
    public void refreshData(String start_time,String end_time,String keyword) {
        strStartTime = start_time;
        strEndTime = end_time;
        strKeyword = keyword;
        if (pageInfo.page == 0) {
            return;
        }
        pageInfo.reset();
        mPresenter.getUserAllianceList(pageInfo.page, strStartTime, strEndTime, strKeyword, strPackageName, strStatus,false);
    }


    @Override
    protected MinePromotionPresenter createPresenter() {
        return new MinePromotionPresenter(this, mContext);
    }


    @Override
    protected void initEvent() {
        if (getArguments() != null) {
            strStatus = getArguments().getString(ARG_STATUS);
            strKeyword=getArguments().getString("keyword");
            strStartTime=getArguments().getString("start_time");
            strEndTime=getArguments().getString("end_time");
        }

        promotionCenterAdapter = new PromotionCenterAdapter(getActivity());
        LinearLayoutManager lm = new LinearLayoutManager(mContext);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvPromotionList.setLayoutManager(lm);
        getBinding().rvPromotionList.setAdapter(promotionCenterAdapter);
        // Pull-down is switched off, so reloads come from initData and refreshData rather than a
        // gesture, though onRefresh stays wired below.
        getBinding().smartRefreshLayout.setEnableRefresh(false);
        getBinding().smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves before the request so the callback sees a later page and appends
                // instead of replacing.
                pageInfo.nextPage();
                mPresenter.getUserAllianceList(pageInfo.page, strStartTime, strEndTime, strKeyword, strPackageName, strStatus,false);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageInfo.reset();
                mPresenter.getUserAllianceList(pageInfo.page, strStartTime, strEndTime, strKeyword, strPackageName, strStatus,false);
            }
        });
    }

    @Override
    protected void initData() {
        pageInfo.reset();
        // The only call in this class that passes true as the last argument.
        mPresenter.getUserAllianceList(pageInfo.page, strStartTime, strEndTime, strKeyword, strPackageName, strStatus,true);
    }

    /**
     * Not used here; only getUserAllianceListData fills this screen.
     */
    @Override
    public void getUserListData(PromotionListBean mUserList) {

    }

    @Override
    public void getUserAllianceListData(PromotionAllianceListBean allianceListBean) {
        // A first-page answer replaces all rows, or clears them and shows an empty view when the
        // list is empty.
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
            if (!allianceListBean.getList().isEmpty()) {
                promotionCenterAdapter.setNewData(allianceListBean.getList());
            } else {
                promotionCenterAdapter.setNewData(new ArrayList<>());
                EmptyView emptyView = new EmptyView(mContext);
                emptyView.setEmptyText("暂无数据");
                promotionCenterAdapter.setEmptyView(emptyView);
            }
        } else {
            getBinding().smartRefreshLayout.finishLoadMore();
            if (!EmptyUtil.isEmpty(allianceListBean.getList())) {
                promotionCenterAdapter.addData(allianceListBean.getList());
            }
        }
        // Fewer than 15 rows marks the last page on first and later pages alike: 12 rows ends
        // load-more at once, while exactly 15 leaves it on until a shorter page arrives.
        if(allianceListBean.getList().size()<15){
            getBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void onStatisticalSummaryData(PromotionSumModel mModel) {

    }

    @Override
    public void onUserOrderListData(PromotionDetailListBean mBean) {

    }


    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
        } else {
            // Gives back the failed page: a load-more that moved page 2 to 3 and failed drops back
            // to 2, so the next pull asks for page 3 again.
            pageInfo.page--;
            getBinding().smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Exceptions are recovered exactly as onErrorCode recovers error codes.
     */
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
}
