/*
 * Presenter for a circle's member list and its administrator setting. apiCircleUserProhibitList
 * pages through getCircleUserList using the caller's page, size, role_type and keyword.
 * apiSettingAdmin posts setCircleUserManage for the given user_ids and status. Both register their
 * call through addDisposable and route success to CricleAdministratorView. Both show failures as a
 * short toast using the Context kept at construction.
 */
package com.renrevik.video.qdd_video_c.presenter.circle;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.circle.CircleUserModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 成员列表与管理员设置
 */
public class CricleAdministratorPreSenter extends BasePresenter<CricleAdministratorPreSenter.CricleAdministratorView> {


    private Context mContext;

    public CricleAdministratorPreSenter(CricleAdministratorView baseView, Context context) {
        super(baseView);
        mContext = context;
    }

    /**
     * 禁言/管理列表
     */
    public void apiCircleUserProhibitList(int page, int size, String room_no, String role_type, String keyword, boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("keyword", keyword);
        map.put("role_type", role_type);
        map.put("room_no", room_no);
        map.put("size", size);
        // role_type is both sent and passed back to the view with the content, so responses for
        // different role types reach one callback labelled with the type they were requested for.
        addDisposable(mApiServer.apiCircleUserList(RequestBodyUtil.createRequestBody("UsersCircle/getCircleUserList", map)), new BaseObserver<CircleUserModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<CircleUserModel> mBaseModel) throws Exception {
                getBaseView().apiCircleUserProhibitList(mBaseModel.content, role_type);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * 设置管理员
     */
    public void apiSettingAdmin(String room_no, String user_ids, String status) {
        Map<String, Object> map = new HashMap<>();
        map.put("room_no", room_no);
        map.put("user_ids", user_ids);
        map.put("status", status);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersBossCircle/setCircleUserManage", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // The response body is ignored. The view gets back the status it asked for, and
                // only after the server has accepted the change.
                getBaseView().apiSettingAdmin(status);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }


    public interface CricleAdministratorView extends BaseView {

        void apiCircleUserProhibitList(CircleUserModel circleUser, String role_type);


        void apiSettingAdmin(String status);
    }
}
