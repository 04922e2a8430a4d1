/*
 * Shows one promoted member's avatar and name from the launch extras and pages through that
 * member's orders with pull-to-refresh and load-more. Every request goes through the presenter
 * with pageInfo.page. Replies come back to onUserOrderListData or to the two error callbacks, and
 * each checks pageInfo to decide whether to finish a refresh or a load-more. loadMoreFailed links
 * a failed load-more to the next one so that the same page is requested again.
 */
package com.renrevik.video.qdd_video_c.ui.mine;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.PromotionAllianceListBean;
import com.dallalor.mclibrary.bean.PromotionDetailListBean;
import com.dallalor.mclibrary.bean.PromotionListBean;
import com.dallalor.mclibrary.bean.PromotionSumModel;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityMinePromotionDetailBinding;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.presenter.MinePromotionPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.PromotionDetailListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 推广会员详情：头部显示该会员的头像和昵称，下面是他的全部收益订单，每页 15 条。
 */
public class MinePromotionDetailActivity extends BaseBindingPresenActivity<ActivityMinePromotionDetailBinding, MinePromotionPresenter> implements MinePromotionPresenter.MinePromotionView {

    private PromotionDetailListAdapter mAdapter;
    /**
     * Holds the page number each request sends; reset starts over and nextPage advances.
     */
    private PageInfo pageInfo = new PageInfo();
    private String userId = "";
    /**
     * Set when a load-more fails, so the next load-more repeats that page: if page 2 fails, the
     * next pull asks for page 2 again instead of page 3.
     */
    private boolean loadMoreFailed = false;

    public static void start(Context mContext, String userId, String nickname, String avatar) {
        Intent intent = new Intent(mContext, MinePromotionDetailActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("nickname", nickname);
        intent.putExtra("avatar", avatar);
        mContext.startActivity(intent);
    }

    @Override
    protected MinePromotionPresenter createPresenter() {
        return new MinePromotionPresenter(this, mContext);
    }

    @Override
    protected void initView() {
        setStatusBar();
        userId = getIntent().getStringExtra("userId");
        getBinding().llTitle.tvTitle.setText("推广详情");
        getBinding().llTitle.ivBack.setOnClickListener(v -> finish());
        getBinding().viewTitle.tvName.setText(getIntent().getStringExtra("nickname"));
        LoadImageApi.getInstance().setCirclePicture(mContext, getBinding().viewTitle.tvPhoto,
                getIntent().getStringExtra("avatar"), R.mipmap.dagdh);

        mAdapter = new PromotionDetailListAdapter(mContext);
        getBinding().rvPromotionDetailList.setLayoutManager(new LinearLayoutManager(mContext));
        getBinding().rvPromotionDetailList.setAdapter(mAdapter);
        getBinding().smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!loadMoreFailed) {
                    pageInfo.nextPage();
                }
                // Cleared before the request, so a second failure sets it again through the error
                // callbacks.
                loadMoreFailed = false;
                mPresenter.getUserOrderList("0", userId, pageInfo.page, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageInfo.reset();
                loadMoreFailed = false;
                // A refresh reopens load-more after an earlier short page had closed it.
                getBinding().smartRefreshLayout.setNoMoreData(false);
                mPresenter.getUserOrderList("0", userId, pageInfo.page, false);
            }
        });
    }

    @Override
    protected void initData() {
        pageInfo.reset();
        mPresenter.getUserOrderList("0", userId, pageInfo.page, true);
    }

    @Override
    public void onUserOrderListData(PromotionDetailListBean mBean) {
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
            // The first page replaces whatever was shown, so a refresh drops all the pages loaded
            // before it.
            mAdapter.setNewData(mBean.getList());
            if (EmptyUtil.isEmpty(mBean.getList())) {
                EmptyView view = new EmptyView(mContext);
                view.setEmptyText("暂无数据");
                mAdapter.setEmptyView(view);
            }
        } else {
            getBinding().smartRefreshLayout.finishLoadMore();
            if (!EmptyUtil.isEmpty(mBean.getList())) {
                mAdapter.addData(mBean.getList());
            }
        }
        // A page shorter than 15 rows ends paging. If the last page holds exactly 15 rows, one
        // more request returns nothing and ends paging then.
        if (mBean.getList() == null || mBean.getList().size() < 15) {
            getBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onStatisticalSummaryData(PromotionSumModel mModel) {
    }

    @Override
    public void getUserListData(PromotionListBean mUserList) {
    }

    @Override
    public void getUserAllianceListData(PromotionAllianceListBean mDate) {
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // The current page decides the handling: on the first page the refresh is just finished,
        // and on later pages the page is also marked for a retry.
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
        } else {
            loadMoreFailed = true;
            getBinding().smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        // Handles failures that raise an exception the same way as onErrorCode.
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
        } else {
            loadMoreFailed = true;
            getBinding().smartRefreshLayout.finishLoadMore();
        }
    }
}
