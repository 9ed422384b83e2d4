package com.briretia.paylater.moudle.main.data

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.BillsId
import com.briretia.commonbiz.network.Order
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiErrorResponse
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The bills tab's data: the pay-later orders (GET api/orders) and the consolidated bills summary
 * (GET api/consolidated-bills/home). Each collection sends its own request.
 */
class BillsRepo(private val apiFactory: ApiFactory) {
    fun fetchOrders(): Flow<ApiResponse<List<Order>>> {
        return flow {
            val result = apiFactory.createApi<ApiService>(ApiService::class.java).getOrders()
            // Null entries of the list are dropped, so the mapper sees only orders; the answer keeps
            // its kind (success, empty or error), which the resource mapping branches on.
            emit(
                if (result is ApiErrorResponse) ApiErrorResponse(result.code, result.message, result.throwable, result.extra)
                else ApiResponse.create(result.code, result.message, result.data?.filterNotNull(), result.extra)
            )
        }
    }

    fun getBillsId(): Flow<ApiResponse<BillsId>> {
        return flow {
            emit(apiFactory.createApi<ApiService>(ApiService::class.java).getBillsHome())
        }
    }
}
