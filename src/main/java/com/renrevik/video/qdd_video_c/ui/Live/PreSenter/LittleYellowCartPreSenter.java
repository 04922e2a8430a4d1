/*
 * Drives the goods cart of a live scene for a LittleYellowCartView: it loads category tabs and
 * goods lists, reads and saves SKU data, sets a per-user limit, switches goods states and records
 * clicks. Every method builds a map keyed by scene_sn and posts it to a server path through
 * RequestBodyUtil and an inherited mLiveApiServer call registered with addDisposable. For the
 * write calls, success hands back the caller's own arguments (type, itemPostion, SKU list, limit,
 * item, status) rather than server data. Errors show a toast except in onApiGoodsSkuInfo.
 */
package com.renrevik.video.qdd_video_c.ui.Live.PreSenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.CartGoodsModel;
import com.dallalor.mclibrary.bean.Live.LiveGoodsSkuMode;
import com.dallalor.mclibrary.bean.Live.YellowCartTabModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/********************
 *  小黄车接口
 */
public class LittleYellowCartPreSenter extends BasePresenter<LittleYellowCartPreSenter.LittleYellowCartView> {
    /**
     * Context used by every BaseObserver and for the error toasts.
     */
    private Context mContext;


    /**
     * Three callbacks have empty default bodies, so a view that only lists goods need not
     * implement the limit and SKU paths; the tab, list and management callbacks are required.
     */
    public interface LittleYellowCartView extends BaseView {
        void onApiYellowCartTabList(YellowCartTabModel tabModel);
        void onApiYellowCartGoodsList(String type, CartGoodsModel goodsModel);
        default void onApiSetLinitsNum(String type, int itemPostion, String linitsNum){}
        default void onApiSetSkuLinitsNum(String type, int itemPostion, List<LiveGoodsSkuMode.ListBean> mSkuList){}
        default void onApiGoodsSkuInfo(LiveGoodsSkuMode mSkuModel){}
        void onApiYellowCartGoodsGoodManger(int type, int itemPostion, String userIdentity, CartGoodsModel.ListBean itemBean, String status);
    }

    public LittleYellowCartPreSenter(LittleYellowCartView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }


    /**
     * Reads the SKU data of one live goods item; the LiveGoodsSkuMode content goes to
     * onApiGoodsSkuInfo, and on failure nothing is shown or called.
     */
    public void onApiGoodsSkuInfo(String scene_sn, String liveGoodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        map.put("live_goods_id", liveGoodsId);

        addDisposable(mLiveApiServer.apiLiveGoodsSkuInfo(RequestBodyUtil.createRequestBody("LiveGoods/getGoodsSkuInfo", map)), new BaseObserver<LiveGoodsSkuMode>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<LiveGoodsSkuMode> mBaseModel) throws Exception {
                getBaseView().onApiGoodsSkuInfo(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    /**
     * Submits the whole edited SKU list of one goods item as sku_list. On success the same list
     * object goes back to the view with type and itemPostion, so the view applies its own values
     * to that row.
     */
    public void onApiSetSkuLinitsNum(String type, int itemPostion, String scene_sn, String live_goods_id, List<LiveGoodsSkuMode.ListBean> mSkuList) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        map.put("live_goods_id", live_goods_id);
        map.put("sku_list", mSkuList);

        // A raw BaseObserver is used because the response body is never read, only whether the
        // call succeeded.
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("LiveGoods/submitGoodsSku", map)), new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().onApiSetSkuLinitsNum(type, itemPostion, mSkuList);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * Sets the per-user limit num for one goods item; num is sent as a string and echoed unchanged
     * to onApiSetLinitsNum, so the view shows the value it asked for, not one read back from the
     * server.
     */
    public void onApiSetLinitsNum(String type, int itemPostion, String scene_sn, String live_goods_id, String num) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        map.put("live_goods_id", live_goods_id);
        map.put("num", num);

        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("LiveGoods/setUserLimitNum", map)), new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().onApiSetLinitsNum(type, itemPostion, num);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }


    /**
     * Loads the goods category tabs of the scene; only scene_sn is sent, and the
     * YellowCartTabModel content goes to onApiYellowCartTabList.
     */
    public void ApiYellowCartTabList(String scene_sn, String userIdentity) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);

        addDisposable(mLiveApiServer.apiLiveGoodsTab(RequestBodyUtil.createRequestBody("LiveUserGoods/getGoodsTypeList", map)), new BaseObserver<YellowCartTabModel>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<YellowCartTabModel> mBaseModel) throws Exception {
                getBaseView().onApiYellowCartTabList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }
    
    /*
     *userIdentity  1.主播端   其他.观众端
     * */
    public void ApiYellowCartGoodsList(String userIdentity, String scene_sn, String goods_type, String keyword, boolean isLoad) {
        // Loads the goods of one category for the anchor or the viewer side, depending on
        // userIdentity.
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        map.put("goods_type", goods_type);
        // keyword is only sent when it is non-null and non-empty, so a null or empty keyword makes
        // the same request as no search.
        if (keyword != null && !keyword.isEmpty()) {
            map.put("keyword", keyword);
        }

        String optionUrl = "";
        // Only the exact string "1" selects the anchor path; null or any other value, such as "2",
        // takes the viewer path.
        if ("1".equals(userIdentity)) {  //主播端  ==1
            optionUrl = "LiveGoods/getSceneGoodsList";
        } else {
            optionUrl = "LiveUserGoods/getUserSceneGoodsList";
        }

        addDisposable(mLiveApiServer.apiLiveGoodsList(RequestBodyUtil.createRequestBody(optionUrl, map)), new BaseObserver<CartGoodsModel>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<CartGoodsModel> mBaseModel) throws Exception {
                // userIdentity is passed back as the callback's type argument, so one view can
                // tell whether the anchor or the viewer list came back.
                getBaseView().onApiYellowCartGoodsList(userIdentity, mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }


    /*
     *   type: 1  上下架    2.置顶    3.讲解   4.展示
     * */
    public void ApiYellowCartGoodsGoodManger(int type, int itemPostion, String userIdentity, CartGoodsModel.ListBean itemBean, String scene_sn, String live_goods_id, String status) {
        // Changes one state of a goods item: type chooses the server path and status carries the
        // new value.
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        map.put("live_goods_id", live_goods_id);
        map.put("status", status);

        String optionUrl = "";
        // type 1 to 4 select the status, top, explain and show paths. Any other type leaves
        // optionUrl as an empty string, and the request is still built with it.
        if (1 == type) {
            optionUrl = "LiveGoods/setGoodsStatus"; // 上下架
        } else if (2 == type) {
            optionUrl = "LiveGoods/setTop";  //置顶
        } else if (3 == type) {
            optionUrl = "LiveGoods/setExplains";  //讲解
        }else if (4 == type) {
            optionUrl = "LiveGoods/setShow";  //展示
        }
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody(optionUrl, map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // The view receives type, itemPostion, userIdentity, itemBean and status exactly
                // as passed in, not data from the response, so any local change to itemBean is
                // left to the view.
                getBaseView().onApiYellowCartGoodsGoodManger(type, itemPostion, userIdentity, itemBean, status);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

  /*
   *  记录直播间商品点击
   * */
    public void apiLiveGoodsClick(String scene_sn, String goods_id, String goods_type) {
        // Records a click on a goods item in the scene; success triggers nothing and has no view
        // callback, while a failure still shows a toast.
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn); /*直播场次编号*/
        map.put("goods_id", goods_id); /*商品编号*/
        map.put("goods_type", goods_type);

        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("ClientLive/addLiveGoodsClick", map)), new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mBaseModel) {
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }
}
