/*
 * Shows a centered confirmation dialog whose body text is des; the dismiss button closes it and
 * the confirm button is handed to an optional onCheckListener. The text comes in through the
 * three-argument constructor. It is carried across recreation in the saved-state bundle, because
 * the framework rebuilds the fragment through the empty constructor. The confirm button does not
 * dismiss the dialog, so the listener decides what happens next.
 */
package com.renrevik.video.qdd_video_c.dialog;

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

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogCheckGoodsBinding;

public class CheckGoodsDialog extends DialogFragment {

    private DialogCheckGoodsBinding mBinding = null;
    private onCheckListener mOnCheckListener;
    private Context mContext;
    private String checkStatic = "", des = "";

    /**
     * Used by the framework on recreation. Here des is refilled in onCreate, but the listener
     * stays null, so the confirm button does nothing until setOnConfirmListener is called again.
     */
    public CheckGoodsDialog() {
    }

    public CheckGoodsDialog(Context context, String checkStatic, String des) {
        this.mContext = context;
        this.checkStatic = checkStatic;
        this.des = des;
    }

    public void setOnConfirmListener(onCheckListener onConfirmListener) {
        this.mOnCheckListener = onConfirmListener;
    }

    public interface onCheckListener {

        void onCheckData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only des is restored; checkStatic falls back to its empty default after recreation.
        if (savedInstanceState != null) {
            des = savedInstanceState.getString("des", "");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("des", des);
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置布局大小
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            // Width comes from the dp_300 dimension resource and height wraps the content, so the
            // dialog is a fixed width and only as tall as its layout.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = getResources().getDimensionPixelOffset(R.dimen.dp_300);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.CENTER);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //去掉标题布局
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (mBinding == null) {
            mBinding = DialogCheckGoodsBinding.inflate(inflater, container, false);
        }
        //根布局可能仍挂在旧的父布局上，先移除
        View view = mBinding.getRoot();
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        initView();
        return view;
    }

    private void initView() {
        mBinding.tvDismiss.setOnClickListener(view -> {
            dismiss();
        });
        mBinding.tvDes.setText(des);
        mBinding.tvOk.setOnClickListener(view -> {
            if (mOnCheckListener != null) {
                mOnCheckListener.onCheckData();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }
}
