/*
 * Searches the members of one circle by keyword and hands the typed CircleUserModel reply to a
 * CircleUserView, showing the error message as a short toast on failure.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.circle.CircleUserModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class CircleUserPreSenter extends BasePresenter<CircleUserPreSenter.CircleUserView> {
    private Context mContext;

    public interface CircleUserView extends BaseView {
        void apiCircleUserList(CircleUserModel model);
    }

    public CircleUserPreSenter(CircleUserView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    //搜索圈子成员
    public void apiCircleUserList(String room_no, String keyword, boolean isLoad) {
        // Asks for page 1 with size 1000 in a single call; the method has no page parameter, so a
        // caller cannot request later pages. is_show_my is fixed to the string 0, and keyword is
        // passed through as given.
        Map<String, Object> data = new HashMap<>();
        data.put("room_no", room_no);
        data.put("page", 1);
        data.put("size", 1000);
        data.put("keyword", keyword);
        data.put("is_show_my", "0");

        // The typed reply is forwarded as it is, and isLoad goes straight to BaseObserver.
        addDisposable(mApiServer.apiCircleUserList(RequestBodyUtil.createRequestBody("UsersCircle/getCircleUserList", data)), new BaseObserver<CircleUserModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<CircleUserModel> mBaseModel) throws Exception {
                getBaseView().apiCircleUserList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }
}
