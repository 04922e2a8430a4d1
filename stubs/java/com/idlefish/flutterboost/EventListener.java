/* Stand-in for FlutterBoost (com.idlefish.flutterboost, not served; Flutter itself is not served): hears an event sent from the Dart side. */
package com.idlefish.flutterboost;

import java.util.Map;

public interface EventListener {
    void onEvent(String key, Map<String, String> args);
}
