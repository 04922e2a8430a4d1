/*
 * Loads one page of the study video list for a StudyView, using the caller's page number and a
 * fixed page size of 10. The untyped reply content is re-parsed with Gson into StudyModel and
 * handed to apiStudyVideoList. The caller's isLoad flag goes straight into the observer's
 * constructor.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.renrevik.video.qdd_video_c.bean.StudyModel;

import java.util.HashMap;
import java.util.Map;

public class StudyPreSenter  extends BasePresenter<StudyPreSenter.StudyView> {
    private Context mContext;
    public StudyPreSenter(StudyView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    public void apiStudyVideoList(int page,final boolean isLoad){
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("page",page);
        // Size is sent as the int 10 here, unlike the string sizes used in the mall presenter.
        parmas.put("size",10);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/getStudyVideoList", parmas)), new BaseObserver(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // Parses the text from content.toString(), so the result depends on that text
                // being JSON that matches StudyModel.
                StudyModel mStudyModel = new Gson().fromJson(mBaseModel.content.toString(),StudyModel.class);
                getBaseView().apiStudyVideoList(mStudyModel);
            }

            // A failed page produces no callback and no toast, so a pager waiting on
            // apiStudyVideoList gets nothing for that page.
            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    public interface StudyView extends BaseView{
        void apiStudyVideoList(StudyModel studyModel);
    }
}
