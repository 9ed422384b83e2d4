package com.briretia.paylater.utils

import android.content.Context
import android.os.SystemClock
import android.telephony.TelephonyManager
import com.appsflyer.AppsFlyerLib
import com.briretia.commonbiz.network.DeviceInfo
import com.briretia.commonbiz.service.AppsFlyerTracker
import com.briretia.core.utils.DeviceInfo2
import com.briretia.core.utils.deviceinfo.module.location.LocationCompat
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.DeviceUtils
import com.datavisor.vangogh.face.DVTokenClient
import device.info.DeviceInfoHelper

/**
 * 设备信息采集工具
 */
object DeviceInfoCollector {

    fun collectDeviceInfo(appsFlyer: AppsFlyerTracker): DeviceInfo {
        val telephonyManager = Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Only unknown and absent count as no SIM; every other state, such as locked or ready,
        // counts as present.
        val hasSim = telephonyManager.simState != TelephonyManager.SIM_STATE_UNKNOWN && telephonyManager.simState != TelephonyManager.SIM_STATE_ABSENT

        return DeviceInfo(
            deviceType = "Android",
            advId = DeviceInfo2.getAdid(),
            afid = AppsFlyerLib.getInstance().getAppsFlyerUID(Utils.getApp()),
            campaign = appsFlyer.conversionData?.get("campaign").toString(),
            mediaSource = appsFlyer.conversionData?.get("media_source").toString(),
            installTime = appsFlyer.conversionData?.get("install_time").toString(),
            demeter = DVTokenClient.getInstance(Utils.getApp()).dvToken,
            isRoot = DeviceUtils.isDeviceRooted(),
            hasSim = hasSim,
            emulator = DeviceUtils.isEmulator(),
            ts = System.currentTimeMillis() - SystemClock.elapsedRealtime(),
            cameraPresent = DeviceInfoHelper.hasBackCamera(Utils.getApp()),
            location = LocationCompat.consumeCachedLocation(),
        )
    }
}
