// Plain stand-in for the Flutter engine embedding (a host engine, not rebuilt here): launch settings
// of a Flutter activity.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    /** Whether the activity beneath shows through a Flutter activity. */
    public enum BackgroundMode {
        opaque,
        transparent
    }
}
