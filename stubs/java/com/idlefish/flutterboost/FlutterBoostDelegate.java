/* Stand-in for FlutterBoost (com.idlefish.flutterboost, not served; Flutter itself is not served): the app's way to open a Flutter page. */
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
