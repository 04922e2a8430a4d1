/*
 * Drives the digital-human screens: listing the user's creation tasks and media resources, adding,
 * renaming or deleting them, and submitting a new digital human. Each method builds a parameter
 * map and wraps it with RequestBodyUtil.createRequestBody and a "UsersHuman/..." route. It then
 * subscribes through addDisposable with a BaseObserver, which forwards the reply to a
 * DigitalManView callback or shows the server message as a short toast. Several methods pass their
 * own arguments (status, type, list position, id, new name) back to the view along with the reply,
 * so the view gets the item that reply belongs to.
 */
package com.renrevik.video.qdd_video_c.presenter.digitalman;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.digitalman.DigitalManListModel;
import com.dallalor.mclibrary.bean.digitalman.DigitalResourceDateModel;
import com.dallalor.mclibrary.bean.digitalman.HumanIntroductionInfoModel;
import com.dallalor.mclibrary.bean.digitalman.SubmintHumanBean;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class DigitalManPresenter extends BasePresenter<DigitalManPresenter.DigitalManView> {
    /**
     * Shared by every BaseObserver and every error toast in this presenter.
     */
    private Context mContext;

    public DigitalManPresenter(DigitalManView baseView, Context context) {
        super(baseView);
        this.mContext = context;

    }

    /**
     * 我的数字人创建列表
     */
    public void apiDigitalManList(String status, int page, boolean isLoading) {
        // status and page are sent exactly as the caller gives them; the server decides how pages
        // are numbered.
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("page", page);
        // Task pages are fixed at 20 items, whereas apiUserResourceDate asks for 100 per page.
        map.put("size", 20);
        addDisposable(mApiServer.apiDigitalManList(RequestBodyUtil.createRequestBody("UsersHuman/workList", map))
                , new BaseObserver<DigitalManListModel>(mContext, baseView, isLoading) {
                    @Override
                    public void onSuccess(BaseModel<DigitalManListModel> mBaseModel) throws Exception {
                        // The requested status travels back with the content, so a view holding
                        // several status lists can tell which list this page fills.
                        getBaseView().apiDigitalManList(status, mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);

                    }
                });
    }

    /**
     * 获取创建数字人 介绍
     */
    public void apiCreateDigitalManInfo() {
        // No parameters: the route alone returns the creation introduction.
        HashMap<String, Object> map = new HashMap<>();
        addDisposable(mApiServer.apiCreateDigitalManInfo(RequestBodyUtil.createRequestBody("UsersHuman/introductionInfo", map))
                , new BaseObserver<HumanIntroductionInfoModel>(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel<HumanIntroductionInfoModel> mBaseModel) throws Exception {
                        getBaseView().apiCreateDigitalManInfo(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);

                    }
                });
    }

    /**
     * 获取数字人资源列表
     */
    public void apiUserResourceDate(String type, int page, boolean isLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", page);
        // Resource pages are fixed at 100 items, five times the task-list page size.
        map.put("size", 100);
        addDisposable(mApiServer.apiUserResourceDate(RequestBodyUtil.createRequestBody("UsersHuman/getResourceList", map))
                , new BaseObserver<DigitalResourceDateModel>(mContext, baseView, isLoading) {
                    @Override
                    public void onSuccess(BaseModel< DigitalResourceDateModel> mBaseModel) throws Exception {
                        getBaseView().apiUserResourceDate(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);

                    }
                });
    }

    /**
     * 添加数字人 媒体资源
     */
    public void apiSubmitHumanMedia(String type, String media_url, String name, String width, String height, boolean isLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("media_url", media_url);
        map.put("name", name);
        map.put("width", width);
        map.put("height", height);
        // Goes through the generic apiModel call; width and height are sent as strings exactly as
        // given.
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersHuman/submitHumanMedia", map))
                , new BaseObserver(mContext, baseView, isLoading) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // The new resource's id comes from getMediaId() on the response model. It
                        // reaches the view together with the request's own type and media_url, for
                        // example type "2" with that id and url.
                        getBaseView().apiSubmitHumanMedia(type, mBaseModel.getMediaId(), media_url);

                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);

                    }
                });
    }

    /**
     * 删除媒体资源或创建任务
     *
     * @param state 1.媒体资源 2.创建任务
     */
    public void apiDelResourceDate(int state, int itemPostion, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // state picks the route: 1 deletes a media resource, 2 deletes a creation task. The
        // numbering is the reverse of apiHumanSetResourceInfo's type, where 1 means a task.
        String api = "";
        if (1 == state) {
            api = "UsersHuman/delResource";
        } else if (2 == state) {
            api = "UsersHuman/delWork";
        }
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody(api, map))
                , new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // Only the caller's list position comes back, so the view identifies the
                        // deleted row by position, not by id.
                        getBaseView().apiDelResourceDate(itemPostion);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);

                    }
                });
    }

    /**
     * 修改我的 资源或者创建任务的名称
     *
     * @param type 1.创建数字人任务 2.媒体资源
     * @param id   资源ID
     */
    public void apiHumanSetResourceInfo(int itemPostion, String type, String id, String nickName) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String api = "";
        // type is a String compared with equals. "1" sends the new name under key title to
        // setWorkInfo, while "2" sends it under key name to setResourceInfo.
        if ("1".equals(type)) {
            map.put("title", nickName);
            api = "UsersHuman/setWorkInfo";
        } else if ("2".equals(type)) {
            map.put("name", nickName);
            api = "UsersHuman/setResourceInfo";
        }
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody(api, map))
                , new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // The position, id and new name are echoed back, so the view can update
                        // that row's label without reading the response.
                        getBaseView().apiHumanSetResourceInfo(itemPostion, id, nickName);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);

                    }
                });
    }

    /**
     * 提交数字人
     *
     * @param video_id      视频
     * @param voice_id      语音
     * @param human_content 文字
     */
    public void apiSubmintHuman(String video_id, String voice_id, String human_content) {
        // The three ids and text come from the chosen video, voice and typed content and are sent
        // unchanged to "UsersHuman/submitHuman".
        Map<String, Object> map = new HashMap<>();
        map.put("video_id", video_id);
        map.put("voice_id", voice_id);
        map.put("human_content", human_content);
        addDisposable(mApiServer.apiSubmintHuman(RequestBodyUtil.createRequestBody("UsersHuman/submitHuman", map))
                , new BaseObserver<SubmintHumanBean>(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel<SubmintHumanBean> mBaseModel) throws Exception {
                        // The parsed SubmintHumanBean content is forwarded to the view.
                        getBaseView().apiSubmintHuman(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    /**
     * Every callback has an empty default body, so a screen overrides only the replies it handles;
     * any reply not overridden is dropped without effect.
     */
    public interface DigitalManView extends BaseView {
        default void apiDigitalManList(String status, DigitalManListModel mDateModel) {

        }

        default void apiCreateDigitalManInfo(HumanIntroductionInfoModel mInfoModel) {

        }

        default void apiUserResourceDate(DigitalResourceDateModel mResourceDateModel) {

        }

        default void apiSubmitHumanMedia(String type, String id, String url) {

        }

        default void apiDelResourceDate(int itemPostion) {

        }

        default void apiHumanSetResourceInfo(int itemPostion, String id, String nickName) {

        }

        default void apiSubmintHuman(SubmintHumanBean mSubmintHumanBean) {

        }

    }
}
