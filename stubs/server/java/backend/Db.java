// Stand-in for the app's back-end server: the in-memory store, records of JSON per kind.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Records per kind (user, video, comment, follow, circle, message, live, order, ...), each a JSON object with an "id". */
public final class Db {
    private final Map<String, LinkedHashMap<String, JsonObject>> kinds = new HashMap<>();
    private final Map<String, Long> next = new HashMap<>();

    private LinkedHashMap<String, JsonObject> table(String kind) {
        return kinds.computeIfAbsent(kind, k -> new LinkedHashMap<>());
    }

    /** Stores a record under a new id (or the id it carries) and stamps its creation time. */
    public synchronized JsonObject add(String kind, JsonObject r) {
        String id = J.s(r, "id");
        long n = next.getOrDefault(kind, 1L);
        if (id.isEmpty()) {
            id = String.valueOf(n);
            r.addProperty("id", n);
        }
        try {
            n = Math.max(n, Long.parseLong(id) + 1);
        } catch (NumberFormatException ignored) {
        }
        next.put(kind, n);
        if (!r.has("create_time")) {
            r.addProperty("create_time", now());
            r.addProperty("create_time_text", now());
            r.addProperty("time_stamp", System.currentTimeMillis() / 1000);
        }
        table(kind).put(id, r);
        return r;
    }

    public synchronized JsonObject get(String kind, String id) {
        return table(kind).get(id);
    }

    /** Every record of a kind, oldest first. */
    public synchronized List<JsonObject> all(String kind) {
        return new ArrayList<>(table(kind).values());
    }

    /** Records of a kind that match, newest first. */
    public synchronized List<JsonObject> where(String kind, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(kind).values()) if (p.test(r)) out.add(r);
        Collections.reverse(out);
        return out;
    }

    /** Records whose fields equal the given pairs, newest first. */
    public List<JsonObject> find(String kind, String... kv) {
        return where(kind, r -> matches(r, kv));
    }

    public JsonObject first(String kind, String... kv) {
        List<JsonObject> l = find(kind, kv);
        return l.isEmpty() ? null : l.get(0);
    }

    public int count(String kind, String... kv) {
        return find(kind, kv).size();
    }

    public synchronized boolean remove(String kind, String id) {
        return table(kind).remove(id) != null;
    }

    public synchronized int removeWhere(String kind, String... kv) {
        int n = 0;
        for (JsonObject r : new ArrayList<>(table(kind).values()))
            if (matches(r, kv)) {
                table(kind).remove(J.s(r, "id"));
                n++;
            }
        return n;
    }

    /** A relation (like, follow, collect, black...) between a user and a target: on when absent, off when present. Returns the new state. */
    public synchronized boolean toggle(String kind, String userId, String targetId) {
        JsonObject r = first(kind, "user_id", userId, "target_id", targetId);
        if (r != null) {
            remove(kind, J.s(r, "id"));
            return false;
        }
        add(kind, J.o("user_id", userId, "target_id", targetId));
        return true;
    }

    /** Sets a relation on or off; returns whether it changed. */
    public synchronized boolean relate(String kind, String userId, String targetId, boolean on) {
        boolean has = first(kind, "user_id", userId, "target_id", targetId) != null;
        if (has == on) return false;
        toggle(kind, userId, targetId);
        return true;
    }

    public boolean has(String kind, String userId, String targetId) {
        return first(kind, "user_id", userId, "target_id", targetId) != null;
    }

    static boolean matches(JsonObject r, String... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) if (!J.s(r, kv[i]).equals(kv[i + 1] == null ? "" : kv[i + 1])) return false;
        return true;
    }

    /** Loads records of each kind from an object of arrays (the operator data file). */
    synchronized void seed(JsonObject data) {
        for (Map.Entry<String, JsonElement> e : data.entrySet())
            if (e.getValue().isJsonArray())
                for (JsonElement x : e.getValue().getAsJsonArray()) if (x.isJsonObject()) add(e.getKey(), x.getAsJsonObject());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
