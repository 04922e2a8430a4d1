package com.renrevik.video.qdd_video_c.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

/**
 * Price text for goods lists: "¥" and the decimals drawn smaller than the whole yuan.
 */
public class PriceUtil {

    /**
     * "12.50" becomes "¥12.50" with "¥" and ".50" at 70% size; an empty price shows "¥0".
     */
    public static SpannableStringBuilder getOriginalPriceBuilder(String price) {
        String value = TextUtils.isEmpty(price) ? "0" : price.trim();
        SpannableStringBuilder builder = new SpannableStringBuilder("¥").append(value);
        builder.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int dot = builder.toString().indexOf('.');
        if (dot > 0) {
            builder.setSpan(new RelativeSizeSpan(0.7f), dot, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
