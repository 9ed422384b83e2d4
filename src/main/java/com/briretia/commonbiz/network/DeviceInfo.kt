/*
 * Describes the device for a network payload: media and the two advertising identifiers come from
 * defaults, while install, security, boot and GPS facts must all be supplied by the caller. Every
 * SerializedName repeats its property name, so the JSON keys stay fixed even if a property is
 * renamed.
 */
package com.briretia.commonbiz.network

import com.appsflyer.AppsFlyerLib
import com.briretia.core.utils.UserInfoMapper
import com.briretia.core.utils.deviceinfo.module.location.LocationInfo
import com.blankj.utilcode.util.Utils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * These defaults run only when the Kotlin constructor leaves an argument out, so the identifiers
 * are looked up at construction time.
 */
data class DeviceInfo(
    @SerializedName("media")
    val media: String? = "Android",
    @SerializedName("advertisingId")
    val advertisingId: String? = UserInfoMapper.getAdid(),
    @SerializedName("appsflyerId")
    val appsflyerId: String? = AppsFlyerLib.getInstance().getAppsFlyerUID(Utils.getApp()),
    @SerializedName("appsflyerCampaign")
    val appsflyerCampaign: String?,
    @SerializedName("mediaSource")
    val mediaSource: String?,
    @SerializedName("installTime")
    val installTime: String?,
    @SerializedName("dvToken")
    val dvToken: String?,
    @SerializedName("isRooted")
    val isRooted: Boolean?,
    @SerializedName("isWithSIMCard")
    val isWithSIMCard: Boolean?,
    @SerializedName("isWithADBModeOn")
    val isWithADBModeOn: Boolean?,
    @SerializedName("bootTime")
    val bootTime: Long?,
    @SerializedName("isWithFrontCamera")
    val isWithFrontCamera: Boolean?,
    @SerializedName("gps")
    val gps: LocationInfo.GpsLocation?
) : Serializable
