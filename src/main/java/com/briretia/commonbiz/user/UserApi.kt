/*
 * Declares Retrofit GET endpoints that fetch the user's info and address, each wrapped in
 * ApiResponse.
 */
package com.briretia.commonbiz.user

import com.briretia.core.network.data.ApiResponse
import retrofit2.http.GET

interface UserApi {
    @GET("api/user/info")
    suspend fun getUserInfo(): ApiResponse<UserInfo>

    @GET("api/user/address")
    suspend fun getAddress(): ApiResponse<Address>
}
