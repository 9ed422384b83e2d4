/*
 * Sends first_open and session_start conversion events for a gclid value kept in an MMKV instance.
 * Both events build the same base parameter map and post it through sendEvent. A successful send
 * records passing_time, which throttles later session_start reports, and apiFactory must be
 * assigned before any send.
 */
package com.briretia.commonbiz.service

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.briretia.commonbiz.network.ApiService
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.ChuckInterceptorSingleton
import com.briretia.core.utils.UserInfoMapper
import com.briretia.core.utils.IpAddressProvider
import com.tencent.mmkv.MMKV
import logging.Logger
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import storage.KvStorage

class GoogleAds (
    application: Application,
    chuckInterceptorSingleton: ChuckInterceptorSingleton
) {

    lateinit var apiFactory: ApiFactory
    private val prefs: MMKV = KvStorage.Companion.getInstance().getMmkv("google_ads")

    // Microsecond timestamp written as seconds with a fractional part
    private fun createTimestamp(): String {
        val timeMillis = System.currentTimeMillis()
        val nanoTime = System.nanoTime()
        // The second term is nanoTime modulo one million divided by 1000, which adds 0 to 999
        // microseconds to the millisecond clock.
        val micros = timeMillis * 1000 + (nanoTime - nanoTime / 1000000 * 1000000) / 1000
        val builder = StringBuilder("$micros")
        // Putting the point after ten digits splits seconds from microseconds, so 1234567890123456
        // becomes 1234567890.123456; this needs at least ten digits.
        builder.insert(10, ".")
        return builder.toString()
    }

    private fun buildParams(context: Context): MutableMap<String, String> {
        return mutableMapOf(
            "dev_token" to "YOUR_DEV_TOKEN",
            "link_id" to "YOUR_LINK_ID",
            "rdid" to UserInfoMapper.getAdid(),
            "id_type" to "advertisingid",
            "lat" to "0",
            "app_version" to UserInfoMapper.getAppVersionName(context),
            "os_version" to Build.VERSION.RELEASE,
            "sdk_version" to UserInfoMapper.getAppVersionName(context),
            "timestamp" to createTimestamp()
        )
    }

    private fun buildUserAgent(context: Context): String =
        "${context.packageName}/7.1.0 (Android ${Build.VERSION.RELEASE}; ${Locale.getDefault()}; ${Build.MODEL}; Build/${Build.ID})"

    private suspend fun sendEvent(context: Context, map: Map<String, String>) {
        try {
            // An unassigned apiFactory or a null IP address throws here, and the catch below logs
            // it without sending.
            val apiFactory = apiFactory
            val apiService = apiFactory.createApi(ApiService::class.java)
            apiService.reportConversion(
                map,
                buildUserAgent(context),
                IpAddressProvider.getIpAddress2(context)!!
            )
            // passing_time moves only after reportConversion returns without throwing, so a failed
            // send does not delay the next session_start.
            prefs.encode("passing_time", System.currentTimeMillis())
        } catch (e: Exception) {
            Logger.error("googleads-error: ${e.message}", e)
        }
    }

    private suspend fun sendSessionStartIfDue(context: Context) {
        val gclId = prefs.decodeString("gcl_id", "") ?: ""
        if (TextUtils.isEmpty(gclId)) {
            return
        }
        // With no stored time the default 0 makes the gap huge, so the first check always sends; a
        // success 540000 ms ago is not over 600000 and is skipped.
        val passingTime = prefs.getLong("passing_time", 0)
        val deltaTime = System.currentTimeMillis() - passingTime
        // At most one session start report every ten minutes
        val delay = 600000L
        if (deltaTime > delay) {
            val map = buildParams(context)
            map["app_event_type"] = "session_start"
            map["gclid"] = gclId
            sendEvent(context, map)
        }
    }

    fun firstOpen(context: Context, gclid: String) {
        try {
            prefs.encode("gcl_id", gclid)
            val map = buildParams(context)
            map["gclid"] = gclid
            map["app_event_type"] = "first_open"

            // gcl_id is saved before this launch, so the session_start check sees it and runs
            // first, then first_open; a successful first_open also holds off session_start for ten
            // minutes.
            GlobalScope.launch {
                sendSessionStartIfDue(context)
                sendEvent(context, map)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun sessionStart(context: Context) {
        GlobalScope.launch {
            sendSessionStartIfDue(context)
        }
    }
}
