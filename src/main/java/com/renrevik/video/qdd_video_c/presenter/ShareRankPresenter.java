/*
 * Requests one page of an alliance package rank list and hands the ShareRankModel to
 * ShareRankView.onRankList. A failure shows the server message as a short toast, and the view is
 * not called.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ShareRankModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ShareRankPresenter extends BasePresenter<ShareRankPresenter.ShareRankView> {
    private Context mContext;


    public ShareRankPresenter(ShareRankView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    public interface ShareRankView extends BaseView {
        void onRankList(ShareRankModel model);

    }

    /**
     * Requests the alliance package rank list for package_id and passes the result to onRankList.
     */
    public void getRankList(String package_id, int page) {
        //   合约排行榜
        Map<String, Object> map = new HashMap<>();
        // package_id goes in as a string and page as an int; unlike the script list, no page size
        // is sent.
        map.put("package_id", package_id);
        map.put("page", page);

        addDisposable(mApiServer.apiRankList(RequestBodyUtil.createRequestBody("UsersAlliance/alliancePackageRankList", map)), new BaseObserver<ShareRankModel>(mContext, baseView, true) {
            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }

            @Override
            public void onSuccess(BaseModel<ShareRankModel> mBaseModel) throws Exception {
                // content is passed on unchanged, so each requested page reaches onRankList as its
                // own ShareRankModel.
                getBaseView().onRankList(mBaseModel.content);
            }
        });
    }
}
