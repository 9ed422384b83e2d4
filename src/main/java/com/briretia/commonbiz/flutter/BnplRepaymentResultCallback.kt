/*
 * A singleton function object that forwards each BNPL repayment response to
 * MethodEvent.sendBnplRepaymentResult.
 */
package com.briretia.commonbiz.flutter

import com.briretia.commonbiz.flutter.event.MethodEvent
import com.briretia.core.network.data.ApiResponse

object BnplRepaymentResultCallback : (ApiResponse<Any>) -> Unit {
    override fun invoke(response: ApiResponse<Any>) {
        MethodEvent.sendBnplRepaymentResult(response)
    }
}
