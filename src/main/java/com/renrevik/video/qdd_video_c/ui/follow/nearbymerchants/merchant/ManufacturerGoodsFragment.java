/*
 * Shows one merchant's goods in a two-column staggered grid, with pull-to-refresh and paged
 * load-more served by MerchantPreSenter. The merchant id comes in through the fragment arguments
 * set in getInstance, and initEvent reads it before any request is made. Each page request goes
 * through the presenter and returns in apiMerchantGoodsList, which uses mPageInfo.isFirstPage() to
 * decide whether to replace or append the adapter data. The error callbacks use the same test to
 * close the matching refresh or load-more state. Tapping the add-cart child view fetches SKU data,
 * which apiGoodsSkuDate shows in a GoodsSkuDialog.
 */
package com.renrevik.video.qdd_video_c.ui.follow.nearbymerchants.merchant;

import android.os.Bundle;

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
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.FragmentManufacturergoodsBinding;
import com.renrevik.video.qdd_video_c.dialog.merchant.GoodsSkuDialog;
import com.renrevik.video.qdd_video_c.presenter.MerchantPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.MerchantHomeGoodsAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class ManufacturerGoodsFragment extends BaseBindingLazyPresenFragment<FragmentManufacturergoodsBinding, MerchantPreSenter> implements MerchantPreSenter.MerchantView {

    private String merchantId = "";
    /**
     * Shared paging state: the refresh and load-more listeners move it, and the result and error
     * callbacks read it to tell a first page from a later one.
     */
    PageInfo mPageInfo = new PageInfo();
    private MerchantHomeGoodsAdapter   mGoodsAdapter = null;

    /**
     * Stores the id under the key "merchantId", which initEvent reads, so both keys must change
     * together. A null id is stored as null and read back as null, replacing the "" default.
     */
    public static ManufacturerGoodsFragment getInstance( String merchantId){
        final Bundle bundle = new Bundle();
        bundle.putString("merchantId",merchantId);
        ManufacturerGoodsFragment  fragment= new ManufacturerGoodsFragment();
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

        mGoodsAdapter = new MerchantHomeGoodsAdapter(mContext);

        StaggeredGridLayoutManager mSGM = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        getBinding().rvGoods.setLayoutManager(mSGM);
        // The divider gets 10.0f spacing and a span count of 2, which must match the layout
        // manager's two columns.
        getBinding().rvGoods.addItemDecoration(new StaggeredDividerItemDecoration(getActivity(),10.0f,2));
        getBinding().rvGoods.setAdapter(mGoodsAdapter);

        mGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            JumpUtil.goodsDetails(mGoodsAdapter.getData().get(position).getId());
        });

        // Only the view with id add_car reacts, and only for a logged-in user. Otherwise the click
        // does nothing. The SKU reply arrives in apiGoodsSkuDate.
        mGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId()==R.id.add_car){
                if (UserInfoManager.isLogin()) {
                    mPresenter.apiGoodsSkuDate(mGoodsAdapter.getData().get(position).getId());
                }else {
                    return;
                }
            }

        });

        getBinding().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPageInfo.reset();
                // Page size is fixed at 10 and the four filter arguments are blank. Pull gestures
                // pass false as the last flag, while initData passes true.
                mPresenter.apiMerchantGoodsList(mPageInfo.page,10,merchantId,"","","","", false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPageInfo.nextPage();
                mPresenter.apiMerchantGoodsList(mPageInfo.page,10,merchantId,"","","","",false);
            }

        });
    }

    @Override
    protected void initData() {
        mPageInfo.reset();
        mPresenter.apiMerchantGoodsList(mPageInfo.page,10,merchantId,"","","","",true);
    }

    @Override
    public void apiMerchantGoodsList(MerchantGoodsModel mGoodsModel) {
        // On the first page, a non-empty list replaces the data, while an empty list clears it,
        // shows an EmptyView and marks no more data so load-more stops. Later pages are appended,
        // and an empty page ends paging.
        if (mPageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh();
            if (!mGoodsModel.getList().isEmpty()) {
                mGoodsAdapter.setNewData(mGoodsModel.getList());
            } else {
                mGoodsAdapter.setNewData(new ArrayList<>());
                mGoodsAdapter.setEmptyView(new EmptyView(mContext));
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            getBinding().refresh.finishLoadMore();
            if (!mGoodsModel.getList().isEmpty()) {
                mGoodsAdapter.addData(mGoodsModel.getList());
            } else {
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }
    @Override
    public void apiGoodsSkuDate(GoodsDetModel mModel) {
        // The model goes to the dialog as a Serializable argument under the key "GoodsSkuDialog",
        // and the dialog is tagged with its class name in the child fragment manager.
        GoodsSkuDialog skuDialog = new GoodsSkuDialog(mContext);
        Bundle bundle = new Bundle();
        bundle.putSerializable("GoodsSkuDialog",mModel);
        skuDialog.setArguments(bundle);
        skuDialog.show(getChildFragmentManager(), skuDialog.getClass().getName());

    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        if (mPageInfo.isFirstPage()) {
            getBinding().refresh.finishRefresh(false);
        } else {
            // The counter is stepped back only while a load-more is running, so a failed load-more
            // does not leave it one page ahead. The layout is then closed with a failure result.
            if (getBinding().refresh.isLoading()) {
                mPageInfo.page--;
            }
            getBinding().refresh.finishLoadMore(false);
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // Same recovery as onErrorThrowable, applied to a reply that carries an error code.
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
     * This fragment only requests the goods list and SKU data, so the remaining MerchantView
     * callbacks have nothing to do.
     */
    @Override
    public void onApiSeachCourseList(CourseModel mModel) {
    }

    @Override
    public void apiStoreCateList(StoreCateListModel mModel, String type) {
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
