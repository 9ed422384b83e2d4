/*
 * Launches a Flutter host activity for a route path. The path picks the activity class, and the
 * full request URI becomes the initial route of a new engine. openPageByUrl uses the top activity
 * and turns any exception into a logged false. openPageByOptions takes the path from the request
 * URI and can also pass a bundle, flags and a context. Both end in startFlutterActivity, which
 * starts the page for a result with the request code when the context is an Activity, and
 * otherwise starts it in a new task.
 */
package com.briretia.commonbiz.flutter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.briretia.core.bridge.AppBridge
import com.briretia.paylater.moudle.kyc.personalinfo.ndid.FlutterNdidIntroduceActivity
import com.briretia.paylater.moudle.kyc.personalinfo.ndid.IDPVerificationResultActivity
import com.briretia.paylater.moudle.kyc.personalinfo.ndid.IdPListActivity
import com.briretia.paylater.moudle.kyc.personalinfo.ndid.NDIDContractActivity
import com.briretia.paylater.moudle.main.ui.BaseFlutterActivity
import com.briretia.paylater.moudle.me.support.SupportActivity
import com.briretia.paylater.moudle.otc.OTCPaymentCodeActivity
import com.briretia.paylater.moudle.payment.card.AtomeCardRepaymentActivity
import flutter.bridge.NavigationRequest
import io.flutter.embedding.android.FlutterFragmentActivity
import logging.Timber

class FlutterRouter {
    companion object

    /**
     * The path only picks the activity class; the initial route still comes from options.uri, so
     * the two can differ. Returns false only when resolving or launching throws.
     */
    fun openPageByUrl(path: String, options: NavigationRequest): Boolean {
        try {
            val clazz = path.resolveTargetDestination()
            val context: Context? = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
            startFlutterActivity(context, clazz, options, null, null)
        } catch (e: Exception) {
            Timber.tag("ToFlutterRouter").b("openPageByUrl Error !!! e.message = %s", e.message)
            return false
        }
        return true
    }

    fun openPageByOptions(
        options: NavigationRequest,
        context: Context? = null,
        bundle: Bundle? = null,
        flags: IntArray? = null
    ) {
        // A URI with no path opens nothing and reports nothing.
        val path = options.uri.path ?: return
        startFlutterActivity(context, path.resolveTargetDestination(), options, bundle, flags)
    }

    private fun startFlutterActivity(
        context: Context? = null,
        clazz: Class<out FlutterFragmentActivity>,
        options: NavigationRequest,
        bundle: Bundle? = null,
        flags: IntArray? = null
    ) {
        // When no context is given, the current top activity is used.
        val targetContext = context ?: com.blankj.utilcode.util.ActivityUtils.getTopActivity()
        val intent: Intent =
            FlutterFragmentActivity.NewEngineIntentBuilder(clazz)
                .initialRoute(options.uri.toString()).build(targetContext)
        bundle?.let { intent.putExtras(it) }
        // Caller flags are applied only on this branch, and the result comes back to the activity
        // under options.code.
        if (targetContext is Activity) {
            flags?.forEach {
                intent.addFlags(it)
            }
            targetContext.startActivityForResult(intent, options.code)
        } else {
            targetContext.startActivity(intent.apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    // A registered route wins; otherwise fall back to the built-in Flutter host activities.
    private fun String.resolveTargetDestination(): Class<out FlutterFragmentActivity> {
        // Example: "/path/kyc/idp_list" with no registered class gives IdPListActivity, while an
        // unlisted path such as "/path/other" gives BaseFlutterActivity.
        return AppBridge.instance.commonConfig.getActivityClass(this)
            ?: when (this) {
                "/path/support" -> SupportActivity::class.java
                "/path/ph_card_confirm_payment_page" -> AtomeCardRepaymentActivity::class.java
                "/path/otc_payment_details" -> OTCPaymentCodeActivity::class.java
                "/path/kyc/ndid_contract" -> NDIDContractActivity::class.java
                "/path/kyc/ndid_introduce_page" -> FlutterNdidIntroduceActivity::class.java
                "/path/kyc/idp_list" -> IdPListActivity::class.java
                "/path/kyc/ndid_idp_verification_page" -> IDPVerificationResultActivity::class.java
                else -> BaseFlutterActivity::class.java
            }
    }
}
