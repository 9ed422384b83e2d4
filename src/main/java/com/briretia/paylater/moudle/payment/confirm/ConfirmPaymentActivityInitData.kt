/*
 * Renders each order plan state emission until the flow completes or is cancelled.
 */
package com.briretia.paylater.moudle.payment.confirm

suspend fun ConfirmPaymentActivity.observeOrderPlanState() {
    viewModel.getOrderPlanStateFlow().collect(ConfirmPaymentActivityInitDataCollector(this))
}
