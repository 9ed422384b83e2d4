/*
 * Reads long values from the FlutterSharedPreferences file, where each key is stored with a
 * "flutter." prefix; for example key "x" is looked up as "flutter.x".
 */
package com.briretia.commonbiz.flutter

import android.app.Application
import android.content.SharedPreferences

class FlutterPreferences(application: Application) {

    companion object {

    }

    private val preferences: SharedPreferences = application.getSharedPreferences(
        "FlutterSharedPreferences",
        0
    )

    fun getFlutterLong(key: String, defaultValue: Long): Long {
        var value = defaultValue
        val flutterKey = "flutter." + key
        try {
            // getLong throws if the stored value is not a long, and the catch then leaves the
            // default in place.
            value = preferences.getLong(flutterKey, value)
        } catch (ignore: Exception) {

        }

        return value
    }
}
