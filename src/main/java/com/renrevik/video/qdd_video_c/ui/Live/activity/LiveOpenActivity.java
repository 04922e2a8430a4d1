/*
 * Runs the anchor's side of a live room. It loads room data through LivePresenter, pushes camera
 * and microphone to push_url with a V2TXLivePusher that has a beauty adapter bound to it, and
 * shows chat, pinned comments, goods cards and audience counts. A full apiAnchorLiveDate result
 * joins the IM group, stores push_url and starts the push once checkPermission passes; a refresh
 * result only replaces the pinned list. Group custom messages reach updateUI through
 * simpleMsgListener and are dispatched on their content type. A repeating TaskLoader task polls
 * the temperature and the static isNetConnect flag, drops the pusher while offline and rebuilds it
 * from push_url when the network is back. A null mLivePusher means no push is running; the close
 * dialogs, ScreenReceiver, the monitor task and onDestroy set or read it.
 */
package com.renrevik.video.qdd_video_c.ui.Live.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.renrevik.video.qdd_video_c.App;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityLiveOpenBinding;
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
import com.tencent.effect.adapter.ITEBeautyAdapter;
import com.tencent.effect.adapter.live.TEBeautyLiveAdapter;
import com.tencent.effect.beautykit.TEBeautyKit;
import com.tencent.effect.beautykit.model.TEUIProperty;
import com.tencent.effect.beautykit.view.panelview.TEPanelViewCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.V2TXLivePusherObserver;
import com.tencent.live2.impl.V2TXLivePusherImpl;
import com.tencent.trtc.TRTCCloud;
import com.tencent.xmagic.XmagicApi;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Acts as the LiveView that LivePresenter reports into, the scale listener for pinch zoom on the
 * content area, the beauty panel callback (its handlers here are empty) and the connect listener
 * that receives chat messages from the app-wide LiveMessageSocketManager. mPresenter, mContext and
 * the view binding are inherited from BaseBindingPresenActivity.
 */
public class LiveOpenActivity extends BaseBindingPresenActivity<ActivityLiveOpenBinding, LivePresenter> implements LivePresenter.LiveView, TEPanelViewCallback,
        ScaleGestureDetector.OnScaleGestureListener, LiveMessageSocketManager.ConnectListener {
    private static final String TAG = "LiveOpenActivity";
    /**
     * Request code shared by checkPermission and onRequestPermissionsResult; a result with any
     * other code goes to super and nothing else.
     */
    protected static final int REQ_PERMISSION_CODE = 0x1000;
    private LinearLayout mLlEmotion, mLlAdd;
    /**
     * Counts the permissions that pass within a single permission result and is reset afterwards.
     */
    protected int mGrantedCount = 0;
    /**
     * Null whenever no push is active. startPush creates it lazily; stopPush, the offline branch
     * of the monitor task and the SCREEN_OFF branch of ScreenReceiver each stop it and set it back
     * to null. Every use first checks for null, and most also check isPushing() == 1.
     */
    private V2TXLivePusher mLivePusher;
    /**
     * Process-wide TRTCCloud instance, used only to reach its device manager: camera switching
     * goes through that manager, while zoom and autofocus go through
     * mLivePusher.getDeviceManager().
     */
    private TRTCCloud mTRTCCloud;
    private TXDeviceManager mTXDeviceManager;
    /**
     * Toggled by btnMic and handed to enableMic; it starts as true because startPush turns the
     * microphone on.
     */
    private boolean mMicFlag = true;
    /**
     * Applied through setAudioQuality on each startPush.
     */
    private V2TXLiveDef.V2TXLiveAudioQuality mAudioQuality = V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualityDefault;
    /**
     * mRotationFlag, mMirrorFlag and mResolutionFlag record the last choice from the rotate,
     * mirror and resolution menus. Only those menus send them to the pusher; startPush does not
     * apply them again.
     */
    private V2TXLiveDef.V2TXLiveRotation mRotationFlag = V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0;
    private V2TXLiveDef.V2TXLiveMirrorType mMirrorFlag = V2TXLiveDef.V2TXLiveMirrorType.V2TXLiveMirrorTypeAuto;
    private V2TXLiveDef.V2TXLiveVideoResolution mResolutionFlag = V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution640x360;
    /**
     * Read from the LocalConfig key is_live_camera_type in initView, flipped and saved by
     * switchCamera, and applied to the camera at the end of startPush.
     */
    private boolean mIsFrontCamera = true;//前后摄像头
    /**
     * Static so that the static NetWatchdog listener classes can write it without holding the
     * activity. The monitor task, the close button and the device monitor dialog read it. It
     * starts as true, so the first tick treats the network as up.
     */
    private static boolean isNetConnect = true;
    /**
     * scene_sn comes from the intent, with blank turned into "". liveRoomNo and push_url come from
     * a full apiAnchorLiveDate. checkCircleNo comes from onApiSetLiveInfo or a scene_set_circle
     * message. strResolution picks a tier "1" to "3" in setResolution. goods_status is set by
     * goods_explain_change and gates the sold-out updates.
     */
    private String scene_sn, checkCircleNo = "", liveRoomNo = "", strResolution = "1", goods_status = "0", push_url;
    /**
     * goodsType, linkType and goodsId identify the goods being explained: goods_explain_change
     * fills them, and the buy, stock and limit messages compare against them. txGroupID,
     * servicePhoneNum and senderUserNickname come from a full apiAnchorLiveDate.
     */
    private String goodsType = "1", linkType = "", goodsId = "", txGroupID = "", servicePhoneNum = "", senderUserNickname;
    /**
     * String flags compared with "1"/"0" literals. isStartMicrophone follows the imgLiveMic
     * toggle, forbiddenSpeck follows silence_all_message, and closeType is updated by close_live
     * and passed to jumpLiveEnd in apiLiveClose. live_user_limit_num and stock fall back to "0"
     * when a message leaves them empty.
     */
    private String live_user_limit_num = "0", stock = "0", forbiddenSpeck = "0", closeType = "1", isStartMicrophone = "1";
    /**
     * Last reading from PublicUtil.getTemperatureDouble, refreshed on each monitor tick. Anything
     * above 62 counts as hot, both in the tick and in the device monitor dialog.
     */
    private double temperature = 0;
    /**
     * Null until the first apiAnchorLiveDate; the audience and share buttons do nothing while it
     * is null.
     */
    private AnchorLiveInfoModel anchorLiveInfoModel;
    /**
     * Avatar URLs for pileLayout, replaced as a whole by apiAnchorLiveDate or an
     * extension_user_message; initPraises removes duplicates before drawing.
     */
    private ArrayList<String> urls = new ArrayList<>();
    /**
     * Id returned by TaskLoader.postTask for the monitor task, used by onDestroy to remove it.
     */
    long indexTaskId = 0;
    /**
     * Registered in doScreenReceiver and unregistered in onDestroy.
     */
    private ScreenReceiver screenReceiver;
    /**
     * 1 from SCREEN_OFF until USER_PRESENT. Read by apiLiveClose and the monitor task.
     */
    private int screenLock = 0;
    /**
     * Fed every touch event from the nsvContent touch listener; its callbacks are onScaleBegin,
     * onScale and onScaleEnd below.
     */
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * scale is the zoom ratio built up across pinches and sent to the camera; prevScale holds its
     * value at the start of the current pinch.
     */
    private float scale = 1.0f, prevScale = 1.0f;
    private static final int NONE = 0;
    private static final int DRAG = 1;

    private static final int ZOOM = 2;
    private int mode = NONE;
    private float dist, oldDist;

    /* 美颜 api 请务必保证单例 */
    private volatile TEBeautyKit mBeautyKit;
    /**
     * beautyLiveAdapter is bound to mLivePusher in startPush, and its onWarning turns warning
     * codes into toasts. mBeautyKit, declared just above, is set in onCreatedTEBeautyKit and
     * cleared in onDestroyTEBeautyKit; volatile makes each write visible to any thread that reads
     * it.
     */
    private ITEBeautyAdapter<V2TXLivePusher> beautyLiveAdapter;
    private final static Logger log = LoggerFactory.getLogger(LiveOpenActivity.class);
    /**
     * Started in onStart and stopped in onStop, so network changes are reported only while the
     * activity is visible; its listeners write isNetConnect.
     */
    private NetWatchdog mNetWatchDog;
    private int mRemoveTopMsgPostion = 0;

    @Override
    protected LivePresenter createPresenter() {
        // The presenter gets this activity as its LiveView, and its results come back through the
        // LiveView methods below, such as apiAnchorLiveDate and onApiSetLiveInfo.
        return new LivePresenter(this, mContext);
    }


    /**
     * 收到自定义消息
     */
    private final V2TIMSimpleMsgListener simpleMsgListener = new V2TIMSimpleMsgListener() {

        // Registered with V2TIMManager in initView and removed in onDestroy; only group custom
        // messages are handled here.
        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
            Log.i("群自定义===>", "msgID:" + msgID + ", groupID:" + groupID + ", from:" + sender.getNickName() + ", content:" + new String(customData));

            // Messages from any other group are dropped. txGroupID is "" until a full
            // apiAnchorLiveDate sets it, so until then every message is dropped.
            if (!TextUtils.isEmpty(txGroupID) && txGroupID.equals(groupID)) {
                String s = new String(customData);
                // The payload bytes are turned into a string with the default charset and parsed
                // by Gson into a LiveMessageModel.
                LiveMessageModel receiveBaseModel = new Gson().fromJson(s, LiveMessageModel.class);
                // A second filter on the scene number, so a message in the same group for another
                // scene leaves this page alone. initView normalized scene_sn to "", so the equals
                // call always has a receiver.
                if (scene_sn.equals(receiveBaseModel.getContent().getScene_sn())) {
                    updateUI(receiveBaseModel);
                }
            }
        }
    };
    /**
     * Shared through App.getInstance(). This activity installs itself as the connect listener in
     * initLiveMessageTextViewHelper and removes itself in onDestroy.
     */
    LiveMessageSocketManager socketManager;
    /**
     * Buffers incoming chat messages, has their spans parsed and inserts them into rvRoadChatAll.
     * onLiveMessageReceived checks its pending queue against maxCacheCount.
     */
    LiveMessageRecyclerHelper<LiveMessageModel> liveMessageRecyclerHelper;

    /**
     * 处理消息文本的工具类
     */
    private LiveMessageTextViewHelper liveMessageTextViewHelper;
    /**
     * Reset to 0 in onStop.
     */
    int connectCount;

    /**
     * Setup order matters. scene_sn is read first because listeners built later capture it. The
     * socket and span helpers are created before initLiveMessageUI uses them. showTopMsg creates
     * mTopMsgAdapter, which setTopMsgDate needs.
     */
    @Override
    protected void initView() {
        setStatusBar();
        // getStringExtra returns null when the extra is absent. Both that and a blank value become
        // "", so initData skips loading and later equals calls on scene_sn have a receiver.
        scene_sn = StringUtils.isBlank(getIntent().getStringExtra("scene_sn")) ? "" : getIntent().getStringExtra("scene_sn");
        //前后选择
        mIsFrontCamera = LocalConfig.getInstance().getBoolean("is_live_camera_type", true);

        //为 TRTCCloud 增加摄像头扩展功能
        mTRTCCloud = TRTCCloud.sharedInstance(this.getApplicationContext());
        // Camera switching here and in startPush goes through this device manager, not the
        // pusher's own.
        mTXDeviceManager = mTRTCCloud.getDeviceManager();
        scaleGestureDetector = new ScaleGestureDetector(this, this);
        initViewUi();
        // Must run before initLiveMessageUI, which reads liveMessageRecyclerHelper and whose span
        // callback uses liveMessageTextViewHelper.
        initLiveMessageTextViewHelper();
        initLiveMessageUI();
        initChatUi();
        // Added after the views and helpers exist, because its callback can reach updateUI.
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener);
        initListener();
        // Creates mTopMsgAdapter, which setTopMsgDate dereferences.
        showTopMsg();
        doScreenReceiver();
        // The watchdog listeners only flip isNetConnect. The monitor task acts on the flag at its
        // next tick.
        mNetWatchDog = new NetWatchdog(this);
        mNetWatchDog.setNetChangeListener(new LiveOpenActivity.MyNetChangeListener(LiveOpenActivity.this));
        mNetWatchDog.setNetConnectedListener(new LiveOpenActivity.MyNetConnectedListener(LiveOpenActivity.this));
        // The id is kept so onDestroy can remove the task. Each run reads the temperature on the
        // task's thread and posts all view and pusher work to the main thread.
        indexTaskId = TaskLoader.postTask(300, 5000, "温度、网络监控", new TaskLoader.TaskRunner() {
            @Override
            public void run() {
                LogUtils.i("温度、网络监控....");
                temperature = PublicUtil.getTemperatureDouble();

                runOnUiThread(() -> {
                    LogUtils.i("wendu11===:" + temperature);
                    getBinding().tvLiveHeart.setText(temperature + "℃");
                    // For example, a reading of 63.5 gives red text and the hot icon. A reading of
                    // 62.0 stays white with the normal icon, because the test is strictly greater
                    // than 62.
                    if (temperature > 62) {
                        getBinding().tvLiveHeart.setTextColor(getResources().getColor(R.color.red_E95D52));
                        getBinding().imgLiveTemperature.setImageDrawable(getResources().getDrawable(R.mipmap.live_temperature_hot_icon));
                    } else {
                        getBinding().tvLiveHeart.setTextColor(getResources().getColor(R.color.white));
                        getBinding().imgLiveTemperature.setImageDrawable(getResources().getDrawable(R.mipmap.live_temperature_icon));
                    }
                    // Offline, the pusher is stopped and dropped, so the online branch of a later
                    // tick builds a fresh one from push_url.
                    if (!isNetConnect) {
                        getBinding().imgLiveWlan.setImageDrawable(getResources().getDrawable(R.mipmap.abnormal_net));
                        if (mLivePusher != null) {
                            mLivePusher.stopCamera();
                            if (mLivePusher.isPushing() == 1) {
                                mLivePusher.stopPush();
                            }
                            mLivePusher = null;
                        }
                    } else {
                        getBinding().imgLiveWlan.setImageDrawable(getResources().getDrawable(R.mipmap.live_wlan_icon));
                        // Restart only when no pusher exists, so a live push is never rebuilt on
                        // every tick. It reuses push_url from the last full apiAnchorLiveDate, so it
                        // waits for that URL, and it waits while the screen is off: unlock reloads
                        // the room, which starts the push again.
                        if (mLivePusher == null && push_url != null && screenLock == 0) {
                            startPush(push_url);
                        }
                    }
                });
            }
        });
    }


    /**
     * hideHandler and hideMessageRunnable hide the tvComesMsg banner; resetHideMessageDelay
     * reposts the runnable so each new banner gets the full delay.
     */
    private final Handler hideHandler = new Handler();
    private final Runnable hideMessageRunnable = () -> getBinding().tvComesMsg.setVisibility(View.GONE);
    /**
     * Runs the delayed setTextRunnable of handleNewMessage. A Handler built with no arguments uses
     * the looper of the thread that constructs it.
     */
    private final Handler handler = new Handler(); // 主线程异步
    private Runnable setTextRunnable;
    /**
     * Posts hideViewRunnable to hide the goods fire badge after onMessageReceived shows it;
     * onDestroy removes any pending post.
     */
    private Handler handlerHotMsg = new Handler();
    private Runnable hideViewRunnable = new Runnable() {
        @Override
        public void run() {
            getBinding().viewGoodsFire.setVisibility(View.GONE);
        }
    };


    /**
     * These two panels are looked up by id rather than taken from the binding, and are handed to
     * ChatUiHelper in initChatUi.
     */
    private void initViewUi() {
        mLlEmotion = findViewById(R.id.rlEmotion);
        mLlAdd = findViewById(R.id.llAdd);
    }

    //初始化处理文本的辅助工具
    private void initLiveMessageTextViewHelper() {
        // Registering here sends socket chat messages to onLiveMessageReceived.
        socketManager = App.getInstance().getSocketManager();
        socketManager.setConnectListener(this);
        //初始化 LiveMessageRecyclerHelper
        liveMessageRecyclerHelper = new LiveMessageRecyclerHelper<>(this);
        //初始化辅助类及对应的ImageSpan和TextSpan规则
        liveMessageTextViewHelper = new LiveMessageTextViewHelper(this);
        // Fresh lists are set before adding. The helper then holds one title image rule and the
        // name and message text rules, in the order added.
        liveMessageTextViewHelper.setImageSpanStrategyList(new ArrayList<>());
        liveMessageTextViewHelper.getImageSpanStrategyList().add(new LiveMessageImageSpanTitleStrategy());
        liveMessageTextViewHelper.setTextSpanStrategyList(new ArrayList<>());
        liveMessageTextViewHelper.getTextSpanStrategyList().add(new LiveMessageTextSpanNameStrategy());
        liveMessageTextViewHelper.getTextSpanStrategyList().add(new LiveMessageTextSpanMessageStrategy());
    }

    private long refreshDuration = 600L;
    private LiveMessageAdapter mLiveMessageAdapter = null;

    /**
     * Builds the chat list. It sets up a vertical RecyclerView whose adapter is built on the
     * helper's list, item callbacks for long press and nickname taps, and the helper wiring for
     * unread counts and span parsing. The send button handler comes last.
     */
    private void initLiveMessageUI() {
        // refreshDuration is passed to the helper for its diff refresh.
        liveMessageRecyclerHelper.setDiffRefreshDuration(refreshDuration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        getBinding().rvRoadChatAll.setLayoutManager(layoutManager);
        getBinding().rvRoadChatAll.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds a dp(5) gap below every chat item.
                outRect.bottom = dp(5);
            }
        });

        mLiveMessageAdapter = new LiveMessageAdapter(this, liveMessageRecyclerHelper.getList());
        getBinding().rvRoadChatAll.setAdapter(mLiveMessageAdapter);
        mLiveMessageAdapter.setOnItemClickListener(new LiveMessageAdapter.OnItemClickListener() {
            @Override
            public void onItemLongClick(View mView, int position) {
                // While the keyboard is open, a long press only closes it and shows no popup.
                if (KeyBoardUtils.isSHowKeyboard(mContext, mView)) {
                    KeyBoardUtils.hideSoftInputMethod(LiveOpenActivity.this);
                    return;
                }
                // The position comes from the view and may no longer match the list after an item
                // was removed, so out-of-range values are ignored.
                if (position < 0 || position >= mLiveMessageAdapter.getMessageList().size()) return;
                LiveMessageModel itemModel = mLiveMessageAdapter.getMessageList().get(position);
                // Only plain text messages offer the pin and revoke popup.
                if ("text_message".equals(itemModel.getContent().getType()))
                    showPopupWindow(mView, itemModel, position);
            }

            @Override
            public void onNickNameClick(int position) {
                // Opens the user card for the sender of the tapped item, passing scene_sn and the
                // sender key as arguments.
                AudienceUserInfoDialog mAudienceUserInfoDialog = new AudienceUserInfoDialog(mContext);
                Bundle bundle = new Bundle();
                bundle.putString("scene_sn", scene_sn);
                bundle.putString("userKey", mLiveMessageAdapter.getMessageList().get(position).getSender_key());
                mAudienceUserInfoDialog.setArguments(bundle);
                mAudienceUserInfoDialog.show(getSupportFragmentManager(), mAudienceUserInfoDialog.getClass().getName());
            }
        });

        //滑入页面准备展示的Item
        mLiveMessageAdapter.setOnItemViewAttachedListener(position -> liveMessageRecyclerHelper.onAdapterItemViewAttached(position));

        // The helper gets the list view, the unread tip view and a listener. The adapter's attach
        // callback just above tells it which positions have come on screen.
        liveMessageRecyclerHelper.setRecyclerView(getBinding().rvRoadChatAll);
        liveMessageRecyclerHelper.setUnreadTipsView(getBinding().tvLiveNewMsg);
        liveMessageRecyclerHelper.setMessageRecyclerHelperListener(new LiveMessageRecyclerHelper.LiveMessageRecyclerHelperListener<LiveMessageModel>() {
            @Override
            public void unreadMessageCountUpdate(int unreadCount) {
                // For example, an unread count of 3 shows "3条新消息".
                getBinding().tvLiveNewMsg.setText(unreadCount + "条新消息");
            }

            //处理span的时候就可以直接在这个地方触发
            @Override
            public void asyncParseSpannableString(LiveMessageModel item) {
                // The strategies registered in initLiveMessageTextViewHelper build the spannable,
                // and it is stored on the item itself.
                item.setSpannableString(liveMessageTextViewHelper.displaySpannableString(item));
            }
        });

        //点击查看实时消息
        getBinding().tvLiveNewMsg.setOnClickListener(v -> {
            // Tapping the unread tip hides it and jumps to the newest message.
            v.setVisibility(View.GONE);
            liveMessageRecyclerHelper.scrollToBottom();
        });
        // 发送文本
        getBinding().btnLiveSend.setOnClickListener(v -> {
            // Only an empty string is rejected; text made only of spaces is still sent.
            String input = getBinding().etLiveInput.getText().toString();
            if (input.length() <= 0) {
                IMBaseUtil.showToast(LiveOpenActivity.this, "消息不能为空");
                return;
            }
            // The body carries USER_KEY, liveRoomNo, the text, scene_sn and senderUserNickname. A
            // send before the first full apiAnchorLiveDate goes out with the "" or null defaults
            // of those fields.
            String strSendJsonLive = ImSendBodyUtil.getInputParaLive(IMBaseUtil.getInstance().USER_KEY, liveRoomNo, input, "", scene_sn, "3", senderUserNickname);
            LogUtils.i("strSendJsonLive====:" + strSendJsonLive);
            // Sent to txGroupID as a group custom message; only onError is overridden here.
            TxImSendWrapper.getInstance().sendGroupCustomMessage(txGroupID, strSendJsonLive, new LiveOpenActivitySendCallBack(LiveOpenActivity.this, strSendJsonLive) {
                @Override
                public void onError(int errorCode, String errorMessage) {
                    // Error code 2014 gets its own toast, any other code shows the retry text, and
                    // every failure is logged with the body and the code.
                    if (errorCode == 2014) {
                        ToastUtils.showShort("您已被禁言,请注意您的言论...");
                    } else {
                        ToastUtils.showShort("消息发送失败,请重试...");
                        IMBaseUtil.showToast(LiveOpenActivity.this, "消息发送失败,请重试...");
                    }
                    LogUtils.i("wq===sendGroupCustomMessage:fail" + strSendJsonLive + "--" + errorCode + errorMessage);
                }
            });
        });
    }

    private CommonPopupWindow popTopMsg;

    /**
     * Each long press builds a new popup and stores it in popTopMsg, which the three click
     * handlers dismiss. The first item pins the message through apiSetLiveChatSelected. The other
     * two call onApiLiveMsgRevoke with "0" and "1" and pass the item position along.
     */
    private void showPopupWindow(View anchorView, LiveMessageModel itemModel, int itemPostion) {
        popTopMsg = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.pop_item_top_msg)
                .setViewOnclickListener((view, layoutResId) -> {
                    TextView tvSetting = view.findViewById(R.id.item_text);
                    TextView tv_revocation = view.findViewById(R.id.item_revocation);
                    TextView tv_revocation_mute = view.findViewById(R.id.item_revocation_mute);
                    tvSetting.setOnClickListener(v -> {
                        mPresenter.apiSetLiveChatSelected(scene_sn, itemModel.getSender_key(), itemModel.getSender_user_nickname(), itemModel.getContent().getMsg(), itemModel.getMsg_id());
                        popTopMsg.dismiss();
                    });
                    tv_revocation.setOnClickListener(v -> {
                        mPresenter.onApiLiveMsgRevoke(scene_sn, itemModel.getSender_key(), "0", itemModel.getMsg_id(), itemPostion);
                        popTopMsg.dismiss();
                    });
                    tv_revocation_mute.setOnClickListener(v -> {
                        mPresenter.onApiLiveMsgRevoke(scene_sn, itemModel.getSender_key(), "1", itemModel.getMsg_id(), itemPostion);
                        popTopMsg.dismiss();
                    });
                })
                .setOutsideTouchable(true).create();
        // Shown against llRoadVideoChat, anchored on the pressed item.
        popTopMsg.showUp(getBinding().llRoadVideoChat, anchorView);
    }

    /**
     * Builds a menu from R.menu.popup_menu whose only handled item pins the message; any other
     * item returns false.
     */
    private void showPopupMenu(View view, LiveMessageModel itemModel) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_select_message) {
                mPresenter.apiSetLiveChatSelected(scene_sn, itemModel.getSender_key(), itemModel.getSender_user_nickname(), itemModel.getContent().getMsg(), itemModel.getMsg_id());
                return true;
            } else {
                return false;
            }
        });
    }

    /**
     * A result of 1 confirms with a toast. Any other value reloads only the pinned list through a
     * refresh request (isRefresh 1).
     */
    @Override
    public void onApiSetLiveChatSelected(int isSclected) {
        if (1 == isSclected) {
            toastMsg("设置成功");
        } else {
            mPresenter.apiAnchorLiveDate(scene_sn, "", 1);
        }
    }


    /**
     * ChatUiHelper wires the input bar, the emoji and add panels and the send and audio buttons
     * together. The listeners below keep the content area scrolled to the end and collapse the
     * panels on touch.
     */
    private void initChatUi() {
        //绑定底部输入栏、表情和更多面板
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
        //底部内容布局发生变化监听
        getBinding().nsvContent.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            //布局变矮时滚动到底部
            if (bottom < oldBottom) {
                // A shrinking layout, as when the keyboard opens, scrolls to the bottom. Posting
                // delays the scroll until after the layout pass.
                getBinding().nsvContent.post(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().nsvContent.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });

            }
        });
        //触摸内容区域时收起键盘和底部面板，并交给缩放手势处理
        getBinding().nsvContent.setOnTouchListener((v, event) -> {
            // Returning false below lets the touch go on to other handlers. The scale detector
            // still sees every event, so pinch zoom works on the content area.
            mUiHelper.hideBottomLayout(false);
            mUiHelper.hideSoftInput();
            getBinding().ivLiveInputEmote.setImageResource(R.mipmap.emote_icon);
            scaleGestureDetector.onTouchEvent(event);
            return false;
        });

        // Losing focus clears the draft after 100 ms.
        getBinding().etLiveInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                getBinding().etLiveInput.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().etLiveInput.setText("");
                    }
                }, 100);
            }
        });


    }

    /**
     * Wires the buttons of the live page. Most open dialogs keyed by scene_sn; the close actions
     * pass a close type and stop the push.
     */
    private void initListener() {
        getBinding().llContent.setOnClickListener(v -> {
            // A tap on the content area closes the keyboard when it is shown and does nothing
            // else.
            if (KeyBoardUtils.isSHowKeyboard(mContext, getBinding().llContent)) {
                KeyBoardUtils.hideSoftInputMethod(LiveOpenActivity.this);
                return;
            }
        });
        //加入圈子对话框
        getBinding().ivJoinCircle.setOnClickListener(v -> {
            // Needs checkCircleNo from onApiSetLiveInfo or a scene_set_circle message; the info
            // result then arrives in onApiGetLiveInfo.
            if (!StringUtils.isBlanks(checkCircleNo)) {
                mPresenter.onApiGetLiveInfo(scene_sn, checkCircleNo);
            } else {
                toastMsg("数据异常,请稍后再试...");
            }
        });
        //直播排期
        getBinding().btLiveDate.setOnClickListener(v -> {
            LiveDateDialog mLiveDateDialog = new LiveDateDialog(mContext);
            Bundle bundle = new Bundle();
            bundle.putString("scene_sn", scene_sn);
            mLiveDateDialog.setArguments(bundle);
            mLiveDateDialog.show(getSupportFragmentManager(), mLiveDateDialog.getClass().getName());
        });

        //麦克风
        getBinding().imgLiveMic.setOnClickListener(v -> {
            // The flag and icon change even when no pusher exists; the pusher calls are made only
            // when one does.
            if ("1".equals(isStartMicrophone)) {
                isStartMicrophone = "0";
                if (mLivePusher != null) {
                    mLivePusher.stopMicrophone();
                }
                getBinding().imgLiveMic.setBackgroundResource(R.mipmap.live_mic_close_icon);
            } else {
                isStartMicrophone = "1";
                if (mLivePusher != null) {
                    mLivePusher.startMicrophone();
                }
                getBinding().imgLiveMic.setBackgroundResource(R.mipmap.live_mic_icon);
            }
        });

        //关闭直播间
        getBinding().imgLivePreviewClose.setOnClickListener(v -> {
            // Offline, the page stops the push and closes without calling the presenter or showing
            // the dialog.
            if (!isNetConnect) {
                stopPush();
                finish();
                return;
            }
            // The first button passes close type "2" to ApiLiveCloseDate and the second passes
            // "1". Both dismiss the dialog and stop the push locally at once.
            DialogUtils.showCloseIvDialog(mContext, "请操作关闭类型", "离开一会", "关闭直播", v1 -> {
                mPresenter.ApiLiveCloseDate(LiveOpenActivity.this, scene_sn, "2");
                DialogUtils.dismissDialog(LiveOpenActivity.this);
                stopPush();
            }, v1 -> {
                mPresenter.ApiLiveCloseDate(LiveOpenActivity.this, scene_sn, "1");
                DialogUtils.dismissDialog(LiveOpenActivity.this);
                stopPush();
            });
        });

        //人数
        getBinding().llLivePreviewPeople.setOnClickListener(v -> {
            // Needs anchorLiveInfoModel from apiAnchorLiveDate; ignored until it has loaded.
            if (anchorLiveInfoModel == null) {
                return;
            }
            LiveAudienceDialog mLiveAudienceDialog = new LiveAudienceDialog(LiveOpenActivity.this, anchorLiveInfoModel.getIs_yp(), scene_sn, "1", "1", "3", "0", "");
            mLiveAudienceDialog.show(getSupportFragmentManager(), mLiveAudienceDialog.getClass().getName());
        });
        //设备监控
        getBinding().llLiveDeviceMonitor.setOnClickListener(v -> {
            PerformanceStatesDialog mPerformanceDialog = new PerformanceStatesDialog(mContext);
            Bundle bundle = new Bundle();
            // Uses the same strictly-greater-than-62 rule as the monitor task.
            bundle.putBoolean("isNormalTemp", !(temperature > 62));
            bundle.putBoolean("isNormalNet", isNetConnect);
            mPerformanceDialog.setArguments(bundle);
            mPerformanceDialog.show(getSupportFragmentManager(), mPerformanceDialog.getClass().getName());
        });
        getBinding().llLiveGoodsExplain.setOnClickListener(v -> {
        });
        getBinding().slLiveGoodsExplain.setOnClickListener(v -> {
        });
        getBinding().imgLiveBuy.setOnClickListener(v -> {
            MangerLittleYellowCartDialog mMyliveMangerYeollowDialog = new MangerLittleYellowCartDialog(LiveOpenActivity.this, "1", scene_sn, "1");
            mMyliveMangerYeollowDialog.show(getSupportFragmentManager(), mMyliveMangerYeollowDialog.getClass().getName());
        });
        getBinding().imgLiveShare.setOnClickListener(v -> {
            // Every share field comes from the share block of anchorLiveInfoModel, plus
            // servicePhoneNum; before the room data has loaded the tap does nothing.
            if (anchorLiveInfoModel != null) {
                ShareDialogFragment mDialogFragment = new ShareDialogFragment(mContext, 12);
                Bundle bundle = new Bundle();
                bundle.putString(W_LibsConsts.SHARE_NICKNAME, anchorLiveInfoModel.getShare().getNickname());
                bundle.putString(W_LibsConsts.SHARE_AVATAR, anchorLiveInfoModel.getShare().getAvatar());
                bundle.putString(W_LibsConsts.SHARE_TITLE, anchorLiveInfoModel.getShare().getTitle());
                bundle.putString(W_LibsConsts.SHARE_DESC, anchorLiveInfoModel.getShare().getSub_title());
                bundle.putString(W_LibsConsts.SHARE_LIVE_TITLE, anchorLiveInfoModel.getShare().getPoster_desc());
                bundle.putString(W_LibsConsts.SHARE_IMAGER, anchorLiveInfoModel.getShare().getImage());
                bundle.putString(W_LibsConsts.SHARE_URL, anchorLiveInfoModel.getShare().getUrl());
                bundle.putString(W_LibsConsts.SHARE_QRCODE, anchorLiveInfoModel.getShare().getQrcode());
                bundle.putString(W_LibsConsts.SERVICE_PHONE, servicePhoneNum);
                bundle.putSerializable(W_LibsConsts.SEND_SHAER, new SendShareModel(12, scene_sn, "", anchorLiveInfoModel.getShare().getTitle(), anchorLiveInfoModel.getShare().getImage(), anchorLiveInfoModel.getShare().getUrl()));
                mDialogFragment.setArguments(bundle);
                mDialogFragment.show(getSupportFragmentManager(), mDialogFragment.getClass().getName());
            }
        });
        getBinding().imgLiveMore.setOnClickListener(v -> {
            LiveMoerDialog mLiveMoerDialog = new LiveMoerDialog(LiveOpenActivity.this);
            Bundle bundle = new Bundle();
            bundle.putString("userIdentity", "1");
            bundle.putString("scene_sn", scene_sn);
            bundle.putString("checkCircleNo", checkCircleNo);
            mLiveMoerDialog.setArguments(bundle);
            mLiveMoerDialog.show(getSupportFragmentManager(), mLiveMoerDialog.getClass().getName());
            mLiveMoerDialog.setLiveMoerListener(new LiveMoerDialog.LiveMoerListener() {
                @Override
                public void livegoods(String messageType, int taskId) {
                }
            });
            mLiveMoerDialog.setLiveMoerListener(new LiveOpenActivityMoerListener(LiveOpenActivity.this));
        });

        // 麦克风
        getBinding().btnMic.setOnClickListener(v -> {
            // The flag flips first; enableMic then applies it only while a push is running.
            mMicFlag =!mMicFlag;
            enableMic(mMicFlag);
        });


        // 分辨率
        getBinding().llResolution.setOnClickListener(v -> showResolutionMenu());

        // 旋转角度
        getBinding().llRotate.setOnClickListener(v -> showRotateMenu());

        // 镜像类型
        getBinding().llMirror.setOnClickListener(v -> showMirrorMenu());
    }

    /**
     * Draws one avatar per distinct URL into pileLayout in first-seen order; for example, [a, b,
     * a, c] draws a, b, c. It does not clear pileLayout itself, so both callers clear it and urls
     * first.
     */
    public void initPraises() {
        if (urls.size() <= 0) {
            return;
        }
        ArrayList<String> newList = new ArrayList<>();
        for (String s : urls) {
            if (!newList.contains(s)) {
                newList.add(s);
            }
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < newList.size(); i++) {
            // Once the activity is finishing, no more views are inflated or loaded with Glide.
            if (!isFinishing()) {
                CircleImageView circleView = (CircleImageView) inflater.inflate(R.layout.item_praise, getBinding().pileLayout, false);
                Glide.with(this).load(newList.get(i)).into(circleView);
                getBinding().pileLayout.addView(circleView);
            }
        }
    }

    // 切换摄像头
    protected void switchCamera() {
        // Flips mIsFrontCamera, saves it under is_live_camera_type so the next session starts with
        // the same camera, and applies it through the TRTC device manager.
        if(mIsFrontCamera){
            mIsFrontCamera = false;
        }else{
            mIsFrontCamera = true;
        }
        LocalConfig.getInstance().saveBoolean("is_live_camera_type", mIsFrontCamera);
        mTXDeviceManager.switchCamera(mIsFrontCamera);
    }


    // 开始推流
    private void startPush(String strPushUrl) {
        // Reuses an existing pusher and creates an RTMP pusher only when none exists. A new beauty
        // adapter is bound on every call, so the previous one is unbound first; stopPush unbinds it
        // too.
        if (mLivePusher == null) {
            mLivePusher = new V2TXLivePusherImpl(this, V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP);
        }
        if (beautyLiveAdapter != null) {
            beautyLiveAdapter.unbind();
        }
        /* TEBeautyKit 绑定 V2TXLivePusher */
        beautyLiveAdapter = new TEBeautyLiveAdapter() {
            // Only onWarning is overridden. It maps each listed code to a toast text
            // (ERR_NET_WOULD_BLOCK is 1101) and ignores codes not listed; all other adapter
            // behaviour comes from TEBeautyLiveAdapter.
            @Override
            public void onWarning(int code, String msg, Bundle extraInfo) {
                super.onWarning(code, msg, extraInfo);
                LogUtils.i("JWebSocketClientServiceConnect11111" + code);
                int ERR_NET_WOULD_BLOCK = 1101;
                if (code == ERR_NET_WOULD_BLOCK) {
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
        };
        /* 竖屏适配 */
        beautyLiveAdapter.notifyScreenOrientationChanged(1);
        // Orientation and camera state are reported to the adapter before bind below attaches it
        // to the pusher.
        beautyLiveAdapter.notifyCameraChanged(true, false);

        // The callback stores the beauty kit when it is created, installs the tip listener and
        // restores the saved parameters. It clears mBeautyKit when the kit is destroyed.
        beautyLiveAdapter.bind(this, mLivePusher, new ITEBeautyAdapter.CallBack() {
            @Override
            public void onCreatedTEBeautyKit(TEBeautyKit beautyKit) {
                mBeautyKit = beautyKit;
                /* 建议：首次弹框需要设置提示监听 */
                setTipListener(mBeautyKit);
                /* 建议：直播间开启推流时启动上一次的美颜参数 */
                setLastParam(mBeautyKit);

                Log.e("beautyLiveAdapter", "onCreatedTEBeautyKit");
            }

            @Override
            public void onDestroyTEBeautyKit() {
                /* 必填：销毁美颜实例 */
                mBeautyKit = null;
                Log.e("beautyLiveAdapter", "onDestroyTEBeautyKit");
            }
        });


        Log.d(TAG, "pushUrl: " + strPushUrl);
        // Audio quality and the preview view are set before the camera and the push start.
        mLivePusher.setAudioQuality(mAudioQuality);
        // 播放视频图像
        mLivePusher.setRenderView(getBinding().pusherTxCloudView);
        // 打开摄像头
        mLivePusher.startCamera(true);

        // 启动推流
        int pushRet = mLivePusher.startPush(strPushUrl);
        // A return of -5 gets an extra log line. Every result, failures included, is logged once
        // the microphone and focus are set up, and the method carries on either way.
        if (pushRet == -5) {
            Log.i(TAG, "startRTMPPush: license 校验失败");
        }

        // 启动麦克风并播放麦克风音频
        mLivePusher.startMicrophone();

        // 关闭本地预览镜像
        mLivePusher.setRenderMirror(V2TXLiveDef.V2TXLiveMirrorType.V2TXLiveMirrorTypeDisable);
        // 打开自动对焦功能
        mLivePusher.getDeviceManager().enableCameraAutoFocus(true);

        Log.i(TAG, "startPush return: " + pushRet);
        // The local preview mirror was disabled above whatever mMirrorFlag holds, since only the
        // mirror menu sends that flag. The saved front or back choice is applied once the camera
        // has started.
        mTXDeviceManager.switchCamera(mIsFrontCamera);

        // setResolution acts only while isPushing() returns 1, so it is called after startPush.
        this.setResolution(strResolution);
        // Restores the zoom saved by onScaleEnd. The default 0 means nothing was saved, and the
        // camera zoom is left alone. For example, a saved 1.5 sets the ratio to 1.5.
        float z = LocalConfig.getInstance().getFloat("is_live_camera_focal", 0);
        if (z > 0) {
            Log.i(TAG, "getCameraZoomMaxRatio==:: " + mLivePusher.getDeviceManager().getCameraZoomMaxRatio());
            mLivePusher.getDeviceManager().setCameraZoomRatio(LocalConfig.getInstance().getFloat("is_live_camera_focal", 0));
        }
    }

    /**
     * 设置提示监听
     * 设置提示监听，接口在非主线程中回调，需要切换到主线程才可以刷 UI
     */
    private void setTipListener(TEBeautyKit beautyKit) {
        /* 设置提示监听 */
        beautyKit.setTipsListener(new XmagicApi.XmagicTipsListener() {
            // tipsNeedShow forwards to showTips; tipsNeedHide does nothing, so a tip stays until
            // its toast ends.
            @Override
            public void tipsNeedShow(String tips, String tipsIcon, int type, int duration) {
                showTips(tips, tipsIcon, type, duration);
            }

            @Override
            public void tipsNeedHide(String tips, String tipsIcon, int type) {

            }
        });
    }

    /**
     * Only the message text is used; the icon, type and duration are ignored. Every tip shows as a
     * long toast on the main thread.
     */
    private void showTips(String msg, String tipsIcon, int type, int time) {

        runOnUiThread(() -> Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show());
    }

    /**
     * 加载上一次的美颜状态
     */
    private void setLastParam(TEBeautyKit beautyKit) {
        // 从本地缓存读取数据
        SharedPreferences sharedPreferences = getSharedPreferences("demo_settings", Context.MODE_PRIVATE);
        // Reads a JSON list of TESDKParam stored under current_beauty_params in the demo_settings
        // preferences. An empty value changes nothing on the kit, and a parse failure is logged
        // and skipped.
        String json = sharedPreferences.getString("current_beauty_params", "");
        Log.d("LiveOpenActivity", "saveCurrentBeautyParams: json1111=" + json);
        if (!TextUtils.isEmpty(json)) { // 有缓存时，读取缓存中的美颜状态
            Gson gson = new Gson();
            // A TypeToken keeps the List element type that erasure would drop, so Gson builds
            // TESDKParam objects instead of maps.
            Type type = new TypeToken<List<TEUIProperty.TESDKParam>>() {
            }.getType();
            try {
                List<TEUIProperty.TESDKParam> currentBeautyParams = gson.fromJson(json, type);
                beautyKit.setEffectList(currentBeautyParams); // 读取缓存中的美颜状态并设置
            } catch (Exception e) {
                com.tencent.effect.beautykit.utils.LogUtils.e("LiveOpenActivity", "JSON parsing failed, please check the json string");
                e.printStackTrace();
            }
        }
    }

    /**
     * Installs an observer with the same warning-to-toast mapping as the beauty adapter. The GL
     * callbacks are empty, and onProcessVideoFrame returns 0 without touching the frames.
     */
    private void livePusherListener() {
        mLivePusher.setObserver(new V2TXLivePusherObserver() {
            @Override
            public void onWarning(int code, String msg, Bundle extraInfo) {
                super.onWarning(code, msg, extraInfo);
                LogUtils.i("JWebSocketClientServiceConnect11111" + code);
                int ERR_NET_WOULD_BLOCK = 1101;
                if (code == ERR_NET_WOULD_BLOCK) {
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
            public void onGLContextCreated() {
            }

            @Override
            public void onGLContextDestroyed() {
            }

            @Override
            public int onProcessVideoFrame(V2TXLiveDef.V2TXLiveVideoFrame srcFrame, V2TXLiveDef.V2TXLiveVideoFrame dstFrame) {
                return 0;
            }
        });
    }

    /**
     * Both requests run only when there is a scene number. isRefresh 0 takes the full branch of
     * apiAnchorLiveDate.
     */
    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(scene_sn)) {
            mPresenter.apiAnchorLiveDate(scene_sn, "", 0);
            mPresenter.onApiSetLiveInfo(scene_sn);
        }
    }


    /**
     * This and the next four LiveView callbacks have empty bodies on this page.
     */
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
    public void apiStartLive(LivePreviewModel livePreviewModel) {

    }

    @Override
    public void getLiveSettingBtn(LiveSettingBtnListModel liveSettingBtnListModel) {

    }

    /**
     * A join_verify of "1" opens the apply dialog for the room. Any other value calls
     * apiJoinCircle on the presenter with an empty message.
     */
    @Override
    public void onApiGetLiveInfo(LiveSetInfoModel mLiveInfo) {
        LivePresenter.LiveView.super.onApiGetLiveInfo(mLiveInfo);
        if ("1".equals(mLiveInfo.getJoin_verify())) {
            ApplyCricleDialog dialog = new ApplyCricleDialog(mContext, mLiveInfo.getRoom_no(), 0, "1");
            dialog.show();
            dialog.setOnClickCallback((type, text1, text2) -> {

            });
        } else {
            mPresenter.apiJoinCircle(mLiveInfo.getRoom_no(), "");
        }
    }

    @Override
    public void apiJoinCircle(String JoinVerify, String msg) {
        LivePresenter.LiveView.super.apiJoinCircle(JoinVerify, msg);
        toastMsg(msg);
    }

    /**
     * checkCircleNo is stored even when blank; the join icon shows only for a non-blank circle
     * number.
     */
    @Override
    public void onApiSetLiveInfo(LiveSetInfoModel mLiveSetInfoModel) {
        LivePresenter.LiveView.super.onApiSetLiveInfo(mLiveSetInfoModel);
        checkCircleNo = mLiveSetInfoModel.getCircle_no();
        if (!StringUtils.isBlanks(mLiveSetInfoModel.getCircle_no())) {
            getBinding().ivJoinCircle.setVisibility(View.VISIBLE);
        } else {
            getBinding().ivJoinCircle.setVisibility(View.GONE);
        }
    }

    @Override
    public void apiLiveSceneViewAuthInfo(LiveSceneViewAuthInfoModel model) {

    }

    /**
     * 网络状态监控
     */
    private static class MyNetChangeListener implements NetWatchdog.NetChangeListener {
        /**
         * Holds no activity reference, and the context argument is ignored. Switching between
         * Wi-Fi and mobile data keeps isNetConnect true; a disconnect sets it false and shows a
         * toast.
         */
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

    /**
     * Sets isNetConnect true on reconnect and false when unconnected, without a toast.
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
     * 两指间距
     */
    private float spacing(MotionEvent event) {
        // Euclidean distance between the first two pointers; for example, pointers at (0, 0) and
        // (3, 4) give 5. The event must hold at least two pointers.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Maps tier "1", "2" or "3" to encoder settings and applies them as JSON through
     * setProperty("setVideoQualityEx"), only while a push is running. For example, "2" sends
     * 720x1280 at 20 fps, bitrate 1800, minimum 1000 and gop 2. Any other value leaves every field
     * at 0.
     */
    private void setResolution(String strResolution) {
        int videoWidth = 0;
        int videoHeight = 0;
        int videoFps = 0;
        int videoBitrate = 0;
        int minVideoBitrate = 0;
        int videoGop = 0;
        if ("1".equals(strResolution)) {
            videoWidth = 360;
            videoHeight = 640;
            videoFps = 20;
            videoBitrate = 900;
            minVideoBitrate = 600;
            videoGop = 2;
        } else if ("2".equals(strResolution)) {
            videoWidth = 720;
            videoHeight = 1280;
            videoFps = 20;
            videoBitrate = 1800;
            minVideoBitrate = 1000;
            videoGop = 2;
        } else if ("3".equals(strResolution)) {
            videoWidth = 1080;
            videoHeight = 1920;
            videoFps = 20;
            videoBitrate = 3000;
            minVideoBitrate = 2500;
            videoGop = 2;
        }

        if (mLivePusher != null) {
            if (mLivePusher.isPushing() == 1) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("videoWidth", videoWidth);
                    jsonObject.put("videoHeight", videoHeight);
                    jsonObject.put("videoFps", videoFps);
                    jsonObject.put("videoBitrate", videoBitrate);
                    jsonObject.put("minVideoBitrate", minVideoBitrate);
                    jsonObject.put("videoGop", videoGop);
                    mLivePusher.setProperty("setVideoQualityEx", jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Registers ScreenReceiver at runtime for the unlock and screen-off broadcasts; onDestroy
     * unregisters it.
     */
    private void doScreenReceiver() {
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction("android.intent.action.USER_PRESENT");
        screenFilter.addAction("android.intent.action.SCREEN_OFF");
        screenReceiver = new ScreenReceiver();
        registerReceiver(screenReceiver, screenFilter);
    }

    /**
     * 结束推流
     */
    private void stopPush() {
        // Unbinds the beauty adapter first. It then stops the camera, the microphone and, when
        // active, the push, and sets mLivePusher to null. With no pusher, a call only does the
        // unbind.
        if (null != beautyLiveAdapter) {
            // 停止推流后逆绑定, 释放剩余资源.
            beautyLiveAdapter.unbind();
        }
        if (mLivePusher != null) {
            mLivePusher.stopCamera();
            mLivePusher.stopMicrophone();
            if (mLivePusher.isPushing() == 1) {
                mLivePusher.stopPush();
            }
            mLivePusher = null;
        }
    }

    /**
     * Screen off sets screenLock, passes close type "2" to ApiLiveCloseDate and releases the
     * pusher, unless the page is finishing. Unlock clears screenLock and reloads room data with
     * isMsg "lock". That reload restarts the push and keeps the page open even when the room
     * reports a closed status.
     */
    public class ScreenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
                screenLock = 0;
                if (!TextUtils.isEmpty(scene_sn)) {
                    mPresenter.apiAnchorLiveDate(scene_sn, "lock", 0);
                }
            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                // Set before the close request, so apiLiveClose sees the lock and keeps the page
                // open instead of finishing.
                screenLock = 1;
                if (!isFinishing()) {
                    mPresenter.ApiLiveCloseDate(LiveOpenActivity.this, scene_sn, "2");
                    if (mLivePusher != null) {
                        mLivePusher.stopCamera();
                        mLivePusher.stopMicrophone();
                        if (mLivePusher.isPushing() == 1) {
                            mLivePusher.stopPush();
                        }
                        mLivePusher = null;
                    }
                }
            }
        }
    }

    /**
     * Passes events straight to the base class.
     */
    @Override
    public void onMessageEvent(EventInfEntity mEntity) {
        super.onMessageEvent(mEntity);
    }

    /**
     * Works only while pushing. The chosen item sets mResolutionFlag and the label, and the flag
     * is sent as a portrait encoder parameter. An unmatched item resends the previous flag.
     */
    private void showResolutionMenu() {
        PopupMenu resolutionPopMenu = new PopupMenu(LiveOpenActivity.this, getBinding().llResolution, Gravity.TOP);
        resolutionPopMenu.getMenuInflater().inflate(R.menu.livepushcamera_resolution, resolutionPopMenu.getMenu());
        resolutionPopMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (mLivePusher == null || mLivePusher.isPushing() != 1) {
                    Toast.makeText(LiveOpenActivity.this, "请确保正在推流中", Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (item.getItemId() == R.id.resolution_360) {
                    mResolutionFlag = V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution640x360;
                    getBinding().tvResolution.setText("360P");
                } else if (item.getItemId() == R.id.resolution_540) {
                    mResolutionFlag = V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution960x540;
                    getBinding().tvResolution.setText("540P");
                } else if (item.getItemId() == R.id.resolution_720) {
                    mResolutionFlag = V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution1280x720;
                    getBinding().tvResolution.setText("720P");
                } else if (item.getItemId() == R.id.resolution_1080) {
                    mResolutionFlag = V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution1920x1080;
                    getBinding().tvResolution.setText("1080P");
                }
                V2TXLiveDef.V2TXLiveVideoEncoderParam param = new V2TXLiveDef.V2TXLiveVideoEncoderParam(mResolutionFlag);
                param.videoResolutionMode = V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModePortrait;
                mLivePusher.setVideoQuality(param);
                return false;
            }
        });
        resolutionPopMenu.show();
    }


    /**
     * Same push check. The chosen mirror type is applied to the local preview and shown in
     * tvMirror.
     */
    private void showMirrorMenu() {
        PopupMenu mirrorPopMenu = new PopupMenu(LiveOpenActivity.this, getBinding().llMirror, Gravity.TOP);
        mirrorPopMenu.getMenuInflater().inflate(R.menu.livepushcamera_mirror, mirrorPopMenu.getMenu());
        mirrorPopMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (mLivePusher == null || mLivePusher.isPushing() != 1) {
                    Toast.makeText(LiveOpenActivity.this, "请确保正在推流中", Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (item.getItemId() == R.id.mirror_auto) {
                    mMirrorFlag = V2TXLiveDef.V2TXLiveMirrorType.V2TXLiveMirrorTypeAuto;
                    getBinding().tvMirror.setText(R.string.livepushcamera_front_camera_open);
                } else if (item.getItemId() == R.id.mirror_enable) {
                    mMirrorFlag = V2TXLiveDef.V2TXLiveMirrorType.V2TXLiveMirrorTypeEnable;
                    getBinding().tvMirror.setText(R.string.livepushcamera_camera_all_open);
                } else if (item.getItemId() == R.id.mirror_disable) {
                    mMirrorFlag = V2TXLiveDef.V2TXLiveMirrorType.V2TXLiveMirrorTypeDisable;
                    getBinding().tvMirror.setText(R.string.livepushcamera_camera_all_close);
                }
                mLivePusher.setRenderMirror(mMirrorFlag);
                return false;
            }
        });
        mirrorPopMenu.show();
    }

    /**
     * Same push check. The chosen rotation is applied to the rendered preview and shown in degrees
     * in tvRotate.
     */
    private void showRotateMenu() {
        PopupMenu rotatePopMenu = new PopupMenu(LiveOpenActivity.this, getBinding().llRotate, Gravity.TOP);
        rotatePopMenu.getMenuInflater().inflate(R.menu.livepushcamera_rotate, rotatePopMenu.getMenu());
        rotatePopMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (mLivePusher == null || mLivePusher.isPushing() != 1) {
                    Toast.makeText(LiveOpenActivity.this, "请确保正在推流中", Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (item.getItemId() == R.id.rotate_0) {
                    mRotationFlag = V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0;
                    getBinding().tvRotate.setText("0");
                } else if (item.getItemId() == R.id.rotate_90) {
                    mRotationFlag = V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation90;
                    getBinding().tvRotate.setText("90");
                } else if (item.getItemId() == R.id.rotate_180) {
                    mRotationFlag = V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation180;
                    getBinding().tvRotate.setText("180");
                } else if (item.getItemId() == R.id.rotate_270) {
                    mRotationFlag = V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation270;
                    getBinding().tvRotate.setText("270");
                }
                mLivePusher.setRenderRotation(mRotationFlag);
                return false;
            }
        });
        rotatePopMenu.show();
    }

    /**
     * Refuses with a toast unless a push is running. Otherwise it starts or stops the microphone
     * and updates the button label.
     */
    private void enableMic(boolean enable) {
        if (mLivePusher == null || mLivePusher.isPushing() != 1) {
            Toast.makeText(LiveOpenActivity.this, "请确保正在推流中", Toast.LENGTH_SHORT).show();
            return;
        }

        if (enable) {
            mLivePusher.startMicrophone();
            getBinding().btnMic.setText(R.string.livepushcamera_close_mic);
        } else {
            mLivePusher.stopMicrophone();
            getBinding().btnMic.setText(R.string.livepushcamera_open_mic);
        }
    }

    /**
     * On Android 6.0 and later, collects the storage, camera, audio and body sensor permissions
     * still missing. If any are missing, it requests them and returns false, so the push is left
     * to onRequestPermissionsResult. Older versions and a full grant return true.
     */
    protected boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BODY_SENSORS) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.BODY_SENSORS);
            }
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(this,
                        permissions.toArray(new String[0]),
                        REQ_PERMISSION_CODE);
                return false;
            }
        }
        return true;
    }

    /**
     * Only REQ_PERMISSION_CODE is handled. mGrantedCount is reset at the end, so each result
     * counts from 0.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_PERMISSION_CODE) {
            // Only camera and microphone must be granted: the push needs neither storage (never
            // granted from Android 13 on) nor body sensors, so those count whatever the answer.
            for (int i = 0; i < grantResults.length; i++) {
                // && binds tighter than ||, so an entry counts when it is granted or when it is
                // neither CAMERA nor RECORD_AUDIO. For example, [CAMERA granted, BODY_SENSORS
                // denied] counts 2 of 2 and pushes, while [RECORD_AUDIO denied] counts 0 of 1. An
                // interrupted request delivers empty arrays, which gives 0 == 0.
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED || !Manifest.permission.CAMERA.equals(permissions[i]) && !Manifest.permission.RECORD_AUDIO.equals(permissions[i]))
                    mGrantedCount++;
            }

            // The push starts only if every permission in this result counts. A refused camera or
            // microphone leaves the page without a push.
            if (mGrantedCount == permissions.length) {
                startPush(push_url);
            }
            mGrantedCount = 0;
        }
    }

    /**
     * Empty panel callback.
     */
    @Override
    public void onCameraClick() {

    }


    /**
     * Stops the push first. Status "1" opens the end page with closeType; any other status only
     * shows a toast. The page finishes only while the screen is unlocked, so a close sent on
     * screen-off leaves it open for the unlock reload.
     */
    @Override
    public void apiLiveClose(String status) {
        stopPush();
        //直播结束
        if ("1".equals(status)) {
            ToastUtils.showShort("直播已结束");
            JumpUtil.jumpLiveEnd(this, scene_sn, closeType);
        } else {
            ToastUtils.showShort("主播离开");
        }
        if (screenLock == 0) {
            finish();
        }
    }

    @Override
    public void apiAnchorLiveDate(AnchorLiveInfoModel mAnchorLiveModel, String isMsg, int isRefresh) {
        anchorLiveInfoModel = mAnchorLiveModel;
        // isRefresh 1 comes from pin changes. It stores the model and replaces only the pinned
        // list; the push, the IM group and the counters stay as they are.
        if (1 == isRefresh) {
            setTopMsgDate(mAnchorLiveModel.getTop_comment_list());
            return;
        }
        //获取客服电话
        servicePhoneNum = mAnchorLiveModel.getCustomer_tel();
        //加入腾讯Im群房间
        txGroupID = mAnchorLiveModel.getTx_room_no();
        senderUserNickname = mAnchorLiveModel.getNickname();
        // Joins on every full load, unlock reloads included. The callbacks are empty, and
        // onDestroy quits the group.
        TxImGroupWrapper.getInstance().joinGroup(txGroupID, new JoinGroupCallBack() {
            @Override
            public void onMemberEnter(String groupId, List<V2TIMGroupMemberInfo> info) {

            }

            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String errorMsg) {
            }

        });

        liveRoomNo = mAnchorLiveModel.getIm_room_no();
        strResolution = mAnchorLiveModel.getResolution();
        push_url = mAnchorLiveModel.getPush_url();
        // With permissions missing, the push starts from onRequestPermissionsResult instead, and
        // only if the camera and microphone are granted.
        if (checkPermission()) {
            // On an unlock reload this restarts the push that ScreenReceiver released.
            startPush(push_url);
        }
        // Both default-message entry points of the socket manager receive the room data.
        socketManager.receivedAnchorDefaultLiveMessage(mAnchorLiveModel);
        socketManager.receivedAnchorDefaultLiveMessage2(mAnchorLiveModel);
        String status = mAnchorLiveModel.getStatus();
        // Status "3" or "4" shows a toast and closes the page, except on the unlock reload (isMsg
        // "lock"), which keeps it open.
        if ("3".equals(status) || "4".equals(status)) {
            ToastUtils.showShort("直播已关闭");
            if (!"lock".equals(isMsg)) {
                finish();
            }
        }
        setTopMsgDate(anchorLiveInfoModel.getTop_comment_list());
        LoadImageApi.getInstance().setCirclePicture(mContext, getBinding().imgLivePreviewLike, mAnchorLiveModel.getAvatar(), R.drawable.erro_head);
        // Like and visit counts come from the room data; like_message and visitor_change messages
        // update them afterwards.
        getBinding().tvLivePreviewGive.setText(mAnchorLiveModel.getZan_num() + "点赞");
        getBinding().tvLivePreviewPeople.setText(mAnchorLiveModel.getPerson_num() + "人次");
        //禁言状态
        forbiddenSpeck = mAnchorLiveModel.getForbidden_speeck();
        List<LiveInviterUserChangeBean> userChangeBeans = mAnchorLiveModel.getUserChangeBeans();
        // An empty list keeps the current avatars. Otherwise urls and pileLayout are cleared and
        // rebuilt, so repeated loads do not stack avatars.
        if (userChangeBeans.size() > 0) {
            urls.clear();
            getBinding().pileLayout.removeAllViews();
            for (int i = 0; i < userChangeBeans.size(); i++) {
                LogUtils.i("直播详情内的聊天头像" + userChangeBeans.get(i).getUser_avatar());
                urls.add(userChangeBeans.get(i).getUser_avatar());
            }
            initPraises();
        }
    }

    /**
     * Posts the IM init parameters to UsersMessage/initMessage on the io scheduler and handles the
     * reply on the main thread. A success does nothing further; an error shows a toast.
     */
    private void getInitIMMessage(String user_key, String roomNo, String user_id, String client_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_key", user_key);
        params.put("merchant_key", "");
        params.put("page_source", "");
        params.put("receive_user_key", roomNo);
        params.put("org_id", "");
        params.put("user_id", user_id);
        params.put("client_id", client_id);
        params.put("source_type", "2");

        RetrofitUtil.getInstance().getImApiServer()
                .apiMessageIm(RequestBodyUtil.createRequestBody("UsersMessage/initMessage", params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ImMessageModel>(App.getInstance(), false) {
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


    /**
     * The watchdog runs only between onStart and onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mNetWatchDog != null)
            mNetWatchDog.startWatch();
    }


    @Override
    protected void onStop() {
        // Stopping also stops the pinned-comment marquee, which setTopMsgDate starts again.
        super.onStop();
        connectCount = 0;
        if (mNetWatchDog != null)
            mNetWatchDog.stopWatch();
        if (binding.rvMsgTop != null) {
            binding.rvMsgTop.stop();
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

    /**
     * Later getIntent calls see the new intent; scene_sn is not read again here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }


    /**
     * Finishes at once, without the close-type dialog.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


    /**
     * Tears down in this order: the push; the monitor task, so a later tick cannot rebuild the
     * pusher from push_url; the screen receiver; all pending handler posts; the IM listener and
     * group; the socket listener; the message helper; and the span cache.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopPush();
        TaskLoader.removeTask(indexTaskId);
        unregisterReceiver(screenReceiver);
        hideHandler.removeCallbacksAndMessages(null);
        handlerHotMsg.removeCallbacks(hideViewRunnable);
        handler.removeCallbacksAndMessages(null);
        V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener);
        TxImGroupWrapper.getInstance().quitGroup(txGroupID);
        // 推荐做法：在页面销毁时，尝试抛出队列中的数据并且释放强持有的context
        socketManager.setConnectListener(null);
        liveMessageRecyclerHelper.destroy();
        ImageSpanCacheInstance.getInstance().clearAll();
    }


    // 监听缩放手势
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Returning true tells the detector the factor was used, so each callback reports the
        // change since the previous one.
        float factor = detector.getScaleFactor();
        scale = scale * factor;
        LogUtils.i("====scale====:" + scale + "==pre===" + prevScale);
        if (mLivePusher != null) {
            // The camera receives scale, kept within its zoom range of 1 to its maximum. For
            // example, scale 1.0 followed by factors 1.1 and 1.1 gives the ratio 1.21.
            scale = Math.max(1f, Math.min(scale, mLivePusher.getDeviceManager().getCameraZoomMaxRatio()));
            mLivePusher.getDeviceManager().setCameraZoomRatio(scale);
        }
        return true;
    }

    @Override
    public void onClickCustomSeg(TEUIProperty uiProperty) {

    }

    @Override
    public void onUpdateEffected() {

    }

    /**
     * Returning true lets the gesture go on to onScale; prevScale is only logged.
     */
    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        prevScale = scale;
        LogUtils.i("====scale111====:" + scale + "==pre===" + prevScale);
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        LogUtils.i("====scale222====:" + scale + "==pre===" + prevScale);
        // Stores the same value that was sent to the camera (scale), so startPush can pass it
        // straight to setCameraZoomRatio.
        LocalConfig.getInstance().saveFloat("is_live_camera_focal", scale);
    }

    /**
     * BACK shows the same close-type dialog as the close button and is consumed; other keys go to
     * the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtils.showCloseIvDialog(mContext, "请操作关闭类型", "离开一会", "关闭直播", v -> {
                mPresenter.ApiLiveCloseDate(LiveOpenActivity.this, scene_sn, "2");
                DialogUtils.dismissDialog(LiveOpenActivity.this);
                stopPush();
            }, v -> {
                mPresenter.ApiLiveCloseDate(LiveOpenActivity.this, scene_sn, "1");
                DialogUtils.dismissDialog(LiveOpenActivity.this);
                stopPush();
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * An empty list hides the marquee. Otherwise the method shows it, passes "3" to setUserRoal,
     * replaces the data and starts scrolling again.
     */
    private void setTopMsgDate(List<AnchorLiveInfoModel.TopCommentBean> mTopMsgList) {
        if (mTopMsgList.isEmpty()) {
            getBinding().rvMsgTop.setVisibility(View.GONE);
            return;
        }
        getBinding().rvMsgTop.setVisibility(View.VISIBLE);
        mTopMsgAdapter.setUserRoal("3");
        mTopMsgAdapter.setNewData(mTopMsgList);
        getBinding().rvMsgTop.start();
    }

    /**
     * Drops a message once more than maxCacheCount are waiting. With 5 waiting it is still queued
     * as the sixth; with 6 waiting it is dropped. The helper parses and inserts the queued
     * messages.
     */
    @Override
    public void onLiveMessageReceived(LiveMessageModel receiveBaseModel) {
        Log.e("wqces===>", "AC 最原始收到消息");
        if (liveMessageRecyclerHelper.getWillInsertList().size() > maxCacheCount) {
            //失败，缓冲区满了
            Log.e("wqces===>", "缓冲区满了，丢弃掉");
        } else {
            //入队列
            liveMessageRecyclerHelper.prepareAsyncParseSpannable(receiveBaseModel);
        }
    }

    private int messageCountInOneSecond = 0;
    /**
     * Size limit for the helper's pending queue, checked in onLiveMessageReceived.
     */
    private int maxCacheCount = 5;

    private LiveTopMsgAdapter mTopMsgAdapter = null;

    /**
     * A looping layout manager makes rvMsgTop cycle the pinned comments. Tapping a child view
     * unpins that comment by key.
     */
    private void showTopMsg() {
        mTopMsgAdapter = new LiveTopMsgAdapter(mContext);
        LooperLayoutManager layoutManager = new LooperLayoutManager();
        layoutManager.setLooperEnable(true);
        getBinding().rvMsgTop.setLayoutManager(layoutManager);
        getBinding().rvMsgTop.setAdapter(mTopMsgAdapter);
        getBinding().rvMsgTop.setLayoutManager(layoutManager);
        mTopMsgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AnchorLiveInfoModel.TopCommentBean itemModel = mTopMsgAdapter.getData().get(position);
            mPresenter.apiSetLiveChatUnSelected(scene_sn, itemModel.getKey());
        });
    }

    /**
     * 处理直播间群自定义消息
     *
     * @param receiveBaseModel
     */
    private void updateUI(LiveMessageModel receiveBaseModel) {
        // Acts only when msg_type contains "live", then dispatches on the content type; unmatched
        // types are ignored.
        if (receiveBaseModel.getMsg_type().contains("live")) {
            String type = receiveBaseModel.getContent().getType();

            if ("text_message".equals(type)) {
                LogUtils.i("收到的消息LiveOpenActivity：文本==：" + receiveBaseModel.getContent().getMsg());
                //text_type 为 2 时不加入聊天框
                if(!"2".equals(receiveBaseModel.getContent().getText_type())){
                    this.socketManager.initReceiveMsg(receiveBaseModel);
                }

            }else
                if ("user_enter_live".equals(type) ||
                    "follow_message".equals(type) ||
                    "like_message".equals(type)) {
                // Entry, follow and like notices show in the short-lived tvComesMsg banner; a like
                // also updates the like count from all_num.
                if ("like_message".equals(type)) {
                    getBinding().tvLivePreviewGive.setText(String.valueOf(receiveBaseModel.getContent().getAll_num()) + "点赞");
                }
                this.handleNewMessage(receiveBaseModel.getSender_user_nickname(),
                        receiveBaseModel.getContent().getMsg(),
                        receiveBaseModel.getContent().getRole());

            }else if ("user_revoke_message".equals(type)) {
                // Removes the first chat item with the revoked msg_id and stops.
                if(mLiveMessageAdapter == null || mLiveMessageAdapter.getMessageList().isEmpty())return;
                for (int index = 0; index < mLiveMessageAdapter.getMessageList().size(); index++) {
                    if (receiveBaseModel.getContent().getMsg_id().equals(mLiveMessageAdapter.getMessageList().get(index).getMsg_id())) {
                        mLiveMessageAdapter.removeItem(index);
                        break;
                    }
                }
            }else if ("user_admin_change".equals(type)||"leave_message".equals(type)) {
                this.socketManager.initReceiveMsg(receiveBaseModel);
            }else if ("silence_all_message".equals(type)) {
                // Status "2" is stored as "0", and any other status as it is; for example, "1"
                // stays "1".
                this.forbiddenSpeck = "2".equals(receiveBaseModel.getContent().getStatus()) ? "0" : receiveBaseModel.getContent().getStatus();
                this.socketManager.initReceiveMsg(receiveBaseModel);

            } else if ("extension_user_message".equals(type)) {
                // Rebuilt the same way as in apiAnchorLiveDate; an empty list keeps the current
                // avatars.
                List<LiveInviterUserChangeBean> userChangeBeans = receiveBaseModel.getContent().getUserChangeBeans();
                if (!userChangeBeans.isEmpty()) {
                    urls.clear();
                    getBinding().pileLayout.removeAllViews();
                    for (int index = 0; index < userChangeBeans.size(); index++) {
                        LogUtils.i("收到的消息LiveOpenActivity：邀请人变更消息==：" + userChangeBeans.get(index).getUser_avatar());
                        urls.add(userChangeBeans.get(index).getUser_avatar());
                    }
                    initPraises();
                }
            } else if ("live_quality_change".equals(type)) {

            } else if ("live_flow_warn".equals(type)) {
                // The first button dismisses and opens DataRechargeDialog; the second only
                // dismisses.
                DialogUtils.showCloseLiveDialog(mContext, receiveBaseModel.getContent().getMsg(), "去充值", "继续直播", v -> {
                    DialogUtils.dismissDialog(mContext);
                    DataRechargeDialog dataRechargeDialog = new DataRechargeDialog(LiveOpenActivity.this, 1);
                    dataRechargeDialog.show();
                }, view -> {
                    DialogUtils.dismissDialog(mContext);
                });
            } else if ("close_live".equals(type)) {//主播关闭直播
                // closeType is saved in every case for apiLiveClose to use. Any value other than
                // "1" opens the end page, stops the push and closes at once.
                this.closeType = receiveBaseModel.getContent().getClose_type();
                if (!"1".equals(this.closeType)) {
                    JumpUtil.jumpLiveEnd(this, scene_sn, this.closeType);
                    stopPush();
                    finish();
                }

            } else if ("enter_message".equals(type)) {//有用户进来了
                this.socketManager.initReceiveMsg(receiveBaseModel);
            } else if ("goods_status_change".equals(type) || "goods_top_change".equals(type)) { //管理员或者副播操作商品
            } else if ("visitor_change".equals(type)) {//当前访客数量（PV）
                getBinding().tvLivePreviewPeople.setText(receiveBaseModel.getContent().getVisitor_num() + "人次");
            } else if ("goods_explain_change".equals(type)) {//商品讲解状态更换
                // Status "1" fills the goods fields and shows the explain card; any other status
                // hides the card and the fire badge.
                if ("1".equals(receiveBaseModel.getContent().getStatus())) {
                    goodsType = receiveBaseModel.getContent().getGoods().getGoods_type();
                    linkType = receiveBaseModel.getContent().getGoods().getLink_type();
                    goodsId = receiveBaseModel.getContent().getGoods().getGoods_id();
                    live_user_limit_num = TextUtils.isEmpty(receiveBaseModel.getContent().getGoods().getLive_user_limit_num()) ? "0" : receiveBaseModel.getContent().getGoods().getLive_user_limit_num();
                    stock = TextUtils.isEmpty(receiveBaseModel.getContent().getGoods().getStock()) ? "0" : receiveBaseModel.getContent().getGoods().getStock();
                    getBinding().llLiveGoodsExplain.setVisibility(View.VISIBLE);
                    if (!isFinishing()) {
                        LoadImageApi.getInstance().setPicture(LiveOpenActivity.this, getBinding().ivLiveGoodsImage,
                                receiveBaseModel.getContent().getGoods().getThumb(), 15, R.color.gray_dddddd);
                    }
                    setGoodsName(receiveBaseModel.getContent().getGoods().getGoods_new_type(), receiveBaseModel.getContent().getGoods().getName());
                    goods_status = receiveBaseModel.getContent().getGoods().getStatus();
                    // Status "1" shows the normal price view; any other status shows the
                    // alternative price view instead.
                    if ("1".equals(goods_status)) {
                        getBinding().tvLiveGoodsPrice.setVisibility(View.VISIBLE);
                        getBinding().tvLiveGoodsPriceStark.setVisibility(View.GONE);
                        getBinding().tvLiveGoodsPrice.setText("¥" + receiveBaseModel.getContent().getGoods().getGoods_price());
                    } else {
                        getBinding().tvLiveGoodsPrice.setVisibility(View.GONE);
                        getBinding().tvLiveGoodsPriceStark.setVisibility(View.VISIBLE);
                        getBinding().tvLiveGoodsPriceStark.setText("¥" + receiveBaseModel.getContent().getGoods().getGoods_price());
                    }
                    if ("1".equals(goods_status) && "1".equals(linkType)) {
                        // stock must parse as an integer here; an empty value became "0" above. A
                        // positive stock hides the sold-out label and shows the limit text when
                        // there is one.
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
                    getBinding().viewGoodsFire.setVisibility(View.GONE);
                    getBinding().llLiveGoodsExplain.setVisibility(View.GONE);
                }
            } else if ("live_goods_buy_message".equals(type)) {//当前商品的购买或加入购物车的消息
                // Ignored while no goods card is shown. The fire count updates only for the goods
                // being explained. The hot-sale banner shows for every other buy message, with a
                // level from 1 to 50.
                if (getBinding().llLiveGoodsExplain.getVisibility() == (View.GONE)) {
                    return;
                }
                String good_type = receiveBaseModel.getContent().getGoods_type();
                String goods_id = receiveBaseModel.getContent().getGoods_id();
                String click_num = receiveBaseModel.getContent().getClick_num();
                if (goodsType.equals(good_type) && goodsId.equals(goods_id)) {
                    onMessageReceived(click_num);
                }
                // (int) (Math.random() * 50) + 1 ranges from 1 to 50, since Math.random() is below
                // 1.
                showHotSale(getBinding().rlLiveGoodsHot, (int) (Math.random() * 50) + 1, receiveBaseModel.getSender_user_nickname(), receiveBaseModel.getContent().getMsg());
            } else if ("live_comment_top_message".equals(type)) {
                //置顶消息
                mPresenter.apiAnchorLiveDate(scene_sn, "", 1);
            } else if ("live_comment_cancel_top_message".equals(type)) {
                //取消置顶
                if (!TextUtils.isEmpty(scene_sn)) {
                    // Pin and unpin messages both reload only the pinned list (isRefresh 1); unpin
                    // also needs a scene number.
                    mPresenter.apiAnchorLiveDate(scene_sn, "", 1);
                }
            } else if ("goods_stock_change".equals(type)) {//实时售空
                // Applies only when the explained goods have status and link type "1". Model "1"
                // shows the sold-out label, and anything else hides it.
                if ("1".equals(goods_status) && "1".equals(linkType)) {
                    if (!TextUtils.isEmpty(receiveBaseModel.getContent().getModel()) && "1".equals(receiveBaseModel.getContent().getModel())) {
                        getBinding().tvGoodsSoldOut.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().tvGoodsSoldOut.setVisibility(View.GONE);
                    }
                }
            } else if ("live_warning".equals(type)){
                if(!TextUtils.isEmpty(receiveBaseModel.getContent().getMsg())){
                    DialogUtils. showTransparentDialog(mContext,"友情提示", receiveBaseModel.getContent().getMsg(), "确定",
                            v->{DialogUtils.dismissDialog(mContext);});
                }
            } else if ("goods_user_limit_num".equals(type)){//当前商品的限购数量
                // Updates the limit text only for the goods being explained, and only when
                // goodsType and linkType are both "1".
                if ("1".equals(receiveBaseModel.getContent().getIs_explain()) &&
                        goodsId.equals(receiveBaseModel.getContent().getGoods_id()) &&
                        "1".equals(goodsType) && "1".equals(linkType)) {
                    if (!StringUtils.isBlank(receiveBaseModel.getContent().getLimit_text())) {
                        getBinding().tvGoodsQuotaSize.setVisibility(View.VISIBLE);
                        getBinding().tvGoodsQuotaSize.setText(receiveBaseModel.getContent().getLimit_text());
                    } else {
                        getBinding().tvGoodsQuotaSize.setVisibility(View.GONE);
                    }
                }
            } else if ("goods_refresh_list".equals(type)){
                // Posts an EventBus event with id R.id.refresh_yellow_car for its subscribers.
                EventInfEntity msgEntity = new EventInfEntity();
                msgEntity.id= R.id.refresh_yellow_car;
                EventBusManager.getInstance().postEvent(msgEntity);
            } else if ("scene_set_circle".equals(type)) {
                // A blank circle number clears checkCircleNo and hides the join icon.
                if (!StringUtils.isBlanks(receiveBaseModel.getContent().getCircle_no())) {
                    checkCircleNo = receiveBaseModel.getContent().getCircle_no();
                    getBinding().ivJoinCircle.setVisibility(View.VISIBLE);
                } else {
                    checkCircleNo = "";
                    getBinding().ivJoinCircle.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Types "1" and "2" put a space before the name and lay an icon span over that first
     * character; for example, "Tea" becomes " Tea" with the icon at index 0. Other types show the
     * plain name.
     */
    private void setGoodsName(String goods_new_type, String name) {
//          商品新品标签  1=精选 2=优品
        if ("1".equals(goods_new_type) || "2".equals(goods_new_type)) {
            Drawable drawable;
            if ("1".equals(goods_new_type)) {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_jingxuan);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_youpin);
            }
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
            String nameStr = " " + name;
            SpannableString spannableString = new SpannableString(nameStr);
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            getBinding().tvLiveGoodsName.setText(spannableString);
        } else {
            getBinding().tvLiveGoodsName.setText(name);
        }
    }

    /**
     * Shows the fire badge with the click count and hides it 3000 ms after the latest call, since
     * each call first cancels the pending hide.
     */
    private void onMessageReceived(String click_num) {
        cancelHideView();
        // 显示
        getBinding().viewGoodsFire.setVisibility(View.VISIBLE);
        getBinding().tvFireNum.setText(click_num);
        // 延迟 3 秒后隐藏
        handlerHotMsg.postDelayed(hideViewRunnable, 3000);
    }

    private void cancelHideView() {
        handlerHotMsg.removeCallbacks(hideViewRunnable);
    }

    /**
     * Adds one banner row to the layout and measures its text block unconstrained, to get a width
     * before layout. It then slides the row left in two stages and removes it from rlLiveGoodsHot,
     * the layout the only caller passes. For example, a width of 200 moves from 0 to -300 px over
     * 2000 ms with deceleration, then from -300 to -1000 px over 1000 ms.
     */
    private void showHotSale(RelativeLayout modle, int level, String strName, String strMsg) {
        modle.setVisibility(View.VISIBLE);
        final View inflate = LayoutInflater.from(LiveOpenActivity.this).inflate(R.layout.item_live_hot_fire, null);
        LinearLayout tv_ll_text = inflate.findViewById(R.id.tv_ll_text);
        TextView tv_name = inflate.findViewById(R.id.tv_name);
        TextView tv_des = inflate.findViewById(R.id.tv_des);
        tv_name.setText(strName);
        tv_des.setText(strMsg);
        modle.addView(inflate);
        tv_ll_text.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int width = tv_ll_text.getMeasuredWidth();
        tv_ll_text.getMeasuredHeight();
        //向左滑动隐藏,起点x,终点x,起点y,终点y
        TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -width * 1.5f, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, -width * 1.5f, Animation.ABSOLUTE, -width * 5, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
                translateAnimation.setDuration(1000);
                tv_ll_text.startAnimation(translateAnimation);
                translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        getBinding().rlLiveGoodsHot.removeView(inflate);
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
        DecelerateInterpolator interpolator = new DecelerateInterpolator();
        animation.setDuration(1000 * 2);
        animation.setInterpolator(interpolator);
        tv_ll_text.startAnimation(animation);
    }

    /**
     * 显示进场、关注、点赞等提示消息
     *
     * @param strName
     * @param strMsg
     */
    private void handleNewMessage(String strName, String strMsg, String mRole) {
        // A blank name shows nothing. mRole must not be null, since a switch on a null String
        // throws. Roles "1", "2" and "3" put their icon to the left of the text; anything else
        // clears it.
        if (StringUtils.isBlank(strName)) return;
        // 根据角色设置左侧图标
        switch (mRole) {
            case "1":
                // 创建管理员图标的 Drawable 对象
                Drawable adminIcon = getResources().getDrawable(R.mipmap.live_chat_manage_icon);
                if (adminIcon != null) {
                    adminIcon.setBounds(0, 0, adminIcon.getIntrinsicWidth(), adminIcon.getIntrinsicHeight());
                    getBinding().tvComesMsg.setCompoundDrawables(adminIcon, null, null, null);
                } else {
                    Log.e("handleNewMessage", "Failed to get drawable resource for user role: " + mRole);
                    getBinding().tvComesMsg.setCompoundDrawables(null, null, null, null);
                }
                break;
            case "2":
                Drawable secondaryAnchorIcon = getResources().getDrawable(R.mipmap.live_chat_deputy_icon);
                if (secondaryAnchorIcon != null) {
                    secondaryAnchorIcon.setBounds(0, 0, secondaryAnchorIcon.getIntrinsicWidth(), secondaryAnchorIcon.getIntrinsicHeight());
                    getBinding().tvComesMsg.setCompoundDrawables(secondaryAnchorIcon, null, null, null);
                } else {
                    Log.e("handleNewMessage", "Failed to get drawable resource for user role: " + mRole);
                    getBinding().tvComesMsg.setCompoundDrawables(null, null, null, null);
                }
                break;
            case "3":
                Drawable primaryAnchorIcon = getResources().getDrawable(R.mipmap.live_chat_anchor_icon);
                if (primaryAnchorIcon != null) {
                    primaryAnchorIcon.setBounds(0, 0, primaryAnchorIcon.getIntrinsicWidth(), primaryAnchorIcon.getIntrinsicHeight());
                    getBinding().tvComesMsg.setCompoundDrawables(primaryAnchorIcon, null, null, null);
                } else {
                    Log.e("handleNewMessage", "Failed to get drawable resource for user role: " + mRole);
                    getBinding().tvComesMsg.setCompoundDrawables(null, null, null, null);
                }
                break;
            default:
                // 默认情况下不显示任何特殊标识
                getBinding().tvComesMsg.setCompoundDrawables(null, null, null, null);
                break;
        }

        // 使用SpannableStringBuilder来设置不同颜色的文本
        SpannableStringBuilder spannedText = buildColoredMessage(strName, strMsg);
        // 创建一个延迟执行的任务
        if (setTextRunnable != null) {
            // Cancelling the pending setText means a burst of notices shows only the last one. The
            // text appears 500 ms after the call and the hide fires 2000 ms after it, so each
            // banner stays visible for about 1.5 s.
            handler.removeCallbacks(setTextRunnable);
        }
        // 使用handler异步执行 setText 操作
        setTextRunnable = () -> {
            getBinding().tvComesMsg.setText(spannedText);
            getBinding().tvComesMsg.setVisibility(View.VISIBLE);
        };
        handler.postDelayed(setTextRunnable, 500);
        resetHideMessageDelay();
    }

    /**
     * The name covers [0, length) in the parsed name colour, and the message runs in white from
     * after the separating space to the end. For example, "Ann" and "hi" give "Ann hi", with 0..3
     * coloured and 4..6 white.
     */
    private SpannableStringBuilder buildColoredMessage(String mNaem, String mMessage) {
        // 使用SpannableStringBuilder来设置不同颜色的文本
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        int nickNameLength = mNaem.length();

        // 昵称设置字体颜色
        spannable.append(mNaem);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE0BC96")), 0, nickNameLength,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // 添加空格分隔符
        spannable.append(" ");

        // 消息文本设置字体颜色
        spannable.append(mMessage);
        spannable.setSpan(new ForegroundColorSpan(Color.WHITE), nickNameLength + 1, spannable.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }


    /**
     * Reposts the hide so it fires 2000 ms after the most recent banner.
     */
    private void resetHideMessageDelay() {
        hideHandler.removeCallbacks(hideMessageRunnable);
        hideHandler.postDelayed(hideMessageRunnable, 2000);
    }


}
