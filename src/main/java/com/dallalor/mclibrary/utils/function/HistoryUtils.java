package com.dallalor.mclibrary.utils.function;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history per key (e.g. "search"), newest first, no duplicates, at most 10 entries.
 */
public class HistoryUtils {
    private static final String FILE = "search_history";
    private static final String SEPARATOR = "\u0001";
    private static final int MAX = 10;

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void addSearchHistory(Context context, String keyword, String key) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return;
        }
        keyword = keyword.trim();
        List<String> list = getSearchHistory(context, key);
        list.remove(keyword);
        list.add(0, keyword);
        while (list.size() > MAX) {
            list.remove(list.size() - 1);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(SEPARATOR);
            }
            sb.append(list.get(i));
        }
        sp(context).edit().putString(key, sb.toString()).apply();
    }

    public static List<String> getSearchHistory(Context context, String key) {
        List<String> list = new ArrayList<>();
        String saved = sp(context).getString(key, "");
        if (saved == null || saved.isEmpty()) {
            return list;
        }
        for (String s : saved.split(SEPARATOR)) {
            if (!s.isEmpty()) {
                list.add(s);
            }
        }
        return list;
    }

    public static void clearSearchHistory(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
