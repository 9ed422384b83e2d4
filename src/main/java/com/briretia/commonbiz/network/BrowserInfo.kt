/*
 * Browser-style description of the device whose screen size, language and time zone default to
 * system values read when each instance is built.
 */
package com.briretia.commonbiz.network

import android.content.res.Resources
import java.io.Serializable
import java.util.Date

/**
 * timezoneOffset is in minutes of UTC minus local time, so UTC+2 gives -120; a null locale gives
 * an empty language.
 */
data class BrowserInfo(
    val userAgent: String,
    val acceptHeader: String,
    val colorDepth: Int? = null,
    val javaEnabled: Boolean = true,
    val language: String = Resources.getSystem().configuration.locale?.language ?: "",
    val screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels,
    val screenWith: Int = Resources.getSystem().displayMetrics.widthPixels,
    val timeZoneOffset: Int = Date().timezoneOffset,
    val javaScriptEnabled: Boolean = false
) : Serializable
