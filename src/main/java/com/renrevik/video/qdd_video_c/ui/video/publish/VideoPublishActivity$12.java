/*
 * TypeToken subclass whose generic superclass records List<TopicBean>, letting Gson rebuild a
 * typed topic list from JSON despite type erasure.
 */
package com.renrevik.video.qdd_video_c.ui.video.publish;

import com.google.gson.reflect.TypeToken;
import com.renrevik.video.qdd_video_c.bean.TopicBean;

import java.util.List;

class VideoPublishActivity$12 extends TypeToken<List<TopicBean>> {
    final VideoPublishActivity activity;

    VideoPublishActivity$12(final VideoPublishActivity activity) {
        super();
        this.activity = activity;
    }
}
