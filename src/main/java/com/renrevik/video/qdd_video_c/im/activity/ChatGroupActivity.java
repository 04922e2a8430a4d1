/*
 * Runs the chat screen of one circle. onCreate reads the room number and receiver key from the
 * intent, binds and wires the views, registers a broadcast receiver, and requests the initial
 * session and the circle's details. Every outgoing text, file, card, read receipt and recall goes
 * through send() to the shared socket service, and nothing is drawn locally; the receiver hands
 * each message of this room to imReceiverMessage, which builds the row, and onMessageAdded then
 * scrolls to it or counts it. Multi-select, reply, mention and unread-button state sit in fields
 * these paths share.
 */
package com.renrevik.video.qdd_video_c.im.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.aliyun.ugsv.common.utils.PermissionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallalor.mclibrary.app.AppManager;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ImMessageModel;
import com.dallalor.mclibrary.bean.ImUserMessageList;
import com.dallalor.mclibrary.bean.circle.CircleInfoModel;
import com.dallalor.mclibrary.bean.circle.CircleUserModel;
import com.dallalor.mclibrary.bean.circle.MessageReadSizeModel;
import com.dallalor.mclibrary.bean.circle.MessageReadModel;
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
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.renrevik.video.qdd_video_c.App;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBigPicTureAcativity;
import com.renrevik.video.qdd_video_c.databinding.ImDialogIsReadBinding;
import com.renrevik.video.qdd_video_c.dialog.PermissionDialog;
import com.renrevik.video.qdd_video_c.dialog.circle.CircleUserListDialog;
import com.renrevik.video.qdd_video_c.dialog.share.ShareImFriendDialog;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.im.RoadshowVideo.RoadEndActivity;
import com.renrevik.video.qdd_video_c.im.RoadshowVideo.RoadVideoActivity;
import com.renrevik.video.qdd_video_c.im.RoadshowVideo.RoadshowListActivity;
import com.renrevik.video.qdd_video_c.im.adapter.ChatAdapter;
import com.renrevik.video.qdd_video_c.im.adapter.ChatBtnListAdapter;
import com.renrevik.video.qdd_video_c.im.bean.AudioMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.CardMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.FormatRangBean;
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
import com.renrevik.video.qdd_video_c.im.bean.SolitaireMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.TextMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.VideoMsgBody;
import com.renrevik.video.qdd_video_c.im.dialog.share.ImSendVideoListDialog;
import com.renrevik.video.qdd_video_c.im.fragment.MessageReadPersonListFragment;
import com.renrevik.video.qdd_video_c.im.util.AitEditText;
import com.renrevik.video.qdd_video_c.im.util.ChatUiHelper;
import com.renrevik.video.qdd_video_c.im.util.GlideEngine;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;
import com.renrevik.video.qdd_video_c.im.util.ImMessageDataUtil;
import com.renrevik.video.qdd_video_c.im.util.ImSendBodyUtil;
import com.renrevik.video.qdd_video_c.im.util.ImSendReceiveDataUtil;
import com.renrevik.video.qdd_video_c.im.util.OssUpLoadUitll;
import com.renrevik.video.qdd_video_c.im.widget.MediaManager;
import com.renrevik.video.qdd_video_c.im.widget.RecordButton;
import com.renrevik.video.qdd_video_c.im.widget.StateButton;
import com.renrevik.video.qdd_video_c.interfacecallback.ImShareSendMsgListener;
import com.renrevik.video.qdd_video_c.presenter.MessageReadListPresenter;
import com.renrevik.video.qdd_video_c.utils.DateUtils;
import com.renrevik.video.qdd_video_c.utils.HttpUtil;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Group (circle) chat. Views are bound by ChatGroupActivity$$ViewBinder. Like ChatActivity, sent
 * messages appear when the server echoes them back over the socket (broadcast by
 * JWebSocketClientService), and only broadcasts of this room are handled. On top of the private
 * chat it has @-mentions of members, read counts per message, the circle's buttons (script
 * library, road shows, mall, works), solitaire messages, the circle's road show banner and the
 * muted state.
 */
public class ChatGroupActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, ImShareSendMsgListener {

    private static final String TAG = "ChatGroupActivity";
    /**
     * Group rows carry group type "2"; ChatAdapter then shows read counts instead of read/unread.
     */
    private static final String GROUP_TYPE = "2";

    /**
     * Package-private so the generated binder can assign them; every one of these views is null
     * until ButterKnife.bind runs in onCreate, so nothing may touch them before that call.
     */
    LinearLayout ll_view;
    RelativeLayout commonToolbarBack;
    ImageView commonToolbarHead;
    ImageView commonToolbarRight;
    TextView commonToolbarTitle;
    TextView commonToolbarPerson;
    View commonToolbarCancelMore;
    LinearLayout mLlContent;
    LinearLayout llBottomRelay;
    TextView tvRelayMerge;
    TextView tvRelayItemized;
    TextView tvRelayDelete;
    LinearLayout rlChatRoadShow;
    View rlChatCircleMall;
    View rlChatCircleVideo;
    View rlChatCircleRoadApplet;
    View rlChatCircleRoadVideo;
    View rlChatCircleScript;
    View chatLayoutRoad;
    RelativeLayout chatLayoutContentVideoRoad;
    ImageView bivPicVideoRoad;
    ImageView ivPlay;
    ImageView ivRoadClose;
    LinearLayout llRoadVideoBottomStatus;
    TextView tvChatRoadVideoStatus;
    LinearLayout llRoadVideoBottomNotice;
    TextView tvChatRoadNotice;
    TextView tvChatRoadSubscribe;
    RecyclerView mRvChat;
    LinearLayout llCircleSend;
    LinearLayout llCircleNoSend;
    TextView txtNoSendContent;
    /**
     * Besides the text, this field keeps the mention ranges added through the member picker;
     * onViewClicked reads them with getAtRanges to build the at-user list of a text message.
     */
    AitEditText mEtContent;
    RelativeLayout mRlBottomLayout;
    ImageView mIvAdd;
    ImageView mIvEmo;
    RecyclerView rv_chat_add_btn;
    StateButton mBtnSend;
    ImageView mIvAudio;
    RecordButton mBtnAudio;
    LinearLayout mLlEmotion;
    LinearLayout mLlAdd;
    SwipeRefreshLayout mSwipeRefresh;
    /**
     * The reply bar: it is shown with a preview when a message is chosen for reply, and hidden
     * again once the text is written to the socket or its close icon is tapped.
     */
    View relativeLayout;
    TextView txtMessageContent;
    /**
     * Shown when an incoming text mentions us; tapping it scrolls to atMePosition. btUnreadMsgNum
     * below instead counts arrivals while the list was scrolled up.
     */
    View btOne;
    TextView tvOneMsg;
    View btTwo;
    TextView tvTwoMsg;
    View btThree;
    TextView tvThreeMsg;
    View btUnreadMsgNum;
    TextView tvUnreadMsgNum;
    NestedScrollView nestedScroll;

    /**
     * Taken from the intent; it goes into every outgoing message body, the works dialog and the
     * script library screen.
     */
    private String strReceiveUserKey = "";
    /**
     * Starts as the intent's room number and is replaced by the initMessage answer. The broadcast
     * receiver drops any message whose room differs from this value, and most requests here send
     * it.
     */
    private String roomNo = "";
    private String avatarUr = "";
    private String showName = "";
    /**
     * Our own avatar and nickname as returned by initMessage; they seed new solitaire screens, and
     * the nickname also travels in the forward model.
     */
    private String strSendUserAvatar = "";
    private String strSendUserName = "";
    /**
     * Id of the message being replied to; goes out with the next text and is then cleared.
     */
    private String strLongClickMsgId = "";
    /**
     * The circle's member count, from getCircleInfo; a new message of ours starts unread by all
     * the others.
     */
    private int memberNum = 0;
    /**
     * Our role in the circle, from getCircleInfo, passed to the member picker and the mall; it
     * stays empty until that request answers.
     */
    private String roleType = "";
    /**
     * Venue of the circle's road show, from getCircleInfo; a blank value hides the banner and
     * makes a banner tap do nothing.
     */
    private String venueId = "";
    /**
     * Which picker was opened last, so the asynchronous upload chain knows whether the picked
     * files go out as video or image messages.
     */
    private String strClickType = "";
    /**
     * Index of the next picked file to upload; it is reset to 0 for each pick and advanced by
     * ossUpLoad on success and on failure alike.
     */
    private int currentIndex = 0;
    /**
     * True at start so the first rows scroll into view; afterwards only the scroll listener
     * changes it.
     */
    private boolean isBottom = true;
    /**
     * Messages that arrived while the list was not at the bottom.
     */
    private int unreadNum = 0;
    /**
     * Position of the last message that mentioned us, or -1.
     */
    private int atMePosition = -1;
    /**
     * Row that the last recall removed; the echo of our recall inserts its notice there, clamped
     * to the list size.
     */
    private int callBackPosition;
    /**
     * 0 for normal use and 1 while multi-select is on; in mode 1, taps and long presses toggle
     * rows instead of acting on them.
     */
    int is_multiple = 0;
    /**
     * Message ids of the checked rows, in the order they were checked; exitMultiple clears it.
     */
    List<String> selectCheckList = new ArrayList<>();
    private ChatAdapter mAdapter;
    private ChatBtnListAdapter mBtnListAdapter;
    private ImSendVideoListDialog mImSendVideoDialog;
    private CommonPopupWindow popMenuView;
    private ChatMessageReceiver chatMessageReceiver;
    private ImageView ivAudio;
    private AnimationDrawable drawable;
    /**
     * Rebuilt from the whole list each time a picture or video is opened, so the viewer can page
     * through every medium in the chat.
     */
    private final List<SendShareModel> mPicList = new ArrayList<>();
    /**
     * The camera needs storage and camera access; the album and video pickers need only the
     * storage pair below.
     */
    String[] mPermissionCameraList = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    String[] mPermissionAlbumList = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first so the forward-success event can close multi-select; onDestroy
        // unregisters it.
        EventBusManager.getInstance().registerEvent(this);
        AppManager.getAppManager().addActivity(this);
        setContentView(R.layout.chat_activity_chat_group);
        // Missing extras leave the empty-string defaults, so roomNo is never null when compared;
        // the avatar and name below may still be null.
        if (getIntent().getStringExtra("receive_user_key") != null) {
            strReceiveUserKey = getIntent().getStringExtra("receive_user_key");
        }
        if (getIntent().getStringExtra("room_no") != null) {
            roomNo = getIntent().getStringExtra("room_no");
        }
        avatarUr = getIntent().getStringExtra("avatar_ur");
        showName = getIntent().getStringExtra("show_name");
        // Must follow setContentView and come before initContent, which uses the bound views
        // straight away.
        ButterKnife.bind(this);
        initContent();
        initListener();
        doRegisterReceiver();
        // Both requests start at once, so getCircleInfo uses the intent's room number, while the
        // history, the read mark and the button list wait for the initMessage answer.
        getInitIMMessage();
        getCircleInfo();
    }

    private void initContent() {
        LoadImageApi.getInstance().setCirclePicture(this, commonToolbarHead, avatarUr, R.drawable.erro_head);
        commonToolbarTitle.setText(showName);
        mAdapter = new ChatAdapter(this, roomNo, new ArrayList<>());
        mRvChat.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) mRvChat.getItemAnimator()).setSupportsChangeAnimations(false);
        mRvChat.setLayoutManager(new LinearLayoutManager(this));
        mRvChat.setAdapter(mAdapter);
        mSwipeRefresh.setOnRefreshListener(this);

        mBtnListAdapter = new ChatBtnListAdapter(new ArrayList<>());
        rv_chat_add_btn.setLayoutManager(new GridLayoutManager(this, 4));
        rv_chat_add_btn.setAdapter(mBtnListAdapter);
        // The panel's buttons are told apart only by the name the server sends, which onChatButton
        // matches.
        mBtnListAdapter.setOnItemChildClickListener((adapter, view, i) -> onChatButton(mBtnListAdapter.getData().get(i).getName()));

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
        // Touching the list folds away the emoji and add panels and the keyboard; returning false
        // leaves the event to the list, so scrolling and item clicks still work.
        mRvChat.setOnTouchListener((v, event) -> {
            mUiHelper.hideBottomLayout(false);
            mUiHelper.hideSoftInput();
            mEtContent.clearFocus();
            return false;
        });
        mRvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The list counts as at the bottom only when it cannot scroll further down and its
                // last row is fully visible; with no rows both sides are -1, so an empty list also
                // counts as at the bottom.
                isBottom = !recyclerView.canScrollVertically(1)
                        && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
                // Reaching the bottom by hand clears the new-message counter and hides its button.
                if (isBottom) {
                    unreadNum = 0;
                    btUnreadMsgNum.setVisibility(View.GONE);
                }
            }
        });
        // A finished recording is uploaded only if its file exists; it goes up with no picked
        // list, so no further files follow this voice message.
        mBtnAudio.setOnFinishedRecordListener((audioPath, time) -> {
            if (new File(audioPath).exists()) {
                ossUpLoad(null, "audio", audioPath, String.valueOf(time));
            }
        });
        // These listeners need mAdapter, so they are set only after it is created.
        setAdapterClickListener();
        setAdapterLongClickListener();
    }

    private void initListener() {
        commonToolbarBack.setOnClickListener(v -> finish());
        // The circle info screen opens from both the right icon and the member count.
        commonToolbarRight.setOnClickListener(v -> openCircleInfo());
        commonToolbarPerson.setOnClickListener(v -> openCircleInfo());
        commonToolbarCancelMore.setOnClickListener(v -> exitMultiple());
        btOne.setOnClickListener(v -> {
            btOne.setVisibility(View.GONE);
            // The saved position may no longer exist after rows are deleted, so it is
            // range-checked; it is cleared whether or not the scroll happens.
            if (atMePosition >= 0 && atMePosition < mAdapter.getItemCount()) {
                mRvChat.scrollToPosition(atMePosition);
            }
            atMePosition = -1;
        });
        btUnreadMsgNum.setOnClickListener(v -> {
            btUnreadMsgNum.setVisibility(View.GONE);
            unreadNum = 0;
            mRvChat.scrollToPosition(mAdapter.getItemCount() - 1);
        });
        rlChatCircleScript.setOnClickListener(v -> startActivity(new Intent(this, ScriptLibraryActivity.class)
                .putExtra("strType", "2").putExtra("strReceiveUserKey", strReceiveUserKey).putExtra("roomNo", roomNo)));
        // The road show bar and the road video entry both open the same list screen for this room.
        rlChatRoadShow.setOnClickListener(v -> startActivity(new Intent(this, RoadshowListActivity.class).putExtra("room_no", roomNo)));
        rlChatCircleRoadVideo.setOnClickListener(v -> startActivity(new Intent(this, RoadshowListActivity.class).putExtra("room_no", roomNo)));
        rlChatCircleVideo.setOnClickListener(v -> showWorksDialog());
        rlChatCircleMall.setOnClickListener(v -> JumpUtil.jumpCircleMall(roomNo, roleType, "0"));
        rlChatCircleRoadApplet.setOnClickListener(v -> JumpUtil.jumCreateXCX(this, roomNo, "3"));
        ivRoadClose.setOnClickListener(v -> chatLayoutRoad.setVisibility(View.GONE));
        // The banner does not reuse the status from getCircleInfo; each tap asks roadshowInfo
        // again and opens the player or the end page from the fresh answer.
        chatLayoutContentVideoRoad.setOnClickListener(v -> getRoadInfo(venueId));
        tvRelayMerge.setOnClickListener(v -> forward("2"));
        tvRelayItemized.setOnClickListener(v -> forward("1"));
        tvRelayDelete.setOnClickListener(v -> {
            if (selectCheckList.isEmpty()) {
                return;
            }
            // Copied first, because exitMultiple below clears selectCheckList, which the request
            // must still carry.
            List<String> msgIds = new ArrayList<>(selectCheckList);
            // Checked rows leave the list before the server answers, so deleteMessage gets
            // position -1 and removes nothing more when it succeeds.
            mAdapter.getData().removeIf(item -> item.isCheck == 1);
            mAdapter.notifyDataSetChanged();
            deleteMessage(-1, msgIds);
            exitMultiple();
        });
        // Typing "@" opens the member list; the picked member replaces it with a mention.
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a single typed '@' opens the picker: count 1 with before 0 means one
                // inserted character, so pasting "@Ann" (count 4) or deleting text never opens it.
                if (count == 1 && before == 0 && s.charAt(start) == '@') {
                    showMemberPicker();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void openCircleInfo() {
        startActivity(new Intent(this, CircleGroupInfoActivity.class)
                .putExtra(W_LibsConsts.USER_KEY, IMBaseUtil.getInstance().USER_KEY)
                .putExtra(W_LibsConsts.ROOM_NO, roomNo));
    }

    private void showMemberPicker() {
        CircleUserListDialog dialog = new CircleUserListDialog(this);
        Bundle bundle = new Bundle();
        bundle.putString("roomNo", roomNo);
        bundle.putString("userIdentity", roleType);
        dialog.setArguments(bundle);
        dialog.setOnDataCallBack(new CircleUserListDialog.onDataCallBack() {
            @Override
            public void onDataCallBack(CircleUserModel.ListBean mUserBean) {
                mEtContent.addAtUser(mUserBean.getUser_key(), mUserBean.getNickname(), true);
                dialog.dismiss();
            }

            @Override
            public void onCheckCallBack(List<CircleUserModel.ListBean> mUserList) {
                // For a multi-pick, only the first member is added with the flag true and every
                // later one with false, in the order the dialog returns them; a single pick always
                // uses true.
                boolean first = true;
                for (CircleUserModel.ListBean bean : mUserList) {
                    mEtContent.addAtUser(bean.getUser_key(), bean.getNickname(), first);
                    first = false;
                }
                dialog.dismiss();
            }

            @Override
            public void onCheckCallAll() {
                // Picking everyone adds a mention with the fixed key "all" instead of a member
                // key.
                mEtContent.addAtUser("all", "所有人", true);
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
    }

    /**
     * A button of the "more" panel, by its name from getChatBtnList.
     */
    private void onChatButton(String name) {
        if (name == null) {
            return;
        }
        // Names are matched by substring and the first test that passes wins, so a name holding
        // both a photo word and the video word opens the photo picker; names that match nothing do
        // nothing.
        if (name.contains("相册") || name.contains("图片")) {
            pickMedia("photo");
        } else if (name.contains("拍")) {
            pickMedia("camera");
        } else if (name.contains("视频")) {
            pickMedia("video");
        } else if (name.contains("作品")) {
            showWorksDialog();
        } else if (name.contains("接龙")) {
            BuildUpSequenceActivity.start(this, "1", "", strSendUserAvatar, strSendUserName, roomNo);
        } else if (name.contains("话术")) {
            // The last three reuse the circle bar's click handlers through performClick, so the
            // panel button and the bar entry behave the same.
            rlChatCircleScript.performClick();
        } else if (name.contains("路演")) {
            rlChatRoadShow.performClick();
        } else if (name.contains("商城")) {
            rlChatCircleMall.performClick();
        }
    }

    private void showWorksDialog() {
        // Kept in a field so sendShareMsgVideo can close it once works are chosen.
        mImSendVideoDialog = new ImSendVideoListDialog();
        Bundle bundle = new Bundle();
        bundle.putString("mChatUserKey", strReceiveUserKey);
        mImSendVideoDialog.setArguments(bundle);
        mImSendVideoDialog.show(getSupportFragmentManager(), mImSendVideoDialog.getClass().getName());
    }

    @Override
    public void sendShareMsgVideo(List<SendShareModel> mVideoUrlList) {
        if (mImSendVideoDialog != null) {
            mImSendVideoDialog.dismiss();
        }
        // Each chosen work goes out as its own card message, in list order; none is drawn here,
        // because the rows arrive with the echoes.
        for (SendShareModel model : mVideoUrlList) {
            send(ImSendBodyUtil.getInputParaCard(strReceiveUserKey, roomNo, model.id, model.videoTitle, model.thumb, model.avatar, model.userName));
        }
    }

    private void setAdapterClickListener() {
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            Message message = mAdapter.getData().get(i);
            // Rows of our own messages carry the sender id "right"; it decides whose profile the
            // avatar opens and whether the read dialog can appear.
            boolean isMySend = "right".equals(message.getSenderId());
            // In multi-select, every child tap only toggles the row's check.
            if (is_multiple == 1) {
                setCheckItem(i);
                return;
            }
            int id = view.getId();
            if (id == R.id.chat_item_header) {
                if (isMySend) {
                    // Our own avatar opens our own profile; for others, the key comes from the
                    // message body, and bodies without one, such as solitaire or merge records,
                    // are ignored.
                    apiIMtoUserId(IMBaseUtil.getInstance().USER_KEY);
                } else {
                    String userKey = userKeyOf(message);
                    if (!TextUtils.isEmpty(userKey)) {
                        apiIMtoUserId(userKey);
                    }
                }
            } else if (id == R.id.bivPic) {
                // The casts in these branches rely on the tapped view id belonging to a row of the
                // matching body type.
                jumpBigPicView(((ImageMsgBody) message.getBody()).getUrl());
            } else if (id == R.id.chat_item_layout_content_video || id == R.id.ivPlay || id == R.id.bivPic_video) {
                // The same video views serve two kinds of row: a shared work card opens the video
                // page by its id, while an uploaded video opens the full-screen viewer.
                if ("card_video".equals(message.getStrContentType())) {
                    JumpUtil.videoStart(this, ((CardMsgBody) message.getBody()).getId());
                } else if ("video".equals(message.getStrContentType())) {
                    jumpBigPicView(((VideoMsgBody) message.getBody()).getVideoUrl());
                }
            } else if (id == R.id.rc_message_calling_card) {
                CardMsgBody body = (CardMsgBody) message.getBody();
                JumpUtil.userMainActivity(this, body.getId(), "");
            } else if (id == R.id.rc_message_goods) {
                CardMsgBody body = (CardMsgBody) message.getBody();
                // The card is routed by its type; "goods" and "card" open the same detail page
                // with "1" and "2", and types not listed here do nothing.
                if ("roadshow".equals(body.getType())) {
                    getRoadInfo(body.getCustom());
                } else if ("goods".equals(body.getType())) {
                    JumpUtil.goodsDetails(this, body.getId(), "1", "0", "", body.getUserKey(), body.getCircleRoomNo(), body.getScene_sn());
                } else if ("card".equals(body.getType())) {
                    JumpUtil.goodsDetails(this, body.getId(), "2", "0", "", body.getUserKey(), body.getCircleRoomNo(), body.getScene_sn());
                } else if ("live".equals(body.getType())) {
                    JumpUtil.jumpLivePlayView(this, body.getId(), "1", body.getUserKey());
                }
            } else if (id == R.id.rc_message_solitaire || id == R.id.txt_message_solitaire_join) {
                SolitaireMsgBody body = (SolitaireMsgBody) message.getBody();
                // The join link starts a new entry in the solitaire; the rest of the card opens
                // its details.
                if (id == R.id.txt_message_solitaire_join) {
                    BuildUpSequenceActivity.start(this, "2", body.getSolitaireKey(), strSendUserAvatar, strSendUserName, roomNo);
                } else {
                    SolitaireDetailsActivity.startSolitaireDetail(this, body.getSolitaireKey());
                }
            } else if (id == R.id.rc_message_merge) {
                // A merged record opens its own history screen by merge id within this room.
                ForwardMsgRecordActivity.startForWardMsgView(this, ((MergeMsgBody) message.getBody()).getMergeMsgId(), roomNo, strReceiveUserKey);
            } else if (id == R.id.txt_item_is_read) {
                // Read counts exist only on our own messages, so taps on the read label of anyone
                // else's message are ignored.
                if (isMySend) {
                    ReadUserDialog.newInstance(IMBaseUtil.getInstance().USER_KEY, message.getMsgId())
                            .show(getSupportFragmentManager(), ReadUserDialog.class.getName());
                }
            } else if (id == R.id.chat_item_layout_content_audio || id == R.id.rl_text_audio_ui) {
                getAudioPlay(((AudioMsgBody) message.getBody()).getUrl(), isMySend, view);
            }
        });
    }

    private static String userKeyOf(Message message) {
        if (message.getBody() instanceof ImageMsgBody) {
            return ((ImageMsgBody) message.getBody()).getUserKey();
        } else if (message.getBody() instanceof VideoMsgBody) {
            return ((VideoMsgBody) message.getBody()).getUserKey();
        } else if (message.getBody() instanceof AudioMsgBody) {
            return ((AudioMsgBody) message.getBody()).getUserKey();
        } else if (message.getBody() instanceof CardMsgBody) {
            return ((CardMsgBody) message.getBody()).getUserKey();
        } else if (message.getBody() instanceof TextMsgBody) {
            return ((TextMsgBody) message.getBody()).getUserKey();
        }
        // Any other body yields "", which the avatar handler treats as no profile to open.
        return "";
    }

    private void setAdapterLongClickListener() {
        mAdapter.setOnItemChildLongClickListener((adapter, view, i) -> {
            if (is_multiple == 1) {
                setCheckItem(i);
            } else {
                showPopMenu(view, mAdapter.getData().get(i), i);
            }
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
    }

    /**
     * Long-press menu: copy (text), reply, forward, more (multi-select), delete and, on our own
     * messages, recall.
     */
    private void showPopMenu(View anchor, final Message mMessage, final int position) {
        boolean isMySend = "right".equals(mMessage.getSenderId());
        boolean isText = mMessage.getBody() instanceof TextMsgBody;
        popMenuView = new CommonPopupWindow.Builder(this).setView(R.layout.custom_part_shadow_popup)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.pop_anim).setViewOnclickListener((view, layoutResId) -> {
                    TextView copy = view.findViewById(R.id.txt_chat_item_copy);
                    TextView more = view.findViewById(R.id.txt_chat_item_more);
                    TextView relay = view.findViewById(R.id.txt_chat_item_relay);
                    TextView delete = view.findViewById(R.id.txt_chat_item_delete);
                    TextView back = view.findViewById(R.id.txt_chat_item_back);
                    TextView reply = view.findViewById(R.id.txt_chat_item_huifu);
                    // Copy is offered only for text and recall only for our own messages; the
                    // other items are always shown.
                    copy.setVisibility(isText ? View.VISIBLE : View.GONE);
                    back.setVisibility(isMySend ? View.VISIBLE : View.GONE);
                    copy.setOnClickListener(v -> {
                        // The copy result decides the toast; the menu closes either way.
                        ToastUtils.showShort(Utils.copyText(getApplicationContext(), ((TextMsgBody) mMessage.getBody()).getMessage()) ? "已复制" : "复制失败");
                        popMenuView.dismiss();
                    });
                    more.setOnClickListener(v -> {
                        // Entering multi-select swaps the toolbar's right icon for the cancel
                        // button and the input bar for the forward and delete bar; exitMultiple
                        // undoes each of these steps.
                        is_multiple = 1;
                        commonToolbarCancelMore.setVisibility(View.VISIBLE);
                        commonToolbarRight.setVisibility(View.GONE);
                        llBottomRelay.setVisibility(View.VISIBLE);
                        llCircleSend.setVisibility(View.GONE);
                        mAdapter.setIsMultiple(1);
                        popMenuView.dismiss();
                    });
                    relay.setOnClickListener(v -> {
                        List<String> ids = new ArrayList<>();
                        ids.add(mMessage.getMsgId());
                        // A single message is forwarded by its id alone; the name fields stay
                        // empty here, unlike in forward.
                        new ShareImFriendDialog(this, "1", new SendShareModel(11, "2", "", "", "1", ids)).show();
                        popMenuView.dismiss();
                    });
                    delete.setOnClickListener(v -> {
                        List<String> ids = new ArrayList<>();
                        ids.add(mMessage.getMsgId());
                        // The row position is passed so the row is removed only once the server
                        // confirms the delete.
                        deleteMessage(position, ids);
                        popMenuView.dismiss();
                    });
                    back.setOnClickListener(v -> {
                        // Remembered so the echo of this recall can put its notice back at the
                        // same row.
                        callBackPosition = position;
                        if (send(ImSendBodyUtil.getInputParaBackDelete(strReceiveUserKey, roomNo, mMessage.getMsgId(),
                                IMBaseUtil.SYSTEM_RECALL, "你已撤回一条消息", IMBaseUtil.getInstance().USER_KEY))) {
                            // The row is removed only when the request was actually written to the
                            // socket; otherwise send has already shown its toast and the row
                            // stays.
                            mAdapter.remove(position);
                        }
                        popMenuView.dismiss();
                    });
                    reply.setOnClickListener(v -> {
                        // The id is kept until the next text goes out or the reply bar is closed;
                        // the preview is the sender's name plus the short form from previewOf.
                        strLongClickMsgId = mMessage.getMsgId();
                        relativeLayout.setVisibility(View.VISIBLE);
                        txtMessageContent.setText(mMessage.getSenderUserName() + "：" + previewOf(mMessage));
                        popMenuView.dismiss();
                    });
                }).setOutsideTouchable(true).create();
        // The menu is placed against the tapped view within the root layout.
        popMenuView.showUp(ll_view, anchor);
    }

    private static String previewOf(Message message) {
        if (message.getBody() instanceof TextMsgBody) {
            return ((TextMsgBody) message.getBody()).getMessage();
        } else if (message.getBody() instanceof ImageMsgBody) {
            return "[图片]";
        } else if (message.getBody() instanceof VideoMsgBody) {
            return "[视频]";
        } else if (message.getBody() instanceof AudioMsgBody) {
            return "[语音]";
        } else if (message.getBody() instanceof SolitaireMsgBody) {
            return "[接龙]" + ((SolitaireMsgBody) message.getBody()).getContent();
        } else if (message.getBody() instanceof MergeMsgBody) {
            return "[聊天记录]" + ((MergeMsgBody) message.getBody()).getTitle();
        }
        // Any other body, including work and goods cards, is shown as a card.
        return "[卡片]";
    }

    private void setCheckItem(int i) {
        Message message = mAdapter.getData().get(i);
        // The row flag and the id list are toggled together so they stay in step; removing an id
        // that is not in the list changes nothing.
        if (message.isCheck == 0) {
            message.isCheck = 1;
            selectCheckList.add(message.getMsgId());
        } else {
            message.isCheck = 0;
            selectCheckList.remove(message.getMsgId());
        }
        mAdapter.notifyItemChanged(i);
        // The forward and delete labels turn grey when nothing is checked, matching the early
        // returns in forward and in the delete handler.
        int color = ContextCompat.getColor(this, selectCheckList.isEmpty() ? R.color.color_BCBCBC : R.color.color_717579);
        tvRelayMerge.setTextColor(color);
        tvRelayItemized.setTextColor(color);
        tvRelayDelete.setTextColor(color);
    }

    private void exitMultiple() {
        is_multiple = 0;
        selectCheckList.clear();
        commonToolbarCancelMore.setVisibility(View.GONE);
        commonToolbarRight.setVisibility(View.VISIBLE);
        llBottomRelay.setVisibility(View.GONE);
        llCircleSend.setVisibility(View.VISIBLE);
        // Every row's check flag is cleared, not only the rows named in the list, so no stale mark
        // survives into the next selection.
        for (Message message : mAdapter.getData()) {
            message.isCheck = 0;
        }
        mAdapter.setIsMultiple(0);
    }

    /**
     * transpondType "1" forwards each message, "2" forwards them merged into one record.
     */
    private void forward(String transpondType) {
        if (selectCheckList.isEmpty()) {
            return;
        }
        // The ids are copied, so clearing the selection later leaves the dialog's list intact; our
        // nickname and the circle name travel with them.
        SendShareModel model = new SendShareModel(11, "1", strSendUserName, showName, transpondType, new ArrayList<>(selectCheckList));
        new ShareImFriendDialog(this, "1", model).show();
    }

    private void jumpBigPicView(String url) {
        // Collects every image and video row in list order, each with its full URL and preview
        // picture, and the viewer opens at the tapped URL.
        mPicList.clear();
        for (Message message : mAdapter.getData()) {
            if ("image".equals(message.getStrContentType())) {
                mPicList.add(new SendShareModel(14, 0, strReceiveUserKey, roomNo,
                        ((ImageMsgBody) message.getBody()).getUrl(), ((ImageMsgBody) message.getBody()).getThumbUrl()));
            } else if ("video".equals(message.getStrContentType())) {
                mPicList.add(new SendShareModel(15, 1, strReceiveUserKey, roomNo,
                        ((VideoMsgBody) message.getBody()).getVideoUrl(), ((VideoMsgBody) message.getBody()).getCoverUrl()));
            }
        }
        BaseBigPicTureAcativity.startBasePicTureView(this, mPicList, url);
    }

    private void getAudioPlay(String url, boolean isSend, View v) {
        // Acts as a toggle: while any clip is playing, a tap on any voice row only stops playback
        // and resets the icon, without starting the tapped clip.
        if (ivAudio != null) {
            ivAudio.setBackgroundResource(isSend ? R.mipmap.audio_animation_list_right_3 : R.mipmap.audio_animation_list_left_3);
            ivAudio = null;
            MediaManager.reset();
            return;
        }
        ivAudio = v.findViewById(R.id.ivAudio);
        // A row without the icon view starts no playback.
        if (ivAudio == null) {
            return;
        }
        // Any earlier player state is reset before the new clip starts.
        MediaManager.reset();
        ivAudio.setBackgroundResource(isSend ? R.drawable.audio_animation_right_list : R.drawable.audio_animation_left_list);
        // The animation runs only when the background is an AnimationDrawable; playback starts
        // either way.
        if (ivAudio.getBackground() instanceof AnimationDrawable) {
            drawable = (AnimationDrawable) ivAudio.getBackground();
            drawable.start();
        }
        // When the clip completes, the icon returns to its still frame and the player is released,
        // so the next tap starts fresh.
        MediaManager.playSound(this, url, mp -> {
            if (ivAudio != null) {
                ivAudio.setBackgroundResource(isSend ? R.mipmap.audio_animation_list_right_3 : R.mipmap.audio_animation_list_left_3);
                ivAudio = null;
            }
            MediaManager.release();
        });
    }

    /**
     * Called by the binder for the send button and the reply-close icon.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_send) {
            String message = mEtContent.getText().toString();
            // Input that is empty or only whitespace is refused with a toast, and nothing is sent.
            if (message.trim().length() <= 0) {
                IMBaseUtil.showToast(this, "消息不能为空");
                return;
            }
            // Each mention range becomes a map of user key and shown name. For example, one
            // mention of Ann gives one map, is_at "1" and that list, while a text with no mentions
            // sends "0" and null.
            List<Map<String, String>> atUsers = new ArrayList<>();
            for (FormatRangBean range : mEtContent.getAtRanges()) {
                Map<String, String> user = new HashMap<>();
                user.put("user_key", range.getUserKey());
                user.put("show_name", range.getShowName());
                atUsers.add(user);
            }
            if (send(ImSendBodyUtil.getInputParaText(strReceiveUserKey, roomNo, message, strLongClickMsgId,
                    atUsers.isEmpty() ? "0" : "1", atUsers.isEmpty() ? null : atUsers))) {
                // The input and the reply target are cleared only after the socket took the
                // message, so a refused send keeps the draft.
                mEtContent.clearAll();
                strLongClickMsgId = "";
                relativeLayout.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.img_message_close) {
            strLongClickMsgId = "";
            relativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Writes one message to the socket; false (with a toast) when the socket service is not up.
     */
    private boolean send(Map<String, Object> params) {
        if (MainProgramActivity.jWebSClientService == null) {
            // With no socket service the send is refused, and each caller checks the result, so
            // the draft or the recalled row stays as it was.
            ToastUtils.showShort("连接已断开，请稍等再次发送");
            return false;
        }
        // The route name and params are wrapped into one JSON frame; there is no local echo, and
        // the row appears when the server sends it back.
        String json = ImSendBodyUtil.createRequestBody("UsersMessage/sendGroupMessage", params);
        LogUtils.i("strSendJsonGroup====:" + json);
        MainProgramActivity.jWebSClientService.sendMsg(json);
        return true;
    }

    private void messageRead(String msgId) {
        // No read receipt goes out while App.isBackground is set, so messages shown meanwhile get
        // none.
        if (App.isBackground) {
            return;
        }
        send(ImSendBodyUtil.getInputParaRead(strReceiveUserKey, roomNo, msgId));
    }

    private void pickMedia(String type) {
        String[] permissions = "camera".equals(type) ? mPermissionCameraList : mPermissionAlbumList;
        if (!PermissionUtils.checkPermissionsGroup(this, permissions)) {
            PermissionDialog mDialog = new PermissionDialog(this, "camera".equals(type) ? 1 : 0);
            mDialog.show(getSupportFragmentManager(), mDialog.getClass().getName());
            mDialog.setOnListener(() -> {
                // The first refusal of each kind only stores a flag and asks the system; once that
                // flag is set, the dialog sends the user to the app's settings page instead.
                if ("camera".equals(type) ? !TuoYuCache.getCameraPermission(this) : !TuoYuCache.getAlbumPermission(this)) {
                    if ("camera".equals(type)) {
                        TuoYuCache.saveCameraPermission(this, true);
                    } else {
                        TuoYuCache.saveAlbumPermission(this, true);
                    }
                    PermissionUtils.requestPermissions(this, permissions, 101);
                } else {
                    PermissionUtils.getAppDetailSettingIntent(this);
                }
                mDialog.dismiss();
            });
            // The pick is abandoned here; the user has to tap the button again after granting
            // access.
            return;
        }
        // Stored before the picker opens, because the upload chain runs later from the picker
        // callback.
        strClickType = type;
        currentIndex = 0;
        OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                uploadNext(result);
            }

            @Override
            public void onCancel() {
                Log.i(TAG, "PictureSelector Cancel");
            }
        };
        if ("camera".equals(type)) {
            // The camera takes one photo; the gallery shows images, or videos when the type is
            // "video", and gets the Glide image engine, which the camera call does not set.
            PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).forResult(listener);
        } else {
            PictureSelector.create(this).openGallery("video".equals(type) ? SelectMimeType.ofVideo() : SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine()).forResult(listener);
        }
    }

    /**
     * Uploads the picked files one after another, sending each as it is stored.
     */
    private void uploadNext(ArrayList<LocalMedia> result) {
        // Stops once every picked file has been tried; a null list ends the chain at once.
        if (result == null || currentIndex >= result.size()) {
            return;
        }
        // Each file goes up alone, and the next starts only from the success or failure callback,
        // so the messages leave in pick order.
        ossUpLoad(result, "video".equals(strClickType) ? "video" : "image", result.get(currentIndex).getRealPath(), "");
    }

    private void ossUpLoad(ArrayList<LocalMedia> result, String pathStr, String path, String duration) {
        new OssUpLoadUitll(new OssUpLoadUitll.ImageInfoClick() {
            @Override
            public void imageUpSuccess(String url) {
                // The index advances before sending, so the following uploadNext call takes the
                // next file. Example: with three pictures where the second fails, the first is
                // sent, the second is skipped, the third is sent, and the chain stops at index 3.
                currentIndex++;
                if ("image".equals(pathStr)) {
                    send(ImSendBodyUtil.getInputParaImage(strReceiveUserKey, roomNo, url, url));
                    uploadNext(result);
                } else if ("video".equals(pathStr)) {
                    // Picked videos arrive here with an empty duration, because uploadNext passes
                    // none.
                    send(ImSendBodyUtil.getInputParaVideo(strReceiveUserKey, roomNo, url, "", duration));
                    uploadNext(result);
                } else if ("audio".equals(pathStr)) {
                    // Voice uploads end here without calling uploadNext; the duration carries the
                    // recorded length.
                    send(ImSendBodyUtil.getInputParaAudio(strReceiveUserKey, roomNo, url, duration));
                }
            }

            @Override
            public void imageUpFailure() {
                currentIndex++;
                // A failed file is skipped without any message, and the chain carries on.
                uploadNext(result);
            }
        }).apiOssInfoData(this, true, pathStr, "", path);
    }

    // ------------------------------------------------------------------ requests

    private void getInitIMMessage() {
        Map<String, Object> map = new HashMap<>();
        map.put("user_key", IMBaseUtil.getInstance().USER_KEY);
        // The room number goes in as receive_user_key; the IM user and client ids come from the
        // local config.
        map.put("merchant_key", "");
        map.put("page_source", "");
        map.put("receive_user_key", roomNo);
        map.put("source_type", "2");
        map.put("org_id", "");
        map.put("user_id", LocalConfig.getInstance().getConfig("is_im_user_id"));
        map.put("client_id", LocalConfig.getInstance().getConfig("is_im_client_id"));
        RetrofitUtil.getInstance().getImApiServer().apiMessageIm(RequestBodyUtil.createRequestBody("UsersMessage/initMessage", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ImMessageModel>(App.getInstance(), false) {
                    @Override
                    public void onSuccess(BaseModel<ImMessageModel> mBaseModel) throws Exception {
                        if ("200".equals(mBaseModel.status)) {
                            // The room number from the answer replaces the intent's, and the three
                            // requests below run only after it, so they use the server's value.
                            roomNo = mBaseModel.content.getContent().getRoomNo();
                            strSendUserAvatar = mBaseModel.content.getSenderUserAvatar();
                            strSendUserName = mBaseModel.content.getSenderUserNickname();
                            getUserMessageList("");
                            getAllReadMessage();
                            getChatBtnList();
                        }
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Loads 50 messages: the newest when msgId is empty (replacing the list), else those before
     * msgId (prepended).
     */
    private void getUserMessageList(String msgId) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_key", IMBaseUtil.getInstance().USER_KEY);
        map.put("merchant_key", "");
        map.put("id", "0");
        map.put("msg_id", msgId);
        map.put("down_msg_id", "");
        // The same cursor fills both msg_id and history_msg_id.
        map.put("history_msg_id", msgId);
        map.put("room_no", roomNo);
        map.put("size", 50);
        RetrofitUtil.getInstance().getImApiServer().apiUserMessageList(RequestBodyUtil.createRequestBody("Sync/getUserMessageList", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ImUserMessageList>(App.getInstance(), false) {
                    @Override
                    public void onSuccess(BaseModel<ImUserMessageList> mBaseModel) throws Exception {
                        // The spinner is stopped first in both callbacks, so even a failed or
                        // non-200 answer ends the pull-to-refresh.
                        mSwipeRefresh.setRefreshing(false);
                        if (!"200".equals(mBaseModel.status)) {
                            return;
                        }
                        List<ImUserMessageList.ListBean> list = mBaseModel.content.getList();
                        ArrayList<Message> messages = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            // Each helper gets the raw list, the output list and the index; types
                            // not named here are skipped, so a page can yield fewer rows than were
                            // fetched.
                            String type = list.get(i).getMsgType();
                            if ("text".equals(type)) {
                                ImMessageDataUtil.setImMessageText(list, messages, i);
                            } else if ("image".equals(type)) {
                                ImMessageDataUtil.setImMessageImage(list, messages, i);
                            } else if ("video".equals(type)) {
                                ImMessageDataUtil.setImMessageVideo(list, messages, i);
                            } else if ("audio".equals(type)) {
                                ImMessageDataUtil.setImMessageAudio(list, messages, i);
                            } else if ("card".equals(type)) {
                                ImMessageDataUtil.setImMessageCardVideo(list, messages, i);
                            } else if ("merge".equals(type)) {
                                ImMessageDataUtil.setImMessageMerge(list, messages, i);
                            } else if ("solitaire".equals(type)) {
                                ImMessageDataUtil.setImMessageSolitaire(list, messages, i);
                            } else if ("single".equals(type)) {
                                ImMessageDataUtil.setImMessageSingle(list, messages, i);
                            } else if ("system".equals(type)) {
                                ImMessageDataUtil.setImMessageDeleteBack(list, messages, i);
                            }
                        }
                        if (TextUtils.isEmpty(msgId)) {
                            // Only a first page scrolls, and only when it is not empty.
                            mAdapter.setNewData(messages);
                            if (mAdapter.getItemCount() > 0) {
                                mRvChat.scrollToPosition(mAdapter.getItemCount() - 1);
                            }
                        } else {
                            mAdapter.addData(0, messages);
                        }
                    }

                    @Override
                    public void onError(BaseModel model, String msg) {
                        mSwipeRefresh.setRefreshing(false);
                    }
                });
    }

    private void getAllReadMessage() {
        Map<String, Object> map = new HashMap<>();
        map.put("user_key", IMBaseUtil.getInstance().USER_KEY);
        map.put("room_no", roomNo);
        map.put("client_id", LocalConfig.getInstance().getConfig("is_im_client_id"));
        RetrofitUtil.getInstance().getImApiServer().api(RequestBodyUtil.createRequestBody("UsersMessage/allReadMessage", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(App.getInstance(), false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // On success, an event with id refresh_home_msg_num is posted so its
                        // subscribers can reload the message count.
                        EventInfEntity mEntity = new EventInfEntity();
                        mEntity.id = R.id.refresh_home_msg_num;
                        EventBusManager.getInstance().postEvent(mEntity);
                    }

                    @Override
                    public void onError(BaseModel model, String msg) {
                    }
                });
    }

    private void getChatBtnList() {
        Map<String, Object> map = new HashMap<>();
        map.put("room_no", roomNo);
        RetrofitUtil.getInstance().getApiServer().getChatBtnList(RequestBodyUtil.createRequestBody("UsersCircle/getChatBtnList", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChatBtnListModel>(App.getInstance(), false) {
                    @Override
                    public void onSuccess(BaseModel<ChatBtnListModel> mBaseModel) throws Exception {
                        // A non-200 answer or a missing list leaves the panel and the bar entries
                        // as they were.
                        if (!"200".equals(mBaseModel.status) || mBaseModel.content.getList() == null) {
                            return;
                        }
                        mBtnListAdapter.setNewData(mBaseModel.content.getList());
                        // Only an explicit "0" hides the script and road show entries; any other
                        // value, null included, shows them.
                        boolean showScript = !"0".equals(mBaseModel.content.getIsShowScript());
                        rlChatCircleScript.setVisibility(showScript ? View.VISIBLE : View.GONE);
                        rlChatRoadShow.setVisibility(showScript ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(BaseModel model, String msg) {
                    }
                });
    }

    /**
     * The circle: member count for the title and new messages' unread counts, our role, the mall
     * button and the road show banner.
     */
    private void getCircleInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("room_no", roomNo);
        RetrofitUtil.getInstance().getApiServer().apiCircleInfo(RequestBodyUtil.createRequestBody("UsersCircle/getCircleInfo", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CircleInfoModel>(App.getInstance(), false) {
                    @Override
                    public void onSuccess(BaseModel<CircleInfoModel> mBaseModel) throws Exception {
                        if (!"200".equals(mBaseModel.status) || mBaseModel.content == null) {
                            return;
                        }
                        CircleInfoModel info = mBaseModel.content;
                        // A missing or non-numeric user_num becomes 0, and then new messages of
                        // ours start with no unread members.
                        memberNum = parseInt(info.getUser_num());
                        roleType = info.getRole_type();
                        commonToolbarPerson.setText("(" + info.getUser_num() + ")");
                        // The circle's name replaces the intent's title only when it is not empty.
                        if (!TextUtils.isEmpty(info.getName())) {
                            commonToolbarTitle.setText(info.getName());
                        }
                        // The mall entry shows only for "1".
                        rlChatCircleMall.setVisibility("1".equals(info.getIs_show_mall_btn()) ? View.VISIBLE : View.GONE);
                        venueId = info.getVenue_id();
                        if (!StringUtils.isBlanks(venueId)) {
                            chatLayoutRoad.setVisibility(View.VISIBLE);
                            LoadImageApi.getInstance().setPicture(ChatGroupActivity.this, bivPicVideoRoad, info.getRoadshow_poster_img(), 15, R.color.gray_dddddd);
                            tvChatRoadNotice.setText(info.getRoadshow_title());
                            // Status "10" is shown as live, and every other status as a preview.
                            tvChatRoadVideoStatus.setText("10".equals(info.getRoadshow_status()) ? "路演中" : "路演预告");
                            tvChatRoadSubscribe.setText(info.getRoadshow_subscribe_num() + "人已预约");
                        } else {
                            chatLayoutRoad.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(BaseModel model, String msg) {
                    }
                });
    }

    private static int parseInt(String value) {
        // Null or non-numeric text throws, and the catch turns it into 0.
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A road show by venue: live ("10") opens the player, ended ("1", "2") its end page.
     */
    private void getRoadInfo(String venue_id) {
        if (StringUtils.isBlanks(venue_id)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("venue_id", venue_id);
        RetrofitUtil.getInstance().getApiServer().apiRoadInfo(RequestBodyUtil.createRequestBody("UsersRoadshow/roadshowInfo", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RoadInfoModel>(App.getInstance(), false) {
                    @Override
                    public void onSuccess(BaseModel<RoadInfoModel> mBaseModel) throws Exception {
                        if (!"200".equals(mBaseModel.status)) {
                            return;
                        }
                        RoadInfoModel info = mBaseModel.content;
                        // Any status outside the three handled here only toasts the server's
                        // status text.
                        if ("1".equals(info.getStatus()) || "2".equals(info.getStatus())) {
                            startActivity(new Intent(ChatGroupActivity.this, RoadEndActivity.class)
                                    .putExtra("venue_id", info.getVenueId()).putExtra("venue_title", info.getTitle())
                                    .putExtra("room_no", roomNo).putExtra("road_room_no", info.getRoomNo()));
                        } else if ("10".equals(info.getStatus())) {
                            startActivity(new Intent(ChatGroupActivity.this, RoadVideoActivity.class)
                                    .putExtra("venue_id", info.getVenueId()).putExtra("venue_title", info.getTitle())
                                    .putExtra("video_cover", info.getPosterImg()).putExtra("video_url", info.getPlayUrl())
                                    .putExtra("room_no", roomNo).putExtra("road_room_no", info.getRoomNo())
                                    .putExtra("is_role_type", info.getRoleType()));
                        } else {
                            ToastUtils.showShort(info.getStatusText());
                        }
                    }

                    @Override
                    public void onError(BaseModel model, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Deletes messages for us; position >= 0 removes that row once the server agrees.
     */
    private void deleteMessage(int position, List<String> msgIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_key", IMBaseUtil.getInstance().USER_KEY);
        map.put("room_no", roomNo);
        // All ids go in one request, whether a single row from the menu or the whole checked set.
        map.put("msg_ids", msgIds);
        RetrofitUtil.getInstance().getImApiServer().api(RequestBodyUtil.createRequestBody("UsersMessage/deleteMessage", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(App.getInstance(), false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // Range-checked because the list may have changed while the request was
                        // out; the -1 from the multi-delete never matches.
                        if (position >= 0 && position < mAdapter.getItemCount()) {
                            mAdapter.remove(position);
                        }
                    }

                    @Override
                    public void onError(BaseModel model, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    private void apiIMtoUserId(String userKey) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_key", userKey);
        RetrofitUtil.getInstance().getApiServer().api(RequestBodyUtil.createRequestBody("BaseCommunal/getUserIdCustomerKey", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(App.getInstance(), false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // The profile screen needs a user id, so the user key from the avatar is
                        // first turned into one by this request; failures are silent.
                        JumpUtil.userMainActivity(ChatGroupActivity.this, mBaseModel.getImtoUserId(), "");
                    }

                    @Override
                    public void onError(BaseModel model, String msg) {
                    }
                });
    }

    @Override
    public void onRefresh() {
        // The oldest loaded message is the cursor for the next older page; with no rows there is
        // nothing to page from, and the spinner just stops.
        if (mAdapter.getItemCount() > 0) {
            getUserMessageList(mAdapter.getData().get(0).getMsgId());
        } else {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    // ------------------------------------------------------------------ socket

    private void doRegisterReceiver() {
        chatMessageReceiver = new ChatMessageReceiver();
        // Only this action is received, and the receiver is not exported, so other apps cannot
        // deliver to it; onDestroy unregisters it.
        IntentFilter filter = new IntentFilter("com.xch.servicecallback.content");
        ContextCompat.registerReceiver(this, chatMessageReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private class ChatMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            // The broadcast holds a JSON envelope whose content is parsed a second time as the
            // message itself.
            BaseModel mImBaseModel = new Gson().fromJson(message, BaseModel.class);
            IMReceiveBaseModel base = new Gson().fromJson(StringUtils.Object2String(mImBaseModel.content), IMReceiveBaseModel.class);
            // Connection frames and contents without a type are dropped, as is anything for
            // another room.
            if (base == null || base.getMsgType() == null || base.getMsgType().contains("connect")) {
                return;
            }
            if (roomNo.equals(base.getRoomNo())) {
                // The content goes on as JSON text, and each branch parses it into its own model.
                imReceiverMessage(base.getMsgType(), StringUtils.Object2String(mImBaseModel.content));
            }
        }
    }

    /**
     * One message of this room. Our own echoes are drawn on the right as SENT and start unread by
     * the other members; others' messages get a read receipt.
     */
    private void imReceiverMessage(String msgType, String content) {
        String me = IMBaseUtil.getInstance().USER_KEY;
        // Our new message starts unread by every member but us; for example, 6 members give 5, and
        // 0 before the circle info arrives gives 0.
        int unRead = Math.max(memberNum - 1, 0);
        Message added = null;
        // Types are matched by substring in this order, so the first branch that matches wins; a
        // type holding both "single" and "text" takes the single branch.
        if (msgType.contains("system")) {
            onSystemMessage(new Gson().fromJson(content, IMReceiveDeleteBackModel.class));
            return;
        } else if (msgType.contains("single")) {
            IMReceiveSingleTextModel m = new Gson().fromJson(content, IMReceiveSingleTextModel.class);
            // Single messages get no sender check and no read receipt.
            added = ImSendReceiveDataUtil.receiveSingleMsg(mAdapter, m.getContent().getMsg(), m.getSenderUserAvatar(), m.getMsgId(),
                    DateUtils.getCurrentTime(m.getSystemSendTime()), String.valueOf(m.getSystemSendTime()));
        } else if (msgType.contains("text")) {
            IMReceiveTextModel m = new Gson().fromJson(content, IMReceiveTextModel.class);
            String time = DateUtils.getCurrentTime(m.getSystemSendTime());
            if (me.equals(m.getSenderKey())) {
                added = ImSendReceiveDataUtil.sendTextMsg(mAdapter, m.getContent().getText(), m.getSenderUserAvatar(), m.getMsgId(), time,
                        MsgSendStatus.SENT, m.getRefMsgId(), m.getRefMsgData(), m.getRefMsgType(), m.getRefMsgContentType(),
                        m.getSenderUserNickname(), GROUP_TYPE, unRead);
            } else {
                // A missing extend falls back to "1" for the group flag and to empty owner and
                // store values.
                IMReceiveTextModel.ExtendBean extend = m.getExtend();
                added = ImSendReceiveDataUtil.receiveTextMsg(mAdapter, m.getContent().getText(), m.getSenderUserAvatar(), m.getMsgId(), time,
                        m.getRefMsgId(), m.getRefMsgData(), m.getRefMsgType(), m.getRefMsgContentType(), m.getSenderUserNickname(),
                        m.getSenderKey(), extend == null ? "1" : extend.getGroupExtend().getIsGroup(),
                        extend == null ? "" : extend.getGroupExtend().getUserIsOwner(),
                        extend == null ? "" : extend.getSenderUserExtend().getStoreId(), GROUP_TYPE, 0,
                        m.getContent().getIsAt(), m.getContent().getAtUserData());
                // The mention button points at the row just added, which is the last one in the
                // list.
                if (mentionsMe(m)) {
                    atMePosition = mAdapter.getItemCount() - 1;
                    tvOneMsg.setText(m.getSenderUserNickname() + "@了你");
                    btOne.setVisibility(View.VISIBLE);
                }
                // Each text from another member is answered with a read receipt as it is shown,
                // unless the app is in the background.
                messageRead(m.getMsgId());
            }
        } else if (msgType.contains("card")) {
            IMReceiveCardModel m = new Gson().fromJson(content, IMReceiveCardModel.class);
            IMReceiveCardModel.ContentBean c = m.getContent();
            if (me.equals(m.getSenderKey())) {
                added = ImSendReceiveDataUtil.sendWorksMessage(mAdapter, c.getType(), c.getCustom(), m.getMsgId(), c.getThumb(), c.getUrl(),
                        c.getId(), c.getTitle(), m.getSenderUserAvatar(), m.getSenderUserNickname(), m.getRoomNo(), MsgSendStatus.SENT,
                        GROUP_TYPE, unRead, c.getCircleRoomNo(), c.getScene_sn());
            } else {
                added = ImSendReceiveDataUtil.receiveWorksMessage(mAdapter, c.getType(), c.getCustom(), m.getMsgId(), c.getThumb(), c.getUrl(),
                        c.getTitle(), c.getId(), m.getSenderUserAvatar(), m.getSenderUserNickname(), m.getSenderKey(),
                        m.getExtend().getGroupExtend().getIsGroup(), m.getExtend().getGroupExtend().getUserIsOwner(),
                        m.getExtend().getSenderUserExtend().getStoreId(), m.getRoomNo(), GROUP_TYPE, 0, c.getCircleRoomNo(), c.getScene_sn());
                messageRead(m.getMsgId());
            }
        } else if (msgType.contains("image")) {
            IMReceiveImageModel m = new Gson().fromJson(content, IMReceiveImageModel.class);
            if (me.equals(m.getSenderKey())) {
                added = ImSendReceiveDataUtil.sendImageMessage(mAdapter, m, m.getContent().getUrl(), m.getSenderUserNickname(), m.getMsgId(),
                        m.getSenderUserAvatar(), m.getSenderKey(), GROUP_TYPE, unRead);
            } else {
                added = ImSendReceiveDataUtil.receiveImageMessage(mAdapter, m, m.getContent().getUrl(), m.getSenderUserNickname(), m.getMsgId(),
                        m.getSenderUserAvatar(), m.getSenderKey(), m.getExtend().getGroupExtend().getIsGroup(),
                        m.getExtend().getGroupExtend().getUserIsOwner(), m.getExtend().getSenderUserExtend().getStoreId(), GROUP_TYPE, 0);
                messageRead(m.getMsgId());
            }
        } else if (msgType.contains("video")) {
            IMReceiveVideoModel m = new Gson().fromJson(content, IMReceiveVideoModel.class);
            if (me.equals(m.getSenderKey())) {
                added = ImSendReceiveDataUtil.sendVideoMessage(mAdapter, m, m.getContent().getUrl(), m.getSenderUserNickname(), m.getMsgId(),
                        m.getSenderUserAvatar(), m.getSenderKey(), GROUP_TYPE, unRead);
            } else {
                added = ImSendReceiveDataUtil.receiveVideoMessage(mAdapter, m, m.getContent().getUrl(), m.getSenderUserNickname(), m.getMsgId(),
                        m.getSenderUserAvatar(), m.getSenderKey(), m.getExtend().getGroupExtend().getIsGroup(),
                        m.getExtend().getGroupExtend().getUserIsOwner(), m.getExtend().getSenderUserExtend().getStoreId(), GROUP_TYPE, 0);
                messageRead(m.getMsgId());
            }
        } else if (msgType.contains("audio")) {
            IMReceiveAudioModel m = new Gson().fromJson(content, IMReceiveAudioModel.class);
            if (me.equals(m.getSenderKey())) {
                added = ImSendReceiveDataUtil.sendAudioMessage(mAdapter, m.getContent().getUrl(), m.getContent().getDuration(),
                        m.getSenderUserNickname(), m.getMsgId(), m.getSenderUserAvatar(), m.getSenderKey(), GROUP_TYPE, unRead);
            } else {
                added = ImSendReceiveDataUtil.receiveAudioMessage(mAdapter, m.getContent().getUrl(), m.getContent().getDuration(),
                        m.getSenderUserNickname(), m.getMsgId(), m.getSenderUserAvatar(), m.getSenderKey(),
                        m.getExtend().getGroupExtend().getIsGroup(), m.getExtend().getGroupExtend().getUserIsOwner(),
                        m.getExtend().getSenderUserExtend().getStoreId(), GROUP_TYPE, 0);
                messageRead(m.getMsgId());
            }
        } else if (msgType.contains("solitaire")) {
            IMReceiveSolitaireModel m = new Gson().fromJson(content, IMReceiveSolitaireModel.class);
            if (me.equals(m.getSenderKey())) {
                added = ImSendReceiveDataUtil.sendSolitaireMessage(mAdapter, m, unRead, GROUP_TYPE);
            } else {
                added = ImSendReceiveDataUtil.receiveSolitaireMessage(mAdapter, m, 0, GROUP_TYPE);
                messageRead(m.getMsgId());
            }
        } else if (msgType.contains("merge")) {
            IMReceiveMergeModel m = new Gson().fromJson(content, IMReceiveMergeModel.class);
            if (me.equals(m.getSenderKey())) {
                added = ImSendReceiveDataUtil.sendMergeMessage(mAdapter, m, unRead, GROUP_TYPE);
            } else {
                added = ImSendReceiveDataUtil.receiveMergeMessage(mAdapter, m, 0, GROUP_TYPE);
                messageRead(m.getMsgId());
            }
        }
        // System messages return earlier, and unknown types add nothing, so neither reaches
        // onMessageAdded.
        if (added != null) {
            onMessageAdded(added);
        }
    }

    private static boolean mentionsMe(IMReceiveTextModel m) {
        // Only texts flagged "1" that carry at-user data count; then the everyone mention in the
        // text, or our key found in the data's string or JSON form, makes it a mention of us.
        if (!"1".equals(m.getContent().getIsAt()) || m.getContent().getAtUserData() == null) {
            return false;
        }
        String text = m.getContent().getText() == null ? "" : m.getContent().getText();
        return text.contains("@所有人") || m.getContent().getAtUserData().toString().contains(IMBaseUtil.getInstance().USER_KEY)
                || new Gson().toJson(m.getContent().getAtUserData()).contains(IMBaseUtil.getInstance().USER_KEY);
    }

    /**
     * Keeps the list at the bottom when it was there; otherwise counts the new message on the
     * "new messages" button.
     */
    private void onMessageAdded(Message message) {
        // Every row that reaches here is marked as sent, since it came from the server.
        message.setSentStatus(MsgSendStatus.SENT);
        // Our own messages always scroll into view, even when the list was scrolled up.
        if (isBottom || "right".equals(message.getSenderId())) {
            mRvChat.scrollToPosition(mAdapter.getItemCount() - 1);
        } else {
            unreadNum++;
            tvUnreadMsgNum.setText(String.valueOf(unreadNum));
            btUnreadMsgNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Recalls, read receipts and the group's notices (joins, mute…).
     */
    private void onSystemMessage(IMReceiveDeleteBackModel model) {
        if (model == null || model.getContent() == null || model.getContent().getType() == null) {
            return;
        }
        String type = model.getContent().getType();
        if (IMBaseUtil.SYSTEM_RECALL.equals(type)) {
            String time = DateUtils.getCurrentTime(Long.parseLong(model.getSendTime()));
            // Our own recall: the row was removed when the request went out, so the notice is
            // inserted at callBackPosition, clamped to the end if the list has shrunk.
            if (IMBaseUtil.getInstance().USER_KEY.equals(model.getSenderKey())) {
                mAdapter.addData(Math.min(callBackPosition, mAdapter.getItemCount()), ImSendReceiveDataUtil.sendDeleteBackMsg(mAdapter,
                        "你撤回了一条消息", model.getSenderUserAvatar(), model.getMsgId(), time, model.getSendTime(), MsgSendStatus.SENT));
            } else {
                // Another member's recall replaces the recalled row in place; if its id is not in
                // the loaded list, nothing changes.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (model.getContent().getMsgId().equals(mAdapter.getData().get(i).getMsgId())) {
                        mAdapter.remove(i);
                        mAdapter.addData(i, ImSendReceiveDataUtil.receiveDeleteBackMsg(mAdapter, model.getContent().getMsg(),
                                model.getSenderUserAvatar(), model.getMsgId(), time, model.getSendTime()));
                        break;
                    }
                }
            }
        } else if (IMBaseUtil.SYSTEM_READ.equals(type) || IMBaseUtil.SYSTEM_READ_ALL.equals(type)) {
            if (model.getContent().getReadMsgList() == null) {
                return;
            }
            // in a group each receipt is one more member who read our message
            for (IMReceiveDeleteBackModel.ReadMsgListBean read : model.getContent().getReadMsgList()) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    Message message = mAdapter.getData().get(i);
                    // Only our own rows count receipts. For example, a row with 3 unread that gets
                    // three receipts ends at 0 and is marked all-read, and further receipts keep
                    // it at 0.
                    if (read.getMsgId().equals(message.getMsgId()) && "right".equals(message.getSenderId())) {
                        message.setUnReadUserNum(Math.max(message.getUnReadUserNum() - 1, 0));
                        message.setIsRead(1);
                        if (message.getUnReadUserNum() == 0) {
                            message.setIsAllRead(1);
                        }
                        mAdapter.notifyItemChanged(i);
                    }
                }
            }
        } else if (IMBaseUtil.SYSTEM_MUTE_GROUP.equals(type) || IMBaseUtil.SYSTEM_UN_MUTE_GROUP.equals(type)) {
            // Muting swaps the input bar for the no-send bar showing the server's text, unmuting
            // swaps them back, and both also appear in the list as a notice.
            boolean muted = IMBaseUtil.SYSTEM_MUTE_GROUP.equals(type);
            llCircleNoSend.setVisibility(muted ? View.VISIBLE : View.GONE);
            llCircleSend.setVisibility(muted ? View.GONE : View.VISIBLE);
            txtNoSendContent.setText(model.getContent().getMsg());
            showNotice(model);
        } else if (!TextUtils.isEmpty(model.getContent().getMsg())) {
            showNotice(model);
        }
    }

    private void showNotice(IMReceiveDeleteBackModel model) {
        long sendTime = parseLong(model.getSendTime());
        // Notices go through onMessageAdded like chat rows, so they either scroll into view or
        // raise the unread count.
        onMessageAdded(ImSendReceiveDataUtil.receiveSingleMsg(mAdapter, model.getContent().getMsg(), model.getSenderUserAvatar(),
                model.getMsgId(), DateUtils.getCurrentTime(sendTime), String.valueOf(sendTime)));
    }

    private static long parseLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            // A null or non-numeric time is replaced by the current time, so the notice still gets
            // a timestamp.
            return System.currentTimeMillis();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(EventInfEntity mEntity) {
        // A finished forward, posted from elsewhere, ends multi-select here.
        if (mEntity.id == R.id.forward_succes_callback) {
            exitMultiple();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the "0" call in onPause, so each span in which this room is in front is
        // opened and closed by one call.
        HttpUtil.jgUserPush(this, roomNo, "1", null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        HttpUtil.jgUserPush(this, roomNo, "0", null);
        // A voice clip that is still playing is stopped and released, and its icon animation
        // halted, when the screen leaves the front.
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
        super.onDestroy();
        // Undoes the registrations made in onCreate: the activity stack entry, the receiver and
        // the event bus.
        AppManager.getAppManager().removeActivity(this);
        if (chatMessageReceiver != null) {
            unregisterReceiver(chatMessageReceiver);
        }
        EventBusManager.getInstance().unRegisterEvent(this);
    }

    /**
     * Who read one of our messages: two tabs, read and unread members, with their counts.
     */
    public static class ReadUserDialog extends DialogFragment implements MessageReadListPresenter.MessageReadListView {

        private ImDialogIsReadBinding binding;
        private MessageReadListPresenter presenter;
        /**
         * Not final in content, so the counts can be written into the tab titles once they arrive.
         */
        private final String[] titles = {"已读", "未读"};
        private CommonNavigator navigator;

        public static ReadUserDialog newInstance(String userKey, String msgId) {
            ReadUserDialog dialog = new ReadUserDialog();
            Bundle bundle = new Bundle();
            bundle.putString("user_key", userKey);
            bundle.putString("msg_id", msgId);
            dialog.setArguments(bundle);
            return dialog;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            binding = ImDialogIsReadBinding.inflate(inflater, container, false);
            // requireArguments throws if the dialog was built without newInstance.
            String userKey = requireArguments().getString("user_key");
            String msgId = requireArguments().getString("msg_id");
            List<Fragment> fragments = new ArrayList<>();
            // The fragments sit under the titles by index, so the "2" list is page one under the
            // first title and the "1" list is page two.
            fragments.add(MessageReadPersonListFragment.getInstance(userKey, msgId, "2"));
            fragments.add(MessageReadPersonListFragment.getInstance(userKey, msgId, "1"));
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the page on screen resumed.
            binding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @NonNull
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getCount() {
                    return fragments.size();
                }
            });
            navigator = new CommonNavigator(requireContext());
            // Adjust mode spreads the two titles across the full width.
            navigator.setAdjustMode(true);
            navigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return titles.length;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, int index) {
                    SimplePagerTitleView title = new SimplePagerTitleView(context);
                    title.setText(titles[index]);
                    title.setNormalColor(ContextCompat.getColor(context, R.color.gray_999999));
                    title.setSelectedColor(ContextCompat.getColor(context, R.color.gray_333333));
                    // Tapping a title turns the pager; ViewPagerHelper below keeps the indicator
                    // in step when the pager is swiped.
                    title.setOnClickListener(v -> binding.viewpager.setCurrentItem(index));
                    return title;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    return new LinePagerIndicator(context);
                }
            });
            binding.magicIndicator.setNavigator(navigator);
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewpager);
            presenter = new MessageReadListPresenter(this, requireContext());
            // Only the counts are requested here; apiMessageReadList below is left empty.
            presenter.apiMessageReadSize(userKey, msgId);
            return binding.getRoot();
        }

        @Override
        public void apiMessageReadSize(MessageReadSizeModel model) {
            // The counts are written into the titles, and notifyDataSetChanged rebuilds the title
            // views from them.
            titles[0] = "已读(" + model.getReadUserNum() + ")";
            titles[1] = "未读(" + model.getUnReadUserNum() + ")";
            binding.txtIsReadTitle.setText("消息接收人列表");
            navigator.notifyDataSetChanged();
        }

        @Override
        public void apiMessageReadList(MessageReadModel model) {
        }

        @Override
        public void apiIMtoUserId(String userId) {
        }

        @Override
        public void onErrorCode(BaseModel model) {
        }

        @Override
        public void onErrorThrowable() {
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            if (presenter != null) {
                presenter.detachView();
            }
        }
    }
}
