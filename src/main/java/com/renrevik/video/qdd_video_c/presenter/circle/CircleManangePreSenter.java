/*
 * Loads the circles a user manages and the equity data shown alongside them. Both methods post a
 * parameter map through mApiServer with addDisposable and a BaseObserver that receives the
 * caller's isLoad flag. Success forwards the parsed content to the matching CircleManangeView
 * callback. Errors only toast the message with the context-based ToastUtils.showShort.
 */
package com.renrevik.video.qdd_video_c.presenter.circle;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.circle.CircleEquityInfoBean;
import com.dallalor.mclibrary.bean.circle.CirclePlazaModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 圈子管理
 */
public class CircleManangePreSenter extends BasePresenter<CircleManangePreSenter.CircleManangeView> {
    /**
     * Needed by BaseObserver and by ToastUtils.showShort(mContext, msg) in the error handlers.
     */
    private Context mContext;

    public CircleManangePreSenter(CircleManangeView baseView, Context context) {
        super(baseView);
        mContext = context;
    }

   public interface  CircleManangeView extends  BaseView{

       //圈子列表
       void  apiCircleMangerList(CirclePlazaModel circlePlazaModel);

       // 获取圈子权益数据
       void  apiCircleEquityInfo(CircleEquityInfoBean circleEquityInfoBean);

    }


    // 获取圈子列表
    public void apiCircleMangerList(int page,boolean isLoad){
        Map<String, Object> map=new HashMap<String, Object>();
        map.put("page", page);
        // Pages hold 20 circles, so the view can treat a shorter page as the end of the list.
        map.put("size", 20);
        // The result is parsed as CirclePlazaModel, the same type as the home plaza list, so the
        // same list rendering can serve both.
        addDisposable(mApiServer.apiCircleMangerList(RequestBodyUtil.createRequestBody("UsersBossCircle/getMyCircleList", map)), new BaseObserver<CirclePlazaModel>(mContext,baseView,isLoad){
            @Override
            public void onSuccess(BaseModel<CirclePlazaModel> mBaseModel) throws Exception {
                getBaseView().apiCircleMangerList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    // 获取圈子权益信息
    public void apiCircleEquityInfo(String mScene, boolean isLoad){
        Map<String, Object> map=new HashMap<String, Object>();
        map.put("scene", mScene);
        // Uses the same endpoint and bean as CircleHomePreSenter.apiCircleEquityInfo, and the
        // scene value decides which equity data is returned.
        addDisposable(mApiServer.apiCircleEquityInfo(RequestBodyUtil.createRequestBody("UsersApi/getEquityInfo", map)), new BaseObserver<CircleEquityInfoBean>(mContext,baseView,isLoad){
            @Override
            public void onSuccess(BaseModel<CircleEquityInfoBean> mBaseModel) throws Exception {
                getBaseView().apiCircleEquityInfo(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }


}
