/*
 * Fetches the follow and fan counts that label the two tabs of the follow/fans page. One request
 * is sent per call, and the parsed FollowNumBean goes to MineFollowView together with the caller's
 * refresh flag. Failures only toast, so the tabs stay as they were.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.bean.FollowNumBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 关注 / 粉丝页的两个标签数量。refresh 原样交回页面："0" 首次建标签，"1" 只改标题。
 */
public class MineFollowPresenter extends BasePresenter<MineFollowPresenter.MineFollowView> {
    /**
     * Context for the observer and the toast.
     */
    private Context mContext;

    public MineFollowPresenter(MineFollowView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    public void getTabData(String userId, String refresh) {
        Map<String, Object> map = new HashMap<>();
        // A null userId is sent as "", so the key is always present.
        map.put("user_id", userId == null ? "" : userId);
        // 只有首次进入显示加载框
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersVideo/userFollowNum", map)), new BaseObserver(mContext, baseView, "0".equals(refresh)) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // The observer is untyped, so content is turned back into text and parsed into
                // FollowNumBean by hand.
                FollowNumBean bean = new Gson().fromJson(mBaseModel.content.toString(), FollowNumBean.class);
                // refresh is returned exactly as received. The view uses it to choose between
                // building the tabs and only retitling them.
                getBaseView().mineFollowTabList(bean, refresh);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * Single callback, implemented by the follow/fans page.
     */
    public interface MineFollowView extends BaseView {
        void mineFollowTabList(FollowNumBean mBean, String refresh);
    }
}
