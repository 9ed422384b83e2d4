package com.briretia.commonbiz.user

import com.briretia.commonbiz.network.CreditApplicationResult
import com.briretia.core.network.vo.Resource

/** Told each state of a credit application submitted through ProcessCreditApplicationViewModel. */
interface ProcessCreditApplicationCallBack {
    fun onSuccess(resource: Resource<CreditApplicationResult>)
    fun onFailed(resource: Resource<CreditApplicationResult>)
    fun onRunning(resource: Resource<CreditApplicationResult>)
}
