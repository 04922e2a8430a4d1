/*
 * Shows one of two goods-listing screens, picked by the "jumpType" extra, with an ad banner above
 * a tab strip of goods categories. initView reads the extras and sets the title. initData then
 * reads jumpType to choose which ad list to ask the presenter for, so initView has to run first.
 * The presenter answers through onAdList, which fills the banner, and through onFristClassifyDate,
 * which builds one tab and one pager page per category. jumpType and isJingXuan are handed to the
 * pager adapter, and banner taps go through jumpAdvClick, which routes by link type.
 */
package com.renrevik.video.qdd_video_c.ui.home.mall;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.androidkun.xtablayout.XTabLayout;
import com.dallalor.mclibrary.bean.GoodsClassifyModel;
import com.dallalor.mclibrary.bean.MallRecommendModel;
import com.dallalor.mclibrary.bean.NewArrivalsAndMonthAdvModel;
import com.dallalor.mclibrary.bean.ShoppingMallAdvModel;
import com.dallalor.mclibrary.bean.mall.HomeMallInfoModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.base.BaseWebAcitivty;
import com.renrevik.video.qdd_video_c.databinding.ActivityGoodsNewArrivalBinding;
import com.renrevik.video.qdd_video_c.presenter.ShoppingMallPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.MothAndNewArrivalsAdvAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.NewArrivalsAndMonthSalePageAdapter;
import com.renrevik.video.qdd_video_c.ui.home.mall.selecte.SelectedAndProductsActivity;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.youth.banner.indicator.CircleIndicator;

public class NewArrivalsAndMonthSaleActivity extends BaseBindingPresenActivity<ActivityGoodsNewArrivalBinding, ShoppingMallPresenter> implements ShoppingMallPresenter.ShoppingMallView {


    /**
     * Overwritten in initView with the "jumpType" extra; initView and initData only act on the
     * values "1" and "2".
     */
    private String jumpType = "";
    /**
     * Stays "0" unless initView finds a non-blank "isJingXuan" extra.
     */
    private String isJingXuan ="0";

    /**
     * The isScreen argument is stored under the "isJingXuan" key, so it becomes the isJingXuan
     * value that initView reads.
     */
    public static void start(Context mContext, String jumpType,String isScreen) {
        Intent mIntent = new Intent(mContext, NewArrivalsAndMonthSaleActivity.class);
        mIntent.putExtra("jumpType", jumpType);
        mIntent.putExtra("isJingXuan",isScreen);
        mContext.startActivity(mIntent);
    }

    @Override
    protected ShoppingMallPresenter createPresenter() {
        return new ShoppingMallPresenter(this, mContext);
    }


    @Override
    protected void initView() {
        setStatusBar();
        jumpType = getIntent().getStringExtra("jumpType");
        // A missing or blank extra falls back to "0": null gives "0", while "1" stays "1".
        isJingXuan = StringUtils.isBlank(getIntent().getStringExtra("isJingXuan")) ? "0" : getIntent().getStringExtra("isJingXuan");
        // Only "1" and "2" set a title; any other value keeps the title text from the layout.
        switch (jumpType) {
            case "1":
                getBinding().tvTitle.setText("月销排行");
                break;
            case "2":
                getBinding().tvTitle.setText("新品推荐");
                break;
        }

        getBinding().btBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        // "1" asks for ad list "5" and "2" asks for "6". Other values request no ads, so onAdList
        // never runs and the banner keeps its layout visibility. The category request is sent in
        // every case.
        switch (jumpType) {
            case "1":
                mPresenter.onAdList("5", true);
                break;
            case "2":
                mPresenter.onAdList("6", true);
                break;

        }
        mPresenter.onFristClassifyDate();
    }

    /**
     * Maps an ad's link_type to a destination. key_id is read as a category id, a web address, a
     * goods id or a merchant id, depending on the type. Types "21" and "23" ignore key_id and open
     * SelectedAndProductsActivity with the crossed codes "22" and "21". Unknown types do nothing.
     */
    private void jumpAdvClick(String link_type, String key_id, String title) {
        switch (link_type) {
            case "3":
                GoodsSubcategoriesActivity.start(mContext, key_id);
                break;
            case "20":
                BaseWebAcitivty.start(mContext, key_id, title);
                break;
            case "1":
                JumpUtil.goodsDetails(key_id);
                break;
            case "2":
                JumpUtil.merchantDetails(mContext, key_id, "0");
                break;
            case "21":
                SelectedAndProductsActivity.start(mContext, "22");
                break;
            case "23":
                SelectedAndProductsActivity.start(mContext, "21");
                break;
            case "24":
                MallActivity.start(mContext);
                break;
            default:
                break;

        }
    }

    @Override
    public void onAdList(NewArrivalsAndMonthAdvModel mModel) {
        // A non-empty list shows the banner. On a click, the handler reads link type, key and
        // title from the adapter item at position i, not from the bean it is passed.
        if (!mModel.getList().isEmpty()) {
            getBinding().viewBanner.setVisibility(View.VISIBLE);
            MothAndNewArrivalsAdvAdapter mBannerImageAdapter = new MothAndNewArrivalsAdvAdapter(mModel.getList(),mContext);
            getBinding().viewBanner.setAdapter(mBannerImageAdapter).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(mContext));
            mBannerImageAdapter.setOnBannerListener((bean, i) -> {
                jumpAdvClick(mBannerImageAdapter.getData(i).getLink_type(), mBannerImageAdapter.getData(i).getKey_id(), mBannerImageAdapter.getData(i).getTitle());
            });
        } else {
            // GONE rather than INVISIBLE, so an empty banner takes no space above the tabs.
            getBinding().viewBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMallAdvDate(ShoppingMallAdvModel mAdvModel) {

    }

    @Override
    public void onMallRecommendDate(MallRecommendModel mMallRecommendModel) {
    }

    /**
     * 1级分类列表
     */


    @Override
    public void onFristClassifyDate(GoodsClassifyModel mFristClassifyModel) {

        // Inserts a combined entry with an empty id and isSynthesis set to 1 at index 0 of the
        // presenter's own list. A reply of [A, B] therefore gives the tabs [combined, A, B], and
        // the list is never empty below.
        GoodsClassifyModel.ListBean products_first_all = new GoodsClassifyModel.ListBean();
        products_first_all.isSynthesis = 1;
        products_first_all.setCate_name("综合");
        products_first_all.setId("");
        mFristClassifyModel.getList().add(0, products_first_all);
        
        if (!mFristClassifyModel.getList().isEmpty()) {
            // Only the visible page is resumed (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT). The
            // adapter also receives jumpType, an empty string and isJingXuan.
            mPagerAdapter = new NewArrivalsAndMonthSalePageAdapter(mContext, getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,jumpType ,"",isJingXuan);

            mPagerAdapter.setList(mFristClassifyModel.getList());
            getBinding().viewPage.setAdapter(mPagerAdapter);
            // setupWithViewPager creates one tab per adapter page, so the custom views must be
            // attached after it. The loop index matches both the tab and the list position.
            getBinding().classifyTab.setupWithViewPager(getBinding().viewPage);
            for (int i = 0; i < mFristClassifyModel.getList().size(); i++) {
                getBinding().classifyTab.getTabAt(i).setCustomView(mPagerAdapter.getTabView(i));
            }
            if (mPagerAdapter != null) {
                // The tab listener is only added below, so it does not fire for the tab already
                // selected; page 0 is refreshed here directly instead.
                mPagerAdapter.refreshFragment(0, "");
            }
            getBinding().classifyTab.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {

                @Override
                public void onTabSelected(XTabLayout.Tab tab) {
                    // Shows the underline and black text on the selected tab, then refreshes the
                    // page at that tab's position.
                    tab.getCustomView().findViewById(R.id.viewLine).setVisibility(View.VISIBLE);
                    ((TextView) tab.getCustomView().findViewById(R.id.tv_class_name)).setTextColor(mContext.getResources().getColor(R.color.black));
                    int pasition = tab.getPosition();
                    if (mPagerAdapter != null) {
                        mPagerAdapter.refreshFragment(pasition, "");
                    }
                }

                @Override
                public void onTabUnselected(XTabLayout.Tab tab) {
                    // INVISIBLE hides the underline but keeps its space, so the tab does not
                    // change height when deselected; the text turns grey.
                    tab.getCustomView().findViewById(R.id.viewLine).setVisibility(View.INVISIBLE);
                    ((TextView) tab.getCustomView().findViewById(R.id.tv_class_name)).setTextColor(mContext.getResources().getColor(R.color.hui_A1A6AC));
                }

                @Override
                public void onTabReselected(XTabLayout.Tab tab) {
                    Log.e("222222", "222");

                }
            });
        }

    }

    @Override
    public void onGoodsChildClassifyDate(GoodsClassifyModel mClassifyModel, String type) {


    }

    @Override
    public void onGoodsBrandData(GoodsClassifyModel mClassifyModel) {

    }

    @Override
    public void onSharePrice(String price) {

    }


    /**
     * Stays null until onFristClassifyDate assigns it; the tab listener checks for null before
     * using it.
     */
    private NewArrivalsAndMonthSalePageAdapter mPagerAdapter = null;

    @Override
    public void onHomeMallInfo(HomeMallInfoModel mHomeMallInfoModel) {

    }
}
