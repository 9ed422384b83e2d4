/*
 * Picks the default payment method from a response, closes the loading dialog and passes the
 * choice to the callback.
 */
package com.briretia.payment.v1

import com.briretia.commonbiz.network.IPaymentMethod
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.utils.LoadingDialogUtils

internal class DefaultPaymentMethodSuccess(private val callback: (IPaymentMethod?) -> Unit) {
    suspend operator fun invoke(paymentMethodsResp: PaymentMethodsResp?) {
        // A null asDefault counts as not default. A null response or list yields null here.
        val defaultCard = paymentMethodsResp?.cards?.firstOrNull { it.asDefault == true }
        val defaultAccount = paymentMethodsResp?.bankAccounts?.firstOrNull { it.asDefault == true }
        LoadingDialogUtils.dismissLoading()
        // A default card wins over a default bank account. For example, with both present, the
        // card is passed. With neither, null is passed.
        callback.invoke(defaultCard ?: defaultAccount)
    }
}
