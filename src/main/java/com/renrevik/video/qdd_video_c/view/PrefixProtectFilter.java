/*
 * Input filter for keeping a fixed prefix at the start of a field. Edits at offset 0 of non-empty
 * text, and edits whose result no longer begins with the prefix, are answered with the text they
 * would replace.
 */
package com.renrevik.video.qdd_video_c.view;

import android.text.InputFilter;
import android.text.Spanned;

public class PrefixProtectFilter implements InputFilter {
    private final String prefix;

    public PrefixProtectFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // Any edit at position 0 of a non-empty field is rejected.
        if (dstart == 0 && dest.length() > 0) {
            return dest.subSequence(dstart, dend);
        }

        // Only the text before the edit plus the new input is checked; text after dend is ignored.
        String newStr = dest.subSequence(0, dstart).toString() + source.subSequence(start, end);
        if (!newStr.startsWith(prefix)) {
            if (newStr.length() >= prefix.length()) {
                return dest.subSequence(dstart, dend);
            }
            return prefix.substring(newStr.length());
        }
        return null;
    }
}
