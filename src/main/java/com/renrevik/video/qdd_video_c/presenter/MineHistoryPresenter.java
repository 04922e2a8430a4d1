/*
 * Loads one page of the viewing history. The caller's page number is sent with a fixed size of 20.
 * The "list" array from the reply is parsed into VideoListBean objects and handed to
 * MineHistoryView. Failures only show a toast, and the view gets no callback.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 观看历史，每页 20 条（页面以不足 20 条判断没有更多）。
 */
public class MineHistoryPresenter extends BasePresenter<MineHistoryPresenter.MineHistoryView> {
    /**
     * Context for the observer and the toast.
     */
    private Context mContext;

    public MineHistoryPresenter(MineHistoryView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    public void getVideoHisListData(int page, boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        // page is sent as given; the caller counts the pages.
        map.put("page", page);
        // This must stay in step with the page's no-more-data check, which treats a reply of fewer
        // than 20 items as the last page.
        map.put("size", 20);
        // isLoad is passed to BaseObserver's third argument for every page request.
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersVideo/videoHistoryList", map)), new BaseObserver(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // getListData pulls the "list" field out of the reply and converts it with the
                // TypeToken's type. The unchecked cast relies on that type matching
                // List<VideoListBean>.
                List<VideoListBean> list = (List<VideoListBean>) mBaseModel.getListData("list", new TypeToken<List<VideoListBean>>() {
                }.getType());
                getBaseView().onVideoHistoryData(list);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    public interface MineHistoryView extends BaseView {
        void onVideoHistoryData(List<VideoListBean> mListBean);
    }
}
