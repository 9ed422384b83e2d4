package com.briretia.boost

import android.app.Application
import flutter.bridge.EventChannelPlugin
import flutter.bridge.FlutterHostRegistry
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.FlutterEngineGroup
import router.BoostRouter

/**
 * Runs the app's Flutter pages: makes their engines (each with the [AtomeBoostPlugin]), and holds
 * what the plugin serves them: the method-call handlers ([config]), the native event bus
 * ([launcherConfig]), the channel hosts of the live engines ([boostConfig]), the key-value store
 * ([kvApi]) and the router for pages Flutter asks to open.
 */
class BoostManager private constructor() {

    companion object {
        private val INSTANCE = BoostManager()

        @JvmStatic
        fun getInstance(): BoostManager = INSTANCE

        fun instance(): BoostManager = INSTANCE

        @get:JvmName("instanceValue")
        val instance: BoostManager
            get() = INSTANCE
    }

    lateinit var application: Application
        private set
    var router: BoostRouter? = null
        private set
    var kvApi: PigeonUtils.KvApi? = null
    val config = BoostConfig()
    val launcherConfig = EventChannelPlugin.EventDispatcher()
    val boostConfig = FlutterHostRegistry()
    private var engineGroup: FlutterEngineGroup? = null

    fun initialize(application: Application, router: BoostRouter) {
        this.application = application
        this.router = router
        engineGroup = FlutterEngineGroup(application)
    }

    /** A running engine with the plugin added; its owner destroys it. */
    fun createEngine(options: FlutterEngineGroup.Options): FlutterEngine {
        val group = engineGroup ?: throw AtomeBoostException("BoostManager is not initialized")
        return group.createAndRunEngine(options).also { it.plugins.add(AtomeBoostPlugin()) }
    }

    /** As [createEngine], and cached under engineId for a FlutterFragment to find. */
    fun createAndRunCachedEngine(options: FlutterEngineGroup.Options, engineId: String): FlutterEngine =
        createEngine(options).also { FlutterEngineCache.getInstance().put(engineId, it) }
}
