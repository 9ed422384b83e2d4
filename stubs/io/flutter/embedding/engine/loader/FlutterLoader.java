// Plain stand-in for the Flutter engine embedding (a host engine, not rebuilt here): names where the
// Flutter app bundle would be. No bundle ships here and nothing is loaded from it.
package io.flutter.embedding.engine.loader;

public class FlutterLoader {
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
