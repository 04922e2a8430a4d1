/*
 * Shows a user's profile page: a header with avatar, background, counts, follow and chat buttons,
 * merchant details and a promo banner, above a tabbed pager of video lists. initEvent reads the
 * arguments, picks three or four tab titles and wires the listeners. initData and swipe-to-refresh
 * call refreshData, which asks the presenter for the profile. The presenter answers through the
 * UserHomeView callbacks; onUserHomeInfoData renders the header and, on the first answer, builds
 * the tabs through isUserTab and addTab. userBean holds the latest profile and is read by onClick
 * and the later callbacks. An image change runs selection, permission check, presenter upload
 * credentials, OSS upload, submit, then reload into the view.
 */
package com.renrevik.video.qdd_video_c.ui.mine.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.aliyun.ugsv.common.utils.FastClickUtil;
import com.aliyun.ugsv.common.utils.PermissionUtils;
import com.aliyun.ugsv.common.utils.ThreadUtils;
import com.aliyun.ugsv.common.utils.image.ImageLoaderImpl;
import com.aliyun.ugsv.common.utils.image.ImageLoaderOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dallalor.mclibrary.adapter.MyPagerAdapter;
import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.MationInfoModel;
import com.dallalor.mclibrary.bean.UserScopeInfoModel;
import com.dallalor.mclibrary.bean.mall.HomeOrderInfoModel;
import com.dallalor.mclibrary.bean.user.UserOrderBean;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.dialog.BottomSelectDialog;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.utils.function.PicSelectUtils;
import com.dallalor.mclibrary.views.MyPagerTitleView;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;
import com.renrevik.video.qdd_video_c.bean.OSSBean;
import com.renrevik.video.qdd_video_c.bean.UserBean;
import com.renrevik.video.qdd_video_c.bean.UserStatisticsBean;
import com.renrevik.video.qdd_video_c.bean.event.FollowChangeEvent;
import com.renrevik.video.qdd_video_c.databinding.FragmentUserHomeBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseFaceDialog;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.dialog.BlacklistDialog;
import com.renrevik.video.qdd_video_c.dialog.CallsPhoneDialog;
import com.renrevik.video.qdd_video_c.dialog.ConfirmBlacklistDialog;
import com.renrevik.video.qdd_video_c.dialog.boss.KTCardDialog;
import com.renrevik.video.qdd_video_c.dialog.merchant.CityDialog;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.presenter.UserHomePresenter;
import com.renrevik.video.qdd_video_c.ui.DigitalMan.DigitalManMainActivity;
import com.renrevik.video.qdd_video_c.ui.adapter.banner.MineAdvBannerAdater;
import com.renrevik.video.qdd_video_c.ui.mine.EditorPersonalProfileActivity;
import com.renrevik.video.qdd_video_c.ui.mine.MineFollowActivity;
import com.renrevik.video.qdd_video_c.ui.mine.SharingOfficer.SharingOfficerActivity;
import com.renrevik.video.qdd_video_c.ui.mine.boss.adapter.UserOrderAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.face.FaceBeginActivity;
import com.renrevik.video.qdd_video_c.ui.msg.assistant.BossChatBigImgActivity;
import com.renrevik.video.qdd_video_c.utils.GlideUtil;
import com.renrevik.video.qdd_video_c.utils.HttpUtil;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.renrevik.video.qdd_video_c.utils.MentionTextViewHelper;
import com.renrevik.video.qdd_video_c.utils.PublicUtil;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.youth.banner.indicator.CircleIndicator;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * description ：用户主页
 */
public class UserHomeFragment extends BaseBindingLazyPresenFragment<FragmentUserHomeBinding, UserHomePresenter>
        implements UserHomePresenter.UserHomeView, View.OnClickListener {
    /**
     * True on the home tab or when the server marks the profile with is_self 1. It is set only in
     * onUserHomeInfoData, so it stays false until the first profile arrives. It decides
     * edit-or-view behaviour for the avatar, background, nickname, intro, follow and fans taps.
     */
    boolean isMine;
    /**
     * Latest profile from the presenter. It is null until onUserHomeInfoData runs, and onClick
     * ignores every tap until then.
     */
    private UserBean userBean;
    private String strUserName;
    /**
     * These four fields are written only by apiGetInformation, and that method reads them right
     * away to choose the next screen.
     */
    private String strKycStatus;
    private String strStatus;
    private String strCardName;
    private String strCardCode;
    /**
     * Profile owner id. Empty, or equal to the logged-in id, means the viewer's own profile, which
     * selects the four-tab layout in initEvent and addTab.
     */
    private String userId = "";
    /**
     * The avatar and background URLs are cached here for the full-screen image viewer and the chat
     * screen.
     */
    private String strUserHomeAvatar;
    private String strUserBgImage;
    boolean isHome;
    /**
     * When true, the chat button finishes the host activity instead of requesting IM info.
     */
    private boolean isFinish = false;
    /**
     * Last isShow value from a refrsh_video_just event. The page listener in isUserTab combines it
     * with black_status "2" and page 0 to decide whether btJust is shown.
     */
    public String isShowUi = "0";
    /**
     * Passed to the tab fragments only when another user's profile is shown; it stays empty for
     * the viewer's own profile.
     */
    private String showVideoId = "";

    /**
     * Packs the four values into the arguments bundle that initEvent reads back. isFinish is a
     * boxed Boolean, so passing null throws on unboxing in putBoolean.
     */
    public static UserHomeFragment getInstance(boolean isHome, String userId, Boolean isFinish, String showVideoId) {
        UserHomeFragment fragment = new UserHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHome", isHome);
        bundle.putString("userId", userId);
        bundle.putBoolean("isFinish", isFinish);
        bundle.putString("showVideoId", showVideoId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Created only on the home tab in initAdapter; elsewhere it stays null.
     */
    private UserOrderAdapter mOrderAdapter = null;

    @Override
    protected UserHomePresenter createPresenter() {
        // The presenter keeps this fragment as its view and reports every API result back through
        // the UserHomeView callbacks below.
        return new UserHomePresenter(UserHomeFragment.this, mContext);
    }


    /**
     * Created in setListener. It also receives onActivityResult, so a picker started by it can
     * deliver its result.
     */
    private PicSelectUtils picSelectUtils;

    String[] titles;
    /**
     * Permission group checked in selectImageDialog to decide whether the explanation dialog is
     * shown before the system request.
     */
    String[] permission = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void initEvent() {
        // Without arguments the fields keep their defaults, so userId "" makes the page behave as
        // the viewer's own profile.
        if (null != getArguments()) {
            isHome = getArguments().getBoolean("isHome");
            userId = getArguments().getString("userId");
            isFinish = getArguments().getBoolean("isFinish");
            // A blank showVideoId is normalised to "" so later code never holds null here.
            if (!StringUtils.isBlanks(getArguments().getString("showVideoId"))) {
                showVideoId = getArguments().getString("showVideoId");
            } else {
                showVideoId = "";
            }
        }

        // Own-profile check. For example, userId "" or the logged-in id gives four titles
        // including the private tab, while any other id gives three.
        if (TextUtils.isEmpty(userId) || UserInfoManager.getUserId().equals(userId)) {
            titles = new String[]{"作品", "喜欢", "收藏", "私密"};
        } else {
            titles = new String[]{"作品", "喜欢", "收藏"};
        }

        // Listeners and the order adapter are set up before the tab lists are created. The lists
        // made below stay empty until the first profile arrives.
        initOnClick();
        setListener();
        initAdapter();
        // The pick-card button appears only on the home tab; its image is loaded later in
        // onUserHomeInfoData.
        if (isHome) {
            getBinding().btPickCard.setVisibility(View.VISIBLE);
        } else {
            getBinding().btPickCard.setVisibility(View.GONE);
        }

        // Both lists start empty. isUserTab treats an empty viewList as "tabs not built yet" and
        // calls addTab once to fill it.
        titleList = new ArrayList<>();
        viewList = new ArrayList<>();
        titleList.addAll(Arrays.asList(titles));
    }

    private void initAdapter() {
        // The order grid exists only on the home tab, laid out as five columns.
        if (isHome) {
            getBinding().llHome.viewUserOrder.setVisibility(View.VISIBLE);
            mOrderAdapter = new UserOrderAdapter(mContext);
            getBinding().llHome.rvOrder.setLayoutManager(new GridLayoutManager(mContext, 5));
            getBinding().llHome.rvOrder.setHasFixedSize(true);
            getBinding().llHome.rvOrder.setAdapter(mOrderAdapter);

            // Maps the tapped item's type to a screen: "1", "2" and "3" open the order list with
            // that same type, "4" opens evaluations and "5" opens refunds. Any other type does
            // nothing.
            mOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
                String type = mOrderAdapter.getData().get(position).getType();
                if ("1".equals(type)) {
                    JumpUtil.jumpOrder(mContext, "1");
                } else if ("2".equals(type)) {
                    JumpUtil.jumpOrder(mContext, "2");
                } else if ("3".equals(type)) {
                    JumpUtil.jumpOrder(mContext, "3");
                } else if ("4".equals(type)) {
                    JumpUtil.jumpEvaluate(mContext);
                } else if ("5".equals(type)) {//退款/售后
                    JumpUtil.jumpRefund(mContext);
                }
            });
        }
    }

    private void initOnClick() {
        // All of these share onClick, which does nothing until the profile is loaded and the user
        // is logged in.
        getBinding().llHome.ivPic.setOnClickListener(this);
        getBinding().llHome.ivHeader.setOnClickListener(this);
        getBinding().llHome.llPraise.setOnClickListener(this);
        getBinding().llHome.llFollow.setOnClickListener(this);
        getBinding().llHome.llFans.setOnClickListener(this);
        getBinding().ivSetting.setOnClickListener(this);
        getBinding().ivBlacklist.setOnClickListener(this);
        getBinding().llHome.tvUserFollowStatus.setOnClickListener(this);
        getBinding().llHome.tvUserChat.setOnClickListener(this);
        getBinding().llHome.ivIntroduceEdit.setOnClickListener(this);
        getBinding().llHome.tvNickName.setOnClickListener(this);
        getBinding().llHome.btBusinessHours.setOnClickListener(this);
        getBinding().llHome.btSeeAddress.setOnClickListener(this);
        getBinding().llHome.btTelephone.setOnClickListener(this);
        getBinding().llHome.rlBossType.setOnClickListener(this);
        getBinding().btPickCard.setOnClickListener(this);

        //全部订单
        getBinding().llHome.btAllOrder.setOnClickListener(v -> JumpUtil.jumpOrder(mContext, "0"));

        // Sign-in needs a login and first asks the user to claim a card. Confirming opens
        // KTCardDialog; declining only closes the tips dialog.
        getBinding().llHome.btSignIn.setOnClickListener(v -> {

            if (!UserInfoManager.isLogin()) {
                return;
            }

            BaseTipsDialog baseTipsDialog = new BaseTipsDialog(mContext);
            baseTipsDialog.show();
            baseTipsDialog.setContent("请先领取自己的名片！" + "\n" +
                    "领取后，可做任务获得鱼豆！")
                    .setRightText("马上领取").setLeftText("暂不领取")
                    .setOnConfirmSelectListener(isConfirm -> {
                if (isConfirm) {
                    KTCardDialog ktCardDialog = new KTCardDialog(mContext);
                    ktCardDialog.show();
                }
            });
        });

        // Acts only once the tabs exist. It posts a refrsh_item_seat event, collapses the app bar
        // and swaps the arrow for a progress bar. onPageSelected and the refrsh_video_just event
        // later hide the button again.
        getBinding().btJust.setOnClickListener(v -> {
            if (!EmptyUtil.isEmpty(viewList)) {
                EventInfEntity eventInfEntity = new EventInfEntity();
                eventInfEntity.id = R.id.refrsh_item_seat;
                EventBusManager.getInstance().postEvent(eventInfEntity);
                getBinding().appBarLayout.setExpanded(false);
                getBinding().ivXia.setVisibility(View.GONE);
                getBinding().probar.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setListener() {
        // Must exist before any picker is started and before onActivityResult forwards results to
        // it.
        picSelectUtils = new PicSelectUtils(UserHomeFragment.this);
        // Posting runs this after layout, so llTitle has a measured height. The toolbar is given
        // that height, and the height becomes scrollDistance, the offset at which the title bar
        // turns fully opaque. Until this runs, scrollDistance is 0.
        getBinding().llTitle.post(() -> {
            try {
                CollapsingToolbarLayout.LayoutParams lp = (CollapsingToolbarLayout.LayoutParams) getBinding().toolbar.getLayoutParams();
                lp.height = getBinding().llTitle.getHeight();
                getBinding().toolbar.setLayoutParams(lp);
                scrollDistance = getBinding().llTitle.getHeight();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        });

        getBinding().appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
            // collapses, so abs is the collapsed distance in pixels.
            int abs = Math.abs(verticalOffset);
            // Once the collapse passes the title height, the bar gets the solid theme colour.
            if (abs > scrollDistance) {
                getBinding().llTitle.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.zise));
            } else {
                // Below 255 px of collapse the bar stays transparent. Past that, alpha scales with
                // abs / scrollDistance; for example, with scrollDistance 400 and abs 300 the alpha
                // is 300 / 400 * 255 = 191.25, cast to 191.
                getBinding().llTitle.setBackgroundColor(abs < 255 ? Color.TRANSPARENT : Color.argb((int) ((float) abs / scrollDistance * 255), 26, 26, 28));
            }

            // Pull-to-refresh is allowed only when the header is fully expanded and the pager is
            // not being dragged. Otherwise a running refresh is stopped and refresh is disabled,
            // so a downward drag inside the lists does not reload the page.
            if (verticalOffset >= 0 && !viewPageTouch) {
                getBinding().swipeRefresh.setEnabled(true);
            } else {
                if (getBinding().swipeRefresh.isRefreshing()) {
                    getBinding().swipeRefresh.setRefreshing(false);
                }
                getBinding().swipeRefresh.setEnabled(false);
            }
        });

        // Tracks horizontal dragging on the pager so the offset listener keeps refresh disabled
        // during a swipe.
        getBinding().viewPager.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    viewPageTouch = true;
                    if (getBinding().swipeRefresh.isRefreshing()) {
                        getBinding().swipeRefresh.setRefreshing(false);
                    }
                    getBinding().swipeRefresh.setEnabled(false);

                    break;
                // Lifting or cancelling the touch re-enables refresh. The offset listener turns it
                // off again on its next call if the header is not fully expanded.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    viewPageTouch = false;
                    getBinding().swipeRefresh.setEnabled(true);
                    break;
            }
            // Returning false leaves the touch unconsumed, so the pager still handles the swipe
            // itself.
            return false;
        });

        //刷新
        getBinding().swipeRefresh.setOnRefreshListener(() -> {
            // On the home tab a pull also reloads the balance and the order list, just like
            // onResume does.
            if (isHome) {
                mPresenter.apiUserScopeInfo(userId);
                mPresenter.apiUserOrderList();
            }
            refreshData(false);
        });

        // Registered during initEvent, as AndroidX requires before the fragment is started. Only
        // result code 2000 with data is handled: the edited intro text and its mention list
        // replace those in userBean, and the intro view is re-rendered with mention links.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 2000) {
                Intent data = result.getData();
                if (data != null) {
                    String desc = data.getStringExtra("desc");
                    userBean.setDesc(desc);
                    // The old mention list is emptied before the new serialised list is set into
                    // userBean.
                    userBean.getDesc_user().clear();
                    userBean.setDesc_user((List) data.getSerializableExtra("desc_user"));
                    MentionTextViewHelper.processMentions(getBinding().llHome.tvIntroduce, userBean.getDesc(), userBean.getDesc_user(), mContext, UserHomeActivity.class);
                }
            }
        });

    }

    /**
     * Title bar height in pixels, measured in setListener; it is 0 until that runs.
     */
    int scrollDistance;
    /**
     * True while a finger is moving across the pager; read by the app bar offset listener.
     */
    boolean viewPageTouch;
    private ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    protected void initData() {
        // First load. Passing false also refreshes the tab fragments, though viewList is still
        // empty at this point.
        refreshData(false);
    }

    /**
     * Asks the presenter for the profile, passing the refresh view and the flag along. With false,
     * every UserVideoListFragment already in viewList is also reloaded; with true, only the
     * profile is requested here. A NullPointerException from the binding is caught and logged.
     */
    public void refreshData(boolean isCheckRefresh) {
        try {
            if (getBinding().swipeRefresh != null) {
                mPresenter.onUserHomeInfoData(getBinding().swipeRefresh, isCheckRefresh, userId, false);
                if (!isCheckRefresh) {
                    for (Fragment fragment : viewList) {
                        if (fragment instanceof UserVideoListFragment) {
                            ((UserVideoListFragment) fragment).refreshData();
                        }
                    }
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Every action below reads userBean, so taps are ignored until the first profile has
        // arrived.
        if (userBean == null) {
            return;
        }

        // Logged-out users get no response from any of these buttons.
        if (!UserInfoManager.isLogin()) {
            return;
        }


        Map<String, Object> params = new HashMap<>();

        switch (v.getId()) {
            case R.id.iv_blacklist://黑名单
                blackDialog();
                break;
            // On the viewer's own profile a new background is picked and cropped 16:9 to 1280 x
            // 720. For anyone else, the stored background URL opens in the full-screen viewer.
            case R.id.iv_pic://背景图片
                if (isMine) {
                    selectImageDialog(2);
                    picSelectUtils.setCrop(true, 16, 9, 1280, 720);
                } else {
                    BossChatBigImgActivity.start(mContext, strUserBgImage, "avatar");
                }
                break;
            case R.id.iv_header:
                // Own profile: pick a new square-cropped avatar. Another user with a non-blank
                // is_live opens the live room, passing is_live. Otherwise the avatar opens in the
                // full-screen viewer.
                if (isMine) {//头像更换
                    selectImageDialog(1);
                    picSelectUtils.setCrop(true);
                } else if (!StringUtils.isBlank(userBean.getIs_live())) {
                    if (!UserInfoManager.isLogin()) {
                        return;
                    }
                    JumpUtil.jumpLivePlayView(mContext, userBean.getIs_live(), "1", "");
                } else {//头像查看
                    BossChatBigImgActivity.start(mContext, strUserHomeAvatar, "avatar");
                }
                break;
            // Only the owner can open the profile screen from the nickname; for others the tap
            // does nothing.
            case R.id.tv_nick_name://个人主页-个人资料页
                if (isMine) {
                    JumpUtil.jumpPerSonalMain(mContext);
                }
                break;
            case R.id.bt_business_hours://营业时间
                BaseTipsDialog baseTipsDialog = new BaseTipsDialog(getActivity());
                baseTipsDialog.show();
                // Shows the opening hours as bs_start～bs_end taken from the profile.
                baseTipsDialog.setRightText("确定").setContent("营业时间：" + userBean.getBs_start() + "～" + userBean.getBs_end());
                break;
            case R.id.bt_see_address://查看地址
                // The store coordinates and address are passed to the dialog under the keys "lat",
                // "lnt" and "addres", exactly as spelled.
                if (PublicUtil.isClickEnabled()) {
                    CityDialog cityDialog = new CityDialog(mContext);
                    Bundle bundle = new Bundle();
                    bundle.putString("lat", userBean.getStore_lat());
                    bundle.putString("lnt", userBean.getStore_lng());
                    bundle.putString("addres", userBean.getStore_address());
                    cityDialog.setArguments(bundle);

                    cityDialog.show(getChildFragmentManager(), cityDialog.getClass().getName());
                }
                break;
            case R.id.bt_telephone://致电
                if (PublicUtil.isClickEnabled()) {
                    CallsPhoneDialog callsPhoneDialog = new CallsPhoneDialog(mContext);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("phone", userBean.getStore_phone());
                    callsPhoneDialog.setArguments(bundle1);

                    callsPhoneDialog.show(getChildFragmentManager(), callsPhoneDialog.getClass().getName());
                }
                break;
            // Own profile opens the viewer's follow list. For others, the list opens on tab 0 only
            // when is_overt is 1; otherwise a privacy toast is shown.
            case R.id.ll_follow://个人主页-关注列表
                if (!isLogin()) {
                    return;
                }
                if (isMine) {
                    JumpUtil.jumpMyFollow(mContext);
                } else if (userBean.getIs_overt() == 1) {
                    MineFollowActivity.start(getActivity(), userId, 0);
                } else {
                    toastMsg("由于该用户隐私设置,关注列表不可见");
                }
                break;
            // Same rules as the follow list, but MineFollowActivity opens on tab 1.
            case R.id.ll_fans://个人主页-粉丝列表
                if (!isLogin()) {
                    return;
                }
                if (isMine) {
                    JumpUtil.jumpMyFans(mContext);
                } else if (userBean.getIs_overt() == 1) {
                    MineFollowActivity.start(getActivity(), userId, 1);
                } else {
                    toastMsg("由于该用户隐私设置,关注列表不可见");
                }
                break;
            // Shows the total like count, e.g. nickname "A" with like_num "12" gives “A”共获得12个赞.
            case R.id.ll_praise://个人主页-点赞
            {
                BaseTipsDialog baseTipsDialog1 = new BaseTipsDialog(getActivity());
                baseTipsDialog1.show();
                baseTipsDialog1.setRightText("确定").setContent(String.format("“%s”共获得%s个赞", userBean.getNickname(), userBean.getLike_num()));
            }
            break;
            // Only the owner can edit the intro. The editor's answer returns through
            // activityResultLauncher, registered in setListener.
            case R.id.iv_introduce_edit://个人介绍
                if (isMine) {
                    if (!UserInfoManager.isLogin()) {
                        return;
                    }
                    final Intent intent = new Intent(mContext, EditorPersonalProfileActivity.class);
                    intent.putExtra("desc", userBean.getDesc());
                    intent.putExtra("desc_user", (Serializable) userBean.getDesc_user());
                    activityResultLauncher.launch(intent);
                }
                break;
            // Following a blacklisted user (black_status "1") first needs a confirm dialog tagged
            // isCheckFollow "1". Confirming calls getBlackUser with type "1", and
            // onBlackStatusData then issues the follow. The break below skips the direct follow in
            // that case.
            case R.id.tv_user_follow_status://关注此人
                if (!isLogin()) {
                    return;
                }
                if ("1".equals(userBean.getBlack_status())) {//查看是否是黑名单
                    ConfirmBlacklistDialog confirmBlacklistDialog = new ConfirmBlacklistDialog(mContext);

                    Bundle bundle3 = new Bundle();
                    bundle3.putString("isBlackList", userBean.getBlack_status());
                    bundle3.putString("nickName", userBean.getNickname());
                    bundle3.putString("userId", userBean.getAuthor_user_id());
                    bundle3.putString("isCheckFollow", "1");
                    confirmBlacklistDialog.setArguments(bundle3);

                    confirmBlacklistDialog.show(getChildFragmentManager(), confirmBlacklistDialog.getClass().getName());
                    confirmBlacklistDialog.setOnConfirmListener((isBlackList, name, meId) -> {
                        mPresenter.getBlackUser(userId, isBlackList, "1");
                        confirmBlacklistDialog.dismiss();
                    });
                    break;
                }

                //关注或者取消关注
                int is_follow = userBean.getIs_follow() == 1 ? 0 : 1;
                // Toggles the follow: is_follow 1 sends 0, any other value sends 1. The button is
                // not redrawn here; changeUserFollow redraws it when a FollowChangeEvent arrives.
                HttpUtil.addFollow(getActivity(), userId, is_follow, null);
                break;
            case R.id.tv_user_chat://聊天信息
                // Repeated fast taps are dropped so only one IM info request is sent.
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                // With isFinish set, the chat button only closes the host activity.
                if (isFinish) {
                    getActivity().finish();
                    return;
                }

                // The presenter answers through onImUserInfo, which decides between opening chat
                // and showing a message.
                mPresenter.onImUserInfo(userId);
                break;
            case R.id.rl_boss_type:
                // Boss status "3" opens the boss info screen. "-10" shows the rejection text with
                // a button leading there. Any other status requests verification info, and
                // apiGetInformation picks the next screen.
                if ("3".equals(userBean.getBoss().getBoss_status())) {
                    JumpUtil.jumpBossInfo(mContext);
                } else if ("-10".equals(userBean.getBoss().getBoss_status())) {
                    DialogUtils.showDialog2(mContext, "您的BOSS信息被驳回!", userBean.getBoss().getBoss_status_text(), "去修改信息", v1 -> {
                        DialogUtils.dismissDialog(mContext);
                        JumpUtil.jumpBossInfo(mContext);
                    });
                } else {//未认证  跳转认证
                    mPresenter.apiGetInformation();
                }
                break;
            case R.id.bt_pick_card:
                KTCardDialog ktCardDialog = new KTCardDialog(mContext);
                ktCardDialog.show();
                break;
            case R.id.iv_setting:
                // The settings drawer opens only when this fragment is hosted by
                // MainProgramActivity; otherwise the tap does nothing.
                if (getActivity() instanceof MainProgramActivity) {
                    ((MainProgramActivity) getActivity()).openDrawerLayout();
                }
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // On the home tab the balance and orders reload every time the fragment resumes, so
        // changes made on other screens appear.
        if (isHome) {
            mPresenter.apiUserScopeInfo(userId);
            mPresenter.apiUserOrderList();
        }
    }

    @Override
    public void apiUserOrderList(UserOrderBean mOrderModel) {
        // Runs the interface's default handling first, then the fragment's own.
        UserHomePresenter.UserHomeView.super.apiUserOrderList(mOrderModel);

        // A null or empty list leaves the adapter's current items in place rather than clearing
        // them.
        if (mOrderModel != null && mOrderModel.getList() != null && !mOrderModel.getList().isEmpty()) {
            mOrderAdapter.setNewData(mOrderModel.getList());
        }

        // The order-info request always follows the order list, so its counts are applied after
        // the list items are in place.
        mPresenter.onApiHomeOrderInfo("1");
    }

    @Override
    public void onHomeOrderInfo(HomeOrderInfoModel homeOrderInfoModel, String strType) {
        UserHomePresenter.UserHomeView.super.onHomeOrderInfo(homeOrderInfoModel, strType);

        // On other users' pages the adapter is null and the info is dropped.
        if (mOrderAdapter != null) {
            mOrderAdapter.setUpdateData(homeOrderInfoModel);
            // Only the item at position 3 is redrawn after the adapter absorbs the new counts.
            mOrderAdapter.notifyItemChanged(3);
        }
    }

    /**
     * 黑名单
     */
    private void blackDialog() {
        // A two-step flow. BlacklistDialog asks first; its callback opens a confirm dialog tagged
        // isCheckFollow "2" and closes the first dialog. Confirming calls getBlackUser with the id
        // and status from the first dialog and type "2", and onBlackStatusData handles the result.
        BlacklistDialog blacklistDialog = new BlacklistDialog(mContext);

        Bundle bundle2 = new Bundle();
        bundle2.putString("isBlackList", userBean.getBlack_status());
        bundle2.putString("nickName", userBean.getNickname());
        bundle2.putString("userId", userBean.getAuthor_user_id());
        blacklistDialog.setArguments(bundle2);

        blacklistDialog.show(getChildFragmentManager(), blacklistDialog.getClass().getName());
        blacklistDialog.setOnBlackListener((isBlackList, name, meId) -> {
            ConfirmBlacklistDialog confirmBlacklistDialog = new ConfirmBlacklistDialog(mContext);

            Bundle bundle = new Bundle();
            bundle.putString("isBlackList", userBean.getBlack_status());
            bundle.putString("nickName", userBean.getNickname());
            bundle.putString("userId", userBean.getAuthor_user_id());
            bundle.putString("isCheckFollow", "2");
            confirmBlacklistDialog.setArguments(bundle);

            confirmBlacklistDialog.show(getChildFragmentManager(), confirmBlacklistDialog.getClass().getName());
            confirmBlacklistDialog.setOnConfirmListener((isBlackList1, name1, meId1) -> {
                mPresenter.getBlackUser(meId, isBlackList, "2");
                //关闭所有弹框
                confirmBlacklistDialog.dismiss();
            });
            //关闭所有弹框
            blacklistDialog.dismiss();
        });
    }

    @Override
    public void onImUserInfo(ImUserInfoBean imUserInfoBean) {
        // is_scope "1" opens chat with the returned user_key and the cached avatar and nickname.
        // Any other value shows the server's scope_msg in a dialog.
        if ("1".equals(imUserInfoBean.getIs_scope())) {
            JumpUtil.jumpChatActivity(mContext, imUserInfoBean.getUser_key(), "", strUserHomeAvatar, strUserName);
        } else {
            BaseFaceDialog baseFaceDialog = new BaseFaceDialog(getActivity());
            baseFaceDialog.show();
            baseFaceDialog.setRightText("确定").setContent(imUserInfoBean.getScope_msg());
        }
    }

    @Override
    public void onUserHomeInfoData(boolean isCheckRefresh, UserBean mUserBean) {

        // Stored first, so every later read in this method and in onClick sees the new profile.
        userBean = mUserBean;

        // The home tab is always treated as the viewer's own page, and is_self is forced to 1 so
        // advBanner builds the owner's entries.
        if (isHome) {
            isMine = true;
            mUserBean.setIs_self(1);
        } else {
            isMine = mUserBean.getIs_self() == 1;
        }

        // A profile with a boss id posts a yes_boss event carrying the boss status. The method
        // then returns without rendering the header, badges, banner or tabs below.
        if (!StringUtils.isBlanks(mUserBean.getBoss().getBoss_id())) {
            EventInfEntity eventInfEntity = new EventInfEntity();
            eventInfEntity.id = R.id.yes_boss;
            eventInfEntity.name = mUserBean.getBoss().getBoss_status();
            EventBusManager.getInstance().postEvent(eventInfEntity);
            return;
        } else {
            // Without a boss id, the boss row is updated, and statuses "5", "10", "-10" and "3"
            // post a kt_boss event.
            okBossLogoInfo(mUserBean.getBoss());
            if ((StringUtils.isBlanks(mUserBean.getBoss().getBoss_id()) && "5".equals(mUserBean.getBoss().getBoss_status())) || "10".equals(mUserBean.getBoss().getBoss_status()) || "-10".equals(mUserBean.getBoss().getBoss_status()) || "3".equals(mUserBean.getBoss().getBoss_status())) {
                EventInfEntity eventInfEntity = new EventInfEntity();
                eventInfEntity.id = R.id.kt_boss;
                EventBusManager.getInstance().postEvent(eventInfEntity);
            }

            // A rejected status shows the rejection dialog on every profile load until the status
            // changes.
            if ("-10".equals(mUserBean.getBoss().getBoss_status())) {
                DialogUtils.showDialog2(mContext, "您的BOSS信息被驳回!", mUserBean.getBoss().getBoss_status_text(), "去修改信息", v1 -> {
                    DialogUtils.dismissDialog(mContext);
                    JumpUtil.jumpBossInfo(mContext);
                });
            }
        }

        if (userBean != null && isCheckRefresh) {
            for (int i = 0; i < viewList.size(); i++) {
                Fragment fragment = viewList.get(i);
                if (((i == 0 && !userBean.getVideo_num().equals(mUserBean.getVideo_num()))
                        || (i == 1 && !userBean.getMy_like_num().equals(mUserBean.getMy_like_num()))
                        || (i == 2 && !userBean.getCollect_num().equals(mUserBean.getCollect_num())))
                        && fragment instanceof UserVideoListFragment) {
                    ((UserVideoListFragment) fragment).refreshData();
                }
            }
        }

        //判断是否是推荐官
        getBinding().llHome.ivTuijianguan.setVisibility("0".equals(mUserBean.getIs_scope_share()) ? View.GONE : View.VISIBLE);
        // is_scope_share "0" hides the badge, and "1" and "2" choose between two icons. Any other
        // value leaves the badge visible with its previous image.
        if ("1".equals(mUserBean.getIs_scope_share())) {
            getBinding().llHome.ivTuijianguan.setImageResource(R.mipmap.icon_tuijianguan);
        } else if ("2".equals(mUserBean.getIs_scope_share())) {
            getBinding().llHome.ivTuijianguan.setImageResource(R.mipmap.icon_tiyanguan);
        }

        //是否显示头像光圈
        if (!StringUtils.isBlank(userBean.getIs_live())) {
            // A non-blank is_live shows an animated ring around the avatar; the avatar tap then
            // opens the live room.
            getBinding().llHome.headRing.setVisibility(View.VISIBLE);
            getBinding().llHome.headRing.playAnimation();
        } else {
            getBinding().llHome.headRing.setVisibility(View.GONE);
        }

        //是否显示领取名牌和签到
        if (isHome) {
            // The home tab shows the settings icon, the claim-card image from receive_boss_img
            // (with a local fallback) and the sign-in row. Other pages hide the first and the last
            // of these.
            getBinding().ivSetting.setVisibility(View.VISIBLE);
            LoadImageApi.getInstance().setPicture(mContext, getBinding().btPickCard, mUserBean.getReceive_boss_img(), 0, R.mipmap.receive_boss_img);

            getBinding().llHome.viewSignIn.setVisibility(View.VISIBLE);
        } else {
            getBinding().ivSetting.setVisibility(View.GONE);
            getBinding().llHome.viewSignIn.setVisibility(View.GONE);
        }

        //判断banner是否展示
        advBanner(mUserBean);

        //加载头像
        strUserHomeAvatar = mUserBean.getAvatar();
        // Cached for the chat screen opened from onImUserInfo.
        strUserName = mUserBean.getNickname();
        GlideUtil.loadAvatar(getActivity(), mUserBean.getAvatar(), getBinding().llHome.ivHeader);

        //加载背景图
        if (EmptyUtil.isEmpty(mUserBean.getBg_image())) {
            // With no background, a fixed default URL is stored for the full-screen viewer and a
            // local drawable is shown. Otherwise the URL is loaded, falling back to the same
            // drawable on error.
            strUserBgImage = "https://statics.example/smallProgram/img/user_20220728.png";
            new ImageLoaderImpl().loadImage(getActivity(), R.drawable.bg_60).into(getBinding().llHome.ivPic);
        } else {
            strUserBgImage = mUserBean.getBg_image();
            new ImageLoaderImpl().loadImage(getActivity(), mUserBean.getBg_image(), new ImageLoaderOptions.Builder().error(R.drawable.bg_60).build()).into(getBinding().llHome.ivPic);
        }

        //点赞次数
        getBinding().llHome.tvPraiseNum.setText(mUserBean.getLike_num());
        //关注次数
        getBinding().llHome.tvFollowNum.setText(mUserBean.getFollow_num());
        //粉丝数量
        getBinding().llHome.tvFansNum.setText(mUserBean.getFan_num());
        //昵称
        getBinding().llHome.tvNickName.setText(mUserBean.getNickname());
        //用户号
        getBinding().llHome.tvCardNumber.setText(mUserBean.getAuthor_user_id());

        // The shop name appears only when is_open_goods is "1".
        if ("1".equals(mUserBean.getIs_open_goods())) {
            getBinding().llHome.tvShopName.setVisibility(View.VISIBLE);
            getBinding().llHome.tvShopName.setText(userBean.getStore_name());
        } else {
            getBinding().llHome.tvShopName.setVisibility(View.GONE);
        }


        // The blacklist layout is applied only to other users' pages; the owner's page never goes
        // through isBlack here.
        if (!isMine) {
            //是否是黑名单
            isBlack(mUserBean.getBlack_status());
        }
        //ip角色
        isIpView(isMine, mUserBean);
        //个人介绍
        personalProfile(isMine, mUserBean);
        //上方选项卡是否是自己个人主页
        isUserTab(isMine, mUserBean);

    }

    /**
     * Builds at most two banner entries. The owner gets entry id 2 when is_scope_share is not "0",
     * else id 3, plus id 1 at index 1 when is_show_ai_human is "1". Other users get a single id 4
     * when is_show_user_officer_equity is "1". For example, an owner with share "1" and AI "1"
     * gets [2, 1].
     */
    private void advBanner(UserBean mUserBean) {
        List<DataBean> datas = new ArrayList<>();
        if (1 == mUserBean.getIs_self()) {
            if (!"0".equals(mUserBean.getIs_scope_share())) {
                final DataBean dataBean = new DataBean();
                dataBean.id = 2;//推广官
                dataBean.is_self = mUserBean.getIs_self();
                dataBean.coverUrl = mUserBean.getScope_personal_share_img();
                datas.add(0, dataBean);
            } else {
                final DataBean dataBean = new DataBean();
                dataBean.id = 3;//体验官
                dataBean.is_self = mUserBean.getIs_self();
                dataBean.coverUrl = mUserBean.getUser_officer_personal_share_img();
                datas.add(0, dataBean);
            }

            //数字人
            if ("1".equals(mUserBean.getIs_show_ai_human())) {
                final DataBean dataBean = new DataBean();
                dataBean.id = 1;
                dataBean.is_self = mUserBean.getIs_self();
                dataBean.coverUrl = mUserBean.getAi_human_entrance_img();
                datas.add(1, dataBean);
            }

        } else {
            if ("1".equals(mUserBean.getIs_show_user_officer_equity())) {
                final DataBean dataBean = new DataBean();
                dataBean.id = 4;
                dataBean.is_self = mUserBean.getIs_self();
                dataBean.coverUrl = mUserBean.getUser_officer_personal_share_img();
                datas.add(dataBean);
            }
        }

        // With no entries the banner is hidden entirely.
        if (!datas.isEmpty()) {
            getBinding().llHome.viewAdvBanner.setVisibility(View.VISIBLE);
            final MineAdvBannerAdater adater = new MineAdvBannerAdater(datas, mContext);
            // Auto-loops only with more than one entry, turning every 4000 ms with an 800 ms
            // scroll. The lifecycle observer ties the banner to this fragment.
            getBinding().llHome.viewAdvBanner.setAdapter(adater).addBannerLifecycleObserver(UserHomeFragment.this)
                    .setIndicator(new CircleIndicator(mContext)).setUserInputEnabled(true).isAutoLoop(datas.size() > 1 ? true : false).setLoopTime(4000)
                    .setScrollTime(800);
            adater.setOnBannerListener((data, position) -> {
                // Owner: id 1 opens the digital human screen, and any other id opens the sharing
                // screen with "1" when is_scope_share is not "0", else "0". Other users: any id
                // except 1 opens the sharing screen with "0".
                if (1 == mUserBean.getIs_self()) {
                    if (1 == adater.getData(position).id) {
                        startActivity(new Intent(mContext, DigitalManMainActivity.class));
                    } else {
                        SharingOfficerActivity.start(mContext, "", !"0".equals(mUserBean.getIs_scope_share()) ? "1" : "0", "");
                    }
                } else {
                    if (1 != adater.getData(position).id) {
                        SharingOfficerActivity.start(mContext, "", "0", "");
                    }

                }
            })
            ;
        } else {
            getBinding().llHome.viewAdvBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void apiUserScopeInfo(UserScopeInfoModel mScopeInfoModel) {
        // Only the home tab shows the balance, using "0" when the server value is blank. The get
        // button is hidden.
        if (isHome) {
            getBinding().llHome.tvYdNum.setTextColor(mContext.getResources().getColor(R.color.color_C4944E));
            //鱼豆余额
            getBinding().llHome.tvYdNum.setText(StringUtils.isBlank(mScopeInfoModel.getYudou()) ? "0" : mScopeInfoModel.getYudou());

            getBinding().llHome.btYdGet.setVisibility(View.GONE);
        }
    }

    /**
     * 通过身份状态 主动下发
     */
    private void okBossLogoInfo(UserBean.BossBean mBossUS) {
        // Maps the boss state to the row label: status "3" gives type "1", a blank id with status
        // "5" gives type "2", and "-10" gives type "3". Every other state hides the row.
        if ("3".equals(mBossUS.getBoss_status())) {
            viewBossType("1", mBossUS.getBoss_level_name());
        } else if ((StringUtils.isBlanks(mBossUS.getBoss_id()) && "5".equals(mBossUS.getBoss_status()))) {
            viewBossType("2", mBossUS.getBoss_level_name());
        } else if ("-10".equals(mBossUS.getBoss_status())) {//被驳回
            viewBossType("3", mBossUS.getBoss_level_name());
        } else {
            getBinding().llHome.rlBossType.setVisibility(View.GONE);
        }
    }

    /**
     * 显示 主播状态信息
     *
     * @param type       1 审核中 2 去完善 3 被驳回
     * @param strBossMsg 等级信息
     */
    private void viewBossType(String type, String strBossMsg) {
        // A blank level name hides the row whatever the type, so a label only shows next to a
        // level.
        if (!StringUtils.isBlank(strBossMsg)) {
            getBinding().llHome.rlBossType.setVisibility(View.VISIBLE);
            getBinding().llHome.txtBossType.setText(strBossMsg);
            if ("1".equals(type)) {
                getBinding().llHome.txtBossPerfect.setText("审核中");
            } else if ("2".equals(type)) {
                getBinding().llHome.txtBossPerfect.setText("去完善");
            } else if ("3".equals(type)) {//被驳回
                getBinding().llHome.txtBossPerfect.setText("被驳回");
            }
        } else {
            getBinding().llHome.rlBossType.setVisibility(View.GONE);
        }
    }


    /**
     * 个人介绍
     *
     * @param isMine 是否是自己个人主页
     */
    private void personalProfile(boolean isMine, UserBean mUserBean) {
        // The owner always sees the intro block and the edit icon, even with an empty intro, and
        // never sees the blacklist icon or the follow row.
        if (isMine) {
            getBinding().llHome.fbIntroduce.setVisibility(View.VISIBLE);
            getBinding().llHome.ivIntroduceEdit.setVisibility(View.VISIBLE);
            MentionTextViewHelper.processMentions(getBinding().llHome.tvIntroduce, mUserBean.getDesc(), mUserBean.getDesc_user(), mContext, UserHomeActivity.class);
            getBinding().ivBlacklist.setVisibility(View.GONE);
            getBinding().llHome.llUserFollowStatus.setVisibility(View.GONE);
        } else {
            getBinding().ivBlacklist.setVisibility(View.VISIBLE);
            getBinding().llHome.ivIntroduceEdit.setVisibility(View.GONE);
            // For other users the intro block is shown only when the description is non-blank. The
            // follow button below reflects is_follow.
            if (!StringUtils.isBlank(mUserBean.getDesc())) {
                getBinding().llHome.fbIntroduce.setVisibility(View.VISIBLE);
                MentionTextViewHelper.processMentions(getBinding().llHome.tvIntroduce, mUserBean.getDesc(), mUserBean.getDesc_user(), mContext, UserHomeActivity.class);
            } else {
                getBinding().llHome.fbIntroduce.setVisibility(View.GONE);
            }

            getBinding().llHome.llUserFollowStatus.setVisibility(View.VISIBLE);
            setFollowStatus(mUserBean.getIs_follow());
        }
    }

    /**
     * IP 和角色信息
     *
     * @param isMine 是否是自己个人主页
     */
    private void isIpView(boolean isMine, UserBean mUserBean) {
        // An empty IP field shows as unknown instead of leaving the label bare.
        if (!StringUtils.isEmpty(mUserBean.getIp_addr())) {
            getBinding().llHome.tvCity.setText("IP属地：" + mUserBean.getIp_addr());
        } else {
            getBinding().llHome.tvCity.setText("IP属地：未知");
        }

        // Merchant buttons depend on two flags. With is_open_goods "1" and auth_type "1", only the
        // phone button shows; with any other auth_type, hours, address and phone all show. Without
        // open goods, all three are hidden.
        if ("1".equals(mUserBean.getIs_open_goods())) {//商品开放
            if ("1".equals(mUserBean.getAuth_type())) {
                getBinding().llHome.btBusinessHours.setVisibility(View.GONE);
                getBinding().llHome.btSeeAddress.setVisibility(View.GONE);
                getBinding().llHome.btTelephone.setVisibility(View.VISIBLE);
            } else {
                getBinding().llHome.btBusinessHours.setVisibility(View.VISIBLE);
                getBinding().llHome.btSeeAddress.setVisibility(View.VISIBLE);
                getBinding().llHome.btTelephone.setVisibility(View.VISIBLE);
            }
        } else {
            getBinding().llHome.btBusinessHours.setVisibility(View.GONE);
            getBinding().llHome.btSeeAddress.setVisibility(View.GONE);
            getBinding().llHome.btTelephone.setVisibility(View.GONE);
        }

    }


    /**
     * 是否是黑名单
     *
     * @param isBlack 1 是黑名单
     */
    private void isBlack(String isBlack) {
        // "1" hides btJust, the tabs and the pager and shows the blacklist panel. Any other value
        // restores the tabs and pager but leaves btJust as it was.
        if ("1".equals(isBlack)) {
            getBinding().btJust.setVisibility(View.GONE);
            getBinding().magicIndicator.setVisibility(View.GONE);
            getBinding().viewPager.setVisibility(View.GONE);
            getBinding().llBlack.setVisibility(View.VISIBLE);
        } else {
            getBinding().magicIndicator.setVisibility(View.VISIBLE);
            getBinding().viewPager.setVisibility(View.VISIBLE);
            getBinding().llBlack.setVisibility(View.GONE);
        }


    }

    /**
     * 上方选项卡是否是自己个人主页
     *
     * @param isUser  是否是自己
     */
    private void isUserTab(boolean isUser, UserBean mUserBean) {
        // The owner sees plain titles. Other users' titles carry counts, e.g. video_num "8"
        // becomes "作品 8".
        if (isUser) {
            titleList.set(0, "作品");
            titleList.set(1, "喜欢");
            titleList.set(2, "收藏");
            titleList.set(3, "私密");
        } else {
            titleList.set(0, String.format("作品 %s", mUserBean.getVideo_num()));
            titleList.set(1, String.format("喜欢 %s", mUserBean.getMy_like_num()));
            titleList.set(2, String.format("收藏 %s", mUserBean.getCollect_num()));

        }

        // The first call builds the pages, the indicator and the page listener. Later calls only
        // tell the navigator to redraw, which picks up the titles just written into titleList.
        if (EmptyUtil.isEmpty(viewList)) {
            addTab();

            getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // btJust shows on page 0 only when black_status is "2" and the last
                    // refrsh_video_just event set isShowUi to "1"; any other page hides it. The
                    // status is read from the profile passed in on the first call.
                    if (position == 0 && "2".equals(mUserBean.getBlack_status()) && "1".equals(isShowUi)) {
                        getBinding().btJust.setVisibility(View.VISIBLE);
                        getBinding().ivXia.setVisibility(View.VISIBLE);
                        getBinding().probar.setVisibility(View.GONE);
                    } else {
                        getBinding().btJust.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            getBinding().magicIndicator.getNavigator().notifyDataSetChanged();
        }
    }

    /**
     * 弹出选择图片类型
     *
     * @param picTag 1：头像 2：背景图片
     */
    private void selectImageDialog(final int picTag) {
        // Offers album or camera. Without the full permission group an explanation dialog comes
        // first: cancel just closes it, while confirm runs the permission request with the chosen
        // type.
        new BottomSelectDialog(getContext(), Arrays.asList("从相册选取照片", "拍一张"), selectType -> {
            if (!PermissionUtils.checkPermissionsGroup(mContext, permission)) {
                String strDetailsTitle = "相机/存储权限使用说明";
                String strDetailsHint = "为用于拍照、更换头像，背景等场景，需要您授权开启相机/存储权限!";
                DialogUtils.showDialog2(mContext, strDetailsTitle, strDetailsHint, "取消", "确定", v1 -> {
                    DialogUtils.dismissDialog(mContext);
                }, v -> {//确定
                    DialogUtils.dismissDialog(mContext);
                    baseCheckPermission(selectType, picTag);
                });
            } else {//获取权限
                baseCheckPermission(selectType, picTag);
            }
        }).show();
    }

    /**
     * 基本权限校验
     */
    private void baseCheckPermission(int selectType, int picTag) {

        final RxPermissions rxPermissions = new RxPermissions(UserHomeFragment.this);
        // selectType 1 requests camera and storage; any other type requests storage only.
        final String[] permissions = selectType == 1 ? new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE} : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // requestEachCombined emits one combined result. When granted, the picker opens. A refusal
        // that can still be asked again shows a toast. A permanent refusal also opens the system
        // settings so the user can grant it there.
        rxPermissions.requestEachCombined(permissions).subscribe(permission -> {
            if (permission.granted) {
                picSelectUtils.startSelect(selectType == 1, picTag, (code, results) -> {
                    // The first result is used as the image Uri. The presenter answers with upload
                    // credentials through onUploadImageOssData.
                    Uri imageUri = (Uri) results[0];
                    mPresenter.uploadImageOssData(picTag, imageUri);
                }, PicSelectUtils.PicType.FilePath);
            } else if (permission.shouldShowRequestPermissionRationale) {
                // Denied permission without ask never again
                toastMsg(getString(R.string.permissions_hint));
            } else {
                // Denied permission with ask never again
                // Need to go to the settings
                toastMsg(getString(R.string.permissions_hint));
                JumpUtil.systemSetting(getActivity());
            }
        });
    }

    /**
     * 上传OSS
     *
     * @param picTag 1：头像 2：背景图片
     */
    @Override
    public void onUploadImageOssData(OSSBean imageBean, int picTag, Uri imageUri) {
        // Object key is the server path, the current milliseconds and ".jpg"; for example, path
        // "u/" at 123 ms gives "u/123.jpg".
        String filePath = imageBean.getPath() + System.currentTimeMillis() + ".jpg";
        OSSClient oss = new OSSClient(getContext(), imageBean.getEndpoint(), new OSSPlainTextAKSKCredentialProvider(imageBean.getAccess_key_id(), imageBean.getAccess_key_secret()));
        // The upload runs asynchronously and its callbacks arrive off the main thread, so both
        // results are posted back to the UI thread. On success, the public URL img_url + "/" + key
        // goes to the presenter, which answers through onSubmitImageData.
        oss.asyncPutObject(new PutObjectRequest(imageBean.getBucket(), filePath, imageUri), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                ThreadUtils.runOnUiThread(() -> {
                    mPresenter.submitImageData(picTag, imageBean.getImg_url() + "/" + filePath);
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                ThreadUtils.runOnUiThread(() -> {
                    toastMsg("上传失败");
                });
            }
        });
    }

    /**
     * @param picTag 1：头像 2：背景图片
     */
    @Override
    public void onSubmitImageData(int picTag, String strImageUrl) {
        // Tag 1 reloads the avatar view; any other tag reloads the background view. The cached
        // URLs used by the full-screen viewer are not changed here.
        if (picTag == 1) {
            new ImageLoaderImpl().loadImage(getActivity(), strImageUrl).into(getBinding().llHome.ivHeader);
        } else {
            new ImageLoaderImpl().loadImage(getActivity(), strImageUrl).into(getBinding().llHome.ivPic);
        }
    }

    /**
     * 黑名单设置
     *
     * @param isBlackList 是否是黑名单 0：否 1：是
     */
    @Override
    public void onBlackStatusData(String isBlackList, String type) {
        // Type "1" comes from the follow path, so the result only triggers the follow toggle.
        // Otherwise, isBlackList "1" means the user was blacklisted and has now been removed: the
        // event carries an empty id and the status becomes "2". Any other value means the user was
        // just added: the event carries the author id, the status becomes "1" and an existing
        // follow is dropped locally.
        if ("1".equals(type)) {//关注或者取消关注
            HttpUtil.addFollow(getActivity(), userId, userBean.getIs_follow() != 1 ? 1 : 0, null);
        } else if ("1".equals(isBlackList)) {//加入黑名单/从黑名单中移除
            EventInfEntity eventNormalEntity = new EventInfEntity();
            eventNormalEntity.id = R.id.user_blacklist;
            eventNormalEntity.userId = "";
            EventBusManager.getInstance().postEvent(eventNormalEntity);

            userBean.setBlack_status("2");
            isBlack("2");
        } else {
            EventInfEntity eventNormalEntity = new EventInfEntity();
            eventNormalEntity.id = R.id.user_blacklist;
            eventNormalEntity.userId = userBean.getAuthor_user_id();
            EventBusManager.getInstance().postEvent(eventNormalEntity);

            userBean.setBlack_status("1");
            isBlack("1");


            if (1 == userBean.getIs_follow()) {
                userBean.setIs_follow(0);
                setFollowStatus(0);
            }
        }
    }

    @Override
    public void apiGetInformation(MationInfoModel mationInfoModel) {
        strCardName = mationInfoModel.getIdCardName();
        strCardCode = mationInfoModel.getIdCardCode();
        strKycStatus = mationInfoModel.getKycStatus();
        strStatus = mationInfoModel.getStatus();

        // Status "1" opens boss verification. Status "2" with KYC "0" starts the face check with
        // the card name and number. Status "2" with KYC "1" opens the boss info screen. Any other
        // combination does nothing.
        if ("1".equals(strStatus)) {
            JumpUtil.jumpBossAuth(mContext);
        } else if ("2".equals(strStatus) && "0".equals(strKycStatus)) {//认证中 未身份核验
            startActivity(new Intent(mContext, FaceBeginActivity.class).putExtra("id_code", strCardCode).putExtra("id_name", strCardName).putExtra("from_type", "other"));
        } else if ("2".equals(strStatus) && "1".equals(strKycStatus)) {//认证中 已实名认证
            JumpUtil.jumpBossInfo(mContext);
        }
    }


    /**
     * Chat is offered only while following; the button text, colour and gradient switch between
     * the followed and not-followed styles.
     */
    private void setFollowStatus(int follow) {//1关注 0未关注
        if (follow == 1) {
            getBinding().llHome.tvUserChat.setVisibility(View.VISIBLE);
            getBinding().llHome.tvUserFollowStatus.setText("已关注");
            getBinding().llHome.tvUserFollowStatus.setTextColor(mContext.getResources().getColor(R.color.color_8F5500));
            getBinding().llHome.tvUserFollowStatus.setGradientColor(ContextCompat.getColor(getActivity(), R.color.color_FBF2E1), ContextCompat.getColor(getActivity(), R.color.color_FBF2E1));
        } else {
            getBinding().llHome.tvUserChat.setVisibility(View.GONE);
            getBinding().llHome.tvUserFollowStatus.setText("关注TA");
            getBinding().llHome.tvUserFollowStatus.setTextColor(mContext.getResources().getColor(R.color.white));
            getBinding().llHome.tvUserFollowStatus.setGradientColor(ContextCompat.getColor(getActivity(), R.color.color_F2C684), ContextCompat.getColor(getActivity(), R.color.color_B17F36));
        }
    }

    MyPagerAdapter myPagerAdapter;
    private List<Fragment> viewList;

    /**
     * Adds one UserVideoListFragment per title, with types 1 to 4 on the owner's page or 1 to 3 on
     * others, and showVideoId goes only to other users' tabs. The off-screen limit is 2n-1, e.g. 4
     * tabs give 7 and 3 give 5, which is more than the page count, so every page stays alive.
     */
    private void addTab() {
        for (int i = 0; i < titles.length; i++) {
            if (TextUtils.isEmpty(userId) || UserInfoManager.getUserId().equals(userId)) {
                viewList.add(UserVideoListFragment.getInstance(i + 1, userId, "", isHome));
            } else {
                viewList.add(UserVideoListFragment.getInstance(i + 1, userId, showVideoId, isHome));
            }
        }
        myPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), titleList, viewList);
        getBinding().viewPager.setAdapter(myPagerAdapter);
        getBinding().viewPager.setOffscreenPageLimit(titleList.size() * 2 - 1);
        setMigicIndicator();
    }

    private List<String> titleList;

    private void setMigicIndicator() {
        // Adjust mode spreads the titles across the bar. Titles are read from titleList on each
        // redraw, so isUserTab can rename them and call notifyDataSetChanged.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyPagerTitleView pagerTitleView = new MyPagerTitleView(context);
                pagerTitleView.setText(titleList.get(index));
                pagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                pagerTitleView.setSelectedBold(true);
                pagerTitleView.setDeselectedBold(false);
                pagerTitleView.setPadding(dp(15), 0, dp(15), 0);
                pagerTitleView.setNormalColor(ContextCompat.getColor(getActivity(), R.color.gray_999999));
                pagerTitleView.setSelectedColor(ContextCompat.getColor(getActivity(), R.color.gray_333333));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps to its page without the swipe animation.
                        getBinding().viewPager.setCurrentItem(index, false);
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The indicator is a fixed 25 dp by 4 dp rounded line that accelerates out and
                // decelerates in.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(dp(4));
                indicator.setLineWidth(dp(25));
                indicator.setRoundRadius(dp(4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(getActivity(), R.color.color_FFD274));
                return indicator;
            }
        });
        getBinding().magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator in step with pager swipes as well as title taps.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the image picker, which needs it for results it started through
        // this fragment.
        picSelectUtils.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStatisticsData(UserStatisticsBean userStatisticsBean) {

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeUserFollow(FollowChangeEvent followChangeEvent) {
        // Ignored on the owner's page. For others, a follow clears a blacklist state locally
        // before the button is redrawn with the new status.
        if (isMine) {
            return;
        }
        if ("1".equals(userBean.getBlack_status())) {
            userBean.setBlack_status("2");
            isBlack("2");
        }
        userBean.setIs_follow(followChangeEvent.status);
        setFollowStatus(followChangeEvent.status);
    }

    @Override
    public void onMessageEvent(EventInfEntity mEntity) {
        super.onMessageEvent(mEntity);
        // refrsh_video_just stores isShow and shows btJust only when black_status is "2" and
        // isShow is "1", hiding it otherwise. refrch_mine_video reloads every tab, but only on the
        // home tab.
        switch (mEntity.id) {
            case R.id.refrsh_video_just:
                isShowUi = mEntity.isShow;
                if ("2".equals(userBean.getBlack_status()) && "1".equals(mEntity.isShow)) {
                    getBinding().btJust.setVisibility(View.VISIBLE);
                    getBinding().ivXia.setVisibility(View.VISIBLE);
                    getBinding().probar.setVisibility(View.GONE);
                } else {
                    getBinding().btJust.setVisibility(View.GONE);
                }
                break;
            case R.id.refrch_mine_video:
                if (isHome) {
                    for (Fragment fragment : viewList) {
                        if (fragment instanceof UserVideoListFragment) {
                            ((UserVideoListFragment) fragment).refreshData();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onErrorCode(BaseModel baseModel) {
        super.onErrorCode(baseModel);
        // Status "-10003" is handled by the base class alone, with no toast; every other error
        // shows its message.
        if (!"-10003".equals(baseModel.status)) {
            toastMsg(baseModel.msg);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
