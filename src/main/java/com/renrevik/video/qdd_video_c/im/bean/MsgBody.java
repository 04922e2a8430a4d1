package com.renrevik.video.qdd_video_c.im.bean;

import java.io.Serializable;

/**
 * Base of every chat message body. It carries no fields of its own: the bodies that Gson builds
 * from the server's json (SolitaireContentMsgBody, SolitaireMsgBody, MergeMsgBody) declare all of
 * theirs, and a field here with the same name would make Gson refuse the class.
 */
public class MsgBody implements Serializable {
}
