/*
 * Shows one course's detail page and plays its videos. Launch extras are read into fields, the
 * presenter is asked for the course detail, and the returned model fills the header, the buy or
 * add-to-library button, the red-packet list and a two-tab pager. Playback starts in one of two
 * ways: the play button asks for the first video of the first chapter, or the chapter fragment
 * calls back with a chosen video. Either way the presenter fetches a play auth, which is handed to
 * the player view. Source "1" switches the page to selection-library mode, and any other value
 * shows the buy, shop and service controls. `mModel` stays null until the detail arrives, and the
 * player view follows the activity lifecycle and the screen orientation.
 */
package com.renrevik.video.qdd_video_c.ui.home.curriculum;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.listplay.ListPlayManager;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.util.ScreenUtils;
import com.aliyun.player.alivcplayerexpand.view.choice.AlivcShowMoreDialog;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.view.more.VideoSpeedView;
import com.aliyun.player.alivcplayerexpand.view.tips.TipsView;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.CourseDetailModel;
import com.dallalor.mclibrary.bean.VideoPlayAuthModel;
import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.views.MyPagerTitleView;
import com.dallalor.mclibrary.views.floatingframe.FloatWindow;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.base.BaseWebAcitivty;
import com.renrevik.video.qdd_video_c.bean.CustomServiceBean;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityCourseDetailsBinding;
import com.renrevik.video.qdd_video_c.dialog.share.ShareDialogFragment;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.presenter.curriculum.CurriculumPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.course.CurriculumRedPacketAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.MyPageAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 课程详情
 * source  0 商圈  1 商家选品库
 */
public class CourseDetailsActivity extends BaseBindingPresenActivity<ActivityCourseDetailsBinding, CurriculumPreSenter>
        implements CurriculumPreSenter.CurriculumView, View.OnClickListener, CourseChapterFragment.OnDataCallback {
    private MyPageAdapter mPageAdapter;
    /**
     * Becomes "0" in handleIntent when the extra is missing or blank. Only "1" is tested anywhere,
     * so any value other than "1" gets the business-circle layout.
     */
    private String source = "0";//0 商圈  1 商家选品库
    private String roomNo = "";
    private String sceneNn = "";
    private String extensionUserKey = "";
    private CurriculumRedPacketAdapter mRedPacketAdapter = null;
    /**
     * Null until onApiCoursaeDetail stores the response. onClick ignores every button except back
     * and service while this is null, because the other cases read from it.
     */
    private CourseDetailModel mModel = null;
    private String courseId = "";
    private String is_allow_buy;
    private List<Fragment> mViewList; //tab列表
    /**
     * The last video and section whose play auth was requested. onRetryPlay and onReplay reuse
     * them, so a retry asks again for the same video.
     */
    private String videoIds = "";
    private String sectionIds = "";
    /**
     * Rebuilt from scratch on every play-auth response and then passed straight to the player
     * view.
     */
    private VidAuth mVidAuth;    //点播播放凭证
    /**
     * Taken from the shared global player, bound to this activity's lifecycle in initListener.
     */
    private ListPlayManager mCommonPlayManager;//播放器
    /**
     * Kept as a field so closeFunctionDialog can dismiss it after a speed is picked. A new dialog
     * replaces it on every speed click.
     */
    private AlivcShowMoreDialog mShowMoreDialog;

    @Override
    protected void onNewIntent(Intent intent) {
        // Both calls below read the new intent, and the refreshed fields take effect through the
        // detail response.
        super.onNewIntent(intent);
        // setIntent runs before handleIntent, so later getIntent() calls see the new extras. The
        // fields are updated here and the course detail is requested again.
        setIntent(intent);
        handleIntent(intent);
        // Requests the detail again with the refreshed courseId, roomNo and source. The response
        // rebuilds the pager and the buttons through onApiCoursaeDetail.
        initData();
    }

    @Override
    protected boolean isStrangePhone() {
        // Returns true only for the device identifiers listed here, compared case-insensitively.
        // Two of them match only when the manufacturer matches as well.
        return "mx5".equalsIgnoreCase(Build.DEVICE) || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE) || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE) || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));
    }

    /**
     * @param roomNo         直播间号码
     * @param source         0 商圈  1 商家选品库
     */
    public static void start(Context mContext, String roomNo, String sceneNn, String source, String courseId, String extensionUserKey) {
        // Puts all five values under the keys that handleIntent reads back. Blank values are
        // replaced by defaults there, not here.
        Intent intent = new Intent(mContext, CourseDetailsActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("roomNo", roomNo);
        intent.putExtra("sceneNn", sceneNn);
        intent.putExtra("courseId", courseId);
        intent.putExtra("extensionUserKey", extensionUserKey);
        mContext.startActivity(intent);
    }

    @Override
    protected CurriculumPreSenter createPresenter() {
        // The activity passes itself as the view, so the presenter's results come back through the
        // onApi* callbacks below.
        return new CurriculumPreSenter(this, mContext);
    }

    @Override
    public void onClick(View v) {
        // Back and service work before the detail has loaded. Every other button returns silently
        // while `mModel` is null.
        if (mModel == null && v.getId() != R.id.bt_back && v.getId() != R.id.bt_service) {
            return;
        }
        switch (v.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.bt_video_play:
                // When the course has no chapters, tapping play does nothing.
                if (!mModel.getCourse_info().getChapter_list().isEmpty()) {
                    // "0" means not bought. A bought course plays its first video straight away in
                    // the else branch below.
                    if ("0".equals(mModel.getBuy_status())) {
                        // Only the free flag of the first video in the first chapter is checked.
                        // "0" means paid, so a dialog offers purchase; any other value plays that
                        // video without buying.
                        if ("0".equals(mModel.getCourse_info().getChapter_list().get(0).getVideo_list().get(0).getIs_free())) {//付费的
                            DialogUtils.showDialog(mContext, "请报名后开始学习", "取消", "购买并报名", view -> {
                                // Inside the dialog, "1" goes to order confirmation and anything
                                // else toasts that the course is off the shelf. In both cases the
                                // dialog is dismissed afterwards.
                                if ("1".equals(mModel.getIs_allow_buy())) {
                                    JumpUtil.jumpConfirmTheOrder(mContext,
                                            courseId,//课程id
                                            extensionUserKey,//推广人userkey
                                            roomNo, sceneNn);
                                } else {
                                    toastMsg("课程已下架");
                                }
                                DialogUtils.dismissDialog(mContext);
                            });
                        } else {
                            // The ids are stored before the request so that retry and replay in
                            // the player's tip listener ask for the same video.
                            sectionIds = mModel.getCourse_info().getChapter_list().get(0).getVideo_list().get(0).getSection_id();
                            videoIds = mModel.getCourse_info().getChapter_list().get(0).getVideo_list().get(0).getVideo_id();
                            mPresenter.ApiVideoPlayAuth(videoIds, courseId, sectionIds);
                        }
                    } else {
                        sectionIds = mModel.getCourse_info().getChapter_list().get(0).getVideo_list().get(0).getSection_id();
                        videoIds = mModel.getCourse_info().getChapter_list().get(0).getVideo_list().get(0).getVideo_id();
                        mPresenter.ApiVideoPlayAuth(videoIds, courseId, sectionIds);
                    }
                }
                break;
            case R.id.bt_share://分享
                // Type 10 is passed both to the dialog constructor and to the share model further
                // down. The bundle carries the share block's text, images, URL and QR code.
                ShareDialogFragment mDialogFragment = new ShareDialogFragment(mContext, 10);
                Bundle mBundle = new Bundle();
                mBundle.putString(W_LibsConsts.SHARE_NICKNAME, mModel.getShare().getNickname());
                mBundle.putString(W_LibsConsts.SHARE_AVATAR, mModel.getShare().getShare_avatar());
                mBundle.putString(W_LibsConsts.SHARE_TITLE, mModel.getShare().getShare_title());
                mBundle.putString(W_LibsConsts.SHARE_DESC, mModel.getShare().getShare_desc());
                mBundle.putString(W_LibsConsts.SHARE_IMAGER, mModel.getShare().getShare_image());
                mBundle.putString(W_LibsConsts.SHARE_URL, mModel.getShare().getShare_extension().getUrl());
                mBundle.putString(W_LibsConsts.SHARE_QRCODE, mModel.getShare().getPoster_qrcode());
                SendShareModel mShareModel = new SendShareModel(mModel.getShare().getShare_image(),
                        mModel.getCourse_info().getId(), mModel.getCourse_info().getName(),
                        mModel.getCourse_info().getPrice(), mModel.getCourse_info().getMarket_price());
                mShareModel.type = 10;
                // The room number travels with the share model so the shared card keeps its room
                // context.
                mShareModel.circle_room_no = roomNo;
                mBundle.putSerializable(W_LibsConsts.SEND_SHAER, mShareModel);
                mDialogFragment.setArguments(mBundle);
                mDialogFragment.show(getSupportFragmentManager(), mDialogFragment.getClass().getName());
                break;
            case R.id.bt_service://客服
                // The web page opens later in onApiCustomerServiceDate, and only if the service
                // platform value is non-empty.
                mPresenter.ApiCustomerServiceDate();
                break;
            case R.id.bt_add_library://添加到选品库
                // "1" means already joined, so no request is sent. Otherwise the join uses type
                // "3", and success closes this page through onApiJoinFromMarket.
                if ("1".equals(mModel.getCircle_goods_join())) {
                    return;
                }
                mPresenter.ApiJoinFromMarket(courseId, "3", roomNo);
                break;
            case R.id.bt_open_shop://去店铺
                JumpUtil.merchantDetails(mContext, mModel.getCourse_info().getStore_id(), "0");
                break;
            case R.id.bt_buy://立即购买
                // "0" blocks with a toast and "1" for buy status does nothing. Any other
                // combination, including an allow-buy value that is neither "0" nor "1", goes on
                // to order confirmation.
                if ("0".equals(mModel.getIs_allow_buy())) {
                    toastMsg("课程已下架");
                    return;
                }
                if ("1".equals(mModel.getBuy_status())) {
                    return;
                }
                JumpUtil.jumpConfirmTheOrder(mContext,
                        courseId,//课程id
                        extensionUserKey,//推广人userkey
                        roomNo, sceneNn);
                break;
            case R.id.bt_collect://收藏
                // The collect type is "6". The icon and the flag are flipped locally in
                // onApiCollectHandle, not read from the response.
                mPresenter.ApiCollectHandle(mModel.getCourse_info().getId(), "6");
                break;
        }
    }

    private void handleIntent(Intent mIntent) {
        // Each extra falls back to "" when missing or blank, except source, which falls back to
        // "0". For example, a null source extra gives "0" and therefore the business-circle
        // layout.
        roomNo = StringUtils.isBlank(mIntent.getStringExtra("roomNo")) ? "" : mIntent.getStringExtra("roomNo");
        sceneNn = StringUtils.isBlank(mIntent.getStringExtra("sceneNn")) ? "" : mIntent.getStringExtra("sceneNn");
        extensionUserKey = StringUtils.isBlank(mIntent.getStringExtra("extensionUserKey")) ? "" : mIntent.getStringExtra("extensionUserKey");
        source = StringUtils.isBlank(mIntent.getStringExtra("source")) ? "0" : mIntent.getStringExtra("source");
        courseId = !StringUtils.isBlank(mIntent.getStringExtra("courseId")) ? mIntent.getStringExtra("courseId") : "";
    }

    @Override
    protected void initView() {
        // The flag is added before any content is shown, so the whole page counts as secure
        // content.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);  //防止主动截屏
        ImmersionBar.with(this).reset().statusBarColor(R.color.transparent).navigationBarColor(R.color.black).statusBarDarkFont(true)
                .fitsSystemWindows(true).navigationBarDarkIcon(true).init();
        // Must run before the visibility lines below, because every one of them depends on source.
        handleIntent(getIntent());
        // For source "1", service, shop, buy and the suspended bar are hidden and add-to-library
        // is shown. For any other value it is the reverse.
        getBinding().btService.setVisibility("1".equals(source) ? View.GONE : View.VISIBLE);
        getBinding().btOpenShop.setVisibility("1".equals(source) ? View.GONE : View.VISIBLE);
        getBinding().btBuy.setVisibility("1".equals(source) ? View.GONE : View.VISIBLE);
        getBinding().btAddLibrary.setVisibility("1".equals(source) ? View.VISIBLE : View.GONE);
        getBinding().viewSuspen.setVisibility("1".equals(source) ? View.GONE : View.VISIBLE);
        initOnclick();
        // Sets up the shared player and its listeners before any play auth can arrive.
        initListener();
        mRedPacketAdapter = new CurriculumRedPacketAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvRedPacket.setLayoutManager(manager);
        getBinding().rvRedPacket.setAdapter(mRedPacketAdapter);
        // Returning true consumes every touch, so the red-packet list can be neither scrolled nor
        // tapped.
        getBinding().rvRedPacket.setOnTouchListener((view, motionEvent) -> true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 设置播放区域UI是否为全屏
        updatePlayerViewMode();
    }

    public void prepareDataSource(UrlSource urlSource) {
        // Plays a local URL source on the player view, as opposed to the VidAuth path below.
        getBinding().playerView.setLocalSource(urlSource);
    }


    public void prepareDataVides(VidAuth vidSts) {
        // Called from onApiVideoPlayAuth with a freshly built VidAuth.
        getBinding().playerView.setVidAuth(vidSts);
    }


    public void initListener() {
        //得到公用播放器，绑定生命周期
        mCommonPlayManager = ListPlayManager.GlobalPlayer.getListPlayManager(getLifecycle());
        // Hands this activity to the shared manager before the player view is wired to the
        // manager's render view below.
        mCommonPlayManager.init(this);
        mCommonPlayManager.setContrastPlay(false);
        // 不锁屏
        getBinding().playerView.setKeepScreenOn(true);
        //主题
        getBinding().playerView.setTheme(Theme.Blue);
        //自动播放
        getBinding().playerView.setAutoPlay(false);

        // The player view draws into the shared manager's render view, at index 0.
        getBinding().playerView.initVideoView(mCommonPlayManager.getIRenderView(), mCommonPlayManager, 0);
        //画面缩放方式的设置
        getBinding().playerView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        getBinding().playerView.setOnInfoListener(bean -> {

        });
        //播放器完成事件
        getBinding().playerView.setOnCompletionListener(() -> {
            //播放完成显示重播界面
            getBinding().playerView.showReplay();
        });
        // Both this listener and the tips-view back listener close the page.
        getBinding().playerView.setOnFinishListener(() -> finish());
        //自定义View事件添加
        getBinding().playerView.setOnTipClickListener(new TipsView.OnTipClickListener() {
            @Override
            public void onContinuePlay() {

            }

            @Override
            public void onStopPlay() {

            }

            @Override
            public void onRetryPlay(int errorCode) {//错误弹出的点击事件
                //重试
                getBinding().playerView.hideErrorTipView();   //隐藏tipView
                // Rather than replaying the old source, this fetches a fresh play auth for the
                // stored video and section ids.
                mPresenter.ApiVideoPlayAuth(videoIds, courseId, sectionIds);
            }

            @Override
            public void onRefreshSts() {

            }

            @Override
            public void onWait() {
            }

            @Override
            public void onReplay() {//重播
                // Replay also goes through a new auth request for the stored ids instead of
                // restarting the current source.
                mPresenter.ApiVideoPlayAuth(videoIds, courseId, sectionIds);
            }

            @Override
            public void onExit() {
                //退出触发
            }
        });
        //提示页返回
        getBinding().playerView.setOnTipsViewBackClickListener(() ->
                finish()
        );
        //倍速控制
        getBinding().playerView.setOnVideoSpeedClickListener(new ControlView.OnVideoSpeedClickListener() {
            @Override
            public void onVideoSpeedClick() {
                // A new dialog is made on each click, seeded with the player's current speed so
                // that speed shows as selected.
                mShowMoreDialog = new AlivcShowMoreDialog(mContext);
                float speed = getBinding().playerView.getCurrentSpeed();
                VideoSpeedView mMoreViewSpeed = new VideoSpeedView(mContext, speed);
                mShowMoreDialog.setContentView(mMoreViewSpeed);

                mShowMoreDialog.setOnDismissListener(dialog -> {

                });
                mShowMoreDialog.show();
                // On selection the speed is applied to the player, a toast shows the new value,
                // and the dialog closes.
                mMoreViewSpeed.setMOnVideoSpeedSelected(selectedSpeed -> {
                    getBinding().playerView.changeSpeed(selectedSpeed);
                    Toast.makeText(mContext, getString(R.string.play_speed_changed, selectedSpeed + ""), Toast.LENGTH_SHORT).show();
                    closeFunctionDialog();
                });
            }
        });

    }

    //关闭倍速弹窗
    private void closeFunctionDialog() {
        // The null check is needed because the dialog is created only on the first speed click.
        if (mShowMoreDialog != null && mShowMoreDialog.isShowing()) {
            mShowMoreDialog.dismiss();
        }
    }

    private void initOnclick() {
        // All eight buttons route into the single onClick switch above.
        getBinding().btBack.setOnClickListener(this);
        getBinding().btVideoPlay.setOnClickListener(this);
        getBinding().btCollect.setOnClickListener(this);
        getBinding().btShare.setOnClickListener(this);
        getBinding().btService.setOnClickListener(this);
        getBinding().btOpenShop.setOnClickListener(this);
        getBinding().btBuy.setOnClickListener(this);
        getBinding().btAddLibrary.setOnClickListener(this);
    }


    @Override
    protected void initData() {
        // The response arrives in onApiCoursaeDetail, which fills the whole page.
        mPresenter.ApiCoursaeDetail(courseId, roomNo, source);
    }

    @Override
    public void onApiCoursaeDetail(CourseDetailModel mDetailModel) {
        // Stored first, which lets onClick act on the model-dependent buttons.
        mModel = mDetailModel;
        LoadImageApi.getInstance().loadPicture2(mContext, getBinding().ivVideoPic, mDetailModel.getCourse_info().getThumb(), R.color.white);
        // In library mode, only the add button's text and color depend on whether the course has
        // been joined ("1"), which shows gray.
        if ("1".equals(source)) {
            getBinding().btAddLibrary.setText("1".equals(mDetailModel.getCircle_goods_join()) ? "已加入" : "加入选品库");
            getBinding().btAddLibrary.setSolidColor("1".equals(mDetailModel.getCircle_goods_join()) ? ContextCompat.getColor(mContext, R.color.gray_999999) : ContextCompat.getColor(mContext, R.color.red_3255));

        } else {
            // When buying is allowed, buy status "0" shows the price and a gold gradient; for
            // example, price "99" shows "¥99   立即购买". Any other status shows a gray "bought"
            // label, and a disallowed course shows a gray "off shelf" label.
            if ("1".equals(mDetailModel.getIs_allow_buy())) {
                getBinding().btBuy.setText("0".equals(mDetailModel.getBuy_status()) ?
                        "¥" + mDetailModel.getCourse_info().getPrice() + "   立即购买" : "已购买");
                getBinding().btBuy.setGradientColor(
                        "0".equals(mDetailModel.getBuy_status()) ? ContextCompat.getColor(mContext, R.color.color_F2C684) : ContextCompat.getColor(mContext, R.color.gray_999999),
                        "0".equals(mDetailModel.getBuy_status()) ? ContextCompat.getColor(mContext, R.color.color_B17F36) : ContextCompat.getColor(mContext, R.color.gray_999999));
            } else {
                getBinding().btBuy.setText("已下架");
                getBinding().btBuy.setGradientColor(
                        ContextCompat.getColor(mContext, R.color.gray_999999),
                        ContextCompat.getColor(mContext, R.color.gray_999999));
            }
        }
        // The pager and its tabs are rebuilt on every detail response, including after
        // onNewIntent.
        initAddFra(mDetailModel);
        getBinding().tvPartNum.setText(mDetailModel.getCourse_info().getVirtual_sign_num() + "人");
        getBinding().tvViewNum.setText(mDetailModel.getCourse_info().getVirtual_view_num());
        getBinding().tvCourseName.setText(mDetailModel.getCourse_info().getName());
        // The commission rate and estimated income are shown only in library mode. A blank value
        // makes its view INVISIBLE, so the layout keeps its space.
        if ("1".equals(source)) {//选品库
            getBinding().viewCheckLibrary.setVisibility(View.VISIBLE);
            getBinding().tvPrice.setText("¥" + mDetailModel.getCourse_info().getPrice());
            if (!StringUtils.isBlanks(mDetailModel.getCourse_info().getMarket_rate())) {
                getBinding().tvMarketRate.setText(mDetailModel.getCourse_info().getMarket_rate() + "%");
                getBinding().tvMarketRate.setVisibility(View.VISIBLE);
            } else {
                getBinding().tvMarketRate.setVisibility(View.INVISIBLE);
            }
            if (!StringUtils.isBlanks(mDetailModel.getCourse_info().getEstimate_income())) {
                getBinding().tvEstimateIncome.setText("¥" + mDetailModel.getCourse_info().getEstimate_income());
                getBinding().tvEstimateIncome.setVisibility(View.VISIBLE);
            } else {
                getBinding().tvEstimateIncome.setVisibility(View.INVISIBLE);
            }
        } else {//商圈
            getBinding().viewCheckLibrary.setVisibility(View.GONE);
        }
        // The red-packet area is shown only when the activity list is non-empty, and its data is
        // replaced wholesale.
        if (!mDetailModel.getActivity_list().isEmpty()) {
            getBinding().viewRedPacket.setVisibility(View.VISIBLE);
            mRedPacketAdapter.setNewData(mDetailModel.getActivity_list());
        } else {
            getBinding().viewRedPacket.setVisibility(View.GONE);
        }
        // "1" shows the filled collect icon. onApiCollectHandle later flips both this icon and the
        // model flag.
        getBinding().btCollect.setImageResource("1".equals(mDetailModel.getIs_collect()) ?
                R.mipmap.icon_yes_course_coller : R.mipmap.icon_no_course_coller);
    }

    /**
     * 初始化页面
     */
    private void initAddFra(CourseDetailModel mCourseDetailModel) {
        // The pager gets a fresh list on each call: the intro tab first, then the chapter tab. The
        // chapter tab receives the whole model and the launch parameters, and it reports video
        // picks back through onDataReceived.
        mViewList = new ArrayList<>();
        mViewList.add(CourseIntroductFragment.getInstance(
                mCourseDetailModel.getCourse_info().getDesc(),
                mCourseDetailModel.getCourse_info().getContent_desc(),
                mCourseDetailModel.getCourse_info().getContent()));
        mViewList.add(CourseChapterFragment.getInstance(
                source,
                mCourseDetailModel, courseId, extensionUserKey, roomNo, sceneNn));
        // With this behavior only the visible page is resumed, while the other stays created but
        // paused.
        mPageAdapter = new MyPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mViewList);
        getBinding().viewPager.setAdapter(mPageAdapter);
        // A limit of 2 covers both pages, so neither fragment is destroyed when the user switches
        // tabs.
        getBinding().viewPager.setOffscreenPageLimit(2);
        // The tab titles come from a separate list whose order must match mViewList: intro first,
        // then chapters.
        mPageAdapter.setModelList(DataBean.getCourseTab(mContext));
        getBinding().viewPager.setCurrentItem(0);
        setMigicIndicator();// 设置magicindicator
    }

    /**
     * 设置magicindicator的标签
     */
    private void setMigicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);// 不铺满
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Returns 0 when the tab list is null, which leaves the indicator empty.
                return DataBean.getCourseTab(mContext) == null ? 0 : DataBean.getCourseTab(mContext).size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyPagerTitleView simplePagerTitleView = new MyPagerTitleView(context);
                simplePagerTitleView.setText(DataBean.getCourseTab(mContext).get(index).title);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                simplePagerTitleView.setSelectedBold(false);//选中粗体
                simplePagerTitleView.setDeselectedBold(false);//未选中粗体
                simplePagerTitleView.setPadding(Utils.dp2Px(mContext, 10), 0,
                        Utils.dp2Px(mContext, 10), 0);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext,R.color.gray_999999));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext,R.color.black));
                simplePagerTitleView
                        .setOnClickListener(view -> getBinding().viewPager.setCurrentItem(index, false));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // With exact mode, the indicator line is drawn at the fixed width set below
                // instead of stretching to the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(dp(3));//高度
                indicator.setLineWidth(dp(25));//宽度
                indicator.setRoundRadius(dp(2));//圆角
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.color_C4944E));
                return indicator;
            }
        });
        getBinding().magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with the pager's swipes and page changes.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    @Override
    public void onApiCustomerServiceDate(CustomServiceBean mService) {
        // An empty platform value does nothing; a non-empty one opens it in the web page with the
        // customer-service title.
        if (!mService.getPlatform().isEmpty()) {
            BaseWebAcitivty.start(mContext, mService.getPlatform(), "客服");
        }
    }

    @Override
    public void onApiCollectHandle(BaseModel mBaseModel) {//收藏的处理
        // The result is not inspected. The local flag is flipped from its previous value, so "1"
        // becomes "0" and shows the unfilled icon, and the reverse.
        if ("1".equals(mModel.getIs_collect())) {
            mModel.setIs_collect("0");
            getBinding().btCollect.setImageResource(R.mipmap.icon_no_course_coller);
            toastMsg("已取消收藏");
        } else {
            mModel.setIs_collect("1");
            getBinding().btCollect.setImageResource(R.mipmap.icon_yes_course_coller);
            toastMsg("收藏成功");
        }
    }

    /**
     * 选中监听
     */
    @Override
    public void onDataReceived(String videoId, String sectionId) {
        // Called by the chapter tab with the chosen video. The play button is hidden, the ids are
        // stored for retry and replay, and the auth is requested.
        getBinding().btVideoPlay.setVisibility(View.GONE);
        videoIds = videoId;
        sectionIds = sectionId;
        mPresenter.ApiVideoPlayAuth(videoId, courseId, sectionId);
        Log.e("onDataReceived", "videoId:" + videoId + "sectionId:" + sectionId);
    }


    @Override
    public void onApiVideoPlayAuth(VideoPlayAuthModel mAuthModel) {
        // The play button and the cover image are hidden once an auth arrives, so the player view
        // is what shows.
        getBinding().btVideoPlay.setVisibility(View.GONE);
        getBinding().ivVideoPic.setVisibility(View.GONE);
        mVidAuth = new VidAuth();
        // The response's video id and auth string become the new source, replacing any earlier
        // one.
        mVidAuth.setVid(mAuthModel.getOss_video_id());
        mVidAuth.setPlayAuth(mAuthModel.getAuth());
        prepareDataVides(mVidAuth);
    }

    private void updatePlayerViewMode() {
        // Runs from onResume and onConfigurationChanged, and changes nothing unless the
        // orientation is portrait or landscape.
        if (getBinding().playerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                getBinding().viewTitle.setVisibility(View.VISIBLE);
                getBinding().viewScroll.setVisibility(View.VISIBLE);
                // Uses the same source rule as initView, so library mode keeps the suspended bar
                // hidden after rotating back.
                getBinding().viewSuspen.setVisibility("1".equals(source) ? View.GONE : View.VISIBLE);
                getBinding().viewBotton.setVisibility(View.VISIBLE);
                this.fullScreen(false);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getBinding().playerView.getLayoutParams();
                // Portrait keeps a 16:9 player across the full width. For example, a 1080 px wide
                // screen gives 1080 × 9 / 16 = 607.5, which the cast truncates to 607.
                layoutParams.height = (int) ((ScreenUtils.getWidth(this) * 9.0f) / 16);
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Landscape hides the title, the scroll content and the bottom bars, and lets the
                // player fill the window.
                getBinding().viewTitle.setVisibility(View.GONE);
                getBinding().viewScroll.setVisibility(View.GONE);
                getBinding().viewSuspen.setVisibility(View.GONE);
                getBinding().viewBotton.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getBinding().playerView.getLayoutParams();
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                this.fullScreen(true);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the layout in case the orientation changed while paused, then resumes the
        // player view with true.
        updatePlayerViewMode();
        getBinding().playerView.onResume(true);
    }


    @Override
    protected void onStop() {
        super.onStop();
        getBinding().playerView.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The same player method is called with false when pausing, as the counterpart of
        // onResume.
        getBinding().playerView.onResume(false);
    }

    @Override
    public void onApiJoinFromMarket() {
        // A successful join to the library closes the page.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player view is destroyed with the activity, and any floating window that exists is
        // hidden.
        getBinding().playerView.onDestroy();
        if (FloatWindow.get() != null) {
            FloatWindow.get().hide();
        }
    }
}
