/*
 * Lists all privilege cards of one merchant in a vertical list, ten per page, with pull-to-refresh
 * and load-more. initEvent reads the merchant id from the arguments and wires the list. initData
 * resets paging and requests the first page. MerchantPreSenter answers through
 * apiPrivilegeCardList, which replaces the list on the first page and appends on later ones.
 * Failed requests roll the page back so the next load-more retries it. The goods, cart, SKU,
 * category and course callbacks are left empty.
 */
package com.renrevik.video.qdd_video_c.ui.follow.nearbymerchants.merchant;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.CourseModel;
import com.dallalor.mclibrary.bean.GoodsDetModel;
import com.dallalor.mclibrary.bean.MerchantGoodsModel;
import com.dallalor.mclibrary.bean.PrivilegeCardModel;
import com.dallalor.mclibrary.bean.StoreCateListModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.FragmentMerchantCardBinding;
import com.renrevik.video.qdd_video_c.presenter.MerchantPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.PrivilegeCardAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class MerchantPrivilegeCardFragment extends BaseBindingLazyPresenFragment<FragmentMerchantCardBinding, MerchantPreSenter>
        implements MerchantPreSenter.MerchantView {

    private String merchantId = "";
    /**
     * Paging for the card list: reset, nextPage and the error callbacks all move it, and the
     * response handler reads it.
     */
    BaseBindingLazyPresenFragment.PageInfo mPageInfo = new BaseBindingLazyPresenFragment.PageInfo();

    private PrivilegeCardAdapter mCardAdapter = null;


    public static MerchantPrivilegeCardFragment getInstance(String merchantId) {
        Bundle bundle = new Bundle();
        bundle.putString("merchantId", merchantId);
        MerchantPrivilegeCardFragment fragment = new MerchantPrivilegeCardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MerchantPreSenter createPresenter() {
        return new MerchantPreSenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        if (getArguments() != null) {
            // Must run before the listeners below, because every card request passes merchantId.
            merchantId = getArguments().getString("merchantId");
        }
        getBinding().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPageInfo.reset();
                // Refresh and load-more both ask for ten cards at mPageInfo.page;
                // apiPrivilegeCardList tells them apart only through isFirstPage.
                mPresenter.apiPrivilegeCardList(merchantId, mPageInfo.page, 10, "12", false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPageInfo.nextPage();
                mPresenter.apiPrivilegeCardList(merchantId, mPageInfo.page, 10, "12", false);

            }
        });


        mCardAdapter = new PrivilegeCardAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvCard.setLayoutManager(manager);
        getBinding().rvCard.setAdapter(mCardAdapter);
        // Same buy routing as the home tab. A non-blank alliance package id opens details. Type
        // "1" with receive type 1, 2 or 4 requests video info. Anything else opens card details.
        mCardAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.bt_buy) {
                if (!StringUtils.isBlanks(mCardAdapter.getData().get(i).getAlliance_package_id())) {
                    JumpUtil.cardDetails(mContext, mCardAdapter.getData().get(i).getId(), "1","");
                } else {
                    if ("1".equals(mCardAdapter.getData().get(i).getType())) {
                        if ("1".equals(mCardAdapter.getData().get(i).getReceive_type()) |
                                "2".equals(mCardAdapter.getData().get(i).getReceive_type()) |
                                "4".equals(mCardAdapter.getData().get(i).getReceive_type())) {
                            mPresenter.apiReceiveVideoInfo(mCardAdapter.getData().get(i).getId());
                        } else {
                            JumpUtil.cardDetails(mContext, mCardAdapter.getData().get(i).getId(), "1","");
                        }
                    } else {
                        JumpUtil.cardDetails(mContext, mCardAdapter.getData().get(i).getId(), "1","");
                    }
                }
            }
        });
        // A tap elsewhere on a row always opens card details.
        mCardAdapter.setOnItemClickListener((adapter, view, i) -> JumpUtil.cardDetails(mContext, mCardAdapter.getData().get(i).getId(), "1",""));

    }

    @Override
    protected void initData() {
        // Paging is reset before the first request, so the response takes the first-page branch
        // and replaces the list.
        mPageInfo.reset();
        mPresenter.apiPrivilegeCardList(merchantId,mPageInfo.page,10, "12", true);
    }

    @Override

    public void apiPrivilegeCardList(PrivilegeCardModel mCardModel) {
        // An empty first page clears the list, shows an EmptyView placeholder and marks no more
        // data, so load-more stops. A non-empty later page is appended; an empty later page only
        // marks no more data.
        if (mPageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh();
            if (!mCardModel.getList().isEmpty()) {
                mCardAdapter.setNewData(mCardModel.getList());
            } else {
                mCardAdapter.setNewData(new ArrayList<>());
                mCardAdapter.setEmptyView(new EmptyView(mContext));
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
        }else {
            getBinding().refresh.finishLoadMore();
            if (!mCardModel.getList().isEmpty()) {
                mCardAdapter.addData(mCardModel.getList());
            } else {
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void apiReceiveVideoInfo(String videoId) {
        // A blank id shows a toast saying the video was taken down; any other id starts playback
        // for that id.
        if (!StringUtils.isBlanks(videoId)) {
            JumpUtil.videoStart(mContext, videoId);
        } else {
            toastMsg("视频下架...");
        }
    }
    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        // A first-page failure finishes the refresh as failed. A later page is stepped back only
        // while loading: if page 2 fails, page returns to 1 and the next load-more asks for 2
        // again.
        if (mPageInfo.isFirstPage()){
            getBinding().refresh.finishRefresh(false);
        }else{
            if (getBinding().refresh.isLoading()) {
                mPageInfo.page--;
            }
            getBinding().refresh.finishLoadMore(false);
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {
        // Does the same rollback as onErrorThrowable, for responses that carry an error code.
        super.onErrorCode(model);
        if (mPageInfo.isFirstPage()){
            getBinding().refresh.finishRefresh(false);
        }else{
            if (getBinding().refresh.isLoading()) {
                mPageInfo.page--;
            }
            getBinding().refresh.finishLoadMore(false);
        }
    }

    @Override
    public void apiAddCar() {

    }

    @Override
    public void apiGoodsSkuDate(GoodsDetModel mModel) {

    }

    @Override
    public void apiMerchantGoodsList(MerchantGoodsModel mGoodsModel) {

    }

    @Override
    public void apiStoreCateList(StoreCateListModel mModel, String type) {

    }

    @Override
    public void onApiSeachCourseList(CourseModel mModel) {

    }
}
