/*
 * Loads the earnings summary and the order counts. The counts reply creates the three order-list
 * pages once and, on every reply, rebuilds the tab titles with the new counts. Filter values from
 * the filter dialog arrive as a ScreenEvent and are kept in the keyword, start and end fields.
 * Those fields go into both the count request and each page. Pages read the same fields when they
 * are created, so a filter chosen before the counts arrive still reaches them.
 */
package com.renrevik.video.qdd_video_c.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.dallalor.mclibrary.bean.PromotionNewCountModel;
import com.dallalor.mclibrary.bean.PromotionNewListModel;
import com.dallalor.mclibrary.bean.PromotionNewWalletModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.event.ScreenEvent;
import com.renrevik.video.qdd_video_c.databinding.ActivityNewMinePromotionBinding;
import com.renrevik.video.qdd_video_c.dialog.PromotionScreenNewDialog;
import com.renrevik.video.qdd_video_c.dialog.ShareOfficerRuleDialog;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.presenter.NewMinePromotionPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.FragmentListAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.promotion.PromotionOrderListFragment;
import com.renrevik.video.qdd_video_c.view.SimplePagerTitleViewCustom;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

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
 * 我的推广（新）：头部是账户收益（总收益、待结算、已结算），下面按 已结算 / 待结算 / 已退款 分三页列出推广订单，
 * 标题带各自的数量。筛选弹窗发来的 "check" 事件带着昵称和起止日期刷新数量和三页列表。
 */
public class NewMinePromotionActivity extends BaseBindingPresenActivity<ActivityNewMinePromotionBinding, NewMinePromotionPresenter> implements NewMinePromotionPresenter.NewMinePromotionView {

    /**
     * Tab titles with their counts; replaced on each counts reply and read by the navigator
     * adapter.
     */
    private List<String> mDataListCenter;
    /**
     * Null until the first counts reply; after that, the same three pages are kept.
     */
    private List<Fragment> fragmentListCenter;
    /**
     * Page that was showing before the titles are rebuilt, used to keep the indicator on it.
     */
    private int numSelect = 0;

    //筛选条件
    private String strKeyword = "";
    /**
     * Empty strings are what the first count request and the first pages receive.
     */
    private String strStartTime = "";
    private String strEndTime = "";

    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, NewMinePromotionActivity.class));
    }

    @Override
    protected NewMinePromotionPresenter createPresenter() {
        return new NewMinePromotionPresenter(this, mContext);
    }

    @Override
    protected void initView() {
        setStatusBar();
        String strRuleDesc = getResources().getString(R.string.share_office_rule_dialog);
        getBinding().includeTitle.imgPromotionBack.setOnClickListener(view -> finish());
        getBinding().includeTitle.tvPromotionTitle.setText("我的推广");
        getBinding().includeTitle.tvPromotionExplain.setOnClickListener(v -> new ShareOfficerRuleDialog(mContext)
                .setMessage(strRuleDesc).setTitle(getResources().getString(R.string.share_office_right_text)).show());
        // The dialog is given the current filter values.
        getBinding().txtPromotionSelect.setOnClickListener(v ->
                new PromotionScreenNewDialog(NewMinePromotionActivity.this, strKeyword, strStartTime, strEndTime).show());
    }

    @Override
    protected void initData() {
        // The list pages are not created here; they appear when the counts reply arrives.
        mPresenter.getStatisticalSummary();
        mPresenter.getOrderCount(strKeyword, strStartTime, strEndTime);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageCallback(ScreenEvent messageEvent) {
        switch (messageEvent.getMsg()) {
            case "back":
                finish();
                break;
            // Stores the new filter first, so the count request, the reload of existing pages and
            // any pages created later all use it.
            case "check":
                strKeyword = messageEvent.getStePerson();
                strStartTime = messageEvent.getSteBeginDate();
                strEndTime = messageEvent.getSteEndDate();
                mPresenter.getOrderCount(strKeyword, strStartTime, strEndTime);
                // Before the first counts reply there are no pages yet; they pick up the stored
                // filter when created. refreshData takes start, end and then keyword, unlike
                // newInstance, which takes keyword first.
                if (fragmentListCenter != null) {
                    for (Fragment fragment : fragmentListCenter) {
                        ((PromotionOrderListFragment) fragment).refreshData(strStartTime, strEndTime, strKeyword);
                    }
                }
                break;
            case "refresh":
                // 列表下拉刷新时，头部收益和标题数量一起刷新
                mPresenter.getStatisticalSummary();
                mPresenter.getOrderCount(strKeyword, strStartTime, strEndTime);
                break;
        }
    }

    @Override
    public void onStatisticalSummaryData(PromotionNewWalletModel mModel) {
        LoadImageApi.getInstance().setCirclePicture(mContext, getBinding().imgPromotionHead, mModel.getAvatar(), R.mipmap.dagdh);
        getBinding().tvPromotionName.setText(mModel.getNickname());
        getBinding().tvLeftNum.setText(mModel.getAccMoney());
        getBinding().tvCenterNum.setText(mModel.getWaitMoney());
        getBinding().tvRightNum.setText(mModel.getSettlementMoney());
    }

    @Override
    public void getOrderCountData(PromotionNewCountModel mOrderCountData) {
        // With counts 3, 5 and 0 the titles read 已结算(3), 待结算(5) and 已退款(0).
        String[] channels = new String[]{"已结算(" + mOrderCountData.getSettledCount() + ")",
                "待结算(" + mOrderCountData.getUnsettledCount() + ")",
                "已退款(" + mOrderCountData.getRefundCount() + ")"};
        mDataListCenter = new ArrayList<>(Arrays.asList(channels));
        // 第一次建三页列表，之后只重建标题并停在当前页
        if (fragmentListCenter == null) {
            fragmentListCenter = new ArrayList<>();
            for (int i = 0; i < channels.length; i++) {
                // Page types "1", "2" and "3" follow the order of the titles.
                fragmentListCenter.add(PromotionOrderListFragment.newInstance("" + (i + 1), strKeyword, strStartTime, strEndTime));
            }
            // Keeping all three pages alive stops the pager from destroying a page that a later
            // check event must refresh.
            getBinding().viewPagerCenter.setOffscreenPageLimit(fragmentListCenter.size());
            getBinding().viewPagerCenter.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragmentListCenter));
        }
        // Read before the navigator is rebuilt, because the new indicator would otherwise start on
        // the first tab.
        numSelect = getBinding().viewPagerCenter.getCurrentItem();
        initMagicIndicatorCenter();
    }

    @Override
    public void getUserAllianceListData(PromotionNewListModel mUserAllianceListData) {
    }

    private void initMagicIndicatorCenter() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode shares the bar's width evenly among the titles.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 if the navigator is asked before any titles exist.
                return mDataListCenter == null ? 0 : mDataListCenter.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleViewCustom simplePagerTitleView = new SimplePagerTitleViewCustom(context, 10);
                simplePagerTitleView.setText(mDataListCenter.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_969799));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.gray_232323));
                // index is the tab's position, so tapping a title moves the pager to that page.
                simplePagerTitleView.setOnClickListener(view -> getBinding().viewPagerCenter.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below rather than at the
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
        // Selects the kept page on the new indicator before binding, so the indicator does not
        // fall back to the first tab.
        getBinding().magicIndicatorCenter.onPageSelected(numSelect);
        // Binding forwards the pager's scrolling and page selection to the indicator.
        ViewPagerHelper.bind(getBinding().magicIndicatorCenter, getBinding().viewPagerCenter);
    }
}
