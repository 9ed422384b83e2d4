// Plain stand-in for the Flutter engine embedding (a host engine, not rebuilt here): the engine's
// messenger. No Dart runs: calls the app makes towards Flutter are recorded here for a test to read
// (and answer, as Flutter would), and callFromFlutter makes the calls the Flutter side would make.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final List<SentCall> sentCalls = new ArrayList<>();
    private boolean attached = true;

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result result) {
        // A destroyed engine has no Dart side left to receive anything.
        if (attached) {
            sentCalls.add(new SentCall(channel, call, result));
        }
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else if (attached) {
            handlers.put(channel, handler);
        }
    }

    /** The calls the app has made towards Flutter, oldest first. */
    public List<SentCall> getSentCalls() {
        return new ArrayList<>(sentCalls);
    }

    /**
     * Makes a call as the Flutter side would: the handler the app set on the channel gets it and
     * answers through result. A channel without a handler answers notImplemented.
     */
    public void callFromFlutter(String channel, String method, Object arguments, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(new MethodCall(method, arguments), result);
        }
    }

    /** Called when the engine is destroyed: handlers are dropped and later calls go nowhere. */
    public void onDetachedFromJNI() {
        attached = false;
        handlers.clear();
    }

    /** One call the app made towards Flutter; result is null when the app wants no answer. */
    public static final class SentCall {
        public final String channel;
        public final MethodCall call;
        public final MethodChannel.Result result;

        SentCall(String channel, MethodCall call, MethodChannel.Result result) {
            this.channel = channel;
            this.call = call;
            this.result = result;
        }
    }

    /** The Dart function an engine would start with, and the bundle that holds it. */
    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }
    }
}
