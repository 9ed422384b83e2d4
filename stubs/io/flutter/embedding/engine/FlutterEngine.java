// Plain stand-in for the Flutter engine embedding (a host engine, not rebuilt here): an engine that
// runs no Dart. It keeps its route, its messenger (which records the app's calls towards Flutter)
// and the plugins added to it.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.plugins.activity.ActivityControlSurface;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PluginRegistry plugins;
    String initialRoute = "/";

    public FlutterEngine(Context context) {
        plugins = new PluginRegistry(new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext(), dartExecutor));
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    /** No plugin here listens for activity results, so none is consumed. */
    public ActivityControlSurface getActivityControlSurface() {
        return (requestCode, resultCode, data) -> false;
    }

    /** The route the engine was started at; a page on this engine shows it. */
    public String getInitialRoute() {
        return initialRoute;
    }

    public void destroy() {
        plugins.removeAll();
        dartExecutor.onDetachedFromJNI();
    }
}
