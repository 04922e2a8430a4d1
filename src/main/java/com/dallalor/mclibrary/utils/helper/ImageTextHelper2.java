/*
 * Shows up to two pictures in front of a TextView's text: a network image fetched by Glide and a
 * drawable resource. loadAndSetImage picks the path. A non-empty imageUrl starts a load whose
 * success or failure callback calls insertImagesAndText. A null or empty url calls it at once
 * without a bitmap. insertImagesAndText builds placeholder spaces and ImageSpans for whichever
 * images are available, then sets the result on the view.
 */
package com.dallalor.mclibrary.utils.helper;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/*******
 *
 *    用来实现Teaxview前缀显示图片，可以尝试处理本地/网络地址，本地图片还是不要用这个工具
 ****/
public class ImageTextHelper2 {
    private TextView textView;
    private String text;
    private String imageUrl;
    /**
     * A value of 0 means no local image; any other value is looked up as a drawable resource.
     */
    private int localImageResId;

    public ImageTextHelper2(TextView textView, String text, String imageUrl, int localImageResId) {
        this.textView = textView;
        this.text = text;
        this.imageUrl = imageUrl;
        this.localImageResId = localImageResId;
    }

    public void loadAndSetImage() {
        // Both null and "" skip the network request and fall through to the local-image-only
        // layout.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(textView.getContext())
                    .asBitmap()
                    .load(this.imageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Log.d("ImageLoader", "Network image loaded successfully");

                            int originalWidth = resource.getWidth();
                            int originalHeight = resource.getHeight();
                            // 调用插入图片和文字的方法
                            insertImagesAndText(resource, originalWidth, originalHeight);
                        }

                        // Failure passes a null bitmap with zero sizes, giving the same result as
                        // having no url.
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            Log.d("ImageLoader", "Network image load failed");
                            // 网络图片加载失败时显示本地资源图片
                            insertImagesAndText(null, 0, 0);
                        }
                    });
        } else {
            // imageUrl 为空时显示本地资源图片
            insertImagesAndText(null, 0, 0);
        }
    }
    private void insertImagesAndText(Bitmap networkBitmap, int originalWidth, int originalHeight) {
        // Assigned in every branch below before the single setText at the end.
        SpannableString spannableString;

        if (networkBitmap != null) {
            // 如果网络图片加载成功，按比例放大网络图片
            float scaleFactor = 3f;
            // Width is scaled by 3 and height by 3.5; a 40x30 bitmap becomes 120x105.
            int newWidth = (int) (originalWidth * scaleFactor);
            int newHeight = (int) (originalHeight * (scaleFactor + 0.5));
            networkBitmap = resizeBitmap(networkBitmap, newWidth, newHeight);

            ImageSpan networkSpan = new ImageSpan(networkBitmap, ImageSpan.ALIGN_CENTER);
            if (localImageResId != 0) {
                // 如果提供了本地资源图片
                Drawable localDrawable = textView.getContext().getResources().getDrawable(localImageResId);
                if (localDrawable != null) {
                    // An ImageSpan built from a Drawable draws it at the drawable's bounds, so
                    // bounds are set to its intrinsic size or it would have no size.
                    localDrawable.setBounds(0, 0, localDrawable.getIntrinsicWidth(), localDrawable.getIntrinsicHeight());
                    ImageSpan localSpan = new ImageSpan(localDrawable, ImageSpan.ALIGN_CENTER);

                    // Three spaces: index 0 holds the network image, index 1 the local image, and
                    // the third stays a visible gap before the text.
                    spannableString = new SpannableString("   " + text);
                    spannableString.setSpan(networkSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(localSpan, 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // 加载本地图片资源失败
                    spannableString = new SpannableString("  " + text);
                    // Two spaces: index 0 holds the network image and index 1 remains a gap before
                    // the text.
                    spannableString.setSpan(networkSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                // 没有提供本地资源图片
                spannableString = new SpannableString("  " + text);
                spannableString.setSpan(networkSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            // 如果网络图片加载失败或者 imageUrl 为空
            if (localImageResId != 0) {
                Drawable localDrawable = textView.getContext().getResources().getDrawable(localImageResId);
                if (localDrawable != null) {
                    localDrawable.setBounds(0, 0, localDrawable.getIntrinsicWidth(), localDrawable.getIntrinsicHeight());
                    ImageSpan localSpan = new ImageSpan(localDrawable, ImageSpan.ALIGN_CENTER);

                    // Index 0 is replaced by the local image and index 1 stays as a space
                    // separating it from the text.
                    spannableString = new SpannableString("  " + text);
                    spannableString.setSpan(localSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // 加载本地图片资源失败
                    spannableString = new SpannableString(text);
                }
            } else {
                // 没有提供本地资源图片
                spannableString = new SpannableString(text);
            }
        }

        // Exactly one setText runs per call, replacing whatever the view showed before.
        textView.setText(spannableString);
    }


    /**
     * Filtering is enabled so the enlarged network bitmap is smoothed.
     */
    private static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }


}
