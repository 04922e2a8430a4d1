/*
 * Asks the server which merchant type the current user can open, using a request with no
 * parameters. The typed CheckShopTypeModel content goes to the view on success, and a toast shows
 * the message on failure.
 */
package com.renrevik.video.qdd_video_c.presenter.boss;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.CheckShopTypeModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;

public class CheckTypeShopPreSenter extends BasePresenter<CheckTypeShopPreSenter.CheckTypeShopView> {
    private Context mContext;

    public CheckTypeShopPreSenter(CheckTypeShopView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    //获取用户开通商家的类型
    public void ApiCheckShopType() {
        // A raw empty HashMap is passed, so only the endpoint path identifies the request.
        addDisposable(mApiServer.ApiCheckShopType(RequestBodyUtil.createRequestBody("UsersBoss/getOpenMerchantType", new HashMap())), new BaseObserver<CheckShopTypeModel>(mContext, baseView,true) {
            @Override
            public void onSuccess(BaseModel<CheckShopTypeModel> mBaseModel) throws Exception {
                getBaseView().onApiCheckShopType(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext,msg);
            }
        });
    }


    public interface CheckTypeShopView extends BaseView {
        void onApiCheckShopType(CheckShopTypeModel mCheckShopTypeModel);
    }

}
