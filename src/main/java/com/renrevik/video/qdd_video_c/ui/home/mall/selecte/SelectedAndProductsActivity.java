/*
 * Shows one of two mall screens, chosen by the jumpType extra: "21", or anything else. Each screen
 * has a search box, banner ads, three shortcut images and a tabbed goods pager. initView reads the
 * extra and wires the views, and initData then asks ShoppingMallPresenter for what that type
 * needs, so it relies on initView having set jumpType first. The presenter answers through the
 * ShoppingMallView callbacks implemented here. onMallAdvDate stores the advert model that the
 * shortcut taps and the "22" link read later, and onFristClassifyDate builds the pager with an
 * extra leading tab. Banner and shortcut taps all go through jumpAdvClick, which maps a link type
 * to a destination, including reopening this screen with the other type.
 */
package com.renrevik.video.qdd_video_c.ui.home.mall.selecte;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.androidkun.xtablayout.XTabLayout;
import com.dallalor.mclibrary.bean.GoodsClassifyModel;
import com.dallalor.mclibrary.bean.MallRecommendModel;
import com.dallalor.mclibrary.bean.NewArrivalsAndMonthAdvModel;
import com.dallalor.mclibrary.bean.ShoppingMallAdvModel;
import com.dallalor.mclibrary.bean.mall.HomeMallInfoModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.base.BaseWebAcitivty;
import com.renrevik.video.qdd_video_c.databinding.ActivitySelectProductBinding;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.presenter.ShoppingMallPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.MothAndNewArrivalsAdvAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.NewArrivalsAndMonthSalePageAdapter;
import com.renrevik.video.qdd_video_c.ui.home.mall.GoodsSubcategoriesActivity;
import com.renrevik.video.qdd_video_c.ui.home.mall.MallActivity;
import com.renrevik.video.qdd_video_c.ui.home.mall.ShoppingVoucherMallActivity;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.youth.banner.indicator.CircleIndicator;

public class SelectedAndProductsActivity extends BaseBindingPresenActivity<ActivitySelectProductBinding, ShoppingMallPresenter>
        implements ShoppingMallPresenter.ShoppingMallView {

    @Override
    protected ShoppingMallPresenter createPresenter() {
        // Passes this activity as the view, so every presenter answer below lands on this screen.
        return new ShoppingMallPresenter(this, mContext);
    }

    /**
     * Replaced in initView by the intent extra, which initData and the pager adapter read
     * afterwards.
     */
    private String jumpType = "";//21 精选商城   22 优品商城

    /**
     * 跳转到界面
     *
     * @param mContext
     */
    public static void start(Context mContext, String jumpType) {
        // The type travels as the "jumpType" extra, which initView reads back. jumpAdvClick also
        // uses this to open the screen with the other type.
        Intent mIntent = new Intent(mContext, SelectedAndProductsActivity.class);
        mIntent.putExtra("jumpType", jumpType);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void initView() {
        setStatusBar();
        jumpType = getIntent().getStringExtra("jumpType");
        // Only "21" shows the cash-coupon and advert areas. Any other value, null included, gets
        // the "22" title and layout.
        if ("21".equals(jumpType)) {
            getBinding().tvTitle.setText("精选商城");
            getBinding().viewCashCoupon.setVisibility(View.VISIBLE);
            getBinding().viewAdv.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvTitle.setText("优品商城");
            getBinding().viewCashCoupon.setVisibility(View.GONE);
            getBinding().viewAdv.setVisibility(View.GONE);
        }

        getBinding().btBack.setOnClickListener(v -> finish());
        getBinding().etSeach.setOnKeyListener((v, keyCode, event) -> {
            // The key listener fires for both key down and key up, so the ACTION_DOWN check makes
            // one Enter press search only once. Returning false leaves the key to the edit text's
            // own handling.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                hideKeyboard();
                JumpUtil.jumpSearchGoods(getBinding().etSeach.getText().toString(), "2");
            }
            return false;
        });
        getBinding().btSeach.setOnClickListener(v -> {
            hideKeyboard();
            JumpUtil.jumpSearchGoods(getBinding().etSeach.getText().toString(), "2");
        });

        getBinding().ivGonghai.setOnClickListener(v -> {
            // Does nothing until onMallAdvDate has delivered a model with a non-empty mall_home
            // list; only type "21" requests it.
            if (mShoppingMallAdvModel == null || mShoppingMallAdvModel.getList().getMall_home().isEmpty()) {
                return;
            }
            jumpAdvClick(mShoppingMallAdvModel.getList().getMall_home().get(0).getLink_type(),
                    "", "公海商城");
        });

        getBinding().ivYoupin.setOnClickListener(v -> {
            if (mShoppingMallAdvModel == null || mShoppingMallAdvModel.getList().getMall_superior().isEmpty()) {
                return;
            }
            jumpAdvClick(mShoppingMallAdvModel.getList().getMall_superior().get(0).getLink_type(),
                    "", "优品商城");
        });

        getBinding().ivGowu.setOnClickListener(v -> {
            // Taps while logged out are ignored. Otherwise the presenter fetches the URL and
            // answers through onIntegralMallUrl.
            if (!UserInfoManager.isLogin()){
                return;
            }
            mPresenter.onIntegralMallUrl();
        });

    }


    @Override
    public void onIntegralMallUrl(String url) {
        // Runs the interface's default body first, then opens the voucher mall only when the URL
        // is not blank.
        ShoppingMallPresenter.ShoppingMallView.super.onIntegralMallUrl(url);
        if (!StringUtils.isBlank(url)){
            ShoppingVoucherMallActivity.start(mContext,url,"购物券商城");
        }
    }

    private void refreshCurrentFragment(String keyword) {
        int position = getBinding().viewPage.getCurrentItem();
        if (mPagerAdapter != null) {
            mPagerAdapter.refreshFragment(position, keyword);
        }
    }

    @Override
    protected void initData() {
        // Types other than "21" and "22" load no adverts, but the classify tabs are requested for
        // every type.
        switch (jumpType) {
            case "21":
                mPresenter.onMallAdvDate();
                mPresenter.onSharePrice();
                mPresenter.onAdList("21", true);
                break;
            case "22":
                mPresenter.onAdList("22", true);
                break;
        }

        mPresenter.onFristClassifyDate();
    }

    @Override
    public void onSharePrice(String sharePrice) {
        // A blank price hides the coupon row, even on a "21" screen where initView had shown it.
        if (!StringUtils.isBlanks(sharePrice)) {
            getBinding().tvCashCoupon.setText(sharePrice);
            getBinding().viewCashCoupon.setVisibility(View.VISIBLE);
        } else {
            getBinding().viewCashCoupon.setVisibility(View.GONE);
        }
    }

    private ShoppingMallAdvModel mShoppingMallAdvModel = null;

    @Override
    public void onMallAdvDate(ShoppingMallAdvModel mModel) {
        // Stored before the checks, so the shortcut taps and the "22" link can use it even when
        // some lists are empty.
        mShoppingMallAdvModel = mModel;
        // Each shortcut image uses the first entry of its list. It is left unchanged when that
        // list is empty.
        if (!mModel.getList().getMall_home().isEmpty()) {
            LoadImageApi.getInstance().setPicture(mContext, getBinding().ivGonghai,
                    mModel.getList().getMall_home().isEmpty() ? "" : mModel.getList().getMall_home().get(0).getThumb(),
                    (int) mContext.getResources().getDimension(R.dimen.dp_8), R.color.white);
        }
        if (!mModel.getList().getMall_superior().isEmpty()) {
            LoadImageApi.getInstance().setPicture(mContext, getBinding().ivYoupin,
                    mModel.getList().getMall_superior().isEmpty() ? "" : mModel.getList().getMall_superior().get(0).getThumb(),
                    (int) mContext.getResources().getDimension(R.dimen.dp_8), R.color.white);
        }
        if (!mModel.getList().getMall_coupon().isEmpty()) {
            LoadImageApi.getInstance().setPicture(mContext, getBinding().ivGowu,
                    mModel.getList().getMall_coupon().isEmpty() ? "" : mModel.getList().getMall_coupon().get(0).getThumb(),
                    (int) mContext.getResources().getDimension(R.dimen.dp_8), R.color.white);
        }
    }

    @Override
    public void onAdList(NewArrivalsAndMonthAdvModel mModel) {
        // An empty ad list hides the banner. Otherwise a new adapter is bound on every call, and
        // the banner is tied to this activity's lifecycle.
        if (!mModel.getList().isEmpty()) {
            getBinding().viewBanner.setVisibility(View.VISIBLE);
            MothAndNewArrivalsAdvAdapter mAdapter = new MothAndNewArrivalsAdvAdapter(mModel.getList(), mContext);
            getBinding().viewBanner.setAdapter(mAdapter)
                    .addBannerLifecycleObserver(this)
                    .setIndicator(new CircleIndicator(mContext));

            mAdapter.setOnBannerListener((data, position) -> {
                // The tapped ad's own link type, key id and title choose the destination in
                // jumpAdvClick.
                jumpAdvClick(mAdapter.getData(position).getLink_type(), mAdapter.getData(position).getKey_id(),
                        mAdapter.getData(position).getTitle());
            });

        } else {
            getBinding().viewBanner.setVisibility(View.GONE);
        }
    }

    private void jumpAdvClick(String linkType, String keyId, String title) {
        // Link types with no case do nothing. Shortcut taps pass "" as keyId, which the "21", "23"
        // and "24" cases do not read. Example: "21" reopens this screen as "22", and "23" reopens
        // it as "21".
        switch (linkType) {
            case "2":
                JumpUtil.merchantDetails(mContext, keyId, "0");
                break;
            case "1":
                JumpUtil.goodsDetails(keyId);
                break;
            case "20":
                BaseWebAcitivty.start(mContext, keyId, title);
                break;
            case "3":
                GoodsSubcategoriesActivity.start(mContext, keyId);
                break;
            case "22":
                // Does nothing without mShoppingMallAdvModel, which only a type "21" screen requests.
                if (mShoppingMallAdvModel == null) {
                    break;
                }
                JumpUtil.loadMainProgram(mContext, mShoppingMallAdvModel.getList().getIntegral().getPath(),
                        mShoppingMallAdvModel.getList().getIntegral().getOriginal_id());
                break;
            case "21":
                start(mContext, "22");
                break;
            case "23":
                start(mContext, "21");
                break;
            case "24":
                MallActivity.start(mContext);
                break;
        }
    }

    private NewArrivalsAndMonthSalePageAdapter mPagerAdapter = null;

    @Override
    public void onFristClassifyDate(GoodsClassifyModel mModel) {
        // A made-up first tab, flagged isSynthesis = 1 with an empty id, is put at index 0 of the
        // server list. After that, tab i maps to server category i - 1: with categories A and B,
        // tab 1 is A and tab 2 is B.
        GoodsClassifyModel.ListBean mHeardBean = new GoodsClassifyModel.ListBean();
        mHeardBean.isSynthesis = 1;
        mHeardBean.setCate_name("综合");
        mHeardBean.setId("");
        mModel.getList().add(0, mHeardBean);
        if (!mModel.getList().isEmpty()) {
            // The adapter gets the jumpType and the current search text.
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed.
            mPagerAdapter = new NewArrivalsAndMonthSalePageAdapter(mContext, getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, jumpType,
                    getBinding().etSeach.getText().toString(), "0");
            mPagerAdapter.setList(mModel.getList());
            getBinding().viewPage.setAdapter(mPagerAdapter);
            // One page is kept on each side of the current one. The state adapter destroys pages
            // further away and rebuilds them when the user comes back.
            getBinding().viewPage.setOffscreenPageLimit(1);
            getBinding().classifyTab.setupWithViewPager(getBinding().viewPage);

            // setupWithViewPager makes one tab per page, so tab i matches page i and gets the
            // custom view built for that index.
            for (int i = 0; i < mModel.getList().size(); i++) {
                getBinding().classifyTab.getTabAt(i).setCustomView(mPagerAdapter.getTabView(i));
            }

            if (mPagerAdapter != null) {
                // Setup selects tab 0 before the listener below is attached, so the first page is
                // refreshed here directly with the current keyword.
                mPagerAdapter.refreshFragment(0, getBinding().etSeach.getText().toString());
            }

            getBinding().classifyTab.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {

                @Override
                public void onTabSelected(XTabLayout.Tab tab) {
                    // Selection styling lives in the custom tab view: the underline is shown and
                    // the name turns black. onTabUnselected undoes both.
                    View line = tab.getCustomView().findViewById(R.id.viewLine);
                    line.setVisibility(View.VISIBLE);
                    TextView tab_title = tab.getCustomView().findViewById(R.id.tv_class_name);
                    tab_title.setTextColor(mContext.getResources().getColor(R.color.black));
                    int position = tab.getPosition();
                    // Each selection reloads that page with whatever is in the search box now, so
                    // text typed earlier filters the next tab that is shown.
                    String keyword = getBinding().etSeach.getText().toString();

                    if (mPagerAdapter != null) {
                        mPagerAdapter.refreshFragment(position, keyword);
                    }
                }

                @Override
                public void onTabUnselected(XTabLayout.Tab tab) {
                    View line = tab.getCustomView().findViewById(R.id.viewLine);
                    line.setVisibility(View.INVISIBLE);
                    TextView tab_title = tab.getCustomView().findViewById(R.id.tv_class_name);
                    tab_title.setTextColor(mContext.getResources().getColor(R.color.hui_A1A6AC));
                }

                @Override
                public void onTabReselected(XTabLayout.Tab tab) {
                    // Reselecting a tab only logs and does not reload the page.
                    Log.e("222222", "222");
                }
            });
        }
    }

    @Override
    public void onGoodsChildClassifyDate(GoodsClassifyModel mModel, String id) {

    }

    @Override
    public void onHomeMallInfo(HomeMallInfoModel mHomeMallInfoModel) {

    }

    @Override
    public void onMallRecommendDate(MallRecommendModel mModel) {

    }

    @Override
    public void onGoodsBrandData(GoodsClassifyModel mModel) {

    }
}
