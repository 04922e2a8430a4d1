/*
 * Builds the requests for the nearby-merchants screen and passes the results to the nested
 * NearbyMerchantsView. Each method puts its arguments into a map and wraps it with RequestBodyUtil
 * under a route string. It then registers the call through addDisposable with an anonymous
 * BaseObserver that forwards the content, or the list taken from it, to the matching view
 * callback. The only state the methods share is the stored Context, and each call is independent
 * of the others.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BusinessBean;
import com.dallalor.mclibrary.bean.GoodsClassifyModel;
import com.dallalor.mclibrary.bean.NearbyMerchantsGoodsBean;
import com.dallalor.mclibrary.bean.NearbyMerchantsSearchModel;
import com.dallalor.mclibrary.bean.NewArrivalsAndMonthAdvModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearbyMerchantsPresenter extends BasePresenter<NearbyMerchantsPresenter.NearbyMerchantsView> {

    /**
     * Passed to every BaseObserver and used for the error toast in apiBannerAdv.
     */
    private Context mContext;

    public NearbyMerchantsPresenter(NearbyMerchantsView baseView, Context context) {
        super(baseView);
        mContext = context;
    }

    /**
     * Declares one callback per request method, named the same as that method. The list callbacks
     * receive getList() of the response content rather than the whole bean.
     */
    public interface NearbyMerchantsView extends BaseView{
        void apiClassifyTab(GoodsClassifyModel mGoodsClassifyModel);
        void apiBannerAdv(NewArrivalsAndMonthAdvModel advModel);
        void  apiGoodsList(List<NearbyMerchantsGoodsBean.ListBean> listBeans);
        void  apiNearbyMerchantsData(List<BusinessBean.ListBean> list);
        void apiSearchNearbyMerchantsData(List<NearbyMerchantsSearchModel.ListBean> listBeans);
    }



    /** 附近- 获取商户分类
     */
    public void apiClassifyTab(){
        Map<String, Object> params = new HashMap<>();
        // The parent id is sent as the string "0", and this method requests no other value.
        params.put("pid", "0");

        addDisposable(mApiServer.apiNearbyMerchantsFristTab( RequestBodyUtil. createRequestBody("BaseCommunal/getMerchantCate", params)),
                new BaseObserver<GoodsClassifyModel>(mContext,baseView,true) {
                    @Override
                    public void onSuccess(BaseModel<GoodsClassifyModel> mBaseModel) throws Exception {
                        getBaseView().apiClassifyTab(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }


    /**商品广告
     * @param type
     */
    public void apiBannerAdv(String type){
        Map<String, Object> params = new HashMap<>();
        params.put("type",type);

        // The type argument is passed through unchanged. This is the only request in the class
        // that shows the error message as a toast; the others ignore errors.
        addDisposable(mApiServer.apiMothAndNewArrivalsAdv( RequestBodyUtil. createRequestBody("UsersMall/getAdList", params)),
                new BaseObserver<NewArrivalsAndMonthAdvModel>(mContext,baseView,true) {
                    @Override
                    public void onSuccess(BaseModel<NewArrivalsAndMonthAdvModel> mBaseModel) throws Exception {
                        getBaseView().apiBannerAdv(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }


    /**商品列表
     * @param page
     * @param city_id
     * @param lat
     * @param lng
     * @param keywords
     */
    public void apiGoodsList( int page,String city_id,String lat,String lng,String keywords){
        // Sends no size key, unlike the two store-list requests, which fix 10 and 15.
        Map<String, Object> params = new HashMap<>();
        params.put("page",page);
        params.put("city_id",city_id);
        params.put("lat",lat);
        params.put("lng",lng);
        // keywords is added even when null, so the map may hold null values when it is serialized.
        params.put("keywords",keywords);


        addDisposable(mApiServer.apiNearbyMerchantsList( RequestBodyUtil. createRequestBody("UsersSearch/nearbySearch", params)),
                new BaseObserver<NearbyMerchantsGoodsBean>(mContext,baseView,true) {
                    @Override
                    public void onSuccess(BaseModel<NearbyMerchantsGoodsBean> mBaseModel) throws Exception {
                        // Only the list inside the content reaches the view.
                        getBaseView().apiGoodsList(mBaseModel.content.getList());
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }


    /**附近商户
     * @param page
     * @param city_id
     * @param area_id
     * @param lat
     * @param lng
     * @param cate_id
     */
    public void apiNearbyMerchantsData(int page,String city_id,String area_id,String lat,String lng,String cate_id, boolean isLoad){
        Map<String, Object> params = new HashMap<>();
        params.put("page",page);
        // The page size is fixed at 10 here, and page is sent as an int.
        params.put("size",10);
        params.put("city_id",city_id);
        params.put("area_id",area_id);
        params.put("lat",lat);
        params.put("lng",lng);
        params.put("cate_id",cate_id);

        addDisposable(mApiServer.apiNearbyMerchantsDate( RequestBodyUtil. createRequestBody("UsersStore/nearbyStoreList", params)),
                new BaseObserver<BusinessBean>(mContext,baseView,isLoad) {
                    @Override
                    public void onSuccess(BaseModel<BusinessBean> mBaseModel) throws Exception {
                        getBaseView().apiNearbyMerchantsData(mBaseModel.content.getList());
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }

    /**
     * Compared with apiNearbyMerchantsData, this search adds cate_id_1 and keyword, leaves out
     * area_id, and uses a page size of 15. It has the same pass-through isLoad flag and the same
     * silent error handler.
     */
    public void apiSearchNearbyMerchantsData(int page,String cate_id_1,String cate_id,String keyword,String city_id, String lng,String lat, boolean isLoad){
        Map<String, Object> params = new HashMap<>();
        params.put("page",page);
        params.put("cate_id_1",cate_id_1);
        params.put("cate_id",cate_id);
        params.put("keyword",keyword);
        params.put("city_id",city_id);
        params.put("size",15);
        params.put("lng",lng);
        params.put("lat",lat);

        addDisposable(mApiServer.apiSearchNearbyMerchantsDate( RequestBodyUtil. createRequestBody("UsersStore/nearbySearchStoreList", params)),
                new BaseObserver<NearbyMerchantsSearchModel>(mContext,baseView,isLoad) {
                    @Override
                    public void onSuccess(BaseModel<NearbyMerchantsSearchModel> mBaseModel) throws Exception {
                        // Only the list inside the content reaches the view.
                        getBaseView().apiSearchNearbyMerchantsData(mBaseModel.content.getList());
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }

}
