package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.ApplyPromotionResp
import com.briretia.commonbiz.network.OrderPlan
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.network.data.ApiResponse

// Keeps the order plan and payment method already held and takes the voucher from the new result.
internal suspend fun requestOrderPlanWithVoucher(
    current: Triple<ApiResponse<OrderPlan>?, PaymentMethodsResp?, ApplyPromotionResp?>,
    result: Triple<ApiResponse<OrderPlan>?, PaymentMethodsResp?, ApplyPromotionResp?>
): Triple<ApiResponse<OrderPlan>?, PaymentMethodsResp?, ApplyPromotionResp?> {
    // Only the voucher slot is replaced, so a null voucher in the result clears the held one
    // instead of keeping it.
    return Triple(
        first = current.first,
        second = current.second,
        third = result.third
    )
}
