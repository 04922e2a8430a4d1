/*
 * Runs a one-to-one chat screen. It loads the conversation over HTTP, takes live messages from a
 * local broadcast, sends outgoing messages as JSON through the shared
 * MainProgramActivity.jWebSClientService, and renders everything in a ChatAdapter. In onCreate,
 * intent extras set the peer key and room, and initData calls the send-permission endpoint and the
 * initMessage endpoint; the room that initMessage returns then drives the history page, the
 * mark-all-read call and the button list. Each broadcast for roomNo goes to imReceiverMessage,
 * which picks a branch by a substring of the message type and hands the model to a send* or
 * receive* wrapper; each wrapper builds a Message through ImSendReceiveDataUtil and ends in
 * updateMsg. The fields isScopeStatus and is_can_send decide, on every send path and in updateMsg,
 * whether a message goes to the socket or is drawn as a failed bubble followed by a scope notice.
 */
package com.renrevik.video.qdd_video_c.im.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.ugsv.common.utils.PermissionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dallalor.mclibrary.app.AppManager;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ImAudioSwitchTextModel;
import com.dallalor.mclibrary.bean.ImMessageModel;
import com.dallalor.mclibrary.bean.ImSendTypeModel;
import com.dallalor.mclibrary.bean.ImUserMessageList;
import com.dallalor.mclibrary.bean.ResMsgContentModel;
import com.dallalor.mclibrary.bean.XcxInfoModel;
import com.dallalor.mclibrary.bean.im.ChatBtnListModel;
import com.dallalor.mclibrary.bean.im.RoadInfoModel;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.dallalor.mclibrary.dialog.CommonPopupWindow;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.network.RetrofitUtil;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.LocalConfig;
import com.dallalor.mclibrary.utils.StatusBarUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.DensityUtil;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.basic.IBridgePictureBehavior;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.renrevik.video.qdd_video_c.App;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBigPicTureAcativity;
import com.renrevik.video.qdd_video_c.dialog.PermissionDialog;
import com.renrevik.video.qdd_video_c.dialog.share.ShareImFriendDialog;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.im.RoadshowVideo.RoadEndActivity;
import com.renrevik.video.qdd_video_c.im.RoadshowVideo.RoadVideoActivity;
import com.renrevik.video.qdd_video_c.im.adapter.ChatAdapter;
import com.renrevik.video.qdd_video_c.im.bean.AudioMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.CardMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.IMConnectModel;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveAudioModel;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveBaseModel;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveCardModel;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveDeleteBackModel;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveImageModel;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveMergeModel;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveSingleTextModel;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveSolitaireModel;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveTextModel;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveVideoModel;
import com.renrevik.video.qdd_video_c.im.bean.ImageMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.MergeMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.Message;
import com.renrevik.video.qdd_video_c.im.bean.MsgSendStatus;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.im.bean.SolitaireContentMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.SolitaireMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.TextMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.VideoMsgBody;
import com.renrevik.video.qdd_video_c.im.connect.JWebSocketClient;
import com.renrevik.video.qdd_video_c.im.connect.JWebSocketClientService;
import com.renrevik.video.qdd_video_c.im.dialog.share.ImSendVideoListDialog;
import com.renrevik.video.qdd_video_c.im.util.ChatUiHelper;
import com.renrevik.video.qdd_video_c.im.util.GlideEngine;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;
import com.renrevik.video.qdd_video_c.im.util.ImMessageDataUtil;
import com.renrevik.video.qdd_video_c.im.util.ImSendBodyUtil;
import com.renrevik.video.qdd_video_c.im.util.ImSendReceiveDataUtil;
import com.renrevik.video.qdd_video_c.im.util.LogUtil;
import com.renrevik.video.qdd_video_c.im.util.OssUpLoadUitll;
import com.renrevik.video.qdd_video_c.im.widget.MediaManager;
import com.renrevik.video.qdd_video_c.im.widget.RecordButton;
import com.renrevik.video.qdd_video_c.im.widget.StateButton;
import com.renrevik.video.qdd_video_c.interfacecallback.ImShareSendMsgListener;
import com.renrevik.video.qdd_video_c.presenter.ImChatPreSenter;
import com.renrevik.video.qdd_video_c.ui.home.curriculum.CourseDetailsActivity;
import com.renrevik.video.qdd_video_c.ui.mine.SharingOfficer.SharingOfficerActivity;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;
import com.renrevik.video.qdd_video_c.ui.msg.assistant.BossChatBigImgActivity;
import com.renrevik.video.qdd_video_c.ui.msg.assistant.BossChatBigTextActivity;
import com.renrevik.video.qdd_video_c.ui.msg.assistant.BossChatVideoPlayActivity;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.utils.NetWatchdog;
import com.renrevik.video.qdd_video_c.utils.DateUtils;
import com.renrevik.video.qdd_video_c.utils.HttpUtil;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The interfaces tie outside callbacks to this screen: pull-to-refresh loads older history through
 * onRefresh, the picture selector bridge delivers results to onSelectFinish, the works dialog
 * calls sendShareMsgVideo, and the presenter reports back through apiIMtoUserId and the two error
 * hooks.
 */
public class ChatActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, IBridgePictureBehavior, ImShareSendMsgListener, ImChatPreSenter.ImChatView {

    /**
     * Used only as the log tag for picture-picker cancel and finish messages.
     */
    private static final String TAG = "PictureSelectorTag";
    @BindView(R.id.common_toolbar_back)
    RelativeLayout commonToolbarBack;
    @BindView(R.id.common_toolbar_head)
    ImageView commonToolbarHead;
    @BindView(R.id.common_toolbar_title)
    TextView commonToolbarTitle;
    @BindView(R.id.common_toolbar_right)
    ImageView commonToolbarRight;
    @BindView(R.id.common_toolbar_cancel_more)
    LinearLayout commonToolbarCancelMore;
    @BindView(R.id.common_toolbar_live)
    TextView commonToolbarLive;
    @BindView(R.id.common_toolbar_follow_text)
    TextView commonToolbarFollowText;
    @BindView(R.id.common_toolbar_follow_close)
    ImageView commonToolbarFollowClose;
    @BindView(R.id.common_toolbar_follow_btn)
    TextView commonToolbarFollowBtn;
    @BindView(R.id.common_toolbar_follow)
    LinearLayout commonToolbarFollow;
    @BindView(R.id.mRvChat)
    RecyclerView mRvChat;
    @BindView(R.id.mBtnAudio)
    RecordButton mBtnAudio;
    @BindView(R.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.btn_send)
    StateButton mBtnSend;
    @BindView(R.id.iv_click_add)
    ImageView mIvAdd;
    @BindView(R.id.et_chat_input)
    EditText mEtContent;
    @BindView(R.id.iv_click_emo)
    ImageView mIvEmo;
    @BindView(R.id.iv_click_audio)
    ImageView mIvAudio;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.mRlBottomLayout)
    RelativeLayout mRlBottomLayout;
    @BindView(R.id.mLlAdd)
    LinearLayout mLlAdd;
    @BindView(R.id.mLlEmotion)
    LinearLayout mLlEmotion;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.txt_message_content)
    TextView txtMessageContent;
    @BindView(R.id.img_message_close)
    ImageView imgMessageClose;
    @BindView(R.id.tv_relay_merge)
    TextView tvRelayMerge;
    @BindView(R.id.tv_relay_itemized)
    TextView tvRelayItemized;
    @BindView(R.id.tv_relay_delete)
    TextView tvRelayDelete;
    @BindView(R.id.ll_bottom_relay)
    LinearLayout llBottomRelay;
    @BindView(R.id.ll_circle_send)
    LinearLayout llCircleSend;
    @BindView(R.id.ll_chat_circle_script)
    LinearLayout rlChatCircleScript;
    @BindView(R.id.tv_one_msg)
    TextView tvOneMsg;
    @BindView(R.id.bt_one_msg)
    ShadowLayout btOneMsg;
    @BindView(R.id.tv_unread_msg_num)
    TextView tvUnreadMsgNum;
    @BindView(R.id.bt_unread_msg_num)
    ShadowLayout btUnreadMsgNum;
    @BindView(R.id.ll_chat_road_show)
    LinearLayout rlChatRoadShow;

    /**
     * Static, so it is shared by every ChatActivity instance and keeps its last value between
     * screens. Only the two static watchdog listeners write it, and only the send button reads it.
     */
    private static boolean isNetConnect = true;
    /**
     * Holds the icon of the audio item that is playing; non-null means "something is playing".
     * getAudioPlay uses it as its play/stop toggle and clears it on stop or on completion.
     */
    private ImageView ivAudio;
    /**
     * Same role as ivAudio, but for the quoted audio inside a reply bubble, which
     * getAudioQuotePlay toggles separately.
     */
    private ImageView ivAudioQuote;
    /**
     * Index where a recall notice is inserted. The recall menu entry stores the long-pressed
     * position here before sending. For recalls from the other side, the systemRecallMessage
     * branch overwrites it with the index of the recalled message.
     */
    private int callBackPosition;
    /**
     * Starts as "0" and is set to "camera", "photo" or "video" just before the picker opens.
     * analyticalSelectResults reads it for every file in the upload chain; any other value sends
     * it into the invalid-message branch.
     */
    private String strClickType = "0";
    /**
     * Peer key from the intent. Sends, read receipts, the follow call and profile jumps all use
     * it. Solitaire and merge messages, live or in history, can replace it with another key.
     */
    private String strReceiveUserKey = "";
    /**
     * Room from the intent until initMessage answers with the server's room. Every incoming
     * broadcast is compared with it, so only messages for this value are shown.
     */
    private String roomNo = "";
    private String avatarUr = "";
    private String showName = "";
    private String qst_xcx_status;
    private String original_id;
    private String xcx_path;
    private String chat_id = "";
    private String chat_image = "";
    private String chat_name = "";
    private String chat_price = "";
    private String chat_scribe_price = "";
    private String chat_type = "";
    /**
     * Reply code from getSendAuth, "0" until that reply arrives. "0" sends freely; "-1" sends only
     * while is_can_send is true; any other value turns sends into a local failed bubble plus a
     * scope notice.
     */
    private String isScopeStatus = "0";
    /**
     * Text that sendMessage pushes as a single-text message after each send the scope rule
     * rejects.
     */
    private String strScopeMsg;
    /**
     * Message id that the next text send quotes as a reply; empty means no reply. The reply menu
     * entry sets it. The close button and any incoming text message clear it.
     */
    private String strLongClickMsgId = "";
    private String strIsGroup = "";
    /**
     * This and the next field are the current user's avatar and nickname from initMessage. Locally
     * failed bubbles use the avatar, and forwards carry the nickname; both are null before that
     * reply.
     */
    private String strSendUserAvatar;
    private String strSendUserName;
    /**
     * True only while the list sits fully at its last item. updateMsg and the recall branch scroll
     * to the end only when it is true, and it starts false until the first scroll event.
     */
    private boolean isBottom;
    /**
     * Index of the item last marked read by a receipt. It keeps its old value when a receipt names
     * no item on screen.
     */
    private int readPosition;
    /**
     * This and the next six timestamps record when imReceiverMessage last added a new message of
     * each type. Each is written only when the id was not already shown.
     */
    private long lastExecutionTimeText = 0L;
    private long lastExecutionTimeAudio = 0L;
    private long lastExecutionTimeImage = 0L;
    private long lastExecutionTimeVideo = 0L;
    private long lastExecutionTimeCard = 0L;
    private long lastExecutionTimeSolitaire = 0L;
    private long lastExecutionTimeMerge = 0L;
    /**
     * Starts true, and imReceiverMessage sets it false 200 ms after handling a text, card, image,
     * video, audio, solitaire or merge message of this room; nothing in this class sets it back to
     * true. Under isScopeStatus "-1" it decides between a real send and a failed bubble, so sends
     * go out only until the first such message arrives.
     */
    private boolean is_can_send = true;
    /**
     * Counts send taps made while offline or with no shared service. Once it passes 3, the
     * network-error toast replaces the wait-and-retry toast. It resets after a send reaches the
     * service and in onStop.
     */
    private int connectCount;
    private int sendCount = 0;
    private SendShareModel sendShareModel = null;
    private CommonPopupWindow popMenuView = null;
    ImSendVideoListDialog mImSendVideoDialog = null;
    private ImChatPreSenter mPreSenter = null;
    private ChatAdapter mAdapter;
    /**
     * Holds only the most recently fetched history page, not the whole adapter list.
     * getImAudioSwitchText compares positions against its size.
     */
    List<Message> messageListMsgList = new ArrayList<>();
    /**
     * Ids ticked in multi-select mode, in the order they were ticked. The merge and itemized
     * forward buttons pass this list on. Each place that sets is_multiple back to 0 also clears
     * it.
     */
    List<String> selectCheckList = new ArrayList<>();
    /**
     * Single-message forward from the long-press menu. It is cleared and refilled with one id on
     * each use.
     */
    List<String> relayCheckList = new ArrayList<>();
    /**
     * 1 while multi-select is on, 0 otherwise. While it is 1, taps and long presses on items
     * toggle their selection instead of opening content or menus, and the keyboard-driven scroll
     * to the bottom is skipped.
     */
    int is_multiple = 0;
    private String strLive = "";
    private AnimationDrawable drawable;
    /**
     * Position in the picker result of the file now being uploaded. Each picker button resets it
     * to 0, and ossUpLoad advances it after every upload success or failure, so files go up one at
     * a time in result order.
     */
    private int currentIndex = 0;
    /**
     * The camera needs storage and camera permissions; photo and video picking check only the two
     * storage permissions below.
     */
    String[] mPermissionCameraList = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    String[] mPermissionAlbumList = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Rebuilt from scratch on every JumpBigPicView call, so it always mirrors the adapter's
     * current images and videos.
     */
    private List<SendShareModel> mPicList = new ArrayList<>();
    private PictureSelectorStyle selectorStyle;
    /**
     * These three are filled when bindService connects. The send paths in this class use
     * MainProgramActivity.jWebSClientService instead.
     */
    private JWebSocketClientService.JWebSocketClientBinder binder;
    private JWebSocketClientService jWebSClientService;
    private JWebSocketClient client;
    private ChatMessageReceiver chatMessageReceiver;
    private NetWatchdog mNetWatchDog;
    /**
     * Time of the last applet message actually sent from onMessageEvent. A second event within 100
     * ms of it is dropped.
     */
    private long lastExecutionTimeApplet = 0L;

    /**
     * Called with the works picked in ImSendVideoListDialog. It dismisses that dialog and sends
     * one card per work, using the same scope rule as the other send paths. mImSendVideoDialog is
     * assigned only by the rlLocation click, so this callback expects that dialog to have been
     * opened from here.
     */
    @Override
    public void sendShareMsgVideo(List<SendShareModel> mVideoUrlList) {
        Log.i("选中得作品", mVideoUrlList.toString());
        mImSendVideoDialog.dismiss();
        for (int i = 0; i < mVideoUrlList.size(); i++) {
            // Status "0" always sends; "-1" sends while is_can_send is still true; any other
            // status, or "-1" after is_can_send has turned false, falls to the local failed card
            // below.
            if ("0".equals(isScopeStatus)) {
                String strSendJsonText = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage", ImSendBodyUtil.getInputParaCard(strReceiveUserKey, roomNo, mVideoUrlList.get(i).id, mVideoUrlList.get(i).videoTitle, mVideoUrlList.get(i).thumb, mVideoUrlList.get(i).avatar, mVideoUrlList.get(i).userName));
                LogUtils.i("strSendJsonText====:" + strSendJsonText);
                if (MainProgramActivity.jWebSClientService != null) {
                    MainProgramActivity.jWebSClientService.sendMsg(strSendJsonText);
                }
            } else if ("-1".equals(isScopeStatus) && is_can_send) {
                String strSendJsonText = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage", ImSendBodyUtil.getInputParaCard(strReceiveUserKey, roomNo, mVideoUrlList.get(i).id, mVideoUrlList.get(i).videoTitle, mVideoUrlList.get(i).thumb, mVideoUrlList.get(i).avatar, mVideoUrlList.get(i).userName));
                LogUtils.i("strSendJsonText====:" + strSendJsonText);
                if (MainProgramActivity.jWebSClientService != null) {
                    MainProgramActivity.jWebSClientService.sendMsg(strSendJsonText);
                }
            } else {
                // The failed card is built locally with an empty message id and FAILED status.
                // Each failed work also triggers its own sendMessage, so picking three works under
                // a blocked scope gives three cards and three scope notices.
                sendWorksMessage("card_video", mVideoUrlList.get(i).userName, "", mVideoUrlList.get(i).thumb, strSendUserAvatar,
                        mVideoUrlList.get(i).id, mVideoUrlList.get(i).videoTitle, IMBaseUtil.getInstance().USER_KEY, mVideoUrlList.get(i).userName, "", MsgSendStatus.FAILED, "");
                sendMessage();
            }
        }
    }

    /**
     * 已读
     *
     * @param receiver_user_key
     * @param msg_id
     */
    private void messageRead(String receiver_user_key, String room_no, String msg_id) {
        // Builds a read receipt for msg_id in room_no and pushes it through the shared socket
        // service. If that service is null, the receipt is dropped without retry.
        String strSendJsonTextRead = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage", ImSendBodyUtil.getInputParaRead(receiver_user_key, room_no, msg_id));
        LogUtils.i("strSendJsonTextRead====:" + strSendJsonTextRead);
        if (MainProgramActivity.jWebSClientService != null) {
            MainProgramActivity.jWebSClientService.sendMsg(strSendJsonTextRead);
        }
    }

    /**
     * Linear scan of the adapter data by message id. An empty or null id returns false, so
     * messages without an id are never treated as duplicates and are always added.
     */
    private boolean isMsgShown(String msgId) {
        if (TextUtils.isEmpty(msgId)) {
            return false;
        }
        for (Message item : mAdapter.getData()) {
            if (msgId.equals(item.getMsgId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches an incoming message of this room with contains tests in a fixed order: close,
     * single, system, text, card, image, video, audio, solitaire, merge. The first match wins, so
     * a type string such as "card_video" lands in the card branch and never reaches video.
     * Messages from our own USER_KEY go to the send* wrappers and the rest to receive*.
     */
    private void imReceiverMessage(IMReceiveBaseModel mIMReceiveBaseModel, BaseModel mImBaseModel) {
        if (mIMReceiveBaseModel.getMsgType().contains("close")) {
            // A close event is drawn as a local text bubble on the other side, with empty id,
            // avatar and reference fields.
            receiveTextMsg("连接断开", "", "", "", "", "", "", "", "");
        } else if (mIMReceiveBaseModel.getMsgType().contains("single")) {
            // Single messages skip the isMsgShown check, so a repeated single message with the
            // same id is added again.
            IMReceiveSingleTextModel mIMReceiveSingleTextModel = new Gson().fromJson(StringUtils.Object2String(mImBaseModel.content), IMReceiveSingleTextModel.class);
            if (mIMReceiveSingleTextModel.getSenderKey().equals(IMBaseUtil.getInstance().USER_KEY)) {
                sendSingleMsg(mIMReceiveSingleTextModel.getContent().getMsg(), mIMReceiveSingleTextModel.getSenderUserAvatar(), mIMReceiveSingleTextModel.getMsgId(), DateUtils.getCurrentTime(mIMReceiveSingleTextModel.getSystemSendTime()), String.valueOf(mIMReceiveSingleTextModel.getSystemSendTime()), MsgSendStatus.SENT);
            } else {
                receiveSingleMsg(mIMReceiveSingleTextModel.getContent().getMsg(), mIMReceiveSingleTextModel.getSenderUserAvatar(), mIMReceiveSingleTextModel.getMsgId(), DateUtils.getCurrentTime(mIMReceiveSingleTextModel.getSystemSendTime()), String.valueOf(mIMReceiveSingleTextModel.getSystemSendTime()));
            }
            // A read receipt goes out unless sender and receiver keys are equal. Unlike the text
            // branch, this one does not check App.isBackground.
            if (!mIMReceiveSingleTextModel.getSenderKey().equals(mIMReceiveSingleTextModel.getReceiverKey())) {
                messageRead(strReceiveUserKey, roomNo, mIMReceiveSingleTextModel.getMsgId());
            }
        } else if (mIMReceiveBaseModel.getMsgType().contains("system")) {
            IMReceiveDeleteBackModel mIMReceiveDeleteBackModel = new Gson().fromJson(StringUtils.Object2String(mImBaseModel.content), IMReceiveDeleteBackModel.class);
            // Recall: when our own recall echoes back, the notice is inserted at callBackPosition,
            // which the recall menu set before it removed the original bubble locally.
            if (mIMReceiveDeleteBackModel.getContent().getType().equals("systemRecallMessage")) {
                if (mIMReceiveDeleteBackModel.getSenderKey().equals(IMBaseUtil.getInstance().USER_KEY)) {
                    mAdapter.addData(callBackPosition, ImSendReceiveDataUtil.sendDeleteBackMsg(mAdapter, mIMReceiveDeleteBackModel.getContent().getMsg(), mIMReceiveDeleteBackModel.getSenderUserAvatar(),
                            mIMReceiveDeleteBackModel.getMsgId(), DateUtils.getCurrentTime(Long.parseLong(mIMReceiveDeleteBackModel.getSendTime())), mIMReceiveDeleteBackModel.getSendTime(), MsgSendStatus.SENT));
                    if (isBottom) {
                        mRvChat.scrollToPosition(mAdapter.getItemCount() - 1); //定位到最后一行
                    }
                } else {
                    // Finds the recalled message by id. With several matches the last index wins;
                    // with none, callBackPosition keeps its earlier value.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mIMReceiveDeleteBackModel.getContent().getMsgId().equals(mAdapter.getData().get(i).getMsgId())) {
                            callBackPosition = i;
                        }
                    }
                    // Replaces the bubble in place: remove, then insert the notice at the same
                    // index, so neighbouring items keep their positions.
                    mAdapter.remove(callBackPosition);
                    mAdapter.addData(callBackPosition, ImSendReceiveDataUtil.receiveDeleteBackMsg(mAdapter, mIMReceiveDeleteBackModel.getContent().getMsg(), mIMReceiveDeleteBackModel.getSenderUserAvatar(),
                            mIMReceiveDeleteBackModel.getMsgId(), DateUtils.getCurrentTime(Long.parseLong(mIMReceiveDeleteBackModel.getSendTime())), mIMReceiveDeleteBackModel.getSendTime()));
                    if (isBottom) {
                        mRvChat.scrollToPosition(mAdapter.getItemCount() - 1); //定位到最后一行
                    }
                }
            } else if (mIMReceiveDeleteBackModel.getContent().getType().equals("systemRead")) {
                LogUtils.i("已读===：" + mIMReceiveDeleteBackModel.getContent().getMsgId() + mIMReceiveDeleteBackModel.getContent().getMsg());
                // Receipts for other rooms are ignored even though the broadcast passed the room
                // filter on its outer room number.
                if (!roomNo.equals(mIMReceiveDeleteBackModel.getRoomNo())) {
                    return;
                }
                if (mIMReceiveDeleteBackModel.getContent() == null || mIMReceiveDeleteBackModel.getContent().getReadMsgList() == null || mIMReceiveDeleteBackModel.getContent().getReadMsgList().isEmpty()) {
                    return;
                }
                // Only the first entry of readMsgList is matched. If no adapter item has its id,
                // readPosition keeps its earlier value (0 at start), and the item at that index is
                // the one set to read.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mIMReceiveDeleteBackModel.getContent().getReadMsgList().get(0).getMsgId().equals(mAdapter.getData().get(i).getMsgId())) {
                        readPosition = i;
                    }
                }
                mAdapter.getData().get(readPosition).setIsRead(1);
                mAdapter.notifyItemChanged(readPosition);
            } else if (mIMReceiveDeleteBackModel.getContent().getType().equals("systemReadAll")) {
                LogUtils.i("全部已读===：");
                if (!roomNo.equals(mIMReceiveDeleteBackModel.getRoomNo())) {
                    return;
                }
                // Every adapter item whose id appears anywhere in readMsgList is marked read and
                // refreshed on its own. The cost is items times receipts; for example, 200 items
                // and 50 ids give 10,000 id comparisons.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    for (int j = 0; j < mIMReceiveDeleteBackModel.getContent().getReadMsgList().size(); j++) {
                        if (mIMReceiveDeleteBackModel.getContent().getReadMsgList().get(j).getMsgId().equals(mAdapter.getData().get(i).getMsgId())) {
                            readPosition = i;
                            mAdapter.getData().get(readPosition).setIsRead(1);
                            mAdapter.notifyItemChanged(readPosition);
                        }
                    }
                }
            }
        } else if (mIMReceiveBaseModel.getMsgType().contains("text")) {
            IMReceiveTextModel mIMReceiveTextModel = new Gson().fromJson(StringUtils.Object2String(mImBaseModel.content), IMReceiveTextModel.class);
            // Any incoming text, even from the other side, closes the reply bar and clears the
            // pending reply id, so a reply being typed loses its quoted message.
            relativeLayout.setVisibility(View.GONE);
            strLongClickMsgId = "";
            long currentTime = System.currentTimeMillis();
            // A message whose id is already in the list is not added again. The read receipt
            // below is still sent for a skipped message.
            if (!isMsgShown(mIMReceiveTextModel.getMsgId())) {
                if (mIMReceiveTextModel.getSenderKey().equals(IMBaseUtil.getInstance().USER_KEY)) {
                    sendTextMsg(mIMReceiveTextModel.getContent().getText(), mIMReceiveTextModel.getSenderUserAvatar(), mIMReceiveTextModel.getMsgId(), DateUtils.getCurrentTime(mIMReceiveTextModel.getSystemSendTime()), MsgSendStatus.SENT,
                            mIMReceiveTextModel.getRefMsgId(), mIMReceiveTextModel.getRefMsgData(), mIMReceiveTextModel.getRefMsgType(), mIMReceiveTextModel.getRefMsgContentType(), mIMReceiveTextModel.getSenderUserNickname());
                } else {
                    receiveTextMsg(mIMReceiveTextModel.getContent().getText(), mIMReceiveTextModel.getSenderUserAvatar(), mIMReceiveTextModel.getMsgId(), DateUtils.getCurrentTime(mIMReceiveTextModel.getSystemSendTime()), mIMReceiveTextModel.getRefMsgId(), mIMReceiveTextModel.getRefMsgData(), mIMReceiveTextModel.getRefMsgType(), mIMReceiveTextModel.getRefMsgContentType(), mIMReceiveTextModel.getSenderUserNickname());
                }
                lastExecutionTimeText = currentTime;
            }
            // Receipts go out only between two different keys and, below, only while the app is in
            // the foreground.
            if (!mIMReceiveTextModel.getSenderKey().equals(mIMReceiveTextModel.getReceiverKey())) {
                if (App.isBackground) {
                    // 如果应用程序处于后台状态，则不发送已读消息
                } else {
                    messageRead(strReceiveUserKey, roomNo, mIMReceiveTextModel.getMsgId());
                }
            }
            // is_can_send turns false 200 ms after this message is handled. updateMsg decides
            // status at 100 ms, so the bubble just added is still judged with the old value.
            // Example with status "-1": the check at 100 ms marks it SENT, at 200 ms is_can_send
            // becomes false, and later sends from this screen show as failed.
            new Handler().postDelayed(() -> is_can_send = false, 200);
        } else if (mIMReceiveBaseModel.getMsgType().contains("card")) {
            IMReceiveCardModel mIMReceiveCardModel = new Gson().fromJson(StringUtils.Object2String(mImBaseModel.content), IMReceiveCardModel.class);
            long currentTime = System.currentTimeMillis();
            // Cards, like the other types, are skipped when their id is already in the list.
            if (!isMsgShown(mIMReceiveCardModel.getMsgId())) {
                // sendWorksMessage takes url before id and title, while receiveWorksMessage takes
                // title before id; each call here follows its own signature.
                if (mIMReceiveCardModel.getSenderKey().equals(IMBaseUtil.getInstance().USER_KEY)) {
                    sendWorksMessage(mIMReceiveCardModel.getContent().getType(), mIMReceiveCardModel.getContent().getCustom(), mIMReceiveCardModel.getMsgId(), mIMReceiveCardModel.getContent().getThumb(), mIMReceiveCardModel.getContent().getUrl(),
                            mIMReceiveCardModel.getContent().getId(), mIMReceiveCardModel.getContent().getTitle(), mIMReceiveCardModel.getSenderUserAvatar(), mIMReceiveCardModel.getSenderUserNickname(),
                            mIMReceiveCardModel.getRoomNo(), MsgSendStatus.SENT, mIMReceiveCardModel.getContent().getCircleRoomNo());
                } else {
                    receiveWorksMessage(mIMReceiveCardModel.getContent().getType(), mIMReceiveCardModel.getContent().getCustom(), mIMReceiveCardModel.getMsgId(), mIMReceiveCardModel.getContent().getThumb(), mIMReceiveCardModel.getContent().getUrl(),
                            mIMReceiveCardModel.getContent().getTitle(), mIMReceiveCardModel.getContent().getId(), mIMReceiveCardModel.getSenderUserAvatar(), mIMReceiveCardModel.getSenderUserNickname(),
                            mIMReceiveCardModel.getRoomNo(), mIMReceiveCardModel.getContent().getCircleRoomNo());
                }
                lastExecutionTimeCard = currentTime;
            }
            if (!mIMReceiveCardModel.getSenderKey().equals(mIMReceiveCardModel.getReceiverKey())) {
                if (App.isBackground) {
                    // 如果应用程序处于后台状态，则不发送已读消息
                } else {
                    messageRead(strReceiveUserKey, roomNo, mIMReceiveCardModel.getMsgId());
                }
            }
            new Handler().postDelayed(() -> is_can_send = false, 200);
        } else if (mIMReceiveBaseModel.getMsgType().contains("image")) {
            IMReceiveImageModel mIMReceiveImageModel = new Gson().fromJson(StringUtils.Object2String(mImBaseModel.content), IMReceiveImageModel.class);
            long currentTime = System.currentTimeMillis();
            if (!isMsgShown(mIMReceiveImageModel.getMsgId())) {
                if (mIMReceiveImageModel.getSenderKey().equals(IMBaseUtil.getInstance().USER_KEY)) {
                    // The image, video and audio branches follow the text branch: duplicate check,
                    // send or receive wrapper, timestamp, read receipt, then the delayed
                    // is_can_send switch.
                    sendImageMessage(mIMReceiveImageModel, mIMReceiveImageModel.getContent().getUrl(), mIMReceiveImageModel.getSenderUserNickname(), mIMReceiveImageModel.getMsgId(),
                            mIMReceiveImageModel.getSenderUserAvatar(), mIMReceiveImageModel.getSenderKey());
                } else {
                    receiveImageMessage(mIMReceiveImageModel, mIMReceiveImageModel.getContent().getUrl(), mIMReceiveImageModel.getSenderUserNickname(),
                            mIMReceiveImageModel.getMsgId(), mIMReceiveImageModel.getSenderUserAvatar(), mIMReceiveImageModel.getReceiverKey());
                }
                lastExecutionTimeImage = currentTime;
            }
            if (!mIMReceiveImageModel.getSenderKey().equals(mIMReceiveImageModel.getReceiverKey())) {
                if (App.isBackground) {
                    // 如果应用程序处于后台状态，则不发送已读消息
                } else {
                    messageRead(strReceiveUserKey, roomNo, mIMReceiveImageModel.getMsgId());
                }
            }
            new Handler().postDelayed(() -> is_can_send = false, 200);
        } else if (mIMReceiveBaseModel.getMsgType().contains("video")) {
            IMReceiveVideoModel mIMReceiveVideoModel = new Gson().fromJson(StringUtils.Object2String(mImBaseModel.content), IMReceiveVideoModel.class);
            long currentTime = System.currentTimeMillis();
            if (!isMsgShown(mIMReceiveVideoModel.getMsgId())) {
                if (mIMReceiveVideoModel.getSenderKey().equals(IMBaseUtil.getInstance().USER_KEY)) {
                    sendVideoMessage(mIMReceiveVideoModel, mIMReceiveVideoModel.getContent().getUrl(), mIMReceiveVideoModel.getSenderUserNickname(), mIMReceiveVideoModel.getMsgId(),
                            mIMReceiveVideoModel.getSenderUserAvatar(), mIMReceiveVideoModel.getSenderKey());
                } else {
                    receiveVideoMessage(mIMReceiveVideoModel, mIMReceiveVideoModel.getContent().getUrl(), mIMReceiveVideoModel.getSenderUserNickname(),
                            mIMReceiveVideoModel.getMsgId(), mIMReceiveVideoModel.getSenderUserAvatar(), mIMReceiveVideoModel.getReceiverKey());
                }
                lastExecutionTimeVideo = currentTime;
            }
            if (!mIMReceiveVideoModel.getSenderKey().equals(mIMReceiveVideoModel.getReceiverKey())) {
                if (App.isBackground) {
                    // 如果应用程序处于后台状态，则不发送已读消息
                } else {
                    messageRead(strReceiveUserKey, roomNo, mIMReceiveVideoModel.getMsgId());
                }
            }
            new Handler().postDelayed(() -> is_can_send = false, 200);
        } else if (mIMReceiveBaseModel.getMsgType().contains("audio")) {
            IMReceiveAudioModel mIMHomeAudioModel = new Gson().fromJson(StringUtils.Object2String(mImBaseModel.content), IMReceiveAudioModel.class);
            long currentTime = System.currentTimeMillis();
            if (!isMsgShown(mIMHomeAudioModel.getMsgId())) {
                if (mIMHomeAudioModel.getSenderKey().equals(IMBaseUtil.getInstance().USER_KEY)) {
                    sendAudioMessage(mIMHomeAudioModel.getContent().getUrl(), mIMHomeAudioModel.getContent().getDuration(), mIMHomeAudioModel.getSenderUserNickname(), mIMHomeAudioModel.getMsgId(),
                            mIMHomeAudioModel.getSenderUserAvatar(), mIMHomeAudioModel.getSenderKey());
                } else {
                    // For audio from the other side, the nickname passed is the receiver's, where
                    // the image and video branches pass the sender's.
                    receiveAudioMessage(mIMHomeAudioModel.getContent().getUrl(), mIMHomeAudioModel.getContent().getDuration(), mIMHomeAudioModel.getReceiverUserNickname(),
                            mIMHomeAudioModel.getMsgId(), mIMHomeAudioModel.getSenderUserAvatar(), mIMHomeAudioModel.getReceiverKey());
                }
                lastExecutionTimeAudio = currentTime;
            }
            if (!mIMHomeAudioModel.getSenderKey().equals(mIMHomeAudioModel.getReceiverKey())) {
                if (App.isBackground) {
                    // 如果应用程序处于后台状态，则不发送已读消息
                } else {
                    messageRead(strReceiveUserKey, roomNo, mIMHomeAudioModel.getMsgId());
                }
            }
            new Handler().postDelayed(() -> is_can_send = false, 200);
        } else if (mIMReceiveBaseModel.getMsgType().contains("solitaire")) {
            IMReceiveSolitaireModel mIMReceiveSolitaireModel = new Gson().fromJson(StringUtils.Object2String(mImBaseModel.content), IMReceiveSolitaireModel.class);
            // An incoming solitaire message from the other side replaces strReceiveUserKey with
            // its sender key. Later sends and read receipts use that value.
            if (!mIMReceiveSolitaireModel.getSenderKey().equals(IMBaseUtil.getInstance().USER_KEY)) {
                strReceiveUserKey = mIMReceiveSolitaireModel.getSenderKey();
            }
            long currentTime = System.currentTimeMillis();
            if (!isMsgShown(mIMReceiveSolitaireModel.getMsgId())) {
                if (mIMReceiveSolitaireModel.getSenderKey().equals(IMBaseUtil.getInstance().USER_KEY)) {
                    sendSolitaireMessage(mIMReceiveSolitaireModel);
                } else {
                    receiveSolitaireMessage(mIMReceiveSolitaireModel);
                }
                lastExecutionTimeSolitaire = currentTime;
            }
            // Unlike the other branches, the solitaire receipt does not check that sender and
            // receiver keys differ, so our own solitaire messages also produce a receipt while in
            // the foreground.
            if (App.isBackground) {
                // 如果应用程序处于后台状态，则不发送已读消息
            } else {
                messageRead(strReceiveUserKey, roomNo, mIMReceiveSolitaireModel.getMsgId());
            }
            new Handler().postDelayed(() -> is_can_send = false, 200);
        } else if (mIMReceiveBaseModel.getMsgType().contains("merge")) {
            IMReceiveMergeModel mIMReceiveMergeModel = new Gson().fromJson(StringUtils.Object2String(mImBaseModel.content), IMReceiveMergeModel.class);
            long currentTime = System.currentTimeMillis();
            if (!isMsgShown(mIMReceiveMergeModel.getMsgId())) {
                if (mIMReceiveMergeModel.getSenderKey().equals(IMBaseUtil.getInstance().USER_KEY)) {
                    sendMergeMessage(mIMReceiveMergeModel);
                } else {
                    receiveMergeMessage(mIMReceiveMergeModel);
                }
                lastExecutionTimeMerge = currentTime;
            }
            if (!mIMReceiveMergeModel.getSenderKey().equals(mIMReceiveMergeModel.getReceiverKey())) {
                if (App.isBackground) {
                    // 如果应用程序处于后台状态，则不发送已读消息
                } else {
                    messageRead(strReceiveUserKey, roomNo, mIMReceiveMergeModel.getMsgId());
                }
            }
            new Handler().postDelayed(() -> is_can_send = false, 200);
        }
    }

    /**
     * Order matters here. Extras are read before initContent, which builds the toolbar and the
     * adapter from avatarUr, showName and roomNo. ButterKnife binding inside initContent must come
     * before initListener. The receiver is registered only after mAdapter exists, because every
     * matching broadcast touches the adapter. initData then starts the network chain.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onMessageEvent; paired with unRegisterEvent in onDestroy.
        EventBusManager.getInstance().registerEvent(this);
        // Paired with removeActivity in onDestroy.
        AppManager.getAppManager().addActivity(this);
        setContentView(R.layout.chat_activity_chat);
        selectorStyle = new PictureSelectorStyle();
        // These four extras have no default. If receive_user_key or room_no is missing, the field
        // becomes null, unlike the chat_* fields below, which keep "" when absent.
        strReceiveUserKey = getIntent().getStringExtra("receive_user_key");
        roomNo = getIntent().getStringExtra("room_no");
        avatarUr = getIntent().getStringExtra("avatar_ur");
        showName = getIntent().getStringExtra("show_name");
        if (getIntent().getSerializableExtra("mSendShareModel") != null) {
            sendShareModel = (SendShareModel) getIntent().getSerializableExtra("mSendShareModel");
        }
        if (getIntent().getStringExtra("chat_id") != null) {
            chat_id = getIntent().getStringExtra("chat_id");
        }
        if (getIntent().getStringExtra("chat_image") != null) {
            chat_image = getIntent().getStringExtra("chat_image");
        }
        if (getIntent().getStringExtra("chat_name") != null) {
            chat_name = getIntent().getStringExtra("chat_name");
        }
        if (getIntent().getStringExtra("chat_price") != null) {
            chat_price = getIntent().getStringExtra("chat_price");
        }
        if (getIntent().getStringExtra("chat_scribe_price") != null) {
            chat_scribe_price = getIntent().getStringExtra("chat_scribe_price");
        }
        if (getIntent().getStringExtra("chat_type") != null) {
            chat_type = getIntent().getStringExtra("chat_type");
        }
        setStatusBar();
        // The presenter gets this activity as both context and view; onDestroy detaches it.
        mPreSenter = new ImChatPreSenter(this, this);
        setSelectorStyle();
        initContent();
        initListener();
        // A private binding is made only when MainProgramActivity has no shared service yet. The
        // send button retries the start and the bind if it is still missing later.
        if (MainProgramActivity.jWebSClientService == null) {
            bindService();
        }
        // Registered before the history request starts, and unregistered in onDestroy.
        doRegisterReceiver();
        initData();

        // The watchdog is created here but started in onStart and stopped in onStop, so network
        // callbacks arrive only while the screen is visible.
        mNetWatchDog = new NetWatchdog(this);
        mNetWatchDog.setNetChangeListener(new MyNetChangeListener(this));
        mNetWatchDog.setNetConnectedListener(new MyNetConnectedListener(this));
    }

    /**
     * Static, so it holds no reference to the activity; the Context argument is ignored. It only
     * flips the static isNetConnect flag that the send button reads.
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
     * Both Wi-Fi and mobile switches count as connected; only a full disconnect clears the flag
     * and shows a toast.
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
     * Styles the gallery used for photo and video picking. The camera path opens without this
     * style.
     */
    private void setSelectorStyle() {
        TitleBarStyle numberTitleBarStyle = new TitleBarStyle();
        numberTitleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_white));
        numberTitleBarStyle.setTitleDrawableRightResource(R.drawable.ic_orange_arrow_down);
        numberTitleBarStyle.setTitleLeftBackResource(R.drawable.ps_ic_black_back);
        numberTitleBarStyle.setTitleTextColor(ContextCompat.getColor(this, R.color.ps_color_black));
        numberTitleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        numberTitleBarStyle.setDisplayTitleBarLine(true);
        BottomNavBarStyle numberBottomNavBarStyle = new BottomNavBarStyle();
        numberBottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#EEEEEE"));
        numberBottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        numberBottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_9b));
        // This second setBottomPreviewSelectTextColor call replaces the colour set two lines
        // above.
        numberBottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_fa632d));
        numberBottomNavBarStyle.setCompleteCountTips(false);
        numberBottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        numberBottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_white));
        selectMainStyle.setDarkStatusBarBlack(true);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_9b));
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_fa632d));
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_demo_white_preview_selector);
        selectMainStyle.setSelectBackground(R.drawable.ps_checkbox_selector);
        selectMainStyle.setSelectText(R.string.ps_done_front_num_normal);
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_white));
        selectorStyle.setTitleBarStyle(numberTitleBarStyle);
        selectorStyle.setBottomBarStyle(numberBottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);
    }

    /**
     * Starts two independent requests: the send-permission lookup, which sets isScopeStatus and
     * the toolbar banners, and the chat initialisation, which fixes roomNo and then loads history.
     * Replies can arrive in either order, and until getSendAuth answers, isScopeStatus stays "0".
     */
    private void initData() {
        getImSendType(strReceiveUserKey);
        getInitIMMessage(IMBaseUtil.getInstance().USER_KEY, strReceiveUserKey, LocalConfig.getInstance().getConfig("is_im_user_id"),
                LocalConfig.getInstance().getConfig("is_im_client_id"));
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running; serviceConnection then receives
     * the binder.
     */
    private void bindService() {
        Intent bindIntent = new Intent(this, JWebSocketClientService.class);
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * 开启服务
     */
    private void startJWebSClientService() {
        // Called only from the send button, when the shared service or its client is missing,
        // right before bindService.
        Intent intent = new Intent(this, JWebSocketClientService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //android8.0以上通过startForegroundService启动service
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * 动态注册广播
     */
    private void doRegisterReceiver() {
        // Only broadcasts with this exact action reach ChatMessageReceiver. RECEIVER_NOT_EXPORTED
        // stops other apps from delivering to it.
        chatMessageReceiver = new ChatMessageReceiver();
        IntentFilter filter = new IntentFilter("com.xch.servicecallback.content");
        ContextCompat.registerReceiver(this, chatMessageReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Keeps the bound service, its binder and its client in local fields. onServiceDisconnected
     * only logs and leaves them set.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("ChatActivity", "服务与活动成功绑定");
            binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
            client = jWebSClientService.client;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("ChatActivity", "服务与活动成功断开");
        }
    };

    /**
     * Lets the layout draw under a translucent status bar and, on API 23 and up, asks for dark
     * status-bar icons.
     */
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//修改状态栏字体为深色
        }
    }

    /**
     * Toggles the selection of item i: isCheck flips between 0 and 1, and its id is added to or
     * removed from selectCheckList. The three bottom actions are then drawn grey with the "no"
     * icons when nothing is selected, and dark otherwise; their click handlers also return early
     * on an empty list.
     */
    private void setCheckItem(int i) {
        if (mAdapter.getData().get(i).isCheck == 0) {
            mAdapter.getData().get(i).isCheck = 1;
            selectCheckList.add(mAdapter.getData().get(i).getMsgId());
        } else {
            mAdapter.getData().get(i).isCheck = 0;
            selectCheckList.remove(mAdapter.getData().get(i).getMsgId());
        }
        mAdapter.notifyItemChanged(i);
        if (selectCheckList.size() <= 0) {
            tvRelayMerge.setTextColor(ContextCompat.getColor(this, R.color.color_BCBCBC));
            tvRelayMerge.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.mipmap.relay_merge_no_icon), null, null);
            tvRelayMerge.setCompoundDrawablePadding(DensityUtil.dp2px(this, 6));
            tvRelayItemized.setTextColor(ContextCompat.getColor(this, R.color.color_BCBCBC));
            tvRelayItemized.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.mipmap.relay_itemized_no_icon), null, null);
            tvRelayItemized.setCompoundDrawablePadding(DensityUtil.dp2px(this, 6));
            tvRelayDelete.setTextColor(ContextCompat.getColor(this, R.color.color_BCBCBC));
            tvRelayDelete.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.mipmap.relay_delete_no_icon), null, null);
            tvRelayDelete.setCompoundDrawablePadding(DensityUtil.dp2px(this, 6));
        } else {
            tvRelayMerge.setTextColor(ContextCompat.getColor(this, R.color.color_717579));
            tvRelayMerge.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.mipmap.relay_merge_icon), null, null);
            tvRelayMerge.setCompoundDrawablePadding(DensityUtil.dp2px(this, 6));
            tvRelayItemized.setTextColor(ContextCompat.getColor(this, R.color.color_717579));
            tvRelayItemized.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.mipmap.relay_itemized_icon), null, null);
            tvRelayItemized.setCompoundDrawablePadding(DensityUtil.dp2px(this, 6));
            tvRelayDelete.setTextColor(ContextCompat.getColor(this, R.color.color_717579));
            tvRelayDelete.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.mipmap.relay_delete_icon), null, null);
            tvRelayDelete.setCompoundDrawablePadding(DensityUtil.dp2px(this, 6));
        }
    }

    /**
     * Binds views, fills the toolbar from the intent's avatar and name, and creates the adapter
     * with an empty list, a vertical layout and the current roomNo. At this point roomNo is still
     * the intent value, before initMessage can replace it.
     */
    protected void initContent() {
        ButterKnife.bind(this);
        LoadImageApi.getInstance().setCirclePicture(this, commonToolbarHead, avatarUr, R.drawable.erro_head);
        commonToolbarTitle.setText(showName);

        mAdapter = new ChatAdapter(this, roomNo, new ArrayList<>());
        mRvChat.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) mRvChat.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvChat.setLayoutManager(layoutManager);
        mRvChat.setAdapter(mAdapter);
        mSwipeRefresh.setOnRefreshListener(this);
        initChatUi();
        setAdapterClickListener();
        setAdapterLongClickListener();
    }

    /**
     * One listener for every child view of every item, routed by view id. In multi-select mode
     * each branch only toggles the item's selection; otherwise it opens the matching content.
     */
    private void setAdapterClickListener() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Items the current user sent carry senderId "right". This decides whose profile
                // the avatar opens and which direction the audio animation uses.
                boolean isMySend = mAdapter.getItem(i).getSenderId().equals("right");
                if (view.getId() == R.id.chat_item_header) {//[头像详情]
                    if (is_multiple == 1) {
                        setCheckItem(i);
                    } else {
                        if (isMySend) {
                            // Our own avatar goes through the presenter, whose apiIMtoUserId
                            // callback opens UserHomeActivity. The peer's avatar opens
                            // ImUserInfoActivity for this room.
                            mPreSenter.apiIMtoUserId(IMBaseUtil.getInstance().USER_KEY);
                        } else {
                            startActivity(new Intent(ChatActivity.this, ImUserInfoActivity.class).putExtra(W_LibsConsts.USER_KEY, strReceiveUserKey).putExtra(W_LibsConsts.ROOM_NO, roomNo));
                        }
                    }
                } else if (view.getId() == R.id.chat_item_layout_content_video || (view.getId() == R.id.ivPlay) || (view.getId() == R.id.bivPic_video)) {
                    if (is_multiple == 1) {
                        setCheckItem(i);
                    } else {
                        // The same video views serve two kinds of item: a card_video item opens
                        // the work by id, and a plain video opens the viewer over every image and
                        // video in the chat.
                        if (mAdapter.getItem(i).getStrContentType().equals("card_video")) {
                            JumpUtil.videoStart(ChatActivity.this, ((CardMsgBody) mAdapter.getData().get(i).getBody()).getId());
                        } else if (mAdapter.getItem(i).getStrContentType().equals("video")) {
                            JumpBigPicView(i, ((VideoMsgBody) mAdapter.getData().get(i).getBody()).getVideoUrl());
                        }
                    }
                } else if (view.getId() == R.id.bivPic) {
                    if (is_multiple == 1) {
                        setCheckItem(i);
                    } else {
                        JumpBigPicView(i, ((ImageMsgBody) mAdapter.getData().get(i).getBody()).getUrl());
                    }
                } else if (view.getId() == R.id.rc_message_calling_card) {//[名片]
                    if (is_multiple == 1) {
                        setCheckItem(i);
                    } else {
                        // An extension is logged with the card owner's key before the profile
                        // opens. Most card jumps below follow the same log-then-open pattern.
                        apiAddExtension("8", ((CardMsgBody) mAdapter.getData().get(i).getBody()).getUserKey(), "");
                        UserHomeActivity.start(ChatActivity.this, ((CardMsgBody) mAdapter.getData().get(i).getBody()).getId(), "", ((CardMsgBody) mAdapter.getData().get(i).getBody()).getBoss_share_key());
                    }
                } else if (view.getId() == R.id.rc_message_goods) {//[商品和卡卷]
                    if (is_multiple == 1) {
                        setCheckItem(i);
                    } else {
                        // Card items are told apart by CardMsgBody.getType; a type not listed here
                        // does nothing on tap.
                        if (((CardMsgBody) mAdapter.getData().get(i).getBody()).getType().equals("goods")) {
                            apiAddExtension("2", ((CardMsgBody) mAdapter.getData().get(i).getBody()).getUserKey(), ((CardMsgBody) mAdapter.getData().get(i).getBody()).getId());
                            JumpUtil.goodsDetails(ChatActivity.this,
                                    ((CardMsgBody) mAdapter.getData().get(i).getBody()).getId(), "1", "0", "",
                                    ((CardMsgBody) mAdapter.getData().get(i).getBody()).getUserKey(),
                                    ((CardMsgBody) mAdapter.getData().get(i).getBody()).getCircleRoomNo(),
                                    ((CardMsgBody) mAdapter.getData().get(i).getBody()).getScene_sn());
                        } else if (((CardMsgBody) mAdapter.getData().get(i).getBody()).getType().equals("card")) {
                            apiAddExtension("5", ((CardMsgBody) mAdapter.getData().get(i).getBody()).getUserKey(), "");
                            JumpUtil.goodsDetails(ChatActivity.this,
                                    ((CardMsgBody) mAdapter.getData().get(i).getBody()).getId(), "2", "0", "",
                                    ((CardMsgBody) mAdapter.getData().get(i).getBody()).getUserKey(),
                                    ((CardMsgBody) mAdapter.getData().get(i).getBody()).getCircleRoomNo(),
                                    ((CardMsgBody) mAdapter.getData().get(i).getBody()).getScene_sn());
                        } else if (((CardMsgBody) mAdapter.getData().get(i).getBody()).getType().equals("card_union")) {
                            apiAddExtension("3", ((CardMsgBody) mAdapter.getData().get(i).getBody()).getUserKey(), "");
                            JumpUtil.goodsDetails(ChatActivity.this, ((CardMsgBody) mAdapter.getData().get(i).getBody()).getId(), "3", "", "",
                                    ((CardMsgBody) mAdapter.getData().get(i).getBody()).getUserKey(),
                                    ((CardMsgBody) mAdapter.getData().get(i).getBody()).getCircleRoomNo(),
                                    ((CardMsgBody) mAdapter.getData().get(i).getBody()).getScene_sn());
                        } else if (((CardMsgBody) mAdapter.getData().get(i).getBody()).getType().equals("roadshow")) {//[路演]
                            // For roadshow cards, the custom field is used as the venue id.
                            // getRoadInfo then opens a screen that depends on the returned status.
                            getRoadInfo(((CardMsgBody) mAdapter.getData().get(i).getBody()).getCustom());
                        } else if (((CardMsgBody) mAdapter.getData().get(i).getBody()).getType().equals("miniprogram")) {//[小程序]
                            JumpUtil.loadMainProgram(ChatActivity.this, ((CardMsgBody) mAdapter.getData().get(i).getBody()).getUrl(), ((CardMsgBody) mAdapter.getData().get(i).getBody()).getId());
                        } else if (((CardMsgBody) mAdapter.getData().get(i).getBody()).getType().equals("course")) {//[课程]
                            apiAddExtension("9", ((CardMsgBody) mAdapter.getData().get(i).getBody()).getUserKey(), "");
                            CourseDetailsActivity.start(ChatActivity.this, ((CardMsgBody) mAdapter.getData().get(i).getBody()).getCircleRoomNo(), ((CardMsgBody) mAdapter.getData().get(i).getBody()).getScene_sn(), "0", ((CardMsgBody) mAdapter.getData().get(i).getBody()).getId(), ((CardMsgBody) mAdapter.getData().get(i).getBody()).getUserKey());
                        } else if (((CardMsgBody) mAdapter.getData().get(i).getBody()).getType().equals("live")) {//[直播]
                            apiAddExtension("11", ((CardMsgBody) mAdapter.getData().get(i).getBody()).getUserKey(), "");
                            JumpUtil.jumpLivePlayView(ChatActivity.this, ((CardMsgBody) mAdapter.getData().get(i).getBody()).getId(), "1", ((CardMsgBody) mAdapter.getData().get(i).getBody()).getUserKey());
                        } else if (((CardMsgBody) mAdapter.getData().get(i).getBody()).getType().equals("live_preview")) {//[直播预告]
                            apiAddExtension("10", ((CardMsgBody) mAdapter.getData().get(i).getBody()).getUserKey(), "");
                            JumpUtil.jumpLivePreView(ChatActivity.this, ((CardMsgBody) mAdapter.getData().get(i).getBody()).getId(), ((CardMsgBody) mAdapter.getData().get(i).getBody()).getUserKey(), roomNo);
                        } else if (((CardMsgBody) mAdapter.getData().get(i).getBody()).getType().equals("recommendation_officer")) {//[金牌体验官]
                            apiAddExtension("12", ((CardMsgBody) mAdapter.getData().get(i).getBody()).getUserKey(), "");
                            SharingOfficerActivity.start(ChatActivity.this, ((CardMsgBody) mAdapter.getData().get(i).getBody()).getId(), "0", "");
                        } else if (((CardMsgBody) mAdapter.getData().get(i).getBody()).getType().equals("shopping_mall")) {//[精选商城]
                            apiAddExtension("13", ((CardMsgBody) mAdapter.getData().get(i).getBody()).getUserKey(), "");
                            startActivity(new Intent(ChatActivity.this, MainProgramActivity.class).putExtra("jumpTag", "23").putExtra("extensionUserKey", ((CardMsgBody) mAdapter.getData().get(i).getBody()).getUserKey()));
                        }
                    }
                } else if (view.getId() == R.id.chat_item_layout_audio_switch) {//[语音转换]
                    if (is_multiple == 1) {
                        setCheckItem(i);
                    } else {
                        // The server converts the voice message to text, and the text is stored
                        // back in this item.
                        getImAudioSwitchText(mAdapter, i, ((AudioMsgBody) mAdapter.getData().get(i).getBody()).getUserKey(), ((AudioMsgBody) mAdapter.getData().get(i).getBody()).getMsgId());
                    }
                } else if (view.getId() == R.id.rl_item_text_reply) {
                    if (is_multiple == 1) {
                        setCheckItem(i);
                    } else {
                        // A tap on the quoted part of a reply parses refMsgData again by the
                        // quoted content type and opens that content, mostly through the same
                        // jumps as direct taps. Quoted goods and card coupons pass our own
                        // USER_KEY, not the card's key, to goodsDetails.
                        TextMsgBody mTextMsgBody = (TextMsgBody) mAdapter.getData().get(i).getBody();
                        String strContentType = mTextMsgBody.getRefMsgContentType();
                        if (strContentType.equals("text")) {
                            IMReceiveTextModel mIMReceiveTextModel = new Gson().fromJson(StringUtils.Object2String(mTextMsgBody.getRefMsgData()), IMReceiveTextModel.class);
                            BossChatBigTextActivity.start(ChatActivity.this, mIMReceiveTextModel.getContent().getText());//[文本]
                        } else if (strContentType.equals("image")) {//[图片]
                            IMReceiveImageModel mIMReceiveImageModel = new Gson().fromJson(StringUtils.Object2String(mTextMsgBody.getRefMsgData()), IMReceiveImageModel.class);
                            BossChatBigImgActivity.start(ChatActivity.this, mIMReceiveImageModel.getContent().getUrl(), "avatar");
                        } else if (strContentType.equals("video")) {//[视频]
                            IMReceiveVideoModel mIMReceiveVideoModel = new Gson().fromJson(StringUtils.Object2String(mTextMsgBody.getRefMsgData()), IMReceiveVideoModel.class);
                            BossChatVideoPlayActivity.start(ChatActivity.this, mIMReceiveVideoModel.getContent().getUrl(), mIMReceiveVideoModel.getContent().getCoverUrl());
                        } else if (strContentType.equals("audio")) {//[语音]
                            IMReceiveAudioModel mIMReceiveAudioModel = new Gson().fromJson(StringUtils.Object2String(mTextMsgBody.getRefMsgData()), IMReceiveAudioModel.class);
                            getAudioQuotePlay(mIMReceiveAudioModel.getContent().getUrl(), isMySend, view);
                        } else if (strContentType.equals("card_video")) {//[作品]
                            IMReceiveCardModel mIMReceiveCardModel = new Gson().fromJson(StringUtils.Object2String(mTextMsgBody.getRefMsgData()), IMReceiveCardModel.class);
                            JumpUtil.videoStart(ChatActivity.this, mIMReceiveCardModel.getContent().getId());
                        } else if (strContentType.equals("goods")) {//[商品]
                            IMReceiveCardModel mIMReceiveCardModel = new Gson().fromJson(StringUtils.Object2String(mTextMsgBody.getRefMsgData()), IMReceiveCardModel.class);
                            apiAddExtension("2", mIMReceiveCardModel.getSenderKey(), mIMReceiveCardModel.getContent().getId());
                            JumpUtil.goodsDetails(ChatActivity.this, mIMReceiveCardModel.getContent().getId(), "1", "0", "", IMBaseUtil.getInstance().USER_KEY, "", "");
                        } else if (strContentType.equals("card")) {//[卡卷]
                            IMReceiveCardModel mIMReceiveCardModel = new Gson().fromJson(StringUtils.Object2String(mTextMsgBody.getRefMsgData()), IMReceiveCardModel.class);
                            apiAddExtension("5", mIMReceiveCardModel.getSenderKey(), "");
                            JumpUtil.goodsDetails(ChatActivity.this, mIMReceiveCardModel.getContent().getId(), "2", "0", "", IMBaseUtil.getInstance().USER_KEY, "", "");
                        } else if (strContentType.equals("card_union")) {//[联盟卡]
                            IMReceiveCardModel mIMReceiveCardModel = new Gson().fromJson(StringUtils.Object2String(mTextMsgBody.getRefMsgData()), IMReceiveCardModel.class);
                            apiAddExtension("3", mIMReceiveCardModel.getSenderKey(), "");
                            JumpUtil.goodsDetails(ChatActivity.this, mIMReceiveCardModel.getContent().getId(), "3", "", "", IMBaseUtil.getInstance().USER_KEY, "", "");
                        } else if (strContentType.equals("card_calling")) {//[名片]
                            IMReceiveCardModel mIMReceiveCardModel = new Gson().fromJson(StringUtils.Object2String(mTextMsgBody.getRefMsgData()), IMReceiveCardModel.class);
                            apiAddExtension("8", mIMReceiveCardModel.getSenderKey(), mIMReceiveCardModel.getContent().getId());
                            UserHomeActivity.start(ChatActivity.this, mIMReceiveCardModel.getContent().getId(), "");
                        } else if (strContentType.equals("roadshow")) {//[路演]
                            IMReceiveCardModel mIMReceiveCardModel = new Gson().fromJson(StringUtils.Object2String(mTextMsgBody.getRefMsgData()), IMReceiveCardModel.class);
                            getRoadInfo(mIMReceiveCardModel.getContent().getCustom());
                        } else if (strContentType.equals("miniprogram")) {//[小程序]
                            IMReceiveCardModel mIMReceiveCardModel = new Gson().fromJson(StringUtils.Object2String(mTextMsgBody.getRefMsgData()), IMReceiveCardModel.class);
                            JumpUtil.loadMainProgram(ChatActivity.this, mIMReceiveCardModel.getContent().getUrl(), mIMReceiveCardModel.getContent().getId());
                        } else if (strContentType.equals("live")) {//[直播]
                            IMReceiveCardModel mIMReceiveCardModel = new Gson().fromJson(StringUtils.Object2String(mTextMsgBody.getRefMsgData()), IMReceiveCardModel.class);
                            apiAddExtension("11", mIMReceiveCardModel.getSenderKey(), "");
                            JumpUtil.jumpLivePlayView(ChatActivity.this, mIMReceiveCardModel.getContent().getId(), "1", mIMReceiveCardModel.getSenderKey());
                        } else if (strContentType.equals("live_preview")) {//[直播预告]
                            IMReceiveCardModel mIMReceiveCardModel = new Gson().fromJson(StringUtils.Object2String(mTextMsgBody.getRefMsgData()), IMReceiveCardModel.class);
                            apiAddExtension("10", mIMReceiveCardModel.getSenderKey(), "");
                            JumpUtil.jumpLivePreView(ChatActivity.this, mIMReceiveCardModel.getContent().getId(), mIMReceiveCardModel.getSenderKey(), roomNo);
                        } else if (strContentType.equals("recommendation_officer")) {//[金牌体验官]
                            IMReceiveCardModel mIMReceiveCardModel = new Gson().fromJson(StringUtils.Object2String(mTextMsgBody.getRefMsgData()), IMReceiveCardModel.class);
                            apiAddExtension("12", mIMReceiveCardModel.getSenderKey(), "");
                            SharingOfficerActivity.start(ChatActivity.this, mIMReceiveCardModel.getContent().getId(), "0", "");
                        } else if (strContentType.equals("shopping_mall")) {//[精选商城]
                            IMReceiveCardModel mIMReceiveCardModel = new Gson().fromJson(StringUtils.Object2String(mTextMsgBody.getRefMsgData()), IMReceiveCardModel.class);
                            apiAddExtension("13", mIMReceiveCardModel.getSenderKey(), "");
                            startActivity(new Intent(ChatActivity.this, MainProgramActivity.class).putExtra("jumpTag", "23").putExtra("extensionUserKey", mIMReceiveCardModel.getSenderKey()));
                        } else if (strContentType.equals("course")) {//[课程]
                            IMReceiveCardModel mIMReceiveCardModel = new Gson().fromJson(StringUtils.Object2String(mTextMsgBody.getRefMsgData()), IMReceiveCardModel.class);
                            apiAddExtension("9", mIMReceiveCardModel.getSenderKey(), "");
                            // For a quoted course, the room and id come from the top level of the
                            // card model, not from its content as in the other quoted card types.
                            CourseDetailsActivity.start(ChatActivity.this, mIMReceiveCardModel.getRoomNo(), "", "0", mIMReceiveCardModel.getId(), mIMReceiveCardModel.getSenderKey());
                        } else if (strContentType.equals("solitaire")) {//[接龙]
                            // Quoted solitaire data is nested: refMsgData parses to
                            // SolitaireContentMsgBody, whose content parses again into the body
                            // that holds the solitaire key.
                            SolitaireContentMsgBody mSolitaireContentMsgBody = new Gson().fromJson(StringUtils.Object2String(mTextMsgBody.getRefMsgData()), SolitaireContentMsgBody.class);
                            SolitaireMsgBody mSolitaireMsgBody = new Gson().fromJson(StringUtils.Object2String(mSolitaireContentMsgBody.getContent()), SolitaireMsgBody.class);
                            SolitaireDetailsActivity.startSolitaireDetail(ChatActivity.this, mSolitaireMsgBody.getSolitaireKey());
                        } else if (strContentType.equals("merge")) {
                            MergeMsgBody mMergeMsgBody = new Gson().fromJson(StringUtils.Object2String(mTextMsgBody.getRefMsgData()), MergeMsgBody.class);
                            ResMsgContentModel mIMReceiveMergeModel = new Gson().fromJson(StringUtils.Object2String(mMergeMsgBody.getContent()), ResMsgContentModel.class);
                            ForwardMsgRecordActivity.startForWardMsgView(ChatActivity.this, mIMReceiveMergeModel.getMerge_msg_id(), roomNo, strReceiveUserKey);
                        }
                    }
                } else if (view.getId() == R.id.txt_item_is_read) {
                    if (is_multiple == 1) {
                        setCheckItem(i);
                    } else {
                        // The read-time display applies only to items whose group type is "1";
                        // other items return at once.
                        if (!"1".equals(mAdapter.getData().get(i).getGroupType())) {
                            return;
                        }
                        // Copying readTime into readTimeUpdate and refreshing the row makes the
                        // adapter show the read time; unread items are left alone.
                        if (mAdapter.getData().get(i).getIsRead() == 1) {
                            mAdapter.getData().get(i).setReadTimeUpdate(mAdapter.getData().get(i).getReadTime());
                            mAdapter.notifyItemChanged(i);
                        }
                    }
                } else if (view.getId() == R.id.rc_message_merge) {
                    if (is_multiple == 1) {
                        setCheckItem(i);
                    } else {
                        ForwardMsgRecordActivity.startForWardMsgView(ChatActivity.this, ((MergeMsgBody) mAdapter.getData().get(i).getBody()).getMergeMsgId(),
                                roomNo, strReceiveUserKey);
                    }
                } else if (view.getId() == R.id.iv_select_check) {
                    // These views take part in selection only; outside multi-select, a tap on them
                    // does nothing here.
                    if (is_multiple == 1) {
                        setCheckItem(i);
                    }
                } else if (view.getId() == R.id.rl_view_text) {
                    if (is_multiple == 1) {
                        setCheckItem(i);
                    }
                } else if (view.getId() == R.id.chat_item_content_text) {
                    if (is_multiple == 1) {
                        setCheckItem(i);
                    }
                } else if (view.getId() == R.id.rl_text_audio_ui) {
                    if (is_multiple == 1) {
                        setCheckItem(i);
                    }
                } else if (view.getId() == R.id.rc_message_solitaire) {
                    if (is_multiple == 1) {
                        setCheckItem(i);
                    }
                } else {
                    // Any other child view is treated as an audio bubble: its body is cast to
                    // AudioMsgBody and played or stopped.
                    if (is_multiple == 1) {
                        setCheckItem(i);
                    } else {
                        getAudioPlay(((AudioMsgBody) mAdapter.getData().get(i).getBody()).getUrl(), isMySend, view, i);
                    }
                }
            }
        });
    }

    /**
     * Opens the item menu with a type code that decides which entries show and how the reply
     * preview reads. Card items map their CardMsgBody type to codes 6 to 18; views and card types
     * not listed get no menu.
     */
    private void setAdapterLongClickListener() {
        mAdapter.setOnItemChildLongClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.rl_view_text || view.getId() == R.id.chat_item_content_text) {
                showPopMenu(view, mAdapter.getData().get(i), i, 1);
            } else if (view.getId() == R.id.bivPic) {
                showPopMenu(view, mAdapter.getData().get(i), i, 2);
            } else if (view.getId() == R.id.bivPic_video || (view.getId() == R.id.ivPlay) || (view.getId() == R.id.chat_item_layout_content_video)) {
                showPopMenu(view, mAdapter.getData().get(i), i, 3);
            } else if (view.getId() == R.id.rl_text_audio_ui || view.getId() == R.id.chat_item_layout_content_audio) {
                showPopMenu(view, mAdapter.getData().get(i), i, 4);
            } else if (view.getId() == R.id.rc_message_calling_card) {
                showPopMenu(view, mAdapter.getData().get(i), i, 5);
            } else if (view.getId() == R.id.rc_message_goods) {//[商品和卡卷]
                if (((CardMsgBody) mAdapter.getData().get(i).getBody()).getType().equals("goods")) {
                    showPopMenu(view, mAdapter.getData().get(i), i, 6);
                } else if (((CardMsgBody) mAdapter.getData().get(i).getBody()).getType().equals("card")) {
                    showPopMenu(view, mAdapter.getData().get(i), i, 7);
                } else if (((CardMsgBody) mAdapter.getData().get(i).getBody()).getType().equals("card_union")) {
                    showPopMenu(view, mAdapter.getData().get(i), i, 8);
                } else if (((CardMsgBody) mAdapter.getData().get(i).getBody()).getType().equals("roadshow")) {//[路演]
                    showPopMenu(view, mAdapter.getData().get(i), i, 10);
                } else if (((CardMsgBody) mAdapter.getData().get(i).getBody()).getType().equals("miniprogram")) {//[小程序]
                    showPopMenu(view, mAdapter.getData().get(i), i, 11);
                } else if (((CardMsgBody) mAdapter.getData().get(i).getBody()).getType().equals("course")) {//[课程]
                    showPopMenu(view, mAdapter.getData().get(i), i, 12);
                } else if (((CardMsgBody) mAdapter.getData().get(i).getBody()).getType().equals("live")) {//[直播]
                    showPopMenu(view, mAdapter.getData().get(i), i, 15);
                } else if (((CardMsgBody) mAdapter.getData().get(i).getBody()).getType().equals("live_preview")) {//[直播预告]
                    showPopMenu(view, mAdapter.getData().get(i), i, 16);
                } else if (((CardMsgBody) mAdapter.getData().get(i).getBody()).getType().equals("recommendation_officer")) {//[金牌体验官]
                    showPopMenu(view, mAdapter.getData().get(i), i, 17);
                } else if (((CardMsgBody) mAdapter.getData().get(i).getBody()).getType().equals("shopping_mall")) {//[精选商城]
                    showPopMenu(view, mAdapter.getData().get(i), i, 18);
                }
            } else if (view.getId() == R.id.rc_message_solitaire) {
                showPopMenu(view, mAdapter.getData().get(i), i, 13);
            } else if (view.getId() == R.id.rc_message_merge) {
                showPopMenu(view, mAdapter.getData().get(i), i, 14);
            } else {
            }
            return true;
        });
    }

    /**
     * Rebuilds mPicList from every image and video in the adapter, in list order, and opens the
     * viewer with the tapped URL. Items of other types are skipped, so the list holds only media.
     */
    private void JumpBigPicView(int itemPostion, String videoUrl) {
        mPicList.clear();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getStrContentType().equals("image")) {
                mPicList.add(new SendShareModel(14, 0, strReceiveUserKey, roomNo,
                        ((ImageMsgBody) mAdapter.getData().get(i).getBody()).getUrl(),
                        ((ImageMsgBody) mAdapter.getData().get(i).getBody()).getThumbUrl()));
            } else if (mAdapter.getData().get(i).getStrContentType().equals("video")) {
                mPicList.add(new SendShareModel(15, 1, strReceiveUserKey, roomNo,
                        ((VideoMsgBody) mAdapter.getData().get(i).getBody()).getVideoUrl(),
                        ((VideoMsgBody) mAdapter.getData().get(i).getBody()).getCoverUrl()));
            }
        }
        BaseBigPicTureAcativity.startBasePicTureView(this, mPicList, videoUrl);
    }

    /**
     * 语音播放，正在播放时再次点击停止播放
     */
    private void getAudioPlay(String msgContent, boolean isSend, View v, int itemPosition) {
        // Play/stop toggle shared by all audio items. While ivAudio is set, a tap on any audio
        // item only stops playback and resets the playing icon, using the tapped item's direction;
        // the next tap starts the new one. Otherwise the tapped item's icon gets the animated
        // background and the URL plays.
        if (ivAudio != null) {
            if (isSend) {
                ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_right_3);
            } else {
                ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_left_3);
            }
            // Clearing ivAudio marks nothing as playing, so the next tap starts playback.
            ivAudio = null;
            MediaManager.reset();
        } else {
            ivAudio = v.findViewById(R.id.ivAudio);
            MediaManager.reset();
            if (isSend) {
                ivAudio.setBackgroundResource(R.drawable.audio_animation_right_list);
            } else {
                ivAudio.setBackgroundResource(R.drawable.audio_animation_left_list);
            }
            // The animation is kept in a field so onPause and onDestroy can stop it.
            drawable = (AnimationDrawable) ivAudio.getBackground();
            drawable.start();
            // On completion the static icon comes back, ivAudio is cleared and the player is
            // released, ready for the next tap.
            MediaManager.playSound(this, msgContent, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (isSend) {
                        ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_right_3);
                    } else {
                        ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_left_3);
                    }
                    ivAudio = null;
                    MediaManager.release();
                }
            });
            // Only messages from the other side report "listened" to the server.
            if (!isSend) {
                getAllListenMessage(((AudioMsgBody) mAdapter.getData().get(itemPosition).getBody()).getUserKey(), ((AudioMsgBody) mAdapter.getData().get(itemPosition).getBody()).getMsgId());
            }
        }
    }

    /**
     * Same toggle for the quoted audio in a reply bubble, using ivAudioText and its own field. The
     * left and right images are swapped compared with getAudioPlay. Both methods call
     * MediaManager.reset() before playing and both write the shared drawable field.
     */
    private void getAudioQuotePlay(String msgContent, boolean isSend, View v) {
        if (ivAudioQuote != null) {
            if (isSend) {
                ivAudioQuote.setBackgroundResource(R.mipmap.audio_animation_list_left_3);
            } else {
                ivAudioQuote.setBackgroundResource(R.mipmap.audio_animation_list_right_3);
            }
            ivAudioQuote = null;
            MediaManager.reset();
        } else {
            ivAudioQuote = v.findViewById(R.id.ivAudioText);
            MediaManager.reset();
            if (isSend) {
                ivAudioQuote.setBackgroundResource(R.drawable.audio_animation_left_list);
            } else {
                ivAudioQuote.setBackgroundResource(R.drawable.audio_animation_right_list);
            }
            drawable = (AnimationDrawable) ivAudioQuote.getBackground();
            drawable.start();
            MediaManager.playSound(this, msgContent, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (isSend) {
                        ivAudioQuote.setBackgroundResource(R.mipmap.audio_animation_list_left_3);
                    } else {
                        ivAudioQuote.setBackgroundResource(R.mipmap.audio_animation_list_right_3);
                    }
                    ivAudioQuote = null;
                    MediaManager.release();
                }
            });
        }
    }

    /**
     * Builds the long-press popup anew on each call; in multi-select it only toggles the item.
     * Type codes: 1 text, 2 image, 3 video, 4 audio, 5 name card, 6 to 12 and 15 to 18 other
     * cards, 13 solitaire, 14 merged record. They decide which entries show and how the reply
     * preview reads.
     */
    private void showPopMenu(View view, final Message mMessage, final int position, int type) {
        if (is_multiple == 1) {
            setCheckItem(position);
        } else {
            // Sender side decides whether the recall entries appear.
            boolean isMySend = mAdapter.getItem(position).getSenderId().equals("right");
            popMenuView = new CommonPopupWindow.Builder(this).setView(R.layout.custom_part_shadow_popup).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_anim).setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {
                            TextView txt_chat_item_copy = view.findViewById(R.id.txt_chat_item_copy);
                            TextView copy_line = view.findViewById(R.id.copy_line);
                            TextView txt_chat_item_more = view.findViewById(R.id.txt_chat_item_more);
                            TextView txt_chat_item_relay = view.findViewById(R.id.txt_chat_item_relay);
                            TextView txt_chat_item_delete = view.findViewById(R.id.txt_chat_item_delete);
                            TextView txt_chat_item_back = view.findViewById(R.id.txt_chat_item_back);
                            TextView txt_chat_item_audio_slip_back = view.findViewById(R.id.txt_chat_item_audio_slip_back);
                            TextView txt_chat_item_huifu = view.findViewById(R.id.txt_chat_item_huifu);
                            TextView txt_chat_item_audio_switch = view.findViewById(R.id.txt_chat_item_audio_switch);
                            TextView txt_chat_item_audio_slip = view.findViewById(R.id.txt_chat_item_audio_slip);
                            TextView bt_report = view.findViewById(R.id.bt_report);
                            // Report uses the message id, and like every entry below it closes the
                            // popup afterwards.
                            bt_report.setOnClickListener(v -> {
                                JumpUtil.jumpReport(ChatActivity.this, mMessage.getMsgId(), "7");
                                popMenuView.dismiss();
                            });
                            // Recall entries show only for messages this user sent.
                            if (isMySend) {
                                txt_chat_item_back.setVisibility(View.VISIBLE);
                                txt_chat_item_audio_slip_back.setVisibility(View.VISIBLE);
                            } else {
                                txt_chat_item_back.setVisibility(View.GONE);
                                txt_chat_item_audio_slip_back.setVisibility(View.GONE);
                            }
                            // Copy shows only for text (type 1). Audio (type 4) shows the
                            // voice-to-text entries. Every other type hides both; for type 1 the
                            // voice entries keep their layout visibility.
                            if (1 == type) {
                                txt_chat_item_copy.setVisibility(View.VISIBLE);
                                copy_line.setVisibility(View.VISIBLE);
                            } else if (4 == type) {
                                txt_chat_item_audio_switch.setVisibility(View.VISIBLE);
                                txt_chat_item_audio_slip.setVisibility(View.VISIBLE);
                                txt_chat_item_copy.setVisibility(View.GONE);
                                copy_line.setVisibility(View.GONE);
                            } else {
                                txt_chat_item_copy.setVisibility(View.GONE);
                                copy_line.setVisibility(View.GONE);
                                txt_chat_item_audio_switch.setVisibility(View.GONE);
                                txt_chat_item_audio_slip.setVisibility(View.GONE);
                            }
                            //复制
                            txt_chat_item_copy.setOnClickListener(v -> {
                                // The cast to TextMsgBody holds because copy is visible only for
                                // type 1 text items.
                                ToastUtils.showShort(Utils.copyText(getApplicationContext(), ((TextMsgBody) mMessage.getBody()).getMessage()) ? "已复制" : "复制失败");
                                popMenuView.dismiss();
                            });
                            // Enters multi-select: the toolbar switches to cancel, the bottom bar
                            // swaps from input to forward and delete actions, and the adapter is
                            // told through setIsMultiple. The long-pressed item is not ticked
                            // automatically.
                            txt_chat_item_more.setOnClickListener(v -> {
                                is_multiple = 1;
                                commonToolbarCancelMore.setVisibility(View.VISIBLE);
                                commonToolbarRight.setVisibility(View.GONE);
                                llBottomRelay.setVisibility(View.VISIBLE);
                                llCircleSend.setVisibility(View.GONE);
                                mAdapter.setIsMultiple(1);
                                popMenuView.dismiss();
                            });
                            // Forwards just this message: relayCheckList is refilled with its one
                            // id and passed to the friend picker.
                            txt_chat_item_relay.setOnClickListener(v -> {
                                relayCheckList.clear();
                                relayCheckList.add(mMessage.getMsgId());
                                SendShareModel sendShareModel = new SendShareModel(11, "2", "", "", "1", relayCheckList);
                                new ShareImFriendDialog(ChatActivity.this, "1", sendShareModel).show();
                                popMenuView.dismiss();
                            });
                            // Deletes one message on the server. fromType 1 makes deleteMessage
                            // remove the item at position only after success, so a failure leaves
                            // it in place.
                            txt_chat_item_delete.setOnClickListener(v -> {
                                List<String> msgIds = new ArrayList<>();
                                msgIds.add(mMessage.getMsgId());
                                deleteMessage(mAdapter, position, IMBaseUtil.getInstance().USER_KEY, roomNo, msgIds, 1);
                                popMenuView.dismiss();
                            });
                            txt_chat_item_back.setOnClickListener(v -> {
                                // The slot is saved before removal. The echoed systemRecallMessage
                                // from our own USER_KEY then inserts the recall notice at this
                                // index. Once the recall is sent, the item is removed locally
                                // right away, without waiting for the server.
                                callBackPosition = position;
                                if (sendDeleteBackMessage(mMessage.getMsgId(), "systemRecallMessage", "你已撤回一条消息")) {
                                    mAdapter.remove(position);
                                }
                                popMenuView.dismiss();
                            });
                            // Sets the reply target id, which the next text send passes along, and
                            // shows the preview bar as nickname, full-width colon, then a label.
                            // Cards, solitaire and merged records go through helpers that read the
                            // nickname from their own body type.
                            txt_chat_item_huifu.setOnClickListener(v -> {
                                strLongClickMsgId = mMessage.getMsgId();
                                if (type == 1) {//文本
                                    TextMsgBody mTextMsgBody = (TextMsgBody) mAdapter.getData().get(position).getBody();
                                    relativeLayout.setVisibility(View.VISIBLE);
                                    txtMessageContent.setText(mTextMsgBody.getNickName() + "：" + mTextMsgBody.getMessage());
                                } else if (type == 2) {//图片
                                    ImageMsgBody mImageMsgBody = (ImageMsgBody) mAdapter.getData().get(position).getBody();
                                    relativeLayout.setVisibility(View.VISIBLE);
                                    txtMessageContent.setText(mImageMsgBody.getNickName() + "：" + "[图片]");
                                } else if (type == 3) {//视频
                                    // Video views also host card_video items, so the content type
                                    // is checked before casting the body.
                                    if (mAdapter.getItem(position).getStrContentType().equals("card_video")) {
                                        setCardTypeLongClick(position, "card_video", "[作品]");
                                    } else {
                                        VideoMsgBody mVideoMsgBody = (VideoMsgBody) mAdapter.getData().get(position).getBody();
                                        relativeLayout.setVisibility(View.VISIBLE);
                                        txtMessageContent.setText(mVideoMsgBody.getNickName() + "：" + "[视频]");
                                    }
                                } else if (type == 4) {//语言
                                    AudioMsgBody mAudioMsgBody = (AudioMsgBody) mAdapter.getData().get(position).getBody();
                                    relativeLayout.setVisibility(View.VISIBLE);
                                    txtMessageContent.setText(mAudioMsgBody.getNickName() + "：" + "[语音]");
                                } else if (type == 5) {//名片
                                    setCardTypeLongClick(position, "card_calling", "[名片]");
                                } else if (type == 6) {//商品
                                    setCardTypeLongClick(position, "goods", "[商品]");
                                } else if (type == 7) {//卡卷
                                    setCardTypeLongClick(position, "card", "[卡卷]");
                                } else if (type == 8) {//联盟卡
                                    setCardTypeLongClick(position, "card_union", "[联盟卡]");
                                } else if (type == 9) {//[作品]
                                    setCardTypeLongClick(position, "card_video", "[作品]");
                                } else if (type == 10) {//[路演]
                                    setCardTypeLongClick(position, "card_video", "[路演活动]");
                                } else if (type == 11) {//[小程序]
                                    setCardTypeLongClick(position, "miniprogram", "[小程序]");
                                } else if (type == 12) {//[课程]
                                    setCardTypeLongClick(position, "course", "[课程]");
                                } else if (type == 13) {//[接龙]
                                    SolitaireMsgBody mSolitaireMsgBody = (SolitaireMsgBody) mAdapter.getData().get(position).getBody();
                                    setSolitaireTypeLongClick(position, "solitaire", "[接龙]" + mSolitaireMsgBody.getContent());
                                } else if (type == 14) {//[聊天记录]
                                    MergeMsgBody mMergeMsgBody = (MergeMsgBody) mAdapter.getData().get(position).getBody();
                                    setMergeTypeLongClick(position, "merge", "[聊天记录]" + mMergeMsgBody.getTitle() + "的聊天记录");
                                } else if (type == 15) {//[直播]
                                    setCardTypeLongClick(position, "live", "[直播]");
                                } else if (type == 16) {//[直播预告]
                                    setCardTypeLongClick(position, "live_preview", "[直播预告]");
                                } else if (type == 17) {//[金牌体验官]
                                    setCardTypeLongClick(position, "recommendation_officer", "[金牌体验官]");
                                } else if (type == 18) {//[精选商城]
                                    setCardTypeLongClick(position, "shopping_mall", "[精选商城]");
                                }
                                popMenuView.dismiss();
                            });
                            // Voice-to-text needs both a message id and a user key on the body;
                            // without them a toast says the voice cannot be converted.
                            txt_chat_item_audio_switch.setOnClickListener(v -> {
                                if (!TextUtils.isEmpty(((AudioMsgBody) mAdapter.getData().get(position).getBody()).getMsgId())
                                        && !TextUtils.isEmpty(((AudioMsgBody) mAdapter.getData().get(position).getBody()).getUserKey())) {
                                    getImAudioSwitchText(mAdapter, position, ((AudioMsgBody) mAdapter.getData().get(position).getBody()).getUserKey(), ((AudioMsgBody) mAdapter.getData().get(position).getBody()).getMsgId());
                                    popMenuView.dismiss();
                                } else {
                                    ToastUtils.showShort("当前语音不可转换为文字");
                                    popMenuView.dismiss();
                                }
                            });
                        }
                    }).setOutsideTouchable(true).create();
            // Shows the popup anchored to the long-pressed view inside ll_view.
            popMenuView.showUp(ll_view, view);
        }
    }

    /**
     * strType is not read here; only textContent appears in the preview, after the nickname from
     * the card body.
     */
    private void setCardTypeLongClick(int itemPosition, String strType, String textContent) {
        CardMsgBody mCardMsgBody = (CardMsgBody) mAdapter.getData().get(itemPosition).getBody();
        relativeLayout.setVisibility(View.VISIBLE);
        txtMessageContent.setText(mCardMsgBody.getNickName() + "：" + textContent);
    }

    private void setMergeTypeLongClick(int itemPosition, String strType, String textContent) {
        MergeMsgBody mMergeMsgBody = (MergeMsgBody) mAdapter.getData().get(itemPosition).getBody();
        relativeLayout.setVisibility(View.VISIBLE);
        txtMessageContent.setText(mMergeMsgBody.getNickName() + "：" + textContent);
    }

    private void setSolitaireTypeLongClick(int itemPosition, String strType, String textContent) {
        SolitaireMsgBody mSolitaireMsgBody = (SolitaireMsgBody) mAdapter.getData().get(itemPosition).getBody();
        relativeLayout.setVisibility(View.VISIBLE);
        txtMessageContent.setText(mSolitaireMsgBody.getNickName() + "：" + textContent);
    }

    /**
     * The back key reports "0" for this room through jgUserPush before normal handling, the same
     * value onPause reports.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            HttpUtil.jgUserPush(this, roomNo, "0", null);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pull-to-refresh passes the first item's id as msg_id, so getUserMessageList fetches the
     * older page and prepends it. With an empty list no request is made.
     */
    @Override
    public void onRefresh() {
        if (mAdapter.getItemCount() > 0) {
            getUserMessageList(IMBaseUtil.getInstance().USER_KEY, "", mAdapter.getData().get(0).getMsgId(), "", "", roomNo);
        }
    }

    private void initListener() {
        // The top-unread chip only hides itself and shows a toast; it does not scroll.
        btOneMsg.setOnClickListener(v -> {
            btOneMsg.setVisibility(View.GONE);
            ToastUtils.showShort("顶部未读消息");
        });
        // The unread-count chip hides, resets its count text to "0" and jumps to the newest
        // message.
        btUnreadMsgNum.setOnClickListener(v -> {
            btUnreadMsgNum.setVisibility(View.GONE);
            tvUnreadMsgNum.setText("0");
            mRvChat.scrollToPosition(mAdapter.getItemCount() - 1);
        });
        // strLive comes from getSendAuth; the button is shown only when it is non-empty.
        commonToolbarLive.setOnClickListener(v -> {
            JumpUtil.jumpLivePlayView(ChatActivity.this, strLive, "1", strReceiveUserKey);//[直播]
        });
        rlChatCircleScript.setOnClickListener(v -> {
            startActivity(new Intent(this, ScriptLibraryActivity.class).putExtra("strType", "1")
                    .putExtra("strReceiveUserKey", strReceiveUserKey).putExtra("roomNo", roomNo));
        });
        commonToolbarFollowBtn.setOnClickListener(v -> {
            // Follows the peer; on success getImUserFollow hides the banner and reloads the send
            // permission.
            getImUserFollow(strReceiveUserKey);
        });
        commonToolbarFollowClose.setOnClickListener(v -> {
            commonToolbarFollow.setVisibility(View.GONE);
        });
        commonToolbarBack.setOnClickListener(v -> finish());
        // The toolbar avatar resolves the peer through the presenter, which then opens
        // UserHomeActivity.
        commonToolbarHead.setOnClickListener(v -> mPreSenter.apiIMtoUserId(strReceiveUserKey));
        commonToolbarRight.setOnClickListener(v -> {
            startActivity(new Intent(ChatActivity.this, ImUserInfoActivity.class)
                    .putExtra(W_LibsConsts.USER_KEY, strReceiveUserKey)
                    .putExtra(W_LibsConsts.ROOM_NO, roomNo));
        });
        // Leaves multi-select: clears both id lists, restores the toolbar and the input bar, and
        // unticks every item before the adapter leaves multi mode.
        commonToolbarCancelMore.setOnClickListener(v -> {
            is_multiple = 0;
            selectCheckList.clear();
            relayCheckList.clear();
            commonToolbarCancelMore.setVisibility(View.GONE);
            commonToolbarRight.setVisibility(View.VISIBLE);
            llBottomRelay.setVisibility(View.GONE);
            llCircleSend.setVisibility(View.VISIBLE);

            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).isCheck = 0;
            }
            mAdapter.setIsMultiple(0);
        });
        // Merge forward and itemized forward differ only in the fifth SendShareModel argument, "2"
        // versus "1". Both carry selectCheckList and the user and peer names.
        tvRelayMerge.setOnClickListener(v -> {
            if (selectCheckList.size() <= 0) {
                return;
            }
            SendShareModel sendShareModel = new SendShareModel(11, "1", strSendUserName, (showName), "2", selectCheckList);
            new ShareImFriendDialog(ChatActivity.this, "1", sendShareModel).show();
        });
        tvRelayItemized.setOnClickListener(v -> {
            if (selectCheckList.size() <= 0) {
                return;
            }
            SendShareModel sendShareModel = new SendShareModel(11, "1", strSendUserName, (showName), "1", selectCheckList);
            new ShareImFriendDialog(ChatActivity.this, "1", sendShareModel).show();
        });
        // Deletes all ticked items: their ids are collected, the items are removed locally at
        // once, then the server is called with fromType 2, so deleteMessage removes nothing more.
        // The local removal stands even if the server call fails.
        tvRelayDelete.setOnClickListener(v -> {
            if (selectCheckList.size() <= 0) {
                return;
            }
            List<String> msgIds = new ArrayList<>();
            // 先收集全部选中消息的 id，再从列表中移除
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).isCheck == 1) {
                    msgIds.add(mAdapter.getData().get(i).getMsgId());
                }
            }
            if (!msgIds.isEmpty()) {
                // removeIf needs API 24; older versions use an explicit iterator.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mAdapter.getData().removeIf(item -> item.isCheck == 1);
                } else {
                    Iterator<Message> iterator = mAdapter.getData().iterator();
                    while (iterator.hasNext()) {
                        Message item = iterator.next();
                        if (item.isCheck == 1) {
                            iterator.remove();
                        }
                    }
                }
                // A full refresh, since the removed items may be scattered across the list.
                mAdapter.notifyDataSetChanged();
            }
            // Position 0 is passed only to fill the argument; with fromType 2, deleteMessage does
            // not use it.
            deleteMessage(mAdapter, 0, IMBaseUtil.getInstance().USER_KEY, roomNo, msgIds, 2);
            is_multiple = 0;
            selectCheckList.clear();
            relayCheckList.clear();
            commonToolbarCancelMore.setVisibility(View.GONE);
            commonToolbarRight.setVisibility(View.VISIBLE);
            llBottomRelay.setVisibility(View.GONE);
            llCircleSend.setVisibility(View.VISIBLE);
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).isCheck = 0;
            }
            mAdapter.setIsMultiple(0);
        });
        // Shows the send button only when the trimmed text is non-empty, otherwise the add button,
        // so text of only spaces keeps send hidden.
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mEtContent.getText().toString().trim().length() > 0) {
                    mBtnSend.setVisibility(View.VISIBLE);
                    mIvAdd.setVisibility(View.GONE);
                } else {
                    mBtnSend.setVisibility(View.GONE);
                    mIvAdd.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 初始化聊天的输入布局UiUtil布局
     */
    private void initChatUi() {
        // Wires the input area through ChatUiHelper and adds three list listeners: scroll when the
        // keyboard opens, close panels on touch, and track the bottom. The record button's finish
        // callback uploads the recording.
        final ChatUiHelper mUiHelper = ChatUiHelper.with(this);
        mUiHelper.bindContentLayout(mLlContent)
                .bindttToSendButton(mBtnSend)
                .bindEditText(mEtContent)
                .bindBottomLayout(mRlBottomLayout)
                .bindEmojiLayout(mLlEmotion)
                .bindAddLayout(mLlAdd)
                .bindToAddButton(mIvAdd)
                .bindToEmojiButton(mIvEmo)
                .bindAudioBtn(mBtnAudio)
                .bindAudioIv(mIvAudio)
                .bindEmojiData();
        //底部布局弹出,聊天列表上滑
        mRvChat.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // bottom < oldBottom means the list got shorter, as when the keyboard or a panel
                // opens. Posting runs the scroll after layout, and multi-select skips it so the
                // user keeps their place.
                if (bottom < oldBottom) {
                    mRvChat.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mAdapter.getItemCount() > 0 && is_multiple == 0) {
                                mRvChat.scrollToPosition(mAdapter.getItemCount() - 1);
                            }
                        }
                    });
                }
            }
        });
        // Any touch on the list closes the panels and the keyboard and resets the emoji icon.
        // Returning false lets the list still handle the touch and scroll.
        mRvChat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mUiHelper.hideBottomLayout(false);
                mUiHelper.hideSoftInput();
                mEtContent.clearFocus();
                mIvEmo.setImageResource(R.mipmap.ic_emoji);
                return false;
            }
        });
        mRvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // isBottom becomes true only when the list cannot scroll further down and the last
                // item is fully visible.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 检查是否滚动到底部
                if (!recyclerView.canScrollVertically(1) &&
                        layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    isBottom = true;
                } else {
                    isBottom = false;
                }
                LogUtils.i("isisBottom==:" + isBottom);
            }
        });
        //获取录音文件oss地址
        mBtnAudio.setOnFinishedRecordListener((audioPath, time) -> {
            LogUtil.d("录音结束回调" + audioPath + "时长==：" + time);
            // Uploads only if the recorded file exists. ossUpLoad then sends an audio message with
            // time as its duration; result is null on this path.
            boolean exists = new File(audioPath).exists();
            if (exists) {
                ossUpLoad(null, "audio", audioPath, String.valueOf(time));
            }
        });
    }

    /**
     * Fetches the applet status into qst_xcx_status, which the rlApplet click reads. It runs on
     * every onResume, and errors keep the old value.
     */
    private void getActXcxInfo() {
        Map<String, Object> map = new HashMap<>();
        RetrofitUtil.getInstance().getApiServer().getActXcxInfo(RequestBodyUtil.createRequestBody("UsersBossQst/getActXcxInfo", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<XcxInfoModel>(App.getInstance(), false) {
                    @Override
                    public void onSuccess(BaseModel<XcxInfoModel> mBaseModel) throws Exception {
                        if ("200".equals(mBaseModel.status)) {
                            qst_xcx_status = mBaseModel.content.getStatus();
                            original_id = mBaseModel.content.getOriginalId();
                        }
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }

    /**
     * [获取聊天初始化数据]
     */
    private void getInitIMMessage(String user_key, String receive_user_key, String user_id, String client_id) {
        // First call of the load chain. Every field except the two keys and the two stored ids is
        // sent empty.
        Map<String, Object> map = new HashMap<>();
        map.put("user_key", user_key);
        map.put("merchant_key", "");
        map.put("page_source", "");
        map.put("receive_user_key", receive_user_key);
        map.put("org_id", "");
        map.put("user_id", user_id);
        map.put("client_id", client_id);
        RetrofitUtil.getInstance().getImApiServer().apiMessageIm(RequestBodyUtil.createRequestBody("UsersMessage/initMessage", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ImMessageModel>(App.getInstance(), false) {
                    @Override
                    public void onSuccess(BaseModel<ImMessageModel> mBaseModel) throws Exception {
                        if ("200".equals(mBaseModel.status)) {
                            // roomNo is replaced here, after the adapter was built with the
                            // intent's room. From now on the receiver filter and every send use
                            // the server's value.
                            roomNo = mBaseModel.content.getContent().getRoomNo();
                            // Cached for locally failed bubbles and for forwards.
                            strSendUserAvatar = mBaseModel.content.getSenderUserAvatar();
                            strSendUserName = mBaseModel.content.getSenderUserNickname();
                            // The history page, mark-all-read and button list are requested only
                            // now, because each needs the room returned above. A failed init is
                            // silent and leaves the list empty.
                            getUserMessageList(IMBaseUtil.getInstance().USER_KEY, "", "", "", "", roomNo);
                            getAllReadMessage(user_key, roomNo, client_id);
                            getChatBtnList(roomNo);
                        }
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }

    /**
     * [获取聊天消息列表]
     *
     * @param merchant_key
     * @param msg_id
     * @param room_no
     * @param history_msg_id
     * @param down_msg_id
     */
    private void getUserMessageList(String user_key, String merchant_key, String msg_id, String down_msg_id, String history_msg_id, String room_no) {
        // Loads up to 50 messages of room_no. An empty msg_id asks for the newest page, which
        // replaces the adapter data and scrolls to the end. A non-empty msg_id, from onRefresh,
        // fetches older messages, prepends them and stops the refresh spinner.
        Map<String, Object> map = new HashMap<>();
        map.put("user_key", user_key);
        map.put("merchant_key", merchant_key);
        map.put("id", "0");
        map.put("msg_id", msg_id);
        map.put("down_msg_id", down_msg_id);
        map.put("history_msg_id", history_msg_id);
        map.put("room_no", room_no);
        map.put("size", 50);
        RetrofitUtil.getInstance().getImApiServer().apiUserMessageList(RequestBodyUtil.createRequestBody("Sync/getUserMessageList", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ImUserMessageList>(App.getInstance(), false) {
                    @Override
                    public void onSuccess(BaseModel<ImUserMessageList> mBaseModel) throws Exception {
                        if ("200".equals(mBaseModel.status)) {
                            LogUtils.i("=-==-=-==;;" + mBaseModel.content.getList());
                            List<ImUserMessageList.ListBean> mListBeanList = mBaseModel.content.getList();
                            ArrayList<Message> messageList = new ArrayList<>();
                            // Each entry is converted by ImMessageDataUtil according to an exact
                            // msgType match, unlike the live path, which uses contains. close and
                            // unknown types produce no item.
                            for (int i = 0; i < mListBeanList.size(); i++) {
                                if (mListBeanList.get(i).getMsgType().equals("text")) {//文本
                                    ImMessageDataUtil.setImMessageText(mListBeanList, messageList, i);
                                } else if (mListBeanList.get(i).getMsgType().equals("image")) {//图片
                                    ImMessageDataUtil.setImMessageImage(mListBeanList, messageList, i);
                                } else if (mListBeanList.get(i).getMsgType().equals("video")) {//视频
                                    ImMessageDataUtil.setImMessageVideo(mListBeanList, messageList, i);
                                } else if (mListBeanList.get(i).getMsgType().equals("audio")) {//语音
                                    ImMessageDataUtil.setImMessageAudio(mListBeanList, messageList, i);
                                } else if (mListBeanList.get(i).getMsgType().equals("card")) {//卡卷和商品
                                    ImMessageDataUtil.setImMessageCardVideo(mListBeanList, messageList, i);
                                } else if (mListBeanList.get(i).getMsgType().equals("merge")) {//聊天记录
                                    // A merge or solitaire item whose receiver key is not ours
                                    // replaces strReceiveUserKey with that key, so the last such
                                    // item on the page decides the value used by later sends.
                                    if (!IMBaseUtil.getInstance().USER_KEY.equals(mListBeanList.get(i).getReceiverKey())) {
                                        strReceiveUserKey = mListBeanList.get(i).getReceiverKey();
                                    }
                                    ImMessageDataUtil.setImMessageMerge(mListBeanList, messageList, i);
                                } else if (mListBeanList.get(i).getMsgType().equals("solitaire")) {//接龙
                                    if (!IMBaseUtil.getInstance().USER_KEY.equals(mListBeanList.get(i).getReceiverKey())) {
                                        strReceiveUserKey = mListBeanList.get(i).getReceiverKey();
                                    }
                                    ImMessageDataUtil.setImMessageSolitaire(mListBeanList, messageList, i);
                                } else if (mListBeanList.get(i).getMsgType().equals("close")) {//关闭连接
                                } else if (mListBeanList.get(i).getMsgType().equals("single")) {//进场欢迎语
                                    ImMessageDataUtil.setImMessageSingle(mListBeanList, messageList, i);
                                } else if (mListBeanList.get(i).getMsgType().equals("system")) {//系统消息撤回展示
                                    ImMessageDataUtil.setImMessageDeleteBack(mListBeanList, messageList, i);
                                }
                            }
                            // The spinner is stopped only for paging loads, the only ones started
                            // by a pull.
                            if (!TextUtils.isEmpty(msg_id)) {
                                mSwipeRefresh.setRefreshing(false);
                            }

                            // messageListMsgList is replaced by this page alone, not by the merged
                            // adapter list.
                            messageListMsgList = messageList;
                            // Example: opening the chat replaces the list with the newest 50 and
                            // jumps to the end; a pull then inserts up to 50 older ones at index 0
                            // without scrolling.
                            if (TextUtils.isEmpty(msg_id)) {
                                mAdapter.setNewData(messageList);
                            } else {
                                mAdapter.addData(0, messageList);
                            }
                            if (mAdapter.getItemCount() > 0 && TextUtils.isEmpty(msg_id)) {
                                mRvChat.scrollToPosition(mAdapter.getItemCount() - 1);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(BaseModel model, String msg) {
                    }
                });
    }

    /**
     * IM发送消息类型
     */
    private void getImSendType(String receive_user_id) {
        // Asks getSendAuth about the peer key. The reply sets strScopeMsg and isScopeStatus, which
        // gate every send, and drives the follow banner and the live button. Errors are ignored,
        // leaving the scope at its previous value.
        Map<String, Object> map = new HashMap<>();
        map.put("user_key", receive_user_id);
        RetrofitUtil.getInstance().getApiServer().apiImSendType(RequestBodyUtil.createRequestBody("UsersNotice/getSendAuth", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ImSendTypeModel>(App.getInstance(), false) {
                    @Override
                    public void onSuccess(BaseModel<ImSendTypeModel> mBaseModel) throws Exception {
                        if ("200".equals(mBaseModel.status)) {
                            strScopeMsg = mBaseModel.content.getScopeMsg();
                            isScopeStatus = mBaseModel.content.getScopeStatus();
                            // The banner hides when the follow is mutual or the user already
                            // follows the peer. Otherwise it shows, with texts for "neither
                            // follows" and "peer follows us"; other combinations keep the layout's
                            // text.
                            if ("1".equals(mBaseModel.content.getIsMutual()) || "1".equals(mBaseModel.content.getIsFollow())) {
                                commonToolbarFollow.setVisibility(View.GONE);
                            } else {
                                commonToolbarFollow.setVisibility(View.VISIBLE);
                                if ("0".equals(mBaseModel.content.getIsFollow()) && "0".equals(mBaseModel.content.getIsSideFollow())) {
                                    commonToolbarFollowText.setText("点关注，方便以后找到TA");
                                    commonToolbarFollowBtn.setText("关注");
                                } else if ("0".equals(mBaseModel.content.getIsFollow()) && "1".equals(mBaseModel.content.getIsSideFollow())) {
                                    commonToolbarFollowText.setText("TA是你的朋友");
                                    commonToolbarFollowBtn.setText("回关");
                                }
                            }
                            // An empty or null is_live hides the live button; otherwise its value
                            // is the id that the live button opens.
                            strLive = mBaseModel.content.getIs_live();
                            if (TextUtils.isEmpty(strLive)) {
                                commonToolbarLive.setVisibility(View.GONE);
                            } else {
                                commonToolbarLive.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(BaseModel model, String msg) {

                    }
                });
    }

    /**
     * 聊天室按钮列表
     */
    private void getChatBtnList(String room_no) {
        // Shows or hides the script and roadshow entries together, by isShowScript. An empty or
        // null list returns early, keeping the layout's visibility.
        Map<String, Object> map = new HashMap<>();
        map.put("room_no", room_no);
        RetrofitUtil.getInstance().getApiServer().getChatBtnList(RequestBodyUtil.createRequestBody("UsersCircle/getChatBtnList", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChatBtnListModel>(App.getInstance(), false) {
                    @Override
                    public void onSuccess(BaseModel<ChatBtnListModel> mBaseModel) throws Exception {
                        if ("200".equals(mBaseModel.status)) {
                            if (mBaseModel.content.getList() == null || mBaseModel.content.getList().isEmpty()) {
                                return;
                            }
                            if ("0".equals(mBaseModel.content.getIsShowScript())) {
                                rlChatCircleScript.setVisibility(View.GONE);
                                rlChatRoadShow.setVisibility(View.GONE);
                            } else {
                                rlChatCircleScript.setVisibility(View.VISIBLE);
                                rlChatRoadShow.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(BaseModel model, String msg) {

                    }
                });
    }

    /**
     * 关注用户
     */
    private void getImUserFollow(String receive_user_id) {
        // Follows the peer. On success it hides the banner and calls getImSendType again, so the
        // banner state and the send permission refresh; errors toast the server message.
        Map<String, Object> map = new HashMap<>();
        map.put("author_user_key", receive_user_id);
        map.put("scenes", "follow");
        RetrofitUtil.getInstance().getApiServer().api(RequestBodyUtil.createRequestBody("UsersVideo/videoUserBehavior", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(App.getInstance(), false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        ToastUtils.showShort("关注成功");
                        commonToolbarFollow.setVisibility(View.GONE);
                        getImSendType(strReceiveUserKey);
                    }

                    @Override
                    public void onError(BaseModel model, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 聊天消息全部已读
     */
    private void getAllReadMessage(String user_key, String room_no, String client_id) {
        // Marks every message of the room read for this client. On success it posts an EventBus
        // event with id refresh_home_msg_num; errors toast the server message.
        Map<String, Object> map = new HashMap<>();
        map.put("user_key", user_key);
        map.put("room_no", room_no);
        map.put("client_id", client_id);
        RetrofitUtil.getInstance().getImApiServer().api(RequestBodyUtil.createRequestBody("UsersMessage/allReadMessage", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(App.getInstance(), false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        LogUtils.i("聊天消息全部已读==：" + mBaseModel.msg);
                        EventInfEntity mEntity = new EventInfEntity();
                        mEntity.id = R.id.refresh_home_msg_num;
                        EventBusManager.getInstance().postEvent(mEntity);
                    }

                    @Override
                    public void onError(BaseModel model, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 聊天消息单条已听
     */
    private void getAllListenMessage(String user_key, String msg_id) {
        // Reports one voice message as listened. getAudioPlay calls it only for audio from the
        // other side.
        Map<String, Object> map = new HashMap<>();
        map.put("user_key", user_key);
        map.put("msg_id", msg_id);
        RetrofitUtil.getInstance().getImApiServer().api(RequestBodyUtil.createRequestBody("UsersMessage/audioRead", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(App.getInstance(), false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        LogUtils.i("聊天消息语音已听==：" + mBaseModel.msg);
                    }

                    @Override
                    public void onError(BaseModel model, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 语音转换为文本
     */
    private void getImAudioSwitchText(ChatAdapter mAdapter, int position, String user_key, String msg_id) {
        // The server converts voice to text. On success the item's body gets the text and
        // is_listen 1, and that row is refreshed. The mAdapter parameter shadows the field, and
        // callers pass the field.
        Map<String, Object> map = new HashMap<>();
        map.put("user_key", user_key);
        map.put("msg_id", msg_id);
        map.put("is_listen", "1");
        RetrofitUtil.getInstance().getImApiServer().apiImAudioSwitchText(RequestBodyUtil.createRequestBody("UsersMessage/audioToText", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ImAudioSwitchTextModel>(ChatActivity.this, true) {
                    @Override
                    public void onSuccess(BaseModel<ImAudioSwitchTextModel> mBaseModel) throws Exception {
                        if ("200".equals(mBaseModel.status)) {
                            ((AudioMsgBody) mAdapter.getData().get(position).getBody()).setMsgContent(mBaseModel.content.getText());
                            ((AudioMsgBody) mAdapter.getData().get(position).getBody()).setIs_listen(1);
                            mAdapter.notifyItemChanged(position);
                            // The scroll to the end runs when position equals messageListMsgList's
                            // size minus one; that list is the last fetched page, not the adapter
                            // list.
                            if (position == (messageListMsgList.size() - 1)) {
                                LogUtils.i("语音长按最后一条");
                                mRvChat.scrollToPosition(mAdapter.getItemCount() - 1);
                            } else {
                                LogUtils.i("语音长按");
                            }
                        }
                    }

                    @Override
                    public void onError(BaseModel model, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 获取路演信息并按状态跳转
     */
    private void getRoadInfo(String venue_id) {
        // Looks up a roadshow by venue id. Status "1" or "2" opens RoadEndActivity; "10" opens
        // RoadVideoActivity with cover, play URL and role type; any other status opens nothing.
        Map<String, Object> map = new HashMap<>();
        map.put("venue_id", venue_id);
        RetrofitUtil.getInstance().getApiServer().apiRoadInfo(RequestBodyUtil.createRequestBody("UsersRoadshow/roadshowInfo", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RoadInfoModel>(App.getInstance(), false) {
                    @Override
                    public void onSuccess(BaseModel<RoadInfoModel> mBaseModel) throws Exception {
                        if ("200".equals(mBaseModel.status)) {
                            if ("1".equals(mBaseModel.content.getStatus()) || "2".equals(mBaseModel.content.getStatus())) {
                                startActivity(new Intent(ChatActivity.this, RoadEndActivity.class).
                                        putExtra("venue_id", mBaseModel.content.getVenueId()).
                                        putExtra("venue_title", mBaseModel.content.getTitle()).
                                        putExtra("room_no", roomNo).putExtra("road_room_no", mBaseModel.content.getRoomNo()));
                            } else if ("10".equals(mBaseModel.content.getStatus())) {
                                startActivity(new Intent(ChatActivity.this, RoadVideoActivity.class).putExtra("venue_id", mBaseModel.content.getVenueId())
                                        .putExtra("venue_title", mBaseModel.content.getTitle()).putExtra("video_cover", mBaseModel.content.getPosterImg())
                                        .putExtra("video_url", mBaseModel.content.getPlayUrl()).putExtra("room_no", roomNo)
                                        .putExtra("road_room_no", mBaseModel.content.getRoomNo()).putExtra("is_role_type", mBaseModel.content.getRoleType()));
                            }
                        }
                    }

                    @Override
                    public void onError(BaseModel model, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }


    /**
     * 删除消息
     */
    private void deleteMessage(ChatAdapter mAdapter, int itemPosition, String user_key, String roomNo, List<String> msg_idList, int fromType) {
        // Deletes the ids on the server for this user and room. fromType 1, the single delete from
        // the menu, removes itemPosition from the adapter after success; fromType 2, the multi
        // delete, removed its items locally before calling.
        Map<String, Object> map = new HashMap<>();
        map.put("user_key", user_key);
        map.put("room_no", roomNo);
        map.put("msg_ids", msg_idList);
        RetrofitUtil.getInstance().getImApiServer().api(RequestBodyUtil.createRequestBody("UsersMessage/deleteMessage", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(App.getInstance(), false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        if (fromType == 1) {
                            mAdapter.remove(itemPosition);
                        }
                    }

                    @Override
                    public void onError(BaseModel model, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 调用 addExtension 接口，type 为 "2" 时附带 extend_id
     */
    public void apiAddExtension(String type, String extension_user_id, String extend_id) {
        // A success reply is ignored; only failures show a toast with the server message.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("extension_user_key", extension_user_id);
        if ("2".equals(type)) {
            map.put("extend_id", extend_id);
        }
        RetrofitUtil.getInstance().getApiServer().api(RequestBodyUtil.createRequestBody("UsersApi/addExtension", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(App.getInstance(), false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                    }

                    @Override
                    public void onError(BaseModel model, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @OnClick({R.id.btn_send, R.id.img_message_close, R.id.rlApplet, R.id.rlCamera,
            R.id.rlLocation, R.id.rlPhoto, R.id.rlVideo})
    public void onViewClicked(View view) {
        // Handles the send button, the reply-close button and the entries of the add panel.
        switch (view.getId()) {
            case R.id.btn_send:
                String strSendJsonText = "";
                String message = mEtContent.getText().toString();
                // Checks the raw length, but the send button is visible only for non-blank text,
                // so a blank send rarely reaches here.
                if (message.length() <= 0) {
                    IMBaseUtil.showToast(this, "消息不能为空");
                    return;
                }
                // Being offline only adds a toast; the send below is still tried when a shared
                // service exists.
                if (!isNetConnect) {
                    connectCount += 1;
                    if (connectCount > 3) {
                        ToastUtils.showShort("网络连接异常，请检查网络");
                    } else {
                        ToastUtils.showShort("连接已断开，请稍等再次发送");
                    }
                }
                // With the shared service present, the text goes through the same scope rule as
                // the other sends. The input is cleared and connectCount reset whichever branch
                // ran.
                if (MainProgramActivity.jWebSClientService != null) {
                    if ("0".equals(isScopeStatus)) {
                        // A set strLongClickMsgId makes this text a reply. It is not cleared here
                        // but later, by the close button or an incoming text.
                        strSendJsonText = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage", ImSendBodyUtil.getInputParaText(strReceiveUserKey, roomNo, message, strLongClickMsgId, "", null));
                        LogUtils.i("strSendJsonText====:" + strSendJsonText);
                        if (MainProgramActivity.jWebSClientService != null) {
                            MainProgramActivity.jWebSClientService.sendMsg(strSendJsonText);
                        }
                    } else if ("-1".equals(isScopeStatus) && is_can_send) {
                        strSendJsonText = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage", ImSendBodyUtil.getInputParaText(strReceiveUserKey, roomNo, message, strLongClickMsgId, "", null));
                        LogUtils.i("strSendJsonText====:" + strSendJsonText);
                        if (MainProgramActivity.jWebSClientService != null) {
                            MainProgramActivity.jWebSClientService.sendMsg(strSendJsonText);
                        }
                    } else {
                        // Failed path: a local bubble with an empty id and FAILED status, then the
                        // scope notice through sendMessage.
                        sendTextMsg(message, strSendUserAvatar, "", DateUtils.getCurrentTime(System.currentTimeMillis()), MsgSendStatus.FAILED, "",
                                null, "", "", "");
                        sendMessage();
                    }
                    mEtContent.setText("");
                    connectCount = 0;
                } else {
                    // Without a service the counter grows again, so an offline tap with no service
                    // adds 2. Example: the first such tap gives 1 then 2, with two wait toasts;
                    // the second gives 3 then 4, and its last toast is the network-error one.
                    connectCount += 1;
                    if (connectCount > 3) {
                        ToastUtils.showShort("网络连接异常，请检查网络");
                    } else {
                        ToastUtils.showShort("连接已断开，请稍等再次发送");
                    }
                    // Restarts and binds the service when either the shared service or its client
                    // is missing. The text stays in the input for another try.
                    if ((MainProgramActivity.jWebSClientService == null) || (MainProgramActivity.client == null)) {
                        startJWebSClientService();
                        bindService();
                    }
                }
                break;
            case R.id.img_message_close://关闭回复消息
                strLongClickMsgId = "";
                relativeLayout.setVisibility(View.GONE);
                break;
            case R.id.rlApplet:
                // Acts on qst_xcx_status from getActXcxInfo: "1" and "2" call different JumpUtil
                // screens, and any other value, including null before the reply, does nothing.
                if ("1".equals(qst_xcx_status)) {
                    JumpUtil.jumpKTXCC(ChatActivity.this);
                } else if ("2".equals(qst_xcx_status)) {
                    JumpUtil.jumCreateXCX(ChatActivity.this, "", "3");
                }
                break;
            case R.id.rlCamera:
                // Without camera permissions a dialog explains the need. The first time, its
                // button records that it asked and requests permissions with code 103; after that
                // it opens the app settings screen.
                boolean status = PermissionUtils.checkPermissionsGroup(this, mPermissionCameraList);
                if (!status) {
                    PermissionDialog mDialog = new PermissionDialog(this, 1);
                    mDialog.show(getSupportFragmentManager(), mDialog.getClass().getName());
                    mDialog.setOnListener(new PermissionDialog.OnListener() {
                        @Override
                        public void onClickListener() {
                            if (!TuoYuCache.getCameraPermission(ChatActivity.this)) {
                                //保存是够申请过的状态
                                TuoYuCache.saveCameraPermission(ChatActivity.this, true);
                                PermissionUtils.requestPermissions(ChatActivity.this, mPermissionCameraList, 103);
                            } else {
                                //打开应用设置界面
                                PermissionUtils.getAppDetailSettingIntent(ChatActivity.this);
                            }
                            mDialog.dismiss();
                        }
                    });
                } else {
                    // strClickType and currentIndex are set before opening, so
                    // analyticalSelectResults knows the type and starts at the first file.
                    strClickType = "camera";
                    currentIndex = 0;
                    PictureSelector.create(this)
                            .openCamera(SelectMimeType.ofImage())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    analyticalSelectResults(result, strClickType);
                                }

                                @Override
                                public void onCancel() {
                                    Log.i(TAG, "PictureSelector camera Cancel");
                                }
                            });
                }
                break;
            case R.id.rlLocation://作品
                // Each tap creates a new dialog, and sendShareMsgVideo dismisses the one stored
                // here.
                mImSendVideoDialog = new ImSendVideoListDialog();
                Bundle bundle = new Bundle();
                bundle.putString("mChatUserKey", strReceiveUserKey);
                mImSendVideoDialog.setArguments(bundle);
                mImSendVideoDialog.show(getSupportFragmentManager(), mImSendVideoDialog.getClass().getName());
                break;
            case R.id.rlPhoto:
                // Photo and video share the album permission flag, so asking once from either
                // entry sends the other straight to settings next time; the request codes are 101
                // for photo and 102 for video.
                boolean photoStatus = PermissionUtils.checkPermissionsGroup(this, mPermissionAlbumList);
                if (!photoStatus) {
                    PermissionDialog mDialog = new PermissionDialog(this, 0);
                    mDialog.show(getSupportFragmentManager(), mDialog.getClass().getName());
                    mDialog.setOnListener(new PermissionDialog.OnListener() {
                        @Override
                        public void onClickListener() {
                            if (!TuoYuCache.getAlbumPermission(ChatActivity.this)) {
                                //保存是否申请过的状态
                                TuoYuCache.saveAlbumPermission(ChatActivity.this, true);
                                PermissionUtils.requestPermissions(ChatActivity.this, mPermissionAlbumList, 101);
                            } else {
                                PermissionUtils.getAppDetailSettingIntent(ChatActivity.this);//打开应用设置界面
                            }
                            mDialog.dismiss();
                        }
                    });
                } else {
                    strClickType = "photo";
                    currentIndex = 0;
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectorUIStyle(selectorStyle)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    analyticalSelectResults(result, strClickType);
                                }

                                @Override
                                public void onCancel() {
                                    Log.i(TAG, "PictureSelector image Cancel");
                                }
                            });
                }
                break;
            case R.id.rlVideo:
                boolean videoStatus = PermissionUtils.checkPermissionsGroup(this, mPermissionAlbumList);
                if (!videoStatus) {
                    PermissionDialog mDialog = new PermissionDialog(this, 0);
                    mDialog.show(getSupportFragmentManager(), mDialog.getClass().getName());
                    mDialog.setOnListener(new PermissionDialog.OnListener() {
                        @Override
                        public void onClickListener() {
                            if (!TuoYuCache.getAlbumPermission(ChatActivity.this)) {
                                //保存是否申请过的状态
                                TuoYuCache.saveAlbumPermission(ChatActivity.this, true);
                                PermissionUtils.requestPermissions(ChatActivity.this, mPermissionAlbumList, 102);
                            } else {
                                PermissionUtils.getAppDetailSettingIntent(ChatActivity.this);//打开应用设置界面
                            }
                            mDialog.dismiss();
                        }
                    });
                } else {
                    strClickType = "video";
                    currentIndex = 0;
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofVideo())
                            .setSelectorUIStyle(selectorStyle)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    analyticalSelectResults(result, strClickType);
                                }

                                @Override
                                public void onCancel() {
                                    Log.i(TAG, "PictureSelector video Cancel");
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    /**
     * All the wrappers from here to the solitaire pair work the same way: build a Message through
     * ImSendReceiveDataUtil with the adapter and the given fields, then hand it to updateMsg for
     * scrolling and status. Several pass fixed trailing arguments, "1", 0 or blanks, that callers
     * cannot change.
     */
    private void sendDeleteBackMsg(String message, String avatar, String msgId, String msgTime, String currentTime,
                                   MsgSendStatus sentStatus) {
        Message newMessage = ImSendReceiveDataUtil.sendDeleteBackMsg(mAdapter, message, avatar, msgId, msgTime,
                currentTime, sentStatus);
        updateMsg(newMessage);
    }

    private void receiveDeleteBackMsg(String message, String avatar, String msgId, String msgTime, String currentTime) {
        Message newMessage = ImSendReceiveDataUtil.receiveDeleteBackMsg(mAdapter, message, avatar, msgId, msgTime,
                currentTime);
        updateMsg(newMessage);
    }

    private void sendSingleMsg(String message, String avatar, String msgId, String msgTime, String currentTime,
                               MsgSendStatus sentStatus) {
        Message newMessage = ImSendReceiveDataUtil.sendSingleMsg(mAdapter, message, avatar, msgId, msgTime, currentTime,
                sentStatus);
        updateMsg(newMessage);
    }

    private void receiveSingleMsg(String message, String avatar, String msgId, String msgTime, String currentTime) {
        Message newMessage = ImSendReceiveDataUtil.receiveSingleMsg(mAdapter, message, avatar, msgId, msgTime,
                currentTime);
        updateMsg(newMessage);
    }

    private void sendTextMsg(String message, String avatar, String msgId, String msgTime, MsgSendStatus sentStatus,
                             String refMsgId, Object refMsgData, String refMsgType, String refMsgContentType,
                             String refMsgContentNickName) {
        Message newMessage = ImSendReceiveDataUtil.sendTextMsg(mAdapter, message, avatar, msgId, msgTime, sentStatus,
                refMsgId, refMsgData, refMsgType, refMsgContentType, refMsgContentNickName, "1", 0);
        updateMsg(newMessage);
    }

    private void receiveTextMsg(String message, String avatar, String msgId, String msgTime, String refMsgId,
                                Object refMsgData, String refMsgType, String refMsgContentType, String refMsgContentNickName) {
        Message newMessage = ImSendReceiveDataUtil.receiveTextMsg(mAdapter, message, avatar, msgId, msgTime, refMsgId,
                refMsgData, refMsgType, refMsgContentType, refMsgContentNickName, "", "", "", "", "1", 0, "", null);
        updateMsg(newMessage);
    }

    private void sendWorksMessage(String type, String custom, String msgId, String thumb, String url, String id,
                                  String title, String userKey, String userNickName, String roomNo, MsgSendStatus sentStatus, String circleRoomNo) {
        Message newMessage = ImSendReceiveDataUtil.sendWorksMessage(mAdapter, type, custom, msgId, thumb, url, id, title,
                userKey, userNickName, roomNo, sentStatus, "1", 0, circleRoomNo, "");
        updateMsg(newMessage);
    }

    private void receiveWorksMessage(String type, String custom, String msgId, String thumb, String url, String title, String id,
                                     String userKey, String userNickName, String roomNo, String circleRoomNo) {
        Message newMessage = ImSendReceiveDataUtil.receiveWorksMessage(mAdapter, type, custom, msgId, thumb, url, title, id, userKey,
                userNickName, "", "", "", "", roomNo, "1", 0, circleRoomNo, "");
        updateMsg(newMessage);
    }

    private void sendImageMessage(IMReceiveImageModel mIMReceiveImageModel, String url, String nickName, String msgId, String userKey, String receIverKey) {
        Message newMessage = ImSendReceiveDataUtil.sendImageMessage(mAdapter, mIMReceiveImageModel, url, nickName, msgId, userKey,
                receIverKey, "1", 0);
        updateMsg(newMessage);
    }

    private void receiveImageMessage(IMReceiveImageModel mIMReceiveImageModel, String url, String nickName, String msgId, String userKey, String receIverKey) {
        Message newMessage = ImSendReceiveDataUtil.receiveImageMessage(mAdapter, mIMReceiveImageModel, url, nickName, msgId, userKey,
                receIverKey, "", "", "", "1", 0);
        updateMsg(newMessage);
    }

    private void sendVideoMessage(IMReceiveVideoModel mIMReceiveVideoModel, String url, String nickName, String msgId, String userKey, String receIverKey) {
        Message newMessage = ImSendReceiveDataUtil.sendVideoMessage(mAdapter, mIMReceiveVideoModel, url, nickName, msgId, userKey,
                receIverKey, "1", 0);
        updateMsg(newMessage);
    }

    private void receiveVideoMessage(IMReceiveVideoModel mIMReceiveVideoModel, String url, String nickName, String msgId, String userKey, String receIverKey) {
        Message newMessage = ImSendReceiveDataUtil.receiveVideoMessage(mAdapter, mIMReceiveVideoModel, url, nickName, msgId, userKey,
                receIverKey, "", "", "", "1", 0);
        updateMsg(newMessage);
    }

    private void sendAudioMessage(String url, String time, String nickName, String msgId, String userKey, String receIverKey) {
        Message newMessage = ImSendReceiveDataUtil.sendAudioMessage(mAdapter, url, time, nickName, msgId, userKey,
                receIverKey, "1", 0);
        updateMsg(newMessage);
    }

    private void receiveAudioMessage(String url, String time, String nickName, String msgId, String userKey, String receIverKey) {
        Message newMessage = ImSendReceiveDataUtil.receiveAudioMessage(mAdapter, url, time, nickName, msgId, userKey,
                receIverKey, "", "", "", "1", 0);
        updateMsg(newMessage);
    }

    private void sendMergeMessage(IMReceiveMergeModel mIMReceiveMergeModel) {
        Message newMessage = ImSendReceiveDataUtil.sendMergeMessage(mAdapter, mIMReceiveMergeModel, 0, "1");
        updateMsg(newMessage);
    }

    private void receiveMergeMessage(IMReceiveMergeModel mIMReceiveMergeModel) {
        Message newMessage = ImSendReceiveDataUtil.receiveMergeMessage(mAdapter, mIMReceiveMergeModel, 0, "1");
        updateMsg(newMessage);
    }

    private void sendSolitaireMessage(IMReceiveSolitaireModel mIMReceiveSolitaireModel) {
        // The solitaire wrappers pass "2" where the merge wrappers pass "1" as the last argument.
        Message newMessage = ImSendReceiveDataUtil.sendSolitaireMessage(mAdapter, mIMReceiveSolitaireModel, 0, "2");
        updateMsg(newMessage);
    }

    private void receiveSolitaireMessage(IMReceiveSolitaireModel mIMReceiveSolitaireModel) {
        Message newMessage = ImSendReceiveDataUtil.receiveSolitaireMessage(mAdapter, mIMReceiveSolitaireModel, 0, "2");
        updateMsg(newMessage);
    }

    /**
     * Sends strScopeMsg to the peer as a single-text message. It runs after each send the scope
     * rule rejects and is dropped when the shared service is null.
     */
    private void sendMessage() {
        String strSendJsonText = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage", ImSendBodyUtil.getInputParaSingleText(strReceiveUserKey, roomNo, strScopeMsg, ""));
        LogUtils.i("strSendJsonSingleText====:" + strSendJsonText);
        if (MainProgramActivity.jWebSClientService != null) {
            MainProgramActivity.jWebSClientService.sendMsg(strSendJsonText);
        }
    }

    /**
     * Sends a recall of strMsgId as our USER_KEY and returns whether it reached the shared
     * service. The recall menu removes the bubble only when this returns true.
     */
    private boolean sendDeleteBackMessage(String strMsgId, String strType, String strMsg) {
        String strSendJsonText = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                ImSendBodyUtil.getInputParaBackDelete(strReceiveUserKey, roomNo, strMsgId, strType, strMsg, IMBaseUtil.getInstance().USER_KEY));
        LogUtils.i("strSendJsonDeleteBackText====:" + strSendJsonText);
        if (MainProgramActivity.jWebSClientService != null) {
            MainProgramActivity.jWebSClientService.sendMsg(strSendJsonText);
            return true;
        }
        return false;
    }

    /**
     * 更新消息的发送状态
     */
    private void updateMsg(final Message mMessgae) {
        // Scrolls to the end only if the user was at the bottom. 100 ms later it recomputes the
        // message's status by the scope rule, whatever status the caller passed, and then notifies
        // only adapter position 0.
        if (isBottom) {
            mRvChat.scrollToPosition(mAdapter.getItemCount() - 1);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Same three-way rule as the send paths. For example, a failed share card built as
                // FAILED stays FAILED, and a received message under "-1" is marked SENT while
                // is_can_send is still true.
                if ("0".equals(isScopeStatus)) {
                    mMessgae.setSentStatus(MsgSendStatus.SENT);
                } else if ("-1".equals(isScopeStatus) && is_can_send) {
                    mMessgae.setSentStatus(MsgSendStatus.SENT);
                } else {
                    mMessgae.setSentStatus(MsgSendStatus.FAILED);
                }
                mAdapter.notifyItemChanged(0);
            }
        }, 100L);
    }

    /**
     * 选择器返回结果
     *
     * @param result
     */
    @Override
    public void onSelectFinish(PictureCommonFragment.SelectorResult result) {
        // Used when the picker returns through the activity bridge instead of a listener.
        // RESULT_OK results join the same upload chain as the callback path.
        if (result == null) {
            return;
        }
        if (result.mResultCode == RESULT_OK) {
            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.mResultData);
            analyticalSelectResults(selectList, strClickType);
        } else if (result.mResultCode == RESULT_CANCELED) {
            Log.i(TAG, "onSelectFinish PictureSelector Cancel");
        }
    }

    /**
     * 上传结果oss
     *
     * @param result
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result, String strType) {
        // Uploads result[currentIndex] as an image or a video. Once currentIndex reaches the
        // result size nothing more happens. Any other strType, such as the initial "0", adds a
        // local invalid-message text bubble instead.
        if (strType.equals("photo") ||
                strType.equals("camera")) {
            if (currentIndex < result.size()) {
                ossUpLoad(result, "image", result.get(currentIndex).getRealPath(), "");
            }
        } else if (strType.equals("video")) {
            if (currentIndex < result.size()) {
                ossUpLoad(result, "video", result.get(currentIndex).getRealPath(), "");
            }
        } else {
            sendTextMsg("无效的消息", "", "", "", MsgSendStatus.SENT, "", null, "", "", "");
        }
    }

    /**
     * 上传结果oss
     *
     * @param result
     */
    private void ossUpLoad(ArrayList<LocalMedia> result, String pathStr, String imagePath, String duration) {
        // Uploads one file. On success, after 100 ms, currentIndex advances and the URL is sent as
        // an image, video or audio message under the scope rule. Only the status "0" image and
        // video branches call analyticalSelectResults again: with three photos and status "0" all
        // three go out in order, while under "-1" or a rejected scope only the first is handled.
        new OssUpLoadUitll(new OssUpLoadUitll.ImageInfoClick() {
            @Override
            public void imageUpSuccess(String imageUrl) {
                LogUtils.i("oss_upload_url==:" + imageUrl);
                new Handler().postDelayed(() -> {
                    LogUtils.i("oss_upload_url_post_delayed==:" + imageUrl);
                    // Advancing before sending means the next recursive call picks the following
                    // file.
                    currentIndex++;
                    if ("image".equals(pathStr)) {
                        if ("0".equals(isScopeStatus)) {
                            String strSendJsonImage = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage", ImSendBodyUtil.getInputParaImage(strReceiveUserKey, roomNo, imageUrl, imageUrl));
                            LogUtils.i("strSendJsonImage====:" + strSendJsonImage);
                            if (MainProgramActivity.jWebSClientService != null) {
                                MainProgramActivity.jWebSClientService.sendMsg(strSendJsonImage);
                            }
                            analyticalSelectResults(result, strClickType);
                        } else if ("-1".equals(isScopeStatus) && is_can_send) {
                            String strSendJsonImage = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage", ImSendBodyUtil.getInputParaImage(strReceiveUserKey, roomNo, imageUrl, imageUrl));
                            LogUtils.i("strSendJsonImage====:" + strSendJsonImage);
                            if (MainProgramActivity.jWebSClientService != null) {
                                MainProgramActivity.jWebSClientService.sendMsg(strSendJsonImage);
                            }
                        } else {
                            // Rejected scope: a local image bubble built from an empty model, then
                            // the scope notice.
                            sendImageMessage(new IMReceiveImageModel(), imageUrl, "", "", strSendUserAvatar, IMBaseUtil.getInstance().USER_KEY);
                            sendMessage();
                        }
                    } else if ("video".equals(pathStr)) {
                        if ("0".equals(isScopeStatus)) {
                            String strSendJsonVideo = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage", ImSendBodyUtil.getInputParaVideo(strReceiveUserKey, roomNo, imageUrl, "", duration));
                            LogUtils.i("strSendJsonVideo====:" + strSendJsonVideo);
                            if (MainProgramActivity.jWebSClientService != null) {
                                MainProgramActivity.jWebSClientService.sendMsg(strSendJsonVideo);
                            }
                            analyticalSelectResults(result, strClickType);
                        } else if ("-1".equals(isScopeStatus) && is_can_send) {
                            String strSendJsonVideo = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage", ImSendBodyUtil.getInputParaVideo(strReceiveUserKey, roomNo, imageUrl, "", duration));
                            LogUtils.i("strSendJsonVideo====:" + strSendJsonVideo);
                            if (MainProgramActivity.jWebSClientService != null) {
                                MainProgramActivity.jWebSClientService.sendMsg(strSendJsonVideo);
                            }
                        } else {
                            sendVideoMessage(new IMReceiveVideoModel(), imageUrl, "", "", strSendUserAvatar, IMBaseUtil.getInstance().USER_KEY);
                            sendMessage();
                        }
                    } else if ("audio".equals(pathStr)) {
                        if ("0".equals(isScopeStatus)) {
                            String strSendJsonAudio = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage", ImSendBodyUtil.getInputParaAudio(strReceiveUserKey, roomNo, imageUrl, duration));
                            LogUtils.i("strSendJsonAudio====:" + strSendJsonAudio);
                            if (MainProgramActivity.jWebSClientService != null) {
                                MainProgramActivity.jWebSClientService.sendMsg(strSendJsonAudio);
                            }
                        } else if ("-1".equals(isScopeStatus) && is_can_send) {
                            String strSendJsonAudio = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage", ImSendBodyUtil.getInputParaAudio(strReceiveUserKey, roomNo, imageUrl, duration));
                            LogUtils.i("strSendJsonAudio====:" + strSendJsonAudio);
                            if (MainProgramActivity.jWebSClientService != null) {
                                MainProgramActivity.jWebSClientService.sendMsg(strSendJsonAudio);
                            }
                        } else {
                            sendAudioMessage(imageUrl, duration, "", "", strSendUserAvatar, IMBaseUtil.getInstance().USER_KEY);
                            sendMessage();
                        }
                    }
                }, 100);
            }

            @Override
            public void imageUpFailure() {
                // A failed upload is skipped: the index moves on and the chain tries the next
                // file.
                currentIndex++;
                analyticalSelectResults(result, strClickType);
            }
        }).apiOssInfoData(this, true, pathStr, "", imagePath);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume with a known room reports "1" for it through jgUserPush and reloads the
        // newest page, replacing the list. On first start this runs when the intent carried a
        // room, alongside the load that initMessage triggers.
        if (!TextUtils.isEmpty(roomNo)) {
            HttpUtil.jgUserPush(this, roomNo, "1", null);
            getUserMessageList(IMBaseUtil.getInstance().USER_KEY, "", "", "", "", roomNo);
        }
        // Refreshed on every resume, so the applet entry uses a recent status.
        getActXcxInfo();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to a stopped screen marks the room read again; onRestart is not called on
        // first creation.
        getAllReadMessage(IMBaseUtil.getInstance().USER_KEY, roomNo, LocalConfig.getInstance().getConfig("is_im_client_id"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports "0" and stops any playing audio and its animation. ivAudio stays set, so the
        // next tap on an audio item only resets the icon.
        HttpUtil.jgUserPush(this, roomNo, "0", null);
        if (MediaManager.isStart()) {
            MediaManager.stop();
            MediaManager.release();
            if (drawable != null) {
                drawable.stop();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases what onCreate took: the presenter, media playback and its animation, the
        // AppManager entry, the broadcast receiver and the EventBus registration.
        super.onDestroy();
        if (mPreSenter != null) {
            mPreSenter.detachView();
        }
        if (MediaManager.isStart()) {
            MediaManager.stop();
            MediaManager.release();
            if (drawable != null) {
                drawable.stop();
            }
        }
        AppManager.getAppManager().removeActivity(this);
        unregisterReceiver(chatMessageReceiver);
        EventBusManager.getInstance().unRegisterEvent(this);
    }

    @Override
    protected void onStart() {
        // The watchdog exists by now because onCreate always runs before onStart.
        super.onStart();
        if (mNetWatchDog != null) {
            mNetWatchDog.startWatch();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Resets the offline counter, stops and releases media, clears MediaManager.mPlayer and
        // stops the watchdog, so no network callbacks arrive while hidden.
        connectCount = 0;
        if (MediaManager.isStart()) {
            MediaManager.stop();
            MediaManager.release();
            MediaManager.mPlayer = null;
        }
        if (mNetWatchDog != null) {
            mNetWatchDog.stopWatch();
        }
    }

    @Override
    public void apiIMtoUserId(String mJson) {
        // Presenter callback after apiIMtoUserId resolves a key; the value it returns opens
        // UserHomeActivity.
        UserHomeActivity.start(ChatActivity.this, mJson, "");
    }

    /**
     * Presenter errors are ignored here, as is onErrorThrowable below.
     */
    @Override
    public void onErrorCode(BaseModel model) {
    }

    @Override
    public void onErrorThrowable() {
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(EventInfEntity mEntity) {
        // Applet result from the "3" flow, sent as a coupon applet message. mEntity.xcx_path goes
        // into the applet path argument. Repeats within 100 ms are dropped; the timestamp moves
        // only when one is sent.
        if (mEntity.id == R.id.xcx_callback && "3".equals(mEntity.from)) {
            String xcx_id = mEntity.xcx_id;
            String coupons_title = mEntity.name;
            String applet_path = mEntity.xcx_path;
            String image_url = mEntity.obj;
            String strSendJsonApplet = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage", ImSendBodyUtil.getInputParaCouponsApplet(strReceiveUserKey, roomNo, xcx_id, coupons_title, image_url, applet_path, ""));
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastExecutionTimeApplet > 100L) {
                LogUtils.i("strSendJsonApplet====:" + strSendJsonApplet);
                if (MainProgramActivity.jWebSClientService != null) {
                    MainProgramActivity.jWebSClientService.sendMsg(strSendJsonApplet);
                }
                lastExecutionTimeApplet = currentTime;
            }
        } else if (mEntity.id == R.id.forward_succes_callback) {
            // A finished forward leaves multi-select exactly as the cancel button does.
            is_multiple = 0;
            selectCheckList.clear();
            relayCheckList.clear();
            commonToolbarCancelMore.setVisibility(View.GONE);
            commonToolbarRight.setVisibility(View.VISIBLE);
            llBottomRelay.setVisibility(View.GONE);
            llCircleSend.setVisibility(View.VISIBLE);
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).isCheck = 0;
            }
            mAdapter.setIsMultiple(0);
        }
    }

    /**
     * Parses each broadcast's message extra as BaseModel, then its content as IMReceiveBaseModel,
     * to read the type and the room.
     */
    private class ChatMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            Log.e("JWebSocketClientService", "收到的消息Activity：" + message);
            BaseModel mImBaseModel = new Gson().fromJson(message, BaseModel.class);
            IMReceiveBaseModel mIMReceiveBaseModel = new Gson().fromJson(StringUtils.Object2String(mImBaseModel.content), IMReceiveBaseModel.class);
            // connect messages are parsed, but their ids go only into locals, so no state changes.
            if (mIMReceiveBaseModel.getMsgType().contains("connect")) {
                IMConnectModel mIMConnectModel = new Gson().fromJson(StringUtils.Object2String(mImBaseModel.content), IMConnectModel.class);
                String userId = mIMConnectModel.getUserId();
                String clientId = mIMConnectModel.getClientId();
                String userKey = mIMConnectModel.getUserKey();
            } else {
                LogUtils.i("=-==-=-sasa==;;" + roomNo + "====:" + mIMReceiveBaseModel.getRoomNo());
                // Only messages for the current roomNo reach imReceiverMessage; others are
                // dropped. Live messages therefore show only once roomNo holds the same room the
                // server uses.
                if (roomNo.equals(mIMReceiveBaseModel.getRoomNo())) {
                    imReceiverMessage(mIMReceiveBaseModel, mImBaseModel);
                }
            }
        }
    }
}
