/*
 * Converts one entry of a server chat-history list, picked by index, into a display Message with a
 * body for its content kind, and appends it to a list the caller supplies. Each public
 * setImMessage* method handles one content kind and branches on the entry's isMi flag. Exactly "1"
 * builds the base message through getBaseSendMessage; any other value, including null, goes
 * through getBaseReceiveMessage. The two base factories differ only in which of the "left"/"right"
 * constants goes into sender and target. Most converters also read the entry just before index i
 * to decide whether the body gets a visible timestamp, so callers pass the whole list and the
 * index rather than a single entry.
 */
package com.renrevik.video.qdd_video_c.im.util;

import com.dallalor.mclibrary.bean.ImUserMessageList;
import com.renrevik.video.qdd_video_c.im.bean.AudioMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.CardMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.ErrorMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.ImageMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.MergeMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.Message;
import com.renrevik.video.qdd_video_c.im.bean.MsgSendStatus;
import com.renrevik.video.qdd_video_c.im.bean.MsgType;
import com.renrevik.video.qdd_video_c.im.bean.SolitaireMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.TextMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.VideoMsgBody;

import java.util.List;
import java.util.UUID;

/**
 * Holds no mutable state. The only fields are two string constants, and every method works only on
 * its arguments and on objects it creates, so the output list is the one place results end up.
 */
public class ImMessageDataUtil {

    /**
     * Creating an instance gives no extra behaviour; every converter and factory is static and is
     * reached through the class name.
     */
    public ImMessageDataUtil() {
    }

    /**
     * Side markers written into a Message's sender and target ids. Incoming messages get sender
     * "left" and target "right", and the user's own messages get the reverse. Each constant is
     * used in both roles, so its name does not tell which field it lands in; read
     * getBaseReceiveMessage and getBaseSendMessage to see the mapping.
     */
    public static final String mTargetId = "left",
            mSenderId = "right";


    /**
     * Builds a SYSTEM message with an ErrorMsgBody from entry i and appends it. The text comes
     * from the content's msg field, not its text field. Unlike most other converters, currentTime
     * is the entry's raw send time with no three-minute comparison, and no group, read-state or
     * revocation fields are copied. Preconditions: i within bounds, getContent() non-null and a
     * send time that parses as a long. Otherwise an exception is thrown and nothing is appended.
     */
    public static void setImMessageDeleteBack(List<ImUserMessageList.ListBean> imMessageList, List<Message> mReceiveMsgList, int i) {
        // The constant-first equals call never throws on a missing flag. A null, "0" or any value
        // other than exactly "1" falls through to the receive branch.
        if ("1".equals(imMessageList.get(i).getIsMi())) {
            // Long.parseLong throws NumberFormatException on a null, empty or non-numeric send
            // time. That failure happens before anything is added to the output list. A parsed
            // value of 0 is replaced by the current clock inside the factory.
            Message message = getBaseSendMessage(MsgType.SYSTEM, Long.parseLong(imMessageList.get(i).getSendTime()));
            ErrorMsgBody body = new ErrorMsgBody();
            body.setMessage(imMessageList.get(i).getContent().getMsg());
            body.setAvatar(imMessageList.get(i).getSenderUserAvatar());
            body.setUserKey(imMessageList.get(i).getSenderKey());
            body.setMsgId(imMessageList.get(i).getMsgId());
            body.setNickName(imMessageList.get(i).getSenderUserNickname());
            body.setTime(imMessageList.get(i).getSendTimeText());
            // currentTime receives the raw millisecond string on every call here, so every SYSTEM
            // entry built by this method carries a timestamp value, whatever its neighbours' times
            // are.
            body.setCurrentTime(imMessageList.get(i).getSendTime());
            message.setBody(body);
            message.setSentStatus(MsgSendStatus.SENT);
            // The server's content type string is kept next to the msgType chosen above (SYSTEM).
            // Code that reads the message can therefore tell apart server subtypes that share one
            // local type.
            message.setStrContentType(imMessageList.get(i).getContent().getType());
            message.setMsgId(imMessageList.get(i).getMsgId());
            message.setSenderUserName(imMessageList.get(i).getSenderUserNickname());
            // Appends at the end of the list. Output order follows the order in which the caller
            // invokes the converters, not the index i.
            mReceiveMsgList.add(message);
        } else {
            // Receive side: the same fields as the send branch, but the base message has sender
            // "left" and target "right".
            Message message = getBaseReceiveMessage(MsgType.SYSTEM, Long.parseLong(imMessageList.get(i).getSendTime()));
            ErrorMsgBody body = new ErrorMsgBody();
            body.setMessage(imMessageList.get(i).getContent().getMsg());
            body.setAvatar(imMessageList.get(i).getSenderUserAvatar());
            body.setUserKey(imMessageList.get(i).getSenderKey());
            body.setMsgId(imMessageList.get(i).getMsgId());
            body.setNickName(imMessageList.get(i).getSenderUserNickname());
            body.setTime(imMessageList.get(i).getSendTimeText());
            body.setCurrentTime(imMessageList.get(i).getSendTime());
            message.setBody(body);
            message.setSentStatus(MsgSendStatus.SENT);
            message.setStrContentType(imMessageList.get(i).getContent().getType());
            message.setMsgId(imMessageList.get(i).getMsgId());
            message.setSenderUserName(imMessageList.get(i).getSenderUserNickname());
            mReceiveMsgList.add(message);
        }
    }

    /**
     * Same mapping as setImMessageDeleteBack (ErrorMsgBody, content msg, unconditional raw
     * currentTime, no group or read fields), except that the message type is SINGLE. Preconditions
     * and failure behaviour are the same: a bad index, a null content or an unparseable send time
     * throws before the append.
     */
    public static void setImMessageSingle(List<ImUserMessageList.ListBean> imMessageList, List<Message> mReceiveMsgList, int i) {
        if ("1".equals(imMessageList.get(i).getIsMi())) {
            // Own message: getBaseSendMessage puts "right" in sender and "left" in target.
            Message message = getBaseSendMessage(MsgType.SINGLE, Long.parseLong(imMessageList.get(i).getSendTime()));
            ErrorMsgBody body = new ErrorMsgBody();
            body.setMessage(imMessageList.get(i).getContent().getMsg());
            body.setAvatar(imMessageList.get(i).getSenderUserAvatar());
            body.setUserKey(imMessageList.get(i).getSenderKey());
            body.setMsgId(imMessageList.get(i).getMsgId());
            body.setNickName(imMessageList.get(i).getSenderUserNickname());
            body.setTime(imMessageList.get(i).getSendTimeText());
            // As in setImMessageDeleteBack, the timestamp is set every time rather than only after
            // a gap.
            body.setCurrentTime(imMessageList.get(i).getSendTime());
            message.setBody(body);
            message.setSentStatus(MsgSendStatus.SENT);
            message.setStrContentType(imMessageList.get(i).getContent().getType());
            message.setMsgId(imMessageList.get(i).getMsgId());
            message.setSenderUserName(imMessageList.get(i).getSenderUserNickname());
            mReceiveMsgList.add(message);
        } else {
            // Any isMi value other than exactly "1" lands here, including null.
            Message message = getBaseReceiveMessage(MsgType.SINGLE, Long.parseLong(imMessageList.get(i).getSendTime()));
            ErrorMsgBody body = new ErrorMsgBody();
            body.setMessage(imMessageList.get(i).getContent().getMsg());
            body.setAvatar(imMessageList.get(i).getSenderUserAvatar());
            body.setUserKey(imMessageList.get(i).getSenderKey());
            body.setMsgId(imMessageList.get(i).getMsgId());
            body.setNickName(imMessageList.get(i).getSenderUserNickname());
            body.setTime(imMessageList.get(i).getSendTimeText());
            // The raw send-time string is copied even when it was "0". Only the Message's sentTime
            // gets the clock substitute, so body and message can disagree in that case.
            body.setCurrentTime(imMessageList.get(i).getSendTime());
            message.setBody(body);
            message.setSentStatus(MsgSendStatus.SENT);
            message.setStrContentType(imMessageList.get(i).getContent().getType());
            message.setMsgId(imMessageList.get(i).getMsgId());
            message.setSenderUserName(imMessageList.get(i).getSenderUserNickname());
            mReceiveMsgList.add(message);
        }

    }

    /**
     * Builds a TEXT message from content text. Besides the common sender fields it copies the
     * quoted-message (ref*) fields, revocation flags, group flags, store id, @-mention data and,
     * on the Message, the read-state fields. It also dereferences getGroupExtend() and
     * getSenderUserExtend(), so both must be non-null. A null throws partway through and leaves
     * the output list unchanged.
     */
    public static void setImMessageText(List<ImUserMessageList.ListBean> imMessageList, List<Message> mReceiveMsgList, int i) {
        if ("1".equals(imMessageList.get(i).getIsMi())) {
            // The send time is parsed here and parsed again below for the gap check. Both parses
            // must succeed, and the second one also needs entry i-1.
            Message message = getBaseSendMessage(MsgType.TEXT, Long.parseLong(imMessageList.get(i).getSendTime()));
            TextMsgBody body = new TextMsgBody();
            body.setMessage(imMessageList.get(i).getContent().getText());
            body.setAvatar(imMessageList.get(i).getSenderUserAvatar());
            body.setUserKey(imMessageList.get(i).getSenderKey());
            body.setMsgId(imMessageList.get(i).getMsgId());
            body.setNickName(imMessageList.get(i).getSenderUserNickname());
            body.setTime(imMessageList.get(i).getSendTimeText());
            // currentTime is filled only when entry i was sent more than 3 * 60 * 1000 = 180000 ms
            // after entry i-1. Example: previous 500000 and current 700000 give a gap of 200000 >
            // 180000, so the body gets "700000". A current time of 620000 gives 120000, so the
            // body gets "".
            if (i > 0) {
                // The comparison is strict and directional. A gap of exactly 180000 gives "". If
                // entry i is older than entry i-1 the difference is negative and also gives "", so
                // only a forward jump in time makes the field non-empty.
                if (Long.parseLong(imMessageList.get(i).getSendTime()) - Long.parseLong(imMessageList.get(i - 1).getSendTime()) > 3 * 60 * 1000) {
                    body.setCurrentTime(imMessageList.get(i).getSendTime());
                } else {
                    body.setCurrentTime("");
                }
            } else {
                // Index 0 has no predecessor, so its currentTime is set to "" explicitly and does
                // not depend on the body's default.
                body.setCurrentTime("");
            }
            // Copies the quoted message's id, data, type and content type as given, without
            // checking that the quoted message exists in the list.
            body.setRefMsgId(imMessageList.get(i).getRefMsgId());
            body.setRefMsgData(imMessageList.get(i).getRefMsgData());
            body.setRefMsgType(imMessageList.get(i).getRefMsgType());
            body.setRefMsgContentType(imMessageList.get(i).getRefMsgContentType());
            // Revocation state is stored on the body. This converter still emits a normal TEXT
            // message for a revoked entry, and it is up to the display code to use the flag.
            body.setIsRevocation(imMessageList.get(i).getIsRevocation());
            body.setIsRevocationDesc(imMessageList.get(i).getIsRevocationDesc());
            // Each of these getters is chained without a null check. A missing group or sender
            // extension object throws NullPointerException here, after the body was partly filled
            // but before the append.
            body.setIsGroup(imMessageList.get(i).getGroupExtend().getIsGroup());
            body.setUserIsOwner(imMessageList.get(i).getGroupExtend().getUserIsOwner());
            body.setStoreId(imMessageList.get(i).getSenderUserExtend().getStoreId());
            // Mention data comes from the content object, not the entry, and is copied only by
            // this converter among those built on getBaseSendMessage with a TextMsgBody.
            body.setIsAt(imMessageList.get(i).getContent().getIsAt());
            body.setAtUserData(imMessageList.get(i).getContent().getAtUserData());
            message.setBody(body);
            message.setSentStatus(MsgSendStatus.SENT);
            message.setStrContentType(imMessageList.get(i).getContent().getType());
            message.setMsgId(imMessageList.get(i).getMsgId());
            message.setSenderUserName(imMessageList.get(i).getSenderUserNickname());

            // The read-state fields go on the Message rather than the body. The two ErrorMsgBody
            // converters above do not copy them.
            message.setGroupType(imMessageList.get(i).getGroupType());
            message.setIsAllRead(imMessageList.get(i).getIsAllRead());
            message.setUnReadUserNum(imMessageList.get(i).getUnReadUserNum());
            message.setIsRead(imMessageList.get(i).getIsRead());
            message.setReadTime(imMessageList.get(i).getReadTime());
            mReceiveMsgList.add(message);
        } else {
            // Receive side of the TEXT conversion, with sender "left" and target "right". The
            // field mapping matches the send branch.
            Message message = getBaseReceiveMessage(MsgType.TEXT, Long.parseLong(imMessageList.get(i).getSendTime()));
            TextMsgBody body = new TextMsgBody();
            body.setMessage(imMessageList.get(i).getContent().getText());
            body.setAvatar(imMessageList.get(i).getSenderUserAvatar());
            body.setUserKey(imMessageList.get(i).getSenderKey());
            body.setMsgId(imMessageList.get(i).getMsgId());
            body.setNickName(imMessageList.get(i).getSenderUserNickname());
            body.setTime(imMessageList.get(i).getSendTimeText());
            // `i != 0` behaves like `i > 0` in the send branch. A negative i has already failed at
            // the get(i) call above.
            if (i != 0) {
                if (Long.parseLong(imMessageList.get(i).getSendTime()) - Long.parseLong(imMessageList.get(i - 1).getSendTime()) > 3 * 60 * 1000) {
                    body.setCurrentTime(imMessageList.get(i).getSendTime());
                } else {
                    body.setCurrentTime("");
                }
            } else {
                // As in the send branch, the first entry gets an explicit "".
                body.setCurrentTime("");
            }
            body.setRefMsgId(imMessageList.get(i).getRefMsgId());
            body.setRefMsgData(imMessageList.get(i).getRefMsgData());
            body.setRefMsgType(imMessageList.get(i).getRefMsgType());
            body.setRefMsgContentType(imMessageList.get(i).getRefMsgContentType());
            body.setIsRevocation(imMessageList.get(i).getIsRevocation());
            body.setIsRevocationDesc(imMessageList.get(i).getIsRevocationDesc());
            body.setIsGroup(imMessageList.get(i).getGroupExtend().getIsGroup());
            body.setUserIsOwner(imMessageList.get(i).getGroupExtend().getUserIsOwner());
            // Store id is read from the sender's extension object, which must be non-null.
            body.setStoreId(imMessageList.get(i).getSenderUserExtend().getStoreId());
            body.setIsAt(imMessageList.get(i).getContent().getIsAt());
            body.setAtUserData(imMessageList.get(i).getContent().getAtUserData());
            message.setBody(body);
            message.setSentStatus(MsgSendStatus.SENT);
            message.setStrContentType(imMessageList.get(i).getContent().getType());
            message.setMsgId(imMessageList.get(i).getMsgId());
            message.setSenderUserName(imMessageList.get(i).getSenderUserNickname());

            message.setGroupType(imMessageList.get(i).getGroupType());
            message.setIsAllRead(imMessageList.get(i).getIsAllRead());
            message.setUnReadUserNum(imMessageList.get(i).getUnReadUserNum());
            message.setIsRead(imMessageList.get(i).getIsRead());
            message.setReadTime(imMessageList.get(i).getReadTime());
            // One Message per call is appended, so a caller looping over the list gets the
            // converted entries in call order.
            mReceiveMsgList.add(message);
        }
    }

    /**
     * Builds an IMAGE message with an ImageMsgBody from content url and thumb. It copies
     * revocation, group, store and read-state fields, but none of the ref* or @-mention fields
     * that the text converter copies. getGroupExtend() and getSenderUserExtend() must be non-null.
     */
    public static void setImMessageImage(List<ImUserMessageList.ListBean> imMessageList, List<Message> mReceiveMsgList, int i) {
        if ("1".equals(imMessageList.get(i).getIsMi())) {
            Message message = getBaseSendMessage(MsgType.IMAGE, Long.parseLong(imMessageList.get(i).getSendTime()));
            ImageMsgBody body = new ImageMsgBody();
            // The full image address and the thumbnail come from two separate content getters and
            // are stored without checking them.
            body.setUrl(imMessageList.get(i).getContent().getUrl());
            body.setThumbUrl(imMessageList.get(i).getContent().getThumb());
            body.setAvatar(imMessageList.get(i).getSenderUserAvatar());
            body.setUserKey(imMessageList.get(i).getSenderKey());
            body.setMsgId(imMessageList.get(i).getMsgId());
            body.setNickName(imMessageList.get(i).getSenderUserNickname());
            body.setTime(imMessageList.get(i).getSendTimeText());
            // Same 180000 ms gap rule as for text, but there is no else branch for i == 0. For the
            // first entry currentTime is not assigned here, so it keeps whatever value a new
            // ImageMsgBody starts with.
            if (i != 0) {
                // Example: entries at 100000 and 400000 give 300000 > 180000, so "400000" is
                // stored. Entries at 100000 and 200000 give 100000, so "" is stored.
                if (Long.parseLong(imMessageList.get(i).getSendTime()) - Long.parseLong(imMessageList.get(i - 1).getSendTime()) > 3 * 60 * 1000) {
                    body.setCurrentTime(imMessageList.get(i).getSendTime());
                } else {
                    body.setCurrentTime("");
                }
            }
            body.setIsRevocation(imMessageList.get(i).getIsRevocation());
            body.setIsRevocationDesc(imMessageList.get(i).getIsRevocationDesc());
            body.setIsGroup(imMessageList.get(i).getGroupExtend().getIsGroup());
            body.setUserIsOwner(imMessageList.get(i).getGroupExtend().getUserIsOwner());
            body.setStoreId(imMessageList.get(i).getSenderUserExtend().getStoreId());
            message.setBody(body);
            message.setSentStatus(MsgSendStatus.SENT);
            // The server content type string is kept alongside msgType IMAGE.
            message.setStrContentType(imMessageList.get(i).getContent().getType());
            message.setMsgId(imMessageList.get(i).getMsgId());
            message.setSenderUserName(imMessageList.get(i).getSenderUserNickname());

            message.setGroupType(imMessageList.get(i).getGroupType());
            message.setIsAllRead(imMessageList.get(i).getIsAllRead());
            message.setUnReadUserNum(imMessageList.get(i).getUnReadUserNum());
            message.setIsRead(imMessageList.get(i).getIsRead());
            message.setReadTime(imMessageList.get(i).getReadTime());
            mReceiveMsgList.add(message);
        } else {
            // Receive side of the IMAGE conversion. Only the sender/target direction differs from
            // the send branch.
            Message message = getBaseReceiveMessage(MsgType.IMAGE, Long.parseLong(imMessageList.get(i).getSendTime()));
            ImageMsgBody body = new ImageMsgBody();
            body.setUrl(imMessageList.get(i).getContent().getUrl());
            body.setThumbUrl(imMessageList.get(i).getContent().getThumb());
            body.setAvatar(imMessageList.get(i).getSenderUserAvatar());
            body.setUserKey(imMessageList.get(i).getSenderKey());
            body.setMsgId(imMessageList.get(i).getMsgId());
            body.setNickName(imMessageList.get(i).getSenderUserNickname());
            body.setTime(imMessageList.get(i).getSendTimeText());
            // As in the send branch, index 0 leaves currentTime untouched.
            if (i != 0) {
                if (Long.parseLong(imMessageList.get(i).getSendTime()) - Long.parseLong(imMessageList.get(i - 1).getSendTime()) > 3 * 60 * 1000) {
                    body.setCurrentTime(imMessageList.get(i).getSendTime());
                } else {
                    body.setCurrentTime("");
                }
            }
            body.setIsRevocation(imMessageList.get(i).getIsRevocation());
            body.setIsRevocationDesc(imMessageList.get(i).getIsRevocationDesc());
            body.setIsGroup(imMessageList.get(i).getGroupExtend().getIsGroup());
            body.setUserIsOwner(imMessageList.get(i).getGroupExtend().getUserIsOwner());
            body.setStoreId(imMessageList.get(i).getSenderUserExtend().getStoreId());
            message.setBody(body);
            message.setSentStatus(MsgSendStatus.SENT);
            message.setStrContentType(imMessageList.get(i).getContent().getType());
            message.setMsgId(imMessageList.get(i).getMsgId());
            message.setSenderUserName(imMessageList.get(i).getSenderUserNickname());

            message.setGroupType(imMessageList.get(i).getGroupType());
            message.setIsAllRead(imMessageList.get(i).getIsAllRead());
            message.setUnReadUserNum(imMessageList.get(i).getUnReadUserNum());
            message.setIsRead(imMessageList.get(i).getIsRead());
            message.setReadTime(imMessageList.get(i).getReadTime());
            mReceiveMsgList.add(message);
        }
    }

    /**
     * Builds a VIDEO message with a VideoMsgBody. The video address is the same content url getter
     * that images use for their url, and the cover comes from a separate getter. The other copied
     * fields and the non-null requirements are the same as for images.
     */
    public static void setImMessageVideo(List<ImUserMessageList.ListBean> imMessageList, List<Message> mReceiveMsgList, int i) {
        if ("1".equals(imMessageList.get(i).getIsMi())) {
            Message message = getBaseSendMessage(MsgType.VIDEO, Long.parseLong(imMessageList.get(i).getSendTime()));
            VideoMsgBody body = new VideoMsgBody();
            // Content url is stored as the video url, not as a generic url field.
            body.setVideoUrl(imMessageList.get(i).getContent().getUrl());
            body.setCoverUrl(imMessageList.get(i).getContent().getCoverUrl());
            body.setAvatar(imMessageList.get(i).getSenderUserAvatar());
            body.setUserKey(imMessageList.get(i).getSenderKey());
            body.setMsgId(imMessageList.get(i).getMsgId());
            body.setNickName(imMessageList.get(i).getSenderUserNickname());
            body.setTime(imMessageList.get(i).getSendTimeText());
            // The gap rule is the same as elsewhere: more than 180000 ms after entry i-1 gives the
            // send time, otherwise "". For i == 0 nothing is assigned.
            if (i != 0) {
                if (Long.parseLong(imMessageList.get(i).getSendTime()) - Long.parseLong(imMessageList.get(i - 1).getSendTime()) > 3 * 60 * 1000) {
                    body.setCurrentTime(imMessageList.get(i).getSendTime());
                } else {
                    body.setCurrentTime("");
                }
            }
            body.setIsRevocation(imMessageList.get(i).getIsRevocation());
            body.setIsRevocationDesc(imMessageList.get(i).getIsRevocationDesc());
            body.setIsGroup(imMessageList.get(i).getGroupExtend().getIsGroup());
            body.setUserIsOwner(imMessageList.get(i).getGroupExtend().getUserIsOwner());
            body.setStoreId(imMessageList.get(i).getSenderUserExtend().getStoreId());
            message.setBody(body);
            message.setSentStatus(MsgSendStatus.SENT);
            message.setStrContentType(imMessageList.get(i).getContent().getType());
            message.setMsgId(imMessageList.get(i).getMsgId());
            message.setSenderUserName(imMessageList.get(i).getSenderUserNickname());

            message.setGroupType(imMessageList.get(i).getGroupType());
            message.setIsAllRead(imMessageList.get(i).getIsAllRead());
            message.setUnReadUserNum(imMessageList.get(i).getUnReadUserNum());
            message.setIsRead(imMessageList.get(i).getIsRead());
            message.setReadTime(imMessageList.get(i).getReadTime());
            mReceiveMsgList.add(message);
        } else {
            // Receive side of the VIDEO conversion, with sender "left" and target "right".
            Message message = getBaseReceiveMessage(MsgType.VIDEO, Long.parseLong(imMessageList.get(i).getSendTime()));
            VideoMsgBody body = new VideoMsgBody();
            body.setVideoUrl(imMessageList.get(i).getContent().getUrl());
            body.setCoverUrl(imMessageList.get(i).getContent().getCoverUrl());
            body.setAvatar(imMessageList.get(i).getSenderUserAvatar());
            body.setUserKey(imMessageList.get(i).getSenderKey());
            body.setMsgId(imMessageList.get(i).getMsgId());
            body.setNickName(imMessageList.get(i).getSenderUserNickname());
            body.setTime(imMessageList.get(i).getSendTimeText());
            // Index 0 again leaves currentTime at the body's starting value.
            if (i != 0) {
                if (Long.parseLong(imMessageList.get(i).getSendTime()) - Long.parseLong(imMessageList.get(i - 1).getSendTime()) > 3 * 60 * 1000) {
                    body.setCurrentTime(imMessageList.get(i).getSendTime());
                } else {
                    body.setCurrentTime("");
                }
            }
            body.setIsRevocation(imMessageList.get(i).getIsRevocation());
            body.setIsRevocationDesc(imMessageList.get(i).getIsRevocationDesc());
            body.setIsGroup(imMessageList.get(i).getGroupExtend().getIsGroup());
            body.setUserIsOwner(imMessageList.get(i).getGroupExtend().getUserIsOwner());
            body.setStoreId(imMessageList.get(i).getSenderUserExtend().getStoreId());
            message.setBody(body);
            message.setSentStatus(MsgSendStatus.SENT);
            message.setStrContentType(imMessageList.get(i).getContent().getType());
            message.setMsgId(imMessageList.get(i).getMsgId());
            message.setSenderUserName(imMessageList.get(i).getSenderUserNickname());

            message.setGroupType(imMessageList.get(i).getGroupType());
            message.setIsAllRead(imMessageList.get(i).getIsAllRead());
            message.setUnReadUserNum(imMessageList.get(i).getUnReadUserNum());
            message.setIsRead(imMessageList.get(i).getIsRead());
            message.setReadTime(imMessageList.get(i).getReadTime());
            mReceiveMsgList.add(message);
        }
    }

    /**
     * Builds an AUDIO message with an AudioMsgBody holding the content url and duration, plus a
     * listened flag. The remaining fields, the gap rule without an i == 0 branch, and the non-null
     * requirements match the image and video converters.
     */
    public static void setImMessageAudio(List<ImUserMessageList.ListBean> imMessageList, List<Message> mReceiveMsgList, int i) {
        if ("1".equals(imMessageList.get(i).getIsMi())) {
            Message message = getBaseSendMessage(MsgType.AUDIO, Long.parseLong(imMessageList.get(i).getSendTime()));
            AudioMsgBody body = new AudioMsgBody();
            body.setUrl(imMessageList.get(i).getContent().getUrl());
            // Duration is copied as the content object supplies it, with no conversion of units.
            body.setDuration(imMessageList.get(i).getContent().getDuration());
            body.setAvatar(imMessageList.get(i).getSenderUserAvatar());
            body.setUserKey(imMessageList.get(i).getSenderKey());
            body.setMsgId(imMessageList.get(i).getMsgId());
            body.setNickName(imMessageList.get(i).getSenderUserNickname());
            // The listened flag is read from the entry itself, not from its content, so it
            // reflects per-entry state sent by the server.
            body.setIs_listen(imMessageList.get(i).getIsListen());
            body.setTime(imMessageList.get(i).getSendTimeText());
            // For i == 0 currentTime is not assigned; for later entries it is the send time only
            // after a gap above 180000 ms.
            if (i != 0) {
                if (Long.parseLong(imMessageList.get(i).getSendTime()) - Long.parseLong(imMessageList.get(i - 1).getSendTime()) > 3 * 60 * 1000) {
                    body.setCurrentTime(imMessageList.get(i).getSendTime());
                } else {
                    body.setCurrentTime("");
                }
            }
            body.setIsRevocation(imMessageList.get(i).getIsRevocation());
            body.setIsRevocationDesc(imMessageList.get(i).getIsRevocationDesc());
            body.setIsGroup(imMessageList.get(i).getGroupExtend().getIsGroup());
            body.setUserIsOwner(imMessageList.get(i).getGroupExtend().getUserIsOwner());
            body.setStoreId(imMessageList.get(i).getSenderUserExtend().getStoreId());
            message.setBody(body);
            message.setSentStatus(MsgSendStatus.SENT);
            message.setStrContentType(imMessageList.get(i).getContent().getType());
            message.setMsgId(imMessageList.get(i).getMsgId());
            message.setSenderUserName(imMessageList.get(i).getSenderUserNickname());

            message.setGroupType(imMessageList.get(i).getGroupType());
            message.setIsAllRead(imMessageList.get(i).getIsAllRead());
            message.setUnReadUserNum(imMessageList.get(i).getUnReadUserNum());
            message.setIsRead(imMessageList.get(i).getIsRead());
            message.setReadTime(imMessageList.get(i).getReadTime());
            mReceiveMsgList.add(message);
        } else {
            // Receive side of the AUDIO conversion. The listened flag matters mostly here, but it
            // is copied on both sides.
            Message message = getBaseReceiveMessage(MsgType.AUDIO, Long.parseLong(imMessageList.get(i).getSendTime()));
            AudioMsgBody body = new AudioMsgBody();
            body.setUrl(imMessageList.get(i).getContent().getUrl());
            body.setDuration(imMessageList.get(i).getContent().getDuration());
            body.setAvatar(imMessageList.get(i).getSenderUserAvatar());
            body.setUserKey(imMessageList.get(i).getSenderKey());
            body.setMsgId(imMessageList.get(i).getMsgId());
            body.setNickName(imMessageList.get(i).getSenderUserNickname());
            // Same entry-level listened flag as in the send branch.
            body.setIs_listen(imMessageList.get(i).getIsListen());
            body.setTime(imMessageList.get(i).getSendTimeText());
            if (i != 0) {
                if (Long.parseLong(imMessageList.get(i).getSendTime()) - Long.parseLong(imMessageList.get(i - 1).getSendTime()) > 3 * 60 * 1000) {
                    body.setCurrentTime(imMessageList.get(i).getSendTime());
                } else {
                    body.setCurrentTime("");
                }
            }
            body.setIsRevocation(imMessageList.get(i).getIsRevocation());
            body.setIsRevocationDesc(imMessageList.get(i).getIsRevocationDesc());
            body.setIsGroup(imMessageList.get(i).getGroupExtend().getIsGroup());
            body.setUserIsOwner(imMessageList.get(i).getGroupExtend().getUserIsOwner());
            body.setStoreId(imMessageList.get(i).getSenderUserExtend().getStoreId());
            message.setBody(body);
            message.setSentStatus(MsgSendStatus.SENT);
            message.setStrContentType(imMessageList.get(i).getContent().getType());
            message.setMsgId(imMessageList.get(i).getMsgId());
            message.setSenderUserName(imMessageList.get(i).getSenderUserNickname());

            message.setGroupType(imMessageList.get(i).getGroupType());
            message.setIsAllRead(imMessageList.get(i).getIsAllRead());
            message.setUnReadUserNum(imMessageList.get(i).getUnReadUserNum());
            message.setIsRead(imMessageList.get(i).getIsRead());
            message.setReadTime(imMessageList.get(i).getReadTime());
            mReceiveMsgList.add(message);
        }
    }

    /**
     * Builds a CARD message with a CardMsgBody: thumb, title, url, id, scene serial, type, custom
     * data, circle room number and share key, all from content. It also copies the usual
     * revocation, group, store and read-state fields. Like the media converters, index 0 leaves
     * currentTime unassigned. getContent(), getGroupExtend() and getSenderUserExtend() must all be
     * non-null.
     */
    public static void setImMessageCardVideo(List<ImUserMessageList.ListBean> imMessageList, List<Message> mReceiveMsgList, int i) {
        if ("1".equals(imMessageList.get(i).getIsMi())) {
            Message message = getBaseSendMessage(MsgType.CARD, Long.parseLong(imMessageList.get(i).getSendTime()));
            CardMsgBody body = new CardMsgBody();
            body.setAvatar(imMessageList.get(i).getSenderUserAvatar());
            body.setUserKey(imMessageList.get(i).getSenderKey());
            body.setNickName(imMessageList.get(i).getSenderUserNickname());
            // Card fields are copied one by one from content and are not validated, so an empty
            // title or url reaches the body unchanged.
            body.setThumb(imMessageList.get(i).getContent().getThumb());
            body.setTitle(imMessageList.get(i).getContent().getTitle());
            body.setUrl(imMessageList.get(i).getContent().getUrl());
            body.setId(imMessageList.get(i).getContent().getId());
            body.setScene_sn(imMessageList.get(i).getContent().getSceneSn());
            // The content type string is written both into the body's type and into the Message's
            // strContentType below, so the two always match for cards.
            body.setType(imMessageList.get(i).getContent().getType());
            body.setCustom(imMessageList.get(i).getContent().getCustom());
            body.setMsgId(imMessageList.get(i).getMsgId());
            body.setTime(imMessageList.get(i).getSendTimeText());
            // Same 180000 ms gap rule; for example, entries at 0 and 180001 give the second one a
            // timestamp.
            if (i != 0) {
                if (Long.parseLong(imMessageList.get(i).getSendTime()) - Long.parseLong(imMessageList.get(i - 1).getSendTime()) > 3 * 60 * 1000) {
                    body.setCurrentTime(imMessageList.get(i).getSendTime());
                } else {
                    body.setCurrentTime("");
                }
            }
            body.setIsRevocation(imMessageList.get(i).getIsRevocation());
            body.setIsRevocationDesc(imMessageList.get(i).getIsRevocationDesc());
            body.setIsGroup(imMessageList.get(i).getGroupExtend().getIsGroup());
            body.setUserIsOwner(imMessageList.get(i).getGroupExtend().getUserIsOwner());
            body.setStoreId(imMessageList.get(i).getSenderUserExtend().getStoreId());
            // Room number and share key are card-specific. The other converters in this class do
            // not read them.
            body.setCircleRoomNo(imMessageList.get(i).getContent().getCircleRoomNo());
            body.setBoss_share_key(imMessageList.get(i).getContent().getBossShareKey());
            message.setBody(body);
            message.setSentStatus(MsgSendStatus.SENT);
            message.setStrContentType(imMessageList.get(i).getContent().getType());
            message.setMsgId(imMessageList.get(i).getMsgId());
            message.setSenderUserName(imMessageList.get(i).getSenderUserNickname());
            message.setGroupType(imMessageList.get(i).getGroupType());
            message.setIsAllRead(imMessageList.get(i).getIsAllRead());
            message.setUnReadUserNum(imMessageList.get(i).getUnReadUserNum());
            message.setIsRead(imMessageList.get(i).getIsRead());
            message.setReadTime(imMessageList.get(i).getReadTime());
            mReceiveMsgList.add(message);
        } else {
            // Receive side of the CARD conversion. The fields match the send branch; only the
            // direction differs.
            Message message = getBaseReceiveMessage(MsgType.CARD, Long.parseLong(imMessageList.get(i).getSendTime()));
            CardMsgBody body = new CardMsgBody();
            body.setAvatar(imMessageList.get(i).getSenderUserAvatar());
            body.setUserKey(imMessageList.get(i).getSenderKey());
            body.setNickName(imMessageList.get(i).getSenderUserNickname());
            body.setThumb(imMessageList.get(i).getContent().getThumb());
            body.setTitle(imMessageList.get(i).getContent().getTitle());
            body.setUrl(imMessageList.get(i).getContent().getUrl());
            body.setId(imMessageList.get(i).getContent().getId());
            body.setScene_sn(imMessageList.get(i).getContent().getSceneSn());
            body.setType(imMessageList.get(i).getContent().getType());
            body.setCustom(imMessageList.get(i).getContent().getCustom());
            body.setMsgId(imMessageList.get(i).getMsgId());
            body.setTime(imMessageList.get(i).getSendTimeText());
            // Index 0 is skipped here too, so a card at the head of the list keeps its body's
            // starting currentTime.
            if (i != 0) {
                if (Long.parseLong(imMessageList.get(i).getSendTime()) - Long.parseLong(imMessageList.get(i - 1).getSendTime()) > 3 * 60 * 1000) {
                    body.setCurrentTime(imMessageList.get(i).getSendTime());
                } else {
                    body.setCurrentTime("");
                }
            }
            body.setIsRevocation(imMessageList.get(i).getIsRevocation());
            body.setIsRevocationDesc(imMessageList.get(i).getIsRevocationDesc());
            body.setIsGroup(imMessageList.get(i).getGroupExtend().getIsGroup());
            body.setUserIsOwner(imMessageList.get(i).getGroupExtend().getUserIsOwner());
            body.setStoreId(imMessageList.get(i).getSenderUserExtend().getStoreId());
            body.setCircleRoomNo(imMessageList.get(i).getContent().getCircleRoomNo());
            body.setBoss_share_key(imMessageList.get(i).getContent().getBossShareKey());
            message.setBody(body);
            message.setSentStatus(MsgSendStatus.SENT);
            message.setStrContentType(imMessageList.get(i).getContent().getType());
            message.setMsgId(imMessageList.get(i).getMsgId());
            message.setSenderUserName(imMessageList.get(i).getSenderUserNickname());
            message.setGroupType(imMessageList.get(i).getGroupType());
            message.setIsAllRead(imMessageList.get(i).getIsAllRead());
            message.setUnReadUserNum(imMessageList.get(i).getUnReadUserNum());
            message.setIsRead(imMessageList.get(i).getIsRead());
            message.setReadTime(imMessageList.get(i).getReadTime());
            mReceiveMsgList.add(message);
        }
    }

    /**
     * Builds a SOLITAIRE message with a SolitaireMsgBody. It copies the same fields as the text
     * converter except the @-mention data. It adds the content's own content value, solitaire key,
     * initiator key, exp, room number and user data. The i == 0 entry gets "" explicitly, as in
     * the text converter.
     */
    public static void setImMessageSolitaire(List<ImUserMessageList.ListBean> imMessageList, List<Message> mReceiveMsgList, int i) {
        if ("1".equals(imMessageList.get(i).getIsMi())) {
            Message message = getBaseSendMessage(MsgType.SOLITAIRE, Long.parseLong(imMessageList.get(i).getSendTime()));
            SolitaireMsgBody body = new SolitaireMsgBody();
            // The display text comes from content text, while the separate content value is stored
            // through setContent further down.
            body.setMessage(imMessageList.get(i).getContent().getText());
            body.setAvatar(imMessageList.get(i).getSenderUserAvatar());
            body.setUserKey(imMessageList.get(i).getSenderKey());
            body.setMsgId(imMessageList.get(i).getMsgId());
            body.setNickName(imMessageList.get(i).getSenderUserNickname());
            body.setTime(imMessageList.get(i).getSendTimeText());
            // The gap rule matches setImMessageText: "" for index 0, otherwise the send time only
            // when more than 180000 ms passed since entry i-1.
            if (i > 0) {
                if (Long.parseLong(imMessageList.get(i).getSendTime()) - Long.parseLong(imMessageList.get(i - 1).getSendTime()) > 3 * 60 * 1000) {
                    body.setCurrentTime(imMessageList.get(i).getSendTime());
                } else {
                    body.setCurrentTime("");
                }
            } else {
                body.setCurrentTime("");
            }
            body.setRefMsgId(imMessageList.get(i).getRefMsgId());
            body.setRefMsgData(imMessageList.get(i).getRefMsgData());
            body.setRefMsgType(imMessageList.get(i).getRefMsgType());
            body.setRefMsgContentType(imMessageList.get(i).getRefMsgContentType());
            body.setIsRevocation(imMessageList.get(i).getIsRevocation());
            body.setIsRevocationDesc(imMessageList.get(i).getIsRevocationDesc());
            body.setIsGroup(imMessageList.get(i).getGroupExtend().getIsGroup());
            body.setUserIsOwner(imMessageList.get(i).getGroupExtend().getUserIsOwner());
            body.setStoreId(imMessageList.get(i).getSenderUserExtend().getStoreId());
            // These solitaire fields are copied as opaque values. Any meaning of exp or userData
            // is left to the body's consumers.
            body.setContent(imMessageList.get(i).getContent().getContent());
            body.setSolitaireKey(imMessageList.get(i).getContent().getSolitaireKey());
            body.setInitiatorUserKey(imMessageList.get(i).getContent().getInitiatorUserKey());
            body.setExp(imMessageList.get(i).getContent().getExp());
            body.setRoomNo(imMessageList.get(i).getContent().getRoomNo());
            body.setUserData(imMessageList.get(i).getContent().getUserData());
            message.setBody(body);
            message.setSentStatus(MsgSendStatus.SENT);
            message.setStrContentType(imMessageList.get(i).getContent().getType());
            message.setMsgId(imMessageList.get(i).getMsgId());
            message.setSenderUserName(imMessageList.get(i).getSenderUserNickname());
            message.setGroupType(imMessageList.get(i).getGroupType());
            message.setIsAllRead(imMessageList.get(i).getIsAllRead());
            message.setUnReadUserNum(imMessageList.get(i).getUnReadUserNum());
            message.setIsRead(imMessageList.get(i).getIsRead());
            message.setReadTime(imMessageList.get(i).getReadTime());
            mReceiveMsgList.add(message);
        } else {
            // Receive side of the SOLITAIRE conversion, with sender "left" and target "right".
            Message message = getBaseReceiveMessage(MsgType.SOLITAIRE, Long.parseLong(imMessageList.get(i).getSendTime()));
            SolitaireMsgBody body = new SolitaireMsgBody();
            body.setMessage(imMessageList.get(i).getContent().getText());
            body.setAvatar(imMessageList.get(i).getSenderUserAvatar());
            body.setUserKey(imMessageList.get(i).getSenderKey());
            body.setMsgId(imMessageList.get(i).getMsgId());
            body.setNickName(imMessageList.get(i).getSenderUserNickname());
            body.setTime(imMessageList.get(i).getSendTimeText());
            // `i != 0` here and `i > 0` in the send branch give the same result for any index that
            // passed get(i).
            if (i != 0) {
                if (Long.parseLong(imMessageList.get(i).getSendTime()) - Long.parseLong(imMessageList.get(i - 1).getSendTime()) > 3 * 60 * 1000) {
                    body.setCurrentTime(imMessageList.get(i).getSendTime());
                } else {
                    body.setCurrentTime("");
                }
            } else {
                body.setCurrentTime("");
            }
            body.setRefMsgId(imMessageList.get(i).getRefMsgId());
            body.setRefMsgData(imMessageList.get(i).getRefMsgData());
            body.setRefMsgType(imMessageList.get(i).getRefMsgType());
            body.setRefMsgContentType(imMessageList.get(i).getRefMsgContentType());
            body.setIsRevocation(imMessageList.get(i).getIsRevocation());
            body.setIsRevocationDesc(imMessageList.get(i).getIsRevocationDesc());
            body.setIsGroup(imMessageList.get(i).getGroupExtend().getIsGroup());
            body.setUserIsOwner(imMessageList.get(i).getGroupExtend().getUserIsOwner());
            body.setStoreId(imMessageList.get(i).getSenderUserExtend().getStoreId());
            // Same solitaire-specific copies as the send branch.
            body.setContent(imMessageList.get(i).getContent().getContent());
            body.setSolitaireKey(imMessageList.get(i).getContent().getSolitaireKey());
            body.setInitiatorUserKey(imMessageList.get(i).getContent().getInitiatorUserKey());
            body.setExp(imMessageList.get(i).getContent().getExp());
            body.setRoomNo(imMessageList.get(i).getContent().getRoomNo());
            body.setUserData(imMessageList.get(i).getContent().getUserData());
            message.setBody(body);
            message.setSentStatus(MsgSendStatus.SENT);
            message.setStrContentType(imMessageList.get(i).getContent().getType());
            message.setMsgId(imMessageList.get(i).getMsgId());
            message.setSenderUserName(imMessageList.get(i).getSenderUserNickname());
            message.setGroupType(imMessageList.get(i).getGroupType());
            message.setIsAllRead(imMessageList.get(i).getIsAllRead());
            message.setUnReadUserNum(imMessageList.get(i).getUnReadUserNum());
            message.setIsRead(imMessageList.get(i).getIsRead());
            message.setReadTime(imMessageList.get(i).getReadTime());
            mReceiveMsgList.add(message);
        }
    }

    /**
     * Builds a MERGE message with a MergeMsgBody. It copies the text-converter fields except the
     * @-mention data, and adds title, merge message id and user data from content. The first entry
     * gets an explicit "" timestamp. Later entries get the send time only after a gap above 180000
     * ms.
     */
    public static void setImMessageMerge(List<ImUserMessageList.ListBean> imMessageList, List<Message> mReceiveMsgList, int i) {
        if ("1".equals(imMessageList.get(i).getIsMi())) {
            Message message = getBaseSendMessage(MsgType.MERGE, Long.parseLong(imMessageList.get(i).getSendTime()));
            MergeMsgBody body = new MergeMsgBody();
            body.setMessage(imMessageList.get(i).getContent().getText());
            body.setAvatar(imMessageList.get(i).getSenderUserAvatar());
            body.setUserKey(imMessageList.get(i).getSenderKey());
            body.setMsgId(imMessageList.get(i).getMsgId());
            body.setNickName(imMessageList.get(i).getSenderUserNickname());
            body.setTime(imMessageList.get(i).getSendTimeText());
            // Example: a merged message at 1000000 after one at 1100000 gives a negative
            // difference, so the body gets "".
            if (i > 0) {
                if (Long.parseLong(imMessageList.get(i).getSendTime()) - Long.parseLong(imMessageList.get(i - 1).getSendTime()) > 3 * 60 * 1000) {
                    body.setCurrentTime(imMessageList.get(i).getSendTime());
                } else {
                    body.setCurrentTime("");
                }
            } else {
                body.setCurrentTime("");
            }
            body.setRefMsgId(imMessageList.get(i).getRefMsgId());
            body.setRefMsgData(imMessageList.get(i).getRefMsgData());
            body.setRefMsgType(imMessageList.get(i).getRefMsgType());
            body.setRefMsgContentType(imMessageList.get(i).getRefMsgContentType());
            body.setIsRevocation(imMessageList.get(i).getIsRevocation());
            body.setIsRevocationDesc(imMessageList.get(i).getIsRevocationDesc());
            body.setIsGroup(imMessageList.get(i).getGroupExtend().getIsGroup());
            body.setUserIsOwner(imMessageList.get(i).getGroupExtend().getUserIsOwner());
            body.setStoreId(imMessageList.get(i).getSenderUserExtend().getStoreId());

            // Title, merge id and user data are specific to merged messages. The merge id is
            // stored as given and is not looked up in the list.
            body.setTitle(imMessageList.get(i).getContent().getTitle());
            body.setMergeMsgId(imMessageList.get(i).getContent().getMergeMsgId());
            body.setUserData(imMessageList.get(i).getContent().getUserData());

            message.setBody(body);
            message.setSentStatus(MsgSendStatus.SENT);
            message.setStrContentType(imMessageList.get(i).getContent().getType());
            message.setMsgId(imMessageList.get(i).getMsgId());
            message.setSenderUserName(imMessageList.get(i).getSenderUserNickname());
            message.setGroupType(imMessageList.get(i).getGroupType());
            message.setIsAllRead(imMessageList.get(i).getIsAllRead());
            message.setUnReadUserNum(imMessageList.get(i).getUnReadUserNum());
            message.setIsRead(imMessageList.get(i).getIsRead());
            message.setReadTime(imMessageList.get(i).getReadTime());
            mReceiveMsgList.add(message);
        } else {
            // Receive side of the MERGE conversion. Only the sender/target direction differs.
            Message message = getBaseReceiveMessage(MsgType.MERGE, Long.parseLong(imMessageList.get(i).getSendTime()));
            MergeMsgBody body = new MergeMsgBody();
            body.setMessage(imMessageList.get(i).getContent().getText());
            body.setAvatar(imMessageList.get(i).getSenderUserAvatar());
            body.setUserKey(imMessageList.get(i).getSenderKey());
            body.setMsgId(imMessageList.get(i).getMsgId());
            body.setNickName(imMessageList.get(i).getSenderUserNickname());
            body.setTime(imMessageList.get(i).getSendTimeText());
            // Index 0 gets "" through the else below, as in the send branch.
            if (i != 0) {
                if (Long.parseLong(imMessageList.get(i).getSendTime()) - Long.parseLong(imMessageList.get(i - 1).getSendTime()) > 3 * 60 * 1000) {
                    body.setCurrentTime(imMessageList.get(i).getSendTime());
                } else {
                    body.setCurrentTime("");
                }
            } else {
                body.setCurrentTime("");
            }
            body.setRefMsgId(imMessageList.get(i).getRefMsgId());
            body.setRefMsgData(imMessageList.get(i).getRefMsgData());
            body.setRefMsgType(imMessageList.get(i).getRefMsgType());
            body.setRefMsgContentType(imMessageList.get(i).getRefMsgContentType());
            body.setIsRevocation(imMessageList.get(i).getIsRevocation());
            body.setIsRevocationDesc(imMessageList.get(i).getIsRevocationDesc());
            body.setIsGroup(imMessageList.get(i).getGroupExtend().getIsGroup());
            body.setUserIsOwner(imMessageList.get(i).getGroupExtend().getUserIsOwner());
            body.setStoreId(imMessageList.get(i).getSenderUserExtend().getStoreId());

            // The same three merge-specific copies as the send branch.
            body.setTitle(imMessageList.get(i).getContent().getTitle());
            body.setMergeMsgId(imMessageList.get(i).getContent().getMergeMsgId());
            body.setUserData(imMessageList.get(i).getContent().getUserData());

            message.setBody(body);
            message.setSentStatus(MsgSendStatus.SENT);
            message.setStrContentType(imMessageList.get(i).getContent().getType());
            message.setMsgId(imMessageList.get(i).getMsgId());
            message.setSenderUserName(imMessageList.get(i).getSenderUserNickname());
            message.setGroupType(imMessageList.get(i).getGroupType());
            message.setIsAllRead(imMessageList.get(i).getIsAllRead());
            message.setUnReadUserNum(imMessageList.get(i).getUnReadUserNum());
            message.setIsRead(imMessageList.get(i).getIsRead());
            message.setReadTime(imMessageList.get(i).getReadTime());
            mReceiveMsgList.add(message);
        }
    }

    /**
     * base receive message.
     */
    public static Message getBaseReceiveMessage(MsgType msgType, Long sendTime) {
        // A new Message is created on each call, so messages built from the same entry share no
        // state.
        Message message = new Message();
        // Concatenating with "" turns the random UUID into its string form. Each call gets a new
        // value, distinct from the server msgId that the converters set later.
        message.setUuid(UUID.randomUUID() + "");
        // Incoming direction: sender "left", target "right", the reverse of getBaseSendMessage.
        message.setSenderId(mTargetId);
        message.setTargetId(mSenderId);
        // Comparing the Long with 0 unboxes it, so a null argument would throw
        // NullPointerException. The converters pass results of Long.parseLong, which are never
        // null. A value of 0 is replaced by the clock: sendTime 0 read at clock 900000 gives
        // sentTime 900000, while 5000 stays 5000.
        message.setSentTime(sendTime != 0 ? sendTime : System.currentTimeMillis());
        // Every base message starts as SENT; no other status is set anywhere in this class.
        message.setSentStatus(MsgSendStatus.SENT);
        // msgType is the local enum chosen by the caller. The server's string type is stored
        // separately by the converters.
        message.setMsgType(msgType);
        return message;
    }

    /**
     * base send message.
     */
    public static Message getBaseSendMessage(MsgType msgType, Long sendTime) {
        // Same construction as getBaseReceiveMessage, with the sender and target swapped, for
        // entries whose isMi flag is "1".
        Message message = new Message();
        message.setUuid(UUID.randomUUID() + "");
        // Own-message direction: sender "right", target "left".
        message.setSenderId(mSenderId);
        message.setTargetId(mTargetId);
        // The same zero-to-clock rule as the receive factory: 0 becomes
        // System.currentTimeMillis(), and any other value is kept unchanged, negative values
        // included.
        message.setSentTime(sendTime != 0 ? sendTime : System.currentTimeMillis());
        message.setSentStatus(MsgSendStatus.SENT);
        // The message type passed by the converter is stored last; the factory does not check it
        // against the body the caller attaches afterwards.
        message.setMsgType(msgType);
        return message;
    }
}
