/*
 * Binds a phone number to the logged-in user through an SMS code. initView checks the inputs and
 * hands the phone and code to BindMoblPresenter. The presenter answers through onSendCodeData,
 * which starts the resend countdown, and onBindMobleData, which marks the cached user as bound and
 * closes the screen. The back button is shown only when the launch extra is "share_officer". The
 * countdown timer is shared between onSendCodeData and onDestroy, which cancels it.
 */
package com.renrevik.video.qdd_video_c.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;

import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.dallalor.mclibrary.views.CountDownTime;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityBindMobleBinding;
import com.renrevik.video.qdd_video_c.presenter.BindMoblPresenter;

public class BindMobleActivity extends BaseBindingPresenActivity<ActivityBindMobleBinding, BindMoblPresenter> implements BindMoblPresenter.BindMoblView {

    private CountDownTimer mTimer;
    /**
     * Stays "" unless the launch intent carries a non-empty FROM_CLICK extra, so the visibility
     * check in initView never sees null.
     */
    private String strFromClick = "";

    public static void start(Context mContext,String strFromClick) {
        Intent intent = new Intent(mContext, BindMobleActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context, and lets LoginActivity
        // launch this screen right after it has finished itself.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("FROM_CLICK",strFromClick);
        mContext.startActivity(intent);
    }

    @Override
    protected BindMoblPresenter createPresenter() {
        return new BindMoblPresenter(this, mContext);
    }

    @Override
    protected void initView() {
        if(!StringUtils.isEmpty(getIntent().getStringExtra("FROM_CLICK"))){
            strFromClick = getIntent().getStringExtra("FROM_CLICK");
        }

        // With any other value, such as the "null" string LoginActivity passes, the back button
        // stays hidden.
        getBinding().tvBack.setVisibility("share_officer".equals(strFromClick)?View.VISIBLE:View.GONE);
        getBinding().tvBack.setOnClickListener(view -> finish());

        getBinding().btLookAround.setOnClickListener(view -> finish());
        getBinding().btCode.setOnClickListener(view -> {
            // Only a blank phone is rejected here; the purpose string "user_bind_phone" is sent so
            // the presenter can request a code for binding.
            if (StringUtils.isBlank(binding.etPhone.getText().toString())){
                ToastUtils.showShort(mContext,"请输入手机号");
                return;
            }
            mPresenter.getSendMoble(binding.etPhone.getText().toString(), "user_bind_phone");
        });
        binding.btBind.setOnClickListener(view -> {
            if (StringUtils.isBlank(binding.etPhone.getText().toString())){
                ToastUtils.showShort(mContext,"请输入手机号");
                return;
            }
            if (StringUtils.isBlank(binding.etCode.getText().toString())){
                ToastUtils.showShort(mContext,"请输入验证码");
                return;
            }
            mPresenter.getBindMoble(binding.etPhone.getText().toString(),binding.etCode.getText().toString());
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSendCodeData() {
        // Counts 60 down in steps of 1 and shows the remaining value with an "s" suffix. The
        // button stays disabled until onFinish restores its label and color.
        mTimer = new CountDownTime(60L, 1L, new CountDownTime.CountDownCallback() {
            @Override
            public void ongoingCallback(long aLong) {
                binding.btCode.setEnabled(false);
                binding.btCode.setText(Html.fromHtml("<font color=\"#ADACC1\">" + aLong + "s</font>"));

            }

            @Override
            public void onFinish() {
                binding.btCode.setEnabled(true);
                binding.btCode.setText("获取");
                binding.btCode.setTextColor(mContext.getResources().getColor(R.color.color_C4944E));
            }
        });
        mTimer.start();
    }

    @Override
    public void onBindMobleData() {
        toastMsg("绑定成功。");
        // Sets the bind flag to "1" on the cached user and writes the user info back through
        // setUserInfoData before the screen closes.
        TuoYuCache.getUserInfoData(mContext).setIs_bind_mobile("1");
        TuoYuCache.setUserInfoData(TuoYuCache.getUserInfoData(mContext),mContext);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mTimer is null when no code was ever sent successfully.
        if (mTimer != null){
            mTimer.cancel();
        }

    }
}
