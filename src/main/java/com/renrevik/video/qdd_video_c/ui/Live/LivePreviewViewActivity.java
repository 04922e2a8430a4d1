/*
 * Shows the page for a scheduled live stream: the countdown or waiting state before it starts, its
 * cover video or picture, a group chat, the invited-user avatars, and buttons to follow, subscribe
 * and share. initView reads the preview id from the intent, wires clicks, the player, the chat
 * list and the IM listener, and initData then asks the presenter for preview info.
 * onApiLivePreviewInfo stores the returned fields, joins the IM group and picks one of four UI
 * states from the status code and the gap between live_time and service_time. Countdown timers and
 * IM messages later call the presenter's open-live request, and onApiLiveOpenLive may hand off to
 * the live player through jumpLive. jumpLive tears down the IM state first, and the isJump flag
 * stops onDestroy from doing that teardown a second time.
 */
package com.renrevik.video.qdd_video_c.ui.Live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.bean.Live.LiveInitInfoModel;
import com.dallalor.mclibrary.bean.Live.LivePreviewInfoModel;
import com.dallalor.mclibrary.bean.Live.livemessage.LiveMessageModel;
import com.dallalor.mclibrary.bean.LiveInviterUserChangeBean;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.UIUtil;
import com.renrevik.video.qdd_video_c.App;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.base.BaseWebAcitivty;
import com.renrevik.video.qdd_video_c.bean.CustomServiceBean;
import com.renrevik.video.qdd_video_c.bean.event.FollowChangeEvent;
import com.renrevik.video.qdd_video_c.databinding.ActivityLivePreviewViewBinding;
import com.renrevik.video.qdd_video_c.dialog.share.ShareDialogFragment;
import com.renrevik.video.qdd_video_c.http.BlurTransformation;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.im.util.ChatUiHelper;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;
import com.renrevik.video.qdd_video_c.im.util.ImSendBodyUtil;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LivePreviewDetailsPreSenter;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.audience.InvitationScreenDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.audience.LiveAudienceDialog;
import com.renrevik.video.qdd_video_c.ui.Live.interfaces.JoinGroupCallBack;
import com.renrevik.video.qdd_video_c.ui.Live.interfaces.TxImSendCallBack;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.ImageSpanCacheInstance;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.LiveMessageAdapter;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.LiveMessageRecyclerHelper;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.LiveMessageSocketManager;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.tool.imagespan.LiveMessageImageSpanTitleStrategy;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.tool.textspan.LiveMessageTextSpanMessageStrategy;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.tool.textspan.LiveMessageTextSpanNameStrategy;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.tool.textspan.LiveMessageTextViewHelper;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.wrapper.TxImGroupWrapper;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.wrapper.TxImSendWrapper;
import com.renrevik.video.qdd_video_c.ui.Live.view.CircleImageView;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.view.AliyunVodPlayerView;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Acts as the presenter's view for preview, subscribe, follow, open-live and customer-service
 * results, and as the socket manager's ConnectListener, which delivers chat messages to
 * onLiveMessageReceived.
 */
public class LivePreviewViewActivity extends BaseBindingPresenActivity<ActivityLivePreviewViewBinding, LivePreviewDetailsPreSenter> implements LivePreviewDetailsPreSenter.LivePreviewDetailsView, LiveMessageSocketManager.ConnectListener {
    private static final Logger log = LoggerFactory.getLogger(LivePreviewViewActivity.class);
    /**
     * Read from the intent in initView, with a missing or blank value turned into "". It is then
     * used for the info request, the subscribe request, every open-live request and the share
     * model.
     */
    private String livePreviewId="";
    /**
     * Only passed on to the live player when jumpLive hands off.
     */
    private String extension_user_key="";
    /**
     * Stays null until the first preview-info callback arrives, so shareLivePreViewDialog does
     * nothing before then.
     */
    private LivePreviewInfoModel mItemModel=null;
    private String servicePhoneNum="";
    private String scene_sn="";
    /**
     * "1" marks the preview as subscribed. It is set from the info response and again after a
     * successful subscribe request, and the subscribe click is ignored while it holds "1".
     */
    private String isSubscribe;//订阅
    private String mUserKey="";
    private String anchorUserId="";
    private String videoUrl="";
    private String imageUrl="";
    /**
     * Set from the live section's tx_room_no. It is used to join the group, to filter incoming
     * group messages, as the target of sent messages, and to quit the group.
     */
    private String txGroupID="";//腾讯云群聊ID
    /**
     * The role codes are compared as strings: "3" lets the viewer-count row open the audience
     * dialog, and "0" together with anonymous status "1" masks other senders' nicknames.
     */
    private String userRole="0";
    /**
     * Goes into the JSON body of each chat message this user sends.
     */
    private String liveRoomNo="";
    /**
     * "1" turns on nickname masking in updateUI and is copied onto locally echoed sent messages.
     */
    private String anonymousStatus="";
    private String senderUserNickname="";

    //关注状态0 未关注  1已关注
    private String followStatus = "0";
    //视频
    public AliyunVodPlayerView mAliyunVodPlayerView;

    //直播唯一标识
    private String live_scene_sn = "";

    // ========================= 直播信息 =========================
    /**
     * socket管理者，负责连接
     */
    private LiveMessageSocketManager socketManager;
    /**
     * 处理器，负责消息与聊天 TextView 之间转换
     */
    private LiveMessageTextViewHelper liveMessageTextViewHelper;
    /**
     * Helper，管理消息的接收；并刷新列表与未读消息提醒
     */
    private LiveMessageRecyclerHelper<LiveMessageModel> liveMessageRecyclerHelper;

    /**
     * 每秒消息量
     */
    private int messageCountInOneSecond = 0;
    /**
     * 缓存最大容量
     */
    private int maxCacheCount = 5;

    /**
     * diff刷新频率间隔
     */
    private long refreshDuration = 10 * 60;

    /**
     * 消息列表适配器
     */
    private LiveMessageAdapter mLiveMessageAdapter = null;
    //是否显示总数
    private String isShowOnlineUserNum = "";
    //头像
    private ArrayList<String> urlHeads = new ArrayList<>();
    //倒计时
    private CountDownTimer countDownTimer;
    /**
     * 是否跳转
     */
    private String isJump="1";

    /**
     * The presenter gets this activity as its view callback plus the context, and every api result
     * arrives back through the overridden view methods below.
     */
    @Override
    protected LivePreviewDetailsPreSenter createPresenter() {
        return new LivePreviewDetailsPreSenter(this, mContext);
    }

    /**
     * Both extras put here are read back by initView under the same keys, so the key strings on
     * the two sides must stay in step.
     */
    public static void startLivePreView(Context mContext, String livePreviewId,String extension_user_key) {
        Intent intent = new Intent(mContext, LivePreviewViewActivity.class);
        intent.putExtra("livePreviewId", livePreviewId);
        intent.putExtra("extension_user_key", extension_user_key);
        mContext.startActivity(intent);
    }

    /**
     * Relies on livePreviewId having been read from the intent by initView. The result arrives in
     * onApiLivePreviewInfo.
     */
    @Override
    protected void initData() {
        //      直播预览录播
        mPresenter.ApiLivePreviewInfo(livePreviewId);

    }

    private boolean isTimeGone = false;
    /**
     * Registers every click handler once. Most handlers read fields that are only filled by
     * onApiLivePreviewInfo, so a tap before that callback uses the "" defaults.
     */
    private void initClick() {

        binding.btBack.setOnClickListener(v -> {
            finish();
        });
        binding.imgLivePreviewLike.setOnClickListener(v -> {
            UserHomeActivity.start(mContext, anchorUserId, "");
        });
        //关注
        binding.txtLiveFollow.setOnClickListener(v -> {
            // The follow request is only sent while the status is "0". Once it is "1" the follow
            // button is hidden by the code that shows the status.
            if ("0".equals(followStatus)) {
                mPresenter.apiFollowAnchor(scene_sn);
            }
        });
        //当前直播间入场总人数
        binding.llLivePreviewPeople.setOnClickListener(v -> {
            //点击总人数
            if ("3".equals(userRole)) {
                // Only the role code "3" opens the audience list; for any other role the tap does
                // nothing.
                LiveAudienceDialog liveAudienceDialog = new LiveAudienceDialog(mContext, "0", scene_sn, "1", isShowOnlineUserNum, userRole, anonymousStatus, "1");
                liveAudienceDialog.show(getSupportFragmentManager(), liveAudienceDialog.getClass().getName());
            }
        });
        //屏幕页面
        binding.tvInviteNum.setOnClickListener(v -> {
            new InvitationScreenDialog(mContext,mUserKey,scene_sn).show();
        });
        //分享
        binding.imgLiveShare.setOnClickListener(v -> shareLivePreViewDialog());
        binding.btShare.setOnClickListener(v -> shareLivePreViewDialog());
        //订阅
        binding.btSubscribe.setOnClickListener(v -> {
            // A tap after a successful subscribe returns early, so no duplicate request is sent.
            if ("1".equals(isSubscribe)){
                return;
            }
            mPresenter.ApiLivePreviewSub(livePreviewId);
        });
        binding.btOpenOtherLive.setOnClickListener(v -> {
            // isJump is set to "0" before jumpLive so that onDestroy does not repeat the IM
            // teardown that jumpLive has already done.
            isJump = "0";
            jumpLive(live_scene_sn);
        });
        //显示时间倒计时
        binding.ivCountdown.setOnClickListener(v -> {
            viewVisible();
        });
        //隐藏时间
        binding.btCollapse.setOnClickListener(v -> {
            // The pending auto-hide task is removed before the manual hide, so it cannot run
            // viewGone a second time once the view is already collapsing.
            if (autoHideRunnable!=null){
                autoHideHandler.removeCallbacks(autoHideRunnable);
                autoHideRunnable=null;
            }
            viewGone();
        });
    }
    /**
     * Shrinks the countdown panel toward its centre while sliding it right by one screen width
     * over 500 ms, then swaps it for the small countdown icon. isTimeGone is set so that daoJishi
     * no longer schedules an auto-hide.
     */
    private void viewGone( ){
        isTimeGone = true;
        Animation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // 向右平移出屏幕
        Animation translateAnimation = new TranslateAnimation(0, getResources().getDisplayMetrics().widthPixels, 0, 0);
        // 动画设置:时长
        scaleAnimation.setDuration(500);
        translateAnimation.setDuration(500);

        // 保持动画结束状态
        scaleAnimation.setFillAfter(true);
        translateAnimation.setFillAfter(true);
        // 创建AnimationSet资源，并将动画设置加入AnimationSet
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        // 动画结束后隐藏倒计时，显示倒计时按钮
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view's own translation and scale properties are put back to identity before
                // it is hidden. The next viewVisible then starts from a known state, because
                // fillAfter only keeps the animation's transform and not these properties.
                binding.viewLiveCountdown.setTranslationX(0);
                binding.viewLiveCountdown.setScaleX(1.0f);
                binding.viewLiveCountdown.setScaleY(1.0f);
                binding.viewLiveCountdown.setVisibility(View.GONE);
                binding.ivCountdown.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.viewLiveCountdown.startAnimation(animationSet);
    }
    /**
     * Reverses viewGone: it hides the icon, shows the countdown panel, and grows it from scale 0
     * while sliding it in from one screen width to the right over 500 ms.
     */
    private void viewVisible(){
        isTimeGone = true;
        binding.ivCountdown.setVisibility(View.GONE);
        binding.viewLiveCountdown.setVisibility(View.VISIBLE);
        // Scale 0 and an off-screen translation are set before the animation starts, so the panel
        // does not flash at full size in place for a frame.
        binding.viewLiveCountdown.setScaleX(0.0f);
        binding.viewLiveCountdown.setScaleY(0.0f);
        binding.viewLiveCountdown.setTranslationX(getResources().getDisplayMetrics().widthPixels);
        Animation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // 从屏幕右侧平移进入
        Animation translateAnimation = new TranslateAnimation(getResources().getDisplayMetrics().widthPixels, 0, 0, 0);
        // 动画设置:时长
        scaleAnimation.setDuration(500);
        translateAnimation.setDuration(500);

        // 保持动画结束状态
        scaleAnimation.setFillAfter(true);
        translateAnimation.setFillAfter(true);
        // 创建AnimationSet资源，并将动画设置加入AnimationSet
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        // 动画结束后复位倒计时视图
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Once the entry finishes, the properties are reset to normal size and position,
                // so the panel stays visible and correctly placed after the animation is gone.
                binding.viewLiveCountdown.setTranslationX(0);
                binding.viewLiveCountdown.setScaleX(1.0f);
                binding.viewLiveCountdown.setScaleY(1.0f);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.viewLiveCountdown.startAnimation(animationSet);
    }

    /**
     * Bound to the main looper, so the auto-hide task touches views on the UI thread. The same
     * handler is used to cancel the task in the collapse click and in onDestroy.
     */
    private Handler autoHideHandler = new Handler(Looper.getMainLooper());
    private Runnable autoHideRunnable;
    /**
     * Schedules the countdown panel to collapse automatically, but only while isTimeGone is still
     * false, that is before either animation has run. Any earlier task is removed first, so at
     * most one hide is pending.
     */
    private void daoJishi(){
        if (!isTimeGone){
            if (autoHideRunnable!=null) {
                autoHideHandler.removeCallbacks(autoHideRunnable);
            }
            // 设置自动隐藏的定时任务
            autoHideRunnable= () -> {
                if (binding.viewLiveCountdown.getVisibility()==View.VISIBLE){
                    viewGone();
                }
            };
            // Five seconds later the panel is collapsed only if it is still visible, which skips
            // the case where the UI already switched to another state.
            autoHideHandler.postDelayed(autoHideRunnable, 5000);
        }
    }

    @Override
    public void onApiCustomerServiceDate(CustomServiceBean mCustomServiceBean) {
        LivePreviewDetailsPreSenter.LivePreviewDetailsView.super.onApiCustomerServiceDate(mCustomServiceBean);
        // The platform value is opened as a web page titled "客服". A blank value opens nothing.
        if (!StringUtils.isBlank(mCustomServiceBean.getPlatform())) {
            BaseWebAcitivty.start(mContext, mCustomServiceBean.getPlatform(), "客服");
        }
    }

    @Override
    protected void initView() {
        // Both extras fall back to "" when missing or blank, so later string compares and requests
        // never see null from the intent.
        livePreviewId = StringUtils.isBlank(getIntent().getStringExtra("livePreviewId")) ? "" : getIntent().getStringExtra("livePreviewId");
        extension_user_key = StringUtils.isBlank(getIntent().getStringExtra("extension_user_key")) ? "" : getIntent().getStringExtra("extension_user_key");
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.5f)
                .init();
        // The order matters: initLiveMessageTextViewHelper creates liveMessageRecyclerHelper,
        // which initLiveMessageUI uses straight away.
        initClick();
        initVideo();
        initLiveMessageTextViewHelper();
        initLiveMessageUI();
        initChatUi();
        // Registered for the activity's whole life and removed either in jumpLive or in onDestroy
        // when no jump happened.
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListeners);

    }

    /**
     * Builds the player view only once and attaches it to the video container. Its source is set
     * later by initVideoPlay when the preview info names a video.
     */
    private void initVideo() {
        if (mAliyunVodPlayerView == null) {
            mAliyunVodPlayerView = new AliyunVodPlayerView(this);
            mAliyunVodPlayerView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
                @Override
                public void onPrepared() {
                }
            });
            // Playback errors are only logged; the page keeps whatever state it is in.
            mAliyunVodPlayerView.mAliyunRenderView.setOnErrorListener(new IPlayer.OnErrorListener() {
                @Override
                public void onError(ErrorInfo errorInfo) {
                    Log.e("LivePreviewDetai", "Video error: " + errorInfo.getMsg() + errorInfo.getCode());
                }
            });
            // The preview video loops for as long as the page is shown.
            mAliyunVodPlayerView.setLoop(true);
            // A view can have only one parent and Android throws if it is added to a second one,
            // so the player is stopped and detached from any old parent before being added.
            if (mAliyunVodPlayerView.getParent() != null) {
                mAliyunVodPlayerView.onStop();
                ((ViewGroup) mAliyunVodPlayerView.getParent()).removeView(mAliyunVodPlayerView);
            }
            binding.viewVideo.addView(mAliyunVodPlayerView);
        }
    }

    //初始化 IM
    private void initLiveMessageTextViewHelper() {
        // The socket manager is shared through App. This activity registers as its connect
        // listener until jumpLive or onDestroy clears it with null.
        socketManager = App.getInstance().getSocketManager();
        socketManager.setConnectListener(this);

        liveMessageRecyclerHelper = new LiveMessageRecyclerHelper<>(this);

            /* 初始化 TextView 的图片 Span 与 文本 Span */
        liveMessageTextViewHelper = new LiveMessageTextViewHelper(this);

        // Image spans come from the title strategy alone. Text spans use the name strategy and
        // then the message strategy, in the order they are added to the list.
        liveMessageTextViewHelper.setImageSpanStrategyList(new ArrayList<>());
        liveMessageTextViewHelper.getImageSpanStrategyList().add(new LiveMessageImageSpanTitleStrategy());

        liveMessageTextViewHelper.setTextSpanStrategyList(new ArrayList<>());
        liveMessageTextViewHelper.getTextSpanStrategyList().add(new LiveMessageTextSpanNameStrategy());
        liveMessageTextViewHelper.getTextSpanStrategyList().add(new LiveMessageTextSpanMessageStrategy());

    }

    /**************消息**************/
    @Override
    public void onLiveMessageReceived(LiveMessageModel liveMessageModel) {
        // Limits how much chat work can pile up: with maxCacheCount 5, an incoming message is
        // parsed only while at most 5 are waiting to be inserted. When 6 or more are queued, the
        // message is dropped instead of parsed.
        if (liveMessageRecyclerHelper.getWillInsertList().size() <= maxCacheCount) {
            liveMessageRecyclerHelper.prepareAsyncParseSpannable(liveMessageModel);
        }
    }

    /**
     * 初始化列表
     */
    private void initLiveMessageUI() {
        // Passes the diff refresh interval of 600 (10 * 60) to the helper, which owns the timing
        // of list refreshes.
        liveMessageRecyclerHelper.setDiffRefreshDuration(refreshDuration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvRoadChatAll.setLayoutManager(layoutManager);
        binding.rvRoadChatAll.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds a 5 dp gap below every chat row.
                outRect.bottom = dp(5);
            }
        });

        // The adapter is built over the helper's own list, so the helper's inserts are what the
        // RecyclerView shows.
        mLiveMessageAdapter = new LiveMessageAdapter(this, liveMessageRecyclerHelper.getList());
        binding.rvRoadChatAll.setAdapter(mLiveMessageAdapter);
        mLiveMessageAdapter.setOnItemClickListener(new LiveMessageAdapter.OnItemClickListener() {
            @Override
            public void onItemLongClick(View mView, int position) {

            }

            @Override
            public void onNickNameClick(int position) {
            }
        });
        // Attach events go to the helper, which uses them together with the unread-tips view to
        // track what has been seen.
        mLiveMessageAdapter.setOnItemViewAttachedListener(liveMessageRecyclerHelper::onAdapterItemViewAttached);

        liveMessageRecyclerHelper.setRecyclerView(binding.rvRoadChatAll);
        liveMessageRecyclerHelper.setUnreadTipsView(binding.tvLiveNewMsg);
        // The helper reports unread counts for the tip text and asks for span parsing.
        // asyncParseSpannable builds the styled chat text from the strategies set in
        // initLiveMessageTextViewHelper and stores it on the model.
        liveMessageRecyclerHelper.setMessageRecyclerHelperListener(new LiveMessageRecyclerHelper.LiveMessageRecyclerHelperListener<LiveMessageModel>() {
            @Override
            public void unreadMessageCountUpdate(int unreadMessageCount) {
                binding.tvLiveNewMsg.setText(unreadMessageCount+"条新消息");
            }

            @Override
            public void asyncParseSpannableString(LiveMessageModel liveMessageModel) {
                liveMessageModel.setSpannableString(liveMessageTextViewHelper.displaySpannableString(liveMessageModel));
            }
        });
        // Tapping the new-message tip hides it and jumps the list to the newest message.
        binding.tvLiveNewMsg.setOnClickListener(v -> {
            v.setVisibility(View.GONE);
            liveMessageRecyclerHelper.scrollToBottom();
        });

        //发送
        binding.btnLiveSend.setOnClickListener(v -> {
            String content = binding.etLiveInput.getText().toString();
            if (content.length() > 0) {
                // The JSON body carries the IM user key, the IM room number, the text, an empty
                // fourth field, the scene number, this user's role and nickname.
                String jsonSend = ImSendBodyUtil.getInputParaLive(IMBaseUtil.getInstance().USER_KEY, liveRoomNo, content, "", scene_sn, userRole, senderUserNickname);
                TxImSendWrapper.getInstance().sendGroupCustomMessage(txGroupID, jsonSend, new TxImSendCallBack() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        // The local row is built from the same JSON that was sent, plus this
                        // page's anonymous status, and goes through initSendMsg rather than
                        // waiting for the group to echo it back.
                        LiveMessageModel liveMessageModel = new Gson().fromJson(jsonSend, LiveMessageModel.class);
                        liveMessageModel.setAnonymousStatus(anonymousStatus);
                        socketManager.initSendMsg(liveMessageModel);
                        liveMessageRecyclerHelper.scrollToBottom();
                        binding.etLiveInput.setText("");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        toastMsg(desc);
                    }
                });
            } else {
                // An empty input shows a toast and sends nothing.
                IMBaseUtil.showToast(this, "消息不能为空");
            }
        });
    }

    private void initChatUi() {
//        强制设置为单行
        binding.etLiveInput.setHorizontallyScrolling(true);

        // ChatUiHelper wires the input, the send button, the emoji panel, the add panel and the
        // audio controls. The same helper instance is later used to close those panels on touch.
        ChatUiHelper helper = ChatUiHelper.with(this);
        helper.bindContentLayout(binding.llContent)
                .bindttToSendButton(binding.btnLiveSend)
                .bindRoadEditText(binding.etLiveInput)
                .bindBottomLayout(binding.bottomLayout)
                .bindEmojiLayout(binding.rlEmotion.viewEmoji)
                .bindAddLayout(binding.llAdd.viewDes)
                .bindToAddButton(binding.ivAdd)
                .bindAudioBtn(binding.btnAudio)
                .bindAudioIv(binding.ivAudio)
                .bindToEmojiLiveButton(binding.ivLiveInputEmote)
                .bindEmojiData();

        // When the content area's bottom edge moves up, as it does when the keyboard or a panel
        // opens, the scroll to the end is posted so that it runs after the new layout is done.
        binding.nsvContent.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom < oldBottom) {
                binding.nsvContent.post(() -> binding.nsvContent.fullScroll(View.FOCUS_DOWN));
            }
        });
        // Touching the content closes the bottom panels and the keyboard and resets the emoji
        // icon. Returning false lets the scroll view still handle the touch.
        binding.nsvContent.setOnTouchListener((v, event) -> {
            helper.hideBottomLayout(false);
            helper.hideSoftInput();
            binding.ivLiveInputEmote.setImageResource(R.mipmap.emote_icon);
            return false;
        });

        // Whenever the input loses focus it asks for it back 100 ms later, so it keeps focus while
        // the page is shown.
        binding.etLiveInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                binding.etLiveInput.postDelayed(() -> {
                    binding.etLiveInput.requestFocus();
                }, 100);
            }
        });
    }

    /**
     * tx 腾讯云群监听器
     */
    private V2TIMSimpleMsgListener simpleMsgListeners = new V2TIMSimpleMsgListener() {
        // Only group custom messages are handled. Their byte payload is read as a JSON string into
        // a LiveMessageModel.
        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
            Log.i("群自定义===>", "txGroupID:" + txGroupID + "msgID:" + msgID + ", groupID:" + groupID + ", from:" + sender.getNickName() + ", content:" + new String(customData));
            // Messages from any group other than the one joined for this preview are ignored.
            if (txGroupID.equals(groupID)) {
                String json = new String(customData);
                LiveMessageModel receiveBaseModel = new Gson().fromJson(json, LiveMessageModel.class);
                updateUI(receiveBaseModel);
            }
        }
    };

    //直播预览详情
    @Override
    public void onApiLivePreviewInfo(LivePreviewInfoModel mInfoModel) {
        // Stores the fields that the click handlers, the sender and updateUI depend on. It then
        // joins the IM group, fills the header, picks a live state and shows the media.
        mItemModel = mInfoModel;
        servicePhoneNum = mInfoModel.getCustomer_tel();
        isSubscribe = mInfoModel.getIs_subscribe();
        mUserKey = mInfoModel.getShare().getUser_key();
        anchorUserId = mInfoModel.getAnchor_user_id();
        scene_sn = mInfoModel.getInfo().getScene_sn();
        followStatus = mInfoModel.getLive().getFollow_status();

        isShowOnlineUserNum = mInfoModel.getLive().getIs_show_online_user_num();
        senderUserNickname = mInfoModel.getLive().getUser_nickname();
        userRole = mInfoModel.getLive().getUser_role();
        anonymousStatus = mInfoModel.getLive().getAnonymous_status();
        live_scene_sn = mInfoModel.getLive_scene_sn();
        txGroupID = mInfoModel.getLive().getTx_room_no();
        liveRoomNo = mInfoModel.getLive().getIm_room_no();
        // Joins the group named in the response. All three callbacks are empty, so a failed join
        // shows nothing to the user.
        TxImGroupWrapper.getInstance().joinGroup(txGroupID, new JoinGroupCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {

            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // Hands the live section to the socket manager through both default-message entry points.
        socketManager.receivedDefaultLiveMessage(mInfoModel.getLive());
        socketManager.receivedDefaultLiveMessage2(mInfoModel.getLive());
        binding.tvLivePreviewPeople.setText(mInfoModel.getLive().getPerson_num() + "人次");
        List<LiveInitInfoModel.InviteListBean> inviteListBeans = mInfoModel.getLive().getInvite_list();
        // The avatar strip is rebuilt only when the invite list has entries; an empty list leaves
        // the current avatars as they are.
        if (!inviteListBeans.isEmpty()) {
            urlHeads.clear();
            binding.pileLayout.removeAllViews();
            for (int i = 0; i < inviteListBeans.size(); i++) {
                urlHeads.add(inviteListBeans.get(i).getUser_avatar());
            }
            initPraises();
        }
        // With no linked live scene, liveState decides from the status code alone. Otherwise the
        // linked scene is compared with this preview's own scene.
        if (StringUtils.isBlank(live_scene_sn)) {
            liveState(mInfoModel.getStatus(), mInfoModel.getInfo().getLive_time(), mInfoModel.getService_time());
        } else {
            // When the linked scene is this preview's own, status "2" hands off to the live
            // player, "0" or "1" starts the waiting or countdown logic, and "3" or "4" shows the
            // ended state.
            if (live_scene_sn.equals(mInfoModel.getInfo().getScene_sn())) {
                if ("2".equals(mInfoModel.getStatus())) {
                    //直播进行中照常进入
                    isJump = "0";
                    liveAwaitUi();
                    jumpLive(mInfoModel.getInfo().getScene_sn());
                } else if ("0".equals(mInfoModel.getStatus()) || "1".equals(mInfoModel.getStatus())) {
                    //时间差
                    handleStartTimeAndServiceTime(mInfoModel.getInfo().getLive_time(), mInfoModel.getService_time());
                } else if ("3".equals(mInfoModel.getStatus()) || "4".equals(mInfoModel.getStatus())) {
                    liveEndUi();
                }
            } else {
                // The linked scene is a different one. The gap decides the UI: for example 3600 -
                // 3000 = 600 seconds starts a countdown, while a gap of 0 or less shows the ended
                // state with the button that opens the other live.
                long millis = mInfoModel.getInfo().getLive_time() - mInfoModel.getService_time();
                if (millis > 0) {
                    liveTimeUi();
                    startCountdown(millis);
                    daoJishi();
                } else {
                    //结束
                    liveEndNewLiveUi();
                }
            }
        }

        // When the anchor is the logged-in user, both follow buttons are hidden. Otherwise exactly
        // one of them shows, depending on followStatus.
        if (anchorUserId.equals(TuoYuCache.getUserInfoData(mContext).getUser_id())) {
            binding.txtLiveFollow.setVisibility(View.GONE);
            binding.txtLiveFollowAlready.setVisibility(View.GONE);
        } else {
            binding.txtLiveFollow.setVisibility("1".equals(followStatus) ? View.GONE : View.VISIBLE);
            binding.txtLiveFollowAlready.setVisibility("1".equals(followStatus) ? View.VISIBLE : View.GONE);
        }
        binding.tvInviteNum.setText("我已邀请"+mInfoModel.getInvite_num()+"人");
        // Walks every content item. The last "video" URL and the last URL of any other type win,
        // and a video is shown in preference to a picture. With no content at all, the preview
        // image is shown as a picture.
        if (!mInfoModel.getInfo().getContent().isEmpty()) {

            List<LivePreviewInfoModel.InfoBean.ContentBean> contentBeans = mInfoModel.getInfo().getContent();
            for (int i = 0; i < contentBeans.size(); i++) {
                if ("video".equals(contentBeans.get(i).getType())) {
                    videoUrl = contentBeans.get(i).getUrl();
                } else {
                    imageUrl = contentBeans.get(i).getUrl();
                }
            }
            if (!StringUtils.isBlank(videoUrl)) {
                showVideo(videoUrl, mInfoModel.getInfo().getImage());
            } else {
                showPicture(imageUrl);
            }
        } else {
            showPicture(mInfoModel.getInfo().getImage());
        }
        // The preview image is also loaded blurred into the top background, with white shown while
        // loading and on error.
        Glide.with(mContext)
                .load(mInfoModel.getInfo().getImage())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(mContext, 25, 5)))
                .placeholder(R.color.white) // 加载过程中的占位符
                .error(R.color.white) // 错误时的占位符
                .into(binding.viewBacTop);
        LoadImageApi.getInstance().setCirclePicture(mContext, binding.imgLivePreviewLike, mInfoModel.getLive().getAvatar(), R.drawable.erro_head);
        // The subscribe button reads "已订阅" with a flat translucent gradient when subscribed, and
        // otherwise "订阅" with a two-colour gradient.
        binding.btSubscribe.setText("1".equals(mInfoModel.getIs_subscribe()) ? "已订阅" : "订阅");
        binding.btSubscribe.setGradientColor(
                "1".equals(mInfoModel.getIs_subscribe()) ? ContextCompat.getColor(mContext,R.color.transparent28w) : ContextCompat.getColor(mContext, R.color.color_F2C684),
                "1".equals(mInfoModel.getIs_subscribe()) ? ContextCompat.getColor(mContext,R.color.transparent28w) : ContextCompat.getColor(mContext, R.color.color_B17F36)
        );
    }

    /**
     * Chooses the state when no other live scene is linked. The times are in seconds, since the
     * gap is passed to startCountdown, which multiplies by 1000.
     */
    private void liveState(String status, long live_time, long service_time) {
        if ("3".equals(status) || "4".equals(status)) {
            //已结束
            liveEndUi();
        } else if ("2".equals(status)) {
            //开播ing
            mPresenter.ApiLiveOpenLive(livePreviewId, 1);

        } else if ("0".equals(status) || "1".equals(status)) {
            //预约 // 计划
            long millis = live_time - service_time;
            // A positive gap shows the countdown, for example 125 seconds, and also schedules the
            // panel's auto-hide.
            if (millis > 0) {
                liveTimeUi();
                startCountdown(millis);
                daoJishi();
            } else if (millis == 0) {
//                开播去
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                mPresenter.ApiLiveOpenLive(livePreviewId, 1);
            } else if (millis > -600) {
                liveAwaitUi();
                long time = 600 * 1000 - Math.abs(millis * 1000);
                countDownTimer = new CountDownTimer(time, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }
                    @Override
                    public void onFinish() {
                        liveEndUi();
                    }
                };
                countDownTimer.start();
            }else {
                //结束
                liveEndUi();
            }
        }
    }

    /**
     * Countdown state: header, chat and input visible, countdown panel shown, and the start, end
     * and other-live views hidden.
     */
    private void liveTimeUi() {
        binding.rlLivePreviewTitle.setVisibility(View.VISIBLE);
        binding.llRoadVideoChat.setVisibility(View.VISIBLE);
        binding.llLiveInput.setVisibility(View.VISIBLE);
        binding.viewOtherLive.setVisibility(View.GONE);

        binding.viewLiveCountdown.setVisibility(View.VISIBLE);
        binding.viewStartLive.setVisibility(View.GONE);
        binding.viewEndLive.setVisibility(View.GONE);
    }

    /**
     * Waiting state: the same as the countdown state except that the start view replaces the
     * countdown panel.
     */
    private void liveAwaitUi() {
        binding.rlLivePreviewTitle.setVisibility(View.VISIBLE);
        binding.llRoadVideoChat.setVisibility(View.VISIBLE);
        binding.llLiveInput.setVisibility(View.VISIBLE);
        binding.viewOtherLive.setVisibility(View.GONE);
        binding.viewLiveCountdown.setVisibility(View.GONE);
        binding.viewStartLive.setVisibility(View.VISIBLE);
        binding.viewEndLive.setVisibility(View.GONE);
    }

    /**
     * Ended state: header, chat and input become INVISIBLE, so they keep their layout space, and
     * only the end view shows.
     */
    private void liveEndUi() {
        binding.rlLivePreviewTitle.setVisibility(View.INVISIBLE);
        binding.llRoadVideoChat.setVisibility(View.INVISIBLE);
        binding.llLiveInput.setVisibility(View.INVISIBLE);
        binding.viewOtherLive.setVisibility(View.GONE);
        binding.viewLiveCountdown.setVisibility(View.GONE);
        binding.viewStartLive.setVisibility(View.GONE);
        binding.viewEndLive.setVisibility(View.VISIBLE);
    }

    /**
     * The same as liveEndUi but also shows the other-live view, whose button jumps to
     * live_scene_sn.
     */
    private void liveEndNewLiveUi() {
        binding.rlLivePreviewTitle.setVisibility(View.INVISIBLE);
        binding.llRoadVideoChat.setVisibility(View.INVISIBLE);
        binding.llLiveInput.setVisibility(View.INVISIBLE);
        binding.viewOtherLive.setVisibility(View.VISIBLE);
        binding.viewLiveCountdown.setVisibility(View.GONE);
        binding.viewStartLive.setVisibility(View.GONE);
        binding.viewEndLive.setVisibility(View.VISIBLE);
    }

    //打开直播 状态变为进行中
    @Override
    public void onApiLiveOpenLive(LivePreviewInfoModel mInfoModel, int sIsPre) {
        // Both scene fields are overwritten from this response before branching, so later clicks
        // and message filters use the new values.
        live_scene_sn = mInfoModel.getLive_scene_sn();
        scene_sn = mInfoModel.getInfo().getScene_sn();
        long live_time = mInfoModel.getInfo().getLive_time();
        long service_time = mInfoModel.getService_time();
        // Flag 0 comes from an "open_live" IM message and 1 from the countdown finishing or from
        // liveState; the two take different branches.
        if (sIsPre == 0) {
            //走订阅
            if (StringUtils.isBlank(live_scene_sn)) {
                // 未关联直播，保持当前界面
            } else if (live_scene_sn.equals(scene_sn)) {
//                同一活动且为当前直播间
//                直接播放
                isJump = "0";
                jumpLive(scene_sn);
            } else {
                //结束
                long millis = live_time - service_time;
                // For a different linked scene, the UI changes only once the start time has
                // passed. Before that the current countdown is left running.
                if (millis <= 0) {
                    liveEndNewLiveUi();
                }
            }
        } else {
            //走计划
            handleLiveStatus(live_scene_sn, mInfoModel.getStatus(), scene_sn, live_time, service_time);
        }

    }

    /**
     * The open-live response path for flag 1. A blank linked scene defers to handleStatus, a
     * matching scene maps the status just as onApiLivePreviewInfo does, and a different scene
     * always shows the other-live ending.
     */
    public void handleLiveStatus(String live_scene_sn, String status, String sceneSn, long
            startTime, long serviceTime) {
        if (StringUtils.isBlank(live_scene_sn)) {
            handleStatus(status, sceneSn, startTime, serviceTime);
        } else {
            if (live_scene_sn.equals(sceneSn)) {
                if ("2".equals(status)) {
                    //直播进行中照常进入
                    isJump = "0";
                    liveAwaitUi();
                    jumpLive(sceneSn);
                } else if ("0".equals(status) || "1".equals(status)) {
                    //时间差
                    handleStartTimeAndServiceTime(startTime, serviceTime);
                } else if ("3".equals(status) || "4".equals(status)) {
                    liveEndUi();
                }
            } else {
                //结束
                liveEndNewLiveUi();
            }
        }
    }

    /**
     * Status "2" jumps only when a scene number is present. Statuses outside 0 to 4 change
     * nothing.
     */
    private void handleStatus(String status, String sceneSn, long live_time, long service_time) {
        //同一活动
        if ("2".equals(status) && !StringUtils.isBlank(sceneSn)) {
            isJump = "0";
            liveAwaitUi();
            jumpLive(sceneSn);
        } else if ("0".equals(status) || "1".equals(status)) {
            //时间差
            handleStartTimeAndServiceTime(live_time, service_time);
        } else if ("3".equals(status) || "4".equals(status)) {
            liveEndUi();
        }
    }

    /**
     * Unlike liveState, a gap of exactly 0 falls into the waiting window here instead of sending
     * another open-live request.
     */
    private void handleStartTimeAndServiceTime(long live_time, long service_time) {
        long l = live_time - service_time;
        try {
            // The window is (-600, 0]. For example, l = -30 waits 600000 - 30000 = 570000 ms
            // before showing the ended state.
            if (-600 < l && 0 >= l) {
                liveAwaitUi();
                long time = 600 * 1000 - Math.abs((l * 1000));
                countDownTimer = new CountDownTimer(time, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        liveEndUi();
                    }
                };
                countDownTimer.start();
            } else if (l > 0) {
                liveTimeUi();
                // A positive gap restarts the countdown without scheduling an auto-hide.
                startCountdown(l);
            } else {
                //结束
                liveEndUi();
            }
        } catch (NumberFormatException e) {
            liveAwaitUi();
        }

    }


    /**
     * Cancels the countdown, quits the group, unregisters the IM listener, detaches from the
     * socket manager, destroys the chat helper and clears the image-span cache before opening the
     * live player. Callers set isJump to "0" first, so onDestroy skips this teardown.
     */
    private void jumpLive(String sceneSn) {
        remTime();
        TxImGroupWrapper.getInstance().quitGroup(txGroupID);
        V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListeners);
        socketManager.setConnectListener(null);
        liveMessageRecyclerHelper.destroy();
        ImageSpanCacheInstance.getInstance().clearAll();
        JumpUtil.jumpLivePlayView(mContext, sceneSn, "1",extension_user_key);
    }

    @Override
    public void onApiLiveOpenLiveErro(String msg) {
        // A failed open-live request shows the ended state and the server's message.
        liveEndUi();
        toastMsg(msg);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAliyunVodPlayerView != null) {
            // The player follows the activity's pause and resume so that it does not play in the
            // background.
            mAliyunVodPlayerView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // IM teardown runs here only when no jump has happened; after jumpLive these objects are
        // already released.
        if ("1".equals(isJump)) {
            TxImGroupWrapper.getInstance().quitGroup(txGroupID);
            V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListeners);
            socketManager.setConnectListener(null);
            liveMessageRecyclerHelper.destroy();
            ImageSpanCacheInstance.getInstance().clearAll();

        }
        // The player is destroyed and the field nulled, so onPause and onResume after this skip
        // it.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        // Pending timers and the auto-hide task are cancelled so that none of them touches the
        // views after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (autoHideRunnable !=null){
            autoHideHandler.removeCallbacks(autoHideRunnable);
            autoHideRunnable =null;
        }
    }

    /**
     * Cancels only the countdown timer; any pending auto-hide task is left to onDestroy.
     */
    private void remTime() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Takes seconds and ticks every second. For example, 90 gives a 90000 ms timer, and when it
     * finishes it asks the server to open the live with flag 1.
     */
    private void startCountdown(long  countdownSeconds) {
        // A new timer replaces the field without cancelling an earlier one.
        countDownTimer = new CountDownTimer(countdownSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateCountdownText(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                mPresenter.ApiLiveOpenLive(livePreviewId, 1);
            }
        };
        countDownTimer.start();
    }

    /**
     * Splits the remaining milliseconds into zero-padded parts. For example, 90061000 ms gives 01
     * day, 01 hour, 01 minute and 01 second.
     */
    private void updateCountdownText(long millisUntilFinished) {
        long days = millisUntilFinished / (24 * 60 * 60 * 1000);
        long hours = (millisUntilFinished % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        long minutes = (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000);
        long seconds = (millisUntilFinished % (60 * 1000)) / 1000;
        binding.tvDay.setText(String.format("%02d", days));
        binding.tvHour.setText(String.format("%02d", hours));
        binding.tvMinute.setText(String.format("%02d", minutes));
        binding.tvSecond.setText(String.format("%02d", seconds));
    }


    @Override
    public void onApiLivePreviewSub() {
        // The local flag is set first so that later taps on the button are ignored.
        isSubscribe = "1";
        binding.btSubscribe.setText("已订阅");
        binding.btSubscribe.setGradientColor(
                ContextCompat.getColor(mContext, R.color.transparent28w),
                ContextCompat.getColor(mContext, R.color.transparent28w)
        );
    }


    @Override
    public void apiFollowAnchor() {
        // Swaps the follow button for the followed label.
        binding.txtLiveFollow.setVisibility(View.GONE);
        binding.txtLiveFollowAlready.setVisibility(View.VISIBLE);
    }

    /*****分享*****/
    private void shareLivePreViewDialog() {
        // Does nothing until the preview info has loaded, because every value comes from its share
        // section.
        if (mItemModel == null) {
            return;
        }
        // The same type code 13 is given to the dialog and to the SendShareModel built below.
        ShareDialogFragment fragment = new ShareDialogFragment(mContext, 13);
        Bundle bundle = new Bundle();
        bundle.putString(W_LibsConsts.SHARE_NICKNAME, mItemModel.getShare().getNickname());
        bundle.putString(W_LibsConsts.SHARE_AVATAR, mItemModel.getShare().getAvatar());
        bundle.putString(W_LibsConsts.SHARE_TITLE, mItemModel.getShare().getShare_title());
        bundle.putString(W_LibsConsts.SHARE_LIVE_POS_TITLE, mItemModel.getShare().getShare_poster_title());
        bundle.putString(W_LibsConsts.SHARE_LIVE_TITLE, mItemModel.getShare().getShare_poster_desc());
        bundle.putString(W_LibsConsts.SHARE_DESC, mItemModel.getShare().getShare_desc());
        bundle.putString(W_LibsConsts.SHARE_IMAGER, mItemModel.getShare().getPoster_image());
        bundle.putString(W_LibsConsts.SHARE_URL, mItemModel.getShare().getShare_url());
        bundle.putString(W_LibsConsts.SHARE_QRCODE, mItemModel.getShare().getQrcode());
        bundle.putString(W_LibsConsts.SERVICE_PHONE, servicePhoneNum);
        bundle.putSerializable(W_LibsConsts.SEND_SHAER, new SendShareModel(13,livePreviewId,scene_sn,mItemModel.getShare().getShare_title(),mItemModel.getShare().getPoster_image(),mItemModel.getShare().getShare_url()));
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), fragment.getClass().getName());
    }

    /*******视频 图片 **********/
    private void showVideo(String videoUrl, String image) {
        binding.viewScroll.setVisibility(View.GONE);
        binding.viewVideo.setVisibility(View.VISIBLE);
        initVideoPlay(videoUrl, image);
    }

    private void initVideoPlay(String strUrl, String strVideoCover) {
        UrlSource urlSource = new UrlSource();
        // The URL is wrapped as a UrlSource and handed to the looping player built in initVideo.
        urlSource.setUri(strUrl);
        mAliyunVodPlayerView.setLocalSource(urlSource);
    }

    /**
     * Shows the picture at full screen width, with its height scaled to keep the aspect ratio.
     */
    private void showPicture(String url) {
        binding.viewScroll.setVisibility(View.VISIBLE);
        binding.viewVideo.setVisibility(View.GONE);

        Glide.with(mContext).asBitmap().
                load(url).
                into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int imageWidth = resource.getWidth();
                        int imageHeight = resource.getHeight();
                        ViewGroup.LayoutParams layoutParams = binding.itemLivePic.getLayoutParams();
                        int screenWidth = UIUtil.getScreenWidth(mContext);
                        int imageViewWidth = UIUtil.getScreenWidth(mContext);
                        // The height scales with the width ratio. For example, a 1000 by 500 image
                        // on a 1080-pixel screen gives 500 * 1.08 = 540 pixels.
                        int imageViewHeight = (int) (imageHeight * ((screenWidth + 0.0f) / imageWidth));
                        layoutParams.width = imageViewWidth;
                        layoutParams.height = imageViewHeight;
                        binding.itemLivePic.setLayoutParams(layoutParams);
                        LoadImageApi.getInstance().setPicture(mContext, binding.itemLivePic, url, 0, R.color.white);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                });

    }

    /****头像列表***/
    public void initPraises() {
        // Builds one round avatar per distinct URL in urlHeads. Callers clear the strip first, so
        // it is rebuilt rather than added to.
        if (urlHeads.size() <= 0) {
            return;
        }
//        去重合并
        ArrayList<String> newUrlHeads = new ArrayList<>();
        for (String str : urlHeads) {
            if (!newUrlHeads.contains(str)) {
                newUrlHeads.add(str);
            }
        }
        LayoutInflater mInflater = LayoutInflater.from(this);
        for (int i = 0; i < newUrlHeads.size(); i++) {
            // No views are inflated once the activity is finishing.
            if (!isFinishing()) {
//                不直接挂到父布局，随后手动 addView
                CircleImageView itemLl = (CircleImageView) mInflater.inflate(R.layout.item_praise, binding.pileLayout, false);
                Glide.with(this).load(newUrlHeads.get(i)).into(itemLl);
                binding.pileLayout.addView(itemLl);
            }
        }
    }


    /**
     * Handles one group message by its content type. Messages with a blank type are ignored.
     */
    private void updateUI(LiveMessageModel liveMessageModel) {
        if ("live".contains(liveMessageModel.getMsg_type())) {
            String s = liveMessageModel.getContent().getType();
            if (!StringUtils.isBlank(s)) {
                String senderUserNickname = liveMessageModel.getSender_user_nickname();

                // Masking applies only when anonymity is on, the viewer's role is "0" and the
                // sender's role is "0". For example, "abcd" becomes "a***", "x" becomes "x*", and
                // null becomes "".
                if ("1".equals(anonymousStatus)&&"0".equals(userRole)&&"0".equals(liveMessageModel.getContent().getRole())) {
                    // 匿名时隐藏昵称
                    if (senderUserNickname!=null&&senderUserNickname.length() > 1) {
                        // 截取昵称的前一个字符
                        String firstCharacter = senderUserNickname.substring(0, 1);
                        // 生成后面的星号，数量等于昵称长度减1
                        StringBuilder stars = new StringBuilder();
                        for (int i = 1; i < senderUserNickname.length(); i++) {
                            stars.append("*");
                        }
                        // 拼接前缀和星号部分
                        senderUserNickname = firstCharacter + stars.toString();
                    }else if (senderUserNickname !=null && senderUserNickname.length()==1) {
                        StringBuilder stars = new StringBuilder();
                        stars.append("*");
                        senderUserNickname = senderUserNickname+stars.toString();
                    }else if (senderUserNickname==null){
                        senderUserNickname="";
                    }
                }
                // The possibly masked name is written back onto the model before it reaches the
                // chat list.
                liveMessageModel.setSender_user_nickname(senderUserNickname);

                // Chat text is always shown. Entry and follow notices are shown only when they
                // carry this page's scene number.
                if ("text_message".equals(s)) {
                    socketManager.initReceiveMsg(liveMessageModel);
                } else if ("user_enter_live".equals(s) || "follow_message".equals(s)) {
                    if (scene_sn.equals(liveMessageModel.getContent().getScene_sn())) {
                        socketManager.initReceiveMsg(liveMessageModel);
                    }
                } else if ("extension_user_message".equals(s)) {
                    // An inviter change with a non-empty list replaces the avatar strip; an empty
                    // list leaves it alone.
                    List<LiveInviterUserChangeBean> liveInviterUserChangeBeanList = liveMessageModel.getContent().getUserChangeBeans();
                    if (!liveInviterUserChangeBeanList.isEmpty()) {
                        urlHeads.clear();
                        binding.pileLayout.removeAllViews();
                        for (int i = 0; i < liveInviterUserChangeBeanList.size(); i++) {
                            urlHeads.add(liveInviterUserChangeBeanList.get(i).getUser_avatar());
                        }
                        initPraises();
                    }
                } else if ("visitor_change".equals(s)) {
                    // Updates the visitor count text with the number from the message.
                    binding.tvLivePreviewPeople.setText(liveMessageModel.getContent().getVisitor_num() + "人次");
                } else if ("close_live".equals(s)) {
                    // A close notice ends the page only when it names this preview's scene.
                    if (scene_sn.equals(liveMessageModel.getContent().getScene_sn())) {
                        liveEndUi();
                    }
                } else if ("open_live".equals(s)) {
                    // An open notice asks the server for the live state with flag 0, which
                    // onApiLiveOpenLive handles on the subscription branch.
                    mPresenter.ApiLiveOpenLive(livePreviewId, 0);
                }
            }
        }
    }

    /**
     * 关注状态变化
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeUserFollow(FollowChangeEvent event) {

        // Only events about this page's anchor change the follow state, and both follow buttons
        // are then set from the new status.
        if (event.id.equals(anchorUserId)) {
            followStatus = String.valueOf(event.status);
            binding.txtLiveFollow.setVisibility("1".equals(followStatus) ? View.GONE : View.VISIBLE);
            binding.txtLiveFollowAlready.setVisibility("1".equals(followStatus) ? View.VISIBLE : View.GONE);
        }
    }
}
