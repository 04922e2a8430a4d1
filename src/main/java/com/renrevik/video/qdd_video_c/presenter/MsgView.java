/*
 * Callbacks through which MsgPresenter delivers each server result to the message screen, one for
 * each request that reports back.
 */
package com.renrevik.video.qdd_video_c.presenter;

import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.FindFriendModel;
import com.dallalor.mclibrary.bean.MsgBean;
import com.dallalor.mclibrary.bean.im.ImMessageListModel;

import java.util.List;

public interface MsgView extends BaseView {
    void onMsgListData(MsgBean mMsgBean);
    void onMsgReadData();
    /**
     * Receives only the list taken out of the FindFriendModel content.
     */
    void apiFindFriend(List<FindFriendModel.ListBean> list);
    /**
     * Receives the list position given to MsgPresenter.onImDeleteMessage.
     */
    void onImDeleteMessage(int position);
    void onImUserMessageList(ImMessageListModel mImMessageListModel);


}
