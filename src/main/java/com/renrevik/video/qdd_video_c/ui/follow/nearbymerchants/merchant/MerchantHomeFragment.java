/*
 * Shows a merchant's home tab: a short list of privilege cards above a two-column grid of the
 * merchant's goods. Both lists are loaded through MerchantPreSenter, which answers through the
 * MerchantView callbacks implemented here. initEvent reads the merchant id and wires the refresh
 * layout and both adapters, then initData makes the first requests. Pull-to-refresh reloads both
 * lists, but load-more pages only through goods, so mPageInfo tracks the goods page alone and
 * cards are always asked for page 1 with three items. The goods response and the error callbacks
 * check mPageInfo to choose between replacing the grid and appending to it.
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
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.StaggeredDividerItemDecoration;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.FragmentMerchantHomeBinding;
import com.renrevik.video.qdd_video_c.dialog.merchant.GoodsSkuDialog;
import com.renrevik.video.qdd_video_c.presenter.MerchantPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.MerchantHomeGoodsAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.PrivilegeCardAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class MerchantHomeFragment extends BaseBindingLazyPresenFragment<FragmentMerchantHomeBinding, MerchantPreSenter>
        implements MerchantPreSenter.MerchantView {

    /**
     * Stays empty unless initEvent finds a "merchantId" argument, which getInstance puts in the
     * bundle.
     */
    private String merchantId = "";
    /**
     * Paging state for the goods grid only; the card requests never read or advance it.
     */
    BaseBindingLazyPresenFragment.PageInfo mPageInfo = new BaseBindingLazyPresenFragment.PageInfo();

    private PrivilegeCardAdapter mCardAdapter = null;
    private MerchantHomeGoodsAdapter mGoodsAdapter = null;

    /**
     * Puts the merchant id in the argument bundle rather than a field, so it comes back with the
     * fragment's arguments.
     */
    public static MerchantHomeFragment getInstance(String merchantId) {
        Bundle bundle = new Bundle();
        bundle.putString("merchantId", merchantId);
        MerchantHomeFragment fragment = new MerchantHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MerchantPreSenter createPresenter() {
        return new MerchantPreSenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        // Every request below passes merchantId, so it has to be read here before any listener can
        // fire.
        if (getArguments() != null) {
            merchantId = getArguments().getString("merchantId");
        }

        // Opens nothing itself: it posts an event whose id is R.id.check_tab_card for an event-bus
        // subscriber to act on.
        getBinding().btnCard.setOnClickListener(view -> {
            EventInfEntity entity = new EventInfEntity();
            entity.id = R.id.check_tab_card;
            EventBusManager.getInstance().postEvent(entity);
        });

        getBinding().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Paging is reset before the goods request, so its response takes the first-page
                // branch and replaces the grid.
                mPageInfo.reset();
                // Asks for page 1 with three cards, which matches the check in
                // apiPrivilegeCardList that shows btnCard only when the total count is above 3;
                // initData passes true where this passes false.
                mPresenter.apiPrivilegeCardList(merchantId, 1, 3, "12", false);
                mPresenter.apiMerchantGoodsList(mPageInfo.page, 10, merchantId, "", "", "desc", "", false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onErrorThrowable and onErrorCode step
                // it back if the request fails while loading.
                mPageInfo.nextPage();
                mPresenter.apiMerchantGoodsList(mPageInfo.page, 10, merchantId, "", "", "desc", "", false);
            }
        });

        //特权卡列表
        mCardAdapter = new PrivilegeCardAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvCardList.setLayoutManager(manager);
        getBinding().rvCardList.setAdapter(mCardAdapter);
        // Buy routing: a card with a non-blank alliance package id opens card details. A type "1"
        // card with receive type 1, 2 or 4 requests video info, which apiReceiveVideoInfo handles.
        // Every other card opens details. Example: blank alliance id, type "1", receive type "2"
        // leads to apiReceiveVideoInfo with that card's id.
        mCardAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.bt_buy) {
                if (!StringUtils.isBlanks(mCardAdapter.getData().get(i).getAlliance_package_id())) {
                    JumpUtil.cardDetails(mContext, mCardAdapter.getData().get(i).getId(), "1","");
                } else {
                    if ("1".equals(mCardAdapter.getData().get(i).getType())) {
                        // The single | evaluates all three comparisons, but the result is the same
                        // as with ||.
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
        // A tap elsewhere on a row always opens card details, whatever the card's type.
        mCardAdapter.setOnItemClickListener((adapter, view, i) -> JumpUtil.cardDetails(mContext, mCardAdapter.getData().get(i).getId(), "1",""));

        //商品列表
        mGoodsAdapter = new MerchantHomeGoodsAdapter(mContext);
        // Two spans with a 10.0F divider decoration sized for the same 2 spans.
        StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        getBinding().rvGoodsRecommend.setLayoutManager(manager1);
        getBinding().rvGoodsRecommend.addItemDecoration(new StaggeredDividerItemDecoration(getActivity(), 10.0F, 2));
        getBinding().rvGoodsRecommend.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnItemClickListener((adapter, view, i) -> JumpUtil.goodsDetails(mGoodsAdapter.getData().get(i).getId()));
        mGoodsAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // If the user is not logged in, the add-to-cart tap does nothing. Otherwise it fetches
            // SKU data, and apiGoodsSkuDate opens the picker dialog.
            if (view.getId() == R.id.add_car) {
                if (!UserInfoManager.isLogin()) {
                    return;
                }
                mPresenter.apiGoodsSkuDate(mGoodsAdapter.getData().get(i).getId());
            }
        });
    }

    @Override
    protected void initData() {
        // Makes the same two requests as a refresh, using the goods page held in mPageInfo, with
        // true as the last argument.
        mPresenter.apiPrivilegeCardList(merchantId, 1, 3, "12", true);
        mPresenter.apiMerchantGoodsList(mPageInfo.page, 10, merchantId, "", "", "desc", "", true);
    }

    @Override
    public void apiStoreCateList(StoreCateListModel mModel, String type) {

    }

    @Override
    public void apiPrivilegeCardList(PrivilegeCardModel mCardModel) {
        // Both the card and goods responses finish the refresh, so the indicator stops at
        // whichever arrives first.
        getBinding().refresh.finishRefresh();
        // An empty list hides btnCard and leaves the adapter's earlier cards in place. Otherwise
        // count must parse as an int: "5" shows the button, "3" hides it.
        if (!mCardModel.getList().isEmpty()) {
            if (Integer.parseInt(mCardModel.getCount())>3){
                getBinding().btnCard.setVisibility(View.VISIBLE);
            }else{
                getBinding().btnCard.setVisibility(View.GONE);

            }
            mCardAdapter.setNewData(mCardModel.getList());
        } else {
            getBinding().btnCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void apiReceiveVideoInfo(String videoId) {
        // A blank id shows a toast saying the video was taken down; any other id starts video
        // playback for that id.
        if (!StringUtils.isBlanks(videoId)) {
            JumpUtil.videoStart(mContext, videoId);
        } else {
            toastMsg("视频下架...");
        }
    }


    @Override
    public void apiAddCar() {

    }

    @Override
    public void apiGoodsSkuDate(GoodsDetModel mModel) {
        // The whole goods detail model goes to the dialog as a Serializable argument under the key
        // "GoodsSkuDialog". The dialog is shown on the child fragment manager, so it is tied to
        // this fragment.
        GoodsSkuDialog dialog = new GoodsSkuDialog(mContext);
        Bundle bundle = new Bundle();
        bundle.putSerializable("GoodsSkuDialog", mModel);
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), dialog.getClass().getName());
    }

    @Override
    public void apiMerchantGoodsList(MerchantGoodsModel mGoodsModel) {
        // A first page replaces the grid; an empty first page also hides tvRx, clears the grid and
        // marks no more data, so load-more stops. Later pages are appended, and an empty later
        // page only marks no more data.
        if (mPageInfo.isFirstPage()){
            getBinding().refresh.finishRefresh();
            if (!mGoodsModel.getList().isEmpty()) {
                getBinding().tvRx.setVisibility(View.VISIBLE);
                mGoodsAdapter.setNewData(mGoodsModel.getList());
            } else {
                getBinding().tvRx.setVisibility(View.GONE);
                mGoodsAdapter.setNewData(new ArrayList<>());
                getBinding().refresh.finishLoadMoreWithNoMoreData();
            }
        }else {
            getBinding().refresh.finishLoadMore();
            if (!mGoodsModel.getList().isEmpty()) {
                mGoodsAdapter.addData(mGoodsModel.getList());
            } else {
                getBinding().refresh.finishLoadMoreWithNoMoreData();

            }
        }
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        // A failed first page finishes the refresh as failed. For later pages, the page is stepped
        // back only while the layout is loading, so the next load-more asks for the same page
        // again. Example: page 3 fails during a load, page drops to 2, and the next load-more
        // requests 3 again.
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
        // Does the same rollback as onErrorThrowable, for responses that come back with an error
        // code.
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
    public void onApiSeachCourseList(CourseModel mModel) {

    }
}
