/*
 * Asks the server how many usable cards a mobile number holds and reports the count to the view as
 * a string, sending a blank string both for zero and for any error.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Looks up how many usable cards a phone number holds, for verifying them by number.
 */
public class HxPhonePreSenter extends BasePresenter<HxPhonePreSenter.HxPhoneView> {
    private Context mContext;

    public HxPhonePreSenter(HxPhoneView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    public interface HxPhoneView extends BaseView {
        /** mCount is the number of usable cards; blank when there are none. */
        void onApiPhoneHx(String mCount);
    }

    public void onApiPhoneHx(String mobile) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/getMobileCardCount", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // getCountStr reads the count from the response as a string.
                String count = mBaseModel.getCountStr();
                // "0" becomes "", and any other value, for example "3", is passed as is.
                getBaseView().onApiPhoneHx("0".equals(count) ? "" : count);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // The same blank string as for zero, so the view cannot tell a failed lookup from
                // a number with no cards.
                getBaseView().onApiPhoneHx("");
            }
        });
    }
}
