/*
 * Builds the featured mall home screen: a collapsing header with banners, advert tiles, an order
 * shortcut grid and a search box, and below it a tab strip paging through goods-category lists.
 * initData fires three presenter requests whose results come back through the ShoppingMallView
 * callbacks, which fill the header and build one HomeGoodsFragment per category tab.
 * Pull-to-refresh repeats the header requests and asks every tab page to reload. The AppBarLayout
 * offset listener decides when pull-to-refresh is allowed and when the back-to-top button shows.
 * Each advert click, whatever its source, goes through jumpAdvClick, which routes on the advert's
 * link type.
 */
package com.renrevik.video.qdd_video_c.ui.home.mall.mallhome;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.GoodsClassifyModel;
import com.dallalor.mclibrary.bean.MallRecommendModel;
import com.dallalor.mclibrary.bean.NewArrivalsAndMonthAdvModel;
import com.dallalor.mclibrary.bean.ShoppingMallAdvModel;
import com.dallalor.mclibrary.bean.mall.FeaturedHomeAdModel;
import com.dallalor.mclibrary.bean.mall.HomeMallInfoModel;
import com.dallalor.mclibrary.bean.mall.HomeOrderInfoModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.utils.function.StatusbarUtil;
import com.dallalor.mclibrary.views.MyPagerTitleView;
import com.dallalor.mclibrary.views.SpaceItemDecoration;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseWebAcitivty;
import com.renrevik.video.qdd_video_c.bean.CustomServiceBean;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.databinding.FragmentSelectMallBinding;
import com.renrevik.video.qdd_video_c.dialog.MallMenuDialog;
import com.renrevik.video.qdd_video_c.dialog.share.ShareDialogFragment;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.presenter.ShoppingMallPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.MallTopBannerAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.MothAndNewArrivalsAdvAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.RecomFlipperAdapter;
import com.renrevik.video.qdd_video_c.ui.home.dialog.CustomerServiceDialog;
import com.renrevik.video.qdd_video_c.ui.home.mall.GoodsSubcategoriesActivity;
import com.renrevik.video.qdd_video_c.ui.home.mall.MallActivity;
import com.renrevik.video.qdd_video_c.ui.home.mall.NewArrivalsAndMonthSaleActivity;
import com.renrevik.video.qdd_video_c.ui.home.mall.ShoppingVoucherMallActivity;
import com.renrevik.video.qdd_video_c.ui.home.mall.mallhome.adapter.GoodsTabViewPageAdapter;
import com.renrevik.video.qdd_video_c.ui.home.mall.mallhome.adapter.HomeMallAdvAdapter;
import com.renrevik.video.qdd_video_c.ui.home.mall.mallhome.adapter.MallTopOrderAdapter;
import com.renrevik.video.qdd_video_c.ui.home.mall.selecte.SelectedAndProductsActivity;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 精选首页
 */
public class SelectMallFragment extends BaseBindingLazyPresenFragment<FragmentSelectMallBinding, ShoppingMallPresenter> implements ShoppingMallPresenter.ShoppingMallView {

    /**
     * 跳转类型
     */
    private String jumpType = "21";
    /**
     * 标签页
     */
    private GoodsTabViewPageAdapter mPagerAdapter = null;
    /**
     * 商城广告
     */
    private FeaturedHomeAdModel mFeaturedHomeAdModel = null;
    /**
     * 顶部订单管理适配器
     */
    private MallTopOrderAdapter mTopOrederAdapter = null;

    /**
     * Null until the first onHomeMallInfo result arrives; the share button checks it and refuses
     * to share while it is still null.
     */
    private HomeMallInfoModel mMallInfoModel = null;
    /**
     * 是否是首页
     */
    private boolean isHome;

    /**
     * Created in initEvent and only filled later by apiFeaturedHomeAd, so initEvent has to run
     * before the ad result is delivered.
     */
    private HomeMallAdvAdapter mMallAdvAdapter = null;

    /**
     * Latest order summary from onHomeOrderInfo, kept so it can be handed to MallMenuDialog when
     * the "2" request type comes back.
     */
    private HomeOrderInfoModel mHomeOrderInfoModel = null;

    /**
     * Holds one page per category tab, rebuilt in onFristClassifyDate; the refresh and back-to-top
     * loops cast every entry to HomeGoodsFragment, so nothing else may be added here.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * 推广码ID
     */
    private String extensionUserKey = "";
    /**
     * 商城电话
     */
    private String phoneNum = "";

    @Override
    protected ShoppingMallPresenter createPresenter() {
        // Passes this fragment as the view so the presenter's results come back through the
        // callbacks below.
        return new ShoppingMallPresenter(this, mContext);
    }

    /**
     * Factory that stores both values in the arguments bundle; initEvent reads them back under the
     * same "isHome" and "extensionUserKey" keys.
     */
    public static SelectMallFragment getInstance(boolean isHome, String extensionUserKey) {
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("isHome", isHome);
        mBundle.putString("extensionUserKey", extensionUserKey);
        SelectMallFragment selectMallFragment = new SelectMallFragment();
        selectMallFragment.setArguments(mBundle);
        return selectMallFragment;
    }

    @Override
    protected void initData() {
        // The three results arrive separately in apiFeaturedHomeAd, onHomeMallInfo and
        // onFristClassifyDate, in whatever order the presenter delivers them.
        mPresenter.apiFeaturedHomeAd(true);
        mPresenter.onHomeMallInfo();
        mPresenter.onFristClassifyDate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the order counts stay current after returning from another
        // screen; type "1" makes onHomeOrderInfo update the grid rather than open the menu dialog.
        mPresenter.onHomeOrderInfo("1");
    }

    @Override
    protected void initEvent() {
        // Arguments are read here rather than in onCreate, so extensionUserKey is set before
        // onFristClassifyDate passes it on to each tab page.
        if (getArguments() != null) {
            extensionUserKey = getArguments().getString("extensionUserKey");
        }
        if (getArguments() != null)
            isHome = getArguments().getBoolean("isHome");
        if (isHome)
            getBinding().viewTop.getLayoutParams().height = (StatusbarUtil.getStatusBarHeight(mContext) / 2) + dp(60);
        getBinding().swipeRefresh.setNestedScrollingEnabled(true);
        // Refresh reloads the ads and mall info and tells each existing tab page to reload, but
        // does not request the category list again, so the tabs themselves stay as they are.
        getBinding().swipeRefresh.setOnRefreshListener(() -> {
            mPresenter.apiFeaturedHomeAd(true);
            mPresenter.onHomeMallInfo();
            if (!mFragmentList.isEmpty()) {
                for (Fragment fragment : mFragmentList) {
                    ((HomeGoodsFragment) fragment).refreshData();
                }
            }
        });
        /**
         * AppBarLayout滑动监听
         */
        getBinding().appbar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
            // Offset is negative as the bar collapses, so abs(offset) equal to the total scroll
            // range means fully collapsed: with a 600 px range, offset -600 gives 0 here and shows
            // the back-to-top button.
            if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                getBinding().btTop.setVisibility(View.VISIBLE);
                //滑动到最顶部
                if (getBinding().swipeRefresh.isRefreshing())
                    getBinding().swipeRefresh.setRefreshing(false);
                // Pull-to-refresh is disabled whenever the header is not fully expanded, so a
                // downward drag scrolls the header back instead of starting a refresh; any refresh
                // still spinning is stopped first.
                getBinding().swipeRefresh.setEnabled(false);
            } else if (verticalOffset == 0) {
                getBinding().btTop.setVisibility(View.INVISIBLE);
                // Only at offset 0, fully expanded, is pull-to-refresh allowed again and the
                // back-to-top button hidden.
                getBinding().swipeRefresh.setEnabled(true);
            } else {
                getBinding().btTop.setVisibility(View.INVISIBLE);
                if (getBinding().swipeRefresh.isRefreshing())
                    getBinding().swipeRefresh.setRefreshing(false);
                getBinding().swipeRefresh.setEnabled(false);
            }
        });
        /**
         * 订单管理
         */
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        getBinding().rvOrder.setLayoutManager(gridLayoutManager);
        getBinding().rvOrder.setHasFixedSize(true);
        // Nested scrolling is off so this fixed five-column grid does not pass scroll events to
        // the coordinator.
        getBinding().rvOrder.setNestedScrollingEnabled(false);
        mTopOrederAdapter = new MallTopOrderAdapter(mContext);
        getBinding().rvOrder.setAdapter(mTopOrederAdapter);
        // The grid starts from the fixed local entries; order counts are added later by
        // onHomeOrderInfo.
        mTopOrederAdapter.setNewData(DataBean.getHomeShopOrder(mContext));
        mTopOrederAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!UserInfoManager.isLogin()) return;
            // Routes by the item's id from DataBean.getHomeShopOrder, not by its position; ids
            // outside 0 to 4 do nothing, and nothing happens at all when not logged in.
            switch (mTopOrederAdapter.getData().get(position).id) {
                case 0: //订单
                    JumpUtil.jumpOrder(mContext, "0");
                    break;
                case 1://代评价
                    JumpUtil.jumpEvaluate(mContext);
                    break;
                case 2: //退款
                    JumpUtil.jumpRefund(mContext);
                    break;
                case 3: //地址管理
                    JumpUtil.jumpAddress(mContext);
                    break;
                case 4: //我的窗口
                    JumpUtil.jumpMyWindeow(mContext, "1");
                    break;
            }
        });
        /**
         * 商城广告
         */
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().rvMallAdv.setLayoutManager(layoutManager1);
        mMallAdvAdapter = new HomeMallAdvAdapter(mContext);
        getBinding().rvMallAdv.setAdapter(mMallAdvAdapter);
        mMallAdvAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Mall entrance adverts pass their own key id, as the other adverts do.
            jumpAdvClick(mMallAdvAdapter.getData().get(position).getLink_type(), mMallAdvAdapter.getData().get(position).getKey_id(), mMallAdvAdapter.getData().get(position).getTitle());
        });
        // Buttons are wired last, after the adapters they depend on exist.
        onClick();
    }

    /**
     * 对于嵌套滑动，需要重置AppBarLayout到初始状态
     */
    private void expandAppBarLayout() {
        // 获取AppBarLayout的LayoutParams对象
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) getBinding().appbar.getLayoutParams();
        // Setting the behavior offset to 0 moves the bar straight to its expanded position without
        // animation; requestLayout is needed for the new offset to be drawn. Nothing happens if no
        // behavior is attached.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        if (behavior != null) {
            // 设置偏移量为0表示展开状态
            behavior.setTopAndBottomOffset(0);
            // 请求布局更新
            getBinding().appbar.requestLayout();
        }
    }

    private void onClick() {
        /**
         * 分享
         */
        getBinding().ivShareShopping.setOnClickListener(view -> {
            if (!UserInfoManager.isLogin()) return;
            // Guards against a tap before onHomeMallInfo has delivered the share data.
            if (mMallInfoModel == null) {
                toastMsg("数据异常...");
                return;
            }
            // Share type 17 is used both for the dialog and for the SendShareModel, so the two
            // stay in step.
            ShareDialogFragment fragment = new ShareDialogFragment(mContext, 17);
            Bundle bundle = new Bundle();
            bundle.putSerializable(W_LibsConsts.SEND_SHAER, new SendShareModel(17, mMallInfoModel.getFeatured_share().getShare_title(), "",
                    mMallInfoModel.getFeatured_share().getPoster_img()));
            bundle.putString(W_LibsConsts.SHARE_NICKNAME, mMallInfoModel.getNickname());
            bundle.putString(W_LibsConsts.SHARE_AVATAR, mMallInfoModel.getAvatar());
            bundle.putString(W_LibsConsts.SHARE_TITLE, mMallInfoModel.getFeatured_share().getShare_title());
            bundle.putString("share_poster_title", mMallInfoModel.getFeatured_share().getShare_poster_title());
            bundle.putString("share_poster_desc", mMallInfoModel.getFeatured_share().getShare_poster_desc());
            bundle.putString(W_LibsConsts.SHARE_DESC, mMallInfoModel.getFeatured_share().getShare_desc());
            bundle.putString(W_LibsConsts.SHARE_IMAGER, mMallInfoModel.getFeatured_share().getPoster_img());
            bundle.putString(W_LibsConsts.SHARE_URL, mMallInfoModel.getFeatured_share().getShare_url());
            bundle.putString(W_LibsConsts.SHARE_QRCODE, mMallInfoModel.getFeatured_share().getQrcode());
            fragment.setArguments(bundle);
            fragment.show(getChildFragmentManager(), fragment.getClass().getName());
        });
        /**
         * 购物车
         */
        getBinding().ivShoppingCar.setOnClickListener(view -> {
            if (!UserInfoManager.isLogin()) return;
            JumpUtil.jumpShoppingCar(mContext);
        });
        /**
         * 菜单
         */
        getBinding().ivMenu.setOnClickListener(view -> {
            // Uses the fragment's own isLogin check rather than UserInfoManager directly.
            if (!isLogin()) return;
            CustomerServiceDialog dialog = new CustomerServiceDialog(mContext);
            Bundle bundle = new Bundle();
            // phoneNum is empty until onHomeMallInfo has filled it from getCustomer_tel.
            bundle.putString("phoneNum", phoneNum);
            dialog.setArguments(bundle);
            dialog.show(getChildFragmentManager(), dialog.getClass().getName());
            // The consult action asks the presenter for customer service data; the reply opens a
            // web page in onApiCustomerServiceDate.
            dialog.setOnConsultListener(() -> mPresenter.onApiCustomerServiceDate());
        });
        /**
         * 复位
         */
        getBinding().btTop.setOnClickListener(view -> {
            // Scrolls each tab's list to the top, then animates the header open, so both parts of
            // the screen go back to their start.
            if (!mFragmentList.isEmpty()) {
                for (Fragment fragment : mFragmentList) {
                    ((HomeGoodsFragment) fragment).topRecyclerView();
                }
            }
            getBinding().appbar.setExpanded(true, true);
        });
        /**
         * 搜索
         */
        getBinding().etSeach.setOnKeyListener((view, keyCode, event) -> {
            // Key events arrive for both press and release; checking ACTION_DOWN makes one Enter
            // press start only one search.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event
                    .getAction() == KeyEvent.ACTION_DOWN) {
                hideKeyboard();
                JumpUtil.jumpSearchGoods(getBinding().etSeach.getText().toString(), "1");
            }
            // Returning false leaves the key event to the text field's normal handling.
            return false;
        });
        getBinding().btSeach.setOnClickListener(view -> {
            hideKeyboard();
            // Searches with the field's text as typed, which may be empty; "1" is passed as in the
            // Enter key path.
            JumpUtil.jumpSearchGoods(getBinding().etSeach.getText().toString(), "1");
        });
        /**
         * 查看兴趣
         */
        getBinding().btViewInterest.setOnClickListener(view -> {
            if (!UserInfoManager.isLogin()) return;
            toastMsg("功能开发中...请联系王明..");
        });
        /**
         * 跳转到优惠券
         */
        getBinding().viewCashCoupon.setOnClickListener(view -> JumpUtil.jumpMallCashCoupon(mContext));
        /**
         * 月销
         */
        getBinding().ivMonthTop.setOnClickListener(view -> NewArrivalsAndMonthSaleActivity.start(mContext, "1", "1"));
        /**
         * 新品推介
         */
        getBinding().ivMallNew.setOnClickListener(view -> NewArrivalsAndMonthSaleActivity.start(mContext, "2", "1"));
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard() {
        View view = getView();
        if (view != null) {
            // Uses the fragment's root view window token, so the keyboard is hidden whichever
            // child field has focus.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onIntegralMallUrl(String string) {
        // Runs the interface's default handling first, then opens the voucher mall only when the
        // presenter returned a non-blank URL.
        ShoppingMallPresenter.ShoppingMallView.super.onIntegralMallUrl(string);
        if (!StringUtils.isBlank(string))
            ShoppingVoucherMallActivity.start(mContext, string, "购物券商城");
    }

    @Override
    public void onApiCustomerServiceDate(CustomServiceBean bean) {
        ShoppingMallPresenter.ShoppingMallView.super.onApiCustomerServiceDate(bean);
        // The platform value is used as the page URL; a blank value leaves the screen as it is.
        if (!StringUtils.isBlank(bean.getPlatform())) {
            BaseWebAcitivty.start(mContext, bean.getPlatform(), "客服");
        }
    }

    @Override
    public void apiFeaturedHomeAd(FeaturedHomeAdModel featuredHomeAdModel) {
        ShoppingMallPresenter.ShoppingMallView.super.apiFeaturedHomeAd(featuredHomeAdModel);
        // Every result callback stops the refresh spinner, so whichever request finishes first
        // ends the pull-to-refresh animation.
        if (getBinding().swipeRefresh.isRefreshing())
            getBinding().swipeRefresh.setRefreshing(false);
        mFeaturedHomeAdModel = featuredHomeAdModel;
        /**
         * 商城轮播
         */
        if (!featuredHomeAdModel.getBanner().isEmpty()) {
            getBinding().viewBanner.setVisibility(View.VISIBLE);
            MothAndNewArrivalsAdvAdapter mAdapter = new MothAndNewArrivalsAdvAdapter(featuredHomeAdModel.getBanner(), mContext);
            getBinding().viewBanner.setAdapter(mAdapter)
                    .addBannerLifecycleObserver(this)
                    .setIndicator(new CircleIndicator(mContext))
                    .isAutoLoop(featuredHomeAdModel.getBanner().size() > 1 ? true : false);
            mAdapter.setOnBannerListener((data, position) -> {
                jumpAdvClick(mAdapter.getData(position).getLink_type(), mAdapter.getData(position).getKey_id(), mAdapter.getData(position).getTitle());
            });
        } else {
            getBinding().viewBanner.setVisibility(View.GONE);
        }
        /**
         * 商城入口广告
         */
        if (featuredHomeAdModel.getMall_entrance_adv() != null && !featuredHomeAdModel.getMall_entrance_adv().isEmpty()) {
            getBinding().rvMallAdv.setVisibility(View.VISIBLE);
            mMallAdvAdapter.setNewData(featuredHomeAdModel.getMall_entrance_adv());
        } else {
            getBinding().rvMallAdv.setVisibility(View.GONE);
        }
        /**
         * 中间数据
         */
        if (featuredHomeAdModel.getMall_recommend().isEmpty() & featuredHomeAdModel.getMall_month_top().isEmpty() & featuredHomeAdModel.getMall_new().isEmpty()) {
            getBinding().viewAdv.setVisibility(View.GONE);
        } else {
            getBinding().viewAdv.setVisibility(View.VISIBLE);
            /**
             *  商城推荐广告
             */
            if (!featuredHomeAdModel.getMall_recommend().isEmpty()) {
                getBinding().recommendBanner.setVisibility(View.VISIBLE);
                MallTopBannerAdapter mAdapter = new MallTopBannerAdapter(featuredHomeAdModel.getMall_recommend(), mContext);
                getBinding().recommendBanner.setAdapter(mAdapter)
                        .addBannerLifecycleObserver(this)
                        .setIndicator(new CircleIndicator(mContext))
                        .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, BannerUtils.dp2px(2)))
                        .isAutoLoop(featuredHomeAdModel.getMall_recommend().size() > 1 ? true : false)
                        .setUserInputEnabled(false);
                mAdapter.setOnBannerListener((data, position) -> {
                    jumpAdvClick(mAdapter.getData(position).getLink_type(), mAdapter.getData(position).getKey_id(), mAdapter.getData(position).getTitle());
                });
            } else {
                getBinding().recommendBanner.setVisibility(View.GONE);
            }
            /**
             * 月销
             */
            if (!featuredHomeAdModel.getMall_month_top().isEmpty()) {
                getBinding().ivMonthTop.setVisibility(View.VISIBLE);
                // Only the first monthly-top item's thumbnail is shown, with corners from dp_8; a
                // click opens the full list through the listener set in onClick.
                LoadImageApi.getInstance().setPicture(mContext, getBinding().ivMonthTop, featuredHomeAdModel.getMall_month_top().isEmpty() ? "" : featuredHomeAdModel.getMall_month_top().get(0).getThumb(), (int) mContext.getResources().getDimension(R.dimen.dp_8), R.color.white);
            } else {
                getBinding().ivMonthTop.setVisibility(View.GONE);
            }
            /**
             * 新品
             */
            if (!featuredHomeAdModel.getMall_new().isEmpty()) {
                getBinding().ivMallNew.setVisibility(View.VISIBLE);
                LoadImageApi.getInstance().setPicture(mContext, getBinding().ivMallNew, featuredHomeAdModel.getMall_new().isEmpty() ? "" : featuredHomeAdModel.getMall_new().get(0).getThumb(), (int) mContext.getResources().getDimension(R.dimen.dp_8), R.color.white);
            } else {
                getBinding().ivMallNew.setVisibility(View.GONE);
            }
        }
        if (!featuredHomeAdModel.getMall_today_recommend().isEmpty()) {
            getBinding().viewRecommended.setVisibility(View.VISIBLE);
            // A fresh view list is passed each time, so on refresh the flipper's pages are rebuilt
            // rather than added to.
            setRecomFlipper(new ArrayList<>(), featuredHomeAdModel.getMall_today_recommend());
        } else {
            getBinding().viewRecommended.setVisibility(View.GONE);
        }
    }

    /**
     * 设置数据到轮播
     */
    private void setRecomFlipper(List<View> mListView, List<NewArrivalsAndMonthAdvModel.ListBean> mList) {
        // Ceiling division into pages of three: 7 items give 7 / 3 = 2 plus one for the remainder,
        // so 3 pages covering [0,3), [3,6) and [6,7).
        int num = mList.size() / 3;
        if (mList.size() % 3 > 0) {
            num++;
        }
        for (int i = 0; i < num; i++) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_recom_flipper, null);
            RecyclerView mRecyclerView = view.findViewById(R.id.flip_rv);
            int postion = i * 3;
            int endPostion = (i + 1) * 3;
            // Clamps the last page's end so subList never passes the list size; in the 7-item case
            // page 2 ends at 7, not 9.
            if (endPostion > mList.size()) {
                endPostion = mList.size();
            }
            // Each page gets its own copy of its slice rather than a view backed by the source
            // list.
            List<NewArrivalsAndMonthAdvModel.ListBean> mListBeans = new ArrayList<>(mList.subList(postion, endPostion));
            RecomFlipperAdapter mAdapter = new RecomFlipperAdapter(mContext);
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            mRecyclerView.addItemDecoration(new SpaceItemDecoration(dp(6), 3, false, false));
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setNewData(mListBeans);
            // Clicks use position within this page's adapter, which holds only that page's items.
            mAdapter.setOnItemClickListener((adapter, view1, position) -> {
                jumpAdvClick(mAdapter.getData().get(position).getLink_type(), mAdapter.getData().get(position).getKey_id(), mAdapter.getData().get(position).getTitle());
            });
            mListView.add(view);
        }
        getBinding().recFlipper.setViews(mListView);
    }

    @Override
    public void onHomeMallInfo(HomeMallInfoModel mHomeMallInfoModel) {
        if (getBinding().swipeRefresh.isRefreshing())
            getBinding().swipeRefresh.setRefreshing(false);
        // Cached for the share button, which reads the nickname, avatar and featured share fields
        // from it.
        mMallInfoModel = mHomeMallInfoModel;
        /**
         * 商城电话
         */
        this.phoneNum = mHomeMallInfoModel.getCustomer_tel();
        /**
         * 兴趣小主
         */
        getBinding().viewInterest.setVisibility(View.GONE);
        /**
         * 商城预览描述
         */
        //设置水平方向的循环
        getBinding().tvRecommendDes.setText(mHomeMallInfoModel.getOfficer_des());
        getBinding().tvRecommendDes.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        getBinding().tvRecommendDes.setSingleLine(true);
        // The marquee only scrolls while the view is selected and focusable in single-line mode,
        // so all of these settings are needed together.
        getBinding().tvRecommendDes.setSelected(true);
        //设置可获得焦点
        getBinding().tvRecommendDes.setFocusable(true);
        getBinding().tvRecommendDes.setFocusableInTouchMode(true);
        //设置重复滚动的次数，当设为-1时表示无限循环
        getBinding().tvRecommendDes.setMarqueeRepeatLimit(-1);
        /**
         * 优惠券
         */

        getBinding().viewCashCoupon.setVisibility(StringUtils.isBlanks(mHomeMallInfoModel.getUser_coupon()) ? View.GONE : View.VISIBLE);
        getBinding().tvCashCoupon.setText(mHomeMallInfoModel.getUser_coupon());
    }

    @Override
    public void onHomeOrderInfo(HomeOrderInfoModel homeOrderInfoModel, String strType) {
        // Results that come in before initEvent has created the grid adapter are ignored entirely.
        if (mTopOrederAdapter != null) {
            mHomeOrderInfoModel = homeOrderInfoModel;
            // Type "2" shows the menu dialog with the fresh data; any other type updates the grid
            // and redraws only item 1.
            if ("2".equals(strType)) {
                new MallMenuDialog(getActivity(), mHomeOrderInfoModel).show();
            } else {
                mTopOrederAdapter.setUpdateData(homeOrderInfoModel);
                mTopOrederAdapter.notifyItemChanged(1);
            }
        }
    }

    @Override
    public void onFristClassifyDate(GoodsClassifyModel mFristClassifyModel) {
        if (getBinding().swipeRefresh.isRefreshing())
            getBinding().swipeRefresh.setRefreshing(false);
        // A synthetic "综合" tab with an empty id and isSynthesis set to 1 is inserted at index 0,
        // so server category i ends up at tab i + 1.
        GoodsClassifyModel.ListBean mBean = new GoodsClassifyModel.ListBean();
        mBean.isSynthesis = 1;
        mBean.setCate_name("综合");
        mBean.setId("");
        // This adds to the model's own list, which is then used for both the pages and the tab
        // titles, keeping the two aligned.
        mFristClassifyModel.getList().add(0, mBean);
        // Cleared first so a repeat call builds one page per tab instead of adding more.
        mFragmentList.clear();
        for (int i = 0; i < mFristClassifyModel.getList().size(); i++) {
            mFragmentList.add(HomeGoodsFragment.getInstance(i, mFristClassifyModel.getList().get(i), extensionUserKey));
        }
        // With this behavior only the visible page reaches the resumed state; the others are kept
        // started but not resumed.
        mPagerAdapter = new GoodsTabViewPageAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFristClassifyModel.getList(), mFragmentList);
        getBinding().viewPage.setAdapter(mPagerAdapter);
        // The offscreen limit equals the tab count, so no page is destroyed while switching tabs.
        getBinding().viewPage.setOffscreenPageLimit(mFristClassifyModel.getList().size());
        setMigicIndicator(mFristClassifyModel.getList());
    }

    private void setMigicIndicator(List<GoodsClassifyModel.ListBean> mTabList) {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count follows the list, with the "综合" tab included.
                return mTabList.isEmpty() ? 0 : mTabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                MyPagerTitleView titleView = new MyPagerTitleView(context);
                titleView.setText(mTabList.get(index).getCate_name());
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                titleView.setSelectedBold(true);
                titleView.setDeselectedBold(false);
                titleView.setPadding(Utils.dp2Px(mContext, 10), 0, Utils.dp2Px(mContext, 10), 0);
                titleView.setNormalColor(ContextCompat.getColor(mContext, R.color.gray_333333));
                titleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.red_3255));
                // Tapping a title jumps straight to its page with no scroll animation.
                titleView.setOnClickListener(v -> getBinding().viewPage.setCurrentItem(index, false));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(Utils.dp2Px(mContext, 3));
                indicator.setLineWidth(Utils.dp2Px(mContext, 18));
                indicator.setRoundRadius(Utils.dp2Px(mContext, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.red_3255));
                return indicator;
            }
        });
        getBinding().magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator line and the selected title in step with the pager's
        // scrolling.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPage);
    }


    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // Errors also stop the spinner, so a failed refresh does not keep spinning.
        getBinding().swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        getBinding().swipeRefresh.setRefreshing(false);
    }

    private void jumpAdvClick(String type, String keyId, String title) {
        // Routes on the link type string; a type not listed here does nothing.
        switch (type) {
            case "1": //商品
                JumpUtil.goodsDetails(keyId);
                break;
            case "2": //商家
                JumpUtil.merchantDetails(mContext, keyId, "0");
                break;
            case "3": //分类
                GoodsSubcategoriesActivity.start(mContext, keyId);
                break;
            case "20": //外链跳转
                // For external links the key id is used as the page URL and the title as the page
                // title.
                BaseWebAcitivty.start(mContext, keyId, title);
                break;
            case "21": //专题
                // The topic type ignores the key id and always opens the selected products screen
                // with "22".
                SelectedAndProductsActivity.start(mContext, "22");
                break;
            case "24": //商城
                MallActivity.start(mContext);
                break;
            case "22": //积分商城
                // The points mall needs a login; the presenter fetches its URL and the reply opens
                // it in onIntegralMallUrl.
                if (!UserInfoManager.isLogin()) return;
                mPresenter.onIntegralMallUrl();
                break;
        }
    }

    @Override
    public void onMallAdvDate(ShoppingMallAdvModel mAdvModel) {

    }


    @Override
    public void onSharePrice(String msg) {

    }

    @Override
    public void onMallRecommendDate(MallRecommendModel mMallRecommendModel) {

    }

    @Override
    public void onGoodsChildClassifyDate(GoodsClassifyModel mClassifyModel, String type) {

    }


    @Override
    public void onAdList(NewArrivalsAndMonthAdvModel mModel) {

    }

    @Override
    public void onGoodsBrandData(GoodsClassifyModel mClassifyModel) {

    }

}
