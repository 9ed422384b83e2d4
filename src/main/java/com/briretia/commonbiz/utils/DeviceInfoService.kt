package com.briretia.commonbiz.utils

import app.wifi.ConfiguredWifiProvider
import app.wifi.CurrentWifiProvider
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils
import com.briretia.commonbiz.network.ApiService
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.utils.deviceinfo.module.location.LocationInfoModule
import device.info.ParallelInfoGatherer
import hardware.HardwareDeviceInfoCollector
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Gathers what the device collectors read (hardware, Wi-Fi, location) and uploads it to
 * api/data-collection/device-info, tagged with the event that asked for it.
 */
class DeviceInfoService @Inject constructor(private val apiFactory: ApiFactory) {

    companion object {
        const val defaultEventType = "DEFAULT"

        fun defaultEventKey() = defaultEventType

        @JvmStatic
        fun getUniqueDeviceId(): String = DeviceUtils.getUniqueDeviceId()

        /** Blocks while the collectors run; each one that fails leaves a null under its key. */
        @JvmStatic
        fun deviceInfo(): Map<String, Any> {
            val context = Utils.getApp()
            return ParallelInfoGatherer().apply {
                register(HardwareDeviceInfoCollector(context))
                register(CurrentWifiProvider(context))
                register(ConfiguredWifiProvider(context))
                register(LocationInfoModule(context))
            }.collect()
        }
    }

    suspend fun uploadDeviceInfo(eventType: String, paymentId: String? = null): ApiResponse<Any> =
        apiFactory.createApi(ApiService::class.java).reportDeviceInfo(buildReport(eventType, paymentId))

    /** Indonesia's upload goes through the same endpoint under its own declaration. */
    suspend fun uploadIndonesiaDeviceInfo(eventType: String, paymentId: String? = null): ApiResponse<Any> =
        apiFactory.createApi(ApiService::class.java).submitDeviceInfo(buildReport(eventType, paymentId))

    private suspend fun buildReport(eventType: String, paymentId: String?): Map<String, Any?> =
        withContext(Dispatchers.IO) {
            deviceInfo() + mapOf(
                "eventType" to eventType,
                "paymentId" to paymentId,
                "deviceId" to getUniqueDeviceId()
            )
        }
}
