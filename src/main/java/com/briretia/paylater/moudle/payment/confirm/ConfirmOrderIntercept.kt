/*
 * Gives each confirm screen a callback that, when invoked, navigates from that screen to the main
 * page.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.utils.navigateToMain

internal fun ConfirmPaymentActivity.onConfirmOrderIntercept(): () -> Unit = {
    navigateToMain(this)
}

fun ConfirmPaymentNewActivity.confirmOrderIntercept(): (() -> Unit) = {
    navigateToMain(this)
}
