/*
 * Wraps the login-related API calls (login, logout, OTP sending and an open-app event), each using
 * an ApiService created from ApiFactory. login and sendOTP return cold flows, so no request is
 * sent until a caller collects them, and each collection sends it again. It also keeps the last
 * phone number in memory and reads and writes the last OTP send time through VerifyTimeCache under
 * its login key.
 */
package com.briretia.paylater.moudle.login.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.AppEvent
import com.briretia.commonbiz.network.LoginRequest
import com.briretia.commonbiz.network.LoginResponse
import com.briretia.commonbiz.network.SendOTPRequest
import com.briretia.core.events.LogoutEvent
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asResource
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.AppLogger

class LoginRepo @Inject constructor(
    private val apiFactory: ApiFactory,
    private val verifyTimeCache: VerifyTimeCache
) {
    /**
     * Held only in memory and empty until sendOTP is collected or setLastPhoneNum is called.
     */
    private var lastPhoneNum: String = ""

    fun getApiService(): ApiService {
        return apiFactory.createApi(ApiService::class.java)
    }

    fun login(loginRequest: LoginRequest): Flow<ApiResponse<LoginResponse>> {
        return flow {
            emit(getApiService().login(loginRequest))
        }
    }

    fun logout(): LiveData<Resource<Any>> {
        // onEach runs after the logout response is emitted, posting LogoutEvent and then clearing
        // cookies; if the call throws, neither step runs.
        return getApiService()::logout.asFlow().onEach {
            EventBus.getDefault().post(LogoutEvent())
            apiFactory.clearCookies()
        }.asResource().asLiveData()
    }

    fun sendOTP(phoneNum: String, type: String): Flow<ApiResponse<Any>> {
        return flow {
            // The number is recorded when collection starts, before the request is made, so it is
            // kept even if sendOtp fails.
            setLastPhoneNum(phoneNum)
            emit(getApiService().sendOtp(SendOTPRequest(phoneNum, type)))
        }
    }

    /**
     * Stored under the login key plus the cache suffix, so this returns 0 when nothing has been
     * saved yet.
     */
    fun getLastSendVerifyTime() = verifyTimeCache.getVerifyTime(verifyTimeCache.getLoginKey())
    fun setLastSendVerifyTime(time: Long) = verifyTimeCache.setVerifyTime(verifyTimeCache.getLoginKey(), time)

    fun setLastPhoneNum(phoneNum: String) {
        lastPhoneNum = phoneNum
    }

    fun getLastPhoneNum() = lastPhoneNum

    fun postAppEvent(): Job {
        // Fire-and-forget on GlobalScope: exceptions are logged rather than thrown, and the
        // returned Job lets a caller wait for or cancel the request.
        return GlobalScope.launch {
            try {
                val service = apiFactory.createApi(ApiService::class.java)
                service.postAppEvent(
                    AppEvent(
                        "OPEN_APP",
                        "ANDROID"
                    )
                )
            } catch (e: Exception) {
                AppLogger.e(e)
            }
        }
    }
}
