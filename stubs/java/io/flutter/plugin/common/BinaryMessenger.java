/* Stand-in for the Flutter embedding (io.flutter, not served): a message line to Dart. */
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
