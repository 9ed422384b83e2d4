/*
 * Application class that sets up app-wide services at startup and reacts to locale changes and
 * account-status events. Only in the main process, onCreate configures AppBridge and the event DAO
 * provider before the base onCreate, then starts the SDKs, fonts, encryption keys, Flutter engine
 * and payment services in a fixed order. HotfixResourceManager is created in attachBaseContext and
 * then consulted through checkEnv. Hotfix resources are loaded, locale-updated or stored only when
 * the reported OS version equals the device SDK_INT and isMeet is true. An EventBus subscriber
 * turns user-exception statuses into a logout, a return to the login screen or a
 * security-verification popup.
 */
package com.briretia.paylater

import android.content.Context
import android.content.res.Configuration
import android.location.LocationManager
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.core.provider.FontRequest
import androidx.lifecycle.ProcessLifecycleOwner
import com.briretia.AppConfig
import com.briretia.CountryConfig
import com.briretia.boost.BoostManager
import com.briretia.commonbiz.cache.CommonCache
import com.briretia.commonbiz.db.PayerLaterDataBase
import com.briretia.commonbiz.flutter.AtomeFlutterBoostDelegate
import com.briretia.commonbiz.flutter.AtomeMethodCallHandler
import com.briretia.commonbiz.flutter.FlutterEngineOptionsFactory
import com.briretia.commonbiz.flutter.FlutterPreferenceBridge
import com.briretia.commonbiz.service.AppsFlyerTracker
import com.briretia.core.analytics.DaoProvider
import com.briretia.core.analytics.EventTracker
import com.briretia.core.analytics.events.UserExceptionStatusEvent
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.ILocaleConfig
import com.briretia.MobileServiceImpl
import com.briretia.core.dao.EventDao
import com.briretia.core.utils.ApiHosts
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.view.CommonPopup
import com.briretia.dynamic_resource.ResConfig
import com.briretia.moudle.card.CardInputRule
import com.briretia.paylater.challenge.ChallengeStatusManager
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.main.ui.PayLaterLocaleConfig
import com.briretia.paylater.service.InAppCallback
import com.briretia.paylater.service.message.data.PushPayloadListener
import com.briretia.paylater.utils.awaitCurrentLocation
import com.briretia.paylater.utils.handleSecurityVerification
import com.briretia.paylater.work.WorkerManager
import com.blankj.utilcode.util.ActivityUtils
import com.datavisor.vangogh.face.DVTokenClient
import com.hjq.toast.ToastUtils
import com.moengage.core.MoEngage
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.model.AppStatus
import com.moengage.pushbase.MoEPushHelper
import device.info.DeviceInfoHelper
import hotfix.HotfixResourceManager
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import java.security.SecureRandom
import javax.crypto.KeyGenerator
import javax.inject.Inject
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits
import app.phone.PhoneValidator
import bridge.DefaultBridge
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import offline.LanXConfigUpdater
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import payment.PaymentIntentHelper
import storage.KvStorage
import tw.atome.paylater.R
import logging.Timber

/**
 * Implements DaoProvider so EventTracker can get its EventDao from this object through getDao,
 * which onCreate registers in the main process.
 */
class PaylaterApp : PaylaterBaseApplication(), DaoProvider {

    /**
     * These injected lateinit fields are read only by the init helpers and event handlers below;
     * reading any of them before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appsFlyer: AppsFlyerTracker

    @Inject
    lateinit var atomeMethodCallHandler: AtomeMethodCallHandler

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var atomeFlutterBoostDelegate: AtomeFlutterBoostDelegate

    @Inject
    lateinit var paymentIntentHelper: PaymentIntentHelper

    override fun attachBaseContext(base: Context?) {
        // The stored locale is written into the base configuration before the configuration
        // context is created, so resources resolved through the app context use it rather than the
        // system locale. When base is null, every step here is skipped.
        base?.resources?.configuration?.setLocale(PayLaterLocaleConfig.getCurrentLocale(base))
        super.attachBaseContext(base?.createConfigurationContext(base.resources.configuration))
        base?.run {
            // The hotfix manager is created this early so that the requireInstance calls in
            // capabilityCheck and onConfigurationChanged find an existing instance.
            HotfixResourceManager.init(this@PaylaterApp)
            val requireInstance = HotfixResourceManager.requireInstance()


            requireInstance.checkEnv { osVersion, isMeet ->
                val sysVersion = Build.VERSION.SDK_INT
                // Resources are loaded only when the recorded osVersion equals the running SDK_INT
                // and the environment is met. For example, a value recorded as 33 on a device now
                // running 34 skips loading.
                if (osVersion != sysVersion || !isMeet) {
                    return@checkEnv
                }
                HotfixResourceManager.requireInstance().loadResource()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Rebuilds the font interceptor for the new language. The null key of the map holds the
        // default font path, and the mapper looks up every other font name by key; a missing name
        // yields null.
        if (CommonCache.getInstance().isCalligraphyCapability()) {
            val fontsPathMap = AppBridge.instance.countryConfig.getH5FontAssetsMap(newConfig.locale.language)
            ViewPump.init(
                ViewPump.builder().addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig
                            .Builder()
                            .setDefaultFontPath(fontsPathMap[null] as String?)
                            .setFontMapper {
                                fontsPathMap[it] as String?
                            }
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                ).build()
            )
        }
        super.onConfigurationChanged(newConfig)
        // When the app itself is switching locale, the flag is set and this block is skipped. Only
        // outside changes whose language differs from the current resources reach the hotfix
        // update and restart.
        if (!ILocaleConfig.localeChanging().get()) {
            if (newConfig.locale.language != resources.configuration.locale.language) {
                val requireInstance = HotfixResourceManager.requireInstance()
                requireInstance.checkEnv { osVersion, isMeet ->
                    val sysVersion = Build.VERSION.SDK_INT
                    if (osVersion != sysVersion || !isMeet) {
                        return@checkEnv
                    }
                    HotfixResourceManager.requireInstance()
                        .updateConfiguration(this@PaylaterApp, newConfig.locale)
                }
                // The restart runs whether or not the checkEnv callback passed its version and
                // isMeet test.
                DeviceInfoHelper.restartApp(this, true)
            }
        }
    }

    @Suppress("KotlinConstantConditions")
    override fun onCreate() {
        // Assigned first, so the companion's lateinit instance is readable by anything that runs
        // during startup.
        instance = this

        // 主进程
        val mainProcess = com.blankj.utilcode.util.ProcessUtils.isMainProcess()
        // This setup happens before super.onCreate, so the base startup already sees the bridge
        // and the event DAO provider. Other processes skip it and get neither.
        if (mainProcess) {
            AppBridge.init(
                false,
                CountryConfig,
                CardInputRule(),
                PhoneValidator(),
                AppConfig,
                MobileServiceImpl(this),
                DefaultBridge(),
                PayLaterLocaleConfig
            )

            EventTracker.setEventDaoProvider(this)
        }

        super.onCreate()

        // Order matters here. capabilityCheck must run before setupCalligraphy, which reads the
        // calligraphy flag it stores.
        if (mainProcess) {
            initWebOffline()

            capabilityCheck()

            initDataVisorToken()

            initEncryptionKeys()

            setupCalligraphy()

            initToast()

            initAppsFlyer()

            initMoEngage()

            configureAutoSize()

            initEmojiCompat()

            initFlutterBoost()

            requestSingleLocation()

            initPaymentServices()
        }

        // Unlike the steps above, this observer is attached in every process, not only the main
        // one.
        listenOfflineDownload()

    }

    @Suppress("LogNotTimber")
    private fun capabilityCheck() {
        // 需要通过反射检查是否有mConstructorArgs 这个属性来确定兼容情况
        val calligraphyCapability =
            kotlin.runCatching {
                // On P and below, the reflective lookup throws if the field is absent, so
                // runCatching fails and the flag becomes false. Above P, the block does nothing
                // and succeeds, so the flag is true.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    LayoutInflater::class.java.getDeclaredField("mConstructorArgs")
                }
            }.isSuccess
        CommonCache.getInstance().setCalligraphyCapability(calligraphyCapability)
        val requireInstance = HotfixResourceManager.requireInstance()
        requireInstance.checkEnv { osVersion, isMeet ->
            var configIsMeat = isMeet
            // The dynamic capability is recomputed through ResConfig when the recorded version
            // differs from SDK_INT or has not been computed yet. The result becomes the
            // production-environment flag, and the cache is marked so a later launch with a
            // matching version keeps the isMeet it was given.
            if (osVersion != Build.VERSION.SDK_INT || !CommonCache.getInstance().isDynamicCapability()) {
                configIsMeat = ResConfig.checkCapabilities(this) == true
                HotfixResourceManager.requireInstance().setProductionEnv(configIsMeat)
                CommonCache.getInstance().setDynamicCapability(true)
            }
            Timber.a("Dynamic Production Evn = $osVersion isMeet = $configIsMeat")
        }
    }

    private fun initWebOffline() {
        // A failure is logged and swallowed so the remaining startup steps still run.
        kotlin.runCatching {
            LanXConfigUpdater.init(this, "weboffline")
        }.onFailure { Timber.c(it) }
    }

    private fun initDataVisorToken() {
        kotlin.runCatching {
            val dvTokenClient = DVTokenClient.getInstance(applicationContext)
            dvTokenClient.setDVCustomDomain(getString(R.string.dedge_domain))
            // Token retrieval reports through the callback, which only logs envCode and stag in
            // the companion.
            dvTokenClient.initAndGetToken(
                getString(R.string.dedge_app_access_key),
                getString(R.string.dedge_app_access_secret), null
            ) { envCode, stag -> logDataVisorToken(envCode, stag) }
        }.onFailure { Timber.c(it) }
    }

    private fun initEncryptionKeys() {
        val kvStorage = KvStorage.get()
        val keyValue = kvStorage.getMmkv("keys")

        // Runs only when no AES256 entry exists, so later launches reuse the stored key and IV.
        // The IV is 16 bytes, the AES block size.
        if (!keyValue.containsKey("AES256")) {
            val generator = KeyGenerator.getInstance("AES")
            generator.init(256) // The AES key size in number of bits
            val secKey = generator.generateKey()
            keyValue.encode("AES256", secKey.encoded)

            val ivBytes = ByteArray(16)
            SecureRandom().nextBytes(ivBytes)
            keyValue.encode("AESIV", ivBytes)
        }
    }

    private fun initToast() {
        ToastUtils.init(this)
    }

    private fun initAppsFlyer() {
        appsFlyer.initAppsFlyer()
    }

    private fun initMoEngage() {
        val appName = getString(R.string.moengage_key)

        // The same launcher icon is passed as both notification icons.
        val moEngage = MoEngage.Builder(this, appName)
            .configureNotificationMetaData(com.moengage.core.config.NotificationConfig(R.mipmap.ic_launcher, R.mipmap.ic_launcher))
            .configureFcm(com.moengage.core.config.FcmConfig(false))
            .build()
        MoEngage.initialise(moEngage)

        iMobileService.getToken()

        // 发送通知的monitor
        MoEPushHelper.getInstance().registerMessageListener(PushPayloadListener())

        val moEAnalyticsHelper = MoEAnalyticsHelper.INSTANCE
        moEAnalyticsHelper.trackDeviceLocale(applicationContext)
        // In-app message clicks are routed through InAppCallback, which receives the injected
        // deepLinkHandler.
        com.moengage.inapp.MoEInAppHelper.getInstance().setClickActionListener(InAppCallback(deepLinkHandler))

        // If both this flag and isFirstLaunch are true, UPDATE is sent first and then INSTALL, so
        // INSTALL is the last status set.
        if (CommonCache.getInstance().isAppVersionChanged) {
            moEAnalyticsHelper.setAppStatus(applicationContext, AppStatus.UPDATE)
        }

        // 首次安装的时候记录
        if (CommonCache.getInstance().isFirstLaunch) {
            moEAnalyticsHelper.setAppStatus(applicationContext, AppStatus.INSTALL)
        }
    }

    private fun configureAutoSize() {
        // With dp and sp support off and the MM subunit on, AutoSize adapts sizes given in
        // millimetres only.
        AutoSizeConfig.getInstance().unitsManager.setSupportDP(false).setSupportSP(false)
            .setSupportSubunits(Subunits.MM)
    }

    private fun initPaymentServices() {
        // Navigating to each service path makes ARouter build that provider, which starts the
        // matching payment library.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/payment/PaymentLibraryInitService").navigation()
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/paymentV1/PaymentV1LibraryInitService").navigation()

        AppBridge.instance.commonConfig.init(this)
    }

    private fun initEmojiCompat() {

        //使用Google Font Provider异步加载兼容表情字体
        val fontRequest = FontRequest(
            "com.google.android.gms.fonts", //providerAuthority
            "com.google.android.gms", //providerPackage
            "Noto Color Emoji Compat", //query
            R.array.com_google_android_gms_fonts_certs //certificates
        )

        // With setReplaceAll(true), EmojiCompat replaces every emoji it can render, not only those
        // the system font lacks.
        val config: androidx.emoji.text.EmojiCompat.Config =
            androidx.emoji.text.FontRequestEmojiCompatConfig(this, fontRequest)
                .setReplaceAll(true)
                .registerInitCallback(EmojiInitListener())

        // This initialize can happen slightly later, e.g. when your app's first activity starts.
        androidx.emoji.text.EmojiCompat.init(config)
    }

    private fun initFlutterBoost() {

        //初始化FlutterBoost
        BoostManager.getInstance().initialize(this, atomeFlutterBoostDelegate)
        //初始化FlutterBoost的KV操作
        BoostManager.getInstance().kvApi = FlutterPreferenceBridge()
        //初始化FlutterBoost的MethodHandler
        BoostManager.getInstance().config.addMethodCallHandler(atomeMethodCallHandler)
        //初始化完FlutterBoost后提前预热Flutter引擎
        BoostManager.getInstance()
            .createEngine(FlutterEngineOptionsFactory.createEngineOptions(this, dartEntrypointName = "noUI"))
    }


    private fun initDebugMode() {
        val isDebugMode = "debug" == ApiHosts.getAppDev()
    }

    private fun listenOfflineDownload() {
        // 在 ProcessLifecycleOwner 上挂 Observer，生命周期与进程一致
        WorkerManager.getInstance().results.observe(ProcessLifecycleOwner.get()) { resultMap ->
            Timber.a("Atome WorkerManager: callback: $resultMap")
            // Only a successful LAN_OFFLINE result with a non-null unzip path goes on. Any other
            // worker result is only logged.
            if (resultMap["LAN_OFFLINE"]?.workerState == "success") {
                Timber.a("Atome WorkerManager:  SUCCESS")
                resultMap["LAN_OFFLINE"]?.outputData?.getString("key_file_unzip_path")
                    ?.let { path ->
                        val configPath = CommonCache.getInstance().getLanConfigPath()
                        Timber.a("Atome WorkerManager: path: $path, configPath = $configPath")
                        Timber.a("Atome WorkerManager: ResConfig")
                        HotfixResourceManager.requireInstance().checkEnv { osVersion, isMeet ->
                            val appVersion = Build.VERSION.SDK_INT
                            Timber.a("Atome WorkerManager: store ResConfig check env : osVersion = $osVersion#$appVersion isMeet = $isMeet")
                            // Applies the same version and isMeet test as elsewhere. configPath is
                            // only logged, and the new path is stored as a ResConfig with the
                            // current osVersion and isMeet.
                            if (!isMeet || osVersion != appVersion) {
                                return@checkEnv
                            }
                            if (ApiHosts.isDebugConfig()) {
                                ToastHelper.showToast("plugin attaches to sdk", ToastType.SUC)
                            }
                            ResConfig.storeConfig(
                                this@PaylaterApp,
                                ResConfig(path, osVersion, isMeet)
                            )
                        }
                    }
            }
        }

    }

    private fun requestSingleLocation() {
        // Runs in GlobalScope, so onCreate does not wait for the location and the request outlives
        // any screen.
        GlobalScope.launch {
            val locationManager = (getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            val applicationContext = applicationContext
            locationManager.awaitCurrentLocation(applicationContext)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserExceptionEvent(event: UserExceptionStatusEvent) {
        // Events with a null type end here; a type not listed below matches no branch and is
        // ignored.
        if (event.type == null) {
            return
        }
        when (event.type) {
            "FORCED_LOGOUT" -> {
                // Only FORCED_LOGOUT passes its type, which reaches the login screen as the route
                // extra.
                logoutAndNavigate(null, event.type)
            }

            "INACTIVE_USER" -> {
                // An inactive user is logged out only when a session exists, and the event message
                // is then shown as a failure toast.
                if (userRepo.isLoggedIn()) {
                    logoutAndNavigate(event.message, null)
                }
            }

            "UNAUTHORIZED" -> {
                logoutAndNavigate(null, null)
            }

            "BANNED_USER" -> {
                // A banned user's session and cookies are cleared, but activities are not finished
                // and no login route is opened.
                AppBridge.instance.commonConfig.onSessionChanged(userRepo.getUserInfo()?.userId)
                apiFactory.clearCookies()
                userRepo.logout()
            }

            "NEED_SECURITY_VERIFICATION" -> {
                // ChallengeStatusManager.tryStart gates the popup, so a second verification event
                // does not stack another dialog. The dialog cannot be dismissed with back or an
                // outside touch, so confirming is the only way out.
                if (ChallengeStatusManager.tryStart()
                    && ActivityUtils.getTopActivity() != null
                ) {
                    LoadingDialogUtils.dismissLoadingDialog(ActivityUtils.getTopActivity())
                    CommonPopup.Builder(ActivityUtils.getTopActivity())
                        .setTitle(ResourceUtils.getString(R.string.challenge_dialog_verify_title))
                        .setContent(ResourceUtils.getString(R.string.challenge_dialog_verify_content))
                        .setConfirmText(ResourceUtils.getString(R.string.challenge_dialog_verify_me))
                        .setEventName("SecurityVerificationRequired")
                        .setGravity(Gravity.CENTER)
                        .setBackPressDismiss(false)
                        .setTouchOutsideDismiss(false)
                        .setConfirmListener {
                            // Starts verification with the event's extra data and the current
                            // native page, and sets forcedLogout to true in the bundle.
                            handleSecurityVerification(
                                this,
                                event.extra,
                                AppBridge.instance.countryConfig.getCurrentNativePage(),
                                bundleOf("forcedLogout" to true)
                            )
                        }
                        .show(ActivityUtils.getTopActivity())
                }
            }
        }
    }

    private fun logoutAndNavigate(
        msg: String?,
        type: String?
    ) {
        // The user id is read and the session change is reported before userRepo.logout runs.
        AppBridge.instance.commonConfig.onSessionChanged(userRepo.getUserInfo()?.userId)
        apiFactory.clearCookies()
        userRepo.logout()
        // All activities are finished before the login route opens, so login becomes the only
        // screen.
        ActivityUtils.finishAllActivities()
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build("/path/login")
            .withString("use_rexception_status_event_type", type)
            .navigation()
        if (msg != null) {
            ToastHelper.showToast(msg, ToastType.FAIL)
        }
        // Clears payment intent state held by the injected helper after the logout.
        paymentIntentHelper.reset()
        initDebugMode()
    }

    /**
     * 设置字体
     */
    private fun setupCalligraphy() {

        // Builds the same interceptor as onConfigurationChanged but for the language active at
        // startup. It runs only when capabilityCheck stored true.
        if (CommonCache.getInstance().isCalligraphyCapability()) {
            val fontsPathMap = AppBridge.instance.countryConfig.getH5FontAssetsMap(resources.configuration.locale.language)
            ViewPump.init(
                ViewPump.builder().addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig
                            .Builder()
                            .setDefaultFontPath(fontsPathMap[null] as String?)
                            .setFontMapper {
                                fontsPathMap[it] as String?
                            }
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                ).build()
            )
        }
    }

    /**
     * Returns the event DAO from the shared PayerLaterDataBase instance built on this context.
     */
    override fun getDao(): EventDao {
        return PayerLaterDataBase.getInstance(this).eventDao()
    }

    /**
     * Only logs the result of loading the downloadable emoji font; a failure does not stop
     * startup.
     */
    class EmojiInitListener : androidx.emoji.text.EmojiCompat.InitCallback() {

        override fun onFailed(loadState: Throwable?) {
            Timber.a("EmojiCompat initialization failed: $loadState ")
        }

        override fun onInitialized() {
            Timber.a("EmojiCompat initialized")
        }
    }

    companion object {
        /**
         * Set at the start of onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: PaylaterApp

        @Suppress("LogNotTimber")
        private fun logDataVisorToken(envCode: String?, stag: Int) {
            Timber.a("$envCode $stag")
        }

    }

}
