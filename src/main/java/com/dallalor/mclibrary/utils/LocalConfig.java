/*
 * Singleton wrapper around one private SharedPreferences file. Every read and write looks the file
 * up again through W_SDK.getContext(), so that context must be set before first use. Writes go
 * through apply; lists are stored as one JSON string and rebuilt element by element.
 */
package com.dallalor.mclibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallalor.mclibrary.consts.W_SDK;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * App-local settings (one preferences file "local_config"): strings, flags, numbers and lists
 * stored as JSON. Unset strings read as "".
 */
public class LocalConfig {
    private static final String FILE = "local_config";
    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile LocalConfig instance;
    private final Gson gson = new Gson();

    private LocalConfig() {
    }

    public static LocalConfig getInstance() {
        if (instance == null) {
            synchronized (LocalConfig.class) {
                if (instance == null) {
                    instance = new LocalConfig();
                }
            }
        }
        return instance;
    }

    private SharedPreferences sp() {
        return W_SDK.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public void saveConfig(String key, String value) {
        // apply returns before the disk write, but a read right after it already sees the new
        // value.
        sp().edit().putString(key, value).apply();
    }

    public String getConfig(String key) {
        return sp().getString(key, "");
    }

    public void saveBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void saveInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public void saveFloat(String key, float value) {
        sp().edit().putFloat(key, value).apply();
    }

    public float getFloat(String key, float defValue) {
        return sp().getFloat(key, defValue);
    }

    public <T> void saveList(String key, List<T> list) {
        // A null list is stored as "", which getList reads back as an empty list.
        sp().edit().putString(key, list == null ? "" : gson.toJson(list)).apply();
    }

    /**
     * The saved list, or an empty list when none was saved.
     */
    public <T> List<T> getList(String key, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        // Each key should keep one type: a key saved with saveInt or saveBoolean makes getString
        // throw ClassCastException.
        String json = sp().getString(key, "");
        if (json == null || json.isEmpty()) {
            return list;
        }
        try {
            JsonArray array = JsonParser.parseString(json).getAsJsonArray();
            for (JsonElement element : array) {
                // Each element is converted with clazz, so items come back as that class rather
                // than as Gson's generic maps.
                list.add(gson.fromJson(element, clazz));
            }
        } catch (Exception e) {
            // On bad JSON the elements read so far are returned; text that is not an array gives
            // an empty list.
            e.printStackTrace();
        }
        return list;
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
