/*
 * Presenter for a circle owner's management screen. It reads circle details and basic info,
 * changes circle settings, lists and mutes members, and removes members. Each method sends its map
 * to an endpoint through addDisposable and forwards the result to GroupAdminView; errors show a
 * short toast from the stored Context. The write calls do not read the response content and
 * instead echo back arguments the caller supplied. Only apiApprovalDate also reports failure to
 * the view, through apiApprovalErroDate.
 */
package com.renrevik.video.qdd_video_c.presenter.circle;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.circle.CircleBasicInfoModel;
import com.dallalor.mclibrary.bean.circle.CircleInfoModel;
import com.dallalor.mclibrary.bean.circle.CircleUserModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 审批管理员
 */
public class GroupAdminPreSenter extends BasePresenter<GroupAdminPreSenter.GroupAdminView> {


    private Context mContext;

    public GroupAdminPreSenter(GroupAdminView baseView, Context context) {
        super(baseView);
        mContext = context;
    }

    /**
     * 圈子详情
     */
    public void apiCircleInfo(String room_no) {
        Map<String, Object> map = new TreeMap<>();
        map.put("room_no", room_no);
        // Unlike the same call in CreateCirclePreSenter, the observer flag here is false, as it is
        // in apiCircleBasicInfo; the write calls below pass true.
        addDisposable(mApiServer.apiCircleInfo(RequestBodyUtil.createRequestBody("UsersCircle/getCircleInfo", map)), new BaseObserver<CircleInfoModel>(mContext, baseView, false) {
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
     * 审批
     */
    public void apiApprovalDate(String room_no, String join_verify, String notice_status, String dissolve, String is_permit_share_live) {
        // All four settings are sent in every call, whichever one the user changed.
        Map<String, Object> map = new HashMap<>();
        map.put("room_no", room_no);
        map.put("notice_status", notice_status);
        map.put("join_verify", join_verify);
        map.put("dissolve", dissolve);
        map.put("is_permit_share_live", is_permit_share_live);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersBossCircle/setCircleInfo", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // The success callback echoes the four values that were sent, since the response
                // content is not read.
                getBaseView().apiApprovalDate(join_verify, notice_status, dissolve, is_permit_share_live);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
                // After the toast, the same four values go to apiApprovalErroDate, so the view
                // learns which settings the failed request carried.
                getBaseView().apiApprovalErroDate(join_verify, notice_status, dissolve, is_permit_share_live);
            }
        });
    }

    /**
     * 禁言成员列表
     */
    public void apiCircleUserProhibitList(String room_no, String type, String keyword, boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        // page is fixed at 1 and size at 1000, so this method fetches the list in one request and
        // cannot page it. The filter key here is type, not role_type as in
        // CricleAdministratorPreSenter.
        map.put("page", 1);
        map.put("keyword", keyword);
        map.put("type", type);
        map.put("room_no", room_no);
        map.put("size", 1000);
        addDisposable(mApiServer.apiCircleUserList(RequestBodyUtil.createRequestBody("UsersCircle/getCircleUserList", map)), new BaseObserver<CircleUserModel>(mContext, baseView, isLoad) {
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


    /**
     * 禁言
     */
    public void apiCircleUserProhibition(int postion, String room_no, List<String> userIdList, String notice_status) {
        // postion is never sent. It returns with notice_status in the success callback, which ties
        // the result to the position the caller passed.
        Map<String, Object> map = new HashMap<>();
        map.put("room_no", room_no);
        // The same notice_status is sent for every id in the list, so one request can change
        // several members at once.
        map.put("user_ids", userIdList);
        map.put("notice_status", notice_status);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersBossCircle/setCircleUserNoticeStatus", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().apiCircleUserProhibition(postion, notice_status);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * 移除群成员
     *
     * @param room_no
     * @param userIdList
     */
    public void apiCircleRemoveUser(String room_no, List<String> userIdList) {
        Map<String, Object> map = new HashMap<>();
        map.put("room_no", room_no);
        map.put("user_ids", userIdList);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersBossCircle/quitCircleUser", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // No data is returned to the view; it only learns that the removal succeeded.
                getBaseView().apiCircleRemoveUser();
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * Loads basic circle info. Like apiCircleInfo, it sends only room_no and passes false as the
     * observer flag.
     */
    public void apiCircleBasicInfo(String room_no) {
        Map<String, Object> map = new TreeMap<>();
        map.put("room_no", room_no);
        addDisposable(mApiServer.apiCircleBasicInfo(RequestBodyUtil.createRequestBody("UsersCircle/getCircleBasicInfo", map)), new BaseObserver<CircleBasicInfoModel>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<CircleBasicInfoModel> mBaseModel) throws Exception {
                getBaseView().apiCircleBasicInfo(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }


    /**
     * Callbacks fired from this presenter's observers; apiApprovalErroDate is the only one called
     * from an error path.
     */
    public interface GroupAdminView extends BaseView {


        void apiCircleInfo(CircleInfoModel circleInfo);


        void apiApprovalDate(String join_verify, String notice_status, String dissolve, String is_permit_share_live);

        void apiApprovalErroDate(String join_verify, String notice_status, String dissolve, String is_permit_share_live);

        void apiCircleUserProhibitList(CircleUserModel circleUser);

        void apiCircleUserProhibition(int postion, String notice_status);

        void apiCircleRemoveUser();


        void apiCircleBasicInfo(CircleBasicInfoModel mCircleBasicInfoModel);
    }
}
