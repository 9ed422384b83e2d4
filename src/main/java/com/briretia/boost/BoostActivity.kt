package com.briretia.boost

import android.content.Context
import android.os.Bundle
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.plugin.common.MethodChannel

/**
 * An activity showing one Flutter page on an engine of [BoostManager], started from
 * [createEngineGroupOptions] and destroyed with the activity. The page asks it, on the
 * "boost/host" channel, for the location (fetchLocation), a map route (openMap) and the
 * location permission (requestLocationPermission); a subclass answers those.
 */
abstract class BoostActivity : FlutterFragmentActivity() {
    private var engine: FlutterEngine? = null

    open fun createEngineGroupOptions(): FlutterEngineGroup.Options =
        FlutterEngineGroup.Options(this).setInitialRoute(initialRoute)

    override fun provideFlutterEngine(context: Context): FlutterEngine =
        engine ?: BoostManager.getInstance().createEngine(createEngineGroupOptions()).also { engine = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MethodChannel(provideFlutterEngine(this).dartExecutor, "boost/host").setMethodCallHandler { call, result ->
            when (call.method) {
                "fetchLocation" -> fetchLocation { result.success(it) }
                "openMap" -> {
                    openMap(call.argument<String>("toLat").orEmpty(), call.argument<String>("toLong").orEmpty())
                    result.success(null)
                }
                "requestLocationPermission" ->
                    requestLocationPermission(call.argument<String>("name").orEmpty()) { result.success(it) }
                else -> result.notImplemented()
            }
        }
    }

    abstract fun fetchLocation(result: LocationApi.LocationCallback<Map<String, String?>>)

    abstract fun openMap(toLat: String, toLong: String)

    abstract fun requestLocationPermission(name: String, callback: PermissionApi.PermissionCallback<Map<String, String>>?)

    override fun onDestroy() {
        super.onDestroy()
        engine?.destroy()
        engine = null
    }
}
