// Plain stand-in for the Flutter engine embedding (a host engine, not rebuilt here): the messenger
// between the app and the Dart side. No Dart runs, so a message is a method call handed over as an
// object rather than as encoded bytes.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Sends a call from the app towards Flutter on the channel; result may be null. */
    void send(String channel, MethodCall call, MethodChannel.Result result);

    /** Sets, or with null clears, the handler for the calls that Flutter makes on the channel. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
