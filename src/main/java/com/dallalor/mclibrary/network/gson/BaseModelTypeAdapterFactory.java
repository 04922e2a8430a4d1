/*
 * Gson factory that answers only for BaseModel types whose content type is left open. It hands
 * those to OpenAdapter, which reads the whole answer as a JSON tree and builds the model by hand.
 * Returning null for every other type lets Gson fall through to its other factories, so
 * BaseModel<User> still goes through reflection.
 */
package com.dallalor.mclibrary.network.gson;

import com.dallalor.mclibrary.bean.BaseModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * A BaseModel whose content type is not given (raw BaseModel, BaseModel&lt;Object&gt;) keeps its
 * content as JSON: an object or array stays a JsonElement, so content.toString() is JSON text that
 * JsonPraise (BaseModel.getData / getListData / optCode) can read; a plain value becomes its string.
 * A BaseModel with a concrete content type is left to Gson's own reflection.
 */
public class BaseModelTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        if (typeToken.getRawType() != BaseModel.class) {
            return null;
        }
        Type type = typeToken.getType();
        // A raw BaseModel is a plain Class rather than a ParameterizedType, so it skips this check
        // and gets OpenAdapter.
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            // Object, a type variable (BaseModel<T> inside a generic method) and a wildcard
            // (BaseModel<?>) count as open; a concrete class does not.
            boolean open = arg == Object.class || arg instanceof TypeVariable || arg instanceof WildcardType;
            if (!open) {
                return null;
            }
        }
        return (TypeAdapter<T>) new OpenAdapter();
    }

    private static class OpenAdapter extends TypeAdapter<BaseModel<Object>> {
        @Override
        public void write(JsonWriter out, BaseModel<Object> value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("status").value(value.status);
            out.name("msg").value(value.msg);
            out.name("lock").value(value.lock);
            out.name("content");
            Object content = value.content;
            if (content == null) {
                out.nullValue();
            } else if (content instanceof JsonElement) {
                // jsonValue writes the tree as raw JSON, so an object or array round-trips instead
                // of becoming a quoted string.
                out.jsonValue(content.toString());
            } else {
                out.value(content.toString());
            }
            out.endObject();
        }

        @Override
        public BaseModel<Object> read(JsonReader in) throws IOException {
            JsonElement root = JsonParser.parseReader(in);
            if (root == null || root.isJsonNull()) {
                return null;
            }
            // Throws IllegalStateException when the answer is an array or a bare value rather than
            // an object.
            JsonObject obj = root.getAsJsonObject();
            // The constructor order is status, msg, content, lock; a missing key gives null for
            // that field.
            return new BaseModel<>(text(obj.get("status")), text(obj.get("msg")),
                    content(obj.get("content")), text(obj.get("lock")));
        }

        private static String text(JsonElement e) {
            if (e == null || e instanceof JsonNull) {
                return null;
            }
            // A primitive becomes its string, so "status":200 reads as "200"; an object or array
            // becomes its JSON text.
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        private static Object content(JsonElement e) {
            if (e == null || e instanceof JsonNull) {
                return null;
            }
            // Example: "content":{"a":1} stays a JsonObject whose toString is {"a":1}, while
            // "content":true becomes "true".
            return e.isJsonPrimitive() ? e.getAsString() : e;
        }
    }
}
