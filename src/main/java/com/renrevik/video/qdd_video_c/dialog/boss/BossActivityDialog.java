/*
 * A DialogFragment that shows a promotional image, a close button and a button that opens
 * ShareBossActivity. onCreate reads the image address from the "bossPopImager" argument.
 * onCreateView inflates the binding and wires the views through initView. onStart then makes the
 * window dp_320 wide and as tall as its content, centered over a transparent background with an
 * animation. The context comes from the constructor, or from onAttach when the no-argument
 * constructor was used.
 */
package com.renrevik.video.qdd_video_c.dialog.boss;

import android.content.Context;
import android.content.Intent;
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

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogBossActivityBinding;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.ui.mine.boss.ShareBossActivity;

/**
 * 弹出框
 */
public class BossActivityDialog extends DialogFragment {

    private Context mContext = null;

    private DialogBossActivityBinding binding = null;

    private String popImager = "";
    private String images = "";

    public BossActivityDialog(Context context) {
        mContext = context;
    }

    public BossActivityDialog() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context passed to the constructor is kept. Otherwise the attach context is used, which
        // is available before initView needs it for the click handler and the image load.
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = null;
        // Window attributes are applied here because the dialog and its window exist by onStart;
        // without a dialog, nothing is changed.
        if (getDialog() != null) {
            dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.width = getResources().getDimensionPixelOffset(R.dimen.dp_320); // 宽度
            params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            dialogWindow.setAttributes(params);
            // 添加动画
            dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);// 执行动画
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
            dialogWindow.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay "". A bundle that lacks a key makes getString return
        // null for that field.
        if (getArguments() != null) {
            popImager = getArguments().getString("bossPopImager");
            images = getArguments().getString("bossImages");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is reused while it exists. onDestroyView clears it, so a new view is
        // inflated after each destroy.
        if (binding == null) {
            binding = DialogBossActivityBinding.inflate(inflater, container, false);
        }
        View view = binding.getRoot();
        // Removes the root from any earlier parent, because a view returned from onCreateView may
        // not already be attached.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        initView();
        return view;
    }

    private void initView() {

        binding.ivClose.setOnClickListener(view -> dismiss());

        binding.btCheck.setOnClickListener(view -> {
            // Opens the share page and then closes this dialog.
            startActivity(new Intent(mContext, ShareBossActivity.class));
            dismiss();
        });

        // Loads popImager into ivPic, passing dp_8 converted to pixels (the int cast drops the
        // fraction) and a color resource.
        LoadImageApi.getInstance().setPicture(mContext, binding.ivPic, popImager, (int) mContext.getResources().getDimension(R.dimen.dp_8), R.color.color_A1A6AC);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree after the view is destroyed.
        binding = null;
    }

}
