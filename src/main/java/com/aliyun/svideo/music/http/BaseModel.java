package com.aliyun.svideo.music.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * A response of the music calls (status, msg, content), and also the wrapper the music lists keep
 * each item in, with whether the item's file is already on the device.
 */
public class BaseModel<T> implements Serializable {
    private static final Gson GSON = new Gson();

    public String status = "";
    public String msg;
    public T content;
    private boolean isLocal;
    private boolean isLoading;

    public BaseModel() {
    }

    public BaseModel(T content, boolean isLocal) {
        this.content = content;
        this.isLocal = isLocal;
    }

    public T getContent() {
        return content;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    /** true while the item's file is being downloaded. */
    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    private JsonElement contentTree() {
        if (content == null) return null;
        return content instanceof JsonElement ? (JsonElement) content : GSON.toJsonTree(content);
    }

    /**
     * The list under key in the content, read as type; an empty result (a JSON []) is read when the
     * key is missing.
     */
    public <E> E getListData(String key, Type type) {
        JsonElement tree = contentTree();
        JsonElement list = tree != null && tree.isJsonObject() ? ((JsonObject) tree).get(key) : null;
        return GSON.fromJson(list == null || list.isJsonNull() ? "[]" : list.toString(), type);
    }

    public <E> E getData(Class<E> type) {
        JsonElement tree = contentTree();
        return tree == null ? null : GSON.fromJson(tree, type);
    }
}
