/*
 * Presenter for a merchant's storefront lists and cart action. It searches the store's courses,
 * lists discount cards and claims one, pages through store goods, loads goods categories, loads
 * one goods item's SKU details, and adds an item to the cart. Each method puts its arguments in a
 * map, posts it with a route string through mApiServer, and passes the parsed content, an echoed
 * argument or nothing to the matching MerchantView callback. The card list and card claim send the
 * same routes and parameters as MerchantDetailsPreSenter. On error only the claim and add-to-cart
 * requests show a toast; the others are silent.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.CourseModel;
import com.dallalor.mclibrary.bean.GoodsDetModel;
import com.dallalor.mclibrary.bean.MerchantGoodsModel;
import com.dallalor.mclibrary.bean.PrivilegeCardModel;
import com.dallalor.mclibrary.bean.StoreCateListModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class MerchantPreSenter extends BasePresenter<MerchantPreSenter.MerchantView> {


    private Context mContext;

    public MerchantPreSenter(MerchantPreSenter.MerchantView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }


    public interface MerchantView extends BaseView {
        void onApiSeachCourseList(CourseModel data);

        void apiPrivilegeCardList(PrivilegeCardModel data);

        void apiReceiveVideoInfo(String video_id);

        void apiMerchantGoodsList(MerchantGoodsModel data);

        /**
         * type is not sent to the server; it comes back unchanged from apiStoreCateList's caller.
         */
        void apiStoreCateList(StoreCateListModel data,String type);

        void apiGoodsSkuDate(GoodsDetModel data);

        /**
         * Called with no data; a successful add is signalled only by this call.
         */
        void apiAddCar();


    }


    /**
     * 搜索商家课程
     *
     * @param storeId
     * @param page
     * @param size
     * @param keywords
     */
    public void ApiSeachCourseList(String storeId, int page, int size, String keywords, boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        map.put("store_id", storeId);
        // category_id is fixed at "0" for this search; only keywords, page and size vary.
        map.put("category_id", "0");
        map.put("page", page);
        map.put("size", size);
        map.put("keywords", keywords);
        // isLoad is forwarded as the BaseObserver's third argument, and failures are ignored.
        addDisposable(mApiServer.apiSeachCourseList(RequestBodyUtil.createRequestBody("UsersCourse/getShopCourseList", map)),

                new BaseObserver<CourseModel>(mContext, baseView, isLoad) {

                    @Override
                    public void onSuccess(BaseModel<CourseModel> mBaseModel) throws Exception {
                        getBaseView().onApiSeachCourseList(mBaseModel.content);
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
        Map<String, Object> map = new HashMap<>();
        map.put("store_id", storeId);
        map.put("page", page);
        map.put("size", size);
        map.put("type", type);
        // Same route and parameters as the card list in MerchantDetailsPreSenter; the result goes
        // to this view's apiPrivilegeCardList.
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
        // Claims the card and returns only the video id from the response, read with getVideoId.
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersCard/getReceiveVideoInfo", map)),

                new BaseObserver(mContext, baseView, true) {

                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        getBaseView().apiReceiveVideoInfo(mBaseModel.getVideoId());
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }


    /**
     * 商家Banner 商品
     */
    public void apiMerchantGoodsList(int page, int size, String storeId, String cate_id, String keyword, String order_sales, String order_price, boolean isLoad) {
        // All eight arguments are sent as given; the search text goes under "keyword", not
        // "keywords" as in the course search.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        map.put("store_id", storeId);
        map.put("cate_id", cate_id);
        map.put("keyword", keyword);
        map.put("order_sales", order_sales);
        map.put("order_price", order_price);
        addDisposable(mApiServer.apiMerchantGoodsList(RequestBodyUtil.createRequestBody("UsersStore/storeGoodsList", map)),

                new BaseObserver<MerchantGoodsModel>(mContext, baseView, isLoad) {

                    @Override
                    public void onSuccess(BaseModel<MerchantGoodsModel> mBaseModel) throws Exception {
                        getBaseView().apiMerchantGoodsList(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {

                    }
                });
    }


    /**
     * 商品分类
     */
    public void apiStoreCateList(String store_id, String pid, String type, boolean isLoad) {
        // Only store_id and pid are sent; type is held by the observer and handed back with the
        // categories.
        Map<String, Object> map = new HashMap<>();
        map.put("store_id", store_id);
        map.put("pid", pid);
        addDisposable(mApiServer.apiStoreCateList(RequestBodyUtil.createRequestBody("UsersStore/getStoreCateList", map)),

                new BaseObserver<StoreCateListModel>(mContext, baseView, isLoad) {

                    @Override
                    public void onSuccess(BaseModel<StoreCateListModel> mBaseModel) throws Exception {
                        getBaseView().apiStoreCateList(mBaseModel.content,type);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {

                    }
                });
    }


    /**
     * 获取规格属性商品
     */
    public void apiGoodsSkuDate(String goods_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        // Fetches the goods info route by goods_id, and the view gets the full GoodsDetModel.
        addDisposable(mApiServer.apiGoodsSkuDate(RequestBodyUtil.createRequestBody("UsersGoods/goodsInfo", map)),

                new BaseObserver<GoodsDetModel>(mContext, baseView, true) {

                    @Override
                    public void onSuccess(BaseModel<GoodsDetModel> mBaseModel) throws Exception {
                        getBaseView().apiGoodsSkuDate(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {

                    }
                });
    }


    /**
     * 购物车加购
     */
    public void apiAddCar(String num, String sku_id, String poster_id) {
        // num is sent as a string and type is fixed at "1".
        Map<String, Object> map = new HashMap<>();
        map.put("num", num);
        map.put("type", "1");
        map.put("sku_id", sku_id);
        map.put("poster_id", poster_id);
        // cart_id, video_id and extension_user_id are sent as empty strings rather than left out.
        map.put("cart_id", "");
        map.put("video_id", "");
        map.put("extension_user_id", "");
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersCart/addCart", map)),

                new BaseObserver(mContext, baseView, true) {

                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // The response content is not read; the view is only told that the add
                        // succeeded.
                        getBaseView().apiAddCar();
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        // Add-to-cart failures show the server message as a toast.
                        ToastUtils.showShort(mContext, msg);

                    }
                });
    }


}
