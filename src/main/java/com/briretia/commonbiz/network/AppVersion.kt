package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * The app version settings of the global config. Kept as the server sends it, every key and value, so nothing is lost on the way to Flutter.
 */
class AppVersion : HashMap<String, Any?>(), Serializable {
    fun convertToMap(): Map<String, Any?> = this
}
