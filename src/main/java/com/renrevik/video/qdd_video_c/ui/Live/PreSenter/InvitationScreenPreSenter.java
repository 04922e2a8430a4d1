/*
 * Loads one page of users tied to a live scene's share for an InvitationScreenView. The only
 * method sends the scene, the sharing user key, the page and two filter strings with a fixed page
 * size, and passes the InvitationScreenBean content to the view callback of the same name.
 */
package com.renrevik.video.qdd_video_c.ui.Live.PreSenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.InvitationScreenBean;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;

import java.util.Map;
import java.util.TreeMap;

public class InvitationScreenPreSenter extends BasePresenter<InvitationScreenPreSenter.InvitationScreenView> {
    private Context mContext;

    public interface InvitationScreenView extends BaseView {
        void apiInvitationScreenDate(InvitationScreenBean invitationScreenBean);
    }

    public InvitationScreenPreSenter(InvitationScreenView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    public void apiInvitationScreenDate(int page,String scene_sn, String extensionUserKey,
                                        String first_type, String watch_type, boolean isLoad) {
        // A TreeMap keeps the parameters in key order, so the map iterates as extension_user_key,
        // first_type, page, scene_sn, size, watch_type, unlike the HashMaps used by the other
        // presenters.
        Map<String, Object> map = new TreeMap<>();
        map.put("scene_sn", scene_sn);
        map.put("extension_user_key", extensionUserKey);
        map.put("page", page);
        // Page size is fixed at 20 and sent as an integer; callers move through results only by
        // changing page.
        map.put("size", 20);
        map.put("first_type", first_type);
        map.put("watch_type", watch_type);

        // isLoad goes straight into BaseObserver's third argument, so the caller picks that flag
        // for each page instead of a fixed true or false.
        addDisposable(mApiServer.apiInvitationScreenDate(RequestBodyUtil.createRequestBody("UsersApi/getLiveShareUserList", map)), new BaseObserver<InvitationScreenBean>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<InvitationScreenBean> mBaseModel) throws Exception {
                getBaseView().apiInvitationScreenDate(mBaseModel.content);
            }

            // Failures are dropped: no toast and no view callback, so the view gets nothing for
            // that page.
            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }
}
