/*
 * Connects one Flutter engine to the shared BoostManager state. On attach it builds each channel
 * over the engine's messenger and hooks it into the manager's handlers, host registry and kv
 * store. On detach it undoes each step and clears its field. The router is read from the manager
 * on every navigation call rather than at attach, so a router that initialize sets after the
 * engine attached is still used.
 */
package com.briretia.boost

import android.net.Uri
import flutter.bridge.EventChannelPlugin
import flutter.bridge.FlutterChannelHost
import flutter.bridge.LifecycleChannel
import flutter.bridge.NavigationRequest
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodChannel

/**
 * What each engine of [BoostManager] gets: the app's method channel (answered by
 * BoostManager.config, and registered among BoostManager.boostConfig's hosts so native code can
 * call Flutter), the page lifecycle channel ([lifecycleRouter]), the event bus, the key-value store,
 * and the "boost/navigation" channel on which Flutter asks the router to open pages.
 */
class AtomeBoostPlugin : FlutterPlugin {
    private var host: FlutterChannelHost? = null
    private var events: EventChannelPlugin? = null
    private var navigation: MethodChannel? = null

    var lifecycleRouter: LifecycleChannel? = null
        private set

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val manager = BoostManager.getInstance()
        val messenger = binding.binaryMessenger
        host = FlutterChannelHost(messenger).also {
            it.setHandler(manager.config)
            // Paired with the unregister call in onDetachedFromEngine, which removes this same
            // host object.
            manager.boostConfig.register(it)
            lifecycleRouter = LifecycleChannel(messenger, it)
        }
        events = EventChannelPlugin(messenger)
        // If the manager has no kvApi, null goes to setUp, which then clears the kv channel's
        // handler instead of serving it.
        PigeonUtils.KvApi.setUp(messenger, manager.kvApi)
        navigation = MethodChannel(messenger, "boost/navigation").apply {
            setMethodCallHandler { call, result ->
                val router = manager.router
                when {
                    // Checked before the method name, so every call, even an unknown method,
                    // answers NO_ROUTER until initialize has set a router.
                    router == null -> result.error("NO_ROUTER", "BoostManager is not initialized", null)
                    call.method == "openWebPage" -> {
                        @Suppress("UNCHECKED_CAST")
                        router.openWebPage(call.arguments as? Map<String, String> ?: emptyMap())
                        result.success(null)
                    }
                    call.method == "routeUrl" -> try {
                        val request = NavigationRequest.Builder()
                            .setUri(call.argument<String>("url")?.let { Uri.parse(it) })
                            .setStrict(call.argument<Boolean>("strict") == true)
                            .setCode(call.argument<Int>("code") ?: 0)
                            .setContext(binding.applicationContext)
                            .build()
                        result.success(router.routeUrl(request))
                    } catch (e: AtomeBoostException) {
                        result.error("BAD_REQUEST", e.message, null)
                    }
                    else -> result.notImplemented()
                }
            }
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        host?.let { BoostManager.getInstance().boostConfig.unregister(it) }
        host = null
        lifecycleRouter?.dispose()
        lifecycleRouter = null
        events?.dispose()
        events = null
        navigation?.setMethodCallHandler(null)
        navigation = null
        // Passing null makes setUp remove the kv handler from this engine's messenger.
        PigeonUtils.KvApi.setUp(binding.binaryMessenger, null)
    }
}
