/*
 * Presenter that loads region lists and industry categories for selection screens.
 * apiProvinceAndCityList requests the entries under a parent id, and apiIndustryList requests
 * categories for a pids string. Both forward the content to IndustrialCityView together with a
 * type string that is never sent but is handed back unchanged. Failures appear as a short toast
 * using the Context stored at construction.
 */
package com.renrevik.video.qdd_video_c.presenter.circle;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BossCateModel;
import com.dallalor.mclibrary.bean.CityModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 行业选择管理器
 */
public class IndustrialCityPreSenter extends BasePresenter<IndustrialCityPreSenter.IndustrialCityView> {


    private Context mContext;

    public IndustrialCityPreSenter(IndustrialCityView baseView, Context context) {
        super(baseView);
        mContext = context;
    }

    /**
     * Only pid is sent. type travels solely to the callback, so a single view method can handle
     * the results of different requests and tell them apart.
     */
    public void apiProvinceAndCityList(String pid, String type, boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        addDisposable(mApiServer.apiCityList(RequestBodyUtil.createRequestBody("BaseCommunal/getCityList", map)), new BaseObserver<List<CityModel>>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<List<CityModel>> mBaseModel) throws Exception {
                getBaseView().apiProvinceAndCityList(mBaseModel.content, type);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * 请求行业的列表
     */
    public void apiIndustryList(String pids, String type, boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        map.put("pids", pids);
        // Only pids is sent. type is echoed to apiIndustryList as its first argument, ahead of the
        // content, which is the reverse of the order apiProvinceAndCityList uses.
        addDisposable(mApiServer.apiBossCateList(RequestBodyUtil.createRequestBody("BaseCommunal/getSearchBossCateList", map)), new BaseObserver<BossCateModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<BossCateModel> mBaseModel) throws Exception {
                getBaseView().apiIndustryList(type, mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }


    public interface IndustrialCityView extends BaseView {


        void apiProvinceAndCityList(List<CityModel> cityModel, String type);

        void apiIndustryList(String type, BossCateModel bossCateModel);
    }
}
