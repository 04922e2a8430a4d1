/*
 * Drives the "my promotion" screen: a header of summary figures and three switchable areas (bind,
 * alliance, money), each a ViewPager of fragments under a MagicIndicator tab bar. initData asks
 * the presenter for the summary, and onStatisticalSummaryData fills the header and builds the
 * first pager, whose tab titles carry counts from that response. The alliance pager is built after
 * its area is opened and the presenter answers in getUserAllianceListData, while the money pager
 * is rebuilt on every tap of its area. Sort and filter state lives in fields shared by the click
 * handlers and the ScreenEvent subscriber, and is pushed into existing fragments by refresh
 * helpers that return early until their pager exists.
 */
package com.renrevik.video.qdd_video_c.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dallalor.mclibrary.bean.PromotionAllianceListBean;
import com.dallalor.mclibrary.bean.PromotionDetailListBean;
import com.dallalor.mclibrary.bean.PromotionListBean;
import com.dallalor.mclibrary.bean.PromotionSumModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.event.ScreenEvent;
import com.renrevik.video.qdd_video_c.databinding.ActivityMinePromotionBinding;
import com.renrevik.video.qdd_video_c.dialog.PromotionScreenDialog;
import com.renrevik.video.qdd_video_c.dialog.ShareOfficerRuleDialog;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.presenter.MinePromotionPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.FragmentListAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.promotion.PromotionCenterFragment;
import com.renrevik.video.qdd_video_c.ui.mine.promotion.PromotionInfoFragment;
import com.renrevik.video.qdd_video_c.ui.mine.promotion.PromotionRightFragment;
import com.renrevik.video.qdd_video_c.view.ColorFlipPagerTitleView;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MinePromotionActivity extends BaseBindingPresenActivity<ActivityMinePromotionBinding, MinePromotionPresenter> implements MinePromotionPresenter.MinePromotionView {
    /**
     * Filled only in onStatisticalSummaryData, and initFragmentList reads its length, so the first
     * pager cannot be built before the summary arrives; being static, it is shared by every
     * instance of this activity.
     */
    private static String[] CHANNELS;
    /**
     * Tab titles read by the first indicator adapter; while null, getCount returns 0 and no tabs
     * are drawn.
     */
    private List<String> mDataList;
    /**
     * Index of the selected alliance page, written by the page listener and set to 0 when the
     * alliance area is opened; initMagicIndicatorCenter reapplies it so a rebuilt tab bar
     * highlights the same page.
     */
    private int numSelect;
    /**
     * Set in getUserAllianceListData with three titles, whose count decides how many center
     * fragments initFragmentListCenter creates.
     */
    private static String[] CHANNELS_CENTER;
    private List<String> mDataListCenter;
    /**
     * Fixed titles for the money area, giving four right-hand pages with ids "0" to "3".
     */
    private static String[] CHANNELS_RIGHT = new String[]{"全部", "已结算", "在途", "已取消"};
    private List<String> mDataListRight = Arrays.asList(CHANNELS_RIGHT);
    /**
     * Each list stays null until its pager is built, which is what the null checks in the refresh
     * helpers test.
     */
    private List<Fragment> fragmentList;
    private List<Fragment> fragmentListCenter;
    private List<Fragment> fragmentListRight;
    private FragmentListAdapter fragmentListAdapter;
    private FragmentListAdapter fragmentListCenterAdapter;
    private FragmentListAdapter fragmentListRightAdapter;

    private String strRuleDesc = null;

    private PageInfo pageInfo = new PageInfo();
    /**
     * True after a "check" filter event and false once the alliance area is opened;
     * getUserAllianceListData uses it to choose between building new center pages and only
     * redrawing their titles.
     */
    private boolean isCheck;
    /**
     * Time sort sent to the info fragments: empty for none, "asc" or "desc"; createNum tracks the
     * same state as 0, 1 or 2 for the click handler.
     */
    private String order_create_time = "";
    private int createNum = 0;
    /**
     * Amount sort, kept the same way as the time sort by moneyNum; both keys are sent together on
     * every refresh.
     */
    private String order_money = "";
    private int moneyNum = 0;

    /**
     * Filter from the last "check" event, empty until then; sent with each alliance list request
     * and passed into newly built center fragments.
     */
    private String strKeyword = "";
    private String strStartTime = "";
    private String strEndTime = "";


    /**
     * Launches the screen with a plain intent that carries no extras.
     */
    public static void start(Context mContext) {
        Intent start = new Intent(mContext, MinePromotionActivity.class);

        mContext.startActivity(start);
    }


    /**
     * The presenter gets this activity as its view, so its results come back through the callbacks
     * at the end of this class.
     */
    @Override
    protected MinePromotionPresenter createPresenter() {
        return new MinePromotionPresenter(this, mContext);
    }


    /**
     * Only wires listeners and the title; no data is requested here.
     */
    @Override
    protected void initView() {
        // Loaded once so the explain button and the "rule" event show the same text.
        strRuleDesc = getResources().getString(R.string.share_office_rule_dialog);
        getBinding().includeTitle.imgPromotionBack.setOnClickListener(view -> finish());
        getBinding().includeTitle.tvPromotionTitle.setText("我的推广");
        getBinding().includeTitle.tvPromotionExplain.setOnClickListener(v -> new ShareOfficerRuleDialog(mContext)
                .setMessage(strRuleDesc).setTitle(getResources().getString(R.string.share_office_right_text)).show());

        // Hides the keyboard, then passes the raw typed text to every info fragment; before the
        // summary has built that pager the call does nothing.
        getBinding().tvRightSearch.setOnClickListener(v -> {
            hideKeyboard();
            setKeywordsFragmentList(getBinding().etInvoiceRiseName.getText().toString());
        });

        getBinding().etInvoiceRiseName.setOnKeyListener((v, keyCode, event) -> {
            // Reacting only to ACTION_DOWN runs one search per Enter press rather than two, and
            // returning false lets the EditText still receive the key.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                hideKeyboard();
                setKeywordsFragmentList(getBinding().etInvoiceRiseName.getText().toString());
            }
            return false;
        });

        // Clears both sort keys and their counters, resets both arrow icons, and refreshes the
        // info pages with two empty sort strings.
        getBinding().tvPromotionSearchNormal.setOnClickListener(v -> {
            moneyNum = 0;
            createNum = 0;
            order_create_time = "";
            order_money = "";
            getBinding().tvPromotionSearchTime.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.promotion_normal), null);
            getBinding().tvPromotionSearchSum.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.promotion_normal), null);
            refreshListData(order_create_time, order_money);
        });

        getBinding().tvPromotionSearchTime.setOnClickListener(v -> {
            // Cycles the time sort: a first tap moves 0 to 1 ("asc", up arrow), the second 1 to 2
            // ("desc", down arrow), the third 2 back to 1 ("asc"); only the reset button returns
            // it to 0. The amount sort is left as it is and sent along.
            switch (createNum) {
                case 0:
                case 2:
                    createNum = 1;
                    order_create_time = "asc";
                    getBinding().tvPromotionSearchTime.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.promotion_up), null);
                    refreshListData(order_create_time, order_money);
                    break;
                case 1:
                    createNum = 2;
                    order_create_time = "desc";
                    getBinding().tvPromotionSearchTime.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.promotion_down), null);
                    refreshListData(order_create_time, order_money);
                    break;
            }
        });

        // Same cycle for the amount sort, independent of the time sort, so for example time "desc"
        // and amount "asc" can be active at once.
        getBinding().tvPromotionSearchSum.setOnClickListener(v -> {
            switch (moneyNum) {
                case 0:
                case 2:
                    moneyNum = 1;
                    order_money = "asc";
                    getBinding().tvPromotionSearchSum.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.promotion_up), null);
                    refreshListData(order_create_time, order_money);
                    break;
                case 1:
                    moneyNum = 2;
                    order_money = "desc";
                    getBinding().tvPromotionSearchSum.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.promotion_down), null);
                    refreshListData(order_create_time, order_money);
                    break;
            }
        });

        // Opens the filter dialog; its choices return as ScreenEvent messages handled in
        // onMessageCallback.
        getBinding().txtPromotionSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PromotionScreenDialog mPromotionScreenDialog = new PromotionScreenDialog(MinePromotionActivity.this);
                Window window = mPromotionScreenDialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                // Zeroing the decor padding lets the MATCH_PARENT width reach the screen edges,
                // and TOP gravity anchors the dialog under the status bar.
                window.getDecorView().setPadding(0, 0, 0, 0);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
                window.setGravity(Gravity.TOP);
                mPromotionScreenDialog.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
                mPromotionScreenDialog.show();
            }
        });


        // Only swaps visibility: the bind pager was built from the summary response, so no request
        // is made here.
        getBinding().rlPromotionBind.setOnClickListener(v -> {
            getBinding().llPromotionBindView.setVisibility(View.VISIBLE);
            getBinding().llPromotionAllianceView.setVisibility(View.GONE);
            getBinding().llPromotionMoneyView.setVisibility(View.GONE);

            getBinding().tvLeftBottom.setVisibility(View.VISIBLE);
            getBinding().tvCenterBottom.setVisibility(View.GONE);
            getBinding().tvRightBottom.setVisibility(View.GONE);
        });
        // Shows the alliance area and its underline, then clears isCheck and numSelect so the
        // coming response builds fresh center pages starting on the first tab.
        getBinding().rlPromotionAlliance.setOnClickListener(v -> {
            getBinding().llPromotionBindView.setVisibility(View.GONE);
            getBinding().llPromotionAllianceView.setVisibility(View.VISIBLE);
            getBinding().llPromotionMoneyView.setVisibility(View.GONE);

            getBinding().tvLeftBottom.setVisibility(View.GONE);
            getBinding().tvCenterBottom.setVisibility(View.VISIBLE);
            getBinding().tvRightBottom.setVisibility(View.GONE);

            isCheck = false;
            numSelect = 0;
            // Sends the stored start date, end date and keyword; the result arrives in
            // getUserAllianceListData.
            mPresenter.getUserAllianceList(1, strStartTime, strEndTime, strKeyword, "", "1", false);
        });

        // Shows the money area and rebuilds its fragments and tab bar from scratch on every tap,
        // using the current sort fields.
        getBinding().rlPromotionMoney.setOnClickListener(v -> {
            getBinding().llPromotionBindView.setVisibility(View.GONE);
            getBinding().llPromotionAllianceView.setVisibility(View.GONE);
            getBinding().llPromotionMoneyView.setVisibility(View.VISIBLE);

            getBinding().tvLeftBottom.setVisibility(View.GONE);
            getBinding().tvCenterBottom.setVisibility(View.GONE);
            getBinding().tvRightBottom.setVisibility(View.VISIBLE);
            initFragmentListRight();
        });

    }

    /**
     * Delivered on the main thread, so views can be changed and dialogs shown directly; a message
     * other than "back", "rule" or "check" changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageCallback(ScreenEvent messageEvent) {
        if (messageEvent.getMsg().equals("back")) {
            finish();
        } else if (messageEvent.getMsg().equals("rule")) {
            new ShareOfficerRuleDialog(mContext).setMessage(strRuleDesc)
                    .setTitle(getResources().getString(R.string.share_office_right_text)).show();

        } else if (messageEvent.getMsg().equals("check")) {
            // The filter is stored before the request so the request and any center pages built
            // from its response use the same values.
            isCheck = true;
            strKeyword = messageEvent.getStePerson();
            strStartTime = messageEvent.getSteBeginDate();
            strEndTime = messageEvent.getSteEndDate();

            mPresenter.getUserAllianceList(1, strStartTime, strEndTime, strKeyword, "", "1", false);
            // Does nothing until fragmentListCenter exists; the alliance response then builds the
            // pages from the stored filter.
            setCheckFragmentList(strStartTime, strEndTime, strKeyword);

        }
    }

    /**
     * Pushes begin date, end date and keyword, in that order, into every alliance page; the cast
     * holds because initFragmentListCenter fills the list only with PromotionCenterFragment.
     */
    private void setCheckFragmentList(String begin_date, String end_date, String keywords) {
        if (fragmentListCenter == null) {
            return;
        }
        for (int i = 0; i < fragmentListCenter.size(); i++) {
            ((PromotionCenterFragment) fragmentListCenter.get(i)).refreshData(begin_date, end_date, keywords);
        }
    }


    /**
     * Loads only the summary; the alliance list is requested when its area is opened.
     */
    @Override
    protected void initData() {
        mPresenter.getStatisticalSummary();
    }


    /**
     * Sends both sort keys to each info fragment; a no-op until the summary response has built the
     * first pager.
     */
    private void refreshListData(String order_create_time, String order_money) {
        if (fragmentList == null) {
            return;
        }
        for (int i = 0; i < fragmentList.size(); i++) {
            ((PromotionInfoFragment) fragmentList.get(i)).refreshData(order_create_time, order_money);
        }
    }

    /**
     * Sends the search text to each info fragment; like refreshListData it does nothing before
     * that pager exists.
     */
    private void setKeywordsFragmentList(String keywords) {
        if (fragmentList == null) {
            return;
        }
        for (int i = 0; i < fragmentList.size(); i++) {
            ((PromotionInfoFragment) fragmentList.get(i)).refreshKeywords(keywords);
        }
    }


    /**
     * Creates one info fragment per summary title, with ids "0" to "3" and the current sort keys.
     * An offscreen limit equal to the page count keeps every page alive while off screen, so the
     * refresh loops reach pages that are not shown.
     */
    private void initFragmentList() {
        fragmentList = new ArrayList<>();
        for (int i = 0; i < CHANNELS.length; i++) {
            PromotionInfoFragment fragment = PromotionInfoFragment.newInstance("" + i, order_create_time, order_money);
            fragmentList.add(fragment);
        }
        fragmentListAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragmentList);

        getBinding().viewPager.setOffscreenPageLimit(fragmentList.size());
        getBinding().viewPager.setAdapter(fragmentListAdapter);
        initMagicIndicator();

    }

    /**
     * Builds the first tab bar; getCount reads mDataList at bind time, so the titles must be set
     * before this runs.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title switches the pager to its own index when tapped, and flips between
                // the grey normal and dark selected colours.
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_969799));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.gray_232323));
                simplePagerTitleView.setOnClickListener(view -> getBinding().viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // All three tab bars use the same fixed-width purple underline, 20dp wide and 3dp
                // tall with 1.5dp rounded ends, accelerating out and decelerating in.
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
        getBinding().magicIndicator.setNavigator(commonNavigator);
        // Binding routes the pager's scroll and selection events to the indicator, keeping the
        // underline and highlighted title in step.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    /**
     * Builds one alliance page per title with ids starting at 1, so index 0 gets "1" and index 2
     * gets "3", unlike the 0-based ids of the other pagers. Note that newInstance takes keyword,
     * start, end, while refreshData takes start, end, keyword.
     */
    private void initFragmentListCenter() {
        fragmentListCenter = new ArrayList<>();
        for (int i = 0; i < CHANNELS_CENTER.length; i++) {
            PromotionCenterFragment fragment = PromotionCenterFragment.newInstance("" + (i + 1), strKeyword, strStartTime, strEndTime);
            fragmentListCenter.add(fragment);
        }
        fragmentListCenterAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragmentListCenter);

        getBinding().viewPagerCenter.setOffscreenPageLimit(fragmentListCenter.size());
        getBinding().viewPagerCenter.setAdapter(fragmentListCenterAdapter);
        // Only onPageSelected matters here: it records the page so a later title-only rebuild can
        // keep it highlighted.
        getBinding().viewPagerCenter.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                numSelect = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        initMagicIndicatorCenter();

    }

    /**
     * 重建中间标签栏，并保持当前选中的页
     */
    private void initMagicIndicatorCenter() {
        // Rebuilt on each alliance response, since the titles embed counts that change.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataListCenter == null ? 0 : mDataListCenter.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleViewCustom simplePagerTitleView = new SimplePagerTitleViewCustom(context, 10);
                simplePagerTitleView.setText(mDataListCenter.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_969799));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.gray_232323));
                simplePagerTitleView.setOnClickListener(view -> getBinding().viewPagerCenter.setCurrentItem(index));
                return simplePagerTitleView;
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
        // Marks the saved page as selected on the new bar before binding, so after a filter
        // refresh the highlight stays on the page that was open instead of going back to the first
        // tab.
        getBinding().magicIndicatorCenter.onPageSelected(numSelect);
        ViewPagerHelper.bind(getBinding().magicIndicatorCenter, getBinding().viewPagerCenter);
    }


    /**
     * Replaces the list, adapter and tab bar on every call, so sort keys chosen earlier are fixed
     * into the new pages here; the sort buttons themselves only refresh the info pages.
     */
    private void initFragmentListRight() {
        fragmentListRight = new ArrayList<>();
        for (int i = 0; i < CHANNELS_RIGHT.length; i++) {
            PromotionRightFragment fragment = PromotionRightFragment.newInstance("" + i, order_create_time, order_money);
            fragmentListRight.add(fragment);
        }
        fragmentListRightAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragmentListRight);

        getBinding().viewPagerRight.setOffscreenPageLimit(fragmentListRight.size());
        getBinding().viewPagerRight.setAdapter(fragmentListRightAdapter);
        initMagicIndicatorRight();

    }

    private void initMagicIndicatorRight() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataListRight == null ? 0 : mDataListRight.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleViewCustom simplePagerTitleView = new SimplePagerTitleViewCustom(context, 25);
                simplePagerTitleView.setText(mDataListRight.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_969799));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.gray_232323));
                simplePagerTitleView.setOnClickListener(view -> getBinding().viewPagerRight.setCurrentItem(index));
                return simplePagerTitleView;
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
        getBinding().magicIndicatorRight.setNavigator(commonNavigator);
        ViewPagerHelper.bind(getBinding().magicIndicatorRight, getBinding().viewPagerRight);

    }

    /**
     * Fills the header from the summary, loading the avatar as a circle with a fallback image,
     * then builds the first pager.
     */
    @Override
    public void onStatisticalSummaryData(PromotionSumModel mModel) {

        LoadImageApi.getInstance().setCirclePicture(mContext,
                getBinding().imgPromotionHead, mModel.getAvatar(), R.mipmap.dagdh);
        getBinding().tvPromotionName.setText(mModel.getNickname());
        getBinding().tvLeftNum.setText(mModel.getShareCount());
        getBinding().tvRightNum.setText(mModel.getShareProfit());
        getBinding().tvCenterNum.setText(mModel.getShareAllianceCount());

        // Each title embeds its count; for example, an all count of 12 and a today count of 3 give
        // "全部(12)" and "今日(3)".
        CHANNELS = new String[]{"全部(" + mModel.getAllCount() + ")", "今日(" + mModel.getTodayCount() + ")", "近7天(" + mModel.getWeekCount() + ")", "近30天(" + mModel.getMonthCount() + ")"};
        mDataList = new ArrayList<>();
        mDataList.addAll(Arrays.asList(CHANNELS));
        initFragmentList();

    }

    /**
     * Makes no change to the screen.
     */
    @Override
    public void getUserListData(PromotionListBean mUserList) {

    }

    @Override
    public void getUserAllianceListData(PromotionAllianceListBean mDate) {
        // Titles embed the counts from the response; a using count of 5 and a refund count of 0
        // give "使用中(5)" and "已退款(0)".
        CHANNELS_CENTER = new String[]{"使用中(" + mDate.getUsingNum() + ")", "已退款(" + mDate.getRefundNum() + ")", "已过期(" + mDate.getExpireNum() + ")"};
        mDataListCenter = new ArrayList<>();
        mDataListCenter.addAll(Arrays.asList(CHANNELS_CENTER));
        // The first response after opening the alliance tab (isCheck false) builds fresh center
        // pages from the current filter, as does any response while no center pages exist yet.
        // Otherwise, after a "check" event only the titles are rebuilt, because
        // setCheckFragmentList has already pushed the new filter into the existing pages.
        if (!isCheck || fragmentListCenter == null) {
            initFragmentListCenter();
        } else {
            initMagicIndicatorCenter();
        }
    }

    /**
     * Makes no change to the screen.
     */
    @Override
    public void onUserOrderListData(PromotionDetailListBean mBean) {

    }
}
