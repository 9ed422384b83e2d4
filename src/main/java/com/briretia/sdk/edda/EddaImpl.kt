/*
 * Implements a routed PaymentSDKWrapper that keeps one PaymentListener per attached
 * FragmentActivity and sends work to whichever attached activity is currently resumed. attach and
 * detach maintain that map, and init must run first so the repository exists. getPaymentMethodArgs
 * suspends the caller, fetches a bind-bank-account token in the resumed activity's lifecycleScope,
 * and resumes the caller with a success or failure tagged with this channel. The two success
 * callbacks pass a plain success result to the resumed activity's listener.
 */
package com.briretia.sdk.edda

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.asResourceFlow
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onSuccess
import com.briretia.thirdparty.data.ApiResult
import com.briretia.thirdparty.data.AtomePaymentResult
import com.briretia.thirdparty.data.CardData
import com.briretia.thirdparty.data.OrderData
import com.briretia.thirdparty.data.PaymentSdkRepo
import com.briretia.thirdparty.module.PaymentSDKWrapper
import com.briretia.commonbiz.network.BindBankAccountReq
import com.blankj.utilcode.util.Utils
import dagger.hilt.android.EntryPointAccessors
import paymentcallback.PaymentListener
import paymentsdk.PaymentSdkEntryPoint
import paymentsdk.RouteHelper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

@Route(path = "/library/payment-sdk/edda")
class EddaImpl : PaymentSDKWrapper {

    // 使用 LinkedHashMap 保持顺序，并且 Key 是 Activity 对象
    private val sessions = mutableMapOf<FragmentActivity, ActivityListenerEntry>()
    
    /**
     * Scans keys in attach order and returns the first attached activity that is at least RESUMED,
     * or null if none is, so every dispatch below is silently dropped when nothing is in the
     * foreground.
     */
    private val resumedSession: ActivityListenerEntry?
        get() = sessions.keys.firstOrNull { 
            it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) 
        }?.let { sessions[it] }

    private lateinit var sdkRepo: PaymentSdkRepo

    /**
     * Must run before getPaymentMethodArgs, because reading the lateinit sdkRepo earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun init(context: Context) {
        sdkRepo = EntryPointAccessors.fromApplication(Utils.getApp(), PaymentSdkEntryPoint::class.java).paymentSdkRepo()
    }

    /**
     * Attaching the same activity again replaces its earlier listener, since the activity is the
     * map key.
     */
    override fun attach(activity: FragmentActivity, result: PaymentListener) {
        sessions[activity] = ActivityListenerEntry(activity, result)
    }

    override fun detach(activity: FragmentActivity, result: String?) {
        sessions.remove(activity)
    }

    /**
     * A null card fails at once with IllegalArgumentException, without touching any activity or
     * the network.
     */
    override suspend fun getPaymentMethodArgs(data: CardData?): AtomePaymentResult =
        suspendCancellableCoroutine { continuation ->
            if (data != null) {
                // With no resumed activity nothing is launched, and the caller resumes at once
                // with a failure.
                resumedSession?.let { entry ->
                    entry.activity.lifecycleScope.launch(Dispatchers.IO) {
                        // A missing IC number or bank code is sent as an empty string, and a null
                        // setAsDefault is sent as false.
                        val req = BindBankAccountReq(
                            data?.icNumber.orEmpty(),
                            data?.bankCode.orEmpty(),
                            AppBridge.instance.sessionKey,
                            data?.setAsDefault ?: false
                        )
                        // The request runs in the activity's lifecycleScope, so destroying that
                        // activity cancels it, and the caller then resumes with a failure.
                        sdkRepo.fetchBindBankAccountToken(req).asResourceFlow()
                            .onSuccess {
                                // Resumes the suspended caller with the fetched token wrapped as a
                                // Success for this channel.
                                continuation.completeWithResult(ApiResult.Companion.Success(it))
                            }
                            .onError { throwable, message, code ->
                                continuation.completeWithResult(
                                    ApiResult.Companion.Failure(
                                        throwable,
                                        message,
                                        code
                                    )
                                )
                            }
                            .collect()
                    }.invokeOnCompletion { cause ->
                        if (cause != null && continuation.isActive) {
                            // The isActive check skips this fallback once a success or error has
                            // already resumed the caller, so the continuation is not resumed
                            // twice.
                            continuation.completeWithResult(ApiResult.Companion.Failure(IllegalStateException()))
                        }
                    }
                } ?: continuation.completeWithResult(ApiResult.Companion.Failure(IllegalStateException()))
            } else {
                continuation.completeWithResult(ApiResult.Companion.Failure(IllegalArgumentException()))
            }
        }

    /**
     * The event id and order data are not read, and only the resumed session's listener is told of
     * success.
     */
    override fun onSuccess(eventId: String?, orderData: OrderData) {
        resumedSession?.listener?.onResult(
            AtomePaymentResult(
                getChannel(),
                ApiResult.Companion.Success()
            )
        )
    }

    override fun onPaymentSuccess(orderData: OrderData) {
        resumedSession?.listener?.onResult(
            AtomePaymentResult(
                getChannel(),
                ApiResult.Companion.Success()
            )
        )
    }

    override fun getBankCode(cardNo: String): String {
        return ""
    }

    override fun getChannel(): String {
        return RouteHelper.channelOf("/library/payment-sdk/edda")
    }

    /**
     * Every result from getPaymentMethodArgs goes through here, wrapped in an AtomePaymentResult
     * with this class's channel.
     */
    private fun CancellableContinuation<AtomePaymentResult>.completeWithResult(
        data: ApiResult
    ) {
        resume(AtomePaymentResult(getChannel(), data))
    }
}
