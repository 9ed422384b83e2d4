/*
 * Wraps the email verification API calls and a one-second countdown in cold Kotlin flows, so
 * nothing runs until a caller collects. Each request method creates an ApiService from apiFactory
 * on collection and emits that call's single response. The countdown counts on a background
 * dispatcher and runs its callbacks on the main dispatcher.
 */
package com.briretia.paylater.moudle.email.data

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.CheckEmail
import com.briretia.commonbiz.network.EmailOtpResp
import com.briretia.commonbiz.network.SendOptReq
import com.briretia.commonbiz.network.VerifyCurrentEmailResp
import com.briretia.commonbiz.network.VerifyEmailReq
import com.briretia.commonbiz.network.VerifyOptReq
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class EmailRepo(private val apiFactory: ApiFactory) {

    fun countDownTimer(
        total: Long,
        onStart: (() -> Unit)?,
        onTick: ((Long) -> Unit)?,
        onFinished: (() -> Unit)?
    ): Flow<Long> {
        return flow {
            // A total of 3 emits 3, 2, 1 and 0, so the flow lasts about four seconds. A negative
            // total gives an empty range: onStart and onFinished still run, but onTick never does.
            for (index in total downTo 0) {
                emit(index)
                delay(1000)
            }
        }.flowOn(Dispatchers.Default)
            .onStart {
                onStart?.invoke()
            }
            .onCompletion {
                onFinished?.invoke()
            }
            .onEach {
                onTick?.invoke(it)
            }
            .catch {
                onFinished?.invoke()
            }
            .flowOn(Dispatchers.Main)
    }

    fun forgotEmail() = flow{
        emit(apiFactory.createApi(ApiService::class.java).forgetEmail())
    }

    fun sendOpt(token: String) = flow {
        emit(
            apiFactory.createApi(ApiService::class.java).sendEmailOtp(SendOptReq(token))
        )
    }

    fun verifyCurrentEmail(email: String) = flow {
        emit(
            apiFactory.createApi(ApiService::class.java).verifyCurrentEmail(CheckEmail(email))
        )
    }

    fun verifyEmail(req: VerifyEmailReq) = flow {
        emit(
            apiFactory.createApi(ApiService::class.java).verifyEmail(req)
        )
    }

    fun verifyOpt(opt: String, token: String) = flow {
        emit(
            apiFactory.createApi(ApiService::class.java).verifyEmailOtp(
                VerifyOptReq(token, opt)
            )
        )
    }
}
