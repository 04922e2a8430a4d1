/* Stand-in for the Flutter embedding (io.flutter, not served): the engine's message line; nothing listens on it. */
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor {
    private final BinaryMessenger messenger = new BinaryMessenger() {
    };

    public BinaryMessenger getBinaryMessenger() {
        return messenger;
    }
}
