/*
 * Fetches the about-page information, sending the installed app version, and hands the returned
 * UserAboutEntity to SettingAboutView.onUserAboutInfo. A failure only shows a toast with the
 * server message.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.UserAboutEntity;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class SettingAboutPresenter extends BasePresenter<SettingAboutPresenter.SettingAboutView> {
    private Context mContext;

    public SettingAboutPresenter(SettingAboutView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    public void getAboutInfo() {
        Map<String, Object> map = new HashMap<>();
        // The version name read through Utils gets a "v" prefix, so a version name X is sent as
        // "vX".
        map.put("app_version", "v" + Utils.getVersionName(mContext));
        // type is the string "user" on every call.
        map.put("type", "user");

        // Sent through apiGetInfoUpdate on the route BaseCommunal/getAboutTy and registered with
        // addDisposable, like the requests in the other presenters.
        addDisposable(
                mApiServer.apiGetInfoUpdate(RequestBodyUtil.createRequestBody("BaseCommunal/getAboutTy", map)),
                new BaseObserver<UserAboutEntity>(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel<UserAboutEntity> mBaseModel) throws Exception {
                        getBaseView().onUserAboutInfo(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    public interface SettingAboutView extends BaseView {
        void onUserAboutInfo(UserAboutEntity model);
    }
}
