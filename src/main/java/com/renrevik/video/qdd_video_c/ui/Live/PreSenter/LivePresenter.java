/*
 * Presenter behind the live-stream screens. Each public method fills a key-value map, wraps it
 * with RequestBodyUtil.createRequestBody together with a server path, and hands the request and an
 * anonymous BaseObserver to the inherited addDisposable. When a reply succeeds, the observer
 * forwards its content, or a fixed value, to the LiveView passed to the constructor. In most
 * methods a failure shows the server message through the hjq toast library. Requests go through
 * the inherited mLiveApiServer or mApiServer, and the only state the methods share is that view
 * and the stored context. No method needs another to have run first, so call order is up to the
 * screen.
 */
package com.renrevik.video.qdd_video_c.ui.Live.PreSenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.hjq.toast.ToastUtils;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.AnchorLiveInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveCreateModel;
import com.dallalor.mclibrary.bean.Live.LivePreviewModel;
import com.dallalor.mclibrary.bean.Live.LiveSceneViewAuthInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveSetInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveSettingBtnListModel;
import com.dallalor.mclibrary.bean.Live.LiveWarningModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.renrevik.video.qdd_video_c.ui.login.LoginActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class LivePresenter extends BasePresenter<LivePresenter.LiveView> {
    /**
     * Context handed to every BaseObserver this class creates; the presenter holds it for as long
     * as the presenter exists.
     */
    private Context mContext;

    public LivePresenter(LiveView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    /**
     * Fetches scene settings from ClientLive/getSceneSetInfo by scene_sn and delivers the
     * LiveSetInfoModel content to onApiSetLiveInfo, which LiveView leaves as a no-op unless a
     * screen overrides it.
     */
    public void onApiSetLiveInfo(String scene_sn) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        addDisposable(mLiveApiServer.onApiSetLiveInfo(RequestBodyUtil.createRequestBody("ClientLive/getSceneSetInfo",
                map)), new BaseObserver<LiveSetInfoModel>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<LiveSetInfoModel> mBaseModel) throws Exception {
                LivePresenter.this.getBaseView().onApiSetLiveInfo(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Asks ClientLive/getLiveCircleInfo for scene and room data, reusing the onApiSetLiveInfo
     * server method and its LiveSetInfoModel type; only the path differs, and the result goes to
     * onApiGetLiveInfo instead.
     */
    public void onApiGetLiveInfo(String scene_sn, String room_no) {
        // A TreeMap iterates its keys in name order, so room_no comes before scene_sn wherever
        // this map is walked, whereas the HashMap used by sibling calls gives no fixed order.
        Map<String, Object> map = new TreeMap<>();
        map.put("scene_sn", scene_sn);
        map.put("room_no", room_no);
        addDisposable(mLiveApiServer.onApiSetLiveInfo(RequestBodyUtil.createRequestBody("ClientLive/getLiveCircleInfo",
                map)), new BaseObserver<LiveSetInfoModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<LiveSetInfoModel> mBaseModel) throws Exception {
                LivePresenter.this.getBaseView().onApiGetLiveInfo(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * On success the view receives the screen_type string this method sent, not a value read from
     * the reply. A failure reaches neither the view nor a toast.
     */
    public void onSettingLiveScreenType(String scene_sn, String screen_type) {
        Map<String, Object> map = new TreeMap<>();
        map.put("scene_sn", scene_sn);
        map.put("screen_type", screen_type);
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("Live/setLiveScreenType",
                map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                LivePresenter.this.getBaseView().onSettingLiveScreenType(screen_type);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }


    /**
     * user_ids is always sent as an empty string, so only room_no and remark vary per call. On
     * success the view gets the reply's join-verify value from getJoinVerify together with its msg
     * text.
     */
    public void apiJoinCircle(String room_no, String remark) {
        Map<String, Object> map = new HashMap<>();
        map.put("room_no", room_no);
        map.put("user_ids", "");
        map.put("remark", remark);
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersCircle/inviteJoinCircle", map)),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        LivePresenter.this.getBaseView().apiJoinCircle(mBaseModel.getJoinVerify(),mBaseModel.msg);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }


    /**
     * Sends scene_sn, user_key, is_banned and msg_id as strings to ClientLive/setLiveMsgRevoke;
     * both handlers are empty, so the caller receives no callback on success or on failure.
     */
    public void onApiLiveMsgRevoke(String scene_sn, String user_key, String is_banned, String msg_id, int itemPostion) {
        Map<String, Object> map = new TreeMap<>();
        map.put("scene_sn", scene_sn);
        map.put("user_key", user_key);
        map.put("is_banned", is_banned);
        map.put("msg_id", msg_id);
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("ClientLive/setLiveMsgRevoke", map)),
                new BaseObserver(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {

                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {

                    }
                });
    }


    /**
     * 获取直播的预警
     */
    public void onApiLiveWarning() {
        // The request body is built from an empty map. The LiveWarningModel content goes to
        // onApiLiveWarning, which is a default no-op in LiveView.
        addDisposable(mLiveApiServer.apiLiveWarning(RequestBodyUtil.createRequestBody("Live/getLiveWarningList",
                new HashMap())), new BaseObserver<LiveWarningModel>(mContext,baseView,false) {
            @Override
            public void onSuccess(BaseModel<LiveWarningModel> mBaseModel) throws Exception {
                LivePresenter.this.getBaseView().onApiLiveWarning(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 直播警告已读响应
     */
    public void onApiReadLiveWarning(String id) {
        // Marks one warning read by its id. Success does nothing on the client, and only a failure
        // surfaces, as a toast.
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("Live/readLiveWarning", map)),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {

                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * 创建直播
     */
    public void apiLiveCrate(String live_type, String advance_id) {
        // Posts live_type and advance_id to Live/createLive and passes the LiveCreateModel content
        // to apiLiveCrate.
        Map<String, Object> map = new HashMap<>();
        map.put("live_type", live_type);
        map.put("advance_id", advance_id);
        addDisposable(mLiveApiServer.apiLiveCrate(RequestBodyUtil.createRequestBody("Live/createLive",
                map)), new BaseObserver<LiveCreateModel>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<LiveCreateModel> mBaseModel) throws Exception {
                LivePresenter.this.getBaseView().apiLiveCrate(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 获取直播信息
     */
    public void apiAnchorLiveDate(String scene_sn, String strLock, int isResh) {
        // Only scene_sn goes to the server. strLock and isResh are captured by the observer and
        // handed back unchanged alongside the AnchorLiveInfoModel; in the view's signature they
        // are named strLiveType and strIsResh.
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        addDisposable(mLiveApiServer.apiAnchorLiveInfoData(RequestBodyUtil.createRequestBody("Live/getLiveInfo",
                map)), new BaseObserver<AnchorLiveInfoModel>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<AnchorLiveInfoModel> mBaseModel) {
                LivePresenter.this.getBaseView().apiAnchorLiveDate(mBaseModel.content, strLock, isResh);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.show(msg);
            }
        });
    }


    /**
     * 关闭直播
     *
     * @param scene_sn
     */
    public void ApiLiveCloseDate(Activity activity, String scene_sn, String type) {
        // The passed Activity is used rather than mContext because the error branch needs
        // startActivity and finish on it. On success the view's apiLiveClose receives the same
        // type string that was sent.
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        map.put("type", type);
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("Live/closeLive", map)),
                new BaseObserver(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) {
                        LivePresenter.this.getBaseView().apiLiveClose(type);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        // Putting the constant on the left makes a null status compare false
                        // instead of throwing. With status -10003 the login screen opens before
                        // this activity finishes; any other failure only finishes it, with no
                        // toast.
                        if ("-10003".equals(mMdel.status)) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                        }
                        activity.finish();
                    }
                });
    }

    /**
     * 预览直播
     *
     * @param scene_sn
     */
    public void apiPreviewLive(String scene_sn, String screen_type, String poster,
                               String title, String device_type, String screen_status, String ty_show) {
        // Builds seven string fields, the same set that apiStartLive sends, and posts them to
        // Live/previewLive. The LivePreviewModel result goes to apiPreviewLive, and a failure
        // shows a toast.
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        map.put("screen_type", screen_type);
        map.put("poster", poster);
        map.put("title", title);
        map.put("device_type", device_type);
        map.put("screen_status", screen_status);
        map.put("ty_show", ty_show);
        addDisposable(mLiveApiServer.apiPreviewLive(RequestBodyUtil.createRequestBody("Live/previewLive",
                map)), new BaseObserver<LivePreviewModel>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<LivePreviewModel> mBaseModel) throws Exception {
                LivePresenter.this.getBaseView().apiPreviewLive(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 预览直播之后开始直播
     */
    public void apiPreviewStartLive(String scene_sn) {
        // Shares apiPreviewLive's server method and LivePreviewModel type but sends only scene_sn,
        // to Live/previewStartLive; the result goes to apiPreviewStartLive.
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        addDisposable(mLiveApiServer.apiPreviewLive(RequestBodyUtil.createRequestBody("Live/previewStartLive",
                map)), new BaseObserver<LivePreviewModel>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<LivePreviewModel> mBaseModel) throws Exception {
                LivePresenter.this.getBaseView().apiPreviewStartLive(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.show(msg);
            }
        });
    }


    /**
     * 开始直播推流
     *
     * @param scene_sn
     */
    public void apiStartLive(String scene_sn, String screen_type, String poster,
                             String title, String device_type, String screen_status, String ty_show) {
        // Uses the same seven fields and server method as apiPreviewLive; only the path
        // Live/startLive and the view callback apiStartLive differ, so a field added to one method
        // is not sent by the other.
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        map.put("screen_type", screen_type);
        map.put("poster", poster);
        map.put("title", title);
        map.put("device_type", device_type);
        map.put("screen_status", screen_status);
        map.put("ty_show", ty_show);
        addDisposable(mLiveApiServer.apiPreviewLive(RequestBodyUtil.createRequestBody("Live/startLive",
                map)), new BaseObserver<LivePreviewModel>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<LivePreviewModel> mBaseModel) throws Exception {

                LivePresenter.this.getBaseView().apiStartLive(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.show(msg);
            }
        });


    }

    /**
     * 获取直播操作按钮
     */
    public void getLiveSettingBtn(String scene_sn, String device_type) {
        // Requests the operation buttons for a scene and device type and hands the
        // LiveSettingBtnListModel to getLiveSettingBtn.
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        map.put("device_type", device_type);
        addDisposable(mLiveApiServer.getLiveSettingBtn(RequestBodyUtil.createRequestBody("Live/getOperationBtn",
                map)), new BaseObserver<LiveSettingBtnListModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<LiveSettingBtnListModel> mBaseModel) throws Exception {
                LivePresenter.this.getBaseView().getLiveSettingBtn(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Fetches the scene view auth info for scene_sn from Live/getLiveSceneViewAuthInfo and
     * delivers the LiveSceneViewAuthInfoModel to apiLiveSceneViewAuthInfo.
     */
    public void apiLiveSceneViewAuthInfo(String scene_sn) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        addDisposable(mLiveApiServer.getLiveSceneViewAuthInfo(RequestBodyUtil.createRequestBody("Live/getLiveSceneViewAuthInfo",
                map)), new BaseObserver<LiveSceneViewAuthInfoModel>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<LiveSceneViewAuthInfoModel> mBaseModel) {
                LivePresenter.this.getBaseView().apiLiveSceneViewAuthInfo(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 设为精选
     *
     * @param scene_sn
     */
    public void apiSetLiveChatSelected(String scene_sn, String user_key, String nickname, String msg, String msg_id) {
        // Sends the message's user_key, nickname, text and msg_id. On success it reports 1 to
        // onApiSetLiveChatSelected, the same callback to which apiSetLiveChatUnSelected reports 0,
        // so the view reads the flag to tell selecting from unselecting.
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        map.put("user_key", user_key);
        map.put("nickname", nickname);
        map.put("msg", msg);
        map.put("msg_id", msg_id);
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("Live/setLiveChatSelected",
                map)), new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mBaseModel) {
                LivePresenter.this.getBaseView().onApiSetLiveChatSelected(1);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.show(msg);
            }
        });
    }


    /**
     * 取消精选
     *
     * @param scene_sn
     */
    public void apiSetLiveChatUnSelected(String scene_sn, String key) {
        // Unlike selecting, removal identifies the entry by a single key rather than msg_id;
        // success reports 0 to the shared onApiSetLiveChatSelected callback.
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        map.put("key", key);
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("Live/setLiveChatUnSelected",
                map)), new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mBaseModel) {
                LivePresenter.this.getBaseView().onApiSetLiveChatSelected(0);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Callbacks the presenter drives. There are nine abstract methods that every implementing
     * screen must provide and five default no-op methods, so a screen that never issues the
     * matching request, such as onApiLiveWarning, need not implement them.
     */
    public interface LiveView extends BaseView {
        void apiLiveCrate(LiveCreateModel liveCreate);

        /**
         * strLiveType and strIsResh carry apiAnchorLiveDate's strLock and isResh arguments
         * unchanged.
         */
        void apiAnchorLiveDate(AnchorLiveInfoModel anchorLiveInfo, String strLiveType, int strIsResh);

        /**
         * Receives the type argument that was passed to ApiLiveCloseDate.
         */
        void apiLiveClose(String strLiveExit);

        void apiPreviewLive(LivePreviewModel previewModel);

        void apiStartLive(LivePreviewModel previewModel);

        void apiPreviewStartLive(LivePreviewModel previewModel);

        void getLiveSettingBtn(LiveSettingBtnListModel settingBtnList);

        void apiLiveSceneViewAuthInfo(LiveSceneViewAuthInfoModel sceneViewAuthInfo);

        /**
         * Receives 1 after a message is selected and 0 after it is unselected.
         */
        void onApiSetLiveChatSelected(int i);

        default void onApiSetLiveInfo(LiveSetInfoModel mLiveSetInfoModel) {
        }

        default void onApiGetLiveInfo(LiveSetInfoModel mLiveInfo) {
        }

        default void apiJoinCircle(String joinVerify,String msg){

        }

        default void onApiLiveWarning(LiveWarningModel mWarningModel) {
        }

        /**
         * Receives the requested screen type, echoed from onSettingLiveScreenType's argument
         * rather than taken from the reply.
         */
        default void onSettingLiveScreenType(String screenType) {
        }
    }
}
