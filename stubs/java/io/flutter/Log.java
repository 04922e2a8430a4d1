/* Stand-in for the Flutter embedding (io.flutter, not served): logging, passed to android.util.Log. */
package io.flutter;

public final class Log {
    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
