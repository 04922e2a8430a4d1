/*
 * Bottom sheet that lets the user choose whether the live room is shown, keeping the choice in
 * LocalConfig under "is_live_ty_show", where 1 means shown and 2 hidden. initView reads that value
 * to mark one of two rows. A tap on a row writes its value, marks it, shows a toast and closes the
 * dialog. scene_sn is read from the fragment arguments, and a presenter is created with each view
 * and detached when the view is destroyed.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog;

import android.app.Dialog;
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

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LiveSceneViewAuthInfoModel;
import com.dallalor.mclibrary.utils.LocalConfig;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogLivePersonShowBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LiveDeviceSettingPreSender;

/**
 * 更多状态：
 * 直播间状态
 */
public class LivePersonIsShowDialog extends DialogFragment implements
        LiveDeviceSettingPreSender.LiveDeviceSettingView {


    private DialogLivePersonShowBinding binding = null;
    private LiveDeviceSettingPreSender mPreSender = null;
    private String scene_sn = "";
    private Context mContext;

    public LivePersonIsShowDialog(Context context) {
        this.mContext = context;
    }

    public LivePersonIsShowDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument constructor leaves mContext unset, so the fragment's own context is used
        // for the toasts instead.
        if (mContext == null) {
            mContext = getContext();
        }
        // A blank or missing scene_sn argument is stored as an empty string, so later code never
        // sees null here.
        if (getArguments() != null) {
            this.scene_sn = StringUtils.isBlank(getArguments().getString("scene_sn")) ? "" : getArguments().getString("scene_sn");
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Window sizing waits for onStart because the dialog and its window exist only by then; it
        // gives full width, content height and bottom placement.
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
            binding = DialogLivePersonShowBinding.inflate(inflater, container, false);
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

        // A missing key defaults to 1, so the room counts as shown until the user changes it; any
        // stored value other than 1, such as 2, marks the hidden row.
        if (LocalConfig.getInstance().getInt("is_live_ty_show", 1) == 1) {
            binding.ivLiveRoomShow.setVisibility(View.VISIBLE);
            binding.ivLiveRoomNone.setVisibility(View.GONE);
        } else {
            binding.ivLiveRoomShow.setVisibility(View.GONE);
            binding.ivLiveRoomNone.setVisibility(View.VISIBLE);
        }
        binding.btDiss.setOnClickListener(v -> dismiss());

        // Saves 1, the value initView treats as shown, then closes; reopening the dialog reads it
        // back and marks this row.
        binding.rlLiveRoomShow.setOnClickListener(v -> {
            binding.ivLiveRoomShow.setVisibility(View.VISIBLE);
            binding.ivLiveRoomNone.setVisibility(View.GONE);
            LocalConfig.getInstance().saveInt("is_live_ty_show", 1);
            ToastUtils.showShort(mContext, "已设置展示直播间");
            dismiss();
        });

        // Saves 2; because initView treats every value other than 1 as hidden, reopening marks
        // this row.
        binding.rlLiveRoomNone.setOnClickListener(v -> {
            binding.ivLiveRoomShow.setVisibility(View.GONE);
            binding.ivLiveRoomNone.setVisibility(View.VISIBLE);
            LocalConfig.getInstance().saveInt("is_live_ty_show", 2);
            ToastUtils.showShort(mContext, "已设置不展示直播间");
            dismiss();
        });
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
