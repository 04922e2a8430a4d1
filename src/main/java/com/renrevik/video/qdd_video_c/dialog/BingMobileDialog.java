/*
 * Bottom-anchored, full-width dialog that binds a phone number through BindMoblPresenter: the user
 * requests an SMS code, enters it and confirms. The caller hears the result through
 * BingMobleListener, with "1" after a successful bind and "2" when the user declines. The
 * presenter is created together with the view in onCreateView and detached in onDestroyView, where
 * the code countdown is also cancelled.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.dallalor.mclibrary.views.CountDownTime;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogBindMobileBinding;
import com.renrevik.video.qdd_video_c.interfacecallback.BingMobleListener;
import com.renrevik.video.qdd_video_c.presenter.BindMoblPresenter;

public class BingMobileDialog extends DialogFragment implements BindMoblPresenter.BindMoblView {
    private DialogBindMobileBinding binding = null;
    private BindMoblPresenter mPersenter = null;
    private CountDownTimer mTimer;
    private Context mContext;
    private BingMobleListener mBingMobleListener;  //绑定手机号结果回调："1" 已绑定，"2" 不绑定

    public void setBingMobleListener(BingMobleListener bingMobleListener) {
        mBingMobleListener = bingMobleListener;
    }

    public BingMobileDialog() {
    }

    public BingMobileDialog(Context context) {
        mContext = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the framework recreates the dialog through the no-arg constructor, the context is
        // taken from getContext here.
        if (mContext == null) mContext = getContext();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Full screen width at the bottom, with a height that follows the content.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);  //不显示标题
        if (binding == null) {
            binding = DialogBindMobileBinding.inflate(inflater, container, false);
        }
        View view = binding.getRoot();
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Created after the binding exists and on every view creation, since onDestroyView
        // detaches the previous one.
        mPersenter = new BindMoblPresenter(this, mContext);
        initView();
        return view;
    }


    private void initView() {
        // Focus goes to the phone field as soon as the view is built.
        binding.etPhone.setFocusable(true);
        binding.etPhone.setFocusableInTouchMode(true);
        binding.etPhone.requestFocus();

        binding.btnClose.setOnClickListener(v -> {
            dismiss();
        });

        //发送验证码
        binding.btSend.setOnClickListener(v -> {
            if (StringUtils.isBlank(binding.etPhone.getText().toString())) {
                ToastUtils.showShort(mContext, "请输入手机号");
                return;
            }
            // Only a non-blank phone is needed to ask for a code, and "user_bind_phone" is sent as
            // the scene; success comes back through onSendCodeData.
            mPersenter.getSendMoble(binding.etPhone.getText().toString(), "user_bind_phone");
        });

        //绑定手机号
        binding.btBinding.setOnClickListener(v -> {
            if (StringUtils.isBlank(binding.etPhone.getText().toString())) {
                ToastUtils.showShort(mContext, "请输入手机号");
                return;
            }
            if (StringUtils.isBlank(binding.etCode.getText().toString())) {
                ToastUtils.showShort(mContext, "请输入验证码");
                return;
            }
            // Both fields must be non-blank; a successful bind comes back through onBindMobleData.
            mPersenter.getBindMoble(binding.etPhone.getText().toString(), binding.etCode.getText().toString());
        });


        //不绑定手机号
        binding.btNoBinding.setOnClickListener(v -> {
            if (mBingMobleListener != null) {
                // Declining does not dismiss, so the listener has to close the dialog itself.
                mBingMobleListener.onBingMoblLister("2");
            }
        });
    }

    @Override
    public void onSendCodeData() {
        // The send button stays disabled for the 60-count run. A later successful send cancels
        // and replaces mTimer.
        if (mTimer != null) mTimer.cancel();
        mTimer = new CountDownTime(60, 1, new CountDownTime.CountDownCallback() {
            @Override
            public void ongoingCallback(long millisLong) {
                binding.btSend.setEnabled(false);
                binding.btSend.setText(Html.fromHtml("<font color=\"#ADACC1\">" + millisLong + "s</font>"));
            }

            @Override
            public void onFinish() {
                binding.btSend.setEnabled(true);
                binding.btSend.setText("发送");
                binding.btSend.setTextColor(mContext.getResources().getColor(R.color.color_C4944E));
            }
        });
        mTimer.start();
    }

    @Override
    public void onBindMobleData() {
        // Without a listener the dialog stays open even after a successful bind.
        if (mBingMobleListener != null) {
            mBingMobleListener.onBingMoblLister("1");
            dismiss();
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPersenter != null) mPersenter.detachView();
        binding = null;
        // The timer is cancelled because its callbacks write to binding, which has just been set
        // to null.
        if (mTimer != null) mTimer.cancel();
    }


    @Override
    public void onErrorThrowable() {

    }


}
