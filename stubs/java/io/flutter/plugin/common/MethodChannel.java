/* Stand-in for the Flutter embedding (io.flutter, not served): a named channel of calls to Dart; with no Dart side a
   call is dropped. */
package io.flutter.plugin.common;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
    }
}
