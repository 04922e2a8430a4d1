/*
 * Issues the boss-list screen's network calls and hands each result back to one BossListView.
 * Every method builds a params map and pairs it with a route string through RequestBodyUtil. It
 * registers the call together with a BaseObserver through addDisposable from BasePresenter.
 * Successes go to the matching view callback, while failures become a toast, a view error callback
 * or nothing, depending on the method. Only the contact-info call decrypts its payload before
 * parsing it with Gson. Values a callback needs later, such as type, user_id, postItem or userId,
 * are captured by the observer and echoed back with the result.
 */
package com.renrevik.video.qdd_video_c.presenter.boss;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BossChatModel;
import com.dallalor.mclibrary.bean.BossSlideModel;
import com.dallalor.mclibrary.bean.MationInfoModel;
import com.dallalor.mclibrary.bean.UserScopeInfoModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.UseAESUtil;
import com.dallalor.mclibrary.utils.UseRSAUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.bean.BossContactBean;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter bound to the view passed to the constructor; that view goes to super and, as baseView,
 * to every BaseObserver built here.
 */
public class BossListPreSenter extends BasePresenter<BossListPreSenter.BossListView> {
    /**
     * Used both to construct each BaseObserver and to show toasts, so it is held for the
     * presenter's whole lifetime.
     */
    private Context mContext;


    public BossListPreSenter(BossListView baseView, Context context) {
        super(baseView);
        this.mContext = context;
    }


    public void apiGetInformation() {
        Map<String, Object> params = new HashMap<>();
        // "hidden" is sent as the string "0", not as a number.
        params.put("hidden", "0");

        addDisposable(mApiServer.apiGetInformation(RequestBodyUtil.createRequestBody("BossAuth/getInformation", params)), new BaseObserver<MationInfoModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<MationInfoModel> mBaseModel) throws Exception {
                getBaseView().apiGetInformation(mBaseModel.content);

            }

            // On failure the server message is shown as a short toast and the view is not called,
            // so apiGetInformation on the view fires only on success.
            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * Failures are dropped silently, so the view hears nothing when this lookup fails;
     * BaseObserver gets false as its third argument.
     */
    public void apiUserScopeInfo(String user_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", user_id);

        addDisposable(mApiServer.apiUserScopeInfo(RequestBodyUtil.createRequestBody("UsersApi/getUserScopeInfo", params)), new BaseObserver<UserScopeInfoModel>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<UserScopeInfoModel> mBaseModel) throws Exception {
                getBaseView().apiUserScopeInfo(mBaseModel.content);

            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }


    /**
     * Requests pages of 10 slides and sends read_key exactly as given with each page, while isLoad
     * is forwarded to BaseObserver. Unlike apiBossVideo, isLoad comes first in the parameter list.
     */
    public void apiBossSlideList(boolean isLoad, int page, String read_key) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 10);
        params.put("read_key", read_key);

        addDisposable(mApiServer.apiBossSlideList(RequestBodyUtil.createRequestBody("UsersApi/getBossSlideList", params)), new BaseObserver<BossSlideModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<BossSlideModel> mBaseModel) throws Exception {
                getBaseView().apiBossSlideList(mBaseModel.content);

            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // The view receives the failed BaseModel but not msg, so any text shown is up to
                // the view.
                getBaseView().apiBossSlideError(mMdel);
            }
        });
    }


    /**
     * Sends the boss id and ignores the outcome: both callbacks are empty and the observer is
     * untyped.
     */
    public void apiBossSlideRead(String boss_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("boss_id", boss_id);

        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/readBoss", params)), new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }


    /**
     * Pages of 20 videos, twice the slide page size; the parameter order here is page, video_key,
     * isLoad.
     */
    public void apiBossVideo(int page, String video_key, boolean isLoad) {

        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 20);
        params.put("video_key", video_key);

        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/getBossVideoListNew", params)), new BaseObserver(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // getListData pulls the "list" field out as List<VideoListBean> using the
                // TypeToken's type; the cast is unchecked because the observer is raw.
                List<VideoListBean> response = (List<VideoListBean>) mBaseModel.getListData("list", new TypeToken<List<VideoListBean>>() {
                }.getType());
                // The video key read from the response is delivered next to the list, under the
                // same name as the request's video_key parameter.
                getBaseView().apiBossVideo(response, mBaseModel.getVideoKey());
            }

            // Errors are dropped, so a failed page leaves the view without any callback.
            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }


    /**
     * Parameters are final so the anonymous observer can capture them; type, user_id and postItem
     * come back unchanged in the view callback, matching the values of this request.
     */
    public void apiViewBossContactInfo(final String type, final String user_id, final int postItem) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("user_id", user_id);

        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersApi/viewBossContactInfo", params)), new BaseObserver(mContext, baseView, true) {
            // The success path has three dependent steps: recover the AES key string from lock
            // with the embedded public key, decrypt content with that key, then parse the
            // plaintext JSON into BossContactBean. An exception in any step leaves onSuccess,
            // which is declared to throw Exception.
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // The AES key arrives RSA-encrypted in the "lock" field
                String aesKey = UseRSAUtil.decryptByPublicKey(mBaseModel.lock, UseAESUtil.stripPemHeaders("-----BEGIN PUBLIC KEY----- MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDbctiVJ04Y8XAE/vRbn0Y/bZsg qeaUntDHsR0zAmDjnoLlWME6W0oX1jkkDyUc3FyBSDMiKcKYufA6WUiRo36sgU+Z LEZcMv66nikqfC7bynu9KcT8ZavhWu7MyJyIn280GC74bi4O5lyHNF4//0OZZQRm a23NeA7kwkJBajKs1QIDAQAB -----END PUBLIC KEY-----"));
                // Both the recovered key and the fixed 16-character string are turned into bytes
                // with UTF-8, and content is decrypted from its toString() form.
                String data = UseAESUtil.decrypt(mBaseModel.content.toString(), aesKey.getBytes(StandardCharsets.UTF_8), "10132eb18c1028bf".getBytes(StandardCharsets.UTF_8));
                BossContactBean response = new Gson().fromJson(data, BossContactBean.class);
                getBaseView().apiViewBossContactInfo(response, type, user_id, postItem);
                // The log is written only after the view callback has returned, using
                // BossContactBean's toString().
                Log.i("apiViewBossContactInfo", response.toString());
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // The failing model goes to the view's error callback; msg is not shown here.
                getBaseView().apiViewBossContactInfoErro(mMdel);
            }
        });
    }

    /**
     * Only bossId is sent; userId is not part of the request and is handed back unchanged with the
     * result.
     */
    public void apiBossChatDate(String bossId, final String userId) {

        Map<String, Object> params = new HashMap<>();
        params.put("boss_id", bossId);

        addDisposable(mApiServer.apiBossChat(RequestBodyUtil.createRequestBody("UsersApi/checkBossImScope", params)), new BaseObserver<BossChatModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<BossChatModel> mBaseModel) throws Exception {
                getBaseView().apiBossChatDate(mBaseModel.content, userId);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // This toast uses the fully qualified ToastUtils class, not the imported one that
                // apiGetInformation uses.
                com.aliyun.ugsv.common.utils.ToastUtils.show(mContext, msg);

            }
        });
    }


    public void apiImUserInfo(final String userId) {

        Map<String, Object> params = new HashMap<>();
        params.put("user_id", userId);

        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/getImUserInfo", params)), new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // content is turned into a string and re-parsed with a new Gson into
                // ImUserInfoBean; userId is passed back so the view knows whose info arrived.
                ImUserInfoBean response = new Gson().fromJson(mBaseModel.content.toString(), ImUserInfoBean.class);
                getBaseView().apiImUserInfo(response, userId);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // Failure reaches the view through apiImUserInfoErro with the model; msg is
                // unused.
                getBaseView().apiImUserInfoErro(mMdel);
            }
        });
    }

    /**
     * On success only a fixed toast appears, saying the application was submitted and awaits the
     * other side's consent; the view itself is called only on failure.
     */
    public void apiApplycontact(String user_id) {

        Map<String, Object> params = new HashMap<>();
        params.put("user_id", user_id);

        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersBoss/applyContact", params)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                com.aliyun.ugsv.common.utils.ToastUtils.show(mContext, "已提交申请，等待对方同意！");

            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                getBaseView().apiApplycontactErro(mMdel);
            }
        });
    }

    /**
     * One callback per request; the error variants receive the BaseModel from onError, and the
     * echo parameters carry back what the caller passed in.
     */
    public interface BossListView extends BaseView {
        void apiGetInformation(MationInfoModel response);

        void apiBossSlideList(BossSlideModel response);

        void apiBossSlideError(BaseModel model);

        void apiBossVideo(List<VideoListBean> response, String video_key);

        void apiViewBossContactInfo(BossContactBean response, String type, String user_id, int postItem);

        void apiViewBossContactInfoErro(BaseModel mMdel);

        void apiBossChatDate(BossChatModel model, String userId);

        void apiImUserInfo(ImUserInfoBean response, String userId);

        void apiImUserInfoErro(BaseModel model);

        void apiApplycontactErro(BaseModel mMdel);

        void apiUserScopeInfo(UserScopeInfoModel mContent);

    }


}
