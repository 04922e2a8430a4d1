/*
 * Handles callbacks from the WeChat open SDK: incoming show-message requests that carry a launch
 * payload, and responses to authorization and sharing. onCreate and onNewIntent pass the intent to
 * the shared API object, which calls back onReq or onResp. An authorization code goes to the
 * LoginPresenter, whose onAuthorWxLoginData callback caches the user, updates the saved
 * switch-account list, asks for IM credentials and the IP, then opens a live-play view or the main
 * screen. Red-packet share details arrive from a Flutter event and are kept in LocalConfig, so a
 * later successful share response can claim the packet. Login form values arrive in a sticky
 * event-bus message and are sent along with the auth code.
 */
package com.renrevik.video.qdd_video_c.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.dallalor.mclibrary.app.AppManager;
import com.dallalor.mclibrary.bean.AgreementModel;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.RedPacketInfoModel;
import com.dallalor.mclibrary.bean.WxJumpAPPModel;
import com.dallalor.mclibrary.cache.CutAccountSaveBean;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.cache.UserInfoBean;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.LocalConfig;
import com.dallalor.mclibrary.utils.StringUtils;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.ListenerRemover;
import com.renrevik.video.qdd_video_c.App;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;
import com.renrevik.video.qdd_video_c.bean.event.ShareEvent;
import com.renrevik.video.qdd_video_c.http.RtRxOkHttp;
import com.renrevik.video.qdd_video_c.presenter.LoginPresenter;
import com.renrevik.video.qdd_video_c.ui.Live.interfaces.LoginCallback;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.wrapper.LoginTxImWrapper;
import com.renrevik.video.qdd_video_c.ui.login.BindMobleActivity;
import com.renrevik.video.qdd_video_c.ui.login.LoginActivity;
import com.renrevik.video.qdd_video_c.ui.login.WxAuthorLoginActivity;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves both as the SDK event handler and as the presenter's view, so login results come back
 * through the LoginView methods below.
 */
public class WXEntryActivity extends FragmentActivity implements IWXAPIEventHandler , LoginPresenter.LoginView{
    private LoginPresenter mLoginPresenter;
    /**
     * Saved accounts for switching, loaded in onCreate and never null afterwards;
     * resetAmendCurrentUser and saveLoginUserInfo change it, and it is written back to TuoYuCache
     * after a login.
     */
    private List<CutAccountSaveBean> cutAccountSaveBeans;
    /**
     * Filled by onMessageEvent from an author_wx event and sent with the auth code; stays an empty
     * string when the event gave no value.
     */
    public String mobile = "";
    public String from = "";
    public String verify_code = "";
    /**
     * Set by the Flutter goodsShareRed listener; later code reads only the LocalConfig copies, so
     * the values outlive this activity.
     */
    private String strRedType;
    private String strRedId;
    private String strGoodsId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //首页不存在时先启动首页
        if (!AppManager.getAppManager().getActivityState(MainProgramActivity.class)) {
            startActivity(new Intent(this, MainProgramActivity.class));
        }
        super.onCreate(savedInstanceState);
        // The presenter and event registration are created before handleIntent, because the SDK
        // callbacks it triggers use mLoginPresenter; an exception is only printed and the activity
        // carries on.
        try {
            mLoginPresenter = new LoginPresenter(this, this);
            EventBusManager.getInstance().registerEvent(this);
            Intent intent = getIntent();
            App.getmIwxApi().handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing cache becomes an empty list, so saveLoginUserInfo can call size() and add() on
        // it.
        cutAccountSaveBeans = TuoYuCache.getCutUserInfo();
        if (cutAccountSaveBeans==null){
            cutAccountSaveBeans=new ArrayList<>();
        }

        // Stores the share type, red-packet id and goods id so that onResp can read them after a
        // later share response, possibly in a new instance of this activity.
        final EventListener listener = (name, arguments) -> {
            if (arguments!= null ) {
                strRedId = arguments.get("red_id");
                strRedType = arguments.get("share_type");
                strGoodsId = arguments.get("goods_id");

                LocalConfig.getInstance().saveConfig("is_red_id",strRedId);
                LocalConfig.getInstance().saveConfig("is_red_type",strRedType);
                LocalConfig.getInstance().saveConfig("is_red_goods_id",strGoodsId);

                LogUtils.i("====:asd"+strRedId+":===:"+strRedType+"==="+strGoodsId);
            }
        };

        remover = FlutterBoost.instance().addEventListener("goodsShareRed", listener);
    }

    /**
     * Handle returned by addEventListener, which can unregister the Flutter listener.
     */
    ListenerRemover remover;
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent returns the newest launch when this activity is
        // reused.
        setIntent(intent);
        App.getmIwxApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Only show-message requests are handled. An ext string containing "source" is parsed as
        // WxJumpAPPModel JSON, and source "1" means a live-room jump.
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && baseReq instanceof ShowMessageFromWX.Req){
            ShowMessageFromWX.Req wx = (ShowMessageFromWX.Req) baseReq;
            String messageExt = wx.message.messageExt;
            if (!StringUtils.isEmpty(messageExt)) {
                if (messageExt.contains("source")) {
                    WxJumpAPPModel wxJumpAPPModel = StringUtils.String2Object(messageExt, WxJumpAPPModel.class);
                    if ("1".equals(wxJumpAPPModel.getSource())){
                        // Source is already "1" on this path, so 1 is stored; onAuthorWxLoginData
                        // checks this flag after a login to open the live room instead of the main
                        // screen.
                        LocalConfig.getInstance().saveInt("is_live_jump_play", TextUtils.isEmpty(wxJumpAPPModel.getSource())?0:Integer.parseInt(wxJumpAPPModel.getSource()));
                        LocalConfig.getInstance().saveConfig("is_live_scene_no", wxJumpAPPModel.getContent().getScene_sn());
                        LocalConfig.getInstance().saveConfig("is_live_phone_type", wxJumpAPPModel.getContent().getLivePhoneType());
                        LocalConfig.getInstance().saveConfig("is_live_extension_user_key", wxJumpAPPModel.getContent().getExtension_user_key());
                        // Without a login, only the saved scene number, phone type and extension
                        // key remain, so the room can open once the login completes.
                        if (!UserInfoManager.isLogin()) {
                            finish();
                            return;
                        }
                        JumpUtil.jumpLivePlayView(this, wxJumpAPPModel.getContent().getScene_sn(), wxJumpAPPModel.getContent().getLivePhoneType(), wxJumpAPPModel.getContent().getExtension_user_key());

                    }

                }else {
                    // Any other non-empty ext string goes to the main screen as a sticky event, so
                    // MainProgramActivity still receives it if it registers after the post.
                    Intent newIntent = new Intent(this, MainProgramActivity.class);
                    startActivity(newIntent);
                    EventInfEntity introduceEntity = new EventInfEntity();
                    introduceEntity.id = R.id.wx_jump_app;
                    introduceEntity.name = messageExt;
                    EventBusManager.getInstance().postStickEvent(introduceEntity);
                }
            }
        }
        // Each show-message request ends here, whichever branch ran; the not-logged-in path has
        // already finished and returned.
        if(baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX){
            finish();
        }

    }
    /**
     * Claims a platform red packet with type "3" for a goods share. On status "200" it shows the
     * amount and clears the three stored keys so the next share does not claim again; any other
     * status shows the server message, and a failed call shows nothing.
     */
    private void shareRedPacket(String red_id,String goods_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("red_packet_id", red_id);
        params.put("share_user_id", "");
        params.put("batch_sn", "");
        params.put("type", "3");
        params.put("goods_id",goods_id);
        Observable observable = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("UsersRedPacket/receivePlatformRedPacket", params));
        RtRxOkHttp.getInstance().createRtRx(observable, (data, state, errMsg) -> {
            if (state == true) {
                BaseModel bs = (BaseModel) data;
                if ("200".equals(bs.status)) {
                    RedPacketInfoModel redPacketInfoModel = (RedPacketInfoModel) bs.getData(RedPacketInfoModel.class);
                    ToastUtils.show("红包+"+redPacketInfoModel.getRedPacketMoney());
                    LocalConfig.getInstance().saveConfig("is_red_id", "");
                    LocalConfig.getInstance().saveConfig("is_red_type", "");
                    LocalConfig.getInstance().saveConfig("is_red_goods_id", "");
                } else {
                    com.dallalor.mclibrary.utils.function.ToastUtils.showShort(this,bs.msg);
                }
            }
        });
    }

    @Override
    public void onResp(BaseResp baseResp) {

        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        ToastUtils.show("授权被拒");
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        ToastUtils.show("取消授权");
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_UNSUPPORT:
                        ToastUtils.show("不支持错误");
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        // For a successful auth, this activity stays open until the presenter
                        // reports back: onAuthorWxLoginData and both error callbacks call
                        // finish().
                        String code = ((SendAuth.Resp) baseResp).code;
                        mLoginPresenter.getApiAuthorWxLoginData(code, mobile, from, verify_code, "0", "0");
                        break;
                    default:
                        finish();
                        break;
                }
                break;
            // Every share result ends with finish() after the inner switch; error codes only show
            // a toast.
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        ToastUtils.show("创作不易，请真实分享");
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        ToastUtils.show("您取消了分享");
                        break;
                    case BaseResp.ErrCode.ERR_UNSUPPORT:
                        ToastUtils.show("不支持错误");
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        EventBusManager.getInstance().postEvent( new ShareEvent());
                        // A "goods" type, saved by the Flutter listener, makes a successful share
                        // claim the stored red packet instead of showing the plain success toast;
                        // ShareEvent is posted in both cases.
                        if (LocalConfig.getInstance().getConfig("is_red_type").equals("goods")){
                            shareRedPacket(LocalConfig.getInstance().getConfig("is_red_id"),LocalConfig.getInstance().getConfig("is_red_goods_id"));
                        }else {
                            ToastUtils.show("分享成功");
                        }
                        break;
                }
                finish();
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * The order matters: all saved entries lose their current flag, then the new login is added as
     * current, and only then is the list saved to the cache.
     */
    @Override
    public void onAuthorWxLoginData(UserInfoBean userInfoBean) {
        //缓存三方授权登录信息
        TuoYuCache.setUserInfoData(userInfoBean, this);
        if (cutAccountSaveBeans != null) {
            resetAmendCurrentUser();
        }
        saveLoginUserInfo(userInfoBean, true);
        //本地缓存切换账号的信息
        TuoYuCache.saveCutUserInfo(cutAccountSaveBeans);
        //获取im用户信息
        mLoginPresenter.getImUserInfo();
        //获取IP
        mLoginPresenter.getIP();

        EventInfEntity resultEntity = new EventInfEntity();
        resultEntity.id = R.id.refresh_home_msg_num;
        EventBusManager.getInstance().postEvent(resultEntity);//刷新首页消息数
        // Flag 1 was set by onReq for a live-room launch; otherwise the main screen opens with
        // FLAG_ACTIVITY_NEW_TASK.
        if (LocalConfig.getInstance().getInt("is_live_jump_play", 0) == 1) {
            JumpUtil.jumpLivePlayView(this, LocalConfig.getInstance().getConfig("is_live_scene_no"), LocalConfig.getInstance().getConfig("is_live_phone_type"), LocalConfig.getInstance().getConfig("is_live_extension_user_key"));
        } else {
            startActivity(new Intent(this, MainProgramActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        finish();

        // Closes the login screens that led to this authorization.
        AppManager.finishActivity(LoginActivity.class);
        AppManager.finishActivity(WxAuthorLoginActivity.class);
        // An is_bind_mobile of "0" opens the phone-binding screen, passing the literal string
        // "null".
        if ("0".equals(userInfoBean.getIs_bind_mobile())) {
            BindMobleActivity.start(this, "null");
        }

    }

    /**
     * Other login channels do not apply here; the empty bodies only satisfy the LoginView
     * interface.
     */
    @Override
    public void onAuthorMobileLoginData(UserInfoBean userInfoBean) {

    }

    @Override
    public void onAuthorKsLoginData(UserInfoBean userInfoBean) {

    }

    @Override
    public void onSendCodeData() {

    }

    @Override
    public void onUserAgreeData(List<AgreementModel> mList) {

    }

    @Override
    public void onImUserInfo(ImUserInfoBean imUserInfoBean) {
        String bean_usr_id = imUserInfoBean.getTx_user_id();
        String bean_uersig = imUserInfoBean.getTx_sig();
        // Sets the IM user id, sig and user key on the cached user info and writes it back, then
        // logs in to the IM SDK; both callbacks are empty, so the login result is not acted on.
        TuoYuCache.getUserInfoData(this).setTx_user_id(bean_usr_id);
        TuoYuCache.getUserInfoData(this).setTx_sig(bean_uersig);
        TuoYuCache.getUserInfoData(this).setIm_user_key(imUserInfoBean.getUser_key());
        TuoYuCache.setUserInfoData(TuoYuCache.getUserInfoData(this), this);

        LoginTxImWrapper.getInstance().loginIMSDK(this, bean_usr_id, bean_uersig, new LoginCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });

    }

    /**
     * Any presenter error ends the authorization flow by finishing, with no message shown from
     * here.
     */
    @Override
    public void onErrorCode(BaseModel model) {
        finish();
    }

    @Override
    public void onErrorThrowable() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLoginPresenter.detachView();
        // Matches the registration made in onCreate.
        EventBusManager.getInstance().unRegisterEvent(this);
    }

    /**
     * Because the subscription is sticky, an author_wx event posted before this activity existed
     * is delivered when onCreate registers it; null or empty fields become "".
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void onMessageEvent(EventInfEntity mEntity) {
        if (mEntity.id == R.id.author_wx) {
            mobile = StringUtils.isEmpty(mEntity.mobile) ? "" : mEntity.mobile;
            from = StringUtils.isEmpty(mEntity.from) ? "" : mEntity.from;
            verify_code = StringUtils.isEmpty(mEntity.verify_code) ? "" : mEntity.verify_code;
        }
    }

    /*
     * 保存登陆用户信息 方便切换
     * */
    private void saveLoginUserInfo(UserInfoBean userLoginListBeans, boolean isCurrent) {
        // Builds a type "1" entry, drops any saved entry with the same open_id, then appends, so
        // the newest login is last. Example: saved [A, B], logging in as A; i=0 removes A giving
        // [B], the loop ends, and A is appended giving [B, A].
        CutAccountSaveBean currentUserInfo = new CutAccountSaveBean();
        currentUserInfo.setAvatar(userLoginListBeans.getAvatar());
        currentUserInfo.setNickname(userLoginListBeans.getNickname());
        //user_type  1 三方登录
        currentUserInfo.setUser_type("1");
        currentUserInfo.setOpen_id(userLoginListBeans.getOpen_id());
        currentUserInfo.setUser_id(userLoginListBeans.getUser_id());
        currentUserInfo.setCurrent(isCurrent);
        if (cutAccountSaveBeans.size() < 1) {
            cutAccountSaveBeans.add(currentUserInfo);
        } else {
            for (int i = 0; i < cutAccountSaveBeans.size(); i++) {
                if (cutAccountSaveBeans.get(i).getOpen_id().equals(userLoginListBeans.getOpen_id())) {
                    cutAccountSaveBeans.remove(i);
                }
            }
            cutAccountSaveBeans.add(currentUserInfo);
        }
    }

    /*
     * 重置当前用户标记
     * */
    private void resetAmendCurrentUser() {
        // Clears the current flag on every saved entry, so the entry that saveLoginUserInfo adds
        // with true is the only one marked current among those it leaves.
        for (int i = 0; i < cutAccountSaveBeans.size(); i++) {
            if (cutAccountSaveBeans.get(i).isCurrent()) {
                cutAccountSaveBeans.get(i).setCurrent(false);
            }
        }
    }

}
