/*
 * Base activity for screens. attachBaseContext wraps the base context to apply the app locale,
 * optionally through ViewPump, and loads hotfix resources when the environment matches;
 * getResources pins the font scale to 1. onResume and onPause report page-show and leave-page
 * events with a fresh pageShowId and the visible duration, and onResume also sends an event to the
 * mobile service. onCreate registers with EventBus, which onDestroy undoes, and unless a subclass
 * turns the check off it watches the app config's login state for a maintenance popup that can
 * only exit the app. Toolbar clicks are rewired after each content change.
 */
package com.briretia.commonbiz.mvvm.base

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.briretia.commonbiz.cache.CommonCache
import com.briretia.commonbiz.network.MaintenanceMsg
import com.briretia.core.R
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.service.AppConfigProvider
import com.briretia.core.service.MobileServiceProvider
import com.briretia.core.utils.JsonUtils
import com.briretia.core.view.CommonPopup
import com.briretia.core.view.CustomizedToolbar
import hotfix.HotfixResourceManager
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.UUID
import app.util.oneshot.OneShotValue
import proto.ActionOuterClass
import proto.Page
import logging.Timber

abstract class BaseActivity : AppCompatActivity() {

    // The screens override the page they report as getPageAnalytics().
    open fun getPageAnalytics(): ETLocation? = null
    /**
     * Subclasses return false to skip observing the maintenance message. It is read only in
     * onCreate, so later changes have no effect.
     */
    open val isMaintenanceCheckEnabled: Boolean
        get() = true
    /**
     * Set in onResume and reset to 0 in onPause; the leave duration is the current time minus this
     * value.
     */
    private var resumeTime = 0L // 进入页面时间
    /**
     * Regenerated on every resume, so each visible span of the page gets its own id, while
     * pageSessionId stays fixed for the activity's lifetime.
     */
    private var pageShowId: String = UUID.randomUUID().toString() // pageShow 唯一标识

    /**
     * Whenever an override configuration is applied, this first overwrites it with the wrapped
     * context's configuration, so the override carries the locale set in attachBaseContext.
     */
    class ConfigContextWrapper(private val baseContext: Context, themeResId: Int) :
        androidx.appcompat.view.ContextThemeWrapper(baseContext, themeResId) {
        override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
            overrideConfiguration?.setTo(baseContext.resources.configuration)
            super.applyOverrideConfiguration(overrideConfiguration)
        }
    }

    /**
     * Sent as pageSessionId in analytics unless the page's own params already supply one.
     */
    val pageSessionId: String = UUID.randomUUID().toString()

    /**
     * Both entry points are resolved lazily from the application-level Hilt component, on first
     * use in onResume and onCreate respectively.
     */
    private val mobileServiceEntryPoint: MobileServiceProvider by lazy {
        // 使用 applicationContext 获取实例
        dagger.hilt.android.EntryPointAccessors.fromApplication(applicationContext, MobileServiceProvider::class.java)
    }

    private val remoteConfigEntryPoint: AppConfigProvider by lazy {
        dagger.hilt.android.EntryPointAccessors.fromApplication(applicationContext, AppConfigProvider::class.java)
    }

    /**
     * Screens without R.id.toolbar_container are skipped silently. The defaults route clicks to
     * the overridable onBackClick and onActionClick.
     */
    protected fun initToolbar(
        back: () -> Unit = { onBackClick() },
        action: () -> Unit = { onActionClick() },
    ) {
        val customizedToolbar: CustomizedToolbar? = findViewById(R.id.toolbar_container)
        customizedToolbar?.let {
            it.setBackClickListener(back)
            it.setActionButtonClickListener(action)
        }
    }

    protected open fun onBackClick() {
        onBackPressed()
    }

    protected open fun onActionClick() {
    }

    // The outcome of a security challenge this page started; pages that start one override it.
    open fun onChallengeResult(status: Boolean, extras: Bundle?) {
    }

    /**
     * The locale is set on newBase's own configuration object before the configuration context is
     * built from it. The ViewPump wrap is added only when the cache reports that capability.
     */
    override fun attachBaseContext(newBase: Context) {
        val configuration = newBase.resources.configuration
        configuration.setLocale(AppBridge.instance.localeConfig.getCurrentLocale(newBase))
        val context = newBase.createConfigurationContext(newBase.resources.configuration)
        val configContextWrapper = ConfigContextWrapper(context, com.briretia.core.R.style.Theme_AppCompat)
        if (CommonCache.getInstance().isCalligraphyCapability()) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(configContextWrapper))
        } else {
            super.attachBaseContext(configContextWrapper)
        }
        // Hotfix resources load only when the SDK level the check reports equals the running one
        // and the check reports ready.
        HotfixResourceManager.requireInstance().checkEnv { launchSdkInt, ready ->
            if (launchSdkInt == Build.VERSION.SDK_INT && ready) {
                HotfixResourceManager.requireInstance().loadResource()
            }
        }
    }

    /**
     * Forces fontScale to 1 on each resources access so text ignores the system font size.
     * updateConfiguration runs only when the scale differs: e.g. 1.3 becomes 1 once, and later
     * calls skip the update.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        try {
            if (res.configuration.fontScale != 1f) {
                res.configuration.fontScale = 1f
                res.updateConfiguration(res.configuration, res.displayMetrics)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return res
    }

    /**
     * Copies the page's params into a new ordered map, adds pageSessionId only when it is absent
     * and always overwrites pageShowId. Returns null when the screen defines no page, which skips
     * all page tracking.
     */
    fun buildPageAnalytics(): ETLocation? {
        return getPageAnalytics()?.let {
            val tmpParams = linkedMapOf<String, String>()
            it.params?.let { params -> tmpParams.putAll(params) }
            if (tmpParams["pageSessionId"] == null) {
                tmpParams["pageSessionId"] = pageSessionId
            }
            tmpParams["pageShowId"] = pageShowId
            ETLocation(it.page, tmpParams.toMap())
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        try {
            //禁止应用内字体大小跟随系统
            if (!newConfig.fontScale.equals(1)) {
                // Reading resources runs the getResources override above, which resets the font
                // scale.
                resources
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onContentChanged() {
        super.onContentChanged()
        // Runs after every setContentView, so the toolbar listeners are bound to whichever layout
        // is current.
        initToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration errors are swallowed; EventBus throws, for example, when the class has no
        // @Subscribe methods.
        try {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        } catch (e: Exception) {
        }
        if (isMaintenanceCheckEnabled) {
            // Observed with this activity as lifecycle owner, so delivery follows the activity's
            // lifecycle.
            remoteConfigEntryPoint.getAppConfig().loginState
                .observe(this@BaseActivity) { showMaintenancePopup(this@BaseActivity, it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        buildPageAnalytics()?.let {
            // The duration is in milliseconds since onResume; e.g. resumed at 10000 and paused at
            // 12500 sends "2500".
            val params = mapOf("duration" to (System.currentTimeMillis() - resumeTime).toString())
            EventReporter.track(
                action = ActionOuterClass.Action.LeavePage,
                location = it,
                map = params,
            )
        }
        resumeTime = 0L
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
        // The new pageShowId is set before the location is built, so this show event and the next
        // leave event share the same id.
        pageShowId = UUID.randomUUID().toString()
        buildPageAnalytics()?.let {
            EventReporter.track(
                action = ActionOuterClass.Action.PageEvent,
                location = ETLocation(Page.PageName.PageNull),
                pageLocation = it,
            )

            // The strings returned by the mobile service's getters serve as the bundle keys and
            // the event name: the language key holds the page name and the device-id key holds the
            // activity class name.
            val bundle = Bundle()
            val mobileService = mobileServiceEntryPoint.getMobileService()
            bundle.putString(mobileService.getLanguage(), it.page.name)
            bundle.putString(
                mobileService.getDeviceId(),
                this@BaseActivity.javaClass.simpleName
            )
            mobileService.trackEvent(
                mobileService.getAppVersion(),
                bundle
            )
        }
    }

    private fun showMaintenancePopup(
        activity: BaseActivity,
        it: OneShotValue<String>,
    ) {
        // Nothing happens unless take() yields a message. Blank or missing title, content or
        // action name skips the popup, and parse errors are only logged.
        it.take()?.let { c ->
            runCatching {
                val msg = JsonUtils.fromJson(c, MaintenanceMsg::class.java)
                if (msg.actionName.isNullOrBlank() || msg.content.isNullOrBlank() || msg.title.isNullOrBlank())
                    return@runCatching
                // The popup cannot be closed by back, an outside touch or a close button; its only
                // action exits the app.
                CommonPopup.Builder(activity)
                    .setTitle(msg.title)
                    .setContent(msg.content)
                    .setConfirmText(msg.actionName)
                    .setCloseVisible(false)
                    .setBackPressDismiss(false)
                    .setTouchOutsideDismiss(false)
                    .setConfirmListener { com.blankj.utilcode.util.AppUtils.exitApp() }
                    .show(activity)
            }.onFailure {
                Timber.c(it)
            }
        }
    }

    // Lays the content out under the status bar; the screens colour the bar themselves.
    fun setFullScreen(fullScreen: Boolean) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, !fullScreen)
    }

    fun setSecureFlag(secure: Boolean) {
        // In debug mode the window flag is left as it is; otherwise FLAG_SECURE is added or
        // cleared.
        if (AppBridge.instance.debugMode) return
        if (secure) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
