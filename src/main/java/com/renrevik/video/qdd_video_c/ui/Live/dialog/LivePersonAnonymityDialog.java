/*
 * Bottom sheet that shows and toggles whether viewers of a live scene stay anonymous. The status
 * string "1" means on and any other value means off. initView picks the matching icon, and a tap
 * asks LiveDeviceSettingPreSender to set the opposite value for scene_sn. The local status and
 * icon change only when the presenter calls back apiLiveAnonymity, so an error leaves both showing
 * the last confirmed state. Status and scene_sn survive recreation through the saved-instance
 * Bundle, and every dismissal is passed on to the listener given to setOnDismissListener.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LiveSceneViewAuthInfoModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogLiveAnonymityBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LiveDeviceSettingPreSender;

/**
 * 更多状态：
 * 匿名是否开启
 */
public class LivePersonAnonymityDialog extends DialogFragment implements
        LiveDeviceSettingPreSender.LiveDeviceSettingView {


    private DialogLiveAnonymityBinding binding = null;
    private LiveDeviceSettingPreSender mPreSender = null;
    private String scene_sn = "";
    private DialogInterface.OnDismissListener mOnClickListener;
    private Context mContext;
    /**
     * Current anonymity flag as received from the caller: "1" is on, and any other value,
     * including null, counts as off.
     */
    private String anonymousStatus;

    public LivePersonAnonymityDialog(Context context, String anonymousStatus, String scene_sn) {
        this.mContext = context;
        this.anonymousStatus = anonymousStatus;
        this.scene_sn = scene_sn;
    }

    /**
     * Used when the system recreates the fragment; the fields are then refilled in onCreate from
     * saved state instead of from the three-argument constructor.
     */
    public LivePersonAnonymityDialog() {
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has saved state, so a fresh one keeps the constructor values.
        // A missing status key yields null, which initView treats as off.
        if (savedInstanceState != null) {
            anonymousStatus = savedInstanceState.getString("anonymousStatus");
            scene_sn = savedInstanceState.getString("scene_sn", "");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("anonymousStatus", anonymousStatus);
        outState.putString("scene_sn", scene_sn);
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after the dialog exists, so its window can be stretched to full width,
        // sized to its content and pinned to the bottom of the screen.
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
            binding = DialogLiveAnonymityBinding.inflate(inflater, container, false);
        }
        View parent = binding.getRoot();
        // A binding kept from an earlier pass may still be attached to an old container; detaching
        // its root first avoids adding a view that already has a parent.
        ViewGroup p = (ViewGroup) parent.getParent();
        if (null != p) {
            p.removeView(parent);
        }
        // A new presenter is made on every view creation and detached again in onDestroyView.
        mPreSender = new LiveDeviceSettingPreSender(this, getActivity());
        initView();
        initDate();
        return parent;
    }

    private void initView() {

        if ("1".equals(anonymousStatus)) {
            binding.ivLiveAnonymityOpen.setImageDrawable(getResources()
                    .getDrawable(R.mipmap.circle_top_open));
        } else {
            binding.ivLiveAnonymityOpen.setImageDrawable(getResources()
                    .getDrawable(R.mipmap.circle_top_close));
        }

        binding.ivLiveAnonymityOpen.setOnClickListener(v -> {
            // Sends the opposite of the current flag, e.g. "1" sends "0"; the field is not changed
            // here but in the apiLiveAnonymity callback.
            if ("1".equals(anonymousStatus)) {
                mPreSender.apiLiveAnonymity(scene_sn, "0");
            } else {
                mPreSender.apiLiveAnonymity(scene_sn, "1");
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes the next onCreateView inflate fresh views for the new
        // container.
        binding = null;
        if (null != mPreSender) {
            mPreSender.detachView();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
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
        if ("1".equals(anonymousStatus)) {
            anonymousStatus = "0";
            ToastUtils.showShort("关闭观众匿名成功");
            binding.ivLiveAnonymityOpen.setImageDrawable(getResources()
                    .getDrawable(R.mipmap.circle_top_close));
        } else {
            anonymousStatus = "1";
            ToastUtils.showShort("开启观众匿名成功");
            binding.ivLiveAnonymityOpen.setImageDrawable(getResources()
                    .getDrawable(R.mipmap.circle_top_open));
        }
    }

    @Override
    public void apiLiveSceneGoods() {

    }

    @Override
    public void apiLiveSceneViewAuthInfo(LiveSceneViewAuthInfoModel model) {

    }
}
