/*
 * Listener interface that receives a list of SendShareModel entries through sendShareMsgVideo.
 */
package com.renrevik.video.qdd_video_c.interfacecallback;

import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;

import java.util.List;

public interface ImShareSendMsgListener {
    void sendShareMsgVideo(List<SendShareModel> mList);
}
