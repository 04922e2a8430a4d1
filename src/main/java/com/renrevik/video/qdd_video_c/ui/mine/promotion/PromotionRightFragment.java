/*
 * Shows one share type's promotion order list in a vertical RecyclerView and pages through it with
 * SmartRefreshLayout load-more. The share type comes from the fragment arguments in initEvent.
 * initData and refreshData request the first page, and onLoadMore requests the next one, all
 * through MinePromotionPresenter.getUserOrderList. Results arrive in onUserOrderListData, which
 * replaces or appends rows depending on whether pageInfo is on its first page, and the error
 * callbacks stop the matching indicator. pageInfo is the shared cursor: every request reads
 * pageInfo.page, so it must be reset or advanced before the call.
 */
package com.renrevik.video.qdd_video_c.ui.mine.promotion;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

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
import com.renrevik.video.qdd_video_c.ui.adapter.PromotionRightAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class PromotionRightFragment extends BaseBindingLazyPresenFragment<FragmentMinePromotionRightBinding, MinePromotionPresenter> implements MinePromotionPresenter.MinePromotionView {

    private PromotionRightAdapter promotionRightAdapter;
    /**
     * Share type sent with every order list request; it stays "0" unless arguments are present
     * when initEvent runs.
     */
    private String strShareType = "0";
    private static final String ARG_PARAM1 = "param1";
    /**
     * Paging cursor shared by the request methods and by the result and error callbacks.
     */
    private BaseBindingLazyPresenFragment.PageInfo pageInfo = new BaseBindingLazyPresenFragment.PageInfo();


    /**
     * Packs the share type and the two order values into the arguments bundle under their keys.
     */
    public static PromotionRightFragment newInstance(String param1, String order_create_time, String order_money) {
        PromotionRightFragment fragment = new PromotionRightFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString("order_create_time", order_create_time);
        args.putString("order_money", order_money);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reloads the first page when called from outside; while pageInfo.page is 0 it returns without
     * asking the presenter.
     */
    public void refreshData() {
        if (pageInfo.page == 0) return;
        pageInfo.reset();
        mPresenter.getUserOrderList(strShareType, "", pageInfo.page, false);
    }

    @Override
    protected MinePromotionPresenter createPresenter() {
        return new MinePromotionPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        if (getArguments() != null) {
            strShareType = getArguments().getString(ARG_PARAM1);
        }
        promotionRightAdapter = new PromotionRightAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(OrientationHelper.VERTICAL);
        getBinding().rvPromotionList.setLayoutManager(manager);
        getBinding().rvPromotionList.setAdapter(promotionRightAdapter);
        //SmartRefreshLayout
        getBinding().smartRefreshLayout.setEnableRefresh(false);
        // Pull-to-refresh is switched off above, so a pull does not reach onRefresh. Load-more
        // advances pageInfo before requesting, so the request carries the new page number.
        getBinding().smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageInfo.nextPage();
                mPresenter.getUserOrderList(strShareType, "", pageInfo.page, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageInfo.reset();
                mPresenter.getUserOrderList(strShareType, "", pageInfo.page, false);
            }
        });
    }

    @Override
    protected void initData() {
        pageInfo.reset();
        mPresenter.getUserOrderList(strShareType, "", pageInfo.page, false);
    }

    @Override
    public void onStatisticalSummaryData(PromotionSumModel mModel) {

    }

    @Override
    public void getUserAllianceListData(PromotionAllianceListBean allianceListBean) {

    }

    @Override
    public void onUserOrderListData(PromotionDetailListBean mBean) {
        // On the first page, stop the refresh spinner, then either replace all rows or, when the
        // list is empty, show an EmptyView with a no-data message instead.
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
            if (!mBean.getList().isEmpty()) {
                promotionRightAdapter.setNewData(mBean.getList());
            } else {
                EmptyView view = new EmptyView(mContext);
                view.setEmptyText("暂无数据");
                promotionRightAdapter.setEmptyView(view);
            }
        } else {
            // Later pages only append rows, and an empty page adds nothing.
            getBinding().smartRefreshLayout.finishLoadMore();
            if (!EmptyUtil.isEmpty(mBean.getList())) {
                promotionRightAdapter.addData(mBean.getList());
            }
        }
        // A page shorter than 15 items is taken as the last one. For example, 7 items switches
        // load-more to no-more-data, while exactly 15 leaves it on for another page.
        if (mBean.getList().size() < 15) {
            getBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getUserListData(PromotionListBean mUserList) {

    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // Stops whichever indicator the failed request started, so the refresh or load-more
        // spinner does not stay visible. A failed load-more steps the page back so it is retried.
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
        } else {
            pageInfo.page--;
            getBinding().smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        // Same recovery as onErrorCode, for failures reported as a throwable rather than an error
        // model.
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
        } else {
            pageInfo.page--;
            getBinding().smartRefreshLayout.finishLoadMore();
        }
    }
}
