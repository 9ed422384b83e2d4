/*
 * Bridges an event channel listener to an address result callback: the JSON string found under a
 * fixed key in each event map is parsed into a PHCardAddress with a Gson type token and handed on.
 */
package com.briretia.paylater.moudle.debug

import flutter.bridge.EventChannelPlugin
import com.briretia.commonbiz.flutter.ResultHolder.ResultCallback
import com.briretia.core.utils.JsonUtils
import com.briretia.commonbiz.user.PHCardAddress

class JsonResultCallback(private val callback: ResultCallback<PHCardAddress?>) : EventChannelPlugin.EventListener {

    override fun onEvent(map: Map<String, Any?>?) {
        // Missing values and the null marker produce no result at all
        map?.get("JSON_KEY")?.let {
            if (it != "ATOME_JSON_NULL") {
                // A value that is not a string gives a null json here, so the callback still
                // fires, with null.
                val json = it as? String
                val resultObj = json?.let {
                    // The PHCardAddressType token supplies the target type for the JSON parse.
                    JsonUtils.fromJsonType<PHCardAddress>(it, PHCardAddressType().type)
                }
                callback.onResult(resultObj)
            }
        }
    }
}
