/*
 * Holds state shared by the add-payment-method screens: a nullable validity flag that the UI
 * observes, a three-step progress list, and text fields that screens and subclasses set directly.
 */
package com.briretia.payment.bind.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.core.view.ImproveInfoProgressIndicator

open class BaseAddPaymentMethodViewModel : BaseViewModel() {
    /**
     * 验证结果
     */
    val validState = MutableLiveData<Boolean?>()

    /**
     * Built on first access, then the same list is returned each time.
     */
    val itemStatusInfoList by lazy {
        listOf(
            ImproveInfoProgressIndicator.ItemStatusInfo(2),
            ImproveInfoProgressIndicator.ItemStatusInfo(2),
            ImproveInfoProgressIndicator.ItemStatusInfo(1),
        )
    }

    var inputText: String? = null
    var pendingInput: String? = null
    var pageStatus: String? = null
    var orderId: String? = null
}
