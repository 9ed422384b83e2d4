/*
 * Carries the typed key-value store between Flutter pages and the app over one method channel.
 * setUp reads each call's arguments by name, calls the matching KvApi method and returns its
 * result to Flutter. Each setUp makes a new MethodChannel object, but handlers are held per
 * channel name on the messenger, so a later setUp replaces or clears what an earlier one set.
 */
package com.briretia.boost

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

/** The typed APIs between Flutter pages and the app. */
object PigeonUtils {

    /** The key-value store Flutter pages read and write; integers cross as Long. */
    interface KvApi {
        /**
         * Dart integers can need 64 bits, so values arrive here as Long; a number sent as a Java
         * Integer is widened first, so 5 becomes 5L.
         */
        fun setInt(value: Long, key: String)
        fun setDouble(value: Double, key: String)
        fun setBool(value: Boolean, key: String)
        fun setStr(value: String, key: String)
        fun getInt(key: String, defaultVal: Long): Long?
        fun getDouble(key: String, defaultVal: Double): Double?
        fun getBool(key: String, defaultVal: Boolean): Boolean?
        fun getStr(key: String, defaultVal: String): String?

        companion object {
            /** Serves the calls on the "boost/kv" channel with api; a null api stops serving. */
            fun setUp(messenger: BinaryMessenger, api: KvApi?) {
                val channel = MethodChannel(messenger, "boost/kv")
                // Null means stop: the handler is removed from the boost/kv name, and nothing
                // answers Flutter's kv calls.
                if (api == null) {
                    channel.setMethodCallHandler(null)
                    return
                }
                channel.setMethodCallHandler { call, result ->
                    val key = call.argument<String>("key").orEmpty()
                    // A setter with no value fails its !! and throws instead of answering. Numbers
                    // are read as Number and widened. Getters fall back to 0, 0.0, false or the
                    // empty string when no defaultVal is sent.
                    when (call.method) {
                        "setInt" -> { api.setInt(call.argument<Number>("value")!!.toLong(), key); result.success(null) }
                        "setDouble" -> { api.setDouble(call.argument<Number>("value")!!.toDouble(), key); result.success(null) }
                        "setBool" -> { api.setBool(call.argument<Boolean>("value")!!, key); result.success(null) }
                        "setStr" -> { api.setStr(call.argument<String>("value")!!, key); result.success(null) }
                        "getInt" -> result.success(api.getInt(key, call.argument<Number>("defaultVal")?.toLong() ?: 0L))
                        "getDouble" -> result.success(api.getDouble(key, call.argument<Number>("defaultVal")?.toDouble() ?: 0.0))
                        "getBool" -> result.success(api.getBool(key, call.argument<Boolean>("defaultVal") ?: false))
                        "getStr" -> result.success(api.getStr(key, call.argument<String>("defaultVal").orEmpty()))
                        else -> result.notImplemented()
                    }
                }
            }
        }
    }
}
