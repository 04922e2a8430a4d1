/*
 * Shows a bottom sheet with one switch that flips a flag stored locally under
 * is_live_screen_status in LocalConfig between 0 and 1. When the view is built, the switch image
 * is drawn from the stored value. Each tap reads the value again, writes its opposite, swaps the
 * image and shows a toast. No request to the server is made by the switch. The presenter is
 * created with each view and detached in onDestroyView, and its view callbacks are empty in this
 * class.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog;

import android.content.Context;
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
import com.dallalor.mclibrary.utils.LocalConfig;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogLiveScreenBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LiveDeviceSettingPreSender;

/**
 * 防录屏设置
 */
public class LiveImitationScreenRecordingDialog extends DialogFragment implements LiveDeviceSettingPreSender.LiveDeviceSettingView {
    private DialogLiveScreenBinding binding;
    /**
     * Set by the constructor or, failing that, in onAttach; it loads the two switch images.
     */
    private Context mContext;

    private LiveDeviceSettingPreSender mPreSender = null;
    private String scene_sn = "";

    public LiveImitationScreenRecordingDialog() {
    }

    /**
     * Only sets the context; scene_sn comes from the arguments in onCreate.
     */
    public LiveImitationScreenRecordingDialog(Context mContext) {
        binding = null;
        this.mContext = mContext;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context passed to the constructor is kept. A recreated dialog, built with no
        // arguments, takes the attached one, so mContext is set before onCreateView uses it.
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A blank or missing scene_sn becomes an empty string.
            scene_sn = StringUtils.isBlank(getArguments().getString("scene_sn")) ? "" : getArguments().getString("scene_sn");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            // Runs in onStart once the dialog window exists: full width, content height, bottom
            // gravity, transparent background.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated only when it is null, which is again the case after
        // onDestroyView; an attached root is then detached from its old parent.
        if (binding == null) {
            binding = DialogLiveScreenBinding.inflate(inflater, container, false);
        }
        View rootView = binding.getRoot();
        ViewGroup p = (ViewGroup) rootView.getParent();
        if (p != null) {
            p.removeView(rootView);
        }

        mPreSender = new LiveDeviceSettingPreSender(this, getActivity());

        initView();

        initDate();
        return rootView;
    }

    private void initView() {

        binding.btDiss.setOnClickListener(v -> dismiss());
        // 防录屏状态
        if (LocalConfig.getInstance().getInt("is_live_screen_status", 0) == 0) {
            // A stored 0, which is also the default when nothing is saved, means off and shows the
            // closed image; any other value shows the open image.
            binding.ivScreenOpen.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.circle_top_close));
        } else {
            binding.ivScreenOpen.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.circle_top_open));
        }
        binding.ivScreenOpen.setOnClickListener(v -> {
            // The stored value decides the direction, not the image. Example: stored 0 shows the
            // open image and saves 1; the next tap reads 1, shows the closed image and saves 0.
            // Any nonzero value is switched back to 0.
            if (LocalConfig.getInstance().getInt("is_live_screen_status", 0) == 0) {
                binding.ivScreenOpen.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.circle_top_open));
                LocalConfig.getInstance().saveInt("is_live_screen_status", 1);
                ToastUtils.showShort("已开启防录屏");
            } else {
                binding.ivScreenOpen.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.circle_top_close));
                LocalConfig.getInstance().saveInt("is_live_screen_status", 0);
                ToastUtils.showShort("已关闭防录屏");
            }
        });
    }

    private void initDate() {


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding makes the next onCreateView inflate again; the presenter made for this
        // view is detached.
        binding = null;
        if (mPreSender != null) {
            mPreSender.detachView();
        }
    }

    @Override
    public void onErrorThrowable() {

    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void apiLiveSceneGoods() {

    }

    @Override
    public void apiLivePassword() {

    }

    @Override
    public void apiLiveSceneViewAuthInfo(LiveSceneViewAuthInfoModel model) {

    }

    @Override
    public void apiLiveViewAuth(String status) {

    }

    @Override
    public void apiLiveAnonymity() {

    }

}
