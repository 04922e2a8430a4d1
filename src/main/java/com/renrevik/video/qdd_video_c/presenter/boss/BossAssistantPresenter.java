/*
 * Loads data for a boss-assistant chat screen: getNoticeList fetches one page of notices exchanged
 * with a friend, and apiImUserInfo fetches a user's IM profile. Both build a parameter map, post
 * it through RequestBodyUtil and hand the parsed result to the view. A notice-list failure shows a
 * toast, while a profile lookup failure leaves the view without any callback.
 */
package com.renrevik.video.qdd_video_c.presenter.boss;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BossAssistantChatListModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;

import java.util.HashMap;
import java.util.Map;

public class BossAssistantPresenter extends BasePresenter<BossAssistantPresenter.BossAssistantView> {
    private Context mContext;
    public interface BossAssistantView extends BaseView {
        void apiGetNoticeList(BossAssistantChatListModel model);
        void apiImUserInfo(ImUserInfoBean model);
    }
    public BossAssistantPresenter(BossAssistantView baseView, Context context) {
        super(baseView);
        mContext = context;
    }
    public void getNoticeList(String friend_id,int page,boolean isLoad){
        Map<String,Object> map = new HashMap<>();
        map.put("friend_id",friend_id);
        map.put("page",page);
        // Page size is fixed at 20, so callers move through the list by changing only page.
        map.put("size",20);
        // The caller's isLoad goes straight into BaseObserver's third argument, where the other
        // calls in these presenters pass a constant.
        addDisposable(mApiServer.apiGetNoticeList(RequestBodyUtil.createRequestBody("UsersAssistant/getNoticeList",map)), new BaseObserver<BossAssistantChatListModel>(mContext,baseView,isLoad) {
            @Override
            public void onSuccess(BaseModel<BossAssistantChatListModel> mBaseModel) throws Exception {
                getBaseView().apiGetNoticeList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
    public void apiImUserInfo(String userId){
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", userId);
        // scene is always sent as "2" by this presenter.
        map.put("scene", "2");
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/getImUserInfo", map)), new BaseObserver(mContext, baseView,false) {

            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // content is untyped here, so Gson parses its string form into ImUserInfoBean. A
                // parse exception escapes onSuccess, which declares throws Exception.
                ImUserInfoBean imUserBean = new Gson().fromJson(mBaseModel.content.toString(), ImUserInfoBean.class);
                getBaseView().apiImUserInfo(imUserBean);
            }
            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

}
