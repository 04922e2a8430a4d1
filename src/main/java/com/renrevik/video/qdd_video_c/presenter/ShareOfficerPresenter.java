/*
 * Backs the share-officer screens: it loads the scope introduction, the card introduction and the
 * opening agreement, creates an order and opens the share card. Each call builds a request body
 * named by its route, registers its observer through addDisposable and forwards the result to one
 * ShareOfficerView callback. Errors are shown as toasts, through the imported hjq ToastUtils
 * everywhere except the agreement request. Opening the card also reacts to one exact server
 * message by starting the promotion screen and closing ShareOfficerMainActivity.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.dallalor.mclibrary.app.AppManager;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.AgreementModel;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ScopeIntroductionModel;
import com.dallalor.mclibrary.bean.ShareOfficerBean;
import com.dallalor.mclibrary.bean.circle.BuyCircleEquityModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.renrevik.video.qdd_video_c.ui.mine.MinePromotionActivity;
import com.renrevik.video.qdd_video_c.ui.mine.unioncard.ShareOfficerMainActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareOfficerPresenter extends BasePresenter<ShareOfficerPresenter.ShareOfficerView> {
    private Context mContext;

    public interface ShareOfficerView extends BaseView {
        void onApiScopeIntroduction(ScopeIntroductionModel model);

        void onApiCreateShareOfficerOrder(BuyCircleEquityModel model);

        void ApiXieYiData(List<AgreementModel> agreementList);

        void getOpenScopeShareInfo(ShareOfficerBean shareOfficerBean);

        void getOpenScopeShare(BaseModel mBaseModel);
    }

    public ShareOfficerPresenter(ShareOfficerView baseView, Context context) {
        super(baseView);
        this.mContext = context;
    }

    /**
     * Sends no parameters; the introduction content goes to onApiScopeIntroduction.
     */
    public void onApiScopeIntroduction() {
        Map<String, Object> map = new HashMap<>();
        addDisposable(mApiServer.onApiScopeIntroduction(RequestBodyUtil.createRequestBody("UsersApi/getScopeIntroduction", map)), new BaseObserver<ScopeIntroductionModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<ScopeIntroductionModel> mBaseModel) {
                getBaseView().onApiScopeIntroduction(mBaseModel.content);

            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // This ToastUtils is the imported com.hjq.toast class, called without a Context.
                ToastUtils.show(msg);

            }
        });
    }

    public void onApiCreateShareOfficerOrder(String share_user_id, String scene_sn) {
        Map<String, Object> map = new HashMap<>();

        // Both values are sent as given; the created order comes back as a BuyCircleEquityModel
        // for onApiCreateShareOfficerOrder.
        map.put("share_user_id", share_user_id);
        map.put("scene_sn", scene_sn);
        addDisposable(mApiServer.onApiCreateShareOfficerOrder(RequestBodyUtil.createRequestBody("UsersOrder/createShareOfficerOrder", map)), new BaseObserver<BuyCircleEquityModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<BuyCircleEquityModel> mBaseModel) {
                getBaseView().onApiCreateShareOfficerOrder(mBaseModel.content);

            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.show(msg);

            }
        });
    }

    public void ApiXieYiData() {
        // 共创权益开通协议
        Map<String, Object> map = new HashMap<>();

        // The scene value openOfficer goes to the shared getAgreementInfo route, and the returned
        // list is handed whole to ApiXieYiData.
        map.put("scene", "openOfficer");
        addDisposable(mApiServer.apiLoginAgree(RequestBodyUtil.createRequestBody("BaseCommunal/getAgreementInfo", map)), new BaseObserver<List<AgreementModel>>(mContext, baseView, true) {
            @Override
            public void onError(BaseModel mMdel, String msg) {
                // Fully qualified because the simple name ToastUtils already refers to the
                // imported hjq class in this file.
                com.dallalor.mclibrary.utils.function.ToastUtils.showShort(mContext, msg);
            }

            @Override
            public void onSuccess(BaseModel<List<AgreementModel>> mBaseModel) throws Exception {
                getBaseView().ApiXieYiData(mBaseModel.content);
            }
        });
    }

    public void getOpenScopeShareInfo() {
        //共创权益卡介绍
        HashMap<String, Object> map = new HashMap<String, Object>();

        addDisposable(mApiServer.getOpenScopeShareInfo(RequestBodyUtil.createRequestBody("UsersShare/getOpenScopeShareInfo", map)),
                new BaseObserver<ShareOfficerBean>(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel<ShareOfficerBean> mBaseModel) {
                        getBaseView().getOpenScopeShareInfo(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    public void getOpenScopeShare() {
        // 开通共创权益卡
        HashMap<String, Object> map = new HashMap<String, Object>();
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersShare/openScopeShare", map)),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) {
                        // Unlike the other callbacks, this one passes the whole BaseModel rather
                        // than its content.
                        getBaseView().getOpenScopeShare(mBaseModel);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                        // The comparison needs the exact message text. On a match the toast has
                        // already been shown; then the promotion screen starts and AppManager
                        // closes ShareOfficerMainActivity. Any other message only produces the
                        // toast.
                        if (msg.equals("您已开通分享官")){

                            MinePromotionActivity.start(mContext);
                            AppManager.finishActivity(ShareOfficerMainActivity.class);
                        }
                    }
                });
    }
}
