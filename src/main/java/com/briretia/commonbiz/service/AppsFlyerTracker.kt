/*
 * Starts the AppsFlyer SDK and turns its attribution callbacks into reports, a stored referrer and
 * a deferred deep link. initAppsFlyer registers a listener, starts the SDK and passes its UID to
 * EventReporter. When the SDK calls the listener, it fills conversionData and referrerInfo and
 * sends the install time and referrer data to EventReporter. On a first launch it also sets
 * pendingDeeplink, which a caller takes once through consumePendingDeeplink.
 */
package com.briretia.commonbiz.service

import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Base64
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.briretia.commonbiz.deeplink.DeepLinkInfo
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.analytics.ReferrerInfo
import com.briretia.core.utils.ApiHosts
import com.briretia.core.utils.fromJson
import com.briretia.core.utils.toJson
import com.briretia.core.utils.urlDecode
import com.blankj.utilcode.util.EncryptUtils
import org.json.JSONObject
import proto.ActionOuterClass
import proto.Page
import java.nio.charset.Charset
import logging.Timber

class AppsFlyerTracker(val application: Application) {
    /**
     * Must be assigned before a first-launch conversion callback arrives; otherwise the access in
     * the gclid step throws, the catch there swallows it and firstOpen is skipped.
     */
    lateinit var googleAds: GoogleAds

    /**
     * Only the af_sub1 branch writes this field. A referral read from af_dp goes to EventReporter
     * but leaves this field unchanged, yet the gclid lookup reads it.
     */
    var referrerInfo: ReferrerInfo? = null
    /**
     * Holds the raw map from the latest conversion callback, or null when the SDK passed null.
     */
    var conversionData: MutableMap<String, Any>? = null
    private var pendingDeeplink: String? = null

    /**
     * Read-and-clear: the first call after a link is set gets it, and later calls get null until
     * another is set. The result is also null before any first-launch callback.
     */
    fun consumePendingDeeplink(): String? {
        val deeplink = pendingDeeplink
        pendingDeeplink = null
        return deeplink
    }

    private val appsFlyerDevKey = "YOUR_APPSFLYER_DEV_KEY"

    /**
     * The SDK is initialised before it is started, and the UID is read only after both. Fields set
     * by the listener stay null until the SDK invokes it.
     */
    fun initAppsFlyer() {
        val conversionListener = object : AppsFlyerConversionListener {
            override fun onAppOpenAttribution(result: Map<String, String>?) {
                result?.forEach { (k, v) ->
                    Timber.tag("AppsFlyer")
                        .d("onAppOpen_attribute: $k = $v")
                }

                // Reporting failures are logged and never propagate out of the SDK callback.
                runCatching {
                    EventReporter.track(
                        action = ActionOuterClass.Action.AFonAppOpenAttribution,
                        location = ETLocation(Page.PageName.PageNull),
                        map = mapOf(
                            "apiResult" to result?.toJson(),
                            "isFirstLaunch" to "false"
                        )
                    )
                }.onFailure { Timber.c(it) }
            }

            // A referral from af_dp takes precedence, and af_sub1 is tried only if af_dp applied
            // nothing. The first-launch steps run whichever path succeeded.
            override fun onConversionDataSuccess(result: MutableMap<String, Any>?) {
                conversionData = result
                result?.forEach { (k, v) ->
                    Timber.tag("AppsFlyer")
                        .b("conversion_attribute:  $k = $v")
                }

                result?.let { data ->
                    (data["install_time"] as? String)?.let { installTime ->
                        EventReporter.updateInstallTime(installTime)
                    }

                    // 1) 优先处理 af_dp → 解析 q=referral
                    var referralAppliedFromDp = false
                    val afDp = data["af_dp"]
                    try {
                        // Only links whose path starts with /entry and that carry a q parameter
                        // are read. q holds Base64 JSON for a DeepLinkInfo, whose query map may
                        // hold a referral JSON string.
                        if (afDp is String && afDp.isNotBlank()) {
                            val uri = Uri.parse(afDp)
                            val isAtomeEntry = uri.path?.startsWith("/entry") == true
                            if (isAtomeEntry) {
                                val q = uri.getQueryParameter("q")
                                if (q != null) {
                                    // Query decoding turns '+' into spaces, so spaces are turned
                                    // back into '+' before Base64 decoding; for example "ab c="
                                    // becomes "ab+c=".
                                    val jsonString = String(
                                        Base64.decode(q.replace(" ", "+"), Base64.NO_WRAP)
                                    )
                                    val tmpObj = jsonString.fromJson(DeepLinkInfo::class.java)
                                    tmpObj?.let { Timber.a(it.toJson()) }
                                    // A null parse result throws here. The catch below logs it,
                                    // and af_sub1 is then tried because the flag is still false.
                                    val referralAny = tmpObj!!.query?.get("referral")
                                    // A referral that is not a String is ignored, leaving the flag
                                    // false.
                                    if (referralAny is String) {
                                        val info = referralAny.fromJson(ReferrerInfo::class.java)
                                        EventReporter.updateReferrerInfo(info)
                                        referralAppliedFromDp = true
                                    }
                                }
                            }
                        }
                    } catch (t: Throwable) {
                        Timber.c(t)
                    }

                    // 2) 若上一步没找到 referral，再走 af_sub1 的逻辑
                    if (!referralAppliedFromDp) {
                        val afSub1 = data["af_sub1"]
                        if (afSub1 is String && afSub1.isNotBlank()) {
                            try {
                                // af_sub1 is URL-decoded first, then Base64-decoded and read in
                                // the default charset as ReferrerInfo JSON.
                                val normalized = afSub1.urlDecode()
                                val tmp = Base64.decode(normalized, Base64.DEFAULT)
                                val tmpString = String(tmp, Charset.defaultCharset())
                                Timber.tag("AppsFlyer")
                                    .b("conversion_attribute:  $tmpString")
                                referrerInfo = tmpString.fromJson(ReferrerInfo::class.java)
                                referrerInfo?.let {
                                    EventReporter.updateReferrerInfo(it)
                                }
                            } catch (t: Throwable) {
                                Timber.c(t)
                            }
                        }
                    }

                    // This is strict equality with Boolean true, so a string "true" does not count
                    // as a first launch.
                    if (data["is_first_launch"] == true) {
                        try {
                            EventReporter.track(
                                action = ActionOuterClass.Action.AFonAppOpenAttribution,
                                location = ETLocation(Page.PageName.PageNull),
                                map = mapOf(
                                    "apiResult" to data.toJson(),
                                    "isFirstLaunch" to "true"
                                )
                            )
                        } catch (t: Throwable) {
                            Timber.c(t)
                        }
                        // A non-blank af_dp becomes the deferred link. The generated short link
                        // below is built only when the af_dp key is absent.
                        if (afDp is String && afDp.isNotBlank()) {
                            pendingDeeplink = afDp
                        }
                        try {
                            val mediaSource = data["media_source"] as? String
                            val campaignId = data["campaign"] as? String
                            val adset = data["adset"] as? String
                            val afAdset = data["af_adset"] as? String
                            val adSetId = adset ?: afAdset
                            // afDp == null means the key is missing. A blank af_dp string skips
                            // both this block and the assignment above, leaving any earlier
                            // pendingDeeplink in place. adset falls back to af_adset.
                            if (afDp == null && !mediaSource.isNullOrBlank() && !campaignId.isNullOrBlank() && !adSetId.isNullOrBlank()) {
                                val uniqueIdHash = EncryptUtils.encryptMD5ToString(mediaSource + campaignId + adSetId)
                                // Example: media source "a", campaign "b" and adset "c" hash
                                // "abc", whose MD5 hex begins 900150983cd24fb0d696. Its first 20
                                // characters, lowercased, give "<host>/s/900150983cd24fb0d696".
                                val uniqueId = uniqueIdHash.substring(0, 20).lowercase()
                                val baseUrl = ApiHosts.getHostName()
                                    .removeSuffix("/")
                                pendingDeeplink = "$baseUrl/s/$uniqueId"
                            }
                            // This is reported on every first launch, with deeplink null when no
                            // link was set.
                            EventReporter.track(
                                ActionOuterClass.Action.PerfDeferredDeeplink,
                                location = ETLocation(Page.PageName.PageNull),
                                map = mapOf(
                                    "mediaSource" to mediaSource,
                                    "campaign" to campaignId,
                                    "adset" to adset,
                                    "afAdset" to afAdset,
                                    "deeplink" to pendingDeeplink
                                )
                            )
                        } catch (e: Exception) {
                            Timber.c(e)
                        }
                        try {
                            // getString throws when gclid is absent, and an extra that fails to
                            // parse also throws. Both are caught, which skips firstOpen.
                            val gclid = JSONObject(referrerInfo?.extra).getString("gclid")
                            if (gclid.isNotEmpty()) {
                                googleAds.firstOpen(application, gclid)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // Attribution failures are only logged. No field changes and nothing is reported to
            // EventReporter.
            override fun onAttributionFailure(errorMessage: String?) {
                Timber.tag("AppsFlyer")
                    .e("error onAttributionFailure :  $errorMessage")
            }

            override fun onConversionDataFail(errorMessage: String?) {
                Timber.tag("AppsFlyer")
                    .e("error onAttributionFailure :  $errorMessage")
            }
        }

        AppsFlyerLib.getInstance().init(appsFlyerDevKey, conversionListener, application)
        AppsFlyerLib.getInstance().start(application)
        EventReporter.updateAppsflyerId(AppsFlyerLib.getInstance().getAppsFlyerUID(application))
    }

    /**
     * Passes the event and map straight to the SDK; by default the map is empty.
     */
    fun logEvent2(context: Context, event: String, map: Map<String, Any?> = mapOf()) {
        AppsFlyerLib.getInstance().logEvent(context, event, map)
    }

}
