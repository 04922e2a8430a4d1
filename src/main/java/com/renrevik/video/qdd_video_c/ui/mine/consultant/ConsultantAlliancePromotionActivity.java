/*
 * Hosts the promotion ranking screen: a white immersive status bar, a back button, and two tabs,
 * user ranking and store ranking, over a ViewPager holding one person fragment and one store
 * fragment. initView reads contract_id and alliance_id from the Intent and passes them to both
 * fragments through their newInstance factories. The tab strip is a MagicIndicator CommonNavigator
 * bound to the pager, so tapping a title changes the page and swiping moves the indicator. The
 * activity creates a presenter and implements its view interface, but its callbacks and initData
 * are empty; data requests happen in the fragments.
 */
package com.renrevik.video.qdd_video_c.ui.mine.consultant;

import android.content.Context;
import android.content.Intent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.bean.ConsultantAllianceListModel;
import com.dallalor.mclibrary.bean.ConsultantAllianceStoreListModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityConsultantPromotionBinding;
import com.renrevik.video.qdd_video_c.presenter.ConsultantListAlliancePresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.FragmentListAdapter;
import com.renrevik.video.qdd_video_c.view.SimplePagerTitleViewCustom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 联盟推广排名
 */
public class ConsultantAlliancePromotionActivity extends BaseBindingPresenActivity<ActivityConsultantPromotionBinding, ConsultantListAlliancePresenter> implements ConsultantListAlliancePresenter.ConsultantListAllianceView {
    /**
     * Tab titles. Their order must match the fragment order built in initFragmentListCenter, since
     * tapping tab i switches the pager to item i.
     */
    private static String[] CHANNELS_CENTER = {"用户推广排名", "店铺推广排名"};
    /**
     * Status values handed to the fragments: index 0 goes to the person list and index 1 to the
     * store list.
     */
    private static String[] CHANNELS_TYPE = {"0", "1"};
    private String contractId;
    private String allianceId;
    private List<Fragment> fragmentListCenter;
    private FragmentListAdapter fragmentListCenterAdapter;
    private List<String> mDataListCenter;
    /**
     * Index of the selected pager page, starting at 0. onPageSelected updates it, and it marks the
     * matching tab whenever the navigator is rebuilt.
     */
    private int numSelect;

    /**
     * Adds no extras, so contractId and allianceId read in initView are null when the screen is
     * opened this way.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ConsultantAlliancePromotionActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected ConsultantListAlliancePresenter createPresenter() {
        return new ConsultantListAlliancePresenter(this, mContext);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarDarkIcon(true)
                .init();
        contractId = getIntent().getStringExtra("contract_id");
        allianceId = getIntent().getStringExtra("alliance_id");
        getBinding().imgPromotionBack.setOnClickListener(v ->finish());
        getBinding().tvPromotionTitle.setText("推广排名");


        // Titles must be filled before initMagicIndicatorCenter, whose adapter reads
        // mDataListCenter for both the tab count and the labels.
        mDataListCenter = new ArrayList<>();
        mDataListCenter.addAll(Arrays.asList(CHANNELS_CENTER));
        initMagicIndicatorCenter();
        initFragmentListCenter();
    }


    private void initFragmentListCenter() {
        fragmentListCenter = new ArrayList<>();
        fragmentListCenter.add(ConsultantAlliancePersonFragment.newInstance(CHANNELS_TYPE[0],contractId,allianceId));
        fragmentListCenter.add(ConsultantAllianceStoreFragment.newInstance(CHANNELS_TYPE[1],contractId,allianceId));
        fragmentListCenterAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragmentListCenter);
        // An offscreen limit equal to the page count keeps both fragments alive across tab
        // switches, so each keeps its loaded list and paging state.
        getBinding().viewPagerCenter.setOffscreenPageLimit(fragmentListCenter.size());
        getBinding().viewPagerCenter.setAdapter(fragmentListCenterAdapter);
        getBinding().viewPagerCenter.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                numSelect = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initMagicIndicatorCenter();
    }

    /**
     * Builds a new navigator on each call and re-selects numSelect, so calling it again after the
     * pager exists keeps the highlight on the current page. ViewPagerHelper.bind then forwards
     * pager scroll and selection events to the indicator.
     */
    private void initMagicIndicatorCenter() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard lets the navigator report zero tabs if it is built before the
                // title list exists.
                return mDataListCenter == null ? 0 : mDataListCenter.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleViewCustom simplePagerTitleView = new SimplePagerTitleViewCustom(context, 30d);
                simplePagerTitleView.setText(mDataListCenter.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_969799));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.gray_232323));
                // index is final and captured per title, so each title's click handler switches to
                // its own page.
                simplePagerTitleView.setOnClickListener(v -> getBinding().viewPagerCenter.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below rather than at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.purple_734ed2));
                return indicator;
            }
        });
        getBinding().magicIndicatorCenter.setNavigator(commonNavigator);
        //选中当前页对应的标签
        getBinding().magicIndicatorCenter.onPageSelected(numSelect);
        ViewPagerHelper.bind(getBinding().magicIndicatorCenter, getBinding().viewPagerCenter);
    }


    @Override
    protected void initData() {

    }

    @Override
    public void getAllianceExtensionSellList(ConsultantAllianceListModel mModel) {

    }

    @Override
    public void getAllianceStoreRankList(ConsultantAllianceStoreListModel mModel) {

    }
}
