/*
 * Fetches one page of user notices, 15 per page, filtered by the caller's type and attr, and
 * passes the decoded list to a SystemView. The list is read from the reply's "list" entry with a
 * Gson TypeToken for List<MsgInteractBean>. Failures are ignored.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.renrevik.video.qdd_video_c.bean.MsgInteractBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息——消息交互
 */
public class SystemPresenter  extends BasePresenter<SystemView> {

    private Context mContext;
    public SystemPresenter(SystemView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    //获取系统消息数据
    public void getSystemData(final int page, final String type, final String attr, final boolean isLoad){
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("page",page);
        parmas.put("size",15);
        parmas.put("type",type);
        parmas.put("attr",attr);

        // The caller's isLoad flag goes straight into the observer's constructor.
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersNotice/getUserNoticeList", parmas)), new BaseObserver(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {

                // getListData receives the key "list" and a List<MsgInteractBean> type, and its
                // result is cast to that same type.
                List<MsgInteractBean> msgList = (List<MsgInteractBean>) mBaseModel.getListData("list",new TypeToken<List<MsgInteractBean>>() {
                }.getType());

                getBaseView().onSystemList(msgList);
            }

            // No toast and no callback on failure, so the view's list stays unchanged.
            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

}
