/*
 * Passes the order id to AuditingRepo and maps its ApiResponse flow through asResource into a
 * Resource flow; no request starts until the returned flow is collected.
 */
package com.briretia.paylater.moudle.auditing

import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.CheckCreditApplicationResult
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asResource
import kotlinx.coroutines.flow.Flow

class AuditingViewModel(private val auditingRepo: AuditingRepo) : BaseViewModel() {

    fun fetchCreditOrderStatus(increaseCreditOrderId: String): Flow<Resource<CheckCreditApplicationResult>> =
        auditingRepo.fetchCreditOrderStatus(increaseCreditOrderId).asResource()
}
