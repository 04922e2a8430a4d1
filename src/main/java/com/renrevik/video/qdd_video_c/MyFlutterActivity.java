/*
 * Hosts a FlutterBoost page and carries out the native side of the events its Dart code sends,
 * such as opening share, IM, recharge, invite and filter dialogs, making network requests, and
 * sending results back to Dart. onCreate registers one FlutterBoost listener per event name and
 * keeps each returned remover. onDestroy detaches those listeners and unregisters from EventBus,
 * so the registration and the teardown must stay paired. Two replies go back over a MethodChannel
 * named by CHANNEL. The isShareYu flag links the user-card share dialog to the later ShareEvent
 * that grants the reward, and mShareCardDialg holds the card dialog that was built last.
 */
package com.renrevik.video.qdd_video_c;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.bean.AdviserInfoModel;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BossInfoModel;
import com.dallalor.mclibrary.bean.ImMessageModel;
import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.network.RetrofitUtil;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.LocalConfig;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.UseAESUtil;
import com.dallalor.mclibrary.utils.UseRSAUtil;
import com.dallalor.mclibrary.utils.currency.LogUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.dallalor.mclibrary.views.floatingframe.FloatWindow;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.ListenerRemover;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.renrevik.video.qdd_video_c.bean.UserBean;
import com.renrevik.video.qdd_video_c.bean.event.ShareEvent;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.dialog.boss.BossCodeDialog;
import com.renrevik.video.qdd_video_c.dialog.circle.ApplyCricleDialog;
import com.renrevik.video.qdd_video_c.dialog.merchant.GoodsCheckVideoDialog;
import com.renrevik.video.qdd_video_c.dialog.share.ShareImFriendDialog;
import com.renrevik.video.qdd_video_c.dialog.share.ShareUserCardDialog;
import com.renrevik.video.qdd_video_c.http.RtRxOkHttp;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.im.dialog.SnackBarFormat;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;
import com.renrevik.video.qdd_video_c.im.util.ImSendBodyUtil;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.audience.InvitationScreenDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.audience.TransLiveAudienceActivity;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.flowrate.DataRechargeDialog;
import com.renrevik.video.qdd_video_c.ui.login.BindMobleActivity;
import com.renrevik.video.qdd_video_c.ui.mine.adviser.AdviserListActivity;
import com.renrevik.video.qdd_video_c.ui.mine.adviser.ApplyAdviserActivity;
import com.renrevik.video.qdd_video_c.ui.mine.comment.BrowsingDataFilteringDialog;
import com.renrevik.video.qdd_video_c.utils.HttpUtil;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyFlutterActivity extends FlutterBoostActivity {
    private ListenerRemover mListenerRemover;
    /**
     * Holds one remover for each addEventListener call made in onCreate. onDestroy walks this
     * list, so any new listener must be added here or it stays attached to the global FlutterBoost
     * instance after the activity is gone.
     */
    private final List<ListenerRemover> mListenerRemovers = new ArrayList<>();
    /**
     * Set by bossDialog when the server answers 200, just before showDialogInvite renders it. Each
     * later successful request overwrites it.
     */
    private BossInfoModel   mBossInfoModel = null;
    /**
     * Replaced each time a user-card dialog is built, by sendShareTask type "1" or by initUserInfo
     * for type "16". onDestroy only drops the reference.
     */
    private ShareUserCardDialog mShareCardDialg = null;
    /**
     * Set to "1" only when the type "1" card dialog is actually shown. shareEvent reads it once
     * and then always resets it to "0". The type "16" path through initUserInfo never sets it.
     */
    private String isShareYu = "0";

    private static final Logger log = LoggerFactory.getLogger(MyFlutterActivity.class);

    /**
     * Name of the MethodChannel opened on the FlutterBoost engine. The Dart side must listen on
     * this same name to receive sendVideoIdNotification and sendGetLocationInfo. It is also handed
     * to DialogUtils.showYuDouDialog.
     */
    private static final String CHANNEL = "com.renrevik.video.qdd_video_c_works";

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the newest launch intent
        // instead of the one that first created the activity.
        setIntent(intent);
    }

    /**
     * Runs on the main thread for every ShareEvent posted on EventBus. Example: the type "1" card
     * dialog is shown, so isShareYu is "1". The first ShareEvent calls addShareBossCard and shows
     * its result, then the flag goes back to "0", so a second ShareEvent does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void shareEvent(ShareEvent  shareEvent){
        if("1".equals(isShareYu)) {
            HttpUtil.addShareBossCard(this, bean -> {
                DialogUtils.showYuDouDialog(this, bean);
            });
        }
        // The reset happens outside the if, so a ShareEvent that arrives without a card share
        // still leaves the flag at "0".
        isShareYu = "0";
    }

    /**
     * Receives every EventInfEntity posted on EventBus, including the xcx_callback entity this
     * activity posts itself in sendAppletInfo. Only the close_page id finishes the activity, and
     * all other ids fall through and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void closePage(EventInfEntity  event) {
        switch (event.id) {
            case R.id.close_page:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering here is matched by unRegisterEvent in onDestroy. Without it, neither
        // shareEvent nor closePage would receive any events.
        EventBusManager.getInstance().registerEvent(this);

        // The event payload is ignored. Every counselorClick starts a fresh counselor-status
        // request through initData.
        EventListener counselorClickListener  = new EventListener() {
            @Override
            public void onEvent(String s, Map<String, String> map) {
                initData();
            }
        };
        // FlutterBoost events are delivered through the app-wide instance, so the returned remover
        // is the only handle for detaching this listener later.
        mListenerRemovers.add(FlutterBoost.instance().addEventListener("counselorClick", counselorClickListener));

        EventListener bossCodeDialogListener  = new EventListener() {
            @Override
            public void onEvent(String s, Map<String, String> map) {
                if (map != null) {
                    String bossCodeType = map.get("bossCodeType");
                    // Only bossCodeType "1" opens the boss code flow, and that same "1" is sent as
                    // user_type. A null map or any other value does nothing.
                    if ("1".equals(bossCodeType)) {
                        bossDialog(bossCodeType);
                    }
                }
            }
        };
        mListenerRemovers.add(FlutterBoost.instance().addEventListener("bossCodeDialog", bossCodeDialogListener));


        // Builds a share model from the payload and opens a friend picker, so the user chooses the
        // recipient. chat_type must be a decimal integer string: if it is missing or not numeric,
        // parseInt throws before any dialog is built, because the try only catches
        // BadTokenException.
        EventListener sendMoreFriendListListener  = new EventListener() {
            @Override
            public void onEvent(String s, Map<String, String> map) {
                if (map != null) {
                    if (map != null) {
                        String chat_id = map.get("chat_id");//商品ID
                        String chat_image = map.get("chat_image");
                        String chat_name = map.get("chat_name");//标题
                        String chat_price = map.get("chat_price");
                        String chat_scribe_price = map.get("chat_scribe_price");
                        String chat_type = map.get("chat_type");
                        String goodsType = map.get("goods_type");
                        String circle_room_no= map.get("circle_room_no");//圈子房间号码
                        // A blank or missing go_type becomes the empty string before it is passed
                        // to the dialog as backType.
                        String backType = StringUtils.isBlank(map.get("go_type")) ? "" : map.get("go_type");
                        String sceneNn = map.get("sceneNn");//直播间ID

                        SendShareModel sendShareModel = new SendShareModel(chat_image,chat_id,chat_name,chat_price,chat_scribe_price);
                        sendShareModel.type = Integer.parseInt(chat_type);
                        sendShareModel.goods_type = goodsType;
                        // circle_room_no is copied only when StringUtils.isBlanks(sceneNn) holds.
                        // Otherwise it is set to the empty string. sceneNn itself is copied in
                        // both cases.
                        if(StringUtils.isBlanks(sceneNn)) {
                            sendShareModel.circle_room_no = circle_room_no;
                        } else {
                            sendShareModel.circle_room_no = "";
                        }
                        sendShareModel.sceneNn = sceneNn;

                        ShareImFriendDialog imFriendDialog = new ShareImFriendDialog(MyFlutterActivity.this,backType,sendShareModel);
                        try {
                            // The isFinishing check skips a dialog on a closing activity.
                            // BadTokenException can still be thrown when the window token is no
                            // longer valid, so it is caught and logged instead of crashing.
                            if (!MyFlutterActivity.this.isFinishing()) {
                                imFriendDialog.show();
                            }
                        } catch (WindowManager.BadTokenException e) {
                            LogUtil.d("dialog", e.toString());
                        }
                    }
                }
            }
        };
        mListenerRemovers.add(FlutterBoost.instance().addEventListener("sendMoreFriendList", sendMoreFriendListListener));

        // Unlike sendMoreFriendList, the recipient is already known, so no picker is shown and the
        // message is sent straight away through getInitIMMessage. chat_type must parse as an
        // integer here too.
        EventListener sendNewPersonFriendListener  = new EventListener() {
            @Override
            public void onEvent(String s, Map<String, String> map) {
                if (map != null) {
                    if (map != null) {
                        String chat_id = map.get("chat_id");//商品ID
                        String chat_image = map.get("chat_image");
                        String chat_name = map.get("chat_name");//标题
                        String chat_price = map.get("chat_price");
                        String chat_scribe_price = map.get("chat_scribe_price");
                        String chat_type = map.get("chat_type");
                        String userKey = map.get("user_key");
                        String goodsType = map.get("goods_type");//商品分类
                        String circle_room_id= map.get("circle_room_no");
                        String group_type= map.get("group_type");
                        String room_no= map.get("room_no");//群房间号码
                        String sceneNn = map.get("sceneNn");//直播间ID

                        SendShareModel sendShareModel = new SendShareModel(chat_image,chat_id,chat_name,chat_price,chat_scribe_price);
                        sendShareModel.type = Integer.parseInt(chat_type);
                        sendShareModel.goods_type = goodsType;
                        sendShareModel.circle_room_no = circle_room_id;
                        sendShareModel.room_no = room_no;
                        sendShareModel.sceneNn = sceneNn;

                        // group_type "1" sends to a single user, with user_key as the receiver.
                        // Any other value targets the group room. Example: group_type "2" with
                        // room_no "R1" makes receive_user_key "R1".
                        String receive_user_key = "1".equals(group_type) ? userKey : room_no;
                        try {
                            if (!MyFlutterActivity.this.isFinishing()) {
                                // The sender key comes from IMBaseUtil, and the IM user id and
                                // client id come from LocalConfig entries. The request starts only
                                // while the activity is not finishing.
                                getInitIMMessage(group_type, IMBaseUtil.getInstance().USER_KEY,receive_user_key,
                                        LocalConfig.getInstance().getConfig("is_im_user_id"),
                                        LocalConfig.getInstance().getConfig("is_im_client_id"),sendShareModel
                                );
                            }
                        } catch (WindowManager.BadTokenException e) {
                            LogUtil.d("getInitIMMessage", e.toString());
                        }
                    }
                }
            }
        };
        mListenerRemovers.add(FlutterBoost.instance().addEventListener("sendNewPersonFriend", sendNewPersonFriendListener));


        EventListener yudouSignChangedListener  = new EventListener() {
            @Override
            public void onEvent(String s, Map<String, String> map) {
                if (map != null) {
                    // Shows the tip text from the payload. A missing "tip" key passes null through
                    // to the dialog.
                    DialogUtils.showYuDouDialog( MyFlutterActivity.this, map.get("tip"),CHANNEL);
                }
            }
        };
        mListenerRemovers.add(FlutterBoost.instance().addEventListener("yudouSignChanged", yudouSignChangedListener));

        //FlutterBoost 注册事件监听器
        EventListener sendShareTaskListener  = new EventListener() {
            // share_type "16" fetches the user's own share data from the server and builds the
            // card from it. "1" builds the card straight from the payload fields. Any other value,
            // including a blank one, does nothing.
            @Override
            public void onEvent(String s, Map<String, String> map) {
                if (map != null) {
                    if (map != null) {
                        String share_type = StringUtils.isBlank(map.get("share_type")) ? "" : map.get("share_type");
                        if("16".equals(share_type)) {
                            // The finishing check comes before the request, so no personal-center
                            // call is made for a closing page.
                            if (!MyFlutterActivity.this.isFinishing()) {
                                initUserInfo();
                            }
                        } else if ("1".equals(share_type)) {
                            // Each payload field is turned from blank or missing into the empty
                            // string, so the card model never holds null for these keys.
                            String share_nick_name = StringUtils.isBlank(map.get("share_nick_name")) ? "" : map.get("share_nick_name");
                            String share_avatar = StringUtils.isBlank(map.get("share_avatar")) ? "" : map.get("share_avatar");
                            String share_title = StringUtils.isBlank(map.get("share_title")) ? "" : map.get("share_title");
                            String share_desc = StringUtils.isBlank(map.get("share_desc")) ? "" : map.get("share_desc");
                            String share_image = StringUtils.isBlank(map.get("share_image")) ? "" : map.get("share_image");
                            String share_url = StringUtils.isBlank(map.get("share_url")) ? "" : map.get("share_url");
                            String share_qrcode = StringUtils.isBlank(map.get("share_qrcode")) ? "" : map.get("share_qrcode");
                            String user_id = StringUtils.isBlank(map.get("user_id")) ? "" : map.get("user_id");
                            String user_job_name = StringUtils.isBlank(map.get("user_job_name")) ? "" : map.get("user_job_name");
                            String user_company_name = StringUtils.isBlank(map.get("user_company_name")) ? "" : map.get("user_company_name");
                            String share_key = StringUtils.isBlank(map.get("share_key")) ? "" : map.get("share_key");

                            // Type 1 marks a user-card share. The same model is passed to the
                            // dialog, which shares it.
                            SendShareModel sendShareModel =  new SendShareModel(1,share_nick_name,share_avatar,user_id,user_job_name,user_company_name,share_key);
                            mShareCardDialg = new ShareUserCardDialog(MyFlutterActivity.this,1,share_title,share_desc,share_image,share_url,share_qrcode, sendShareModel);
                            if (!MyFlutterActivity.this.isFinishing()) {
                                mShareCardDialg.show();
                                // The flag is set after show() so that the ShareEvent reward in
                                // shareEvent applies only to a card dialog the user could actually
                                // see.
                                isShareYu = "1";
                            }
                        }
                    }
                }
            }
        };
        mListenerRemovers.add(FlutterBoost.instance().addEventListener("sendShareTask", sendShareTaskListener));

        EventListener sendGoodsInfoJoinCircleListener  = new EventListener() {
            @Override
            public void onEvent(String s, Map<String, String> map) {
                if (map != null) {
                    if (map != null) {

                        String room_no = map.get("room_no");

                        // Opens the circle join dialog for the payload's room_no, with a fixed 0
                        // and empty-string argument. The callback body is empty, so the apply
                        // result is not reported back to Dart.
                        ApplyCricleDialog applyCricleDialog = new ApplyCricleDialog(MyFlutterActivity.this,room_no,0,"");
                        applyCricleDialog.setOnClickCallback(new ApplyCricleDialog.onClickCallback(){
                            @Override
                            public void onApplyCallback(int position, String isJoin, String join_verify) {
                            }
                        });
                        if (!MyFlutterActivity.this.isFinishing()) {
                            applyCricleDialog.show();
                        }
                    }
                }
            }
        };
        mListenerRemovers.add(FlutterBoost.instance().addEventListener("sendGoodsInfoJoinCircle", sendGoodsInfoJoinCircleListener));

        EventListener sendGoodsCircleDialogListener  = new EventListener() {
            @Override
            public void onEvent(String s, Map<String, String> map) {
                // The payload is not read. The dialog is built even when the activity is
                // finishing, but it is only shown when it is not.
                GoodsCheckVideoDialog  goodsCheckVideoDialog = new GoodsCheckVideoDialog(MyFlutterActivity.this);
                if (!MyFlutterActivity.this.isFinishing()) {
                    goodsCheckVideoDialog.show();
                    // The listener is attached after show(). On a pick, only videoId is forwarded,
                    // state is ignored, and the dialog is dismissed.
                    goodsCheckVideoDialog.setOnListener((videoId,state) -> {
                        // A new channel object is created for each pick on the shared FlutterBoost
                        // engine's messenger. Delivery depends on Dart having a handler for this
                        // method on CHANNEL.
                        MethodChannel methodChannel = new MethodChannel(FlutterBoost.instance().getEngine().getDartExecutor().getBinaryMessenger(),CHANNEL);
                        // 调用Dart端方法
                        methodChannel.invokeMethod("sendVideoIdNotification",videoId);
                        goodsCheckVideoDialog.dismiss();
                    });
                }
            }
        };
        mListenerRemovers.add(FlutterBoost.instance().addEventListener("sendGoodsCircleDialog", sendGoodsCircleDialogListener));

        EventListener sendAppletInfoListener  = new EventListener() {
            @Override
            public void onEvent(String s, Map<String, String> map) {
                // Unlike most listeners here, map is read without a null check, so this event
                // requires a payload. Each of id, title, url, thumb and fromType falls back to the
                // empty string when blank.
                String xcx_id = StringUtils.isBlank(map.get("id")) ? "" : map.get("id");
                String xcx_name = StringUtils.isBlank(map.get("title")) ? "" : map.get("title");
                String xcx_path = StringUtils.isBlank(map.get("url")) ? "" : map.get("url");
                String xcx_icon = StringUtils.isBlank(map.get("thumb")) ? "" : map.get("thumb");
                String from = StringUtils.isBlank(map.get("fromType")) ? "" : map.get("fromType");

                EventInfEntity eventInfEntity = new EventInfEntity();
                // The xcx_callback id lets EventBus subscribers tell this entity apart. This
                // activity's own closePage also receives it and ignores it, since only close_page
                // is handled there.
                eventInfEntity.id = R.id.xcx_callback;
                eventInfEntity.xcx_id = xcx_id;
                eventInfEntity.name = xcx_name;
                eventInfEntity.xcx_path = xcx_path;
                eventInfEntity.obj = xcx_icon;
                eventInfEntity.from = from;
                EventBusManager.getInstance().postEvent(eventInfEntity);
                Log.e("ceshihha===11》","thumb:"+xcx_icon+"xcxID:"+xcx_id+"==appLetPath:"+xcx_path+"==appLetName:"+xcx_name);
            }
        };
        mListenerRemovers.add(FlutterBoost.instance().addEventListener("sendAppletInfo", sendAppletInfoListener));

        EventListener sendGetLocationListener  = new EventListener() {
            @Override
            public void onEvent(String s, Map<String, String> map) {
                // Replies with the location cached in SPUtils rather than taking a fresh fix. The
                // value stored under key "log" comes from SPUtils.getLng, so the Dart side must
                // read that key.
                MethodChannel methodChannel = new MethodChannel(FlutterBoost.instance().getEngine().getDartExecutor().getBinaryMessenger(),CHANNEL);


                Map<String, String> params = new HashMap();
                params.put("log", SPUtils.getLng(MyFlutterActivity.this));
                params.put("lat", SPUtils.getLat(MyFlutterActivity.this));
                params.put("city_id", SPUtils.getCityId2(MyFlutterActivity.this));
                params.put("city_name", SPUtils.getCityName2(MyFlutterActivity.this));


                // 调用Dart端方法
                methodChannel.invokeMethod("sendGetLocationInfo",params);
            }
        };
        mListenerRemovers.add(FlutterBoost.instance().addEventListener("sendGetLocation", sendGetLocationListener));

        EventListener sendRechargeListener  = new EventListener() {
            @Override
            public void onEvent(String s, Map<String, String> map) {
                if (map != null) {
                    String  source = map.get("source");
                    // source must parse as an integer. parseInt throws on a missing or non-numeric
                    // value before the try is reached.
                    DataRechargeDialog dataRechargeDialog = new DataRechargeDialog(MyFlutterActivity.this,Integer.parseInt(source));
                    try {
                        if (!MyFlutterActivity.this.isFinishing()) {
                            dataRechargeDialog.show();
                        }
                    } catch (WindowManager.BadTokenException e) {
                        LogUtil.d("dialog", e.toString());
                    }
                }
            }
        };
        mListenerRemovers.add(FlutterBoost.instance().addEventListener("sendRecharge", sendRechargeListener));

        EventListener showPersonalInvitaDiaListener  = new EventListener() {
            @Override
            public void onEvent(String s, Map<String, String> map) {
                if (map != null) {
                    String userKey = map.get("userKey");//用户标识
                    String sceneSn = map.get("sceneSn");//直播间ID
                    // Passes userKey and sceneSn straight through. Missing keys arrive in the
                    // dialog as null.
                    InvitationScreenDialog invitationScreenDialog = new InvitationScreenDialog(MyFlutterActivity.this,userKey,sceneSn);
                    try {
                        if (!MyFlutterActivity.this.isFinishing()) {
                            invitationScreenDialog.show();
                        }
                    } catch (WindowManager.BadTokenException e) {
                        LogUtil.d("dialog", e.toString());
                    }
                }
            }
        };
        mListenerRemovers.add(FlutterBoost.instance().addEventListener("showPersonalInvitaDia", showPersonalInvitaDiaListener));

        EventListener showUserFilterDialogListener  = new EventListener() {
            @Override
            public void onEvent(String s, Map<String, String> map) {
                if (map != null) {
                    if (map != null) {
                        String videoId = map.get("videoId");
                        String startTime = map.get("startTime");
                        String endTime = map.get("endTime");
                        String durationStart = map.get("durationStart");
                        String durationEnd = map.get("durationEnd");
                        String viewNumStart = map.get("viewNumStart");
                        String viewNumEnd = map.get("viewNumEnd");
                        String isFollowMe = map.get("isFollowMe");
                        // The payload values are passed as they are, possibly null, alongside the
                        // fixed arguments "0" and "1".
                        BrowsingDataFilteringDialog browsingDataFilteringDialog = new BrowsingDataFilteringDialog(MyFlutterActivity.this,"0",videoId,"1",
                                startTime,endTime,durationStart,durationEnd,viewNumStart,viewNumEnd,isFollowMe);
                        if (!MyFlutterActivity.this.isFinishing()) {
                            browsingDataFilteringDialog.show();
                        }
                    }
                }
            }
        };
        mListenerRemovers.add(FlutterBoost.instance().addEventListener("showUserFilterDialog", showUserFilterDialogListener));

        EventListener sendMyInvitationListener  = new EventListener() {
            @Override
            public void onEvent(String s, Map<String, String> event) {

                // There is no null check on event, so a payload is required. Missing keys become
                // null extras on the TransLiveAudienceActivity intent.
                String scene_sn = event.get("scene_sn");
                String is_yp = event.get("is_yp");
                startActivity(new Intent(MyFlutterActivity.this, TransLiveAudienceActivity.class)
                        .putExtra("scene_sn",scene_sn)
                        .putExtra("is_yp",is_yp)
                );
            }
        };
        mListenerRemovers.add(FlutterBoost.instance().addEventListener("sendMyInvitation", sendMyInvitationListener));

    }

    /**
     * 关闭页面
     */
    public void finishView() {
        // Public entry point for callers that hold this activity and need to close it.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * 初始化顾问数据
     */
    private void initData() {
        // Posts UsersCounselor/getUserCounselorInfo with no parameters and routes on the reply. On
        // 200, counselor status "10" opens the counselor list, and any other status opens the
        // application screen. -10010 offers phone binding, -10011 offers identity verification,
        // and other statuses show the server message. A failed request (success false) does
        // nothing.
        Map<String, Object> para = new HashMap<>();
        RequestBody requestBody = RequestBodyUtil.createRequestBody("UsersCounselor/getUserCounselorInfo", para);
        Observable adviserInfoModelObservable = RtRxOkHttp.getApiService().api(requestBody);
        RtRxOkHttp.getInstance().createRtRx(adviserInfoModelObservable, (response, success, code) -> {
            if (success) {
                BaseModel baseModel = (BaseModel) response;
                if ("200".equals(baseModel.status)) {
                    AdviserInfoModel adviserInfoModel = (AdviserInfoModel) baseModel.getData(AdviserInfoModel.class);
                    if ("10".equals(adviserInfoModel.getStatus())) {
                        AdviserListActivity.start(MyFlutterActivity.this);
                    } else {
                        ApplyAdviserActivity.start(MyFlutterActivity.this);
                    }
                } else if ("-10010".equals(baseModel.status)) {
                    BaseTipsDialog dialog = new BaseTipsDialog(MyFlutterActivity.this);
                    dialog.show();
                    // The dialog is shown before its text and buttons are set. The confirm
                    // listener only acts when the right-hand button is chosen.
                    dialog.setContent(baseModel.msg)
                            .setLeftAndRightText("取消", "立即绑定")
                            .setOnConfirmSelectListener(isConfirm -> {
                                if (isConfirm) {
                                    // "share_officer" tells the binding screen which flow started
                                    // it.
                                    BindMobleActivity.start(MyFlutterActivity.this, "share_officer");
                                }
                            });
                } else if ("-10011".equals(baseModel.status)) {
                    BaseTipsDialog dialog = new BaseTipsDialog(MyFlutterActivity.this);
                    dialog.show();
                    dialog.setContent(baseModel.msg)
                            .setLeftAndRightText("取消", "立即认证")
                            .setOnConfirmSelectListener(isConfirm -> {
                                if (isConfirm) {
                                    // Opens the Flutter page registered as personAuth with an
                                    // empty argument map, through the same FlutterBoost router
                                    // that hosts this activity.
                                    FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
                                    builder.pageName("personAuth").arguments(new HashMap<>());
                                    FlutterBoost.instance().open(builder.build());
                                }
                            });
                } else {
                    ToastUtils.showShort(MyFlutterActivity.this, baseModel.msg);
                }
            }
        });
    }

    private void initUserInfo(){
        // Sends the cached latitude and longitude, or empty strings when they are empty, to
        // UsersVideo/personalCenter. On a 200 reply it decrypts the payload into a UserBean and
        // builds a type 16 share card from its scope_share data. Non-200 replies and errors are
        // ignored.
        Map<String, Object> para = new HashMap<>();
        para.put("lat", StringUtils.isEmpty(SPUtils.getLat(this)) ? "" : SPUtils.getLat(this));
        para.put("lng", StringUtils.isEmpty(SPUtils.getLng(this)) ? "" : SPUtils.getLng(this));
        RequestBody requestBody = RequestBodyUtil.createRequestBody("UsersVideo/personalCenter", para);
        RetrofitUtil.getInstance().getApiServer().apiModel(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(MyFlutterActivity.this, false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        if ("200".equals(mBaseModel.status)) {

                            // 用公钥解出 AES 密钥，再解密返回内容
                            String decryptPublicKey = UseRSAUtil.decryptByPublicKey(mBaseModel.lock, UseAESUtil.stripPemHeaders("-----BEGIN PUBLIC KEY----- MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDbctiVJ04Y8XAE/vRbn0Y/bZsg qeaUntDHsR0zAmDjnoLlWME6W0oX1jkkDyUc3FyBSDMiKcKYufA6WUiRo36sgU+Z LEZcMv66nikqfC7bynu9KcT8ZavhWu7MyJyIn280GC74bi4O5lyHNF4//0OZZQRm a23NeA7kwkJBajKs1QIDAQAB -----END PUBLIC KEY-----"));
                            // The string recovered by RSA is used, as UTF-8 bytes, as the AES key.
                            // A fixed 16-byte ASCII value is passed as the third argument. The
                            // decrypted text is JSON that is read into UserBean.
                            String decrypt = UseAESUtil.decrypt(mBaseModel.content.toString(),
                                    decryptPublicKey.getBytes(StandardCharsets.UTF_8),
                                    "106d46f29f9ea389".getBytes(StandardCharsets.UTF_8));
                            Gson gson = new Gson();
                            UserBean userBean = gson.fromJson(decrypt, UserBean.class);

                            // The type 16 model carries the share title, the user id and the
                            // poster image, and the dialog receives the full scope_share fields,
                            // including poster title, description, nickname and avatar.
                            SendShareModel sendShareModel = new SendShareModel(16,userBean.getScope_share().getShare_title(),userBean.getUser_id(),userBean.getScope_share().getPoster_image());
                            mShareCardDialg = new ShareUserCardDialog(MyFlutterActivity.this,16,userBean.getScope_share().getShare_title(),userBean.getScope_share().getShare_desc(),
                                    userBean.getScope_share().getPoster_image(),userBean.getScope_share().getShare_url(),userBean.getScope_share().getQrcode(),userBean.getScope_share().getShare_poster_title(),userBean.getScope_share().getShare_poster_desc(),userBean.getScope_share().getNickname(),userBean.getScope_share().getAvatar(), sendShareModel);
                            // The response may arrive after the user has left, so the dialog is
                            // built but shown only when the activity is not finishing.
                            if (!MyFlutterActivity.this.isFinishing()) {
                                mShareCardDialg.show();
                            }
                        }
                    }

                    @Override
                    public void onError(BaseModel mModle, String code) {

                    }
                });

    }

    /**
     * 获取老板信息并弹出邀请码弹窗
     */
    private void bossDialog(String user_type) {
        // Requests UsersApi/userBossInfo with an empty user_id and the given user_type. On 200 it
        // stores the result in mBossInfoModel and shows the invite dialog. Any other status shows
        // the server message, and a failed request does nothing.
        Map<String, Object> para = new HashMap<>();
        para.put("user_id", "");
        para.put("user_type", user_type);
        RequestBody requestBody = RequestBodyUtil.createRequestBody("UsersApi/userBossInfo", para);
        Observable modelObservable = RtRxOkHttp.getApiService().api(requestBody);
        RtRxOkHttp.getInstance().createRtRx(modelObservable, (response, success, code) -> {
            if (success) {
                BaseModel baseModel = (BaseModel) response;
                if ("200".equals(baseModel.status)) {
                    mBossInfoModel = (BossInfoModel)baseModel.getData(BossInfoModel.class);
                    showDialogInvite(mBossInfoModel);
                } else {
                    ToastUtils.showShort(MyFlutterActivity.this, baseModel.msg);
                }
            }
        });
    }


    private void showDialogInvite(BossInfoModel mBossInfoModel){
        // The parameter hides the field of the same name. Callers pass the field itself, so both
        // refer to the same model. The referral list, nickname and share texts are passed along
        // with a fixed "0".
        BossCodeDialog inviteCodeDialog = new BossCodeDialog(this,mBossInfoModel.getReferra_list(),mBossInfoModel.getNickname(),
                mBossInfoModel.getReferra_share_avatar(),mBossInfoModel.getReferra_share_title(),mBossInfoModel.getReferra_share_desc(),mBossInfoModel.getReferra_share_img(),"0");
        // Lets a tap outside the dialog dismiss it.
        inviteCodeDialog.setCanceledOnTouchOutside(true);
        if (!MyFlutterActivity.this.isFinishing()) {
            inviteCodeDialog.show();
        }
    }


    /**
     * 建立IM消息
     */
    private void getInitIMMessage(String group_type,String user_key,String receive_user_key,String is_im_user_id,String is_im_client_id,SendShareModel sendShareModel) {
        // Calls UsersMessage/initMessage to get or create the chat room between the sender and the
        // receiver. On 200 it builds a custom message for the share, sends it over the websocket
        // service held by MainProgramActivity, and shows a snackbar whose tap opens the chat.
        // Non-200 replies and errors are ignored.
        Map<String, Object> para = new HashMap<>();
        para.put("user_key", user_key);//发送端标识
        para.put("receive_user_key",receive_user_key);
        para.put("user_id", is_im_user_id);
        para.put("client_id", is_im_client_id);//发送端标识
        para.put("source_type", group_type);
        RequestBody requestBody = RequestBodyUtil.createRequestBody("UsersMessage/initMessage", para);
        RetrofitUtil.getInstance().getImApiServer().apiMessageIm(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread())
                .subscribe(new BaseObserver<ImMessageModel>(App.getInstance(), false) {
                    @Override
                    public void onSuccess(BaseModel<ImMessageModel> mBaseModel) throws Exception {
                        if ("200".equals(mBaseModel.status)) {

                            //获取房间号码
                            String room_no = mBaseModel.content.getContent().getRoomNo();
                            String strSendJson = null;
                            // The message builder is chosen by share type: 2 uses the
                            // coupon-calling parameters and 5 uses the goods-calling parameters.
                            // Both go to UsersMessage/sendCustomerMessage with the new room
                            // number.
                            if (sendShareModel.type == 2) {
                                strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                        ImSendBodyUtil.getInputParaCouponsCalling(receive_user_key,room_no,sendShareModel.id,sendShareModel.goodsName,sendShareModel.thumb,sendShareModel.goodsPrice,sendShareModel.goodsScribePrice,sendShareModel.circle_room_no,sendShareModel.sceneNn));
                                LogUtils.i("strSendJsonCards====:" + strSendJson);
                            } else if (sendShareModel.type == 5) {//发送商品
                                strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                                        ImSendBodyUtil.getInputParaGoodsCalling(receive_user_key,room_no,sendShareModel.id,sendShareModel.goodsName,sendShareModel.thumb,sendShareModel.goodsPrice,sendShareModel.goodsScribePrice,sendShareModel.circle_room_no, sendShareModel.sceneNn));
                                LogUtils.i("strSendJsonGoods====:" + strSendJson);
                            }

                            // When the static websocket service is not running, nothing is sent,
                            // but the snackbar below still reports the share.
                            if (MainProgramActivity.jWebSClientService != null) {
                                MainProgramActivity.jWebSClientService.sendMsg(strSendJson);
                            }

                            SnackBarFormat snackBarFormat = new SnackBarFormat(MyFlutterActivity.this);


                            if (!MyFlutterActivity.this.isFinishing()) {
                                // The snackbar shows the merchant logo and name from the
                                // initMessage reply.
                                snackBarFormat.InitSnackBar(mBaseModel.content.getContent().getLogo(),"已分享给" + mBaseModel.content.getContent().getMerchantName());
                            }

                            //进入聊天室
                            snackBarFormat.setOnChatListener(() -> {

                                // The merchant name and logo are copied into the shared model only
                                // when the user taps through, so the chat screen receives them.
                                sendShareModel.userName = mBaseModel.content.getContent().getMerchantName();
                                sendShareModel.avatar = mBaseModel.content.getContent().getLogo();

                                // "1" opens a one-to-one chat with receive_user_key and the model,
                                // and "2" opens the group chat for room_no. Any other group_type
                                // leaves the tap with no effect.
                                switch (group_type) {
                                    case "1":
                                        JumpUtil.jumpChatActivity(MyFlutterActivity.this, receive_user_key,"",sendShareModel.avatar,sendShareModel.userName,sendShareModel);
                                        break;
                                    case "2":
                                        //进入群聊天室
                                        JumpUtil.jumpChatGroupActivity(MyFlutterActivity.this,"",room_no, mBaseModel.content.getContent().getLogo(), mBaseModel.content.getContent().getMerchantName());
                                        break;
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(BaseModel mMdel, String code){

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on every resume, so the status bar style is applied again when returning from
        // another page. Dark status-bar text is used only when getUrl() exactly matches one of the
        // listed page routes. An empty or null URL, or any other route, gives light text.
        ImmersionBar.with(this).statusBarDarkFont(!TextUtils.isEmpty(getUrl()) &&
                (getUrl().equals("platform_auth/platform_auth_page.dart")
                                || getUrl().equals("login/customer_service_web_page.dart")
                                || getUrl().equals("order/refund/refund_order_list_page.dart")
                                || getUrl().equals("pay/goods_pay_page.dart")
                                || getUrl().equals("shop/goods_search_list_page.dart")
                                || getUrl().equals("share/go_viral_page.dart")
                                || getUrl().equals("card/select_city_page.dart")
                                || getUrl().equals("order/store_order_detail_page.dart")
                                || getUrl().equals("live/live_barrage_current_list_page.dart")
                                || getUrl().equals("my_window/my_window_main_page.dart")
                                || getUrl().equals("platform/platform_auth_success_page.dart")
                                || getUrl().equals("live/live_watcher_end_page.dart")
                                || getUrl().equals("course/registration_details_page.dart")
                                || getUrl().equals("attention_store/attention_store_page.dart")
                                || getUrl().equals("login/login_main_page.dart")
                                || getUrl().equals("order/order_list_page.dart")
                                || getUrl().equals("live/live_storage_manage_page.dart")
                                || getUrl().equals("goods_detail/goods_detail_page.dart")
                                || getUrl().equals("circle_mall_template_page.dart")
                                || getUrl().equals("liveSumDataPage")
                                || getUrl().equals("shop/shop_home_page.dart")
                                || getUrl().equals("chairman_assistance/boss_invite_main_page.dart")
                                || getUrl().equals("card/voucher_card_main_page.dart")
                                || getUrl().equals("live/live_record_list_page.dart")
                                || getUrl().equals("referralInvitationPage")
                                || getUrl().equals("live/live_traffic_manger_page.dart")
                                || getUrl().equals("card/privilege_card_detail.dart")
                                || getUrl().equals("live/live_visit_list_page.dart")
                                || getUrl().equals("address/address_list_page.dart")
                                || getUrl().equals("commit_goods/member_review_page.dart")
                                || getUrl().equals("chairman_assistance/boss_info_list_page.dart")
                                || getUrl().equals("open_boss/open_boss_page.dart")
                                || getUrl().equals("shopping_cart/shopping_cart_page.dart")
                                || getUrl().equals("red_packet/red_packet_main_page.dart")
                                || getUrl().equals("video_window/video_window_main_page.dart")
                                || getUrl().equals("live/live_end_stats_page.dart")
                                || getUrl().equals("my_card_voucher/my_card_list_page.dart")
                                || getUrl().equals("course/registration_information_page.dart")
                )
        ).init();
    }

    @Override
    protected void onDestroy() {
        // Removal runs after super.onDestroy(). Each remover detaches one listener from the shared
        // FlutterBoost instance.
        super.onDestroy();
        // Removes every FlutterBoost listener registered in onCreate.
        if (mListenerRemover != null) {
            mListenerRemover.remove();
        }
        for (ListenerRemover remover : mListenerRemovers) {
            // Entries are checked for null before remove() is called.
            if (remover != null) {
                remover.remove();
            }
        }
        // Clearing the list leaves no removers behind.
        mListenerRemovers.clear();

        // Only the reference is dropped here. The dialog itself is not dismissed.
        if(mShareCardDialg != null){
            mShareCardDialg = null;
        }

        // Matches the registration in onCreate, so shareEvent and closePage stop receiving events
        // for this instance.
        EventBusManager.getInstance().unRegisterEvent(MyFlutterActivity.this);

        // Hides the floating window only when FloatWindow.get() returns one.
        if(FloatWindow.get()!=null){
            FloatWindow.get().hide();
        }
    }

}
