/*
 * Android calls filter on each edit with the new text and the span of existing text it replaces.
 * The filter counts the units that stay, fits as much new text as the room allows, and returns
 * null to keep the edit unchanged or else the shortened piece.
 */
package com.dallalor.mclibrary.utils.function;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits input to maxLen units where a Chinese (non-ASCII) character counts two and any other
 * one; input past the limit is cut and a toast says so.
 */
public class MaxTextTwoLengthFilter implements InputFilter {
    private final Context mContext;
    private final int mMaxLen;

    public MaxTextTwoLengthFilter(Context context, int maxLen) {
        mContext = context;
        mMaxLen = maxLen;
    }

    /**
     * Any char from code 128 up counts two, so each half of a surrogate pair counts two and an
     * emoji costs four.
     */
    private static int units(char c) {
        return c < 128 ? 1 : 2;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int kept = 0;
        // Characters inside dstart..dend are being replaced, so they are left out of the count.
        for (int i = 0; i < dest.length(); i++) {
            if (i < dstart || i >= dend) {
                kept += units(dest.charAt(i));
            }
        }
        int room = mMaxLen - kept;
        int used = 0;
        int i = start;
        for (; i < end; i++) {
            int u = units(source.charAt(i));
            // Example: maxLen 10, existing "abc" (3 units), typing "你好世界" leaves room 7. After
            // three chars used is 6 and the fourth would make 8, so the loop stops at i = 3 and
            // "你好世" is kept.
            if (used + u > room) {
                break;
            }
            used += u;
        }
        if (i == end) {
            return null;
        }
        // Backing off one char keeps a cut from leaving a lone high surrogate at the end.
        if (i > start && Character.isHighSurrogate(source.charAt(i - 1))) {
            i--;
        }
        // mMaxLen / 2 is integer division, so a limit of 11 reads as 5 Chinese characters.
        ToastUtils.showShort(mContext, "最多输入" + mMaxLen / 2 + "个汉字或" + mMaxLen + "个字符");
        return source.subSequence(start, i);
    }
}
