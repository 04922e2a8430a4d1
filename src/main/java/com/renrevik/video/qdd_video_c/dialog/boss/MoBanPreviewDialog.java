/*
 * Shows a centered preview of the image at a URL, which a tap outside can close. Glide first loads
 * the image as a bitmap only to read its size. The image view is then resized to that aspect
 * ratio, and LoadImageApi loads the same URL into the view.
 */
package com.renrevik.video.qdd_video_c.dialog.boss;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dallalor.mclibrary.utils.UIUtil;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseDialog;
import com.renrevik.video.qdd_video_c.databinding.DialogMbPreviewBinding;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class MoBanPreviewDialog extends BaseDialog {

    private Context mContext;
    private String moBanUrl = "";
    private DialogMbPreviewBinding mBinding = null;

    public MoBanPreviewDialog(Context context, String url) {
        super(context);
        mContext = context;
        moBanUrl = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DialogMbPreviewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setWindowData4(Gravity.CENTER, true);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        mBinding.btClose.setOnClickListener(v -> {
            dismiss();
        });
        Glide.with(mContext)
                .asBitmap()
                .load(moBanUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        ViewGroup.LayoutParams layoutParams = mBinding.ivPic.getLayoutParams();
                        // The width is the screen width minus 170 px, and the height keeps the
                        // bitmap's ratio, with +0f forcing float division. For example, a 1080 px
                        // screen gives a width of 910, and a 750 x 1334 bitmap gives 1334 * (910 /
                        // 750) = 1618.6, truncated to 1618. Integer division would give 910 / 750
                        // = 1 and leave the height at 1334.
                        layoutParams.width = UIUtil.getScreenWidth(mContext) - 170;
                        layoutParams.height = (int) (height * ((layoutParams.width + 0f) / width));
                        mBinding.ivPic.setLayoutParams(layoutParams);
                        LoadImageApi.getInstance().loadPicture2(
                                mContext, mBinding.ivPic, moBanUrl, R.color.white);
                    }

                    // There is nothing to release here, since the bitmap is only read for its size
                    // and never kept.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }
}
