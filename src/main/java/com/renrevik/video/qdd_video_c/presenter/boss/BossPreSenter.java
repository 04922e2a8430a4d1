/*
 * Loads the boss search screen's data: a video list, province and city lists, filter option lists
 * (levels, turnovers, ages, categories, hobbies) and the filtered boss list itself. Each method
 * builds params, wraps them with RequestBodyUtil under a route string and registers a BaseObserver
 * with addDisposable. The success result goes to one BossView callback. Every failure in this file
 * is shown as a short toast of the server message and the view gets no callback for it.
 * apiBossDateList sends every filter field of a BossScreenModel in a single request.
 */
package com.renrevik.video.qdd_video_c.presenter.boss;

import android.content.Context;

import com.google.gson.Gson;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BossAgeBean;
import com.dallalor.mclibrary.bean.BossCateModel;
import com.dallalor.mclibrary.bean.BossDataModel;
import com.dallalor.mclibrary.bean.BossLevelBean;
import com.dallalor.mclibrary.bean.BossLoveModel;
import com.dallalor.mclibrary.bean.BossScreenModel;
import com.dallalor.mclibrary.bean.CityModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.bean.BossVideoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for a single BossView; mContext builds each observer and shows the toasts.
 */
public class BossPreSenter extends BasePresenter<BossPreSenter.BossView> {
    private Context mContext;


    public BossPreSenter(BossView baseView, Context context) {
        super(baseView);
        this.mContext = context;
    }

    /**
     * Pages of 10; content is parsed through its string form into BossVideoModel with a fresh
     * Gson.
     */
    public void apiBossVideoList(boolean isLoad, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 10);


        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/getBossVideoList", params)), new BaseObserver(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                BossVideoModel response = new Gson().fromJson(mBaseModel.content.toString(), BossVideoModel.class);
                getBaseView().apiBossVideoList(response);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * pid is the only request parameter; type never reaches the server and only decides how the
     * result is delivered.
     */
    public void apiProvinceAndCityList(String pid, final String type, boolean isLoad) {

        Map<String, Object> params = new HashMap<>();
        params.put("pid", pid);

        addDisposable(mApiServer.apiCityList(RequestBodyUtil.createRequestBody("BaseCommunal/getCityList", params)), new BaseObserver<List<CityModel>>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<List<CityModel>> mBaseModel) throws Exception {
                // "1" delivers provinces, "2" delivers cities
                switch (type) {
                    // A null type throws NullPointerException from the String switch. For "1" the
                    // content fills the first list and the second is a new empty list.
                    case "1":
                        getBaseView().apiProvinceAndCityList(mBaseModel.content, new ArrayList<CityModel>(), type);
                        break;
                    // Example: type "2" with a province's pid gives the view (empty list, returned
                    // cities, "2").
                    case "2":
                        getBaseView().apiProvinceAndCityList(new ArrayList<>(), mBaseModel.content, type);
                        break;
                    // Any other type shows a short toast reading "异常" (an error notice) and the
                    // view is not called, even though the request itself succeeded.
                    default:
                        ToastUtils.showShort(mContext, "异常");
                        break;
                }
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * Sends an empty raw HashMap, so the route string alone selects the data; the turnover, age
     * and hobby lists follow the same pattern.
     */
    public void apiBossLevelList() {
        HashMap params = new HashMap<>();

        addDisposable(mApiServer.apiBossLevelList(RequestBodyUtil.createRequestBody("BaseCommunal/getBossLevelList", params)), new BaseObserver<BossLevelBean>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<BossLevelBean> mBaseModel) throws Exception {
                getBaseView().apiBossLevelList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }


    /**
     * Turnover options arrive as BossLevelBean, the same type as levels, but reach the view
     * through apiBossTurnoverList, which keeps the two lists apart.
     */
    public void apiBossTurnoverList() {
        HashMap params = new HashMap<>();

        addDisposable(mApiServer.apiBossTurnoverList(RequestBodyUtil.createRequestBody("BaseCommunal/getBossTurnoverList", params)), new BaseObserver<BossLevelBean>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<BossLevelBean> mBaseModel) throws Exception {
                getBaseView().apiBossTurnoverList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }


    /**
     * Age options; like the other option lists it takes no parameters and passes true to
     * BaseObserver.
     */
    public void apiBossAgeList() {
        HashMap params = new HashMap<>();

        addDisposable(mApiServer.apiBossAgrList(RequestBodyUtil.createRequestBody("BaseCommunal/getAgeList", params)), new BaseObserver<BossAgeBean>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<BossAgeBean> mBaseModel) throws Exception {
                getBaseView().apiBossAgeList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }


    /**
     * Only pids is sent; type is kept on the client and passed first to apiBossCateList together
     * with the content.
     */
    public void apiBossCateList(String pids, final String type, boolean isLoad) {

        Map<String, Object> params = new HashMap<>();
        params.put("pids", pids);

        addDisposable(mApiServer.apiBossCateList(RequestBodyUtil.createRequestBody("BaseCommunal/getSearchBossCateList", params)), new BaseObserver<BossCateModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<BossCateModel> mBaseModel) throws Exception {
                getBaseView().apiBossCateList(type, mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }


    /**
     * The hobby list is delivered as BossLoveModel through apiBossLoveList.
     */
    public void apiBossLoveList() {
        HashMap params = new HashMap<>();

        addDisposable(mApiServer.apiBossLoveList(RequestBodyUtil.createRequestBody("BaseCommunal/getHobbyList", params)), new BaseObserver<BossLoveModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<BossLoveModel> mBaseModel) throws Exception {
                getBaseView().apiBossLoveList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }


    /**
     * mScreenModel must not be null, since its fields are read before the request is built; unlike
     * the other paged calls, size comes from the caller instead of being fixed at 10.
     */
    public void apiBossDateList(boolean isLoad, int page, int size, BossScreenModel mScreenModel) {

        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        // Fields are copied with no check, so a null field becomes a null map value, which HashMap
        // accepts.
        params.put("seach_key", mScreenModel.seach_key);
        params.put("order", mScreenModel.order);
        params.put("city_id", mScreenModel.city_id);

        // The id fields go out in whatever form BossScreenModel holds them; no conversion or
        // joining happens here.
        params.put("level_ids", mScreenModel.level_ids);
        params.put("industry_ids", mScreenModel.industry_ids);
        params.put("industry_second_ids", mScreenModel.industry_second_ids);

        params.put("need_ids", mScreenModel.need_ids);
        params.put("need_second_ids", mScreenModel.need_second_ids);
        params.put("offer_ids", mScreenModel.offer_ids);
        params.put("offer_second_ids", mScreenModel.offer_second_ids);

        params.put("turnover_id", mScreenModel.turnover_id);
        params.put("age_ids", mScreenModel.age_ids);
        params.put("sex", mScreenModel.sex);
        // The screen model's video_key travels with the filters in the same request.
        params.put("video_key", mScreenModel.video_key);


        addDisposable(mApiServer.apiBossDateList(RequestBodyUtil.createRequestBody("UsersApi/getBossList", params)), new BaseObserver<BossDataModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<BossDataModel> mBaseModel) throws Exception {
                getBaseView().apiBossDateList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }


    /**
     * One callback per request; apiProvinceAndCityList always receives two lists, and one of them
     * is empty depending on type.
     */
    public interface BossView extends BaseView {

        void apiBossVideoList(BossVideoModel response);

        void apiProvinceAndCityList(List<CityModel> content, List<CityModel> cityModels, String type);

        void apiBossLevelList(BossLevelBean content);

        void apiBossTurnoverList(BossLevelBean content);

        void apiBossAgeList(BossAgeBean content);

        void apiBossCateList(String type, BossCateModel content);

        void apiBossLoveList(BossLoveModel content);

        void apiBossDateList(BossDataModel content);
    }


}
