// Plain stand-in for the Flutter engine embedding (a host engine, not rebuilt here): an activity
// showing one Flutter page. No Dart runs, so the page is a plain view naming its route.
package io.flutter.embedding.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineGroup;

public class FlutterFragmentActivity extends FragmentActivity {
    protected static final String EXTRA_INITIAL_ROUTE = "route";

    private FlutterEngine flutterEngine;
    private boolean ownsEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = provideFlutterEngine(this);
        if (flutterEngine == null) {
            ownsEngine = true;
            flutterEngine = new FlutterEngineGroup(this)
                .createAndRunEngine(new FlutterEngineGroup.Options(this).setInitialRoute(getInitialRoute()));
        }
        TextView page = new TextView(this);
        page.setGravity(Gravity.CENTER);
        page.setText(getInitialRoute());
        if (getBackgroundMode() == FlutterActivityLaunchConfigs.BackgroundMode.opaque) {
            page.setBackgroundColor(Color.WHITE);
        }
        setContentView(page);
    }

    /** A subclass may hand in an engine; null lets the activity make, and later destroy, its own. */
    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    protected FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    protected String getInitialRoute() {
        // Flutter also checks the activity's manifest meta-data for a route before falling back to
        // "/", while this stub reads only the intent extra.
        String route = getIntent().getStringExtra(EXTRA_INITIAL_ROUTE);
        return route != null ? route : "/";
    }

    protected FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        // Fixed at opaque in this stub, while Flutter reads the mode from the intent's
        // background_mode extra and uses opaque only when it is absent.
        return FlutterActivityLaunchConfigs.BackgroundMode.opaque;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ownsEngine) {
            flutterEngine.destroy();
        }
    }

    public static class NewEngineIntentBuilder {
        private final Class<? extends FlutterFragmentActivity> activityClass;
        private String initialRoute = "/";

        public NewEngineIntentBuilder(Class<? extends FlutterFragmentActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public NewEngineIntentBuilder initialRoute(String initialRoute) {
            this.initialRoute = initialRoute;
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass).putExtra(EXTRA_INITIAL_ROUTE, initialRoute);
        }
    }
}
