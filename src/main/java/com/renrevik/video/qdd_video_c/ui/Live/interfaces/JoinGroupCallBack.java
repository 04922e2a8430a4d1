/*
 * Callback for a group-join request. It reports success, an error code with a description, or the
 * members who entered the group as Tencent IM member infos. The static helpers forward each event
 * only when the callback is non-null, so callers may pass null.
 */
package com.renrevik.video.qdd_video_c.ui.Live.interfaces;

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import java.util.List;

public interface JoinGroupCallBack {
    static void onSuccess(JoinGroupCallBack callBack) {
        if (callBack != null) {
            callBack.onSuccess();
        }
    }
    static void onError(JoinGroupCallBack callBack, int code, String desc) {
        if (callBack != null) {
            callBack.onError(code, desc);
        }
    }
    static void onMemberEnter(JoinGroupCallBack callBack, String groupID,
                              List<V2TIMGroupMemberInfo> memberList) {
        if (callBack != null) {
            callBack.onMemberEnter(groupID, memberList);
        }
    }
    void onSuccess();

    void onError(int code, String desc);

    void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList);
}
