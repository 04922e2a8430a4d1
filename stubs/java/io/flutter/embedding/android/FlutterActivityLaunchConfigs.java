/* Stand-in for the Flutter embedding (io.flutter, not served): how a Flutter screen is drawn behind. */
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode {
        opaque,
        transparent
    }
}
