/*
 * Runs a credit application submission for the UI. submit launches in viewModelScope, collects the
 * repo's response flow through asResourceFlow, and passes each state to the caller's
 * ProcessCreditApplicationCallBack by status. Collection is tied to the view model's lifetime, so
 * clearing it cancels a pending submission and stops further callbacks.
 */
package com.briretia.commonbiz.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.ApplicationInfo
import com.briretia.commonbiz.network.CreditApplicationResult
import com.briretia.commonbiz.utils.DeviceInfoService
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asResourceFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ProcessCreditApplicationViewModel(
    private val processCreditApplicationRepo: ProcessCreditApplicationRepo,
    private val deviceInfoService: DeviceInfoService,
) : BaseViewModel() {
    private val resultLiveData = MutableLiveData<CreditApplicationResult>()
    private var counts = arrayListOf<Int>(0, 0)

    /**
     * Returns at once. The caller learns the outcome only through the callback, with one call for
     * each collected state whose status is handled below.
     */
    fun submit(applicationInfo: ApplicationInfo, processCreditApplicationCallBack: ProcessCreditApplicationCallBack) {
        viewModelScope.launch {
            processCreditApplicationRepo.processCreditApplication(applicationInfo).asResourceFlow().collect {
                // Each resource state is handed to the callback on a switched dispatcher
                withContext(Dispatchers.Main) {
                    // A status other than SUCCESS, FAILED or RUNNING reaches the empty else
                    // branch, and the callback is not called for it.
                    when (it.status) {
                        Status.SUCCESS -> {
                            processCreditApplicationCallBack.onSuccess(it)
                        }
                        Status.FAILED -> {
                            processCreditApplicationCallBack.onFailed(it)
                        }
                        Status.RUNNING -> {
                            processCreditApplicationCallBack.onRunning(it)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
