/*
 * Shows a centered card with a name, job, company, avatar and QR image, all read from string
 * arguments in onCreate, where a missing or blank value becomes "". The save button checks the
 * storage permissions, then posts a task that draws the viewSave view into a bitmap and writes it
 * to the gallery, and closes the dialog. The task reads binding.viewSave only when it runs, on a
 * later turn of the current thread's message loop.
 */
package com.renrevik.video.qdd_video_c.dialog.boss;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.aliyun.ugsv.common.utils.ToastUtils;
import com.dallalor.mclibrary.utils.ImageSaver;
import com.dallalor.mclibrary.utils.ImageUtils;
import com.dallalor.mclibrary.utils.PermissionUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogQrCodeBinding;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

/**
 * 描述: 显示二维码
 */
public class BossQRCodeDialog extends DialogFragment {

    private DialogQrCodeBinding binding = null;
    private Context mContext;
    private String nickName = "", avatarUrl = "", qrCodeUrl = "", jobName = "", firmName = "";
    /**
     * These permissions are only checked here; if they are missing, the user gets a toast rather
     * than a request.
     */
    String[] mPermissionList = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    public BossQRCodeDialog() {
    }

    public BossQRCodeDialog(Context context) {
        this.mContext = context;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is fixed at dp_325 and the height wraps the card content.
            params.width = getResources().getDimensionPixelOffset(R.dimen.dp_325);
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Turns a missing or blank argument into "", so the text views never receive null.
            nickName = StringUtils.isBlank(getArguments().getString("nickName")) ? "" : getArguments().getString("nickName");
            avatarUrl = StringUtils.isBlank(getArguments().getString("avatarUrl")) ? "" : getArguments().getString("avatarUrl");
            qrCodeUrl = StringUtils.isBlank(getArguments().getString("qrCodeUrl")) ? "" : getArguments().getString("qrCodeUrl");
            jobName = StringUtils.isBlank(getArguments().getString("jobName")) ? "" : getArguments().getString("jobName");
            firmName = StringUtils.isBlank(getArguments().getString("firmName")) ? "" : getArguments().getString("firmName");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (binding == null) {
            binding = DialogQrCodeBinding.inflate(inflater, container, false);
        }
        View view = binding.getRoot();
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        initView();
        return view;
    }

    private void initView() {
        binding.tvName.setText(nickName);
        binding.tvJob.setText(jobName);
        binding.tvFirmName.setText(firmName);
        // Both images use the same color resource in the last argument; the avatar passes the dp_5
        // dimension where the QR image passes 0.
        LoadImageApi.getInstance().setPicture(mContext, binding.ivHead, avatarUrl, (int) mContext.getResources().getDimension(R.dimen.dp_5), R.color.color_57575F);
        LoadImageApi.getInstance().setPicture(mContext, binding.ivQrCode, qrCodeUrl, 0, R.color.color_57575F);
        binding.btSave.setOnClickListener(view -> {
            if (PermissionUtil.hasPermissions(mContext, mPermissionList)) {
                // The capture is posted instead of run right away, and the dialog is dismissed in
                // the same click.
                new Handler().post(runnable);
                dismiss();
            } else {
                // Tells the user to enable file access in the settings page, because saving cannot
                // work without it.
                ToastUtils.show(mContext, "请去设置页面打开读取文件权限，否则无法使用保存功能！");
            }
        });
    }

    /**
     * Draws the current content of viewSave into a bitmap and saves it to the gallery through
     * ImageSaver.
     */
    Runnable runnable = () -> ImageSaver.saveImageToGallery(mContext, ImageUtils.loadBitmapFromView(binding.viewSave));

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the next onCreateView inflates a new layout.
        binding = null;
    }

}
