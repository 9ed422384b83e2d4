/*
 * Receives MoEngage push payloads, lets the base listener process them, then flattens the bundle
 * into one map for logging. Values whose string form parses as a JSON object are expanded
 * recursively, and their keys are merged into the top level, where later keys overwrite earlier
 * ones. Other non-null values keep their key, and numbers are turned into longs.
 */
package com.briretia.paylater.service.message.data

import android.content.Context
import android.os.Bundle
import com.briretia.core.utils.JsonUtils
import com.google.gson.Gson
import com.moengage.pushbase.push.PushMessageListener
import logging.Timber

class PushPayloadListener : PushMessageListener() {

    private fun parseJson(json: String): MutableMap<String, Any?>? {
        return try {
            // Gson reads JSON numbers in an untyped map as doubles, which is why flattenMap
            // converts numbers afterwards.
            Gson().fromJson(json, LinkedHashMap<String, Any?>().javaClass) as MutableMap<String, Any?>
        } catch (e:Exception) {
            null
        }
    }

    private fun flattenMap(jsonObject: Map<String, Any?>): MutableMap<String, Any?> {
        val properties = mutableMapOf<String, Any?>()
        jsonObject.forEach { (key, value) ->
            if (parseEmbeddedJson(value) is MutableMap<*, *>) {
                val dictionary: MutableMap<String, Any?> =
                    (parseEmbeddedJson(value) as? MutableMap<String, Any?>)?.let { flattenMap(it) } ?: mutableMapOf()
                properties.putAll(dictionary)
            } else {
                value?.let {
                    properties[key] = it
                    if (value is Number) {
                        // For example, 12.9 becomes 12 because toLong truncates. Null values are
                        // never added.
                        properties[key] = value.toString().toDouble().toLong()
                    }
                }
            }
        }
        return properties
    }

    // malformed json will be ignored
    private fun parseEmbeddedJson(jsonStr: Any?): Any? {
        // Any value is tried as JSON through its string form. If parsing fails or yields null, the
        // original value is returned unchanged.
        return parseJson(jsonStr.toString()) ?: jsonStr
    }

    override fun onNotificationReceived(context: Context, payload:Bundle) {
        super.onNotificationReceived(context, payload)

        val properties = flattenMap(payload.keySet().associateWith { payload[it] })
        Timber.tag("CustomPushMsgListener").e("map ${JsonUtils.toJson(properties.mapValues { it.value.toString() })}")
    }
}
