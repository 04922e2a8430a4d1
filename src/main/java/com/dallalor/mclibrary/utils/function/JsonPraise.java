package com.dallalor.mclibrary.utils.function;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * JSON helpers over Gson: read one key of a JSON object as text, turn JSON into objects, lists
 * and maps, and objects into JSON.
 */
public class JsonPraise {
    private static final Gson GSON = new Gson();

    /**
     * The value of key in the JSON object text: a plain value as its text, an object or array as
     * JSON text, "" when the key is missing, null or the text is not a JSON object.
     */
    public static String optCode(String json, String key) {
        if (json == null || key == null) {
            return "";
        }
        try {
            JsonElement root = JsonParser.parseString(json);
            if (!root.isJsonObject()) {
                return "";
            }
            JsonObject obj = root.getAsJsonObject();
            JsonElement value = obj.get(key);
            if (value == null || value.isJsonNull()) {
                return "";
            }
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A list (or any type) from JSON text, for a type such as new TypeToken&lt;List&lt;X&gt;&gt;(){}.getType().
     */
    public static Object opt001ListData(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T jsonToObj(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String objToJson(Object obj) {
        return GSON.toJson(obj);
    }

    public static String ObjectToString(Object obj) {
        return GSON.toJson(obj);
    }

    /**
     * A JSON object as a map (numbers come back as Double, nested objects as maps); an empty
     * map when the text is not a JSON object.
     */
    public static Map<String, Object> jsonToMapObj(String json) {
        try {
            Map<String, Object> map = GSON.fromJson(json, new TypeToken<Map<String, Object>>() {
            }.getType());
            return map == null ? new HashMap<>() : map;
        } catch (Exception e) {
            e.printStackTrace();
            return new HashMap<>();
        }
    }
}
