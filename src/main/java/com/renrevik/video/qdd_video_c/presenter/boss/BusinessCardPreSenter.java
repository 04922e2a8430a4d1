/*
 * Presenter for the business-card screens. Each public method builds a parameter map and wraps it
 * with RequestBodyUtil.createRequestBody under an endpoint path. It then registers the call
 * through addDisposable with a BaseObserver whose callbacks report to the BusinessCardView. The
 * call, save and apply actions all hit the same contact-info endpoint with the same parameters.
 * They differ only in the tag ("1", "2", "3") and the name fields they hand back, so one view
 * method can tell which action a response belongs to. The other methods load the card folder,
 * fetch IM user info, toggle follow state and request a contact exchange.
 */
package com.renrevik.video.qdd_video_c.presenter.boss;

import android.content.Context;

import com.google.gson.Gson;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BusinessCardModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.UseAESUtil;
import com.dallalor.mclibrary.utils.UseRSAUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.bean.BossContactBean;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class BusinessCardPreSenter extends BasePresenter<BusinessCardPreSenter.BusinessCardView> {
    private Context mContext;

    public BusinessCardPreSenter(BusinessCardView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    //名片夹
    public void ApiBusinessCardList(String keyword, String type, boolean isLoad) {
        // A TreeMap keeps the keys in sorted order ("keyword" before "type") when the body is
        // built.
        Map<String, Object> map = new TreeMap<>();
        map.put("keyword", keyword);
        map.put("type", type);
        // isLoad is forwarded to the observer unchanged, and on success the typed
        // BusinessCardModel content goes straight to the view.
        addDisposable(mApiServer.ApiBusinessCardList(RequestBodyUtil.createRequestBody("UsersApi/cardFolderListNoGroup", map)), new BaseObserver<BusinessCardModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<BusinessCardModel> mBaseModel) throws Exception {
                getBaseView().ApiBusinessCardList(mBaseModel.content);
            }


            @Override
            public void onError(BaseModel mMdel, String msg) {
                // Failures only show a toast; the view's list callback is not invoked.
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    //拨打电话
    public void apiMakeCallInfo(String user_id) {
        // Same parameters as apiSavePhoneInfo and apiApplyPhoneInfo; only the tag passed back to
        // the view differs.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "mobile");
        map.put("user_id", user_id);
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersApi/viewBossContactInfo", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // First decryption stage: the response's lock field is decrypted with the embedded
                // RSA public key, and the result is the AES key for the payload.
                String aesKey = UseRSAUtil.decryptByPublicKey(mBaseModel.lock, UseAESUtil.stripPemHeaders("-----BEGIN PUBLIC KEY----- MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDbctiVJ04Y8XAE/vRbn0Y/bZsg qeaUntDHsR0zAmDjnoLlWME6W0oX1jkkDyUc3FyBSDMiKcKYufA6WUiRo36sgU+Z LEZcMv66nikqfC7bynu9KcT8ZavhWu7MyJyIn280GC74bi4O5lyHNF4//0OZZQRm a23NeA7kwkJBajKs1QIDAQAB -----END PUBLIC KEY-----"));
                // Second stage: content is treated as a ciphertext string and decrypted with the
                // UTF-8 bytes of the recovered key and a fixed literal as the third argument; the
                // plaintext is JSON.
                String content = UseAESUtil.decrypt(mBaseModel.content.toString(), aesKey.getBytes(StandardCharsets.UTF_8), "10132eb18c1028bf".getBytes(StandardCharsets.UTF_8));
                BossContactBean bossContactBean = new Gson().fromJson(content, BossContactBean.class);
                // Tag "1" with state 0 means success; the error model is null and the three name
                // fields are empty.
                getBaseView().apiViewBossContactInfo("1", 0, user_id, bossContactBean,null,"","","");
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // State 1 marks failure: the bean is null and the error model is passed so the
                // view can read it.
                getBaseView().apiViewBossContactInfo("1", 1, user_id, null, mMdel,"","","");
            }
        });

    }

    //保存手机号
    public void apiSavePhoneInfo(String user_id,String userName,String userJobName,String userCompanyName) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "mobile");
        map.put("user_id", user_id);
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersApi/viewBossContactInfo", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                String aesKey = UseRSAUtil.decryptByPublicKey(mBaseModel.lock, UseAESUtil.stripPemHeaders("-----BEGIN PUBLIC KEY----- MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDbctiVJ04Y8XAE/vRbn0Y/bZsg qeaUntDHsR0zAmDjnoLlWME6W0oX1jkkDyUc3FyBSDMiKcKYufA6WUiRo36sgU+Z LEZcMv66nikqfC7bynu9KcT8ZavhWu7MyJyIn280GC74bi4O5lyHNF4//0OZZQRm a23NeA7kwkJBajKs1QIDAQAB -----END PUBLIC KEY-----"));
                String content = UseAESUtil.decrypt(mBaseModel.content.toString(), aesKey.getBytes(StandardCharsets.UTF_8), "10132eb18c1028bf".getBytes(StandardCharsets.UTF_8));
                BossContactBean bossContactBean = new Gson().fromJson(content, BossContactBean.class);
                // Tag "2" passes the caller's name, job and company back with the decrypted
                // contact so the view has everything it needs to save it.
                getBaseView().apiViewBossContactInfo("2", 0, user_id, bossContactBean,null,userName,userJobName,userCompanyName);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // On failure the caller's name fields are not passed back; empty strings are sent
                // instead.
                getBaseView().apiViewBossContactInfo("2", 1, user_id, null, mMdel,"","","");
            }
        });
    }


    //申请手机号
    public void apiApplyPhoneInfo(String user_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "mobile");
        map.put("user_id", user_id);
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersApi/viewBossContactInfo", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                String aesKey = UseRSAUtil.decryptByPublicKey(mBaseModel.lock, UseAESUtil.stripPemHeaders("-----BEGIN PUBLIC KEY----- MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDbctiVJ04Y8XAE/vRbn0Y/bZsg qeaUntDHsR0zAmDjnoLlWME6W0oX1jkkDyUc3FyBSDMiKcKYufA6WUiRo36sgU+Z LEZcMv66nikqfC7bynu9KcT8ZavhWu7MyJyIn280GC74bi4O5lyHNF4//0OZZQRm a23NeA7kwkJBajKs1QIDAQAB -----END PUBLIC KEY-----"));
                String content = UseAESUtil.decrypt(mBaseModel.content.toString(), aesKey.getBytes(StandardCharsets.UTF_8), "10132eb18c1028bf".getBytes(StandardCharsets.UTF_8));
                BossContactBean bossContactBean = new Gson().fromJson(content, BossContactBean.class);
                // Tag "3"; otherwise identical to the call flow.
                getBaseView().apiViewBossContactInfo("3", 0, user_id, bossContactBean,null,"","","");
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                getBaseView().apiViewBossContactInfo("3", 1, user_id, null, mMdel,"","","");
            }
        });
    }


    public void apiImUserInfo(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", userId);
        // The false flag is forwarded to the observer, unlike the true used by the contact
        // requests.
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/getImUserInfo", map)), new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // content is parsed from its string form into an ImUserInfoBean.
                ImUserInfoBean mImUserInfoBean = new Gson().fromJson(mBaseModel.content.toString(), ImUserInfoBean.class);
                getBaseView().apiImUserInfo(mImUserInfoBean);
            }

            // Errors are dropped silently, so the view gets no callback on failure.
            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    //关注或取消关注
    public void ApiFollowData(String authorUserId, int itenPostion) {
        Map<String, Object> map = new HashMap<>();
        map.put("author_user_id", authorUserId);
        map.put("scenes", "follow");
        // One endpoint with scenes "follow" serves both follow and unfollow; the list position is
        // held only so it can be handed back on success.
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersVideo/videoUserBehavior", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // The view receives the item position and updates that row itself.
                getBaseView().ApiFollowData(itenPostion);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // Shows the msg field of the error model rather than the msg parameter.
                ToastUtils.showShort(mContext, mMdel.msg);
            }
        });
    }


    /*申请交换联系方式*/
    public void apiApplycontact(String user_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersBoss/applyContact", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // Success only shows a fixed toast and calls no view method; failures are ignored.
                ToastUtils.showShort(mContext, "已提交申请，等待对方同意！");
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    /**
     * Callbacks the screen implements; every response is delivered through these methods.
     */
    public interface BusinessCardView extends BaseView {
        void ApiBusinessCardList(BusinessCardModel mBusinessCardModel);

        /**
         * type is the action tag ("1" call, "2" save, "3" apply) and state is 0 on success or 1 on
         * failure; exactly one of contactBean and mBaseModel is non-null.
         */
        void apiViewBossContactInfo(String type, int state, String user_id, BossContactBean contactBean, BaseModel mBaseModel,String userName,String userJobName,String userCompanyName);

        void ApiFollowData(int itenPostion);

        void apiImUserInfo(ImUserInfoBean mImUserInfoBean);
    }

}
