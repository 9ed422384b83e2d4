package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.ApplyPromotionResp
import com.briretia.commonbiz.network.OrderPlan
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.network.data.ApiResponse

// Takes the order plan from the new result and keeps the payment method and voucher already held.
internal suspend fun requestOrderPlanWithPaymentMethodAndVoucher(
    current: Triple<Any?, Any?, Any?>,
    result: Triple<ApiResponse<OrderPlan>?, PaymentMethodsResp?, ApplyPromotionResp?>
): Triple<Any?, Any?, Any?> =
    Triple<Any?, Any?, Any?>(first = result.first, second = current.second, third = current.third)
