package com.briretia.thirdparty.module

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.briretia.thirdparty.data.AtomePaymentResult
import com.briretia.thirdparty.data.CardData
import com.briretia.thirdparty.data.OrderData
import paymentcallback.PaymentListener

/**
 * A payment SDK behind the payment forms, found by its route (see PaymentSDKProvider). Activities
 * attach to hear its results; getChannel names the SDK in each result.
 */
interface PaymentSDKWrapper : IProvider {
    fun attach(activity: FragmentActivity, result: PaymentListener)

    fun detach(activity: FragmentActivity, result: String?)

    /** Turns the card details into the arguments of a new payment method. */
    suspend fun getPaymentMethodArgs(data: CardData?): AtomePaymentResult

    /** Confirms a payment for the order; eventId may be null. */
    fun onSuccess(eventId: String?, orderData: OrderData)

    /** Confirms the setup of a payment method for the order. */
    fun onPaymentSuccess(orderData: OrderData)

    fun getBankCode(cardNo: String): String

    fun getChannel(): String
}
