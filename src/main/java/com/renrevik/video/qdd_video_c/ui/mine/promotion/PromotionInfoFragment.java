/*
 * Shows a paged user list through MinePromotionPresenter.getUserList, filtered by a type from the
 * arguments, a keyword, an order creation time and an order amount. initEvent reads the arguments,
 * sets up the adapter and its item click, and wires load-more. initData then requests the first
 * page. getUserListData replaces or appends rows by page, and the error callbacks undo a failed
 * page step. The host calls refreshData or refreshKeywords to change filters and reload from the
 * first page.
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
import com.renrevik.video.qdd_video_c.databinding.FragmentMinePromotionBinding;
import com.renrevik.video.qdd_video_c.presenter.MinePromotionPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.PromotionListAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.MinePromotionDetailActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class PromotionInfoFragment extends BaseBindingLazyPresenFragment<FragmentMinePromotionBinding, MinePromotionPresenter> implements MinePromotionPresenter.MinePromotionView {


    private static final String ARG_PARAM1 = "param1";

    /**
     * Sent as the type filter with every getUserList call; initEvent replaces this default from
     * ARG_PARAM1.
     */
    private String strType = "0";
    /**
     * Starts empty and changes only through refreshKeywords, which compares against it to skip
     * repeat searches.
     */
    private String keywords = "";
    private String order_create_time = "";
    private String order_money = "";
    private PromotionListAdapter mAdapter;

    private PageInfo pageInfo=new PageInfo();

    public static PromotionInfoFragment newInstance(String param1,String order_create_time,String order_money) {
        PromotionInfoFragment fragment = new PromotionInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString("order_create_time",order_create_time);
        args.putString("order_money",order_money);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * The guard runs before the fields are set, so while page is 0 the new time and amount values
     * are dropped rather than kept; past it, they are stored and the list restarts at the first
     * page.
     */
    public void refreshData(String order_create_time, String order_money){
        if(pageInfo.page==0){
            return;
        }
        this.order_create_time=order_create_time;
        this.order_money=order_money;
        pageInfo.reset();
        mPresenter.getUserList(pageInfo.page, keywords, strType, order_create_time, order_money,false);
    }

    /**
     * Has no page-0 guard, unlike refreshData. The new key is stored before the request so later
     * load-more calls keep searching with it.
     */
    public void refreshKeywords(String key) {
        //防止重复查询
        if(keywords.equals(key)){
            return;
        }
        this.keywords = key;
        pageInfo.reset();
        mPresenter.getUserList(pageInfo.page, key, strType, order_create_time, order_money,false);
    }

    @Override
    protected MinePromotionPresenter createPresenter() {
        return new MinePromotionPresenter(this, mContext);
    }



    @Override
    protected void initEvent() {
        if (getArguments() != null) {
            strType = getArguments().getString(ARG_PARAM1);
            order_create_time=getArguments().getString("order_create_time");
            order_money=getArguments().getString("order_money");
        }

        mAdapter = new PromotionListAdapter(getActivity());
        LinearLayoutManager lm = new LinearLayoutManager(mContext);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvPromotionList.setLayoutManager(lm);
        getBinding().rvPromotionList.setAdapter(mAdapter);
        // Reads the user id, nickname and avatar from the row at the clicked position and opens
        // the detail screen with them.
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            MinePromotionDetailActivity.start(mContext,mAdapter.getData().get(position).getUserId(),mAdapter.getData().get(position).getNickname(),mAdapter.getData().get(position).getAvatar());
        }));

        //上拉加载，下拉刷新
        getBinding().smartRefreshLayout.setEnableRefresh(false);
        getBinding().smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moving the page first makes getUserListData take its append branch for this
                // answer.
                pageInfo.nextPage();
                mPresenter.getUserList(pageInfo.page, keywords, strType, order_create_time, order_money,false);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageInfo.reset();
                mPresenter.getUserList(pageInfo.page, keywords, strType, order_create_time, order_money,false);
            }
        });
    }

    @Override
    protected void initData() {
        // The only call in this class that passes true as the last argument; it starts paging from
        // the reset position.
        pageInfo.reset();
        mPresenter.getUserList(pageInfo.page, keywords, strType, order_create_time, order_money,true);
    }

    @Override
    public void getUserListData(PromotionListBean mUserList) {
        // First-page answers replace the rows or show the empty view. Later pages append when
        // non-empty. No row-count check calls finishLoadMoreWithNoMoreData here, so load-more
        // stays available after the last page.
        if (pageInfo.isFirstPage()) {
            getBinding().smartRefreshLayout.finishRefresh();
            if (!mUserList.getList().isEmpty()) {
                mAdapter.setNewData(mUserList.getList());
            } else {
                mAdapter.setNewData(new ArrayList<>());
                EmptyView emptyView = new EmptyView(mContext);
                emptyView.setEmptyText("暂无数据");
                mAdapter.setEmptyView(emptyView);
            }
        } else {
            getBinding().smartRefreshLayout.finishLoadMore();
            if (!EmptyUtil.isEmpty(mUserList.getList())) {
                mAdapter.addData(mUserList.getList());
            }
        }
    }

    /**
     * Not used here; only getUserListData fills this screen.
     */
    @Override
    public void getUserAllianceListData(PromotionAllianceListBean allianceListBean) {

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
        // Ends the animation that matches the page that failed; a failed load-more gives its
        // page back, so the next load-more asks for it again.
        if(pageInfo.isFirstPage()){
            getBinding().smartRefreshLayout.finishRefresh();
        }else {
            pageInfo.page--;
            getBinding().smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Exceptions are recovered the same way as error codes in onErrorCode above.
     */
    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        if(pageInfo.isFirstPage()){
            getBinding().smartRefreshLayout.finishRefresh();
        }else {
            pageInfo.page--;
            getBinding().smartRefreshLayout.finishLoadMore();
        }
    }
}
