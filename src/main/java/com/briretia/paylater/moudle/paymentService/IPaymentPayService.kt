/*
 * Declares the payment operations a pay service offers: confirming an order, binding a payment
 * method, confirming a payment, repaying by card and opening a payment page from a redirect URL.
 * Order and payment confirmation report back through a typed PaymentCallback, while payment
 * confirmation and card repayment can also hand the raw ApiResponse to the optional mca lambda.
 * Callers get an implementation from PaymentServiceLocator.getPayService.
 */
package com.briretia.paylater.moudle.paymentService

import androidx.fragment.app.FragmentActivity
import com.briretia.commonbiz.network.CardRepaymentReq
import com.briretia.commonbiz.network.ConfirmOrderRequest
import com.briretia.commonbiz.network.ConfirmOrderResult
import com.briretia.commonbiz.network.ConfirmPaymentResult
import com.briretia.commonbiz.network.PaymentIntentReq
import com.briretia.core.network.data.ApiResponse
import paymentsdk.FlutterChannel

/**
 * Payment V1 Pay Service Interface
 * Extends PaymentService to inherit common service functionality
 */
interface IPaymentPayService : PaymentService {
    suspend fun confirmOrder(
        context: FragmentActivity?,
        request: ConfirmOrderRequest,
        callback: PaymentCallback<ConfirmOrderResult>
    )

    fun bindPaymentMethod(
        context: FragmentActivity?,
        executeScene: String,
        flutterChannel: FlutterChannel?
    )

    /**
     * Both callback and mca default to null, so a caller may pass either one or neither.
     */
    suspend fun confirmPayment(
        context: FragmentActivity?,
        flutterChannel: FlutterChannel?,
        intentReq: PaymentIntentReq?,
        callback: PaymentCallback<ConfirmPaymentResult>? = null,
        mca: ((mca: ApiResponse<Any?>) -> Unit)? = null
    )

    suspend fun repayByCard(
        context: FragmentActivity?,
        flutterChannel: FlutterChannel?,
        intentReq: CardRepaymentReq?,
        mca: ((mca: ApiResponse<Any?>) -> Unit)?
    )

    fun openPaymentPage(nativeActivity: FragmentActivity?, redirectUrl: String)
}
