/*
 * Runs a live roadshow room: it plays a video over a blurred backdrop and shows a group chat in
 * two lists, one with every text message and one with only those whose owner flag is not "0".
 * initView reads the intent extras and builds the views, chat helper, socket service binding, chat
 * broadcast receiver and network watchdog; initData and onResume then ask RoadVideoPresenter for
 * room data. The presenter answers through the RoadVideoView callbacks, such as apiRoadInfoDate,
 * apiRoadInit and apiRoadLeave. Socket messages arrive as broadcasts, are filtered by roadRoomNo
 * and dispatched by type in imReceiverMessage. Outgoing text goes through the socket service held
 * statically by MainProgramActivity, and a static network flag set by the watchdog listeners
 * shapes the send-failure toasts.
 */
package com.renrevik.video.qdd_video_c.im.RoadshowVideo;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.im.RoadInfoModel;
import com.dallalor.mclibrary.bean.im.RoadInitModel;
import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.LocalConfig;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.UIUtil;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityImRoadVideoBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.dialog.share.ShareDialogFragment;
import com.renrevik.video.qdd_video_c.http.BlurTransformation;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.im.activity.CircleGroupInfoActivity;
import com.renrevik.video.qdd_video_c.im.adapter.RoadshowVideo.RoadChatAllAdapter;
import com.renrevik.video.qdd_video_c.im.adapter.RoadshowVideo.RoadChatManageAdapter;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveBaseModel;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveDeleteBackModel;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveTextModel;
import com.renrevik.video.qdd_video_c.im.bean.RoadTextMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.im.connect.JWebSocketClient;
import com.renrevik.video.qdd_video_c.im.connect.JWebSocketClientService;
import com.renrevik.video.qdd_video_c.im.dialog.Roadshow.RoadShowManageVideoDialog;
import com.renrevik.video.qdd_video_c.im.util.ChatUiHelper;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;
import com.renrevik.video.qdd_video_c.im.util.ImSendBodyUtil;
import com.renrevik.video.qdd_video_c.interfacecallback.ImShareSendMsgListener;
import com.renrevik.video.qdd_video_c.presenter.RoadVideoPresenter;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.utils.NetWatchdog;
import com.renrevik.video.qdd_video_c.utils.DateUtils;
import com.renrevik.video.qdd_video_c.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class RoadVideoActivity extends BaseBindingPresenActivity<ActivityImRoadVideoBinding, RoadVideoPresenter> implements RoadVideoPresenter.RoadVideoView, ImShareSendMsgListener {

    /**
     * Every received text message in arrival order; imReceiverMessage appends here and to
     * roadChatAllAdapter together.
     */
    private List<RoadTextMsgBody> roadTextMsgBodyList;
    /**
     * Subset of roadTextMsgBodyList whose getUserIsOwner is not "0", kept in step with
     * roadChatManageAdapter.
     */
    private List<RoadTextMsgBody> roadTextMsgBodyManageList;

    /**
     * Both come from intent extras; strUrl, not the room model, decides in apiRoadInfoDate whether
     * the player or the still image is shown.
     */
    private String venue_title, strUrl;

    /**
     * binder, jWebSClientService and client are filled only by this activity's own
     * serviceConnection; the send path reads MainProgramActivity.jWebSClientService instead.
     */
    private JWebSocketClientService.JWebSocketClientBinder binder;
    private JWebSocketClientService jWebSClientService;
    private JWebSocketClient client;
    private ChatMessageReceiver chatMessageReceiver;
    // Set once bindService has been called, so onDestroy unbinds; one unbind releases every bind.
    private boolean mServiceBound;

    private RoadChatAllAdapter roadChatAllAdapter;
    private RoadChatManageAdapter roadChatManageAdapter;

    /**
     * Only the exact value "0" hides the end and video-manage buttons; a missing extra becomes "",
     * which is not "0", so those buttons show.
     */
    private String isRoleType = "0";//是否是参与方：0：不是参与方，1：参与方
    private LinearLayout mLlEmotion, mLlAdd;
    /**
     * Null until the video-manage button is first tapped, and replaced on each tap; kept so
     * apiCheckRoadshowVideo can pass its result to the open dialog.
     */
    private RoadShowManageVideoDialog mRoadShowDialog = null;
    private String venue_id;//直播id
    /**
     * roadRoomNo is the room used to send, leave, fetch info and filter incoming broadcasts;
     * roomNo only appears in a log line.
     */
    private String roomNo, roadRoomNo, strVideoCover;
    /**
     * Counts consecutive failed send attempts: up to 3 the toast asks to wait and resend, from the
     * 4th it reports a network error. Reset after a send is handed to the service and in onStop.
     */
    private int connectCount;//发送消息自增

    // 推送的人数
    private String people_num = "0";
    // 当前在线的人数
    private String online_people_num;
    // 本次路演产生的最高人数
    private String max_online_people_num;

    /**
     * Static because the two static watchdog listener classes below cannot reach instance fields;
     * they write it and the send button reads it. Starts true, so until the first network callback
     * the connection is assumed up.
     */
    private static boolean isNetConnect = true;

    /**
     * Set in apiRoadInfoDate unless the not-found code came back; the share button does nothing
     * while it is null.
     */
    private RoadInfoModel mRoadInfoModel = null;
    /**
     * Created in initView, then started in onStart and stopped in onStop; the null checks cover
     * calls that come before initView has created it.
     */
    private NetWatchdog mNetWatchDog;

    /**
     * The presenter gets this activity as its RoadVideoView, so its results come back through the
     * apiXxx methods below.
     */
    @Override
    protected RoadVideoPresenter createPresenter() {
        return new RoadVideoPresenter(this, mContext);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, but the extras are read only in
        // initView, so the room fields change only when initView runs again.
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mNetWatchDog != null)
            mNetWatchDog.startWatch();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Resetting here means that after the page returns to the foreground, the first three
        // failed sends again show the "wait and resend" toast.
        connectCount = 0;
        if (mNetWatchDog != null)
            mNetWatchDog.stopWatch();
    }

    @Override
    protected void initView() {
        setStatusBar();
        EventBusManager.getInstance().registerEvent(this);

        // Each extra that StringUtils.isBlank reports as blank is replaced by "", so later equals
        // and isEmpty checks on these fields work on a non-null string.
        roomNo = StringUtils.isBlank(getIntent().getStringExtra("room_no")) ? "" : getIntent().getStringExtra("room_no");
        roadRoomNo = StringUtils.isBlank(getIntent().getStringExtra("road_room_no")) ? "" : getIntent().getStringExtra("road_room_no");
        isRoleType = StringUtils.isBlank(getIntent().getStringExtra("is_role_type")) ? "" : getIntent().getStringExtra("is_role_type");
        venue_id = StringUtils.isBlank(getIntent().getStringExtra("venue_id")) ? "" : getIntent().getStringExtra("venue_id");
        venue_title = StringUtils.isBlank(getIntent().getStringExtra("venue_title")) ? "" : getIntent().getStringExtra("venue_title");
        strUrl = StringUtils.isBlank(getIntent().getStringExtra("video_url")) ? "" : getIntent().getStringExtra("video_url");
        strVideoCover = StringUtils.isBlank(getIntent().getStringExtra("video_cover")) ? "" : getIntent().getStringExtra("video_cover");

        // initViewUi must create the message lists and adapters before doRegisterReceiver, because
        // an incoming broadcast appends to them straight away.
        initViewUi();
        initListener();
        initChatUi();
        // Binds its own connection only when the shared service in MainProgramActivity is absent;
        // bindService sets mServiceBound so onDestroy knows to unbind.
        if (MainProgramActivity.jWebSClientService == null) bindService();
        doRegisterReceiver();
        // The watchdog listeners only flip the static isNetConnect flag, and disconnection also
        // shows a toast.
        mNetWatchDog = new NetWatchdog(this);
        mNetWatchDog.setNetChangeListener(new MyNetChangeListener(this));
        mNetWatchDog.setNetConnectedListener(new MyNetConnectedListener(this));
    }

    private void initViewUi() {
        roadTextMsgBodyList = new ArrayList<>();
        roadTextMsgBodyManageList = new ArrayList<>();
        mLlEmotion = findViewById(R.id.rlEmotion);
        mLlAdd = findViewById(R.id.llAdd);

        getBinding().tvTitle.setText(venue_title);
        // For example, is_role_type "1" or "" shows both buttons, and "0" hides them.
        if ("0".equals(isRoleType)) {
            getBinding().llRoadVideoOver.setVisibility(View.GONE);
            getBinding().imgRoadVideoVideo.setVisibility(View.GONE);
        } else {
            getBinding().llRoadVideoOver.setVisibility(View.VISIBLE);
            getBinding().imgRoadVideoVideo.setVisibility(View.VISIBLE);
        }

        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time.
        roadChatAllAdapter = new RoadChatAllAdapter(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        getBinding().rvRoadChatAll.setLayoutManager(mLayoutManager);
        getBinding().rvRoadChatAll.setAdapter(roadChatAllAdapter);

        roadChatManageAdapter = new RoadChatManageAdapter(this);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(mContext);
        mLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        getBinding().rvRoadChatManage.setLayoutManager(mLayoutManager1);
        getBinding().rvRoadChatManage.setAdapter(roadChatManageAdapter);
    }


    /**
     * Points the JzvdStd player at the URL, starts it, and loads the blurred backdrop. The Glide
     * work is posted to the main thread from a new thread, so it runs after this method, including
     * startVideo, has returned. The image loads are skipped when the activity is finishing, but
     * the player is still set up and started.
     */
    final void initVideoPlay(final String strUrl, final String strVideoCover) {
        getBinding().videoplayer.setUp(strUrl
                , "", JzvdStd.SCREEN_NORMAL);

        if (!isFinishing()) {
            new Thread() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // With no cover, Glide decodes a still frame from the video URL itself
                            // through its frame option and blurs it; the player's poster is left
                            // as it is.
                            if (TextUtils.isEmpty(strVideoCover)) {
                                Glide.with(mContext)
                                        .setDefaultRequestOptions(
                                                new RequestOptions()
                                                        .frame(1000 * 4000)
                                                        .centerCrop()
                                        )
                                        .load(strUrl)
                                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(mContext, 100, 5)))
                                        .into(getBinding().videoBack);
                            } else {
                                // With a cover, the same image is blurred into the backdrop and
                                // also loaded unblurred into the player's poster view below.
                                Glide.with(mContext)
                                        .load(strVideoCover)
                                        .placeholder(R.mipmap.chat_img_defult)
                                        .error(R.mipmap.chat_img_defult)
                                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(mContext, 100, 5)))
                                        .into(getBinding().videoBack);
                                GlideUtils.normalLoad(RoadVideoActivity.this, strVideoCover, R.mipmap.chat_img_defult, getBinding().videoplayer.posterImageView);
                            }
                        }
                    });
                }
            }.start();
        }
        getBinding().videoplayer.startVideo();
    }


    private void initChatUi() {
        // ChatUiHelper takes over the input row, emoji and add panels, audio button and
        // send-button state; the send click itself is set in initListener.
        final ChatUiHelper mUiHelper = ChatUiHelper.with(this);
        mUiHelper.bindContentLayout(getBinding().llContent)
                .bindttToSendButton(getBinding().btnRoadVideoSend)
                .bindRoadEditText(getBinding().etRoadVideoInput).bindBottomLayout(getBinding().bottomLayout)
                .bindEmojiLayout(mLlEmotion).bindAddLayout(mLlAdd).bindToAddButton(getBinding().ivAdd)
                .bindAudioBtn(getBinding().btnAudio).bindAudioIv(getBinding().ivAudio)
                .bindToEmojiRoadButton(getBinding().ivRoadVideoInputEmote)
                .bindEmojiData();

        //解决底部输入框与软件盘过渡问题
        getBinding().nsvContent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                //内容区变矮（如键盘弹出）时滚动到底部
                if (bottom < oldBottom) {
                    // Posting delays the scroll until the shrunken layout has been applied, so
                    // fullScroll uses the new height.
                    getBinding().nsvContent.post(new Runnable() {
                        @Override
                        public void run() {
                            getBinding().nsvContent.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }
            }
        });

        //触摸内容区时收起底部面板和软键盘
        getBinding().nsvContent.setOnTouchListener(new View.OnTouchListener() {
            // Touching the chat area closes the bottom panel and keyboard and puts back the emoji
            // icon; returning false still lets the scroll view handle the touch.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                mUiHelper.hideBottomLayout(false);
                mUiHelper.hideSoftInput();
                getBinding().ivRoadVideoInputEmote.setImageResource(R.mipmap.emote_icon);
                return false;
            }
        });
    }

    private void bindService() {
        // BIND_AUTO_CREATE creates the service if it is not running; the send button can call this
        // again, and the single unbind in onDestroy releases every bind.
        Intent bindIntent = new Intent(RoadVideoActivity.this, JWebSocketClientService.class);
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
        mServiceBound = true;
    }

    /**
     * 8.0及以上以前台服务方式启动
     */
    private void startJWebSClientService() {
        // On Android O and later a service started with startForegroundService must call
        // startForeground soon afterwards, or the platform stops it.
        Intent intent = new Intent(RoadVideoActivity.this, JWebSocketClientService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * 注册广播
     */
    private void doRegisterReceiver() {
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, and the receiver is
        // unregistered in onDestroy; it listens for the single callback action in the filter.
        chatMessageReceiver = new ChatMessageReceiver();
        IntentFilter filter = new IntentFilter("com.xch.servicecallback.content");
        ContextCompat.registerReceiver(this, chatMessageReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void initData() {
        // Fetches the room info for venue_id; the view callback apiRoadInfoDate then sizes the
        // player, picks player or still image, and runs the join and status checks.
        mPresenter.apiRoadInfoDate(venue_id);
    }

    private void initListener() {
        //离开页面
        getBinding().btBack.setOnClickListener(view -> {
            // The page is not closed here; apiRoadLeave finishes it when the presenter reports
            // back, whatever the result code.
            mPresenter.apiRoadLeave(IMBaseUtil.getInstance().USER_KEY, LocalConfig.getInstance().getConfig("is_im_client_id"), roadRoomNo, venue_id);
        });

        //结束活动
        getBinding().llRoadVideoOver.setOnClickListener(view -> {
            // Ending needs confirmation; the apiRoadEnd view callback in this class is empty, so
            // the page does not react to the end request by itself.
            BaseTipsDialog mDialog = new BaseTipsDialog(RoadVideoActivity.this);
            mDialog.show();
            mDialog.setContent("是否确认立即结束活动~").setRightText("确认")
                    .setLeftText("取消").setOnConfirmSelectListener(isConfirm -> {
                if (isConfirm) {
                    mPresenter.apiRoadEnd(venue_id);
                }
            });
        });

        //视频管理
        getBinding().imgRoadVideoVideo.setOnClickListener(view -> {
            // Each tap builds a new dialog for this venue and keeps it in mRoadShowDialog; its
            // play callback switches the main player to the chosen video or, for an empty URL, to
            // the thumbnail still.
            mRoadShowDialog = new RoadShowManageVideoDialog(mContext, "1");
            Bundle bundle = new Bundle();
            bundle.putString("venue_id", venue_id);
            mRoadShowDialog.setArguments(bundle);
            mRoadShowDialog.show(getSupportFragmentManager(), mRoadShowDialog.getClass().getName());
            mRoadShowDialog.setOnPlayListener(new RoadShowManageVideoDialog.onPlayListener() {
                @Override
                public void onPlayListener(String videoUrl, String thumbUrl) {
                    initVideoPlay(videoUrl, thumbUrl);
                    // An empty video URL hides the player and shows the thumbnail in imgRoadEnd,
                    // loaded through LoadImageApi.
                    if (TextUtils.isEmpty(videoUrl)) {
                        getBinding().videoplayer.setVisibility(View.GONE);
                        getBinding().imgRoadEnd.setVisibility(View.VISIBLE);
                        LoadImageApi.getInstance().setPicture(mContext, getBinding().imgRoadEnd, thumbUrl, 15, R.color.gray_dddddd);
                    } else {
                        getBinding().videoplayer.setVisibility(View.VISIBLE);
                        getBinding().imgRoadEnd.setVisibility(View.GONE);
                        initVideoPlay(videoUrl, thumbUrl);
                    }
                }
            });
        });

        //视频分享
        getBinding().imgRoadVideoShare.setOnClickListener(view -> {
            // Sharing needs the room model from apiRoadInfoDate. Besides the plain title,
            // description, image and URL, the serializable SendShareModel carries the parent room
            // number, type, roadshow and venue ids, message title, thumbnail and play URL.
            if (null != mRoadInfoModel){
                ShareDialogFragment dialogFragment = new ShareDialogFragment(mContext, 8);
                Bundle bundle = new Bundle();
                bundle.putString(W_LibsConsts.SHARE_TITLE, mRoadInfoModel.getShare_poster_title());
                bundle.putString(W_LibsConsts.SHARE_DESC, mRoadInfoModel.getShare_desc());
                bundle.putString(W_LibsConsts.SHARE_IMAGER, mRoadInfoModel.getShare_thumb());
                bundle.putString(W_LibsConsts.SHARE_URL, mRoadInfoModel.getShare_url());
                bundle.putSerializable(W_LibsConsts.SEND_SHAER, new SendShareModel(8, mRoadInfoModel.getP_room_no(), mRoadInfoModel.getType(),
                        mRoadInfoModel.getRoadshowId(), mRoadInfoModel.getVenueId(), mRoadInfoModel.getShare_message_title(),mRoadInfoModel.getShare_thumb(),mRoadInfoModel.getPlayUrl()));
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getName());
            }
        });

        //发送消息
        getBinding().btnRoadVideoSend.setOnClickListener(view->{
                // Empty input is rejected with a toast before any network check.
                String chatText = getBinding().etRoadVideoInput.getText().toString();
                if (chatText.length() <= 0) {
                    IMBaseUtil.showToast(RoadVideoActivity.this, "消息不能为空");
                    return;
                }
                // The offline flag only adds a toast; the send below is still attempted with the
                // service if it exists.
                if (!isNetConnect){
                    if (++connectCount > 3) {
                        ToastUtils.showShort("网络连接异常，请检查网络");
                    } else {
                        ToastUtils.showShort("连接已断开，请稍等再次发送");
                    }
                }
                if (MainProgramActivity.jWebSClientService != null) {
                    // The body targets the group-message method for roadRoomNo with the current
                    // user key. The text is not added to the lists here; they grow only from
                    // received text messages in imReceiverMessage.
                    String strSendJsonText = ImSendBodyUtil.createRequestBody("UsersMessage/sendGroupMessage"
                            , ImSendBodyUtil.getInputParaText(IMBaseUtil.getInstance().USER_KEY, roadRoomNo,
                                    chatText, "", "", null));

                    LogUtils.i("strSendJsonText====:" + strSendJsonText);
                    if (MainProgramActivity.jWebSClientService != null){
                        MainProgramActivity.jWebSClientService.sendMsg(strSendJsonText);
                    }
                    // The input is cleared and the failure count reset once the message has been
                    // handed to the service.
                    getBinding().etRoadVideoInput.setText("");
                    connectCount = 0;
                } else {
                    // Without the shared service the attempt counts as a failure; for example, the
                    // fourth failed tap in a row moves connectCount to 4 and shows the
                    // network-error toast.
                    if (++connectCount > 3) {
                        ToastUtils.showShort("网络连接异常，请检查网络");
                    } else {
                        ToastUtils.showShort("连接已断开，请稍等再次发送");
                    }
                    // Starts and binds the socket service when the shared service or client is
                    // missing, so a later tap can succeed.
                    if (MainProgramActivity.jWebSClientService == null ||
                            MainProgramActivity.client == null) {
                        startJWebSClientService();
                        bindService();
                    }
                }
            });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the player that onPause paused, and asks for the room state again with the user
        // key, the stored IM client id, the room number and the venue id on every return to the
        // page.
        JzvdStd.goOnPlayOnResume();
        mPresenter.apiRoadInfo(IMBaseUtil.getInstance().USER_KEY, LocalConfig.getInstance().getConfig("is_im_client_id"), roadRoomNo, venue_id);
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player used the back press itself, for example to
        // leave fullscreen.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player, unbinds the socket service if bindService ran, and unregisters the
        // chat receiver and from EventBus to match doRegisterReceiver and registerEvent in initView.
        Jzvd.releaseAllVideos();
        if (mServiceBound) unbindService(serviceConnection);
        unregisterReceiver(chatMessageReceiver);
        EventBusManager.getInstance().unRegisterEvent(this);
    }

    @Override
    public void onMessageEvent(EventInfEntity mEntity) {
        super.onMessageEvent(mEntity);
    }


    /**
     * Parses the "message" extra in two steps: first the outer BaseModel, then its content
     * converted back to JSON and read as IMReceiveBaseModel. Connect messages are ignored, and
     * only messages whose room matches roadRoomNo reach imReceiverMessage.
     */
    private class ChatMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String strMessage = intent.getStringExtra("message");
            Log.e("JWebSocketClientService", "收到的消息RoadVideoActivity：" + strMessage);
            BaseModel mRootModel = new Gson().fromJson(strMessage, BaseModel.class);
            IMReceiveBaseModel mReceiveBaseModel = new Gson().fromJson(StringUtils.Object2String(mRootModel.content), IMReceiveBaseModel.class);
            if (!mReceiveBaseModel.getMsgType().contains("connect")) {
                LogUtils.i("=-==-=-sasa==;;" + roomNo + "====:" + mReceiveBaseModel.getRoomNo());
                if (roadRoomNo.equals(mReceiveBaseModel.getRoomNo())){
                    imReceiverMessage(mReceiveBaseModel, mRootModel);
                }
            }
        }
    }

    /**
     * Dispatches on substrings of the message type, checked in order: close, then system, event
     * and text. A type that contains "close" is handled as close whatever else it contains, and a
     * type that matches none of them is ignored.
     */
    private void imReceiverMessage(IMReceiveBaseModel mBaseModel, BaseModel baseModel) {
        //连接关闭时提示
        if (mBaseModel.getMsgType().contains("close")) {
            ToastUtils.showShort("当前连接已断开，请重新连接...");
        } else {
            if (mBaseModel.getMsgType().contains("system")) {
                // System messages are re-parsed as IMReceiveDeleteBackModel; only systemEnterRoom
                // is handled, replacing the viewer count with the pushed number and sliding in the
                // join banner.
                IMReceiveDeleteBackModel mReceiveModel = new Gson().fromJson(StringUtils.Object2String(baseModel.content), IMReceiveDeleteBackModel.class);
                if (mReceiveModel.getContent().getType().equals("systemEnterRoom")) {
                    getBinding().tvRoadVideoPerson.setText(mReceiveModel.getContent().getPeopleNum() + "人观看");
                    String strUserName = mReceiveModel.getContent().getUserNickname();
                    String strMsg = mReceiveModel.getContent().getMsg();
                    initAnim(getBinding().rlRoadVideoChatJoin, (int) (Math.random() * 50 + 1), strUserName,
                            strMsg);
                }
            } else if (mBaseModel.getMsgType().contains("event")) {
                // Event messages use the same model; play_video switches the shown video and
                // luyan_activity_end closes the room.
                IMReceiveDeleteBackModel mReceiveModel = new Gson().fromJson(StringUtils.Object2String(baseModel.content), IMReceiveDeleteBackModel.class);
                if (mReceiveModel.getContent().getType().equals("play_video")) {//播放视频
                    // All players are released first, and the resize and restart run 500 ms later
                    // on this thread's Handler.
                    Jzvd.releaseAllVideos();
                    new Handler().postDelayed(() -> {
                        if (!StringUtils.isBlanks(mReceiveModel.getContent().getHeight())) {
                            ViewGroup.LayoutParams layoutParams = getBinding().videoplayer.getLayoutParams();
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            // Scales the player to the screen width while keeping the pushed
                            // aspect ratio. For example, a 1080 px screen and a 720×1280 video
                            // give 1080 / 720 = 1.5, so the height is 1280 × 1.5 = 1920 px. The
                            // width is only parsed when height is non-blank, so both must come as
                            // numeric strings.
                            float width = UIUtil.getScreenWidth(mContext) + 0f;
                            float videoWidth = Float.parseFloat(mReceiveModel.getContent().getWidth());
                            float scale = width / videoWidth;
                            layoutParams.height = (int) (Integer.parseInt(mReceiveModel.getContent().getHeight()) * scale);
                            getBinding().videoplayer.setLayoutParams(layoutParams);
                        } else {
                            // Without a pushed height the player fills its parent in both
                            // directions.
                            ViewGroup.LayoutParams layoutParams = getBinding().videoplayer.getLayoutParams();
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            getBinding().videoplayer.setLayoutParams(layoutParams);
                        }
                        // As in apiRoadInfoDate, an empty play URL shows the pushed thumbnail as a
                        // still image instead of the player.
                        String strPlayUrl = mReceiveModel.getContent().getPlayUrl();
                        String strThumnUrl = mReceiveModel.getContent().getThumb();
                        if (TextUtils.isEmpty(strPlayUrl)) {
                            getBinding().videoplayer.setVisibility(View.GONE);
                            getBinding().imgRoadEnd.setVisibility(View.VISIBLE);
                            LoadImageApi.getInstance().setPicture(mContext, getBinding().imgRoadEnd, strThumnUrl, 15, R.color.gray_dddddd);
                        } else {
                            getBinding().videoplayer.setVisibility(View.VISIBLE);
                            getBinding().imgRoadEnd.setVisibility(View.GONE);
                            initVideoPlay(strPlayUrl, strThumnUrl);
                        }
                    }, 500);
                } else if (mReceiveModel.getContent().getType().equals("luyan_activity_end")) {
                    // Playback stops at once, and the page closes only when the user confirms the
                    // dialog.
                    Jzvd.releaseAllVideos();
                    DialogUtils.showDialog3(mContext, "路演活动已结束，谢谢观看", "", "确认", view -> {
                        finish();
                    });
                }
            } else if (mBaseModel.getMsgType().contains("text")) {
                // Text messages are converted to RoadTextMsgBody with the sender's nickname, key
                // and owner flag, and a time formatted from the system send time.
                IMReceiveTextModel mTextModel = new Gson().fromJson(StringUtils.Object2String(baseModel.content), IMReceiveTextModel.class);
                RoadTextMsgBody mTextMode = new RoadTextMsgBody();
                mTextMode.setMessage(mTextModel.getContent().getText());
                mTextMode.setMsgId(mTextModel.getMsgId());
                mTextMode.setNickName(mTextModel.getSenderUserNickname());
                String strTime = DateUtils.getCurrentTime(mTextModel.getSystemSendTime());
                mTextMode.setTime(strTime);
                mTextMode.setUserKey(mTextModel.getSenderKey());
                mTextMode.setUserIsOwner(mTextModel.getExtend().getGroupExtend().getUserIsOwner());
                roadTextMsgBodyList.add(mTextMode);

                roadChatAllAdapter.addData(mTextMode);

                for (int i = roadTextMsgBodyList.size() - 1; i < roadTextMsgBodyList.size(); i++) { // only the line just added
                    // A message whose owner flag is anything other than "0" also goes to the
                    // second list.
                    if (!"0".equals(roadTextMsgBodyList.get(i).getUserIsOwner())) {
                        roadTextMsgBodyManageList.add(roadTextMsgBodyList.get(i));
                        roadChatManageAdapter.addData(roadTextMsgBodyList.get(i));
                    }
                }

                // Both lists scroll to their last item so the newest message stays visible.
                if (roadChatAllAdapter.getItemCount() > 0) {
                    getBinding().rvRoadChatAll.scrollToPosition(roadChatAllAdapter.getItemCount() - 1);
                }

                if (roadChatManageAdapter.getItemCount() > 0) {
                    getBinding().rvRoadChatManage.scrollToPosition(roadChatManageAdapter.getItemCount() - 1);
                }
            }
        }
    }

    /**
     * onServiceConnected stores the binder, the service and its client. onServiceDisconnected only
     * logs, so those fields keep their last values.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("RoadVideoActivity", "服务与活动成功绑定");
            binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
            client = jWebSClientService.client;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("RoadVideoActivity", "服务与活动成功断开");
        }
    };


    /**
     * When a model arrives, the player is sized from its width and height in the same way as a
     * play_video event. The player-or-still choice then uses the intent's strUrl and
     * strVideoCover, not the model.
     */
    @Override
    public void apiRoadInfoDate(RoadInfoModel mInfoModel, String strErroCode, String strErroMsg) {
        if (null != mInfoModel){
            if (!StringUtils.isBlanks(mInfoModel.getHeight())) {
                ViewGroup.LayoutParams layoutParams = getBinding().videoplayer.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                float width = UIUtil.getScreenWidth(mContext) + 0f;
                float videoWidth = Float.parseFloat(mInfoModel.getWidth());
                float scale = width / videoWidth;
                layoutParams.height = (int) (Integer.parseInt(mInfoModel.getHeight()) * scale);
                getBinding().videoplayer.setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams = getBinding().videoplayer.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                getBinding().videoplayer.setLayoutParams(layoutParams);
            }
        }

        if (TextUtils.isEmpty(strUrl)) {
            getBinding().videoplayer.setVisibility(View.GONE);
            getBinding().imgRoadEnd.setVisibility(View.VISIBLE);
            LoadImageApi.getInstance().setPicture(mContext, getBinding().imgRoadEnd, strVideoCover, 15, R.color.gray_dddddd);
        } else {
            getBinding().videoplayer.setVisibility(View.VISIBLE);
            getBinding().imgRoadEnd.setVisibility(View.GONE);
            initVideoPlay(strUrl, strVideoCover);
        }

        // The not-found code shows a dialog that closes the page and leaves mRoadInfoModel unset,
        // so sharing stays disabled.
        if ("20000000".equals(strErroCode)) {
            DialogUtils.showDialog3(RoadVideoActivity.this, "活动不存在", "",
                    "确定", view -> {
                        DialogUtils.dismissDialog(RoadVideoActivity.this);
                        finish();
                    });
        } else {
            mRoadInfoModel = mInfoModel;
            // A user not yet in the circle gets one of three outcomes: a public circle that needs
            // approval gives a dialog that either closes the page or opens CircleGroupInfoActivity
            // with source "1"; a public circle without approval is joined automatically through
            // apiJoinCircle; any other type gets a dialog that closes the page.
            if ("0".equals(mInfoModel.getIs_join())) {//是否已经加入到圈子；0：否，1是，未加入到跳圈子详情
                if ("1".equals(mInfoModel.getType())) {//圈子类型；1：公开圈子；其他按私密圈子提示
                    if ("1".equals(mInfoModel.getJoin_verify())) {//加入权限;1：需验证(需要审核)；其他直接加入
                        DialogUtils.showDialog(mContext, "加入圈子可观看，是否申请加入", "取消", "申请加入", view -> {
                            DialogUtils.dismissDialog(mContext);
                            finish();
                        }, view -> {
                            startActivity(new Intent(mContext, CircleGroupInfoActivity.class)
                                    .putExtra(W_LibsConsts.USER_KEY, IMBaseUtil.getInstance().USER_KEY)
                                    .putExtra(W_LibsConsts.ROOM_NO, mInfoModel.getP_room_no())
                                    .putExtra("source", "1"));
                            finish();
                        });
                    } else {
                        //直接加入圈子
                        mPresenter.apiJoinCircle(mInfoModel.getP_room_no());
                    }
                } else {
                    DialogUtils.showDialog3(RoadVideoActivity.this, "私密圈子活动，不可观看！", "",
                            "确定", view -> {
                                DialogUtils.dismissDialog(RoadVideoActivity.this);
                                finish();
                            });
                }
            }
            // Status "2" shows an ended dialog that closes the page; it is checked independently
            // of the join branch, so both dialogs can be requested in one callback.
            if ("2".equals(mInfoModel.getStatus())) {
                DialogUtils.showDialog3(RoadVideoActivity.this, "路演活动已结束", "",
                        "确定", view -> {
                            DialogUtils.dismissDialog(RoadVideoActivity.this);
                            finish();
                        });
            }
        }
    }

    @Override
    public void apiRoadEnd(String strErroCode) {
    }

    @Override
    public void apiRoadInit(RoadInitModel mInitModel) {
        // Stores the three counts but shows only people_num; a later systemEnterRoom message
        // overwrites the text with its own pushed number.
        people_num = mInitModel.getPeopleNum();
        online_people_num = mInitModel.getOnlinePeopleNum();
        max_online_people_num = mInitModel.getMaxOnlinePeopleNum();
        getBinding().tvRoadVideoPerson.setText(people_num + "人观看");
    }

    /**
     * 动画实例
     */
    private void initAnim(final RelativeLayout relativeLayout, int godvalue, String name, String miss) {
        /**
         *此处为控制gif显示的自定义Layout
         */
        final View inflate = LayoutInflater.from(this).inflate(R.layout.item_add_live, null);//gif动画view
        // Builds one join banner inside the given layout and animates its text row left in two
        // steps: from 0 to -1.5 times its width over 2000 ms with deceleration, then from there to
        // -5 times its width over 1000 ms, after which the banner is removed. For a 200 px wide
        // row, that means sliding to -300 px, then to -1000 px.
        final LinearLayout tv_ll_text = inflate.findViewById(R.id.tv_ll_text);
        ImageView img_gif = inflate.findViewById(R.id.iv_road_join_name_gif);

        TextView tv_name = inflate.findViewById(R.id.tv_road_join_name);//用户昵称
        TextView tv_miss = inflate.findViewById(R.id.tv_road_join_content);//加入提示内容
        tv_name.setText(name);
        tv_miss.setText(miss);
        relativeLayout.addView(inflate);
        // The row has not been laid out yet, so it is measured with unspecified specs to get the
        // natural width the animation distances are based on.
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tv_ll_text.measure(widthSpec, heightSpec);
        final int measuredWidth = tv_ll_text.getMeasuredWidth();
        LogUtils.i("ssssaasdasdas==:" + measuredWidth);
        tv_ll_text.getMeasuredHeight();
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(0f, -1.5f * measuredWidth,
                0f, 0f);//这里距离是负数是指向屏幕左侧移动
        mTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                /**
                 *此处为控制gif显示的时间和距离左边屏幕的距离
                 */
                TranslateAnimation mTranslateAnimation = new TranslateAnimation(-1.5f * measuredWidth, -measuredWidth * 5, 0f, 0f);
                // The second step is started from inside the first step's end callback, so the two
                // steps run one after the other.
                mTranslateAnimation.setDuration(1000);
                tv_ll_text.startAnimation(mTranslateAnimation);
                mTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Removing the banner after the second step stops repeated joins from
                        // piling up views; the only caller passes this same layout.
                        getBinding().rlRoadVideoChatJoin.removeView(inflate);
                    }
                });
            }
        });
        //减速插值器，随着时间的流逝，速度越来越慢
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
        mTranslateAnimation.setDuration(2000);
        mTranslateAnimation.setInterpolator(decelerateInterpolator);
        tv_ll_text.startAnimation(mTranslateAnimation);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here: a fullscreen player goes back to normal first, else the page
        // closes only when the apiRoadLeave callback arrives, whatever its error code.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (Jzvd.backPress()) return true;
            mPresenter.apiRoadLeave(IMBaseUtil.getInstance().USER_KEY, LocalConfig.getInstance().getConfig("is_im_client_id"), roadRoomNo, venue_id);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void apiRoadLeave(String strErroCode) {
       finish();
    }

    @Override
    public void sendShareMsgVideo(List<SendShareModel> mVideoUrlList) {
        // Joins the ids with commas and cuts the trailing one, so ids 3 and 7 become "3,7," and
        // then "3,7". The isEmpty check also keeps substring away from an empty builder, where the
        // end index would be -1.
        if (!mVideoUrlList.isEmpty()) {
            StringBuilder videoIds = new StringBuilder();
            for (int i = 0; i < mVideoUrlList.size(); i++) {
                videoIds.append(mVideoUrlList.get(i).id).append(",");
            }
            mPresenter.apiCheckRoadshowVideo(venue_id, videoIds.toString().substring(0, videoIds.toString().length() - 1));
        }
    }


    @Override
    public void apiCheckRoadshowVideo() {
        // Passes the check result on to the video-manage dialog, if one has been opened.
        if (null != mRoadShowDialog){
            mRoadShowDialog.apiCheckRoadshowVideo();
        }
    }

    /**
     * Static, so it can only touch the static isNetConnect flag; the context argument is not kept.
     * A switch between Wi-Fi and mobile data counts as connected.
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
     * Also static; a reconnect sets the shared flag to true, whether or not isReconnect is set,
     * and losing the connection sets it to false without a toast.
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

}
