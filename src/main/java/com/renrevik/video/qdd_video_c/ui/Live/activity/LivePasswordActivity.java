/*
 * Asks for a live room password before entering a live stream. initView reads the scene number and
 * other values from the intent, and the join button sends the scene number with the typed text to
 * LivePasswordPresenter.apiLiveCheckPwd. The view callback apiLiveCheckPwd() then opens the live
 * play screen and closes this one. An eye icon toggles whether the password is masked, and the
 * back button, the centre text and the system back key all just finish the activity.
 */
package com.renrevik.video.qdd_video_c.ui.Live.activity;

import android.text.InputType;

import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityLivePasswordBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LivePasswordPresenter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

/**
 * 描述：直播密码验证界面
 */
public class LivePasswordActivity extends BaseBindingPresenActivity<ActivityLivePasswordBinding, LivePasswordPresenter> implements LivePasswordPresenter.LivePasswordView {

    protected int mGrantedCount = 0;

    private String scene_sn;
    private String livePhoneType;
    private String extension_user_key;
    private String liveRoomNo;


    @Override
    protected LivePasswordPresenter createPresenter() {
        // The presenter receives this activity as its LivePasswordView together with mContext.
        return new LivePasswordPresenter(this, mContext);
    }

    @Override
    protected void initView() {
        setStatusBar();
        EventBusManager.getInstance().registerEvent(this);
        // Each extra becomes an empty string when StringUtils.isBlank reports it blank; otherwise
        // the intent is read a second time for the value.
        scene_sn = StringUtils.isBlank(getIntent().getStringExtra("scene_sn")) ? "" : getIntent().getStringExtra("scene_sn");
        livePhoneType = StringUtils.isBlank(getIntent().getStringExtra("livePhoneType")) ? "" : getIntent().getStringExtra("livePhoneType");
        extension_user_key = StringUtils.isBlank(getIntent().getStringExtra("extension_user_key")) ? "" : getIntent().getStringExtra("extension_user_key");
        liveRoomNo = StringUtils.isBlank(getIntent().getStringExtra("liveRoomNo")) ? "" : getIntent().getStringExtra("liveRoomNo");

        getBinding().btBack.setOnClickListener(view -> {
            finish();
        });
        getBinding().ivShowPassword.setOnClickListener(view -> {
            togglePasswordVisibility();
        });
        getBinding().txtCenter.setOnClickListener(view -> {
            finish();
        });
        getBinding().txtJoinLive.setOnClickListener(view -> {
            // Sends whatever the field holds, including an empty string; scene_sn is the value
            // captured in initView.
            mPresenter.apiLiveCheckPwd(scene_sn, getBinding().etVerifyCode.getText().toString());

        });
    }

    /**
     * 密码当前是否显示
     */
    private boolean isPasswordVisible = false;

    /**
     * 显示或隐藏密码
     */
    private void togglePasswordVisibility() {
        // The flag holds the current state, so each call flips it: masked turns visible and
        // visible turns masked, with the eye icon swapped to match.
        if (isPasswordVisible) {
            getBinding().etVerifyCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            getBinding().ivShowPassword.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.password_gone));
            isPasswordVisible = false;
        } else {
            getBinding().etVerifyCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            getBinding().ivShowPassword.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.password_visibile));
            isPasswordVisible = true;
        }
        // Changing the input type can move the cursor, so it is put back after the last character.
        getBinding().etVerifyCode.setSelection(getBinding().etVerifyCode.getText().length());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onBackPressed() {
        // Does not call the base back handling; the screen simply closes.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onMessageEvent(EventInfEntity mEntity) {

        super.onMessageEvent(mEntity);
    }

    @Override
    public void apiLiveCheckPwd() {
        // Forwards the three values captured in initView to the play screen, then finishes so
        // going back from that screen does not land here.
        JumpUtil.jumpLivePlayView2(mContext, scene_sn, livePhoneType, extension_user_key);
        finish();
    }


}
