/*
 * Issues the shopping mall screen's server requests and hands each decoded reply to a
 * ShoppingMallView. Every public method builds a parameter map and wraps it with
 * RequestBodyUtil.createRequestBody under a route string. It registers the resulting call through
 * addDisposable with an anonymous BaseObserver, whose onSuccess forwards the reply content to one
 * matching view callback. Except for the customer-service request, whose errors are ignored, each
 * failure shows the server message as a short toast through the stored Context. The methods do not
 * depend on one another and share only the view and that Context; several take an isLoad flag that
 * goes straight into the observer's constructor.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.GoodsClassifyModel;
import com.dallalor.mclibrary.bean.MallRecommendModel;
import com.dallalor.mclibrary.bean.NewArrivalsAndMonthAdvModel;
import com.dallalor.mclibrary.bean.ShoppingMallAdvModel;
import com.dallalor.mclibrary.bean.mall.FeaturedHomeAdModel;
import com.dallalor.mclibrary.bean.mall.HomeMallInfoModel;
import com.dallalor.mclibrary.bean.mall.HomeOrderInfoModel;
import com.dallalor.mclibrary.bean.mall.IntegralMallUrlBean;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.bean.CustomServiceBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Bound to ShoppingMallView through BasePresenter; the observers reach the view either through
 * getBaseView() or the inherited baseView field.
 */
public class ShoppingMallPresenter extends BasePresenter<ShoppingMallPresenter.ShoppingMallView> {

    /**
     * Used both to construct each BaseObserver and to show error toasts, and kept for the
     * presenter's whole lifetime.
     */
    private Context mContext;

    public ShoppingMallPresenter(ShoppingMallView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    //积分商城链接
    public void onIntegralMallUrl(){
        Map parmas = new HashMap();
        // Sends an empty parameter map; on success only the URL string is taken out of
        // IntegralMallUrlBean, so the view never receives the rest of that bean.
        addDisposable(mApiServer.onIntegralMallUrl(RequestBodyUtil.createRequestBody("UsersApi/getIntegralMallUrl",parmas)), new BaseObserver<IntegralMallUrlBean>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<IntegralMallUrlBean> mBaseModel) throws Exception {
                getBaseView().onIntegralMallUrl(mBaseModel.content.getUrl());
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext,msg);
            }
        });
    }

    //客服
    public void onApiCustomerServiceDate(){
        Map<String, Object> parmas = new HashMap<>();
        // Uses the generic api call with a raw BaseObserver, so the content arrives untyped and
        // has to be re-parsed in onSuccess.
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/getCustomService", parmas)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // Turns the content back into text with toString and parses that with Gson, so
                // this step relies on toString producing JSON that matches CustomServiceBean.
                CustomServiceBean mCustomServiceBean =  new Gson().fromJson(mBaseModel.content.toString(),CustomServiceBean.class);
                getBaseView().onApiCustomerServiceDate(mCustomServiceBean);
            }

            // A failure here gives neither a toast nor a view callback, so the view keeps whatever
            // it showed before.
            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    //商城首页展示数据
    public void onHomeMallInfo(){
        Map parmas = new HashMap();
        addDisposable(mApiServer.apiHomeMallInfo(RequestBodyUtil.createRequestBody("UsersMall/getHomeInfo",parmas)), new BaseObserver<HomeMallInfoModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<HomeMallInfoModel> mBaseModel) throws Exception {
                getBaseView().onHomeMallInfo(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext,msg);
            }
        });
    }


    //分享赚钱
    public void onSharePrice(){
        Map parmas = new HashMap();
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/getUserOfficerWallet",parmas)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) {
                // The coupon price is read from the reply wrapper through getCouponPrice, not from
                // its content.
                getBaseView().onSharePrice(mBaseModel.getCouponPrice());
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext,msg);
            }
        });
    }


    //商品模块1级分类
    public void onFristClassifyDate(){
        Map parmas = new HashMap();
        addDisposable(mApiServer.apiGoodsFristClassify(RequestBodyUtil.createRequestBody("UsersSearch/GoodsCategory",parmas)), new BaseObserver<GoodsClassifyModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<GoodsClassifyModel> mBaseModel) throws Exception {
                getBaseView().onFristClassifyDate(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext,msg);
            }

        });
    }

    //商品模块子分类
    public void getGoodsChildClassify(String cate_id,final String type){
        Map parmas = new HashMap();
        parmas.put("cate_id",cate_id);
        parmas.put("type",type);
        // cate_id and type are both sent; type is final so the anonymous observer can capture it.
        addDisposable(mApiServer.apiGoodsChildClassify(RequestBodyUtil.createRequestBody("UsersMall/getChildCateMall",parmas)), new BaseObserver<GoodsClassifyModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<GoodsClassifyModel> mBaseModel) throws Exception {
                // Echoes the caller's type back beside the result, so a view that fires several
                // child-category requests can tell which reply belongs to which.
                getBaseView().onGoodsChildClassifyDate(mBaseModel.content,type);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext,msg);
            }
        });
    }

    //商品品牌
    public void onGoodsBrandData(String cate_id){
        Map parmas = new HashMap();
        parmas.put("cate_id",cate_id);
        addDisposable(mApiServer.apiGoodsBrand(RequestBodyUtil.createRequestBody("UsersMall/getBrandMall",parmas)), new BaseObserver<GoodsClassifyModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<GoodsClassifyModel> mBaseModel) throws Exception {
                getBaseView().onGoodsBrandData(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext,msg);
            }
        });
    }

    //商城广告数据
    public void onMallAdvDate(){
        Map<String,Object> parmas = new HashMap<>();
        // Passes a fixed false as the observer flag where most calls here pass true, and calls the
        // inherited baseView field directly instead of getBaseView().
        addDisposable(mApiServer.apiMallAdv(RequestBodyUtil.createRequestBody("UsersMall/getMallAd",parmas)), new BaseObserver<ShoppingMallAdvModel>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<ShoppingMallAdvModel> mBaseModel) throws Exception {
                baseView.onMallAdvDate(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext,msg);
            }
        });
    }

    //精选首页广告
    public void apiFeaturedHomeAd(final boolean isLoad){
        Map<String,Object> parmas = new HashMap<>();
        // The caller's isLoad decides the observer flag, so the same request can be made with
        // either setting.
        addDisposable(mApiServer.apiFeaturedHomeAd(RequestBodyUtil.createRequestBody("UsersMall/getFeaturedHomeAd",parmas)), new BaseObserver<FeaturedHomeAdModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<FeaturedHomeAdModel> mBaseModel) throws Exception {
                getBaseView().apiFeaturedHomeAd(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext,msg);
            }
        });
    }

    //新品和月度广告
    public void onAdList(String type,final boolean isLoad){
        Map<String,Object> parmas = new HashMap<>();
        // type picks which ad list the route returns; StartPreSenter calls the same route with
        // type fixed to "14".
        parmas.put("type",type);
        addDisposable(mApiServer.apiMothAndNewArrivalsAdv(RequestBodyUtil.createRequestBody("UsersMall/getAdList",parmas)), new BaseObserver<NewArrivalsAndMonthAdvModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<NewArrivalsAndMonthAdvModel> mBaseModel) throws Exception {
                getBaseView().onAdList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext,msg);
            }
        });
    }

    //广场推荐
    public void onMallRecommendDate(String goods_key,final boolean isLoad){
        Map<String,Object> parmas = new HashMap<>();
        // The simplest of the three onMallRecommendDate overloads: it sends only goods_key, to a
        // different route from the other two.
        parmas.put("goods_key",goods_key);
        addDisposable(mApiServer.apiGoodsSquareList(RequestBodyUtil.createRequestBody("UsersGoods/goodsSquareList",parmas)), new BaseObserver<MallRecommendModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<MallRecommendModel> mBaseModel) throws Exception {
                getBaseView().onMallRecommendDate(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext,msg);
            }
        });
    }

    //广场商品列表
    public void onMallRecommendDate(int page,String isJingxuan,String page_type,String keyword,String first_cid,String second_cid
            ,String third_cid,String brand_id,String order, String by,String min_price,String max_price,final boolean isLoad){
        // Full search version: paging, category, brand, sort and price filters all go to
        // goodsSquareSearchList, and the result reaches the same onMallRecommendDate view callback
        // as the other overloads.
        Map<String,Object> parmas = new HashMap<>();
        parmas.put("page",page);
        // Page size is fixed at 20 and sent as a string, while page goes in as an int.
        parmas.put("size","20");

        // page_type "21" or "22" becomes goods_new_type "1" or "2", and no page_type is sent. Any
        // other value, including null, which the literal-first equals handles, is sent as
        // page_type. Example: page_type "2" with isJingxuan "1" sends goods_new_type "1" plus
        // page_type "2"; page_type "3" with isJingxuan "1" sends only page_type "3".
        if ("21".equals( page_type)){
            parmas.put("goods_new_type","1");
        }else if ("22".equals(page_type)){
            parmas.put("goods_new_type","2");
        }else {
            if ("1".equals(isJingxuan) && ("1".equals(page_type)||"2".equals(page_type))){
                parmas.put("goods_new_type","1");
            }
            parmas.put("page_type",page_type);
        }


        // The remaining filters are copied unchanged, with no null or blank check here.
        parmas.put("keyword",keyword);
        parmas.put("first_cid",first_cid);
        parmas.put("second_cid",second_cid);
        parmas.put("third_cid",third_cid);
        parmas.put("brand_id",brand_id);
        parmas.put("order",order);
        parmas.put("by",by);
        parmas.put("min_price",min_price);
        parmas.put("max_price",max_price);

        addDisposable(mApiServer.apiGoodsSquareSearchList(RequestBodyUtil.createRequestBody("UsersGoods/goodsSquareSearchList",parmas)), new BaseObserver<MallRecommendModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<MallRecommendModel> mBaseModel) throws Exception {
                getBaseView().onMallRecommendDate(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext,msg);
            }
        });
    }


    //广场商品列表(仅按一级分类筛选)
    public void onMallRecommendDate(int page,String page_type,String keyword,String first_cid,String order, String by,final boolean isLoad){
        // Narrower version on the same route: it has no isJingxuan rule, and the filters it does
        // not take are sent as empty strings so the body carries the same keys as the full
        // version.
        Map<String,Object> parmas = new HashMap<>();
        parmas.put("page",page);
        parmas.put("size","20");

        // Same "21"/"22" mapping as the full version; any other page_type is sent as given.
        if ("21".equals( page_type)){
            parmas.put("goods_new_type","1");
        }else if ("22".equals(page_type)){
            parmas.put("goods_new_type","2");
        }else {
            parmas.put("page_type",page_type);
        }

        parmas.put("keyword",keyword);
        parmas.put("first_cid",first_cid);
        parmas.put("second_cid","");
        parmas.put("third_cid","");
        parmas.put("brand_id","");
        parmas.put("order",order);
        parmas.put("by",by);
        parmas.put("min_price","");
        parmas.put("max_price","");

        addDisposable(mApiServer.apiGoodsSquareSearchList(RequestBodyUtil.createRequestBody("UsersGoods/goodsSquareSearchList",parmas)), new BaseObserver<MallRecommendModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<MallRecommendModel> mBaseModel) throws Exception {
                getBaseView().onMallRecommendDate(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext,msg);
            }
        });
    }

    //获取订单信息
    public void onHomeOrderInfo(final String strType){
        Map<String,Object> parmas = new HashMap<>();
        // The observer flag is fixed at false, and strType is captured so it can be returned with
        // the order info.
        addDisposable(mApiServer.getOrderDataInfo(RequestBodyUtil.createRequestBody("UsersMall/getOrderDataInfo",parmas)), new BaseObserver<HomeOrderInfoModel>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<HomeOrderInfoModel> mBaseModel) throws Exception {
                getBaseView().onHomeOrderInfo(mBaseModel.content,strType);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext,msg);
            }
        });
    }
    
    
    /**
     * Four callbacks have empty default bodies, so a view that uses only part of this presenter
     * can skip them; the other eight must be implemented.
     */
    public interface ShoppingMallView extends BaseView{

        void onMallAdvDate(ShoppingMallAdvModel model);
        void onFristClassifyDate(GoodsClassifyModel model);
        void onGoodsChildClassifyDate(GoodsClassifyModel model,String type);
        void onGoodsBrandData(GoodsClassifyModel model);
        void onAdList(NewArrivalsAndMonthAdvModel model);
        /**
         * Receives results from all three onMallRecommendDate overloads, so the view cannot tell
         * which request produced a given model.
         */
        void onMallRecommendDate(MallRecommendModel model);
        default void onHomeOrderInfo(HomeOrderInfoModel homeOrderInfoModel, String strType){};
        default void onApiCustomerServiceDate(CustomServiceBean mCustomServiceBean){};
        default void onIntegralMallUrl(String integralMallUrl) {};
        default void apiFeaturedHomeAd(FeaturedHomeAdModel mModel){};
        void onHomeMallInfo(HomeMallInfoModel model);
        /**
         * Gets the value read from the reply wrapper in onSharePrice, not from its content.
         */
        void onSharePrice(String couponPrice);

    }
}
