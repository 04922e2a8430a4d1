package com.dallalor.mclibrary.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * String helpers: blank checks, comma lists, JSON round trips, masking and search highlighting.
 */
public class StringUtils {

    /**
     * null or zero length
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * null, only white space, or the text "null"
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * Blank, or the value "0" (a count or id that is not set).
     */
    public static boolean isBlanks(String str) {
        return isBlank(str) || "0".equals(str.trim());
    }

    /**
     * A template/page address that is blank or "0" counts as missing.
     */
    public static boolean isBlankMoBans(String str) {
        return isBlanks(str);
    }

    public static String Object2String(Object object) {
        if (object == null) {
            return "";
        }
        return new Gson().toJson(object);
    }

    public static <T> T String2Object(String str, Class<T> clazz) {
        if (isBlank(str)) {
            return null;
        }
        try {
            return new Gson().fromJson(str, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * "1,2,3" to [1, 2, 3]; blank gives an empty list.
     */
    public static List<String> StringTolist(String str) {
        List<String> list = new ArrayList<>();
        if (isBlank(str)) {
            return list;
        }
        for (String s : str.split(",")) {
            if (!s.trim().isEmpty()) {
                list.add(s.trim());
            }
        }
        return list;
    }

    /**
     * Joins the entries with "," in list order.
     */
    public static String listToString(List<?> list) {
        return listToString2(list, ",");
    }

    public static String listToString2(List<?> list, String separator) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /**
     * 138****8000: keeps the first three and last four digits.
     */
    public static String mobilePhone(String mobile) {
        if (mobile == null || mobile.length() < 7) {
            return mobile == null ? "" : mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    /**
     * 138 0013 8000: groups a mobile number 3-4-4 for reading.
     */
    public static String mobilePhoneFour(String mobile) {
        if (mobile == null) {
            return "";
        }
        String m = mobile.replace(" ", "");
        if (m.length() != 11) {
            return m;
        }
        return m.substring(0, 3) + " " + m.substring(3, 7) + " " + m.substring(7);
    }

    /**
     * Masks a name: the first character stays, the rest become "*" (two characters: "张*",
     * longer: first and last kept, "张*三").
     */
    public static String desensitizeString(String str) {
        if (str == null || str.length() <= 1) {
            return str == null ? "" : str;
        }
        if (str.length() == 2) {
            return str.charAt(0) + "*";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str.charAt(0));
        for (int i = 1; i < str.length() - 1; i++) {
            sb.append('*');
        }
        sb.append(str.charAt(str.length() - 1));
        return sb.toString();
    }

    /**
     * Turns \\uXXXX escapes in the text into their characters.
     */
    public static String unicodeToStringCode(String str) {
        if (str == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            if (str.startsWith("\\u", i) && i + 6 <= str.length()) {
                try {
                    sb.append((char) Integer.parseInt(str.substring(i + 2, i + 6), 16));
                    i += 6;
                    continue;
                } catch (NumberFormatException ignored) {
                }
            }
            sb.append(str.charAt(i));
            i++;
        }
        return sb.toString();
    }

    /**
     * Colours every occurrence of each keyword inside text.
     */
    public static SpannableString findSearch(int color, String text, String... keywords) {
        if (text == null) {
            text = "";
        }
        SpannableString span = new SpannableString(text);
        if (keywords == null) {
            return span;
        }
        for (String keyword : keywords) {
            if (TextUtils.isEmpty(keyword)) {
                continue;
            }
            int index = text.indexOf(keyword);
            while (index >= 0) {
                span.setSpan(new ForegroundColorSpan(color), index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                index = text.indexOf(keyword, index + keyword.length());
            }
        }
        return span;
    }

    /**
     * Told when the nickname part of a chat line is tapped.
     */
    public interface OnNickNameClickListener {
        void onClick();
    }

    private OnNickNameClickListener nickNameClickListener;

    public StringUtils(OnNickNameClickListener listener) {
        this.nickNameClickListener = listener;
    }

    /**
     * A chat line "nickname message": the nickname (its first occurrence) in nameColor and
     * tappable (tells the listener given to the constructor), the message in msgColor. The
     * TextView needs LinkMovementMethod for the tap.
     */
    public SpannableString findSearch(Context context, int nameColor, int msgColor, String text, String nickName, String message) {
        if (text == null) {
            text = "";
        }
        SpannableString span = new SpannableString(text);
        if (!TextUtils.isEmpty(message)) {
            int start = text.lastIndexOf(message);
            if (start >= 0) {
                span.setSpan(new ForegroundColorSpan(msgColor), start, start + message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (!TextUtils.isEmpty(nickName)) {
            int start = text.indexOf(nickName);
            if (start >= 0) {
                final int color = nameColor;
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (nickNameClickListener != null) {
                            nickNameClickListener.onClick();
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(color);
                        ds.setUnderlineText(false);
                    }
                }, start, start + nickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }
}
