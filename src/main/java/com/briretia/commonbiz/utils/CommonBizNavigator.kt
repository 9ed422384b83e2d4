/*
 * Top-level helpers, compiled into one Java class named CommonBizNavigator, that open app screens,
 * build web URLs and report user and deep-link state. URLs start from the country base URL and the
 * current locale's path segment, both read from AppBridge. Contracts open either as a bottom-sheet
 * dialog or in WebViewActivity, chosen by country config and device. Account status problems go
 * out as EventBus events, and the review prompt is gated by a stored timestamp.
 */
@file:JvmName("CommonBizNavigator")

package com.briretia.commonbiz.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.deeplink.DeepLinkInfo
import com.briretia.commonbiz.deeplink.LinkType
import com.briretia.core.analytics.EventReporter
import com.briretia.core.analytics.events.UserExceptionStatusEvent
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.toPathSegment
import com.briretia.core.service.MobileServiceProvider
import com.briretia.paylater.utils.isXiaomiOreo
import com.briretia.paylater.widget.PaymentTermDialogFragment
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import java.net.URLEncoder
import java.util.Date
import proto.Page
import logging.Timber

fun navigateToMain(context: Context) {
    Timber.b("navigator /path/main")
    // FLAG_ACTIVITY_CLEAR_TOP brings an existing main screen in the task to the front and finishes
    // the activities above it, instead of stacking a second copy.
    ARouter.getInstance().build("/path/main").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(context)
}

/**
 * The PDF address is URL-encoded as UTF-8 so that its own ? and = stay inside the loanAgreementUrl
 * value; for example, a.pdf?x=1 becomes a.pdf%3Fx%3D1.
 */
fun buildRenderPdfUrl(pdfUrl: String): String =
    "${AppBridge.instance.countryConfig.getAuUrl()}/${AppBridge.instance.localeConfig.getCurrentLocale().toPathSegment()}/render-pdf?loanAgreementUrl=${
        URLEncoder.encode(
            pdfUrl,
            "UTF-8"
        )
    }"

/**
 * Optional flags are appended only when they are non-null: template abc, forceAgree true,
 * showDisagreeBtn null and mustReachBottomShowBtn false give
 * .../contract?template=abc&from=app&forceAgree=true&mustReachBottomShowBtn=false.
 */
fun buildContractUrl(
    template: String,
    forceAgree: Boolean,
    showDisagreeBtn: Boolean?,
    mustReachBottomShowBtn: Boolean?
): String {
    var url = "${AppBridge.instance.countryConfig.getAuUrl()}/${AppBridge.instance.localeConfig.getCurrentLocale().toPathSegment()}" +
        "/contract?" +
        "template=$template&" +
        "from=app&" +
        "forceAgree=$forceAgree"
    if (showDisagreeBtn != null) {
        url += "&showDisagreeBtn=$showDisagreeBtn"
    }
    if (mustReachBottomShowBtn != null) {
        url += "&mustReachBottomShowBtn=$mustReachBottomShowBtn"
    }
    return url
}

fun postUserExceptionEvent(status: String?, reason: String?) {
    // Only these three statuses post an event, and null or any other status is ignored;
    // UNAUTHORIZED drops the reason.
    when (status) {
        "UNAUTHORIZED" -> org.greenrobot.eventbus.EventBus.getDefault().post(
            UserExceptionStatusEvent("UNAUTHORIZED", null, null)
        )
        "INACTIVE_USER" -> org.greenrobot.eventbus.EventBus.getDefault().post(
            UserExceptionStatusEvent("INACTIVE_USER", reason, null)
        )
        "BANNED_USER" -> org.greenrobot.eventbus.EventBus.getDefault().post(
            UserExceptionStatusEvent("BANNED_USER", reason, null)
        )
    }
}

fun openWebView(activity: Activity, url: String, title: String?) {
    WebViewActivity.navigate(
        activity,
        WebViewActivity.Companion.Arguments(url = url, title = title)
    )
}

// The settings links; source names the screen that opened the page.
fun openWebPage(activity: Activity, url: String, title: String?, source: String? = null) {
    Timber.b("open web page from $source")
    openWebView(activity, url, title)
}

// A contract page opened under its template code.
fun openWebViewWithTag(activity: Activity, url: String, tag: String?, trackPageName: String? = null) {
    Timber.b("open contract $tag from $trackPageName")
    // The title is not passed on, and a null tag becomes an empty contract type.
    WebViewActivity.navigate(
        activity,
        WebViewActivity.Companion.Arguments(url = url, contractType = tag.orEmpty())
    )
}

fun openContract(
    activity: FragmentActivity,
    url: String,
    title: String,
    isSignContract: Boolean = false,
    contractType: String = "",
    countryCode: String?
) {
    // The country setting decides between the bottom sheet and the full-screen web view.
    if (AppBridge.instance.countryConfig.isContractSheetEnabled(countryCode)) {
        openContractSheet(activity, url, title, isSignContract, contractType)
    } else {
        openContractWebView(activity, url, title, isSignContract, contractType)
    }
}

private fun openContractSheet(
    activity: FragmentActivity,
    url: String,
    title: String,
    isSignContract: Boolean,
    contractType: String
) {
    // Where isXiaomiOreo is true, the sheet is skipped and the web view is used instead.
    if (isXiaomiOreo()) {
        openContractWebView(activity, url, title, isSignContract, contractType)
    } else {
        // The dialog's third argument is the negation of isSignContract, so a contract to sign
        // passes false.
        PaymentTermDialogFragment.show(
            activity.supportFragmentManager,
            url,
            !isSignContract,
            contractType
        )
    }
}

private fun openContractWebView(
    activity: FragmentActivity,
    url: String,
    title: String,
    isSignContract: Boolean,
    contractType: String
) {
    // A contract to sign opens with isMandatoryReadContract set; any other contract opens as a
    // plain titled page.
    if (isSignContract) {
        WebViewActivity.navigate(
            activity,
            WebViewActivity.Companion.Arguments(
                url = url,
                title = title,
                contractType = contractType,
                isMandatoryReadContract = true
            )
        )
    } else {
        openWebView(activity, url, title)
    }
}

fun trackDeepLinkPayment(deepLinkInfo: DeepLinkInfo) {
    // The link id becomes the session id, and a fixed label, matched by enum name, becomes the
    // user id.
    if (deepLinkInfo.linkType == LinkType.PAY_TO_PAYMENT || deepLinkInfo.linkType == LinkType.PAY_TO_MERCHANT) {
        EventReporter.setSessionId(deepLinkInfo.id)
        when (deepLinkInfo.linkType.name) {
            LinkType.PAY_TO_MERCHANT.name -> {
                EventReporter.setUserId("payToMerchant")
            }
            LinkType.PAY_TO_PAYMENT.name -> {
                EventReporter.setUserId("payToPayment")
            }
        }
    }
}

fun promptReviewIfDue(activity: Activity) {
    try {
        // A missing timestamp reads as 0, so the gap exceeds the window and the prompt goes ahead.
        val lastTime = storage.KvStorage.getInstance()
            .get("lastReviewTimestamp")
            .getLong("lastReviewTimestamp", 0)

        val now = Date().time

        // 182 days in milliseconds is 182*24*60*60*1000 = 15,724,800,000; a newer timestamp
        // returns without prompting.
        if (now - lastTime < 182L * 24 * 60 * 60 * 1000) return

        // Any exception from storage or from the Hilt entry-point lookup is caught and only
        // printed.
        dagger.hilt.android.EntryPointAccessors.fromApplication(
            activity.applicationContext,
            MobileServiceProvider::class.java
        ).getMobileService().bindActivity(activity)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun isPageUnsupported(page: Page.PageName): Boolean {
    val pages = AppBridge.instance.countryConfig.supportedPages()
    // An empty supported list marks every page unsupported.
    return !pages.contains(page)
}
