/*
 * Hosts three ranking tabs (deal users, deal count, deal amount) in a ViewPager, with a
 * MagicIndicator title strip above it. initView sets up the system bars, reads the contract id
 * from the intent and builds the title strip and the fragments, giving each fragment its type code
 * and the contract id. numSelect records the selected page so a rebuilt strip highlights the right
 * tab. The presenter view callbacks are empty here; each tab fragment loads and shows its own
 * list.
 */
package com.renrevik.video.qdd_video_c.ui.mine.consultant;

import android.content.Context;
import android.content.Intent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.bean.ConsultantNewAmountListModel;
import com.dallalor.mclibrary.bean.ConsultantNewUserListModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityConsultantPromotionBinding;
import com.renrevik.video.qdd_video_c.presenter.ConsultantListPromotionPresenter;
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

public class ConsultantPromotionActivity extends BaseBindingPresenActivity<ActivityConsultantPromotionBinding, ConsultantListPromotionPresenter> implements ConsultantListPromotionPresenter.ConsultantListPromotionView {
    /**
     * Tab titles. Index i pairs with CHANNELS_TYPE[i] and with the i-th fragment added in
     * initFragmentListCenter, so reordering one of these means reordering the others.
     */
    private static String[] CHANNELS_CENTER = new String[]{"成交用户排名", "成交单数排名", "成交金额排名"};
    private static String[] CHANNELS_TYPE = new String[]{"0", "1", "2"};

    /**
     * Index of the selected pager page, starting at 0; initMagicIndicatorCenter passes it to the
     * indicator so a rebuilt strip highlights the same tab.
     */
    private int numSelect;
    private List<String> mDataListCenter;
    private List<Fragment> fragmentListCenter;
    private FragmentListAdapter fragmentListCenterAdapter;
    private String contractId;

    /**
     * Puts no extras in the intent, so the contractId read in initView is null when the screen is
     * opened this way.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, ConsultantPromotionActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected ConsultantListPromotionPresenter createPresenter() {
        return new ConsultantListPromotionPresenter(this, mContext);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Gives white status and navigation bars with dark icons, and lays content out to fit the
        // system windows.
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarDarkIcon(true)
                .init();

        contractId = getIntent().getStringExtra("contract_id");

        getBinding().imgPromotionBack.setOnClickListener(v -> finish());
        getBinding().tvPromotionTitle.setText("推广排名");

        mDataListCenter = new ArrayList<>();
        mDataListCenter.addAll(Arrays.asList(CHANNELS_CENTER));

        // Builds the strip once before the fragments exist; initFragmentListCenter builds it again
        // at its end.
        initMagicIndicatorCenter();
        initFragmentListCenter();
    }

    private void initFragmentListCenter() {
        fragmentListCenter = new ArrayList<>();
        fragmentListCenter.add(ConsultantPromotionPersonFragment.newInstance(CHANNELS_TYPE[0],contractId));
        fragmentListCenter.add(ConsultantPromotionSizeFragment.newInstance(CHANNELS_TYPE[1], contractId));
        fragmentListCenter.add(ConsultantPromotionAmountFragment.newInstance(CHANNELS_TYPE[2], contractId));

        fragmentListCenterAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragmentListCenter);
        // A limit equal to the fragment count (3) keeps every tab fragment alive while swiping, so
        // switching tabs does not recreate them.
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
        // Second build of the strip, which replaces the navigator set in initView and binds it
        // again to the pager, which now has its adapter.
        initMagicIndicatorCenter();
    }

    private void initMagicIndicatorCenter() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The pivot of 0.65 of the strip width sets where the selected title is scrolled to when
        // the strip scrolls.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 until mDataListCenter is created, so the strip can be built with no
                // titles.
                return mDataListCenter == null ? 0 : mDataListCenter.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleViewCustom simplePagerTitleViewCustom = new SimplePagerTitleViewCustom(context, 20d);
                simplePagerTitleViewCustom.setText(mDataListCenter.get(index));
                simplePagerTitleViewCustom.setTextSize(14);
                simplePagerTitleViewCustom.setNormalColor(getResources().getColor(R.color.color_969799));
                simplePagerTitleViewCustom.setSelectedColor(getResources().getColor(R.color.gray_232323));
                // Tapping a title moves the pager to that index; pager swipes in turn update the
                // strip through ViewPagerHelper.bind.
                simplePagerTitleViewCustom.setOnClickListener(view -> getBinding().viewPagerCenter.setCurrentItem(index));
                return simplePagerTitleViewCustom;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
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
        // Selects numSelect before binding, so on the second build the strip keeps the page
        // already selected.
        getBinding().magicIndicatorCenter.onPageSelected(numSelect);

        ViewPagerHelper.bind(getBinding().magicIndicatorCenter, getBinding().viewPagerCenter);

    }

    /**
     * Left empty: the ranking lists are requested and shown by the tab fragments, not by the
     * activity.
     */
    @Override
    public void getNewOrderOrderList(ConsultantNewUserListModel mModel) {

    }

    @Override
    public void getNewAmountOrderList(ConsultantNewAmountListModel mModel) {

    }

    @Override
    public void getNewUsersOrderList(ConsultantNewUserListModel mModel) {

    }
}
