/*
 * Holds code-verification actions for a screen that implements `VerifyCodeView`. One action only
 * shows a toast, and the other posts a verify-order request and shows the server's message. None
 * of the methods here call `onVerifyCodeData`.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class VerifyCodePresenter extends BasePresenter<VerifyCodePresenter.VerifyCodeView> {
    private Context mContext;

    public VerifyCodePresenter(VerifyCodeView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }


    /**
     * Its single callback takes no arguments and is not invoked by this presenter's methods.
     */
    public interface VerifyCodeView extends BaseView {
        void onVerifyCodeData();
    }

    public void getVerifyCardSales(String code, String type) {
        // Makes no network call. It shows `code` and `type` joined by "----" in a long toast, so
        // "A1" and "2" display as "A1----2".
        ToastUtils.showLong(mContext,code+"----"+type);
    }

    public void getVerifyOrderSales(String code, String type) {
        Map<String,Object> map = new HashMap<>();
        // The map gets only `record_type`, taken from `type`.
        map.put("record_type",type);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/verifyUserOrder", map)),new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // On success, the server's own `msg` text is shown to the user.
                ToastUtils.showShort(mContext,mBaseModel.msg);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }
}
