/*
 * Shows a merchant's goods filtered by a two-level category picker: a vertical first-level list
 * (rvStore), a one-row horizontal second-level strip (rvTwoStore) and a vertical, paged goods list
 * with pull-to-refresh. Loading is chained: initData asks for level "1" categories, that reply
 * selects the first entry and asks for its level "2", and the level "2" reply selects its first
 * entry and loads page one of goods. cateId holds the id sent with every goods request and is
 * overwritten by each selection, so refresh and load-more reuse the latest choice. Paging results
 * and errors are read against mPageInfo, and tapping a goods child view opens SKU selection.
 */
package com.renrevik.video.qdd_video_c.ui.follow.nearbymerchants.merchant;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.CourseModel;
import com.dallalor.mclibrary.bean.GoodsDetModel;
import com.dallalor.mclibrary.bean.MerchantGoodsModel;
import com.dallalor.mclibrary.bean.PrivilegeCardModel;
import com.dallalor.mclibrary.bean.StoreCateListModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.views.EmptyView;
import com.dallalor.mclibrary.views.StaggeredDividerItemDecoration;
import com.renrevik.video.qdd_video_c.databinding.FragmentMerchantGoodsBinding;
import com.renrevik.video.qdd_video_c.dialog.merchant.GoodsSkuDialog;
import com.renrevik.video.qdd_video_c.presenter.MerchantPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.MerChantStoreCateAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.MerChantStoreTwoAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.MerchantGoodsAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class MerchantGoodsFragment extends BaseBindingLazyPresenFragment<FragmentMerchantGoodsBinding, MerchantPreSenter> implements MerchantPreSenter.MerchantView {

    PageInfo mPageInfo = new PageInfo();
    private String merchantId = "";
    private MerchantGoodsAdapter mGoodsAdpater = null;
    private MerChantStoreCateAdapter mOneAdapter = null;
    private MerChantStoreTwoAdapter mTwoAdapter = null;
    /**
     * On the first load, if the first level comes back empty, this is still "" when goods are
     * requested, so that request carries no category.
     */
    private String cateId = "";

    public static MerchantGoodsFragment getInstance( String merchantId){
        final Bundle bundle = new Bundle();
        bundle.putString("merchantId",merchantId);
        MerchantGoodsFragment  fragment= new MerchantGoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MerchantPreSenter createPresenter() {
        return new MerchantPreSenter(this,mContext);
    }

    @Override
    protected void initEvent() {
        if (getArguments() != null) {
            merchantId = getArguments().getString("merchantId");
        }
        mGoodsAdpater = new MerchantGoodsAdapter(mContext);
        LinearLayoutManager mLLM = new LinearLayoutManager(mContext);
        mLLM.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvGoods.setLayoutManager(mLLM);
        getBinding().rvGoods.setAdapter(mGoodsAdpater);
        mGoodsAdpater.setOnItemClickListener((adapter, view, position) -> {
            JumpUtil.goodsDetails(mGoodsAdpater.getData().get(position).getId());
        });

        // Any child view reacts, with no view-id check, but only for a logged-in user. Otherwise
        // nothing happens.
        mGoodsAdpater.setOnItemChildClickListener((adapter, view, position) -> {
            if (UserInfoManager.isLogin()) {
                mPresenter.apiGoodsSkuDate(mGoodsAdpater.getData().get(position).getId());
            }else {
                return;
            }
        });

        mOneAdapter = new MerChantStoreCateAdapter(mContext);
        LinearLayoutManager mLLm = new LinearLayoutManager(mContext);
        mLLm.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvStore.setLayoutManager(mLLm);
        getBinding().rvStore.setAdapter(mOneAdapter);
        // Keeps a single selection: a tap on the entry that is already checked is ignored, and
        // otherwise every icCheck is cleared, the tapped entry is set to 1 and its second level is
        // requested. Goods are not reloaded here; that happens when apiStoreCateList handles the
        // type "2" reply.
        mOneAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (1 == mOneAdapter.getData().get(position).icCheck) return;
            for (StoreCateListModel.ListBean bean : mOneAdapter.getData()) {
                bean.icCheck = 0;
            }
            mOneAdapter.getData().get(position).icCheck = 1;
            mOneAdapter.notifyDataSetChanged();
            cateId = mOneAdapter.getData().get(position).getId();
            mPresenter.apiStoreCateList(merchantId,cateId,"2", false);
        });

        mTwoAdapter = new MerChantStoreTwoAdapter(mContext);
        // One span laid out horizontally gives a single scrolling row. The divider gets 0f spacing
        // and a span count of 1 to match.
        StaggeredGridLayoutManager mLLm2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        getBinding().rvTwoStore.setLayoutManager(mLLm2);
        getBinding().rvTwoStore.addItemDecoration(new StaggeredDividerItemDecoration(getActivity(),0f,1));
        getBinding().rvTwoStore.setAdapter(mTwoAdapter);

        // Uses the same single selection as the first level, but a new choice reloads goods at
        // once. The no-more-data flag and the page are reset first, so a list that had reached its
        // end can load more again.
        mTwoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (1 == mTwoAdapter.getData().get(position).icCheck) return;
            for (StoreCateListModel.ListBean bean : mTwoAdapter.getData()) {
                bean.icCheck = 0;
            }
            mTwoAdapter.getData().get(position).icCheck = 1;
            mTwoAdapter.notifyDataSetChanged();
            cateId = mTwoAdapter.getData().get(position).getId();
            getBinding().refresh.setNoMoreData(false);
            mPageInfo.reset();
            apiGoodsData(cateId,true);
        });

        getBinding().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both gestures reuse the current cateId, and refresh starts again from the first
                // page.
                mPageInfo.reset();
                apiGoodsData(cateId,false);
            }
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPageInfo.nextPage();
                apiGoodsData(cateId,false);
            }
        });
    }

    @Override
    protected void initData() {
        // Requests level "1" with parent id "0" and the last flag set to true. The chain continues
        // in apiStoreCateList.
        mPresenter.apiStoreCateList(merchantId,"0","1", true);
    }

    /**
     * Single path for goods requests: the page size is fixed at 10, the remaining filters are
     * blank and the caller's isLoad flag is passed through.
     */
    private void apiGoodsData(String cateId,boolean isLoad){
        // Jumps to the top only when the first page is requested, so load-more keeps the position.
        if (mPageInfo.isFirstPage()) {
            getBinding().rvGoods.scrollToPosition(0);
        }
        mPresenter.apiMerchantGoodsList(mPageInfo.page,10,merchantId,cateId,"","","",isLoad);
    }

    @Override
    public void apiStoreCateList(StoreCateListModel mModel, String type) {
        // Only the level strings "1" and "2" are handled, and any other type does nothing.
        switch (type){
            case "1":
                // Example: a first level [A, B] marks A as checked, sets cateId to A's id and
                // requests A's second level. With no first level, the strip is hidden and goods
                // load with whatever cateId holds.
                if (!mModel.getList().isEmpty()){
                    cateId = mModel.getList().get(0).getId();
                    mModel.getList().get(0).icCheck = 1;
                    mOneAdapter.setNewData(mModel.getList());
                    mPresenter.apiStoreCateList(merchantId,cateId,"2", false);
                }else {
                    getBinding().rvTwoStore.setVisibility(View.GONE);
                    mOneAdapter.setNewData(new ArrayList<>());
                    mPageInfo.reset();
                    apiGoodsData(cateId,false);
                }
                break;
            case "2":
                // Example: a second level [A1, A2] under A shows the strip, checks A1 and loads
                // goods for A1 with the flag set to true. If A has no second level, cateId keeps
                // A's id, so goods are listed for A itself.
                if (!mModel.getList().isEmpty()){
                    getBinding().rvTwoStore.setVisibility(View.VISIBLE);
                    cateId = mModel.getList().get(0).getId();
                    mModel.getList().get(0).icCheck = 1;
                    mTwoAdapter.setNewData(mModel.getList());
                    getBinding().refresh.setNoMoreData(false);
                    mPageInfo.reset();
                    apiGoodsData(cateId,true);
                }else {
                    getBinding().rvTwoStore.setVisibility(View.GONE);
                    mTwoAdapter.setNewData(new ArrayList<>());
                    getBinding().refresh.setNoMoreData(false);
                    mPageInfo.reset();
                    apiGoodsData(cateId,false);
                }
                break;
        }
    }

    @Override
    public void apiGoodsSkuDate(GoodsDetModel mModel) {
        // Passes the model as a Serializable argument under "GoodsSkuDialog" and tags the dialog
        // with its class name.
        GoodsSkuDialog skuDialog = new GoodsSkuDialog(mContext);
        Bundle bundle = new Bundle();
        bundle.putSerializable("GoodsSkuDialog",mModel);
        skuDialog.setArguments(bundle);
        skuDialog.show(getChildFragmentManager(), skuDialog.getClass().getName());
    }

    @Override
    public void apiMerchantGoodsList(MerchantGoodsModel mGoodsModel) {
        // A first page replaces the list, or, when empty, clears it, shows an EmptyView and ends
        // paging. Later pages are appended until an empty one ends paging.
        if (mPageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh();
            if (!mGoodsModel.getList().isEmpty()) {
                mGoodsAdpater.setNewData(mGoodsModel.getList());
            } else {
                mGoodsAdpater.setNewData(new ArrayList<>());
                mGoodsAdpater.setEmptyView(new EmptyView(mContext));
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            getBinding().refresh.finishLoadMore();
            if (!mGoodsModel.getList().isEmpty()) {
                mGoodsAdpater.addData(mGoodsModel.getList());
            } else {
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        if (mPageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh(false);
        } else {
            // Steps the page back only while a load-more is running, so a failed load-more does
            // not leave the counter ahead, and then closes the load-more as failed.
            if (getBinding().refresh.isLoading()) {
                mPageInfo.page--;
            }
            getBinding().refresh.finishLoadMore(false);
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // Same recovery as onErrorThrowable, applied to replies that carry an error code.
        if (mPageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh(false);
        } else {
            if (getBinding().refresh.isLoading()) {
                mPageInfo.page--;
            }
            getBinding().refresh.finishLoadMore(false);
        }
    }

    /**
     * Only categories, goods and SKU data are requested here, so the other MerchantView callbacks
     * are empty.
     */
    @Override
    public void onApiSeachCourseList(CourseModel mModel) {

    }

    @Override
    public void apiAddCar() {
    }
    @Override
    public void apiPrivilegeCardList(PrivilegeCardModel mCardModel) {
    }
    @Override
    public void apiReceiveVideoInfo(String  videoId ) {
    }
}
