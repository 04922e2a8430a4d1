/*
 * Stand-in for the Aliyun short-video SDK's event reporting (com.aliyun.svideosdk.conan.event,
 * not served): nothing is sent anywhere; events are kept in memory while the reporter lives, and
 * the session time counts from start (c()).
 */
package com.aliyun.svideosdk.conan.event;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AlivcEventReporter {
    private final b config;
    private String version;
    private String extra;
    private long startedAt;
    private boolean destroyed;
    private final List<HashMap<String, String>> events = new ArrayList<>();

    public AlivcEventReporter(b config) {
        this.config = config;
    }

    /** Sets the SDK version named in the events. */
    public void b(String version) { this.version = version; }

    /** Sets extra text carried by the events. */
    public void a(String extra) { this.extra = extra; }

    /** Starts the session clock. */
    public void c() { startedAt = SystemClock.elapsedRealtime(); }

    /** Flushes: nothing to send in this stand-in. */
    public void b() {
    }

    /** Records one event; 0 when kept, -1 once destroyed. */
    public synchronized int a(int eventId, HashMap<String, String> kv) {
        if (destroyed) return -1;
        HashMap<String, String> e = kv == null ? new HashMap<>() : new HashMap<>(kv);
        e.put("event_id", String.valueOf(eventId));
        events.add(e);
        return 0;
    }

    /** Milliseconds since the session started, 0 before. */
    public long a() {
        return startedAt == 0 ? 0 : SystemClock.elapsedRealtime() - startedAt;
    }

    public synchronized void destory() {
        destroyed = true;
        events.clear();
    }
}
