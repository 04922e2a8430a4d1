/*
 * Loads one page of a chat's album for a user and room. The request goes through mImApiServer to
 * the "UsersMessage/chatAlbum" route, and the content of the response is handed to
 * ImAlbumView.apiChatAlbumData.
 */
package com.renrevik.video.qdd_video_c.im.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ImChatAlbumItemModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;

import java.util.HashMap;
import java.util.Map;

public class ImAlbumPreSenter extends BasePresenter<ImAlbumPreSenter.ImAlbumView> {
    private Context mContext;

    public ImAlbumPreSenter(ImAlbumView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    /**
     * The page number is supplied by the caller, while size is fixed at "100" and sent as a
     * string.
     */
    public void apiChatAlbumData(String userKey, String room_no, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_key", userKey);
        params.put("room_no", room_no);
        params.put("page", page);
        params.put("size", "100");
        params.put("msg_id", "");
        addDisposable(mImApiServer.apiChatAlbumData(RequestBodyUtil.createRequestBody("UsersMessage" + "/chatAlbum", params)), new BaseObserver<ImChatAlbumItemModel>(mContext, baseView, false) {

            @Override
            public void onSuccess(BaseModel<ImChatAlbumItemModel> mBaseModel) throws Exception {
                getBaseView().apiChatAlbumData(mBaseModel.content);
            }

            // A failure reaches neither the view nor the user, so the screen receives no callback
            // for it.
            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    public interface ImAlbumView extends BaseView {
        void apiChatAlbumData(ImChatAlbumItemModel model);
    }
}
