/*
 * Each method posts a parameter map to one endpoint through the generic api call with an untyped
 * BaseObserver. Where a typed result is needed, the content is turned back into a string and
 * parsed with Gson into the bean the view expects. The two code checks return the caller's own
 * code and type on success rather than response data, and joining or binding only shows the server
 * message. Every onError is empty, so on failure the view gets no call.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.google.gson.Gson;
import com.renrevik.video.qdd_video_c.bean.CheckOrganiModel;
import com.renrevik.video.qdd_video_c.bean.MallBaseSettings;
import com.renrevik.video.qdd_video_c.bean.ScanConfigBean;
import com.renrevik.video.qdd_video_c.dialog.JoinOrganDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the home tab (FollowFragment): the scan menu's settings, the recording time limit,
 * the codes a shop verifies (member cards and orders), joining an organisation and binding a shop
 * employee from a scanned code.
 */
public class HomePresenter extends BasePresenter<HomePresenter.HomeView> {

    /**
     * Used for every observer and for the success toasts.
     */
    private final Context mContext;

    public HomePresenter(HomeView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    public interface HomeView extends BaseView {
        void ApiAddressBookDataReport();

        void apiVideoTime(MallBaseSettings mVideoBean);

        void apiBaseSetting(MallBaseSettings mVideoBean);

        void apiBaseSettingErro(BaseModel mMdel);

        void apiUserCardDetail(String verify_code, String type);

        void apiOrderDetail(String verify_code, String type);

        void apiCheckOrganization(CheckOrganiModel mModel, String userId);

        void apiScanConfig(ScanConfigBean mScanBean);
    }

    /**
     * 扫一扫菜单配置（是否可核销）
     */
    public void apiScanConfig() {
        // An empty map still goes through createRequestBody, so the request carries just the
        // endpoint name.
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/getScanConfig", new HashMap<>())),
                new BaseObserver(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // content is untyped here, so its string form is parsed again with Gson
                        // into ScanConfigBean.
                        ScanConfigBean bean = new Gson().fromJson(mBaseModel.content.toString(), ScanConfigBean.class);
                        getBaseView().apiScanConfig(bean);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }

    /**
     * 拍视频的最长时间
     */
    public void apiVideoTime() {
        // The same base settings response is routed to apiVideoTime, not apiBaseSetting.
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("BaseCommunal/getBaseSettings", new HashMap<>())),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        MallBaseSettings bean = new Gson().fromJson(mBaseModel.content.toString(), MallBaseSettings.class);
                        getBaseView().apiVideoTime(bean);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }

    /**
     * 核销码校验（会员卡）；校验通过后打开卡券详情
     */
    public void apiUserCardDetail(String verify_code, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("verify_code", verify_code);
        // The caller's type is sent under the key record_type.
        map.put("record_type", type);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/getUserCardDetail", map)),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // A success only confirms the code is valid; the view gets back the same
                        // code and type and opens the card details itself.
                        getBaseView().apiUserCardDetail(verify_code, type);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }

    /**
     * 核销码校验（订单）；校验通过后打开订单详情
     */
    public void apiOrderDetail(String verify_code, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("verify_code", verify_code);
        map.put("record_type", type);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/getOrderDetail", map)),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // As with cards, the response body is ignored and the original code and
                        // type are passed back.
                        getBaseView().apiOrderDetail(verify_code, type);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }

    /**
     * 校验是否可加入组织
     */
    public void apiCheckOrganization(String or_member_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("or_member_id", or_member_id);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/checkOrganization", map)),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        CheckOrganiModel model = new Gson().fromJson(mBaseModel.content.toString(), CheckOrganiModel.class);
                        // The organisation member id is echoed to the view as its userId argument.
                        getBaseView().apiCheckOrganization(model, or_member_id);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }

    /**
     * 申请入会；成功后关闭入会弹窗
     */
    public void apiJoinOrganization(String or_member_id, String verify_code, String name, JoinOrganDialog dialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("or_member_id", or_member_id);
        map.put("verify_code", verify_code);
        map.put("name", name);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/joinOrganization", map)),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        ToastUtils.showShort(mContext, mBaseModel.msg);
                        // The dialog is closed only on success; on error it stays open and nothing
                        // is shown.
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }

    /**
     * 绑定商家员工：扫码得到的参数加上员工填写的编号
     */
    public void submitQrCodeData(Map<String, Object> map, String code) {
        // Copies the scanned parameters so the caller's map is not modified.
        Map<String, Object> body = new HashMap<>(map);
        // Put last, so it replaces any "code" entry that came from the scan.
        body.put("code", code);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/bindStoreStaff", body)),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        ToastUtils.showShort(mContext, mBaseModel.msg);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }
}
