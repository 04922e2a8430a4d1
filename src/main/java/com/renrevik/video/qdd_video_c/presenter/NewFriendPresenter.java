/*
 * Loads the new-friend notice list and sends follow requests, reporting each result to a
 * NewFriendView. Both methods build a parameter map and wrap it with RequestBodyUtil under a route
 * string. Each registers the call through addDisposable with a raw BaseObserver, whose onSuccess
 * either extracts typed data or checks the status before calling the view.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.bean.NewFriendEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewFriendPresenter extends BasePresenter<NewFriendView> {
    private Context mContext;
    public NewFriendPresenter(NewFriendView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    /**
     * 获取新朋友
     * @param page
     * @param pageSize
     * @param isLoad
     */
    public void getNewFriendDate(int page, int pageSize,String keyword, boolean isLoad){
        // The map holds page, keyword and size; keyword is added even when null.
        Map<String, Object> params = new HashMap();
        params.put("page",page);
        params.put("keyword",keyword);
        params.put("size",pageSize);

        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersNotice/getUserNewFriendNoticeList", params)),
                new BaseObserver(mContext, baseView,isLoad) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // The "list" field is read with a Gson TypeToken. The anonymous subclass
                        // keeps the element type NewFriendEntity at runtime, which List.class
                        // alone would lose, and the result is then cast.
                        List<NewFriendEntity> list = (List<NewFriendEntity>) mBaseModel.getListData("list",new TypeToken<List<NewFriendEntity>>(){}.getType());
                        getBaseView().onNewFriendList(list);
                    }
                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }

    /**
     * Sends the "follow" behaviour for the given author, the same request
     * MsgPresenter.getFollowData sends.
     */
    public void onFollowData(String authorUserId){
        Map<String, Object> params = new HashMap<>();
        params.put("author_user_id",authorUserId);
        params.put("scenes","follow");

        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersVideo/videoUserBehavior", params)),
                new BaseObserver(mContext, baseView,true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // Only the status string "200" triggers onFollowData; any other status
                        // shows the server's msg as a toast.
                        if ("200".equals(mBaseModel.status)){
                            getBaseView().onFollowData();
                        }else {
                            ToastUtils.showShort(mContext, mBaseModel.msg);
                        }
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }
}
