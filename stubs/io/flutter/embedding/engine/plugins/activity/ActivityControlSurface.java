// Plain stand-in for the Flutter engine embedding (a host engine, not rebuilt here): where a host
// hands activity results on to an engine's plugins.
package io.flutter.embedding.engine.plugins.activity;

import android.content.Intent;

public interface ActivityControlSurface {
    /** True when a plugin consumed the result. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
