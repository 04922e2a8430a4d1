/*
 * Empty class; its type alone is the message, with no data.
 */
package com.renrevik.video.qdd_video_c.bean.event;

public class ShareEvent {}
