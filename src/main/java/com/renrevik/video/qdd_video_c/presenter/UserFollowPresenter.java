/*
 * Fetches one page of either the accounts a user follows or the user's fans, and passes the parsed
 * entries to the view. The caller picks the list with `type`, and that same value comes back in
 * `onFollowAndFansData`, so one view can route both lists. The request runs through the inherited
 * API service and `addDisposable`. The response's "list" field is turned into `NewFriendEntity`
 * objects.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.renrevik.video.qdd_video_c.bean.NewFriendEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserFollowPresenter extends BasePresenter<UserFollowPresenter.UserFollowView> {
    /**
     * Context kept only to build each `BaseObserver` along with the view.
     */
    private Context mContext;

    public UserFollowPresenter(UserFollowView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }


    // 获取关注或粉丝数据
    public void getFollowIsFansData(int type,int page,String userId,boolean isLoad){
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("user_id", userId);
        // Every page asks for a fixed 20 entries, whatever the caller's page number.
        map.put("size", 20);
        Observable<BaseModel> observable = null;
        // Only 0 selects the follow-list endpoint; any other value, such as 1 or -1, falls to the
        // fan-list endpoint.
        if (type == 0) {
            observable = mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersVideo/userFollowList", map));
        } else {
            observable = mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersVideo/userFanList", map));
        }
        // `isLoad` goes unchanged into `BaseObserver`, so the caller decides that flag for each
        // call.
        addDisposable(observable,new BaseObserver(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // `getListData` reads the "list" field and converts it with the `TypeToken`, so
                // the elements are `NewFriendEntity`. The raw `List` cast lets it reach the typed
                // view callback.
                List listData = (List) mBaseModel.getListData("list", new TypeToken<List<NewFriendEntity>>() {
                }.getType());
                getBaseView().onFollowAndFansData(listData,type);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    /**
     * Contract the screen implements to receive each page, tagged with the `type` that was
     * requested.
     */
    public interface UserFollowView extends BaseView {
        void onFollowAndFansData(List<NewFriendEntity> listData,int type);
    }
}
