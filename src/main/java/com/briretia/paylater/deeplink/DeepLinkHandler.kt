/*
 * Turns app deep links into in-app navigation. A QR link has its apaylater scheme swapped for
 * https, and QR and /s/ short links are resolved by requesting them and keeping the final
 * redirected URL. Only a resulting /entry URI is accepted, and its q parameter is decoded from
 * Base64 JSON into a DeepLinkInfo. handleUrl adds analytics and a login check, then handleEntryUri
 * dispatches on the link type to ARouter routes, Flutter pages, system intents or the payment
 * entry flow. Results come back as a Pair of a Boolean and an optional AtomeException, and
 * exceptions in handleUrl are reported to Sentry instead of being thrown.
 */
package com.briretia.paylater.deeplink

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.CommonCache
import com.briretia.commonbiz.deeplink.DeepLinkExtraInfo
import com.briretia.commonbiz.deeplink.DeepLinkInfo
import com.briretia.commonbiz.deeplink.LinkStatus
import com.briretia.commonbiz.deeplink.LinkType
import com.briretia.commonbiz.deeplink.PaymentRequestMiddlePageActivity
import com.briretia.commonbiz.flutter.FlutterUrlRouter
import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.AppEvent
import com.briretia.commonbiz.service.AppsFlyerTracker
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.exception.AtomeException
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.vo.onResourceCompletion
import com.briretia.core.network.vo.onResourceEach
import com.briretia.core.network.vo.onResourceStart
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.SentryUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.moudle.card.CardStatusRequest
import com.briretia.paylater.moudle.kyc.personalinfo.phcard.PHCardKycProcessJumpHandler
import com.briretia.paylater.moudle.launcher.LaunchActivity
import com.briretia.paylater.moudle.main.ui.MainActivity
import com.briretia.paylater.moudle.scan.QRCaptureActivity
import com.briretia.paylater.moudle.splash.SplashActivity
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.protocol.Message
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payment.PaymentIntentHelper
import proto.ActionOuterClass.Action
import flutter.bridge.NavigationRequest
import logging.Timber
import com.briretia.commonbiz.network.CardStatusResult
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.paylater.moudle.payment.PaymentSource
import logging.Logger

/**
 * One shared instance from the DI graph. The API factory and payment helper come through the
 * constructor; the other collaborators are field-injected below.
 */
@Singleton
class DeepLinkHandler @Inject constructor(
    private val apiFactory: ApiFactory,
    private val helper: PaymentIntentHelper
) {
    /**
     * Field-injected, so it can only be used after injection has run; reading it earlier throws
     * UninitializedPropertyAccessException. It is used for the login check and passed into the KYC
     * and payment flows.
     */
    @Inject
    lateinit var userRepo: UserRepo

    @Inject
    lateinit var appService: AppsFlyerTracker

    @Inject
    lateinit var flutterPageRouter: FlutterUrlRouter

    @Inject
    lateinit var cardStatusRequest: CardStatusRequest

    /**
     * An offline check that does not resolve QR or short links, so those return false. Only an
     * /entry URI whose q decodes to a DeepLinkInfo with a known link type passes, and any decode
     * or parse error yields false.
     */
    fun isValidDeepLink(uri: Uri): Boolean {
        if (isEntryUri(uri)) {
            val q = uri.getQueryParameter("q") ?: return false
            return try {
                // Base64 uses '+', which query decoding can turn into a space, so spaces are
                // turned back before decoding; for example, a q read as "ab c=" is decoded as
                // "ab+c=".
                val b64 = q.replace(" ", "+")
                val bytes = Base64.decode(b64, Base64.NO_WRAP)
                val json = String(bytes, Charsets.UTF_8)
                val info = JsonUtils.fromJson(json, DeepLinkInfo::class.java)
                info != null && info.linkType != LinkType.UNKNOWN
            } catch (e: Exception) { false }
        } else return false
    }

    /**
     * Requests the link and takes the URL of the final request after redirects, so a short or QR
     * link resolves to wherever the server sends it. The result is kept only if its path starts
     * with /entry; network errors and any other target both give null.
     */
    private suspend fun fetchRedirectUrl(shortLikUri: Uri): Uri? = runCatching {
        val api = apiFactory.createApi(ApiService::class.java)
        val redirectUrl = api.getUrl(shortLikUri.toString()).raw().request.url.toString()
        Uri.parse(redirectUrl).takeIf {
            isEntryUri(it)
        }
    }.getOrNull()

    /**
     * Uses the same resolution and decoding as handleUrl, but with no tracking, login check or
     * navigation. Any failure, including an unresolvable QR or short link, is logged and gives
     * null.
     */
    suspend fun decodeDeeplinkInfo(
        element: Uri
    ): DeepLinkInfo? {
        return try {
            var sUri = element
            // if deeplink model QR
            if (isQrUri(sUri)) {
                val realUri = sUri.takeIf {
                    it.scheme == "apaylater"
                }?.buildUpon()?.scheme("https")?.build() ?: sUri
                sUri = fetchRedirectUrl(realUri) ?: return null
            }
            // A resolved QR link is already an /entry URI, so this step only applies to links that
            // arrive as short links.
            if (isShortLinkUri(sUri)) {
                sUri = fetchRedirectUrl(sUri) ?: return null
            }
            if (isEntryUri(sUri)) {
                val q = sUri.getQueryParameter("q") ?: return null
                val b64 = q.replace(" ", "+")
                val bytes = Base64.decode(b64, Base64.NO_WRAP)
                val json = String(bytes, Charsets.UTF_8)
                val info = JsonUtils.fromJson(json, DeepLinkInfo::class.java)
                info?.let { Timber.v(JsonUtils.toJson(it)) }
                return info
            }
            return null
        } catch (e: Exception) {
            Timber.e(e)
            return null
        }
    }

    /**
     * Resolves and handles one deep link. It returns (true, null) when the link was handled or
     * deliberately ignored, such as the bare scheme or an unresolvable QR or short link. It
     * returns false with an exception when the link cannot be used: a missing q gives code "1", a
     * logged-out user gives code "2", and handleEntryUri adds its own codes.
     */
    suspend fun handleUrl(
        element: Uri,
        action: Action? = null,
        analytics: ETLocation? = null,
        properties: MutableMap<String, String>? = null,
        createSdgEvent: Boolean = false
    ): Pair<Boolean, AtomeException?> {
        return try {
            // Debug track point L3 records every incoming URL before any check is made.
            EventReporter.track(
                Action.ATOME_APP_DEBUG,
                map = mapOf(
                    "sourceUrl" to element.toString(),
                    "trackPoint" to "L3"
                )
            )
            var sUri = element
            // The bare scheme with nothing after it counts as handled, with no navigation.
            if (element.toString() == "apaylater://") {
                return Pair(first = true, second = null)
            }
            // Passed on to handleEntryUri so the payment flow knows the link came from a QR code.
            var isQrModel = false
            // if deeplink model QR
            if (isQrUri(sUri)) {
                // 尝试获取重定向URL
                isQrModel = true
                val realUri = sUri.takeIf {
                    it.scheme == "apaylater"
                }?.buildUpon()?.scheme("https")?.build() ?: sUri
                // An unresolvable QR link is treated as handled rather than returned as an error,
                // so the caller shows nothing.
                sUri = fetchRedirectUrl(realUri) ?: return Pair(first = true, second = null)
            }
            if (isShortLinkUri(sUri)) {
                // 尝试获取重定向URL
                sUri = fetchRedirectUrl(sUri) ?: return Pair(first = true, second = null)
            }
            if (isEntryUri(sUri)) {
                val q = sUri.getQueryParameter("q") ?: return Pair(first = false, second = AtomeException("1", null, null))
                val b64 = q.replace(" ", "+")
                val bytes = Base64.decode(b64, Base64.NO_WRAP)
                val json = String(bytes, Charsets.UTF_8)
                val info = JsonUtils.fromJson(json, DeepLinkInfo::class.java)
                // Business analytics are sent only when both an action and a location are given. A
                // caller-supplied map is changed in place to add the link type; otherwise a new
                // map of type, id, status and login state is built.
                if(action != null && analytics != null) {
                    val properties =
                        if (properties != null) {
                            properties["type"] = info.linkType.toString()
                            properties
                        } else mapOf(
                            "type" to info.linkType.toString(),
                            "id" to info.id,
                            "status" to info.linkStatus.toString(),
                            "isLogin" to if (userRepo.isLoggedIn()) "true" else "false"
                        )
                    EventReporter.track(
                        action,
                        analytics,
                        map = properties,
                        isCompatibility = createSdgEvent
                    )
                }
                info?.let { Timber.v(JsonUtils.toJson(it)) }
                // Logged-out users get debug point L4 and code "2" with no navigation, which
                // leaves it to the caller to decide what to show.
                if (!userRepo.isLoggedIn()) {
                    EventReporter.track(
                        Action.ATOME_APP_DEBUG,
                        map = mapOf(
                            "linkType" to info.linkType.toString(),
                            "sourceUrl" to element.toString(),
                            "trackPoint" to "L4"
                        ),
                    )
                    return Pair(first = false, second = AtomeException("2", null, null))
                }
                // The original element string, not the resolved URI, is passed as the source URL
                // used for tracking and for replaying the link later.
                return handleEntryUri(
                    info,
                    isQrModel,
                    sourceUrl = element.toString()
                )
            } else {
                // Reaching here means no resolution step replaced the URI, so element and sUri are
                // the same. Any non-entry link, such as a plain https page, opens in the in-app
                // web view.
                openWebView(element)
                return Pair(true, null)
            }

        } catch (e: Exception) {
            Timber.e(e)
            // Every failure is sent to Sentry with the current user and the URL as the event
            // message.
            val sentryEvent = SentryEvent().apply {
                user = SentryUtils.createSentryUser()
                level = SentryLevel.ERROR
                throwable = e
                val urlInfo = Message().apply {
                    setMessage(element.toString())
                }
                setMessage(urlInfo)
            }
            Sentry.captureEvent(sentryEvent)
            // On the payment request middle page, the error is returned as code "1" with the
            // exception message so that page can react. Everywhere else a failure toast is shown
            // and the link counts as handled.
            return if (ActivityUtils.getTopActivity() is PaymentRequestMiddlePageActivity) {
                Pair(false, AtomeException("1", e.message, null))
            } else {
                ToastHelper.showToast("Deeplink parsing failed!", ToastType.FAIL)
                Pair(true, null)
            }
        }
    }

    /**
     * Dispatches a decoded link by its type. Most branches navigate and fall through to (true,
     * null). NULL returns code "0x14", UNKNOWN returns "0x12", a WEB_VIEW without initialUrl
     * returns "0x11", and the payment types may return whatever handlePaymentEntry returns. Types
     * with no branch do nothing and count as handled.
     */
    private suspend fun handleEntryUri(
        info: DeepLinkInfo,
        isQrModel: Boolean,
        sourceUrl: String,
    ): Pair<Boolean, AtomeException?> {
        when (info.linkType) {
            LinkType.NULL -> {
                // The server's message is preferred; the generic invalid_url string is used only
                // when it is null.
                return Pair(first = false, second = AtomeException("0x14", info.message ?: ResourceUtils.getString(R.string.invalid_url), null))
            }

            LinkType.ORDER_DETAIL -> {
                // Without a String orderId nothing is opened, but the link still counts as
                // handled.
                val orderId = info.query?.get("orderId")as? String ?: return Pair(first = true, second = null)
                Timber.d("navigator /path/order_details")
                ARouter.getInstance().build("/path/order_details")
                    .withString("orderID", orderId)
                    .navigation()
            }

            LinkType.OFFLINE_WEB_VIEW -> {
                // Adds a leading slash when it is missing, so "help/faq" becomes "/help/faq". A
                // missing path stays null and then becomes empty, which opens the web host root.
                val path = info.query?.get("path")?.toString().let {
                    if (it != null && !it.startsWith("/")) "/$it" else it
                }
                val ui = info.query?.get("ui")as? String ?: "BROWSER_STYLE"
                Timber.d("navigator /path/webview")
                ARouter.getInstance().build("/path/webview")
                    .withObject(
                        "arguments",
                        WebViewActivity.Companion.Arguments(
                            "https://${AppBridge.instance.countryConfig.getWebHost()}${path.orEmpty()}",
                            uiTheme = ui
                        )
                    )
                    .navigation()
                // Records which offline web resource version was current when the page was opened.
                EventReporter.track(
                    Action.ATOME_APP_DEBUG, map = mapOf(
                        "web_offline_version" to CommonCache.getInstance().getWebResourceVersion()
                    )
                )
            }

            LinkType.EMAIL_BIND_RESULT -> {
                val code = info.query?.get("code")as? String
                val state = info.query?.get("state")as? String
                Timber.d("navigator /path/track_order")
                // SINGLE_TOP reuses a track order page already on top, so the code and state reach
                // it as a new intent instead of stacking a second copy.
                ARouter.getInstance().build("/path/track_order")
                    .withBoolean("auth2_redirect", true)
                    .withString("code", code)
                    .withString("state", state)
                    .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation()
            }

            LinkType.ALL_STORES_PAGE -> {
                val request = NavigationRequest.Builder()
                .setPath("/path/all_stores")
                .build()

                flutterPageRouter.openPage(request)
            }

            LinkType.MERCHANT_BRAND_HOMEPAGE -> {
                Timber.d("navigator /path/NewMerchantHomePageActivity")
                ARouter.getInstance().build("/path/NewMerchantHomePageActivity")
                    .withString("merchantBrandId", info.id)
                    .navigation()
            }

            LinkType.OVERDUE_PAYMENT -> {
                Timber.d("navigationTo /path/payment/overdue")
                ARouter.getInstance().build("/path/payment/overdue")
                    .navigation(null)
            }

            LinkType.EMAIL_VERIFY -> {
                Timber.d("navigator /path/ivs/CheckEmailActivity")
                ARouter.getInstance().build("/path/ivs/CheckEmailActivity")
                    .withString("From","Verify")
                    .navigation()
            }

            LinkType.EMAIL_EDIT -> {
                //跳转至修改邮箱页面
                Timber.d("navigator /path/ivs/CheckEmailActivity")
                ARouter.getInstance().build("/path/ivs/CheckEmailActivity")
                    .withString("From","Edit")
                    .navigation()
            }

            LinkType.MESSAGE_CENTER -> {
                val categoryId = info.query?.get("categoryId") as? String
                // A non-empty categoryId opens that message category; a missing or empty one opens
                // the full message list.
                if (!categoryId.isNullOrEmpty()) {
                    val request = NavigationRequest.Builder()
                        .setPath("/path/me/messages_category")
                        .addArgument("categoryId", categoryId)
                        .build()
                    flutterPageRouter.openPage(request)
                } else {
                    val request = NavigationRequest.Builder()
                        .setPath("/path/me/messages")
                        .build()
                    flutterPageRouter.openPage(request)
                }
            }

            LinkType.ATOME_CARD -> {
                // isOtherPage is true only when a real screen other than the launch or splash
                // screen is on top.
                val topAc = ActivityUtils.getTopActivity()
                val isOtherPage = topAc !is LaunchActivity
                        && topAc !is SplashActivity  && topAc != null
                // During cold start, meaning there is no MainActivity and only a launch screen,
                // splash screen or nothing on top, the link is handed to the main page to replay
                // later. Otherwise the card status flow is collected with empty callbacks, and
                // this call suspends until the flow completes.
                if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)
                    && !isOtherPage
                ) {
                    Timber.d("navigator /path/main")
                    ARouter.getInstance().build("/path/main")
                        .withString("deepLink", sourceUrl)
                        .navigation()
                } else {
                    cardStatusRequest.request().onResourceStart {

                    }.onResourceEach {

                    }.onResourceCompletion {

                    }.collect()
                }
            }

            LinkType.CHANGE_CARD -> {
                val from = info.query?.get("from") as? String
                Timber.d("navigator /payment/payment_method")
                // SHOW_SET_PRIMARY is false only when from is exactly "withdraw"; a missing from
                // gives true.
                ARouter.getInstance().build("/payment/payment_method")
                    .withString("PageStatus", "NORMAL")
                    .withBoolean("SHOW_SET_PRIMARY", from!="withdraw")
                    .navigation()
            }

            LinkType.PH_CARD_KYC -> {
                // A String id is needed to start the card KYC process; without one, the link is
                // ignored and counts as handled.
                val id = info.query?.get("id")as? String ?: return Pair(first = true, second = null)
                PHCardKycProcessJumpHandler(userRepo).start(id)
            }

            LinkType.ATOME_CARD_BILL -> {
                val request = NavigationRequest.Builder()
                    .setPath("/path/card/bills_page")
                    .build()
                flutterPageRouter.openPage(request)
            }

            LinkType.OPSCATEGORY_MERCHANT_LIST -> {
                val request = NavigationRequest.Builder()
                    .setPath("/path/all_stores")
                    .addArgument("categoryId", info.id)
                    .build()
                flutterPageRouter.openPage(request)
            }

            LinkType.IN_STORE_PAGE -> {
                val request = NavigationRequest.Builder()
                    .setPath("/path/merchant/offline_outlets")
                    .addArgument("id", info.id)
                    .build()
                flutterPageRouter.openPage(request)
            }

            LinkType.NEARBY_MERCHANT -> {
                val request = NavigationRequest.Builder()
                    .setPath("/path/nearbyPage")
                    .build()
                flutterPageRouter.openPage(request)
            }

            LinkType.PH_CARD_CHOOSE_LOOK -> {
                val request = NavigationRequest.Builder()
                    .setPath("/path/card/choose_look")
                    .build()
                flutterPageRouter.openPage(request)
            }

            LinkType.MY_VOUCHERS -> {
                val request = NavigationRequest.Builder()
                    .setPath("/path/vouchers")
                    .build()
                flutterPageRouter.openPage(request)
            }

            LinkType.VOUCHER_CENTER -> {
                val request = NavigationRequest.Builder()
                    .setPath("/path/voucher_center_page")
                    .build()
                flutterPageRouter.openPage(request)
            }

            LinkType.PAY_TO_MERCHANT,
            LinkType.PAY_TO_PAYMENT -> {
                EventReporter.track(
                    action = Action.ATOME_APP_DEBUG,
                    map = mapOf(
                        "linkType" to info.linkType.toString(),
                        "sourceUrl" to sourceUrl,
                        "trackPoint" to "L1"
                    )
                )
                // Any status other than ENABLED shows the invalid-entry alert on the main page and
                // still counts as handled.
                if (info.linkStatus != LinkStatus.ENABLED) {
                    showInvalidEntry(info)
                    return Pair(first = true, second = null)
                }
                val topAc = ActivityUtils.getTopActivity()
                EventReporter.track(
                    action = Action.ATOME_APP_DEBUG,
                    map = mapOf(
                        "linkType" to info.linkType.toString(),
                        "sourceUrl" to sourceUrl,
                        "trackPoint" to "L1"
                    )
                )
                // Outside the middle page and the QR scanner, the entry check runs on the main
                // thread and the result is always (true, null). From those two screens, the
                // payment entry is handled directly after debug point L2, and its result is
                // returned.
                return if (topAc !is PaymentRequestMiddlePageActivity && topAc !is QRCaptureActivity) {
                    withContext(Dispatchers.Main) {
                        PaymentEntryProcesser(
                            entryInfo = info,
                            isQrModel = isQrModel,
                        ).checkEntryAvailable()
                    }
                    Pair(true, null)
                } else {
                    EventReporter.track(
                        action = Action.ATOME_APP_DEBUG,
                        map = mapOf(
                            "linkType" to info.linkType.toString(),
                            "sourceUrl" to sourceUrl,
                            "trackPoint" to "L2"
                        )
                    )
                    handlePaymentEntry(info, isQrModel)
                }
            }

            LinkType.OPEN_APP -> {
                // NEW_TASK is needed because the application context, not an activity, starts the
                // launcher intent. If the package has no launch intent, nothing happens.
                Utils.getApp().packageManager.getLaunchIntentForPackage(Utils.getApp().packageName)
                    ?.apply {
                        Utils.getApp().startActivity(
                            addCategory(Intent.CATEGORY_LAUNCHER)
                                .setFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                            or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                                )
                        )
                    }
            }

            LinkType.MESSAGE_DETAIL -> {
                // The whole query map is turned into JSON and passed as one argument.
                val messageDetail = Gson().toJson(info.query)
                val request = NavigationRequest.Builder()
                    .setPath("/path/me/message_detail")
                    .addArgument("messageDetail", messageDetail)
                    .build()
                flutterPageRouter.openPage(request)
            }

            LinkType.EXTERNAL_BROWSER -> {
                // Any failure to open the URL, such as a missing URL or no app that can view it,
                // ends in the invalid_url toast, and the link still counts as handled.
                val initialUrl = info.query?.get("initialUrl")as? String
                try {
                    Utils.getApp().let {
                        Intent().apply {
                            action = Intent.ACTION_VIEW
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            data = Uri.parse(initialUrl)
                        }.run {
                            it.startActivity(this)
                        }
                    }
                } catch (e: Exception) {
                    ToastHelper.showToastResource(R.string.invalid_url)
                }

            }

            LinkType.WEB_VIEW -> {
                val initialUrl = info.query?.get("initialUrl")as? String
                val title = info.query?.get("title")as? String
                val uiTheme = info.query?.get("ui")as? String ?: "BROWSER_STYLE"
                // payWithAtome must be a JSON boolean; a string value such as "true" falls back to
                // false.
                val payWithAtome = info.query?.get("payWithAtome")as? Boolean ?: false
                val logoImage = info.query?.get("logoImage")as? String
                val logoAction = info.query?.get("logoAction")as? String
                val merchantBrandId = extractMerchantBrandId(info)
                initialUrl ?: return Pair(first = false, AtomeException("0x11","initialUrl is null", null))
                Timber.tag("WEB_VIEW").v(initialUrl)
                // This is a prefix test, so both http and https URLs stay in the in-app web view.
                // Any other scheme, such as a tel link, goes to the system through ACTION_VIEW.
                if (!initialUrl.startsWith("http")) {
                    return try {
                        val uri = Uri.parse(initialUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        Utils.getApp().startActivity(intent)
                        Pair(first= true, second = null)
                    } catch (e: Exception) {
                        // A missing handler is expected and not logged. In both cases invalid_url
                        // is shown and the link is reported as handled.
                        if (e !is ActivityNotFoundException) {
                            Timber.e(e)
                        }
                        ToastHelper.showToastResource(R.string.invalid_url)
                        Pair(first= true, second = null)
                    }
                } else {
                    Timber.d("navigator /path/webview")
                    ARouter.getInstance().build("/path/webview")
                        .withObject(
                            "arguments",
                            WebViewActivity.Companion.Arguments(
                                initialUrl,
                                title,
                                uiTheme,
                                payWithAtome,
                                sourceUrl = sourceUrl,
                                logoImage = logoImage,
                                logoAction = logoAction,
                                merchantBrandId = merchantBrandId
                            )
                        )
                        .navigation()
                }
            }

            LinkType.PAYMENT_METHOD -> {
                val from = info.query?.get("from") as? String
                Timber.d("navigator /payment/payment_method")
                ARouter.getInstance().build("/payment/payment_method")
                    .withString("PageStatus", "NORMAL")
                    .withBoolean("SHOW_SET_PRIMARY", from!="withdraw")
                    .navigation()
            }

            LinkType.OPEN_MAIN_PAGE -> {
                // Values keep their JSON types. reload is applied only when it is a real boolean,
                // and tab is passed as text, so a missing tab arrives as the string "null".
                val tab = info.query?.get("tab")
                val reload = info.query?.get("reload")

                Timber.d("navigator /path/main")
                ARouter.getInstance().build("/path/main").apply {
                    if (reload is Boolean) {
                        withBoolean("tab_need_reload", reload)
                    }
                }
                    .withString("tab", "$tab")
                    .navigation()
            }

            LinkType.IN_APP_TRACKING -> {
                Timber.d("navigator /path/track_order")
                ARouter.getInstance().build("/path/track_order").navigation()
            }

            LinkType.SCAN -> {
                Timber.d("navigator /path/main")
                ARouter.getInstance().build("/path/main")
                    .withBoolean("SCAN", true)
                    .navigation()
            }

            LinkType.PERSONAL_INFO_ENTRY -> {
                Timber.d("navigationTo /app/personalInformationEditActivity")
                ARouter.getInstance().build("/app/personalInformationEditActivity")
                    .navigation(null)
            }

            LinkType.SHARE -> {
                try {
                    // The referral is posted without waiting for the result. A landing URI is
                    // handled again through handleUrl, without analytics; with no landing, the
                    // link ends as handled. Errors here are only logged.
                    val referral = info.query?.get("referral")
                    referral?.let { postReferralEvent(it) }
                    val landing = info.query?.get("landing")as? String
                    val landingUri = landing?.let { Uri.parse(it) }
                    if (landingUri != null) {
                        return handleUrl(landingUri)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            LinkType.POCKET_PAGE -> {
                val tab = info.query?.get("tab")
                val request = NavigationRequest.Builder()
                    .setPath("/path/vouchers")
                    .addArgument("showGiftCard", "true")
                    .addArgument("tab", tab ?: "")
                    .build()
                flutterPageRouter.openPage(request)
            }

            LinkType.PENDING_LOAN_REQUESTS -> {
                val request = NavigationRequest.Builder()
                    .setPath("/path/bills/pendingLoan")
                    .build()

                flutterPageRouter.openPage(request)
            }

            LinkType.DEALS_PAGE -> {
                Timber.d("navigator /path/DealsActivity")
                ARouter.getInstance().build("/path/DealsActivity")
                    .navigation(Utils.getApp())
            }

            LinkType.INSPIRATION_DETAIL -> {
                // Only "image" opens the image detail page; any other value, or no value, opens
                // the video page.
                val contentType = info.query?.get("type")?.toString() ?: "video"
                val path = if ("image" == contentType) "/path/inspiration_detail" else "/path/InspirationVideoActivity"
                Timber.d("navigator $path")
                ARouter.getInstance().build(path)
                    .withString("inspiration_content_id", info.id)
                    .navigation()
            }

            LinkType.STYLE_WEB_VIEW -> {
                val initialUrl = info.query?.get("initialUrl")
                val styleName = info.query?.get("styleName")
                val extra = info.query?.get("extra")
                Timber.d("navigator /path/StyleWebViewActivity")
                // Values are converted with toString and extra is sent as JSON, so query values
                // that are not strings still arrive as strings.
                ARouter.getInstance().build("/path/StyleWebViewActivity")
                    .withString("initialUrl", initialUrl?.toString())
                    .withString("styleName", styleName?.toString())
                    .withString("extra", extra?.let { JsonUtils.toJson(it) })
                    .navigation()
            }

            LinkType.MERCHANT_HISTORY -> {
                Timber.d("navigator /path/merchant/visit_history")
                ARouter.getInstance().build("/path/merchant/visit_history")
                    .navigation()
            }

            LinkType.FAVORITE_MERCHANT -> {
                val request = NavigationRequest.Builder()
                    .setPath("/path/FavoriteList")
                    .build()
                flutterPageRouter.openPage(request)
            }

            LinkType.UNKNOWN -> {
                Timber.d("navigator /path/main")
                ARouter.getInstance().build("/path/main")
                    .withBoolean("deepLinkUnSupported", true)
                    .navigation()

                // The main page opens with an unsupported flag. The server message, or the
                // force_new_version_alert text if there is none, is returned under code "0x12" for
                // the caller to show.
                val alertText = if (info.message.isNullOrEmpty()) {
                    ResourceUtils.getString(R.string.force_new_version_alert)
                } else info.message!!

                return Pair(first = false, AtomeException("0x12", alertText, null))
            }

            else -> { }
        }
        return Pair(first = true, second =null)
    }

    /**
     * Sends the main page a DeepLinkAlert named InvalidEntry, carrying the server message or the
     * update text. The Boolean result is always false, and the caller ignores it.
     */
    private fun showInvalidEntry(info: DeepLinkInfo): Boolean {
        Timber.d("navigator /path/main")
        ARouter.getInstance().build("/path/main")
            .withParcelable(
                "deepLinkAlert",
                DeepLinkAlert(
                    if (info.message.isNullOrEmpty()) {
                        ResourceUtils.getString(R.string.force_new_version_alert)
                    } else info.message!!,
                    confirmText = "Ok",
                    name = "InvalidEntry"
                )
            )
            .navigation()
        return false
    }
    /**
     * Null or blank input returns code "1" at once; otherwise the string is parsed and passed to
     * handleUrl with the same arguments.
     */
    suspend fun handleUrlString(
        pUri: String?,
        action: Action? = null,
        analytics: ETLocation? = null,
        properties: MutableMap<String, String>?= null,
        createSdgEvent: Boolean = false
    ): Pair<Boolean, AtomeException?> {
        if (pUri.isNullOrBlank()) {
            return Pair(false, AtomeException("1", null, null))
        }
        val deepLink = Uri.parse(pUri)
        return handleUrl(deepLink, action, analytics, properties, createSdgEvent)
    }
    /** The name the in-app message, web bridge and content pages call handleUrlString by. */
    suspend fun handleDeepLink(url: String?): Pair<Boolean, AtomeException?> = handleUrlString(url)

    /**
     * A case-sensitive prefix test, so /entry/x and /entryfoo both match while /Entry does not.
     */
    private fun isEntryUri(uri: Uri): Boolean {
        return uri.path?.startsWith("/entry", ignoreCase = false) == true
    }

    /**
     * Only paths beginning with /s/ count; a bare /s does not.
     */
    private fun isShortLinkUri(uri: Uri): Boolean {
        return uri.path?.startsWith("/s/") == true
    }

    /**
     * Public so that callers can tell QR links apart before handling them; it uses the same
     * case-sensitive prefix test on /qr.
     */
    fun isQrUri(uri: Uri): Boolean {
        return uri.path?.startsWith("/qr", ignoreCase = false) == true
    }
    private fun openWebView(deeplink: Uri) {
        Timber.d("navigator /path/webview")
        // Opens the URL exactly as given, with an empty title.
        ARouter.getInstance().build("/path/webview").withObject(
            "arguments",
            WebViewActivity.Companion.Arguments(deeplink.toString(), "")
        ).navigation()
    }

    /**
     * Runs on the IO dispatcher. A processor is built to work out the entry type and debug point
     * L0 is sent. The result of the static handleEntrySchame call, made with the helper, the link
     * info and the user repo, is returned unchanged.
     */
    suspend fun handlePaymentEntry(
        entryInfo: DeepLinkInfo,
        isQrModel: Boolean,
    ): Pair<Boolean, AtomeException?> = withContext(Dispatchers.IO) {
        PaymentEntryProcesser(
            entryInfo = entryInfo,
            isQrModel = isQrModel,
            userRepo = userRepo,
        ).let {
            EventReporter.track(
                action = Action.ATOME_APP_DEBUG,
                map = mapOf(
                    "linkType" to entryInfo.linkType.toString(),
                    "trackPoint" to "L0"
                )
            )
            PaymentEntryProcesser.handleEntrySchame(
                helper,
                entryInfo,
                userRepo,
                it.entryType()
            )
        }
    }

    // Returns the value of the last "merchantBrandId" entry in the extraInfo list
    private fun extractMerchantBrandId(info: DeepLinkInfo): String? {
        var merchantBrandId: String? = null
        // extraInfo arrives as an untyped query value, so it is turned back into JSON and parsed
        // as a list of DeepLinkExtraInfo. Any failure, such as a value that is not such a list, is
        // caught and leaves the result null.
        runCatching {
            info.query?.get("extraInfo")?.let { JsonUtils.toJson(it) }?.let {
                Timber.v("extraInfo toJsonString $it")
                val listType = object : TypeToken<List<DeepLinkExtraInfo>?>() {}.type
                val extraInfoList: List<DeepLinkExtraInfo> = Gson().fromJson(it, listType)
                for (extraInfo in extraInfoList) {
                    if (extraInfo.attr == "merchantBrandId") {
                        merchantBrandId = extraInfo.value
                    }
                }
            }
        }
        return merchantBrandId
    }

    /**
     * Launched in GlobalScope, so the request is not tied to any screen and is not cancelled with
     * the caller; failures are only logged. The referral is sent unchanged inside a LOGIN_REFERRAL
     * event marked ANDROID.
     */
    fun postReferralEvent(referral: Any): Job = GlobalScope.launch {
        try {
            val api = apiFactory.createApi(ApiService::class.java)
            val event = AppEvent("LOGIN_REFERRAL", "ANDROID", referral)
            api.postAppEvent(event)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * A type token for a non-null list of DeepLinkExtraInfo.
     */
    class DeepLinkExtraInfoListType : TypeToken<List<DeepLinkExtraInfo>>()

    /**
     * Only hides the loading dialog; the result is not read.
     */
    private suspend fun onCardStatusResult(result: CardStatusResult) {
        LoadingDialogUtils.dismissLoadingDialog()
    }

    /**
     * Hides the loading dialog and shows a failure toast only when a friendly message is given;
     * the error and business type are not read.
     */
    private suspend fun onEntryUriError(e: Throwable?, bizType: String?, friendlyMsg: String?) {
        LoadingDialogUtils.dismissLoadingDialog()

        val msg = friendlyMsg ?: return
        ToastHelper.showToast(msg, ToastType.FAIL)
    }

    private suspend fun showLoadingDialog() {
        LoadingDialogUtils.showLoading()
    }

    /**
     * Opens the payment request middle page with the link info as a Serializable extra and the QR
     * flag, returning whatever the ARouter navigation call returns.
     */
    private fun openPaymentRequestPage(deepLinkInfo: DeepLinkInfo, isQRSource: Boolean): Any? {
        val path = "/path/PaymentRequestMiddlePageActivity"
        Logger.log("navigator $path")
        val postcard = ARouter.getInstance().build(path)
        return postcard
            .withSerializable("DEEPLINKINFO", deepLinkInfo)
            .withBoolean("ISQRSOURCE", isQRSource)
            .navigation()
    }

    /**
     * The path is appended to the web host unchanged, so it must already start with "/"; unlike
     * the OFFLINE_WEB_VIEW branch, no slash is added here.
     */
    private fun openOfflineWeb(path: String): Any? {
        val routePath = "/path/webview"
        Logger.log("navigator $routePath")
        val postcard = ARouter.getInstance().build(routePath)
        return postcard.withObject(
            "arguments",
            WebViewActivity.Companion.Arguments(url = "https://${AppBridge.instance.countryConfig.getWebHost()}$path")
        ).navigation()
    }

    companion object

}
