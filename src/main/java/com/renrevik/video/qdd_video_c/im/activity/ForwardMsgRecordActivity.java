/*
 * Shows the messages inside one merged-forward chat record and lets the user open each item.
 * startForWardMsgView puts the merge id, room number and receiver key into the intent, and
 * initView reads them back and builds an empty ChatMergeAdapter. initData asks the presenter for
 * the record, and onApiMergeMsgList turns the returned beans into Message items for the adapter.
 * Item clicks either open other screens or call the presenter, whose results come back through
 * onApiImAudioSwitchText and onApiRoadInfo. Voice playback keeps its state in ivAudio,
 * ivAudioQuote, drawable and the static MediaManager, and onStop stops anything still playing.
 */
package com.renrevik.video.qdd_video_c.im.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.dallalor.mclibrary.bean.ImAudioSwitchTextModel;
import com.dallalor.mclibrary.bean.ImUserMessageList;
import com.dallalor.mclibrary.bean.im.RoadInfoModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBigPicTureAcativity;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityForwardMsgRecordBinding;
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
import com.renrevik.video.qdd_video_c.im.bean.MergeMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.Message;
import com.renrevik.video.qdd_video_c.im.bean.MsgType;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.im.bean.TextMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.VideoMsgBody;
import com.renrevik.video.qdd_video_c.im.presenter.ForwardMsgRecordPreSenter;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;
import com.renrevik.video.qdd_video_c.im.util.ImMessageDataUtil;
import com.renrevik.video.qdd_video_c.im.widget.MediaManager;
import com.renrevik.video.qdd_video_c.ui.home.curriculum.CourseDetailsActivity;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;
import com.renrevik.video.qdd_video_c.ui.msg.assistant.BossChatBigImgActivity;
import com.renrevik.video.qdd_video_c.ui.msg.assistant.BossChatBigTextActivity;
import com.renrevik.video.qdd_video_c.ui.msg.assistant.BossChatVideoPlayActivity;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 合并转发->消息记录
 */
public class ForwardMsgRecordActivity extends BaseBindingPresenActivity<ActivityForwardMsgRecordBinding, ForwardMsgRecordPreSenter> implements ForwardMsgRecordPreSenter.ForwardMsgRecordView {
    /**
     * Id of the merged record to load. handleIntent overwrites it from the intent, and initData
     * sends it to the presenter.
     */
    private String mMergeMsgId = "";
    /**
     * Room number from the intent. It is passed on to nested merge views, to the gallery entries
     * and to the roadshow screens.
     */
    private String roomNo = "";
    /**
     * Created in initView and null before then. JumpBigPicView reads its data to build the
     * gallery.
     */
    private ChatMergeAdapter mAdapter = null;
    /**
     * Holds the same list that onApiMergeMsgList last handed to the adapter.
     */
    private List<Message> messageListMsgList = new ArrayList<>();
    /**
     * Gallery entries, cleared and rebuilt on every call to JumpBigPicView.
     */
    private List<SendShareModel> mPicList = new ArrayList<>();
    /**
     * Receiver key from the intent, copied into each gallery entry and into nested merge views.
     */
    private String strReceiveUserKey = "";

    @Override
    protected ForwardMsgRecordPreSenter createPresenter() {
        // The presenter gets this activity as its view, so its results arrive through the
        // ForwardMsgRecordView callbacks below.
        return new ForwardMsgRecordPreSenter(ForwardMsgRecordActivity.this, mContext);
    }

    /**
     * Static launcher. The extra keys used here must match the ones handleIntent reads back.
     */
    public static void startForWardMsgView(Context mContext, String mMergeMsgId, String roomNo, String strReceiveUserKey) {
        Intent intent = new Intent(mContext, ForwardMsgRecordActivity.class);
        intent.putExtra("mMergeMsgId", mMergeMsgId);
        intent.putExtra("strReceiveUserKey", strReceiveUserKey);
        intent.putExtra("roomNo", roomNo);
        mContext.startActivity(intent);
    }

    /**
     * intent获取值
     */
    private void handleIntent(Intent intent) {
        // mMergeMsgId and roomNo take the extras exactly as given. Only the receiver key falls
        // back to "" when StringUtils.isBlank reports it blank.
        mMergeMsgId = intent.getStringExtra("mMergeMsgId");
        roomNo = intent.getStringExtra("roomNo");
        strReceiveUserKey = StringUtils.isBlank(intent.getStringExtra("strReceiveUserKey")) ? "" : intent.getStringExtra("strReceiveUserKey");
    }

    @Override
    protected void initView() {
        setStatusBar();
        // Fills the fields that initData and every click branch read later.
        handleIntent(getIntent());
        getBinding().btBack.setOnClickListener(view -> finish());

        // The adapter starts with an empty list, and onApiMergeMsgList fills it through setNewData
        // once the presenter replies.
        mAdapter = new ChatMergeAdapter(this, "", new ArrayList<>());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        getBinding().rvViewMsg.setLayoutManager(mLayoutManager);
        getBinding().rvViewMsg.setAdapter(mAdapter);
        // One listener handles every child click and dispatches on the clicked view id. position
        // indexes the adapter data, and each branch casts the body to the class that matches the
        // item kind it expects.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // Header and solitaire-join taps are taken here and do nothing.
                case R.id.chat_item_header:
                case R.id.txt_message_solitaire_join:
                    //接龙点击，//头像点击
                    break;
                // Three view ids share this branch. Content type "card_video" opens the card's
                // video by its id, "video" opens the gallery at that video's URL, and any other
                // type does nothing.
                case R.id.chat_item_layout_content_video:
                case R.id.ivPlay:
                case R.id.bivPic_video:
                    //小视频->分享视频、视频
                    if (((ChatMergeAdapter) adapter).getItem(position).getStrContentType().equals("card_video")) {
                        JumpUtil.videoStart(mContext, ((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getId());
                    } else if (((ChatMergeAdapter) adapter).getItem(position).getStrContentType().equals("video")) {
                        JumpBigPicView(position, ((VideoMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getVideoUrl());
                    }
                    break;
                // Opens the image gallery starting at the tapped image's URL. The gallery also
                // lists every other image and video in the record.
                case R.id.bivPic:
                    //大图预览-图片
                    JumpBigPicView(position, ((ImageMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getUrl());
                    break;
                // The store id lives on a different body class for each MsgType, so the branch
                // picks the matching cast. Types not listed open nothing.
                case R.id.tv_circle_person_mall:
                    //跳转到商家主页
                    if (((ChatMergeAdapter) adapter).getData().get(position).getMsgType().equals(MsgType.TEXT)) {
                        JumpUtil.merchantDetails(mContext, ((TextMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getStoreId(), "0");
                    } else if (((ChatMergeAdapter) adapter).getData().get(position).getMsgType().equals(MsgType.IMAGE)) {
                        JumpUtil.merchantDetails(mContext, ((ImageMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getStoreId(), "0");
                    } else if (((ChatMergeAdapter) adapter).getData().get(position).getMsgType().equals(MsgType.VIDEO)) {
                        JumpUtil.merchantDetails(mContext, ((VideoMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getStoreId(), "0");
                    } else if (((ChatMergeAdapter) adapter).getData().get(position).getMsgType().equals(MsgType.AUDIO)) {
                        JumpUtil.merchantDetails(mContext, ((AudioMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getStoreId(), "0");
                    } else if (((ChatMergeAdapter) adapter).getData().get(position).getMsgType().equals(MsgType.CARD)) {
                        JumpUtil.merchantDetails(mContext, ((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getStoreId(), "0");
                    }
                    break;
                // Sends the voice message's user key and msg id to the presenter. The converted
                // text comes back in onApiImAudioSwitchText with this same adapter and position.
                case R.id.chat_item_layout_audio_switch:
                    //语音转文字
                    mPresenter.ApiImAudioSwitchText(((ChatMergeAdapter) adapter), position
                            , ((AudioMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getUserKey()
                            , ((AudioMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getMsgId());
                    break;
                // Opens the user page from the card's id and its share key.
                case R.id.rc_message_calling_card:
                    //跳转到名片详情
                    UserHomeActivity.start(mContext, ((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getId(), "", ((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getBoss_share_key());
                    break;
                // A merge inside a merge opens another instance of this activity for the inner id
                // with the same roomNo and receiver key, so nested records stack as activities.
                case R.id.rc_message_merge:
                    //跳转到合并转发消息列表
                    startForWardMsgView(mContext, ((MergeMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getMergeMsgId(), roomNo, strReceiveUserKey);
                    break;
                // The card's type picks the target. "goods", "card" and "card_union" open goods
                // details with "1", "2" and "3", and "card_union" also passes "" where the other
                // two pass "0". "roadshow" goes through the presenter to onApiRoadInfo, and
                // unknown types do nothing.
                case R.id.rc_message_goods:
                    //跳转到商品详情
                    if (((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getType().equals("goods")) {
                        JumpUtil.goodsDetails(mContext, ((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getId(), "1"
                                , "0", "", ((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getUserKey()
                                , ((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getCircleRoomNo()
                                , ((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getScene_sn());

                    } else if (((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getType().equals("card")) {
                        JumpUtil.goodsDetails(mContext, ((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getId(), "2"
                                , "0", "", ((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getUserKey()
                                , ((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getCircleRoomNo()
                                , ((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getScene_sn());
                    } else if (((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getType().equals("card_union")) {
                        JumpUtil.goodsDetails(mContext, ((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getId(), "3"
                                , "", "", ((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getUserKey()
                                , ((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getCircleRoomNo()
                                , ((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getScene_sn());
                    } else if (((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getType().equals("roadshow")) {
                        mPresenter.ApiRoadInfo(((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getCustom());
                    } else if (((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getType().equals("miniprogram")) {
                        JumpUtil.loadMainProgram(mContext, ((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getUrl(), ((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getId());
                    } else if (((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getType().equals("course")) {
                        CourseDetailsActivity.start(mContext, ((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getCircleRoomNo(), ((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getScene_sn(), "0"
                                , ((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getId(), ((CardMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getUserKey());
                    }
                    break;
                // Taps on the read marker are ignored.
                case R.id.txt_item_is_read:
                    break;
                // Quoted reply: the referenced message's data is turned into a string by
                // StringUtils.Object2String and parsed with Gson into the model that matches
                // refMsgContentType. For example, "image" parses an IMReceiveImageModel and opens
                // its content URL in the big-image viewer.
                case R.id.rl_item_text_reply:
                    //跳转到引用消息
                    TextMsgBody msgRef = (TextMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody();
                    String strContentTypeRef = msgRef.getRefMsgContentType();
                    if (strContentTypeRef.equals("text")) {
                        IMReceiveTextModel mReceiveTextModel = new Gson().fromJson(StringUtils.Object2String(msgRef.getRefMsgData())
                                , IMReceiveTextModel.class);
                        BossChatBigTextActivity.start(mContext, mReceiveTextModel.getContent().getText());
                    } else if (strContentTypeRef.equals("image")) {//图片类型
                        IMReceiveImageModel mReceiveImageModel = new Gson().fromJson(StringUtils.Object2String(msgRef.getRefMsgData())
                                , IMReceiveImageModel.class);
                        //路由跳转图片查看器
                        BossChatBigImgActivity.start(mContext, mReceiveImageModel.getContent().getUrl(), "avatar");
                    } else if (strContentTypeRef.equals("video")) {//视频类型
                        IMReceiveVideoModel mReceiveVideoModel = new Gson().fromJson(StringUtils.Object2String(msgRef.getRefMsgData())
                                , IMReceiveVideoModel.class);
                        //播放视频
                        BossChatVideoPlayActivity.start(mContext, mReceiveVideoModel.getContent().getUrl(), mReceiveVideoModel.getContent().getCoverUrl());
                    } else if (strContentTypeRef.equals("audio")) {//音频类型
                        // A quoted voice message plays inside the tapped item through
                        // getAudioQuotePlay rather than opening another screen.
                        IMReceiveAudioModel mReceiveAudioModel = new Gson().fromJson(StringUtils.Object2String(msgRef.getRefMsgData())
                                , IMReceiveAudioModel.class);//录音路径
                        //播放音频
                        getAudioQuotePlay(mReceiveAudioModel.getContent().getUrl(), view);
                    } else if (strContentTypeRef.equals("card_video")) {//视频
                        IMReceiveCardModel mReceiveCardModel = new Gson().fromJson(StringUtils.Object2String(msgRef.getRefMsgData())
                                , IMReceiveCardModel.class);
                        JumpUtil.videoStart(mContext, mReceiveCardModel.getContent().getId());
                    } else if (strContentTypeRef.equals("goods")) {//商品
                        IMReceiveCardModel mReceiveCardModel = new Gson().fromJson(StringUtils.Object2String(msgRef.getRefMsgData())
                                , IMReceiveCardModel.class);
                        // Quoted goods, card and card_union items pass the current user's USER_KEY
                        // and blank room and scene values. This differs from the card branch
                        // above, which uses the card's own values.
                        JumpUtil.goodsDetails(mContext, mReceiveCardModel.getContent().getId(), "1", "0", "", IMBaseUtil.getInstance().USER_KEY, "", "");
                    } else if (strContentTypeRef.equals("card")) {//名片
                        IMReceiveCardModel mReceiveCardModel = new Gson().fromJson(StringUtils.Object2String(msgRef.getRefMsgData())
                                , IMReceiveCardModel.class);
                        JumpUtil.goodsDetails(mContext, mReceiveCardModel.getContent().getId(), "2", "0", "", IMBaseUtil.getInstance().USER_KEY, "", "");
                    } else if (strContentTypeRef.equals("card_union")) {//联盟
                        IMReceiveCardModel mReceiveCardModel = new Gson().fromJson(StringUtils.Object2String(msgRef.getRefMsgData())
                                , IMReceiveCardModel.class);
                        JumpUtil.goodsDetails(mContext, mReceiveCardModel.getContent().getId(), "3", "", "", IMBaseUtil.getInstance().USER_KEY, "", "");
                    } else if (strContentTypeRef.equals("card_calling")) {//推荐名片
                        IMReceiveCardModel mReceiveCardModel = new Gson().fromJson(StringUtils.Object2String(msgRef.getRefMsgData())
                                , IMReceiveCardModel.class);
                        // A quoted recommended card opens the user page by id alone, without a
                        // share key.
                        UserHomeActivity.start(mContext, mReceiveCardModel.getContent().getId(), "");
                    } else if (strContentTypeRef.equals("roadshow")) {//推路演视频
                        IMReceiveCardModel mReceiveCardModel = new Gson().fromJson(StringUtils.Object2String(msgRef.getRefMsgData())
                                , IMReceiveCardModel.class);
                        // Quoted roadshow cards take the same presenter path as direct ones, so
                        // onApiRoadInfo handles both.
                        mPresenter.ApiRoadInfo(mReceiveCardModel.getContent().getCustom());
                    } else if (strContentTypeRef.equals("miniprogram")) {
                        IMReceiveCardModel mReceiveCardModel = new Gson().fromJson(StringUtils.Object2String(msgRef.getRefMsgData())
                                , IMReceiveCardModel.class);
                        JumpUtil.loadMainProgram(mContext, mReceiveCardModel.getContent().getUrl(), mReceiveCardModel.getContent().getId());
                    } else if (strContentTypeRef.equals("course")) {
                        IMReceiveCardModel mReceiveCardModel = new Gson().fromJson(StringUtils.Object2String(msgRef.getRefMsgData())
                                , IMReceiveCardModel.class);
                        // The course branch reads roomNo, id and senderKey from the top level of
                        // the parsed model, not from its content.
                        CourseDetailsActivity.start(mContext, mReceiveCardModel.getRoomNo(), "", "0"
                                , mReceiveCardModel.getId(), mReceiveCardModel.getSenderKey());
                    }
                    break;
                // Any other view id is treated as a tap on a voice bubble, so the body is cast to
                // AudioMsgBody and played through getAudioPlay.
                default:
                    //播放语音
                    getAudioPlay(((AudioMsgBody) ((ChatMergeAdapter) adapter).getData().get(position).getBody()).getUrl(), view, position);
                    break;
            }
        });
    }

    /**
     * Builds the gallery from the adapter data in list order, taking images and videos and
     * skipping everything else. Example: data [text, image A, video B] gives two entries, A built
     * with 14 and 0 from its URL and thumbnail, and B built with 15 and 1 from its video and cover
     * URLs. The viewer then opens at strUrl.
     */
    private void JumpBigPicView(int postion, String strUrl) {
        mPicList.clear();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getStrContentType().equals("image")) {
                mPicList.add(new SendShareModel(14, 0, strReceiveUserKey, roomNo
                        , ((ImageMsgBody) mAdapter.getData().get(i).getBody()).getUrl(), ((ImageMsgBody) mAdapter.getData().get(i).getBody()).getThumbUrl()));
            } else if (mAdapter.getData().get(i).getStrContentType().equals("video")) {
                mPicList.add(new SendShareModel(15, 1, strReceiveUserKey, roomNo
                        , ((VideoMsgBody) mAdapter.getData().get(i).getBody()).getVideoUrl(), ((VideoMsgBody) mAdapter.getData().get(i).getBody()).getCoverUrl()));
            }
        }
        BaseBigPicTureAcativity.startBasePicTureView(ForwardMsgRecordActivity.this, mPicList, strUrl);
    }

    @Override
    protected void initData() {
        // Asks for the merged record for the current user's USER_KEY and this merge id. The reply
        // arrives in onApiMergeMsgList.
        mPresenter.ApiMergeMsgList(IMBaseUtil.getInstance().USER_KEY, mMergeMsgId);
    }

    @Override
    public void onApiMergeMsgList(ImUserMessageList mMessageModel) {
        // The header shows the record's time text and its title followed by the "的聊天记录" suffix.
        getBinding().tvTime.setText(mMessageModel.getTime_desc());
        getBinding().tvTitle.setText(mMessageModel.getTitle() + "的聊天记录");
        List<ImUserMessageList.ListBean> listModel = mMessageModel.getList();
        //设置数据
        ArrayList<Message> dataList = new ArrayList<>();
        for (int i = 0; i < listModel.size(); i++) {
            if (listModel.get(i).getMsgType().equals("text")) {//文字
                ImMessageDataUtil.setImMessageText(listModel, dataList, i);
            } else if (listModel.get(i).getMsgType().equals("image")) {//图片
                ImMessageDataUtil.setImMessageImage(listModel, dataList, i);
            } else if (listModel.get(i).getMsgType().equals("video")) {//视频
                ImMessageDataUtil.setImMessageVideo(listModel, dataList, i);
            } else if (listModel.get(i).getMsgType().equals("audio")) {//语音
                ImMessageDataUtil.setImMessageAudio(listModel, dataList, i);
            } else if (listModel.get(i).getMsgType().equals("card")) {//卡片
                // Every "card" bean goes through setImMessageCardVideo, whatever its card kind.
                ImMessageDataUtil.setImMessageCardVideo(listModel, dataList, i);
            } else if (listModel.get(i).getMsgType().equals("solitaire")) {//接龙
                ImMessageDataUtil.setImMessageSolitaire(listModel, dataList, i);
            } else if (listModel.get(i).getMsgType().equals("merge")) {//合并
                ImMessageDataUtil.setImMessageMerge(listModel, dataList, i);
            } else if (listModel.get(i).getMsgType().equals("close")) {//消息撤回，不显示
            } else if (listModel.get(i).getMsgType().equals("single")) {//阅后即焚消息协议
                ImMessageDataUtil.setImMessageSingle(listModel, dataList, i);
            } else if (listModel.get(i).getMsgType().equals("system")) {
                // "system" beans are converted by setImMessageDeleteBack.
                ImMessageDataUtil.setImMessageDeleteBack(listModel, dataList, i);
            }
        }
        messageListMsgList = dataList;
        // setNewData replaces the adapter's whole list, so positions used by the click listener
        // index this new list.
        mAdapter.setNewData(dataList);
    }

    /**
     * Required by the view interface and left empty here.
     */
    @Override
    public void onApiForWardMsgDate() {

    }

    //------------------------分享roadshow

    @Override
    public void onApiRoadInfo(RoadInfoModel mRoadInfoModel) {
        // Status "1" or "2" opens RoadEndActivity, "10" opens RoadVideoActivity with poster, play
        // URL and role type, and any other status opens nothing. Both intents pass this screen's
        // roomNo as room_no and the roadshow's own room number as road_room_no.
        if ("1".equals(mRoadInfoModel.getStatus()) || "2".equals(mRoadInfoModel.getStatus())) {
            startActivity(new Intent(mContext, RoadEndActivity.class).putExtra("venue_id", mRoadInfoModel.getVenueId()).putExtra("venue_title", mRoadInfoModel.getTitle()).putExtra("room_no", roomNo).putExtra("road_room_no", mRoadInfoModel.getRoomNo()));
        } else if ("10".equals(mRoadInfoModel.getStatus())) {
            startActivity(new Intent(mContext, RoadVideoActivity.class)
                    .putExtra("venue_id", mRoadInfoModel.getVenueId())
                    .putExtra("venue_title", mRoadInfoModel.getTitle())
                    .putExtra("video_cover", mRoadInfoModel.getPosterImg())
                    .putExtra("video_url", mRoadInfoModel.getPlayUrl())
                    .putExtra("room_no", roomNo)
                    .putExtra("road_room_no", mRoadInfoModel.getRoomNo())
                    .putExtra("is_role_type", mRoadInfoModel.getRoleType())
            );
        }
    }

    //-----------------------------播放语音
    private ImageView ivAudio;
    /**
     * Shared by both play methods and replaced by each new playback. ivAudio and ivAudioQuote are
     * non-null only while their animation runs, and each acts as an on/off flag.
     */
    private AnimationDrawable drawable;
    private ImageView ivAudioQuote;

    //播放音频
    private void getAudioPlay(String filePathString, View view, int position) {
        // Works as a toggle. If a voice bubble is already animating, any bubble tap resets its
        // icon, clears the flag and resets MediaManager, which stops playback instead of switching
        // to the tapped one.
        if (ivAudio != null) {
            ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_left_3);
            ivAudio = null;
            MediaManager.reset();
        } else {
            // The icon is looked up inside the tapped item view, so the animation runs on that
            // row.
            ivAudio = view.findViewById(R.id.ivAudio);
            // MediaManager is reset before each new sound starts.
            MediaManager.reset();
            ivAudio.setBackgroundResource(R.drawable.audio_animation_left_list);
            drawable = (AnimationDrawable) ivAudio.getBackground();
            drawable.start();
            // On completion the static icon is restored and the flag cleared, so the next tap
            // starts playback again.
            MediaManager.playSound(mContext, filePathString, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_left_3);
                    ivAudio = null;
                    MediaManager.release();
                }
            });
        }
    }

    //播放引用音频
    private void getAudioQuotePlay(String filePathString, View itemAudio) {
        // The same toggle for quoted audio, kept in its own flag. It still shares MediaManager and
        // drawable with bubble playback.
        if (ivAudioQuote != null) {
            ivAudioQuote.setBackgroundResource(R.mipmap.audio_animation_list_left_3);
            ivAudioQuote = null;
            MediaManager.reset();
        } else {
            // The quoted message's icon has its own id, ivAudioText, inside the tapped item.
            ivAudioQuote = itemAudio.findViewById(R.id.ivAudioText);
            MediaManager.reset();
            ivAudioQuote.setBackgroundResource(R.drawable.audio_animation_left_list);
            drawable = (AnimationDrawable) ivAudioQuote.getBackground();
            drawable.start();
            // On completion the icon and flag are reset and MediaManager is released, as in
            // getAudioPlay.
            MediaManager.playSound(mContext, filePathString, mp -> {
                ivAudioQuote.setBackgroundResource(R.mipmap.audio_animation_list_left_3);
                ivAudioQuote = null;
                MediaManager.release();
            });
        }
    }

    @Override
    public void onApiImAudioSwitchText(ChatMergeAdapter mMergeAdapter, int position, ImAudioSwitchTextModel mImAudioSwitchTextModel) {
        //语音转文字
        ((AudioMsgBody) mMergeAdapter.getData().get(position).getBody()).setMsgContent(mImAudioSwitchTextModel.getText());//转文字解析
        ((AudioMsgBody) mMergeAdapter.getData().get(position).getBody()).setIs_listen(1);
        mMergeAdapter.notifyItemChanged(position);
    }

    //----------------生命周期--------------//

    @Override
    protected void onStop() {
        super.onStop();
        // Only runs while MediaManager reports it is playing. It stops and releases the player,
        // then clears MediaManager.mPlayer.
        if (MediaManager.isStart()) {
            MediaManager.stop();
            MediaManager.release();
            MediaManager.mPlayer = null;
        }
    }

}
