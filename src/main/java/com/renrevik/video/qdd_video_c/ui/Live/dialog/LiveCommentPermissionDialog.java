/*
 * Shows a bottom sheet where the user picks who may comment in a live scene, as one of the codes
 * "1", "2" or "3". Tapping a row stores the code in type, redraws the check marks through
 * setViewAuth and sends the code with scene_sn to LiveDeviceSettingPreSender.apiLiveChatAuth. The
 * toast and the dismissal wait for the presenter's apiLiveChatAuth callback, which shows a message
 * for the stored code, redraws the marks and closes the sheet. type and scene_sn survive
 * recreation through the saved-instance bundle. The other presenter callbacks do nothing here.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog;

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

import com.blankj.utilcode.util.ToastUtils;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LiveSceneViewAuthInfoModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogLiveTuoyuCommentBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LiveDeviceSettingPreSender;

public class LiveCommentPermissionDialog extends DialogFragment implements LiveDeviceSettingPreSender.LiveDeviceSettingView {
    private DialogLiveTuoyuCommentBinding binding;
    private Context mContext;
    /**
     * Called from onDismiss after the fragment's own dismissal handling; when it is null, no one
     * is told that the sheet closed.
     */
    private DialogInterface.OnDismissListener mOnClickListener;
    private LiveDeviceSettingPreSender mPreSender = null;

    /**
     * Current permission code. Only "1", "2" or "3" select a row; any other value, including the
     * empty default, leaves the three marks as they were inflated.
     */
    private String type = "";
    private String scene_sn = "";

    /**
     * Used when the system recreates the fragment; type and scene_sn then come back in onCreate
     * from the saved state, and mContext stays null.
     */
    public LiveCommentPermissionDialog() {
    }

    /**
     * Gives the starting code and the scene the request is sent for.
     */
    public LiveCommentPermissionDialog(Context mContext, String type, String scene_sn) {
        binding = null;
        this.mContext = mContext;
        this.type = type;
        this.scene_sn = scene_sn;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has saved state, so a fresh one keeps the constructor values;
        // missing keys fall back to empty strings.
        if (savedInstanceState != null) {
            type = savedInstanceState.getString("type", "");
            scene_sn = savedInstanceState.getString("scene_sn", "");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", type);
        outState.putString("scene_sn", scene_sn);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            // Done in onStart because the dialog window exists by then: full width, content
            // height, pinned to the bottom on a transparent background.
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
        // After onDestroyView clears binding, the next view is inflated again.
        if (binding == null) {
            binding = DialogLiveTuoyuCommentBinding.inflate(inflater, container, false);
        }
        View rootView = binding.getRoot();
        // A root that is still attached to an old parent is detached first, because a view that
        // already has a parent cannot be added again.
        ViewGroup p = (ViewGroup) rootView.getParent();
        if (p != null) {
            p.removeView(rootView);
        }

        // A new presenter is made for each view, and onDestroyView detaches it.
        mPreSender = new LiveDeviceSettingPreSender(this, getActivity());

        initView();
        return rootView;
    }

    private void initView() {
        // Marks the code received at construction, or restored from state, before any tap.
        setViewAuth(type, binding.ivLiveShowAll, binding.ivLivePortionShow, binding.ivLiveShowFollow);

        binding.btCenter.setOnClickListener(v -> {
            dismiss();
        });

        // Each row marks itself right away and then asks the server; the toast and the dismissal
        // happen only in the success callback.
        binding.rlLiveShowAll.setOnClickListener(v -> {
            type = "1";
            setViewAuth(type, binding.ivLiveShowAll, binding.ivLivePortionShow, binding.ivLiveShowFollow);
            mPreSender.apiLiveChatAuth(scene_sn, type);
        });

        binding.rlLivePortionPerson.setOnClickListener(v -> {
            type = "2";
            setViewAuth(type, binding.ivLiveShowAll, binding.ivLivePortionShow, binding.ivLiveShowFollow);
            mPreSender.apiLiveChatAuth(scene_sn, type);
        });

        binding.rlLiveShowFollow.setOnClickListener(v -> {
            type = "3";
            setViewAuth(type, binding.ivLiveShowAll, binding.ivLivePortionShow, binding.ivLiveShowFollow);
            mPreSender.apiLiveChatAuth(scene_sn, type);
        });
    }

    /**
     * The type parameter shadows the field, so callers pass the value to draw. Example: "2" shows
     * ivLivePortionShow and hides the other two views.
     */
    private void setViewAuth(String type, View ivLiveShowAll, View ivLivePortionShow, View ivLiveShowFollow) {
        if (TextUtils.equals(type, "1")) {
            ivLiveShowAll.setVisibility(View.VISIBLE);
            ivLivePortionShow.setVisibility(View.GONE);
            ivLiveShowFollow.setVisibility(View.GONE);
        } else if (TextUtils.equals(type, "2")) {
            ivLiveShowAll.setVisibility(View.GONE);
            ivLivePortionShow.setVisibility(View.VISIBLE);
            ivLiveShowFollow.setVisibility(View.GONE);
        } else if (TextUtils.equals(type, "3")) {
            ivLiveShowAll.setVisibility(View.GONE);
            ivLivePortionShow.setVisibility(View.GONE);
            ivLiveShowFollow.setVisibility(View.VISIBLE);
        }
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
    public void apiLiveSceneViewAuthInfo(LiveSceneViewAuthInfoModel model) {

    }

    @Override
    public void apiLiveViewAuth(String status) {

    }

    @Override
    public void apiLiveAnonymity() {

    }

    /**
     * Reads the field type, so the message matches the last row tapped. Example: after tapping
     * rlLiveShowFollow, type is "3", so the third message shows, the follow mark stays visible and
     * the sheet closes.
     */
    @Override
    public void apiLiveChatAuth() {
        if("1".equals(type)){
            ToastUtils.showShort("发言权限已设为所有人");
        }else if("2".equals(type)){
            ToastUtils.showShort("发言权限已设定为仅我关注的人");
        }else if("3".equals(type)){
            ToastUtils.showShort("发言权限已设为仅我粉丝");
        }
        setViewAuth(type, binding.ivLiveShowAll, binding.ivLivePortionShow, binding.ivLiveShowFollow);
        dismiss();
    }

    @Override
    public void apiLiveSceneGoods() {

    }

    @Override
    public void apiLivePassword() {

    }

}
