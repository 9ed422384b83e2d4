/*
 * Wraps the boost event channel so that each "onBoostEvent" call from Flutter is decoded by
 * BoostEvent.fromMap, handed to the api and answered with a null success. Any other method gets
 * notImplemented.
 */
package api;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

/** Registers an EventHostApi to take the events Flutter sends; null unregisters it. */
public class MessagesSetup {
    public static void setUp(BinaryMessenger messenger, Messages.EventHostApi api) {
        MethodChannel channel = new MethodChannel(messenger, Messages.CHANNEL);
        if (api == null) {
            channel.setMethodCallHandler(null);
            return;
        }
        // Setting a handler replaces any earlier one on this channel name.
        channel.setMethodCallHandler((call, result) -> {
            if (!"onBoostEvent".equals(call.method)) {
                result.notImplemented();
                return;
            }
            api.onBoostEvent(Messages.BoostEvent.fromMap(call.arguments));
            result.success(null);
        });
    }
}
