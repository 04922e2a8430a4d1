/*
 * Shows a centered dialog where the user sets the password that viewers must enter to watch a live
 * scene. The input is prefilled with the current password passed in, and the eye icon switches the
 * text between masked and plain. Confirm sends the scene id and the typed text through
 * LiveDeviceSettingPreSender.apiLivePassword. When the presenter calls back apiLivePassword, the
 * dialog shows a toast and closes itself, and its other presenter callbacks do nothing. The
 * presenter is created in onCreateView and detached in onDestroyView.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LiveSceneViewAuthInfoModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogLivePasswordInputBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LiveDeviceSettingPreSender;

/**
 * 用户设置密码观看
 */
public class LivePersonPasswordInputDialog extends DialogFragment implements LiveDeviceSettingPreSender.LiveDeviceSettingView {

    /**
     * Inflated in onCreateView and cleared in onDestroyView. The click handlers and
     * togglePasswordVisibility read it, so they depend on the view still existing.
     */
    private DialogLivePasswordInputBinding binding = null;
    /**
     * Holds the caller's dismiss listener rather than a click listener, and onDismiss forwards to
     * it when it is set.
     */
    private DialogInterface.OnDismissListener mOnClickListener;
    private LiveDeviceSettingPreSender mPreSender = null;
    /**
     * Scene id sent with the password request. It is the only field written to and read back from
     * the saved state bundle, under the key "scene_sn".
     */
    private String scene_sn = "";
    private Context mContext;
    /**
     * Current password from the caller. It is used only to prefill the input, and only when it is
     * not empty.
     */
    private String viewPwd;
    /**
     * Starts false, so the first tap on the icon switches the input to plain text.
     */
    private boolean isPasswordVisible = false;

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnClickListener = onDismissListener;
    }

    /**
     * Takes the scene id and the current password. With the no-argument constructor, scene_sn
     * stays "" and viewPwd stays null.
     */
    public LivePersonPasswordInputDialog(Context context, String scene_sn, String viewPwd) {
        this.mContext = context;
        this.scene_sn = scene_sn;
        this.viewPwd = viewPwd;
    }

    /**
     * The framework needs this constructor to re-create the fragment. In that case only scene_sn
     * comes back, restored from the saved bundle in onCreate.
     */
    public LivePersonPasswordInputDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a re-created fragment has saved state. The "" default covers a missing key.
        if (savedInstanceState != null) {
            scene_sn = savedInstanceState.getString("scene_sn", "");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("scene_sn", scene_sn);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog. The transparent
        // background and centered gravity apply only to the dialog window.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding is null after onDestroyView, so each new view hierarchy gets a fresh inflation.
        if (binding == null) {
            binding = DialogLivePasswordInputBinding.inflate(inflater, container, false);
        }

        View mRootView = binding.getRoot();
        // A view that still has a parent cannot be added elsewhere, so any old parent is detached
        // first.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }

        // A new presenter is made for every created view, with this fragment as the target of its
        // callbacks.
        mPreSender = new LiveDeviceSettingPreSender(this, getActivity());

        initView();
        initDate();

        return mRootView;
    }

    private void initView() {

        binding.btClose.setOnClickListener(v -> {
            dismiss();
        });

        // A null or empty viewPwd leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(viewPwd)) {
            binding.etVerifyCode.setText(viewPwd);
        }

        binding.btConfirm.setOnClickListener(v -> {
            // Blank input stops here with a toast and sends no request. Text made only of spaces
            // is not empty, so it is sent as typed.
            if (TextUtils.isEmpty(binding.etVerifyCode.getText().toString())) {
                ToastUtils.showShort("请输入密码");
                return;
            }
            mPreSender.apiLivePassword(scene_sn, binding.etVerifyCode.getText().toString());
        });

        binding.ivShowPassword.setOnClickListener(v -> {
            // 切换显示状态
            togglePasswordVisibility();
        });
    }

    /**
     * Changing the input type can move the cursor, so setSelection puts it back after the last
     * character; for a six-character password the selection becomes index 6.
     */
    private void togglePasswordVisibility() {
        if (isPasswordVisible) {
            // 当前显示可见状态，切换为隐藏状态
            binding.etVerifyCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            isPasswordVisible = false;
            // 修改图标
            binding.ivShowPassword.setImageDrawable(getResources().getDrawable(R.mipmap.password_gone));
        } else {
            // 当前不可见状态，切换为可见状态
            binding.etVerifyCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            isPasswordVisible = true;
            // 修改图标
            binding.ivShowPassword.setImageDrawable(getResources().getDrawable(R.mipmap.password_visibile));
        }
        // 将光标移动到文本末尾
        binding.etVerifyCode.setSelection(binding.etVerifyCode.getText().length());
    }

    /**
     * Nothing is loaded when this dialog opens.
     */
    private void initDate() {

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The caller is notified only after the framework's own dismissal handling in super.
        if (mOnClickListener != null) {
            mOnClickListener.onDismiss(dialog);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding together with the destroyed view and detaches this fragment from the
        // presenter created for that view.
        binding = null;
        if (mPreSender != null) {
            mPreSender.detachView();
        }
    }

    @Override
    public void onErrorThrowable() {

    }

    @Override
    public void onErrorCode(BaseModel mBaseModel) {

    }

    @Override
    public void apiLiveAnonymity() {

    }

    /**
     * Success callback for the password request. dismiss() then runs onDismiss, which forwards to
     * the caller's listener.
     */
    @Override
    public void apiLivePassword() {
        ToastUtils.showShort("已设置密码观看");
        dismiss();
    }

    @Override
    public void apiLiveSceneGoods() {

    }

    @Override
    public void apiLiveSceneViewAuthInfo(LiveSceneViewAuthInfoModel model) {

    }

    @Override
    public void apiLiveViewAuth(String qst_view_auth) {

    }
}
