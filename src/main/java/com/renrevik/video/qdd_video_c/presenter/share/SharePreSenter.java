/*
 * Sends two share-related network requests and hands each decoded result back to the ShareView it
 * was built with. Each method packs its parameters into a request body tagged with a server path.
 * It then registers a BaseObserver through addDisposable. On success the observer passes the
 * response content to the matching ShareView callback, and on error it shows the message as a
 * short toast.
 */
package com.renrevik.video.qdd_video_c.presenter.share;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ImMessageModel;
import com.dallalor.mclibrary.bean.ShareUsersBean;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.App;

import java.util.HashMap;
import java.util.Map;

public class SharePreSenter extends BasePresenter<SharePreSenter.ShareView> {

    /**
     * Used as the context for the share-list observer and for both error toasts; the IM request
     * uses the App instance for its observer instead.
     */
    private Context mContext;

    public interface ShareView extends BaseView{

        void ApiShareUserList(ShareUsersBean mShareUsersBean);
        void ApiInitImMessage(ImMessageModel mImMessageModel, int postion,String receive_user_key);
    }

    public SharePreSenter(ShareView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    /**
     * 获取用户分享列表
     * @param circle_room_no
     * @param source_type
     * @param isLoad
     */
    public void ApiShareUserList(String circle_room_no,String source_type,boolean isLoad){
        // The two arguments become the only request fields, while isLoad is passed to the observer
        // unchanged.
        Map<String,Object> map = new HashMap<>();
        map.put("circle_room_no",circle_room_no);
        map.put("source_type",source_type);
        addDisposable(mApiServer.ApiShareUserList(RequestBodyUtil.createRequestBody("UsersCircle/popUpShareUserList",map)), new BaseObserver<ShareUsersBean>(mContext, baseView,isLoad) {
            @Override
            public void onSuccess(BaseModel<ShareUsersBean> mBaseModel) throws Exception {
                getBaseView().ApiShareUserList(mBaseModel.content);
            }
            @Override
            public void onError(BaseModel mMdel,String msg) {
                ToastUtils.showShort(mContext,msg);
            }
        });
    }


    /**
     * 创建im信息
     * @param mMap    参数信息
     * @param postion 集合的index
     */
    public void ApiInitImMessage(Map<String, Object> mMap, final int postion,String receive_user_key) {
        // postion and receive_user_key are not sent to the server; the closure captures them and
        // hands them back with the result so the view can tell which list entry and recipient the
        // reply belongs to.
        addDisposable(mImApiServer.apiMessageIm(RequestBodyUtil.createRequestBody("UsersMessage/initMessage", mMap)), new BaseObserver<ImMessageModel>(App.getInstance(), baseView, false) {
            @Override
            public void onSuccess(BaseModel<ImMessageModel> mBaseModel) throws Exception {
                getBaseView().ApiInitImMessage(mBaseModel.content,postion,receive_user_key);
            }
            @Override
            public void onError(BaseModel mMdel,String msg) {
                ToastUtils.showShort(mContext,msg);
            }
        });
    }

}
