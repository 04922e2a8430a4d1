/*
 * Sends the chat and user-profile requests for an IM conversation screen and hands each parsed
 * result to an ImUserInfoView. Every public method puts its parameters into a map and wraps it
 * with RequestBodyUtil.createRequestBody under a fixed endpoint path. It then registers the call
 * through addDisposable with a BaseObserver whose onSuccess forwards to the matching view
 * callback. The methods are independent and need no order of calls; the only state kept is the
 * Context given at construction, which the observers, the location lookups and one toast use. Only
 * apiUserInfo decrypts its response: an RSA public key recovers an AES key from the lock field,
 * and that key then decrypts content into a UserBean.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.aliyun.ugsv.common.utils.ToastUtils;
import com.google.gson.Gson;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BossInfoModel;
import com.dallalor.mclibrary.bean.ImChatAlbumItemModel;
import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.UseAESUtil;
import com.dallalor.mclibrary.utils.UseRSAUtil;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.renrevik.video.qdd_video_c.bean.UserBean;

import io.reactivex.rxjava3.core.Observable;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class ImUserInfoPreSenter extends BasePresenter<ImUserInfoPreSenter.ImUserInfoView> {

    /**
     * Passed to every BaseObserver, to SPUtils for the stored coordinates and to the toast in
     * onBlackStatusData.
     */
    private Context mContext;

    public ImUserInfoPreSenter(ImUserInfoPreSenter.ImUserInfoView baseView, Context context) {
        super(baseView);
        mContext = context;
    }


    //设置免打扰
    public void apiSettingDisturb(final String room_no, final String room_disturb) {
        // Only room_no goes to the server; room_disturb is not sent. After a successful reply it
        // is handed back to the view unchanged, so the view gets the value the caller asked for,
        // not one read back from the server.
        Map<String, Object> mMap = new TreeMap<>();
        mMap.put("room_no", room_no);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersNotice/setDisturb", mMap)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().apiSettingDisturb(room_disturb);
            }

            // On failure no view callback runs, so the view's state stays as it was.
            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    //im的userkey获取后台user_id
    public void apiIMtoUserId(final String user_key) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_key", user_key);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("BaseCommunal/getUserIdCustomerKey", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // getImtoUserId on the reply supplies the backend id that matches the IM user_key
                // sent.
                getBaseView().apiIMtoUserId(mBaseModel.getImtoUserId());
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    //获取后台用户信息
    public void apiUserInfo(final String userId, final String room_no, boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        // Missing stored coordinates are sent as empty strings, so both keys are present in every
        // request, whichever endpoint is chosen below.
        map.put("lat", StringUtils.isEmpty(SPUtils.getLat(mContext)) ? "" : SPUtils.getLat(mContext));
        map.put("lng", StringUtils.isEmpty(SPUtils.getLng(mContext)) ? "" : SPUtils.getLng(mContext));

        Observable<BaseModel> http;
        // An empty userId requests the caller's own personal centre with just lat and lng;
        // otherwise user_id and room_no are added and the other user's centre is requested. For
        // example userId "" posts two keys to UsersVideo/personalCenter, while userId "42" posts
        // four keys to UsersVideo/getUserPersonalCenter.
        if (EmptyUtil.isEmpty(userId)) {
            http = mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersVideo/personalCenter", map));
        } else {
            map.put("user_id", userId);
            map.put("room_no", room_no);
            http = mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersVideo/getUserPersonalCenter", map));
        }
        // isLoad fills the observer's third argument, where the other methods here pass a fixed
        // true or false.
        addDisposable(http, new BaseObserver(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // lock carries the RSA-encrypted AES key; it is decrypted with the embedded public
                // key once the PEM header and footer are stripped.
                String serverPK = mBaseModel.lock;
                //使用公钥解释AES秘钥
                String aesKey = UseRSAUtil.decryptByPublicKey(serverPK, UseAESUtil.stripPemHeaders("-----BEGIN PUBLIC KEY----- MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDbctiVJ04Y8XAE/vRbn0Y/bZsg qeaUntDHsR0zAmDjnoLlWME6W0oX1jkkDyUc3FyBSDMiKcKYufA6WUiRo36sgU+Z LEZcMv66nikqfC7bynu9KcT8ZavhWu7MyJyIn280GC74bi4O5lyHNF4//0OZZQRm a23NeA7kwkJBajKs1QIDAQAB -----END PUBLIC KEY-----"));
                //使用AES秘钥解密密文content
                String iv = "106d46f29f9ea389";
                // content is turned to a string and AES-decrypted with the recovered key and the
                // fixed IV, both as UTF-8 bytes, giving JSON for UserBean. If lock or content is
                // missing or decryption fails, the exception leaves onSuccess before the view is
                // called.
                String decrypt = UseAESUtil.decrypt(mBaseModel.content.toString(), aesKey.getBytes(StandardCharsets.UTF_8), iv.getBytes(StandardCharsets.UTF_8));
                UserBean bean = new Gson().fromJson(decrypt, UserBean.class);
                getBaseView().apiUserInfo(bean);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    //获取后台老板信息
    public void apiBossInfo(final String user_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);
        // The typed apiBossInfo call makes content arrive as a BossInfoModel, so it is passed on
        // without conversion.
        addDisposable(mApiServer.apiBossInfo(RequestBodyUtil.createRequestBody("UsersApi/userBossInfo", map)), new BaseObserver<BossInfoModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<BossInfoModel> mBaseModel) throws Exception {
                getBaseView().apiBossInfo(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    //后台拉黑用户
    public void onBlackStatusData(final String user_id, final String status, final String isCheckFollow) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);
        // Only user_id is posted; status and isCheckFollow stay on the client and are returned to
        // the view untouched on success.
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersVideo/blackUser", map)), new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().onBlackStatusData(status, isCheckFollow);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // Unlike the other methods here, a failure is shown to the user as a toast with
                // the server's message.
                ToastUtils.show(mContext, msg);
            }
        });
    }

    //获取聊天相册数据
    public void apiChatAlbumData(String user_key, String room_no, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_key", user_key);
        map.put("room_no", room_no);
        // page is sent as an int, while size is always the string "100" and msg_id is always
        // empty, so page is the only value that changes between calls for one chat.
        map.put("page", page);
        map.put("size", "100");
        map.put("msg_id", "");
        // This request goes through mImApiServer rather than mApiServer like the rest of the
        // class.
        addDisposable(mImApiServer.apiChatAlbumData(RequestBodyUtil.createRequestBody("UsersMessage/chatAlbum", map)), new BaseObserver<ImChatAlbumItemModel>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<ImChatAlbumItemModel> mBaseModel) throws Exception {
                getBaseView().apiChatAlbumData(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });

    }


    /**
     * Callbacks the presenter drives; each one is called only from the onSuccess of the request
     * method with the same name.
     */
    public interface ImUserInfoView extends BaseView {

        //获取免打扰
        void apiSettingDisturb(String disturb);

        //根据im userkey查询後臺用戶id
        void apiIMtoUserId(String ImtoUserId);

        //获取後臺用戶信息
        void apiUserInfo(UserBean userDtail);

        //後台老板信息
        void apiBossInfo(BossInfoModel bossInfoModel);

        //後台拉黑用户
        void onBlackStatusData(String status, String isCheckFollow);

        //聊天相冊數據
        void apiChatAlbumData(ImChatAlbumItemModel chatAlbumItemModel);
    }
}
