/*
 * Shows one image, loaded from the URL passed under "ivUrl", in a centered dialog. onCreate keeps
 * the URL only when it is not blank. initView fetches the bitmap first so it can size the
 * ImageView to fit within dp_350 by dp_375 while keeping the aspect ratio. It then hands the view,
 * URL, the dp_8 size and a color resource to LoadImageApi.setPicture for display.
 */
package com.renrevik.video.qdd_video_c.dialog.merchant;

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

import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogPicBinding;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

/**
 * 图片查看
 */
public class PicDialog extends DialogFragment {
    /**
     * Filled either by the constructor or, after recreation, in onAttach.
     */
    private Context mContext;
    private DialogPicBinding binding = null;
    //数据源
    private String ivUrl = "";

    public PicDialog(Context mContext) {
        this.mContext = mContext;
    }

    public PicDialog() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mContext == null)
            mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            ViewGroup.LayoutParams params = window.getAttributes();
            // The width is fixed at dp_350, matching the image's maximum width, while the height
            // wraps the scaled picture.
            params.width = getResources().getDimensionPixelOffset(R.dimen.dp_350);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes((WindowManager.LayoutParams) params);
            window.setWindowAnimations(R.style.main_menu_animstyle);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing or blank URL leaves ivUrl as its empty default.
            if (!StringUtils.isBlank(getArguments().getString("ivUrl")))
                ivUrl = getArguments().getString("ivUrl");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (binding == null) {
            binding = DialogPicBinding.inflate(inflater, container, false);
        }
        View contentView = binding.getRoot();
        //binding 可能被复用，root 可能仍挂在之前的父布局上，需先移除，否则再次添加会报错。
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null)
            parent.removeView(contentView);
        initView();
        return contentView;
    }

    private void initView() {
        binding.ivCloas.setOnClickListener(v -> dismiss());
        LoadImageApi.getInstance().getBitmapFromUrl(mContext, ivUrl, bitmap -> {
            // The bitmap can arrive after onDestroyView has cleared the binding, so the callback
            // stops instead of touching a destroyed view.
            if (binding == null)
                return;
            if (bitmap != null) {
                // 获取图片的宽度和高度
                int imgWidth = bitmap.getWidth();
                int imgHeight = bitmap.getHeight();
                // 最大显示宽度和高度
                float maxWidth = mContext.getResources().getDimension(R.dimen.dp_350);
                float maxHeight = mContext.getResources().getDimension(R.dimen.dp_375);
                // 计算缩放比例
                float scale = Math.min(maxWidth / imgWidth, maxHeight / imgHeight);
                // 设置图片的缩放比例
                ViewGroup.LayoutParams layoutParams = binding.ivPic.getLayoutParams();
                // The int casts truncate, so each side may be up to one pixel short of the exact
                // scaled size.
                layoutParams.width = (int) (imgWidth * scale);
                layoutParams.height = (int) (imgHeight * scale);
                binding.ivPic.setLayoutParams(layoutParams);
            }
            // Runs even when the bitmap is null; the view then keeps its layout size and
            // setPicture still gets the URL.
            LoadImageApi.getInstance().setPicture(mContext, binding.ivPic, ivUrl, (int) mContext.getResources().getDimension(R.dimen.dp_8), R.color.color_57575F);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding also makes the pending bitmap callback return early.
        binding = null;
    }
}
