/*
 * Builds the home screen's two-tab page (a video list and a recommend tab) with a top bar holding
 * search and scan buttons, and routes what the scan flow produces. Tapping scan while logged in
 * asks HomePresenter for the scan config, and apiScanConfig then shows a popup offering recording,
 * QR scanning and two kinds of code verification. A scanned QR string comes back in
 * onActivityResult, where its query parameters are parsed and dispatched by their type to dialogs,
 * presenter requests or Flutter pages. The presenter answers through this class's api* callbacks.
 * The current tab index is the shared state that drives the status bar, tab title and indicator
 * colors, and the bottom navigation refresh event.
 */
package com.renrevik.video.qdd_video_c.ui.follow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.Interface.Constant;
import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.FindFriendModel;
import com.dallalor.mclibrary.bean.MationInfoModel;
import com.dallalor.mclibrary.bean.RedPacketModel;
import com.dallalor.mclibrary.bean.TeenInfoBean;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.dialog.CommonPopupWindow;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.CheckOrganiModel;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.bean.MallBaseSettings;
import com.renrevik.video.qdd_video_c.bean.ScanConfigBean;
import com.renrevik.video.qdd_video_c.databinding.FragmentFollowBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.dialog.BindBossAssistantDialog;
import com.renrevik.video.qdd_video_c.dialog.BindBossDialog;
import com.renrevik.video.qdd_video_c.dialog.BindStaffDialog;
import com.renrevik.video.qdd_video_c.dialog.HxPhoneDialog;
import com.renrevik.video.qdd_video_c.dialog.JoinOrganDialog;
import com.renrevik.video.qdd_video_c.dialog.VerifyCodeDialog;
import com.renrevik.video.qdd_video_c.presenter.HomePresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.MyPageAdapter;
import com.renrevik.video.qdd_video_c.ui.follow.nearbymerchants.RecommendTabFragment;
import com.renrevik.video.qdd_video_c.ui.login.BindMobleActivity;
import com.renrevik.video.qdd_video_c.ui.scan.ScanActivity;
import com.renrevik.video.qdd_video_c.ui.seach.SearchActivity;
import com.renrevik.video.qdd_video_c.ui.video.ListPlayBaseFragment;
import com.renrevik.video.qdd_video_c.ui.video.shortvideo.AUIVideoRecorderEntrance;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 描述：作为首页两个TAB的主页面
 */
public class FollowFragment extends BaseBindingLazyPresenFragment<FragmentFollowBinding, HomePresenter>
        implements HomePresenter.HomeView {

    /**
     * Adapter over viewList, created in addTab; the tab titles are supplied separately through
     * setModelList.
     */
    private MyPageAdapter mPageAdapter;
    /**
     * Pager pages in display order: index 0 is the list-play fragment and index 1 is
     * RecommendTabFragment, and those indices are the ones the color logic tests.
     */
    private List<Fragment> viewList;
    /**
     * 当前主页面第几个TAB
     */
    private int currentPositionViewPage = 0;
    /**
     * Rebuilt on every apiScanConfig call; the popup's button listeners read this field to dismiss
     * the popup, which works because it is assigned before the popup is shown.
     */
    private CommonPopupWindow popupWindow;

    @Override
    protected HomePresenter createPresenter() {
        // The presenter gets this fragment as its view, so every request made through mPresenter
        // reports back through the api* and onErrorCode methods below.
        return new HomePresenter(this, mContext);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initEvent() {
        // Search opens without a login check, unlike the scan button.
        getBinding().ivSearch.setOnClickListener(view -> SearchActivity.start(getActivity(), ""));
        getBinding().ivScan.setOnClickListener(view -> {
            // A logged-out user's tap on scan is ignored silently, with no prompt.
            if (!UserInfoManager.isLogin()) {
                return;
            }
            // The popup is not built here; it is built in apiScanConfig once the presenter
            // delivers the config.
            mPresenter.apiScanConfig();
        });
        // The tabs are built during event setup, so the pager and the indicator exist once
        // initEvent has run.
        addTab();
    }

    private void addTab() {
        viewList = new ArrayList<>();
        viewList.add(ListPlayBaseFragment.getInstance(2));
        viewList.add(RecommendTabFragment.getInstance(true));
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state, so each page's onResume marks when it is actually on screen.
        mPageAdapter = new MyPageAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, viewList);
        getBinding().viewPager.setAdapter(mPageAdapter);
        // A limit of 3 is larger than the two pages, so neither page is ever destroyed while
        // swiping.
        getBinding().viewPager.setOffscreenPageLimit(3);
        // The navigator adapter reads the same DataBean.getFollowTab list, so the title count and
        // the page titles stay in step.
        mPageAdapter.setModelList(DataBean.getFollowTab(mContext));
        // The navigator is bound after the adapter is set, because ViewPagerHelper.bind attaches
        // to this pager.
        setMigicIndicator();
        getBinding().viewPager.setCurrentItem(0);
        // The listener is added after setCurrentItem(0), so the initial selection does not pass
        // through it. Page 0's look on first show comes from the field's default of 0 and from the
        // refa_floww_bar event.
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position must be stored first, because the navigator rebuild at the end of
                // this method reads it to choose colors.
                currentPositionViewPage = position;
                // Page 0 uses a black status bar with light text and white icons, and every other
                // page uses a white bar with dark text and black icons. The boolean sent to the
                // bottom navigation is false for page 0 and true otherwise.
                if (position == 0) {
                    //关注页面
                    ImmersionBar.with(FollowFragment.this).statusBarColor(R.color.black).statusBarDarkFont(false).init();
                    refrshBottomNavigation(false);
                    getBinding().ivScan.setImageResource(R.mipmap.icon_sacn);
                    getBinding().ivSearch.setImageResource(R.drawable.bg_56);
                } else {
                    ImmersionBar.with(FollowFragment.this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.5f).init();
                    refrshBottomNavigation(true);
                    getBinding().ivScan.setImageResource(R.mipmap.icon_black_sacn);
                    getBinding().ivSearch.setImageResource(R.mipmap.icon_black_search);
                }
                // This rebuilds the title views and the indicator, which re-runs the color
                // branches in getTitleView and getIndicator using the new currentPositionViewPage.
                getBinding().magicIndicator.getNavigator().notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setMigicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null tab list yields zero titles rather than an exception.
                return DataBean.getFollowTab(mContext) == null ? 0 : DataBean.getFollowTab(mContext).size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.layout_tab_common);
                commonPagerTitleView.setPadding(dp(10), 0, dp(10), 0);
                TextView mTvTitle = commonPagerTitleView.findViewById(R.id.tv_name);
                mTvTitle.setText(DataBean.getFollowTab(mContext).get(index).title);
                // On page 0 every title is white. On page 1 the title at index 1 turns gold and
                // the one at index 0 turns black. For example, swiping to page 1 rebuilds the
                // titles as index 0 black and index 1 gold. Any other position leaves the layout's
                // own text color.
                if (currentPositionViewPage == 0) {
                    mTvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                } else if (1 == currentPositionViewPage) {
                    if (1 == index) {
                        mTvTitle.setTextColor(mContext.getResources().getColor(R.color.color_C4944E));
                    } else {
                        mTvTitle.setTextColor(mContext.getResources().getColor(R.color.black));
                    }
                }
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps to that page without the smooth scroll animation.
                        getBinding().viewPager.setCurrentItem(index, false);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a line of the fixed 12dp width set below instead of the
                // title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(dp(3));
                linePagerIndicator.setLineWidth(dp(12));
                linePagerIndicator.setRoundRadius(dp(2));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // The indicator is white on page 0 and gold on page 1, matching the selected title
                // color.
                if (currentPositionViewPage == 0) {
                    linePagerIndicator.setColors(ContextCompat.getColor(getActivity(), R.color.white));
                } else if (1 == currentPositionViewPage) {
                    linePagerIndicator.setColors(ContextCompat.getColor(getActivity(), R.color.color_C4944E));
                }
                linePagerIndicator.setYOffset(dp(10));
                return linePagerIndicator;
            }
        });
        getBinding().magicIndicator.setNavigator(commonNavigator);
        // The binding forwards pager scroll and selection events to the indicator so the line
        // follows swipes.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    @Override
    public void ApiAddressBookDataReport() {

    }

    @Override
    public void apiVideoTime(MallBaseSettings mVideoBean) {
        // TextUtils.isEmpty covers both null and "", so a missing maximum falls back to 180;
        // otherwise the setting's string is parsed as the recording limit.
        if (!TextUtils.isEmpty(mVideoBean.getVideo().getVideo_max_time())) {
            AUIVideoRecorderEntrance.startRecord(mContext, Integer.parseInt(mVideoBean.getVideo().getVideo_max_time()));
        } else {
            AUIVideoRecorderEntrance.startRecord(mContext, 180);
        }
    }

    @Override
    public void apiBaseSetting(MallBaseSettings mVideoBean) {

    }

    @Override
    public void apiBaseSettingErro(BaseModel mMdel) {

    }

    @Override
    public void apiUserCardDetail(String verify_code, String type) {
        // Opens the Flutter card page with the verify code and the record type. The scan path
        // passes type "1" and the manual code dialog passes "2".
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        Map<String, Object> map = new HashMap<>();
        map.put("verifyCode", verify_code);
        map.put("recordType", type);
        builder.pageName("card/voucher_card_main_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    @Override
    public void apiOrderDetail(String verify_code, String type) {
        // Same routing as apiUserCardDetail, but it opens the Flutter store order detail page.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        Map<String, Object> map = new HashMap<>();
        map.put("verifyCode", verify_code);
        map.put("recordType", type);
        builder.pageName("order/store_order_detail_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    @Override
    public void apiCheckOrganization(CheckOrganiModel mModel, String userId) {
        /**
         * @param  check_status  10:可入会;  20:跳转绑定页面;  30:跳转修改手机号;
         */
        String status = mModel.getCheck_status();
        // The status string selects one of three dialogs. Any other value only shows a toast.
        switch (status) {
            case "10":
                //申请入会
                JoinOrganDialog dialog = new JoinOrganDialog(mContext, mModel.getMobile(), userId);
                // The join listener is attached after show. It forwards the ID card, organization
                // name and phone number plus the dialog itself to the presenter; the name argument
                // is not passed on.
                dialog.show(getChildFragmentManager(), dialog.getClass().getName());
                dialog.setOnJoinListener((chineseName, idCard, organizationName, phonenumber) -> mPresenter.apiJoinOrganization(idCard, organizationName, phonenumber, dialog));
                break;
            case "20":
                //提示用户去绑定手机号
                BaseTipsDialog authenticationtipsdialog = new BaseTipsDialog(mContext);
                // The dialog is shown before its content and button text are set.
                authenticationtipsdialog.show();
                authenticationtipsdialog.setContent(mModel.getMessage())
                        .setRightText("去绑定")
                        .setOnConfirmSelectListener(isConfirm -> {
                            // Only the confirm choice navigates; cancelling just leaves the dialog
                            // to close.
                            if (isConfirm) {
                                //去绑定手机号页面
                                BindMobleActivity.start(mContext, "share_officer");
                            }
                        });
                break;
            case "30":
                //提示用户去换绑手机号
                BaseTipsDialog switchuserbasetipsdialog = new BaseTipsDialog(mContext);
                switchuserbasetipsdialog.show();
                switchuserbasetipsdialog.setContent(mModel.getMessage())
                        .setLeftAndRightText("取消", "去换绑")
                        .setOnConfirmSelectListener(isConfirm -> {
                            if (isConfirm) {
                                //去修改手机号页面
                                FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
                                Map<String, Object> map = new HashMap<>();
                                // The phone-change Flutter route is opened with an empty argument
                                // map.
                                builder.pageName("flutter/changePhoneNumber").arguments(map);
                                FlutterBoost.instance().open(builder.build());
                            }
                        });

                break;
            default:
                toastMsg("无效二维码，请联系客服");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void apiScanConfig(ScanConfigBean mScanBean) {
        // A new popup is created on each config response, and the callback wires its buttons
        // against this particular mScanBean.
        popupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.dialog_scan_view)
                .setAnimationStyle(R.style.pop_anim)
                .setViewOnclickListener((view1, layoutResId) -> {

                    TextView btPai = view1.findViewById(R.id.bt_pai_video);
                    TextView btScan = view1.findViewById(R.id.bt_scan);
                    TextView btHexiao = view1.findViewById(R.id.bt_hexiao);
                    View viewHexiao = view1.findViewById(R.id.view_hexiao);
                    TextView btPhoneHx = view1.findViewById(R.id.bt_phone_hx);
                    View viewPhoneHx = view1.findViewById(R.id.view_phone_hx);
                    // Only the exact value "0" hides both verification entries and their divider
                    // views. Any other value, including null, shows them.
                    if ("0".equals(mScanBean.getIs_verify())) {
                        //不允许核销
                        btHexiao.setVisibility(View.GONE);
                        viewHexiao.setVisibility(View.GONE);
                        btPhoneHx.setVisibility(View.GONE);
                        viewPhoneHx.setVisibility(View.GONE);
                    } else {
                        btHexiao.setVisibility(View.VISIBLE);
                        viewHexiao.setVisibility(View.VISIBLE);
                        btPhoneHx.setVisibility(View.VISIBLE);
                        viewPhoneHx.setVisibility(View.VISIBLE);
                    }
                    // Each button checks login again when it is clicked and dismisses the popup in
                    // both outcomes.
                    btPai.setOnClickListener(view -> {
                        if (!UserInfoManager.isLogin()) {
                            popupWindow.dismiss();
                            return;
                        }
                        popupWindow.dismiss();
                        // The presenter fetches the base settings, and apiVideoTime then starts
                        // the recorder with the configured maximum length.
                        mPresenter.apiVideoTime();
                    });
                    btScan.setOnClickListener(view -> {
                        if (!UserInfoManager.isLogin()) {
                            popupWindow.dismiss();
                            return;
                        }
                        // The scanner is started with this fragment. onActivityResult below reads
                        // the scanned text from the "data" extra.
                        ScanActivity.start(FollowFragment.this);
                        popupWindow.dismiss();
                    });
                    btHexiao.setOnClickListener(view -> {
                        if (!UserInfoManager.isLogin()) {
                            popupWindow.dismiss();
                            return;
                        }
                        showVerifyCodeDialog();
                        popupWindow.dismiss();
                    });
                    btPhoneHx.setOnClickListener(view -> {
                        if (!UserInfoManager.isLogin()) {
                            popupWindow.dismiss();
                            return;
                        }
                        sphoneHxDialog();
                        popupWindow.dismiss();
                    });
                })
                .setOutsideTouchable(true)
                .create();
        // The popup is anchored to the scan icon.
        popupWindow.showPopupWindow(getBinding().ivScan);

    }


    private void showVerifyCodeDialog() {
        VerifyCodeDialog dialog = new VerifyCodeDialog(getContext());
        dialog.show(getChildFragmentManager(), dialog.getClass().getName());
        dialog.setVerifyCodeListener((recordType, verifyCode) -> {
            // Record type "1" opens the card detail and "2" opens the order detail, both with type
            // "2". Any other value makes no request, but the dialog is still dismissed.
            switch (recordType) {
                case "1":
                    mPresenter.apiUserCardDetail(verifyCode, "2");
                    break;
                case "2":
                    mPresenter.apiOrderDetail(verifyCode, "2");
                    break;
            }
            dialog.dismiss();
        });
    }

    private void sphoneHxDialog() {
        // This dialog is only shown here; its handling stays inside the dialog.
        HxPhoneDialog mHxPhoneDialog = new HxPhoneDialog(mContext);
        mHxPhoneDialog.show(getChildFragmentManager(), mHxPhoneDialog.getClass().getName());
    }

    /**
     * 绑定老板
     */
    private void bingBossDialog(String commerce_id) {
        // Opened from the boss_qrcode scan branch with the merchant_id parameter.
        BindBossDialog mBindBossDialog = new BindBossDialog(mContext, commerce_id);
        mBindBossDialog.show(getChildFragmentManager(), mBindBossDialog.getClass().getName());
    }

    /**
     * 绑定老板助理
     */
    private void bingBossAssistantDialog(String boss_id) {
        // Opened from the boss_assistant_qrcode scan branch with the boss_id parameter.
        BindBossAssistantDialog mBindBossAssistantDialog = new BindBossAssistantDialog(getActivity(), boss_id);
        mBindBossAssistantDialog.show(getChildFragmentManager(), mBindBossAssistantDialog.getClass().getName());
    }

    @Override
    public void onErrorCode(BaseModel model) {
        // The base class handles the error first. Then the status string 20000000 gets a blocking
        // tips dialog, and every other status gets a toast with the same message.
        super.onErrorCode(model);
        if ("20000000".equals(model.status)) {
            BaseTipsDialog authenticationtipsdialog = new BaseTipsDialog(mContext);
            authenticationtipsdialog.show();
            authenticationtipsdialog.setContent(model.msg)
                    .setRightText("确定");
        } else {
            toastMsg(model.msg);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void submitQrCodeData(Map<String, Object> map) {
        // Opened from the creator scan branch. The whole parsed query map is submitted together
        // with the code the user types.
        final BindStaffDialog dialog = new BindStaffDialog(getActivity());
        dialog.show();
        dialog.setContent("绑定商家员工")
                .setLeftAndRightText("取消", "提交")
                .setOnConfirmSelectListener((type, tvCode, tvHint) -> {
                    // For "commit", an empty code shows the hint and keeps the dialog open; a
                    // filled code hides the hint, submits, and dismisses. Any other type just
                    // dismisses.
                    if (type.equals("commit")) {
                        if (TextUtils.isEmpty(tvCode)) {
                            tvHint.setVisibility(View.VISIBLE);
                        } else {
                            tvHint.setVisibility(View.INVISIBLE);
                            mPresenter.submitQrCodeData(map, tvCode);
                            dialog.dismiss();
                        }
                    } else {
                        dialog.dismiss();
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is dropped before the request code is checked.
        if (data == null) return;
        // Only successful results under request code 6 are parsed.
        if (resultCode == Activity.RESULT_OK && requestCode == 6) {
            String result = data.getStringExtra("data");
            // The configured base address decides which marker must appear in the scanned text:
            // when Constant.HTTP equals this fixed address the text must contain "shopsite",
            // otherwise it must contain "videosite".
            if ("http://tmg.shopsite.example".equals(Constant.HTTP)) {
                if (!result.contains("shopsite")) {
                    toastMsg("无效二维码");
                    return;
                }
            } else {
                if (!result.contains("videosite")) {
                    toastMsg("无效二维码");
                    return;
                }
            }
            //解析二维码字段
            try {
                //获取URL字段参数
                URL url = new URL(result);
                Map<String, Object> splitMap = new HashMap<>();

                if (!EmptyUtil.isEmpty(url.getQuery())) {
                    // The query is split by hand and values are not URL-decoded. For example,
                    // "type=boss_qrcode&merchant_id=42" gives {type=boss_qrcode, merchant_id=42},
                    // which later opens the boss binding dialog with "42".
                    String[] split = url.getQuery().split("&");
                    for (String str : split) {
                        String[] itemSplit = str.split("=");
                        // Only pieces with exactly one "=" are kept, so "a=b=c" and a bare "flag"
                        // are both dropped, and a repeated key keeps its last value.
                        if (itemSplit.length == 2) {
                            splitMap.put(itemSplit[0], itemSplit[1]);
                        }
                    }
                }
                // This host is rejected even when its marker check above passed and its query
                // parsed.
                if (result.contains("th5.shopsite.example")) {
                    toastMsg("无效二维码");
                    return;
                }
                // An empty HashMap prints as "{}", so a URL with no usable key=value pair is
                // rejected here.
                if ("{}".equals(splitMap.toString())) {
                    toastMsg("无效二维码");
                    return;
                }

                Object typeValue = splitMap.get("type");
                // A missing type becomes "", which matches no case, so index stays -1 and the
                // default branch shows the invalid-code toast.
                String type = typeValue == null ? "" : typeValue.toString();
                int index = -1;
                // The type string is mapped to an index first, and the second switch dispatches on
                // that index.
                switch (type) {
                    case "creator":
                        index = 0;
                        break;
                    case "user_order_verify":
                        index = 1;
                        break;
                    case "user_store_card_verify":
                        index = 2;
                        break;
                    case "user_organization":
                        index = 3;
                        break;
                    case "store_qrcode":
                        index = 4;
                        break;
                    case "boss_qrcode":
                        index = 5;
                        break;
                    case "boss_assistant_qrcode":
                        index = 6;
                        break;
                    case "meeting_verify":
                        index = 7;
                        break;
                }
                switch (index) {
                    //会议签到
                    case 7: {
                        // Every map value comes from String.split, so the String cast holds. A
                        // missing or empty meeting_id does nothing, with no toast.
                        String meetingId = (String) splitMap.get("meeting_id");
                        if (!StringUtils.isEmpty(meetingId)) {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("meeting_id", meetingId);
                            FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
                            builder.pageName("clock_in/check_in_page.dart").arguments(hashMap);
                            FlutterBoost.instance().open(builder.build());
                        }
                        break;
                    }
                    //    boss_assistant_qrcode 绑定老板助理
                    case 6: {
                        String boss_id = (String) splitMap.get("boss_id");
                        if (!TextUtils.isEmpty(boss_id)) {
                            bingBossAssistantDialog(boss_id);
                        }
                        break;
                    }
                    //    boss_qrcode     绑定老板
                    case 5: {
                        String commerce_id = (String) splitMap.get("merchant_id");
                        if (!TextUtils.isEmpty(commerce_id)) {
                            bingBossDialog(commerce_id);
                        }
                        break;
                    }
                    //    store_qrcode     多商户会员卡   flutter
                    case 4: {
                        String qrCode = (String) splitMap.get("merchant_id");
                        // The cached user id is read before merchant_id is checked, and both are
                        // passed to the Flutter card selection page.
                        String mId = TuoYuCache.getUserInfoData(mContext).getUser_id();
                        if (!StringUtils.isEmpty(qrCode)) {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("merchantId", qrCode);
                            hashMap.put("userId", mId);
                            FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
                            builder.pageName("verification_code/verification_select_card_scan.dart").arguments(hashMap);
                            FlutterBoost.instance().open(builder.build());
                        }
                        break;
                    }
                    //    user_organization   校验是否可加入组织
                    case 3: {
                        String or_memeber_id = (String) splitMap.get("or_member_id");
                        if (!StringUtils.isEmpty(or_memeber_id)) {
                            // The presenter's answer arrives in apiCheckOrganization together with
                            // the user id.
                            mPresenter.apiCheckOrganization(or_memeber_id);
                        }
                        break;
                    }
                    //    user_store_card_verify 商家扫会员卡
                    case 2: {
                        String verify_code = (String) splitMap.get("verify_code");
                        // Only an exact empty string is skipped here; the scan path sends record
                        // type "1".
                        if (!"".equals(verify_code)) {
                            mPresenter.apiUserCardDetail(verify_code, "1");
                        }
                        break;
                    }
                    //    user_order_verify 商家扫订单
                    case 1: {
                        String verify_code = (String) splitMap.get("verify_code");
                        if (!"".equals(verify_code)) {
                            mPresenter.apiOrderDetail(verify_code, "1");
                        }
                        break;
                    }
                    //绑定商家员工
                    case 0: {
                        // The creator type needs no particular key, so the whole parsed map goes
                        // to the staff binding dialog.
                        submitQrCodeData(splitMap);
                        break;
                    }
                    default: {
                        // Reached with index -1, which means the type was unknown or missing.
                        toastMsg("无效二维码");
                        break;
                    }
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 刷新首页底部导航栏
     */
    private void refrshBottomNavigation(boolean type) {
        // Posts an event keyed by refrsh_floww_navigation so that listeners on the event bus can
        // restyle the bottom navigation. The flag is true for every page except the first.
        EventInfEntity event = new EventInfEntity();
        event.id = R.id.refrsh_floww_navigation;
        event.isBoolean = type;
        EventBusManager.getInstance().postEvent(event);
    }

    /**
     * 刷新首页状态栏
     */
    @Override
    public void onMessageEvent(EventInfEntity mEntity) {
        super.onMessageEvent(mEntity);
        // Only refa_floww_bar is handled here. It reapplies the same status bar style that
        // onPageSelected sets for the current tab, and a position other than 0 or 1 changes
        // nothing.
        if (mEntity.id == R.id.refa_floww_bar) {
            if (currentPositionViewPage == 0) {
                Log.i("videotest===>", "guanzhu");
                ImmersionBar.with(this)
                        .statusBarColor(R.color.black)
                        .statusBarDarkFont(false)
                        .init();
            } else if (1 == currentPositionViewPage) {
                Log.i("videotest===>", "zhongcao");
                ImmersionBar.with(this)
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true, 0.5f)
                        .init();
            }
        }
    }


    /**
     * This presenter callback and the three after it have empty bodies, so their results have no
     * effect on this page.
     */
    public void apiFindFriend(List<FindFriendModel.ListBean> mData) {

    }

    public void apiPlatformRedPacket(RedPacketModel mModel) {

    }

    public void apiGetInformation(MationInfoModel mationInfoModel) {

    }

    public void apiTeenInfo(TeenInfoBean mModel) {

    }
}
