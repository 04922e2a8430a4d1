/*
 * Requests the boss activity detail with an empty parameter map and passes the decoded
 * BossActivityDetailBean to ShareBossAcitivtyView.apiBossActivityDetail. Failures are ignored, so
 * the view is called only when the request succeeds.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BossActivityDetailBean;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;

import java.util.HashMap;

public class ShareBossAcitivtyPreSenter extends BasePresenter<ShareBossAcitivtyPreSenter.ShareBossAcitivtyView> {
    private Context mContext;
    public ShareBossAcitivtyPreSenter(ShareBossAcitivtyView baseView, Context context) {
        super(baseView);
        mContext=context;
    }

    public interface ShareBossAcitivtyView extends BaseView {
        void apiBossActivityDetail(BossActivityDetailBean mBaseModel) ;

    }

    public void apiBossActivityDetail() {
        // The map stays empty, so the route UsersBoss/getBossActivityDetail alone picks the data
        // and no caller-supplied id is sent.
        HashMap<String, Object> map = new HashMap<String, Object>();

        addDisposable(mApiServer.apiBossActivityDetail(RequestBodyUtil.createRequestBody("UsersBoss/getBossActivityDetail", map)),
                new BaseObserver<BossActivityDetailBean>(mContext, baseView,true) {
                    @Override
                    public void onSuccess(BaseModel<BossActivityDetailBean> mBaseModel) throws Exception {
                        getBaseView().apiBossActivityDetail(mBaseModel.content);
                    }

                    // There is no toast and no view call on failure, so the view gets no signal
                    // that the request failed.
                    @Override
                    public void onError(BaseModel mMdel, String msg) {

                    }
                });
    }
}
