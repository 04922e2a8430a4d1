/*
 * Circle home screen: three child pages sit in a swipeable pager, with a tab strip above it and a
 * search icon. initEvent builds the pages and the adapter, then setMigicIndicator builds the tab
 * strip and binds it to the pager. The adapter and the strip both read titles from
 * DataBean.getCircleTab. Page changes turn swiping and the search icon on or off. Event bus
 * messages switch pages and reapply the white status bar, and a search click goes to one of two
 * screens depending on whether a token is stored.
 */
package com.renrevik.video.qdd_video_c.ui.PersonalCircles;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.KeyBoardUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.views.MyPagerTitleView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.databinding.FragmentCircleHomeBinding;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.MyPageAdapter;
import com.renrevik.video.qdd_video_c.ui.home.boss.BossCircleActivity;
import com.renrevik.video.qdd_video_c.ui.home.boss.BossListFragment;
import com.renrevik.video.qdd_video_c.ui.seach.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class CircleHomeFragment extends BaseBindingLazyPresenFragment<FragmentCircleHomeBinding, BasePresenter> {
    /**
     * List order fixes the page indexes: 0 is MyCircleFragment, 1 is CircleSquareFragment and 2 is
     * BossListFragment. onPageSelected and onMessageEvent rely on these numbers.
     */
    private List<Fragment> viewList;
    private MyPageAdapter mPageAdapter;
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initEvent() {
        // White status bar with dark icons; onMessageEvent applies the same call again after page
        // jumps.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.5f).init();
        //初始化ListFragment
        viewList = new ArrayList<>();
        viewList.add(new MyCircleFragment());
        viewList.add(CircleSquareFragment.getInstance(false));
        viewList.add(BossListFragment.getInstance(false));
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed, and the
        // other pages stop at the started state.
        mPageAdapter = new MyPageAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, viewList);

        getBinding().viewPager.setAdapter(mPageAdapter);
        // A limit of 3 is more than the largest distance between any two of the three pages (2),
        // so no page is destroyed while switching.
        getBinding().viewPager.setOffscreenPageLimit(3);
        // Gives the adapter the same tab list that the tab strip reads its titles from, so both
        // stay aligned index for index.
        mPageAdapter.setModelList(DataBean.getCircleTab(mContext));
        setMigicIndicator();
        getBinding().viewPager.setCurrentItem(0);
        // The listener is registered after setCurrentItem(0), so the opening selection does not
        // run it, and the search icon keeps its layout visibility until the first page change.
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting index 2 turns swiping off, so the user leaves that page by tapping a
                // tab, and shows the search icon. Every other index turns swiping back on and
                // hides the icon with INVISIBLE, which keeps its space in the layout.
                if (2 == position) {
                    getBinding().viewPager.setCanSwipe(false);
                    getBinding().ivSearch.setVisibility(View.VISIBLE);
                } else {
                    getBinding().viewPager.setCanSwipe(true);
                    getBinding().ivSearch.setVisibility(View.INVISIBLE);
                }
                // Coming back to page 0 closes the soft keyboard if one is still open from another
                // page.
                if (position == 0) {
                    if (KeyBoardUtils.isSHowKeyboard(mContext, getBinding().baseView)) {
                        KeyBoardUtils.hideSoftInputMethod(getActivity());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //点击了搜索
        getBinding().ivSearch.setOnClickListener(view -> {
                // A non-empty stored token opens BossCircleActivity; otherwise SearchActivity
                // opens with an empty keyword.
                if (!EmptyUtil.isEmpty(UserInfoManager.getToken())){
                    //去到老板帮的搜索
                    startActivity(new Intent(mContext, BossCircleActivity.class));
                }else {
                    //去到用户的首页搜索
                    SearchActivity.start(mContext,"");
                }
        });
    }

    /**
     * Builds the tab strip. Adjust mode spreads the titles across the full width, and each title
     * is bound to the pager index it was created for.
     */
    private void setMigicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null tab list gives zero tabs instead of a crash; getCircleTab is called again
                // on each use.
                return DataBean.getCircleTab(mContext) == null ? 0 : DataBean.getCircleTab(mContext).size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                MyPagerTitleView pagerTitleView = new MyPagerTitleView(context);
                pagerTitleView.setText(DataBean.getCircleTab(mContext).get(index).title);
                pagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                pagerTitleView.setSelectedBold(true);
                pagerTitleView.setDeselectedBold(false);
                // 10dp of horizontal padding on each side of every title.
                pagerTitleView.setPadding(Utils.dp2Px(getActivity(), 10), 0, Utils.dp2Px(getActivity(), 10), 0);
                pagerTitleView.setNormalColor(ContextCompat.getColor(getActivity(), R.color.gray_666666));
                pagerTitleView.setSelectedColor(ContextCompat.getColor(getActivity(), R.color.black));
                pagerTitleView.setOnClickListener(view ->
                        getBinding().viewPager.setCurrentItem(index, false));
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY gives the line a fixed width (25 through dp) instead of the title's
                // width, 4 high with corners of radius 2.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(dp(4));
                indicator.setLineWidth(dp(25));
                indicator.setRoundRadius(dp(2));
                // The two edges use different interpolators, one accelerating and one decelerating
                // with factor 2, so during a swipe the line stretches and then shrinks rather than
                // sliding rigidly.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(getActivity(), R.color.color_F2C684));
                return indicator;
            }
        });
        getBinding().magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the strip, so the highlight follows
        // swipes as well as taps.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    @Override
    public void onMessageEvent(EventInfEntity mEntity) {
        super.onMessageEvent(mEntity);
        // jump_circle_plaza goes to page 1 and jump_my_cricle goes to page 0. Both hide the search
        // icon and reapply the status bar. refa_floww_bar only reapplies the status bar, and other
        // ids are ignored.
        switch (mEntity.id) {
            case R.id.jump_circle_plaza:
                getBinding().ivSearch.setVisibility(View.INVISIBLE);
                ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.5f).init();
                getBinding().viewPager.setCurrentItem(1);
                break;
            case R.id.jump_my_cricle:
                getBinding().ivSearch.setVisibility(View.INVISIBLE);
                ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.5f).init();
                getBinding().viewPager.setCurrentItem(0);
                break;
            case R.id.refa_floww_bar:
                ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.5f).init();
                break;
            default:
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: the screen makes no requests of its own.
        return null;
    }


    @Override
    protected void initData() {

    }
}
