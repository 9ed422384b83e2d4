package com.briretia.paylater.moudle.payment.confirm

/**
 * Suspends while the flow is collected; each emission updates this screen.
 */
private suspend fun ConfirmPaymentNewActivity.collectOrderPlanState() {
    viewModel.orderPlanStateFlow.collect(ConfirmPaymentResourceCollector(this))
}
