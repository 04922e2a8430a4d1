/*
 * Handles the actions on a circle's "more" settings screen: quitting, pinning to top, updating the
 * join, notice and dissolve settings, and setting the user's nickname within the circle. Each
 * method sends room_no plus any extra fields through mApiServer, registers the call with
 * addDisposable, and calls the matching CircleMoreView method on success. Only the settings update
 * passes data back, echoing the values it sent. Failures show the server message as a toast and
 * skip the view callback.
 */
package com.renrevik.video.qdd_video_c.presenter.circle;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class CircleMorePresenter extends BasePresenter<CircleMorePresenter.CircleMoreView> {
    /**
     * Shared by all four observers and by the error toasts.
     */
    private Context mContext;

    public CircleMorePresenter(CircleMoreView baseView, Context context) {
        super(baseView);
        mContext = context;
    }

    /**
     * Most callbacks carry no data because the requests use untyped observers, so the view learns
     * only that the action succeeded.
     */
    public interface CircleMoreView extends BaseView {

        // 退出圈子
        void  apiQuiteCircle();

        // 置顶圈子
        void apiCircleTop();

        // 审批资料
        void apiApprovalDate(String joinVerify , String noticeStatus, String dissolve);


        // 圈子内昵称
        void apiCircleNickname();
    }

    // 退出圈子
    public void quitCircle(String room_no){
        Map<String, Object> map=new HashMap<String, Object>();
        map.put("room_no", room_no);
        // Uses the apiModel service method with a raw BaseObserver, so the response body is not
        // parsed into a bean.
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersCircle/quitCircle", map)), new BaseObserver(mContext,baseView,true){
            @Override
            public void onSuccess(BaseModel mBaseModel) {
                getBaseView().apiQuiteCircle();
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    //置顶圈子
    public void   circleTop(String room_no){
        Map<String, Object> map=new HashMap<String, Object>();
        map.put("room_no", room_no);
        // Sends only room_no, so the server decides whether the circle becomes pinned or unpinned.
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersCircle/circleTop", map)), new BaseObserver(mContext,baseView,true){
            @Override
            public void onSuccess(BaseModel mBaseModel) {
                getBaseView().apiCircleTop();
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }


    // 审批资料
    public void apiApprovalDate(String room_no ,String join_verify , String notice_status, String dissolve){
        Map<String, Object> map=new HashMap<String, Object>();
        map.put("room_no", room_no);
        map.put("notice_status", notice_status);
        map.put("join_verify", join_verify);
        // All three settings are sent together, so callers must pass the current values of any
        // field they do not mean to change.
        map.put("dissolve",dissolve);
        // This goes through mApiServer.api, not apiModel, to the same
        // UsersBossCircle/setCircleInfo endpoint that the sensitive-word presenter uses.
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersBossCircle/setCircleInfo", map)), new BaseObserver(mContext,baseView,true){
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // The values sent are echoed to the view, so it can show the new settings without
                // fetching them again.
                getBaseView().apiApprovalDate(join_verify,notice_status,dissolve);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }


    // 圈子内昵称

    public void  circleNickname(String room_no ,String srtNickname){
        Map<String, Object> map=new HashMap<String, Object>();
        map.put("room_no", room_no);
        // srtNickname is sent under the key "nickname", so the field name differs from the
        // parameter name.
        map.put("nickname", srtNickname);
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersCircle/setCircleUserNickname", map)), new BaseObserver(mContext,baseView,true){
            @Override
            public void onSuccess(BaseModel mBaseModel) {
                getBaseView().apiCircleNickname();
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

}
