/*
 * Runs a viewer's screen for one live room: it plays the room's pull stream, shows the chat and
 * pinned comments, and drives the follow, goods-explain, like and orientation controls. initView
 * reads the intent extras and wires the chat list, emoji input, IM group listener and network
 * watchdog. initData then asks the presenter for room data, and its callbacks initLiveRoom and
 * initLiveDetail fill the string flags (role, mute state, follow state, screen type) and start the
 * player with the selected pull URL. Group custom messages reach updateUI through
 * simpleMsgListener; updateUI switches on the content type, changes those shared flags and goods
 * fields, and repaints views. onDestroy stops the player, clears every handler and leaves the IM
 * group.
 */
package com.renrevik.video.qdd_video_c.ui.Live.activity;

import android.Manifest;
import android.app.Activity;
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
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

import com.aliyun.ugsv.common.utils.PermissionUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ImMessageModel;
import com.dallalor.mclibrary.bean.Live.AnchorLiveInfoModel;
import com.dallalor.mclibrary.bean.Live.CartGoodsModel;
import com.dallalor.mclibrary.bean.Live.LiveGoodsLinkInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveInitDetailModel;
import com.dallalor.mclibrary.bean.Live.LiveInitInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveSetInfoModel;
import com.dallalor.mclibrary.bean.Live.livemessage.LiveMessageModel;
import com.dallalor.mclibrary.bean.LiveInviterUserChangeBean;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.consts.Q_Sdk;
import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.dallalor.mclibrary.dialog.CommonPopupWindow;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.network.RetrofitUtil;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.upload.VersionUpdateUtil;
import com.dallalor.mclibrary.utils.KeyBoardUtils;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.UIUtil;
import com.dallalor.mclibrary.utils.currency.DensityUtil;
import com.dallalor.mclibrary.utils.helper.ImageTextHelper2;
import com.dallalor.mclibrary.views.floatingframe.FloatWindow;
import com.renrevik.video.qdd_video_c.App;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.event.FollowChangeEvent;
import com.renrevik.video.qdd_video_c.databinding.ActivityLivePlayBinding;
import com.renrevik.video.qdd_video_c.dialog.PermissionDialog;
import com.renrevik.video.qdd_video_c.dialog.circle.ApplyCricleDialog;
import com.renrevik.video.qdd_video_c.dialog.share.ShareDialogFragment;
import com.renrevik.video.qdd_video_c.http.BlurTransformation;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.im.util.ChatUiHelper;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;
import com.renrevik.video.qdd_video_c.im.util.ImSendBodyUtil;
import com.renrevik.video.qdd_video_c.ui.Live.FloatingPlayerManager;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LivePlayPresenter;
import com.renrevik.video.qdd_video_c.ui.Live.adapter.LiveTopMsgAdapter;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LiveAdmissionDetailDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LiveMoerDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.audience.LiveAudienceDialog;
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
import com.renrevik.video.qdd_video_c.ui.home.curriculum.CourseDetailsActivity;
import com.renrevik.video.qdd_video_c.ui.mine.SharingOfficer.SharingOfficerActivity;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.utils.NetWatchdog;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.renrevik.video.qdd_video_c.utils.TaskLoader;
import com.renrevik.video.qdd_video_c.utils.clearScreen.ClearScreenLayout;
import com.renrevik.video.qdd_video_c.view.marqueeffect.view.LooperLayoutManager;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.liteav.base.util.LiteavLog;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 直播界面播放画面
 */
public class LivePlayActivity extends BaseBindingPresenActivity<ActivityLivePlayBinding, LivePlayPresenter> implements LivePlayPresenter.LivePlayView, LiveMessageSocketManager.ConnectListener {
    /**
     * Assigned once in the static initializer at the end of the class.
     */
    private static final Logger log;
    /**
     * Request code passed by checkPermission; onRequestPermissionsResult starts playback for this
     * code only when every requested permission came back granted.
     */
    protected static final int REQ_PERMISSION_CODE = 0x1000;
    /**
     * Log tag shared by the player observer and the clear-screen drag callbacks.
     */
    private static final String TAG = "LivePushCameraActivity";
    /**
     * Static so that the static nested watchdog listeners can write it without holding a reference
     * to the activity; true after a reconnect or a network-type switch, false after a disconnect.
     */
    private static boolean isNetConnect = true;
    /**
     * Set from the presenter in initLiveRoom; stays null until then, which is why the audience and
     * share click handlers check it before use.
     */
    private LiveInitInfoModel anchorLiveInfoModel;
    /**
     * Reset to 0 after a message is sent successfully and in onStop, and incremented once per
     * failed IM send.
     */
    private int connectCount;
    /**
     * Owns the pending and displayed chat items; created in initLiveMessageTextViewHelper, so that
     * method must run before initLiveMessageUI uses it.
     */
    private LiveMessageRecyclerHelper<LiveMessageModel> liveMessageRecyclerHelper;
    /**
     * 竖排展示的文本控制器
     */
    private LiveMessageTextViewHelper liveMessageTextViewHelper;
    /**
     * Created lazily in startPlay and set back to null in stopPlay and onDestroy, so every other
     * user checks it for null first.
     */
    private V2TXLivePlayer mLivePlayer;
    /**
     * Looked up in initViewUi and handed to ChatUiHelper in initChatUi, so initViewUi has to run
     * first.
     */
    private LinearLayout mLlAdd;
    private LinearLayout mLlEmotion;
    private NetWatchdog mNetWatchDog;
    /**
     * Controls the emoji, add and audio panels around the input box; built in initChatUi.
     */
    private ChatUiHelper mUiHelper;
    /**
     * Rebuilt on every qualifying long press; each of its three actions dismisses it after calling
     * the presenter.
     */
    private CommonPopupWindow popTopMsg;
    /**
     * The viewer's own nickname from initLiveRoom, written into outgoing message JSON; the local
     * variable of the same name in updateUI is a different value.
     */
    private String senderUserNickname;
    /**
     * The pending 500 ms task from handleNewMessage; kept so that a newer message can cancel it
     * before its text is shown.
     */
    private Runnable setTextRunnable;
    /**
     * Shared instance taken from App; this activity registers as its connect listener in
     * initLiveMessageTextViewHelper and unregisters in onDestroy.
     */
    private LiveMessageSocketManager socketManager;
    /**
     * URL of the pull-stream entry marked selected; onResume restarts play only when it is
     * non-empty, and the floating player receives it too.
     */
    private String strPullUrl;
    /**
     * Main-looper handler used only to batch like reports; created in initListener and nulled in
     * onDestroy after its callbacks are removed.
     */
    private Handler timeHandler;
    /**
     * The pending like-report task; replaced on each tap so that only the last one fires.
     */
    private Runnable uploadRunnable;

    /**
     * The four permissions that initLiveDetail checks as a group before starting playback.
     */
    String[] mPermissionAlbumList={Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO};

    /**
     * On API 23 and later, collects each of the four permissions not yet granted and, if any are
     * missing, requests all of them in one call with REQ_PERMISSION_CODE and returns false. It
     * returns true when nothing is missing or on older APIs, which have no runtime grants.
     * Example: with only the camera granted, an array of three is requested and false is returned.
     */
    protected boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> lackedPermission = new ArrayList<String>();
            if (!(ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (!(ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
                lackedPermission.add(Manifest.permission.CAMERA);
            }

            if (!(ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)) {
                lackedPermission.add(Manifest.permission.RECORD_AUDIO);
            }

            if (!(ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                lackedPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            // The list is copied into an array because requestPermissions takes a String[].
            if (lackedPermission.size() != 0) {
                String[] requestPermissions = new String[lackedPermission.size()];
                lackedPermission.toArray(requestPermissions);
                ActivityCompat.requestPermissions(this, requestPermissions, REQ_PERMISSION_CODE);
                return false;
            }
        }
        return true;
    }

    @Override
    protected LivePlayPresenter createPresenter() {
        return new LivePlayPresenter(this, mContext);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void initView() {
        // Each extra falls back to "" when blank, so the later equals and isEmpty checks never see
        // null.
        scene_sn = StringUtils.isBlank(getIntent().getStringExtra("scene_sn")) ? "" : getIntent().getStringExtra("scene_sn");
        livePhoneType = StringUtils.isBlank(getIntent().getStringExtra("livePhoneType")) ? "" : getIntent().getStringExtra("livePhoneType");
        extension_user_key = StringUtils.isBlank(getIntent().getStringExtra("extension_user_key")) ? "" : getIntent().getStringExtra("extension_user_key");
        liveRoomNo = StringUtils.isBlank(getIntent().getStringExtra("liveRoomNo")) ? "" : getIntent().getStringExtra("liveRoomNo");
        // Device type "1" never offers the full-screen button; other types show it only in
        // portrait. initLiveRoom later overwrites livePhoneType and sets the button again from
        // screen_type.
        if ("1".equals(livePhoneType)) {
            // 手机直播间   大图
            // 隐藏放大视图按钮
            getBinding().imgLiveScreen.setVisibility(View.GONE);
        } else {
            if (isLandscape) {
                getBinding().imgLiveScreen.setVisibility(View.GONE);
            } else {
                getBinding().imgLiveScreen.setVisibility(View.VISIBLE);
            }
        }
        // Order matters: initViewUi finds the emoji and add layouts that initChatUi binds, and
        // initLiveMessageTextViewHelper creates the helpers that initLiveMessageUI configures.
        initViewUi();
        initLiveMessageTextViewHelper();
        initLiveMessageUI();
        initChatUi();
        // Registers the group custom-message listener; onDestroy removes the same instance.
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener);
        initListener();
        showTopMsg();
        mNetWatchDog = new NetWatchdog(this);
        mNetWatchDog.setNetChangeListener(new MyNetChangeListener(this));
        mNetWatchDog.setNetConnectedListener(new MyNetConnectedListener(this));
        // 悬浮窗实现
        if (floatingPlayerManager == null) {
            initFloatingFrameView(mLivePlayer);
        }
    }

    // 初始化悬浮窗界面
    private void initFloatingFrameView(V2TXLivePlayer mLivePlayer) {
        // Keeps the manager in a field so that floatPlayer, updateUI and onDestroy reach the same
        // instance.
        floatingPlayerManager = new FloatingPlayerManager(mLivePlayer);
        floatingPlayerManager.initFloatingFrameView();
    }

    /**
     * 初始UI化初始
     */
    private void initViewUi() {
        // All eight like-animation slots use the same drawable, so every floating like looks the
        // same.
        getBinding().likeBtn.setLikeDrawables(R.drawable.bg_12, R.drawable.bg_12, R.drawable.bg_12, R.drawable.bg_12, R.drawable.bg_12, R.drawable.bg_12, R.drawable.bg_12, R.drawable.bg_12);
        this.mLlEmotion = (LinearLayout) findViewById(R.id.rlEmotion);
        this.mLlAdd = (LinearLayout) findViewById(R.id.llAdd);
    }

    /**
     * 初始化消息控制器
     */
    private void initLiveMessageTextViewHelper() {
        // Takes the app-wide socket manager and registers this activity for its connection
        // callbacks before any message can arrive.
        socketManager = App.getInstance().getSocketManager();
        socketManager.setConnectListener(this);
        liveMessageRecyclerHelper = new LiveMessageRecyclerHelper<>(this);
        liveMessageTextViewHelper = new LiveMessageTextViewHelper(this);
        // Builds span strategies: one image strategy for titles, then the name and message text
        // strategies, added to the lists in that order.
        liveMessageTextViewHelper.setImageSpanStrategyList(new ArrayList<>());
        liveMessageTextViewHelper.getImageSpanStrategyList().add(new LiveMessageImageSpanTitleStrategy());
        liveMessageTextViewHelper.setTextSpanStrategyList(new ArrayList<>());
        liveMessageTextViewHelper.getTextSpanStrategyList().add(new LiveMessageTextSpanNameStrategy());
        liveMessageTextViewHelper.getTextSpanStrategyList().add(new LiveMessageTextSpanMessageStrategy());
    }

    /**
     * 直播间消息UI控制器
     */
    private void initLiveMessageUI() {
        // 设置好 刷新阕值
        liveMessageRecyclerHelper.setDiffRefreshDuration(refreshDuration);
        // 设置 recyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvRoadChatAll.setLayoutManager(linearLayoutManager);

        getBinding().rvRoadChatAll.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds a 5 dp gap under every chat item.
                outRect.bottom = dp(5);
            }
        });

        mLiveMessageAdapter = new LiveMessageAdapter(this, liveMessageRecyclerHelper.getList());
        getBinding().rvRoadChatAll.setAdapter(mLiveMessageAdapter);
        mLiveMessageAdapter.setOnItemClickListener(new LiveMessageAdapter.OnItemClickListener() {
            @Override
            public void onItemLongClick(View mView, int position) {
                if (KeyBoardUtils.isSHowKeyboard(mContext, mView)) {
                    KeyBoardUtils.hideSoftInputMethod(LivePlayActivity.this);
                    return;
                }
                if (position >= 0 && position < mLiveMessageAdapter.getMessageList().size()) {
                    LiveMessageModel itemModel = mLiveMessageAdapter.getMessageList().get(position);
                    if (userRole.equals("2") || "3".equals(userRole)) {
                        if ("text_message".equals(itemModel.getContent().getType())) {
                            //条目弹框
                            showPopupWindow(mView, itemModel, position);
                        }
                    }
                    Log.i("撤回消息4===>", "" + position);
                }
            }

            @Override
            public void onNickNameClick(int position) {
                // With anonymity on ("1"), an ordinary viewer (role "0") cannot open another
                // user's card; every other combination opens it.
                if ("1".equals(anonymousStatus) && "0".equals(userRole)) {
                    return;
                } else {
                    //点击查看用户信息
                    showUserInfoDialog(scene_sn, position);
                }
            }
        });
        // Tells the helper when an item view attaches, passing the item to the helper's own
        // handling.
        mLiveMessageAdapter.setOnItemViewAttachedListener(item -> liveMessageRecyclerHelper.onAdapterItemViewAttached(item));
        liveMessageRecyclerHelper.setRecyclerView(getBinding().rvRoadChatAll);
        // The helper controls the unread tip, and the listener below only writes its count text,
        // for example "3条新消息" for three unread items.
        liveMessageRecyclerHelper.setUnreadTipsView(getBinding().tvLiveNewMsg);
        liveMessageRecyclerHelper.setMessageRecyclerHelperListener(new LiveMessageRecyclerHelper.LiveMessageRecyclerHelperListener<LiveMessageModel>() {
            @Override
            public void unreadMessageCountUpdate(int count) {
                getBinding().tvLiveNewMsg.setText(count + "条新消息");
            }

            @Override
            public void asyncParseSpannableString(LiveMessageModel item) {
                item.setSpannableString(liveMessageTextViewHelper.displaySpannableString(item));
            }
        });
        // Tapping the tip hides it and jumps the list to the newest message.
        getBinding().tvLiveNewMsg.setOnClickListener(view -> {
            view.setVisibility(View.GONE);
            liveMessageRecyclerHelper.scrollToBottom();
        });
        // Empty input only shows a toast. A personally muted ordinary viewer (forbiddenPerson "1",
        // role "0") gets a local echo through socketManager and the input is cleared, but nothing
        // goes to the IM group. Every other case goes through sendMsg.
        getBinding().btnLiveSend.setOnClickListener(view -> {
            String strInputMsg = getBinding().etLiveInput.getText().toString();
            if (strInputMsg.length() > 0) {
                String strSendJson = ImSendBodyUtil.getInputParaLive(IMBaseUtil.getInstance().USER_KEY, liveRoomNo, strInputMsg, "", scene_sn, userRole, senderUserNickname);
                if ("1".equals(forbiddenPerson)) {
                    //禁言中 普通用户
                    if ("0".equals(userRole)) {
                        LiveMessageModel msgInputModel = new Gson().fromJson(strSendJson, LiveMessageModel.class);
                        msgInputModel.setAnonymousStatus(anonymousStatus);
                        socketManager.initSendMsg(msgInputModel);
                        liveMessageRecyclerHelper.scrollToBottom();
                        getBinding().etLiveInput.setText("");
                        connectCount = 0;
                    } else {
                        sendMsg(strSendJson);
                    }
                } else {
                    sendMsg(strSendJson);
                }
            } else {
                IMBaseUtil.showToast(this, "消息不能为空");
            }
        });
    }

    /**
     * Sends the JSON as a group custom message. Only on success is the same JSON parsed back,
     * tagged with the anonymity flag and echoed into the local list, after which the input clears.
     * On failure the input text stays for a retry, the error text is shown and connectCount grows.
     */
    private void sendMsg(String strSendJson) {
        TxImSendWrapper.getInstance().sendGroupCustomMessage(txGroupID, strSendJson, new TxImSendCallBack() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                LiveMessageModel msgInputModel = new Gson().fromJson(strSendJson, LiveMessageModel.class);
                msgInputModel.setAnonymousStatus(anonymousStatus);
                socketManager.initSendMsg(msgInputModel);
                liveMessageRecyclerHelper.scrollToBottom();
                getBinding().etLiveInput.setText("");
                connectCount = 0;
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("TxImSendWrapperErro", desc);
                toastMsg(desc);
                connectCount++;
            }
        });
    }

    /**
     * Builds the popup anchored at the long-pressed view. The first action pins the message, the
     * second revokes it with flag "0", and the third revokes with flag "1" (the revoke-and-mute
     * item). The adapter position goes along so that the presenter can remove that row.
     */
    private void showPopupWindow(View mView, LiveMessageModel itemModel, int position) {
        popTopMsg = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.pop_item_top_msg)
                .setAnimationStyle(R.style.pop_anim)
                .setViewOnclickListener((view, layoutResId) -> {
                    TextView itemText = view.findViewById(R.id.item_text);
                    TextView itemRevocation = view.findViewById(R.id.item_revocation);
                    TextView itemRevocationMute = view.findViewById(R.id.item_revocation_mute);
                    itemText.setOnClickListener(v -> {
                        mPresenter.apiSetLiveChatSelected(scene_sn, itemModel.getSender_key(), itemModel.getSender_user_nickname(), itemModel.getContent().getMsg(), itemModel.getMsg_id());
                        popTopMsg.dismiss();
                    });
                    itemRevocation.setOnClickListener(v -> {
                        mPresenter.onApiLiveMsgRevoke(scene_sn, itemModel.getSender_key(), "0", itemModel.getMsg_id(), position);
                        popTopMsg.dismiss();
                    });
                    itemRevocationMute.setOnClickListener(v -> {
                        mPresenter.onApiLiveMsgRevoke(scene_sn, itemModel.getSender_key(), "1", itemModel.getMsg_id(), position);
                        popTopMsg.dismiss();
                    });
                })
                .setOutsideTouchable(true)
                .create();
        popTopMsg.showUp(getBinding().llRoadVideoChat, mView);
    }

    /**
     * Reads the sender key from the adapter list at the clicked position and passes it with
     * scene_sn to the user card dialog.
     */
    private void showUserInfoDialog(String scene_sn, int position) {
        AudienceUserInfoDialog userInfoDialog = new AudienceUserInfoDialog(mContext);
        Bundle bundle = new Bundle();
        bundle.putString("scene_sn", scene_sn);
        bundle.putString("userKey", mLiveMessageAdapter.getMessageList().get(position).getSender_key());
        userInfoDialog.setArguments(bundle);
        userInfoDialog.show(getSupportFragmentManager(), userInfoDialog.getClass().getName());
    }

    /**
     * 底部表情框  功能
     */
    private void initChatUi() {
        getBinding().etLiveInput.setHorizontallyScrolling(true);
        mUiHelper = ChatUiHelper.with(this).bindContentLayout(getBinding().llContent)
                .bindttToSendButton(getBinding().btnLiveSend).bindRoadEditText(getBinding().etLiveInput)
                .bindBottomLayout(getBinding().bottomLayout).bindEmojiLayout(this.mLlEmotion).bindAddLayout(this.mLlAdd)
                .bindToAddButton(getBinding().ivAdd).bindAudioBtn(getBinding().btnAudio)
                .bindAudioIv(getBinding().ivAudio).bindToEmojiLiveButton(getBinding().ivLiveInputEmote)
                .bindEmojiData();
        // When the content area shrinks, as when the keyboard opens, it scrolls to the bottom
        // after the layout pass so that the newest content stays visible.
        getBinding().nsvContent.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom < oldBottom) {
                getBinding().nsvContent.post(() -> getBinding().nsvContent.fullScroll(View.FOCUS_DOWN));
            }
        });
        // Any touch on the content closes the panels and keyboard and resets the emoji icon;
        // returning false lets the scroll view still handle the touch.
        getBinding().nsvContent.setOnTouchListener((v, event) -> {
            this.mUiHelper.hideBottomLayout(false);
            this.mUiHelper.hideSoftInput();
            getBinding().ivLiveInputEmote.setImageResource(R.mipmap.emote_icon);
            return false;
        });
        // Whenever the input loses focus it takes focus back 100 ms later.
        getBinding().etLiveInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                getBinding().etLiveInput.postDelayed(() -> getBinding().etLiveInput.requestFocus(), 100L);
            }
        });
    }

    @Override
    public void onLiveMessageReceived(LiveMessageModel item) {
        Log.e("wqces===>", "AC 最原始收到消息");
         /* 防止服务端乱发过来的数据，这边对其进行一个缓存保护
         */
        if (liveMessageRecyclerHelper.getWillInsertList().size() > maxCacheCount) {
            Log.e("wqces===>", "缓冲区满了，丢弃掉");
            return;
        }
        // 加入到贴图过程中，必需是异步线程的
        liveMessageRecyclerHelper.prepareAsyncParseSpannable(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // 检测屏幕的方向：纵向或横向
        super.onConfigurationChanged(newConfig);
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (numScreenSwitch == 0) {
                return;
            }
            //当前为纵向
            viewPortrait();
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //当前为横向
            viewLandscape();
        }
    }

    /**
     * Restores the portrait layout: the chat box becomes 320 dp tall. Device type "2" gets a 227
     * dp video band 90 dp from the top when screen type is "2", otherwise full screen, both in
     * Fill mode. Other device types get the band in Fit mode. The full-screen button sits 30x30 dp
     * at 290 dp.
     */
    private void viewPortrait() {
        getBinding().imgLiveScreen.setVisibility(View.VISIBLE);
        getBinding().imgLiveScreenBottom.setVisibility(View.GONE);
        LinearLayout llRoadVideoChat = findViewById(R.id.ll_road_video_chat);
        ViewGroup.LayoutParams layoutParams = llRoadVideoChat.getLayoutParams();
        layoutParams.height = DensityUtil.dp2px(this, 320);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        llRoadVideoChat.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = getBinding().playTxCloudView.getLayoutParams();
        if (layoutParams1 instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutRelay = (RelativeLayout.LayoutParams) layoutParams1;
            ViewGroup.LayoutParams layoutParamsImg = getBinding().imgLiveScreen.getLayoutParams();
            if ("2".equals(livePhoneType)) {
                if ("2".equals(screenType)) {
                    layoutRelay.topMargin = DensityUtil.dp2px(this, 90);
                    layoutRelay.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutRelay.height = DensityUtil.dp2px(this, 227);
                    getBinding().playTxCloudView.setLayoutParams(layoutRelay);
                } else {
                    layoutRelay.topMargin = DensityUtil.dp2px(this, 0);
                    layoutRelay.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutRelay.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    getBinding().playTxCloudView.setLayoutParams(layoutRelay);
                }
                if (mLivePlayer != null) {
                    // 填充模式。
                    mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
                }
            } else {
                layoutRelay.topMargin = DensityUtil.dp2px(this, 90);
                layoutRelay.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutRelay.height = DensityUtil.dp2px(this, 227);
                getBinding().playTxCloudView.setLayoutParams(layoutRelay);
                if (mLivePlayer != null) {
                    // 适应模式。
                    mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit);
                }
            }

            if (layoutParamsImg instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutRelayImg = (RelativeLayout.LayoutParams) layoutParamsImg;
                layoutRelayImg.topMargin = DensityUtil.dp2px(this, 290);
                layoutRelayImg.width = DensityUtil.dp2px(this, 30);
                layoutRelayImg.height = DensityUtil.dp2px(this, 30);
                getBinding().imgLiveScreen.setLayoutParams(layoutRelayImg);
            }
        }
    }

    /**
     * Landscape layout: the video fills the screen, the chat box shrinks to 250x160 dp 10 dp from
     * the top, and both input rows become 250 dp wide. Device type "2" renders in Fit mode, others
     * in ScaleFill.
     */
    private void viewLandscape() {
        getBinding().imgLiveScreen.setVisibility(View.GONE);
        getBinding().imgLiveScreenBottom.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams1 = getBinding().playTxCloudView.getLayoutParams();
        if (layoutParams1 instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutRelay = (RelativeLayout.LayoutParams) layoutParams1;
            layoutRelay.topMargin = DensityUtil.dp2px(this, 0);
            layoutRelay.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutRelay.height = ViewGroup.LayoutParams.MATCH_PARENT;
            getBinding().playTxCloudView.setLayoutParams(layoutRelay);
        }
        ViewGroup.LayoutParams layoutParamsRoadChat = getBinding().llRoadVideoChat.getLayoutParams();
        if (layoutParamsRoadChat instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutRelay = (RelativeLayout.LayoutParams) layoutParamsRoadChat;
            layoutRelay.topMargin = DensityUtil.dp2px(this, 10);
            layoutRelay.width = DensityUtil.dp2px(this, 250);
            layoutRelay.height = DensityUtil.dp2px(this, 160);
            getBinding().llRoadVideoChat.setLayoutParams(layoutRelay);
        }
        LinearLayout ll_live_input_normal = findViewById(R.id.ll_live_input_normal);
        ViewGroup.LayoutParams layoutParamsInputNormal = ll_live_input_normal.getLayoutParams();
        layoutParamsInputNormal.width = DensityUtil.dp2px(this, 250);
        ll_live_input_normal.setLayoutParams(layoutParamsInputNormal);

        LinearLayout ll_live_input_silence = findViewById(R.id.ll_live_input_silence);
        ViewGroup.LayoutParams layoutParamsInputSilence = ll_live_input_silence.getLayoutParams();
        layoutParamsInputSilence.width = DensityUtil.dp2px(this, 250);
        ll_live_input_silence.setLayoutParams(layoutParamsInputSilence);
        if (mLivePlayer != null) {
            if ("2".equals(livePhoneType)) {
                // 适应模式。
                mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit);
            } else {
                // 填充模式。
                mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeScaleFill);
            }
        }
    }

    /**
     * 获取屏幕宽度
     */
    public int getScreenWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(scene_sn)) {
            mPresenter.initLiveRoom(scene_sn, "", extension_user_key);
            mPresenter.onApiSetLiveInfo(scene_sn);
            VersionUpdateUtil.updateApp((Activity) mContext, false, false);
        }
    }

    @Override
    public void onApiSetLiveInfo(LiveSetInfoModel mLiveSetInfoModel) {
        LivePlayPresenter.LivePlayView.super.onApiSetLiveInfo(mLiveSetInfoModel);
        checkCircleNo = mLiveSetInfoModel.getCircle_no();
        if (!StringUtils.isBlanks(mLiveSetInfoModel.getCircle_no())) {
            getBinding().ivJoinCircle.setVisibility(View.VISIBLE);
        } else {
            getBinding().ivJoinCircle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onApiGetLiveInfo(LiveSetInfoModel mLiveInfo) {
        LivePlayPresenter.LivePlayView.super.onApiGetLiveInfo(mLiveInfo);
        if ("1".equals(mLiveInfo.getJoin_verify())) {
            //申请加入医圈
            ApplyCricleDialog dialog = new ApplyCricleDialog(mContext, mLiveInfo.getRoom_no(), 0, "1");
            dialog.show();
            dialog.setOnClickCallback((position, callMsg, callStatus) -> {
            });
        } else {
            //无需审核
            mPresenter.apiJoinCircle(mLiveInfo.getRoom_no(), "");
        }
    }

    @Override
    public void apiJoinCircle(String JoinVerify, String msg) {
        LivePlayPresenter.LivePlayView.super.apiJoinCircle(JoinVerify, msg);
        toastMsg(msg);
    }

    /**
     * Wires every button on the live screen; it also creates timeHandler, which lickToReport
     * needs, so it must run before the first tap on the content.
     */
    private void initListener() {

        //头像跳转
        getBinding().imgLivePreviewLike.setOnClickListener(v -> {
            UserHomeActivity.start(this, userId, "");
        });
        //查看医圈
        getBinding().ivJoinCircle.setOnClickListener(v -> {
            if (!StringUtils.isBlanks(checkCircleNo)) {
                mPresenter.onApiGetLiveInfo(scene_sn, checkCircleNo);
            } else {
                toastMsg("数据异常,请稍后再试...");
            }
        });
        //直播预告
        getBinding().btLiveDate.setOnClickListener(v -> {
            LiveDateDialog liveDateDialog = new LiveDateDialog(mContext);
            Bundle bundle = new Bundle();
            bundle.putString("scene_sn", scene_sn);
            liveDateDialog.setArguments(bundle);
            liveDateDialog.show(getSupportFragmentManager(), liveDateDialog.getClass().getName());
        });
        //是否第一次进入
        if (!TuoYuCache.getLiveClearScreen(mContext)) {
            getBinding().llLiveClearScreen.setVisibility(View.VISIBLE);
            TuoYuCache.saveLiveClearScreen(mContext, true);
        } else {
            getBinding().llLiveClearScreen.setVisibility(View.GONE);

        }
        //开启触摸监听
        getBinding().clearScreen.addDragListener(new ClearScreenLayout.DragListener() {

            @Override
            public void onDragToOut(View releasedChild) {
                Log.e(TAG, "onDragToOut");
                getBinding().llLiveClearScreenQuick.setVisibility(View.VISIBLE);
                getBinding().llLiveClearScreen.setVisibility(View.GONE);
            }

            @Override
            public void onDragToIn(View releasedChild) {
                Log.e(TAG, "onDragToIn");
                getBinding().llLiveClearScreenQuick.setVisibility(View.GONE);
                getBinding().llLiveClearScreen.setVisibility(View.GONE);
            }

            @Override
            public void onDragStateChanged(int state) {
                Log.e(TAG, "onDragStateChanged:" + state);
            }

            @Override
            public void onDragging(View dragView, float slideOffset) {

            }
        });
        // The quick button reopens the cleared overlay and hides both hints.
        getBinding().llLiveClearScreenQuick.setOnClickListener(v -> {
            getBinding().clearScreen.open();
            getBinding().llLiveClearScreenQuick.setVisibility(View.GONE);
            getBinding().llLiveClearScreen.setVisibility(View.GONE);
        });
        //关闭
        getBinding().imgLivePreviewClose.setOnClickListener(view -> {
            finish();
        });
        //关注
        getBinding().txtLiveFollow.setOnClickListener(view -> {
            // Only an unfollowed state ("0") calls the API; the buttons switch in the followAnchor
            // callback, not here.
            if ("0".equals(followStatus)) {
                mPresenter.followAnchor(scene_sn);
            }
        });

        //观众
        getBinding().llLivePreviewPeople.setOnClickListener(view -> {
            // 直播间信息未加载时不处理
            if (anchorLiveInfoModel == null) {
                return;
            }
            if (isLandscape) {
                isLandscape = false;
                numScreenSwitch = 2;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            LiveAudienceDialog audienceDialog = new LiveAudienceDialog(this, anchorLiveInfoModel.getIs_yp(), scene_sn, "2", isShowOnlineUserNum, userRole, anonymousStatus, "");
            audienceDialog.show(getSupportFragmentManager(), audienceDialog.getClass().getName());
        });
        //商品讲解
        getBinding().llLiveGoodsExplain.setOnClickListener(v -> {
            if ("2".equals(goods_status))
                return;
            else {
                if ("1".equals(linkType) && Integer.parseInt(stock) <= 0)
                    return;
            }
            // 成功点击
            mPresenter.apiLiveGoodsClick(scene_sn, goodsId, goodsType);
            mPresenter.getLiveGoodsLinkPath(scene_sn, liveGoodsId, extension_user_key);
        });
        // Same checks and calls as the explain card, for taps on the goods image.
        getBinding().ivLiveGoodsImage.setOnClickListener(v -> {
            if ("2".equals(goods_status))
                return;
            else {
                if ("1".equals(linkType) && Integer.parseInt(stock) <= 0)
                    return;
            }
            // 成功点击
            mPresenter.apiLiveGoodsClick(scene_sn, goodsId, goodsType);
            mPresenter.getLiveGoodsLinkPath(scene_sn, liveGoodsId, extension_user_key);
        });
        //其他
        getBinding().imgLiveBuy.setOnClickListener(v -> {
            // Maps role to the cart dialog's identity code: "0"→"4", "1"→"3", "2"→"2", "3"→"1",
            // anything else→"4".
            String userIdentity = "0".equals(userRole) ? "4" : "1".equals(userRole) ? "3" : "2".equals(userRole) ? "2" : "3".equals(userRole) ? "1" : "4";
            if (isLandscape) {
                isLandscape = false;
                numScreenSwitch = 2;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            MangerLittleYellowCartDialog mangerLittleYellowCartDialog = new MangerLittleYellowCartDialog(LivePlayActivity.this, userIdentity, scene_sn, "2");
            mangerLittleYellowCartDialog.show(getSupportFragmentManager(), mangerLittleYellowCartDialog.getClass().getName());
        });
        //分享
        getBinding().imgLiveShare.setOnClickListener(v -> {
            if (anchorLiveInfoModel != null) {
                if (isLandscape) {
                    isLandscape = false;
                    numScreenSwitch = 2;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                ShareDialogFragment shareDialogFragment = new ShareDialogFragment(mContext, 12);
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
                shareDialogFragment.setArguments(bundle);
                shareDialogFragment.show(getSupportFragmentManager(), shareDialogFragment.getClass().getName());
            }
        });
        //更多按钮
        getBinding().imgLiveMore.setOnClickListener(view -> {
            if (isLandscape) {
                isLandscape = false;
                numScreenSwitch = 2;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            Bundle bundle = new Bundle();
            String userIdentity = "0".equals(userRole) ? "4" : "1".equals(userRole) ? "3" : "2".equals(userRole) ? "2" : "3".equals(userRole) ? "1" : "4";
            bundle.putString("isAnchorOpen", "1".equals(userIdentity) ? "1" : "0");
            bundle.putString("userIdentity", userIdentity);
            bundle.putString("scene_sn", scene_sn);
            bundle.putString("checkCircleNo", checkCircleNo);
            if (!"1".equals(userIdentity)) {
                if (mItemSpectatorResolution != null) {
                    bundle.putSerializable("mItemSpectatorResolution", mItemSpectatorResolution);
                }
            }
            LiveMoerDialog mlDialog = new LiveMoerDialog(LivePlayActivity.this);
            mlDialog.setArguments(bundle);
            mlDialog.show(getSupportFragmentManager(), mlDialog.getClass().getName());
            mlDialog.setLiveMoerListener(new LivePlayActivityMoerListener(LivePlayActivity.this));
        });

        // Requests landscape and sets numScreenSwitch to 1; the relayout happens in
        // onConfigurationChanged.
        getBinding().imgLiveScreen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                isLandscape = true;
                numScreenSwitch = 1;
            }
        });

        // Returning to portrait sets numScreenSwitch to 2 so that viewPortrait is not skipped.
        getBinding().imgLiveScreenBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 切回竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                isLandscape = false;
                numScreenSwitch = 2;
            }
        });

        timeHandler = new Handler(Looper.getMainLooper());
        // A tap on the content closes the keyboard or emoji panel and also counts as a like.
        getBinding().llContent.setOnClickListener(v -> {
            if (KeyBoardUtils.isSHowKeyboard(mContext, getBinding().llContent)) {
                mUiHelper.hideBottomLayout(false);
            }
            if ((mUiHelper.mEmojiLayout).getVisibility() == View.VISIBLE) {
                this.mUiHelper.hideBottomLayout(false);
                this.mUiHelper.hideSoftInput();
                getBinding().ivLiveInputEmote.setImageResource(R.mipmap.emote_icon);
            }
            //点赞上报
            lickToReport();
        });
    }

    /**
     * Hands the current pull URL and player to the floating manager; requires initView to have
     * created the manager.
     */
    public void floatPlayer() {
        floatingPlayerManager.startFloatPlay(strPullUrl, mLivePlayer);
    }


    private int zanNum = 0;
    private int clicKZanNum = 0;
    private boolean isClickDisabled = false;

    /**
     * Debounces likes: each tap adds one to the shown total and to the batch, then restarts a 3 s
     * timer. Example: four taps a second apart send one report of 4, three seconds after the last
     * tap.
     */
    private void lickToReport() {

        clicKZanNum++;
        zanNum++;
        getBinding().tvLivePreviewGive.setText(zanNum + "点赞");
        getBinding().likeBtn.clickLikeView();


        // Removing the old task is what turns a burst of taps into a single report.
        if (uploadRunnable != null) {
            timeHandler.removeCallbacks(uploadRunnable);
        }
        uploadRunnable = () -> mPresenter.ApiLiveLikeToReport(scene_sn, clicKZanNum);
        timeHandler.postDelayed(uploadRunnable, 3 * 1000);
    }

    @Override
    public void onApiLiveLikeToReport(int number) {
        //清空点赞数
        clicKZanNum = 0;
    }

    @Override
    public void initLiveGoodsLinkInfo(LiveGoodsLinkInfoModel mInfoModel) {
        goodsExplainJump(mInfoModel.getLink_type(), mInfoModel.getGoods_id(), mInfoModel.getMp_link_path(), mInfoModel.getMp_origin_id());
    }


    /**
     * True once startLivePlay has returned 0; stopPlay and onDestroy call the player's stop only
     * when it is set.
     */
    private boolean mPlayFlag = false;

    /**
     * Creates the player only if none exists; on every call it sets the render view and a fresh
     * observer and then calls startLivePlay, so calls from onResume restart the existing player.
     */
    final void startPlay(String strPullUrl) {
        if (mLivePlayer == null) {
            LogUtils.i(TAG, "[Player] startPlay: " + strPullUrl);
            mLivePlayer = new V2TXLivePlayerImpl(LivePlayActivity.this);
            LiteavLog.e("------------" + LivePlayActivity.class.getSimpleName(), " new V2TXLivePlayerImpl ");
        }
        // RenderView 即为 TXCloudVideoView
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

            @Override
            public void onVideoResolutionChanged(V2TXLivePlayer player, int width, int height) {
                Log.i(TAG, "[Player] onVideoResolutionChanged: " + "player-" + player + " width-" + width + " height-" + height);
                //拉流竖屏
                ViewGroup.LayoutParams layoutParams = getBinding().playTxCloudView.getLayoutParams();
                ViewGroup.LayoutParams layoutParamsImg = getBinding().imgLiveScreen.getLayoutParams();
                if ("2".equals(livePhoneType)) {
                    if ("1".equals(screenType)) {
                        //推流横屏
                        if (layoutParams instanceof RelativeLayout.LayoutParams) {
                            RelativeLayout.LayoutParams layoutRelay = (RelativeLayout.LayoutParams) layoutParams;
                            layoutRelay.topMargin = DensityUtil.dp2px(LivePlayActivity.this, 0);
                            layoutRelay.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            layoutRelay.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            getBinding().playTxCloudView.setLayoutParams(layoutParams);
                        }
                    } else {
                        //推流竖屏
                        if (layoutParams instanceof RelativeLayout.LayoutParams) {
                            RelativeLayout.LayoutParams layoutRelay = (RelativeLayout.LayoutParams) layoutParams;
                            layoutRelay.topMargin = DensityUtil.dp2px(LivePlayActivity.this, 90);
                            layoutRelay.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            int screenW = UIUtil.getScreenWidth(mContext);
                            float screenWRatio = Float.parseFloat(String.valueOf(width));
                            layoutRelay.height = DensityUtil.dp2px(LivePlayActivity.this, 227);
                            getBinding().playTxCloudView.setLayoutParams(layoutRelay);
                        }
                        if (layoutParamsImg instanceof RelativeLayout.LayoutParams) {
                            RelativeLayout.LayoutParams layoutRelayImg = (RelativeLayout.LayoutParams) layoutParamsImg;
                            layoutRelayImg.topMargin = DensityUtil.dp2px(LivePlayActivity.this, 290);
                            layoutRelayImg.width = DensityUtil.dp2px(LivePlayActivity.this, 30);
                            layoutRelayImg.height = DensityUtil.dp2px(LivePlayActivity.this, 30);
                            getBinding().imgLiveScreen.setLayoutParams(layoutRelayImg);
                        }
                    }
                } else {
                    if (width < height) {
                        // 竖屏
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                        getBinding().playTxCloudView.setLayoutParams(layoutParams);
                    } else {
                        // 横屏
                        if (layoutParams instanceof RelativeLayout.LayoutParams) {
                            RelativeLayout.LayoutParams layoutRelay = (RelativeLayout.LayoutParams) layoutParams;
                            layoutRelay.topMargin = DensityUtil.dp2px(LivePlayActivity.this, 90);
                            layoutRelay.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            int screenW = UIUtil.getScreenWidth(mContext);
                            float screenWRatio = Float.parseFloat(String.valueOf(width));
                            layoutRelay.height = DensityUtil.dp2px(LivePlayActivity.this, 227);
                            getBinding().playTxCloudView.setLayoutParams(layoutRelay);
                        }

                        if (layoutParamsImg instanceof RelativeLayout.LayoutParams) {
                            RelativeLayout.LayoutParams layoutRelayImg = (RelativeLayout.LayoutParams) layoutParamsImg;
                            layoutRelayImg.topMargin = DensityUtil.dp2px(LivePlayActivity.this, 290);
                            layoutRelayImg.width = DensityUtil.dp2px(LivePlayActivity.this, 30);
                            layoutRelayImg.height = DensityUtil.dp2px(LivePlayActivity.this, 30);
                            getBinding().imgLiveScreen.setLayoutParams(layoutRelayImg);
                        }
                    }
                }
            }

            @Override
            public void onWarning(V2TXLivePlayer player, int i, String s, Bundle bundle) {
                Log.d(TAG, "[Player] Override: " + "player-" + player + ", i-" + i + ", s-" + s);
            }

            @Override
            public void onRenderVideoFrame(V2TXLivePlayer player, V2TXLiveDef.V2TXLiveVideoFrame v2TXLiveVideoFrame) {
                super.onRenderVideoFrame(player, v2TXLiveVideoFrame);
                Log.d(TAG, "[Player] onRenderVideoFrame: " + "player-" + player + ", v2TXLiveVideoFrame-" + v2TXLiveVideoFrame);
            }
        });

        // A return of 0 means the play request was accepted; any other code leaves mPlayFlag
        // unchanged.
        int ret = mLivePlayer.startLivePlay(strPullUrl);
        if (ret == 0) {
            mPlayFlag = true;
        }
        Log.d(TAG, "startLivePlay : " + ret);


    }





    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_PERMISSION_CODE) {
            for (int ret : grantResults) {
                if (ret == PackageManager.PERMISSION_GRANTED) {
                    mGrantedCount++;
                }
            }
            if (mGrantedCount == permissions.length) {
                startPlay(strPullUrl);
            }
            mGrantedCount = 0;
        }
    }

    protected int mGrantedCount = 0;

    /**
     * Removes duplicate avatar URLs while keeping first-seen order, then inflates one circular
     * image per URL into pileLayout; for example three URLs with one repeat give two views.
     * Callers clear pileLayout first, and nothing is added once the activity is finishing.
     */
    public void initPraises() {
        if (urls.size() <= 0) {
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        for (String str : urls) {
            if (!list.contains(str)) {
                list.add(str);
            }
        }
        LayoutInflater mInflater = LayoutInflater.from(this);
        for (int i = 0; i < list.size(); i++) {
            if (!isFinishing()) {
                CircleImageView view = (CircleImageView) mInflater.inflate(R.layout.item_praise, getBinding().pileLayout, false);
                Glide.with((Activity) this).load(list.get(i)).into(view);
                getBinding().pileLayout.addView(view);
            }
        }
    }

    /**
     * 按链接类型和商品类型跳转讲解中的商品
     */
    private void goodsExplainJump(String linkType, String goodsId, String mpLinkPath, String mpOriginId) {
        floatPlayer();
        if ("1".equals(linkType)) {
            if ("2".equals(goods_status))
                return;
            if ("1".equals(goodsType)) {
                //商品
                JumpUtil.goodsLiveDetails(goodsId, liveRoomNo, scene_sn);
            } else if ("2".equals(goodsType)) {
                //名片
                JumpUtil.cardLiveDetails(goodsId, liveRoomNo, scene_sn);
            } else if ("3".equals(goodsType)) {
                //课程
                CourseDetailsActivity.start(Q_Sdk.getmContext(), liveRoomNo, scene_sn, "0", goodsId, "");
                // The course page is started from the SDK context, and the floating window is
                // shown again if one exists.
                if (FloatWindow.get() != null)
                    FloatWindow.get().show();
            } else if ("4".equals(goodsType)) {
                if (isLandscape) {
                    isLandscape = false;
                    numScreenSwitch = 2;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                // Builds the dialog model from the fields saved by the last goods_explain_change
                // message; seNum there was also taken from the goods id.
                CartGoodsModel.ListBean mInfoModel = new CartGoodsModel.ListBean();
                mInfoModel.setThumb(thumb);
                mInfoModel.setGoods_id(goodsId);
                mInfoModel.setSe_num(seNum);
                mInfoModel.setGoods_price(goods_price);
                mInfoModel.setName(name);
                mInfoModel.setMp_link_path(mpLinkPath);
                mInfoModel.setMp_origin_id(mpOriginId);
                mInfoModel.setLink_type(linkType);
                LiveAdmissionDetailDialog liveAdmissionDetailDialog = new LiveAdmissionDetailDialog(mInfoModel);
                liveAdmissionDetailDialog.show(getSupportFragmentManager(), liveAdmissionDetailDialog.getClass().getName());
            } else if ("10".equals(goodsType)) {
                SharingOfficerActivity.start(mContext, "", "0", scene_sn);
            }
        } else if ("3".equals(linkType)) {
            //微信小程序；
            if ("2".equals(goods_status))
                return;
            if ("4".equals(goodsType)) {
                if (isLandscape) {
                    isLandscape = false;
                    numScreenSwitch = 2;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                CartGoodsModel.ListBean mInfoModel = new CartGoodsModel.ListBean();
                mInfoModel.setThumb(thumb);
                mInfoModel.setGoods_id(goodsId);
                mInfoModel.setSe_num(seNum);
                mInfoModel.setGoods_price(goods_price);
                mInfoModel.setName(name);
                mInfoModel.setMp_link_path(mpLinkPath);
                mInfoModel.setMp_origin_id(mpOriginId);
                mInfoModel.setLink_type(linkType);
                LiveAdmissionDetailDialog liveAdmissionDetailDialog = new LiveAdmissionDetailDialog(mInfoModel);
                liveAdmissionDetailDialog.show(getSupportFragmentManager(), liveAdmissionDetailDialog.getClass().getName());
            } else {
                JumpUtil.loadMainProgram(LivePlayActivity.this, mpLinkPath, mpOriginId);
            }
        } else {
            //小程序
            if ("2".equals(goods_status))
                return;
            JumpUtil.loadMainProgram(LivePlayActivity.this, mpLinkPath, mpOriginId);
        }
    }


    /**
     * IM group id from initLiveRoom; used to send, to filter incoming group messages and to quit
     * the group in onDestroy.
     */
    private String txGroupID = "";
    /**
     * 1秒内消息限制
     */
    private int messageCountInOneSecond = 0;

    /**
     * Anonymity flag from the server; "1" masks other ordinary viewers' nicknames for an ordinary
     * viewer.
     */
    private String anonymousStatus = "";
    private String userId = "";
    /**
     * Device type of the stream; initLiveRoom replaces this default with the server value.
     */
    private String livePhoneType = "1";
    long indexTaskId = 0;
    /**
     * The goods fields below hold the currently explained item and are overwritten by each
     * goods_explain_change with status "1"; stock and the limit fall back to "0" when empty.
     */
    private String goods_status = "1";
    private String goodsType = "1";
    private String goodsId = "";
    private String liveGoodsId = "";
    private String name = "";
    private String thumb = "";
    private String seNum = "";
    private String goods_price = "";
    private String mpLinkPath = "";
    private String mpOriginId = "";
    private String linkType = "";
    private String live_user_limit_num = "0";
    private String stock = "0";
    /**
     * Stream orientation code from the server; "1" hides the full-screen button and picks the
     * full-screen layout for device type "2".
     */
    private String screenType = "1";
    /**
     * Posts an IM init request on an IO thread and observes the result on the main thread; success
     * needs no further work here, and failure shows a toast.
     */
    private void getInitIMMessage(String USER_KEY, String ROOM_NO, String USER_ID, String MOBILE_USERID) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_key", USER_KEY);
        map.put("merchant_key", "");
        map.put("page_source", "");
        map.put("receive_user_key", ROOM_NO);
        map.put("org_id", "");
        map.put("user_id", USER_ID);
        map.put("client_id", MOBILE_USERID);
        map.put("source_type", "2");

        RetrofitUtil.getInstance().getImApiServer()
                .apiMessageIm(RequestBodyUtil.createRequestBody("UsersMessage/initMessage", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ImMessageModel>(App.getInstance(), false) {
                    @Override
                    public void onSuccess(BaseModel<ImMessageModel> mBaseModel) throws Exception {
                        if ("200".equals(mBaseModel.status)) {
                            // 请求成功
                        }
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort("IM初始化异常...");
                    }
                });
    }


    /**
     * Role code: "0" ordinary viewer, "1" admin, "2" assistant, "3" anchor; it changes at runtime
     * through user_admin_change messages.
     */
    private String userRole = "0";
    /**
     * "1" when the viewer already follows the anchor; updated by initLiveRoom, initLiveDetail and
     * changeUserFollow.
     */
    private String followStatus = "0";
    //0：开，1：关
    private String forbiddenSpeck = "0";
    //0：开，1：关
    private String forbiddenPerson = "2";
    /**
     * numScreenSwitch is 0 before any switch, 1 after switching to landscape and 2 after returning
     * to portrait; onConfigurationChanged relies on the 0 case.
     */
    private boolean isLandscape = false;
    private int numScreenSwitch = 0;
    /**
     * Inviter avatar URLs, refilled from room data or extension_user_message and rendered by
     * initPraises.
     */
    private ArrayList<String> urls = new ArrayList<>();
    // 声音或者视频是否播放
    private boolean mPlayAudioFlag = true;  //默认允许播放声音

    // 观众选择的清晰度
    LiveInitInfoModel.PullUrlListBean mItemSpectatorResolution = null;

    /**
     * Scene id from the intent; incoming IM messages are kept only when their scene_sn matches it.
     */
    private String scene_sn = "";
    private String checkCircleNo = "";
    private String extension_user_key = "";

    private String liveRoomNo = "";
    private String servicePhoneNum = "";
    private String isSelected = "";

    @Override
    public void onMessageEvent(EventInfEntity mEntity) {
        super.onMessageEvent(mEntity);
        if (mEntity.id == R.id.open_small_player) {
            floatPlayer();  //第一次跳转到订单界面退出详情的时候显示小窗口播放器
            if (mEntity.from.equals("order")) {  //挑战到我的界面
                if (FloatWindow.get() != null)
                    FloatWindow.get().show();
            }
        }
    }

    /**
     * Server flag passed to the audience dialog.
     */
    private String isShowOnlineUserNum = "";
    /**
     * Upper bound checked in onLiveMessageReceived before a message is queued.
     */
    private int maxCacheCount = 5;

    /**
     * Passed to the helper as its diff refresh duration, in milliseconds.
     */
    private long refreshDuration = 600L;

    private LiveMessageAdapter mLiveMessageAdapter = null;


    // 悬浮窗
    private FloatingPlayerManager floatingPlayerManager = null;

    // 置顶消息
    private LiveTopMsgAdapter mTopMsgAdapter = null;

    @Override
    public void initLiveRoom(LiveInitInfoModel mInfoModel) {
        anchorLiveInfoModel = mInfoModel;
        senderUserNickname = mInfoModel.getUser_nickname();
        anonymousStatus = mInfoModel.getAnonymous_status();
        isShowOnlineUserNum = mInfoModel.getIs_show_online_user_num();
        //获取TX房间号码

        txGroupID = mInfoModel.getTx_room_no();
        // The like total shown and grown by lickToReport starts from the server value.
        zanNum = Integer.parseInt(mInfoModel.getZan_num());
        liveRoomNo = mInfoModel.getIm_room_no();
        userId = mInfoModel.getAnchorUserId();
        userRole = mInfoModel.getUser_role();
        servicePhoneNum = mInfoModel.getCustomer_tel();
        livePhoneType = mInfoModel.getDevice_type();
        String liveVOStatus = mInfoModel.getStatus();
        String leaveType = mInfoModel.getLeave_type();

        // Status "3" with leave type 1 or 2 shows the away overlay and "2" hides it. "4" finishes
        // the activity, but the rest of this method still runs because finish() does not return.
        if ("3".equals(liveVOStatus)) {
            if ("1".equals(leaveType)) {
                getBinding().llLiveLeaver.setVisibility(View.VISIBLE);
            } else if ("2".equals(leaveType)) {
                getBinding().llLiveLeaver.setVisibility(View.VISIBLE);
            }
        } else if ("2".equals(liveVOStatus)) {
            getBinding().llLiveLeaver.setVisibility(View.GONE);
        } else if ("4".equals(liveVOStatus)) {
            finish();
        }
        /* 加入腾讯IM群 */
        TxImGroupWrapper.getInstance().joinGroup(txGroupID, new JoinGroupCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onMemberEnter(String groupId, List<V2TIMGroupMemberInfo> memberList) {
            }
        });

        LoadImageApi.getInstance().setCirclePicture(mContext, getBinding().imgLivePreviewLike, mInfoModel.getAvatar(), R.drawable.erro_head);
        //隐藏显示横屏按钮
        screenType = mInfoModel.getScreen_type();
        if ("1".equals(screenType)) {
            getBinding().imgLiveScreen.setVisibility(View.GONE);
            // 隐藏放大视图按钮
        } else {
            if (isLandscape) {
                getBinding().imgLiveScreen.setVisibility(View.GONE);
            } else {
                getBinding().imgLiveScreen.setVisibility(View.VISIBLE);
            }
        }
        //判断是否是主播或者助理
        if ("2".equals(userRole) || "3".equals(userRole)) {
            getBinding().btLiveDate.setVisibility(View.VISIBLE);
        } else {
            getBinding().btLiveDate.setVisibility(View.GONE);
        }
        if ("3".equals(userRole)) {
            getBinding().txtLiveFollow.setVisibility(View.GONE);
        } else {
            getBinding().txtLiveFollow.setVisibility(View.VISIBLE);
        }
        followStatus = mInfoModel.getFollow_status();
        // The anchor sees neither follow button; everyone else sees follow or followed by status.
        if ("3".equals(userRole)) {
            //主播
            getBinding().txtLiveFollow.setVisibility(View.GONE);
            getBinding().txtLiveFollowAlready.setVisibility(View.GONE);
        } else {
            if ("1".equals(followStatus)) {
                getBinding().txtLiveFollow.setVisibility(View.GONE);
                getBinding().txtLiveFollowAlready.setVisibility(View.VISIBLE);
            } else {
                getBinding().txtLiveFollow.setVisibility(View.VISIBLE);
                getBinding().txtLiveFollowAlready.setVisibility(View.GONE);
            }
        }


        forbiddenSpeck = mInfoModel.getForbidden_speeck();
        forbiddenPerson = mInfoModel.getUser_speech_status();
        // Under room-wide mute ("1") only ordinary viewers get the silenced input row; staff keep
        // the normal row.
        if ("1".equals(forbiddenSpeck)) {
            //禁言中
            if ("0".equals(userRole)) {
                //普通用户
                getBinding().llLiveInputSilence.setVisibility(View.VISIBLE);
                getBinding().llLiveInputNormal.setVisibility(View.GONE);
            } else {
                //管理
                getBinding().llLiveInputSilence.setVisibility(View.GONE);
                getBinding().llLiveInputNormal.setVisibility(View.VISIBLE);
            }
        } else {
            getBinding().llLiveInputSilence.setVisibility(View.GONE);
            getBinding().llLiveInputNormal.setVisibility(View.VISIBLE);
        }


        //置顶评论集合
        List<AnchorLiveInfoModel.TopCommentBean> top_comment_list = mInfoModel.getTop_comment_list();
        // Pinned comments are set with the same role and anonymity flag used for chat.
        setTopMsgDate(top_comment_list, mInfoModel.getUser_role(), anonymousStatus);
        List<LiveInitInfoModel.PullUrlListBean> mPullUrlList = mInfoModel.getPull_url_list();

        // Each entry marked selected starts play; if several are marked, each call restarts the
        // player and the last URL stays in strPullUrl.
        if (mPullUrlList.size() > 0) {
            for (int i = 0; i < mPullUrlList.size(); i++) {
                if ("1".equals(mPullUrlList.get(i).getIs_selected())) {
                    //直播拉流地址
                    strPullUrl = mPullUrlList.get(i).getUrl();
                    startPlay(strPullUrl);
                }
            }
        }

        getBinding().tvLivePreviewGive.setText(mInfoModel.getZan_num() + "点赞");
        getBinding().tvLivePreviewPeople.setText(mInfoModel.getPerson_num() + "人次");

        // An empty inviter list leaves the avatars already shown.
        List<LiveInitInfoModel.InviteListBean> mInviterList = mInfoModel.getInvite_list();
        if (mInviterList.size() > 0) {
            urls.clear();
            getBinding().pileLayout.removeAllViews();
            for (int i = 0; i < mInviterList.size(); i++) {
                LogUtils.i("直播详情内的聊天头像" + mInviterList.get(i).getUser_avatar());
                urls.add(mInviterList.get(i).getUser_avatar());
            }
            //拉取邀请人
            initPraises();
        }

        //连接直播socket
        socketManager.receivedDefaultLiveMessage(mInfoModel);
        // 连接直播socket 拉取历史数据
        socketManager.receivedDefaultLiveMessage2(mInfoModel);

        // The poster is blurred as the video background, with a fixed placeholder while loading
        // and on error.
        Glide.with(mContext)
                .load(mInfoModel.getPoster())
                .placeholder(R.mipmap.live_leaver_bg_icon)
                .error(R.mipmap.live_leaver_bg_icon)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(mContext, 100, 5)))
                .into(getBinding().videoBack);
        // Screen status "1" sets FLAG_SECURE, which blocks screenshots and screen recording of
        // this window, and pauses audio; other values clear the flag and resume audio.
        if ("1".equals(mInfoModel.getScreen_status())) {
            //启动防截屏 录屏功能
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            // 禁止音频播放
            if (mLivePlayer != null) {
                mLivePlayer.pauseAudio();
            }
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            // 允许音频播放
            if (mLivePlayer != null) {
                mLivePlayer.resumeAudio();
            }
        }
    }

    @Override
    public void initLiveDetail(LiveInitDetailModel mInfoModel, int isResh) {
        if (1 == isResh) {
            setTopMsgDate(mInfoModel.getTop_comment_list(), mInfoModel.getUserRole(), mInfoModel.getAnonymousStatus());
            return;
        }
        if (2 == isResh) {
            forbiddenSpeck = mInfoModel.getForbiddenSpeeck();
            //用户禁言
            forbiddenPerson = mInfoModel.getUserSpeechStatus();
            // Same mute layout rule as initLiveRoom, using the role that is already known.
            if ("1".equals(forbiddenSpeck)) {
                //禁言中
                if ("0".equals(userRole)) {
                    //普通用户
                    getBinding().llLiveInputSilence.setVisibility(View.VISIBLE);
                    getBinding().llLiveInputNormal.setVisibility(View.GONE);
                } else {
                    //管理
                    getBinding().llLiveInputSilence.setVisibility(View.GONE);
                    getBinding().llLiveInputNormal.setVisibility(View.VISIBLE);
                }
            } else {
                getBinding().llLiveInputSilence.setVisibility(View.GONE);
                getBinding().llLiveInputNormal.setVisibility(View.VISIBLE);
            }
            return;
        }
        liveRoomNo = mInfoModel.getImRoomNo();
        userId = mInfoModel.getAnchorUserId();
        anonymousStatus = mInfoModel.getAnonymousStatus();
        String liveVOStatus = mInfoModel.getStatus();
        String leaveType = mInfoModel.getLeaveType();

        if ("3".equals(liveVOStatus)) {
            if ("1".equals(leaveType)) {
                getBinding().llLiveLeaver.setVisibility(View.VISIBLE);
            } else if ("2".equals(leaveType)) {
                getBinding().llLiveLeaver.setVisibility(View.VISIBLE);
            }
        } else if ("2".equals(liveVOStatus)) {
            getBinding().llLiveLeaver.setVisibility(View.GONE);
        } else if ("4".equals(liveVOStatus)) {
            finish();
        }
        LoadImageApi.getInstance().setCirclePicture(mContext, getBinding().imgLivePreviewLike, mInfoModel.getAvatar(), R.drawable.erro_head);
        //隐藏显示横屏按钮
        screenType = mInfoModel.getScreenType();
        if ("1".equals(screenType)) {
            getBinding().imgLiveScreen.setVisibility(View.GONE);
            // 隐藏放大视图按钮
        } else {
            if (isLandscape) {
                getBinding().imgLiveScreen.setVisibility(View.GONE);
            } else {
                getBinding().imgLiveScreen.setVisibility(View.VISIBLE);
            }
        }
        //判断是否是主播或者助理
        userRole = mInfoModel.getUserRole();
        if ("2".equals(userRole) || "3".equals(userRole)) {
            getBinding().btLiveDate.setVisibility(View.VISIBLE);
        } else {
            getBinding().btLiveDate.setVisibility(View.GONE);
        }
        followStatus = mInfoModel.getFollowStatus();
        if ("3".equals(userRole)) {
            //主播
            getBinding().txtLiveFollow.setVisibility(View.GONE);
            getBinding().txtLiveFollowAlready.setVisibility(View.GONE);
        } else {
            if ("1".equals(followStatus)) {
                getBinding().txtLiveFollow.setVisibility(View.GONE);
                getBinding().txtLiveFollowAlready.setVisibility(View.VISIBLE);
            } else {
                getBinding().txtLiveFollow.setVisibility(View.VISIBLE);
                getBinding().txtLiveFollowAlready.setVisibility(View.GONE);
            }
        }
        List<LiveInitDetailModel.PullUrlListBean> mPullUrlList = mInfoModel.getPullUrlList();

        if (mPullUrlList.size() > 0) {
            for (int i = 0; i < mPullUrlList.size(); i++) {
                if ("1".equals(mPullUrlList.get(i).getIsSelected())) {
                    //直播拉流地址
                    strPullUrl = mPullUrlList.get(i).getUrl();
                    //权限判断
                    if (!PermissionUtils.checkPermissionsGroup(this, mPermissionAlbumList)) {
                        PermissionDialog permissionDialog = new PermissionDialog(this,3);
                        permissionDialog.show(getSupportFragmentManager(), permissionDialog.getClass().getName());
                        permissionDialog.setOnListener(() -> {
                            boolean isShow = TuoYuCache.getLivePermission(mContext);
                            if (!isShow) {
                                //第一次点击
                                TuoYuCache.saveLivePermission(mContext, true);
                                PermissionUtils.requestPermissions(this, mPermissionAlbumList, 102);
                            } else {
                                //非第一次点击
                                PermissionUtils.getAppDetailSettingIntent(this);
                            }
                            permissionDialog.dismiss();
                        });
                    } else
                        startPlay(strPullUrl);
                }
            }
        }

        getBinding().tvLivePreviewGive.setText(mInfoModel.getZanNum() + "点赞");
        getBinding().tvLivePreviewPeople.setText(mInfoModel.getPersonNum() + "人次");
        List<LiveInitDetailModel.InviteListBean> mInviterList = mInfoModel.getInviteList();
        if (mInviterList.size() > 0) {
            urls.clear();
            getBinding().pileLayout.removeAllViews();
            for (int i = 0; i < mInviterList.size(); i++) {
                LogUtils.i("直播详情内的聊天头像" + mInviterList.get(i).getUserAvatar());
                urls.add(mInviterList.get(i).getUserAvatar());
            }
            //拉取邀请人
            initPraises();
        }
        if ("1".equals(mInfoModel.getScreenStatus())) {
            //启动防截屏 录屏功能
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            // 禁止音频播放
            if (mLivePlayer != null) {
                mLivePlayer.pauseAudio();
            }
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            // 允许音频播放
            if (mLivePlayer != null) {
                mLivePlayer.resumeAudio();
            }
        }
    }

    @Override
    public void followAnchor() {
        getBinding().txtLiveFollow.setVisibility(View.GONE);
        getBinding().txtLiveFollowAlready.setVisibility(View.VISIBLE);
    }

    @Override
    public void onApiSetLiveChatSelected(int number) {
        if (1 == number) {
            toastMsg("设置成功");
        } else {
            mPresenter.initLiveDetail(scene_sn, 1);
        }
    }

    /**
     * Applies one group custom message. Messages whose msg_type is not part of the text "live", or
     * whose content type is blank, are ignored. Then it dispatches on the content type, updating
     * shared flags and views.
     */
    private void updateUI(LiveMessageModel receiveBaseModel) {
        if (!"live".contains(receiveBaseModel.getMsg_type())) {
            return;
        }
        String msgType = receiveBaseModel.getContent().getType();

        if (StringUtils.isBlank(msgType)) {
            return;
        }
        String senderUserNickname = receiveBaseModel.getSender_user_nickname();

        //角色类型角色(0.普通用户，1.管理，2.助理， 3.主播) ，
        //如果是1是开启3是关闭
        if ("1".equals(anonymousStatus)) {
            //普通用户匿名开开启，不对主播和副主播匿名
            if ("0".equals(userRole)) {
                if ("0".equals(receiveBaseModel.getContent().getRole())) {
                    if (senderUserNickname != null && senderUserNickname.length() > 1) {
                        char firstChar = senderUserNickname.charAt(0);
                        String replacement = "*".repeat(senderUserNickname.length() - 1);
                        senderUserNickname = firstChar + replacement;
                    } else if (senderUserNickname != null && senderUserNickname.length() == 1) {
                        senderUserNickname = senderUserNickname + "*";
                    } else if (senderUserNickname == null) {
                        senderUserNickname = "";
                    }
                }
            }
        }
        // The masked name is written back into the model so that the chat echo and the banner both
        // show it.
        receiveBaseModel.setSender_user_nickname(senderUserNickname);

        if ("text_message".equals(msgType)) {
            //文本消息
            //判断是私信消息
            if ("2".equals(receiveBaseModel.getContent().getText_type())) {
                //私信消息
            } else {
                socketManager.initReceiveMsg(receiveBaseModel);
            }
        } else if ("user_enter_live".equals(msgType) ||
                "follow_message".equals(msgType) ||
                "like_message".equals(msgType)) {
            // Enter, follow and like messages count only for this scene. A follow triggers a
            // mute-state refresh (isResh 2), a like replaces the like total with all_num, and all
            // three show the arrival banner.
            if (scene_sn.equals(receiveBaseModel.getContent().getScene_sn())) {
                //当前直播间的消息
                if ("follow_message".equals(msgType)) {
                    mPresenter.initLiveDetail(scene_sn, 2);
                }
                if ("like_message".equals(msgType)) {
                    zanNum = Integer.parseInt(receiveBaseModel.getContent().getAll_num());
                    getBinding().tvLivePreviewGive.setText(receiveBaseModel.getContent().getAll_num() + "点赞");
                }

                handleNewMessage(senderUserNickname, receiveBaseModel.getContent().getMsg(), receiveBaseModel.getContent().getRole());
            }
        } else if ("user_admin_change".equals(msgType)) {
            // Admin changes are echoed in chat. When they concern this viewer, the role, schedule
            // button and input row are updated, and the pinned list is reloaded so that its
            // role-dependent rendering follows.
            socketManager.initReceiveMsg(receiveBaseModel);
            //管理员变化
            if (IMBaseUtil.getInstance().USER_KEY.equals(receiveBaseModel.getContent().getUser_key())) {
                userRole = receiveBaseModel.getContent().getRole();
                Log.i("用户身份==111：", userRole + "=全体禁言=" + forbiddenSpeck + "=用户禁言状态=" + forbiddenPerson);
                if ("2".equals(userRole) || "3".equals(userRole)) {
                    getBinding().btLiveDate.setVisibility(View.VISIBLE);
                } else {
                    getBinding().btLiveDate.setVisibility(View.GONE);
                }
                if ("1".equals(forbiddenSpeck)) {
                    //禁言中
                    if ("0".equals(userRole)) {
                        //普通用户
                        getBinding().llLiveInputSilence.setVisibility(View.VISIBLE);
                        getBinding().llLiveInputNormal.setVisibility(View.GONE);
                    } else {
                        //管理
                        getBinding().llLiveInputSilence.setVisibility(View.GONE);
                        getBinding().llLiveInputNormal.setVisibility(View.VISIBLE);
                    }
                } else {
                    getBinding().llLiveInputSilence.setVisibility(View.GONE);
                    getBinding().llLiveInputNormal.setVisibility(View.VISIBLE);
                }
                if (!isFinishing()) {
                    mPresenter.initLiveDetail(scene_sn, 1);
                }
            }
        } else if ("black_list_change".equals(msgType)) {
            //黑名单变化
            if (IMBaseUtil.getInstance().USER_KEY.equals(receiveBaseModel.getContent().getUser_key())) {
                stopPlay();
                if ("1".equals(receiveBaseModel.getContent().getStatus())) {
                    //1：加入，2：移除，3股权过期
                    ToastUtils.showShort("已被拉黑，并踢出直播间！");
                    finish();
                }
            }
        } else if ("user_revoke_message".equals(msgType)) {
            //撤回
            if (mLiveMessageAdapter != null) {
                List<LiveMessageModel> messageList = mLiveMessageAdapter.getMessageList();
                if (messageList.isEmpty()) {
                    return;
                }
                for (int i = 0; i < mLiveMessageAdapter.getMessageList().size(); i++) {
                    if (receiveBaseModel.getContent().getMsg_id().equals(mLiveMessageAdapter.getMessageList().get(i).getMsg_id())) {
                        mLiveMessageAdapter.removeItem(i);
                        break;
                    }
                }
            }
        } else if ("user_silence_message".equals(msgType)) {
            //禁言
            if (IMBaseUtil.getInstance().USER_KEY.equals(receiveBaseModel.getContent().getUser_key())) {
                // Stores the viewer's own speech status. "1" shows the normal input row, and with
                // that status the send button only echoes locally for ordinary viewers. Other
                // values fall back to the room-wide rule.
                forbiddenPerson = receiveBaseModel.getContent().getStatus();
                Log.i("用户身份==222：", userRole + "=全体禁言=" + forbiddenSpeck + "=用户禁言=" + forbiddenPerson);
                if ("1".equals(forbiddenPerson)) {
                    //自己的账号解禁，并且全员禁言
                    getBinding().llLiveInputSilence.setVisibility(View.GONE);
                    getBinding().llLiveInputNormal.setVisibility(View.VISIBLE);
                } else {
                    //用户被禁言
                    if ("1".equals(forbiddenSpeck)) {
                        getBinding().llLiveInputSilence.setVisibility(View.VISIBLE);
                        getBinding().llLiveInputNormal.setVisibility(View.GONE);
                    } else {
                        getBinding().llLiveInputSilence.setVisibility(View.GONE);
                        getBinding().llLiveInputNormal.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if ("silence_all_message".equals(msgType)) {
            // Room-wide status "2" is stored as "0" (not muted) and any other value is kept as
            // sent; then the input rows are laid out by role.
            if ("2".equals(receiveBaseModel.getContent().getStatus())) {
                forbiddenSpeck = "0";
            } else {
                forbiddenSpeck = receiveBaseModel.getContent().getStatus();
            }
            socketManager.initReceiveMsg(receiveBaseModel);
            //全体禁言
            Log.i("用户身份==333：", userRole + "=全体禁言=" + forbiddenSpeck + "=用户禁言=" + forbiddenPerson);
            if ("1".equals(forbiddenSpeck)) {
                //全体禁言,判断上次用户的状态---》
                if ("0".equals(userRole)) {
                    getBinding().llLiveInputSilence.setVisibility(View.VISIBLE);
                    getBinding().llLiveInputNormal.setVisibility(View.GONE);
                } else {
                    getBinding().llLiveInputSilence.setVisibility(View.GONE);
                    getBinding().llLiveInputNormal.setVisibility(View.VISIBLE);
                }
            } else {
                getBinding().llLiveInputSilence.setVisibility(View.GONE);
                getBinding().llLiveInputNormal.setVisibility(View.VISIBLE);
            }

        } else if ("extension_user_message".equals(msgType)) {
            // Inviter changes replace all avatars; an empty list keeps the current ones.
            List<LiveInviterUserChangeBean> mInviterList = receiveBaseModel.getContent().getUserChangeBeans();

            if (mInviterList.isEmpty()) {
                return;
            }
            if (mInviterList.size() > 0) {
                urls.clear();
                getBinding().pileLayout.removeAllViews();
                for (int i = 0; i < mInviterList.size(); i++) {
                    LogUtils.i("收到的消息LiveOpenActivity：邀请人变更消息==：" + mInviterList.get(i).getUser_avatar());
                    urls.add(mInviterList.get(i).getUser_avatar());
                }
                //拉取邀请人
                initPraises();
            }
        } else if ("live_quality_change".equals(msgType)) {
            //直播质量
            if (!isFinishing()) {
                // A quality change reloads the full room detail, which selects the new pull URL
                // and restarts play.
                mPresenter.initLiveDetail(scene_sn, 0);
            }
        } else if ("close_live".equals(msgType)) {
            //close 直播结束
            if (mLivePlayer != null) {
                EventInfEntity eventInfEntity = new EventInfEntity();
                eventInfEntity.id = R.id.close_page;
                EventBusManager.getInstance().postEvent(eventInfEntity);
                mLivePlayer.stopPlay();
                JumpUtil.jumpLiveEndViewerLive(this, scene_sn, "3".equals(userRole) ? 1 : 0);
                finish();
            }
            if (FloatWindow.get() != null)
                FloatWindow.get().hide();
        } else if ("leave_message".equals(msgType)) {
            //暂时离开
            socketManager.initReceiveMsg(receiveBaseModel);
            getBinding().llLiveLeaver.setVisibility(View.VISIBLE);
            getBinding().nsvContent.scrollTo(0, 0);
            if (mLivePlayer != null) {
                mLivePlayer.pauseAudio();
                mLivePlayer.pauseVideo();
            }

        } else if ("enter_message".equals(msgType)) {
            //返回离开
            socketManager.initReceiveMsg(receiveBaseModel);
            getBinding().llLiveLeaver.setVisibility(View.GONE);
            if (mLivePlayer != null) {
                mLivePlayer.resumeAudio();
                mLivePlayer.resumeVideo();
            }
            //悬浮窗存在时同步恢复悬浮窗播放
            if (FloatWindow.get() != null) {
                floatingPlayerManager.setFloatPlay(strPullUrl, mLivePlayer);
            }
        } else if ("goods_status_change".equals(msgType)) {
            //商品状态变更
            EventInfEntity eventInfEntity = new EventInfEntity();
            // Goods status, pin, visibility, limit and list changes all post refresh_yellow_car so
            // that the open cart can reload.
            eventInfEntity.id = R.id.refresh_yellow_car;
            EventBusManager.getInstance().postEvent(eventInfEntity);
        } else if ("goods_top_change".equals(msgType)) {
            //商品置顶
            EventInfEntity eventInfEntity = new EventInfEntity();
            eventInfEntity.id = R.id.refresh_yellow_car;
            EventBusManager.getInstance().postEvent(eventInfEntity);
        } else if ("goods_show_change".equals(msgType)) {
            //商品显示 不显示
            EventInfEntity eventInfEntity = new EventInfEntity();
            eventInfEntity.id = R.id.refresh_yellow_car;
            EventBusManager.getInstance().postEvent(eventInfEntity);
        } else if ("visitor_change".equals(msgType)) {
            //访客增加
            getBinding().tvLivePreviewPeople.setText(receiveBaseModel.getContent().getVisitor_num() + "人次");
        } else if ("goods_explain_change".equals(msgType)) {
            //商品讲解
            //直接更改讲解数据
            if ("1".equals(receiveBaseModel.getContent().getStatus())) {

                goodsType = receiveBaseModel.getContent().getGoods().getGoods_type();
                goods_price = receiveBaseModel.getContent().getGoods().getGoods_price();
                goodsId = receiveBaseModel.getContent().getGoods().getGoods_id();
                liveGoodsId = receiveBaseModel.getContent().getGoods().getLive_goods_id();
                name = receiveBaseModel.getContent().getGoods().getName();
                thumb = receiveBaseModel.getContent().getGoods().getThumb();
                seNum = receiveBaseModel.getContent().getGoods().getGoods_id();
                mpLinkPath = receiveBaseModel.getContent().getGoods().getMp_link_path();
                mpOriginId = receiveBaseModel.getContent().getGoods().getMp_origin_id();
                linkType = receiveBaseModel.getContent().getGoods().getLink_type();
                live_user_limit_num = TextUtils.isEmpty(receiveBaseModel.getContent().getGoods().getLive_user_limit_num()) ? "0" : receiveBaseModel.getContent().getGoods().getLive_user_limit_num();
                stock = TextUtils.isEmpty(receiveBaseModel.getContent().getGoods().getStock()) ? "0" : receiveBaseModel.getContent().getGoods().getStock();
                getBinding().llLiveGoodsExplain.setVisibility(View.VISIBLE);

                if (!isFinishing()) {
                    LoadImageApi.getInstance().setPicture(mContext, getBinding().ivLiveGoodsImage, receiveBaseModel.getContent().getGoods().getThumb(), 15, R.color.gray_dddddd);
                }
                setGoodsName(receiveBaseModel.getContent().getGoods().getGoods_new_type(), receiveBaseModel.getContent().getGoods().getName());
                String status = receiveBaseModel.getContent().getGoods().getStatus();
                goods_status = status;
                if ("1".equals(status)) {
                    getBinding().tvLiveGoodsPrice.setVisibility(View.VISIBLE);
                    getBinding().tvLiveGoodsPriceStark.setVisibility(View.GONE);
                    getBinding().tvLiveGoodsPrice.setText("¥" + receiveBaseModel.getContent().getGoods().getGoods_price());
                } else {
                    getBinding().tvLiveGoodsPrice.setVisibility(View.GONE);
                    getBinding().tvLiveGoodsPriceStark.setVisibility(View.VISIBLE);
                    getBinding().tvLiveGoodsPriceStark.setText("¥" + receiveBaseModel.getContent().getGoods().getGoods_price());
                }
                //判断名片,商品商品
                if ("1".equals(goodsType) && "1".equals(linkType)) {
                    //商品是否售罄
                    if (Integer.parseInt(stock) > 0) {
                        getBinding().tvGoodsSoldOut.setVisibility(View.GONE);
                        // 显示限购数量
                        if (!StringUtils.isBlank(receiveBaseModel.getContent().getGoods().getLimit_text())) {
                            getBinding().tvGoodsQuotaSize.setVisibility(View.VISIBLE);
                            getBinding().tvGoodsQuotaSize.setText(receiveBaseModel.getContent().getGoods().getLimit_text());
                        } else {
                            getBinding().tvGoodsQuotaSize.setVisibility(View.GONE);
                        }
                    } else {
                        //商品已售罄
                        getBinding().tvGoodsSoldOut.setVisibility(View.VISIBLE);
                        //显示限购数量
                        if (!StringUtils.isBlank(receiveBaseModel.getContent().getGoods().getLimit_text())) {
                            getBinding().tvGoodsQuotaSize.setVisibility(View.VISIBLE);
                            getBinding().tvGoodsQuotaSize.setText(receiveBaseModel.getContent().getGoods().getLimit_text());
                        } else {
                            getBinding().tvGoodsQuotaSize.setVisibility(View.GONE);
                        }
                    }
                } else {
                    getBinding().tvGoodsQuotaSize.setVisibility(View.GONE);
                    getBinding().tvGoodsSoldOut.setVisibility(View.GONE);
                }
            } else {
                //移除直播框商品
                getBinding().viewGoodsFire.setVisibility(View.GONE);
                getBinding().llLiveGoodsExplain.setVisibility(View.GONE);
                getBinding().tvGoodsSoldOut.setVisibility(View.GONE);
                getBinding().tvGoodsQuotaSize.setVisibility(View.GONE);
            }
        } else if ("live_goods_buy_message".equals(msgType)) {
            // Buy messages are ignored while no goods card is shown. The fire counter updates only
            // for the goods being explained, and the hot-sale banner is shown with a random number
            // from 1 to 50.
            if (getBinding().llLiveGoodsExplain.getVisibility() == View.GONE) {
                return;
            }
            //点击数量
            String goodsType = receiveBaseModel.getContent().getGoods_type();
            String goodsId = receiveBaseModel.getContent().getGoods_id();
            String clickNum = receiveBaseModel.getContent().getClick_num();
            if (this.goodsType.equals(goodsType) && this.goodsId.equals(goodsId)) {
                onMessageReceived(clickNum);
            }
            showHotSale(getBinding().rlLiveGoodsHot, (int) (Math.random() * 50 + 1),
                    receiveBaseModel.getSender_user_nickname(), receiveBaseModel.getContent().getMsg());
        } else if ("live_comment_top_message".equals(msgType)) {
            //评论置顶
            if (!TextUtils.isEmpty(scene_sn)) {
                mPresenter.initLiveDetail(scene_sn, 1);
            }
        } else if ("live_comment_cancel_top_message".equals(msgType)) {
            //取消评论置顶
            if (!TextUtils.isEmpty(scene_sn)) {
                mPresenter.initLiveDetail(scene_sn, 1);
            }
        } else if ("goods_stock_change".equals(msgType)) {
            //库存变动
            if (goodsId.equals(receiveBaseModel.getContent().getGoods_id())) {
                if ("1".equals(goodsType) && "1".equals(linkType)) {
                    if (!TextUtils.isEmpty(receiveBaseModel.getContent().getModel()) && "1".equals(receiveBaseModel.getContent().getModel())) {
                        getBinding().tvGoodsSoldOut.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().tvGoodsSoldOut.setVisibility(View.GONE);
                    }
                } else {
                    getBinding().tvGoodsSoldOut.setVisibility(View.GONE);
                }
            }
        } else if ("goods_user_limit_num".equals(msgType)) {
            //刷新购买状态
            if ("1".equals(receiveBaseModel.getContent().getIs_explain()) && goodsId.equals(receiveBaseModel.getContent().getGoods_id())) {
                if ("1".equals(goodsType) && "1".equals(linkType)) {
                    //显示限购数量
                    if (!StringUtils.isBlank(receiveBaseModel.getContent().getLimit_text())) {
                        getBinding().tvGoodsQuotaSize.setVisibility(View.VISIBLE);
                        getBinding().tvGoodsQuotaSize.setText(receiveBaseModel.getContent().getLimit_text());
                    } else {
                        getBinding().tvGoodsQuotaSize.setVisibility(View.GONE);
                    }
                }
            }
            EventInfEntity eventInfEntity = new EventInfEntity();
            eventInfEntity.id = R.id.refresh_yellow_car;
            EventBusManager.getInstance().postEvent(eventInfEntity);
        } else if ("goods_refresh_list".equals(msgType)) {
            //刷新购买状态
            EventInfEntity eventInfEntity = new EventInfEntity();
            eventInfEntity.id = R.id.refresh_yellow_car;
            EventBusManager.getInstance().postEvent(eventInfEntity);
        } else if ("scene_set_circle".equals(msgType)) {
            //直播间关联圈子变化
            if (!StringUtils.isBlanks(receiveBaseModel.getContent().getCircle_no())) {
                checkCircleNo = receiveBaseModel.getContent().getCircle_no();
                getBinding().ivJoinCircle.setVisibility(View.VISIBLE);
            } else {
                checkCircleNo = "";
                getBinding().ivJoinCircle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Goods tags "1" and "2" put one of two icons in front of the name through ImageTextHelper2;
     * any other tag shows the name as plain text.
     */
    private void setGoodsName(String mTag, String titleName) {
        if ("1".equals(mTag) || "2".equals(mTag)) {
            int resId = "1".equals(mTag) ? R.mipmap.icon_jingxuan : R.mipmap.icon_youpin;
            ImageTextHelper2 helper = new ImageTextHelper2(getBinding().tvLiveGoodsName, titleName, "", resId);
            helper.loadAndSetImage();
        } else {
            getBinding().tvLiveGoodsName.setText(titleName);
        }
    }

    private Handler handlerHotMsg = new Handler();

    /**
     * Hides the fire counter; scheduled by onMessageReceived.
     */
    private Runnable hideViewRunnable = new Runnable() {
        @Override
        public void run() {
            getBinding().viewGoodsFire.setVisibility(View.GONE);
        }
    };

    /**
     * Shows the click count and hides it 3 s after the last update; the earlier hide is cancelled
     * first, so a steady stream of updates keeps the counter visible.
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
     * Adds one banner row and measures its text with unspecified specs to get a width before
     * layout. It slides the row left by 1.5 widths over 2 s with deceleration, then to 5 widths
     * over 1 s, then removes the row. Example: a 200 px row moves to -300 px, then to -1000 px.
     * The container stays visible after its rows are removed.
     */
    private void showHotSale(RelativeLayout viewById, int goodsRegister, String senderUserNickname, String msg) {
        viewById.setVisibility(View.VISIBLE);
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_live_hot_fire, null);

        LinearLayout tv_ll_text = inflate.findViewById(R.id.tv_ll_text);

        TextView mTxtGoodsName = inflate.findViewById(R.id.tv_name);
        TextView mTxtGoodsGrade = inflate.findViewById(R.id.tv_des);
        // Only ordinary viewers with anonymity on see the buyer's name desensitized.
        if ("0".equals(userRole)) {
            ////匿名状态 ，普通人
            if ("1".equals(anonymousStatus)) {
                senderUserNickname = StringUtils.desensitizeString(senderUserNickname);
                mTxtGoodsName.setText(senderUserNickname);
            } else {
                mTxtGoodsName.setText(senderUserNickname);
            }
        } else {
            mTxtGoodsName.setText(senderUserNickname);
        }
        mTxtGoodsGrade.setText(msg);
        viewById.addView(inflate);
        int i = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int j = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        tv_ll_text.measure(i, j);
        int width = tv_ll_text.getMeasuredWidth();
        int height = tv_ll_text.getMeasuredHeight();
        TranslateAnimation translateAnim = new TranslateAnimation(
                0, -width*1.5f,
                0, 0);
        translateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                TranslateAnimation translateAnim2 = new TranslateAnimation(
                        -width*1.5f, -width*5,
                        0, 0);
                translateAnim2.setDuration(1000);
                tv_ll_text.startAnimation(translateAnim2);
                translateAnim2.setAnimationListener(new Animation.AnimationListener() {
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
        translateAnim.setDuration(2000);
        translateAnim.setInterpolator(interpolator);
        tv_ll_text.startAnimation(translateAnim);
    }


    /**
     * Sets the pinned list to loop endlessly. Staff (any role but "0") can tap an item to unpin it
     * by its key.
     */
    private void showTopMsg() {
        mTopMsgAdapter = new LiveTopMsgAdapter(mContext);
        LooperLayoutManager llm = new LooperLayoutManager();
        llm.setLooperEnable(true);

        getBinding().rvMsgTop.setLayoutManager(llm);
        getBinding().rvMsgTop.setAdapter(mTopMsgAdapter);
        getBinding().rvMsgTop.setLayoutManager(llm);
        mTopMsgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!"0".equals(userRole)) {
                //取消置顶
                mPresenter.apiSetLiveChatUnSelected(scene_sn, mTopMsgAdapter.getData().get(position).getKey());
            }
        });
    }

    /**
     * An empty list hides the pinned bar. Role and anonymity are set before the data so that the
     * rows bind with them, and then the looping scroll starts.
     */
    private void setTopMsgDate(List<AnchorLiveInfoModel.TopCommentBean> mTopMsgList, String userRoles, String anonymityStates) {
        if (mTopMsgList.isEmpty()) {
            getBinding().rvMsgTop.setVisibility(View.GONE);
            return;
        }
        getBinding().rvMsgTop.setVisibility(View.VISIBLE);
        mTopMsgAdapter.setUserRoal(userRoles);
        mTopMsgAdapter.setAnonymousStatus(anonymityStates);
        mTopMsgAdapter.setNewData(mTopMsgList);
        getBinding().rvMsgTop.start();
    }

    private Handler handlerComeMSg = new Handler();
    private Handler handler = new Handler();
    /**
     * Hides the arrival banner; resetHideMessageDelay schedules it.
     */
    private Runnable hideMessageRunnable = () -> {
        getBinding().tvComesMsg.setVisibility(View.GONE);
    };

    /**
     * Blank nicknames are skipped. The banner text appears after 500 ms and hides 2 s after the
     * call, and a newer message cancels a text still pending. Example: messages at 0 s and 1 s
     * show the second at 1.5 s and hide at 3 s.
     */
    private void handleNewMessage(String senderUserNickname, String message, String mRole) {
        if (StringUtils.isBlank(senderUserNickname)) {
            return;
        }
        setUserRoleIcon(mRole);
        SpannableStringBuilder spannableMessage = buildColoredMessage(senderUserNickname, message);

        // 取消之前可能存在的延时任务
        if (setTextRunnable != null) {
            handler.removeCallbacks(setTextRunnable);
        }

        setTextRunnable = () -> {
            getBinding().tvComesMsg.setVisibility(View.VISIBLE);
            getBinding().tvComesMsg.setText(spannableMessage);
        };

        handler.postDelayed(setTextRunnable, 500);
        resetHideMessageDelay();
    }

    /**
     * Roles "1", "2" and "3" put their badge before the banner text; any other role clears it.
     * Bounds must be set because setCompoundDrawables draws with the drawable's existing bounds.
     */
    private void setUserRoleIcon(String userRole) {
        Drawable drawable;
        switch (userRole) {
            case "1":
                // 管理员
                drawable = getResources().getDrawable(R.mipmap.live_chat_manage_icon);
                break;
            case "2":
                // 副主播
                drawable = getResources().getDrawable(R.mipmap.live_chat_deputy_icon);
                break;
            case "3":
                // 主播
                drawable = getResources().getDrawable(R.mipmap.live_chat_anchor_icon);
                break;
            default:
                // 普通用户，不显示图标
                getBinding().tvComesMsg.setCompoundDrawables(null, null, null, null);
                return;
        }

        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            getBinding().tvComesMsg.setCompoundDrawables(drawable, null, null, null);
        } else {
            Log.e("handleNewMessage", "Failed to get drawable resource for user role: " + userRole);
            getBinding().tvComesMsg.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Joins the nickname, one space and the message, coloring the nickname with a fixed ARGB color
     * and the rest white. Example: "abc" and "hi" give "abc hi", with the name span over 0–3 and
     * white over 4–6.
     */
    private SpannableStringBuilder buildColoredMessage(String senderUserNickname, String message) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();

        // 添加发送者昵称并设置颜色
        int nicknameLength = senderUserNickname.length();
        spannable.append(senderUserNickname);
        spannable.setSpan(
                new ForegroundColorSpan(Color.parseColor("#FFE0BC96")),
                0,
                nicknameLength,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );

        // 添加空格
        spannable.append(" ");

        // 添加消息内容并设置颜色
        spannable.append(message);
        spannable.setSpan(
                new ForegroundColorSpan(Color.WHITE),
                nicknameLength + 1,  // 从空格之后开始
                spannable.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );

        return spannable;
    }

    /**
     * Replacing the previous hide task means the banner disappears 2 s after the latest message,
     * not the first.
     */
    private void resetHideMessageDelay() {
        // 移除之前的隐藏任务，避免重复触发
        handlerComeMSg.removeCallbacks(hideMessageRunnable);
        // 设置新的隐藏任务：2秒后隐藏
        handlerComeMSg.postDelayed(hideMessageRunnable, 2000);
    }

    /**
     * Calls the player's stop only if play had started, but always drops the player, so the next
     * startPlay builds a new one.
     */
    private void stopPlay() {
        if (mLivePlayer != null) {
            if (mPlayFlag) {
                mLivePlayer.stopPlay();
            }
            mLivePlayer = null;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    protected void onStart() {
        super.onStart();
        if (mNetWatchDog != null) {
            mNetWatchDog.startWatch();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //有拉流地址时恢复播放
        if (!TextUtils.isEmpty(strPullUrl)) {
            startPlay(strPullUrl);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        connectCount = 0;
        if (mNetWatchDog != null) {
            mNetWatchDog.stopWatch();
        }
        //删除定时任务
        TaskLoader.removeTask(indexTaskId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLivePlayer != null) {
            if (mPlayFlag) {
                mLivePlayer.stopPlay();
            }
            mLivePlayer = null;
        }
        handlerComeMSg.removeCallbacksAndMessages(null);
        handlerHotMsg.removeCallbacks(hideViewRunnable);
        handler.removeCallbacksAndMessages(null);
        if (floatingPlayerManager != null) {
            floatingPlayerManager.stopFloatPlay();
        }
        /*
         * 活动销毁时，务必记得调用 release() 方法，否则容易造成页面泄漏
         */
        getBinding().likeBtn.release();
        if (timeHandler != null) {
            timeHandler.removeCallbacks(uploadRunnable);
            timeHandler.removeCallbacksAndMessages(null);
            timeHandler = null;
        }
        V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener);
        TxImGroupWrapper.getInstance().quitGroup(txGroupID);
        socketManager.setConnectListener(null);
        liveMessageRecyclerHelper.destroy();
        ImageSpanCacheInstance.getInstance().clearAll();
        if (getBinding().rvMsgTop != null) {
            getBinding().rvMsgTop.stop();
        }
    }

    /**
     * 腾讯IM 自定义消息接收
     */
    private V2TIMSimpleMsgListener simpleMsgListener = new V2TIMSimpleMsgListener() {

        /**
         * 接收群自定义（信令）消息
         *
         * @param msgID        消息 ID
         * @param groupID      群组 ID
         * @param sender       发送者群成员资料
         * @param customData   自定义数据
         */
        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender,
                                             byte[] customData) {
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
            if (txGroupID.equals(groupID)) {
                String txGroupMsg = new String(customData);

                LiveMessageModel receiveBaseModel = new Gson().fromJson(txGroupMsg, LiveMessageModel.class);


                if (scene_sn.equals(receiveBaseModel.getContent().getScene_sn())) {
                    Log.i("群自定义===>", "txGroupID:" + txGroupID + "msgID:" + msgID + ", groupID:" + groupID + ", from:" + sender.getNickName() + ", content:" + new String(customData));
                    updateUI(receiveBaseModel);
                }
            }
        }
    };

    /**
     * Updates the static connection flag on network-type switches and disconnects; only a
     * disconnect shows a toast.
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

    /**
     * Sets the static connection flag when the watchdog reports the network coming back or going
     * away.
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
     * Runs on the main thread for follow changes made elsewhere; only events for this room's
     * anchor change the follow buttons, using the same anchor rule as initLiveRoom.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeUserFollow(FollowChangeEvent event) {
        if (event.id.equals(userId)) {
            followStatus = String.valueOf(event.status);
            if ("3".equals(userRole)) {
                //主播
                getBinding().txtLiveFollow.setVisibility(View.GONE);
                getBinding().txtLiveFollowAlready.setVisibility(View.GONE);
            } else {
                if ("1".equals(followStatus)) {
                    getBinding().txtLiveFollow.setVisibility(View.GONE);
                    getBinding().txtLiveFollowAlready.setVisibility(View.VISIBLE);
                } else {
                    getBinding().txtLiveFollow.setVisibility(View.VISIBLE);
                    getBinding().txtLiveFollowAlready.setVisibility(View.GONE);
                }
            }
        }
    }

    static {
        // Creates the class logger once, when the class is loaded.
        log = LoggerFactory.getLogger(LivePlayActivity.class);

    }
}
