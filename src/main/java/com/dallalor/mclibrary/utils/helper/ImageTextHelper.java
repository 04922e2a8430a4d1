/*
 * Fetches an image with Glide as a bitmap, enlarges it, and shows it as an inline picture in front
 * of a TextView's text. The constructor only stores the view, text and source. loadAndSetImage
 * starts the asynchronous load, and its success callback passes the bitmap and its size to
 * insertImageBeforeText2, which scales the bitmap and sets the spannable text. The view's text is
 * set only from that success callback.
 */
package com.dallalor.mclibrary.utils.helper;

import android.graphics.Bitmap;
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
public class ImageTextHelper {
    /**
     * Serves both as the source of the Glide context and as the view that receives the final text.
     */
    private TextView textView;
    private String text;
    private String imageUrl;

    public ImageTextHelper(TextView textView, String text, String imageUrl) {
        this.textView = textView;
        this.text = text;
        this.imageUrl = imageUrl;
    }

    public void loadAndSetImage() {
        // Glide delivers onResourceReady on the main thread, so the callback can update the
        // TextView directly.
        Glide.with(textView.getContext())
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // 图片加载完成后的处理
                        Log.d("ImageLoader", "Image loaded successfully");

                        int originalWidth = resource.getWidth();
                        int originalHeight = resource.getHeight();
                        // 调用插入图片和文字的方法
                        insertImageBeforeText2(resource, originalWidth
                                , originalHeight
                        );

                    }
                });
    }

    /******
     *
     * 使用了 ImageSpan 在文本前插入图片
     */
    private void insertImageBeforeText2(Bitmap bitmap, int originalWidth, int originalHeight) {

        // 设置放大倍数
        float scaleFactor = 3f;
        // 计算新的尺寸
        int newWidth = (int) (originalWidth * scaleFactor);
        // Height uses a factor of 3.5 while width uses 3, so the picture is stretched vertically;
        // a 20x20 bitmap becomes 60x70, with any fraction truncated by the int cast.
        int newHeight = (int) (originalHeight * (scaleFactor + 0.5));
        // 放大图片
        bitmap = resizeBitmap(bitmap, newWidth, newHeight);

        // 创建图片 Span
        ImageSpan imageSpan = new ImageSpan(bitmap, ImageSpan.ALIGN_CENTER);


        // 创建 SpannableString 用于设置文本和图片
        SpannableString spannableString = new SpannableString(" " + text);

        // 设置图片 Span 在文本前
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 将设置好的 SpannableString 显示在 TextView 中
        textView.setText(spannableString);
    }

    /**
     * Returns a bitmap of the requested size; passing true applies filtering so the enlarged image
     * is smoothed rather than blocky.
     */
    private static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }


}
