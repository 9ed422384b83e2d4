/*
 * Builds an order-confirmation request from the view model's current payment state and hands it,
 * with the activity and callback, to the payment service that the locator returns.
 */
package com.briretia.paylater.moudle.payment.confirm

import androidx.appcompat.app.AppCompatActivity
import com.briretia.commonbiz.network.ConfirmOrderRequest
import com.briretia.commonbiz.network.ConfirmOrderResult
import com.briretia.commonbiz.network.ContractExtraInfo
import com.briretia.paylater.moudle.paymentService.PaymentCallback
import com.briretia.paylater.moudle.paymentService.PaymentServiceLocator

internal suspend inline fun confirmOrderCall(
    activity: AppCompatActivity,
    model: ConfirmPaymentViewModel,
    dataConsentChecked: Boolean?,
    callback: PaymentCallback<ConfirmOrderResult>
) {
    // When dataConsentChecked is null, extraInfo stays null; otherwise the flag is wrapped in
    // ContractExtraInfo. A null product id is sent as an empty string, and the method type is
    // looked up by the same method id.
    PaymentServiceLocator.getPayService().confirmOrder(
        activity,
        ConfirmOrderRequest(
            paymentId = model.getPaymentId(),
            productId = model.getCurrentProductId().orEmpty(),
            voucherUserRecordIds = model.previewCondition().promotionIds,
            atomePlusPoints = model.previewCondition().points,
            aaclubPaymentInstrumentId = model.getPaymentMethodId(),
            paymentMethodType = model.getPaymentMethodType(model.getPaymentMethodId()),
            extraInfo = dataConsentChecked?.let { ContractExtraInfo(it) }
        ), callback
    )
}
