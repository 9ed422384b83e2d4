/*
 * Supplies device and install identifiers and assembles the app's User-Agent string from them. The
 * UUID and the ADID are kept in the "device_cached" key-value store and mirrored in memory fields,
 * so storage is read only while a field is empty. The UUID is generated once and persisted, so it
 * stays stable across launches. The ADID comes only from setAdid.
 */
package com.briretia.core.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.appsflyer.AppsFlyerLib
import result.ResultHolder
import storage.KvStorage
import java.util.Locale
import java.util.UUID

object UserInfoMapper {

    private val cacheStore = KvStorage.getInstance().getKv("device_cached")

    private var cachedUuid = ""
    private var cachedAdid = ""

    fun getAdid(): String {
        if (cachedAdid.isEmpty()) {
            // An empty stored value leaves the field empty, so the next call reads storage again.
            cachedAdid = cacheStore.decodeString("key_adid", "").orEmpty()
        }
        return cachedAdid
    }

    /**
     * Produces versionName, then "+", then versionCode, for example "1.4.2+42". If the package
     * lookup throws, the error is caught and the string holds only what was appended before the
     * throw.
     */
    fun getAppVersion(context: Context) = buildString {
        val packageManager = context.packageManager
        var value: Unit? = null
        var error: Throwable? = null
        try {
            packageManager.getPackageInfo(context.packageName, 0).apply {
                append(versionName)
                append("+")
                @Suppress("DEPRECATION")
                append(versionCode)
            }
            value = Unit
        } catch (e: Throwable) {
            error = e
        }
        ResultHolder(value, error)
    }

    fun getUuid(): String {
        if (cachedUuid.isEmpty()) {
            cachedUuid = cacheStore.decodeString("key_uuid").orEmpty()
            if (cachedUuid.isEmpty()) {
                cachedUuid = UUID.randomUUID().toString()
                cacheStore.encode("key_uuid", cachedUuid)
            }
        }

        return cachedUuid
    }

    fun getUserAgent(context: Context): String {
        // The AppsFlyer UID is appended as afid only when it is non-empty. A result looks like
        // "ExampleApp (Android; <maker model>; 33; en) uuid/<uuid> adid/<adid> version/1.4.2+42".
        val afUid = AppsFlyerLib.getInstance().getAppsFlyerUID(context)

        return "ExampleApp ".plus(
            "(Android; "
                .plus(this.getDeviceModel())
                .plus("; ")
                .plus(this.getSdkVersion())
                .plus("; ")
                .plus(getLanguage2())
                .plus(") ")
        ).plus("uuid/")
            .plus(getUuid())
            .plus(" adid/")
            .plus(getAdid())
            .plus(" version/")
            .plus(getAppVersion(context))
            .plus(if (!afUid.isNullOrEmpty()) " afid/$afUid" else "")
    }

    fun getAppVersionName(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA)
            .versionName
    }

    fun getDeviceModel(): String {
        return Build.MANUFACTURER + " " + Build.MODEL
    }

    fun getLanguage2(): String {
        return Locale.getDefault().language
    }

    fun getSdkVersion(): String {
        return Build.VERSION.SDK_INT.toString()
    }

    /**
     * The value is stored before the field is updated, so getAdid returns the new value
     * immediately and on later launches.
     */
    fun setAdid(adid: String) {
        cacheStore.encode("key_adid", adid)
        cachedAdid = adid
    }
}
