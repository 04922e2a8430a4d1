/*
 * Bottom sheet for choosing whether viewers need a password to enter a live scene. An empty
 * viewPwd marks the no-password row, and any other value marks the password row. The no-password
 * row asks LiveDeviceSettingPreSender to set an empty password; the apiLivePassword callback then
 * marks that row, shows a toast and closes. The password row instead opens
 * LivePersonPasswordInputDialog as a child, passing the scene and the current password, and this
 * dialog closes once that child is dismissed. viewPwd and scene_sn are kept across recreation, and
 * every dismissal is passed on to the setOnDismissListener listener.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LiveSceneViewAuthInfoModel;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogLivePasswordBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LiveDeviceSettingPreSender;

/**
 * 更多状态：
 * 弹框详细密码
 */
public class LivePersonPasswordDialog extends DialogFragment implements
        LiveDeviceSettingPreSender.LiveDeviceSettingView {

    private DialogLivePasswordBinding binding = null;
    private LiveDeviceSettingPreSender mPreSender = null;
    /**
     * Current viewing password; null or empty means none is set.
     */
    private String viewPwd;
    private String scene_sn = "";

    private DialogInterface.OnDismissListener mOnClickListener;
    private Context mContext;

    /**
     * Used when the system recreates the fragment; the fields are refilled from saved state, and
     * the context is filled in onAttach.
     */
    public LivePersonPasswordDialog() {
    }

    public LivePersonPasswordDialog(Context context,String viewPwd,String scene_sn) {
        this.mContext = context;
        this.viewPwd = viewPwd;
        this.scene_sn = scene_sn;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fills the context left unset by the no-argument constructor, so the toast and the child
        // dialog still receive one.
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has saved state; a missing password key gives null, which
        // initView shows as no password.
        if (savedInstanceState != null) {
            viewPwd = savedInstanceState.getString("viewPwd");
            scene_sn = savedInstanceState.getString("scene_sn", "");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("viewPwd", viewPwd);
        outState.putString("scene_sn", scene_sn);
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Window sizing waits for onStart because the dialog's window exists only by then.
        if (dialog != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            //去掉dialog默认的padding
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DialogLivePasswordBinding.inflate(inflater, container, false);
        }
        View parent = binding.getRoot();
        // A reused binding root may still belong to an old container, so it is detached before
        // being returned again.
        ViewGroup p = (ViewGroup) parent.getParent();
        if (null != p) {
            p.removeView(parent);
        }
        mPreSender = new LiveDeviceSettingPreSender(this, getActivity());
        initView();
        initDate();
        return parent;
    }


    private void initView() {

        // TextUtils.isEmpty treats null like "", so a missing password also marks the no-password
        // row.
        if(TextUtils.isEmpty(viewPwd)){
            binding.ivLiveNoPassword.setVisibility(View.VISIBLE);
            binding.ivLivePasswordSetting.setVisibility(View.GONE);
        }else{
            binding.ivLiveNoPassword.setVisibility(View.GONE);
            binding.ivLivePasswordSetting.setVisibility(View.VISIBLE);
        }

        binding.btCenter.setOnClickListener(v -> dismiss());

        binding.rlLivePasswordNo.setOnClickListener(v -> {
            // An empty string is sent as the password to clear it; the row marks change only in
            // the apiLivePassword callback.
            mPreSender.apiLivePassword(scene_sn,"");
        });

        binding.rlLivePasswordSetting.setOnClickListener(v -> {
            // Marks the password row at once, before any password is entered in the child dialog.
            binding.ivLiveNoPassword.setVisibility(View.GONE);
            binding.ivLivePasswordSetting.setVisibility(View.VISIBLE);

            LivePersonPasswordInputDialog passwordInputDialog = new LivePersonPasswordInputDialog(mContext, scene_sn, viewPwd);
            // Shown through the child fragment manager, so the input dialog belongs to this
            // fragment.
            passwordInputDialog.show(getChildFragmentManager(), passwordInputDialog.getClass().getName());
            // However the input dialog is closed, this dialog closes too and notifies its own
            // listener.
            passwordInputDialog.setOnDismissListener(dialog -> dismiss());
        });

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnClickListener != null) {
            mOnClickListener.onDismiss(dialog);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view so a later onCreateView inflates new views; the
        // presenter made there is detached here.
        binding = null;
        if (null != mPreSender) {
            mPreSender.detachView();
        }
    }

    private void initDate() {

    }

    @Override
    public void onErrorCode(BaseModel bean) {

    }

    @Override
    public void onErrorThrowable() {

    }

    @Override
    public void apiLiveViewAuth(String s) {

    }

    @Override
    public void apiLivePassword() {
        binding.ivLiveNoPassword.setVisibility(View.VISIBLE);
        binding.ivLivePasswordSetting.setVisibility(View.GONE);
        ToastUtils.showShort(mContext,"已设置无需密码");
        dismiss();
    }

    @Override
    public void apiLiveAnonymity() {

    }

    @Override
    public void apiLiveSceneGoods() {

    }

    @Override
    public void apiLiveSceneViewAuthInfo(LiveSceneViewAuthInfoModel model) {

    }
}
