/*
 * Fetches red-packet mall data: goods category tabs, the mall ad list, a hot-sale page, ad lists
 * by type, and a filtered, sorted goods page. Each method posts a map through a dedicated typed
 * mApiServer call, so BaseModel.content already holds the matching model and is passed unparsed to
 * the RedPacketView callback of the same name. Each failure only shows msg as a short toast, and
 * the view has no error callbacks.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.NewArrivalsAndMonthAdvModel;
import com.dallalor.mclibrary.bean.RedMallGoodsModel;
import com.dallalor.mclibrary.bean.RedPacketGoodModel;
import com.dallalor.mclibrary.bean.RedPacketMallAdModel;
import com.dallalor.mclibrary.bean.StoreCateListModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class RedPacketPreSenter extends BasePresenter<RedPacketPreSenter.RedPacketView> {
    private Context mContext;

    public RedPacketPreSenter(RedPacketView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    public void apiRedMallTab(boolean isLoad){
        // Sends an empty map; isLoad is forwarded to the observer.
        HashMap<String, Object> map = new HashMap<>();
        addDisposable(mApiServer.apiStoreCateList(RequestBodyUtil.createRequestBody("UsersRedPacketMall/getGoodsCateList", map)),
                new BaseObserver<StoreCateListModel>(mContext, baseView, isLoad) {
                    @Override
                    public void onSuccess(BaseModel<StoreCateListModel> mBaseModel) throws Exception {
                        getBaseView().apiRedMallTab(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    /**
     *  HOME页商城广告列表
     */
    public void apiRedPacketMallAd(){
        HashMap<String, Object> map = new HashMap<>();
        addDisposable(mApiServer.apiRedPacketMallAd(RequestBodyUtil.createRequestBody("UsersRedPacketMall/getRedPacketMallAd", map)),
                new BaseObserver<RedPacketMallAdModel>(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel<RedPacketMallAdModel> mBaseModel) throws Exception {
                        getBaseView().apiRedPacketMallAd(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }
    /**
     *  热卖
     */
    public void apiRedPacketList(int page,boolean isLoad){
        Map<String, Object> map = new HashMap<>();
        // Only page is sent and no size key, unlike apiRedMallGoodsList below, which fixes size at
        // 20.
        map.put("page", page);
        addDisposable(mApiServer.apiRedPacketList(RequestBodyUtil.createRequestBody("UsersRedPacketMall/goodsRedList", map)),
                new BaseObserver<RedPacketGoodModel>(mContext, baseView, isLoad) {
                    @Override
                    public void onSuccess(BaseModel<RedPacketGoodModel> mBaseModel) throws Exception {
                        getBaseView().apiRedPacketList(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    /**
     * 首页广告数据
     */
    public void onAdList(String type,boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        // type is sent as given, and the same endpoint serves each ad list.
        map.put("type", type);
        addDisposable(mApiServer.apiMothAndNewArrivalsAdv(RequestBodyUtil.createRequestBody("UsersMall/getAdList", map)),
                new BaseObserver<NewArrivalsAndMonthAdvModel>(mContext, baseView, isLoad) {
                    @Override
                    public void onSuccess(BaseModel<NewArrivalsAndMonthAdvModel> mBaseModel) throws Exception {
                        getBaseView().onAdList(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });

    }


    public void apiRedMallGoodsList(int page, String goods_name, String first_cid, String order, String by,boolean isLoad) {
        // All six keys go into the map on every call, including null values for filters the caller
        // leaves out; order and by are passed as the caller's strings.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", 20);
        map.put("goods_name", goods_name);
        map.put("first_cid", first_cid);
        map.put("order", order);
        map.put("by", by);
        addDisposable(mApiServer.apiRedMallGoodsList(RequestBodyUtil.createRequestBody("UsersRedPacketMall/getRedPacketGoodsList", map)),
                new BaseObserver<RedMallGoodsModel>(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel<RedMallGoodsModel> mBaseModel) throws Exception {
                        getBaseView().apiRedMallGoodsList(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });

    }



    /**
     * Each callback receives its request's content already typed, with no status or message.
     */
    public interface RedPacketView extends BaseView {

        void apiRedMallTab(StoreCateListModel  storeCateListModel);
        void apiRedPacketMallAd(RedPacketMallAdModel redPacketMallAdModel);
        void apiRedPacketList(RedPacketGoodModel redPacketGoodModel);
        void onAdList(NewArrivalsAndMonthAdvModel  monthAdvModel);
        void apiRedMallGoodsList(RedMallGoodsModel redMallGoodsModel);
    }
}
