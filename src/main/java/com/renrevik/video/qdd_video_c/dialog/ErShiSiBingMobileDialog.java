/*
 * Bottom dialog that lets the user request a verification code and bind a phone number to the
 * account. onCreateView reuses or inflates the binding, creates a BindMoblPresenter and wires the
 * close, send and bind buttons; send and bind check only for blank input before calling the
 * presenter. The presenter answers through the BindMoblView methods: a sent code starts a
 * countdown that locks the send button, and a successful bind updates the cached user info and
 * dismisses. onDestroyView detaches the presenter, drops the binding and stops the countdown.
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
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.dallalor.mclibrary.views.CountDownTime;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.ErshisiBindMobileBinding;
import com.renrevik.video.qdd_video_c.presenter.BindMoblPresenter;

public class ErShiSiBingMobileDialog extends DialogFragment implements BindMoblPresenter.BindMoblView {

    /**
     * Inflated once and reused when the view is recreated; set to null in onDestroyView, after
     * which nothing may touch it.
     */
    private ErshisiBindMobileBinding binding=null;
    private Context mContext;

    /**
     * Needed for framework re-creation of the fragment. mContext is taken from the host in
     * onCreate when this constructor is used.
     */
    public ErShiSiBingMobileDialog(){}

    /**
     * Keeps the given context; onCreate replaces it only when it is null.
     */
    public ErShiSiBingMobileDialog(Context context){
        this.mContext=context;
    }

    private BindMoblPresenter mPersenter=null;
    private CountDownTimer mTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the no-argument constructor, falls back to the context the host attached.
        if (mContext==null) {
            mContext=getContext();
        }
    }

    // 设置出现的位置
    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, and the window is then
        // left alone.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title must be removed before the dialog's content is set, which the fragment does
        // after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (binding==null) {
            binding = ErshisiBindMobileBinding.inflate(inflater, container, false);
        }
        View view = binding.getRoot();
        // A reused root may still hang on a previous parent; adding a view that already has a
        // parent throws, so it is detached first.
        ViewGroup mViewGroup = (ViewGroup) view.getParent();
        if (mViewGroup != null) {
            mViewGroup.removeView(view);
        }
        // A new presenter is built on each view creation and reports back through the BindMoblView
        // methods below.
        mPersenter=new BindMoblPresenter(this,mContext);
        initView();
        return view;
    }

    private void initView(){

        binding.btBinding.setText("绑定");
        binding.tvTitle.setText("绑定手机号可以保护账号安全");


        binding.etPhone.setFocusable(true);
        binding.etPhone.setFocusableInTouchMode(true);
        binding.etPhone.requestFocus();

        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.btSend.setOnClickListener(view -> {

            // Only a blank check is done here; the presenter gets the phone with "user_bind_phone"
            // as its second argument.
            if (StringUtils.isBlank(binding.etPhone.getText().toString())){
                ToastUtils.showShort(mContext,"请输入手机号");
                return;
            }
            mPersenter.getSendMoble(binding.etPhone.getText().toString(),"user_bind_phone");

        });

        binding.btBinding.setOnClickListener(view -> {

            if (StringUtils.isBlank(binding.etPhone.getText().toString())){
                ToastUtils.showShort(mContext,"请输入手机号");
                return;
            }

            // Phone is checked before code, so an empty form shows only the phone prompt.
            if (StringUtils.isBlank(binding.etCode.getText().toString())){
                ToastUtils.showShort(mContext,"请输入验证码");
                return;
            }

            mPersenter.getBindMoble(binding.etPhone.getText().toString(),binding.etCode.getText().toString());

        });

    }


    @Override
    public void onSendCodeData() {

        // Cancelling the earlier countdown stops two timers from driving the send button at once
        // when a code is requested again.
        if (mTimer!=null){
            mTimer.cancel();
        }
        mTimer=new CountDownTime(60,1, new CountDownTime.CountDownCallback() {
            @Override
            public void ongoingCallback(long last) {
                // Each tick keeps the button disabled and shows the remaining count in grey;
                // onFinish re-enables it and restores the label and colour.
                binding.btSend.setEnabled(false);
                binding.btSend.setText(Html.fromHtml("<font color=\"#ADACC1\">" + last + "s</font>"));
            }
            @Override
            public void onFinish() {
                binding.btSend.setEnabled(true);
                binding.btSend.setText("发送");
                binding.btSend.setTextColor(mContext.getResources().getColor(R.color.color_C4944E));
            }

        }).start();

    }

    @Override
    public void onBindMobleData() {

        ToastUtils.showShort(mContext,"绑定成功");
        // Marks the cached user info as bound and writes it back through TuoYuCache before
        // closing.
        TuoYuCache.getUserInfoData(mContext).setIs_bind_mobile("1");
        TuoYuCache.setUserInfoData(TuoYuCache.getUserInfoData(mContext),mContext);
        dismiss();

    }

    @Override
    public void onErrorCode(BaseModel bean) {

    }

    @Override
    public void onErrorThrowable() {

    }

    @Override
    public void onDestroyView() {
        // The presenter is detached so late responses do not reach a destroyed view; the timer is
        // cancelled because its callbacks use binding, which is null from here on.
        super.onDestroyView();
        if (mPersenter!=null) {
            mPersenter.detachView();
        }
        binding=null;
        if (mTimer!=null){
            mTimer.cancel();
        }
    }
}
