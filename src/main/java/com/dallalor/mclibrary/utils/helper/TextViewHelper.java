/*
 * Static helpers that put a drawable resource in front of a TextView's text as an inline image,
 * using a leading space as the placeholder character that the ImageSpan replaces.
 * insertImageBeforeText uses the bitmap at its own size with the default alignment.
 * insertImageBeforeText2 first scales it to a square whose side is the text size in pixels, so a
 * 42-pixel text size gives a 42x42 picture aligned to the baseline. Both cast the resource to
 * BitmapDrawable, so any other drawable type throws ClassCastException.
 */
package com.dallalor.mclibrary.utils.helper;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

public class TextViewHelper {
    /*****
     *
     * 实现功能，使用了 ImageSpan 在文本前插入图片
     */
    public static void insertImageBeforeText(TextView textView, String text, int imageResourceId) {
        // 获取原始图片
        Bitmap originalBitmap = ((BitmapDrawable) textView.getResources().getDrawable(imageResourceId)).getBitmap();

        // 创建图片 Span
        ImageSpan imageSpan = new ImageSpan(originalBitmap);

        // 创建 SpannableString 用于设置文本和图片
        SpannableString spannableString = new SpannableString(" " + text);

        // 设置图片 Span 在文本前
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // 将设置好的 SpannableString 显示在 TextView 中
        textView.setText(spannableString);
    }



    /*****
     *
     * 实现功能，使用了 ImageSpan 在文本前插入图片，并且图片大小和文字大小一样
     */
    public static void insertImageBeforeText2(TextView textView, String text, int imageResourceId) {
        // 获取文本字体大小
        float textSizeInPixels = textView.getTextSize();


        // 获取原始图片
        Bitmap originalBitmap = ((BitmapDrawable) textView.getResources().getDrawable(imageResourceId)).getBitmap();

        // 将图片大小设置为文本字体大小
        Bitmap scaledBitmap = resizeBitmap(originalBitmap, (int) textSizeInPixels, (int) textSizeInPixels);

        // 创建图片 Span
        ImageSpan imageSpan = new ImageSpan(scaledBitmap, ImageSpan.ALIGN_BASELINE);

        // 创建 SpannableString 用于设置文本和图片
        SpannableString spannableString = new SpannableString(" " + text); // " " 作为图片的占位字符

        // 设置图片 Span 在文本前
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 将设置好的 SpannableString 显示在 TextView 中
        textView.setText(spannableString);
    }

    /**
     * The text size is truncated to an int before reaching here, so 42.7 becomes 42; filtering
     * smooths the scaled bitmap.
     */
    private static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
