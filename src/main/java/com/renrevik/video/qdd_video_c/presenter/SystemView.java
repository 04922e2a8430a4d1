/*
 * Declares the single callback through which SystemPresenter delivers a page of notices.
 */
package com.renrevik.video.qdd_video_c.presenter;

import com.dallalor.mclibrary.basic.BaseView;
import com.renrevik.video.qdd_video_c.bean.MsgInteractBean;

import java.util.List;

public interface SystemView extends BaseView {
    //系统消息列表
    void onSystemList(List<MsgInteractBean> msgList);
}
