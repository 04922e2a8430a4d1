/*
 * Presenter for a merchant's detail page. It fetches the store detail, the store's course list,
 * banner ads, discount cards and qualifications, and it also toggles the user's collection of the
 * store and claims a card. Each method posts a route plus parameter map through mApiServer and
 * hands the result to the matching MerchantDetailsView callback. Most callbacks get the parsed
 * content; the collect toggle gets the whole BaseModel, and the card claim gets only its video id.
 * On error some requests show a toast and the others are ignored.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.PrivilegeCardModel;
import com.dallalor.mclibrary.bean.ShopCourseModel;
import com.dallalor.mclibrary.bean.StoreAdModel;
import com.dallalor.mclibrary.bean.StoreDetModel;
import com.dallalor.mclibrary.bean.StoreQualificationModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class MerchantDetailsPreSenter extends BasePresenter<MerchantDetailsPreSenter.MerchantDetailsView> {


    private Context mContext;

    public MerchantDetailsPreSenter(MerchantDetailsPreSenter.MerchantDetailsView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }


    public interface MerchantDetailsView extends BaseView {
        /**
         * Unlike the other callbacks, this one gets the full BaseModel instead of its content.
         */
        void apiShopCollect(BaseModel model);

        void apiStoreDetail(StoreDetModel data);

        void onApiCourseList(ShopCourseModel data);

        void apiStoreAd(StoreAdModel data);

        void apiPrivilegeCardList(PrivilegeCardModel data);

        /**
         * Carries the video id taken from the claim response, not a card object.
         */
        void apiReceiveVideoInfo(String video_id);

        void apiStoreQualification(StoreQualificationModel data);

    }


    /***
     * 收藏/取消收藏商家
     * */

    public void apiShopCollect(String goods_id) {
        // The argument is sent as goods_id together with a fixed goods_type of "4".
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("goods_type", "4");
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersStore/userCollect", map)),


                new BaseObserver(mContext, baseView, true) {

                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // The whole response model reaches the view, so any status or message
                        // fields in it stay available there.
                        getBaseView().apiShopCollect(mBaseModel);

                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    /**
     * 商家详情
     */
    public void apiStoreDetail(String storeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("store_id", storeId);
        addDisposable(mApiServer.apiStoreDetail(RequestBodyUtil.createRequestBody("UsersStore/storeDetail", map)),

                new BaseObserver<StoreDetModel>(mContext, baseView, true) {

                    @Override
                    public void onSuccess(BaseModel<StoreDetModel> mBaseModel) throws Exception {
                        getBaseView().apiStoreDetail(mBaseModel.content);
                    }

                    // Detail load failures are ignored: no toast and no callback.
                    @Override
                    public void onError(BaseModel mMdel, String msg) {

                    }
                });
    }


    /**
     * 商家课程列表
     */

    public void ApiCourseList(String store_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("store_id", store_id);
        // Third BaseObserver argument is false here but true for the store detail and
        // qualification requests; failures still show a toast.
        addDisposable(mApiServer.ApiCourseList(RequestBodyUtil.createRequestBody("UsersCourse/getShopIndexCourseList", map)),


                new BaseObserver<ShopCourseModel>(mContext, baseView, false) {

                    @Override
                    public void onSuccess(BaseModel<ShopCourseModel> mBaseModel) throws Exception {
                        getBaseView().onApiCourseList(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }


    /**
     * 商家Banner 广告
     *
     * @param storeId
     */
    public void apiStoreAd(String storeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("store_id", storeId);
        // Banner ads are requested by store id only, and failures are ignored.
        addDisposable(mApiServer.apiStoreAd(RequestBodyUtil.createRequestBody("UsersStore/storeIndexAd", map)),

                new BaseObserver<StoreAdModel>(mContext, baseView, false) {

                    @Override
                    public void onSuccess(BaseModel<StoreAdModel> mBaseModel) throws Exception {
                        getBaseView().apiStoreAd(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {

                    }
                });
    }


    /***
     * 获取店铺下的优惠卡
     * @param storeId
     * @param page
     * @param size
     * @param type
     * */
    public void apiPrivilegeCardList(String storeId, int page, int size, String type, boolean isLoad) {
        // page and size go into the body as ints and type as the caller's string; isLoad is passed
        // to the observer only.
        Map<String, Object> map = new HashMap<>();
        map.put("store_id", storeId);
        map.put("page", page);
        map.put("size", size);
        map.put("type", type);
        addDisposable(mApiServer.apiStoreCardList(RequestBodyUtil.createRequestBody("UsersBase/getStoreCardList", map)),

                new BaseObserver<PrivilegeCardModel>(mContext, baseView, isLoad) {

                    @Override
                    public void onSuccess(BaseModel<PrivilegeCardModel> mBaseModel) throws Exception {
                        getBaseView().apiPrivilegeCardList(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {

                    }
                });
    }


    /**
     * 领取会员卡
     *
     * @param card_id
     */
    public void apiReceiveVideoInfo(String card_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("card_id", card_id);
        // Untyped call; the result is read with getVideoId rather than as typed content.
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersCard/getReceiveVideoInfo", map)),

                new BaseObserver(mContext, baseView, true) {

                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        getBaseView().apiReceiveVideoInfo(mBaseModel.getVideoId());
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        // Claim failures show the server message as a toast.
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }


    /**
     * 获取商家资质
     *
     * @param store_id
     */
    public void apiStoreQualification(String store_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("store_id", store_id);
        // Typed observer, so content arrives as a StoreQualificationModel; errors are shown as a
        // toast.
        addDisposable(mApiServer.apiStoreQualification(RequestBodyUtil.createRequestBody("UsersBase/getStoreQualification", map)),
                new BaseObserver<StoreQualificationModel>(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel<StoreQualificationModel> mBaseModel) throws Exception {
                        getBaseView().apiStoreQualification(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);

                    }
                });
    }


}
