/*
 * Handles roadshow actions: joining a circle by room number, loading a roadshow's details by venue
 * id, and subscribing to a roadshow. Each request goes through mApiServer with an endpoint code
 * and a map and is registered with addDisposable. Detail loading sends one specific failure status
 * back to the view instead of a toast, so apiRoadInfo receives either a model with empty type and
 * msg, or null with that status and the message.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.im.RoadInfoModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class RoadEndPresenter extends BasePresenter<RoadEndPresenter.RoadEndView> {
    /**
     * Set in the constructor and used for observers and toasts.
     */
    private Context mContext;
    public RoadEndPresenter(RoadEndView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    /**
     * 加入圈子
     */
    public void apiJoinCircle(String room_no) {
        Map<String, Object> map = new HashMap<>();
        // user_ids and remark are always sent with fixed values; room_no is the only input.
        map.put("room_no", room_no);
        map.put("user_ids", "");
        map.put("remark", "");
        // Sent through apiModel rather than api; on failure msg is toasted.
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersCircle/inviteJoinCircle", map)),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {

                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    /**
     * 路演详情
     */
    public void apiRoadInfo( String venue_id) {
        // A TreeMap here instead of a HashMap; with the single venue_id key, the body holds the
        // same one entry either way.
        Map<String, Object> map = new TreeMap<>();
        map.put("venue_id", venue_id);
        addDisposable(mApiServer.apiRoadInfo(RequestBodyUtil.createRequestBody("UsersRoadshow/roadshowInfo", map)),
                new BaseObserver<RoadInfoModel>(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel<RoadInfoModel> mBaseModel) throws Exception {
                        // On success the type and message arguments are empty strings, so the view
                        // can tell this case from the status case below.
                        getBaseView().apiRoadInfo(mBaseModel.content,"","");
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        // Only the exact status "20000000" reaches the view, as a null model with
                        // that status and the message; any other failure becomes a short toast.
                        if ("20000000".equals(mMdel.status)) {
                            getBaseView().apiRoadInfo(null,"20000000",msg);
                        }
                        else {
                            ToastUtils.showShort(mContext, msg);
                        }
                    }
                });
    }

    /**
     * 路演订阅
     */
    public void apiRoadSub( String venue_id) {
        Map<String, Object> map = new TreeMap<>();
        map.put("venue_id", venue_id);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersCircle/subRoadshow", map)),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // On success the caller's venue_id is echoed to the view; onError below
                        // has no body, so a failed subscription produces no toast or callback.
                        getBaseView().apiRoadSub(venue_id);

                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }

    /**
     * apiRoadInfo carries both outcomes of the details request: a model on success, or null with
     * the status on the one handled failure.
     */
    public interface RoadEndView extends BaseView {
        void apiRoadInfo(RoadInfoModel infoModel,String type,String msg);
        void apiRoadSub(String venueId);

    }
}
