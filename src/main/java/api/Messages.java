package api;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

/**
 * The messages of the boost event channel between the app and Flutter: an event has a name and
 * parameters; EventHostApi receives events from Flutter, EventFlutterApi sends events to it.
 * An event travels on the "boost/events" channel as a map {"name": ..., "params": ...}: in an
 * "onBoostEvent" call from Flutter, in a "send" call to it.
 */
public class Messages {
    static final String CHANNEL = "boost/events";

    public static class BoostEvent {
        private String name;
        private Map<String, Object> params;

        public String getName() {
            return name;
        }

        public Map<String, Object> getParams() {
            return params;
        }

        Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("name", name);
            map.put("params", params);
            return map;
        }

        @SuppressWarnings("unchecked")
        static BoostEvent fromMap(Object value) {
            Map<String, Object> map = value instanceof Map ? (Map<String, Object>) value : new HashMap<>();
            return new Builder().setName((String) map.get("name"))
                    .setParams((Map<String, Object>) map.get("params")).build();
        }

        public static class Builder {
            private String name;
            private Map<String, Object> params;

            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            public Builder setParams(Map<String, Object> params) {
                this.params = params;
                return this;
            }

            public BoostEvent build() {
                BoostEvent event = new BoostEvent();
                event.name = name;
                event.params = params;
                return event;
            }
        }
    }

    /** Implemented by the app: takes the events Flutter sends. */
    public interface EventHostApi {
        void onBoostEvent(BoostEvent event);
    }

    /** Sends events to Flutter. */
    public static class EventFlutterApi {
        public interface Reply<T> {
            void reply(T reply);
        }

        private final BinaryMessenger messenger;

        public EventFlutterApi(BinaryMessenger messenger) {
            this.messenger = messenger;
        }

        public void send(BoostEvent event, Reply<Void> callback) {
            new MethodChannel(messenger, CHANNEL).invokeMethod("send", event.toMap(), new MethodChannel.Result() {
                @Override
                public void success(Object result) {
                    callback.reply(null);
                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    callback.reply(null);
                }

                @Override
                public void notImplemented() {
                    callback.reply(null);
                }
            });
        }
    }
}
