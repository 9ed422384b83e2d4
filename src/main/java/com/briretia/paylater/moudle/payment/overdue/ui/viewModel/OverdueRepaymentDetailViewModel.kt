/*
 * Loads the overdue repayment detail for a payment reference id and exposes it to the UI, together
 * with a page state of loading, content or error. The id is kept in the SavedStateHandle. Callers
 * set the id and then call fetchPaymentDetailIfValid. A null or blank id yields ERROR; otherwise
 * the repository's resource flow is collected, and its start, success and failure events are
 * mapped to page states.
 */
package com.briretia.paylater.moudle.payment.overdue.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.OverdueRepaymentInfo
import com.briretia.core.network.vo.asResourceFlow
import com.briretia.core.network.vo.onFailure
import com.briretia.core.network.vo.onStart
import com.briretia.core.network.vo.onSuccess
import com.briretia.paylater.moudle.payment.repo.PaymentRepo
import com.dylanc.loadinghelper.ViewType
import logging.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class OverdueRepaymentDetailViewModel(
    private val paymentRepo: PaymentRepo,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    // Read back from the SavedStateHandle so the id survives process recreation
    var paymentReferenceId: String? = null
        set(value) {
            field = value
            savedStateHandle.set("paymentReferenceId", value)
        }
        get() = savedStateHandle.get("paymentReferenceId")

    private val mutableRepaymentInfo = MutableLiveData<OverdueRepaymentInfo>()
    val repaymentInfo: LiveData<OverdueRepaymentInfo> = mutableRepaymentInfo

    /**
     * Starts as LOADING, so a loader shows before any fetch is started.
     */
    val pageState = MutableLiveData(ViewType.LOADING)

    fun fetchPaymentDetailIfValid() {
        if (paymentReferenceId.isNullOrBlank()) {
            pageState.value = ViewType.ERROR
        } else {
            // The !! relies on the blank check above; the getter reads the handle again on each
            // access.
            fetchPaymentDetail(paymentReferenceId!!)
        }
    }

    private fun fetchPaymentDetail(paymentReferenceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // onStart sets LOADING before the request emits; success then sets CONTENT and
            // publishes the info, and failure logs the error and sets ERROR.
            paymentRepo.getOverdueRepaymentDetail(paymentReferenceId)
                .asResourceFlow()
                .onSuccess {
                    pageState.value = ViewType.CONTENT
                    mutableRepaymentInfo.value = it
                }
                .onFailure { e, _, _ ->
                    Timber.c(e)
                    pageState.value = ViewType.ERROR
                }
                .onStart { pageState.value = ViewType.LOADING }
                .collect()
        }
    }
}
