/*
 * Sends red-packet claim requests and reports the outcome to the nested PlatFromRedPacketView. Two
 * overloads of apiRemoveRedPacket call different routes through the same apiRemoveRedPacket
 * service method. Both report through the same pair of callbacks, so the view cannot tell which
 * overload produced a given result.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.RemoveRedPacketBean;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;

import java.util.HashMap;
import java.util.Map;

public class PlatFromRedPacketPreSenter extends BasePresenter<PlatFromRedPacketPreSenter.PlatFromRedPacketView> {

    private Context mContext;

    public PlatFromRedPacketPreSenter(PlatFromRedPacketView baseView, Context context) {
        super(baseView);
        mContext = context;
    }



    /**
     * The one-argument form calls the platform route, while the overload that also takes video_id
     * calls receiveRedPacket.
     */
    public void apiRemoveRedPacket(String red_packet_id){
        Map<String, Object> params = new HashMap<>();
        params.put("red_packet_id",red_packet_id);
        // share_user_id and batch_sn are always sent as empty strings rather than being left out
        // of the body.
        params.put("share_user_id","");
        params.put("batch_sn","");

        addDisposable(mApiServer.apiRemoveRedPacket( RequestBodyUtil. createRequestBody("UsersRedPacket/receivePlatformRedPacket", params)),
                new BaseObserver<RemoveRedPacketBean>(mContext,baseView,true) {
                    @Override
                    public void onSuccess(BaseModel<RemoveRedPacketBean> mBaseModel) throws Exception {
                        getBaseView().apiRemoveRedPacket(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        // The error BaseModel is handed to the view, and the msg string is not
                        // used.
                        getBaseView().apiRemoveRedPacketonError(mMdel);
                    }
                });
    }


    public void apiRemoveRedPacket(String red_packet_id,String video_id){
        Map<String, Object> params = new HashMap<>();
        params.put("red_packet_id",red_packet_id);
        // Sends only red_packet_id and video_id; the share and batch keys of the other overload
        // are not included.
        params.put("video_id",video_id);

        addDisposable(mApiServer.apiRemoveRedPacket( RequestBodyUtil. createRequestBody("UsersRedPacket/receiveRedPacket", params)),
                new BaseObserver<RemoveRedPacketBean>(mContext,baseView,true) {
                    @Override
                    public void onSuccess(BaseModel<RemoveRedPacketBean> mBaseModel) throws Exception {
                        getBaseView().apiRemoveRedPacket(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        getBaseView().apiRemoveRedPacketonError(mMdel);
                    }
                });
    }



    /**
     * One callback for a decoded success and one that receives the error model from either
     * overload.
     */
    public interface PlatFromRedPacketView extends BaseView{

        void apiRemoveRedPacket(RemoveRedPacketBean removeRedPacketBean);
        void apiRemoveRedPacketonError(BaseModel errorModel);
    }
}
