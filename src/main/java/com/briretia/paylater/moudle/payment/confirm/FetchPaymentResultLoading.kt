/*
 * Returns a suspend lambda that shows the shared loading dialog on this activity whenever it is
 * invoked.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.core.utils.LoadingDialogUtils

fun ConfirmPaymentNewActivity.fetchPaymentResultLoading(): (suspend () -> Unit) = {
    LoadingDialogUtils.showLoading(this)
}
