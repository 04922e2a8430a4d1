/*
 * Serves circle lists and circle membership in two contexts: another user's circles and the
 * circles a live scene can be linked to. Requests for lists, scene linking and joining go through
 * mApiServer or mLiveApiServer, each registered with addDisposable. Results are passed to
 * CircleView methods that default to no-ops, so each screen overrides only the callbacks it uses.
 * Some calls echo caller values, such as a list position, so the view can update a single row, and
 * errors are toasted with the hjq ToastUtils.show.
 */
package com.renrevik.video.qdd_video_c.presenter.circle;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.UserFriendModel;
import com.dallalor.mclibrary.bean.circle.CircleListModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 圈子Presenter
 */
public class CirclePreSenter extends BasePresenter<CirclePreSenter.CircleView> {

    /**
     * All methods are default and empty, so a callback the implementer does not override drops the
     * response without an error.
     */
    public interface CircleView extends BaseView {

        /**
         * 直播设置圈子成功
         *
         * @param isCancel       1表示取消（圈子号为空），0表示设置
         * @param itemPostion    列表中位置
         * @param selectCircleId 选中的圈子id
         */
        default void apiSettingSceneCircle(int isCancel, int itemPostion, String selectCircleId) {

        }

        /**
         * my Circle list on live
         */
        default void apiLiveCircleList(UserFriendModel circleModel) {

        }

        /**
         * 他人的圈子列表
         *
         * @param circleListModel
         */
        default void apiHisCircleList(CircleListModel circleListModel) {

        }

        /**
         * 申请加入圈子返回
         */
        default void apiJoinCircle(int position, String isJoin, String joinVerify) {

        }

    }

    /**
     * Used only when building observers, because the toasts here need no context.
     */
    private Context mContext;

    public CirclePreSenter(CircleView baseView, Context context) {
        super(baseView);
        mContext = context;
    }


    /**
     * 获取他人的圈子列表
     */
    public void apiHisCircleList(int page, String user_id, boolean isLoad) {
        // The TreeMap iterates its keys in sorted order, "page", "size", "user_id", unlike the
        // HashMap used by the other methods.
        Map<String, Object> map = new TreeMap<>();
        map.put("page", page);
        // A fixed page size of 20 means a page with fewer items marks the end of the list.
        map.put("size", 20);
        map.put("user_id", user_id);
        addDisposable(mApiServer.apiHisCircleList(RequestBodyUtil.createRequestBody("UsersApi/getHisCircleList", map)),
                new BaseObserver<CircleListModel>(mContext, baseView, isLoad) {
                    @Override
                    public void onSuccess(BaseModel<CircleListModel> mBaseModel) throws Exception {
                        getBaseView().apiHisCircleList(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }


    /**
     * My Circles On Live
     */
    public void apiLiveCircleList(int page, String scene_sn, boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", 20);
        // type "3" and is_manage "1" are fixed, so this call always asks for the same filtered
        // list and only scene_sn and page vary.
        map.put("type", "3");
        map.put("is_manage", "1");
        map.put("scene_sn", scene_sn);
        // The endpoint returns a UserFriendModel, which the view callback receives unchanged.
        addDisposable(mApiServer.apiUserFriendList(RequestBodyUtil.createRequestBody("UsersApi/getShareFriendUserList", map)),
                new BaseObserver<UserFriendModel>(mContext, baseView, isLoad) {
                    @Override
                    public void onSuccess(BaseModel<UserFriendModel> mBaseModel) throws Exception {
                        getBaseView().apiLiveCircleList(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * 设置直播加入圈子
     * circle_no 为空表示取消
     */
    public void apiSettingSceneCircle(String scene_sn, String circle_no, int itemPostion) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        // The circle number is sent as given, including a blank one, which the view callback
        // treats as a cancel.
        map.put("circle_no", circle_no);
        // Goes through mLiveApiServer, not mApiServer, because scene settings belong to the live
        // service.
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("Live/setSceneCircle", map)),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // The cancel flag is computed from the request, not the response: a blank
                        // circle_no by StringUtils.isBlanks gives 1, and any other value gives 0
                        // and is echoed as selectCircleId.
                        getBaseView().apiSettingSceneCircle(StringUtils.isBlanks(circle_no) ? 1 : 0, itemPostion, circle_no);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }


    /**
     * 加入圈子
     *
     * @param room_no 房间号
     * @param position adapter的位置索引
     */
    public void apiJoinCircle(String room_no, int position, String isJoin, String remark) {
        Map<String, Object> map = new HashMap<>();
        map.put("room_no", room_no);
        // Same request as CircleHomePreSenter.apiJoinCircle, with an empty user_ids and a remark
        // sent to the invite endpoint.
        map.put("user_ids", "");
        map.put("remark", remark);
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersCircle/inviteJoinCircle", map)),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // position and isJoin come from the caller and joinVerify from the
                        // response, so the view gets both its own row index and the server's
                        // verification flag.
                        getBaseView().apiJoinCircle(position, isJoin, mBaseModel.getJoinVerify());
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

}
