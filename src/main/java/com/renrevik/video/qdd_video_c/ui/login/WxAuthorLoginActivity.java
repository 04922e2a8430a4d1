/*
 * A screen shown after a mobile login that offers WeChat authorization for that number. The
 * start() method passes the mobile and verification code as extras, and initView reads them and
 * shows the number through StringUtils.mobilePhone. The back button closes this screen, and the
 * look-around button also closes LoginActivity. The authorize button checks that WeChat is
 * installed, then hands the mobile and code to ThirdPartyLoginUtils.authWxLogin tagged
 * "userLogin". The presenter's agreement request runs in initData, but every LoginView callback
 * here is empty.
 */
package com.renrevik.video.qdd_video_c.ui.login;

import android.content.Context;
import android.content.Intent;

import com.dallalor.mclibrary.app.AppManager;
import com.dallalor.mclibrary.bean.AgreementModel;
import com.dallalor.mclibrary.cache.UserInfoBean;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.App;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityWxAuthorloginBinding;
import com.renrevik.video.qdd_video_c.presenter.LoginPresenter;

import java.util.List;

public class WxAuthorLoginActivity extends BaseBindingPresenActivity<ActivityWxAuthorloginBinding, LoginPresenter> implements LoginPresenter.LoginView {

    /**
     * Overwritten in initView from the intent extras, so they are null if start() was bypassed
     * without those extras.
     */
    private String mobile="";
    private String verify_code ="";
    public static void start(Context mContext,String mobile,String verify_code) {
        Intent intent = new Intent(mContext, WxAuthorLoginActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("verify_code", verify_code);
        mContext.startActivity(intent);
    }
    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this, mContext);
    }

    @Override
    protected void initData() {
    // The result goes to onUserAgreeData, which does nothing with it.
    mPresenter.getApiXieYiData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest extras.
        setIntent(intent);
    }

    @Override
    protected void initView() {
        mobile = getIntent().getStringExtra("mobile");
        verify_code = getIntent().getStringExtra("verify_code");
        getBinding().tvMobile.setText(StringUtils.mobilePhone(mobile));
        getBinding().btLookAround.setOnClickListener(v -> {
            finish();
            // Closes the login screen too, so the user leaves the login flow entirely.
            AppManager.finishActivity(LoginActivity.class);
        });
        getBinding().tvBack.setOnClickListener(v ->{
            finish();
        });
        getBinding().btAuthorWx.setOnClickListener(v -> {
            // Without the WeChat client no auth request or sticky event is sent; only a toast is
            // shown.
            if (!App.getmIwxApi().isWXAppInstalled()){
                toastMsg("您还未安装微信客户端。");
                return;
            }
            // "userLogin" becomes the event's from field, alongside the mobile and code this
            // screen was started with.
            ThirdPartyLoginUtils.getInstance().authWxLogin(mContext,"userLogin",mobile,verify_code);
        });
    }

    @Override
    public void onAuthorKsLoginData(UserInfoBean userInfoBean) {

    }

    @Override
    public void onAuthorMobileLoginData(UserInfoBean userInfoBean) {

    }

    @Override
    public void onAuthorWxLoginData(UserInfoBean userInfoBean) {

    }

    @Override
    public void onSendCodeData() {

    }

    @Override
    public void onImUserInfo(ImUserInfoBean imUserInfoBean) {

    }

    @Override
    public void onUserAgreeData(List<AgreementModel> mList) {

    }
}
