/*
 * Exposes the network call that marks a gift card as used, returned as a Flow.
 */
package com.briretia.paylater.moudle.stylewebview.giftCard

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.MarkGiftCardUsedReq
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GiftCardsRepo(private val apiFactory: ApiFactory) {


    fun markAsUsed(id: String): Flow<ApiResponse<Any>> {
        // The flow is cold, so the request runs only when it is collected, once per collector, and
        // emits the single response it returns.
        return flow {
            emit(
                apiFactory.createApi(ApiService::class.java)
                    .markGiftCardUsed(
                        MarkGiftCardUsedReq(
                            id
                        )
                    )
            )
        }
    }


}
