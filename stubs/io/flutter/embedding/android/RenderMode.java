// Plain stand-in for the Flutter engine embedding (a host engine, not rebuilt here): how a Flutter
// view would draw. The plain views shown here draw the same either way.
package io.flutter.embedding.android;

public enum RenderMode {
    surface,
    texture
}
