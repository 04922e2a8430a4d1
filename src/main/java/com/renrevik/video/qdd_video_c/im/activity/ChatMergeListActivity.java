/*
 * Shows one room's message history as a chat list that loads from the IM server page by page. The
 * room number and the other party's user key come from the launching intent. onCreate registers
 * with the event bus and the app's activity stack, binds the views, builds the adapter and loads
 * the newest page. Pull-to-refresh loads the page before the first shown row and puts it on top.
 * Taps on parts of a row are routed by view id and content type to profile, media, goods, course,
 * roadshow and mini-program screens, to an audio-to-text request, or to voice playback. Playback
 * is tracked in ivAudio, ivAudioQuote and drawable, and is stopped on pause, stop and destroy when
 * MediaManager reports it started.
 */
package com.renrevik.video.qdd_video_c.im.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dallalor.mclibrary.app.AppManager;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ImAudioSwitchTextModel;
import com.dallalor.mclibrary.bean.ImUserMessageList;
import com.dallalor.mclibrary.bean.im.RoadInfoModel;
import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.network.RetrofitUtil;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.StatusBarUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.luck.picture.lib.basic.IBridgePictureBehavior;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.renrevik.video.qdd_video_c.App;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.RoadshowVideo.RoadEndActivity;
import com.renrevik.video.qdd_video_c.im.RoadshowVideo.RoadVideoActivity;
import com.renrevik.video.qdd_video_c.im.adapter.ChatMergeAdapter;
import com.renrevik.video.qdd_video_c.im.bean.AudioMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.CardMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveAudioModel;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveCardModel;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveImageModel;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveTextModel;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveVideoModel;
import com.renrevik.video.qdd_video_c.im.bean.ImageMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.Message;
import com.renrevik.video.qdd_video_c.im.bean.TextMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.VideoMsgBody;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;
import com.renrevik.video.qdd_video_c.im.util.ImMessageDataUtil;
import com.renrevik.video.qdd_video_c.im.widget.MediaManager;
import com.renrevik.video.qdd_video_c.presenter.ImChatPreSenter;
import com.renrevik.video.qdd_video_c.ui.home.curriculum.CourseDetailsActivity;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;
import com.renrevik.video.qdd_video_c.ui.msg.assistant.BossChatBigImgActivity;
import com.renrevik.video.qdd_video_c.ui.msg.assistant.BossChatBigTextActivity;
import com.renrevik.video.qdd_video_c.ui.msg.assistant.BossChatVideoPlayActivity;
import com.renrevik.video.qdd_video_c.utils.HttpUtil;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own refresh listener, picture-selector host and presenter view.
 * onSelectFinish, onErrorCode and onErrorThrowable have empty bodies here.
 */
public class ChatMergeListActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, IBridgePictureBehavior, ImChatPreSenter.ImChatView {

    RecyclerView mRvChat;
    SwipeRefreshLayout mSwipeRefresh;
    private ChatMergeAdapter mAdapter;
    /**
     * Filled from the "receive_user_key" extra. It is read only when the avatar of a received
     * message is tapped, to open ImUserInfoActivity for that user.
     */
    private String strReceiveUserKey = "";
    /**
     * onCreate replaces this from the "room_no" extra. After that it goes into every message-list
     * request, into the adapter, into the back-key push call and into the extras of screens opened
     * from here.
     */
    private String roomNo = "66e769f341abec8415a5c0af04074633";
    /**
     * Created in onCreate with this activity as both context and view, and detached in onDestroy
     * when it is non-null.
     */
    private ImChatPreSenter mPreSenter = null;
    /**
     * Holds only the last page received, not everything shown. After the first page and one
     * refresh, the adapter can hold 20 rows while this holds the 10 just prepended.
     * getImAudioSwitchText compares positions against its size.
     */
    List<Message> messageListMsgList = new ArrayList<>();

    @Override
    public void apiIMtoUserId(String userKey) {
        UserHomeActivity.start(this, userKey, "");
    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onErrorThrowable() {

    }


    private static final String TAG = "PictureSelectorTag";
    /**
     * The voice animation started most recently. Both playback paths write it, so a quoted-audio
     * start replaces the reference to a row animation. onPause and onDestroy stop whichever it
     * holds.
     */
    private AnimationDrawable drawable;
    /**
     * Icon of the voice row now playing, or null. While it is non-null, the next tap on any voice
     * row stops playback instead of starting new playback.
     */
    private ImageView ivAudio;
    /**
     * Same role as ivAudio, but for the quoted audio inside reply rows. The two toggles are
     * tracked separately.
     */
    private ImageView ivAudioQuote;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with unRegisterEvent in onDestroy. While registered, onMessageEvent receives
        // EventInfEntity posts on the main thread.
        EventBusManager.getInstance().registerEvent(this);
        AppManager.getAppManager().addActivity(this);
        setContentView(R.layout.chat_activity_merge);
        // Must exist before setSelectorStyle, which only attaches sub-styles to this instance.
        selectorStyle = new PictureSelectorStyle();
        strReceiveUserKey = getIntent().getStringExtra("receive_user_key");
        // Both extras are read before initContent and initData, because the adapter and the first
        // request both take roomNo.
        roomNo = getIntent().getStringExtra("room_no");
        setStatusBar();
        mPreSenter = new ImChatPreSenter(this, this);
        setSelectorStyle();
        // Runs after setContentView because the ButterKnife.bind inside initContent looks up views
        // in the inflated layout.
        initContent();
        initData();
    }

    private PictureSelectorStyle selectorStyle;

    /**
     * Builds the title bar, bottom bar and main-list styles from color and drawable resources and
     * attaches them to selectorStyle. Only the bottom bar background comes from a literal hex
     * color.
     */
    private void setSelectorStyle() {
        //设置Selector的样式
        // 1.设置标题栏的颜色和样式，标题栏标题文字及按钮样式
        TitleBarStyle numberBlueTitleBarStyle = new TitleBarStyle();
        numberBlueTitleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_white));
        // 2.设置标题右边那个指示箭头
        numberBlueTitleBarStyle.setTitleDrawableRightResource(R.drawable.ic_orange_arrow_down);
        // 3.导航返回箭头
        numberBlueTitleBarStyle.setTitleLeftBackResource(R.drawable.ps_ic_black_back);
        // 4.标题文字颜色
        numberBlueTitleBarStyle.setTitleTextColor(ContextCompat.getColor(this, R.color.ps_color_black));
        // 5.标题右边的取消按钮颜色
        numberBlueTitleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        numberBlueTitleBarStyle.setDisplayTitleBarLine(true);

        // 设置底部栏样式
        BottomNavBarStyle numberBlueBottomNavBarStyle = new BottomNavBarStyle();
        numberBlueBottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#EEEEEE"));
        numberBlueBottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        numberBlueBottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_9b));
        // This second call replaces the preview-select color set two lines above, so the value
        // left set is ps_color_fa632d.
        numberBlueBottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_fa632d));
        numberBlueBottomNavBarStyle.setCompleteCountTips(false);
        // 编辑
        numberBlueBottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        numberBlueBottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));

        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_white));
        selectMainStyle.setDarkStatusBarBlack(true);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_9b));
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_fa632d));
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_demo_white_preview_selector);
        selectMainStyle.setSelectBackground(R.drawable.ps_checkbox_selector);
        selectMainStyle.setSelectText(R.string.ps_done_front_num_normal);
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_white));
        selectorStyle.setTitleBarStyle(numberBlueTitleBarStyle);
        selectorStyle.setBottomBarStyle(numberBlueBottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);
    }

    @Override
    public void onSelectFinish(PictureCommonFragment.SelectorResult result) {

    }

    /**
     * Loads the newest page. An empty msg_id makes getUserMessageList replace the adapter data and
     * scroll to the last row instead of prepending.
     */
    private void initData() {
        getUserMessageList(IMBaseUtil.getInstance().USER_KEY, "", "", "", "",
                roomNo);
    }

    /**
     * Lays the window out under a translucent status bar. The light-status-bar flag needs API
     * level 23 (M), so older devices get only the translucency.
     */
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏字体为暗色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Builds the adapter on an empty list that the first response replaces, attaches it with a
     * vertical linear layout, and installs the refresh and child-click listeners.
     */
    protected void initContent() {
        ButterKnife.bind(this);
        mAdapter = new ChatMergeAdapter(this, roomNo, new ArrayList<Message>());
        mRvChat.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) mRvChat.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mRvChat.setLayoutManager(mManager);
        mRvChat.setAdapter(mAdapter);
        mSwipeRefresh.setOnRefreshListener(this);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows whose sender id is "right" are the current user's own. isSend chooses the
                // avatar action and the animation direction. Every row needs a non-null sender id,
                // because equals is called on it before any branch runs.
                boolean isSend = mAdapter.getItem(position).getSenderId().equals("right");
                if (view.getId() == R.id.chat_item_header) {
                    // The user's own avatar goes through the presenter with the logged-in key. The
                    // other party's avatar opens ImUserInfoActivity with the room number.
                    if (isSend) {
                        mPreSenter.apiIMtoUserId(IMBaseUtil.getInstance().USER_KEY);
                    } else {
                        startActivity(new Intent(ChatMergeListActivity.this, ImUserInfoActivity.class)
                                .putExtra(W_LibsConsts.USER_KEY, strReceiveUserKey).putExtra(W_LibsConsts.ROOM_NO, roomNo));
                    }
                } else if (view.getId() == R.id.chat_item_layout_content_video || view.getId() == R.id.ivPlay || view.getId() == R.id.bivPic_video) {
                    if (mAdapter.getItem(position).getStrContentType().equals("card_video")) {
                        JumpUtil.videoStart(ChatMergeListActivity.this, ((CardMsgBody) mAdapter.getItem(position).getBody()).getId());
                    } else if (mAdapter.getItem(position).getStrContentType().equals("video")) {
                        BossChatVideoPlayActivity.start(ChatMergeListActivity.this, ((VideoMsgBody) mAdapter.getItem(position).getBody()).getVideoUrl(), ((VideoMsgBody) mAdapter.getItem(position).getBody()).getCoverUrl());
                    }
                } else if (view.getId() == R.id.bivPic) {

                    // The image body's url opens the full-size viewer. The "avatar" argument is
                    // passed as it stands.
                    BossChatBigImgActivity.start(ChatMergeListActivity.this, ((ImageMsgBody) mAdapter.getData().get(position).getBody()).getUrl(), "avatar");

                } else if (view.getId() == R.id.rc_message_calling_card) {//名片
                    // A calling-card tap opens that user's home screen with the card's share key.
                    UserHomeActivity.start(ChatMergeListActivity.this, ((CardMsgBody) mAdapter.getData().get(position).getBody()).getId(), "", ((CardMsgBody) mAdapter.getData().get(position).getBody()).getBoss_share_key());
                } else if (view.getId() == R.id.rc_message_goods) {//商品
                    // The card's type picks the goods-detail mode argument: goods gives "1", card
                    // gives "2", card_union gives "3" with an empty fourth argument. Roadshow,
                    // miniprogram and course open their own screens, and any other type does
                    // nothing.
                    if (((CardMsgBody) mAdapter.getData().get(position).getBody()).getType().equals("goods")) {//商品
                        JumpUtil.goodsDetails(ChatMergeListActivity.this, ((CardMsgBody) mAdapter.getData().get(position).getBody()).getId(), "1", "0", "", ((CardMsgBody) mAdapter.getData().get(position).getBody()).getUserKey(), ((CardMsgBody) mAdapter.getData().get(position).getBody()).getCircleRoomNo(), ((CardMsgBody) mAdapter.getData().get(position).getBody()).getScene_sn());
                    } else if (((CardMsgBody) mAdapter.getData().get(position).getBody()).getType().equals("card")) {
                        JumpUtil.goodsDetails(ChatMergeListActivity.this, ((CardMsgBody) mAdapter.getData().get(position).getBody()).getId(), "2", "0", "", ((CardMsgBody) mAdapter.getData().get(position).getBody()).getUserKey(), ((CardMsgBody) mAdapter.getData().get(position).getBody()).getCircleRoomNo(), ((CardMsgBody) mAdapter.getData().get(position).getBody()).getScene_sn());
                    } else if (((CardMsgBody) mAdapter.getData().get(position).getBody()).getType().equals("card_union")) {
                        JumpUtil.goodsDetails(ChatMergeListActivity.this, ((CardMsgBody) mAdapter.getData().get(position).getBody()).getId(), "3", "", "", ((CardMsgBody) mAdapter.getData().get(position).getBody()).getUserKey(), ((CardMsgBody) mAdapter.getData().get(position).getBody()).getCircleRoomNo(), ((CardMsgBody) mAdapter.getData().get(position).getBody()).getScene_sn());
                    } else if (((CardMsgBody) mAdapter.getData().get(position).getBody()).getType().equals("roadshow")) {//路演
                        // Roadshow cards carry the venue id in custom. Which screen opens is
                        // decided only after getRoadInfo's response arrives.
                        getRoadInfo(((CardMsgBody) mAdapter.getData().get(position).getBody()).getCustom());
                    } else if (((CardMsgBody) mAdapter.getData().get(position).getBody()).getType().equals("miniprogram")) {//小程序
                        JumpUtil.loadMainProgram(ChatMergeListActivity.this, ((CardMsgBody) mAdapter.getData().get(position).getBody()).getUrl(), ((CardMsgBody) mAdapter.getData().get(position).getBody()).getId());
                    } else if (((CardMsgBody) mAdapter.getData().get(position).getBody()).getType().equals("course")) {//课程
                        CourseDetailsActivity.start(ChatMergeListActivity.this, ((CardMsgBody) mAdapter.getData().get(position).getBody()).getCircleRoomNo(), ((CardMsgBody) mAdapter.getData().get(position).getBody()).getScene_sn(), "0",((CardMsgBody) mAdapter.getData().get(position).getBody()).getId(),((CardMsgBody) mAdapter.getData().get(position).getBody()).getUserKey());
                    }
                } else if (view.getId() == R.id.chat_item_layout_audio_switch) {//音频转文字
                    // The row's own user key and message id are sent for transcription. On success
                    // the text is written back into this row.
                    getImAudioSwitchText(mAdapter, position, ((AudioMsgBody) mAdapter.getData().get(position).getBody()).getUserKey(), ((AudioMsgBody) mAdapter.getData().get(position).getBody()).getMsgId());
                } else if (view.getId() == R.id.rl_item_text_reply) {//引用
                    // Reply rows store the quoted message as refMsgData. It is turned back into a
                    // JSON string and parsed with the model that matches refMsgContentType. That
                    // type must be non-null, and types not listed here do nothing.
                    TextMsgBody body = (TextMsgBody) mAdapter.getData().get(position).getBody();
                    String refMsgContentType = body.getRefMsgContentType();
                    if (refMsgContentType.equals("text")) {
                        IMReceiveTextModel mTextModel = new Gson().fromJson(StringUtils.Object2String(body.getRefMsgData()), IMReceiveTextModel.class);
                        BossChatBigTextActivity.start(ChatMergeListActivity.this, mTextModel.getContent().getText());
                    } else if (refMsgContentType.equals("image")) {
                        IMReceiveImageModel mImageModel = new Gson().fromJson(StringUtils.Object2String(body.getRefMsgData()), IMReceiveImageModel.class);
                        BossChatBigImgActivity.start(ChatMergeListActivity.this, mImageModel.getContent().getUrl(), "avatar");
                    } else if (refMsgContentType.equals("video")) {
                        IMReceiveVideoModel mVideoModel = new Gson().fromJson(StringUtils.Object2String(body.getRefMsgData()), IMReceiveVideoModel.class);
                        BossChatVideoPlayActivity.start(ChatMergeListActivity.this, mVideoModel.getContent().getUrl(), mVideoModel.getContent().getCoverUrl());
                    } else if (refMsgContentType.equals("audio")) {
                        IMReceiveAudioModel mAudioModel = new Gson().fromJson(StringUtils.Object2String(body.getRefMsgData()), IMReceiveAudioModel.class);
                        // Uses the quote toggle rather than the voice-row toggle, so the view
                        // passed in must contain the ivAudioText icon.
                        getAudioQuotePlay(mAudioModel.getContent().getUrl(), isSend, view);
                    } else if (refMsgContentType.equals("card_video")) {
                        IMReceiveCardModel mCardModel = new Gson().fromJson(StringUtils.Object2String(body.getRefMsgData()), IMReceiveCardModel.class);
                        JumpUtil.videoStart(ChatMergeListActivity.this, mCardModel.getContent().getId());
                    } else if (refMsgContentType.equals("goods")) {
                        IMReceiveCardModel mCardModel = new Gson().fromJson(StringUtils.Object2String(body.getRefMsgData()), IMReceiveCardModel.class);
                        // Quoted goods, card and card_union pass the logged-in user's key and an
                        // empty room and scene. Direct card taps instead pass the card's own user
                        // key, room and scene.
                        JumpUtil.goodsDetails(ChatMergeListActivity.this, mCardModel.getContent().getId(), "1", "0", "", IMBaseUtil.getInstance().USER_KEY, "", "");
                    } else if (refMsgContentType.equals("card")) {
                        IMReceiveCardModel mCardModel = new Gson().fromJson(StringUtils.Object2String(body.getRefMsgData()), IMReceiveCardModel.class);
                        JumpUtil.goodsDetails(ChatMergeListActivity.this, mCardModel.getContent().getId(), "2", "0", "", IMBaseUtil.getInstance().USER_KEY, "", "");
                    } else if (refMsgContentType.equals("card_union")) {
                        IMReceiveCardModel mCardModel = new Gson().fromJson(StringUtils.Object2String(body.getRefMsgData()), IMReceiveCardModel.class);
                        JumpUtil.goodsDetails(ChatMergeListActivity.this, mCardModel.getContent().getId(), "3", "", "", IMBaseUtil.getInstance().USER_KEY, "", "");
                    } else if (refMsgContentType.equals("card_calling")) {
                        IMReceiveCardModel mCardModel = new Gson().fromJson(StringUtils.Object2String(body.getRefMsgData()), IMReceiveCardModel.class);
                        UserHomeActivity.start(ChatMergeListActivity.this, mCardModel.getContent().getId(), "");
                    } else if (refMsgContentType.equals("roadshow")) {
                        IMReceiveCardModel mCardModel = new Gson().fromJson(StringUtils.Object2String(body.getRefMsgData()), IMReceiveCardModel.class);
                        getRoadInfo(mCardModel.getContent().getCustom());
                    } else if (refMsgContentType.equals("miniprogram")) {
                        IMReceiveCardModel mCardModel = new Gson().fromJson(StringUtils.Object2String(body.getRefMsgData()), IMReceiveCardModel.class);
                        JumpUtil.loadMainProgram(ChatMergeListActivity.this, mCardModel.getContent().getUrl(), mCardModel.getContent().getId());
                    } else if (refMsgContentType.equals("course")) {
                        IMReceiveCardModel mCardModel = new Gson().fromJson(StringUtils.Object2String(body.getRefMsgData()), IMReceiveCardModel.class);
                        // Course quotes use the model's top-level room number, id and sender key,
                        // not fields of its content, and pass an empty scene.
                        CourseDetailsActivity.start(ChatMergeListActivity.this, mCardModel.getRoomNo(), "", "0",mCardModel.getId(),mCardModel.getSenderKey());
                    }
                } else if (view.getId() == R.id.txt_item_is_read) {//消息已读
                    // Only rows of group type "1" that are already read copy readTime into the
                    // displayed read-time field and redraw. Other taps on the read label change
                    // nothing.
                    if ("1".equals(mAdapter.getData().get(position).getGroupType())) {
                        if (mAdapter.getData().get(position).getIsRead() == 1) {//是否已读
                            mAdapter.getData().get(position).setReadTimeUpdate(mAdapter.getData().get(position).getReadTime());
                            mAdapter.notifyItemChanged(position);
                        }
                    }
                } else {//音频播放
                    getAudioPlay(((AudioMsgBody) mAdapter.getData().get(position).getBody()).getUrl(), isSend, view, position);
                }
            }
        });

    }

    /**
     * Fetches roadshow details for a venue and opens a screen by status. "1" or "2" open
     * RoadEndActivity; "10" opens RoadVideoActivity with poster, play url and role type. Any other
     * status, or a reply other than "200", opens nothing. Request errors show a toast.
     */
    private void getRoadInfo(String venue_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("venue_id", venue_id);
        RetrofitUtil.getInstance().getApiServer().apiRoadInfo(RequestBodyUtil.createRequestBody("UsersRoadshow/roadshowInfo", params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<RoadInfoModel>(App.getInstance(), false) {
            @Override
            public void onSuccess(BaseModel<RoadInfoModel> mBaseModel) throws Exception {
                if ("200".equals(mBaseModel.status)) {
                    if ("1".equals(mBaseModel.content.getStatus()) || "2".equals(mBaseModel.content.getStatus())) {
                        startActivity(new Intent(ChatMergeListActivity.this, RoadEndActivity.class).putExtra("venue_id", mBaseModel.content.getVenueId())
                                .putExtra("venue_title", mBaseModel.content.getTitle()).putExtra("room_no", roomNo).putExtra("road_room_no", mBaseModel.content.getRoomNo()));
                    } else if ("10".equals(mBaseModel.content.getStatus())) {
                        startActivity(new Intent(ChatMergeListActivity.this, RoadVideoActivity.class).putExtra("venue_id", mBaseModel.content.getVenueId())
                                .putExtra("venue_title", mBaseModel.content.getTitle()).putExtra("video_cover", mBaseModel.content.getPosterImg()).putExtra("video_url", mBaseModel.content.getPlayUrl())
                                .putExtra("room_no", roomNo).putExtra("road_room_no", mBaseModel.content.getRoomNo()).putExtra("is_role_type", mBaseModel.content.getRoleType()));

                    }
                }
            }

            @Override
            public void onError(BaseModel baseModel, String errMessage) {
                ToastUtils.showShort(errMessage);
            }
        });

    }

    /**
     * Toggles voice playback. If a row is playing (ivAudio set), any tap resets the player, puts
     * the static frame back on that row's icon and returns. Otherwise it animates the tapped row's
     * icon and plays filePath. Example: tapping row A starts A; tapping row B then only stops A,
     * and a third tap plays B.
     */
    private void getAudioPlay(String filePath, boolean isSend, View view, int position) {
        /**
         * 开启声音波动动画
         */
        if (ivAudio != null) {
            if (isSend) {
                ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_right_3);
            } else {
                ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_left_3);
            }
            // Clearing the field is what makes the next tap start playback instead of stopping it.
            ivAudio = null;
            MediaManager.reset();
        } else {
            ivAudio = view.findViewById(R.id.ivAudio);
            // Reset runs before the new sound starts, so a player left over from earlier playback
            // does not overlap it.
            MediaManager.reset();
            if (isSend) {
                ivAudio.setBackgroundResource(R.drawable.audio_animation_right_list);
            } else {
                ivAudio.setBackgroundResource(R.drawable.audio_animation_left_list);
            }
            // The animation-list backgrounds set just above inflate as AnimationDrawable, which
            // this cast requires.
            drawable = (AnimationDrawable) ivAudio.getBackground();
            drawable.start();
            MediaManager.playSound(ChatMergeListActivity.this, filePath,
                    new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // After natural completion the icon returns to its static frame and
                            // the field clears, so the next tap plays again instead of being taken
                            // as a stop.
                            if (isSend) {
                                ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_right_3);
                            } else {
                                ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_left_3);
                            }
                            ivAudio = null;
                            MediaManager.release();
                        }
                    });
        }
    }

    /**
     * The same stop/start toggle as getAudioPlay, applied to the ivAudioText icon of a reply row
     * and tracked in ivAudioQuote. Its left and right resources are swapped relative to voice
     * rows: a sent reply animates with the left list.
     */
    private void getAudioQuotePlay(String filePath, boolean isSend, View view) {
        /**
         * 开启声音波动动画
         */
        if (ivAudioQuote != null) {
            if (isSend) {
                ivAudioQuote.setBackgroundResource(R.mipmap.audio_animation_list_left_3);
            } else {
                ivAudioQuote.setBackgroundResource(R.mipmap.audio_animation_list_right_3);
            }
            ivAudioQuote = null;
            MediaManager.reset();
        } else {
            ivAudioQuote = view.findViewById(R.id.ivAudioText);
            MediaManager.reset();
            if (isSend) {
                ivAudioQuote.setBackgroundResource(R.drawable.audio_animation_left_list);
            } else {
                ivAudioQuote.setBackgroundResource(R.drawable.audio_animation_right_list);
            }
            drawable = (AnimationDrawable) ivAudioQuote.getBackground();
            drawable.start();
            MediaManager.playSound(ChatMergeListActivity.this, filePath,
                    new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Restores the same static frame chosen on start and clears
                            // ivAudioQuote, so the next quote tap starts playback again.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back, it reports the room through jgUserPush with "0" and a null last argument, then
        // lets the default key handling finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//回退键
            HttpUtil.jgUserPush(ChatMergeListActivity.this, roomNo, "0", null);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRefresh() {
        // Asks for the page before the first shown row by sending that row's msgId. With no rows,
        // no request is made.
        if (mAdapter.getItemCount() > 0) {
            getUserMessageList(IMBaseUtil.getInstance().USER_KEY, "", mAdapter.getData().get(0).getMsgId(), "", "",
                    roomNo);
        }
    }


    /**
     * Delivered on the main thread while registered between onCreate and onDestroy. The body does
     * nothing with the event.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(EventInfEntity mEntity) {

    }

    /**
     * Requests messages for room_no with size 10. Each raw item is converted by its msgType
     * through ImMessageDataUtil. "close" items and unknown types add no row. A non-empty msg_id
     * marks a refresh: the spinner stops and the page goes on top. An empty one replaces the list
     * and scrolls to the end. Errors are ignored.
     */
    private void getUserMessageList(String user_key, String merchant_key, String msg_id, String down_msg_id, String history_msg_id, String room_no) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_key", user_key);
        params.put("merchant_key", merchant_key);
        params.put("id", "0");
        params.put("msg_id", msg_id);
        params.put("down_msg_id", down_msg_id);
        params.put("history_msg_id", history_msg_id);
        params.put("room_no", room_no);
        params.put("size", 10);
        RetrofitUtil.getInstance().getImApiServer().apiUserMessageList(RequestBodyUtil.createRequestBody("Sync/getUserMessageList", params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ImUserMessageList>(App.getInstance(), false) {
                    @Override
                    public void onSuccess(BaseModel<ImUserMessageList> mBaseModel) throws Exception {
                        // A reply other than "200" leaves the list, messageListMsgList and the
                        // spinner untouched.
                        if ("200".equals(mBaseModel.status)) {
                            LogUtils.i("=-==-=-==;;" + mBaseModel.content.getList());
                            List<ImUserMessageList.ListBean> mDataList = mBaseModel.content.getList();
                            ArrayList<Message> mMessageList = new ArrayList<>();
                            // Each ImMessageDataUtil call is handed the whole raw list, the output
                            // list and the index i, and decides itself what to add for item i.
                            for (int i = 0; i < mDataList.size(); i++) {
                                if (mDataList.get(i).getMsgType().equals("text")) {//文本消息
                                    ImMessageDataUtil.setImMessageText(mDataList, mMessageList, i);
                                } else if (mDataList.get(i).getMsgType().equals("image")) {//图片消息
                                    ImMessageDataUtil.setImMessageImage(mDataList, mMessageList, i);
                                } else if (mDataList.get(i).getMsgType().equals("video")) {//视频消息
                                    ImMessageDataUtil.setImMessageVideo(mDataList, mMessageList, i);
                                } else if (mDataList.get(i).getMsgType().equals("audio")) {//语音消息
                                    ImMessageDataUtil.setImMessageAudio(mDataList, mMessageList, i);
                                } else if (mDataList.get(i).getMsgType().equals("card")) {//名片消息
                                    ImMessageDataUtil.setImMessageCardVideo(mDataList, mMessageList, i);
                                } else if (mDataList.get(i).getMsgType().equals("close")) {//关闭消息不展示
                                } else if (mDataList.get(i).getMsgType().equals("single")) {//单聊消息
                                    ImMessageDataUtil.setImMessageSingle(mDataList, mMessageList, i);
                                } else if (mDataList.get(i).getMsgType().equals("system")) {//系统消息
                                    ImMessageDataUtil.setImMessageDeleteBack(mDataList, mMessageList, i);
                                }
                            }
                            // Only the refresh path turned the spinner on, so only that path turns
                            // it off here.
                            if (!TextUtils.isEmpty(msg_id)) {
                                mSwipeRefresh.setRefreshing(false);
                            }
                            messageListMsgList = mMessageList;
                            if (TextUtils.isEmpty(msg_id)) {
                                // The first load swaps in the new list, discarding the empty
                                // placeholder list from initContent.
                                mAdapter.setNewData(mMessageList);
                            } else {
                                // Inserting at index 0 puts the fetched page above the rows
                                // already shown and leaves existing positions shifted down by the
                                // page size.
                                mAdapter.addData(0, mMessageList);
                            }
                            // The scroll to the last row happens only on the first load. After a
                            // refresh the view stays where the user pulled.
                            if (mAdapter.getItemCount() > 0 && TextUtils.isEmpty(msg_id)) {
                                mRvChat.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                            }


                        }
                    }

                    @Override
                    public void onError(BaseModel baseModel, String errMessage) {

                    }
                });
    }

    /**
     * Requests a transcription of one voice message with is_listen "1". On "200" it stores the
     * text in the row's AudioMsgBody, sets is_listen to 1 and redraws that row. The mAdapter
     * parameter hides the field of the same name, and the only call passes the field itself.
     */
    private void getImAudioSwitchText(ChatMergeAdapter mAdapter, int position, String user_key, String msg_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_key", user_key);
        params.put("msg_id", msg_id);
        params.put("is_listen", "1");
        RetrofitUtil.getInstance().getImApiServer().apiImAudioSwitchText(RequestBodyUtil.createRequestBody("UsersMessage/audioToText", params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ImAudioSwitchTextModel>(this, true) {
            @Override
            public void onSuccess(BaseModel<ImAudioSwitchTextModel> mBaseModel) throws Exception {
                if ("200".equals(mBaseModel.status)) {
                    ((AudioMsgBody) mAdapter.getData().get(position).getBody()).setMsgContent(mBaseModel.content.getText());
                    ((AudioMsgBody) mAdapter.getData().get(position).getBody()).setIs_listen(1);
                    mAdapter.notifyItemChanged(position);
                    // The last row of the latest page is scrolled back into view, so the text that
                    // expanded it stays visible. Example: after a first page of 10, a tap on
                    // position 9 scrolls to the end.
                    if (position == (messageListMsgList.size() - 1)) {
                        LogUtils.i("语音长按最后一条");
                        mRvChat.scrollToPosition(mAdapter.getItemCount() - 1);
                    } else {
                        LogUtils.i("语音长按");
                    }
                }
            }

            @Override
            public void onError(BaseModel baseModel, String errMessage) {
                ToastUtils.showShort(errMessage);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is stopped and released only while it reports started, and the current
        // animation is halted with it. The icon fields keep their values.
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
        // Detaches the presenter and stops any playback, then leaves the activity stack and
        // unregisters from the event bus, undoing the registrations made in onCreate.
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
        EventBusManager.getInstance().unRegisterEvent(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // The same stop and release as onPause, but it also clears MediaManager.mPlayer and leaves
        // the animation as it is.
        if (MediaManager.isStart()) {
            MediaManager.stop();
            MediaManager.release();
            MediaManager.mPlayer = null;
        }
    }
}
