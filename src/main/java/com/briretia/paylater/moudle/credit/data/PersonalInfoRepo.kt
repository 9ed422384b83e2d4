/*
 * Provides the credit module's personal-info data. Email validation and MyInfo retrieval are
 * exposed as cold flows that build the API service only when collected. An ApplicationInfo is
 * cached as JSON under a single key in its own key-value store: saveInfo writes it,
 * getPersonalInfo parses it back, and clear blanks it so later reads return null.
 */
package com.briretia.paylater.moudle.credit.data

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.ApplicationInfo
import com.briretia.commonbiz.network.EmailValidateReq
import com.briretia.commonbiz.network.MyInfo
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.utils.JsonUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import storage.KvStorage

class PersonalInfoRepo(
    private val apiFactory: ApiFactory
) {

    private val kv = KvStorage.getInstance().getKv("personal_info")
    private val storageKey = "PERSIONAL_INFO"
    fun checkEmail(email: String): Flow<ApiResponse<Any>> {
        // Nothing runs until the flow is collected, and each collection creates the service and
        // sends one request.
        return flow {
            val apiService = apiFactory.createApi(ApiService::class.java)
            emit(apiService.validateEmail(EmailValidateReq(email)))
        }
    }

    // for my info
    fun fetchMyInfo(code: String, attributes: String, redirectUrl: String): Flow<ApiResponse<MyInfo>> {
        return flow {
            val apiService = apiFactory.createApi(ApiService::class.java)
            emit(apiService.getMyInfo(code, attributes, redirectUrl))
        }
    }

    fun getPersonalInfo(): ApplicationInfo? {
        val netInfo = kv.decodeString(storageKey, null)
        // An empty string, as written by clear, is treated like a missing key and gives null
        // without any parse attempt.
        return if (netInfo.isNullOrEmpty()) {
            null
        } else {
            JsonUtils.fromJson(netInfo, ApplicationInfo::class.java)
        }
    }
    fun clear() {
        kv.encode(storageKey, "")
    }
    fun saveInfo(info: ApplicationInfo) {
        kv.encode(storageKey, JsonUtils.toJson(info))
    }
}
