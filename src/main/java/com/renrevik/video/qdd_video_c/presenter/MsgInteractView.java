/*
 * Declares the callback a view implements to receive a list of interaction messages.
 */
package com.renrevik.video.qdd_video_c.presenter;

import com.dallalor.mclibrary.basic.BaseView;
import com.renrevik.video.qdd_video_c.bean.MsgInteractBean;

import java.util.List;

public interface MsgInteractView extends BaseView {



    void onInteractList(List<MsgInteractBean> list);
}
