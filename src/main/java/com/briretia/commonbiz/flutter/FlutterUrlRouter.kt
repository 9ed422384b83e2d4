package com.briretia.commonbiz.flutter

import android.content.Context
import android.os.Bundle
import flutter.bridge.NavigationRequest
import com.briretia.commonbiz.R
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.briretia.paylater.widget.webview.ui.WebViewActivity.Companion.Arguments
import com.blankj.utilcode.util.ActivityUtils
import logging.Timber

class FlutterUrlRouter {

    companion object {
        private val TAG = FlutterUrlRouter::class.java.simpleName
    }

    private val nativeRouter = FlutterRouter()

    /**
     * True means the request was dispatched here, and false leaves it for the caller.
     */
    fun openPageByUrl(options: NavigationRequest): Boolean = try {
        val uri = options.uri
        when {
            uri.toString().startsWith("exampleapp://app.example", ignoreCase = true) -> {
                // A matching URI that has no path component returns false at once.
                val path = uri.path ?: return false
                when {
                    // isStrict is tested first, so a strict request skips every path-specific
                    // branch below.
                    options.isStrict -> nativeRouter.openPageByUrl(path, options)
                    path == "/path/BNPLListPage" -> {
                        Timber.b("navigator /path/BNPLListPage")
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/path/BNPLListPage").navigation()
                        true
                    }
                    path == "/path/order_details" -> {
                        // The orderId query value is passed on under the key "orderID", and it is
                        // passed as null if absent.
                        val orderId = options.queryParam("orderId")
                        Timber.b("navigator /path/order_details")
                        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build("/path/order_details")
                            .withString("orderID", orderId)
                            .navigation()
                        true
                    }
                    path == "/path/order_overdue_details" -> {
                        // The same orderId query value is sent under "payment_reference_id" here.
                        val orderId = options.queryParam("orderId")
                        Timber.b("navigator /path/order_overdue_details")
                        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build("/path/order_overdue_details")
                            .withString("payment_reference_id", orderId)
                            .navigation()
                        true
                    }
                    // The referral QR code opens as the web view route with the referral URL and a
                    // native-style bar.
                    path == "/path/referralQRCode" -> {
                        Timber.b("navigator /path/webview")
                        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build("/path/webview")
                            .withObject(
                                "arguments",
                                Arguments(
                                    url = AppBridge.instance.countryConfig.getReferralUrl(),
                                    title = ResourceUtils.getString(R.string.my_referral_qr_code),
                                    uiTheme = "NATIVE_STYLE"
                                )
                            ).navigation()
                        true
                    }
                    path == "/path/atome_plus" -> {
                        Timber.b("navigator /path/webview")
                        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build("/path/webview")
                            .withObject(
                                "arguments",
                                Arguments(
                                    url = AppBridge.instance.countryConfig.getAtomePlusUrl(),
                                    title = ResourceUtils.getString(R.string.atome_plus),
                                    uiTheme = "HIDE_NAVIGATION"
                                )
                            ).navigation()
                        true
                    }
                    path == "/path/balance" -> {
                        Timber.b("navigator /path/webview")
                        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build("/path/webview")
                            .withObject(
                                "arguments",
                                Arguments(
                                    url = AppBridge.instance.countryConfig.getWithdrawRefundUrl(),
                                    title = null,
                                    uiTheme = "HIDE_NAVIGATION"
                                )
                            ).navigation()
                        true
                    }
                    // The FAQ opens through WebViewActivity.navigate from the top activity rather
                    // than through an ARouter route.
                    path == "/path/faq" -> {
                        WebViewActivity.navigate(
                            ActivityUtils.getTopActivity(),
                            Arguments(
                                url = AppBridge.instance.countryConfig.getZendesk(),
                                title = ResourceUtils.getString(R.string.me_faq)
                            )
                        )
                        true
                    }
                    path == "/path/merchant_home_page" -> {
                        val merchantBrandId = options.queryParam("merchantBrandId")
                        Timber.b("navigator /path/NewMerchantHomePageActivity")
                        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build("/path/NewMerchantHomePageActivity")
                            .withString(
                                "merchantBrandId",
                                merchantBrandId
                            )
                            .navigation()
                        true
                    }
                    path == "/path/webview" -> {
                        // Without a url query value nothing is opened, yet the branch still
                        // returns true.
                        val url = options.queryParam("url")
                        val title = options.queryParam("title")
                        url?.let {
                            Timber.b("navigator /path/webview")
                            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                                .build("/path/webview")
                                .withObject(
                                    "arguments",
                                    Arguments(
                                        url = it,
                                        title = title
                                    )
                                ).navigation()
                        }
                        true
                    }
                    path == "/path/main" -> {
                        // The tab is read straight from the URI, and it is null when absent.
                        val tab = uri.getQueryParameter("tab")
                        Timber.b("navigator /path/main")
                        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build("/path/main")
                            .withString("tab", tab)
                            .navigation()
                        true
                    }
                    else -> {
                        Timber.b("navigationTo $path")
                        // A link that is no route answers false, so the caller hands it on as a deep link.
                        var routed = true
                        // routed is read as soon as navigation returns, so only an onLost
                        // delivered during that call makes the result false.
                        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build(uri).navigation(null, object : com.alibaba.android.arouter.facade.callback.NavCallback() {
                                override fun onArrival(postcard: com.alibaba.android.arouter.facade.Postcard?) {}
                                override fun onLost(postcard: com.alibaba.android.arouter.facade.Postcard?) { routed = false }
                            })
                        routed
                    }
                }
            }
            else -> false
        }
    } catch (e: Exception) {
        // Any exception from parsing or navigation is logged with its message and reported as not
        // handled.
        Timber.tag(TAG).b("openPageByUrl Error !!! e.message = %s", e.message)
        false
    }

    fun openPage(
        options: NavigationRequest,
        context: Context? = null,
        bundle: Bundle? = null,
        flags: IntArray? = null
    ) {
        // Context, bundle and flags are passed through unchanged, with null for any that are
        // omitted.
        nativeRouter.openPageByOptions(options, context, bundle, flags)
    }

}
