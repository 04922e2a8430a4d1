/*
 * Builds the Message entries that a chat list shows for sent and received IM messages: system
 * recall notices, plain notices, text, cards, images, video, audio, solitaire, merged chats and
 * local files. Each builder starts from a base message made by ImMessageDataUtil (send or receive
 * side, stamped with the current time), fills a type-specific body, copies ids, sender name, group
 * type and unread count onto the Message, and returns it. All but the two recall builders also
 * append the result to the given ChatAdapter. Most builders first read the adapter's last item to
 * decide whether the new entry gets a time header, so that check always compares against the entry
 * before the one being added.
 */
package com.renrevik.video.qdd_video_c.im.util;

import com.dallalor.mclibrary.bean.AtUserDataBean;
import com.renrevik.video.qdd_video_c.im.adapter.ChatAdapter;
import com.renrevik.video.qdd_video_c.im.bean.AudioMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.CardMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.ErrorMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.FileMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveImageModel;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveMergeModel;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveSolitaireModel;
import com.renrevik.video.qdd_video_c.im.bean.IMReceiveVideoModel;
import com.renrevik.video.qdd_video_c.im.bean.ImageMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.MergeMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.Message;
import com.renrevik.video.qdd_video_c.im.bean.MsgSendStatus;
import com.renrevik.video.qdd_video_c.im.bean.MsgType;
import com.renrevik.video.qdd_video_c.im.bean.SolitaireMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.TextMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.VideoMsgBody;
import com.renrevik.video.qdd_video_c.utils.DateUtils;

import java.util.List;

/**
 * Holds no fields; the only state these static methods touch is the ChatAdapter passed in and the
 * Message they create.
 */
public class ImSendReceiveDataUtil {

    /**
     * Outgoing SYSTEM entry with content type "systemRecallMessage". ErrorMsgBody carries the
     * notice text, avatar and both time strings exactly as passed. The result is returned without
     * being added to mAdapter, so mAdapter may be null here.
     */
    public static Message sendDeleteBackMsg(ChatAdapter mAdapter,
            String message,
            String avatar,
            String msgId,
            String time,
            String currentTime,
            MsgSendStatus sentStatus) {
        //创建发送实体
        Message sendMsgText = ImMessageDataUtil.getBaseSendMessage(MsgType.SYSTEM, System.currentTimeMillis());
        ErrorMsgBody errorBody = new ErrorMsgBody();
        errorBody.setMessage(message);
        errorBody.setAvatar(avatar);
        errorBody.setTime(time);
        errorBody.setCurrentTime(currentTime);
        sendMsgText.setBody(errorBody);
        sendMsgText.setStrContentType("systemRecallMessage");
        sendMsgText.setMsgId(msgId);
        // The caller's status is stored as given; the receive-side twin below has no status
        // argument.
        sendMsgText.setSentStatus(sentStatus);
        return sendMsgText;
    }

    /**
     * Receive-side twin of sendDeleteBackMsg: same body fields and content type, but it is built
     * from getBaseReceiveMessage, sets no sent status, and is likewise returned without touching
     * mAdapter.
     */
    public static Message receiveDeleteBackMsg(ChatAdapter mAdapter,
            String message,
            String avatar,
            String msgId,
            String time,
            String currentTime) {
        //创建接收实体
        Message receiveMsgText = ImMessageDataUtil.getBaseReceiveMessage(MsgType.SYSTEM, System.currentTimeMillis());
        ErrorMsgBody errorBody = new ErrorMsgBody();
        errorBody.setMessage(message);
        errorBody.setAvatar(avatar);
        errorBody.setTime(time);
        errorBody.setCurrentTime(currentTime);
        receiveMsgText.setBody(errorBody);
        receiveMsgText.setStrContentType("systemRecallMessage");
        receiveMsgText.setMsgId(msgId);
        return receiveMsgText;
    }

    /**
     * Outgoing SINGLE notice entry. Unlike the text and media builders, its time header is the
     * caller's currentTime and is not derived from the adapter's last item. Because the entry is
     * appended, mAdapter must be non-null.
     */
    public static Message sendSingleMsg(ChatAdapter mAdapter,
            String message,
            String avatar,
            String msgId,
            String time,
            String currentTime,
            MsgSendStatus sentStatus) {
        //创建发送实体
        Message sendMsgText = ImMessageDataUtil.getBaseSendMessage(MsgType.SINGLE, System.currentTimeMillis());
        ErrorMsgBody errorBody = new ErrorMsgBody();
        errorBody.setMessage(message);
        errorBody.setAvatar(avatar);
        errorBody.setTime(time);
        errorBody.setCurrentTime(currentTime);
        sendMsgText.setBody(errorBody);
        sendMsgText.setStrContentType("notice");
        sendMsgText.setMsgId(msgId);
        sendMsgText.setSentStatus(sentStatus);
        // Every field is set before addData, so the adapter receives the finished entry.
        mAdapter.addData(sendMsgText);
        return sendMsgText;
    }

    /**
     * Incoming SINGLE notice entry, the same as sendSingleMsg except that it starts from the
     * receive-side base message and sets no sent status; mAdapter must be non-null.
     */
    public static Message receiveSingleMsg(ChatAdapter mAdapter,
            String message,
            String avatar,
            String msgId,
            String time,
            String currentTime) {
        //创建接收实体
        Message receiveMsgText = ImMessageDataUtil.getBaseReceiveMessage(MsgType.SINGLE, System.currentTimeMillis());
        ErrorMsgBody errorBody = new ErrorMsgBody();
        errorBody.setMessage(message);
        errorBody.setAvatar(avatar);
        errorBody.setTime(time);
        errorBody.setCurrentTime(currentTime);
        receiveMsgText.setBody(errorBody);
        receiveMsgText.setStrContentType("notice");
        receiveMsgText.setMsgId(msgId);
        mAdapter.addData(receiveMsgText);
        return receiveMsgText;
    }


    //为IM发送数据组装信息
    public static Message sendTextMsg(ChatAdapter mAdapter,
            String message,
            String avatar,
            String msgId,
            String time,
            MsgSendStatus sentStatus,
            String refMsgId,
            Object refMsgData,
            String refMsgType,
            String refMsgContentType,
            String nickName,
            String groupType,
            int unReadUserNum) {
        //创建发送实体
        Message sendMsgText = ImMessageDataUtil.getBaseSendMessage(MsgType.TEXT, System.currentTimeMillis());
        // Outgoing TEXT entry. The body holds the text, avatar and display time string, plus the
        // ref* fields describing a quoted message, all passed through unchanged.
        TextMsgBody textBody = new TextMsgBody();
        textBody.setMessage(message);
        textBody.setAvatar(avatar);
        textBody.setTime(time);
        // Time-header rule used by most builders below. A header is set only when the adapter
        // already has an item and that last item's sent time is more than 180000 ms from now; the
        // header is then the current millis as a string, otherwise "". Example: last item at
        // 1000000, now 1200000, gap 200000 > 180000, header "1200000". A gap of exactly 180000
        // gives "".
        if (mAdapter != null && mAdapter.getItemCount() >= 1) {
            // Read before addData further down, so this is the previous entry, not the one being
            // built.
            Message bean = mAdapter.getItem(mAdapter.getItemCount() - 1);
            // Math.abs counts the gap whether the last item's time lies before or after now. 3 *
            // 60 * 1000 is 180000, computed in int and widened to long for the comparison.
            if (Math.abs(bean.getSentTime() - System.currentTimeMillis()) > 3 * 60 * 1000) {
                //间隔超过三分钟就显示
                textBody.setCurrentTime(String.valueOf(System.currentTimeMillis()));
            } else {
                // Within the three-minute window the header is an empty string, not null.
                textBody.setCurrentTime("");
            }
        } else {
            // A null adapter, or one with zero items, has no previous entry to compare with, so no
            // header is set.
            textBody.setCurrentTime("");
        }
        textBody.setRefMsgId(refMsgId);
        textBody.setRefMsgData(refMsgData);
        textBody.setRefMsgType(refMsgType);
        textBody.setRefMsgContentType(refMsgContentType);
        textBody.setNickName(nickName);
        sendMsgText.setBody(textBody);
        sendMsgText.setStrContentType("text");
        sendMsgText.setMsgId(msgId);
        // nickName is stored twice, in the body and as the Message's sender name.
        sendMsgText.setSenderUserName(nickName);
        sendMsgText.setSentStatus(sentStatus);
        sendMsgText.setGroupType(groupType);
        sendMsgText.setUnReadUserNum(unReadUserNum);
        // The null check above only covers the header decision; this call needs a real adapter, so
        // mAdapter must be non-null.
        mAdapter.addData(sendMsgText);
        return sendMsgText;
    }

    //为IM接收数据组装信息
    public static Message receiveTextMsg(ChatAdapter mAdapter,
            String message,
            String avatar,
            String msgId,
            String time,
            String refMsgId,
            Object refMsgData,
            String refMsgType,
            String refMsgContentType,
            String nickName,
            String userKey,
            String isGroup,
            String userIsOwner,
            String storeId,
            String groupType,
            int unReadUserNum,
            String isAt,
            List<AtUserDataBean> atUserData) {
        //创建接收实体
        Message receiveMsgText = ImMessageDataUtil.getBaseReceiveMessage(MsgType.TEXT, System.currentTimeMillis());
        // Incoming TEXT entry with the same body and header rule as sendTextMsg. It adds the
        // sender's userKey, the isGroup, userIsOwner and storeId strings, and the mention flag and
        // list, all copied as given, and sets no sent status.
        TextMsgBody textBody = new TextMsgBody();
        textBody.setMessage(message);
        textBody.setAvatar(avatar);
        textBody.setTime(time);
        // Same header rule as in sendTextMsg, judged against the adapter's last entry before this
        // one is appended.
        if (mAdapter != null && mAdapter.getItemCount() >= 1) {
            Message bean = mAdapter.getItem(mAdapter.getItemCount() - 1);
            if (Math.abs(bean.getSentTime() - System.currentTimeMillis()) > 3 * 60 * 1000) {
                //间隔超过三分钟就显示
                textBody.setCurrentTime(String.valueOf(System.currentTimeMillis()));
            } else {
                textBody.setCurrentTime("");
            }
        } else {
            textBody.setCurrentTime("");
        }
        textBody.setRefMsgId(refMsgId);
        textBody.setRefMsgData(refMsgData);
        textBody.setRefMsgType(refMsgType);
        textBody.setRefMsgContentType(refMsgContentType);
        textBody.setNickName(nickName);
        textBody.setUserKey(userKey);
        textBody.setIsGroup(isGroup);
        textBody.setUserIsOwner(userIsOwner);
        textBody.setStoreId(storeId);
        // isAt and atUserData are stored as passed; nothing here checks that they agree or that
        // the list is non-null.
        textBody.setIsAt(isAt);
        textBody.setAtUserData(atUserData);
        receiveMsgText.setBody(textBody);
        receiveMsgText.setStrContentType("text");
        receiveMsgText.setMsgId(msgId);
        receiveMsgText.setSenderUserName(nickName);
        receiveMsgText.setGroupType(groupType);
        receiveMsgText.setUnReadUserNum(unReadUserNum);
        // mAdapter must be non-null here even though the header check tolerates null.
        mAdapter.addData(receiveMsgText);
        return receiveMsgText;
    }

    //为IM发送数据组装信息
    public static Message sendWorksMessage(ChatAdapter mAdapter,
            String type,
            String custom,
            String msgId,
            String thumb,
            String url,
            String id,
            String title,
            String senderUserAvatar,
            String nickName,
            String roomNo,
            MsgSendStatus sentStatus,
            String groupType,
            int unReadUserNum,
            String circleRoomNo,
            String scene_sn) {
        //创建发送实体
        Message sendMessage = ImMessageDataUtil.getBaseSendMessage(MsgType.CARD, System.currentTimeMillis());
        // Outgoing CARD entry. The caller's type string fills both the body's type and the
        // Message's strContentType, so this one builder serves whatever card kind the caller
        // names.
        CardMsgBody cardBody = new CardMsgBody();
        cardBody.setThumb(thumb);
        cardBody.setTitle(title);
        cardBody.setUrl(url);
        // Parameters arrive in the order thumb, url, id, title; receiveWorksMessage takes title
        // before id, so positional callers must not carry one order over to the other.
        cardBody.setId(id);
        cardBody.setType(type);
        cardBody.setCustom(custom);
        // msgId is kept on the card body and again on the Message below.
        cardBody.setMsgId(msgId);
        cardBody.setAvatar(senderUserAvatar);
        cardBody.setNickName(nickName);
        cardBody.setRoomNo(roomNo);
        cardBody.setCircleRoomNo(circleRoomNo);
        cardBody.setScene_sn(scene_sn);
        // Same three-minute header rule as sendTextMsg, applied to the card body.
        if (mAdapter != null && mAdapter.getItemCount() >= 1) {
            Message bean = mAdapter.getItem(mAdapter.getItemCount() - 1);
            if (Math.abs(bean.getSentTime() - System.currentTimeMillis()) > 3 * 60 * 1000) {
                //间隔超过三分钟就显示
                cardBody.setCurrentTime(String.valueOf(System.currentTimeMillis()));
            } else {
                cardBody.setCurrentTime("");
            }
        } else {
            cardBody.setCurrentTime("");
        }
        sendMessage.setBody(cardBody);
        // strContentType comes from the type argument rather than a fixed literal as in the other
        // builders, so a null type gives a null content type.
        sendMessage.setStrContentType(type);
        sendMessage.setSentStatus(sentStatus);
        sendMessage.setMsgId(msgId);
        sendMessage.setSenderUserName(nickName);
        sendMessage.setGroupType(groupType);
        sendMessage.setUnReadUserNum(unReadUserNum);
        mAdapter.addData(sendMessage);
        return sendMessage;
    }

    //为IM接收数据组装信息
    public static Message receiveWorksMessage(ChatAdapter mAdapter,
            String type,
            String custom,
            String msgId,
            String thumb,
            String url,
            String title,
            String id,
            String senderUserAvatar,
            String nickName,
            String userKey,
            String isGroup,
            String userIsOwner,
            String storeId,
            String roomNo,
            String groupType,
            int unReadUserNum,
            String circleRoomNo,
            String scene_sn) {
        //创建接收实体
        Message receiveMessage = ImMessageDataUtil.getBaseReceiveMessage(MsgType.CARD, System.currentTimeMillis());
        // Incoming CARD entry mirroring sendWorksMessage. It adds the sender's userKey and the
        // isGroup, userIsOwner and storeId strings, and sets no sent status; note that title comes
        // before id in this parameter list.
        CardMsgBody cardBody = new CardMsgBody();
        cardBody.setThumb(thumb);
        cardBody.setTitle(title);
        cardBody.setUrl(url);
        cardBody.setId(id);
        cardBody.setType(type);
        cardBody.setCustom(custom);
        cardBody.setMsgId(msgId);
        cardBody.setAvatar(senderUserAvatar);
        cardBody.setNickName(nickName);
        cardBody.setUserKey(userKey);
        cardBody.setRoomNo(roomNo);
        cardBody.setCircleRoomNo(circleRoomNo);
        cardBody.setScene_sn(scene_sn);
        cardBody.setIsGroup(isGroup);
        cardBody.setUserIsOwner(userIsOwner);
        cardBody.setStoreId(storeId);
        if (mAdapter != null && mAdapter.getItemCount() >= 1) {
            Message bean = mAdapter.getItem(mAdapter.getItemCount() - 1);
            if (Math.abs(bean.getSentTime() - System.currentTimeMillis()) > 3 * 60 * 1000) {
                //间隔超过三分钟就显示
                cardBody.setCurrentTime(String.valueOf(System.currentTimeMillis()));
            } else {
                cardBody.setCurrentTime("");
            }
        } else {
            cardBody.setCurrentTime("");
        }
        receiveMessage.setBody(cardBody);
        // As on the send side, the content type is whatever type string the caller passed.
        receiveMessage.setStrContentType(type);
        receiveMessage.setMsgId(msgId);
        receiveMessage.setSenderUserName(nickName);
        receiveMessage.setGroupType(groupType);
        receiveMessage.setUnReadUserNum(unReadUserNum);
        mAdapter.addData(receiveMessage);
        return receiveMessage;
    }

    //为IM发送图片数据组装信息
    public static Message sendImageMessage(ChatAdapter mAdapter,
            IMReceiveImageModel receiveImageModel,
            String url,
            String nickName,
            String msgId,
            String senderUserAvatar,
            String userKey,
            String groupType,
            int unReadUserNum) {
        //创建发送图片实体
        Message sendMessage = ImMessageDataUtil.getBaseSendMessage(MsgType.IMAGE, System.currentTimeMillis());
        // Outgoing IMAGE entry. The thumbnail comes from the model's content, while the full image
        // url is a separate argument.
        ImageMsgBody imageDataBody = new ImageMsgBody();
        // A null content yields an empty thumbnail rather than an exception. receiveImageModel
        // itself must be non-null, and a present content whose thumb is null stores null.
        imageDataBody.setThumbUrl(receiveImageModel.getContent() == null ? "" : receiveImageModel.getContent().getThumb());
        imageDataBody.setUrl(url);
        imageDataBody.setNickName(nickName);
        imageDataBody.setMsgId(msgId);
        imageDataBody.setAvatar(senderUserAvatar);
        imageDataBody.setUserKey(userKey);

        // Header decided from the adapter's last entry, as in sendTextMsg.
        if (mAdapter != null && mAdapter.getItemCount() >= 1) {
            Message bean = mAdapter.getItem(mAdapter.getItemCount() - 1);
            if (Math.abs(bean.getSentTime() - System.currentTimeMillis()) > 3 * 60 * 1000) {
                //间隔超过三分钟就显示
                imageDataBody.setCurrentTime(String.valueOf(System.currentTimeMillis()));
            } else {
                imageDataBody.setCurrentTime("");
            }
        } else {
            imageDataBody.setCurrentTime("");
        }
        sendMessage.setBody(imageDataBody);
        // The content type is the fixed string "image", regardless of what the model holds.
        sendMessage.setStrContentType("image");
        sendMessage.setMsgId(msgId);
        sendMessage.setSenderUserName(nickName);
        sendMessage.setGroupType(groupType);
        sendMessage.setUnReadUserNum(unReadUserNum);
        mAdapter.addData(sendMessage);
        return sendMessage;
    }

    //为IM接收图片数据组装信息
    public static Message receiveImageMessage(ChatAdapter mAdapter,
            IMReceiveImageModel receiveImageModel,
            String url,
            String nickName,
            String msgId,
            String senderUserAvatar,
            String userKey,
            String isGroup,
            String userIsOwner,
            String storeId,
            String groupType,
            int unReadUserNum) {
        //创建接收图片实体
        Message receiveMessage = ImMessageDataUtil.getBaseReceiveMessage(MsgType.IMAGE, System.currentTimeMillis());
        // Incoming IMAGE entry, the same as sendImageMessage plus isGroup, userIsOwner and storeId
        // for the sender.
        ImageMsgBody imageDataBody = new ImageMsgBody();

        // The same null-content guard as the send side; only content may be null, not the model.
        imageDataBody.setThumbUrl(receiveImageModel.getContent() == null ? "" : receiveImageModel.getContent().getThumb());
        imageDataBody.setUrl(url);
        imageDataBody.setNickName(nickName);
        imageDataBody.setMsgId(msgId);
        imageDataBody.setAvatar(senderUserAvatar);
        imageDataBody.setUserKey(userKey);
        imageDataBody.setIsGroup(isGroup);
        imageDataBody.setUserIsOwner(userIsOwner);
        imageDataBody.setStoreId(storeId);

        if (mAdapter != null && mAdapter.getItemCount() >= 1) {
            Message bean = mAdapter.getItem(mAdapter.getItemCount() - 1);
            if (Math.abs(bean.getSentTime() - System.currentTimeMillis()) > 3 * 60 * 1000) {
                //间隔超过三分钟就显示
                imageDataBody.setCurrentTime(String.valueOf(System.currentTimeMillis()));
            } else {
                imageDataBody.setCurrentTime("");
            }
        } else {
            imageDataBody.setCurrentTime("");
        }
        receiveMessage.setBody(imageDataBody);
        receiveMessage.setStrContentType("image");
        receiveMessage.setMsgId(msgId);
        receiveMessage.setSenderUserName(nickName);
        receiveMessage.setGroupType(groupType);
        receiveMessage.setUnReadUserNum(unReadUserNum);
        mAdapter.addData(receiveMessage);
        return receiveMessage;
    }

    //为IM发送视频数据组装信息
    public static Message sendVideoMessage(ChatAdapter mAdapter,
            IMReceiveVideoModel receiveVideoModel,
            String url,
            String nickName,
            String msgId,
            String senderUserAvatar,
            String userKey,
            String groupType,
            int unReadUserNum) {
        //创建发送实体
        Message sendMessage = ImMessageDataUtil.getBaseSendMessage(MsgType.VIDEO, System.currentTimeMillis());
        // Outgoing VIDEO entry. The cover comes from the model and the playable url from the url
        // argument.
        VideoMsgBody videoDataBody = new VideoMsgBody();
        // Duration is always stored as 0L, whatever the model holds.
        videoDataBody.setDuration(0L);
        // This has no null guard, unlike the image builders: receiveVideoModel and its content
        // must both be non-null, or this line throws NullPointerException.
        videoDataBody.setCoverUrl(receiveVideoModel.getContent().getCoverUrl());
        videoDataBody.setVideoUrl(url);
        videoDataBody.setNickName(nickName);
        videoDataBody.setMsgId(msgId);
        videoDataBody.setAvatar(senderUserAvatar);
        videoDataBody.setUserKey(userKey);
        // Header decided from the adapter's last entry before this one, with the same 180000 ms
        // threshold.
        if (mAdapter != null && mAdapter.getItemCount() >= 1) {
            Message bean = mAdapter.getItem(mAdapter.getItemCount() - 1);
            if (Math.abs(bean.getSentTime() - System.currentTimeMillis()) > 3 * 60 * 1000) {
                //间隔超过三分钟就显示
                videoDataBody.setCurrentTime(String.valueOf(System.currentTimeMillis()));
            } else {
                videoDataBody.setCurrentTime("");
            }
        } else {
            videoDataBody.setCurrentTime("");
        }
        sendMessage.setBody(videoDataBody);
        sendMessage.setStrContentType("video");
        sendMessage.setMsgId(msgId);
        sendMessage.setSenderUserName(nickName);
        sendMessage.setGroupType(groupType);
        sendMessage.setUnReadUserNum(unReadUserNum);
        mAdapter.addData(sendMessage);
        return sendMessage;
    }

    //为IM接收视频数据组装信息
    public static Message receiveVideoMessage(ChatAdapter mAdapter,
            IMReceiveVideoModel receiveVideoModel,
            String url,
            String nickName,
            String msgId,
            String senderUserAvatar,
            String userKey,
            String isGroup,
            String userIsOwner,
            String storeId,
            String groupType,
            int unReadUserNum) {
        //创建接收实体
        Message receiveMessage = ImMessageDataUtil.getBaseReceiveMessage(MsgType.VIDEO, System.currentTimeMillis());
        // Incoming VIDEO entry, the same as sendVideoMessage plus isGroup, userIsOwner and
        // storeId.
        VideoMsgBody videoDataBody = new VideoMsgBody();
        videoDataBody.setDuration(0L);
        // The same non-null requirement on the model and its content as on the send side.
        videoDataBody.setCoverUrl(receiveVideoModel.getContent().getCoverUrl());
        videoDataBody.setVideoUrl(url);
        videoDataBody.setNickName(nickName);
        videoDataBody.setMsgId(msgId);
        videoDataBody.setAvatar(senderUserAvatar);
        videoDataBody.setUserKey(userKey);
        videoDataBody.setIsGroup(isGroup);
        videoDataBody.setUserIsOwner(userIsOwner);
        videoDataBody.setStoreId(storeId);

        if (mAdapter != null && mAdapter.getItemCount() >= 1) {
            Message bean = mAdapter.getItem(mAdapter.getItemCount() - 1);
            if (Math.abs(bean.getSentTime() - System.currentTimeMillis()) > 3 * 60 * 1000) {
                //间隔超过三分钟就显示
                videoDataBody.setCurrentTime(String.valueOf(System.currentTimeMillis()));
            } else {
                videoDataBody.setCurrentTime("");
            }
        } else {
            videoDataBody.setCurrentTime("");
        }
        receiveMessage.setBody(videoDataBody);
        receiveMessage.setStrContentType("video");
        receiveMessage.setMsgId(msgId);
        receiveMessage.setSenderUserName(nickName);
        receiveMessage.setGroupType(groupType);
        receiveMessage.setUnReadUserNum(unReadUserNum);
        mAdapter.addData(receiveMessage);
        return receiveMessage;
    }

    //为IM发送音频数据组装信息
    public static Message sendAudioMessage(ChatAdapter mAdapter,
            String url,
            String time,
            String nickName,
            String msgId,
            String senderUserAvatar,
            String userKey,
            String groupType,
            int unReadUserNum) {
        //创建发送实体
        Message sendMessage = ImMessageDataUtil.getBaseSendMessage(MsgType.AUDIO, System.currentTimeMillis());
        // Outgoing AUDIO entry. The duration is the time string passed in, stored without parsing
        // or validation.
        AudioMsgBody audioDataBody = new AudioMsgBody();
        audioDataBody.setUrl(url);
        audioDataBody.setDuration(time);
        audioDataBody.setNickName(nickName);
        audioDataBody.setMsgId(msgId);
        audioDataBody.setAvatar(senderUserAvatar);
        audioDataBody.setUserKey(userKey);
        // Header rule as in sendTextMsg; an empty adapter gives "".
        if (mAdapter != null && mAdapter.getItemCount() >= 1) {
            Message bean = mAdapter.getItem(mAdapter.getItemCount() - 1);
            if (Math.abs(bean.getSentTime() - System.currentTimeMillis()) > 3 * 60 * 1000) {
                //间隔超过三分钟就显示
                audioDataBody.setCurrentTime(String.valueOf(System.currentTimeMillis()));
            } else {
                audioDataBody.setCurrentTime("");
            }
        } else {
            audioDataBody.setCurrentTime("");
        }
        sendMessage.setBody(audioDataBody);
        sendMessage.setStrContentType("audio");
        sendMessage.setMsgId(msgId);
        sendMessage.setSenderUserName(nickName);
        sendMessage.setGroupType(groupType);
        sendMessage.setUnReadUserNum(unReadUserNum);
        mAdapter.addData(sendMessage);
        return sendMessage;
    }

    //为IM接收音频数据组装信息
    public static Message receiveAudioMessage(ChatAdapter mAdapter,
            String url,
            String time,
            String nickName,
            String msgId,
            String senderUserAvatar,
            String userKey,
            String isGroup,
            String userIsOwner,
            String storeId,
            String groupType,
            int unReadUserNum) {
        //创建接收实体
        Message receiveMessage = ImMessageDataUtil.getBaseReceiveMessage(MsgType.AUDIO, System.currentTimeMillis());
        // Incoming AUDIO entry, the same as sendAudioMessage plus the sender's isGroup,
        // userIsOwner and storeId.
        AudioMsgBody audioDataBody = new AudioMsgBody();
        audioDataBody.setUrl(url);
        audioDataBody.setDuration(time);
        audioDataBody.setNickName(nickName);
        audioDataBody.setMsgId(msgId);
        audioDataBody.setAvatar(senderUserAvatar);
        audioDataBody.setUserKey(userKey);
        audioDataBody.setIsGroup(isGroup);
        audioDataBody.setUserIsOwner(userIsOwner);
        audioDataBody.setStoreId(storeId);
        if (mAdapter != null && mAdapter.getItemCount() >= 1) {
            Message bean = mAdapter.getItem(mAdapter.getItemCount() - 1);
            if (Math.abs(bean.getSentTime() - System.currentTimeMillis()) > 3 * 60 * 1000) {
                //间隔超过三分钟就显示
                audioDataBody.setCurrentTime(String.valueOf(System.currentTimeMillis()));
            } else {
                audioDataBody.setCurrentTime("");
            }
        } else {
            audioDataBody.setCurrentTime("");
        }
        receiveMessage.setBody(audioDataBody);
        receiveMessage.setStrContentType("audio");
        receiveMessage.setMsgId(msgId);
        receiveMessage.setSenderUserName(nickName);
        receiveMessage.setGroupType(groupType);
        receiveMessage.setUnReadUserNum(unReadUserNum);
        mAdapter.addData(receiveMessage);
        return receiveMessage;
    }

    //为IM发送接龙数据组装信息
    public static Message sendSolitaireMessage(ChatAdapter mAdapter,
            IMReceiveSolitaireModel receiveSolitaireModel,
            int unReadUserNum,
            String typeGroup) {
        //创建发送实体
        Message sendMessage = ImMessageDataUtil.getBaseSendMessage(MsgType.SOLITAIRE, System.currentTimeMillis());
        // Outgoing SOLITAIRE entry built almost entirely from the model; only the adapter, unread
        // count and group type come from outside. The model and its content must be non-null.
        SolitaireMsgBody solitaireDataBody = new SolitaireMsgBody();
        solitaireDataBody.setAvatar(receiveSolitaireModel.getSenderUserAvatar());
        // The display time is DateUtils.getCurrentTime applied to the model's system send time,
        // not to the local clock; only the header decision below uses System.currentTimeMillis.
        solitaireDataBody.setTime(DateUtils.getCurrentTime(receiveSolitaireModel.getSystemSendTime()));
        // Header rule as in sendTextMsg, so two solitaire entries within three minutes of each
        // other leave the second one with an empty header.
        if (mAdapter != null && mAdapter.getItemCount() >= 1) {
            Message bean = mAdapter.getItem(mAdapter.getItemCount() - 1);
            if (Math.abs(bean.getSentTime() - System.currentTimeMillis()) > 3 * 60 * 1000) {
                //间隔超过三分钟就显示
                solitaireDataBody.setCurrentTime(String.valueOf(System.currentTimeMillis()));
            } else {
                solitaireDataBody.setCurrentTime("");
            }
        } else {
            solitaireDataBody.setCurrentTime("");
        }
        solitaireDataBody.setRoomNo(receiveSolitaireModel.getRoomNo());
        solitaireDataBody.setRefMsgId(receiveSolitaireModel.getRefMsgId());
        solitaireDataBody.setRefMsgData(receiveSolitaireModel.getRefMsgData());
        solitaireDataBody.setRefMsgType(receiveSolitaireModel.getRefMsgType());
        solitaireDataBody.setRefMsgContentType(receiveSolitaireModel.getRefMsgContentType());
        solitaireDataBody.setNickName(receiveSolitaireModel.getSenderUserNickname());
        solitaireDataBody.setMsgId(receiveSolitaireModel.getMsgId());
        // On the send side the user key is the sender's key; receiveSolitaireMessage uses the
        // receiver's key instead.
        solitaireDataBody.setUserKey(receiveSolitaireModel.getSenderKey());

        // Solitaire content, key, initiator, expiry and per-user data are copied from the model's
        // content object as they are.
        solitaireDataBody.setContent(receiveSolitaireModel.getContent().getContent());
        solitaireDataBody.setSolitaireKey(receiveSolitaireModel.getContent().getSolitaireKey());
        solitaireDataBody.setInitiatorUserKey(receiveSolitaireModel.getContent().getInitiatorUserKey());
        solitaireDataBody.setExp(receiveSolitaireModel.getContent().getExp());
        solitaireDataBody.setUserData(receiveSolitaireModel.getContent().getUserData());
        sendMessage.setBody(solitaireDataBody);
        sendMessage.setStrContentType("solitaire");
        sendMessage.setMsgId(receiveSolitaireModel.getMsgId());
        sendMessage.setSenderUserName(receiveSolitaireModel.getSenderUserNickname());
        // Status is always SENT, since this builder has no status parameter.
        sendMessage.setSentStatus(MsgSendStatus.SENT);
        sendMessage.setGroupType(typeGroup);
        sendMessage.setUnReadUserNum(unReadUserNum);
        mAdapter.addData(sendMessage);
        return sendMessage;
    }

    //为IM接收接龙数据组装信息
    public static Message receiveSolitaireMessage(ChatAdapter mAdapter,
            IMReceiveSolitaireModel receiveSolitaireModel,
            int unReadUserNum,
            String typeGroup) {
        //创建接收实体
        Message receiveMessage = ImMessageDataUtil.getBaseReceiveMessage(MsgType.SOLITAIRE, System.currentTimeMillis());
        // Incoming SOLITAIRE entry built from the model. Unlike the send side, it sets no msgId on
        // the body and reads group and store details through several nested model objects.
        SolitaireMsgBody solitaireDataBody = new SolitaireMsgBody();
        solitaireDataBody.setAvatar(receiveSolitaireModel.getSenderUserAvatar());
        solitaireDataBody.setTime(DateUtils.getCurrentTime(receiveSolitaireModel.getSystemSendTime()));
        if (mAdapter != null && mAdapter.getItemCount() >= 1) {
            Message bean = mAdapter.getItem(mAdapter.getItemCount() - 1);
            if (Math.abs(bean.getSentTime() - System.currentTimeMillis()) > 3 * 60 * 1000) {
                //间隔超过三分钟就显示
                solitaireDataBody.setCurrentTime(String.valueOf(System.currentTimeMillis()));
            } else {
                solitaireDataBody.setCurrentTime("");
            }
        } else {
            solitaireDataBody.setCurrentTime("");
        }
        solitaireDataBody.setRoomNo(receiveSolitaireModel.getRoomNo());
        solitaireDataBody.setRefMsgId(receiveSolitaireModel.getRefMsgId());
        solitaireDataBody.setRefMsgData(receiveSolitaireModel.getRefMsgData());
        solitaireDataBody.setRefMsgType(receiveSolitaireModel.getRefMsgType());
        solitaireDataBody.setRefMsgContentType(receiveSolitaireModel.getRefMsgContentType());
        solitaireDataBody.setNickName(receiveSolitaireModel.getSenderUserNickname());
        // Receive side stores the receiver's key where the send side stores the sender's.
        solitaireDataBody.setUserKey(receiveSolitaireModel.getReceiverKey());
        // isGroup is read through getExtend().getGroupExtend(), userIsOwner through
        // getGroupExtend() on the model itself, and storeId through getSenderUserExtend(); each
        // object on these chains must be non-null or a NullPointerException follows.
        solitaireDataBody.setIsGroup(receiveSolitaireModel.getExtend().getGroupExtend().getIsGroup());
        solitaireDataBody.setUserIsOwner(receiveSolitaireModel.getGroupExtend().getUserIsOwner());
        solitaireDataBody.setStoreId(receiveSolitaireModel.getSenderUserExtend().getStoreId());
        // Content fields are copied exactly as on the send side, so both directions render the
        // same solitaire data.
        solitaireDataBody.setContent(receiveSolitaireModel.getContent().getContent());
        solitaireDataBody.setSolitaireKey(receiveSolitaireModel.getContent().getSolitaireKey());
        solitaireDataBody.setInitiatorUserKey(receiveSolitaireModel.getContent().getInitiatorUserKey());
        solitaireDataBody.setExp(receiveSolitaireModel.getContent().getExp());
        solitaireDataBody.setUserData(receiveSolitaireModel.getContent().getUserData());
        receiveMessage.setBody(solitaireDataBody);
        receiveMessage.setStrContentType("solitaire");
        // The entry id comes from the model's msg id, as on the sending side.
        receiveMessage.setMsgId(receiveSolitaireModel.getMsgId());
        receiveMessage.setSenderUserName(receiveSolitaireModel.getSenderUserNickname());
        receiveMessage.setGroupType(typeGroup);
        receiveMessage.setUnReadUserNum(unReadUserNum);
        mAdapter.addData(receiveMessage);
        return receiveMessage;
    }

    //为IM发送合并聊天数据组装信息
    public static Message sendMergeMessage(ChatAdapter mAdapter,
            IMReceiveMergeModel receiveMergeModel,
            int unReadUserNum,
            String typeGroup) {
        //创建发送实体
        Message sendMessage = ImMessageDataUtil.getBaseSendMessage(MsgType.MERGE, System.currentTimeMillis());
        // Outgoing MERGE entry built from the model the same way as sendSolitaireMessage. Here the
        // content supplies a title, a merged-message id and user data instead of solitaire fields.
        MergeMsgBody mergeDataBody = new MergeMsgBody();
        mergeDataBody.setAvatar(receiveMergeModel.getSenderUserAvatar());
        // The display time is derived from the model's system send time through DateUtils, as in
        // the solitaire builders.
        mergeDataBody.setTime(DateUtils.getCurrentTime(receiveMergeModel.getSystemSendTime()));
        if (mAdapter != null && mAdapter.getItemCount() >= 1) {
            Message bean = mAdapter.getItem(mAdapter.getItemCount() - 1);
            if (Math.abs(bean.getSentTime() - System.currentTimeMillis()) > 3 * 60 * 1000) {
                //间隔超过三分钟就显示
                mergeDataBody.setCurrentTime(String.valueOf(System.currentTimeMillis()));
            } else {
                mergeDataBody.setCurrentTime("");
            }
        } else {
            mergeDataBody.setCurrentTime("");
        }
        mergeDataBody.setRefMsgId(receiveMergeModel.getRefMsgId());
        mergeDataBody.setRefMsgData(receiveMergeModel.getRefMsgData());
        mergeDataBody.setRefMsgType(receiveMergeModel.getRefMsgType());
        mergeDataBody.setRefMsgContentType(receiveMergeModel.getRefMsgContentType());
        mergeDataBody.setNickName(receiveMergeModel.getSenderUserNickname());
        mergeDataBody.setMsgId(receiveMergeModel.getMsgId());
        // On the send side the user key is the sender's key, matching sendSolitaireMessage.
        mergeDataBody.setUserKey(receiveMergeModel.getSenderKey());

        mergeDataBody.setTitle(receiveMergeModel.getContent().getTitle());
        // mergeMsgId from the content is kept apart from the entry's own msgId set below.
        mergeDataBody.setMergeMsgId(receiveMergeModel.getContent().getMergeMsgId());
        mergeDataBody.setUserData(receiveMergeModel.getContent().getUserData());
        sendMessage.setBody(mergeDataBody);
        sendMessage.setStrContentType("solitaire");
        sendMessage.setMsgId(receiveMergeModel.getMsgId());
        sendMessage.setSenderUserName(receiveMergeModel.getSenderUserNickname());
        // Fixed to SENT, as in sendSolitaireMessage.
        sendMessage.setSentStatus(MsgSendStatus.SENT);
        sendMessage.setGroupType(typeGroup);
        sendMessage.setUnReadUserNum(unReadUserNum);
        mAdapter.addData(sendMessage);
        return sendMessage;
    }

    //为IM接收合并聊天数据组装信息
    public static Message receiveMergeMessage(ChatAdapter mAdapter,
            IMReceiveMergeModel receiveMergeModel,
            int unReadUserNum,
            String typeGroup) {
        //创建接收实体
        Message receiveMessage = ImMessageDataUtil.getBaseReceiveMessage(MsgType.MERGE, System.currentTimeMillis());
        // Incoming MERGE entry. Same body as sendMergeMessage, but it uses the receiver's key and
        // adds isGroup, userIsOwner and storeId.
        MergeMsgBody mergeDataBody = new MergeMsgBody();
        mergeDataBody.setAvatar(receiveMergeModel.getSenderUserAvatar());
        mergeDataBody.setTime(DateUtils.getCurrentTime(receiveMergeModel.getSystemSendTime()));
        if (mAdapter != null && mAdapter.getItemCount() >= 1) {
            Message bean = mAdapter.getItem(mAdapter.getItemCount() - 1);
            if (Math.abs(bean.getSentTime() - System.currentTimeMillis()) > 3 * 60 * 1000) {
                //间隔超过三分钟就显示
                mergeDataBody.setCurrentTime(String.valueOf(System.currentTimeMillis()));
            } else {
                mergeDataBody.setCurrentTime("");
            }
        } else {
            mergeDataBody.setCurrentTime("");
        }
        mergeDataBody.setRefMsgId(receiveMergeModel.getRefMsgId());
        mergeDataBody.setRefMsgData(receiveMergeModel.getRefMsgData());
        mergeDataBody.setRefMsgType(receiveMergeModel.getRefMsgType());
        mergeDataBody.setRefMsgContentType(receiveMergeModel.getRefMsgContentType());
        mergeDataBody.setNickName(receiveMergeModel.getSenderUserNickname());
        mergeDataBody.setUserKey(receiveMergeModel.getReceiverKey());
        // Same nested lookups as receiveSolitaireMessage; getExtend(), its group extend,
        // getGroupExtend() and getSenderUserExtend() must all be non-null.
        mergeDataBody.setIsGroup(receiveMergeModel.getExtend().getGroupExtend().getIsGroup());
        mergeDataBody.setUserIsOwner(receiveMergeModel.getGroupExtend().getUserIsOwner());
        mergeDataBody.setStoreId(receiveMergeModel.getSenderUserExtend().getStoreId());
        mergeDataBody.setTitle(receiveMergeModel.getContent().getTitle());
        mergeDataBody.setMergeMsgId(receiveMergeModel.getContent().getMergeMsgId());
        mergeDataBody.setUserData(receiveMergeModel.getContent().getUserData());
        receiveMessage.setBody(mergeDataBody);
        receiveMessage.setStrContentType("solitaire");
        // As in receiveSolitaireMessage, the entry id is the model's msg id, and the body gets no
        // msgId.
        receiveMessage.setMsgId(receiveMergeModel.getMsgId());
        receiveMessage.setSenderUserName(receiveMergeModel.getSenderUserNickname());
        receiveMessage.setGroupType(typeGroup);
        receiveMessage.setUnReadUserNum(unReadUserNum);
        mAdapter.addData(receiveMessage);
        return receiveMessage;
    }

    //为IM发送文件数据组装信息
    public static Message sendFileMessage(ChatAdapter mAdapter,
            String from,
            String to,
            final String path) {
        //创建发送实体
        Message sendMessage = ImMessageDataUtil.getBaseSendMessage(MsgType.FILE_GOODS, System.currentTimeMillis());
        // Outgoing FILE_GOODS entry for a local file. Only the body's path, display name and size
        // are filled before the entry is appended to mAdapter, and no time-header check is made
        // for files.
        FileMsgBody fileBody = new FileMsgBody();
        fileBody.setLocalPath(path);
        //截取文件名
        fileBody.setDisplayName(FileUtils.getFileName(path));
        // The display name and the size are both derived from the same path by FileUtils, so they
        // describe the file at that path at call time.
        fileBody.setSize(FileUtils.getFileLength(path));
        sendMessage.setBody(fileBody);
        // As with the other appending builders, mAdapter must be non-null here.
        mAdapter.addData(sendMessage);
        return sendMessage;
    }
}
