/*
 * Backs a boss profile editing screen. apiBossProfileInfo and apiBossLoveList load the current
 * profile and the hobby list. onUploadImageOssData asks the server for OSS upload info sized to
 * the chosen images and returns it together with those images. onSaveInfo and onSaveLove send a
 * caller-built map to one of two save endpoints, and onAddLove creates a hobby tag and returns its
 * id and name. All requests go through RequestBodyUtil and the shared API service, and results
 * come back through BossFillInInforView.
 */
package com.renrevik.video.qdd_video_c.presenter.boss;

import android.content.Context;

import com.google.gson.Gson;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BossInfoLoveModel;
import com.dallalor.mclibrary.bean.BossProfileInfoBean;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.bean.OSSBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BossFillInInforPreSenter extends BasePresenter<BossFillInInforPreSenter.BossFillInInforView> {
    private Context mContext;

    public BossFillInInforPreSenter(BossFillInInforView baseView, Context context) {
        super(baseView);
        mContext = context;
    }

    public void apiBossProfileInfo(String type,String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // Only type "3" carries an id. For example, type "3" with id "42" sends {type:"3",
        // id:"42"}, while type "1" sends {type:"1"} and drops the id argument.
        if("3".equals(type)){
            map.put("id", id);
        }
        addDisposable(mApiServer.apiBossProfileInfo(RequestBodyUtil.createRequestBody("UsersBoss/getProfileInfo", map)), new BaseObserver<BossProfileInfoBean>(mContext, baseView, true) {

            @Override
            public void onSuccess(BaseModel<BossProfileInfoBean> mBaseModel) throws Exception {
                getBaseView().apiBossProfileInfo(mBaseModel.content);
            }

            // A failure shows nothing and the view gets no callback, so a screen waiting for the
            // profile keeps its current state.
            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    public void apiBossLoveList() {
        HashMap<String, Object> map = new HashMap<>();
        addDisposable(mApiServer.apiBossLoveList2(RequestBodyUtil.createRequestBody("BaseCommunal/getHobbyList", map)), new BaseObserver<BossInfoLoveModel>(mContext, baseView, true) {

            @Override
            public void onSuccess(BaseModel<BossInfoLoveModel> mBaseModel) throws Exception {
                getBaseView().apiBossLoveList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    public void onUploadImageOssData(List<String> imageUri, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("path", "bossInfo");
        // file_num tells the server how many uploads to prepare: three selected images send 3, and
        // an empty list still makes the request with 0.
        map.put("file_num", imageUri.size());
        map.put("file_type", "images");
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("MerchantAccount/getOssInfo", map)), new BaseObserver(mContext, baseView, true) {

            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                OSSBean ossBean = new Gson().fromJson(mBaseModel.content.toString(), OSSBean.class);
                // type is never sent to the server. It is echoed back with the original image list
                // so the view can match the OSS info to the upload it started.
                getBaseView().onUploadImageOssData(type, ossBean, imageUri);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    /**
     * 修改个人信息
     */
    public void onSaveInfo(Map<String, Object> mMap) {
        // The caller owns the map and its keys, and the map is passed to RequestBodyUtil
        // unchanged.
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersBoss/setProfileInfo", mMap)), new BaseObserver(mContext, baseView, true) {

            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().onSaveInfo();
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, mMdel.msg);
            }
        });
    }

    public void onSaveLove(Map<String, Object> mMap) {
        // Posts to a different endpoint from onSaveInfo but reports through the same onSaveInfo
        // callback, so the view cannot tell which save finished.
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersBoss/saveInfoNew", mMap)), new BaseObserver(mContext, baseView, true) {

            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().onSaveInfo();
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, mMdel.msg);
            }
        });
    }

    /**
     * 添加标签
     */
    public void onAddLove(String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersBoss/reportLove", map)), new BaseObserver(mContext, baseView, true) {

            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // The new tag's id and name are read through BaseModel getters, not from content.
                getBaseView().onAddLove(mBaseModel.getLoveId(), mBaseModel.getLoveName());
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, mMdel.msg);
            }
        });
    }


    public interface BossFillInInforView extends BaseView {
        void onSaveInfo();
        void onUploadImageOssData(String type, OSSBean ossBean, List<String> imageUris);
        void apiBossProfileInfo(BossProfileInfoBean profileInfoBean);
        void apiBossLoveList(BossInfoLoveModel loveModel);
        void onAddLove(String loveId, String loveName);
    }

}
