/* Stand-in for FlutterBoost (com.idlefish.flutterboost, not served; Flutter itself is not served): keeps the app's delegate and hands
   it every open(); there is no Dart side, so events sent to Flutter go nowhere and none come back. */
package com.idlefish.flutterboost;

import android.app.Application;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlutterBoost {
    private static final FlutterBoost INSTANCE = new FlutterBoost();
    private FlutterBoostDelegate delegate;
    private FlutterEngine engine;
    private final Map<String, List<EventListener>> listeners = new HashMap<>();

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void setup(Application application, FlutterBoostDelegate delegate) {
        this.delegate = delegate;
        this.engine = new FlutterEngine(application);
    }

    public FlutterEngine getEngine() {
        return engine;
    }

    public void open(FlutterBoostRouteOptions options) {
        if (delegate != null) {
            delegate.pushFlutterRoute(options);
        }
    }

    public ListenerRemover addEventListener(String key, EventListener listener) {
        List<EventListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        final List<EventListener> target = list;
        target.add(listener);
        return () -> target.remove(listener);
    }

    public void sendEventToFlutter(String key, Map<?, ?> args) {
    }
}
