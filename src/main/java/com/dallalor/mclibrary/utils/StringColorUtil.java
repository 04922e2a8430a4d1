/*
 * Builds colored text as a SpannableStringBuilder: each fill method starts a new builder from the
 * whole string and adds ForegroundColorSpans, and getResult hands back the builder. A fill method
 * locates the colored ranges by substring search, by a map of substrings to colors, or by explicit
 * start and end indexes in KeyStringInfo. Every color argument is a color resource id resolved
 * through the stored Context, not a raw ARGB value. A fill method returns this for chaining on
 * success and null when its input is rejected.
 */
package com.dallalor.mclibrary.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.HashMap;
import java.util.List;

/**
 * 高亮字符串
 */
public class StringColorUtil {

    /**
     * Holds the builder from the last fill call that got past its checks; a rejected call leaves
     * it unchanged.
     */
    private SpannableStringBuilder spBuilder;
    private Context mContext;

    public StringColorUtil(Context context) {
        this.mContext = context;
    }

    /**
     * 指定字符串
     *
     * @param wholeStr    整体字符串
     * @param keyStr      要指定颜色的字符串内容
     * @param keyStrColor 指定的颜色
     */
    public StringColorUtil fillColor(String wholeStr, String keyStr, int keyStrColor) {
        // Only the first occurrence is colored: for "abcabc" with "bc", start is 1 and end is 3,
        // so only the first "bc" changes color.
        if (!TextUtils.isEmpty(wholeStr) && !TextUtils.isEmpty(keyStr) && wholeStr.contains(keyStr)) {
            int start = wholeStr.indexOf(keyStr);// 要指定颜色的字符串起始位置
            int end = start + keyStr.length();// 要指定颜色的字符串结束位置
            spBuilder = new SpannableStringBuilder(wholeStr);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(keyStrColor));
            // Inclusive at both ends, so text later inserted right at the start or end of the
            // range also takes the color.
            spBuilder.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);// span生效范围
            return this;
        }
        return null;
    }

    /**
     * Keys are cast to String and values to Integer resource ids, so other types throw
     * ClassCastException; keys that are empty or absent are skipped, and each key colors only its
     * first occurrence.
     */
    public StringColorUtil fillColorByStr(String wholeStr,HashMap keyStrMap){
        if (!TextUtils.isEmpty(wholeStr)){
            spBuilder = new SpannableStringBuilder(wholeStr);
            for (Object object : keyStrMap.keySet()) {
                String key = (String) object;
                if (!TextUtils.isEmpty(key) && wholeStr.contains(key)){
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor((Integer) keyStrMap.get(key)));
                    int start = wholeStr.indexOf(object.toString());
                    int end = start + object.toString().length();
                    spBuilder.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// span生效范围
                }
            }
            return this;
        }
        return null;
    }
    /**
     * Entries outside the string are skipped silently: for "hello", (1, 3) colors "el", while (3,
     * 9) fails end <= 5 and adds no span.
     */
    public StringColorUtil fillColorByIndex(String wholeStr, List keyStringInfos){
        if (!TextUtils.isEmpty(wholeStr)){
            spBuilder = new SpannableStringBuilder(wholeStr);
            for (KeyStringInfo keyStringInfo : (List<KeyStringInfo>) keyStringInfos) {
                int start = keyStringInfo.getStart();// 要指定颜色的字符串起始位置
                int end = keyStringInfo.getEnd();// 要指定颜色的字符串结束位置
                if (start>=0&&end<=wholeStr.length()&&start<=end){
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(keyStringInfo.getColor()));
                    spBuilder.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// span生效范围
                }
            }
            return this;

        }
        return null;
    }
    public SpannableStringBuilder getResult() {
        if (spBuilder != null) {
            return spBuilder;
        }
        return null;
    }


    /**
     * A half-open range [start, end) plus a color resource id, read by fillColorByIndex.
     */
    public static class KeyStringInfo{
        int start;
        int end;
        int color;

        public KeyStringInfo(int start, int end, int color) {
            this.start = start;
            this.end = end;
            this.color = color;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }
}
