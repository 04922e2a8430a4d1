package com.dallalor.mclibrary.views.sidebar;

import android.icu.text.Transliterator;
import android.os.Build;

import java.util.Locale;

/**
 * Pinyin of Chinese text for search: getPingYin gives the whole pinyin without tones or spaces
 * ("张三" to "zhangsan"), getPinYinHeadChar the first letter of each character ("zs"). Other
 * characters are kept (lower-cased). The system's ICU Han-Latin transliteration does the work.
 */
public class PinYinStringHelper {
    private static Transliterator transliterator;

    private static synchronized String pinyinOf(char c) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return String.valueOf(c);
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator.transliterate(String.valueOf(c)).trim();
    }

    private static boolean isHan(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    public static String getPingYin(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            sb.append(isHan(c) ? pinyinOf(c) : String.valueOf(c).toLowerCase(Locale.ROOT));
        }
        return sb.toString();
    }

    public static String getPinYinHeadChar(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (isHan(c)) {
                String p = pinyinOf(c);
                sb.append(p.isEmpty() ? String.valueOf(c) : p.substring(0, 1));
            } else {
                sb.append(String.valueOf(c).toLowerCase(Locale.ROOT));
            }
        }
        return sb.toString();
    }
}
