/*
 * Flutter-hosted repayment activity with a transparent background that hands repayment work to the
 * payment service from PaymentServiceLocator. On creation it binds that service to itself with the
 * country's default channel name and the injected Flutter channel. On destruction it calls
 * openPaymentPage on the same service. Both repayment methods run their service call in a
 * coroutine and pass the caller's optional callback through.
 */
package com.briretia.paylater.moudle.payment.card

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.briretia.commonbiz.network.CardRepaymentReq
import com.briretia.commonbiz.network.PaymentIntentReq
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.data.ApiResponse
import com.briretia.paylater.moudle.paymentService.PaymentServiceLocator
import paymentsdk.FlutterChannel
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.AppLogger

open class BaseFlutterRepaymentActivity : HiltBaseFlutterActivity() {

    @Inject
    lateinit var paymentSDKHelper: FlutterChannel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.log("methodCallHandler--$localClassName")
        PaymentServiceLocator.getPayService().bindPaymentMethod(
            this@BaseFlutterRepaymentActivity,
            AppBridge.instance.countryConfig.getDefaultPaymentChannel()?.name ?: "",
            paymentSDKHelper
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        PaymentServiceLocator.getPayService().openPaymentPage(
            this, ""
        )
    }

    override fun getBackgroundMode(): FlutterActivityLaunchConfigs.BackgroundMode {
        return FlutterActivityLaunchConfigs.BackgroundMode.transparent
    }

    fun toBNPLRepayment(
        paymentIntentReq: PaymentIntentReq,
        callback: ((ApiResponse<Any>) -> Unit)?
    ) {
        // Running in lifecycleScope ties the coroutine to this activity, so it is cancelled once
        // the activity is destroyed.
        lifecycleScope.launch {
            PaymentServiceLocator.getPayService().confirmPayment(
                this@BaseFlutterRepaymentActivity, paymentSDKHelper, paymentIntentReq,
                mca = callback as ((ApiResponse<Any?>) -> Unit)?
            )
        }
    }

    fun toCardRepayment(
        cardRepaymentReq: CardRepaymentReq,
        callback: ((ApiResponse<Any>) -> Unit)?
    ) {
        lifecycleScope.launch {
            PaymentServiceLocator.getPayService().repayByCard(
                this@BaseFlutterRepaymentActivity, paymentSDKHelper, cardRepaymentReq, callback as ((ApiResponse<Any?>) -> Unit)?
            )
        }
    }
}
