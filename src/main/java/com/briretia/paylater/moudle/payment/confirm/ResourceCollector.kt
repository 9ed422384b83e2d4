/*
 * For each confirm-payment resource, hides the loading dialog and then re-emits the value through
 * the emitter that model.callGetOrderPlanState() returns.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.ConfirmPaymentData
import com.briretia.core.network.vo.Resource
import com.briretia.core.utils.hideLoadingDialog
import kotlinx.coroutines.flow.FlowCollector

internal class ResourceCollector(
    private val model: ConfirmPaymentViewModel
) : FlowCollector<Resource<ConfirmPaymentData>> {
    override suspend fun emit(value: Resource<ConfirmPaymentData>) {
        hideLoadingDialog()
        model.callGetOrderPlanState().emit(value)
    }
}
