/*
 * Loads and saves a circle's sensitive-word setting without a dedicated view interface. Both
 * methods post a room_no map through mApiServer, register it with addDisposable, and report
 * success through a Kotlin function object supplied by the caller instead of a view callback. A
 * save shows a fixed success toast before invoking its callback, and the load passes the parsed
 * CircleBasicInfoModel to its callback. On failure only the server message is toasted and the
 * callback is not invoked.
 */
package com.renrevik.video.qdd_video_c.presenter.circle;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.circle.CircleBasicInfoModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 圈子敏感词设置
 */
public class CircleSenseWordSettingPreSenter extends BasePresenter<BaseView> {

    /**
     * Required for the observers and for both the success toast and the error toasts.
     */
    private Context mContext;

    public CircleSenseWordSettingPreSenter(BaseView baseView, Context context) {
        super(baseView);
        mContext = context;
    }


    /**
     * 设置敏感词
     *
     * @param room_no         房间号
     * @param sensitive_words 敏感词
     * @param callBack        返回成功后回调
     */
    public void setCircleInfo(String room_no, String sensitive_words, Function0 callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("room_no", room_no);
        // Only room_no and sensitive_words are sent, unlike CircleMorePresenter.apiApprovalDate,
        // which sends join, notice and dissolve fields to the same endpoint.
        map.put("sensitive_words", sensitive_words);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersBossCircle/setCircleInfo", map)),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // The toast appears before callBack runs, so a callback that closes the
                        // screen still lets the user see that the save worked.
                        ToastUtils.showShort(mContext, "保存成功");
                        // callBack is used without a null check, so callers must supply one.
                        callBack.invoke();
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    /**
     * 获取圈子基本信息
     *
     * @param room_no  房间号
     * @param callBack 返回成功后回调
     */
    public void getCircleBaseInfo(String room_no, Function1<CircleBasicInfoModel, Void> callBack) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("room_no", room_no);
        // The observer is typed to CircleBasicInfoModel, so content reaches the callback already
        // parsed.
        addDisposable(mApiServer.apiCircleBasicInfo(RequestBodyUtil.createRequestBody("UsersCircle/getCircleBasicInfo", map)), new BaseObserver<CircleBasicInfoModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<CircleBasicInfoModel> mBaseModel) throws Exception {
                // The callback's Void return value is ignored, and a callback that throws
                // propagates through onSuccess's throws Exception.
                callBack.invoke(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

}
