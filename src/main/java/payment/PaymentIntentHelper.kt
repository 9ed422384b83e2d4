package payment

import com.briretia.commonbiz.deeplink.DeepLinkInfo
import com.briretia.commonbiz.router.OrderType
import com.briretia.core.exception.AtomeException
import com.briretia.paylater.moudle.payment.PaymentSource

/**
 * The pending deep-link payment, as PaymentIntentImpl drives it: each call answers whether the
 * flow went on, with the error that stopped it.
 */
interface PaymentIntentHelper {

    fun hasPendingDeepLink(): Boolean

    fun reset()

    suspend fun start(deepLinkInfo: DeepLinkInfo): Pair<Boolean, AtomeException?>

    fun updateDeepLinkInfo(deepLinkInfo: DeepLinkInfo)

    fun updateOrderType(orderType: OrderType?)

    suspend fun preJudge(
        paymentId: String,
        entryPoint: String,
        destination: String = "/path/payment/confirm",
        paymentSource: PaymentSource? = null,
        scenario: String = "",
        resultCallback: ((String) -> Unit)? = null,
        errorCallback: ((code: Int, message: String) -> Unit)? = null,
        callback: ((showLoading: Boolean) -> Unit)? = null
    ): Pair<Boolean, AtomeException?>

    fun clearCallbacks()

    fun continuePayment(isSinglePayment: Boolean)
}
