/* Stand-in for FlutterBoost (com.idlefish.flutterboost, not served; Flutter itself is not served): takes a listener off again. */
package com.idlefish.flutterboost;

public interface ListenerRemover {
    void remove();
}
