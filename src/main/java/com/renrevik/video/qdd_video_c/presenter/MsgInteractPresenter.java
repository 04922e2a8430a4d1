/*
 * Requests one page of notices for the given type and attr. The "list" array from the reply
 * becomes MsgInteractBean objects for MsgInteractView.onInteractList. Failures produce no toast
 * and no callback, so the view keeps its current list.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.google.gson.reflect.TypeToken;
import com.renrevik.video.qdd_video_c.bean.MsgInteractBean;

import java.util.List;
import java.util.Map;
import java.util.HashMap;

/**
 * The notices of one type (interactions: likes, comments, @ …), 15 a page, narrowed by attr ("0"
 * is all).
 */
public class MsgInteractPresenter extends BasePresenter<MsgInteractView> {
    /**
     * Context for the observer.
     */
    private Context mContext;

    public MsgInteractPresenter(MsgInteractView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    /**
     * type and attr are sent as given; attr "0" is the unfiltered case.
     */
    public void getInteractData(int page, String type, String attr, boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // Page size is fixed at 15. A page that counts items to detect the end must compare
        // against this value.
        map.put("size", 15);
        map.put("type", type);
        map.put("attr", attr);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersNotice/getUserNoticeList", map)),
                new BaseObserver(mContext, baseView, isLoad) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // getListData reads the "list" field and converts it with the TypeToken's
                        // type. The cast assumes that type is List<MsgInteractBean>.
                        List<MsgInteractBean> list = (List<MsgInteractBean>) mBaseModel.getListData("list", new TypeToken<List<MsgInteractBean>>() {
                        }.getType());
                        getBaseView().onInteractList(list);
                    }

                    // Left empty, so a failed request never reaches the view.
                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }
}
