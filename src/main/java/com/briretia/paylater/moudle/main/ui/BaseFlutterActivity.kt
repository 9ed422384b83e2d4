/*
 * Hosts a Flutter page and answers its native requests for location, map navigation, location
 * permission and contract dialogs, passing results back through callbacks and method-channel
 * results. While the activity is resumed it registers methodCallHandler with BoostManager, so
 * "showContract" calls open the payment-term dialog. The call's MethodChannel.Result waits in
 * pendingResult until onTermsAccepted answers it. A location permission request either reports
 * "authorized" at once or branches into a settings prompt, a guidance dialog followed by the
 * system permission launcher, or a wait for the user to return from settings. attachBaseContext
 * applies the app locale and a theme before any resources are created, and challenge results
 * arriving through onNewIntent are published as an "IVS_RESULT" event.
 */
package com.briretia.paylater.moudle.main.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.boost.BoostManager
import com.briretia.boost.LocationApi
import com.briretia.boost.PermissionApi
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.CommonCache
import com.briretia.commonbiz.flutter.FlutterEngineOptionsFactory
import com.briretia.commonbiz.widget.RequestLocationPermissionDialog
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.deviceinfo.module.location.LocationCompat
import com.briretia.core.utils.deviceinfo.module.location.LocationInfo
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.utils.MapNavigator
import com.briretia.paylater.widget.PaymentTermDialogFragment
import paymentsdk.FlutterChannel
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import logging.Logger
import androidx.appcompat.view.ContextThemeWrapper

@Route(path = "/path/baseFlutter")
open class BaseFlutterActivity : HiltBaseFlutterActivity(), PaymentTermDialogFragment.PaymentTermListener {
    /**
     * Set by handleMethodCall just before the dialog opens; onTermsAccepted answers it with the
     * dialog's navigation flag.
     */
    private var pendingResult: MethodChannel.Result? = null

    lateinit var flutterChannel: FlutterChannel

    /**
     * Created in onCreate and handed to LocationCompat.launchPermissionRequest by
     * showPermissionRequest; it is null until onCreate has run.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 23 and above the light-status-bar flag makes status bar icons dark; older
        // versions, which lack that flag, get LAYOUT_STABLE instead. Either way LAYOUT_FULLSCREEN
        // lets content draw under the transparent status bar.
        val v = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or v
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)

        // Register ActivityResultLauncher for permission requests
        permissionLauncher = LocationCompat.registerPermissionLauncher(this)
        Logger.log("methodCallHandler--" + localClassName)
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val bundle = intent.extras
        // Only intents flagged FROM_CHALLENGE are forwarded; a missing CHALLENGE_RESULT reads as
        // false, and a missing extra bundle is passed on as null.
        if (bundle != null && bundle.getBoolean("FROM_CHALLENGE")) {
            val isSuccess = bundle.getBoolean("CHALLENGE_RESULT")
            val extra = bundle.getBundle("CHALLENGE_RESULT_EXTRA")
            onChallengeResult(isSuccess, extra)
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing the same instance that onResume added means only the resumed activity receives
        // calls through the shared BoostManager config.
        BoostManager.getInstance().config.removeMethodCallHandler(methodCallHandler)
    }

    override fun onResume() {
        super.onResume()
        BoostManager.getInstance().config.addMethodCallHandler(methodCallHandler)
    }

    // 远程Activity的Result回传
    open fun onChallengeResult(isSuccess: Boolean, result: Bundle?) {
        // When the extra bundle is absent, the request id is null and is published as null.
        val requestId = result?.get("challenge_request_id")
        BoostManager.getInstance().launcherConfig.publish(
            "IVS_RESULT", hashMapOf(
                "IVS_RESULT_KEY" to isSuccess,
                "IVS_REQUEST_ID" to requestId),
        )
    }

    // 监听 Flutter 实现的定位事件
    override fun fetchLocation(result: LocationApi.LocationCallback<Map<String, String?>>) {
        // A cached location is answered at once, without starting a new lookup.
        val curLocation = LocationCompat.consumeCachedLocation()
        if (curLocation != null) {
            result.success(
                mapOf(
                    "lat" to curLocation.latitude.toString(),
                    "long" to curLocation.longitude.toString(),
                )
            )
        } else {
            // The lookup runs off the main thread, and the answer is delivered back on Main at the
            // end.
            lifecycleScope.launch(Dispatchers.Default) {
                val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // A lookup that takes longer than 10 seconds gives null; a null location is sent as
                // null lat and long values.
                val location: LocationInfo.GpsLocation? = withTimeoutOrNull(10_000L) {
                    LocationCompat.requestLocation(locationManager)
                }
                withContext(Dispatchers.Main) {
                    result.success(
                        mapOf(
                            "lat" to location?.latitude?.toString(),
                            "long" to location?.longitude?.toString(),
                        )
                    )
                }
            }
        }
    }

    // 跳转地图导航
    override fun openMap(toLat: String, toLong: String) {
        MapNavigator.openMap(toLat, toLong)
    }

    // 请求使用定位权限
    override fun requestLocationPermission(
        name: String,
        callback: PermissionApi.PermissionCallback<Map<String, String>>?,
    ) {
        handleRequestPermission(callback)
    }

    // 协议弹窗回调
    override fun onDismissed() {}

    // 协议弹窗回调，把结果回传给 Flutter
    override fun onTermsAccepted(contractType: String?, isNeedNavigateFlutter: Boolean) {
        pendingResult?.success(isNeedNavigateFlutter)
    }

    /**
     * initialRoute comes from the base class and is passed to the factory as the route arguments
     * for the engine group.
     */
    override fun createEngineGroupOptions(): FlutterEngineGroup.Options {
        val initialRouteArgs = initialRoute

        return FlutterEngineOptionsFactory.createEngineOptions(this, initialRouteArgs)
    }

    override fun attachBaseContext(newBase: Context) {
        // The locale is written into newBase's configuration before the configuration context is
        // created, so that context resolves resources in the app's chosen locale. ViewPump
        // wrapping is added only when the calligraphy capability is on.
        newBase.resources.configuration.setLocale(AppBridge.instance.localeConfig.getCurrentLocale(newBase))
        var context = newBase.createConfigurationContext(newBase.resources.configuration)
        // 包装为带主题的 Context，并沿用新的 configuration
        context = ThemedConfigContext(context, com.briretia.core.R.style.Theme_AppCompat)
        if (CommonCache.getInstance().isCalligraphyCapability()) {
            super.attachBaseContext(
                ViewPumpContextWrapper.wrap(context)
            )
        } else {
            super.attachBaseContext(context)
        }
    }


    // 容器覆写 configuration
    class ThemedConfigContext(private val sourceContext: Context, @StyleRes themeRes: Int) :
        ContextThemeWrapper(sourceContext, themeRes) {
        /**
         * Every field of the requested override is replaced with the source context's
         * configuration before it is passed on. As a result, an override applied to this wrapper
         * keeps the locale set in attachBaseContext rather than the requested values.
         */
        override fun applyOverrideConfiguration(newConfig: Configuration?) {
            newConfig?.setTo(sourceContext.resources.configuration)
            super.applyOverrideConfiguration(newConfig)
        }
    }

    /**
     * Held as a single instance so that onPause removes exactly the handler that onResume added.
     */
    private val methodCallHandler = MethodChannel.MethodCallHandler { call, result ->
        handleMethodCall(call, result)
    }

    private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Only "showContract" is handled here; results for other methods are not answered by this
        // handler.
        if(call.method == "showContract") {
            pendingResult = result
            showContractPopup(call, result)
        }
    }

    open fun showContractPopup(call: MethodCall, result: MethodChannel.Result) {
        // A missing url becomes an empty string. showCloseBtn is true only when the argument is
        // exactly true, so null counts as false.
        val url = call.argument<String>("url")
        val showCloseBtn = call.argument<Boolean>("showCloseBtn") == true
        PaymentTermDialogFragment.show(supportFragmentManager, url ?: "", showCloseBtn)
    }

    private fun handleRequestPermission(callback: PermissionApi.PermissionCallback<Map<String, String>>?) {
        // 检查权限
        lifecycleScope.launch {
            // Any callback from the check sets this flag. If the check returns, or times out after
            // 3 seconds, without invoking the callback, the flag stays false and the code below
            // reports "authorized".
            val isBlock = Ref.BooleanRef()
            withTimeoutOrNull(3_000L) {
                LocationCompat.checkWithRequestLocation(this@BaseFlutterActivity, { currentKey ->
                    // 不可以请求权限
                    isBlock.element = true
                    when (currentKey) {
                        LocationCompat.serviceErrorKey -> {
                            // 定位服务未启用
                            showGotoSettingDialog(currentKey, callback)
                        }
                        LocationCompat.permissionErrorKey -> {
                            // 定位权限未授权
                            showGotoSettingDialog(currentKey, callback)
                        }
                        LocationCompat.requestKey -> {
                            // 定位权限强制引导授权
                            RequestLocationPermissionDialog.show2(supportFragmentManager)
                            // The listener is attached right after the guidance dialog is shown
                            // and clears itself on the first result. A bundle without a Boolean
                            // under isAllowRequestLocationPermission is ignored, and the callback
                            // is left unanswered.
                            supportFragmentManager.setFragmentResultListener(
                                "KEY_REQUIRE_RESULT",
                                this@BaseFlutterActivity
                            ) { requestKey, bundle ->
                                supportFragmentManager.clearFragmentResultListener(requestKey)
                                val isAllow = bundle["isAllowRequestLocationPermission"] as? Boolean
                                    ?: return@setFragmentResultListener
                                if (isAllow) {
                                    showPermissionRequest(callback)
                                } else {
                                    callback?.success(mapOf("status" to "cancel"))
                                }
                            }
                        }
                    }
                })
            }
            if (!isBlock.element) {
                // Permission already granted and location enabled
                callback?.success(mapOf("status" to "authorized"))
            }
        }
    }

    private fun showPermissionRequest(callback: PermissionApi.PermissionCallback<Map<String, String>>?) {
        val requestComp = LocationCompat
        // Of the two lambdas, the first reports "authorized" and the second reports
        // "notAuthorized".
        requestComp.launchPermissionRequest(permissionLauncher, {
            callback?.success(mapOf("status" to "authorized"))
        }, {
            callback?.success(mapOf("status" to "notAuthorized"))
        })
    }


    /**
     * The confirm button opens location source settings when the key is serviceErrorKey, and this
     * app's details page for any other key. The cancel button reports "cancel". The dialog cannot
     * be dismissed with the back key.
     */
    private fun showGotoSettingDialog(
        key: String,
        callback: PermissionApi.PermissionCallback<Map<String, String>>?,
    ) {
        // 跳转设置页面，更改定位相关设置
        CommonPopup.Builder(this).setTitle(ResourceUtils.getString(R.string.nearby_location_services_disabled))
            .setContent(
                ResourceUtils.getString(R.string.nearby_enable_location_in_settings)
            ).setConfirmText(
                ResourceUtils.getString(R.string.settings)
            ).setGravity(
                1
            ).setBackPressDismiss(false).setCancelText(
                ResourceUtils.getString(R.string.paylater_cancel)
            ).setConfirmListener {
                runCatching {
                    if (LocationCompat.serviceErrorKey == key) {
                        Intent().apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                            startActivity(this)
                        }
                    } else {
                        Intent().apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.fromParts("package", packageName, null)
                            startActivity(this)
                        }
                    }
                    // This runs only if startActivity did not throw; when the fallback to general
                    // settings is used, the resume check is registered there.
                    waitForAuthorizationOnResume(callback)
                }.onFailure {
                    // Reached when either settings intent fails to start; general settings are
                    // opened instead, and the return is still awaited.
                    Intent().apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        action = Settings.ACTION_SETTINGS
                        startActivity(this)
                    }
                    waitForAuthorizationOnResume(callback)
                }
            }.setCancelListener {
                callback?.success(mapOf("status" to "cancel"))
            }
            .show(this)
    }

    private fun waitForAuthorizationOnResume(callback: PermissionApi.PermissionCallback<Map<String, String>>?) {
        // LifecycleRegistry replays the current state to a newly added observer, so this observer
        // receives onResume straight away while the activity is resumed. The wasStopped flag makes
        // it ignore that replay and answer only after the activity has stopped and resumed, for
        // example after returning from settings.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            private var wasStopped = false
            
            override fun onStop(owner: LifecycleOwner) {
                wasStopped = true
            }

            override fun onResume(owner: LifecycleOwner) {
                if (!wasStopped) return
                
                // Removed before answering, so each observer answers at most once.
                lifecycle.removeObserver(this)
                val hasPermission = LocationCompat.hasLocationPermission(this@BaseFlutterActivity)
                val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val serviceEnabled = LocationManagerCompat.isLocationEnabled(locationManager)
                // Both conditions must hold: for example, permission granted but location services
                // off gives "notAuthorized".
                val status = if (hasPermission && serviceEnabled) "authorized" else "notAuthorized"
                callback?.success(mapOf("status" to status))
            }
        })
    }

}
