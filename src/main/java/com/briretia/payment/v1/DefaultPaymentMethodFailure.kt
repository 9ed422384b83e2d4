/*
 * Handles a failed default payment method load by closing the loading dialog and reporting null to
 * the callback. The throwable, action and referenceId do not change the result.
 */
package com.briretia.payment.v1

import com.briretia.commonbiz.network.IPaymentMethod
import com.briretia.core.utils.LoadingDialogUtils

internal class DefaultPaymentMethodFailure(private val callback: (IPaymentMethod?) -> Unit) {
    suspend operator fun invoke(throwable: Throwable, action: String, referenceId: String?) {
        LoadingDialogUtils.dismissLoading()
        callback.invoke(null)
    }
}
