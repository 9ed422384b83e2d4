package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.utils.CommonBizNavigator

/**
 * Every call of the returned lambda navigates to the main screen.
 */
fun ConfirmPaymentNewActivity.confirmOrderIntercept(): (() -> Unit) = {
    CommonBizNavigator.navigateToMain(this)
}
