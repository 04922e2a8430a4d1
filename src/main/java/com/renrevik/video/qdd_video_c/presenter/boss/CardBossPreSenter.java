/*
 * Presenter for creating a boss business card: it searches company names while the user types and
 * submits the finished card. Both requests go through createRequestBody and addDisposable.
 * Creation also attaches the location cached in SPUtils, and the view is told about success and
 * failure separately.
 */
package com.renrevik.video.qdd_video_c.presenter.boss;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.FirmNameModel;
import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class CardBossPreSenter extends BasePresenter<CardBossPreSenter.CardBossView> {
    private Context mContext;

    public CardBossPreSenter(CardBossView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    public void apiSeachFirmName(String keyword, boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        // This observer is built without the view, unlike those in the card creation; failures are
        // ignored, so the view hears nothing.
        addDisposable(mApiServer.apiSeachFirmName(RequestBodyUtil.createRequestBody("UsersApi/getCompanyList", map)), new BaseObserver<FirmNameModel>(mContext, isLoad) {
            @Override
            public void onSuccess(BaseModel<FirmNameModel> mBaseModel) throws Exception {
                getBaseView().apiSeachFirmName(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }



    /**
     * 生成名片
     * @param name          姓名
     * @param company_name  单位名称
     * @param job_name      职务
     * @param mobile        手机号码
     */
    public void apiCreateBossCard(String name,String company_name,String job_name,String mobile) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("company_name", company_name);
        map.put("job_name", job_name);
        map.put("mobile", mobile);
        // The cached latitude is read and falls back to an empty string when StringUtils.isEmpty
        // reports it empty, so the key is always present; lng below follows the same rule.
        map.put("lat", StringUtils.isEmpty(SPUtils.getLat(mContext)) ? "" : SPUtils.getLat(mContext));
        map.put("lng", StringUtils.isEmpty(SPUtils.getLng(mContext)) ? "" : SPUtils.getLng(mContext));
        // Typed as FirmNameModel, but on success the content is not read; the callback only
        // signals completion.
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersApi/createBossOrder", map)), new BaseObserver<FirmNameModel>(mContext, true) {
            @Override
            public void onSuccess(BaseModel<FirmNameModel> mBaseModel) throws Exception {
                getBaseView().apiCreateBossCard();
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // The error model is passed on so the view can decide how to report it.
                getBaseView().apiCreateBossCardErro(mMdel);
            }
        });
    }

    public interface CardBossView extends BaseView {

        void apiSeachFirmName(FirmNameModel mFirmNameModel);

        void apiCreateBossCard();

        void apiCreateBossCardErro(BaseModel mMdel);
    }

}
