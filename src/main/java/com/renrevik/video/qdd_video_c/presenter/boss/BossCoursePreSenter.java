/*
 * Fetches the boss course list: apiBossCourseList posts an empty parameter map to
 * UsersApi/getMeetingList. It then gives the typed BossCourseModel content to the view, or shows
 * the error message as a toast.
 */
package com.renrevik.video.qdd_video_c.presenter.boss;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BossCourseModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;

public class BossCoursePreSenter extends BasePresenter<BossCoursePreSenter.BossCourseView> {
    private Context mContext;

    public BossCoursePreSenter(BossCourseView baseView, Context context) {
        super(baseView);
        mContext = context;
    }
    public interface BossCourseView extends BaseView {
        void apiBossCourseList(BossCourseModel courseModel);
    }
    public void apiBossCourseList(){
        // The request takes no parameters, so the map stays empty and no page or size is sent.
        HashMap<String, Object> map = new HashMap<>();
        addDisposable(mApiServer.apiBossCourseList(RequestBodyUtil.createRequestBody("UsersApi/getMeetingList", map)), new BaseObserver<BossCourseModel>(mContext, baseView, true) {

            @Override
            public void onSuccess(BaseModel<BossCourseModel> mBaseModel) throws Exception {
                // Reaches the view through the baseView field rather than through getBaseView(),
                // which the sibling presenters use.
                baseView.apiBossCourseList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext,msg);
            }
        });
    }
}
