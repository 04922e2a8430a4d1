/*
 * Sends requests for one circle: reading its info, creating a free expand order, setting the
 * header image and video, fetching OSS info, setting do-not-disturb, listing members and a join
 * request. Each method builds a request map, sends it with RequestBodyUtil.createRequestBody and
 * an mApiServer call through addDisposable, and passes the result to a CircleGroupInfoView in
 * onSuccess. Most onError handlers show the server message as a short toast using mContext. Those
 * of uploadImageOssData and apiSettingDisturb are empty, so their failures reach neither the view
 * nor the user. Several methods return the caller's own values to the view instead of server data,
 * so the view gets back what it submitted.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.circle.BuyCircleEquityModel;
import com.dallalor.mclibrary.bean.circle.CircleInfoModel;
import com.dallalor.mclibrary.bean.circle.CircleUserModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.bean.OSSBean;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class CircleGroupInfoPresenter extends BasePresenter<CircleGroupInfoPresenter.CircleGroupInfoView> {

    /**
     * Used both to build each BaseObserver and to show the error toasts.
     */
    private Context mContext;

    /**
     * Each callback fires only after a successful reply.
     */
    public interface CircleGroupInfoView extends BaseView {
        void ApiCircleFreeExpand(BuyCircleEquityModel model);

        void apiCircleInfo(CircleInfoModel model);

        void apiApprovalDate(int type, String head_bg_img, String head_video);

        void onUploadImageOssData(OSSBean ossBean, int requestId, Uri imageUri);

        void apiSettingDisturb(String type);

        void apiCircleUserProhibitList(CircleUserModel model);

        void apiJoinCircle(String joinVerify);
    }


    public CircleGroupInfoPresenter(CircleGroupInfoView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    public void ApiCircleFreeExpand(String room_no) {
        // TreeMap keeps its keys sorted, but with room_no as the only key the order cannot differ
        // from a HashMap.
        Map<String, Object> data = new TreeMap<>();
        data.put("room_no", room_no);

        // The reply is typed as BuyCircleEquityModel, so content is forwarded without parsing; on
        // failure msg is shown as a toast.
        addDisposable(mApiServer.ApiBuyCircleEquity(RequestBodyUtil.createRequestBody("UsersCircleOrder/createFreeExpand", data)), new BaseObserver<BuyCircleEquityModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<BuyCircleEquityModel> mBaseModel) throws Exception {
                getBaseView().ApiCircleFreeExpand(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    //圈子信息
    public void apiCircleInfo(String room_no) {
        Map<String, Object> data = new TreeMap<>();
        data.put("room_no", room_no);

        addDisposable(mApiServer.apiCircleInfo(RequestBodyUtil.createRequestBody("UsersCircle/getCircleInfo", data)), new BaseObserver<CircleInfoModel>(mContext, baseView, true) {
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

    //设置圈子头部背景图和头部视频
    public void apiApprovalDate(int type, String room_no, String head_bg_img, String head_video) {
        // type is not sent; only room_no and the two header fields go into the request.
        Map<String, Object> data = new HashMap<>();
        data.put("room_no", room_no);
        data.put("head_bg_img", head_bg_img);
        data.put("head_video", head_video);

        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersBossCircle/setCircleInfo", data)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // type, head_bg_img and head_video are captured from the call and returned as
                // sent, not read back from the server. For example, a call with type 1 and a new
                // image path reports 1 and that same path on success.
                getBaseView().apiApprovalDate(type, head_bg_img, head_video);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    //获取 oss 通用接口
    public void uploadImageOssData(int requestId, Uri imageUri) {
        Map<String, Object> data = new HashMap<>();
        // path is fixed to avatar for every requestId, and neither requestId nor imageUri is part
        // of the request.
        data.put("path", "avatar");

        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("MerchantAccount/getOssInfo", data)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                Gson gson = new Gson();
                // The reply is untyped, so the string form of content is parsed into an OSSBean
                // with Gson; a parse error leaves onSuccess before the view is called.
                OSSBean ossBean = gson.fromJson(mBaseModel.content.toString(), OSSBean.class);
                // requestId and imageUri come back unchanged, so the view can pair the OSS info
                // with the request it made.
                getBaseView().onUploadImageOssData(ossBean, requestId, imageUri);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    //设置消息免打扰
    public void apiSettingDisturb(String room_no, String room_disturb) {
        Map<String, Object> data = new TreeMap<>();
        // Only room_no is sent; room_disturb never enters the map.
        data.put("room_no", room_no);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersNotice/setDisturb", data)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // The view receives the room_disturb value the caller passed in, not a state read
                // from the server.
                getBaseView().apiSettingDisturb(room_disturb);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    /**
     * This hits the same endpoint as CircleUserPreSenter.apiCircleUserList, but it is paged at
     * size 20 and sends type fixed to the string 0 instead of is_show_my. Page and keyword come
     * from the caller.
     */
    public void apiCircleUserProhibitList(int page, String room_no, String keyword, boolean isLoad) {
        Map<String, Object> data = new HashMap<>();
        data.put("room_no", room_no);
        data.put("page", page);
        data.put("size", 20);
        data.put("keyword", keyword);
        data.put("type","0");

        addDisposable(mApiServer.apiCircleUserList(RequestBodyUtil.createRequestBody("UsersCircle/getCircleUserList", data)), new BaseObserver<CircleUserModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<CircleUserModel> mBaseModel) throws Exception {
                getBaseView().apiCircleUserProhibitList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    public void apiJoinCircle(String room_no, String remark)
    {
        Map<String, Object> data = new HashMap<>();
        data.put("room_no", room_no);
        data.put("user_ids", "");
        data.put("remark", remark);

        // Uses apiModel, and onSuccess reads getJoinVerify from the reply instead of content,
        // passing that string to the view.
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersCircle/inviteJoinCircle", data)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().apiJoinCircle(mBaseModel.getJoinVerify());
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

}
