/*
 * Presenter for the circle-creation screen. Each public method builds a parameter map and wraps
 * it, with an endpoint path, into a request body through RequestBodyUtil. It then registers the
 * call through addDisposable with a BaseObserver. On success the observer passes the response
 * content, or a value read from it, to the matching CreateCircleView callback; on error most
 * methods show the message as a short toast. Some callback arguments (isSeach, requestId,
 * imageUri) are never sent to the server; they are handed back with the result so the view can
 * match the result to its request.
 */
package com.renrevik.video.qdd_video_c.presenter.circle;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.UserFriendModel;
import com.dallalor.mclibrary.bean.circle.CircleEquityModel;
import com.dallalor.mclibrary.bean.circle.CircleInfoModel;
import com.dallalor.mclibrary.bean.im.ZiMuFriendModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.bean.OSSBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 创建场的管理器
 */
public class CreateCirclePreSenter extends BasePresenter<CreateCirclePreSenter.CreateCircleView> {


    /**
     * Context kept from the constructor and shared by every observer and every error toast in this
     * presenter.
     */
    private Context mContext;

    public CreateCirclePreSenter(CreateCircleView baseView, Context context) {
        super(baseView);
        mContext = context;
    }


    /**
     * 圈子详情
     */
    public void apiCircleInfo(String room_no) {
        Map<String, Object> map = new TreeMap<>();
        map.put("room_no", room_no);
        // The third observer argument is fixed to true here, whereas the friend-list methods take
        // it from the caller's isLoad.
        addDisposable(mApiServer.apiCircleInfo(RequestBodyUtil.createRequestBody("UsersCircle/getCircleInfo", map)), new BaseObserver<CircleInfoModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<CircleInfoModel> mBaseModel) throws Exception {
                getBaseView().apiCircleInfo(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * 会员卡权益列表
     */
    public void apiCircleEquityDate() {
        addDisposable(mApiServer.apiCircleEquityDate(RequestBodyUtil.createRequestBody("UsersCircle/getCircleConf", new HashMap<>())), new BaseObserver<CircleEquityModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<CircleEquityModel> mBaseModel) throws Exception {
                getBaseView().apiCircleEquityDate(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * 创建场
     *
     * @param room_no 房间号
     */
    public void apiCreateCircle(String logo, String name, String province_id, String city_id, String type, String desc, String industry_ids, String room_no) {
        Map<String, Object> map = new HashMap<>();
        map.put("logo", logo);
        map.put("name", name);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        // area_id is always sent as an empty string, so only province and city come from the
        // caller.
        map.put("area_id", "");
        map.put("type", type);
        map.put("desc", desc);
        map.put("industry_ids", industry_ids);
        map.put("room_no", room_no);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersBossCircle/createCircle", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // The view receives only the room number read from the response through getRoomNo,
                // not the whole model.
                getBaseView().apiCreateCircle(mBaseModel.getRoomNo());
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * Fetches upload info for the "avatar" path and hands it to the view along with requestId and
     * imageUri. Those two values are never sent; they come back untouched so the view knows which
     * image the info belongs to.
     */
    public void uploadImageOssData(int requestId, Uri imageUri) {
        Map<String, Object> map = new HashMap<>();
        map.put("path", "avatar");
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("MerchantAccount/getOssInfo", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // The untyped observer gives content as a plain object, so it is turned into a
                // string and parsed by Gson into an OSSBean.
                OSSBean mOSSBean = new Gson().fromJson(mBaseModel.content.toString(), OSSBean.class);
                getBaseView().onUploadImageOssData(mOSSBean, requestId, imageUri);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    /**
     * 好友列表
     *
     * @param room_no 房间号
     * @param keyword 关键词
     */
    public void apiUserFriendList(int isSeach, int page, int pageSize, String room_no, String keyword, boolean isLoad) {
        // page and size come straight from the caller and type is fixed to "0". isSeach is not
        // sent at all but is returned beside the content in onSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("keyword", keyword);
        map.put("type", "0");
        map.put("room_no", room_no);
        map.put("size", pageSize);
        addDisposable(mApiServer.apiUserFriendList(RequestBodyUtil.createRequestBody("UsersApi/friendUserList", map)), new BaseObserver<UserFriendModel>(mContext, baseView, isLoad) {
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


    /**
     * 邀请成员管理字母列表
     *
     * @param room_no
     * @param keyword
     */
    public void apiZiMuFriendList(String room_no, String keyword, boolean isLoad) {
        // Uses the same fixed type "0" as the paged friend list, but sends no page or size.
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("type", "0");
        map.put("room_no", room_no);
        addDisposable(mApiServer.apiZiMuFriendList(RequestBodyUtil.createRequestBody("UsersApi/friendUserZiMuList", map)), new BaseObserver<ZiMuFriendModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<ZiMuFriendModel> mBaseModel) throws Exception {

            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * 邀请加入场
     *
     * @param room_no  场号
     * @param user_ids 用户ids
     */
    public void apiJoinCircle(String room_no, List<String> user_ids) {
        Map<String, Object> map = new HashMap<>();
        map.put("room_no", room_no);
        // The list itself goes into the map rather than a joined string, so RequestBodyUtil
        // serializes a collection value here.
        map.put("user_ids", user_ids);
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersCircle/inviteJoinCircle", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // The view gets no data back; the call only signals that the invitation request
                // succeeded.
                getBaseView().apiJoinCircle();

            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }


    /**
     * Callbacks the presenter invokes from its success handlers, each named after the presenter
     * method that triggers it.
     */
    public interface CreateCircleView extends BaseView {

        void apiCreateCircle(String roomNo);

        void apiCircleInfo(CircleInfoModel circleInfo);

        void apiCircleEquityDate(CircleEquityModel mCircleEquityModel);

        void apiUserFriendList(UserFriendModel userFriendActionModel, int isSeach);

        void apiJoinCircle();

        void onUploadImageOssData(OSSBean mOSSBeans, int requestId, Uri imageUri);
    }
}
