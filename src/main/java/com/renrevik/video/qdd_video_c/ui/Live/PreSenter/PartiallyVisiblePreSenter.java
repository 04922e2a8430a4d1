/*
 * Loads paged lists of users for choosing who can see something, and feeds UserFriendModel results
 * to PartiallyVisibleView. Both methods send page, size and keyword through the same
 * apiUserFriendList server call, but to different endpoints. The first lets the caller choose the
 * type, while the second fixes type "3" and is_manage "1". isLoad goes straight to each observer,
 * and errors show a short toast.
 */
package com.renrevik.video.qdd_video_c.ui.Live.PreSenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.UserFriendModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class PartiallyVisiblePreSenter extends BasePresenter<PartiallyVisiblePreSenter.PartiallyVisibleView> {

    private Context mContext;

    public interface PartiallyVisibleView extends BaseView {
        /**
         * isSeach is not sent with the request. It is captured by the observer and returned with
         * the result, so the screen can tell which kind of request produced it.
         */
        default void apiUserFriendList(UserFriendModel mFriendModel, int isSeach) {

        }

        default void apiCircleList(UserFriendModel mCircleModel) {

        }
    }

    public PartiallyVisiblePreSenter(PartiallyVisibleView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }


    /**
     * state is sent under the key "type", and pageSize under "size".
     */
    public void apiUserFriendList(int isSeach, int page, int pageSize, String state, String keyword, boolean isLoad) {
        Map<String, Object> mMaps = new HashMap<>();
        mMaps.put("page", page);
        mMaps.put("keyword", keyword);
        mMaps.put("type", state);
        mMaps.put("size", pageSize);
        addDisposable(mApiServer.apiUserFriendList(RequestBodyUtil.createRequestBody("UsersApi/friendUserList", mMaps)), new BaseObserver<UserFriendModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<UserFriendModel> mBaseModel) throws Exception {
                getBaseView().apiUserFriendList(mBaseModel.content, isSeach);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });

    }
    public void apiCircleList(int page, int pageSize, String keyword, boolean isLoad) {
        Map<String, Object> mMaps = new HashMap<>();
        mMaps.put("page", page);
        mMaps.put("keyword", keyword);
        mMaps.put("size", pageSize);
        mMaps.put("type", "3");
        mMaps.put("is_manage", "1");
        // The endpoint differs, but the reply is still parsed as UserFriendModel and reaches the
        // view through apiCircleList, without any isSeach value.
        addDisposable(mApiServer.apiUserFriendList(RequestBodyUtil.createRequestBody("UsersApi/getShareFriendUserList", mMaps)), new BaseObserver<UserFriendModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<UserFriendModel> mBaseModel) throws Exception {
                getBaseView().apiCircleList(mBaseModel.content
                );
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });

    }
}
