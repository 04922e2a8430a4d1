/*
 * Shows a consultant's transaction details as four swipeable tabs. Each tab is a
 * ConsultantDetailsListFragment built from one type code plus the contract id and id read from the
 * launching Intent. initView reads those extras and fills the title list, then builds the
 * fragments, the ViewPager and the tab strip. The strip is a MagicIndicator with a
 * CommonNavigator, bound to the pager so that swipes and title taps stay in step. numSelect holds
 * the selected page and is reapplied whenever the strip is rebuilt, and an order-list reply from
 * the presenter rebuilds both the pages and the strip.
 */
package com.renrevik.video.qdd_video_c.ui.mine.consultant;

import android.content.Context;
import android.content.Intent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.bean.ConsultantOrderListModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityConsultantDetailsBinding;
import com.renrevik.video.qdd_video_c.presenter.ConsultantListDetailsPresenter;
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
 * 顾问成交明细
 */
public class ConsultantTransactionDetailsActivity extends BaseBindingPresenActivity<ActivityConsultantDetailsBinding, ConsultantListDetailsPresenter>
        implements ConsultantListDetailsPresenter.ConsultantListDetailsView{

    /**
     * Read from the Intent extras "contract_id" and "id" and handed as they are to every tab
     * fragment; each is null when its extra is absent, as with start(), which adds no extras.
     */
    private String contractId;
    private String strId;

    /**
     * Index i here pairs with CHANNELS_TYPE[i], so both arrays must keep the same length and
     * order; for example the second title's fragment gets type "2" and the third gets "1".
     */
    private static String[] CHANNELS_CENTER = new String[]{"全部", "未结算佣金", "已结算佣金", "已退款"};

    private static String[] CHANNELS_TYPE = new String[]{"0", "2", "1","3"};

    //滑动标题数据
    private List<String> mDataListCenter;

    //数据
    private List<Fragment> fragmentListCenter;

    //FragmentListAdapter适配器
    private FragmentListAdapter fragmentListCenterAdapter;
    private boolean isCheck;
    /**
     * Index of the last selected page, starting at 0; it is set by the pager listener and pushed
     * into each newly built strip so the highlight survives a rebuild.
     */
    private int numSelect;

    public static void start(Context mContext) {
        Intent mIntent = new Intent(mContext, ConsultantTransactionDetailsActivity.class);
        mContext.startActivity(mIntent);
    }

    @Override
    protected ConsultantListDetailsPresenter createPresenter() {
        // The activity is passed as the view, so presenter results arrive in getContractOrderList.
        return new ConsultantListDetailsPresenter(this,mContext);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).reset().statusBarColor(R.color.white)
                .navigationBarColor(R.color.white).statusBarDarkFont(true)
                .fitsSystemWindows(true).navigationBarDarkIcon(true).init();

        contractId=getIntent().getStringExtra("contract_id");
        strId=getIntent().getStringExtra("id");

        getBinding().imgPromotionBack.setOnClickListener(view -> finish());
        getBinding().tvPromotionTitle.setText("成交明细");

        // 初始化数据
        mDataListCenter = new ArrayList<>();
        // Must be filled before initMagicIndicatorCenter runs, since the navigator adapter takes
        // its tab count and titles from this list.
        mDataListCenter.addAll(Arrays.asList(CHANNELS_CENTER));

        initMagicIndicatorCenter();

        // Runs initMagicIndicatorCenter again at its end, so the final strip is bound to a pager
        // that now has its adapter.
        initFragmentListCenter();
    }

    @Override
    protected void initData() {

    }

    //初始化Fragment列表
    private void initFragmentListCenter() {
        fragmentListCenter = new ArrayList<>();

        // The loop is bounded by the titles array but indexes CHANNELS_TYPE, which is why the two
        // arrays must match in length.
        for (int i = 0; i < CHANNELS_CENTER.length; i++) {
            ConsultantDetailsListFragment consultantListFragment = ConsultantDetailsListFragment.newInstance(CHANNELS_TYPE[i],contractId,strId);
            fragmentListCenter.add(consultantListFragment);
        }

        //设置Adapter
        fragmentListCenterAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragmentListCenter);

        // A limit equal to the page count (4) keeps every tab's fragment alive off screen, so
        // switching tabs does not destroy and recreate them.
        getBinding().viewPagerCenter.setOffscreenPageLimit(fragmentListCenter.size());
        getBinding().viewPagerCenter.setAdapter(fragmentListCenterAdapter);

        //ViewPage左右滑动监听
        getBinding().viewPagerCenter.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {//页面变化时的监听器
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {//页面正在滑动时，回调
            }

            @Override
            public void onPageSelected(int position) {//页面当前被选中后回调
                numSelect = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {//滑动状态改变时回调
            }
        });

        initMagicIndicatorCenter();
    }

    private void initMagicIndicatorCenter() {
        CommonNavigator mCommonNavigator = new CommonNavigator(this);
        // While the strip scrolls, the selected title is kept at about 65% of the strip's width.
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {//下面指示器的页面个数
                // The null guard reports zero tabs if the adapter is queried before the title list
                // exists.
                return mDataListCenter == null ? 0 : mDataListCenter.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context mContext, final int mIndex) {//滑动标题
                SimplePagerTitleViewCustom mSimplePagerTitleView = new SimplePagerTitleViewCustom(mContext, 20.0);
                mSimplePagerTitleView.setText(mDataListCenter.get(mIndex));
                mSimplePagerTitleView.setTextSize(14);
                mSimplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_969799));
                mSimplePagerTitleView.setSelectedColor(getResources().getColor(R.color.gray_232323));
                // A tap switches the pager; the pager listener then updates numSelect, and the
                // bound helper moves the indicator.
                mSimplePagerTitleView.setOnClickListener(view -> getBinding().viewPagerCenter.setCurrentItem(mIndex));
                return mSimplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {//指示器
                LinePagerIndicator mIndicator = new LinePagerIndicator(context);
                // With MODE_EXACTLY the line is a fixed 20dp wide whatever the title width; a
                // radius of 1.5dp is half the 3dp height, so both ends are fully rounded.
                mIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                mIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                mIndicator.setLineWidth(UIUtil.dip2px(context, 20));
                mIndicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                // Different start and end interpolators make the line's two ends move at different
                // speeds, stretching it as it slides between tabs.
                mIndicator.setStartInterpolator(new AccelerateInterpolator());
                mIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                mIndicator.setColors(getResources().getColor(R.color.purple_734ed2));
                return mIndicator;
            }
        });

        getBinding().magicIndicatorCenter.setNavigator(mCommonNavigator);
        // The saved selection is applied before binding, so a rebuilt strip starts on the page
        // that was already showing.
        getBinding().magicIndicatorCenter.onPageSelected(numSelect);
        ViewPagerHelper.bind(getBinding().magicIndicatorCenter, getBinding().viewPagerCenter);//把上下绑定在一起
    }

    @Override
    public void getContractOrderList(ConsultantOrderListModel mModel) {
        // Rebuilds every tab fragment and the strip with the same extras; the fields of mModel are
        // not read here.
        initFragmentListCenter();
    }

}
