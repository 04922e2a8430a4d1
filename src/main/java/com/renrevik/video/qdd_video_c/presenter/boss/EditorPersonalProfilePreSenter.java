/*
 * Presenter for editing the personal profile. It searches users page by page, and it saves the
 * profile text together with the list of mentioned users. Both view callbacks are default no-ops,
 * so a screen can implement only the one it uses.
 */
package com.renrevik.video.qdd_video_c.presenter.boss;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.user.UsersSearchModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.bean.AtUserBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class EditorPersonalProfilePreSenter extends BasePresenter<EditorPersonalProfilePreSenter.EditorPersonalProfileView> {
    private Context mContext;

    public EditorPersonalProfilePreSenter(EditorPersonalProfileView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    /*搜索用户列表*/
    public void apiSeachUserList(int page, String keywords,boolean isLoad) {
        // TreeMap keeps the keys sorted; only page and keywords vary, while type and a page size
        // of 20 are fixed strings, so page 2 asks for results 21 to 40.
        Map<String, Object> map = new TreeMap<>();
        map.put("page", page);
        map.put("type", "7");
        map.put("size", "20");
        map.put("keywords", keywords);
        addDisposable(mApiServer.apiSeachUserDate(RequestBodyUtil.createRequestBody("UsersSearch/search", map)), new BaseObserver<UsersSearchModel>(mContext,isLoad) {
            @Override
            public void onSuccess(BaseModel<UsersSearchModel> mBaseModel) throws Exception {
                getBaseView().apiSeachUserDate(mBaseModel.content);
            }

            // Search errors are ignored, so the view keeps its current results.
            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }


    /*编辑或发布个人简介*/
    public void apiSettingPersonalInfo(String desc, List<AtUserBean> desc_userList) {
        Map<String, Object> map = new HashMap<>();
        map.put("desc", desc);
        // The AtUserBean list is put into the map as is and serialized with the body by
        // createRequestBody.
        map.put("desc_user", desc_userList);
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersApi/setPersonalInfo", map)), new BaseObserver(mContext, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().apiSettingPersonalInfo();
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
              // On failure only the message is toasted; apiSettingPersonalInfo is not called.
              ToastUtils.showShort(mContext,msg);
            }
        });
    }



    public interface EditorPersonalProfileView extends BaseView {
        /**
         * The default no-op lets screens that never search skip this method.
         */
        default void apiSeachUserDate(UsersSearchModel mUserListDate){}

        default void apiSettingPersonalInfo(){}
    }

}
