/*
 * Runs the viewer side of a live room: it pulls the stream into a render view, shows the group
 * chat, pinned comments, goods cards and purchase banners, and sends chat messages to the room's
 * IM group. initView builds the chat helpers, registers an IM listener and starts a monitor task.
 * initData then asks the presenter for the anchor's live info, and apiAnchorLiveDate uses the
 * reply to join the group, seed the message history and pick the pull URL before starting
 * playback. Group messages that match the group ID and scene_sn go to updateUI, which switches on
 * the content type. The player, mPlayFlag and the static isNetConnect flag are shared by the
 * monitor task, the close paths and onDestroy.
 */
package com.renrevik.video.qdd_video_c.ui.Live.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ImMessageModel;
import com.dallalor.mclibrary.bean.Live.AnchorLiveInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveCreateModel;
import com.dallalor.mclibrary.bean.Live.LivePreviewModel;
import com.dallalor.mclibrary.bean.Live.LiveSceneViewAuthInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveSetInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveSettingBtnListModel;
import com.dallalor.mclibrary.bean.Live.livemessage.LiveMessageModel;
import com.dallalor.mclibrary.bean.LiveInviterUserChangeBean;
import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.dallalor.mclibrary.dialog.CommonPopupWindow;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.network.RetrofitUtil;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.KeyBoardUtils;
import com.dallalor.mclibrary.utils.LocalConfig;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.UIUtil;
import com.dallalor.mclibrary.utils.currency.DensityUtil;
import com.renrevik.video.qdd_video_c.App;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityLiveOpenUnitBinding;
import com.renrevik.video.qdd_video_c.dialog.circle.ApplyCricleDialog;
import com.renrevik.video.qdd_video_c.dialog.share.ShareDialogFragment;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.im.util.ChatUiHelper;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;
import com.renrevik.video.qdd_video_c.im.util.ImSendBodyUtil;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LivePresenter;
import com.renrevik.video.qdd_video_c.ui.Live.adapter.LiveTopMsgAdapter;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LiveMoerDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.PerformanceStatesDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.audience.LiveAudienceDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.flowrate.DataRechargeDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.littleyellowcart.MangerLittleYellowCartDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.livedate.LiveDateDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.liveuserinfo.AudienceUserInfoDialog;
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
import com.renrevik.video.qdd_video_c.ui.video.listplayer.utils.NetWatchdog;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.renrevik.video.qdd_video_c.utils.PublicUtil;
import com.renrevik.video.qdd_video_c.utils.TaskLoader;
import com.renrevik.video.qdd_video_c.view.marqueeffect.view.LooperLayoutManager;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.liteav.base.util.LiteavLog;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.trtc.TRTCCloud;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

// 直播端用户聊天弹幕
public class LiveOpenExternalUnitActivity extends BaseBindingPresenActivity<ActivityLiveOpenUnitBinding, LivePresenter>
        implements LivePresenter.LiveView, LiveMessageSocketManager.ConnectListener {
    /**
     * Holds the pending delayed text update for the arrival banner, so handleNewMessage can cancel
     * the previous one before it posts a new one.
     */
    private Runnable setTextRunnable;

    @Override
    protected LivePresenter createPresenter() {
        return new LivePresenter(this, mContext);
    }

    /**
     * Called by the shared socket manager for each parsed chat message. A message is queued for
     * async span parsing only while the helper's pending-insert list holds maxCacheCount (5) or
     * fewer items. For example, with 5 waiting the message is queued and the list grows to 6; with
     * 6 waiting it is dropped, so bursts thin out instead of piling up.
     */
    @Override
    public void onLiveMessageReceived(LiveMessageModel liveMessageModel) {
        if (liveMessageRecyclerHelper.getWillInsertList().size() <= maxCacheCount) {
            liveMessageRecyclerHelper.prepareAsyncParseSpannable(liveMessageModel);
        }
    }


    /**
     * Result of pinning a chat line from the long-press popup: 1 shows a success toast. Any other
     * value re-requests the anchor info with refresh flag 1, and that path in apiAnchorLiveDate
     * only rebuilds the pinned-comment list.
     */
    @Override
    public void onApiSetLiveChatSelected(int isSclected) {
        if (1 == isSclected) {
            toastMsg("设置成功");
        } else {
            mPresenter.apiAnchorLiveDate(scene_sn, "",1);
        }
    }

    /**
     * Request code checked in onRequestPermissionsResult. mGrantedCount is the tally for one
     * result and is reset to 0 after each one.
     */
    protected static final int REQ_PERMISSION_CODE = 0x1000;
    protected int mGrantedCount = 0;
    private TRTCCloud mTRTCCloud;                   // SDK 核心类
    private static final String TAG = "LivePushCameraActivity";
    /**
     * Null means there is no player. startPlay creates it, and the close, screen-off and
     * network-loss paths set it back to null. While the network is up, the monitor task recreates
     * it whenever it is null.
     */
    private V2TXLivePlayer mLivePlayer;
    /**
     * Stays null until apiAnchorLiveDate finds a pull-URL entry marked selected; the permission
     * callback and the monitor task both play this value.
     */
    private String strPullUrl;
    private NetWatchdog mNetWatchDog; //=网络监听器
    /**
     * Static because the static watchdog listeners write it without an activity reference. The
     * monitor task and the device-monitor dialog read it.
     */
    private static boolean isNetConnect = true; //默认用户网络可用
    /**
     * Circle number from the live settings or a scene_set_circle message; blank hides the
     * join-circle button and blocks its click.
     */
    private String checkCircleNo = "";
    /**
     * Set true only when startLivePlay returns 0. Every stop path checks it before it calls
     * stopPlay.
     */
    private boolean mPlayFlag = false;
    private boolean mMicFlag = true;
    private V2TXLiveDef.V2TXLiveAudioQuality mAudioQuality = V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualityDefault;
    private V2TXLiveDef.V2TXLiveRotation mRotationFlag = V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0;
    private V2TXLiveDef.V2TXLiveMirrorType mMirrorFlag = V2TXLiveDef.V2TXLiveMirrorType.V2TXLiveMirrorTypeAuto;
    private V2TXLiveDef.V2TXLiveVideoResolution mResolutionFlag = V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution640x360;
    /**
     * Toggled by switchCamera and saved to LocalConfig so the choice outlives the screen.
     */
    private boolean mIsFrontCamera = true;      // 是否是前置摄像头
    /**
     * Read from the intent in initView, with "" when blank. It is the key for every presenter
     * call, and incoming messages must carry the same value.
     */
    private String scene_sn;
    /**
     * IM room number from the anchor info. It goes into the JSON of every chat message this screen
     * sends.
     */
    private String liveRoomNo = "";
    private TXDeviceManager mTXDeviceManager;       // SDK 设备管理模块
    private AnchorLiveInfoModel anchorLiveInfoModel;
    /**
     * Status of the goods being explained. "1" shows the normal price and allows the stock and
     * quota labels; any other value shows the struck-through price.
     */
    private String goods_status = "0";
    /**
     * Mute-all state: the silence_all_message handler maps status "2" to "0" and stores any other
     * status as it comes.
     */
    private String forbiddenSpeck = "0";    // 禁言状态
    /**
     * Passed to the live-end page. A close_live message overwrites it, and its value "1" keeps
     * this screen open.
     */
    private String closeType = "1";     // 主播关闭类型
    private LinearLayout mLlEmotion;
    private LinearLayout mLlAdd;


    /**
     * Tencent IM group of the room, empty until the anchor info arrives. While it is empty the IM
     * listener ignores every message, and sends and joins target an empty ID.
     */
    private String txGroupID = "";


    /**
     * App-wide socket manager. This screen registers itself as its connect listener and clears
     * that in onDestroy, so the shared instance drops its reference to a destroyed activity.
     */
    private LiveMessageSocketManager socketManager;
    private LiveMessageRecyclerHelper<LiveMessageModel> liveMessageRecyclerHelper;
    private LiveMessageTextViewHelper liveMessageTextViewHelper;
    private int messageCountInOneSecond = 0;
    /**
     * Back-pressure limit on pending parsed messages, checked in onLiveMessageReceived.
     */
    private int maxCacheCount = 5;
    /**
     * Interval in milliseconds handed to the recycler helper for batching list refreshes.
     */
    private long refreshDuration = 600L;


    /**
     * Chat list adapter. It is backed by the recycler helper's own list, so removals such as
     * message revokes act on that shared list.
     */
    private LiveMessageAdapter mLiveMessageAdapter = null;
    private LiveTopMsgAdapter mTopMsgAdapter = null;

    /**
     * 用户头像数据列表
     **/
    private ArrayList<String> urls = new ArrayList<>();
    /**
     * Id returned by TaskLoader.postTask, used in onDestroy to stop the temperature and network
     * task.
     */
    long indexTaskId = 0;//任务ID
    /**
     * Set by the two orientation buttons; onConfigurationChanged reads the actual configuration
     * instead.
     */
    private boolean isLandscape = false;//是否是横屏
    /**
     * 1 after a screen-off broadcast and 0 after the user unlocks, written by ScreenReceiver.
     */
    private int screenLock = 0;

    /**
     * Order matters here. scene_sn is read before any listener can use it, the recycler and text
     * helpers are built before initLiveMessageUI uses them, and the IM listener is registered
     * before the anchor info sets txGroupID.
     */
    @Override
    protected void initView() {
        setStatusBar();
        // Normalising blank to "" keeps the later equals and isEmpty checks on scene_sn from
        // meeting null.
        scene_sn = StringUtils.isBlank(getIntent().getStringExtra("scene_sn"))?"":getIntent().getStringExtra("scene_sn");
        mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
        mTXDeviceManager = mTRTCCloud.getDeviceManager();
        initViewUi();

        initLiveMessageTextViewHelper();
        initLiveMessageUI();
        initChatUi();
        // Registered this early, the listener still drops every message until apiAnchorLiveDate
        // fills txGroupID, because of its empty-group check.
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener);
        initListener();
        showTopMsg();

        // 新建一个NetWatchdog实例
        mNetWatchDog = new NetWatchdog(this);
        // 增加监听器
        mNetWatchDog.setNetChangeListener(new MyNetChangeListener(this));
        mNetWatchDog.setNetConnectedListener(new MyNetConnectedListener(this));
        // 每隔5秒检测摄氏温度的一个方法
        indexTaskId = TaskLoader.postTask(300, 5000, "温度、网络监控", new TaskLoader.TaskRunner() {
            @Override
            public void run() {
                LogUtils.i("温度、网络监控....");
                // Stored in the field so the device-monitor dialog can use the same reading; it
                // stays 0.0 until the first run.
                temperature = PublicUtil.getTemperatureDouble();
                runOnUiThread(() -> {
                    LogUtils.i("wendu11===:" + temperature);
                    getBinding().tvLiveHeart.setText(temperature + "℃");
                    // Strictly above 52 counts as hot: 52.0 keeps the white text and normal icon,
                    // while 52.1 turns the text red and swaps in the hot icon. The device-monitor
                    // dialog uses the same threshold.
                    if (temperature > 52) {
                        getBinding().tvLiveHeart.setTextColor(getResources().getColor(R.color.red_E95D52));
                        getBinding().imgLiveTemperature.setImageDrawable(getResources().getDrawable(R.mipmap.live_temperature_hot_icon));
                    } else {
                        getBinding().tvLiveHeart.setTextColor(getResources().getColor(R.color.white));
                        getBinding().imgLiveTemperature.setImageDrawable(getResources().getDrawable(R.mipmap.live_temperature_icon));
                    }

                    // When the network is down, playback is stopped if it had started and the
                    // player is dropped. On the next run with the network back, the null player
                    // makes startPlay build a fresh one from strPullUrl. For example, with the
                    // network lost at one tick and back at the next, playback restarts about five
                    // seconds later.
                    if (!isNetConnect) {
                        getBinding().imgLiveWlan.setImageDrawable(getResources().getDrawable(R.mipmap.abnormal_net));
                        if (mLivePlayer != null) {
                            if (mPlayFlag) {
                                mLivePlayer.stopPlay();
                            }
                            mLivePlayer = null;
                        }
                    } else {
                        getBinding().imgLiveWlan.setImageDrawable(getResources().getDrawable(R.mipmap.live_wlan_icon));
                        // Any path that nulls the player while this activity is alive, the
                        // screen-off receiver included, leads the next run to start playback again
                        // if the network is up.
                        if (mLivePlayer == null) {
                            startPlay(strPullUrl);
                        }
                    }
                });
            }
        });
    }

    /**
     * Looks up the emoji and add panels by id; initChatUi needs both, so this must run first.
     */
    private void initViewUi() {
        mLlEmotion = (LinearLayout) findViewById(R.id.rlEmotion);
        mLlAdd = (LinearLayout) findViewById(R.id.llAdd);
    }

    /**
     * Uses the application's shared socket manager rather than a new one and routes its callbacks
     * here. The text helper gets one image-span strategy and two text-span strategies, added as
     * name then message; it uses them to build each chat line's spannable.
     */
    private void initLiveMessageTextViewHelper() {
        socketManager = App.getInstance().getSocketManager();
        socketManager.setConnectListener(this);
        liveMessageRecyclerHelper = new LiveMessageRecyclerHelper<LiveMessageModel>(this);
        liveMessageTextViewHelper = new LiveMessageTextViewHelper(this);
        liveMessageTextViewHelper.setImageSpanStrategyList(new ArrayList<>());
        liveMessageTextViewHelper.getImageSpanStrategyList().add(new LiveMessageImageSpanTitleStrategy());
        liveMessageTextViewHelper.setTextSpanStrategyList(new ArrayList<>());
        liveMessageTextViewHelper.getTextSpanStrategyList().add(new LiveMessageTextSpanNameStrategy());
        liveMessageTextViewHelper.getTextSpanStrategyList().add(new LiveMessageTextSpanMessageStrategy());
    }

    /**
     * Wires the chat RecyclerView, its adapter and the recycler helper together, and installs the
     * send button handler.
     */
    private void initLiveMessageUI() {
        liveMessageRecyclerHelper.setDiffRefreshDuration(refreshDuration);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvRoadChatAll.setLayoutManager(linearLayoutManager);
        getBinding().rvRoadChatAll.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds a 5 dp gap below every chat row.
                outRect.bottom = dp(5);
            }
        });
        //注意此处传入adapter为得到的LiveMessageRecyclerHelper里面的全量数据
        mLiveMessageAdapter = new LiveMessageAdapter(this, liveMessageRecyclerHelper.getList());
        getBinding().rvRoadChatAll.setAdapter(mLiveMessageAdapter);
        mLiveMessageAdapter.setOnItemClickListener(new LiveMessageAdapter.OnItemClickListener() {

            // A long press while the soft keyboard is showing only hides the keyboard. Otherwise
            // the position is bounds-checked and only text_message items open the pin/revoke
            // popup.
            @Override
            public void onItemLongClick(View mView, int postion) {
                if (KeyBoardUtils.isSHowKeyboard(mContext, mView)) {
                    KeyBoardUtils.hideSoftInputMethod(LiveOpenExternalUnitActivity.this);
                } else {
                    if (postion >= 0 && postion < mLiveMessageAdapter.getMessageList().size()) {
                        LiveMessageModel liveMessageModel = mLiveMessageAdapter.getMessageList().get(postion);
                        if ("text_message".equals(liveMessageModel.getContent().getType())) {
                            showPopupWindow(mView, liveMessageModel, postion);
                        }
                    }
                }
            }

            @Override
            public void onNickNameClick(int postion) {
                AudienceUserInfoDialog mAudienceUserInfoDialog = new AudienceUserInfoDialog(mContext);
                Bundle bundle = new Bundle();
                bundle.putString("scene_sn", scene_sn);
                bundle.putString("userKey", mLiveMessageAdapter.getMessageList().get(postion).getSender_key());
                mAudienceUserInfoDialog.setArguments(bundle);
                mAudienceUserInfoDialog.show(getSupportFragmentManager(), mAudienceUserInfoDialog.getClass().getName());

                Log.i("wqcs===>", mLiveMessageAdapter.getMessageList().get(postion).getSender_user_nickname());

            }
        });
        //填充新的可持续的数据
        mLiveMessageAdapter.setOnItemViewAttachedListener(position -> liveMessageRecyclerHelper.onAdapterItemViewAttached(position));
        // The helper needs the RecyclerView to scroll and insert, and the tips view to show its
        // unread count.
        liveMessageRecyclerHelper.setRecyclerView(getBinding().rvRoadChatAll);
        liveMessageRecyclerHelper.setUnreadTipsView(getBinding().tvLiveNewMsg);
        liveMessageRecyclerHelper.setMessageRecyclerHelperListener(new LiveMessageRecyclerHelper.LiveMessageRecyclerHelperListener<LiveMessageModel>() {
            @Override
            public void unreadMessageCountUpdate(int unreadMessageCount) {
                // Renders the count as text, e.g. 3 becomes "3条新消息".
                getBinding().tvLiveNewMsg.setText(unreadMessageCount + "条新消息");
            }

            @Override
            public void asyncParseSpannableString(LiveMessageModel liveMessageModel) {
                // Called through prepareAsyncParseSpannable. It builds the row's styled text with
                // the strategies set up in initLiveMessageTextViewHelper and caches it on the
                // model.
                liveMessageModel.setSpannableString(liveMessageTextViewHelper.displaySpannableString(liveMessageModel));
            }
        });
        // Tapping the unread tip hides it and jumps to the newest message.
        getBinding().tvLiveNewMsg.setOnClickListener(view -> {
            view.setVisibility(View.GONE);
            liveMessageRecyclerHelper.scrollToBottom();
        });

        // An empty input only shows a toast. Otherwise the text is wrapped in JSON with the user
        // key, IM room number, scene_sn, type "3" and the anchor nickname, then sent as a group
        // custom message to txGroupID.
        getBinding().btnLiveSend.setOnClickListener(view -> {
            String msg = getBinding().etLiveInput.getText().toString();
            if (msg.length() <= 0) {
                IMBaseUtil.showToast(this, "消息不能为空");
                return;
            }
            // senderUserNickname is null until the anchor info has loaded, so a message sent
            // earlier carries no nickname.
            String strSendJson = ImSendBodyUtil.getInputParaLive(IMBaseUtil.getInstance().USER_KEY, liveRoomNo, msg,
                    "", scene_sn, "3", senderUserNickname);
            LogUtils.i("strSendJsonLive====:" + strSendJson);
            TxImSendWrapper.getInstance().sendGroupCustomMessage(txGroupID, strSendJson, new TxImSendCallBack() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    // On success the same JSON is parsed back into a model and handed to the
                    // socket manager, so the sender's own line appears in the list; the input is
                    // then cleared.
                    LiveMessageModel mLiveMessageBaseModel = new Gson().fromJson(strSendJson, LiveMessageModel.class);
                    socketManager.initSendMsg(mLiveMessageBaseModel);
                    liveMessageRecyclerHelper.scrollToBottom();
                    getBinding().etLiveInput.setText("");
                    connectCount = 0;
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // connectCount counts send failures in a row. Failures 1 to 3 toast through
                    // toastMsg and the fourth onward through ToastUtils.showShort. A success or
                    // onStop resets it.
                    connectCount++;
                    if (connectCount > 3) {
                        ToastUtils.showShort(errorMsg);
                    } else {
                        toastMsg(errorMsg);
                    }
                }
            });

        });
    }


    /**
     * 构建置顶菜单
     */
    private CommonPopupWindow popTopMsg;
    /**
     * popTopMsg is a field because the click lambdas created inside the builder dismiss it. The
     * three actions are pin (answered in onApiSetLiveChatSelected), revoke with flag "0" and
     * revoke-and-mute with flag "1", each keyed by the row's sender key and msg_id.
     */
    private void showPopupWindow(View anchorView, LiveMessageModel itemModel, int postion) {
        popTopMsg = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.pop_item_top_msg)
                .setAnimationStyle(R.style.pop_anim)
                .setViewOnclickListener((view, layoutResId) -> {
                    TextView textvieMsg = (TextView) view.findViewById(R.id.item_text);
                    TextView txtRevocation = (TextView) view.findViewById(R.id.item_revocation);
                    TextView txtRevocationMute = (TextView) view.findViewById(R.id.item_revocation_mute);
                    textvieMsg.setOnClickListener(v -> {
                        mPresenter.apiSetLiveChatSelected(scene_sn, itemModel.getSender_key(),
                                itemModel.getSender_user_nickname(), itemModel.getContent().getMsg(), itemModel.getMsg_id());
                        popTopMsg.dismiss();
                    });
                    txtRevocation.setOnClickListener(v -> {
                        mPresenter.onApiLiveMsgRevoke(scene_sn, itemModel.getSender_key(), "0", itemModel.getMsg_id(), postion);
                        popTopMsg.dismiss();
                    });
                    txtRevocationMute.setOnClickListener(v -> {
                        mPresenter.onApiLiveMsgRevoke(scene_sn, itemModel.getSender_key(), "1", itemModel.getMsg_id(), postion);
                        popTopMsg.dismiss();
                    });
                })
                .setOutsideTouchable(true)
                .create();
        // Shown relative to the chat container and the pressed row.
        popTopMsg.showUp(getBinding().llRoadVideoChat, anchorView);
    }


    private void initChatUi() {
        // Binds the content area, input, send, emoji, add and audio views into one ChatUiHelper,
        // which manages the keyboard and bottom panels.
        ChatUiHelper mUiHelper = ChatUiHelper.with(this);
        mUiHelper.bindContentLayout(getBinding().llContent)
                .bindttToSendButton(getBinding().btnLiveSend)
                .bindRoadEditText(getBinding().etLiveInput)
                .bindBottomLayout(getBinding().bottomLayout)
                .bindEmojiLayout(mLlEmotion)
                .bindAddLayout(mLlAdd)
                .bindToAddButton(getBinding().ivAdd)
                .bindAudioBtn(getBinding().btnAudio)
                .bindAudioIv(getBinding().ivAudio)
                .bindToEmojiLiveButton(getBinding().ivLiveInputEmote)
                .bindEmojiData();
        getBinding().nsvContent.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom < oldBottom) {
                getBinding().nsvContent.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
        // Touching the content area collapses the bottom panel and keyboard and resets the emoji
        // icon. Returning false lets the scroll view still receive the touch.
        getBinding().nsvContent.setOnTouchListener((v, event) -> {
            mUiHelper.hideBottomLayout(false);
            mUiHelper.hideSoftInput();
            getBinding().ivLiveInputEmote.setImageResource(R.mipmap.emote_icon);
            return false;
        });
        getBinding().etLiveInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                getBinding().etLiveInput.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 100L);
            }
        });
    }

    /**
     * Consecutive send-failure counter used by the send callback.
     */
    private int connectCount = 0;
    private void initListener() {
        // Tapping the content area hides the soft keyboard if it is showing.
        getBinding().llContent.setOnClickListener(v -> {
            if (KeyBoardUtils.isSHowKeyboard(mContext, getBinding().llContent)) {
                KeyBoardUtils.hideSoftInputMethod(LiveOpenExternalUnitActivity.this);
            }
        });

        getBinding().ivJoinCircle.setOnClickListener(v -> {
            // The presenter answers in onApiGetLiveInfo, which decides between a verified
            // application and a direct join.
            if (!StringUtils.isBlanks(checkCircleNo)) {
                mPresenter.onApiGetLiveInfo(scene_sn, checkCircleNo);
            } else {
                toastMsg("数据异常,请稍后再试...");
            }
        });

        getBinding().btLiveDate.setOnClickListener(v -> {
            LiveDateDialog mLiveDateDialog = new LiveDateDialog(mContext);
            Bundle bundle = new Bundle();
            bundle.putString("scene_sn", scene_sn);
            mLiveDateDialog.setArguments(bundle);
            mLiveDateDialog.show(getSupportFragmentManager(), mLiveDateDialog.getClass().getName());
        });
        //开启麦克风
        getBinding().imgLiveMic.setOnClickListener(view -> {
            // Toggles isStartMicrophone between "1" and "0" and pauses or resumes the player's
            // audio. With no player, only the flag and icon change.
            if ("1".equals(isStartMicrophone)) {
                isStartMicrophone = "0";
                if (mLivePlayer != null) {
                    mLivePlayer.pauseAudio();
                }
                getBinding().imgLiveMic.setBackgroundResource(R.mipmap.live_mic_close_icon);
            } else {
                isStartMicrophone = "1";
                if (mLivePlayer != null) {
                    mLivePlayer.resumeAudio();
                }
                getBinding().imgLiveMic.setBackgroundResource(R.mipmap.live_mic_icon);
            }
        });
        // Both dialog choices send a close request and stop playback: the first ("离开一会") sends
        // type "2" and the second ("关闭直播") type "1". The presenter's answer arrives in
        // apiLiveClose, which finishes the screen.
        getBinding().imgLivePreviewClose.setOnClickListener(view -> DialogUtils.showCloseIvDialog(mContext, "请操作关闭类型", "离开一会", "关闭直播",
                view1 -> {
            mPresenter.ApiLiveCloseDate(LiveOpenExternalUnitActivity.this, scene_sn, "2");
            DialogUtils.dismissDialog(LiveOpenExternalUnitActivity.this);
            if (mLivePlayer != null) {
                mLivePlayer.stopPlay();
            }
        }, view1 -> {
            mPresenter.ApiLiveCloseDate(LiveOpenExternalUnitActivity.this, scene_sn, "1");
            DialogUtils.dismissDialog(LiveOpenExternalUnitActivity.this);
            if (mLivePlayer != null) {
                mLivePlayer.stopPlay();
            }
        }));


        getBinding().llLivePreviewPeople.setOnClickListener(view -> {
            // The audience dialog needs is_yp from the anchor info, so taps before it loads are
            // ignored.
            if(null == anchorLiveInfoModel){
                return;
            }
            LiveAudienceDialog mLiveAudienceDialog = new LiveAudienceDialog(LiveOpenExternalUnitActivity.this,
                    anchorLiveInfoModel.getIs_yp(), scene_sn, "1", "1", "3", "0", "");
            mLiveAudienceDialog.show(getSupportFragmentManager(), mLiveAudienceDialog.getClass().getName());
        });

        getBinding().llLiveDeviceMonitor.setOnClickListener(view -> {
            PerformanceStatesDialog mPerformanceStatesDialog = new PerformanceStatesDialog(mContext);
            Bundle bundle = new Bundle();
            // Hands the dialog the latest monitor readings: the temperature is normal at 52 or
            // below, and the network flag is the shared isNetConnect.
            bundle.putBoolean("isNormalTemp", temperature > 52 ? false : true);
            bundle.putBoolean("isNormalNet", isNetConnect);
            mPerformanceStatesDialog.setArguments(bundle);
            mPerformanceStatesDialog.show(getSupportFragmentManager(),
                    mPerformanceStatesDialog.getClass().getName());
        });

        getBinding().llLiveGoodsExplain.setOnClickListener(view -> {
        });

        getBinding().slLiveGoodsExplain.setOnClickListener(view -> {
        });

        getBinding().imgLiveBuy.setOnClickListener(view -> {
            // Opens the goods-cart management dialog for this scene.
            MangerLittleYellowCartDialog mMangerLittleYellowCartDialog = new MangerLittleYellowCartDialog(LiveOpenExternalUnitActivity.this, "1", scene_sn, "1");
            mMangerLittleYellowCartDialog.show(getSupportFragmentManager(), mMangerLittleYellowCartDialog.getClass().getName());
        });

        getBinding().imgLiveShare.setOnClickListener(view -> {
            // Every share field comes from the anchor info's share bean, so taps before it loads
            // do nothing. The type 12 is passed both to the dialog and to the SendShareModel.
            if(null == anchorLiveInfoModel){
                return;
            }
            ShareDialogFragment mShareDialogFragment = new ShareDialogFragment(mContext, 12);
            Bundle bundle = new Bundle();
            bundle.putString(W_LibsConsts.SHARE_NICKNAME, anchorLiveInfoModel.getShare().getNickname());       // 昵称
            bundle.putString(W_LibsConsts.SHARE_AVATAR, anchorLiveInfoModel.getShare().getAvatar());      // 用户头像
            bundle.putString(W_LibsConsts.SHARE_TITLE, anchorLiveInfoModel.getShare().getTitle());         // 视频标题
            bundle.putString(W_LibsConsts.SHARE_DESC, anchorLiveInfoModel.getShare().getSub_title());          // 视频描述
            bundle.putString(W_LibsConsts.SHARE_LIVE_TITLE, anchorLiveInfoModel.getShare().getPoster_desc());    // 视频主题
            bundle.putString(W_LibsConsts.SHARE_IMAGER, anchorLiveInfoModel.getShare().getImage());      // 分享封面图
            bundle.putString(W_LibsConsts.SHARE_URL, anchorLiveInfoModel.getShare().getUrl());         // 分享URL
            bundle.putString(W_LibsConsts.SHARE_QRCODE, anchorLiveInfoModel.getShare().getQrcode());        // 视频二维码
            bundle.putString(W_LibsConsts.SERVICE_PHONE, servicePhoneNum);   // 客服电话
            SendShareModel sendShareModel = new SendShareModel(12, scene_sn, "", anchorLiveInfoModel.getShare().getTitle(),
                    anchorLiveInfoModel.getShare().getImage(), anchorLiveInfoModel.getShare().getUrl());
            bundle.putSerializable(W_LibsConsts.SEND_SHAER, sendShareModel);
            mShareDialogFragment.setArguments(bundle);
            mShareDialogFragment.show(getSupportFragmentManager(), mShareDialogFragment.getClass().getName());
        });

        // 更多
        getBinding().imgLiveMore.setOnClickListener(view -> {
            LiveMoerDialog mLiveMoerDialog = new LiveMoerDialog(LiveOpenExternalUnitActivity.this);
            Bundle bundle = new Bundle();
            bundle.putString("userIdentity","1");
            bundle.putString("scene_sn",scene_sn);
            bundle.putString("checkCircleNo",checkCircleNo);
            mLiveMoerDialog.setArguments(bundle);
            mLiveMoerDialog.show(getSupportFragmentManager(), mLiveMoerDialog.getClass().getName());
            // The listener is attached after show; it receives the dialog's actions through
            // LiveOpenExternalUnitActivityMoerListener.
            mLiveMoerDialog.setLiveMoerListener(new LiveOpenExternalUnitActivityMoerListener(LiveOpenExternalUnitActivity.this));
        });

        // Only the orientation is requested here; the layout for each orientation is applied in
        // onConfigurationChanged.
        getBinding().imgLiveScreen.setOnClickListener(view -> {
            //默认是竖屏，横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            isLandscape = true;
        });


        getBinding().imgLiveScreenBottom.setOnClickListener(view -> {
            //设置为竖屏幕
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isLandscape = false;
        });

    }

    /**
     * 获取头像
     */
    public void initPraises() {
        // An empty list returns early without clearing pileLayout; the callers clear it themselves
        // before refilling urls.
        if (urls.size() <= 0) {
            return;
        }
        // 去除重复的头像
        ArrayList<String> temp = new ArrayList<>();
        // Drops repeats and keeps first-seen order, e.g. [a, b, a] becomes [a, b]. Each remaining
        // URL becomes one inflated avatar appended to pileLayout.
        for (String url : urls) {
            if (!temp.contains(url)) {
                temp.add(url);
            }
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < temp.size(); i++) {
            // Skips inflating and loading while the activity is finishing, so Glide is not started
            // against a closing screen.
            if (!isFinishing()) {
                CircleImageView circleImageView = (CircleImageView) inflater.inflate(R.layout.item_praise, getBinding().pileLayout, false);
                Glide.with(this).load(temp.get(i)).into(circleImageView);
                getBinding().pileLayout.addView(circleImageView);
            }
        }
    }


    /**
     * The pinned-comment list scrolls in a loop. Tapping an item's child unpins it by its key
     * through apiSetLiveChatUnSelected.
     */
    private void showTopMsg() {
        mTopMsgAdapter = new LiveTopMsgAdapter(mContext);
        LooperLayoutManager mLinearLayoutManagerNotice = new LooperLayoutManager();
        mLinearLayoutManagerNotice.setLooperEnable(true);
        getBinding().rvMsgTop.setLayoutManager(mLinearLayoutManagerNotice);
        getBinding().rvMsgTop.setAdapter(mTopMsgAdapter);
        getBinding().rvMsgTop.setLayoutManager(mLinearLayoutManagerNotice);
        mTopMsgAdapter.setOnItemChildClickListener((adapter, view, position) ->
                mPresenter
                        .apiSetLiveChatUnSelected(scene_sn, mTopMsgAdapter.getData().get(position).getKey()));
    }




    private void setTopMsgDate(List<AnchorLiveInfoModel.TopCommentBean> mTopMsgList) {
        // An empty list hides the strip. Otherwise it sets role "3", loads the data and starts the
        // loop scroll; onStop stops it and only this method starts it again.
        if (mTopMsgList.isEmpty()) {
            getBinding().rvMsgTop.setVisibility(View.GONE);
        } else {
            getBinding().rvMsgTop.setVisibility(View.VISIBLE);
            mTopMsgAdapter.setUserRoal("3");
            mTopMsgAdapter.setNewData(mTopMsgList);
            getBinding().rvMsgTop.start();
        }
    }

    private Handler handler = new Handler();
    /**
     * Shows the one-line arrival banner for enter, follow and like events, and ignores a blank
     * nickname. The role icon changes at once, the text 500 ms later and the banner hides 2000 ms
     * after the latest call. For example, events at 0 and 300 ms cancel the first text, show the
     * second at 800 ms and hide at 2300 ms.
     */
    private void handleNewMessage(String senderUserNickname, String message, String mRole) {
        if (StringUtils.isBlank(senderUserNickname)) {
            return;
        }
        getBinding().tvComesMsg.setVisibility(View.VISIBLE);
        setUserRoleIcon(mRole);

        final SpannableStringBuilder formattedMessage = buildColoredMessage(senderUserNickname, message);

        // Cancelling the older pending text means a quick burst shows only its newest message.
        if (null != setTextRunnable) {
            handler.removeCallbacks(setTextRunnable);
        }

        setTextRunnable = () -> {
            getBinding().tvComesMsg.setText(formattedMessage);
            getBinding().tvComesMsg.setVisibility(View.VISIBLE);
        };
        handler.postDelayed(setTextRunnable, 500);
        resetHideMessageDelay();


    }

    private void setUserRoleIcon(String mRole) {
        // mRole must not be null, since a switch on a null String throws NullPointerException.
        // Roles "1", "2" and "3" get their icons and any other value clears the drawable.
        Drawable drawable = null;
        switch (mRole) {
            case "1":
                drawable = getResources().getDrawable(R.mipmap.live_chat_manage_icon);
                break;
            case "2":
                drawable = getResources().getDrawable(R.mipmap.live_chat_deputy_icon);
                break;
            case "3":
                drawable = getResources().getDrawable(R.mipmap.live_chat_anchor_icon);
                break;
            default:
                // 其他角色不显示图标
                getBinding().tvComesMsg.setCompoundDrawables(null, null, null, null);
                return;
        }
        // 确保 drawable 不是 null
        if (drawable != null) {
            // setCompoundDrawables uses the drawable's existing bounds, so without setBounds the
            // icon would draw at zero size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            getBinding().tvComesMsg.setCompoundDrawables(drawable, null, null, null);
        } else {
            // 如果 drawable 是 null，记录错误并清除任何先前设置的 drawable
            Log.e("handleNewMessage", "Failed to get drawable resource for user role: " + mRole);
            getBinding().tvComesMsg.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Colours the nickname with one span and the text after a single space white. For example,
     * "Ann" and "hi" give "Ann hi" with 0–3 in the nickname colour and 4–6 white.
     */
    private SpannableStringBuilder buildColoredMessage(String senderUserNickname, String message) {
        SpannableStringBuilder formattedMessage = new SpannableStringBuilder();
        int senderUserNicknameLength = senderUserNickname.length();
        formattedMessage.append(senderUserNickname);
        formattedMessage.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE0BC96")), 0, senderUserNicknameLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        formattedMessage.append(" ");
        formattedMessage.append(message);
        formattedMessage.setSpan(new ForegroundColorSpan(Color.WHITE), senderUserNicknameLength + 1, formattedMessage.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return formattedMessage;
    }



    private Handler handlerComeMSg = new Handler();
    /**
     * The hide timer restarts on every new banner message, so the banner stays up until 2 s after
     * the last one.
     */
    private Runnable hideMessageRunnable = () -> getBinding().tvComesMsg.setVisibility(View.GONE);
    private void resetHideMessageDelay() {
        handlerComeMSg.removeCallbacks(hideMessageRunnable);
        handlerComeMSg.postDelayed(hideMessageRunnable, 2000);
    }



    // 横幅通知
    private Handler handlerHotMsg = new Handler();
    /**
     * Hides the goods "fire" banner; onMessageReceived posts it and cancelHideView and onDestroy
     * remove it.
     */
    private Runnable hideViewRunnable = new Runnable() {
        @Override
        public void run() {
            getBinding().viewGoodsFire.setVisibility(View.GONE);
        }
    };

    /**
     * Shows the click number on the fire banner for 3 s. Any pending hide is cancelled first, so
     * an earlier timer cannot cut a new banner short.
     */
    private void onMessageReceived(String clickNum) {
        cancelHideView();
        getBinding().viewGoodsFire.setVisibility(View.VISIBLE);
        getBinding().tvFireNum.setText(clickNum);
        handlerHotMsg.postDelayed(hideViewRunnable, 3000);
    }

    private void cancelHideView() {
        handlerHotMsg.removeCallbacks(hideViewRunnable);
    }

    /**
     * 商品购买通知
     */
    private void showHotSale(RelativeLayout rl_loc, int iconIndex, String soldName, String strMsg) {
        // Inflates one purchase notice into rl_loc and slides its text row left in two steps: 2 s
        // decelerating from 0 to -1.5×width, then 1 s to -5×width. The view is then removed from
        // rlLiveGoodsHot, the container the only caller passes. For example, a 200 px row goes to
        // -300 and then -1000.
        rl_loc.setVisibility(View.VISIBLE);
        View root = LayoutInflater.from(this).inflate(R.layout.item_live_hot_fire, null);
        LinearLayout tv_ll_text = (LinearLayout) root.findViewById(R.id.tv_ll_text);
        TextView tv_name = (TextView) root.findViewById(R.id.tv_name);
        TextView tv_des = (TextView) root.findViewById(R.id.tv_des);
        tv_name.setText(soldName);
        tv_des.setText(strMsg);
        rl_loc.addView(root);
        // The row has not been laid out yet, so it is measured with UNSPECIFIED specs to get its
        // natural width and height for the animation distances.
        tv_ll_text.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = tv_ll_text.getMeasuredWidth();
        int height = tv_ll_text.getMeasuredHeight();
        TranslateAnimation TranslateAnimation = new TranslateAnimation(0f, -width * 1.5f, 0f, 0f);
        TranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chained from the end of the first slide, so the second slide starts from where
                // the first left off.
                TranslateAnimation TranslateAnimation = new TranslateAnimation(-width * 1.5f, -width * 5, 0f, 0f);
                TranslateAnimation.setDuration(1000);
                tv_ll_text.startAnimation(TranslateAnimation);
                TranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        getBinding().rlLiveGoodsHot.removeView(root);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        DecelerateInterpolator interpolator1 = new DecelerateInterpolator();
        TranslateAnimation.setDuration(2000);
        TranslateAnimation.setInterpolator(interpolator1);
        tv_ll_text.startAnimation(TranslateAnimation);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The orientation is read from the current resources. Portrait sets the chat panel to 320
        // dp high and sizes the player by screenType; landscape makes the player full screen and
        // shrinks the chat and input to a 250 dp wide overlay.
        Configuration cfg = getResources().getConfiguration();
        if (cfg.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getBinding().imgLiveScreenBottom.setVisibility(View.GONE);
            //竖屏
            LinearLayout tvChatAll = (LinearLayout) findViewById(R.id.ll_road_video_chat);
            ViewGroup.LayoutParams layoutParams = tvChatAll.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(this, 320);
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            tvChatAll.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams1 = getBinding().playTxCloudView.getLayoutParams();
            // The margin and size changes apply only when the player's parent is a RelativeLayout;
            // other layout params are left untouched.
            if (layoutParams1 instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams1;
                ViewGroup.LayoutParams layoutParams2 = getBinding().imgLiveScreen.getLayoutParams();
                // Source screen type "2" gets a 227 dp video strip 90 dp from the top, with the
                // full-screen button shown. Any other type fills the screen and hides the button.
                if ("2".equals(screenType)) {
                    getBinding().imgLiveScreen.setVisibility(View.VISIBLE);
                    params.topMargin = DensityUtil.dp2px(this, 90);
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = DensityUtil.dp2px(this, 227);
                    getBinding().playTxCloudView.setLayoutParams(params);
                }else {
                    getBinding().imgLiveScreen.setVisibility(View.GONE);
                    params.topMargin = DensityUtil.dp2px(this, 0);
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    getBinding().playTxCloudView.setLayoutParams(params);
                }

                if(null!=mLivePlayer){
                    // Portrait uses Fill so the frame covers the view; landscape below switches to
                    // Fit.
                    mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
                }


                if(layoutParams2 instanceof RelativeLayout.LayoutParams){
                    RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) layoutParams2;
                    // Places the 30×30 dp full-screen button 280 dp from the top, just under the
                    // 90+227 dp video strip.
                    params1.topMargin = DensityUtil.dp2px(this, 280);
                    params1.width = DensityUtil.dp2px(this, 30);
                    params1.height = DensityUtil.dp2px(this, 30);
                    getBinding().imgLiveScreen.setLayoutParams(params1);
                }



            }

        } else if (cfg.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getBinding().imgLiveScreen.setVisibility(View.GONE);
            getBinding().imgLiveScreenBottom.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams1 = getBinding().playTxCloudView.getLayoutParams();
            if (layoutParams1 instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams1;
                params.topMargin = DensityUtil.dp2px(this, 0);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                getBinding().playTxCloudView.setLayoutParams(params);
            }

            // Landscape shrinks the chat overlay to 250×160 dp with a 10 dp top margin and narrows
            // the input row to the same 250 dp.
            ViewGroup.LayoutParams layoutParams2 = getBinding().llRoadVideoChat.getLayoutParams();
            if (layoutParams2 instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams2;
                params.topMargin = DensityUtil.dp2px(this, 10);
                params.width = DensityUtil.dp2px(this, 250);
                params.height = DensityUtil.dp2px(this, 160);
                getBinding().llRoadVideoChat.setLayoutParams(params);
            }

            LinearLayout llBottomLiveInput = (LinearLayout) findViewById(R.id.ll_live_input_normal);
            ViewGroup.LayoutParams layoutParams = llBottomLiveInput.getLayoutParams();
            layoutParams.width = DensityUtil.dp2px(this, 250);
            llBottomLiveInput.setLayoutParams(layoutParams);

            if(null!=mLivePlayer){
                mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit);
            }
        }
    }


    /**
     * Flips the camera flag, saves it under "is_live_camera_type" and tells the TRTC device
     * manager to switch.
     */
    protected void switchCamera() {
        if (mIsFrontCamera) {
            mIsFrontCamera = false;
        } else {
            mIsFrontCamera = true;
        }
        LocalConfig.getInstance().saveBoolean("is_live_camera_type", mIsFrontCamera);
        mTXDeviceManager.switchCamera(mIsFrontCamera);
    }


    /**
     * Reuses the existing player or builds one, binds the render view and replaces the observer on
     * each call, then starts pulling playURL. Only a 0 result marks playback as started.
     */
    private void startPlay(String playURL) {
        if (mLivePlayer == null) {
            mLivePlayer = new V2TXLivePlayerImpl(this);
            LiteavLog.e("------------LiveOpen", " new V2TXLivePlayerImpl ");
        }
        mLivePlayer.setRenderView(getBinding().playTxCloudView);
        mLivePlayer.setObserver(new V2TXLivePlayerObserver() {
            @Override
            public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                Log.d(TAG, "[Player] onError: " + "player-" + player + " code-" + code + " msg-" + msg + " info-" + extraInfo);
            }

            @Override
            public void onVideoLoading(V2TXLivePlayer player, Bundle extraInfo) {
                Log.i(TAG, "[Player] onVideoLoading: " + "player-" + player + ", extraInfo-" + extraInfo);
            }

            @Override
            public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
                Log.i(TAG, "[Player] onVideoPlaying: " + "player-" + player + " firstPlay-" + firstPlay + " info-" + extraInfo);
            }

            // Re-lays out the player when the stream size changes. Screen type "1" fills the
            // screen; any other type gets the 227 dp strip at 90 dp, with the full-screen button
            // placed below it as in portrait.
            @Override
            public void onVideoResolutionChanged(V2TXLivePlayer player, int width, int height) {
                Log.i(TAG, "[Player] onVideoResolutionChanged: " + "player-" + player + " width-" + width + " height-" + height);
                ViewGroup.LayoutParams layoutParams = getBinding().playTxCloudView.getLayoutParams();
                ViewGroup.LayoutParams layoutParams2 = getBinding().imgLiveScreen.getLayoutParams();
                if("1".equals(screenType)){
                    if (layoutParams instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
                        params.topMargin = DensityUtil.dp2px(LiveOpenExternalUnitActivity.this, 0);
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        getBinding().playTxCloudView.setLayoutParams(layoutParams);
                    }
                }else {
                    if (layoutParams instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
                        params.topMargin = DensityUtil.dp2px(LiveOpenExternalUnitActivity.this, 90);
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        int w = UIUtil.getScreenWidth(mContext);
                        // 将 String 转换为 float
                        float valueFloat = Float.parseFloat(String.valueOf(width));
                        params.height = DensityUtil.dp2px(LiveOpenExternalUnitActivity.this, 227);

                        getBinding().playTxCloudView.setLayoutParams(params);
                    }

                    if(layoutParams2 instanceof RelativeLayout.LayoutParams){
                        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) layoutParams2;
                        params1.topMargin = DensityUtil.dp2px(LiveOpenExternalUnitActivity.this, 280);
                        params1.width = DensityUtil.dp2px(LiveOpenExternalUnitActivity.this, 30);
                        params1.height = DensityUtil.dp2px(LiveOpenExternalUnitActivity.this, 30);
                        getBinding().imgLiveScreen.setLayoutParams(params1);
                    }
                }
            }

            @Override
            public void onWarning(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                Log.d(TAG, "[Player] Override: " + "player-" + player + ", i-" + code + ", s-" + msg);
                if (code == 1101) {
                    ToastUtils.showShort("网络繁忙");
                } else if (code == -8) {
                    ToastUtils.showShort("连接断开");
                } else if (code == -5) {
                    ToastUtils.showShort("license 不合法，调用失败 ");
                } else if (code == -2) {
                    ToastUtils.showShort("调用 API 时，传入的参数不合法 ");
                } else if (code == -4) {
                    ToastUtils.showShort("当前 API 不支持调用 ");
                } else if (code == -3) {
                    ToastUtils.showShort("API 调用被拒绝 ");
                } else if (code == -6) {
                    ToastUtils.showShort("请求服务器超时 ");
                } else if (code == -7) {
                    ToastUtils.showShort("服务器无法处理您的请求  ");
                } else if (code == 0) {

                } else if (code == -1314) {
                    ToastUtils.showShort("摄像头设备未授权，通常在移动设备出现，可能是权限被用户拒绝了   ");
                } else if (code == -1316) {
                    ToastUtils.showShort("摄像头正在被占用中，可尝试打开其他摄像头 ");
                } else if (code == -1301) {
                    ToastUtils.showShort("摄像头打开失败 ");
                } else if (code == -1317) {
                    ToastUtils.showShort("麦克风设备未授权 ");
                } else if (code == -1319) {
                    ToastUtils.showShort("麦克风正在被占用中");
                } else if (code == -1302) {
                    ToastUtils.showShort("麦克风打开失败 ");
                } else if (code == -7001) {
                    ToastUtils.showShort("录屏被系统中断  ");
                } else if (code == -1309) {
                    ToastUtils.showShort("当前系统不支持屏幕分享   ");
                } else if (code == -1308) {
                    ToastUtils.showShort("开始录屏失败   ");
                } else if (code == 2105) {
                    ToastUtils.showShort("当前视频播放出现卡顿    ");
                }
            }

            @Override
            public void onRenderVideoFrame(V2TXLivePlayer player, V2TXLiveDef.V2TXLiveVideoFrame v2TXLiveVideoFrame) {
                // Logs every rendered frame.
                super.onRenderVideoFrame(player, v2TXLiveVideoFrame);
                Log.d(TAG, "[Player] onRenderVideoFrame: " + "player-" + player + ", v2TXLiveVideoFrame-" + v2TXLiveVideoFrame);
            }
        });
        // A non-zero result leaves mPlayFlag unchanged and is only logged.
        int result = mLivePlayer.startLivePlay(playURL);
        if (result == 0) {
            mPlayFlag = true;
        }
        Log.d(TAG, "startLivePlay : " + result);

    }

    /**
     * Customer service number from the anchor info, passed to the share dialog.
     */
    private String servicePhoneNum = "";
    @Override
    protected void initData() {
        // With no scene_sn nothing loads. Otherwise it sends two requests: full anchor info
        // (refresh flag 0, which starts playback) and live settings (which set the circle number).
        if (!TextUtils.isEmpty(scene_sn)) {
            mPresenter.apiAnchorLiveDate(scene_sn, "",0);
            mPresenter.onApiSetLiveInfo(scene_sn);
        }
    }

    @Override
    public void onApiGetLiveInfo(LiveSetInfoModel mLiveInfo) {
        LivePresenter.LiveView.super.onApiGetLiveInfo(mLiveInfo);
        // Join verification "1" opens the application dialog for the room. Otherwise it joins
        // directly through the presenter, and apiJoinCircle toasts the result.
        if ("1".equals(mLiveInfo.getJoin_verify())) {
            ApplyCricleDialog mDialog = new ApplyCricleDialog(mContext, mLiveInfo.getRoom_no(), 0,"1");
            mDialog.show();
            mDialog.setOnClickCallback((type, joinVerify, msg) -> {
            });
        } else {
            toastMsg("直接申请");
            mPresenter.apiJoinCircle(mLiveInfo.getRoom_no(), "");
        }
    }

    @Override
    public void apiJoinCircle(String JoinVerify, String msg) {
        LivePresenter.LiveView.super.apiJoinCircle(JoinVerify, msg);
        toastMsg(msg);
    }

    @Override
    public void onApiSetLiveInfo(LiveSetInfoModel mLiveSetInfoModel) {
        LivePresenter.LiveView.super.onApiSetLiveInfo(mLiveSetInfoModel);
        // Stored even when blank, so the join button's click check matches its visibility.
        checkCircleNo = mLiveSetInfoModel.getCircle_no();
        if (!StringUtils.isBlanks(mLiveSetInfoModel.getCircle_no())) {
            getBinding().ivJoinCircle.setVisibility(View.VISIBLE);
        } else {
            getBinding().ivJoinCircle.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only updates getIntent; scene_sn was read once in initView and is not re-read here.
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (null != mNetWatchDog) {
            // Network watching runs only while the screen is visible; onStop stops it.
            mNetWatchDog.startWatch();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStop also resets the send-failure counter and stops the pinned-comment loop.
        connectCount = 0;
        if (null != mNetWatchDog) {
            mNetWatchDog.stopWatch();
        }
        if (null != getBinding().rvMsgTop) {
            getBinding().rvMsgTop.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Finishes at once, without the close dialog that onKeyDown shows for the back key.
        finish();
    }

    /**
     * Static so it holds no activity reference; the context argument is ignored and only the
     * static isNetConnect flag is written.
     */
    private static class MyNetConnectedListener implements NetWatchdog.NetConnectedListener {
        public MyNetConnectedListener(Context context) {
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            LogUtils.i("JWebSocketClientServiceConnectonReNetConnected");
            isNetConnect = true;
        }

        @Override
        public void onNetUnConnected() {
            LogUtils.i("JWebSocketClientServiceConnectonNetUnConnected");
            isNetConnect = false;
        }
    }

    /**
     * Switching between Wi‑Fi and mobile data counts as connected. Only a full disconnect clears
     * the flag and shows a toast.
     */
    private static class MyNetChangeListener implements NetWatchdog.NetChangeListener {
        public MyNetChangeListener(Context context) {
        }

        @Override
        public void onWifiTo4G() {
            LogUtils.i("JWebSocketClientServiceConnectonWifiTo4G");
            isNetConnect = true;
        }

        @Override

        public void on4GToWifi() {
            LogUtils.i("JWebSocketClientServiceConnecton4GToWifi");
            isNetConnect = true;
        }

        @Override
        public void onNetDisconnected() {
            LogUtils.i("JWebSocketClientServiceConnectonNetDisconnected");
            isNetConnect = false;
            ToastUtils.showShort("网络连接异常，请检查网络");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops playback if it had started and drops the player. The monitor task is removed right
        // after, so it cannot recreate the player.
        if (mLivePlayer != null) {
            if (mPlayFlag) {
                mLivePlayer.stopPlay();
            }
            mLivePlayer = null;
        }
        TaskLoader.removeTask(indexTaskId);
        //退出当前直播间的IM群组
        V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener);
        TxImGroupWrapper.getInstance().quitGroup(txGroupID);

        handlerComeMSg.removeCallbacksAndMessages(null);
        handlerHotMsg.removeCallbacks(hideViewRunnable);
        handler.removeCallbacksAndMessages(null);
        socketManager.setConnectListener(null);
        liveMessageRecyclerHelper.destroy();
        ImageSpanCacheInstance.getInstance().clearAll();
    }

    @Override
    public void onMessageEvent(EventInfEntity mEntity) {
        super.onMessageEvent(mEntity);
    }

    /**************************************** 主播desc 相关 *******************************************/

    private String isStartMicrophone = "1";             // 是否开启麦克风 1表示开启，0表示关闭
    /**
     * Defaults to "2" and is replaced by the anchor info's screen_type. It controls the video
     * strip layout and whether the full-screen button is shown.
     */
    private String screenType = "2";                                    // 屏幕类型：1竖屏，2横屏
    private String goodsType = "1";                                     // 商品类型
    private String linkType = "";                                       // 链接类型
    private String goodsId = "";                                        // 商品id
    /**
     * Purchase limit of the explained goods, "0" when the message leaves it empty.
     */
    private String live_user_limit_num = "0";                           // 最高可购买数量
    /**
     * Stock of the explained goods as text, "0" when empty. It is parsed as an int, so it must
     * hold digits.
     */
    private String stock = "0";                                          // 当前讲解商品的库存
    /**
     * Last reading from the monitor task; 0.0 until the first run.
     */
    private double temperature = 0.0;                                     // 温度

    /**
     * 根据不同版本的Android来申请权限
     */
    protected boolean checkPermission() {
        // Below Android M, permissions are granted at install, so playback can start right away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // 以下是动态申请权限的逻辑
        final List<String> permissionsList = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.CAMERA);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.RECORD_AUDIO);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BODY_SENSORS) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.BODY_SENSORS);
        }
        // When anything is missing the request is sent and false is returned. Playback then waits
        // for onRequestPermissionsResult.
        if (permissionsList.size() != 0) {
            ActivityCompat.requestPermissions(this, permissionsList.toArray(new String[0]), REQ_PERMISSION_CODE);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Worked example: asking for camera and storage, with camera granted and storage denied,
        // counts 2 of 2 and starts playback, while a denied camera counts 1 of 2 and does not. An
        // interrupted request with empty arrays counts 0 of 0 and also starts playback.
        if (requestCode == REQ_PERMISSION_CODE) {
            // Only camera and microphone must be granted: storage (never granted from Android 13
            // on) and body sensors count whatever the answer.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED || !Manifest.permission.CAMERA.equals(permissions[i]) && !Manifest.permission.RECORD_AUDIO.equals(permissions[i])) {
                    mGrantedCount++;
                }
            }
            // 权限全部授予后开始拉流播放
            if (mGrantedCount == permissions.length) {
                startPlay(strPullUrl);
            }
            // Reset so the next permission result counts from zero.
            mGrantedCount = 0;
        }
    }

    @Override
    public void apiLiveClose(String closeFlag) {
        if (mLivePlayer != null) {
            if (mPlayFlag) {
                mLivePlayer.stopPlay();
            }
            mLivePlayer = null;
        }
        if ("1".equals(closeFlag)) {
            ToastUtils.showShort("直播已结束");
            JumpUtil.jumpLiveEnd(LiveOpenExternalUnitActivity.this, scene_sn, closeType);
        } else {
            ToastUtils.showShort("主播离开");
        }
        finish();
    }

    /**
     * Anchor nickname from the anchor info, put into outgoing chat JSON.
     */
    private String senderUserNickname;
    @Override
    public void apiAnchorLiveDate(AnchorLiveInfoModel mAnchorLiveModel,String isUseLock,int isRefresh) {
        anchorLiveInfoModel = mAnchorLiveModel;
        liveRoomNo = mAnchorLiveModel.getIm_room_no();
        txGroupID = mAnchorLiveModel.getTx_room_no();
        screenType = mAnchorLiveModel.getScreen_type();
        if (1==isRefresh) {
            //顶部弹窗刷新
            setTopMsgDate(anchorLiveInfoModel.getTop_comment_list());
            return;
        } else {
            if ("2".equals(screenType)) {
                getBinding().imgLiveScreen.setVisibility(View.VISIBLE);
            }else {
                getBinding().imgLiveScreen.setVisibility(View.GONE);
            }
            servicePhoneNum = mAnchorLiveModel.getCustomer_tel();

            // Joins before the history is fed in, so live messages and history both go to the same
            // list.
            TxImGroupWrapper.getInstance().joinGroup(txGroupID, new JoinGroupCallBack() {
                @Override
                public void onSuccess() {
                }
                @Override
                public void onError(int errCode, String errMsg) {
                }

                @Override
                public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {

                }
            });
            senderUserNickname = mAnchorLiveModel.getNickname();
            // 接受历史消息
            socketManager.receivedAnchorDefaultLiveMessage(mAnchorLiveModel);
            // 接受商家主动发送的历史消息
            socketManager.receivedAnchorDefaultLiveMessage2(mAnchorLiveModel);
        }


        List<AnchorLiveInfoModel.PullUrlListBean> pullUrlList = mAnchorLiveModel.getPullUrlList();
        // Every entry marked selected sets strPullUrl and, if permissions are present, starts
        // play. With two selected entries the later one restarts the same player, so its URL wins.
        if (!pullUrlList.isEmpty()) {
            for (int i = 0; i < pullUrlList.size(); i++) {
                if ("1".equals(pullUrlList.get(i).getIs_selected())) {
                    strPullUrl = pullUrlList.get(i).getUrl();
                    if (checkPermission()) {
                        startPlay(strPullUrl);
                    }
                }
            }
        }

        LoadImageApi.getInstance().setCirclePicture(mContext, getBinding().imgLivePreviewLike,
                mAnchorLiveModel.getAvatar(), R.drawable.erro_head);
        getBinding().tvLivePreviewGive.setText(mAnchorLiveModel.getZan_num() + "点赞");  // 点赞数
        getBinding().tvLivePreviewPeople.setText(mAnchorLiveModel.getPerson_num() + "人次");
        forbiddenSpeck = mAnchorLiveModel.getForbidden_speeck();
        List<LiveInviterUserChangeBean> userChangeBeans = mAnchorLiveModel.getUserChangeBeans();
        // Avatars are replaced only when the new list is non-empty; an empty list keeps the
        // current urls.
        if (!userChangeBeans.isEmpty()) {
            urls.clear();
            getBinding().pileLayout.removeAllViews();
            for (int i = 0; i < userChangeBeans.size(); i++) {
                LogUtils.i("直播详情内的聊天头像"+userChangeBeans.get(i).getUser_avatar());
                urls.add(userChangeBeans.get(i).getUser_avatar());
            }
        }
        setTopMsgDate(anchorLiveInfoModel.getTop_comment_list());
        initPraises();
    }

    /**
     * Posts an IM init request ("UsersMessage/initMessage") on the IO scheduler with the user key,
     * room, user id and client id, and returns to the main thread. Status "200" leads to nothing
     * further, while an error shows a toast.
     */
    private void getInitIMMessage(String user_key, String roomNo, String user_id, String client_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_key", user_key);
        map.put("merchant_key", "");
        map.put("page_source", "");
        map.put("receive_user_key", roomNo);
        map.put("org_id", "");
        map.put("user_id", user_id);
        map.put("client_id", client_id);
        map.put("source_type", "2");
        RetrofitUtil.getInstance().getImApiServer()
                .apiMessageIm(RequestBodyUtil.createRequestBody("UsersMessage/initMessage", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ImMessageModel>(App.getInstance(),false) {
                    @Override
                    public void onSuccess(BaseModel<ImMessageModel> mBaseModel) throws Exception {
                        if ("200".equals(mBaseModel.status)) {
                        }
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort("IM初始化异常...");
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key shows the same two-choice close dialog as the close button. Returning true
        // consumes the key, so the default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtils.showCloseIvDialog(mContext, "请操作关闭类型", "离开一会", "关闭直播",
                    view1 -> {
                mPresenter.ApiLiveCloseDate(LiveOpenExternalUnitActivity.this, scene_sn, "2");
                DialogUtils.dismissDialog(LiveOpenExternalUnitActivity.this);
                if (mLivePlayer != null) {
                    mLivePlayer.stopPlay();
                }
            }, view13 -> {
                mPresenter.ApiLiveCloseDate(LiveOpenExternalUnitActivity.this, scene_sn, "1");
                DialogUtils.dismissDialog(LiveOpenExternalUnitActivity.this);
                if (mLivePlayer != null) {
                    mLivePlayer.stopPlay();
                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * This screen takes no action for these LiveView callbacks.
     */
    @Override
    public void apiStartLive(LivePreviewModel livePreviewModel) {

    }

    @Override
    public void apiLiveCrate(LiveCreateModel mLiveCreateModel) {

    }

    @Override
    public void apiPreviewLive(LivePreviewModel livePreviewModel) {

    }

    @Override
    public void apiPreviewStartLive(LivePreviewModel livePreviewModel) {

    }

    @Override
    public void apiLiveSceneViewAuthInfo(LiveSceneViewAuthInfoModel model) {

    }

    @Override
    public void getLiveSettingBtn(LiveSettingBtnListModel liveSettingBtnListModel) {

    }


    /**
     * A message passes only when txGroupID is set and equals the message's group. Its bytes are
     * decoded with the platform default charset, parsed with Gson, and forwarded only when its
     * scene_sn matches this screen's.
     */
    private final V2TIMSimpleMsgListener simpleMsgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
            if (TextUtils.isEmpty(txGroupID) || !txGroupID.equals(groupID)) {
                return;
            }
            String strBack = new String(customData);
            LiveMessageModel liveMessageModel = new Gson().fromJson(strBack, LiveMessageModel.class);

            if(scene_sn.equals(liveMessageModel.getContent().getScene_sn())){
                updateUI(liveMessageModel);
            }
        }
    };

    /**
     * 收到的消息更新UI
     *
     * @param receiveBaseModel
     */
    private void updateUI(final LiveMessageModel receiveBaseModel) {
        // Only message types containing "live" are handled. The rest dispatches on content type,
        // and types not listed are ignored.
        if (!receiveBaseModel.getMsg_type().contains("live")) {
            return;
        }
        String mType = receiveBaseModel.getContent().getType();
        if ("text_message".equals(mType)){
            // 显示普通的聊天信息
            if (!"2".equals(receiveBaseModel.getContent().getText_type())) {
                 socketManager.initReceiveMsg(receiveBaseModel);
            }
        } else if ("user_enter_live".equals(mType) || "follow_message".equals(mType) ||
                "like_message".equals(mType)) {
            // 点赞通知
            if ("like_message".equals(mType)) {
                // Like events also refresh the like counter from all_num before showing the
                // arrival banner.
                getBinding().tvLivePreviewGive.setText(receiveBaseModel.getContent().getAll_num() + "点赞");
            }
            handleNewMessage(receiveBaseModel.getSender_user_nickname(), receiveBaseModel.getContent().getMsg(), receiveBaseModel.getContent().getRole());
        } else if ("user_revoke_message".equals(mType)) {
            //撤回消息，遍历消息列表找出消息id然后移除
            if (mLiveMessageAdapter != null) {
                if (!mLiveMessageAdapter.getMessageList().isEmpty()) {
                    for (int i = 0; i < mLiveMessageAdapter.getMessageList().size(); i++) {
                        if (receiveBaseModel.getContent().getMsg_id().equals(mLiveMessageAdapter.getMessageList().get(i).getMsg_id())) {
                            mLiveMessageAdapter.removeItem(i);
                            break;
                        }
                    }
                }
            }
        } else if ("user_admin_change".equals(mType) || "leave_message".equals(mType)) {
            // Admin changes and leave messages are shown as list rows through the socket manager.
            socketManager.initReceiveMsg(receiveBaseModel);
        } else if ("live_goods_buy_message".equals(mType)) {// 商品购买通知
            // Purchase notices are ignored while the goods card is hidden. The fire counter
            // updates only when the bought goods match the explained type and id, but the sliding
            // purchase banner shows for any goods. The icon index is a random value from 1 to 50.
            if (getBinding().llLiveGoodsExplain.getVisibility() == View.GONE) {
                return;
            }
            String goods_type = receiveBaseModel.getContent().getGoods_type();
            String goods_id = receiveBaseModel.getContent().getGoods_id();
            String click_num = receiveBaseModel.getContent().getClick_num();
            if (goodsType.equals(goods_type) && goodsId.equals(goods_id)) {
                onMessageReceived(click_num);
            }
            showHotSale(getBinding().rlLiveGoodsHot, new Random().nextInt(50) + 1, receiveBaseModel.getSender_user_nickname(),
                    receiveBaseModel.getContent().getMsg());
        } else if ("goods_status_change".equals(mType) || "goods_top_change".equals(mType)) {
            //商品状态变更、置顶状态变化
        } else if ("silence_all_message".equals(mType)) {
            //全员禁言
            if ("2".equals(receiveBaseModel.getContent().getStatus())) {
                // Status "2" maps to "0"; any other status is stored as it comes.
                forbiddenSpeck = "0";
            } else {
                forbiddenSpeck = receiveBaseModel.getContent().getStatus();
            }
            socketManager.initReceiveMsg(receiveBaseModel);
        } else if ("visitor_change".equals(mType)) {
            //访客变化及时更新
            getBinding().tvLivePreviewPeople.setText(receiveBaseModel.getContent().getVisitor_num() + "人次");
        } else if ("enter_message".equals(mType)) {
            //进入聊天
            socketManager.initReceiveMsg(receiveBaseModel);
        } else if ("extension_user_message".equals(mType)) {
            // 邀请人变更消息
            List<LiveInviterUserChangeBean> inviterUserChangeBean = receiveBaseModel.getContent().getUserChangeBeans();
            // A non-empty inviter list replaces the avatars and redraws the pile; an empty one
            // leaves them as they are.
            if (!inviterUserChangeBean.isEmpty()) {
                urls.clear();
                getBinding().pileLayout.removeAllViews();
                for (int i = 0; i < inviterUserChangeBean.size(); i++) {
                    LogUtils.i("收到的消息LiveOpenExternalUnitActivity：邀请人变更消息==："+inviterUserChangeBean.get(i).getUser_avatar());
                    urls.add(inviterUserChangeBean.get(i).getUser_avatar());
                }
                initPraises();
            }

        } else if ("live_quality_change".equals(mType)) {
            // 直播流清晰度变化
        } else if ("live_flow_warn".equals(mType)) {
            // 直播流量提醒通知
            DialogUtils.showCloseLiveDialog(mContext,receiveBaseModel.getContent().getMsg(),"去充值", "继续直播",
                    view -> {
                        // "去充值" closes the dialog and opens the recharge dialog; "继续直播" only
                        // closes it.
                        DialogUtils.dismissDialog(mContext);
                        DataRechargeDialog mDataRechargeDialog = new DataRechargeDialog(LiveOpenExternalUnitActivity.this,1);
                        mDataRechargeDialog.show();
                    }, view -> DialogUtils.dismissDialog(mContext));
        } else if ("close_live".equals(mType)) {
            // Close type "1" is stored but keeps the screen open. Any other type opens the
            // live-end page, stops and drops the player, and finishes.
            closeType = receiveBaseModel.getContent().getClose_type();
            if (!"1".equals(closeType)) {
                JumpUtil.jumpLiveEnd(LiveOpenExternalUnitActivity.this, scene_sn, closeType);
                if (mLivePlayer != null) {
                    if (mPlayFlag) {
                        mLivePlayer.stopPlay();
                    }
                    mLivePlayer = null;
                }
                finish();
            }
        } else if ("live_comment_top_message".equals(mType)) {
            /**
             * 添加置顶聊天
             */
            mPresenter.apiAnchorLiveDate(scene_sn,"",1);
        } else if ("live_comment_cancel_top_message".equals(mType)) {
            /**
             * 取消置顶聊天
             */
            if (!TextUtils.isEmpty(scene_sn)) {
                // Unpinning reloads only the pinned-comment list (refresh flag 1), and only when
                // scene_sn is set.
                mPresenter.apiAnchorLiveDate(scene_sn,"",1);
            }
        } else if ("goods_explain_change".equals(mType)) {
            // 商品讲解状态变更
            String status = receiveBaseModel.getContent().getStatus();
            // Status "1" starts an explanation. It stores the goods type, link type, id, limit and
            // stock, with "0" defaults for empty values, and fills the goods card. Any other
            // status hides the card and the fire banner.
            if ("1".equals(status)) {
                //开始讲解,需要更新讲解商品信息-标题、价格，商品状态
                goodsType = receiveBaseModel.getContent().getGoods().getGoods_type();
                linkType = receiveBaseModel.getContent().getGoods().getLink_type();
                goodsId = receiveBaseModel.getContent().getGoods().getGoods_id();
                live_user_limit_num = TextUtils.isEmpty(receiveBaseModel.getContent().getGoods().getLive_user_limit_num()) ?
                        "0" : receiveBaseModel.getContent().getGoods().getLive_user_limit_num();    // 最多可以购买数量
                stock = !TextUtils.isEmpty(receiveBaseModel.getContent().getGoods().getStock()) ?
                        receiveBaseModel.getContent().getGoods().getStock() : "0";   // 库存数量

                getBinding().llLiveGoodsExplain.setVisibility(View.VISIBLE);
                if (!isFinishing()) {
                    // Skipped while finishing, so the image loader is not started for a closing
                    // screen.
                    LoadImageApi.getInstance().setPicture(this, getBinding().ivLiveGoodsImage, receiveBaseModel.getContent().getGoods().getThumb(), 15, R.color.gray_dddddd);
                }
                setGoodsName(receiveBaseModel.getContent().getGoods().getGoods_new_type(), receiveBaseModel.getContent().getGoods().getName());
                goods_status = receiveBaseModel.getContent().getGoods().getStatus();   // 商品状态

                if ("1".equals(goods_status)) {
                    getBinding().tvLiveGoodsPrice.setVisibility(View.VISIBLE);
                    getBinding().tvLiveGoodsPriceStark.setVisibility(View.GONE);
                    getBinding().tvLiveGoodsPrice.setText("\u00a5" + receiveBaseModel.getContent().getGoods().getGoods_price());
                } else {
                    getBinding().tvLiveGoodsPrice.setVisibility(View.GONE);
                    getBinding().tvLiveGoodsPriceStark.setVisibility(View.VISIBLE);
                    getBinding().tvLiveGoodsPriceStark.setText("\u00a5" + receiveBaseModel.getContent().getGoods().getGoods_price());
                }
                // Sold-out and quota labels apply only to status "1" with link type "1". For
                // example, stock "0" shows sold out, while stock "3" with a limit text shows the
                // quota label instead.
                if ("1".equals(goods_status) && "1".equals(linkType)) {
                    if (Integer.parseInt(stock) > 0) {
                        getBinding().tvGoodsSoldOut.setVisibility(View.GONE);
                        if (!StringUtils.isBlank(receiveBaseModel.getContent().getGoods().getLimit_text())) {
                            getBinding().tvGoodsQuotaSize.setVisibility(View.VISIBLE);
                            getBinding().tvGoodsQuotaSize.setText(receiveBaseModel.getContent().getGoods().getLimit_text());
                        } else {
                            getBinding().tvGoodsQuotaSize.setVisibility(View.GONE);
                        }
                    } else {
                        getBinding().tvGoodsSoldOut.setVisibility(View.VISIBLE);
                        getBinding().tvGoodsQuotaSize.setVisibility(View.GONE);
                    }
                } else {
                    getBinding().tvGoodsQuotaSize.setVisibility(View.GONE);
                    getBinding().tvGoodsSoldOut.setVisibility(View.GONE);
                }
            } else {
                //结束讲解并关闭
                getBinding().llLiveGoodsExplain.setVisibility(View.GONE);
                // Ending the explanation also hides the fire banner, since it belongs to the
                // explained goods.
                getBinding().viewGoodsFire.setVisibility(View.GONE);
            }
        } else if ("goods_stock_change".equals(mType)) {
            // 商品库存变更，只更新售罄状态
            if ("1".equals(goods_status) && "1".equals(linkType)) {
                if (!TextUtils.isEmpty(receiveBaseModel.getContent().getModel()) && "1".equals(receiveBaseModel.getContent().getModel())) {
                    getBinding().tvGoodsSoldOut.setVisibility(View.VISIBLE);
                } else {
                    getBinding().tvGoodsSoldOut.setVisibility(View.GONE);
                }
            }

        } else if ("live_warning".equals(mType)) {
            //根据文本弹出确认框
            if (!TextUtils.isEmpty(receiveBaseModel.getContent().getMsg())) {
                // Shows the warning text in a one-button confirm dialog; an empty message shows
                // nothing.
                DialogUtils.showDialog4(mContext, "友情提示", receiveBaseModel.getContent().getMsg(), "确定", view -> DialogUtils.dismissDialog(mContext));
            }
        } else if ("goods_user_limit_num".equals(mType)) {
            // 商品限购数量变更
            if ("1".equals(receiveBaseModel.getContent().getIs_explain()) && goodsId.equals(receiveBaseModel.getContent().getGoods_id())
                    && "1".equals(goodsType) && "1".equals(linkType)) {
                // The quota label changes only when the message is for the goods being explained,
                // with goods type "1" and link type "1"; a blank limit text hides it.
                if (!StringUtils.isBlank(receiveBaseModel.getContent().getLimit_text())) {
                    getBinding().tvGoodsQuotaSize.setVisibility(View.VISIBLE);
                    getBinding().tvGoodsQuotaSize.setText(receiveBaseModel.getContent().getLimit_text());
                } else {
                    getBinding().tvGoodsQuotaSize.setVisibility(View.GONE);
                }
            }
        } else if ("goods_refresh_list".equals(mType)) {
            //商品列表更新
            EventInfEntity mEntityBus = new EventInfEntity();
            // Posts the refresh id on the event bus so the goods cart list reloads.
            mEntityBus.id = R.id.refresh_yellow_car;
            EventBusManager.getInstance().postEvent(mEntityBus);
        } else if ("scene_set_circle".equals(mType)) {
            //圈号存在时，显示圈号按钮
            if (!StringUtils.isBlanks(receiveBaseModel.getContent().getCircle_no())) {
                // A non-blank circle number shows the join button and blank clears it, matching
                // onApiSetLiveInfo.
                checkCircleNo = receiveBaseModel.getContent().getCircle_no();
                getBinding().ivJoinCircle.setVisibility(View.VISIBLE);
            } else {
                checkCircleNo = "";
                getBinding().ivJoinCircle.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 设置当前的商品名字，去除精选和优品的商品类型。用带颜色的图片
     *
     * @param goods_new_type
     * @param name
     */
    private void setGoodsName(String goods_new_type, String name) {
        // Goods types "1" and "2" get their badge drawn over a leading space in the name. For
        // example, "Tea" becomes " Tea" with the image span on index 0–1; other types show the
        // plain name.
        if ("1".equals(goods_new_type) || "2".equals(goods_new_type)) {
            Drawable mDrawable;
            if ("1".equals(goods_new_type)) {
                //精选
                mDrawable = mContext.getResources().getDrawable(R.mipmap.icon_jingxuan);
            } else {
                //优品
                mDrawable = mContext.getResources().getDrawable(R.mipmap.icon_youpin);
            }
            // ImageSpan draws with the drawable's bounds, so they are set to its intrinsic size
            // first.
            mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(mDrawable, ImageSpan.ALIGN_CENTER);
            SpannableString spannableString = new SpannableString( " " + name);
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getBinding().tvLiveGoodsName.setText(spannableString);
        } else {
            getBinding().tvLiveGoodsName.setText(name);
        }
    }


    /**
     * Unlocking sets screenLock to 0 and reloads the full anchor info with "lock", which rejoins
     * the group and restarts playback. Screen-off sets it to 1 and, unless finishing, sends close
     * type "2" and stops and drops the player.
     */
    public class ScreenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
                screenLock = 0;
                if (!TextUtils.isEmpty(scene_sn)) {
                    mPresenter.apiAnchorLiveDate(scene_sn,"lock",0);
                }
            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                screenLock = 1;
                if (!isFinishing()) {
                    mPresenter.ApiLiveCloseDate(LiveOpenExternalUnitActivity.this, scene_sn, "2");
                    if (mLivePlayer != null) {
                        if (mPlayFlag) {
                            mLivePlayer.stopPlay();
                        }
                        mLivePlayer = null;
                    }
                }
            }
        }
    }


}
