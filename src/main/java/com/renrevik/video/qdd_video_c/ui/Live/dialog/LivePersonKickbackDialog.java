/*
 * Bottom sheet for turning commission on or off for a live scene and entering its amount.
 * commission_status "1" means on. The two option texts act like radio buttons: they swap their
 * left icons, show or hide the amount row, and change only local state. Pressing commit sends
 * scene_sn, the chosen status and the amount field's text through LiveDeviceSettingPreSender. The
 * apiLiveSceneGoods callback then confirms with a toast and closes the dialog, which also notifies
 * the listener set through setOnDismissListener. Status and scene_sn are kept across recreation in
 * the saved-instance Bundle.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LiveSceneViewAuthInfoModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogLiveKickbackBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LiveDeviceSettingPreSender;

/**
 * 更多状态：
 * 是否设置分佣
 */
public class LivePersonKickbackDialog extends DialogFragment implements
        LiveDeviceSettingPreSender.LiveDeviceSettingView {


    private DialogLiveKickbackBinding binding = null;
    private LiveDeviceSettingPreSender mPreSender = null;
    private String scene_sn = "";
    /**
     * Commission switch: "1" is on, and any other value, null included, is shown as off.
     */
    private String commission_status = "0";
    /**
     * Amount written into the input only when the dialog opens with commission on.
     */
    private String commission_money = "";

    private DialogInterface.OnDismissListener mOnClickListener;
    private Context mContext;

    public LivePersonKickbackDialog(Context context, String commission_status, String scene_sn, String commission_money) {
        this.mContext = context;
        this.commission_status = commission_status;
        this.scene_sn = scene_sn;
        this.commission_money = commission_money;
    }

    /**
     * Used when the system recreates the fragment; status and scene id then come from the saved
     * state read in onCreate.
     */
    public LivePersonKickbackDialog() {
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation restores status and scene id; a missing status key gives null, which
        // initView shows as off.
        if (savedInstanceState != null) {
            commission_status = savedInstanceState.getString("commission_status");
            scene_sn = savedInstanceState.getString("scene_sn", "");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("commission_status", commission_status);
        outState.putString("scene_sn", scene_sn);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs once the dialog exists so its window can take full width, content height and bottom
        // placement.
        Dialog dialog = getDialog();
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
            binding = DialogLiveKickbackBinding.inflate(inflater, container, false);
        }
        View parent = binding.getRoot();
        // A reused binding root may still have a parent from an earlier pass, and it must be
        // detached before being returned again.
        ViewGroup p = (ViewGroup) parent.getParent();
        if (null != p) {
            p.removeView(parent);
        }
        mPreSender = new LiveDeviceSettingPreSender(this, getActivity());
        initView();
        initDate();
        return parent;
    }


    private void setLeftIcon(TextView textview, int id) {
        // setCompoundDrawables draws only inside the bounds already set on the drawable, so the
        // bounds are set to its intrinsic size first. If the resource is missing, the text keeps
        // its old icon.
        Drawable drawable = ContextCompat.getDrawable(getContext(), id);
        if (drawable != null) {
            // 设置图标的大小
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            textview.setCompoundDrawables(drawable, null, null, null);
        }
    }

    private void initView() {

        // With commission on, the stored amount is shown and the input row is visible; the off
        // branch hides the row and leaves its text untouched.
        if ("1".equals(commission_status)) {
            binding.etKickbackNum.setText(commission_money);
            setLeftIcon(binding.txtLiveKickbackNoCheck, R.mipmap.is_no_check);
            setLeftIcon(binding.txtLiveKickbackCheck, R.mipmap.is_check);
            binding.llKickbackOpen.setVisibility(View.VISIBLE);
        } else {
            setLeftIcon(binding.txtLiveKickbackNoCheck, R.mipmap.is_check);
            setLeftIcon(binding.txtLiveKickbackCheck, R.mipmap.is_no_check);
            binding.llKickbackOpen.setVisibility(View.GONE);
        }

        // Choosing off hides the amount row but keeps its text, which commit still sends together
        // with status "0".
        binding.txtLiveKickbackNoCheck.setOnClickListener(v -> {
            commission_status = "0";
            setLeftIcon(binding.txtLiveKickbackNoCheck, R.mipmap.is_check);
            setLeftIcon(binding.txtLiveKickbackCheck, R.mipmap.is_no_check);
            binding.llKickbackOpen.setVisibility(View.GONE);
        });

        // Choosing on shows the amount row; nothing is sent until commit is pressed.
        binding.txtLiveKickbackCheck.setOnClickListener(v -> {
            commission_status = "1";
            setLeftIcon(binding.txtLiveKickbackNoCheck, R.mipmap.is_no_check);
            setLeftIcon(binding.txtLiveKickbackCheck, R.mipmap.is_check);
            binding.llKickbackOpen.setVisibility(View.VISIBLE);
        });

        binding.txtCommit.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     // The amount is sent as the raw input text, possibly
                                                     // empty, with no check in this dialog; the dialog
                                                     // stays open until the success callback.
                                                     mPreSender.apiLiveSceneGoods(scene_sn, commission_status,
                                                             binding.etKickbackNum.getText().toString());
                                                 }
                                             }
        );
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view so a later onCreateView inflates new views; the
        // presenter created there is detached here.
        binding = null;
        if (null != mPreSender) {
            mPreSender.detachView();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwards every dismissal, including the one after a successful commit, to the caller's
        // listener.
        if (mOnClickListener != null) {
            mOnClickListener.onDismiss(dialog);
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

    }

    @Override
    public void apiLiveAnonymity() {

    }

    @Override
    public void apiLiveSceneGoods() {
        ToastUtils.showShort("设置分佣完成");
        dismiss();
    }

    @Override
    public void apiLiveSceneViewAuthInfo(LiveSceneViewAuthInfoModel model) {

    }
}
