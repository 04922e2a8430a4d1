/*
 * Loads a script library in two steps. getScriptGroupList fetches the groups with an empty
 * parameter map, and getScriptTrickList fetches one page of entries for a group, filtered by the
 * given keyword. Each response's content goes straight to the matching ScriptLibraryView callback.
 * Failures of either request are ignored, so the view receives nothing when a call fails.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.im.ScriptGroupModel;
import com.dallalor.mclibrary.bean.im.ScriptTrickModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;

import java.util.Map;
import java.util.TreeMap;

public class ScriptLibraryPresenter extends BasePresenter<ScriptLibraryPresenter.ScriptLibraryView> {
    private Context mContext;
    public ScriptLibraryPresenter(ScriptLibraryView baseView, Context context) {
        super(baseView);
        mContext=context;
    }

    public interface ScriptLibraryView extends BaseView{
        void getScriptGroupList(ScriptGroupModel content) ;
        void getScriptTrickList(ScriptTrickModel scriptTrickList);
    }

    public void getScriptGroupList() {
        // No parameters are sent; the route alone selects the group list.
        TreeMap<String, Object> map = new TreeMap<String, Object>();
        addDisposable(mApiServer.getScriptGroupList(RequestBodyUtil.createRequestBody("UsersCircle/getScriptGroupList", map)),
                new BaseObserver<ScriptGroupModel>(mContext, baseView,true) {
                    @Override
                    public void onSuccess(BaseModel<ScriptGroupModel> mBaseModel) throws Exception {
                        getBaseView().getScriptGroupList(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }

    public void getScriptTrickList(String group_id, int page,String keyword) {
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("group_id", group_id);
        // page goes in as an int while size is always the fixed string "20", so callers can vary
        // only group_id, page and keyword.
        map.put("page", page);
        map.put("size", "20");
        map.put("keyword", keyword);
        addDisposable(mApiServer.getScriptTrickList(RequestBodyUtil.createRequestBody("UsersCircle/getScriptTrickList", map)),
                new BaseObserver<ScriptTrickModel>(mContext, baseView,true) {
                    @Override
                    public void onSuccess(BaseModel<ScriptTrickModel> mBaseModel) throws Exception {

                        // content is passed on as received, one page per call.
                        getBaseView().getScriptTrickList(mBaseModel.content);
                    }
                    @Override
                    public void onError(BaseModel mMdel, String msg) {

                    }
                });
    }



}
