/*
 * Drives a user or boss card screen by sending one network request per public method and passing
 * each result to a CardUserView callback for the same purpose. Every method builds a parameter map
 * and lets RequestBodyUtil turn it and a server path into a RequestBody. It then picks a call on
 * the inherited mApiServer and subscribes a BaseObserver through addDisposable, and the view hears
 * only from that observer's onSuccess or onError. The context given to the constructor is shared
 * by every observer, by all toasts and by the stored-location lookup. Two responses, the personal
 * center and the boss contact info, arrive encrypted and are unwrapped with RSA and then AES
 * before Gson parses them.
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
import com.dallalor.mclibrary.bean.BossColumnSortModel;
import com.dallalor.mclibrary.bean.BossCpontactPopModel;
import com.dallalor.mclibrary.bean.BossInfoModel;
import com.dallalor.mclibrary.bean.CardEntranceModel;
import com.dallalor.mclibrary.bean.LegalAuthFaceInfoModel;
import com.dallalor.mclibrary.bean.MationInfoModel;
import com.dallalor.mclibrary.bean.QrCodeModel;
import com.dallalor.mclibrary.bean.UserScopeInfoModel;
import com.dallalor.mclibrary.bean.circle.CircleEquityInfoBean;
import com.dallalor.mclibrary.bean.mall.HomeOrderInfoModel;
import com.dallalor.mclibrary.bean.user.UserOrderBean;
import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.UseAESUtil;
import com.dallalor.mclibrary.utils.UseRSAUtil;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.utils.function.JsonPraise;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.bean.BossColumnSort;
import com.renrevik.video.qdd_video_c.bean.BossContactBean;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;
import com.renrevik.video.qdd_video_c.bean.OSSBean;
import com.renrevik.video.qdd_video_c.bean.UserBean;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * The base presenter is parameterised on its own nested view interface, so getBaseView() returns a
 * CardUserView and every callback below is statically typed.
 */
public class CardUserPreSenter extends BasePresenter<CardUserPreSenter.CardUserView> {

    /**
     * Callbacks the screen implements, each named after the presenter method that triggers it.
     * Most receive the decoded response content. Two have empty default bodies, so an implementer
     * that skips them silently drops the order-count and home-order results.
     */
    public interface CardUserView extends BaseView {
        void apiCardEntranceList(CardEntranceModel entranceModel);

        void apiQrcode(QrCodeModel qrCodeModel);

        /**
         * The scene is the same string apiCircleEquityInfo sent, returned unchanged so the view
         * can tell concurrent scenes apart.
         */
        void apiCircleEquityInfo(CircleEquityInfoBean equityInfo, String scene);

        void apiUserScopeInfo(UserScopeInfoModel scopeInfoModel);

        /**
         * type is never sent to the server; it is the caller's own tag, returned with the result.
         */
        void apiBossInfo(BossInfoModel bossInfoModel, String type);

        void apiBossVideoDate(List<VideoListBean> bossList);

        void apiImUserInfo(ImUserInfoBean userInfoBean, String type);

        /**
         * Receives only the two strings the caller passed to apiBlackUser; nothing from the server
         * response is forwarded.
         */
        void apiBlackUser(String status, String isCheckFollow);

        void apiShopCollect(BaseModel baseModel);

        void apiUserHomeInfo(UserBean userBean);

        /**
         * state carries the id argument of apiViewBossContactInfo, which is not sent to the server
         * and comes back here untouched.
         */
        void apiViewBossContactInfo(String state, BossContactBean bossContactBean);

        void apiCpontactPop(BossCpontactPopModel cpontactPopModel);

        /**
         * Receives the failing BaseModel itself, instead of the toast most other failures produce.
         */
        void apiViewBossContactInfoErro(BaseModel baseModel);//查看联系方式失败

        default void apiUserOrderList(UserOrderBean mOrderModel) {

        }

        /**
         * requestId is the int type given to uploadImageOssData, and imageUri is the same Uri,
         * both passed straight through.
         */
        void onUploadImageOssData(OSSBean ossBean, int requestId, Uri imageUri);

        void onSubmitImageData(int requestId, String strImageUrl);//设置头像或图片成功

        void apiShareBossInfoDate(String shareUrl, String shareKey);//获取分享链接

        void apiMettingVIdeo(List<VideoListBean> list, String id);

        void apiGetInformation(MationInfoModel information);//获取资讯信息

        void apiLegalAuthFaceInfo(LegalAuthFaceInfoModel mMainUserInfoModel);//获取实名认证人脸识别信息

        void apiBossActivityGoodsList(BossActivityGoodsBean bossActivityGoodsModel);//获取boss商品

        void apiBossKnow(String isBossKonw);//获取boss说明页是否读取

        void apiReceiveYudou(String yuDou, String receiveYudou);//领取余豆。

        void apiSetBossColumnSort(BossColumnSortModel boosColumnSortModel);//设置栏目排序成功。

        default void onHomeOrderInfo(HomeOrderInfoModel homeOrderInfoModel, String strType){

        };
    }

    /**
     * Context handed to every BaseObserver, used for toasts and for reading the stored latitude
     * and longitude in apiUserHomeInfo.
     */
    private Context mContext;

    public CardUserPreSenter(CardUserView baseView, Context context) {
        super(baseView);
        mContext = context;
    }

    /**
     * Requests order counts with an empty parameter map. Success goes to a view method that does
     * nothing by default.
     */
    public void apiUserOrderList() {
        HashMap<String, Object> map = new HashMap<>();
        RequestBody mSignBody = RequestBodyUtil.createRequestBody("UsersOrder/orderNumData", map);
        // The false third argument to BaseObserver is fixed here. apiBossInfo and apiUserHomeInfo
        // are the only methods that let their caller choose this flag.
        addDisposable(mApiServer.apiUserOrderList(mSignBody), new BaseObserver<UserOrderBean>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<UserOrderBean> model) throws Exception {
                getBaseView().apiUserOrderList(model.content);
            }

            @Override
            public void onError(BaseModel mMdel, String mMsg) {
                ToastUtils.showShort(mContext, mMsg);
            }
        });
    }

    /**
     * Loads the entrance entries for a boss; the id is sent under the key user_id. onError is
     * empty, so on failure the view gets no callback at all.
     */
    public void apiCardEntranceList(String bossId) {
        Map map = new HashMap();
        map.put("user_id", bossId);
        RequestBody mSignBody = RequestBodyUtil.createRequestBody("UsersApi/getBossEntrance", map);
        addDisposable(mApiServer.apiCardEntranceList(mSignBody), new BaseObserver<CardEntranceModel>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<CardEntranceModel> model) throws Exception {
                getBaseView().apiCardEntranceList(model.content);
            }

            @Override
            public void onError(BaseModel mMdel, String mMsg) {

            }
        });
    }

    /**
     * Fetches a QR code for the given scene; failures surface only as a toast of the error
     * message.
     */
    public void apiQrcode(String mScene) {
        Map map = new HashMap();
        map.put("scene", mScene);
        RequestBody mSignBody = RequestBodyUtil.createRequestBody("UsersApi/getQrcode", map);
        addDisposable(mApiServer.apiQrcode(mSignBody), new BaseObserver<QrCodeModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<QrCodeModel> model) throws Exception {
                getBaseView().apiQrcode(model.content);
            }

            @Override
            public void onError(BaseModel mMdel, String mMsg) {
                ToastUtils.showShort(mContext, mMsg);
            }
        });
    }

    /**
     * mScene is sent to the server and also captured by the observer, so the view gets back
     * exactly the scene this response belongs to.
     */
    public void apiCircleEquityInfo(String mScene) {
        Map map = new HashMap();
        map.put("scene", mScene);
        RequestBody mSignBody = RequestBodyUtil.createRequestBody("UsersApi/getEquityInfo", map);
        addDisposable(mApiServer.apiCircleEquityInfo(mSignBody), new BaseObserver<CircleEquityInfoBean>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<CircleEquityInfoBean> model) throws Exception {
                getBaseView().apiCircleEquityInfo(model.content, mScene);
            }

            @Override
            public void onError(BaseModel mMdel, String mMsg) {
                ToastUtils.showShort(mContext, mMsg);
            }
        });
    }

    /**
     * Scope info for one user; failures are ignored without any toast or callback.
     */
    public void apiUserScopeInfo(String user_id) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        RequestBody mSignBody = RequestBodyUtil.createRequestBody("UsersApi/getUserScopeInfo", map);
        addDisposable(mApiServer.apiUserScopeInfo(mSignBody), new BaseObserver<UserScopeInfoModel>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<UserScopeInfoModel> mBaseModel) throws Exception {
                getBaseView().apiUserScopeInfo(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String mMsg) {
            }
        });
    }

    /**
     * isShowRefreshing is forwarded as the BaseObserver flag. type stays local and is handed back
     * with the decoded BossInfoModel.
     */
    public void apiBossInfo(String user_id, boolean isShowRefreshing, String type) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        RequestBody mSignBody = RequestBodyUtil.createRequestBody("UsersApi/userBossInfo", map);
        addDisposable(mApiServer.apiBossInfo(mSignBody), new BaseObserver<BossInfoModel>(mContext, baseView, isShowRefreshing) {
            @Override
            public void onSuccess(BaseModel<BossInfoModel> model) throws Exception {
                getBaseView().apiBossInfo(model.content, type);
            }

            @Override
            public void onError(BaseModel mMdel, String mMsg) {

            }
        });
    }

    /**
     * Always sends hidden as the string "0"; there is no parameter to change it.
     */
    public void apiGetInformation() {
        Map map = new HashMap();
        map.put("hidden", "0");
        RequestBody mSignBody = RequestBodyUtil.createRequestBody("BossAuth/getInformation", map);
        addDisposable(mApiServer.apiGetInformation(mSignBody), new BaseObserver<MationInfoModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<MationInfoModel> model) throws Exception {
                getBaseView().apiGetInformation(model.content);
            }

            @Override
            public void onError(BaseModel mMdel, String mMsg) {
                ToastUtils.showShort(mContext, mMsg);
            }
        });
    }

    /**
     * Pages through a user's videos. page and size go into the map as ints, and the remaining
     * arguments as strings exactly as given. The response is untyped, so onSuccess extracts the
     * list itself.
     */
    public void apiBossVideoDate(int page, int size, String user_id, String is_private, String video_id, String view_page, String is_boss_video) {
        Map map = new HashMap();
        map.put("page", page);
        map.put("size", size);
        map.put("user_id", user_id);
        map.put("is_private", is_private);
        map.put("video_id", video_id);
        map.put("view_page", view_page);
        map.put("is_boss_video", is_boss_video);
        RequestBody mSignBody = RequestBodyUtil.createRequestBody("UsersVideo/userVideoList", map);
        addDisposable(mApiServer.api(mSignBody), new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mMdel) throws Exception {
                // The anonymous TypeToken subclass keeps the generic List<VideoListBean> type at
                // runtime, which Gson needs to build typed elements; List.class alone would lose
                // the element type.
                List videoList = (List) mMdel.getListData("list", new TypeToken<List<VideoListBean>>() {
                }.getType());
                getBaseView().apiBossVideoDate(videoList);
            }

            @Override
            public void onError(BaseModel mMdel, String mMsg) {

            }
        });
    }

    /**
     * Loads chat profile data for a user. The raw response is decoded here with a new Gson
     * instance rather than by a typed observer.
     */
    public void apiImUserInfo(String user_id, String type) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        RequestBody mSignBody = RequestBodyUtil.createRequestBody("UsersApi/getImUserInfo", map);
        addDisposable(mApiServer.api(mSignBody), new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mMdel) throws Exception {
                // Parsing relies on content.toString() producing JSON text that maps onto
                // ImUserInfoBean's fields.
                ImUserInfoBean imUserInfoBean = new Gson().fromJson(mMdel.content.toString(), ImUserInfoBean.class);
                getBaseView().apiImUserInfo(imUserInfoBean, type);
            }

            @Override
            public void onError(BaseModel mMdel, String mMsg) {

            }
        });
    }

    /**
     * Only user_id is sent. status and isCheckFollow are held by the observer and returned on
     * success so the view can update its own state.
     */
    public void apiBlackUser(String user_id, String status, String isCheckFollow) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        RequestBody mSignBody = RequestBodyUtil.createRequestBody("UsersVideo/blackUser", map);
        addDisposable(mApiServer.api(mSignBody), new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mMdel) throws Exception {
                getBaseView().apiBlackUser(status, isCheckFollow);
            }

            @Override
            public void onError(BaseModel mMdel, String mMsg) {
                ToastUtils.showShort(mContext, mMsg);
            }
        });
    }

    /**
     * Collects a goods item with goods_type fixed at "5". The whole BaseModel, not just its
     * content, is passed to the view.
     */
    public void apiShopCollect(String goods_id) {
        Map map = new HashMap();
        map.put("goods_id", goods_id);
        map.put("goods_type", "5");
        RequestBody mSignBody = RequestBodyUtil.createRequestBody("UsersStore/userCollect", map);
        addDisposable(mApiServer.apiModel(mSignBody), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().apiShopCollect(mBaseModel);
            }

            @Override
            public void onError(BaseModel mMdel, String mMsg) {
                ToastUtils.showShort(mContext, mMsg);
            }
        });
    }

    /**
     * Loads a personal center page. Which endpoint is called depends on whether user_id is empty,
     * and the stored coordinates are sent with either one.
     */
    public void apiUserHomeInfo(String user_id, boolean isShowRefreshing) {
        Map map = new HashMap();
        // When StringUtils.isEmpty reports the stored latitude empty, "" is sent instead, so the
        // lat key is always present in the map; lng below follows the same rule.
        map.put("lat", StringUtils.isEmpty(SPUtils.getLat(mContext)) ? "" : SPUtils.getLat(mContext));
        map.put("lng", StringUtils.isEmpty(SPUtils.getLng(mContext)) ? "" : SPUtils.getLng(mContext));
        RequestBody mSignBody = null;
        // Example: a user_id that EmptyUtil treats as empty selects UsersVideo/personalCenter with
        // only lat and lng, while "123" adds user_id "123" and selects
        // UsersVideo/getUserPersonalCenter.
        if (EmptyUtil.isEmpty(user_id)) {
            mSignBody = RequestBodyUtil.createRequestBody("UsersVideo/personalCenter", map);
        } else {
            map.put("user_id", user_id);
            mSignBody = RequestBodyUtil.createRequestBody("UsersVideo/getUserPersonalCenter", map);
        }
        addDisposable(mApiServer.apiModel(mSignBody), new BaseObserver(mContext, baseView, isShowRefreshing) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // The response is not plain JSON. content holds AES ciphertext, and lock holds the
                // AES key, encrypted so that the matching public key below can recover it.
                String content = mBaseModel.content.toString();//返回密文数据
                String key = mBaseModel.lock;//返回密文密钥
                // stripPemHeaders removes the PEM header and footer so that only the key body
                // reaches the RSA call.
                String pubKey = UseAESUtil.stripPemHeaders("-----BEGIN PUBLIC KEY----- MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDbctiVJ04Y8XAE/vRbn0Y/bZsg qeaUntDHsR0zAmDjnoLlWME6W0oX1jkkDyUc3FyBSDMiKcKYufA6WUiRo36sgU+Z LEZcMv66nikqfC7bynu9KcT8ZavhWu7MyJyIn280GC74bi4O5lyHNF4//0OZZQRm a23NeA7kwkJBajKs1QIDAQAB -----END PUBLIC KEY-----");
                // The RSA step must succeed before AES can run. Any exception here or in decrypt
                // is thrown out of onSuccess, and BaseObserver decides how it is handled.
                String aesKey = UseRSAUtil.decryptByPublicKey(key, pubKey);
                // The recovered key's UTF-8 bytes form the AES key and the fixed literal's UTF-8
                // bytes the third parameter. Both must match the server's encryption for this
                // endpoint, and this literal differs from the one in apiViewBossContactInfo.
                String json = UseAESUtil.decrypt(content, aesKey.getBytes(StandardCharsets.UTF_8), "10f12fe9f862becc".getBytes(StandardCharsets.UTF_8));
                UserBean userBean = new Gson().fromJson(json, UserBean.class);
                getBaseView().apiUserHomeInfo(userBean);
            }

            @Override
            public void onError(BaseModel mMdel, String mMsg) {
            }
        });
    }

    /**
     * Requests a boss's contact details. type and user_id are sent, id is not, and it is returned
     * to the view as the state argument.
     */
    public void apiViewBossContactInfo(String id, String type, String user_id) {
        Map map = new HashMap();
        map.put("type", type);
        map.put("user_id", user_id);
        RequestBody mSignBody = RequestBodyUtil.createRequestBody("UsersApi/viewBossContactInfo", map);
        addDisposable(mApiServer.apiModel(mSignBody), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // Same decryption path as apiUserHomeInfo: recover the AES key from lock with the
                // public key, then decrypt content.
                String content = mBaseModel.content.toString();//返回密文数据
                String key = mBaseModel.lock;//返回密文密钥
                String pubKey = UseAESUtil.stripPemHeaders("-----BEGIN PUBLIC KEY----- MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDbctiVJ04Y8XAE/vRbn0Y/bZsg qeaUntDHsR0zAmDjnoLlWME6W0oX1jkkDyUc3FyBSDMiKcKYufA6WUiRo36sgU+Z LEZcMv66nikqfC7bynu9KcT8ZavhWu7MyJyIn280GC74bi4O5lyHNF4//0OZZQRm a23NeA7kwkJBajKs1QIDAQAB -----END PUBLIC KEY-----");
                String aesKey = UseRSAUtil.decryptByPublicKey(key, pubKey);
                // This endpoint uses its own fixed literal as the third AES parameter; changing
                // the one in apiUserHomeInfo has no effect here.
                String json = UseAESUtil.decrypt(content, aesKey.getBytes(StandardCharsets.UTF_8), "10132eb18c1028bf".getBytes(StandardCharsets.UTF_8));
                BossContactBean bossContactBean = new Gson().fromJson(json, BossContactBean.class);
                getBaseView().apiViewBossContactInfo(id, bossContactBean);
            }

            @Override
            public void onError(BaseModel mMdel, String mMsg) {
                // Failure is reported to the view with the BaseModel so the screen can react to
                // the server's reply; mMsg is not used.
                getBaseView().apiViewBossContactInfoErro(mMdel);
            }
        });
    }

    /**
     * Fetches contact popup data with an empty parameter map; errors are ignored.
     */
    public void apiCpontactPop() {
        HashMap<String, Object> map = new HashMap<>();
        RequestBody mSignBody = RequestBodyUtil.createRequestBody("UsersBoss/getContactPop", map);
        addDisposable(mApiServer.apiBossPop(mSignBody), new BaseObserver<BossCpontactPopModel>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<BossCpontactPopModel> model) throws Exception {
                getBaseView().apiCpontactPop(model.content);
            }

            @Override
            public void onError(BaseModel mMdel, String mMsg) {

            }
        });
    }

    /**
     * Sends a contact request to the given user. On success a fixed toast is shown and the view
     * gets no callback; on failure nothing happens.
     */
    public void apiApplycontact(String user_id) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        RequestBody mSignBody = RequestBodyUtil.createRequestBody("UsersBoss/applyContact", map);
        addDisposable(mApiServer.api(mSignBody), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mMdel) throws Exception {
                ToastUtils.showShort(mContext, "已提交申请，等待对方同意！");
            }

            @Override
            public void onError(BaseModel mMdel, String mMsg) {

            }
        });
    }

    /**
     * 获取OSS上传信息，用于上传单图片
     */
    public void uploadImageOssData(int type, Uri imageUrl) {
        // The path parameter is always "avatar", whatever type is; type and imageUrl are used only
        // in the success callback.
        Map map = new HashMap();
        map.put("path", "avatar");
        RequestBody mSignBody = RequestBodyUtil.createRequestBody("MerchantAccount/getOssInfo", map);
        addDisposable(mApiServer.api(mSignBody), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                OSSBean ossBean = new Gson().fromJson(mBaseModel.content.toString(), OSSBean.class);
                // The decoded upload info is returned together with the caller's type and Uri,
                // unchanged, so the view knows which pending image it belongs to.
                getBaseView().onUploadImageOssData(ossBean, type, imageUrl);
            }

            @Override
            public void onError(BaseModel mMdel, String mMsg) {
            }
        });
    }

    /**
     * type=1  头像接收参数为 avatar
     */
    public void submitImageData(int type, String strImageUrl) {
        Map map = new HashMap();
        // Example: type 1 sends the URL under avatar, while type 2 sends it under image. type
        // itself is always added as well.
        if (1 == type) {
            map.put("avatar", strImageUrl);
        } else {
            map.put("image", strImageUrl);
        }
        map.put("type", type);
        RequestBody mSignBody = RequestBodyUtil.createRequestBody("UsersBoss/setBossBasicInfo", map);
        addDisposable(mApiServer.api(mSignBody), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // Success returns the same type and URL the caller passed; nothing from the
                // response is read.
                getBaseView().onSubmitImageData(type, strImageUrl);
            }

            @Override
            public void onError(BaseModel mMdel, String mMsg) {

            }
        });
    }

    /**
     * 获取分享链接
     */
    public void apiShareBossInfoDate() {
        // scene is fixed to "boss", so this only ever asks for the boss page share link.
        Map<String, Object> map = new HashMap<>();
        map.put("scene", "boss");
        RequestBody mSignBody = RequestBodyUtil.createRequestBody("UsersApi/getShareLink", map);
        addDisposable(mApiServer.api(mSignBody), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // share_url and share_key are read separately with JsonPraise.optCode from the
                // same content string, which is converted to text once for each key.
                getBaseView().apiShareBossInfoDate(JsonPraise.optCode(mBaseModel.content.toString(), "share_url"), JsonPraise.optCode(mBaseModel.content.toString(), "share_key"));
            }

            @Override
            public void onError(BaseModel mMdel, String mMsg) {
                ToastUtils.showShort(mContext, mMsg);
            }
        });
    }


    /**
     * 获取会议课程视频
     */
    public void apiMettingVIdeo() {
        // Requests meeting course videos with no parameters. Meeting-level fields sit outside the
        // list in the response and are copied onto each item.
        Map<String, Object> map = new HashMap<>();
        RequestBody mSignBody = RequestBodyUtil.createRequestBody("UsersApi/getMeetingCourseVideoList", map);
        addDisposable(mApiServer.api(mSignBody), new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mMdel) throws Exception {
                List<VideoListBean> videoListBeans = (List<VideoListBean>) mMdel.getListData("list", new TypeToken<List<VideoListBean>>() {
                }.getType());
                // Every video is stamped with the response's meeting id and meeting image, so each
                // item carries them even though the list entries lack them. An empty list still
                // reaches the view along with the meeting id.
                for (VideoListBean bean : videoListBeans) {
                    bean.setMeeting_id(mMdel.getMeetingID());
                    bean.setVideo_banner(mMdel.getMeetingImager());
                }
                getBaseView().apiMettingVIdeo(videoListBeans, mMdel.getMeetingID());
            }

            @Override
            public void onError(BaseModel mMdel, String mMsg) {
                ToastUtils.showShort(mContext, mMsg);
            }
        });
    }

    /**
     * 获取实名认证人脸识别信息
     */
    public void apiLegalAuthFaceInfo() {
        // Requests identity-verification face info with an empty map; failures are ignored.
        HashMap<String, Object> map = new HashMap<>();
        RequestBody mSignBody = RequestBodyUtil.createRequestBody("BossAuth/legalAuthFaceInfo", map);
        addDisposable(mApiServer.apiLegalAuthFaceInfo(mSignBody), new BaseObserver<LegalAuthFaceInfoModel>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<LegalAuthFaceInfoModel> model) throws Exception {
                getBaseView().apiLegalAuthFaceInfo(model.content);
            }

            @Override
            public void onError(BaseModel mMdel, String mMsg) {
            }
        });
    }


    /**
     * 获取boss首页商品列表
     */
    public void apiBossActivityGoodsList() {
        // Loads the boss page goods list with an empty map; failures are ignored.
        HashMap<String, Object> map = new HashMap<>();
        RequestBody mSignBody = RequestBodyUtil.createRequestBody("UsersGoods/getBossActivityGoodsList", map);
        addDisposable(mApiServer.apiBossActivityGoodsList(mSignBody), new BaseObserver<BossActivityGoodsBean>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<BossActivityGoodsBean> model) throws Exception {
                getBaseView().apiBossActivityGoodsList(model.content);
            }

            @Override
            public void onError(BaseModel mMdel, String mMsg) {
            }
        });
    }

    /**
     * 获取之前是否显示过boss说明页
     */
    public void apiBossKnow() {
        // Returns the server's flag for whether the boss intro page was already shown; failures
        // are ignored.
        HashMap<String, Object> map = new HashMap<>();
        RequestBody mSignBody = RequestBodyUtil.createRequestBody("UsersBoss/bossKnow", map);
        addDisposable(mApiServer.api(mSignBody), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mMdel) throws Exception {
                getBaseView().apiBossKnow(mMdel.getBossKnow());
            }

            @Override
            public void onError(BaseModel mMdel, String mMsg) {
            }
        });
    }


    /**
     * 上报boss首页推广记录。
     * @param extension_user_id  推广用户id
     * @param bossShareKey    分享key
     *  @param  boss_id  boss_id
     */
    public void apiAddExtension(String extension_user_id, String bossShareKey, String boss_id) {
        // Reports a boss page referral with type fixed at "8"; boss_id is sent under the key
        // extend_id. Both callbacks are empty, so the outcome never reaches the view.
        Map map = new HashMap();
        map.put("type", "8");
        map.put("extension_user_id", extension_user_id);
        map.put("bossShareKey", bossShareKey);
        map.put("extend_id", boss_id);
        RequestBody mSignBody = RequestBodyUtil.createRequestBody("UsersApi/addExtension", map);
        addDisposable(mApiServer.api(mSignBody), new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
            }

            @Override
            public void onError(BaseModel mMdel, String mMsg) {
            }
        });
    }


    /**
     * 领取余豆
     *
     */
    public void apiReceiveYudou() {
        // Claims the bonus with the scene fixed to "pay_boss_receive". Success passes two values
        // read from the BaseModel's own getters.
        Map<String, Object> map = new HashMap<>();
        map.put("scene", "pay_boss_receive");
        RequestBody mSignBody = RequestBodyUtil.createRequestBody("UsersApi/receiveYudou", map);
        addDisposable(mApiServer.api(mSignBody), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mMdel) throws Exception {
                getBaseView().apiReceiveYudou(mMdel.getYuDou(), mMdel.getReceiveYudou());
            }

            @Override
            public void onError(BaseModel mMdel, String mMsg) {
                // Uses the model's msg field for the toast, not the mMsg argument that other
                // methods show.
                ToastUtils.showShort(mContext, mMdel.msg);
            }
        });
    }


    /**
     * 设置boss栏目排序。
     * @param columns  排序内容。
     */
    public void apiSetBossColumnSort(List<BossColumnSort> columns) {
        // The BossColumnSort list goes into the map as a single value, and RequestBodyUtil
        // serialises it into the request body.
        Map<String, Object> map = new HashMap<>();
        map.put("columns", columns);
        RequestBody mSignBody = RequestBodyUtil.createRequestBody("UsersBoss/setBossColumnSort", map);
        addDisposable(mApiServer.setBossColumnSort(mSignBody), new BaseObserver<BossColumnSortModel>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<BossColumnSortModel> model) throws Exception {
                getBaseView().apiSetBossColumnSort(model.content);
            }

            @Override
            public void onError(BaseModel mMdel, String mMsg) {

            }
        });
    }

    /**
     * Loads home order data. strType is not sent and comes back with the result to a view method
     * that does nothing by default.
     */
    public void getOrderDataInfo(String strType) {
        HashMap<String, Object> map = new HashMap<>();
        RequestBody mSignBody = RequestBodyUtil.createRequestBody("UsersMall/getOrderDataInfo", map);
        addDisposable(mApiServer.getOrderDataInfo(mSignBody), new BaseObserver<HomeOrderInfoModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<HomeOrderInfoModel> model) throws Exception {
                HomeOrderInfoModel infoModel = model.content;
                getBaseView().onHomeOrderInfo(infoModel, strType);
            }

            @Override
            public void onError(BaseModel mMdel, String mMsg) {
                ToastUtils.showShort(mContext, mMsg);
            }
        });
    }
}
