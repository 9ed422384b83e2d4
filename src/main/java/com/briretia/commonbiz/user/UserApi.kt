package com.briretia.commonbiz.user

import com.briretia.core.network.data.ApiResponse
import ej.f_2

/**
 * Both calls suspend, so callers must run them inside a coroutine.
 */
interface UserApi {
    @f_2("api/user/info")
    suspend fun getUserInfo(): ApiResponse<UserInfo>

    @f_2("api/user/address")
    suspend fun getAddress(): ApiResponse<Address>
}
