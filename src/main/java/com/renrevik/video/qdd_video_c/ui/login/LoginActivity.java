/*
 * Handles phone + SMS login and WeChat and Ks third-party login, with an optional agreement
 * checkbox gate. initData asks the presenter for agreement documents, and onUserAgreeData decides
 * whether every login button must check isCheck. A successful login stores the user, requests IM
 * credentials and IP, and records the account in the saved-account list with it marked current. It
 * then posts a refresh event and opens either the live player or MainProgramActivity. A hidden
 * environment switcher, shown after five quick title taps, rewrites the stored server URLs and
 * restarts the process.
 */
package com.renrevik.video.qdd_video_c.ui.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.dallalor.mclibrary.bean.AgreementModel;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.cache.CutAccountSaveBean;
import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.cache.UserInfoBean;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.LocalConfig;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.CountDownTime;
import com.renrevik.video.qdd_video_c.App;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.base.BaseWebAcitivty;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityLoginBinding;
import com.renrevik.video.qdd_video_c.presenter.LoginPresenter;
import com.renrevik.video.qdd_video_c.ui.Live.interfaces.LoginCallback;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.wrapper.LoginTxImWrapper;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseBindingPresenActivity<ActivityLoginBinding, LoginPresenter> implements LoginPresenter.LoginView {

    /**
     * Becomes 1 only when onUserAgreeData gets a non-empty list, and 0 otherwise. While it is 1,
     * phone, WeChat and Ks login all refuse to go on until isCheck is ticked.
     */
    private int agreeStr = 0;
    private CountDownTimer mTimer;
    /**
     * Set only from a non-empty presenter list. Index 0 backs the user-agreement link and index 1
     * the privacy link.
     */
    private List<AgreementModel> mAgreeList;
    /**
     * Saved-account list loaded from TuoYuCache in initView. It is changed by
     * resetAmendCurrentUser and saveLoginUserInfo, then persisted with saveCutUserInfo after each
     * successful single-account login.
     */
    private List<CutAccountSaveBean> cutAccountSaveBeans;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this, mContext);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest launch rather than
        // the one that first created the activity.
        setIntent(intent);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarDarkIcon(true)
                .init();
        cutAccountSaveBeans= TuoYuCache.getCutUserInfo();
        // An empty list replaces a missing cache so saveLoginUserInfo can call size and add
        // without a null check.
        if (cutAccountSaveBeans==null){
            cutAccountSaveBeans=new ArrayList<>();
        }

        getBinding().btLookAround.setOnClickListener(view -> {
            finish();
            // Leaving without logging in clears the cached user, unless the is_cut_login config
            // holds "from_cut", in which case the cached user is kept.
            if(!"from_cut".equals(LocalConfig.getInstance().getConfig("is_cut_login"))){
                TuoYuCache.cleanUserInfoData(mContext);
            }

        });

    // Only validates the phone and asks for a code; the countdown starts later, in onSendCodeData,
    // after the presenter reports the send.
    getBinding().btCode.setOnClickListener(view -> {
            countDown();
        });
        getBinding().btLogin.setOnClickListener(view -> {
            if (1 == agreeStr) {
                if (!getBinding().isCheck.isChecked()) {
                    toastMsg("您必须同意《用户协议》才能进行下一步操作");
                    return;
                }
            }
            loginPhoneApp();
        });
        getBinding().btLoginWx.setOnClickListener(view -> {
            // The WeChat-installed check runs before the agreement gate, so a missing client is
            // reported even if the box is unticked.
            if (!App.getmIwxApi().isWXAppInstalled()) {
                toastMsg("您还未安装微信客户端。");
                return;
            }
            if (1 == agreeStr) {
                if (!getBinding().isCheck.isChecked()) {
                    toastMsg("您必须同意《用户协议》才能进行下一步操作");
                    return;
                }
            }
            ThirdPartyLoginUtils.getInstance().authWxLogin(mContext," wxLogin","","");

        });

        getBinding().btLoginQq.setOnClickListener(view -> {
        });

        getBinding().btLoginSina.setOnClickListener(view -> {
        });

        getBinding().btLoginKs.setOnClickListener(view -> {
            if (1 == agreeStr) {
                if (!getBinding().isCheck.isChecked()) {
                    toastMsg("您必须同意《用户协议》才能进行下一步操作");
                    return;
                }
            }
            ThirdPartyLoginUtils.getInstance().authKsLogin(mContext);
            // The authorization code from Ks goes to the presenter, whose result returns through
            // onAuthorKsLoginData.
            ThirdPartyLoginUtils.getInstance().setmBindLoginCallback(code -> mPresenter.getApiAuthorKsLoginData(code));

        });
        getBinding().btLoginDouyin.setOnClickListener(view -> {

        });

        getBinding().btLoginToutiao.setOnClickListener(view -> {

        });
        // Opens the first agreement entry in the in-app web page; index 1 below backs the privacy
        // link.
        getBinding().btUserAgreement.setOnClickListener(view -> BaseWebAcitivty.start(mContext, mAgreeList.get(0).getUrl(), mAgreeList.get(0).getTitle()));

        getBinding().btUserYinsi.setOnClickListener(view -> BaseWebAcitivty.start(mContext, mAgreeList.get(1).getUrl(), mAgreeList.get(1).getTitle()));

        // Restores the saved environment before the radio listener is attached. Because of this
        // order, the setChecked calls inside setBaseUrl do not fire onCheckedChanged and trigger a
        // restart.
        setBaseUrl();

        // Tapping the title repeatedly within the time window reveals the environment switcher
        getBinding().txtTuoyuName.setOnClickListener(view -> {
            long clickTime = System.currentTimeMillis();
            // A tap more than 2000 ms after the previous one restarts the count. For example, taps
            // at 0, 400, 800, 1200 and 1600 ms reveal llTestView on the fifth, while a 2500 ms
            // pause sets the count back to 1.
            if (clickTime - lastClickTime > TIME_THRESHOLD) {
                clickCount = 0;
            }
            clickCount++;
            lastClickTime = clickTime;
            if (clickCount >= CLICK_THRESHOLD) {
                getBinding().llTestView.setVisibility(View.VISIBLE);
                clickCount = 0;
            }


        });

        // Switching the server environment saves the new URLs and restarts the app
        getBinding().radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each option saves two URL groups through SPUtils, then posts restartApp 200 ms
                // later on a Handler, so the newly selected environment takes effect in a fresh
                // process.
                switch (checkedId) {
                    case R.id.radioButton1:
                        SPUtils.saveAndroidLiveHttp(getApplicationContext(), "http://test-live-api.example", "http://test-api.example", "http://test-customer-api.example", "ws://test-customer-api.example/wss/?user_type=1&user_key=");
                        SPUtils.saveLiveAndBaseUrl(getApplicationContext(), "http://test-api.example/", "http://test-live-api.example/");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                restartApp();
                            }
                        }, 200);
                        break;
                    case R.id.radioButton2:
                        SPUtils.saveAndroidLiveHttp(getApplicationContext(), "https://release-live-api.example", "https://preapi.example", "https://customer-api.example", "wss://customer-api.example/wss/?user_type=1&user_key=");
                        SPUtils.saveLiveAndBaseUrl(getApplicationContext(), "https://preapi.example/", "https://release-live-api.example/");
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                restartApp();
                            }
                        }, 200);
                        break;
                    case R.id.radioButton3:
                        SPUtils.saveAndroidLiveHttp(getApplicationContext(), "https://live-api.example", "https://api.example", "https://customer-api.example", "wss://customer-api.example/wss/?user_type=1&user_key=");
                        SPUtils.saveLiveAndBaseUrl(getApplicationContext(), "https://api.example/", "https://live-api.example/");
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                restartApp();
                            }
                        }, 200);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The agreement list arrives in onUserAgreeData; until then agreeStr stays 0 and logins
        // are not gated.
        mPresenter.getApiXieYiData();

    }

    private void countDown() {
        if (StringUtils.isEmpty(getBinding().etPhone.getText().toString())) {
            toastMsg("请输入手机号");
            return;
        }
        mPresenter.getApiSendCodeData(getBinding().etPhone.getText().toString());
    }

    private void loginPhoneApp() {
        if (StringUtils.isEmpty(getBinding().etPhone.getText().toString())) {
            toastMsg("请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(getBinding().etCode.getText().toString())) {
            toastMsg("请输入验证码");
            return;
        }
        // Both fields must be non-empty; the presenter's answer comes back through
        // onAuthorMobileLoginData.
        mPresenter.getApiAuthorMobileLoginData(getBinding().etPhone.getText().toString(), getBinding().etCode.getText().toString());
    }

    @Override
    public void onUserAgreeData(List<AgreementModel> mList) {
        // A null or empty list hides the agreement area and removes the checkbox requirement.
        if (null != mList && !mList.isEmpty()) {
            mAgreeList = mList;
            agreeStr = 1;
            getBinding().viewXieyi.setVisibility(View.VISIBLE);
            // Exactly two entries show both links. One entry, or three or more, shows only the
            // first, with the title wrapped in 《》.
            if (mList.size() == 2) {
                getBinding().btUserYinsi.setVisibility(View.VISIBLE);
                getBinding().btUserAgreement.setText("《" + mList.get(0).getTitle() + "》");
                getBinding().btUserYinsi.setText("《" + mList.get(1).getTitle() + "》");
            } else {
                getBinding().btUserYinsi.setVisibility(View.GONE);
                getBinding().btUserAgreement.setText("《" + mList.get(0).getTitle() + "》");
            }
        } else {
            agreeStr = 0;
            getBinding().viewXieyi.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSendCodeData() {
        // The same 60-step countdown as the bind screen; the button is disabled while it ticks and
        // re-enabled in onFinish.
        mTimer = new CountDownTime(60L, 1L, new CountDownTime.CountDownCallback() {
            @Override
            public void ongoingCallback(long aLong) {
                getBinding().btCode.setEnabled(false);
                getBinding().btCode.setText(Html.fromHtml("<font color=\"#ADACC1\">" + aLong + "s后重新发送</font>"));

            }

            @Override
            public void onFinish() {
                getBinding().btCode.setEnabled(true);
                getBinding().btCode.setText("发送");
                getBinding().btCode.setTextColor(mContext.getResources().getColor(R.color.color_C4944E));
            }
        });
        mTimer.start();
    }

    @Override
    public void onAuthorMobileLoginData(UserInfoBean data) {
        // The user is cached and the IM and IP requests are sent before the WeChat-binding branch,
        // so they happen on every successful phone login.
        TuoYuCache.setUserInfoData(data, this);
        mPresenter.getImUserInfo();
        mPresenter.getIP();
        // A user whose is_bind_wx is not "1" is sent to WxAuthorLoginActivity with the entered
        // phone and code, and this screen stays open.
        if ("1".equals(data.getIs_bind_wx())) {
            // More than one login entry opens the account picker without saving the account list
            // or finishing this screen.
            if(!data.getUser_login_list().isEmpty()&&data.getUser_login_list().size()>1){
                startActivity(new Intent(this,LoginSelectAccountActivity.class));

            }else{
                if (cutAccountSaveBeans!=null){
                    // Clearing every current flag first, then appending the new account as
                    // current, leaves only the newly logged-in entry marked current before the
                    // list is saved.
                    resetAmendCurrentUser();
                }

                saveLoginUserInfo(data,true);

                TuoYuCache.saveCutUserInfo(cutAccountSaveBeans);
                EventInfEntity entity=new EventInfEntity();
                entity.id = R.id.refresh_home_msg_num;
                EventBusManager.getInstance().postEvent(entity);
                // When the is_live_jump_play config is 1, the live player opens with the stored
                // scene, phone type and user key; otherwise the main screen opens.
                if(LocalConfig.getInstance().getInt("is_live_jump_play",0)==1){
                    JumpUtil.jumpLivePlayView(this,LocalConfig.getInstance().getConfig("is_live_scene_no"),LocalConfig.getInstance().getConfig("is_live_phone_type"),LocalConfig.getInstance().getConfig("is_live_extension_user_key"));
                }else{
                    startActivity(new Intent(mContext, MainProgramActivity.class));
                }
                finish();

            }
        } else {
            WxAuthorLoginActivity.start(mContext, getBinding().etPhone.getText().toString(), getBinding().etCode.getText().toString());
        }

    }
    @Override
    public void onAuthorKsLoginData(UserInfoBean data) {
        // Unlike phone login, Ks login skips both the WeChat-binding check and the account-count
        // check and always saves the account list.
        TuoYuCache.setUserInfoData(data, this);
        if (cutAccountSaveBeans!=null){
            resetAmendCurrentUser();
        }

        saveLoginUserInfo(data,true);

        TuoYuCache.saveCutUserInfo(cutAccountSaveBeans);
        mPresenter.getImUserInfo();
        mPresenter.getIP();
        EventInfEntity entity=new EventInfEntity();
        entity.id = R.id.refresh_home_msg_num;
        EventBusManager.getInstance().postEvent(entity);
        if(LocalConfig.getInstance().getInt("is_live_jump_play",0)==1){
            JumpUtil.jumpLivePlayView(this,LocalConfig.getInstance().getConfig("is_live_scene_no"),LocalConfig.getInstance().getConfig("is_live_phone_type"),LocalConfig.getInstance().getConfig("is_live_extension_user_key"));
        }else{
            startActivity(new Intent(this, MainProgramActivity.class));
        }
        finish();
         // Runs after finish(). BindMobleActivity.start adds FLAG_ACTIVITY_NEW_TASK, and its
         // "null" argument keeps that screen's back button hidden.
         if ("0".equals(data.getIs_bind_mobile())){
             BindMobleActivity.start(mContext,"null");
        }
    }
    @Override
    public void onAuthorWxLoginData(UserInfoBean data) {

    }

    @Override
    public void onImUserInfo(ImUserInfoBean data) {
        String txUserId = data.getTx_user_id();
        String txSig = data.getTx_sig();
        // The IM key, user id and signature are stored on the cached user and saved before the IM
        // SDK login; both IM callbacks ignore the outcome.
        TuoYuCache.getUserInfoData(mContext).setIm_user_key(data.getUser_key());
        TuoYuCache.getUserInfoData(mContext).setTx_user_id(txUserId);
        TuoYuCache.getUserInfoData(mContext).setTx_sig(txSig);
        TuoYuCache.setUserInfoData(TuoYuCache.getUserInfoData(mContext), mContext);

        LoginTxImWrapper.getInstance().loginIMSDK(mContext, txUserId, txSig, new LoginCallback() {
            @Override
            public void onError(int code, String errorMsg) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
    /**
     * Builds a saved-account entry from the login result with the given current flag. Before
     * appending, the loop drops a stored entry with the same open_id, so logging in again replaces
     * that account and moves it to the end.
     */
    private void saveLoginUserInfo(UserInfoBean userLoginListBeans,boolean isCurrent){
        CutAccountSaveBean cutAccountSaveBean=new CutAccountSaveBean();
        cutAccountSaveBean.setAvatar(userLoginListBeans.getAvatar());
        cutAccountSaveBean.setNickname(userLoginListBeans.getNickname());
        cutAccountSaveBean.setUser_type(userLoginListBeans.getUser_type());
        cutAccountSaveBean.setOpen_id(userLoginListBeans.getOpen_id());
        cutAccountSaveBean.setUser_id(userLoginListBeans.getUser_id());
        cutAccountSaveBean.setCurrent(isCurrent);
        // With no saved accounts there is nothing to match, so the entry is simply appended.
        if (cutAccountSaveBeans.size()<1){
            cutAccountSaveBeans.add(cutAccountSaveBean);

        }else {
            for (int i = 0; i < cutAccountSaveBeans.size(); i++) {
                if (cutAccountSaveBeans.get(i).getOpen_id().equals(userLoginListBeans.getOpen_id())){
                    cutAccountSaveBeans.remove(i);
                }

            }
            cutAccountSaveBeans.add(cutAccountSaveBean);

        }


    }
    /**
     * Only the current flags change; the list keeps its size and order.
     */
    private void resetAmendCurrentUser(){

        for (int i=0;i<cutAccountSaveBeans.size();i++){
            if (cutAccountSaveBeans.get(i).isCurrent()){
                cutAccountSaveBeans.get(i).setCurrent(false);
            }
        }

    }
    /**
     * The clear-task flags relaunch this screen in a new task, then the process is killed so no
     * in-memory state survives and the next process starts from the saved preferences.
     */
    public void restartApp() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    /**
     * Matches the stored "androidHttp" value against the three known base URLs, ticks the matching
     * radio button, and rewrites its base and live URL pair. A missing or unknown value falls back
     * to the third option.
     */
    private void setBaseUrl() {
        String baseUrl = SPUtils.getAndroidLiveHttp(Utils.getApp(), "androidHttp");
        if ("http://test-api.example".equals(baseUrl)) {
            getBinding().radioButton1.setChecked(true);
            SPUtils.saveLiveAndBaseUrl(getApplicationContext(), "http://test-api.example/", "http://test-live-api.example/");
        } else if ("https://preapi.example".equals(baseUrl)) {
            getBinding().radioButton2.setChecked(true);
            SPUtils.saveLiveAndBaseUrl(getApplicationContext(), "https://preapi.example/", "https://release-live-api.example/");
        } else if ("https://api.example".equals(baseUrl)) {
            getBinding().radioButton3.setChecked(true);
            SPUtils.saveLiveAndBaseUrl(getApplicationContext(), "https://api.example/", "https://live-api.example/");
        } else {
            getBinding().radioButton3.setChecked(true);
            SPUtils.saveLiveAndBaseUrl(getApplicationContext(), "https://api.example/", "https://live-api.example/");
        }

    }

    /**
     * Five taps, each within 2000 ms of the previous one, reveal the environment switcher;
     * clickCount and lastClickTime carry the state between taps.
     */
    private static final int CLICK_THRESHOLD = 5;
    private static final long TIME_THRESHOLD = 2000;
    private int clickCount = 0;
    private long lastClickTime = 0;
}
