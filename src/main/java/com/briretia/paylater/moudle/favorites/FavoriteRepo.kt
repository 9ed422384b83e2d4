/*
 * Wraps the two favorite-merchant ApiService calls as cold flows. Each flow makes its request only
 * when collected and emits that single response.
 */
package com.briretia.paylater.moudle.favorites

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.FavoriteMerchantBrandReq
import com.briretia.commonbiz.network.FavoriteMerchantBrandResult
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FavoriteRepo(private val apiFactory: ApiFactory) {
    /**
     * Not stored: every read of api calls createApi again.
     */
    val api: ApiService
        get() = apiFactory.createApi<ApiService>(ApiService::class.java)

    fun fetchFavoriteList(): Flow<ApiResponse<List<MerchantBrand>>> = flow {
        emit(api.getFavoriteMerchantBrands())
    }

    fun getFavoriteResult(MerchantBrand: FavoriteMerchantBrandReq): Flow<ApiResponse<FavoriteMerchantBrandResult>> = flow {
        emit(api.favoriteMerchantBrand(MerchantBrand))
    }
}
