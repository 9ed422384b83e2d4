/*
 * Builds one DeviceInfo snapshot for the app by pulling from several sources: SIM state from
 * telephony, install attribution from AppsFlyer, a DataVisor token, root and ADB checks,
 * front-camera presence and a cached location.
 */
package com.briretia.paylater.utils

import android.content.Context
import android.os.SystemClock
import android.telephony.TelephonyManager
import com.appsflyer.AppsFlyerLib
import com.briretia.commonbiz.network.DeviceInfo
import com.briretia.commonbiz.service.AppsFlyerTracker
import com.briretia.core.utils.UserInfoMapper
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
        // SIM counts as present for every state except unknown or absent, so locked or not-ready
        // cards still report true.
        val hasSim = telephonyManager.simState != TelephonyManager.SIM_STATE_UNKNOWN && telephonyManager.simState != TelephonyManager.SIM_STATE_ABSENT

        return DeviceInfo(
            media = "Android",
            advertisingId = UserInfoMapper.getAdid(),
            appsflyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(Utils.getApp()),
            appsflyerCampaign = appsFlyer.conversionData?.get("campaign")?.toString().orEmpty(),
            mediaSource = appsFlyer.conversionData?.get("media_source")?.toString().orEmpty(),
            installTime = appsFlyer.conversionData?.get("install_time")?.toString().orEmpty(),
            dvToken = DVTokenClient.getInstance(Utils.getApp()).dvToken,
            isRooted = DeviceUtils.isDeviceRooted(),
            isWithSIMCard = hasSim,
            isWithADBModeOn = DeviceUtils.isAdbEnabled(),
            bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime(),
            isWithFrontCamera = DeviceInfoHelper.hasFrontCamera(Utils.getApp()),
            gps = LocationCompat.consumeCachedLocation(),
        )
    }
}
