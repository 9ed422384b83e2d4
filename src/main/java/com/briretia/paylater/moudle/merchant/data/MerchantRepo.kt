/*
 * Exposes ApiService's merchant, category, product, visit-history and voucher endpoints as cold
 * Flows. Each Flow builds the client from the injected ApiFactory and emits one ApiResponse when
 * collected. Nothing is cached between calls, so every collection sends a fresh request. The flows
 * neither catch errors nor change context, so callers pick the dispatcher and handle exceptions.
 */
package com.briretia.paylater.moudle.merchant.data

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.Category
import com.briretia.commonbiz.network.ClaimVoucherReq
import com.briretia.commonbiz.network.HistoryGroup
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.commonbiz.network.MerchantBrandV3
import com.briretia.commonbiz.network.OfflineOutlet
import com.briretia.commonbiz.network.Sku
import com.briretia.commonbiz.network.VoucherClaimResult
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MerchantRepo(private val apiFactory: ApiFactory) {

    fun category(id: String): Flow<ApiResponse<Category>> = flow {
        // The client is created inside the flow body, so nothing runs until collection, and each
        // collection creates it again.
        val api = apiFactory.createApi<ApiService>(ApiService::class.java)
        emit(api.getCategory(id))
    }

    /**
     * Takes limit before offset, but fetchNewMerchantSkuList takes offset before limit, so
     * positional arguments must follow each signature.
     */
    fun merchantBrands(
        categoryId: String,
        limit: Int,
        offset: Int
    ): Flow<ApiResponse<List<MerchantBrand>>> = flow {
        val api = apiFactory.createApi<ApiService>(ApiService::class.java)
        emit(api.getMerchantBrandsByCategory(categoryId, limit, offset))
    }

    fun fetchNewMerchantInfo(
        merchantBrandId: String
    ): Flow<ApiResponse<MerchantBrand>> = flow {
        val api = apiFactory.createApi<ApiService>(ApiService::class.java)
        emit(api.getMerchantBrandV2(merchantBrandId))
    }

    /**
     * Latitude and longitude may be null and are forwarded unchanged, so a caller without a
     * location can still make the request.
     */
    fun fetchMerchantInfoV3(
        merchantBrandId: String,
        latitude: String?,
        longitude: String?
    ): Flow<ApiResponse<MerchantBrandV3>> = flow {
        val api = apiFactory.createApi<ApiService>(ApiService::class.java)
        emit(api.getMerchantBrandV4(merchantBrandId, latitude, longitude))
    }

    fun fetchOfflineOutlets(
        merchantId: String
    ): Flow<ApiResponse<List<OfflineOutlet>>> = flow {
        val api = apiFactory.createApi<ApiService>(ApiService::class.java)
        emit(api.getOfflineMerchants(merchantId))
    }

    /**
     * The nullable brand id, sortBy and order are passed through as they are, with no defaults
     * applied here.
     */
    fun fetchNewMerchantSkuList(
        merchantBrandId: String?,
        offset: Int,
        limit: Int,
        sortBy: String?,
        order: String?
    ): Flow<ApiResponse<List<Sku>>> = flow {
        val api = apiFactory.createApi<ApiService>(ApiService::class.java)
        emit(api.getProducts(merchantBrandId, offset, limit, sortBy, order))
    }

    fun fetchVisitHistory(): Flow<ApiResponse<List<HistoryGroup>>> = flow {
        val api = apiFactory.createApi<ApiService>(ApiService::class.java)
        emit(api.getHistoryGroups())
    }

    /**
     * The result is typed as Any because this repo reads no field of the response body.
     */
    fun deleteVisitHistory(): Flow<ApiResponse<Any>> = flow {
        val api = apiFactory.createApi<ApiService>(ApiService::class.java)
        emit(api.clearContentHistories())
    }

    fun claimVoucher(campaignId: String): Flow<ApiResponse<VoucherClaimResult>> = flow {
        val api = apiFactory.createApi<ApiService>(ApiService::class.java)
        // The source value is fixed, so every claim made through this method is tagged with the
        // same origin.
        val req = ClaimVoucherReq("MERCHANT_HOMEPAGE")
        emit(api.claimCampaignReward(campaignId, req))
    }
}
