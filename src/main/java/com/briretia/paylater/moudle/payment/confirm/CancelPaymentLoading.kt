/*
 * Returns a suspend lambda that, each time it runs, shows the shared loading dialog over this
 * activity.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.core.utils.LoadingDialogUtils

fun ConfirmPaymentNewActivity.cancelPaymentLoading(): suspend () -> Unit = {
    LoadingDialogUtils.showLoading(this)
}
