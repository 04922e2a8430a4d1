/*
 * Builds a shopping mall screen from several server responses: top and recommend banners, image
 * tiles, a paged category grid, a flipper of three-item ad pages, and a two-column feed of
 * recommended goods with pull-to-refresh and load-more. initEvent sets up views and listeners.
 * initData, and later each refresh, sends four presenter requests, and the presenter answers
 * through the ShoppingMallView callbacks here, which fill or hide each section. The feed callbacks
 * and the error callbacks share goodsKey, the cursor for the next request, and isFrist, which
 * tells whether a response replaces the feed and ends a refresh or appends to it and ends a
 * load-more. Ad clicks from the banners, tiles and flipper all go through jumpAdvClick, which
 * picks a destination from the item's link type.
 */
package com.renrevik.video.qdd_video_c.ui.home.mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.GoodsClassifyModel;
import com.dallalor.mclibrary.bean.MallRecommendModel;
import com.dallalor.mclibrary.bean.NewArrivalsAndMonthAdvModel;
import com.dallalor.mclibrary.bean.ShoppingMallAdvModel;
import com.dallalor.mclibrary.bean.mall.HomeMallInfoModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.function.StatusbarUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.dallalor.mclibrary.views.SpaceItemDecoration;
import com.dallalor.mclibrary.views.StaggeredDividerItemDecoration;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseWebAcitivty;
import com.renrevik.video.qdd_video_c.databinding.FragmentShoppingmallBinding;
import com.renrevik.video.qdd_video_c.dialog.MallMenuDialog;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.presenter.ShoppingMallPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.AlliancePageAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.GoodsFristClassifyAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.MallTopBannerAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.RecomFlipperAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.ShoppingMallAdapter;
import com.renrevik.video.qdd_video_c.ui.home.mall.selecte.SelectedAndProductsActivity;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingMallFragment extends BaseBindingLazyPresenFragment<FragmentShoppingmallBinding, ShoppingMallPresenter> implements ShoppingMallPresenter.ShoppingMallView {

    /**
     * Cursor sent with each recommend request. A refresh clears it to an empty string, and
     * onMallRecommendDate replaces it only when a response carries a non-empty key, so a response
     * without a key keeps the previous cursor.
     */
    private String goodsKey = "";

    /**
     * Created in initEvent; onMallRecommendDate uses it without a null check, so initEvent must
     * run before any recommend response arrives.
     */
    private ShoppingMallAdapter mGoogsAdapter = null;

    /**
     * True means the next recommend response starts the feed over; false means it is a further
     * page. The refresh and load-more listeners set it before they send requests, and both error
     * callbacks read it.
     */
    private boolean isFrist = true;

    private int currentPage = 0;

    /**
     * Last ad response, kept for the two mall tile clicks; null until the first onMallAdvDate, and
     * those clicks do nothing until then.
     */
    private ShoppingMallAdvModel mShoppingMallAdvModel = null;

    /**
     * Read back from the arguments in initEvent; stays false when there are no arguments.
     */
    private boolean isHome;//是否是首页跳转进去的，如果是的话就做下沉式处理

    /**
     * Stores the flag in the arguments bundle under "isHome", so it survives the framework
     * recreating the fragment; initEvent reads it back under the same key.
     */
    public static ShoppingMallFragment getInstance(boolean isHome) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHome", isHome);
        ShoppingMallFragment fragment = new ShoppingMallFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ShoppingMallPresenter createPresenter() {
        return new ShoppingMallPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        if (getArguments() != null) {
            isHome = getArguments().getBoolean("isHome");
        }
        if (isHome) {
            // Integer division halves the status bar height, so a 49 px bar adds 24 px on top of
            // dp(60).
            getBinding().viewTop.getLayoutParams().height = StatusbarUtil.getStatusBarHeight(mContext) / 2 + dp(60);
        }
        // The back-to-top button appears once the outer scroll passes 2500 px. INVISIBLE rather
        // than GONE keeps its layout space.
        getBinding().scrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > 2500) {
                getBinding().btTop.setVisibility(View.VISIBLE);
            } else {
                getBinding().btTop.setVisibility(View.INVISIBLE);
            }
        });
        getBinding().btTop.setOnClickListener(v -> {
            getBinding().scrollview.fullScroll(View.FOCUS_UP);
        });
        // Opens the Flutter cart page through FlutterBoost with empty arguments; does nothing at
        // all when the user is not logged in.
        getBinding().ivShoppingCar.setOnClickListener(v -> {
            if (!UserInfoManager.isLogin()) {
                return;
            }
            FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
            builder.pageName("shopping_cart/shopping_cart_page.dart").arguments(new HashMap<>());
            FlutterBoost.instance().open(builder.build());
        });
        getBinding().ivMenu.setOnClickListener(v -> {
            new MallMenuDialog(getActivity(), null).show();
        });
        // Refresh resets isFrist and goodsKey before sending requests, so the recommend response
        // replaces the feed from its start. It sends the same four requests as initData, except
        // that the recommend request gets false as its second argument where initData passes true.
        getBinding().refersh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isFrist = true;
                goodsKey = "";
                mPresenter.onMallAdvDate();
                mPresenter.onFristClassifyDate();
                mPresenter.onAdList("16", false);
                mPresenter.onMallRecommendDate(goodsKey, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Keeps goodsKey as it is, so the request continues from the cursor of the last
                // response.
                isFrist = false;
                mPresenter.onMallRecommendDate(goodsKey, false);
            }
        });
        getBinding().ivJingxuan.setOnClickListener(v -> {
            // Ignored before ad data arrives or when the selective list is empty. Only the first
            // item's link type is used, with an empty key id.
            if (mShoppingMallAdvModel == null || mShoppingMallAdvModel.getList().getMall_selective().isEmpty()) return;
            jumpAdvClick(mShoppingMallAdvModel.getList().getMall_selective().get(0).getLink_type(), "", "精选商城");
        });
        getBinding().ivYoupin.setOnClickListener(v -> {
            if (mShoppingMallAdvModel == null || mShoppingMallAdvModel.getList().getMall_superior().isEmpty()) return;
            jumpAdvClick(mShoppingMallAdvModel.getList().getMall_superior().get(0).getLink_type(), "", "优品商城");
        });
        getBinding().ivGowu.setOnClickListener(v -> {
            // The URL comes back asynchronously in onIntegralMallUrl, which opens the voucher
            // mall.
            if (!UserInfoManager.isLogin()) return;
            mPresenter.onIntegralMallUrl();
        });
        getBinding().ivMonthTop.setOnClickListener(v -> {
            // The month-top tile passes "1" and the new-arrivals tile passes "2"; both pass "0" as
            // the second argument.
            NewArrivalsAndMonthSaleActivity.start(mContext, "1", "0");
        });
        getBinding().ivMallNew.setOnClickListener(v -> {
            NewArrivalsAndMonthSaleActivity.start(mContext, "2", "0");
        });

        getBinding().rvRecommend.setHasFixedSize(true);
        // Nested scrolling is off so the outer NestedScrollView scrolls the whole page, with the
        // feed laid out at full height inside it.
        getBinding().rvRecommend.setNestedScrollingEnabled(false);
        getBinding().rvRecommend.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mGoogsAdapter = new ShoppingMallAdapter(mContext);
        // Two vertical columns; items keep their own heights, so the columns can be uneven.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        getBinding().rvRecommend.setLayoutManager(staggeredGridLayoutManager);
        getBinding().rvRecommend.addItemDecoration(new StaggeredDividerItemDecoration(getActivity(), 10, 2));
        getBinding().rvRecommend.setAdapter(mGoogsAdapter);
        mGoogsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position indexes the adapter's current data, which grows with each appended page.
            JumpUtil.goodsDetails(mGoogsAdapter.getData().get(position).getId());
        });
    }

    @Override
    protected void initData() {
        // Four separate requests, each answered through its own callback. isFrist starts true, so
        // the first recommend response replaces the feed.
        mPresenter.onMallAdvDate();
        mPresenter.onFristClassifyDate();
        mPresenter.onAdList("16", false);
        mPresenter.onMallRecommendDate(goodsKey, true);
    }

    /**
     * Maps a link type string to a destination; an unmatched type does nothing, and a null type
     * throws NullPointerException in the switch. key_id is a goods, shop or subcategory id, or the
     * page address for "20". For example, link type "3" with key_id "57" opens the subcategory
     * page for "57". "22" needs a login and "23" finishes the host activity.
     */
    private void jumpAdvClick(String link_type, String key_id, String text) {
        switch (link_type) {
            case "1"://商品详情
                JumpUtil.goodsDetails(key_id);
                break;
            case "2"://商城店铺详情
                JumpUtil.merchantDetails(mContext, key_id, "0");
                break;
            case "3"://商城商品子分类
                GoodsSubcategoriesActivity.start(mContext, key_id);
                break;
            case "20"://外链
                BaseWebAcitivty.start(mContext, key_id, text);
                break;
            case "21"://精选商城
                SelectedAndProductsActivity.start(mContext, "22");
                break;
            case "22"://购物卷商城
                if (!UserInfoManager.isLogin()) return;
                mPresenter.onIntegralMallUrl();
                break;
            case "23":
                getActivity().finish();
                break;
            case "24"://商城首页
                MallActivity.start(mContext);
                break;
        }
    }

    @Override
    public void onIntegralMallUrl(String integralMallUrl) {
        ShoppingMallPresenter.ShoppingMallView.super.onIntegralMallUrl(integralMallUrl);
        if (!StringUtils.isBlank(integralMallUrl)) {
            ShoppingVoucherMallActivity.start(mContext, integralMallUrl, "购物券商城");
        }
    }

    @Override
    public void onMallAdvDate(ShoppingMallAdvModel mAdvModel) {
        mShoppingMallAdvModel = mAdvModel;
        if (!mAdvModel.getList().getMall_banner().isEmpty()) {
            MallTopBannerAdapter bannerAdapter = new MallTopBannerAdapter(mAdvModel.getList().getMall_banner(), mContext);
            // addBannerLifecycleObserver(this) ties the banner's looping to this fragment's
            // lifecycle.
            getBinding().topBanner.setAdapter(bannerAdapter)
                    .addBannerLifecycleObserver(this)
                    .setIndicator(new CircleIndicator(mContext))
                    .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, BannerUtils.dp2px(9)))
                    .isAutoLoop(mAdvModel.getList().getMall_banner().size() > 1);
            bannerAdapter.setOnBannerListener((data, position) -> {
                jumpAdvClick(bannerAdapter.getData(position).getLink_type(), bannerAdapter.getData(position).getKey_id(), bannerAdapter.getData(position).getTitle());
            });
        }
        if (!mAdvModel.getList().getMall_selective().isEmpty()) {
            LoadImageApi.getInstance().setPicture(mContext, getBinding().ivJingxuan, mAdvModel.getList().getMall_selective().isEmpty() ? "" : mAdvModel.getList().getMall_selective().get(0).getThumb(), (int) mContext.getResources().getDimension(R.dimen.dp_8), R.color.white);
        }
        if (!mAdvModel.getList().getMall_superior().isEmpty()) {
            LoadImageApi.getInstance().setPicture(mContext, getBinding().ivYoupin, mAdvModel.getList().getMall_superior().isEmpty() ? "" : mAdvModel.getList().getMall_superior().get(0).getThumb(), (int) mContext.getResources().getDimension(R.dimen.dp_8), R.color.white);
        }
        if (!mAdvModel.getList().getMall_coupon().isEmpty()) {
            LoadImageApi.getInstance().setPicture(mContext, getBinding().ivGowu, mAdvModel.getList().getMall_coupon().isEmpty() ? "" : mAdvModel.getList().getMall_coupon().get(0).getThumb(), (int) mContext.getResources().getDimension(R.dimen.dp_8), R.color.white);
        }
        // The single & evaluates all three isEmpty checks. The ad block is hidden only when
        // recommend, month-top and new lists are all empty; otherwise each of the three parts is
        // shown or hidden on its own.
        if (mAdvModel.getList().getMall_recommend().isEmpty() & mAdvModel.getList().getMall_month_top().isEmpty() & mAdvModel.getList().getMall_new().isEmpty()) {
            getBinding().viewAdv.setVisibility(View.GONE);
        } else {
            getBinding().viewAdv.setVisibility(View.VISIBLE);
            if (!mAdvModel.getList().getMall_recommend().isEmpty()) {
                getBinding().recommendBanner.setVisibility(View.VISIBLE);
                MallTopBannerAdapter bannerAdapter = new MallTopBannerAdapter(mAdvModel.getList().getMall_recommend(), mContext);
                getBinding().recommendBanner.setAdapter(bannerAdapter)
                        .addBannerLifecycleObserver(this)
                        .setIndicator(new CircleIndicator(mContext))
                        .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, BannerUtils.dp2px(2)))
                        .isAutoLoop(mAdvModel.getList().getMall_recommend().size() > 1);
                // The click reads the item from this adapter at the tapped position and passes its
                // link type, key id and title.
                bannerAdapter.setOnBannerListener((data, position) -> {
                    jumpAdvClick(bannerAdapter.getData(position).getLink_type(), bannerAdapter.getData(position).getKey_id(), bannerAdapter.getData(position).getTitle());
                });
            } else {
                getBinding().recommendBanner.setVisibility(View.GONE);
            }
            if (!mAdvModel.getList().getMall_month_top().isEmpty()) {
                getBinding().ivMonthTop.setVisibility(View.VISIBLE);
                LoadImageApi.getInstance().setPicture(mContext, getBinding().ivMonthTop, mAdvModel.getList().getMall_month_top().isEmpty() ? "" : mAdvModel.getList().getMall_month_top().get(0).getThumb(), (int) mContext.getResources().getDimension(R.dimen.dp_8), R.color.white);
            } else {
                getBinding().ivMonthTop.setVisibility(View.GONE);
            }
            if (!mAdvModel.getList().getMall_new().isEmpty()) {
                getBinding().ivMallNew.setVisibility(View.VISIBLE);
                LoadImageApi.getInstance().setPicture(mContext, getBinding().ivMallNew, mAdvModel.getList().getMall_new().isEmpty() ? "" : mAdvModel.getList().getMall_new().get(0).getThumb(), (int) mContext.getResources().getDimension(R.dimen.dp_8), R.color.white);
            } else {
                getBinding().ivMallNew.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAdList(NewArrivalsAndMonthAdvModel mModel) {
        // An empty list hides the recommended area and leaves the flipper views unchanged.
        if (!mModel.getList().isEmpty()) {
            getBinding().viewRecommended.setVisibility(View.VISIBLE);
            setRecomFlipper(new ArrayList<>(), mModel.getList());
        } else {
            getBinding().viewRecommended.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the ads into pages of three and hands one inflated view per page to the flipper. The
     * page count rounds up: 7 items give 2 plus 1, so 3 pages holding [0,3), [3,6) and [6,7), with
     * the end clamped to the list size. Each slice is copied into a new list, so the pages do not
     * share the subList views.
     */
    private void setRecomFlipper(List<View> mListView, List<NewArrivalsAndMonthAdvModel.ListBean> mList) {
        int page = mList.size() / 3;
        if (mList.size() % 3 > 0) {
            page++;
        }
        for (int i = 0; i < page; i++) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_recom_flipper, null);
            RecyclerView rvFilp = linearLayout.findViewById(R.id.flip_rv);
            List<NewArrivalsAndMonthAdvModel.ListBean> mData = new ArrayList<>(mList.subList(i * 3, (((i + 1) * 3) > mList.size()) ? mList.size() : (i + 1) * 3));
            RecomFlipperAdapter adapter = new RecomFlipperAdapter(mContext);
            rvFilp.setLayoutManager(new GridLayoutManager(mContext, 3));
            // 7 dp spacing across three spans, matching the three-column grid.
            rvFilp.addItemDecoration(new SpaceItemDecoration(dp(7), 3, false, false));
            rvFilp.setAdapter(adapter);
            adapter.setNewData(mData);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                jumpAdvClick(adapter.getData().get(position).getLink_type(), adapter.getData().get(position).getKey_id(), adapter.getData().get(position).getTitle());
            });
            mListView.add(linearLayout);
        }
        getBinding().recFlipper.setViews(mListView);
    }


    @Override
    public void onFristClassifyDate(GoodsClassifyModel mFristClassifyModel) {
        // Categories go into pages of ten, shown in a five-column grid as two rows. For example,
        // 23 items give 2 full pages plus 1, so 3 pages, the last holding items 20 to 22. The
        // pager height is fixed at twice dp_77, one unit per row. An offscreen limit of page - 1
        // keeps every page alive. An empty list leaves the pager unchanged.
        if (!mFristClassifyModel.getList().isEmpty()) {
            int page = mFristClassifyModel.getList().size() / 10;
            if (mFristClassifyModel.getList().size() % 10 > 0) {
                page++;
            }
            List<RecyclerView> listView = new ArrayList<>();
            for (int i = 0; i < page; i++) {
                List<GoodsClassifyModel.ListBean> mList = new ArrayList<>(mFristClassifyModel.getList().subList(i * 10, (((i + 1) * 10) > mFristClassifyModel.getList().size()) ? mFristClassifyModel.getList().size() : (i + 1) * 10));
                GoodsFristClassifyAdapter mAdapter = new GoodsFristClassifyAdapter(mContext);
                RecyclerView recyclerView = new RecyclerView(mContext);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
                recyclerView.setAdapter(mAdapter);
                mAdapter.setNewData(mList);
                listView.add(recyclerView);
                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    GoodsSubcategoriesActivity.start(mContext, mAdapter.getData().get(position).getId());
                });
            }
            AlliancePageAdapter mPageAdapter = new AlliancePageAdapter(listView);
            getBinding().vpNavigation.setAdapter(mPageAdapter);
            int maxDp = getResources().getDimensionPixelOffset(R.dimen.dp_77);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (maxDp) * 2);
            getBinding().vpNavigation.setLayoutParams(layoutParams);
            getBinding().vpNavigation.setOffscreenPageLimit(page - 1);
        }
    }

    @Override
    public void onMallRecommendDate(MallRecommendModel mMallRecommendModel) {
        // Only a non-empty key replaces the cursor, so the next load-more still has one if a
        // response omits it.
        if (!StringUtils.isEmpty(mMallRecommendModel.getGoods_key())) {
            goodsKey = mMallRecommendModel.getGoods_key();
        }
        // First page: ends the refresh and replaces the feed. An empty first page shows an
        // EmptyView and marks no more data, which stops load-more. A later page ends the load-more
        // and appends; an empty later page marks no more data.
        if (isFrist) {
            getBinding().refersh.finishRefresh();
            if (!mMallRecommendModel.getList().isEmpty()) {
                mGoogsAdapter.setNewData(mMallRecommendModel.getList());
            } else {
                mGoogsAdapter.setNewData(new ArrayList<>());
                mGoogsAdapter.setEmptyView(new EmptyView(getActivity()));
                getBinding().refersh.finishLoadMoreWithNoMoreData();
            }
        } else {
            getBinding().refersh.finishLoadMore();
            if (!mMallRecommendModel.getList().isEmpty()) {
                mGoogsAdapter.addData(mMallRecommendModel.getList());
            } else {
                getBinding().refersh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        if (isFrist) {
            getBinding().refersh.finishRefresh(false);
        } else {
            getBinding().refersh.finishLoadMore(false);
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        if (isFrist) {
            getBinding().refersh.finishRefresh(false);
        } else {
            getBinding().refersh.finishLoadMore(false);
        }
    }

    /**
     * This screen leaves the child classify, brand, home mall info and share price callbacks
     * empty; it never sends requests that need them.
     */
    @Override
    public void onGoodsChildClassifyDate(GoodsClassifyModel mClassifyModel, String type) {

    }

    @Override
    public void onGoodsBrandData(GoodsClassifyModel mClassifyModel) {

    }

    @Override
    public void onHomeMallInfo(HomeMallInfoModel mHomeMallInfoModel) {

    }

    @Override
    public void onSharePrice(String price) {

    }

    /**
     * The lifecycle overrides below only pass through to super; banner looping follows the
     * fragment through addBannerLifecycleObserver instead.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
