/*
 * Renders a business-card profile page, either for the signed-in user in home mode or for another
 * user, and wires its buttons to presenter requests, dialogs and other screens. Loading runs as a
 * chain. initData asks the presenter for home info. apiUserHomeInfo stores the UserBean and
 * requests boss info. apiBossInfo stores the BossInfoModel, rebuilds the tab pager and requests
 * the video strip. Most click handlers read those two stored models, so they expect the chain to
 * have finished once. Image changes run as pick, then OSS upload, then submit, while contact,
 * blacklist, follow and equity actions each pair a presenter request with a callback below.
 */
package com.renrevik.video.qdd_video_c.ui.mine.boss;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dallalor.mclibrary.app.AppManager;
import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BossActivityGoodsBean;
import com.dallalor.mclibrary.bean.BossColumnSortModel;
import com.dallalor.mclibrary.bean.BossCpontactPopModel;
import com.dallalor.mclibrary.bean.BossInfoModel;
import com.dallalor.mclibrary.bean.BossProfileInfoBean;
import com.dallalor.mclibrary.bean.CardEntranceModel;
import com.dallalor.mclibrary.bean.LegalAuthFaceInfoModel;
import com.dallalor.mclibrary.bean.MationInfoModel;
import com.dallalor.mclibrary.bean.QrCodeModel;
import com.dallalor.mclibrary.bean.UserScopeInfoModel;
import com.dallalor.mclibrary.bean.circle.CircleEquityInfoBean;
import com.dallalor.mclibrary.bean.mall.HomeOrderInfoModel;
import com.dallalor.mclibrary.bean.user.UserOrderBean;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.dallalor.mclibrary.dialog.BottomSelectDialog;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.PhoneUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.utils.function.PicSelectUtils;
import com.dallalor.mclibrary.views.FlowLayoutManager;
import com.dallalor.mclibrary.views.SpaceItemDecoration;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.ListenerRemover;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.DWebViewActivity;
import com.renrevik.video.qdd_video_c.bean.BossColumnSort;
import com.renrevik.video.qdd_video_c.bean.BossContactBean;
import com.renrevik.video.qdd_video_c.bean.BossTabBean;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.bean.EvenVideoEntity;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;
import com.renrevik.video.qdd_video_c.bean.OSSBean;
import com.renrevik.video.qdd_video_c.bean.UserBean;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.bean.event.FollowChangeEvent;
import com.renrevik.video.qdd_video_c.bean.event.ShareEvent;
import com.renrevik.video.qdd_video_c.databinding.FragmentCardUserBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseFaceDialog;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.dialog.BlacklistDialog;
import com.renrevik.video.qdd_video_c.dialog.BossWxCardDialog;
import com.renrevik.video.qdd_video_c.dialog.CardDragSortDialog;
import com.renrevik.video.qdd_video_c.dialog.ConfirmBlacklistDialog;
import com.renrevik.video.qdd_video_c.dialog.boss.BossIntroductionDialog;
import com.renrevik.video.qdd_video_c.dialog.boss.BossLoveDialog;
import com.renrevik.video.qdd_video_c.dialog.boss.BossProvideNeedDialog;
import com.renrevik.video.qdd_video_c.dialog.boss.BossQRCodeDialog;
import com.renrevik.video.qdd_video_c.dialog.boss.CheckTypeShopDialog;
import com.renrevik.video.qdd_video_c.dialog.boss.GuideBossDialog;
import com.renrevik.video.qdd_video_c.dialog.boss.KTCardDialog;
import com.renrevik.video.qdd_video_c.dialog.boss.TopVideoDialog;
import com.renrevik.video.qdd_video_c.dialog.circle.CircleEquityDialog;
import com.renrevik.video.qdd_video_c.dialog.circle.CircleListDialog;
import com.renrevik.video.qdd_video_c.dialog.merchant.CityDialog;
import com.renrevik.video.qdd_video_c.dialog.share.ShareDialogFragment;
import com.renrevik.video.qdd_video_c.http.BlurTransformation;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.presenter.boss.CardUserPreSenter;
import com.renrevik.video.qdd_video_c.ui.DigitalMan.DigitalManMainActivity;
import com.renrevik.video.qdd_video_c.ui.PersonalCircles.CircleManageActivity;
import com.renrevik.video.qdd_video_c.ui.PersonalCircles.createcircle.CreateCircleActivity;
import com.renrevik.video.qdd_video_c.ui.adapter.banner.MineAdvBannerAdater;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.BossUserHobbyAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.BossUserTabPagerAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.BossVideoAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.CardEntranceAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.EditorPersonalProfileActivity;
import com.renrevik.video.qdd_video_c.ui.mine.MineFollowActivity;
import com.renrevik.video.qdd_video_c.ui.mine.SharingOfficer.SharingOfficerActivity;
import com.renrevik.video.qdd_video_c.ui.mine.boss.adapter.AssetsAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.boss.adapter.CardUserAuthAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.boss.adapter.UserInfoEditAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.boss.adapter.UserOrderAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.boss.card.BusinessCardActivity;
import com.renrevik.video.qdd_video_c.ui.mine.face.FaceBeginActivity;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserVideoListFragment;
import com.renrevik.video.qdd_video_c.ui.msg.assistant.BossChatBigImgActivity;
import com.renrevik.video.qdd_video_c.ui.video.publish.ListPlayerActivity;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Serves as the CardUserView of CardUserPreSenter: this class issues presenter calls such as
 * apiUserHomeInfo or apiBossInfo, and the overridden methods of the same names react to what the
 * presenter hands back. Fields are declared beside the code that uses them rather than at the top,
 * and several hold server strings compared against "0", "1" or "2" flags.
 */
public class CardUserFragment extends BaseBindingLazyPresenFragment<FragmentCardUserBinding, CardUserPreSenter> implements CardUserPreSenter.CardUserView {
    /**
     * Registered in initOnclick and launched only by the personal-introduction edit button. Its
     * result handler reads the edited text when the editor returns with the custom code 2000.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Gives the presenter this fragment as its view plus the context, so the presenter's results
     * come back through the overridden callbacks in this class.
     */
    @Override
    protected CardUserPreSenter createPresenter() {
        return new CardUserPreSenter(this,mContext);
    }

    /**
     * Checked as a whole group before the picture picker opens. If any of the three is missing, an
     * explanation dialog appears first, and baseCheckPermission then requests only the subset that
     * the chosen source needs.
     */
    String[] permission = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private PicSelectUtils picSelectUtils;
    private boolean isHome;//是否智能名片
    /**
     * Set to "1" in onResume and to "0" in onPause and onStop, so it tracks whether the page is in
     * the foreground.
     */
    private String isVisible = "1";
    private String userId = "";//个人ID
    /**
     * Read from the "boss_share_key" argument. A blank value is stored as "" so that the field is
     * never null after getIntentArguments runs.
     */
    private String bossShareKey = "";// 扫码入口,推广ID
    /**
     * strStatus and strKycStatus are filled by apiGetInformation and decide which verification or
     * editing screen opens next.
     */
    private String strStatus;
    private String strKycStatus;
    private boolean isFinish = false;//是否是扫码进入，true关闭当前页面
    private String showVideoId = "";//展示的视频ID

    /**
     * The bundle keys written here must match the keys that getIntentArguments reads. isFinish is
     * a boxed Boolean that putBoolean unboxes, so passing null throws a NullPointerException.
     */
    public static CardUserFragment getInstance(boolean isHome, String userId, Boolean isFinish, String showVideoId,String boss_share_key) {
        CardUserFragment fragment = new CardUserFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHome", isHome);
        bundle.putString("userId", userId);
        bundle.putBoolean("isFinish", isFinish);
        bundle.putString("showVideoId", showVideoId);
        bundle.putString("boss_share_key", boss_share_key);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取Intent参数
     */
    private void getIntentArguments() {
        // Without arguments the fields keep their defaults: isHome and isFinish stay false and
        // userId stays "". Bundle.getString returns null for a missing key, so a bundle lacking
        // "userId" leaves userId null.
        if (getArguments() == null) {
            return;
        }
        isHome = getArguments().getBoolean("isHome");
        userId = getArguments().getString("userId");
        isFinish = getArguments().getBoolean("isFinish");
        // Collapses a null or blank share key to "", so later code can compare or concatenate it
        // without a null check.
        bossShareKey = StringUtils.isBlank(getArguments().getString("boss_share_key")) ? "" : getArguments().getString("boss_share_key");
        // The same blank-to-empty rule as the share key, here applied to the video id that should
        // be shown first.
        if (StringUtils.isBlanks(getArguments().getString("showVideoId"))) {
            showVideoId = "";
        } else {
            showVideoId = getArguments().getString("showVideoId");
        }

    }
    /**
     * Restarts the whole load chain from home info and also asks every video tab to reload.
     * viewList stays null until isUserTab first builds the tabs, which is why the null check comes
     * before the loop.
     */
    public void refreshData() {
        // The false flag is passed through unchanged to the presenter, as in every other call of
        // apiUserHomeInfo in this class.
        mPresenter.apiUserHomeInfo(userId,false);
        if (viewList != null && !viewList.isEmpty()) {
            for (Fragment fragment : viewList) {
                if (fragment instanceof UserVideoListFragment) {
                    ((UserVideoListFragment) fragment).refreshData();
                }
            }
        }
    }
    /**
     * Starts the load chain. Everything else on the page is filled from the callbacks that follow
     * this single request.
     */
    @Override
    protected void initData() {
        mPresenter.apiUserHomeInfo(userId,false);
    }

    boolean viewPageTouch;
    /**
     * Builds the page once the view exists. The order matters: the arguments are read first
     * because initIsUserView, initAdapter and the click handlers all read isHome and userId.
     */
    @Override
    protected void initEvent() {
        getIntentArguments();
        picSelectUtils = new PicSelectUtils(this);
        // Nested scrolling lets the refresh layout work with the collapsing app bar.
        // handleOffsetChange also enables pull-to-refresh only while the bar is fully expanded.
        getBinding().swipeRefresh.setNestedScrollingEnabled(true);
        // 设置下拉刷新监听器
        getBinding().swipeRefresh.setOnRefreshListener(()->{
            // These three requests only make sense on one's own card: pending contact-exchange
            // requests, the scope and balance info, and the order counters.
            if (isHome) {
                mPresenter.apiCpontactPop();
                mPresenter.apiUserScopeInfo(userId);
                mPresenter.apiUserOrderList();
            }

            // The entrance grid and the load chain refresh in both modes. apiBossInfo clears the
            // spinner when the chain reaches it.
            mPresenter.apiCardEntranceList(userId);
                refreshData();
                getBinding().swipeRefresh.post(() -> {
                });
        });
        // initAdapter must run before any data callback arrives, since those callbacks call
        // setNewData on adapters that are created here.
        initScrollDistance();
        initIsUserView();
        initAdapter();
        initOnclick();

        // Reloads the chain when the Flutter side raises "bossInfoChanged" with non-null
        // arguments. A null argument map is ignored.
        EventListener listener = (name, arguments) -> {
            //在这里处理消息，并获取参数
            if (arguments != null) {
                mPresenter.apiUserHomeInfo(userId,false);
            }
        };
        // The returned remover is kept so that onDestroyView and onDestroy can unregister this
        // listener.
        remover = FlutterBoost.instance().addEventListener("bossInfoChanged", listener);

        // Handles "sendUnbindApplet". The cast assumes that the hosting activity is
        // MainProgramActivity, and the drawer is closed before the page reloads.
        EventListener listener2 = (name, arguments) -> {
            //在这里处理消息，并获取参数
            if (arguments != null) {
                ((MainProgramActivity) getActivity()).closeDrawerLayout();
                mPresenter.apiUserHomeInfo(userId,false);
            }
        };
        remover2 = FlutterBoost.instance().addEventListener("sendUnbindApplet", listener2);
    }

    /**
     * Handles for the two FlutterBoost listeners, used only to unregister them when the view or
     * fragment is torn down.
     */
    private ListenerRemover remover = null;
    private ListenerRemover remover2 = null;
    /**
     * Countdown started by showPopupIfNecessary and cancelled in onDestroyView and onDestroy, so
     * it cannot fire after the view is gone.
     */
    private CountDownTimer mTimer = null;

    /**
     * Set by apiUserHomeInfo. Most handlers dereference it without a null check and so depend on
     * the first home-info response having arrived.
     */
    private UserBean mUserInfoModel = null;
    /**
     * Set by apiBossInfo, which runs only after apiUserHomeInfo has stored the user model. Share,
     * collect, hobby and contact actions read it directly.
     */
    private BossInfoModel mBossInfoModel = null;
    /**
     * User id from the home-info response. It is shown as the "ID:" label on one's own card.
     */
    private String cUid = "";

    /**
     * 是否出现我的标题
     */
    private void initIsUserView() {
        // In home mode the edit grid, the introduction edit icon, the hobby editor and the IP
        // label are shown, and pending contact requests are checked once. Other users' cards hide
        // all four controls.
        if (isHome) {
            getBinding().userBossTitle.viewUserInfoEdit.setVisibility(View.VISIBLE);
            getBinding().userBossTitle.ivIntroduceEdit.setVisibility(View.VISIBLE);
            getBinding().userBossTitle.editLove.setVisibility(View.VISIBLE);
            getBinding().userBossTitle.tvUserIp.setVisibility(View.VISIBLE);
            mPresenter.apiCpontactPop();
        } else {
            getBinding().userBossTitle.viewUserInfoEdit.setVisibility(View.GONE);
            getBinding().userBossTitle.ivIntroduceEdit.setVisibility(View.GONE);
            getBinding().userBossTitle.editLove.setVisibility(View.GONE);
            getBinding().userBossTitle.tvUserIp.setVisibility(View.GONE);
        }
    }

    /**
     * Attaches every click handler on the page. Most handlers return early when no user is logged
     * in, and those that read the stored models expect the load chain to have completed.
     */
    private void initOnclick() {
        getBinding().btUserSetting.setOnClickListener(view -> {
            //显示侧边栏
            if (getActivity() instanceof MainProgramActivity) {
                ((MainProgramActivity) getActivity()).openDrawerLayout();
            }
        });
        //黑名单
        getBinding().btOtherBlack.setOnClickListener(view -> {

            // Only a logged-in user can block someone. blackDialog drives the two-step
            // confirmation.
            if (!UserInfoManager.isLogin()) return;
            blackDialog();
        });
        //封面
        getBinding().userBossTitle.ivPic.setOnClickListener(view -> {
            // The cover tap is throttled through PublicUtil.isClickEnabled, like the contact
            // actions in authFunction.
            if (PublicUtil.isClickEnabled()) {
                if (isHome) {
                    // requestId 2 marks a cover upload, and onSubmitImageData treats any id other
                    // than 1 as the cover. Setting the crop after showing the dialog still works,
                    // because picking only starts when the user chooses a source.
                    selectImageDialog(2);
                    // Crop ratio 16:9 with a 1280×720 output: 1280/16 = 80 and 80×9 = 720, so the
                    // output size matches the ratio.
                    picSelectUtils.setCrop(true, 16, 9, 1280, 720);
                } else {
                    // On someone else's card the cover only opens full screen. strUserBgImage
                    // holds either the server image or the default set in apiUserHomeInfo.
                    BossChatBigImgActivity.start(mContext, strUserBgImage, "avatar");
                }
            }
        });

        getBinding().userBossTitle.viewAvatar.setOnClickListener(view -> {

            // Decided by isself from the boss info, not by isHome, so the avatar becomes editable
            // only once apiBossInfo has reported "1".
            if ("1".equals(isself)) {
                selectImageDialog(1);
                // requestId 1 marks an avatar upload. The ratio 1:1.4 matches the output size,
                // since 800 × 1.4 = 1120.
                picSelectUtils.setCrop(true, 1, 1.4f, 800, 1120);
            } else {
                BossChatBigImgActivity.start(mContext, strUserHomeAvatar, "avatar");
            }
        });
        //跳转直播间
        getBinding().userBossTitle.viewLive.setOnClickListener(view -> {
            // is_live carries the live-room id that is passed to jumpLivePlayView. A blank value
            // means the user is not live, and the tap is ignored.
            if (StringUtils.isBlank(mUserInfoModel.getIs_live())) return;
            if (!UserInfoManager.isLogin()) return;
            JumpUtil.jumpLivePlayView(mContext, mUserInfoModel.getIs_live(), "1", "");
        });
        //电话
        getBinding().userBossTitle.tvUserMobile.setOnClickListener(view -> {
            // Contact rows act only on another user's card. Their authFunction ids line up with
            // getAuthList: 1 dials the phone, 4 shows the email, 3 opens navigation.
            if (!UserInfoManager.isLogin()) return;
            if (!"1".equals(isself)){
                authFunction(1);
            }
        });
        //电邮
        getBinding().userBossTitle.tvUserMailbox.setOnClickListener(view -> {
            if (!UserInfoManager.isLogin()) return;
            if (!"1".equals(isself)){
                authFunction(4);
            }
        });
        //地址
        getBinding().userBossTitle.tvUserEnterpriseAddress.setOnClickListener(view -> {
            if (!UserInfoManager.isLogin()) return;
            if (!"1".equals(isself)){
                authFunction(3);
            }
        });
        // 收藏
        getBinding().btOtherCollot.setOnClickListener(view -> {
            if (!UserInfoManager.isLogin()) return;
            // Toggles collection for the card owner's boss id. apiShopCollect flips the local flag
            // when the request succeeds, without fetching the card again.
            mPresenter.apiShopCollect(
                    mUserInfoModel.getBoss().getBoss_id()
                    );
        });
        //分享
        getBinding().btOtherShare.setOnClickListener(view -> {
            if (!UserInfoManager.isLogin()) return;
            // Shares the boss share URL with an empty share key. isShareYu is set to "1"
            // afterwards, so the next ShareEvent claims the sharing reward.
            shareDialog(
                    mBossInfoModel.getShare_url(), ""
                    );
            isShareYu = "1";
        });
        getBinding().btPhone.setOnClickListener(view -> {
            if (!UserInfoManager.isLogin()) return;
            // The bottom phone button always asks to dial, whatever its label says. apiBossInfo
            // sets that label from boss_contact_status.
            authFunction(1);
        });
        //关注
        getBinding().btFlow.setOnClickListener(view -> {
            if (!isLogin()) return;
            // onClickMyFollow either toggles follow directly or first asks to unblock.
            onClickMyFollow();
        });
        getBinding().btIm.setOnClickListener(view -> {
            if (!isLogin()) return;
            // FastClickUtil drops repeated taps. When the page was opened with isFinish set, the
            // button closes the activity instead of opening a second chat.
            if (FastClickUtil.isFastClick()) return;
            if (isFinish) {
                getActivity().finish();
            } else {
                onClickImChat();
            }
        });
        //点赞
        getBinding().userBossTitle.bossBtPraise.setOnClickListener(view -> {
            BaseTipsDialog dialog1 = new BaseTipsDialog(getActivity());
            dialog1.show();
            // Fills the dialog after show(); the text takes the nickname and the like count, for
            // example "“Ann”共获得12个赞".
            dialog1.setRightText("确定")
                    .setContent(String.format("“%s”共获得%s个赞", mUserInfoModel.getNickname(), mUserInfoModel.getLike_num()));
        });
        //关注
        getBinding().userBossTitle.bossBtFollow.setOnClickListener(view -> {
            if (!isLogin()) return;
            // One's own card opens one's own list. On someone else's card the list opens only when
            // is_overt is 1; otherwise a privacy toast appears.
            if ("1".equals(isself)) {
                JumpUtil.jumpMyFollow(mContext);
            } else {
                if (mUserInfoModel.getIs_overt() == 1) {
                    //0是关注列表，1是粉丝列表
                    MineFollowActivity.start(mContext, userId, 0);
                } else {
                    toastMsg("由于该用户隐私设置,粉丝列表不可见");
                }
            }
        });
        //粉丝
        getBinding().userBossTitle.bossBtFan.setOnClickListener(view -> {
            if (!isLogin()) return;
            if ("1".equals(isself)) {
                JumpUtil.jumpMyFans(mContext);
            } else {
                if (mUserInfoModel.getIs_overt() == 1) {
                    //0是关注列表，1是粉丝列表
                    MineFollowActivity.start(mContext, userId, 1);
                } else {
                    toastMsg("由于该用户隐私设置,粉丝列表不可见");
                }
            }
        });
        //浏览
        getBinding().userBossTitle.bossBtBrowse.setOnClickListener(view -> {
            // Browse history exists only for one's own card, so taps on other cards do nothing.
            if (mUserInfoModel.getIs_self() == 1) {
                if (!UserInfoManager.isLogin()) return;
                JumpUtil.jumpBrowse(mContext);
            }
        });
        //个人介绍编辑
        getBinding().userBossTitle.ivIntroduceEdit.setOnClickListener(view -> {
            // Passes the current text and the mentioned users to the editor. The edited values
            // come back through activityResultLauncher rather than onActivityResult.
            if ("1".equals(isself)) {
                if (!UserInfoManager.isLogin()) return;
                Intent intent = new Intent(mContext, EditorPersonalProfileActivity.class);
                intent.putExtra("desc", mUserInfoModel.getDesc());
                intent.putExtra("desc_user", (Serializable) mUserInfoModel.getDesc_user());
                activityResultLauncher.launch(intent);
            }
        });

        // Only the custom result code 2000 is handled. Any other code, such as RESULT_CANCELED (0)
        // after a back press, leaves the introduction unchanged.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == 2000) {
                        Intent intent = result.getData();
                        if (intent != null) {
                            String strInfo = intent.getStringExtra("desc");

                            mUserInfoModel.setDesc(strInfo);
                            // The old mention list is emptied before the new one is stored, then
                            // processMentions renders the text with the returned mentions so
                            // tapping a name opens UserHomeActivity.
                            mUserInfoModel.getDesc_user().clear();
                            mUserInfoModel.setDesc_user((List) intent.getSerializableExtra("desc_user"));

                            MentionTextViewHelper.processMentions(getBinding().userBossTitle.tvIntroduce,
                                    strInfo,  mUserInfoModel.getDesc_user(), mContext, UserHomeActivity.class);
                        }

                    }
                });
        //更多资源需求
        getBinding().userBossTitle.btMoreAssets.setOnClickListener(view -> {
            // On one's own card with no resource info the "more" link does nothing, because the
            // empty placeholder is shown instead. Visitors can always open the dialog.
            if (isHome && "0".equals(mBossInfoModel.getIs_resource_info())) {
                return;
            }
            BossProvideNeedDialog dialog1 = new BossProvideNeedDialog(mContext);
            Bundle bundle = new Bundle();
            bundle.putSerializable("mBossInfoModel", mBossInfoModel);
            dialog1.setArguments(bundle);
            dialog1.show(getChildFragmentManager(), dialog1.getClass().getName());
        });

        getBinding().userBossTitle.tvGoAssets.setOnClickListener(view -> {
            if (!UserInfoManager.isLogin()) return;
            // Checks the "boss_resource_info" equity. When its status is "1", apiCircleEquityInfo
            // opens the resource page; otherwise it shows the opening dialog.
            mPresenter.apiCircleEquityInfo("boss_resource_info");
        });
        //点击签到
        getBinding().userBossTitle.btSignIn.setOnClickListener(view -> {
            if (!UserInfoManager.isLogin()) return;
            JumpUtil.jumpSignIn(mContext);
            // Sign-in and the bean actions reset isShareYu, so a share dialog opened later from
            // elsewhere does not claim the sharing reward.
            isShareYu = "0";
        });

        getBinding().userBossTitle.btYdGet.setOnClickListener(view -> {
            if (!UserInfoManager.isLogin()) return;
            // The claim result arrives in apiReceiveYudou, which shows the gained amount and hides
            // the claim button.
            mPresenter.apiReceiveYudou();
            isShareYu = "0";
        });
        getBinding().userBossTitle.tvYdNum.setOnClickListener(view -> {
            if (!UserInfoManager.isLogin()) return;
            JumpUtil.jumpYudouDet();
            isShareYu = "0";
        });

        getBinding().userBossTitle.editLove.setOnClickListener(view -> {
            if (!UserInfoManager.isLogin()) return;
            onClickMyLove();
        });

        getBinding().userBossTitle.bossTvName.setOnClickListener(view -> {
            if (!UserInfoManager.isLogin()) return;
            // Name, job and company taps on one's own card all fetch verification info.
            // apiGetInformation then picks the screen from the returned statuses.
            if ("1".equals(isself)) {
                mPresenter.apiGetInformation();
            }
        });

        //职位
        getBinding().userBossTitle.bossTvJob.setOnClickListener(view -> {
            if (!UserInfoManager.isLogin()) return;
            if ("1".equals(isself)) {
                mPresenter.apiGetInformation();
            }
        });
        //公司
        getBinding().userBossTitle.bossTvCompany.setOnClickListener(view -> {
            if (!UserInfoManager.isLogin()) return;
            if ("1".equals(isself)) {
                mPresenter.apiGetInformation();
            }
        });

        getBinding().btPickCard.setOnClickListener(view -> {
            if (!UserInfoManager.isLogin()) return;
            KTCardDialog dialog1 = new KTCardDialog(mContext);
            dialog1.show();
        });
        getBinding().userBossTitle.btAllOrder.setOnClickListener(view -> {
            // Opens the order list with type "0", while the counter grid passes "1" to "3" for
            // specific states.
            JumpUtil.jumpOrder(mContext, "0");
        });

        getBinding().imgCardSettingSort.setOnClickListener(v -> {
            // The dialog receives titleList, the same list that backs the tab pager, so the
            // current tab order is what the user drags.
            CardDragSortDialog dialog = new CardDragSortDialog(getActivity(), titleList);
            dialog.show();
            dialog.setContent("长按拖动排序")//内容
                    .setLeftText("取消")//左边按钮
                    .setRightText("提交")//右边按钮
                    .setOnConfirmSelectListener(confirmSelect -> {
                        // On cancel the tab list is cleared and boss info is reloaded with type
                        // "2". That path only rebuilds the tabs, restoring the order the server
                        // holds.
                        if (!confirmSelect) {
                            titleList.clear();
                            dialog.dismiss();
                            mPresenter.apiBossInfo(userId, true, "2");
                        } else {
                            dialog.dismiss();
                            List<BossTabBean> sortedItemsData = dialog.getSortedItemsData();
                            List<BossColumnSort> list = new ArrayList<>();
                            // Sends the tab types in their new order. For example, tabs dragged to
                            // 作品(5), 个人介绍(1), 收藏(8) produce [5, 1, 8]; apiSetBossColumnSort then
                            // reloads the tabs.
                            for (int i = 0; i < sortedItemsData.size(); i++) {
                                LogUtils.i("排序后的数据列表：" + sortedItemsData.get(i).title);
                                list.add(new BossColumnSort(sortedItemsData.get(i).type));
                            }

                            mPresenter.apiSetBossColumnSort(list);

                        }
                    });
        });
    }


    /**
     * Opens the hobby picker on the card's current hobbies. Its result replaces the list held
     * inside mBossInfoModel, so later reloads of the dialog start from the new selection.
     */
    private void onClickMyLove() {
        BossLoveDialog dialog1 = new BossLoveDialog(mContext);
        Bundle bundle = new Bundle();
        dialog1.setArguments(bundle);
        bundle.putSerializable("mHobbyList", (Serializable) mBossInfoModel.getHobby_data());
        dialog1.show(getChildFragmentManager(), dialog1.getClass().getName());
        dialog1.setOnListener(list -> {
            //1,需要先清空
            mBossInfoModel.getHobby_data().clear();
            //2,然后新增符合条件的值
            for (int i = 0; i < list.size(); i++) {
                BossProfileInfoBean.HobbyListBean model = new BossProfileInfoBean.HobbyListBean();
                model.isCheck = list.get(i).isCheck;
                model.setId(list.get(i).getId());
                model.setName(list.get(i).getName());
                mBossInfoModel.getHobby_data().add(model);
            }
            // An empty selection swaps in the empty view, whose add button reopens this same
            // picker through getEmptyDateView.
            if (!mBossInfoModel.getHobby_data().isEmpty()) {
                mHobbyAdapter.setNewData(mBossInfoModel.getHobby_data());
            } else {
                mHobbyAdapter.setEmptyView(getEmptyDateView(getBinding().userBossTitle.bossRvLove));
            }
        });
    }


    private UserInfoEditAdapter mUserInfoEditAdapter = null;
    private BossUserHobbyAdapter mHobbyAdapter = null;

    /**
     * Creates every adapter and layout manager on the page. Data callbacks later call setNewData
     * on these adapters, so this must run before the first response.
     */
    private void initAdapter() {
        mUserInfoEditAdapter = new UserInfoEditAdapter(mContext);
        // Four-column edit grid; its items come from DataBean.getUserEdit and are told apart by
        // their id.
        getBinding().userBossTitle.viewUserInfoEdit.setLayoutManager(new GridLayoutManager(mContext, 4));
        getBinding().userBossTitle.viewUserInfoEdit.addItemDecoration(new SpaceItemDecoration(dp(5), 4, false, false));
        getBinding().userBossTitle.viewUserInfoEdit.setHasFixedSize(true);
        getBinding().userBossTitle.viewUserInfoEdit.setAdapter(mUserInfoEditAdapter);
        mUserInfoEditAdapter.setNewData(DataBean.getUserEdit(mContext));
        mUserInfoEditAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (!UserInfoManager.isLogin()) return;
            // Item ids: 1 edits the card, 2 opens the business card, 3 requests the "join_friend"
            // QR code (shown by apiQrcode), and 4 fetches promotion data for sharing.
            int id = mUserInfoEditAdapter.getData().get(position).id;
            if (1 == id) {
                //编辑名片信息
                JumpUtil.jumpBossInfo(mContext);
            } else if (2 == id) {
                //我的名片
                startActivity(new Intent(mContext, BusinessCardActivity.class));
            } else if (3 == id) {
                //我的二维码
                mPresenter.apiQrcode("join_friend");

            } else if (4 == id) {
                if (!UserInfoManager.isLogin()) return;
                //推广
                mPresenter.apiShareBossInfoDate();
                // Promotion sharing arms the reward claim, just like the share button.
                isShareYu = "1";
            }
        });

        //查看我的订单
        if (isHome) {
            // The order section exists only in home mode, so mOrderAdapter stays null on other
            // users' cards. onHomeOrderInfo checks for null because of this.
            getBinding().userBossTitle.viewUserOrder.setVisibility(View.VISIBLE);
            mOrderAdapter = new UserOrderAdapter(mContext);
            getBinding().userBossTitle.rvOrder.setLayoutManager(new GridLayoutManager(mContext, 5));
            getBinding().userBossTitle.rvOrder.setHasFixedSize(true);
            getBinding().userBossTitle.rvOrder.setAdapter(mOrderAdapter);
            mOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Order types "1" to "3" open the order list on that state; "4" opens reviews and
                // "5" opens refunds. Any other type is ignored.
                String order_type = mOrderAdapter.getData().get(position).getType();
                if ("1".equals(order_type)) {
                    //待付款
                    JumpUtil.jumpOrder(mContext, "1");
                } else if ("2".equals(order_type)) {
                    //待使用
                    JumpUtil.jumpOrder(mContext, "2");
                } else if ("3".equals(order_type)) {
                    JumpUtil.jumpOrder(mContext, "3");

                } else if ("4".equals(order_type)) {
                    //待评价
                    JumpUtil.jumpEvaluate(mContext);
                } else if ("5".equals(order_type)) {
                    //5退款
                    JumpUtil.jumpRefund(mContext);
                }
            });
        }
        // Horizontal row of contact actions built by getAuthList. A tap passes the item id
        // straight to authFunction, so both methods must use the same ids.
        mAuthAdapter = new CardUserAuthAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().userBossTitle.rvOtherAuth.setLayoutManager(manager);
        getBinding().userBossTitle.rvOtherAuth.setHasFixedSize(true);
        getBinding().userBossTitle.rvOtherAuth.setAdapter(mAuthAdapter);
        mAuthAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!UserInfoManager.isLogin()) return;
            authFunction(mAuthAdapter.getData().get(position).id);
        });


        // Four-column entrance grid. Each item carries a scene, and a status string: "0" not
        // opened, "1" opened, "2" not configured, "-1" in development.
        mCardAdapter = new CardEntranceAdapter(mContext);
        getBinding().userBossTitle.rvCardList.setLayoutManager(new GridLayoutManager(mContext, 4));
        getBinding().userBossTitle.rvCardList.addItemDecoration(new SpaceItemDecoration(dp(20), 4, false, false));
        getBinding().userBossTitle.rvCardList.setHasFixedSize(true);
        getBinding().userBossTitle.rvCardList.setAdapter(mCardAdapter);
        mCardAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!UserInfoManager.isLogin()) return;
            // status is read once, and each scene case below branches on it. A scene missing from
            // the switch is ignored.
            String status = mCardAdapter.getData().get(position).getStatus();
            switch (mCardAdapter.getData().get(position).getScene()) {
                case "create_circle":

                    // Circles need the home-info model. One's own card opens circle management,
                    // while another user's card lists that user's circles.
                    if (mUserInfoModel != null) {
                        if (1 == mUserInfoModel.getIs_self()) {
                            startActivity(new Intent(mContext, CircleManageActivity.class));
                        } else {
                            CircleListDialog dialog1 = new CircleListDialog(mContext);
                            Bundle bundle = new Bundle();
                            bundle.putString("userId", userId);
                            dialog1.setArguments(bundle);
                            dialog1.show(getChildFragmentManager(), dialog1.getClass().getName());
                        }
                    } else {
                        toastMsg("获取数据失败...");
                    }
                    break;
                case "boss_company_info":

                    if ("0".equals(status)) {
                        //未开通
                        mPresenter.apiCircleEquityInfo("boss_company_info");
                    } else if ("1".equals(status)) {
                        //已开通
                        getBinding().appBarLayout.setExpanded(false, true);//收起头部
                        getBinding().viewPager.setCurrentItem(1);//跳到位置1的页面

                    } else if ("2".equals(status)) {
                        //未配置
                        if (!titleList.isEmpty()) {
                            for (int j = 0; j < titleList.size(); j++) {
                                if ("2".equals(titleList.get(j).type)) {
                                    getBinding().appBarLayout.setExpanded(false, true);//收起头部
                                    getBinding().viewPager.setCurrentItem(j);//跳到查找到的位置
                                    return;
                                }
                            }
                        } else {
                            getBinding().appBarLayout.setExpanded(false, true);//收起头部
                        }
                        break;
                    } else if ("-1".equals(status)) {
                        //开发中
                        toastMsg("暂未开放");
                    }
                    break;
                case "qst_xcx":

                    if ("0".equals(status)) {
                        //未开通
                        mPresenter.apiCircleEquityInfo("qst_xcx");
                    } else if ("1".equals(status)) {
                        //已开通
                        JumpUtil.jumpKTXCC(mContext);
                    } else if ("2".equals(status)) {
                        //未配置
                        JumpUtil.loadMainProgram(mContext, mCardAdapter.getData().get(position).getPath(), mCardAdapter.getData().get(position).getOriginal_id());
                    } else if ("-1".equals(status)) {
                        //开发中
                        toastMsg("暂未开放");
                    }
                    break;
                case "open_store":

                    if ("0".equals(status)) {
                        //未开通
                        mPresenter.apiCircleEquityInfo("open_store");

                    } else if ("1".equals(status)) {
                        //已开通
                        CheckTypeShopDialog dialog1 = new CheckTypeShopDialog(mContext);
                        dialog1.show(getChildFragmentManager(), dialog1.getClass().getName());
                    } else if ("2".equals(status)) {
                        //未配置
                        if (StringUtils.isBlank(mCardAdapter.getData().get(position).getParam())) {
                            toastMsg("数据异常，请联系客服");
                            return;
                        }
                        JumpUtil.merchantDetails(mContext, mCardAdapter.getData().get(position).getParam(), "0");

                    } else if ("-1".equals(status)) {
                        //开发中
                        toastMsg("暂未开放");
                    }
                    break;
            }
        });

        mAssetsAdapter = new AssetsAdapter(mContext);

        // Resource tags flow-wrap with 5 dp spacing. myAsstesView fills them from the boss info.
        getBinding().userBossTitle.assetsFlow.addItemDecoration(new SpaceItemDecoration(dp(5)));
        getBinding().userBossTitle.assetsFlow.setLayoutManager(new FlowLayoutManager());
        getBinding().userBossTitle.assetsFlow.setAdapter(mAssetsAdapter);

        // Hobby tags use the same flow layout. mYLove and the hobby picker callbacks fill this
        // adapter.
        mHobbyAdapter = new BossUserHobbyAdapter(mContext);
        getBinding().userBossTitle.bossRvLove.addItemDecoration(new SpaceItemDecoration(dp(5)));
        getBinding().userBossTitle.bossRvLove.setLayoutManager(new FlowLayoutManager());
        getBinding().userBossTitle.bossRvLove.setAdapter(mHobbyAdapter);
    }



    /**
     * Adapters kept as fields so the data callbacks can refill them. bossVideoAdapter is replaced
     * on every video response.
     */
    private CardUserAuthAdapter mAuthAdapter = null;
    private CardEntranceAdapter mCardAdapter = null;
    /**
     * Remembers which contact was requested, "mobile" or "email", because the contact-info
     * response does not say. apiViewBossContactInfo switches on it.
     */
    private String strBossContactType = "";
    private BossVideoAdapter bossVideoAdapter = null;
    private AssetsAdapter mAssetsAdapter = null;
    /**
     * Runs a contact action whose ids match getAuthList: 1 dial, 2 save to contacts, 3 map
     * navigation, 4 email. Ids 1, 2 and 4 go through the server, which may require an exchange
     * first; 3 works locally from the stored address.
     */
    private void authFunction(int id) {
        // Unlike the FastClickUtil guard earlier, the action here runs only when
        // PublicUtil.isClickEnabled() returns true.
        if (PublicUtil.isClickEnabled()) {
            if (1 == id) {
                //查看电话
                strBossContactType = "mobile";
                // The first argument travels back as the callback's state, so "1" there leads to a
                // phone call.
                mPresenter.apiViewBossContactInfo("1", "mobile", mUserInfoModel.getAuthor_user_id());
            }
            else if (2 == id) {
                //保存电话
                strBossContactType = "mobile";
                // The same request with state "2" leads to a new contacts entry instead of a call.
                mPresenter.apiViewBossContactInfo("2", "mobile", mUserInfoModel.getAuthor_user_id());
            }
            else if (3 == id) {
                //地址导航
                CityDialog dialog2 = new CityDialog(mContext);
                Bundle bundle = new Bundle();
                bundle.putString("lat", mBossInfoModel.getLat());
                bundle.putString("lnt", mBossInfoModel.getLng());
                bundle.putString("addres", mBossInfoModel.getAddress());
                dialog2.setArguments(bundle);
                dialog2.show(getChildFragmentManager(), dialog2.getClass().getName());
            }
            else if (4 == id) {
                //创建邮件
                strBossContactType = "email";
                // Email passes an empty state, since the email branch of the callback does not
                // read it.
                mPresenter.apiViewBossContactInfo("", "email", mUserInfoModel.getAuthor_user_id());
            }
        }
    }

    /**
     * Builds the contact action list in id order, skipping actions the owner has not made public.
     * For example, is_mobile "1", a blank address and is_email "1" give [1 一键拨打, 2 一键保存, 4 复制邮箱].
     * isOrYesBlack also uses the result to decide whether to show the row.
     */
    private List<DataBean> getAuthList(UserBean mUserBean, BossInfoModel mCardUserModel) {
        List<DataBean> listAuth = new ArrayList<>();
        if ("1".equals(mUserBean.getBoss().getIs_mobile())) {
            listAuth.add(new DataBean(1, "一键拨打", R.drawable.icon_card_phone, mUserInfoModel.getBoss().getMobile()));
        }
        if ("1".equals(mUserBean.getBoss().getIs_mobile())) {
            listAuth.add(new DataBean(2, "一键保存", R.drawable.icon_card_phone, mUserInfoModel.getBoss().getMobile()));
        }
        if (!StringUtils.isBlank(mCardUserModel.getAddress())) {
            listAuth.add(new DataBean(3, "地址导航", R.drawable.icon_card_city, mCardUserModel.getAddress()));
        }
        if ("1".equals(mUserBean.getBoss().getIs_email())) {
            listAuth.add(new DataBean(4, "复制邮箱", R.drawable.icon_card_mailbox, mUserInfoModel.getBoss().getEmail()));
        }
        return listAuth;
    }

    /**
     * 选择图片
     *
     * @param requestId
     */
    private void selectImageDialog(int requestId) {
        BottomSelectDialog dialog2 = new BottomSelectDialog(getContext(), Arrays.asList("从相册选取照片", "拍一张"), position -> {
            // When any permission in the group is missing, an explanation dialog appears first.
            // Cancelling it ends the flow, and confirming continues to the system request.
            if (!PermissionUtils.checkPermissionsGroup(mContext, permission)) {
                DialogUtils.showDialog2(mContext, "相机/存储权限使用说明", "为用于拍照、更换头像，背景等场景，需要您授权开启相机/存储权限!", "取消", "确定", view -> {
                    DialogUtils.dismissDialog(mContext);
                }, view -> {
                    DialogUtils.dismissDialog(mContext);
                    baseCheckPermission(position, requestId);
                });
            } else {
                baseCheckPermission(position, requestId);
            }
        });
        dialog2.show();
    }

    /**
     * Requests only what the chosen source needs: the camera (position 1) needs CAMERA and
     * WRITE_EXTERNAL_STORAGE, while the album needs storage only.
     */
    private void baseCheckPermission(int position, int requestId) {
        RxPermissions rxPermissions = new RxPermissions(this);
        String[] permissionRX;
        if (position == 1) {
            permissionRX = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else {
            permissionRX = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        // requestEachCombined emits one combined result. granted is true only when every
        // permission was granted, and shouldShowRequestPermissionRationale is true when a denied
        // one can still be asked again.
        rxPermissions.requestEachCombined(permissionRX).subscribe(permission -> {
            if (permission.granted) {
                // `permission.name` is granted !
                picSelectUtils.startSelect(position == 1, requestId, (type, data) -> {
                    Uri uri = (Uri) data[0];
                    //上传图片
                    mPresenter.uploadImageOssData(requestId, uri);
                }, PicSelectUtils.PicType.FilePath);
            } else if (permission.shouldShowRequestPermissionRationale) {
                // Denied permission without ask never again
                toastMsg(getString(R.string.permissions_hint));
            } else {
                // Denied permission with ask never again
                // Need to go to the settings
                toastMsg(getString(R.string.permissions_hint));
                // A permanent denial can only be undone from system settings, so the settings
                // screen opens after the hint.
                JumpUtil.systemSetting(getActivity());
            }
        });
    }

    /**
     * Created once by the popup countdown. Once it is non-null, later countdowns skip showing it,
     * so the auto popup appears at most once per fragment instance.
     */
    private KTCardDialog mkTDialog = null;

    /**
     * Posting waits until llTitle has been measured. The toolbar then takes the title's height so
     * the collapsed bar stops just below the title, and that height becomes the fade distance used
     * by handleOffsetChange.
     */
    public void initScrollDistance() {
        getBinding().llTitle.post(() -> {
            try {
                CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) getBinding().toolbar.getLayoutParams();
                params.height = getBinding().llTitle.getHeight();
                getBinding().toolbar.setLayoutParams(params);
                synchronized (this) {
                    scrollDistance = getBinding().llTitle.getHeight();
                }
            } catch (NullPointerException exception) {
                exception.printStackTrace();
            }
        });
        getBinding().appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::handleOffsetChange);
    }


    /**
     * "0" sends template edits to the blank fill-in screen; any other value uses the system
     * template screen.
     */
    private String isShowDefaultTpl = "";
    /**
     * Stays 0 until the posted measurement runs. While it is 0, any scroll above zero paints the
     * title bar in the solid colour.
     */
    private int scrollDistance = 0; // 需要滚动到的距离
    /**
     * "1" when the shown card is the viewer's own. It comes from boss info, while isHome comes
     * from the arguments.
     */
    private String isself = "";

    /**
     * Called on every app bar offset change. It fades the title background, gates pull-to-refresh,
     * and may schedule the pick-card popup.
     */
    private void handleOffsetChange(AppBarLayout appBarLayout, int verticalOffset) {
        int absOffset = Math.abs(verticalOffset);

        // Past the full title height the bar is solid. For example, with scrollDistance 400 an
        // offset of 500 paints R.color.zise.
        if (absOffset > scrollDistance) {
            getBinding().llTitle.setBackgroundColor(mContext.getResources().getColor(R.color.zise));
        } else {
            // Below 255 px the bar stays transparent. Otherwise alpha = offset / scrollDistance ×
            // 255: with scrollDistance 400 an offset of 300 gives 0.75 × 255 = 191, so the fade
            // starts late and then jumps partly opaque.
            getBinding().llTitle.setBackgroundColor(absOffset < 255 ? Color.TRANSPARENT : Color.argb((int) ((Float.valueOf(absOffset) / Float.valueOf(scrollDistance)) * 255), 26, 26, 28));
        }
        // verticalOffset is 0 when the bar is fully expanded and negative as it collapses, so
        // refresh is allowed only at the very top.
        if (verticalOffset >= 0) {
            getBinding().swipeRefresh.setEnabled(true);
            // 在顶部，启用下拉刷新
        } else {
            // 在底部或中间位置，禁用下拉刷新
            if (getBinding().swipeRefresh.isRefreshing())
                getBinding().swipeRefresh.setRefreshing(false);
            getBinding().swipeRefresh.setEnabled(false);
        }
        // Only a non-boss viewer, on someone else's card, after scrolling more than 3 px. isBoss
        // stays "" until apiUserScopeInfo answers, so nothing fires before then.
        if ("0".equals(isBoss) && !isHome && absOffset > 3) {
            showPopupIfNecessary();
        }

        Log.d("CardUserFragment", "scrollDistance:" + scrollDistance + "verticalOffset: " + verticalOffset + ", viewPageTouch: viewPageTouch, swipeRefresh enabled: " + getBinding().swipeRefresh.isEnabled());
    }

    private boolean isPopup = false;

    // 用来控制弹窗逻辑的方法
    private synchronized void showPopupIfNecessary() {
        // isPopup stops a second countdown from starting while one is running. It is cleared in
        // onFinish, so later scrolls can start another, but the mkTDialog null check keeps the
        // dialog from showing twice.
        if (!isPopup) {
            // 距上次领取名片超过12小时才弹出
            if ((System.currentTimeMillis() - TuoYuCache.getPickUpCardTime(mContext)) >= 43200000L) {
                isPopup = true;
                // Waits 3000 ms with 1000 ms ticks, and nothing is done on each tick. The dialog
                // appears only when the countdown finishes.
                mTimer = new CountDownTimer(3000, 1000) { // 3秒倒计时
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        // 倒计时结束后显示弹窗
                        isPopup = false;
                        if (mkTDialog == null) {
                            mkTDialog = new KTCardDialog(mContext);
                            mkTDialog.show();
                        }
                    }
                }.start();
            }
        }
    }

    /**
     * First link of the load chain. It stores the user model, fills the header from it, builds the
     * advert banner, and requests boss info, so every later callback can read mUserInfoModel.
     */
    @Override
    public void apiUserHomeInfo(UserBean mUserModels) {
        mUserInfoModel = mUserModels;
        if (isHome) {
            // Home mode forces is_self to 1, so the own-card branches here and in advBanner apply
            // even if the server reports otherwise.
            mUserModels.setIs_self(1);
        }
        cUid = mUserModels.getUser_id();

        // is_scope_share "0" hides the badge, "1" and "2" pick the two icons, and any other value
        // keeps the badge visible with whatever image it already had.
        getBinding().userBossTitle.ivTuijianguan.setVisibility("0".equals(mUserModels.getIs_scope_share()) ? View.GONE : View.VISIBLE);
        if ("1".equals(mUserModels.getIs_scope_share())) {
            getBinding().userBossTitle.ivTuijianguan.setImageResource(R.mipmap.icon_tuijianguan);
        } else if ("2".equals(mUserModels.getIs_scope_share())) {
            getBinding().userBossTitle.ivTuijianguan.setImageResource(R.mipmap.icon_tiyanguan);
        }
        if (1 == mUserModels.getIs_self()) {
            // An owner whose boss status is "-10" triggers the bohui_boss event for other screens.
            if ("-10".equals(mUserModels.getBoss().getBoss_status())) {
                EventInfEntity eventInfEntity = new EventInfEntity();
                eventInfEntity.id = R.id.bohui_boss;
                EventBusManager.getInstance().postEvent(eventInfEntity);
            }
        } else {
            // A non-blank is_live shows the live entry on another user's card. The live tap
            // handler reads the same field.
            if (!StringUtils.isBlank(mUserModels.getIs_live())) {
                getBinding().userBossTitle.viewLive.setVisibility(View.VISIBLE);
            } else {
                getBinding().userBossTitle.viewLive.setVisibility(View.GONE);
            }
        }

        // With no cover, the full-screen viewer uses the default remote image, while the header
        // shows the local bg_60 drawable.
        if (EmptyUtil.isEmpty(mUserModels.getBg_image())) {
            strUserBgImage = "https://cdn.example/images/user_bg_default.png";
            new ImageLoaderImpl().loadImage(mContext, R.drawable.bg_60).into(getBinding().userBossTitle.ivPic);
        } else {
            strUserBgImage = mUserModels.getBg_image();
            // A failed cover load falls back to bg_60, the same drawable used when there is no
            // cover.
            new ImageLoaderImpl().loadImage(mContext, mUserModels.getBg_image(), new ImageLoaderOptions.Builder().error(R.drawable.bg_60).build()).into(getBinding().userBossTitle.ivPic);
        }
        strUserHomeAvatar = mUserModels.getBoss().getBoss_avatar();

        // The avatar is loaded twice: sharp into ivBossPic, and blurred through BlurTransformation
        // into the top background, with mp_8 as placeholder and error image.
        LoadImageApi.getInstance().loadPicture(mContext, getBinding().userBossTitle.ivBossPic, strUserHomeAvatar, R.color.color_57575F);
        Glide.with(mContext).load(strUserHomeAvatar).apply(RequestOptions.bitmapTransform(new BlurTransformation(mContext, 25, 5))).placeholder(R.mipmap.mp_8).error(R.mipmap.mp_8).into(getBinding().userBossTitle.viewBacTop);

        // Phone and email appear only when the owner flagged them public with "1". Otherwise the
        // text is cleared as well as hidden.
        getBinding().userBossTitle.tvUserMobile.setVisibility("1".equals(mUserInfoModel.getBoss().getIs_mobile()) ? View.VISIBLE : View.GONE);
        getBinding().userBossTitle.tvUserMobile.setText("1".equals(mUserInfoModel.getBoss().getIs_mobile()) ? mUserInfoModel.getBoss().getMobile() : "");

        getBinding().userBossTitle.tvUserMailbox.setVisibility("1".equals(mUserInfoModel.getBoss().getIs_email()) ? View.VISIBLE : View.GONE);
        getBinding().userBossTitle.tvUserMailbox.setText("1".equals(mUserInfoModel.getBoss().getIs_email()) ? mUserInfoModel.getBoss().getEmail() : "");

        getBinding().userBossTitle.bossTvPraiseNum.setText(mUserModels.getLike_num());
        getBinding().userBossTitle.bossTvFollowNum.setText(mUserModels.getFollow_num());
        getBinding().userBossTitle.bossTvFanNum.setText(mUserModels.getFan_num());

        //个人介绍
        if (1 == mUserInfoModel.getIs_self()) {
            getBinding().userBossTitle.fbIntroduce.setVisibility(View.VISIBLE);
        } else {
            getBinding().userBossTitle.fbIntroduce.setVisibility(StringUtils.isBlank(mUserModels.getDesc()) ? View.GONE : View.VISIBLE);
        }
        // processMentions turns mentioned users in the description into links that open
        // UserHomeActivity.
        MentionTextViewHelper.processMentions(
                getBinding().userBossTitle.tvIntroduce,
                mUserModels.getDesc(), mUserModels.getDesc_user(), mContext, UserHomeActivity.class);

        // The IP label falls back to "未知" when the address is empty. Both label variants get the
        // same text.
        getBinding().userBossTitle.tvUserIp.setText(!StringUtils.isEmpty(mUserModels.getIp_addr()) ? "IP属地：" + mUserModels.getIp_addr() : "IP属地：未知");
        getBinding().userBossTitle.tvOtherUserIp.setText(!StringUtils.isEmpty(mUserModels.getIp_addr()) ? "IP属地：" + mUserModels.getIp_addr() : "IP属地：未知");
        //签到
        if (isHome) {
            getBinding().userBossTitle.viewSignIn.setVisibility(View.VISIBLE);
        } else {
            getBinding().userBossTitle.viewSignIn.setVisibility(View.GONE);
        }

        //广告
        advBanner();

        // Next link of the chain. Type "1" asks apiBossInfo to refresh the whole header, not just
        // the tabs.
        mPresenter.apiBossInfo(userId, false,"1");
    }

    /**
     * Builds the advert carousel from the user model. An owner gets one officer banner, id 2 when
     * is_scope_share is not "0" and id 3 otherwise, followed by the digital-human banner (id 1) if
     * enabled. A visitor gets banner id 4 only when the officer equity is flagged. An empty list
     * hides the banner.
     */
    private void advBanner() {
        List<DataBean> list = new ArrayList<>();
        //添加数字人跟推荐官
        if (1 == mUserInfoModel.getIs_self()) {
            //推荐官，体验官
            if (!"0".equals(mUserInfoModel.getIs_scope_share())) {
                DataBean model = new DataBean();
                model.id = 2;
                model.is_self = mUserInfoModel.getIs_self();
                model.coverUrl = mUserInfoModel.getScope_personal_share_img();
                // index 0 goes into an empty list. Exactly one of these two branches runs, so the
                // list holds one item before the digital-human check.
                list.add(0, model);
            } else {
                DataBean model = new DataBean();
                model.id = 3;
                model.is_self = mUserInfoModel.getIs_self();
                model.coverUrl = mUserInfoModel.getUser_officer_personal_share_img();
                list.add(0, model);
            }

            if ("1".equals(mUserInfoModel.getIs_show_ai_human())) {
                DataBean model = new DataBean();
                model.id = 1;
                model.is_self = mUserInfoModel.getIs_self();
                model.coverUrl = mUserInfoModel.getAi_human_entrance_img();
                // index 1 is valid because the officer banner already sits at index 0.
                list.add(1, model);
            }
        } else {
            //显示用户官入口
            if ("1".equals(mUserInfoModel.getIs_show_user_officer_equity())) {
                DataBean model = new DataBean();
                model.id = 4;
                model.is_self = mUserInfoModel.getIs_self();
                model.coverUrl = mUserInfoModel.getUser_officer_personal_share_img();
                list.add(model);
            }
        }

        if (!list.isEmpty()) {
            getBinding().userBossTitle.viewAdvBanner.setVisibility(View.VISIBLE);
            MineAdvBannerAdater adater = new MineAdvBannerAdater(list, mContext);
            getBinding().userBossTitle.viewAdvBanner.setAdapter(adater)//绑定adapter
                    .addBannerLifecycleObserver(this)//生命周期绑定，如果是嵌套fragment的内部fragment一定要加this
                    .setIndicator(new CircleIndicator(mContext))
                    .setUserInputEnabled(true)
                    .isAutoLoop(list.size() > 1)
                    .setLoopTime(4000)//设置无限轮播时间
                    .setScrollTime(800);//设置ViewPager滑动动画持续时间
            adater.setOnBannerListener((data, position) -> {
                // The owner's id 1 opens the digital-human screen. Any other id opens the officer
                // page with "1" when is_scope_share is not "0", and "0" otherwise.
                if (1 == mUserInfoModel.getIs_self()) {
                    //1 是数字人，2是分享官，3是体验官
                    if (1 == adater.getData(position).id) {
                        startActivity(new Intent(mContext, DigitalManMainActivity.class));
                    } else {
                        boolean isTuijianguan = !"0".equals(mUserInfoModel.getIs_scope_share());
                        SharingOfficerActivity.start(mContext, "", isTuijianguan ? "1" : "0", "");
                    }
                } else {
                    // A visitor's banner (id 4) always opens the officer page with "0".
                    if (1 != adater.getData(position).id) {
                        //显示用户管广告
                        SharingOfficerActivity.start(mContext, "", "0", "");
                    }
                }

            });
        } else {
            getBinding().userBossTitle.viewAdvBanner.setVisibility(View.GONE);
        }


    }

    /**
     * strCardName and strCardCode are filled by apiGetInformation and passed to face verification
     * as "id_name" and "id_code".
     */
    private String strCardName;
    private String strCardCode;

    /**
     * Second link of the chain. It stores the boss model and either rebuilds only the tabs (type
     * "2") or refreshes the whole header, then requests the video strip. It reads mUserInfoModel,
     * so it relies on apiUserHomeInfo having run first.
     */
    @Override
    public void apiBossInfo(BossInfoModel mInfoModel, String type) {
        // Any boss-info response ends a pull-to-refresh, whichever request started it.
        getBinding().swipeRefresh.setRefreshing(false);
        mBossInfoModel = mInfoModel;
        company_url = mInfoModel.getCompany_url();
        isShowDefaultTpl = mInfoModel.getIs_show_default_tpl();
        isself = mInfoModel.getIs_self();
        // Type "2" comes from the sort dialog and from apiSetBossColumnSort. It rebuilds the pager
        // in the new order and skips the header and the video strip.
        if ("2".equals(type)) {
            //只刷新tab
            isUserTab(mInfoModel.getIs_self(), mInfoModel.getProfile_list(), mInfoModel.getPerson_url(), mInfoModel.getCompany_url(),isShowDefaultTpl);
            return;
        }
        // The settings button exists only on one's own card, while the block button and the bottom
        // action bar appear only on other cards.
        getBinding().btUserSetting.setVisibility("1".equals(isself) ? View.VISIBLE : View.GONE);
        getBinding().btOtherBlack.setVisibility("1".equals(isself) ? View.GONE : View.VISIBLE);
        getBinding().viewBtTotton.setVisibility("1".equals(isself) ? View.GONE : View.VISIBLE);
        if (!"1".equals(isself)) {
            //收藏
            getBinding().btOtherCollot.setText("1".equals(mInfoModel.getIs_collect()) ? "已收藏" : "收藏");
            getBinding().btOtherCollot.setCompoundDrawablesWithIntrinsicBounds(0, "1".equals(mInfoModel.getIs_collect()) ? R.mipmap.card_yellow_collect : R.mipmap.card_hui_collect, 0, 0);
            //拨打电话
            getBinding().btPhone.setText("1".equals(mUserInfoModel.getBoss().getBoss_contact_status()) ? "拨打电话" : "交换联系方式");
            setFollowStatus(mUserInfoModel.getIs_follow(), mUserInfoModel.getBlack_status());
        }
        getBinding().userBossTitle.bossTvName.setText(mInfoModel.getName());
        getBinding().userBossTitle.bossTvJob.setText(mInfoModel.getJob_name());
        getBinding().userBossTitle.bossTvCompany.setText(mInfoModel.getCompany_name());

        getBinding().userBossTitle.tvUserEnterpriseAddress.setVisibility(!StringUtils.isBlank(mInfoModel.getAddress()) ? View.VISIBLE : View.GONE);
        getBinding().userBossTitle.tvUserEnterpriseAddress.setText(mInfoModel.getAddress());
        getBinding().userBossTitle.bossTvBrowseNum.setText(mInfoModel.getView_num());

        // The certification row and the "TA的" labels are for visitors. One's own card switches the
        // labels to "我的".
        getBinding().userBossTitle.viewOtherAuth.setVisibility("1".equals(mInfoModel.getIs_self()) ? View.GONE : View.VISIBLE);
        getBinding().userBossTitle.tvRenzheng.setText("1".equals(mInfoModel.getIs_self()) ? "" : "TA的认证");
        getBinding().userBossTitle.tvYingyong.setText("1".equals(mInfoModel.getIs_self()) ? "我的应用" : "TA的应用");
        getBinding().userBossTitle.tvZiyuan.setText("1".equals(mInfoModel.getIs_self()) ? "我的资源" : "TA的资源");
        getBinding().userBossTitle.bossTvLoveTitle.setText("1".equals(mInfoModel.getIs_self()) ? "我的爱好" : "TA的爱好");
        if ("1".equals(mInfoModel.getIs_self())) {
            // cUid comes from home info, which the chain guarantees is already stored.
            getBinding().userBossTitle.tvBossId.setText("ID:" + cUid);
            getBinding().userBossTitle.tvBossId.setVisibility(View.VISIBLE);
            getBinding().userBossTitle.rvCardList.setVisibility(View.VISIBLE);
        } else {
            // The contact row is rebuilt from both models, then isOrYesBlack hides it and the
            // action bar again if the owner is blocked.
            mAuthAdapter.setNewData(getAuthList(mUserInfoModel, mBossInfoModel));
            getBinding().userBossTitle.tvBossId.setVisibility(View.GONE);
            isOrYesBlack(mUserInfoModel.getBlack_status());
        }
        myAsstesView(mInfoModel);
        mYLove(mInfoModel);
        isUserTab(mInfoModel.getIs_self(), mInfoModel.getProfile_list(), mInfoModel.getPerson_url(), mInfoModel.getCompany_url(), mInfoModel.getIs_show_default_tpl());

        // Home mode may show the first-use guide. Other cards instead load the pick-card button
        // image, with receive_boss_img as fallback.
        if (isHome) {
            am引导dialog(mInfoModel.getIs_know());
        } else {
            //智能名片主页面单独页面没有Top图
            LoadImageApi.getInstance().setPicture(mContext, getBinding().btPickCard,
                    mInfoModel.getReceive_boss_img(),
                    0,
                    R.mipmap.receive_boss_img
            );
        }

        //刷新视频列表
        mPresenter.apiBossVideoDate(1, 200, userId, "", "", "","1");
    }

    /**
     * Shows the guide GIF only while is_know is "0". Pressing its button dismisses it and reports
     * it as seen, and apiBossKnow then shows the server's tip.
     */
    private void am引导dialog(String is_know) {
        if ("0".equals(is_know)) {
            //智能名片的引导弹窗
            GuideBossDialog dialog = new GuideBossDialog(mContext, "https://cdn.example/images/guide_boss.gif");
            dialog.show(getChildFragmentManager(), dialog.getClass().getName());
            dialog.setBtnListener(() -> {
                dialog.dismiss();
                mPresenter.apiBossKnow();
            });
        }
    }

    /**
     * Home mode always shows the resource section, with tags when is_resource_info is "1" and a
     * placeholder image otherwise. Other cards hide the whole section when there is no resource
     * info.
     */
    private void myAsstesView(BossInfoModel mInfoModel) {

        if (isHome) {
            getBinding().userBossTitle.viewAssets.setVisibility(View.VISIBLE);
            if ("1".equals(mInfoModel.getIs_resource_info())) {
                getBinding().userBossTitle.tvZyView.setVisibility(View.VISIBLE);
                getBinding().userBossTitle.assetsFlow.setVisibility(View.VISIBLE);
                getBinding().userBossTitle.viewEmptyAssets.setVisibility(View.GONE);
                // An empty industry list leaves the adapter's previous tags in place rather than
                // clearing them.
                if (!mInfoModel.getResource_info().getAll_industry().isEmpty()) {
                    mAssetsAdapter.setNewData(mInfoModel.getResource_info().getAll_industry());
                }
            } else {
                getBinding().userBossTitle.tvZyView.setVisibility(View.GONE);
                getBinding().userBossTitle.assetsFlow.setVisibility(View.GONE);
                getBinding().userBossTitle.viewEmptyAssets.setVisibility(View.VISIBLE);
                LoadImageApi.getInstance().loadPicture(mContext, getBinding().userBossTitle.ivEmtpyZyPic, mInfoModel.getResource_default_img(), R.color.gray_f7f8fa);
            }
        } else {
            if ("1".equals(mInfoModel.getIs_resource_info())) {
                getBinding().userBossTitle.viewAssets.setVisibility(View.VISIBLE);
                getBinding().userBossTitle.tvZyView.setVisibility(View.VISIBLE);
                getBinding().userBossTitle.assetsFlow.setVisibility(View.VISIBLE);
                getBinding().userBossTitle.viewEmptyAssets.setVisibility(View.GONE);
                if (!mInfoModel.getResource_info().getAll_industry().isEmpty()) {
                    mAssetsAdapter.setNewData(mInfoModel.getResource_info().getAll_industry());
                }
            } else {
                getBinding().userBossTitle.viewAssets.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Home mode always shows the hobby section and uses the add-button empty view when there are
     * no hobbies. Other cards show hobby_data, and hide the section based on whether
     * getHobby_list() is empty.
     */
    private void mYLove(BossInfoModel mInfoModel) {
        if (isHome) {
            getBinding().userBossTitle.viewLove.setVisibility(View.VISIBLE);
            if (!mInfoModel.getHobby_data().isEmpty()) {
                mHobbyAdapter.setNewData(mInfoModel.getHobby_data());
            } else {
                mHobbyAdapter.setEmptyView(getEmptyDateView(getBinding().userBossTitle.bossRvLove));
            }
        } else {
            mHobbyAdapter.setNewData(mInfoModel.getHobby_data());
            if (!mInfoModel.getHobby_list().isEmpty()) {
                getBinding().userBossTitle.viewLove.setVisibility(View.VISIBLE);
            } else {
                getBinding().userBossTitle.viewLove.setVisibility(View.GONE);
            }
        }

    }

    /**
     * @param rvView
     * @return
     */
    private View getEmptyDateView(RecyclerView rvView) {
        View view = getLayoutInflater().inflate(R.layout.item_empty_boos, rvView, false);
        ShapeTextView tvAdd = view.findViewById(R.id.item_add);
        tvAdd.setOnClickListener(v -> {
            BossLoveDialog dialog1 = new BossLoveDialog(mContext);
            Bundle bundle = new Bundle();
            dialog1.setArguments(bundle);
            bundle.putSerializable("mHobbyList", (Serializable) mBossInfoModel.getHobby_data());
            dialog1.show(getChildFragmentManager(), dialog1.getClass().getName());
            dialog1.setOnListener(list -> {
                //1,需要先清空
                mBossInfoModel.getHobby_data().clear();
                //2,然后新增符合条件的值
                for (int i = 0; i < list.size(); i++) {
                    BossProfileInfoBean.HobbyListBean model = new BossProfileInfoBean.HobbyListBean();
                    model.isCheck = list.get(i).isCheck;
                    model.setId(list.get(i).getId());
                    model.setName(list.get(i).getName());
                    mBossInfoModel.getHobby_data().add(model);
                }
                if (!mBossInfoModel.getHobby_data().isEmpty()) {
                    mHobbyAdapter.setNewData(mBossInfoModel.getHobby_data());
                } else {
                    mHobbyAdapter.setEmptyView(getEmptyDateView(getBinding().userBossTitle.bossRvLove));
                }
            });
        });
        return view;
    }

    /**
     * Black status "1" means the viewer has blocked this user, so following first needs an unblock
     * confirmation. Otherwise follow is toggled at once, and a follow change for this user is
     * applied by changeUserFollow.
     */
    private void onClickMyFollow() {
        if ("1".equals(mUserInfoModel.getBlack_status())) {
            //已拉黑
            ConfirmBlacklistDialog dialog1 = new ConfirmBlacklistDialog(mContext);
            Bundle bundle = new Bundle();
            bundle.putString("isBlackList", mUserInfoModel.getBlack_status());
            bundle.putString("nickName", mUserInfoModel.getNickname());
            bundle.putString("userId", mUserInfoModel.getAuthor_user_id());
            // isCheckFollow "1" tells apiBlackUser to follow right after the unblock, instead of
            // updating the block state.
            bundle.putString("isCheckFollow", "1");
            dialog1.setArguments(bundle);
            dialog1.show(getChildFragmentManager(), dialog1.getClass().getName());
            dialog1.setOnConfirmListener((isBlackList, nickName, userId1) -> {
                // The request uses the userId field for the shown user, not the id the dialog
                // reports.
                mPresenter.apiBlackUser(userId, isBlackList, "1");
                dialog1.dismiss();
            });
        } else {
            //未拉黑
            HttpUtil.addFollow(getActivity(), userId, mUserInfoModel.getIs_follow() == 1 ? 0 : 1, null);
        }
    }

    /**
     * Two-step block or unblock. The first dialog shows the current status; its confirmation opens
     * a second dialog with isCheckFollow "2", whose confirmation sends the request.
     */
    private void blackDialog() {
        BlacklistDialog dialog1 = new BlacklistDialog(mContext);
        Bundle bundle = new Bundle();
        bundle.putString("isBlackList", mUserInfoModel.getBlack_status());
        // The nickname comes from the user model when the boss nickname is blank; otherwise the
        // boss name is used.
        bundle.putString("nickName", StringUtils.isBlank(mBossInfoModel.getNickname()) ? mUserInfoModel.getNickname() : mBossInfoModel.getName());
        bundle.putString("userId", mUserInfoModel.getAuthor_user_id());
        dialog1.setArguments(bundle);
        dialog1.show(getChildFragmentManager(), dialog1.getClass().getName());
        dialog1.setOnBlackListener((isBlackList, nickName, blackUserId) -> {
            //二次确认
            ConfirmBlacklistDialog dialog2 = new ConfirmBlacklistDialog(mContext);
            Bundle bundle2 = new Bundle();
            bundle2.putString("isBlackList", mUserInfoModel.getBlack_status());
            bundle2.putString("nickName", StringUtils.isBlank(mBossInfoModel.getNickname()) ? mUserInfoModel.getNickname() : mBossInfoModel.getName());
            bundle2.putString("userId", mUserInfoModel.getAuthor_user_id());
            bundle2.putString("isCheckFollow", "2");
            dialog2.setArguments(bundle2);
            dialog2.show(getChildFragmentManager(), dialog2.getClass().getName());
            dialog2.setOnConfirmListener((confirmBlackList, confirmNickName, confirmUserId) -> {
                // Uses the id and the block choice from the first dialog, because the second
                // dialog's own values are not read.
                mPresenter.apiBlackUser(blackUserId, isBlackList, "2");
                dialog2.dismiss();
            });
            // The first dialog closes only after the second has been shown.
            dialog1.dismiss();
        });
    }

    /**
     * scope_letter "10" fetches chat details, and apiImUserInfo then opens the chat or explains
     * why not. "1" offers to become a boss user, "2" shows why messaging is closed, and "3" offers
     * to invite or to open the service. Any other value does nothing.
     */
    private void onClickImChat() {
        if ("10".equals(mBossInfoModel.getScope_letter())) {
            mPresenter.apiImUserInfo(userId, "1");
        } else {
            if ("1".equals(mBossInfoModel.getScope_letter())) {
                //非管理
                BaseFaceDialog dialog1 = new BaseFaceDialog(getActivity());
                dialog1.show();
                dialog1.setContent(mBossInfoModel.getScope_letter_msg())//内容
                        .setLeftText("确定")//左边按钮
                        .setRightText("成为BOSS用户？")//右边按钮
                        .setOnConfirmSelectListener(confirmSelect -> {
                            if (!confirmSelect) {
                                dialog1.dismiss();
                            } else {
                                dialog1.dismiss();
                                JumpUtil.jumpBossOpen(mContext);
                            }
                        });
            } else if ("2".equals(mBossInfoModel.getScope_letter())) {
                //对方限制私信

                BaseFaceDialog dialog1 = new BaseFaceDialog(getActivity());
                dialog1.show();
                dialog1.setRightText("确定")//右边按钮
                        .setContent(mBossInfoModel.getScope_letter_msg());//内容

            } else if ("3".equals(mBossInfoModel.getScope_letter())) {
                //需要关注对方并且成为对方的好友

                DialogUtils.showDialog2(mContext, mBossInfoModel.getScope_letter_msg(), mBossInfoModel.getScope_letter_desc(), "去邀请", "去开通", view -> {
                    DialogUtils.dismissDialog(mContext);
                    showDialogInvite();

                }, view -> {
                    DialogUtils.dismissDialog(mContext);
                    JumpUtil.jumpBossOpen(mContext);
                });
            }
        }
    }

    /**
     * Fills the invite dialog from the boss model's referral list and referral share texts, under
     * the shared W_LibsConsts keys.
     */
    private void showDialogInvite() {

        BossIntroductionDialog dialog1 = new BossIntroductionDialog(getActivity(), "0");
        Bundle bundle = new Bundle();
        bundle.putSerializable(W_LibsConsts.SHARE_REFERRA_LIST, (Serializable) mBossInfoModel.getReferra_list());
        bundle.putString(W_LibsConsts.SHARE_NICKNAME, mBossInfoModel.getNickname());
        bundle.putString(W_LibsConsts.SHARE_AVATAR, mBossInfoModel.getReferra_share_avatar());
        bundle.putString(W_LibsConsts.SHARE_TITLE, mBossInfoModel.getReferra_share_title());
        bundle.putString(W_LibsConsts.SHARE_DESC, mBossInfoModel.getReferra_share_desc());
        bundle.putString(W_LibsConsts.SHARE_IMAGER, mBossInfoModel.getReferra_share_img());
        dialog1.setArguments(bundle);
        dialog1.show(getChildFragmentManager(), dialog1.getClass().getName());
    }

    /**
     * 设置关注按钮状态
     *
     * @param is_follow
     * @param isBlack
     */
    private void setFollowStatus(int is_follow, String isBlack) {
        getBinding().btFlow.setVisibility(View.VISIBLE);
        //关注
        if ("2".equals(isBlack)) {
            //未拉黑
            if (1 == is_follow) {
                getBinding().btFlow.setText("取消关注");
                getBinding().btIm.setVisibility(View.VISIBLE);
            } else {
                getBinding().btFlow.setText("关注");
                getBinding().btIm.setVisibility(View.GONE);
            }
        } else {
            getBinding().btFlow.setText("关注");
            getBinding().btIm.setVisibility(View.GONE);
        }
    }

    /**
     * Filled by apiUserScopeInfo and read by handleOffsetChange. "0" enables the pick-card popup.
     */
    private String isBoss = "";

    /**
     * Fills the scope-dependent parts. Home mode shows the bean balance, or a claim prompt when a
     * claim is pending, and always hides the pick-card button. Other cards show that button only
     * to non-boss viewers.
     */
    @Override
    public void apiUserScopeInfo(UserScopeInfoModel mScopeInfoModel) {
        isBoss = mScopeInfoModel.getIs_boss();
        if (isHome) {
            getBinding().btPickCard.setVisibility(View.GONE);
            if ("1".equals(mScopeInfoModel.getIs_show_receive_yudou())) {
                // 可领取
                getBinding().userBossTitle.tvYdNum.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
                // For example, receive_yudou "5" shows "领取5个鱼豆" in dark text next to the claim
                // button.
                getBinding().userBossTitle.tvYdNum.setText("领取" + mScopeInfoModel.getReceive_yudou() + "个鱼豆");
                getBinding().userBossTitle.btYdGet.setVisibility(View.VISIBLE);
            } else {
                getBinding().userBossTitle.tvYdNum.setTextColor(mContext.getResources().getColor(R.color.color_C4944E));
                getBinding().userBossTitle.tvYdNum.setText(mScopeInfoModel.getYudou());
                getBinding().userBossTitle.btYdGet.setVisibility(View.GONE);
            }
        } else {
            if ("1".equals(mScopeInfoModel.getIs_boss())) {
                //是boss，不显示领取按钮
                getBinding().btPickCard.setVisibility(View.GONE);

            } else {
                //不是boss
                getBinding().btPickCard.setVisibility(View.VISIBLE);
            }
        }
        // The verified badge shows only when is_auth is "1".
        getBinding().userBossTitle.ivAuth.setVisibility("1".equals(mScopeInfoModel.getIs_auth()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Called after a collect request succeeds. It flips the cached flag ("1" collected, anything
     * else not) and redraws the label and icon to match.
     */
    @Override
    public void apiShopCollect(BaseModel mBaseModel) {
        if ("1".equals(mBossInfoModel.getIs_collect())) {
            mBossInfoModel.setIs_collect("0");
        } else {
            mBossInfoModel.setIs_collect("1");
        }
        getBinding().btOtherCollot.setText("1".equals(mBossInfoModel.getIs_collect()) ? "已收藏" : "收藏");
        getBinding().btOtherCollot.setCompoundDrawablesWithIntrinsicBounds(0, "1".equals(mBossInfoModel.getIs_collect()) ? R.mipmap.card_yellow_collect : R.mipmap.card_hui_collect, 0, 0);

    }

    @Override
    public void apiMettingVIdeo(List<VideoListBean> list, String meetId) {
    }

    /**
     * Rebuilds the video strip adapter on every response. Exactly one video uses the wide
     * single-item layout with mode "1"; any other count, including zero, uses the two-column
     * layout with mode "2".
     */
    @Override
    public void apiBossVideoDate(List<VideoListBean> mBossVideList) {
        if (1 == mBossVideList.size()) {
            //1个作品
            bossVideoAdapter = new BossVideoAdapter(R.layout.item_one_boss_video, mContext, "1");
        } else {
            //多个作品
            bossVideoAdapter = new BossVideoAdapter(R.layout.item_two_boss_video, mContext, "2");
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().userBossTitle.bossRvVideo.setLayoutManager(manager);
        getBinding().userBossTitle.bossRvVideo.setHasFixedSize(true);
        getBinding().userBossTitle.bossRvVideo.setAdapter(bossVideoAdapter);
        if (!mBossVideList.isEmpty()) {
            getBinding().userBossTitle.bossRvVideo.setVisibility(View.VISIBLE);
            bossVideoAdapter.setNewData(mBossVideList);
            bossVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
                EvenVideoEntity evenVideoEntity = new EvenVideoEntity();
                // Posts sticky event id 10 and finishes any open ListPlayerActivity, so only one
                // player exists. The new player starts at the tapped position in the same list.
                evenVideoEntity.id = 10;
                EventBusManager.getInstance().postStickEvent(evenVideoEntity);
                AppManager.finishActivity(ListPlayerActivity.class);
                ListPlayerActivity.start(
                        mContext,
                        userId,
                        1,
                        mBossVideList,
                        position,
                        12,
                        true
                );
            });
        } else {
            // With no videos, home mode keeps the strip visible with an empty view that offers to
            // add one. Other cards hide the strip.
            if (isHome) {
                getBinding().userBossTitle.bossRvVideo.setVisibility(View.VISIBLE);
                bossVideoAdapter.setEmptyView(getEmptyVideoView(getBinding().userBossTitle.bossRvVideo, mBossInfoModel.getHome_video_img()));
            } else {
                getBinding().userBossTitle.bossRvVideo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * @param rvView
     * @return
     */
    private View getEmptyVideoView(RecyclerView rvView, String emptyPicUrl) {
        View view = getLayoutInflater().inflate(R.layout.item_empty_video, rvView, false);
        ShapeTextView tvAdd = view.findViewById(R.id.tv_go);
        ImageView ivPic = view.findViewById(R.id.iv_emtpy_pic);
        LoadImageApi.getInstance().setPicture(mContext, ivPic, emptyPicUrl,
                (int) mContext.getResources().getDimension(R.dimen.dp_8),
                R.color.gray_f7f8fa
        );

        tvAdd.setOnClickListener(v -> {
            mPresenter.apiCircleEquityInfo("boss_top_video");
        });
        return view;
    }

    @Override
    public void apiBossActivityGoodsList(BossActivityGoodsBean mActivityBean) {
    }

    /**
     * Receives the equity state for a scene. "create_circle" additionally needs open_scope_status
     * "1". For every other scene, status "1" means the feature is open and the action runs;
     * otherwise the opening dialog explains how to open it.
     */
    @Override
    public void apiCircleEquityInfo(CircleEquityInfoBean mEquityInfoModel, String mScene) {
        switch (mScene) {
            case "create_circle":
                if ("1".equals(mEquityInfoModel.getOpen_scope_status())) {
                    //创建圈子已开通
                    if ("1".equals(mEquityInfoModel.getStatus())) {
                        CreateCircleActivity.start(
                                mContext,
                                "",
                                "0"
                                );
                    } else {
                        //创建圈子未开通
                        CircleEquityDialog dialog = new CircleEquityDialog(mContext, mEquityInfoModel, "create_circle");
                        dialog.show();
                        // After the user confirms in the equity dialog, the entrance grid is
                        // refreshed. Any exception from that refresh is swallowed.
                        dialog.setOnClickOK(() -> {
                            try {
                                mPresenter.apiCardEntranceList(userId);
                            } catch (Exception e) {

                            }
                        });
                    }
                } else {
                    toastMsg(mEquityInfoModel.getOpen_scope_msg());
                }
                break;
            default:
                if ("1".equals(mEquityInfoModel.getStatus())) {
                    switch (mScene) {
                        case "qst_xcx":
                            //企商通小程序
                            toastMsg("跳转企商通小程序");
                            break;
                        case "open_store":
                            //开启店铺
                            CheckTypeShopDialog checkTypeShopDialog = new CheckTypeShopDialog(mContext);
                            checkTypeShopDialog.show(getChildFragmentManager(), checkTypeShopDialog.getClass().getName());
                            break;
                        case "boss_company_info":
                            //boss企业主页
                            if (StringUtils.isBlank(company_url) || !company_url.contains("http")) {
                                //没有url链接，然后判断版本
                                if ("0".equals(isShowDefaultTpl)) {
                                    //显示空模板
                                    startActivity(new Intent(mContext, BossFillInInforActivity.class).putExtra("jumpSource", "2"));
                                } else {
                                    //显示系统模板
                                    startActivity(new Intent(mContext, BossTemplateActivity.class).putExtra("jumpSource", "2"));
                                }
                            }else{
                                //跳转h5
                                Intent intent = new Intent(mContext, DWebViewActivity.class);
                                // The web view is opened with jumpSource "2" and an empty "url"
                                // extra.
                                intent.putExtra("title", "企业介绍");
                                intent.putExtra("jumpSource", "2");
                                intent.putExtra("url", "");
                                startActivity(intent);
                            }
                            break;
                        case "boss_top_video":
                            //顶部视频
                            TopVideoDialog topVideoDialog = new TopVideoDialog(mContext);
                            topVideoDialog.show(getChildFragmentManager(), topVideoDialog.getClass().getName());
                            break;
                        case "boss_resource_info":
                            //资源需求
                            JumpUtil.jumpBossResource(mContext);
                            break;
                        default:

                            break;

                    }
                } else {
                    CircleEquityDialog dialog = new CircleEquityDialog(mContext, mEquityInfoModel, mScene);
                    dialog.show();
                    // Only these three scenes refresh the entrance grid after confirming. Their
                    // entrance status changes once the feature is opened.
                    if (mScene.equals("open_store") || mScene.equals("boss_company_info") || mScene.equals("qst_xcx")) {
                        //开通后刷新入口列表
                        dialog.setOnClickOK(() -> {
                            try {
                                mPresenter.apiCardEntranceList(userId);
                            } catch (Exception e) {

                            }
                        });
                    }
                }
        }

    }

    /**
     * Parallel lists rebuilt by isUserTab: the tab at index i in titleList labels the page at
     * index i in viewList.
     */
    private List<BossTabBean> titleList;
    private List<Fragment> viewList;

    /**
     * Created only in home mode by initAdapter, and filled by apiUserOrderList and
     * onHomeOrderInfo.
     */
    private UserOrderAdapter mOrderAdapter;
    /**
     * Set from each boss-info response and read when the "boss_company_info" equity turns out to
     * be open.
     */
    private String company_url = "";


    /**
     * Rebuilds both tab lists, the pager adapter and the indicator from the server's profile list.
     * Types "1" and "2" become introduction pages; "5", "6", "7" and "8" become video lists with
     * show types 1, 2, 4 and 3; unknown types are skipped.
     */
    private void isUserTab(String is_self, List<BossInfoModel.ProfileListBean> mProfileList, String person_url, String company_url,String isShowDefaultTpl) {
        // New lists are created before any tab is added, because addTabAndView appends to whatever
        // lists these fields hold.
        viewList = new ArrayList<>();
        titleList = new ArrayList<>();

        Log.i("版本tab===>", mProfileList.toString());
        Log.i("版本tab==person_url=>", person_url);
        Log.i("版本tab==company_url=>", company_url);
        // "--" from the server means no URL, so it is turned into "" before it reaches the pages
        // and the edit icons.
        person_url = "--".equals(person_url) ? "" : person_url;
        company_url = "--".equals(company_url) ? "" : company_url;
        if (isHome) {
            getBinding().imgCardSettingSort.setVisibility(View.VISIBLE);
        } else {
            getBinding().imgCardSettingSort.setVisibility(View.GONE);
        }
        if (!mProfileList.isEmpty()) {
            for (int i = 0; i < mProfileList.size(); i++) {
                String type = mProfileList.get(i).getType();
                if ("1".equals(type) || "2".equals(type)) {
                    //富文本
                    BossTabBean mBossTabModel = new BossTabBean();
                    mBossTabModel.type = (mProfileList.get(i).getType());
                    mBossTabModel.title = (mProfileList.get(i).getTitle());
                    titleList.add(mBossTabModel);
                    viewList.add(BossInfoFragment.getInstance(mBossTabModel.type, is_self, mProfileList.get(i),person_url,company_url,isShowDefaultTpl));
                } else if ("5".equals(type)) {
                    //作品
                    addTabAndView("5", "作品", 1,"");
                } else if ("6".equals(type)) {
                    //喜欢
                    addTabAndView("6", "喜欢", 2,"");
                } else if ("7".equals(type)) {
                    //私密
                    if ("1".equals(is_self)) {
                        addTabAndView("7", "私密", 4,"");
                    }
                } else if ("8".equals(type)) {
                    //收藏
                    addTabAndView("8", "收藏", 3,"");
                }
            }
        } else {
            //默认显示
            addTabAndView("5", "作品", 1,"");
            addTabAndView("6", "喜欢", 2,"");
            if ("1".equals(is_self)) addTabAndView("7", "私密", 4,"");
            addTabAndView("8", "收藏", 3,"");
        }


        // The selection resets to the first tab, because the indicator colours titles by this
        // index.
        currentPositionViewPage = 0;
        myPagerAdapter = new BossUserTabPagerAdapter(getChildFragmentManager(), titleList, viewList);
        getBinding().viewPager.setAdapter(myPagerAdapter);
        // Keeps every page alive: for example 4 tabs give a limit of 7. Tabs keep their state
        // while the user swipes between them.
        getBinding().viewPager.setOffscreenPageLimit(titleList.size() * 2 - 1);
        // Each call of isUserTab adds one more listener. Each selection records the position and
        // rebuilds the indicator titles so the active title turns black.
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPositionViewPage = position;
                getBinding().magicIndicator.getNavigator().notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        setMigicIndicator(person_url, titleList,isShowDefaultTpl);
    }

    /**
     * @param type
     * @param title
     * @param showType
     * @param videoId
     */
    private void addTabAndView(String type, String title, int showType, String videoId) {
        BossTabBean mBossTabModel = new BossTabBean();
        mBossTabModel.type = (type);
        mBossTabModel.title = (title);
        titleList.add(mBossTabModel);
        viewList.add(UserVideoListFragment.getInstance(showType, userId, videoId,isHome));
    }

    private int currentPositionViewPage = 0;
    private BossUserTabPagerAdapter myPagerAdapter = null;


    /**
     * Builds the scrollable tab strip over mTabList and binds it to the pager, so swipes move the
     * indicator and taps change the page.
     */
    private void setMigicIndicator(String person_url, List<BossTabBean> mTabList,String isShowDefaultTpl) {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabList.isEmpty() ? 0 : mTabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.item_boss_tab);
                commonPagerTitleView.setPadding(dp(10), 0, dp(10), 0);
                commonPagerTitleView.getContentRight();
                TextView tvName = commonPagerTitleView.findViewById(R.id.tv_name);
                ImageView iv = commonPagerTitleView.findViewById(R.id.iv);
                tvName.setText(mTabList.get(index).title);
                // The edit icon appears only in home mode and only on introduction tabs ("1"
                // personal, "2" company).
                if (isHome) {
                    if ("1".equals(mTabList.get(index).type) || "2".equals(mTabList.get(index).type)) {
                        iv.setVisibility(View.VISIBLE);
                    } else {
                        iv.setVisibility(View.GONE);
                    }
                } else {
                    iv.setVisibility(View.GONE);
                }

                // Only the loop step for the current page acts: its title turns black when this
                // index is selected and grey otherwise. The net effect is the same as comparing
                // index with currentPositionViewPage directly.
                for (int i = 0; i < mTabList.size(); i++) {
                    if (i == currentPositionViewPage) {
                        if (i == index) {
                            tvName.setTextColor(mContext.getResources().getColor(R.color.black));
                        } else {
                            tvName.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
                        }
                    }
                }

                // Editing the personal tab follows the same URL rule as the company page, using
                // person_url and jumpSource "1". Editing the company tab first checks its equity
                // through the presenter.
                iv.setOnClickListener(view1 -> {
                    if ("1".equals(mTabList.get(index).type)) {
                        if (StringUtils.isBlank(person_url) || !person_url.contains("http")) {
                            if ("0".equals(isShowDefaultTpl)){
                                //显示空模板
                                startActivity(new Intent(mContext, BossFillInInforActivity.class).putExtra("jumpSource", "1"));
                            }else{
                                //显示系统模板
                                startActivity(new Intent(mContext, BossTemplateActivity.class).putExtra("jumpSource", "1"));
                            }
                        } else {
                            //跳转h5
                            Intent intent = new Intent(mContext, DWebViewActivity.class);
                            intent.putExtra("title", "个人介绍");
                            intent.putExtra("jumpSource", "1");
                            intent.putExtra("url", "");
                            startActivity(intent);
                        }
                    } else if ("2".equals(mTabList.get(index).type)) {
                        mPresenter.apiCircleEquityInfo("boss_company_info");
                    }
                });

                // Tapping a title scrolls the pager to that index with animation.
                commonPagerTitleView.setOnClickListener(v -> getBinding().viewPager.setCurrentItem(index, true));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(dp(4));
                indicator.setLineWidth(dp(25));
                indicator.setRoundRadius(dp(4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.color_F2C684));
                return indicator;
            }
        });
        getBinding().magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    /**
     * 解除拉黑名
     *
     * @param status
     */
    @Override
    public void apiBlackUser(String status, String isCheckFollow) {
        // Result of a block request. isCheckFollow "1" comes from the unblock-then-follow path and
        // toggles follow. Otherwise status "1" means the user was unblocked and "2" means blocked.
        // The local model and the UI are updated to match, and the user_blacklist event tells
        // other screens.
        if ("1".equals(isCheckFollow)) {
            HttpUtil.addFollow(getActivity(), userId, mUserInfoModel.getIs_follow() == 1 ? 0 : 1, null);
        } else {
            //解除拉黑名或者加入黑名单
            if ("1".equals(status)) {
                //status=1 解除拉黑名
                EventInfEntity eventInfEntity = new EventInfEntity();
                eventInfEntity.id = R.id.user_blacklist;
                // The unblock event carries an empty userId, while the block event below carries
                // the blocked author's id.
                eventInfEntity.userId = ("");
                EventBusManager.getInstance().postEvent(eventInfEntity);

                mUserInfoModel.setBlack_status("2");
                isOrYesBlack(mUserInfoModel.getBlack_status());//已经解除拉黑
                setFollowStatus(mUserInfoModel.getIs_follow(), mUserInfoModel.getBlack_status());
            } else {
                //status=2 加入黑名单
                EventInfEntity eventInfEntity = new EventInfEntity();
                eventInfEntity.id = R.id.user_blacklist;
                eventInfEntity.userId = (mUserInfoModel.getAuthor_user_id());
                EventBusManager.getInstance().postEvent(eventInfEntity);

                mUserInfoModel.setBlack_status("1");
                isOrYesBlack(mUserInfoModel.getBlack_status());//已经拉黑
                // Blocking also drops a follow locally, and setFollowStatus then hides the chat
                // button.
                if (1 == mUserInfoModel.getIs_follow()) {
                    mUserInfoModel.setIs_follow(0);
                    //取消关注
                    setFollowStatus(mUserInfoModel.getIs_follow(), mUserInfoModel.getBlack_status());
                }
            }
        }
    }

    /**
     * Black status "2" shows the normal action bar and the contact row, when getAuthList returns
     * anything. Any other status hides them and shows the blocked banner instead.
     */
    private void isOrYesBlack(String isblack) {
        if ("2".equals(isblack)) {
            if (getAuthList(mUserInfoModel, mBossInfoModel).isEmpty()) {
                getBinding().userBossTitle.rvOtherAuth.setVisibility(View.GONE);
            } else {
                getBinding().userBossTitle.rvOtherAuth.setVisibility(View.VISIBLE);
            }
            getBinding().userBossTitle.viewBlack.setVisibility(View.VISIBLE);
            getBinding().viewBoto.setVisibility(View.VISIBLE);
            getBinding().viewLahei.setVisibility(View.GONE);
            getBinding().btOtherShare.setVisibility(View.VISIBLE);
            getBinding().btOtherCollot.setVisibility(View.VISIBLE);
            getBinding().btPhone.setVisibility(View.VISIBLE);
        } else {

            getBinding().userBossTitle.rvOtherAuth.setVisibility(View.GONE);
            getBinding().userBossTitle.viewBlack.setVisibility(View.GONE);
            getBinding().viewBoto.setVisibility(View.GONE);
            getBinding().viewLahei.setVisibility(View.VISIBLE);
            getBinding().btOtherShare.setVisibility(View.GONE);
            getBinding().btOtherCollot.setVisibility(View.GONE);
            getBinding().btPhone.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the introduction edit icon only when isSelf is "1". Other cards show the introduction
     * block only when the description is not blank.
     */
    private void editInfoUI(String isSelf, String desc) {
        if ("1".equals(isSelf)) {
            getBinding().userBossTitle.ivIntroduceEdit.setVisibility(View.VISIBLE);
            getBinding().userBossTitle.fbIntroduce.setVisibility(View.VISIBLE);
        } else {
            getBinding().userBossTitle.ivIntroduceEdit.setVisibility(View.GONE);
            if (!StringUtils.isBlank(desc)) {
                getBinding().userBossTitle.fbIntroduce.setVisibility(View.VISIBLE);
            } else {
                getBinding().userBossTitle.fbIntroduce.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles the contact lookup begun by authFunction. Status "1" means access is granted, and
     * the remembered contact type decides what happens. Any other status offers to apply for a
     * contact exchange.
     */
    @Override
    public void apiViewBossContactInfo(String state, BossContactBean mContactModel) {
        String contact = mContactModel.getContact();
        if ("1".equals(mContactModel.getStatus())) {
            switch (strBossContactType) {
                case "mobile":
                    //电话
                    if (TextUtils.isEmpty(contact)) {
                        ToastUtils.showShort("电话为空");
                        return;
                    }
                    // State "1" dials the number and state "2" saves a contact with the boss name,
                    // job and company. Any other state does nothing.
                    if ("1".equals(state)) {
                        //实现一键拨打功能
                        PhoneUtil.callPhone(mContext, contact);
                    } else if ("2".equals(state)) {
                        //实现一键保存功能
                        PhoneUtil.createContact(mContext, mBossInfoModel.getName(), contact, mBossInfoModel.getJob_name(), mBossInfoModel.getCompany_name());
                    }

                    break;
                case "email":
                    //邮箱
                    if (TextUtils.isEmpty(contact)) {
                        ToastUtils.showShort("邮箱为空");
                        return;
                    }
                    BaseTipsDialog dialog1 = new BaseTipsDialog(mContext);
                    dialog1.show();
                    dialog1.setContent(contact)//内容
                            .setLeftAndRightText("取消", "复制")//左边右边按钮
                            .setOnConfirmSelectListener(confirmSelect -> {
                                if (confirmSelect) {
                                    // Copies the email as a plain-text clip without a label.
                                    ClipboardManager myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData myClip = ClipData.newPlainText(null, contact);
                                    myClipboard.setPrimaryClip(myClip);
                                    ToastUtils.showShort("复制成功");
                                }
                            });
                    break;
                // This file sets only "mobile" or "email" as the contact type before a request, so
                // this branch runs only if the type holds "wx_card" some other way.
                case "wx_card":
                    //微信
                    if (TextUtils.isEmpty(contact)) {
                        ToastUtils.showShort("微信二维码为空");
                        return;
                    }
                    BossWxCardDialog dialog = new BossWxCardDialog(mContext);
                    dialog.show();
                    dialog.setContent(contact)//内容
                            .setLeftAndRightText("关闭", "保存到手机")//左边右边按钮
                            .setOnConfirmSelectListener(confirmSelect -> {
                                if (confirmSelect) {
                                    ToastUtils.showShort("保存到手机");
                                }
                            });
                    break;
                default:
                    break;
            }
        } else {
            DialogUtils.showDialog(mContext, "查看联系方式，需对方同意，\n申请交换联系方式后，双方可查看！", "取消", "申请交换", view -> {
                DialogUtils.dismissDialog(mContext);
                // Applies for an exchange with the card owner's userId.
                mPresenter.apiApplycontact(userId);
            });
        }
    }


    /**
     * Reacts to one error status, "3000005", by offering to create a card. Other error statuses
     * are ignored here.
     */
    @Override
    public void apiViewBossContactInfoErro(BaseModel mBaseModel) {
        if (mBaseModel.status.equals("3000005")) {
            BaseTipsDialog dialog1 = new BaseTipsDialog(mContext);
            dialog1.show();
            dialog1.setContent("抱歉，该功能仅对名片用户开放")//内容
                    .setLeftAndRightText("确定", "创建我的名片")//左边右边按钮
                    .setOnConfirmSelectListener(confirmSelect -> {
                        if (confirmSelect) {
                            new KTCardDialog(mContext).show();
                        }
                    });
        }
    }

    /**
     * is_scope "1" opens the chat with the returned key, avatar and nickname. Otherwise the
     * server's scope_msg explains why not.
     */
    @Override
    public void apiImUserInfo(ImUserInfoBean imUserInfoBean, String type) {
        if ("1".equals(imUserInfoBean.getIs_scope())) {
            String user_key = imUserInfoBean.getUser_key();
            String userImg = imUserInfoBean.getAvatar();
            String nickName = imUserInfoBean.getNickname();
            JumpUtil.jumpChatActivity(mContext, user_key, "", userImg, nickName);
        } else {
            BaseFaceDialog dialog1 = new BaseFaceDialog(getActivity());
            dialog1.show();
            dialog1.setRightText("确定")//右边按钮
                    .setContent(imUserInfoBean.getScope_msg());//内容
        }
    }


    /**
     * Uploads the picked image with the short-lived OSS settings from the presenter. The object
     * key is path plus the current milliseconds plus ".jpg", for example "avatar/" + "1234.jpg".
     * On success the public URL is img_url + "/" + key.
     */
    @Override
    public void onUploadImageOssData(OSSBean model, int requestId, Uri imgPath) {
        String imgName = System.currentTimeMillis() + ".jpg";

        String objectKey = model.getPath() + imgName;
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(model.getAccess_key_id(), model.getAccess_key_secret());
        OSSClient oss = new OSSClient(getContext(), model.getEndpoint(), credentialProvider);
        // 构造上传请求。
        PutObjectRequest request = new PutObjectRequest(model.getBucket(), objectKey, imgPath);
        // The async callbacks run off the main thread, so both paths switch to the UI thread
        // before touching the presenter or showing a toast.
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                ThreadUtils.runOnUiThread(() -> {
                    //发送数据
                    mPresenter.submitImageData(requestId, model.getImg_url() + "/" + objectKey);
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                ThreadUtils.runOnUiThread(() -> {
                    toastMsg("上传失败");
                });
            }
        });
    }

    private String strUserBgImage;//封面
    private String strUserHomeAvatar;//头像
    /**
     * requestId 1 updates the avatar and its blurred background. Any other id reloads the cover
     * image.
     */
    @Override
    public void onSubmitImageData(int requestId, String url) {
        if (1 == requestId) {
            // The new URL replaces the avatar path, so the full-screen viewer shows the fresh
            // image.
            strUserHomeAvatar = url;
            LoadImageApi.getInstance().setPicture(mContext, getBinding().userBossTitle.ivBossPic, url, (int) mContext.getResources().getDimension(R.dimen.dp_10), R.color.color_57575F);
            Glide.with(mContext).load(strUserHomeAvatar).placeholder(R.mipmap.mp_8).error(R.mipmap.mp_8).apply(RequestOptions.bitmapTransform(new BlurTransformation(mContext, 25, 5))).into(getBinding().userBossTitle.viewBacTop);
        } else {
            new ImageLoaderImpl().loadImage(getActivity(), url).into(getBinding().userBossTitle.ivPic);
        }
    }

    /**
     * Opens the share dialog with the promotion URL and key fetched for edit-grid item 4.
     */
    @Override
    public void apiShareBossInfoDate(String mShareUrl, String mShareKey) {
        shareDialog(mShareUrl, mShareKey);
    }

    /**
     * Packs the card for sharing. The target id is the viewer's own user id on their own card and
     * the author id elsewhere. Both models must already be loaded.
     */
    private void shareDialog(String share_url, String share_key) {
        ShareDialogFragment dialog = new ShareDialogFragment(mContext, 1);
        Bundle bundle = new Bundle();
        bundle.putSerializable(W_LibsConsts.SEND_SHAER, new SendShareModel(1,
                mBossInfoModel.getName(),
                mBossInfoModel.getAvatar(),
                1 == mUserInfoModel.getIs_self() ? mUserInfoModel.getUser_id() : mUserInfoModel.getAuthor_user_id(),
                mBossInfoModel.getJob_name(),
                mBossInfoModel.getCompany_name(),
                share_key));

        bundle.putString(W_LibsConsts.SHARE_NICKNAME, mBossInfoModel.getNickname());
        bundle.putString(W_LibsConsts.SHARE_AVATAR, mBossInfoModel.getShare_avatar());
        bundle.putString(W_LibsConsts.SHARE_TITLE, mBossInfoModel.getShare_title());
        bundle.putString(W_LibsConsts.SHARE_DESC, mBossInfoModel.getShare_desc());
        bundle.putString(W_LibsConsts.SHARE_IMAGER, mBossInfoModel.getShare_img());
        bundle.putString(W_LibsConsts.SHARE_URL, share_url);
        bundle.putString(W_LibsConsts.SHARE_QRCODE, mBossInfoModel.getPoster_qrcode());
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), dialog.getClass().getName());
    }

    /**
     * Shows the QR-code dialog with the boss name, avatar, job and company. If boss info has not
     * loaded yet, it shows a toast instead.
     */
    @Override
    public void apiQrcode(QrCodeModel mModel) {
        if (mBossInfoModel != null) {
            BossQRCodeDialog dialog1 = new BossQRCodeDialog(mContext);
            Bundle bundle = new Bundle();
            bundle.putString("nickName", mBossInfoModel.getName());
            bundle.putString("avatarUrl", mBossInfoModel.getAvatar());
            bundle.putString("qrCodeUrl", mModel.getQrcode());
            bundle.putString("jobName", mBossInfoModel.getJob_name());
            bundle.putString("firmName", mBossInfoModel.getCompany_name());
            dialog1.setArguments(bundle);
            dialog1.show(getChildFragmentManager(), dialog1.getClass().getName());
        } else {
            toastMsg("数据返回异常...");
        }
    }

    /**
     * "1" only between a share-button tap and the next ShareEvent. shareEvent resets it to "0"
     * after each share, so one share claims at most one reward.
     */
    private String isShareYu = "0";

    /**
     * After a successful claim, shows the gained amount and the new balance in gold text, and
     * hides the claim button.
     */
    @Override
    public void apiReceiveYudou(String yudou, String receiveYudou) {
        DialogUtils.showYuDouDialog(mContext, "获得" + receiveYudou + "个鱼豆");
        getBinding().userBossTitle.tvYdNum.setTextColor(mContext.getResources().getColor(R.color.color_C4944E));
        getBinding().userBossTitle.tvYdNum.setText(yudou);
        getBinding().userBossTitle.btYdGet.setVisibility(View.GONE);
    }

    /**
     * Status "1" reports how many users asked to exchange contacts. "去处理" opens the Flutter list
     * page on tab index "1".
     */
    @Override
    public void apiCpontactPop(BossCpontactPopModel mModel) {
        if (mModel != null && "1".equals(mModel.getStatus())) {
            DialogUtils.showDialog2(mContext, "温馨提示", "有" + mModel.getCount() + "位用户申请交换联系方式", "取消", "去处理", view -> {
                DialogUtils.dismissDialog(mContext);
            }, view -> {
                FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
                Map<String, Object> params = new HashMap<>();
                params.put("selectIndex", "1");
                builder.pageName("chairman_assistance/boss_info_list_page.dart")
                        .arguments(params);
                FlutterBoost.instance().open(builder.build());
                DialogUtils.dismissDialog(mContext);

            });
        }
    }

    /**
     * Shows the server tip after the guide dialog is marked as seen.
     */
    @Override
    public void apiBossKnow(String tips) {
        DialogUtils.showYuDouDialog(mContext, tips);
    }


    /**
     * Status "1" opens boss verification. Status "2" with KYC "0" starts face verification with
     * the stored ID name and code, and status "2" with KYC "1" opens card editing. Other
     * combinations do nothing.
     */
    @Override
    public void apiGetInformation(MationInfoModel mationInfoModel) {
        strCardName = mationInfoModel.getIdCardName();
        strCardCode = mationInfoModel.getIdCardCode();
        strKycStatus = mationInfoModel.getKycStatus();
        strStatus = mationInfoModel.getStatus();
        if ("1".equals(strStatus)) {
            JumpUtil.jumpBossAuth(mContext);
        } else if ("2".equals(strStatus) && "0".equals(strKycStatus)) {
            //2是审核下，0是未实名认证
            startActivity(new Intent(mContext, FaceBeginActivity.class)
                    .putExtra("id_code", strCardCode)
                    .putExtra("id_name", strCardName)
                    .putExtra("from_type", "other")
            );
        } else if ("2".equals(strStatus) && "1".equals(strKycStatus)) {
            JumpUtil.jumpBossInfo(mContext);
        }
    }

    /**
     * An empty entrance list only hides the section, so the adapter keeps its previous items.
     */
    @Override
    public void apiCardEntranceList(CardEntranceModel mCardModel) {
        if (!mCardModel.getList().isEmpty()) {
            mCardAdapter.setNewData(mCardModel.getList());
            getBinding().userBossTitle.viewAllApplication.setVisibility(View.VISIBLE);
        } else {
            getBinding().userBossTitle.viewAllApplication.setVisibility(View.GONE);
        }
    }

    /**
     * Once the new order is saved, reloads boss info with type "2" so only the tabs are rebuilt.
     */
    @Override
    public void apiSetBossColumnSort(BossColumnSortModel bossColumnSortModel) {
        if (bossColumnSortModel != null) {
            //刷新顺序
            mPresenter.apiBossInfo(userId, true, "2");
        }
    }

    @Override
    public void apiLegalAuthFaceInfo(LegalAuthFaceInfoModel mLegalBoss) {
    }

    /**
     * Updates only the counters item at adapter position 3, which holds the home order info. The
     * null check covers other users' cards, where no order adapter exists.
     */
    @Override
    public void onHomeOrderInfo(HomeOrderInfoModel homeOrderInfoModel, String strType) {
        if (mOrderAdapter != null) {
            mHomeOrderInfoModel = homeOrderInfoModel;
            mOrderAdapter.setUpdateData(homeOrderInfoModel);
            mOrderAdapter.notifyItemChanged(3);
        }
    }

    private HomeOrderInfoModel mHomeOrderInfoModel = null;

    /**
     * Calls the interface's default handling first. It then sets the order grid only when the list
     * is not empty, and requests the counters, which arrive in onHomeOrderInfo.
     */
    @Override
    public void apiUserOrderList(UserOrderBean mOrderModel) {
        CardUserPreSenter.CardUserView.super.apiUserOrderList(mOrderModel);
        if (mOrderModel != null) {
            if (mOrderModel.getList() != null && !mOrderModel.getList().isEmpty()) {
                mOrderAdapter.setNewData(mOrderModel.getList());
            }
        }
        mPresenter.getOrderDataInfo("1");
    }


    /**
     * Unregisters both FlutterBoost listeners and stops the popup countdown, so neither runs
     * against a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (remover != null) {
            remover.remove();
        }
        if (remover2 != null) {
            remover2.remove();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * Repeats the cleanup of onDestroyView, covering teardown paths where only onDestroy runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }

        if (remover != null) {
            remover.remove();
        }
        if (remover2 != null) {
            remover2.remove();
        }
    }

    /**
     * Forwards results to PicSelectUtils, which needs them to finish camera and gallery picks
     * begun by startSelect.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        picSelectUtils.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stops the refresh spinner on any error. "-1000" shows the message, "10000000" posts the
     * no_boss event, and "20000000" offers to create a card.
     */
    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        getBinding().swipeRefresh.setRefreshing(false);
        if (model.status.equals("-1000")) {
            toastMsg(model.msg);
        }
        if (model.status.equals("10000000")) {
            EventInfEntity eventInfEntity = new EventInfEntity();
            eventInfEntity.id = R.id.no_boss;
            EventBusManager.getInstance().postEvent(eventInfEntity);
        }
        if (model.status.equals("20000000")) {
            BaseTipsDialog dialog = new BaseTipsDialog(mContext);
            dialog.show();
            dialog.setContent(model.msg)//内容
                    .setLeftAndRightText("关闭", "创建我的名片")//左边右边按钮
                    .setOnConfirmSelectListener(confirmSelect -> {
                        if (confirmSelect) {
                            new KTCardDialog(mContext).show();
                        }
                    });
        }
    }


    /**
     * 关注修改
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeUserFollow(FollowChangeEvent event) {
        // Applies a follow change for the shown user. A user who was blocked is treated as
        // unblocked first, because following implies unblocking.
        if (event.id.equals(userId)) {
            if ("1".equals(mUserInfoModel.getBlack_status())) {
                //已取消拉黑
                mUserInfoModel.setBlack_status("2");
                isOrYesBlack(mUserInfoModel.getBlack_status());
            }
            mUserInfoModel.setIs_follow(event.status);
            setFollowStatus(event.status, mUserInfoModel.getBlack_status());
        }
    }

    /**
     * Claims the sharing reward only when the share began from this page's share or promotion
     * action, then clears the flag.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void shareEvent(ShareEvent event) {
        if ("1".equals(isShareYu)) {
            HttpUtil.addShareBossCard(mContext, data -> {
                DialogUtils.showYuDouDialog(mContext, data);
            });
        }
        isShareYu = "0";
    }

    /**
     * Each return to the page refreshes scope info and the entrance grid, plus orders in home
     * mode. Statuses opened on other screens appear without a pull-to-refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        isVisible = "1";
        if (isHome) {
            mPresenter.apiUserOrderList();
        }
        mPresenter.apiUserScopeInfo(userId);
        //刷新顶部魔方
        mPresenter.apiCardEntranceList(userId);
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = "0";
    }

    @Override
    public void onStop() {
        super.onStop();
        isVisible = "0";
    }

    /**
     * When the page becomes visible again in home mode, pending contact-exchange requests are
     * checked again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (isHome) {
                mPresenter.apiCpontactPop();
            }
        }

    }

    /**
     * refresh_boss_info reloads the full header, is_boss_video reloads the video strip, and
     * refrch_mine_video reloads the video tabs. Other ids are left to the base class.
     */
    @Override
    public void onMessageEvent(EventInfEntity event) {
        super.onMessageEvent(event);
        int id = event.id;
        if (id == R.id.refresh_boss_info) {
            //刷新顶部信息
            mPresenter.apiBossInfo(userId,true,"1");
        } else if (id == R.id.is_boss_video) {
            //刷新名片视频
            mPresenter.apiBossVideoDate(1, 200, userId, "", "", "","1");
        } else if (id == R.id.refrch_mine_video) {
            //刷新视屏列表
            if (isHome && viewList != null) {
                // Only the home page refreshes its video tabs on this event. viewList is null
                // until the first isUserTab call.
                for (Fragment fragment : viewList) {
                    if (fragment instanceof UserVideoListFragment) {
                        ((UserVideoListFragment) fragment).refreshData();
                    }
                }
            }
        }
    }
}
