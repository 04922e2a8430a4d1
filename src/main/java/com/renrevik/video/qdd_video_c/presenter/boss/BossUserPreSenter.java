/*
 * Turns view requests into server calls and hands the results back to a BossUserView. Each method
 * builds a parameter map and wraps it, together with an endpoint path, through
 * RequestBodyUtil.createRequestBody. It then registers the resulting observable with a
 * BaseObserver via addDisposable. On success the observer unpacks the BaseModel in one of several
 * ways: it uses its typed content, Gson-parses content's string form, pulls a typed list under
 * "list", or first runs an RSA-then-AES decryption. The result goes to the matching view callback.
 * Failures are toasted, forwarded to the view or dropped, method by method, and mContext serves
 * every observer and the stored-coordinate lookup.
 */
package com.renrevik.video.qdd_video_c.presenter.boss;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BossActivityGoodsBean;
import com.dallalor.mclibrary.bean.BossCpontactPopModel;
import com.dallalor.mclibrary.bean.BossInfoModel;
import com.dallalor.mclibrary.bean.CardEntranceModel;
import com.dallalor.mclibrary.bean.LegalAuthFaceInfoModel;
import com.dallalor.mclibrary.bean.MationInfoModel;
import com.dallalor.mclibrary.bean.QrCodeModel;
import com.dallalor.mclibrary.bean.UserScopeInfoModel;
import com.dallalor.mclibrary.bean.circle.CircleEquityInfoBean;
import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.UseAESUtil;
import com.dallalor.mclibrary.utils.UseRSAUtil;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.utils.function.JsonPraise;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.bean.BossContactBean;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;
import com.renrevik.video.qdd_video_c.bean.OSSBean;
import com.renrevik.video.qdd_video_c.bean.UserBean;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;

import io.reactivex.rxjava3.core.Observable;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter bound to BossUserView through BasePresenter, which supplies mApiServer, baseView,
 * getBaseView and addDisposable used by every request method here.
 */
public class BossUserPreSenter extends BasePresenter<BossUserPreSenter.BossUserView> {

    /**
     * Context given to every BaseObserver and to ToastUtils, and read by SPUtils for the stored
     * latitude and longitude in apiUserHomeInfo.
     */
    private Context mContext;

    public BossUserPreSenter(BossUserView baseView, Context context) {
        super(baseView);
        this.mContext = context;
    }

    /**
     * Posts user_id to the boss entrance endpoint and passes the typed content straight to the
     * view; errors are only toasted, and the view gets no callback for them.
     */
    public void apiCardEntranceList(String user_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);
        addDisposable(mApiServer.apiCardEntranceList(RequestBodyUtil.createRequestBody("UsersApi/getBossEntrance", map)), new BaseObserver<CardEntranceModel>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<CardEntranceModel> mBaseModel) throws Exception {
                getBaseView().apiCardEntranceList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * Requests a QR code for the given scene; unlike apiCardEntranceList it passes true as
     * BaseObserver's flag, and an error is only toasted.
     */
    public void apiQrcode(String mScene) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene", mScene);
        addDisposable(mApiServer.apiQrcode(RequestBodyUtil.createRequestBody("UsersApi/getQrcode", map)), new BaseObserver<QrCodeModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<QrCodeModel> mBaseModel) throws Exception {
                getBaseView().apiQrcode(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * Same request shape as apiQrcode but against the equity endpoint; mScene is captured by the
     * observer and echoed in the callback, so the view gets back the scene it asked for next to
     * the data.
     */
    public void apiCircleEquityInfo(String mScene) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene", mScene);
        addDisposable(mApiServer.apiCircleEquityInfo(RequestBodyUtil.createRequestBody("UsersApi/getEquityInfo", map)), new BaseObserver<CircleEquityInfoBean>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<CircleEquityInfoBean> mBaseModel) throws Exception {
                getBaseView().apiCircleEquityInfo(mBaseModel.content, mScene);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * Errors here are dropped: onError is empty, so a view waiting on apiUserScopeInfo gets no
     * callback and no toast when the call fails.
     */
    public void apiUserScopeInfo(String user_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);
        addDisposable(mApiServer.apiUserScopeInfo(RequestBodyUtil.createRequestBody("UsersApi/getUserScopeInfo", map)), new BaseObserver<UserScopeInfoModel>(mContext, baseView, false) {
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
     * Boss info for a user, typed content passed through; like apiUserScopeInfo, failure is
     * silent.
     */
    public void apiBossInfo(String user_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);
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

    public void apiGetInformation() {
        Map<String, Object> map = new HashMap<>();
        // The "hidden" parameter is always sent as the string "0"; callers cannot change it.
        map.put("hidden", "0");
        addDisposable(mApiServer.apiGetInformation(RequestBodyUtil.createRequestBody("BossAuth/getInformation", map)), new BaseObserver<MationInfoModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<MationInfoModel> mBaseModel) throws Exception {
                getBaseView().apiGetInformation(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * Paged video list: page and size go into the map as boxed integers while the other five
     * values are sent as the strings given, including null if a caller passes null.
     */
    public void apiBossVideoDate(int page, int size, String user_id, String is_private, String video_id, String view_page, String is_boss_video) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        map.put("user_id", user_id);
        map.put("is_private", is_private);
        map.put("video_id", video_id);
        map.put("view_page", view_page);
        map.put("is_boss_video", is_boss_video);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersVideo/userVideoList", map)), new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // The anonymous TypeToken subclass keeps the List<VideoListBean> element type at
                // runtime so getListData can build typed items under the "list" key; the cast to
                // the list type is unchecked.
                List<VideoListBean> list = (List<VideoListBean>) mBaseModel.getListData("list", new TypeToken<List<VideoListBean>>() {
                }.getType());
                getBaseView().apiBossVideoDate(list);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    public void apiImUserInfo(String userId, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", userId);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/getImUserInfo", map)), new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // Content is turned back into a JSON string and parsed with a fresh Gson into
                // ImUserInfoBean; type is not sent to the server, only returned to the view with
                // the result.
                ImUserInfoBean imUserInfoBean = new Gson().fromJson(mBaseModel.content.toString(), ImUserInfoBean.class);
                getBaseView().apiImUserInfo(imUserInfoBean, type);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    /**
     * Only user_id reaches the server; status and isCheckFollow are held by the observer and
     * handed back to the view on success so it can update its own state.
     */
    public void apiBlackUser(String userId, String status, String isCheckFollow) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", userId);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersVideo/blackUser", map)), new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().apiBlackUser(status, isCheckFollow);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // Fully qualified because the simple name ToastUtils is already taken by the
                // imported mclibrary class; this toast comes from the other library's ToastUtils.
                com.aliyun.ugsv.common.utils.ToastUtils.show(mContext, msg);
            }
        });
    }

    //收藏
    public void apiShopCollect(String goods_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        // goods_type is fixed at "5" for every collect call, and the whole BaseModel rather than
        // its content is passed to the view.
        map.put("goods_type", "5");
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersStore/userCollect", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().apiShopCollect(mBaseModel);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    public void apiUserHomeInfo(String userId, boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        // When StringUtils.isEmpty reports the stored value empty, "" is sent instead of it;
        // otherwise the stored string is read a second time and sent. The same rule applies to
        // lng.
        map.put("lat", StringUtils.isEmpty(SPUtils.getLat(mContext)) ? "" : SPUtils.getLat(mContext));
        map.put("lng", StringUtils.isEmpty(SPUtils.getLng(mContext)) ? "" : SPUtils.getLng(mContext));
        /* UsersVideo/personalCenter 获取我的信息
        UsersVideo/getUserPersonalCenter 获取用户或BOSS信息 */
        Observable<BaseModel> mOservable;
        // An empty userId selects the own-profile endpoint with only lat and lng. Any other id is
        // added as user_id and the user/boss endpoint is used. For example, "" sends {lat, lng},
        // while "42" sends {lat, lng, user_id:"42"}.
        if (EmptyUtil.isEmpty(userId)) {
            mOservable = mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersVideo/personalCenter", map));
        } else {
            map.put("user_id", userId);
            mOservable = mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersVideo/getUserPersonalCenter", map));
        }

        // isLoad is passed straight through as BaseObserver's third argument, so each caller picks
        // that flag per request.
        addDisposable(mOservable, new BaseObserver(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // The response's lock field is decrypted with the embedded public key, after its
                // PEM header and footer are stripped, to yield the key string for the next step.
                String KEY = UseRSAUtil.decryptByPublicKey(mBaseModel.lock, UseAESUtil.stripPemHeaders("-----BEGIN PUBLIC KEY----- MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDbctiVJ04Y8XAE/vRbn0Y/bZsg qeaUntDHsR0zAmDjnoLlWME6W0oX1jkkDyUc3FyBSDMiKcKYufA6WUiRo36sgU+Z LEZcMv66nikqfC7bynu9KcT8ZavhWu7MyJyIn280GC74bi4O5lyHNF4//0OZZQRm a23NeA7kwkJBajKs1QIDAQAB -----END PUBLIC KEY-----"));
                // Content's string form is AES-decrypted using the UTF-8 bytes of that key and the
                // fixed 16-character constant, and the resulting JSON is parsed into UserBean. Any
                // exception leaves onSuccess through its declared throws clause instead of
                // reaching the view.
                String jsonData = UseAESUtil.decrypt(mBaseModel.content.toString(), KEY.getBytes(StandardCharsets.UTF_8), "106d46f29f9ea389".getBytes(StandardCharsets.UTF_8));
                UserBean userBean = new Gson().fromJson(jsonData, UserBean.class);
                getBaseView().apiUserHomeInfo(userBean);
            }

            // No error callback exists for home info, so a failed load leaves the view unchanged.
            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    /**
     * type and user_id are sent; state is not sent and is only returned with the result. The
     * response goes through the same lock-then-content decryption as apiUserHomeInfo.
     */
    public void apiViewBossContactInfo(String state, String type, String user_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("user_id", user_id);
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersApi/viewBossContactInfo", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                String KEY = UseRSAUtil.decryptByPublicKey(mBaseModel.lock, UseAESUtil.stripPemHeaders("-----BEGIN PUBLIC KEY----- MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDbctiVJ04Y8XAE/vRbn0Y/bZsg qeaUntDHsR0zAmDjnoLlWME6W0oX1jkkDyUc3FyBSDMiKcKYufA6WUiRo36sgU+Z LEZcMv66nikqfC7bynu9KcT8ZavhWu7MyJyIn280GC74bi4O5lyHNF4//0OZZQRm a23NeA7kwkJBajKs1QIDAQAB -----END PUBLIC KEY-----"));
                String jsonData = UseAESUtil.decrypt(mBaseModel.content.toString(), KEY.getBytes(StandardCharsets.UTF_8), "106d46f29f9ea389".getBytes(StandardCharsets.UTF_8));
                BossContactBean bossContactBean = new Gson().fromJson(jsonData, BossContactBean.class);
                getBaseView().apiViewBossContactInfo(state, bossContactBean);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // Failures go to the view with the whole error model, so the view, not the
                // presenter, decides what to show.
                getBaseView().apiViewBossContactInfoErro(mMdel);
            }
        });
    }

    /**
     * Sends an empty map; the typed popup content goes to the view and errors are dropped.
     */
    public void apiCpontactPop() {
        HashMap<String, Object> map = new HashMap<>();
        addDisposable(mApiServer.apiBossPop(RequestBodyUtil.createRequestBody("UsersBoss/getContactPop", map)), new BaseObserver<BossCpontactPopModel>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<BossCpontactPopModel> mBaseModel) throws Exception {
                getBaseView().apiCpontactPop(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    /**
     * The view gets no callback here. Success only shows a fixed toast, "Application submitted,
     * waiting for the other party to agree!", and failure shows nothing.
     */
    public void apiApplycontact(String user_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersBoss/applyContact", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                ToastUtils.showShort(mContext, "已提交申请，等待对方同意！");
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    /**
     * Always asks for the "avatar" path whatever requestId is. The parsed OSSBean is returned with
     * requestId and imageUri unchanged, so the view can carry on with the same image.
     */
    public void uploadImageOssData(int requestId, Uri imageUri) {
        Map<String, Object> map = new HashMap<>();
        map.put("path", "avatar");
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("MerchantAccount/getOssInfo", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                OSSBean ossBean = new Gson().fromJson(mBaseModel.content.toString(), OSSBean.class);
                getBaseView().onUploadImageOssData(ossBean, requestId, imageUri);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    /**
     * 修改头像或图片
     */
    public void submitImageData(int requestId, String url) {
        Map<String, Object> map = new HashMap<>();
        // requestId 1 sends the url under "avatar", and any other value sends it under "image";
        // requestId is also sent as type. For example, (1, "u") sends {avatar:"u", type:1}, while
        // (2, "u") sends {image:"u", type:2}.
        if (1 == requestId) {
            map.put("avatar", url);
        } else {
            map.put("image", url);
        }
        map.put("type", requestId);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersBoss/setBossBasicInfo", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // Echoes requestId and url back so the view knows which picture the server
                // accepted.
                getBaseView().onSubmitImageData(requestId, url);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    /**
     * 分享个人名片链接
     */
    public void apiShareBossInfoDate() {
        Map<String, Object> map = new HashMap<>();
        // scene is fixed to "boss" for this share link request.
        map.put("scene", "boss");
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/getShareLink", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // Content is stringified and parsed once per field by JsonPraise.optCode, once for
                // share_url and once for share_key.
                String shareUrl = JsonPraise.optCode(mBaseModel.content.toString(), "share_url");
                String shareKey = JsonPraise.optCode(mBaseModel.content.toString(), "share_key");
                getBaseView().apiShareBossInfoDate(shareUrl, shareKey);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    //老板发视频 邀约课程数据
    public void apiMettingVIdeo() {
        // No parameters: a new empty HashMap is built inline.
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/getMeetingCourseVideoList", new HashMap<>())), new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                List<VideoListBean> list = (List<VideoListBean>) mBaseModel.getListData("list", new TypeToken<List<VideoListBean>>() {
                }.getType());
                // Every item gets the same meeting id and banner image taken from the top-level
                // model, overwriting whatever the item held, and the meeting id is also passed to
                // the view.
                for (VideoListBean bean : list) {
                    bean.setMeeting_id(mBaseModel.getMeetingID());
                    bean.setVideo_banner(mBaseModel.getMeetingImager());
                }
                getBaseView().apiMettingVIdeo(list, mBaseModel.getMeetingID());
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * Empty request; typed face-auth content goes to the view, failures are silent.
     */
    public void apiLegalAuthFaceInfo() {
        HashMap<String, Object> map = new HashMap<>();
        addDisposable(mApiServer.apiLegalAuthFaceInfo(RequestBodyUtil.createRequestBody("BossAuth/legalAuthFaceInfo", map)), new BaseObserver<LegalAuthFaceInfoModel>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<LegalAuthFaceInfoModel> mBaseModel) throws Exception {
                getBaseView().apiLegalAuthFaceInfo(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    /**
     * Empty request for the activity goods list; typed content passed through, failures silent.
     */
    public void apiBossActivityGoodsList() {
        HashMap<String, Object> map = new HashMap<>();
        addDisposable(mApiServer.apiBossActivityGoodsList(RequestBodyUtil.createRequestBody("UsersGoods/getBossActivityGoodsList", map)), new BaseObserver<BossActivityGoodsBean>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<BossActivityGoodsBean> mBaseModel) throws Exception {
                getBaseView().apiBossActivityGoodsList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    /**
     * Empty request; only the value from getBossKnow reaches the view, and errors are dropped.
     */
    public void apiBossKnow() {
        HashMap<String, Object> map = new HashMap<>();
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersBoss/bossKnow", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().apiBossKnow(mBaseModel.getBossKnow());
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    /**
     * 添加扩展表接口（分享）
     */
    public void apiAddExtension(String extension_user_id, String bossShareKey, String boss_id) {
        // Fire-and-forget: type is fixed at "8", boss_id is sent as extend_id, and both callbacks
        // are empty, so neither the view nor the user learns the outcome.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "8");
        map.put("extension_user_id", extension_user_id);
        map.put("bossShareKey", bossShareKey);
        map.put("extend_id", boss_id);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/addExtension", map)), new BaseObserver(mContext, baseView, false) {
            @Override
            public void onError(BaseModel mMdel, String msg) {

            }

            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {

            }
        });

    }

    /**
     * Fixed scene "pay_boss_receive". Success passes the model's two Yudou values to the view,
     * while failure toasts the model's own msg field rather than the msg argument.
     */
    public void apiReceiveYudou() {
        Map<String, Object> map = new HashMap<>();
        map.put("scene", "pay_boss_receive");
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/receiveYudou", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().apiReceiveYudou(mBaseModel.getYuDou(), mBaseModel.getReceiveYudou());
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, mMdel.msg);
            }
        });
    }


    /**
     * Callbacks the presenter drives, one per request kind plus apiViewBossContactInfoErro for
     * contact-info failures; it extends BaseView so it can also be given to BaseObserver.
     */
    public interface BossUserView extends BaseView {
        void apiBlackUser(String status, String isCheckFollow);

        void apiUserHomeInfo(UserBean userBean);

        void apiImUserInfo(ImUserInfoBean imUserInfoBean, String type);

        void apiShopCollect(BaseModel baseModel);

        void apiCardEntranceList(CardEntranceModel entranceModel);

        void apiQrcode(QrCodeModel qrcode);

        void apiCircleEquityInfo(CircleEquityInfoBean equityInfoBean, String scene);

        void apiUserScopeInfo(UserScopeInfoModel scopeInfoModel);

        void apiBossInfo(BossInfoModel bossInfoModel);

        void apiGetInformation(MationInfoModel mationInfoModel);

        void apiBossVideoDate(List<VideoListBean> list);

        void apiViewBossContactInfo(String state, BossContactBean bossContactBean);

        void apiViewBossContactInfoErro(BaseModel mMdel);

        void apiCpontactPop(BossCpontactPopModel bossCpontactPopModel);

        void onUploadImageOssData(OSSBean ossBean, int requestId, Uri imageUri);

        void onSubmitImageData(int requestId, String url);

        void apiShareBossInfoDate(String shareUrl, String shareKey);

        void apiMettingVIdeo(List<VideoListBean> list, String meetingID);

        void apiLegalAuthFaceInfo(LegalAuthFaceInfoModel faceInfoModel);

        void apiBossActivityGoodsList(BossActivityGoodsBean bossActivityGoodsBean);

        void apiBossKnow(String bossKnow);

        void  apiReceiveYudou(String yuDou,String receive_yudou);

    }


}
