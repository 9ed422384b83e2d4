/*
 * Collects the view model's order-plan flow into a ConfirmPaymentResourceCollector for this
 * activity.
 */
package com.briretia.paylater.moudle.payment.confirm

internal suspend fun ConfirmPaymentNewActivity.collectOrderPlanState() {
    viewModel.getOrderPlanStateFlow().collect(ConfirmPaymentResourceCollector(this))
}
