/*
 * Exposes the payment, order and card-repayment endpoints of ApiService as cold Kotlin Flows that
 * each emit exactly one response. Each method gets the service from the injected ApiFactory and
 * maps its arguments into a request object. It makes one call and emits the result, with no
 * caching or state shared between methods. Because the flows are cold, the network call runs only
 * when a caller collects, and it runs again on every collection. Exceptions thrown by a call
 * surface in the collector rather than at the method call.
 */
package com.briretia.paylater.moudle.payment.repo

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.AtomeCardPaymentReference
import com.briretia.commonbiz.network.CancelOrderReq
import com.briretia.commonbiz.network.CardRepaymentReq
import com.briretia.commonbiz.network.ConfirmOrderReq
import com.briretia.commonbiz.network.ConfirmPaymentReq
import com.briretia.commonbiz.network.ContractExtraInfo
import com.briretia.commonbiz.network.CreatePaymentReq
import com.briretia.commonbiz.network.OrderPlanResp
import com.briretia.commonbiz.network.OverdueInfo
import com.briretia.commonbiz.network.PaymentActionReq
import com.briretia.commonbiz.network.PaymentIntentReq
import com.briretia.commonbiz.network.PaymentIntentResultReq
import com.briretia.commonbiz.network.SimplePaymentIntentReq
import com.briretia.commonbiz.service.AppsFlyerTracker
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import com.briretia.paylater.utils.DeviceInfoCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * appsFlyer is used only by confirmOrder, which passes it to DeviceInfoCollector when building the
 * request.
 */
class PaymentRepo(private val apiFactory: ApiFactory, private val appsFlyer: AppsFlyerTracker) {


    /**
     * The orderId goes in as a separate argument, while the reason is wrapped in CancelOrderReq as
     * the request body.
     */
    fun cancelOrder(orderId: String, cancelReason: String) = flow {
        val api = apiFactory.createApi(ApiService::class.java)
        val res = api.cancelOrder(orderId, CancelOrderReq(cancelReason))
        emit(res)
    }


    /**
     * Sends the confirmation through api.createOrder. Device info is collected inside the flow, so
     * it is read fresh on each collection rather than when this method is called.
     */
    fun confirmOrder(
        paymentId: String,
        productId: String,
        voucherIds: List<String>,
        atomePlusPoints: Int,
        aaclubPaymentInstrumentId: String?,
        paymentMethodType: String?,
        extraInfo: ContractExtraInfo?
    ) = flow {
        val api = apiFactory.createApi(ApiService::class.java)
        // toMutableList hands the request its own list, so later changes to the caller's
        // voucherIds do not reach it.
        val req = ConfirmPaymentReq(
            paymentId = paymentId,
            productId = productId,
            voucherUserRecordIds = voucherIds.toMutableList(),
            atomePlusPoints = atomePlusPoints,
            aaclubPaymentInstrumentId = aaclubPaymentInstrumentId,
            paymentMethodType = paymentMethodType,
            deviceInfo = DeviceInfoCollector.collectDeviceInfo(appsFlyer),
            extraInfo = extraInfo
        )
        emit(api.createOrder(req))
    }

    /**
     * The action string is nested twice, first in PaymentActionReq and then in ConfirmOrderReq,
     * before being sent with the orderId.
     */
    fun confirmOrderWithAction(orderId: String, action: String) =
        flow {
            val api = apiFactory.createApi(ApiService::class.java)
            emit(
                api.confirmOrderPayment(
                    orderId,
                    ConfirmOrderReq(
                        PaymentActionReq(action)
                    )
                )
            )
        }

    /**
     * Amount, currency and merchantId go into CreatePaymentReq unchanged, with no rounding or
     * validation here.
     */
    fun createPayment(amount: Double, currency: String, merchantId: String) = flow {
        val api = apiFactory.createApi(ApiService::class.java)
        emit(api.createPayment(CreatePaymentReq(amount, currency, merchantId)))
    }


    fun fetchCardPaymentIntent(cardRepaymentReq: CardRepaymentReq) = flow {
        val api = apiFactory.createApi(ApiService::class.java)
        emit(api.createCardRepaymentIntent(cardRepaymentReq))
    }

    fun fetchCardPaymentIntentResult(id: String) = flow {
        val api = apiFactory.createApi(ApiService::class.java)
        emit(api.getAtomeCardRepayResult(id))
    }

    fun fetchMerchantInfoFlow(merchantId: String) = flow {
        val api = apiFactory.createApi(ApiService::class.java)
        emit(api.getMerchant(merchantId))
    }

    /**
     * The request object is an OrderPlanResp even though it is sent as the call's input.
     */
    fun fetchOrderPlans(
        paymentId: String,
        voucherUserRecordIds: List<String>,
        appActionSource: String, atomePlusPoints: Int?, productId: String?, paymentMethodType: String?,
        aaclubPaymentInstrumentId: String?
    ) = flow {
        val api = apiFactory.createApi(ApiService::class.java)
        val resp = OrderPlanResp(
            paymentId,
            voucherUserRecordIds,
            appActionSource,
            atomePlusPoints?.toString(),
            productId, paymentMethodType, aaclubPaymentInstrumentId
        )
        val res = api.orderPlans(resp)
        emit(res)
    }

    /**
     * Unlike the other methods, the API is created when this method is called, outside the flow.
     * Repeated collections of the returned flow therefore reuse that one instance.
     */
    fun fetchOverdueInfo(): Flow<ApiResponse<OverdueInfo>> {
        val api = apiFactory.createApi(ApiService::class.java)
        return flow { emit(api.getOverdueInfo()) }
    }

    fun fetchPaymentIntent(paymentIntentReq: PaymentIntentReq) = flow {
        val api = apiFactory.createApi(ApiService::class.java)
        emit(api.createPaymentIntent(paymentIntentReq))
    }

    fun fetchPaymentIntentResult(req: PaymentIntentResultReq) = flow {
        val api = apiFactory.createApi(ApiService::class.java)
        emit(api.getPaymentIntentResult(req))
    }

    fun fetchPaymentResult(orderId: String) = flow {
        val api = apiFactory.createApi(ApiService::class.java)
        emit(api.getOrderPlacement(orderId))
    }

    fun getOverdueRepaymentDetail(paymentReferenceId: String) = flow {
        val api = apiFactory.createApi(ApiService::class.java)
        emit(api.getOverdueRepaymentDetail(paymentReferenceId))
    }

    fun orderDetail(orderId: String) = flow {
        val api = apiFactory.createApi(ApiService::class.java)
        emit(api.getOrderDetailByOrderId(orderId))
    }

    /**
     * Calls the same endpoint, getAtomeCardRepayResult, as fetchCardPaymentIntentResult.
     */
    internal fun atomeCardGetResult(id: String) =
        flow {
            val api = apiFactory.createApi(ApiService::class.java)
            emit(api.getAtomeCardRepayResult(id))
        }

    /**
     * Uses createAtomeCardRepayIntent with an AtomeCardPaymentReference, which is a different
     * endpoint from the createCardRepaymentIntent call in fetchCardPaymentIntent.
     */
    internal fun manualRepayIntent(req: AtomeCardPaymentReference) =
        flow {
            val api = apiFactory.createApi(ApiService::class.java)
            emit(api.createAtomeCardRepayIntent(req))
        }

    /**
     * Sends a SimplePaymentIntentReq to createSimplePaymentIntent, separate from the
     * PaymentIntentReq path in fetchPaymentIntent.
     */
    internal fun sendPaymentIntent(paymentIntent: SimplePaymentIntentReq) =
        flow {
            val api = apiFactory.createApi(ApiService::class.java)
            emit(api.createSimplePaymentIntent(paymentIntent))
        }
}
