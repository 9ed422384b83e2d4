/*
 * Shows the splash screen, waits for SplashViewModel to report ready, then routes through ARouter
 * to the login page or the main page depending on whether the user is logged in. The deepLink and
 * EntrySourcePageName extras from the launching intent are forwarded to whichever page is chosen.
 * initView registers the observer before it calls viewModel.init(), so the ready signal drives
 * navigation. setupInsets hands the top window inset to globalConfigUtil.
 */
package com.briretia.paylater.moudle.splash

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.CommonCache
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.ETLocation
import com.briretia.paylater.moudle.splash.ui.viewmodel.SplashViewModel
import com.briretia.paylater.service.message.FirebaseToken
import databinding.ActivitySplashBinding
import javax.inject.Inject
import logging.Logger
import proto.Page

@Route(path = "/path/splash")
class SplashActivity : SplashBaseActivity<ActivitySplashBinding>() {

    private val viewModel: SplashViewModel by viewModels()

    @Inject lateinit var firebaseToken: FirebaseToken

    @Inject lateinit var globalConfigUtil: GlobalConfigUtil

    @Inject lateinit var userRepo: UserRepo

    override fun getPageAnalytics(): ETLocation =
        ETLocation(Page.PageName.Splash)

    override val isMaintenanceCheckEnabled: Boolean
        get() = false

    override fun consumeArguments(bundle: Bundle?): Boolean {
        // Lay the content out behind a transparent status bar
        var flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From Android M onward the light-status-bar flag is used; older versions get
            // layout-stable instead, and both add layout-fullscreen below.
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView?.systemUiVisibility = flags
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initView() {
        CommonCache.getInstance().setWebResourceLoading(false)
        // LiveData delivers its current value to a newly active observer, so the initial false
        // arrives first and navigateOnReady ignores it; navigation happens only once the view
        // model posts true.
        viewModel.ready.observe(this) {
            navigateOnReady(it)
        }
        viewModel.init()
    }

    private fun navigateOnReady(ready: Boolean) {
        // Any false value, including the starting one, leaves the splash in place.
        if (!ready) return
        val loggedIn = userRepo.isLoggedIn()
        // Logged-out users go to login with no token binding; only the logged-in branch calls
        // bindToken here.
        if (!loggedIn) {
            Logger.log("navigator /path/login")
            ARouter.getInstance()
                .build("/path/login")
                .withString("deepLink", intent.getStringExtra("deepLink"))
                .withString("EntrySourcePageName", intent?.getStringExtra("EntrySourcePageName"))
                .withOptionsCompat(null)
                .withTransition(0, 0)
                .navigation(
                    this,
                    object : NavCallback() {
                        // The splash finishes only after the target route has arrived, so it stays
                        // on screen until the next page is launched.
                        override fun onArrival(postcard: Postcard?) {
                            finish()
                        }
                    },
                )
        } else {
            // The token is bound here for logged-in users even though the view model's init also
            // calls bindToken.
            firebaseToken.bindToken()
            Logger.log("navigator /path/main")
            ARouter.getInstance().build("/path/main")
                .withTransition(0, 0)
                .withString("deepLink", intent.getStringExtra("deepLink"))
                .withString("EntrySourcePageName", intent?.getStringExtra("EntrySourcePageName"))
                .withOptionsCompat(null)
                .withTransition(0, 0)
                .navigation(
                    this,
                    object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            finish()
                        }
                    },
                )
        }
    }

    override fun setupInsets(binding: ActivitySplashBinding) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v: View, windowInsets: WindowInsetsCompat ->
            windowInsets.systemWindowInsets
            // The top system-window inset is passed as the value to updateMinInterval. The
            // listener returns the insets unconsumed, so child views still receive them.
            globalConfigUtil.updateMinInterval(windowInsets.systemWindowInsetTop)
            windowInsets
        }
    }

    /**
     * Retry has no effect on this screen.
     */
    override fun onRetry() {
    }
}
