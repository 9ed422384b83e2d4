/*
 * Exposes the payment-password endpoints of ApiService as cold Flows, one per operation, each
 * emitting a single ApiResponse. Nothing runs until a Flow is collected. Then the block creates
 * the service from apiFactory, builds the request body and emits the call's result, so collecting
 * the same Flow twice sends two requests. Most operations send the password in a
 * CreatePasswordReq, while verification uses VerifyPasswordReq with a token.
 */
package com.briretia.paylater.moudle.paypassword

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.CreatePasswordReq
import com.briretia.commonbiz.network.PasswordStageToken
import com.briretia.commonbiz.network.VerifyPasswordReq
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PasswordRepo(private val apiFactory: ApiFactory) {

    // change password
    fun changePassword(password: String, stageToken: String): Flow<ApiResponse<Any>> = flow {
        // The service is created inside the flow block, on the collecting coroutine, and not when
        // changePassword is called.
        val apiService = apiFactory.createApi(ApiService::class.java)
        // Unlike the other CreatePasswordReq callers, this one also passes stageToken, so the body
        // carries both the new password and that token.
        val req = CreatePasswordReq(paymentPassword = password, stageToken = stageToken)
        // No catch surrounds the call, so any exception it throws reaches the collector.
        emit(apiService.updatePassword(req))
    }

    // check that the current password is correct
    fun checkOldPasswordIsCorrect(password: String): Flow<ApiResponse<PasswordStageToken>> = flow {
        val apiService = apiFactory.createApi(ApiService::class.java)
        val req = CreatePasswordReq(paymentPassword = password)
        emit(apiService.confirmCurrentPassword(req))
    }

    // create password
    fun createPassword(password: String): Flow<ApiResponse<Any>> = flow {
        val apiService = apiFactory.createApi(ApiService::class.java)
        val req = CreatePasswordReq(paymentPassword = password)
        emit(apiService.createPassword(req))
    }

    // disable password
    fun disablePassword(password: String): Flow<ApiResponse<Any>> = flow {
        val apiService = apiFactory.createApi(ApiService::class.java)
        val req = CreatePasswordReq(paymentPassword = password)
        emit(apiService.disablePassword(req))
    }

    // forget password step1
    fun forgetPasswordStep1(): Flow<ApiResponse<Any>> = flow {
        val apiService = apiFactory.createApi(ApiService::class.java)
        // Step 1 sends no request body, while step 2 sends the new password.
        emit(apiService.resetPasswordStep1())
    }

    //    forget password step2
    fun forgetPasswordStep2(password: String): Flow<ApiResponse<Any>> = flow {
        val apiService = apiFactory.createApi(ApiService::class.java)
        val req = CreatePasswordReq(paymentPassword = password)
        emit(apiService.resetPasswordStep2(req))
    }

    //  验证密码
    fun passwordVerify(password: String, token: String): Flow<ApiResponse<Any>> = flow {
        val apiService = apiFactory.createApi(ApiService::class.java)
        val req = VerifyPasswordReq(paymentPassword = password, token = token)
        emit(apiService.verifyPaymentPassword(req))
    }
}
