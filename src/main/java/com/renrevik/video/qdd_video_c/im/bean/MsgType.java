package com.renrevik.video.qdd_video_c.im.bean;

/**
 * Constants are uppercase, so name() gives "TEXT", unlike the lowercase MsgSendType names.
 */
public enum MsgType {
    TEXT,//文本消息
    AUDIO,//语音消息
    VIDEO,//视频消息
    IMAGE,//图片消息
    FILE_GOODS,//商品分享消息
    LOCATION,//位置消息
    CARD,//名片消息
    MERGE,//合并消息
    SOLITAIRE,//群接龙消息
    SYSTEM,//系统消息
    SINGLE,//单商家推荐消息
}
