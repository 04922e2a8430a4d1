// Stand-in for the app's back-end server: one request as the handlers see it, the error they throw, and JSON helpers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/** One call: the data the app sent (content.data), its base block (content.base) and the user its token names. */
final class Call {
    final Server s;
    final Db db;
    final String method;
    final JsonObject d;
    final JsonObject base;
    final String token;
    private final JsonObject user;

    Call(Server s, String method, JsonObject d, JsonObject base) {
        this.s = s;
        this.db = s.db;
        this.method = method;
        this.d = d == null ? new JsonObject() : d;
        this.base = base == null ? new JsonObject() : base;
        this.token = J.s(this.base, "token");
        this.user = token.isEmpty() ? null : s.userByToken(token);
    }

    /** A field as text, "" when missing or null. */
    String str(String k) {
        return J.s(d, k);
    }

    String str(String k, String def) {
        String v = str(k);
        return v.isEmpty() ? def : v;
    }

    /** A field the call cannot do without: missing or empty gives status -1 with a message the app shows. */
    String need(String k) {
        String v = str(k);
        if (v.isEmpty()) throw new Fail("-1", "缺少参数: " + k);
        return v;
    }

    int num(String k, int def) {
        try {
            return (int) Double.parseDouble(str(k));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    boolean has(String k) {
        return !str(k).isEmpty();
    }

    /** The user the token names; a missing or unknown token is a lost login (-10003). */
    JsonObject me() {
        if (user == null) throw new Fail("-10003", "登录已失效，请重新登录");
        return user;
    }

    JsonObject meOrNull() {
        return user;
    }

    String uid() {
        return J.s(me(), "id");
    }

    /** The record of a kind named by a field, or status -1 when there is none. */
    JsonObject rec(String kind, String field) {
        JsonObject r = db.get(kind, need(field));
        if (r == null) throw new Fail("-1", "记录不存在");
        return r;
    }

    int page() {
        return Math.max(1, num("page", 1));
    }

    int size() {
        int n = num("size", num("limit", 10));
        return n <= 0 ? 10 : n;
    }

    /** One page of items as the app's lists read it: list plus count and the page markers. */
    JsonObject page(List<JsonObject> items) {
        return page("list", items);
    }

    JsonObject page(String key, List<JsonObject> items) {
        int p = page(), n = size(), total = items.size();
        int last = Math.max(1, (total + n - 1) / n);
        JsonArray a = new JsonArray();
        for (int i = (p - 1) * n; i < Math.min(total, p * n); i++) a.add(items.get(i));
        JsonObject o = new JsonObject();
        o.add(key, a);
        o.addProperty("count", total);
        o.addProperty("total", total);
        o.addProperty("this_page", p);
        o.addProperty("current_page", p);
        o.addProperty("last_page", last);
        o.addProperty("next_page", p < last ? p + 1 : 0);
        o.addProperty("has_more", p < last ? 1 : 0);
        return o;
    }

    /** Copies the named fields the app sent (when sent) onto a record. */
    JsonObject take(JsonObject r, String... keys) {
        for (String k : keys) if (d.has(k) && !d.get(k).isJsonNull()) r.add(k, d.get(k));
        return r;
    }
}

/** A refusal with the status and message the app's observers handle. */
final class Fail extends RuntimeException {
    final String status;

    Fail(String status, String msg) {
        super(msg);
        this.status = status;
    }
}

/** JSON helpers. */
final class J {
    private J() {
    }

    /** An object from key/value pairs; values may be text, numbers, booleans, JSON, lists or maps. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add(String.valueOf(kv[i]), el(kv[i + 1]));
        return o;
    }

    static JsonArray a(Object... items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(el(x));
        return a;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(el(x));
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return arr((Collection<?>) v);
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), el(e.getValue()));
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** A field as text: "" when missing or null; objects and arrays as their JSON. */
    static String s(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return "";
        JsonElement e = o.get(k);
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) {
                double dv = p.getAsDouble();
                if (dv == Math.rint(dv) && Math.abs(dv) < 1e15) return String.valueOf((long) dv);
            }
            return p.getAsString();
        }
        return e.toString();
    }

    static int i(JsonObject o, String k) {
        try {
            return (int) Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? new JsonObject() : o.deepCopy();
    }

    /** A copy with only the named keys (those present). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) if (o.has(k)) r.add(k, o.get(k));
        return r;
    }

    /** Adds every key of the others onto the first; returns the first. */
    static JsonObject put(JsonObject o, JsonObject... others) {
        for (JsonObject x : others) if (x != null) for (Map.Entry<String, JsonElement> e : x.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    /** A copy whose object keys are all snake_case (msgId to msg_id), as the app's socket models read them. */
    static JsonElement snake(JsonElement e) {
        if (e == null || e.isJsonNull() || e.isJsonPrimitive()) return e;
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(snake(x));
            return a;
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
            String k = x.getKey().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
            if (!o.has(k) || k.equals(x.getKey())) o.add(k, snake(x.getValue()));
        }
        return o;
    }

    /** A list field of a record ("" or missing gives an empty list); text holding a JSON array is read too. */
    static List<String> list(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return out;
        JsonElement e = o.get(k);
        if (e.isJsonPrimitive()) {
            String t = e.getAsString().trim();
            if (t.startsWith("[")) {
                try {
                    e = com.google.gson.JsonParser.parseString(t);
                } catch (RuntimeException ex) {
                    return out;
                }
            } else {
                for (String x : t.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
                return out;
            }
        }
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
        return out;
    }
}
