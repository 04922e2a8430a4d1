/*
 * Opens the app's screens from one place. Native screens start as Activities through Intents,
 * Flutter pages open through FlutterBoost with a route name and an argument map, and mini programs
 * launch through the WeChat SDK. jumpJGPush parses a push payload and uses its type and attr codes
 * to pick a destination. Chat destinations first bind the IM WebSocket service, whose binder,
 * service and client are then kept in static fields for the rest of the app. Live-room entry
 * fetches room info over Retrofit on an io thread, checks blacklist, status, viewing permission
 * and password flags on the main thread, and then opens the play, password or end page.
 */
package com.renrevik.video.qdd_video_c.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.dallalor.mclibrary.Interface.Constant;
import com.dallalor.mclibrary.app.AppManager;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LiveInitDetailModel;
import com.dallalor.mclibrary.bean.Live.LivePreviewInfoModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.consts.Q_Sdk;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.network.RetrofitUtil;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.dallalor.mclibrary.views.floatingframe.FloatWindow;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.renrevik.video.qdd_video_c.App;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.im.activity.ChatActivity;
import com.renrevik.video.qdd_video_c.im.activity.ChatGroupActivity;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.im.connect.JWebSocketClient;
import com.renrevik.video.qdd_video_c.im.connect.JWebSocketClientService;
import com.renrevik.video.qdd_video_c.ui.Live.LivePreviewViewActivity;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LivePasswordActivity;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LivePlayActivity;
import com.renrevik.video.qdd_video_c.ui.home.curriculum.CourseDetailsActivity;
import com.renrevik.video.qdd_video_c.ui.home.mall.GoodsSubcategoriesActivity;
import com.renrevik.video.qdd_video_c.ui.home.peripherylife.merchant.MerchantDetailsActivity;
import com.renrevik.video.qdd_video_c.ui.mine.unioncard.UnionCardActivity;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;
import com.renrevik.video.qdd_video_c.ui.msg.AdviserMsgActivity;
import com.renrevik.video.qdd_video_c.ui.msg.MsgInteractActivity;
import com.renrevik.video.qdd_video_c.ui.msg.MsgListActivity;
import com.renrevik.video.qdd_video_c.ui.msg.NewFriendActivity;
import com.renrevik.video.qdd_video_c.ui.video.publish.ListPlayerActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * All members are static and the class keeps no per-instance state. The only shared state is the
 * three IM fields below, which serviceConnection fills in.
 */
public class JumpUtil {
    /**
     * Null until the first bind through serviceConnection completes. onServiceDisconnected leaves
     * it unchanged, so after a disconnect it still holds the last binder received.
     */
    public static JWebSocketClientService.JWebSocketClientBinder binder;
    /**
     * Holds the service's client reference as it was at connect time. If the service later assigns
     * a new client, this field keeps the old one until onServiceConnected runs again.
     */
    public static JWebSocketClient client;
    /**
     * The service instance obtained from the binder. The client field above is read from it.
     */
    public static JWebSocketClientService jWebSClientService;

    // 绑定 IM 长连接服务，连接成功后保存服务及其客户端
    static ServiceConnection serviceConnection = new ServiceConnection() {
        // The system calls this on the main thread after a bindService call from
        // bindService(Context) succeeds. The cast works only when the returned IBinder is the
        // JWebSocketClientBinder handed out by JWebSocketClientService in this process.
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.e("ChatActivity", "服务与活动成功绑定");
            // The three assignments must run in this order because each reads the field set just
            // before it: binder, then the service from the binder, then the client from the
            // service.
            JumpUtil.binder = (JWebSocketClientService.JWebSocketClientBinder) iBinder;
            JumpUtil.jWebSClientService = JumpUtil.binder.getService();
            JumpUtil.client = JumpUtil.jWebSClientService.client;
        }

        // Only logs the disconnect. The static binder, service and client keep their last values,
        // so callers cannot use them to learn that the connection dropped.
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.e("ChatActivity", "服务与活动成功断开");
        }
    };

    /**
     * Storage, camera and microphone permissions, written as raw manifest permission strings.
     */
    static String[] mPermissionList = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    /**
     * 推送消息点击跳转
     *
     * @param mContext
     * @param extras 推送附带的 JSON 数据
     */
    public static void jumpJGPush(Context mContext, String extras) {
        // When StringUtils.isBlanks reports the payload blank, the method returns before any JSON
        // parsing, and no screen opens.
        if (StringUtils.isBlanks(extras)) {
            return;
        }
        // Every step below runs inside one catch of Throwable. A missing "attr" or "type" key
        // makes getString throw JSONException, and so does a missing per-case key such as
        // "room_no". Either of these, or a failing startActivity, ends the method without opening
        // anything.
        try {
            JSONObject object = new JSONObject(extras);
            // Both keys are required. type selects the switch case and attr selects a variant
            // inside it. Example: {"type":"5","attr":"6"} opens the refund list, while
            // {"type":"5","attr":"1"} falls through to MsgListActivity with type "5".
            String attr = object.getString("attr");
            String type = object.getString("type");
            Log.e("xiaoxi===attr==》", attr);
            Log.e("xiaoxi===type==》", type);
            // A String switch compares with equals. Any type value not listed below, such as "3"
            // or "9", reaches default and opens nothing.
            switch (type) {
                // Type "12" acts only for attr "47". With any other attr the case breaks without a
                // jump, and advance_id is never read.
                case "12": {
                    if (!"47".equals(attr)) {
                        break;
                    }
                    // advance_id is read only after attr matched, so a type "12" payload with a
                    // different attr does not need this key.
                    String advanceId = object.getString("advance_id");
                    Intent intent = new Intent(mContext, LivePreviewViewActivity.class);
                    intent.putExtra("livePreviewId", advanceId);
                    // FLAG_ACTIVITY_NEW_TASK is needed because mContext may not be an Activity,
                    // and startActivity from other contexts requires it. CLEAR_TOP removes any
                    // screens above an existing instance of the target.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                    break;
                }
                // Logged-out users get a plain return here. Nothing follows the switch except the
                // catch, so this has the same effect as break.
                case "11": {
                    if (!UserInfoManager.isLogin()) {
                        return;
                    }
                    if (!"37".equals(attr)) {
                        break;
                    }
                    // Binding finishes asynchronously through serviceConnection. The static client
                    // is therefore filled in some time after this call, and may not yet be set
                    // when startActivity runs below.
                    bindService(mContext);
                    String roomNo = object.getString("room_no");
                    String nickname = object.getString("receiver_user_nickname");
                    String avatar = object.getString("receiver_user_avatar");
                    // AppManager.finishActivity is called with ChatGroupActivity before the new
                    // Intent is started, so the screen opened next receives this payload's room
                    // and name extras.
                    AppManager.finishActivity(ChatGroupActivity.class);
                    Intent intent = new Intent(mContext, ChatGroupActivity.class);
                    // Group chat sends an empty receiver key, and the group is identified by
                    // room_no. The four extra keys are the same ones that jumpChatGroupActivity
                    // writes.
                    intent.putExtra("receive_user_key", "");
                    intent.putExtra("room_no", roomNo);
                    intent.putExtra("avatar_ur", avatar);
                    intent.putExtra("show_name", nickname);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                    break;
                }
                // room_no, receiver_user_nickname and receiver_user_avatar are read before attr is
                // checked. A type "10" payload missing any of them throws even when its attr is
                // neither "35" nor "36".
                case "10": {
                    if (!UserInfoManager.isLogin()) {
                        return;
                    }
                    String roomNo = object.getString("room_no");
                    String nickname = object.getString("receiver_user_nickname");
                    String avatar = object.getString("receiver_user_avatar");
                    if ("35".equals(attr)) {
                        // 单聊
                        bindService(mContext);
                        // Single chat needs one more key, receiver_user_key, read only in this
                        // branch. Its value goes into the receive_user_key extra.
                        String receiverUserKey = object.getString("receiver_user_key");
                        AppManager.finishActivity(ChatActivity.class);
                        Intent intent = new Intent(mContext, ChatActivity.class);
                        intent.putExtra("receive_user_key", receiverUserKey);
                        intent.putExtra("room_no", roomNo);
                        intent.putExtra("avatar_ur", avatar);
                        intent.putExtra("show_name", nickname);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mContext.startActivity(intent);
                    } else if ("36".equals(attr)) {
                        // 群聊
                        AppManager.finishActivity(ChatGroupActivity.class);
                        // In this branch the old screen is finished before binding, which is the
                        // reverse of the single-chat order. In both branches, both calls complete
                        // before startActivity.
                        bindService(mContext);
                        Intent intent = new Intent(mContext, ChatGroupActivity.class);
                        intent.putExtra("receive_user_key", "");
                        intent.putExtra("room_no", roomNo);
                        intent.putExtra("avatar_ur", avatar);
                        intent.putExtra("show_name", nickname);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mContext.startActivity(intent);
                    }
                    break;
                }
                // Type "1" ignores attr and always opens the new-friend screen with no extras.
                case "1": {
                    Intent intent = new Intent(mContext, NewFriendActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                    break;
                }
                // The type code "2" is passed on unchanged as the "type" extra of
                // MsgInteractActivity.
                case "2": {
                    Intent intent = new Intent(mContext, MsgInteractActivity.class);
                    intent.putExtra("type", "2");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                    break;
                }
                // attr "26" opens the circle member review page with an empty room_no and
                // pageSource "1". That path goes through FlutterBoost and does not use mContext.
                case "4": {
                    if ("26".equals(attr)) {
                        jumpCircleReview("", "1");
                        break;
                    }
                    // Every type "4" attr other than "26" lands on the generic message list,
                    // tagged with type "4".
                    Intent intent = new Intent(mContext, MsgListActivity.class);
                    intent.putExtra("type", "4");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                    break;
                }
                // attr "5" opens the order list at selectIndex "3". attr "6" opens the refund
                // list, which itself returns silently when the user is not logged in, so that push
                // then opens nothing.
                case "5": {
                    if ("5".equals(attr)) {
                        jumpOrder(mContext, "3");
                        break;
                    }
                    if ("6".equals(attr)) {
                        jumpRefund(mContext);
                        break;
                    }
                    // Any type "5" attr other than "5" and "6" falls back to the message list with
                    // type "5".
                    Intent intent = new Intent(mContext, MsgListActivity.class);
                    intent.putExtra("type", "5");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                    break;
                }
                // Type "6" opens AdviserMsgActivity rather than MsgListActivity, and still passes
                // its type code as the extra.
                case "6": {
                    Intent intent = new Intent(mContext, AdviserMsgActivity.class);
                    intent.putExtra("type", "6");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                    break;
                }
                // Type "7" reuses MsgListActivity, and the "type" extra is what separates it from
                // types "4" and "5".
                case "7": {
                    Intent intent = new Intent(mContext, MsgListActivity.class);
                    intent.putExtra("type", "7");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                    break;
                }
                default:
                    break;
            }
        } catch (Throwable e) {
            // The caught exception is not rethrown, so callers see jumpJGPush return normally
            // whether or not a screen opened.
            e.fillInStackTrace();
        }
    }

    /**
     * 绑定 IM 服务，服务未运行时启动它
     */
    public static void bindService(Context mContext) {
        // BIND_AUTO_CREATE creates the service if it does not exist yet. Each call passes the same
        // static serviceConnection, so every successful bind overwrites the three static fields.
        mContext.bindService(new Intent(mContext, JWebSocketClientService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        // A service that is only bound is destroyed once every client unbinds. The explicit start
        // below is issued when JWebSocketClientService.isRunning() returns false.
        if (!JWebSocketClientService.isRunning()) {
            LogUtils.i("qwsdesd====22222222222");
            startJWebSClientService(mContext);
        }
    }

    /**
     * 启动 IM 服务
     */
    public static void startJWebSClientService(Context mContext) {
        Intent intent = new Intent(mContext, JWebSocketClientService.class);
        // From API 26 on, the service is started with startForegroundService, which requires the
        // service to call startForeground within the system time limit. Older versions use
        // startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.startForegroundService(intent);
        } else {
            mContext.startService(intent);
        }
    }

    /**
     * 直播预约详情页
     *
     * @param mContext
     * @param livePreviewId
     */
    public static void jumpLivePreView(final Context mContext, String livePreviewId, String extension_user_key, String liveRoomNo) {
        // The request sends the preview id and the promotion code. onSuccess ignores the returned
        // model and passes the original id and key to startLivePreView, so only the call's success
        // decides whether the screen opens.
        Map<String, Object> map = new HashMap<>();
        map.put("id", livePreviewId);
        //推广码
        map.put("extension_user_key", extension_user_key);

        // The request is subscribed on the io scheduler and observed on the main thread. The
        // toasts and the Activity start in the callbacks therefore run on the UI thread.
        RetrofitUtil.getInstance().getApiServer().ApiLivePreViewDet(
                RequestBodyUtil.createRequestBody("UsersApi/getAdvanceInfo", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LivePreviewInfoModel>(mContext) {
                    @Override
                    public void onSuccess(BaseModel<LivePreviewInfoModel> mModel) throws Exception {
                        LivePreviewViewActivity.startLivePreView(mContext, livePreviewId, extension_user_key);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        // A failed call shows the message supplied by BaseObserver as a short
                        // toast and opens nothing.
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    //直播权限的页面在这里
    public static void jumpLivePlayView(final Context mContext, String scene_sn, String livePhoneType, String extension_user_key) {
        // A null context or an empty scene_sn returns before any request is made, so no toast or
        // screen appears.
        if (mContext == null || TextUtils.isEmpty(scene_sn)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        // Same endpoint and payload as jumpLivePlayView2. The difference is in how the response is
        // handled below.
        RetrofitUtil.getInstance().getLiveApiServer().initLiveDetail(
                RequestBodyUtil.createRequestBody("ClientLive/getLiveInfo", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveInitDetailModel>(mContext, true) {
                    @Override
                    public void onSuccess(BaseModel<LiveInitDetailModel> mBaseModel) throws Exception {
                        // Checks run in a fixed order. A null model or content shows "数据异常". A
                        // blacklisted user gets a toast and a return, which also skips finishing
                        // the preview screen. Only then is status examined.
                        if (mBaseModel != null && mBaseModel.content != null) {
                            if ("1".equals(mBaseModel.content.getUserBlackStatus())) {
                                ToastUtils.showShort(mContext, "您已被拉黑，无法进入该直播间");
                                return;
                            }
                            String status = mBaseModel.content.getStatus();
                            String leaveType = mBaseModel.content.getLeaveType();
                            // status must be non-null, because a switch on a null String throws
                            // NullPointerException before any case runs. Example: status "3" with
                            // leaveType "1" is treated like "2", while status "3" with leaveType
                            // "0" goes to the end page.
                            switch (status) {
                                case "1"://未开播
                                    ToastUtils.showShort(mContext, "直播间未开播");
                                    break;
                                case "2"://直播中
                                    quanXian(mContext, mBaseModel.content, scene_sn, livePhoneType, extension_user_key);
                                    break;
                                case "3"://直播间暂停中
                                    if ("1".equals(leaveType)){
                                        quanXian(mContext, mBaseModel.content, scene_sn, livePhoneType, extension_user_key);
                                    }else {
                                        jumpToLiveEndView(mContext, scene_sn, mBaseModel.content.getUserRole());
                                    }
                                    break;
                                case "4"://直播结束回放
                                    jumpToLiveEndView(mContext, scene_sn, mBaseModel.content.getUserRole());
                                    break;
                                default:
                                    break;
                            }

                            // Runs after every status value, including "1" and unknown values
                            // where nothing opened. The preview screen is closed whenever a
                            // non-blacklisted response arrives.
                            AppManager.finishActivity(LivePreviewViewActivity.class);
                            return;
                        }
                        ToastUtils.showShort(mContext, "数据异常");
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    /**
     * 查看用户是否有权限
     *
     * @param mContext
     * @param mBaseModel
     * @param scene_sn
     * @param livePhoneType
     * @param extension_user_key
     */
    private static void quanXian(final Context mContext, LiveInitDetailModel mBaseModel, String scene_sn, String livePhoneType, String extension_user_key) {
        // View permission must equal "1" exactly. Any other value, including null, sends the
        // viewer to the end page instead of showing an error.
        if (!"1".equals(mBaseModel.getUser_view_auth())) {
            jumpToLiveEndView(mContext, scene_sn, mBaseModel.getUserRole());
            return;
        }

        // The Intent has extras but no target yet; setClass below chooses it. The IM room number
        // comes from the server response, not from the caller.
        Intent intent = createBaseIntent(mContext, scene_sn, livePhoneType, extension_user_key, mBaseModel.getImRoomNo());

        // The password screen appears only when the room needs a password and the user has not
        // passed it. Example: need_pwd "1" and pwd_status "0" leads to LivePasswordActivity.
        // need_pwd "1" and pwd_status "1", or need_pwd "0", leads to LivePlayActivity.
        if ("1".equals(mBaseModel.getNeed_pwd()) && !"1".equals(mBaseModel.getPwd_status())) {
            intent.setClass(mContext, LivePasswordActivity.class);
        } else {
            intent.setClass(mContext, LivePlayActivity.class);
        }
        // No FLAG_ACTIVITY_NEW_TASK is added here. mContext is therefore expected to be an
        // Activity, since starting an Activity from other contexts requires that flag.
        mContext.startActivity(intent);
    }

    private static void jumpToLiveEndView(Context context, String sceneSn, String userRole) {
        // userRole "3" maps to isLoaded 1, and every other role maps to 0. A null role also gives
        // 0, because the literal is on the left of equals.
        jumpLiveEndViewer(context, sceneSn, "3".equals(userRole) ? 1 : 0);
    }

    /**
     * Fills the four extras read by the live screens, using the same keys as jumpLivePlayView2. It
     * sets no component or flags.
     */
    private static Intent createBaseIntent(Context context, String sceneSn, String phoneType, String extensionKey, String roomNo) {
        return new Intent()
                .putExtra("scene_sn", sceneSn)
                .putExtra("livePhoneType", phoneType)
                .putExtra("extension_user_key", extensionKey)
                .putExtra("liveRoomNo", roomNo);
    }

    /**
     * Lighter variant that does not check the context or scene_sn. It skips view permission,
     * password and leaveType, and it does not finish the preview screen. Statuses "2" and "3" both
     * open LivePlayActivity directly.
     */
    public static void jumpLivePlayView2(final Context mContext, String scene_sn, String livePhoneType, String extension_user_key) {

        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        RetrofitUtil.getInstance().getLiveApiServer().initLiveDetail(
                RequestBodyUtil.createRequestBody("ClientLive/getLiveInfo", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveInitDetailModel>(mContext) {
                    @Override
                    public void onSuccess(BaseModel<LiveInitDetailModel> mBaseModel) throws Exception {
                        // The blacklist check comes first, so a blacklisted user gets only the
                        // toast, whatever the room status.
                        if ("1".equals(mBaseModel.content.getUserBlackStatus())) {

                            ToastUtils.showShort(mContext, "您已被拉黑，无法进入该直播间");
                            return;
                        }
                        // Statuses "2" and "3" build identical Intents, so a paused room opens the
                        // player the same way as a live one.
                        if ("2".equals(mBaseModel.content.getStatus())) {
                            mContext.startActivity(new Intent(mContext, LivePlayActivity.class)
                                    .putExtra("scene_sn", scene_sn)
                                    .putExtra("livePhoneType", livePhoneType)
                                    .putExtra("extension_user_key", extension_user_key)
                                    .putExtra("liveRoomNo", mBaseModel.content.getImRoomNo())
                            );
                        } else if ("3".equals(mBaseModel.content.getStatus())) {
                            mContext.startActivity(new Intent(mContext, LivePlayActivity.class)
                                    .putExtra("scene_sn", scene_sn)
                                    .putExtra("livePhoneType", livePhoneType)
                                    .putExtra("extension_user_key", extension_user_key)
                                    .putExtra("liveRoomNo", mBaseModel.content.getImRoomNo())
                            );

                        } else if ("4".equals(mBaseModel.content.getStatus())) {
                            // Status "4" uses the same role-to-isLoaded mapping as
                            // jumpToLiveEndView. Role "3" gives 1, and anything else gives 0.
                            jumpLiveEndViewer(mContext, scene_sn, "3".equals(mBaseModel.content.getUserRole()) ? 1 : 0);
                        } else if ("1".equals(mBaseModel.content.getStatus())) {
                            // Status "1" only shows a toast. Any status outside "1" to "4" does
                            // nothing.
                            ToastUtils.showShort(mContext, "直播间未开播");
                        }
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });

    }

    //    直播结束页面（观看端），user_role 为 3 时 isLoaded 传 1
    public static void jumpLiveEndViewer(Context mContext, String sceneSn, int isLoaded) {
        // Without a token the method returns and no page opens. This check uses the token rather
        // than UserInfoManager.isLogin, unlike the push handler.
        if (EmptyUtil.isEmpty(UserInfoManager.getToken())) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("sceneSn", sceneSn);
        map.put("isLoaded", isLoaded);
        // The route name must match a page registered on the Flutter side. The map entries arrive
        // there as the page arguments, read by key, so isLoaded is passed as an int.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        builder.pageName("live/live_watcher_end_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    //    直播结束页面（主播）
    public static void jumpLiveEnd(Context mContext, String sceneSn, String closeType) {
        // This is the broadcaster's end page and is guarded by the same token check. Its arguments
        // mix key styles, sceneSn next to close_type, exactly as the page reads them.
        if (EmptyUtil.isEmpty(UserInfoManager.getToken())) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("sceneSn", sceneSn);
        map.put("close_type", closeType);
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        builder.pageName("live/live_end_stats_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

//    直播结束页面（观看端，直播结束场景）
    public static void jumpLiveEndViewerLive(Context mContext, String sceneSn, int isLoaded) {
        // Same page and arguments as jumpLiveEndViewer, plus a "scene" entry set to "live_end".
        // That extra key is the only difference between the two calls.
        if (EmptyUtil.isEmpty(UserInfoManager.getToken())) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("sceneSn", sceneSn);
        map.put("scene", "live_end");
        map.put("isLoaded", isLoaded);
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        builder.pageName("live/live_watcher_end_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    //直播间当前弹幕列表
    public static void jumpLiveBarrageCurrentView(Context mContext, String scene_sn) {
        // This page reads the room as scene_sn in snake case, while the end pages read sceneSn.
        // Each key must match what its own page expects.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        builder.pageName("live/live_barrage_current_list_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    //直播数据详情页
    public static void jumpLiveDateDet(Context mContext, String scene_sn, int type) {
        // Uses a bare registered route name instead of a dart file path. type is passed as an int.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("sceneSn", scene_sn);
        builder.pageName("liveSumDataPage").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    //我的分享
    public static void jumpShareOffer(Context mContext) {
        // An empty map is still passed, so the page receives an argument map that is empty rather
        // than absent.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("referralInvitationPage").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    //我的观看历史
    public static void jumpLiveViewingRecord(Context mContext) {
        // Opens the watch history page with no arguments.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("live/live_watch_history_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    //购物车
    public static void jumpShoppingCar(Context mContext) {
        // Opens the shopping cart page with an empty argument map.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("shopping_cart/shopping_cart_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    //商品搜索
    public static void jumpSearchGoods(String keyword, String goodsNewType) {

        // Needs no Context. HashMap accepts null values, so a null keyword or goodsNewType reaches
        // the page as a null argument rather than being left out.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("goodsNewType", goodsNewType);
        builder.pageName("shop/goods_search_list_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 原生跳转商城售后订单列表页面
     */
    public static void jumpRefund(Context mContext) {
        // Returns silently when logged out. Because of this, the push handler's type "5" / attr
        // "6" path shows nothing to a logged-out user.
        if (!UserInfoManager.isLogin()) {
            return;
        }
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("order/refund/refund_order_list_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 原生跳转商城订单列表页面
     */
    public static void jumpOrder(Context mContext, String selectIndex) {
        Map<String, Object> map = new HashMap<>();
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        map.clear();
        // selectIndex is passed as a String. The push handler uses "3" for its order notification.
        map.put("selectIndex", selectIndex);
        builder.pageName("order/order_list_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 跳转商城优惠券页面
     */
    public static void jumpMallCashCoupon(Context mContext) {
        // Opens the coupon list with no arguments.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("order/cash_coupon_list_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 跳转我的收藏页面
     */
    public static void jumpMenuCollect(Context mContext) {
        // Opens the collection page with no arguments.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("my_collect/my_Collect.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 跳转小程序开通信息页面
     */
    public static void jumpMenuXCC(Context mContext) {
        // Opens the mini-program activation info page. jumpKTXCC below opens the activation detail
        // page.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("applet/applet_activate_info_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 跳转小程序开通详情页面
     */
    public static void jumpKTXCC(Context mContext) {
        // Opens the activation detail page with an empty map.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("applet/applet_activate_detail_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 跳转小程序套餐列表
     */

    public static void jumCreateXCX(Context mContext, String roomNo, String fromType) {
        // keyModel and childType are always empty strings here. Only roomNo and fromType come from
        // the caller.
        HashMap<String, Object> map = new HashMap<>();
        map.put("roomNo", roomNo);
        map.put("keyModel", "");
        map.put("childType", "");
        map.put("fromType", fromType);
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        builder.pageName("applet/applet_main_select_list_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 原生跳转待评价订单列表
     */
    public static void jumpEvaluate(Context mContext) {
        // Opens the pending-evaluation order list with no arguments.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("order/order_evaluate_list_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 原生地址列表
     */
    public static void jumpAddress(Context mContext) {
        // Opens the address list with no arguments.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("address/address_list_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 我的橱窗
     *
     * @param mContext
     */
    public static void jumpMyWindeow(Context mContext, String selectIndex) {
        // Opens the same route as jumpOtherWindeow. Here the map carries selectIndex and no
        // userId.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        map.put("selectIndex", selectIndex);
        builder.pageName("my_window/my_window_main_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }


    /**
     * 视频上热门
     *
     * @param mContext
     */
    public static void jumpHotVideo(Context mContext, String videoId) {
        // The video to promote is passed under the key video_id.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        map.put("video_id", videoId);
        builder.pageName("share/go_viral_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 他人橱窗
     *
     * @param mContext
     */
    public static void jumpOtherWindeow(Context mContext, String userId) {
        // Same window page as jumpMyWindeow, but carrying userId and no selectIndex.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        builder.pageName("my_window/my_window_main_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 跳转开通老板页面
     */
    public static void jumpBossOpen(Context mContext) {
        // Opens the boss opening page with no arguments.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("open_boss/open_boss_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 跳转打卡任务页面
     */
    public static void jumpSignIn(Context mContext) {
        // Opens the newer clock-in task page. jumpClockInTask opens a different clock-in route.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("clock_in/new_clock_in_task_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 跳转老板认证
     */
    public static void jumpBossAuth(Context mContext) {
        // Opens the platform auth page with no arguments.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("platform_auth/platform_auth_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 跳转老板资源
     */
    public static void jumpBossResource(Context mContext) {
        // Opens the resource dock page with no arguments.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("personInfo/profession/resource_dock_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 跳转老板资料
     */
    public static void jumpBossInfo(Context mContext) {
        // Opens the profile page with no arguments. The overload below adds the isFromAuthBool
        // flag.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("personInfo/person_info_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 跳转老板资料
     */
    public static void jumpBossInfo(Context mContext, boolean isFromAuthBool) {
        // The boolean is autoboxed into the map and reaches the page as a Boolean argument.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        map.put("isFromAuthBool", isFromAuthBool);
        builder.pageName("personInfo/person_info_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 跳转老板权益
     */
    public static void jumpBossEquity(Context mContext) {
        // Opens the boss equity page with no arguments.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("clock_in/boss_equity_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 跳转老板打卡
     */
    public static void jumpClockInTask(Context mContext) {
        // Opens the older clock-in task route, which is separate from jumpSignIn's page.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("clock_in/clock_in_task_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 跳转课程报名信息
     */
    public static void jumpBossCourse(Context mContext, String courseID) {
        // The course id goes under the key meeting_id, which is the name this page reads.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        map.put("meeting_id", courseID);
        builder.pageName("course/registration_information_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 跳转报名详情
     */
    public static void jumpMyCourse(Context mContext) {
        // Opens the registration details page with no arguments.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("course/registration_details_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 跳转我的课程
     */
    public static void jumpCourse(Context mContext) {
        // Opens the my-course page with no arguments.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("course/my_course.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 跳转红包
     */
    public static void jumpRedPacket(Context mContext) {
        // Opens the red packet main page with no arguments.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("red_packet/red_packet_main_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 跳转董事长邀请
     */
    public static void jumpBossInvitationRecord(Context mContext) {
        // Opens the invitation main page with no arguments.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("chairman_assistance/boss_invite_main_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 跳转 四步认证成功页面
     */
    public static void jumpFourSuccess(String isComplete) {
        // Needs no Context. isComplete is passed through as a String.
        HashMap<String, Object> map = new HashMap<>();
        map.put("isComplete", isComplete);
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        builder.pageName("platform/platform_auth_success_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 跳转浏览记录
     */
    public static void jumpBrowse(Context mContext) {
        // Opens the business card list page with no arguments.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("business/business_card_list_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 跳转好友列表
     */
    public static void jumpGoodFriends(Context mContext) {
        // Opens the friend list page with no arguments.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("my_attention/my_good_friend_list_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 跳转iM单聊页面
     */
    public static void jumpChatActivity(Context mContext, String userKey, String roomNo, String avatarUr, String showName) {
        // Unlike the push path, this does not bind the IM service and adds no flags. mContext must
        // therefore be an Activity for startActivity to succeed.
        AppManager.finishActivity(ChatActivity.class);
        mContext.startActivity(new Intent(mContext, ChatActivity.class)
                .putExtra("receive_user_key", userKey)
                .putExtra("room_no", roomNo)
                .putExtra("avatar_ur", avatarUr)
                .putExtra("show_name", showName));
    }

    /**
     * 跳转iM单聊页面分享商品
     */
    public static void jumpChatActivity(Context mContext,String userKey, String roomNo, String avatarUr, String showName, SendShareModel mSendShareModel) {
        // Adds FLAG_ACTIVITY_NEW_TASK and the share payload. putExtra accepts SendShareModel only
        // through one of Intent's Serializable or Parcelable overloads.
        AppManager.finishActivity(ChatActivity.class);
        mContext.startActivity(new Intent(mContext, ChatActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("receive_user_key", userKey)
                .putExtra("room_no", roomNo)
                .putExtra("avatar_ur", avatarUr)
                .putExtra("show_name", showName)
                .putExtra("mSendShareModel",mSendShareModel));
    }

    /**
     * 跳转iM群聊页面
     */
    public static void jumpChatGroupActivity(Context mContext, String userKey, String roomNo, String avatarUr, String showName) {
        // Same four extra keys as the push group-chat path, but the caller supplies userKey. No IM
        // bind is done and no flags are set.
        AppManager.finishActivity(ChatGroupActivity.class);
        mContext.startActivity(new Intent(mContext, ChatGroupActivity.class)
                .putExtra("receive_user_key", userKey)
                .putExtra("room_no", roomNo)
                .putExtra("avatar_ur", avatarUr)
                .putExtra("show_name", showName));
    }

    /**
     * 跳转支付页面
     */
    public static void jumpPay(String payType, String orderSn) {
        // Opens the payment page with payType and orderSn. No Context is needed.
        Map<String, Object> map = new HashMap<>();
        map.put("payType", payType);
        map.put("orderSn", orderSn);
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        builder.pageName("pay/goods_pay_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 跳转圈子商品主页
     */
    public static void jumpCircleMall(String room_no, String status, String selectIndex) {

        // This three-argument overload opens the circle goods main page. The one-argument
        // jumpCircleMall opens a different route, the circle mall page.
        Map<String, Object> map = new HashMap<>();
        map.put("room_no", room_no);
        map.put("status", status);
        map.put("selectIndex", selectIndex);
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        //路由名，就是我们进行路由注册时的key。
        builder.pageName("commit_goods/circle_goods_main_page.dart")
                //参数，可以在新生成page的中获取。
                .arguments(map);
        // Both overloads go through the same FlutterBoost instance. Only the route name and the
        // map differ.
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 跳转圈子成员审核页
     */
    public static void jumpCircleReview(String room_no, String pageSource) {

        // The push handler calls this with an empty room_no and pageSource "1".
        Map<String, Object> map = new HashMap<>();
        map.put("room_no", room_no);
        map.put("pageSource", pageSource);
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        builder.pageName("commit_goods/member_review_page.dart")
                .arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 跳转圈子商城页
     */
    public static void jumpCircleMall(String room_no) {
        // Opens the circle mall page with only room_no.
        Map<String, Object> map = new HashMap<>();
        map.put("room_no", room_no);
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        builder.pageName("commit_goods/circle_mall_page.dart")
                .arguments(map);
        FlutterBoost.instance().open(builder.build());
    }


    /**
     * Opens the points list page with an empty map and no parameters.
     */
    public static void jumpYudouDet() {
        Map<String, Object> map = new HashMap<>();
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        builder.pageName("clock_in/yudou_points_list_page.dart")
                .arguments(map);
        FlutterBoost.instance().open(builder.build());
    }


    /**
     * 跳转开通店铺
     */
    public static void jumpKTDianPu(Context mContext, String auth_type) {
        Map<String, Object> map = new HashMap<>();

        // Only auth_type "6" opens the knowledge store page, and only that page receives
        // auth_type. Any other value, including null, opens the general store page with an empty
        // map.
        if ("6".equals(auth_type)){
            map.put("auth_type", auth_type);
            FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
            builder.pageName("open_store/open_my_knowledgeStore_page.dart")
                    .arguments(map);
            FlutterBoost.instance().open(builder.build());
        }else {
            FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
            builder.pageName("open_store/open_my_store_page.dart")
                    .arguments(map);
            FlutterBoost.instance().open(builder.build());
        }
    }

    /**
     * 跳转我的关注
     */
    public static void jumpMyFollow(Context mContext) {
        // Opens the follow list with no arguments.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("business/my_follow_list_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 跳转我的粉丝
     */
    public static void jumpMyFans(Context mContext) {
        // Opens the fan list with no arguments.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("business/my_fans_list_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 自我介绍
     *
     * @param mContext
     */
    public static void jumpIntroduce(Context mContext, String desc) {
        // The current intro text is passed as desc for the edit page.
        Map<String, Object> map = new HashMap<>();
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        map.put("desc", desc);
        builder.pageName("personal_data/edit_profile_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 个人资料
     *
     * @param mContext
     */
    public static void jumpPerSonalMain(Context mContext) {
        // Opens the personal data main page with no arguments.
        Map<String, Object> map = new HashMap<>();
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        builder.pageName("personal_data/personal_data_main_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }


    /**
     * Passes the merchant id under the key blocMerchantId.
     */
    public static void jumpBindEmployee(Context mContext, String blocMerchantId) {
        Map<String, Object> map = new HashMap<>();
        map.put("blocMerchantId", blocMerchantId);
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        builder.pageName("live/bind_staff_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 举报
     *
     * @param mContext
     * @param id
     * @param type
     */
    public static void jumpReport(Context mContext, String id, String type) {
        // The id is stored under videoId whatever type says. type is passed beside it for the page
        // to tell targets apart.
        HashMap<String, Object> map = new HashMap<>();
        map.put("videoId", id);
        map.put("type", type);
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        builder.pageName("report/report_video_list_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 青少年
     *
     * @param mContext
     * @param is_open
     */
    public static void jumpTeenView(Context mContext, String is_open) {
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        // is_open "3" opens the password-setting page with an empty map. Any other value,
        // including null, opens the teenage mode page with is_open passed on. Example: "1" leads
        // to teenage_mode_page with is_open "1".
        if ("3".equals(is_open)) {
            builder.pageName("teenage_mode/teenage_mode_setting_password_page.dart").arguments(map);
        } else {
            map.put("is_open", is_open);
            builder.pageName("teenage_mode/teenage_mode_page.dart").arguments(map);
        }
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 原生跳转直播间已上架商品
     */
    public static void jumpLiveGoods(Context mContext, String sceneSn, String source) {
        // Passes sceneSn and source exactly as given.
        HashMap<String, Object> map = new HashMap<>();
        map.put("sceneSn", sceneSn);
        map.put("source", source);
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        builder.pageName("live/live_listed_goods_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 直播认证
     */
    public static void jumpLiveAuthentication(Context mContext) {
        // Opens the live auth page with no arguments.
        HashMap<String, Object> map = new HashMap<>();
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        builder.pageName("live/live_auth_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 直播间管理列表页
     */
    public static void jumpLiveManger(Context mContext) {
        // Opens the live traffic management page with no arguments.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("live/live_traffic_manger_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 直播间云存储
     */
    public static void jumpLiveCunchu(Context mContext) {
        // Opens the live storage management page with no arguments.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("live/live_storage_manage_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 直播间回放列表页
     */
    public static void jumpLiveHuiFangView(Context mContext) {
        // Opens the live recording list page with no arguments.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("live/live_record_list_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 直播间列表
     */
    public static void jumpLiveManagerView(Context mContext) {
        // Opens the live room list page with no arguments.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("live/live_manager_list_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 直播间预告管理列表
     */
    public static void jumpLivePreviewManagerView(Context mContext) {
        // Opens the live preview list page with no arguments.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("live/live_prediction_list_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }


    public static void goodsDetails(final Context mContext, final VideoListBean bean) {

        // bean.getGoods() must be non-null, because every branch reads from it. Goods type "5"
        // asks for confirmation before leaving for a mini program. Every other type goes to
        // goodsDetails2, with the bean's id passed as the source video.
        if ("5".equals(bean.getGoods().getGoods_type())) {

            // The listener calls loadMainProgram and then dismisses the dialog. loadMainProgram
            // may return early with a toast, and the dialog is dismissed in either case.
            DialogUtils.showDialog(mContext, "即将跳转外部信息", "取消", "允许", v -> {
                loadMainProgram(mContext, bean.getGoods().getXcx_path(), bean.getGoods().getXcx_id());
                DialogUtils.dismissDialog(mContext);
            });

        } else {
            // Example: goods type "1", goods id "88", activity id "0" opens the goods detail page
            // with goodsId "88" and sourceVideoId set to the bean id, and with no from entry.
            goodsDetails2(bean.getGoods().getGoods_id(), bean.getGoods().getGoods_type(), bean.getId(), bean.getGoods().getActivity_id());
        }
    }

    /**
     * Shorthand for a plain goods detail: type "1", no video and activity "0". goodsDetails("88")
     * therefore passes only goodsId "88".
     */
    public static void goodsDetails(String id) {
        goodsDetails2(id, "1", "", "0");

    }
    /**
     * roomNo and sceneNn are passed even when empty or null, unlike cardLiveDetails, which leaves
     * empty ones out.
     */
    public static void goodsLiveDetails(String id,String roomNo,String sceneNn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", id);
        map.put("roomNo", roomNo);
        map.put("sceneNn", sceneNn);
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        builder.pageName("goods_detail/goods_detail_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
        // After the page opens, an existing floating window is shown again. When FloatWindow.get()
        // returns null, this step is skipped.
        if (FloatWindow.get() != null) {
            FloatWindow.get().show();
        }
    }

    /**
     * from is fixed at "0". roomNo and sceneNn are added only when EmptyUtil.isEmpty rejects them
     * as empty.
     */
    public static void cardLiveDetails(String id,String roomNo,String sceneNn) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("cardId", id);
        map.put("from", "0");
        if (!EmptyUtil.isEmpty(roomNo)) {
            map.put("roomNo", roomNo);
        }
        if (!EmptyUtil.isEmpty(sceneNn)) {
            map.put("sceneNn", sceneNn);
        }
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        builder.pageName("card/privilege_card_detail.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
        if (FloatWindow.get() != null) {
            FloatWindow.get().show();
        }
    }

    /**
     * 商品子分类跳转
     *
     * @param key_id
     */
    public static void GoodsSubcategories(Context mContext, String key_id) {
        // Delegates to the Activity's own start helper with the sub-category key.
        GoodsSubcategoriesActivity.start(mContext, key_id);
    }

    /**
     * 商家详情跳转
     *
     * @param id
     */
    public static void merchantDetails(Context mContext, String id, String isShowCard) {
        // Delegates to MerchantDetailsActivity with the merchant id and the isShowCard flag.
        MerchantDetailsActivity.startMerchant(mContext, id, isShowCard);
    }

    /**
     * 我的卡劵跳转
     */
    public static void myCard() {
        // Opens the card voucher list with no arguments and no Context.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        builder.pageName("my_card_voucher/my_card_list_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    /**
     * 联盟卡劵详情跳转
     *
     * @param mContext
     * @param cardId
     */
    public static void cardDetails(Context mContext, String cardId, String from, String videoId) {
        // from is always passed. sourceVideoId is added only for a non-empty videoId.
        HashMap<String, Object> map = new HashMap<>();
        map.put("cardId", cardId);
        map.put("from", from);
        if (!EmptyUtil.isEmpty(videoId)) {
            map.put("sourceVideoId", videoId);
        }
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        builder.pageName("card/privilege_card_detail.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());
    }

    // 跳转视频播放页
    public static void videoStart(Context mContext, String id) {
        // Delegates to ListPlayerActivity's start helper with the video id.
        ListPlayerActivity.start(mContext, id);
    }

    /**
     * Types "1" and "6" build identical goods detail maps and ignore from. "2" opens card detail
     * with from, and "3" opens UnionCardActivity. Any other type opens nothing.
     */
    public static void goodsDetails(Context mContext, String id, String type, String from, String videoId) {
        if ("1".equals(type)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("goodsId", id);
            if (!EmptyUtil.isEmpty(videoId)) {
                map.put("sourceVideoId", videoId);
            }
            FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
            builder.pageName("goods_detail/goods_detail_page.dart").arguments(map);
            FlutterBoost.instance().open(builder.build());
        } else if ("2".equals(type)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("cardId", id);
            map.put("from", from);
            if (!EmptyUtil.isEmpty(videoId)) {
                map.put("sourceVideoId", videoId);
            }
            FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
            builder.pageName("card/privilege_card_detail.dart").arguments(map);
            FlutterBoost.instance().open(builder.build());
        } else if ("3".equals(type)) {
            UnionCardActivity.start(mContext, id, videoId);
        } else if ("6".equals(type)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("goodsId", id);
            if (!EmptyUtil.isEmpty(videoId)) {
                map.put("sourceVideoId", videoId);
            }
            FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
            builder.pageName("goods_detail/goods_detail_page.dart").arguments(map);
            FlutterBoost.instance().open(builder.build());
        }

    }

    /**
     * Adds the promotion code and one live context. scene_sn takes precedence over roomNo, so only
     * one of the two is sent. Example: scene_sn "S1" with roomNo "R1" sends sceneNn "S1". An empty
     * scene_sn with roomNo "R1" sends roomNo "R1".
     */
    public static void goodsDetails(Context mContext, String id, String type, String from, String videoId, String extension_user_key, String roomNo, String scene_sn) {
        if ("1".equals(type)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("goodsId", id);
            if (!EmptyUtil.isEmpty(videoId)) {
                map.put("sourceVideoId", videoId);
            }
            if (!EmptyUtil.isEmpty(extension_user_key)) {
                map.put("extensionUserKey", extension_user_key);
            }
            if (!EmptyUtil.isEmpty(scene_sn)) {
                map.put("sceneNn", scene_sn);
            }else if (!EmptyUtil.isEmpty(roomNo)) {
                map.put("roomNo", roomNo);
            }
            FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
            builder.pageName("goods_detail/goods_detail_page.dart").arguments(map);
            FlutterBoost.instance().open(builder.build());
        } else if ("2".equals(type)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("cardId", id);
            map.put("from", from);
            if (!EmptyUtil.isEmpty(videoId)) {
                map.put("sourceVideoId", videoId);
            }
            if (!EmptyUtil.isEmpty(extension_user_key)) {
                map.put("extensionUserKey", extension_user_key);
            }
            if (!EmptyUtil.isEmpty(scene_sn)) {
                map.put("sceneNn", scene_sn);
            }else if (!EmptyUtil.isEmpty(roomNo)) {
                map.put("roomNo", roomNo);
            }
            FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
            builder.pageName("card/privilege_card_detail.dart").arguments(map);
            FlutterBoost.instance().open(builder.build());
        } else if ("3".equals(type)) {
            // Type "3" uses the UnionCardActivity.start overload that also takes the promotion
            // code, and drops roomNo and scene_sn.
            UnionCardActivity.start(mContext, id, videoId, extension_user_key);
        } else if ("6".equals(type)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("goodsId", id);
            if (!EmptyUtil.isEmpty(videoId)) {
                map.put("sourceVideoId", videoId);
            }
            if (!EmptyUtil.isEmpty(extension_user_key)) {
                map.put("extensionUserKey", extension_user_key);
            }
            if (!EmptyUtil.isEmpty(scene_sn)) {
                map.put("sceneNn", scene_sn);
            }else if (!EmptyUtil.isEmpty(roomNo)) {
                map.put("roomNo", roomNo);
            }
            FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
            builder.pageName("goods_detail/goods_detail_page.dart").arguments(map);
            FlutterBoost.instance().open(builder.build());
        }
    }

    /**
     * Needs no Context. Types "3" and "7" start native screens from Q_Sdk.getmContext(). Any type
     * outside "1", "2", "3", "6" and "7" opens nothing.
     */
    public static void goodsDetails2(String id, String type, String videoId, String activity_id) {
        if ("1".equals(type)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("goodsId", id);
            // from "1" is added whenever activity_id is not "0", including null or empty.
            // "0".equals(null) is false, so null behaves like a real activity id. Example: "12"
            // adds from "1", and "0" adds nothing.
            if (!"0".equals(activity_id)) {
                map.put("from", "1");
            }
            if (!EmptyUtil.isEmpty(videoId)) {
                map.put("sourceVideoId", videoId);
            }
            FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
            builder.pageName("goods_detail/goods_detail_page.dart").arguments(map);
            FlutterBoost.instance().open(builder.build());

        } else if ("2".equals(type)) {
            // Card details always get from "2" here, unlike cardDetails, where the caller picks
            // from.
            HashMap<String, Object> map = new HashMap<>();
            map.put("cardId", id);
            map.put("from", "2");
            if (!EmptyUtil.isEmpty(videoId)) {
                map.put("sourceVideoId", videoId);
            }
            FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
            builder.pageName("card/privilege_card_detail.dart").arguments(map);
            FlutterBoost.instance().open(builder.build());

        } else if ("3".equals(type)) {
            UnionCardActivity.start(Q_Sdk.getmContext(), id, videoId);
        } else if ("6".equals(type)) {
            // Types "6" and "7" return on a blank id. Type "1" performs no such check.
            if (StringUtils.isBlank(id)) {
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("goodsId", id);
            if (!"0".equals(activity_id)) {
                map.put("from", "1");
            }
            if (!EmptyUtil.isEmpty(videoId)) {
                map.put("sourceVideoId", videoId);
            }
            FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
            builder.pageName("goods_detail/goods_detail_page.dart").arguments(map);
            FlutterBoost.instance().open(builder.build());

        } else if ("7".equals(type)) {
            if (StringUtils.isBlank(id)) {
                return;
            }
            // The goods id goes in the fourth argument of CourseDetailsActivity.start. The other
            // arguments are fixed at "", "", "0" and "".
            CourseDetailsActivity.start(Q_Sdk.getmContext(), "", "", "0", id, "");
        }
    }

    /**
     * 用户详情跳转
     *
     * @param mContext
     * @param id
     */
    public static void userMainActivity(Context mContext, String id, String videoId) {
        // Delegates to UserHomeActivity with the user id and the source video id.
        UserHomeActivity.start(mContext, id, videoId);
    }

    /**
     * 跳转系统设置页面
     *
     * @param context
     */
    public static void systemSetting(Context context) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        // The package: URI built from this app's package name makes the settings screen show this
        // app's details page.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        // NEW_TASK lets any Context start settings. NO_HISTORY and EXCLUDE_FROM_RECENTS keep the
        // settings screen out of the back stack and the recents list once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    public static void allianceCard(Context mContext, String cardId, String videoId) {
        // Same call as goodsDetails type "3": UnionCardActivity with the card id and video id.
        UnionCardActivity.start(mContext, cardId, videoId);
    }

    public static void loadMainProgram(Context mContext, String webUrl, String xiaoId) {
        // Three guards run in order, each with its own toast: WeChat not installed, blank page
        // path, blank mini-program id. The request is built only after all three pass.
        if (!App.getmIwxApi().isWXAppInstalled()) {
            ToastUtils.showShort(mContext, "您还未安装微信客户端。");
            return;
        }
        if (StringUtils.isBlank(webUrl)) {
            ToastUtils.showShort(mContext, "地址错误");
            return;
        }
        if (StringUtils.isBlank(xiaoId)) {
            ToastUtils.showShort(mContext, "小程序ID错误");
            return;
        }
        // userName takes the mini-program id and path takes the page path inside it.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = xiaoId;// 填小程序原始id
        req.path = webUrl;    //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // The release type is chosen only when Constant.HTTP equals the first fixed host. The
        // second fixed host and any other value both get the preview type, so the last two
        // branches produce the same request.
        if (Constant.HTTP.equals("https://api.video.example")) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        } else if (Constant.HTTP.equals("https://preapi.video.example")) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
        } else {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
        }
        // Hands the request to the WeChat API object kept by App. The boolean returned by sendReq
        // is not checked here.
        App.getmIwxApi().sendReq(req);
    }



    //确认订单
    public static void jumpConfirmTheOrder(Context mContext, String
            order_id,String extension_user_key, String mLiveRoomNo,String sceneNn) {
        // order_id is stored under the key courseId. All four values are passed even when null or
        // empty.
        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
        HashMap<String, Object> map = new HashMap<>();
        map.put("courseId", order_id);
        map.put("extensionUserKey", extension_user_key);
        map.put("roomNo", mLiveRoomNo);
        map.put("sceneNn", sceneNn);
        builder.pageName("make_sure_order/course_make_sure_order_page.dart").arguments(map);
        FlutterBoost.instance().open(builder.build());

    }


}
