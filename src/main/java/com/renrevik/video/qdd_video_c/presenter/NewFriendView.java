/*
 * Callbacks through which NewFriendPresenter reports a completed follow and the loaded new-friend
 * list.
 */
package com.renrevik.video.qdd_video_c.presenter;

import com.dallalor.mclibrary.basic.BaseView;
import com.renrevik.video.qdd_video_c.bean.NewFriendEntity;

import java.util.List;

public interface NewFriendView extends BaseView {
    void onFollowData();

    void onNewFriendList(List<NewFriendEntity> bean);
}
