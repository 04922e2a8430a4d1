/*
 * Backs the circle home page: equity data, the user's joined groups, the circle plaza list,
 * joining a circle, and the province, city and industry filters. Each request builds a parameter
 * map, posts it through mApiServer, or through mImApiServer for the group list, and registers the
 * observable with addDisposable. Successful responses go to the matching CircleHomeView callback.
 * Some calls carry caller values such as a list position or a type tag through to the callback, so
 * one view method can serve several lists. Errors show a toast through the hjq
 * ToastUtils.show(msg), except for the plaza list, whose error handler does nothing.
 */
package com.renrevik.video.qdd_video_c.presenter.circle;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BossCateModel;
import com.dallalor.mclibrary.bean.CityModel;
import com.dallalor.mclibrary.bean.circle.CircleEquityInfoBean;
import com.dallalor.mclibrary.bean.circle.CirclePlazaModel;
import com.dallalor.mclibrary.bean.im.ImMessageListModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 圈子首页Presenter
 */
public class CircleHomePreSenter extends BasePresenter<CircleHomePreSenter.CircleHomeView> {

    /**
     * The view methods receive parsed content, plus any values echoed back from the request, such
     * as position and type.
     */
    public interface CircleHomeView extends BaseView {

        //查看圈子权益数据
        void apiCircleEquityInfo(CircleEquityInfoBean circleEquityInfo);

        //我加入的群
        void apiOnMyCircleList(ImMessageListModel bossListModel);

        // 加入圈子
        void apiJoinCircle(int position, String isJoin, String joinVerify);

        /**
         * type is the tag passed to apiProvinceAndCityList, so the view can tell province results
         * from city results sharing this callback.
         */
        void apiProvinceAndCityList(List<CityModel> mList, String type);

        // 获取精选行业
        void apiIndustryList(String type, BossCateModel mBossCateModel);

        // 圈子广场
        void apiCirclePlazaList(CirclePlazaModel model);
    }

    /**
     * Used only to build observers; toasts here go through ToastUtils.show without a context.
     */
    private Context mContext;

    public CircleHomePreSenter(CircleHomeView baseView, Context context) {
        super(baseView);
        mContext = context;
    }


    // 查看圈子权益数据
    public void apiCircleEquityInfo(String mScene, boolean isLoad){
        Map<String, Object> map=new HashMap<String, Object>();
        map.put("scene", mScene);
        // isLoad is forwarded as the observer's flag in place of the fixed true used by the join
        // request.
        addDisposable(mApiServer.apiCircleEquityInfo(RequestBodyUtil.createRequestBody("UsersApi/getEquityInfo", map)), new BaseObserver<CircleEquityInfoBean>(mContext,baseView,isLoad){
            @Override
            public void onSuccess(BaseModel<CircleEquityInfoBean> mBaseModel) throws Exception {
                getBaseView().apiCircleEquityInfo(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Fetches the user's groups from the IM service instead of the main API, using user_key as the
     * identifier.
     */
    public void apiOnMyCircleList(String user_key) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_key", user_key);
        // An empty username is sent together with is_group "1", so the list is limited to groups.
        map.put("username", "");
        map.put("is_group", "1");
        // A single page of up to 500 entries is requested, so a user with more groups receives
        // only the first 500.
        map.put("page", 1);
        map.put("size", 500);
        addDisposable(mImApiServer.apiImUserFriend(RequestBodyUtil.createRequestBody("Sync/getUserFriendList", map)),
                new BaseObserver<ImMessageListModel>(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel<ImMessageListModel> mBaseModel) throws Exception {
                        getBaseView().apiOnMyCircleList(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * 圈子广场
     */
    public void apiCirclePlazaList(int page, String keyword, String city_id, List<String> industry_ids, boolean isLoad){
        Map<String, Object> map=new HashMap<String, Object>();
        map.put("page", page);
        map.put("keyword", keyword);
        // The page size is fixed at 15, so the caller detects the last page by receiving fewer
        // than 15 items.
        map.put("size", 15);
        map.put("city_id", city_id);
        // industry_ids is put into the map as a List, so createRequestBody must serialise it as an
        // array; a null list is put in as null.
        map.put("industry_ids", industry_ids);
        addDisposable(mApiServer.apiCirclePlazaList(RequestBodyUtil.createRequestBody("UsersCircle/circlePlazaList", map)), new BaseObserver<CirclePlazaModel>(mContext,baseView,isLoad){
            @Override
            public void onSuccess(BaseModel<CirclePlazaModel> mBaseModel) throws Exception {
                getBaseView().apiCirclePlazaList(mBaseModel.content);
            }

            // Failures are silent: there is no toast and no view callback, so paging UI must not
            // wait for a response.
            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }


    /**
     * 加入圈子
     * @param room_no 房间号
     * @param position  adapter的位置索引
     */
    public void apiJoinCircle(String room_no, int position, String isJoin, String remark){
        Map<String, Object> map=new HashMap<>();
        map.put("room_no", room_no);
        // user_ids is sent empty so that the request to the invite endpoint applies to the current
        // user.
        map.put("user_ids", "");
        map.put("remark", remark);
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersCircle/inviteJoinCircle", map)),
                new BaseObserver(mContext, baseView,true){
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // position and isJoin are not sent to the server; they are echoed back
                        // with the server's join-verify value so the view can update that adapter
                        // row.
                        getBaseView().apiJoinCircle(position, isJoin, mBaseModel.getJoinVerify());
                    }
                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    // 获取省市列表
    public void apiProvinceAndCityList(String pid , String type, boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        // pid selects which level of the list is returned, and type comes back unchanged in the
        // callback.
        map.put("pid", pid);
        addDisposable(mApiServer.apiCityList(RequestBodyUtil.createRequestBody("BaseCommunal/getCityList", map)), new BaseObserver<List<CityModel>>(mContext,baseView,isLoad){
            @Override
            public void onSuccess(BaseModel<List<CityModel>> mBaseModel) throws Exception {
                getBaseView().apiProvinceAndCityList(mBaseModel.content, type);
            }
            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.show(msg);
            }
        });
    }


    // 获取精选行业
    public void apiIndustryList(String pids, String type, boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        // pids is sent as one string, so a caller with several parents must join them before
        // calling.
        map.put("pids", pids);
        addDisposable(mApiServer.apiBossCateList(RequestBodyUtil.createRequestBody("BaseCommunal/getSearchBossCateList", map)), new BaseObserver<BossCateModel>(mContext,baseView,isLoad){
            @Override
            public void onSuccess(BaseModel<BossCateModel> mBaseModel) throws Exception {
                // The callback takes type first and the model second, the reverse of
                // apiProvinceAndCityList.
                getBaseView().apiIndustryList(type, mBaseModel.content);
            }
            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.show(msg);
            }
        });
    }

}
