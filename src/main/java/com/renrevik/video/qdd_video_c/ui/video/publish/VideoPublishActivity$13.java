/*
 * TypeToken subclass whose generic superclass records List<UserBean>, letting Gson rebuild a typed
 * user list from JSON despite type erasure.
 */
package com.renrevik.video.qdd_video_c.ui.video.publish;

import com.google.gson.reflect.TypeToken;
import com.renrevik.video.qdd_video_c.bean.UserBean;

import java.util.List;

class VideoPublishActivity$13 extends TypeToken<List<UserBean>> {
    final VideoPublishActivity activity;

    VideoPublishActivity$13(final VideoPublishActivity activity) {
        super();
        this.activity = activity;
    }
}
