/*
 * Drives a product-library screen for a live scene: it lists goods categories, pages through
 * goods, and adds goods to or removes them from the scene. Each method fills a TreeMap of request
 * fields, so the fields are held in sorted key order. It then wraps the map with an endpoint path
 * and passes it, with an observer, to addDisposable. Results go to LiveSelectProductsLibraryView,
 * whose callbacks all have empty default bodies, so a screen overrides only the ones it uses.
 * Failures show a toast through the hjq ToastUtils, not the library ToastUtils used by the other
 * presenters.
 */
package com.renrevik.video.qdd_video_c.ui.Live.PreSenter;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.GoodsJoinLiveModel;
import com.dallalor.mclibrary.bean.Live.LiveGoodsSquareModel;
import com.dallalor.mclibrary.bean.Live.YellowCartTabModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;

import java.util.Map;
import java.util.TreeMap;

public class LiveSelectProductsLibraryPreSenter extends BasePresenter<LiveSelectProductsLibraryPreSenter.LiveSelectProductsLibraryView> {

    private Context mContext;

    public interface LiveSelectProductsLibraryView extends BaseView {
        default void onApiGoodsTabList(YellowCartTabModel mTabModel) {

        }

        default void onApiGoodsSquareList(LiveGoodsSquareModel mSquareModel) {

        }

        /**
         * itemPostion is never sent to the server. It is captured by the observer and handed back,
         * so the screen can update the row that started the request.
         */
        default void onApiGoodsJoinLive(GoodsJoinLiveModel mLiveGoodsInfo, int itemPostion) {

        }

        default void onApiGoodsRemoveLive(int itemPostion) {

        }
    }

    public LiveSelectProductsLibraryPreSenter(LiveSelectProductsLibraryView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }


    /**
     * 接口==》商品库分类
     */
    public void onApiGoodsTabList(String scene_id) {
        Map<String, Object> mMap = new TreeMap<>();
        mMap.put("scene_sn", scene_id);
        // Unlike the other calls in this class, this one always passes false as the third observer
        // argument. The list call fills that same argument from isLoad.
        addDisposable(mLiveApiServer.apiLiveGoodsTab(RequestBodyUtil.createRequestBody("LiveGoods/getGoodsTypeList", mMap)), new BaseObserver<YellowCartTabModel>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<YellowCartTabModel> mBaseModel) throws Exception {
                getBaseView().onApiGoodsTabList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 接口==》商品库列表
     *
     * @param page       页数
     * @param scene_id   直播间id
     * @param classify   列表类型
     * @param goods_type 商品分类
     * @param join_type  加入类型
     * @param keyword    商品关键字搜索
     * @param isLoad     是否显示loading
     */
    public void onApiGoodsSquareList(int page, String scene_id, String classify, String goods_type, String join_type, String keyword, boolean isLoad) {
        Map<String, Object> mMap = new TreeMap<>();
        mMap.put("page", page);
        // The page size is fixed at 20 whatever the caller wants. The string filters are stored as
        // given, and a null value is accepted, since TreeMap allows null values.
        mMap.put("size", 20);
        mMap.put("scene_sn", scene_id);
        mMap.put("type", classify);
        mMap.put("goods_type", goods_type);
        mMap.put("join_type", join_type);
        mMap.put("keyword", keyword);
        addDisposable(mLiveApiServer.apiLiveGoodsSquareList(RequestBodyUtil.createRequestBody("LiveGoods/goodsSquareList", mMap)), new BaseObserver<LiveGoodsSquareModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<LiveGoodsSquareModel> mBaseModel) throws Exception {
                getBaseView().onApiGoodsSquareList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 接口==》加入直播商品
     *
     * @param scene_sn   直播间id
     * @param goods_type 商品类型
     * @param system     商品来源
     * @param goods_id   商品id
     */
    public void onApiGoodsJoinLive(String scene_sn, String goods_type, String system, String goods_id, int itemPostion) {
        Map<String, Object> mMap = new TreeMap<>();
        mMap.put("scene_sn", scene_sn);
        mMap.put("goods_type", goods_type);
        mMap.put("system", system);
        mMap.put("goods_id", goods_id);
        // The server's GoodsJoinLiveModel is passed on together with the position, so the row can
        // be refreshed from the returned data.
        addDisposable(mLiveApiServer.onApiGoodsJoinLive(RequestBodyUtil.createRequestBody("LiveGoods/joinGoodsToScene", mMap)), new BaseObserver<GoodsJoinLiveModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<GoodsJoinLiveModel> mBaseModel) throws Exception {
                getBaseView().onApiGoodsJoinLive(mBaseModel.content, itemPostion);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 接口==》移除直播商品
     *
     * @param scene_sn     直播间id
     * @param live_goods_id 商品id
     */
    public void onApiGoodsRemoveLive(String scene_sn, String live_goods_id, int itemPostion) {
        Map<String, Object> mMap = new TreeMap<>();
        mMap.put("scene_sn", scene_sn);
        mMap.put("live_goods_id", live_goods_id);
        // Removal uses the generic apiLiveModel call with a raw observer. The response body is
        // discarded, and only itemPostion reaches the view.
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("LiveGoods/removeGoods", mMap)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().onApiGoodsRemoveLive(itemPostion);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}
