/*
 * Entry activity that reads a deep link from the launching intent, reports push-click and
 * entry-source analytics, then forwards to splash, login, a payment request page or the deep-link
 * handler. onCreate drives all of it: it picks the URI, tracks events, and chooses a route based
 * on whether the link has a host and whether this activity is the root of its task. Each
 * navigation finishes the activity on arrival, and a one-second fallback finishes it if it is
 * still open.
 */
package com.briretia.paylater.moudle.launcher

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.user.UserRepo
import com.briretia.commonbiz.utils.trackDeepLinkPayment
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.JsonUtils
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.login.ui.LoginPageEvent
import com.briretia.paylater.moudle.me.message.MessagesRepo
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.AppLogger
import com.alibaba.android.arouter.facade.callback.NavCallback
import proto.ActionOuterClass.Action
import router.ARouterProvider

@Route(path = "/path/launcher")
class LaunchActivity : LaunchActivityBase() {
    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var messagesRepo: MessagesRepo

    @Inject
    lateinit var userRepo: UserRepo

    override val isMaintenanceCheckEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // intent.data takes precedence, and the actionsUrl extra is used only as a fallback, so an
        // intent carrying both uses the data URI.
        val http = intent.getStringExtra("actionsUrl")
        val actionsUrl = http?.let { Uri.parse(it) }
        val deepLink = intent.data ?: actionsUrl
        val messageId = intent.getStringExtra("messageId")
        val messageType = intent.getStringExtra("type")
        val messageTitle = intent.getStringExtra("title")

        // Only intents with a messageId take this branch: the message is marked read and a
        // PushClick event is sent with the intent extras serialized as JSON.
        messageId?.let {
            messagesRepo.readMessageWithoutResult(it)
            var extras: String? = null
            // If serializing the extras fails, the error is logged and extras stays null, so the
            // PushClick event is still sent, with a null pushDetail.
            try {
                extras = intent?.extras?.let { JsonUtils.toJson(it) }
            } catch (e: StackOverflowError) {
                AppLogger.e(e)
            } catch (e: Throwable) {
                AppLogger.e(e)
            }
            EventReporter.track(
                Action.PushClick,
                map = mapOf(
                    "messageTitle" to messageTitle,
                    "messageType" to messageType,
                    "pushDetail" to extras
                )
            )
        }

        // Every incoming URI is reported here, including ones that are dropped below for having no
        // host.
        deepLink?.let {
            EventReporter.track(
                Action.EntrySource,
                ETLocation(EventReporter.getCurrentPage().page),
                map = mapOf(
                    "isLogin" to if (userRepo.isLoggedIn()) "true" else "false",
                    "sourceURL" to it.toString()
                ),
                isCompatibility = true
            )
        }

        var processed = false

        // A URI without a host, such as one with only an opaque scheme-specific part, becomes null
        // here and is treated as no deep link at all.
        val realDeepLink = deepLink?.takeIf {
            !it.host.isNullOrEmpty()
        }
        AppLogger.d("isTaskRoot $isTaskRoot")
        realDeepLink?.let {
            logDeeplinkInfo(it)
            processed = true
            // When nothing sits below this activity in its task, the link is routed through
            // splash; otherwise it is handled directly by handleUri.
            if (isTaskRoot) {
                navigateToSplash(realDeepLink)
            } else {
                handleUri(realDeepLink)
            }
        }
        // This runs only when realDeepLink is null, so splash gets a null deep link. If the
        // activity is not the task root and there is no link, nothing navigates and only the
        // delayed finish closes it.
        if (!processed && isTaskRoot) {
            navigateToSplash(realDeepLink)
        }

        // Close this launcher after a second if it is still alive
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            finishIfAlive(this)
        }, 1000)
    }

    /**
     * Decoding runs on the IO dispatcher in GlobalScope, so it keeps going after this activity
     * finishes; a null decode result produces no payment tracking.
     */
    private fun logDeeplinkInfo(uri: Uri) {
        GlobalScope.launch(Dispatchers.IO) {
            val result = deepLinkHandler.decodeDeeplinkInfo(uri)
            result?.let {
                trackDeepLinkPayment(it)
            }
        }
    }

    /**
     * Logged-in users go to the payment request page for QR links or to the deep-link handler for
     * others. Logged-out users get a LoginPageEvent on the default EventBus and are routed to
     * login with the link and the entry page name.
     */
    private fun handleUri(deepLink: Uri) {
        if (userRepo.isLoggedIn()) {
            if (deepLinkHandler.isQrUri(deepLink)) {
                val route = "/path/PaymentRequestMiddlePageActivity"
                AppLogger.i("navigator $route")
                ARouterProvider.getInstance().build(route)
                    .withString("DEEPLINK", deepLink.toString())
                    .withOptionsCompat(null)
                    .withTransition(0, 0)
                    .navigation(this@LaunchActivity, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            this@LaunchActivity.finish()
                        }
                    })
            } else {
                // This branch registers no navigation callback, so the activity is closed only by
                // the one-second delayed finish.
                GlobalScope.launch(Dispatchers.IO) {
                    deepLinkHandler.handleUrl(deepLink)
                }
            }
        } else {
            EventBus.getDefault().post(LoginPageEvent())
            ARouterProvider.getInstance().build("/path/login")
                .withString("deepLink", deepLink.toString())
                .withString(
                    "EntrySourcePageName",
                    EventReporter.getCurrentPage().page.name
                )
                .withOptionsCompat(null)
                .withTransition(0, 0)
                .navigation(this@LaunchActivity, object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        this@LaunchActivity.finish()
                    }
                })
        }
    }

    /**
     * deepLink may be null, and the splash route then receives a null deepLink string; the current
     * analytics page name is passed as the entry source.
     */
    private fun navigateToSplash(deepLink: Uri?) {
        ARouterProvider.getInstance().build("/path/splash")
            .withString("deepLink", deepLink?.toString())
            .withString(
                "EntrySourcePageName",
                EventReporter.getCurrentPage().page.name
            )
            .withOptionsCompat(null)
            .withTransition(0, 0)
            .navigation(this@LaunchActivity, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                    this@LaunchActivity.finish()
                }
            })
    }

    companion object {
        /**
         * Checking isFinishing and isDestroyed keeps the delayed runnable from calling finish on
         * an activity that a navigation callback has already closed.
         */
        private fun finishIfAlive(activity: LaunchActivity) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.finish()
            }
        }
    }
}
