/*
 * Initializes app-wide services when the process starts and turns activity lifecycle callbacks
 * into foreground and background events. onCreate applies the WebView directory suffix in every
 * process, then returns early outside the main process. Only the main process installs the crash
 * handler, the libraries, Sentry, the lifecycle callbacks and the EventBus registration. The
 * lateinit services are read from onCreate onward, with iMobileService and iRemoteConfigService
 * used inside onCreate itself, so they must be assigned before then or an
 * UninitializedPropertyAccessException is thrown. handleForeground records foregroundStartMillis,
 * which sendBackgroundEvent later subtracts to get the session length.
 */
package com.briretia.commonbiz.application

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.AppEvent
import com.briretia.commonbiz.service.GoogleAds
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.reportAction
import com.briretia.core.helper.EmptyStateAdapter
import com.briretia.core.helper.ErrorStateAdapter
import com.briretia.core.helper.LoadingStateAdapter
import com.briretia.core.network.ApiFactory
import com.briretia.core.service.AppConfig
import com.briretia.core.service.IMobileService
import com.briretia.paylater.helper.popup.HomePopupHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ProcessUtils
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroid
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import proto.ActionOuterClass.Action
import logging.Timber

abstract class BaseApplication : Application() {
    lateinit var apiFactory: ApiFactory

    lateinit var userRepo: UserRepo

    lateinit var globalConfigUtil: GlobalConfigUtil

    lateinit var homePopupHelper: HomePopupHelper

    lateinit var googleAds: GoogleAds

    lateinit var iRemoteConfigService: AppConfig

    lateinit var iMobileService: IMobileService

    private var currentActivity: Activity? = null
    /**
     * Both counters only grow, and the app counts as foreground while started exceeds stopped: A
     * starts (1,0) is foreground, B starts (2,0), A stops (2,1), and B stops (2,2) is background.
     */
    private var startedActivityCount = 0
    private var stoppedActivityCount = 0
    private var inForeground = false
    private var foregroundStartMillis: Long = 0

    override fun onCreate() {
        super.onCreate()
        configureWebViewDataSuffix()
        if (!ProcessUtils.isMainProcess()) return

        // Wraps the previous default handler, so each uncaught exception is logged first and then
        // still reaches that handler.
        val crashHandler = CrashReportHandler(Thread.getDefaultUncaughtExceptionHandler())
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        initThirdPartySdk()
        flushPendingLogs()
        iMobileService.logout()

        initStatusBarColor()
        initLoadingHelper()
        initSentry()

        registerActivityCallbacks()
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
    }

    private fun initSentry() {
        SentryAndroid.init(this) {
            it.dsn = "https://PUBLIC_KEY@sentry.example/11"
            it.setDebug(false)
            it.environment = getEnvironmentName()
            it.setConnectionTimeoutMillis(3000)
            it.sampleRate = 1.0
            // The trace sample rate comes from the remote config service's balance value, so that
            // service must be ready before Sentry starts.
            it.tracesSampleRate = iRemoteConfigService.balance

            it.beforeSend = SentryOptions.BeforeSendCallback { event, _ ->
                return@BeforeSendCallback filterSentryEvent(event)
            }
        }
    }

    /**
     * FATAL events always pass, and ERROR events pass only when the config's accessToken equals
     * the string "2"; returning null drops the event.
     */
    private fun filterSentryEvent(event: SentryEvent): SentryEvent? {
        return when (event.level) {
            SentryLevel.FATAL -> event
            SentryLevel.ERROR -> {
                if (iRemoteConfigService.accessToken == "2") event else null
            }

            else -> null // Drop all other levels (Debug, Info, Warning)
        }
    }

    private fun configureWebViewDataSuffix() {
        // Android 9 and later forbid sharing one WebView data directory between processes, so each
        // secondary process gets its own suffix; for example, "com.example:web" becomes
        // "com.exampleweb".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName()
            if (packageName != processName && processName != null) {
                WebView.setDataDirectorySuffix(processName.replace(":", ""))
            }
        }
    }

    private fun flushPendingLogs() {
        if (Timber.treeCount() > 0) Timber.uprootAll()
    }

    private fun initStatusBarColor() {
        // Sets the shadow color that XPopup dialogs draw behind themselves to the black_p30
        // resource.
        com.lxj.xpopup.XPopup.setShadowBgColor(ColorUtils.getColor(R.color.black_p30))
    }

    // Counts started and stopped activities to detect foreground and background transitions
    private fun registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                startedActivityCount++
                currentActivity = activity
                // Only the first start that lifts started above stopped fires handleForeground,
                // and inForeground blocks repeats, such as when a second activity starts or a
                // rotated activity restarts.
                if (!inForeground && startedActivityCount > stoppedActivityCount) {
                    inForeground = true
                    handleForeground()
                }
            }

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPostResumed(activity: Activity) {
                // Android calls this only on API 29 and later, so the popup helper gets no
                // post-resume notice on older devices.
                homePopupHelper.onActivityPostResume(activity)
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                stoppedActivityCount++
                if (currentActivity == activity) currentActivity = null
                // A configuration change such as rotation stops the activity and starts its new
                // instance, whose start is counted too; the stop sends no background event.
                if (startedActivityCount <= stoppedActivityCount && !activity.isChangingConfigurations) {
                    inForeground = false
                    sendBackgroundEvent()
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun sendBackgroundEvent() {
        // For example, foreground at 1,000 ms and background at 61,000 ms report a duration of
        // "60000".
        val duration = System.currentTimeMillis() - foregroundStartMillis
        reportAction(
            action = Action.GroundExchange,
            extra = mapOf(
                "visible" to "0",
                "duration" to duration.toString()
            )
        )
    }

    private fun handleForeground() {
        // The open-app event is sent on a background coroutine, and any Exception is logged
        // through Timber.c, so a failed request does not crash the app.
        GlobalScope.launch {
            try {
                apiFactory.createApi(ApiService::class.java).postAppEvent(AppEvent("OPEN_APP", "ANDROID"))
            } catch (e: Exception) {
                Timber.c(e)
            }
        }
        googleAds.sessionStart(this)
        // Stored after the ads session starts; sendBackgroundEvent measures the visible duration
        // from this value.
        foregroundStartMillis = System.currentTimeMillis()
        globalConfigUtil.fetchGlobalConfig()
        reportAction(
            action = Action.GroundExchange,
            extra = mapOf("visible" to "1")
        )
    }

    private fun getEnvironmentName(): String {
        // This is a fixed value, so every build tags its Sentry events with the same environment.
        return "release_twGoogle"
    }

    private fun initThirdPartySdk() {
        com.alibaba.android.arouter.launcher.ARouter.init(this)
    }

    private fun initLoadingHelper() {
        // Registers the default error, loading and empty adapters that LoadingHelper uses for
        // those view types.
        LoadingHelper.setDefaultAdapterPool {
            register(ViewType.ERROR, ErrorStateAdapter())
            register(ViewType.LOADING, LoadingStateAdapter())
            register(ViewType.EMPTY, EmptyStateAdapter())
        }
    }
}
