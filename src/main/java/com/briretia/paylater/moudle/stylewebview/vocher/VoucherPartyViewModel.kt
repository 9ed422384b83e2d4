/*
 * Loads a voucher's status and reports the voucher as used through the repo, publishing results to
 * LiveData and sending an analytics event for each outcome. Both requests do nothing while
 * voucherId is null, so it must be set first. Each collects a flow from the repo: an error posts a
 * fallback value and a failure event, and each emitted response posts its value and an event whose
 * status buildEventStatus derives.
 */
package com.briretia.paylater.moudle.stylewebview.vocher

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.VoucherDetail
import com.briretia.commonbiz.network.VoucherPartyUsedReq
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.Logger
import proto.ActionOuterClass
import proto.EventOuterClass

class VoucherPartyViewModel(repo: VoucherPartyRepo) : BaseViewModel() {

    var repo: VoucherPartyRepo = repo
        private set

    /**
     * While this is null, getVoucherDetail and postVoucherUsed return without any request, event
     * or callback.
     */
    var voucherId: String? = null

    /**
     * Receives null when the used request throws, so observers must handle a null response.
     */
    val usedResult = MutableLiveData<ApiResponse<Any>>()
    var voucherStatus = MutableLiveData<VoucherDetail.VoucherStatus>()
        private set

    /**
     * A null response means the request threw: it maps to Failure with no message or code.
     * Otherwise only the exact code "SUCCESS" gives Success; for example, code "ERROR" gives
     * Failure carrying the response's message and code.
     */
    private fun buildEventStatus(response: ApiResponse<*>?): ETStatusMessage {
        return if (response == null) {
            ETStatusMessage(EventOuterClass.StatusMessage.Status.Failure)
        } else {
            ETStatusMessage(
                if (response.code == "SUCCESS") {
                    EventOuterClass.StatusMessage.Status.Success
                } else {
                    EventOuterClass.StatusMessage.Status.Failure
                },
                response.message,
                response.code
            )
        }
    }

    fun getVoucherDetail() {
        voucherId?.let {
            viewModelScope.launch {
                repo.voucherDetail(it)
                    .catch { e ->
                        Logger.error(e)
                        // A failed detail request falls back to ACTIVE, so observers still receive
                        // a status.
                        voucherStatus.postValue(VoucherDetail.VoucherStatus.ACTIVE)
                        EventReporter.track(
                            action = ActionOuterClass.Action.DigitalgoodsDetailRequestResult,
                            statusMessage = buildEventStatus(null),
                            map = mapOf(
                                "voucherId" to voucherId
                            )
                        )
                    }
                    .collect { response ->
                        EventReporter.track(
                            action = ActionOuterClass.Action.DigitalgoodsDetailRequestResult,
                            statusMessage = buildEventStatus(response),
                            map = mapOf(
                                "voucherId" to voucherId
                            )
                        )
                        // A response without data or status also falls back to ACTIVE, as a thrown
                        // error does.
                        voucherStatus.postValue(response.data?.status ?: VoucherDetail.VoucherStatus.ACTIVE)
                    }
            }
        }
    }

    fun postVoucherUsed(onStart: Runnable) {
        voucherId?.let {
            // Runs synchronously on the caller's thread before the coroutine starts, and only when
            // voucherId is set.
            onStart.run()
            viewModelScope.launch {
                repo.postVoucherUsed(VoucherPartyUsedReq(it))
                    .catch { e ->
                        Logger.error(e)
                        // Null tells observers the request threw rather than returning a response.
                        usedResult.postValue(null)
                        EventReporter.track(
                            action = ActionOuterClass.Action.UsedRewardResult,
                            statusMessage = buildEventStatus(null),
                            map = mapOf(
                                "voucherId" to voucherId
                            )
                        )
                    }.collect { response ->
                        usedResult.postValue(response)
                        EventReporter.track(
                            action = ActionOuterClass.Action.UsedRewardResult,
                            statusMessage = buildEventStatus(response),
                            map = mapOf(
                                "voucherId" to voucherId
                            )
                        )
                    }
            }
        }
    }
}
