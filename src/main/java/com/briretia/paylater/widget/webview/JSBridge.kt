/*
 * Exposes native functions to the page's JavaScript through a DSBridge WebView, each taking the
 * page's argument and, for most methods, a CompletionHandler that carries the answer back. Most
 * methods first check that the argument is a JSONObject and turn it into a HashMap with Gson, then
 * read a few keys with defaults for missing or mistyped values. Work is then answered on the spot,
 * handed to the hosting WebViewActivity, the deep-link handler, a named KvStorage namespace or
 * analytics trackers. Bridge calls arrive off the UI thread, so methods that touch views or
 * windows post that work to the main thread.
 */
package com.briretia.paylater.widget.webview

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.core.content.ContextCompat
import app.share.ShareDialogFragment
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.service.AppsFlyerTracker
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.LanguageUtil
import com.briretia.core.events.ShowDeliveryPopupEvent
import com.briretia.core.utils.UserInfoMapper
import com.briretia.core.utils.MediaQueryProvider
import com.briretia.paylater.deeplink.DeepLinkHandler
import androidx.lifecycle.lifecycleScope
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import proto.ActionOuterClass
import wendu.dsbridge.DWebView
import wendu.dsbridge.CompletionHandler
import storage.KvStorage
import logging.Timber

/**
 * Keeps the hosting activity and its WebView so page calls can change the window, walk back
 * through history or finish the screen; the config, deep-link handler and tracker are only read
 * from or forwarded to.
 */
class JSBridge(
    private val activity: WebViewActivity,
    val deepLinkHandler: DeepLinkHandler,
    private val webView: DWebView,
    private val globalConfigUtil: GlobalConfigUtil,
    private val appsFlyer: AppsFlyerTracker,
) {

    @JavascriptInterface
    fun deviceInfo(any: Any?, f: CompletionHandler<JSONObject>) {
        // Rebuilt on every call, so language and pageSessionId reflect the state at the moment the
        // page asks.
        val deviceInfo = mapOf<String, Any>(
            "os" to "ANDROID",
            "advertisingId" to UserInfoMapper.getAdid(),
            "type" to Build.TYPE,
            "id" to Build.ID,
            "product" to Build.PRODUCT,
            "androidId" to "UNKNOWN",
            "board" to Build.BOARD,
            "brand" to Build.BRAND,
            "device" to Build.DEVICE,
            "manufacturer" to Build.MANUFACTURER,
            "language" to LanguageUtil.toLanguageCode(AppBridge.instance.localeConfig.getLanguage()),
            "projectName" to "aaclub_flutter_app",
            "deviceId" to UserInfoMapper.getUuid(),
            "appVersion" to UserInfoMapper.getAppVersion(Utils.getApp()),
            "osVersion" to UserInfoMapper.getSdkVersion(),
            "statusBarHeight" to globalConfigUtil.refreshInterval.toString(),
            "pageSessionId" to activity.pageSessionId
        )

        // JSONObject wraps the map, and the object is passed straight to the page's callback.
        f.complete(JSONObject(deviceInfo))
    }

    @JavascriptInterface
    fun customNavigationBarStyle(value: Any?) {
        // Any parse failure is swallowed here, and since there is no callback the page gets no
        // signal either way.
        runCatching {
            if (value is JSONObject) {
                // Gson turns JSON numbers into Double, strings into String and nested objects into
                // maps, so the key checks below compare against those runtime types.
                val map: HashMap<String, Any> =
                    Gson().fromJson(value.toString(), object : TypeToken<HashMap<String, Any>>() {}.type)
                // Only the exact string "IMMERSION" hides the bars; any other or missing type
                // leaves the screen unchanged.
                if (map["type"] == "IMMERSION") {
                    activity.hideToolbarAndBottomBar()
                }
            }
        }
    }

    @JavascriptInterface
    fun popUpKeyboard(value: Any?) {
        if (value is JSONObject) {
            val map: HashMap<String, Any> =
                Gson().fromJson(value.toString(), object : TypeToken<HashMap<String, Any>>() {}.type)
            Timber.a("JSBridge refer Value: $map")
            // Missing or non-boolean values count as true, so {"enable":"false"}, a JSON string,
            // still shows the keyboard.
            val enable = (map["enable"] as? Boolean) ?: true
            // Keyboard errors are logged here instead of escaping into the bridge call.
            try {
                if (enable) {
                    KeyboardUtils.showSoftInput()
                } else {
                    KeyboardUtils.hideSoftInput(activity)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.b(e.message)
            }
        } else {
            Timber.f("JSBridge popUpKeyboard Warning: value is not a JSONObject")
        }
    }

    @JavascriptInterface
    fun canHandleDeepLink(value: Any?, f: CompletionHandler<Any>) {
        if (value is JSONObject) {
            val map: HashMap<String, Any> =
                Gson().fromJson(value.toString(), object : TypeToken<HashMap<String, Any>>() {}.type)
            Timber.a("JSBridge refer Value: $map")
            // A missing deeplinkUrl becomes an empty string, and the handler alone decides whether
            // the parsed Uri is valid.
            val deeplinkUrl = map["deeplinkUrl"] as String? ?: ""
            val uri = Uri.parse(deeplinkUrl)
            // The handler's Boolean is sent back synchronously as the page's answer.
            return f.complete(deepLinkHandler.isValidDeepLink(uri))
        } else {
            Timber.f("JSBridge setLightStatusBar Warning: value is not a JSONObject")
            // Non-object arguments are answered with false instead of being checked.
            return f.complete(false)
        }
    }

    @JavascriptInterface
    fun setLightStatusBar(value: Any?, f: CompletionHandler<Any>) {
        runCatching {
            if (value is JSONObject) {
                val map: HashMap<String, Any> =
                    Gson().fromJson(value.toString(), object : TypeToken<HashMap<String, Any>>() {}.type)
                Timber.a("JSBridge refer Value: $map")
                // A missing or non-boolean islight leaves the window untouched, but the call still
                // answers true below.
                val islight = map["islight"] as? Boolean

                if (islight != null) {
                    // Window and decor-view flags must be changed on the UI thread, while bridge
                    // calls come in on another thread.
                    activity.runOnUiThread {
                        // On API 23 and up, islight true clears the light-icon flag
                        // (SYSTEM_UI_FLAG_VISIBLE is 0) and false sets LIGHT_STATUS_BAR; below 23
                        // that flag does not exist, so only LAYOUT_STABLE is used.
                        var systemUiFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (islight) {
                                View.SYSTEM_UI_FLAG_VISIBLE
                            } else {
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            }
                        } else {
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        }

                        // Let the layout extend under the status bar
                        systemUiFlags = systemUiFlags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        val decorView = activity.window.decorView
                        decorView?.systemUiVisibility = systemUiFlags
                        // A transparent bar lets the page drawn under it by LAYOUT_FULLSCREEN show
                        // through.
                        activity.window.statusBarColor =
                            ContextCompat.getColor(activity, android.R.color.transparent)
                    }
                }

                // This answer is sent before the posted UI block has run, so the page cannot rely
                // on the bar having changed yet.
                return f.complete(true)
            } else {
                Timber.f("JSBridge setLightStatusBar Warning: value is not a JSONObject")
                return f.complete(false)
            }
        }
    }

    @JavascriptInterface
    fun setNavigationBarVisible(value: Any?, f: CompletionHandler<Any>) {
        runCatching {
            if (value is JSONObject) {
                val map: HashMap<String, Any> =
                    Gson().fromJson(value.toString(), object : TypeToken<HashMap<String, Any>>() {}.type)
                Timber.a("JSBridge refer Value: $map")
                // A missing or non-boolean visible means false, so the navigation bar is hidden.
                val visible = (map["visible"] as? Boolean) ?: false
                activity.runOnUiThread {
                    activity.setNavigationVisible(visible)
                }
                // As with the status bar, the page is answered before the posted visibility change
                // has run.
                return f.complete(true)
            } else {
                Timber.f("JSBridge setNavigationBarVisible Warning: value is not a JSONObject")
                return f.complete(false)
            }
        }
    }

    @JavascriptInterface
    fun readContacts(value: Any?, f: CompletionHandler<Any>) {
        runCatching {
            // The argument is ignored; the callback is passed to the activity, and this method
            // never completes it itself.
            activity.bindJsHandler(f)
        }
    }

    @JavascriptInterface
    fun bindEmail(value: Any?, f: CompletionHandler<Any>) {
        runCatching {
            // Same pattern as readContacts: the activity receives the callback and any answer
            // comes from there.
            activity.bindEmailHandler(f)
        }
    }

    @JavascriptInterface
    fun makeCall(value: Any?, f: CompletionHandler<Any>) {
        runCatching {
            if (value is JSONObject) {
                val map: HashMap<String, Any> =
                    Gson().fromJson(value.toString(), object : TypeToken<HashMap<String, Any>>() {}.type)
                // lifecycleScope runs on the main thread and is cancelled with the activity, so
                // the dialer is only started while the screen is alive.
                activity.lifecycleScope.launch {
                    // ACTION_DIAL only opens the dialer with the number filled in; the number
                    // should come as a JSON string, because a JSON number parses to a Double and
                    // would be written as e.g. "12345.0".
                    val intent = Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel: ${map["number"]}")
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    com.blankj.utilcode.util.ActivityUtils.startActivity(intent)
                }
            }
        }
    }

    @JavascriptInterface
    fun popupAutoFill(any: Any): Any? {
        // Any subscriber on the default EventBus reacts to this event; the page receives null at
        // once, not a result of the popup.
        org.greenrobot.eventbus.EventBus.getDefault().post(ShowDeliveryPopupEvent())
        return null
    }

    @JavascriptInterface
    fun getUserInfo(any: Any?): Any? {
        try {
            // Answers synchronously: null when the repository has no user, otherwise the user's
            // fields as a JSON object.
            return activity.userRepo.getUserInfo()?.let { JSONObject(it.convertToMap()) }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.b(e.message)
        }
        return null
    }

    @JavascriptInterface
    fun mediaQuery(any: Any?, f: CompletionHandler<JSONObject>) {
        // Measured fresh on each call, so the page sees the current window metrics.
        val winInfo = MediaQueryProvider.create(activity).getMediaQueryData().toMap()
        f.complete(JSONObject(winInfo))
    }

    @JavascriptInterface
    fun setStoreValue(value: Any?, f: CompletionHandler<Any>) {
        if (value is JSONObject) {
            val map: HashMap<String, Any> =
                Gson().fromJson(value.toString(), object : TypeToken<HashMap<String, Any>>() {}.type)
            Timber.a("JSBridge refer Value: $map")
            // Key and value must be JSON strings or absent, since a number or boolean fails this
            // cast and throws out of the method.
            val key = (map["key"] as String?) ?: ""
            val mValue = (map["value"] as String?) ?: ""
            // All three store methods share the "name_refer_friend" namespace, so a value put here
            // is what getStoreValue reads and removeStoreValue deletes; putString's own result is
            // the page's answer.
            return f.complete(KvStorage.instance().withName("name_refer_friend").putString(key, mValue))
        } else {
            Timber.f("JSBridge share Warning: value is not a JSONObject")
            return f.complete(false)
        }
    }

    @JavascriptInterface
    fun getStoreValue(value: Any?, f: CompletionHandler<Any?>) {
        if (value is JSONObject) {
            val map: HashMap<String, Any> =
                Gson().fromJson(value.toString(), object : TypeToken<HashMap<String, Any>>() {}.type)

            Timber.a("JSBridge refer Value: $map")

            val key = (map["key"] as String?) ?: ""
            // An absent entry is answered as an empty string rather than null.
            return f.complete(
                KvStorage.instance().withName("name_refer_friend").getString(key)
                    ?: ""
            )
        } else {
            Timber.f("JSBridge share Warning: value is not a JSONObject")
            return f.complete("")
        }
    }

    @JavascriptInterface
    fun removeStoreValue(value: Any?, f: CompletionHandler<Any?>) {
        if (value is JSONObject) {
            val map: HashMap<String, Any> =
                Gson().fromJson(value.toString(), object : TypeToken<HashMap<String, Any>>() {}.type)
            Timber.a("JSBridge refer Value: $map")

            val key = (map["key"] as String?) ?: ""
            // Removal is not checked, and the page always receives true for an object argument.
            KvStorage.instance().withName("name_refer_friend").remove(key)
            return f.complete(true)
        } else {
            Timber.f("JSBridge share Warning: value is not a JSONObject")
            return f.complete(false)
        }
    }

    @JavascriptInterface
    fun goBack(value: Any?, f: CompletionHandler<Any?>) {
        // History lookup, navigation and finishing all run on the UI thread, and the page is
        // completed only after that work is done.
        activity.runOnUiThread {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                // With no history left, the screen closes and returns no result data.
                activity.finishWithResult(null)
            }
            f.complete()
        }
    }

    @JavascriptInterface
    fun loadCompleted(value: Any?, f: CompletionHandler<Any?>) {
        // A fixed acknowledgement; nothing on the native side changes.
        f.complete("Completed")
    }

    @JavascriptInterface
    fun proxyRequest(value: Any?, f: CompletionHandler<Any>) {
        if (value is JSONObject) {
            val map: HashMap<String, Any> =
                Gson().fromJson(value.toString(), object : TypeToken<HashMap<String, Any>>() {}.type)
            Timber.a("JSBridge proxyRequest Value: $map")
            // The activity is responsible for completing f with the request's outcome.
            activity.proxyRequest(map, f)
        } else {
            Timber.f("JSBridge proxyRequest Warning: value is not a JSONObject")
        }
    }

    @JavascriptInterface
    fun setBackHook(value: Any?, f: CompletionHandler<Any?>) {
        if (value is JSONObject) {
            val map: HashMap<String, Any> =
                Gson().fromJson(value.toString(), object : TypeToken<HashMap<String, Any>>() {}.type)
            Timber.a("JSBridge setBackHook Value: $map")
            // A missing enabled value turns the JS back hook off.
            val isEnabled = (map["enabled"] as Boolean?) ?: false
            activity.setJsBackFlag(isEnabled)
        } else {
            Timber.f("JSBridge setBackHook Warning: value is not a JSONObject")
        }
        // Completed in both branches, so the page's call always resolves.
        f.complete()
    }

    @JavascriptInterface
    fun close(value: Any?) {
        if (value is JSONObject) {
            val map: HashMap<String, Any> =
                Gson().fromJson(value.toString(), object : TypeToken<HashMap<String, Any>>() {}.type)
            Timber.a("JSBridge Close Value: $map")
            val data = Bundle()
            // HashMap is Serializable, so the whole parsed object is returned to the caller under
            // the "value" key.
            data.putSerializable("value", map)
            activity.finishWithResult(data)
        } else {
            Timber.f("JSBridge Close Warning: value is not a JSONObject")
            // Non-object arguments still close the screen, with no result data.
            activity.finishWithResult(null)
        }
    }

    @JavascriptInterface
    fun openLink(value: Any?, f: CompletionHandler<Any?>) {
        if (value is JSONObject) {
            val map: HashMap<String, Any> =
                Gson().fromJson(value.toString(), object : TypeToken<HashMap<String, Any>>() {}.type)
            Timber.a("JSBridge share Value: ${map.toString()}")
            val link = (map["link"] as String?) ?: ""
            // Only a JSON boolean true closes the screen; the string "true" does not.
            val closeWebView = map["finish"]
            if (closeWebView == true) {
                activity.finish()
            }
            // GlobalScope is not tied to the activity, so deep-link handling still runs on the IO
            // dispatcher after finish() above.
            GlobalScope.launch(Dispatchers.IO) {
                deepLinkHandler.handleDeepLink(link)
            }
        } else {
            Timber.f("JSBridge share Warning: value is not a JSONObject")
        }

        // Completed immediately, without waiting for the deep link to be handled.
        f.complete()
    }

    @JavascriptInterface
    fun share(value: Any?, f: CompletionHandler<Any?>) {
        val description: String?
        val url: String?
        if (value is JSONObject) {
            val map: HashMap<String, Any> =
                Gson().fromJson(value.toString(), object : TypeToken<HashMap<String, Any>>() {}.type)
            Timber.a("JSBridge share Value: ${map.toString()}")
            // Missing description or url become empty strings before the share dialog is shown.
            description = (map["description"] as String?) ?: ""
            url = (map["url"] as String?) ?: ""
            val fragmentManager = activity.supportFragmentManager
            ShareDialogFragment.show(fragmentManager, ShareDialogFragment.ContentTypeInfo(1, description, url))

            // The click is reported with the same url shown in the dialog.
            EventReporter.track(
                ActionOuterClass.Action.InviteFriendsClick,
                map = mapOf("url" to url)
            )
        } else {
            Timber.f("JSBridge share Warning: value is not a JSONObject")
        }

        // Completed whether or not a dialog was shown.
        f.complete()
    }

    @JavascriptInterface
    fun termsResult(result: Any?) {
        try {
            // Only a Boolean true counts as accepted; null, strings and numbers all pass false.
            activity.finishWithContract(result == true)
        } catch (e: Exception) {
            Timber.c(e)
        }
    }

    @JavascriptInterface
    fun trackingEvent(value: Any?, f: CompletionHandler<Any>) {
        if (value is JSONObject) {
            val map: HashMap<String, Any> =
                Gson().fromJson(value.toString(), object : TypeToken<HashMap<String, Any>>() {}.type)
            Timber.a("JSBridge trackingEvent Value: ${map.toString()}")
            // The activity receives the callback and is responsible for completing it.
            activity.trackingEvent(map, f)
        } else {
            Timber.f("JSBridge trackingEvent Warning: value is not a JSONObject")
        }
    }

    @JavascriptInterface
    fun trackAppsflyerEvent(value: Any?) {
        try {
            if (value is JSONObject) {
                val map: HashMap<String, Any> =
                    Gson().fromJson(value.toString(), object : TypeToken<HashMap<String, Any>>() {}.type)
                Timber.a("JSBridge refer Value: $map")
                // Without a string eventName nothing is sent to AppsFlyer.
                val eventName = map["eventName"] as? String
                // Type erasure means only Map-ness is checked at runtime; a missing or non-map
                // values field becomes an empty parameter map below.
                val params = map["values"] as? Map<String, Any>
                Timber.a("trackAppsflyerEvent: eventName = $eventName, params = $params")
                if (eventName != null) {
                    appsFlyer.logEvent2(activity, eventName, params ?: emptyMap())
                }
            } else {
                Timber.f("JSBridge trackAppsflyerEvent Warning: value is not a JSONObject")
            }
        } catch (e: Exception) {
            // Errors are logged and not rethrown, so a bad event never breaks the page call.
            Timber.c(e)
        }
    }
}
