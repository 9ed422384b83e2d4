/*
 * Shows the pre-judge exception's error message, if any, as a failure toast, then resets the
 * handler's payment intent.
 */
package com.briretia.commonbiz.flutter

import com.briretia.core.exception.AtomeException
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType

fun showPreJudgeResult(
    preJudgeResult: Pair<Boolean, AtomeException?>,
    handler: AtomeMethodCallHandler
) {
    val prejudge = preJudgeResult.second
    prejudge?.errorMessage?.let { msg ->
        ToastHelper.showToast(msg, ToastType.FAIL)
    }
    // The reset runs even when there is no exception or message.
    handler.paymentIntent.reset()
}
