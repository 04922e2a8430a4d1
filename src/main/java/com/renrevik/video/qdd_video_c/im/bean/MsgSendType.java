package com.renrevik.video.qdd_video_c.im.bean;

/**
 * Constants are lowercase, so name() yields strings like "ping" or "text".
 */
public enum MsgSendType {
    connect,//连接
    close,//关闭连接
    ping,//心跳
    system,//系统消息
    text,//文本消息
    image,//图片消息
    video,//视频消息
    card,//名片消息
    audio,//语音消息
    single, //商品推荐消息
}
