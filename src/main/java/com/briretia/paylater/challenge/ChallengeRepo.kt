/*
 * Wraps the network calls of a verification challenge (sending and checking OTPs, sending and
 * confirming an order's e-sign OTP, and identity checks by ID number and date of birth) as cold
 * flows that each emit one ApiResponse. Each flow builds its request object from the arguments and
 * makes the call only when it is collected, so collecting twice sends the request twice. Requests
 * go through an ApiService obtained from ApiFactory. The only local state this class touches is
 * the verify time written to VerifyTimeCache.
 */
package com.briretia.paylater.challenge

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.ChallengeResponse
import com.briretia.commonbiz.network.Order
import com.briretia.commonbiz.network.SendESignOTPResp
import com.briretia.commonbiz.network.SendOTPReq
import com.briretia.commonbiz.network.VerifyDobReq
import com.briretia.commonbiz.network.VerifyESignOTPReq
import com.briretia.commonbiz.network.VerifyIcNumberAndDobReq
import com.briretia.commonbiz.network.VerifyIcNumberReq
import com.briretia.commonbiz.network.VerifyOTPReq
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import com.briretia.paylater.moudle.login.data.VerifyTimeCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChallengeRepo(
    private val apiFactory: ApiFactory,
    private val verifyTimeCache: VerifyTimeCache
) {

    /**
     * Custom getter, so createApi is called again on every access rather than once per repository.
     */
    private val commonApi: ApiService
        get() = apiFactory.createApi(ApiService::class.java)

    suspend fun requestOTP(
        userId: String, type: String, token: String
    ): Flow<ApiResponse<ChallengeResponse>> {
        // Nothing is sent until the flow is collected, and an exception thrown by the call reaches
        // the collector.
        return flow {
            emit(commonApi.sendVerificationOtp(userId, SendOTPReq(type, token)))
        }
    }

    fun sendESignOTP(orderId: String): Flow<ApiResponse<SendESignOTPResp>> = flow {
        emit(apiFactory.createApi(ApiService::class.java).sendOrderOtp(orderId))
    }

    /**
     * Stores the time under the key that VerifyTimeCache gives for challenges, not under a key the
     * caller chooses.
     */
    fun saveVerifyTime(time: Long) {
        verifyTimeCache.setVerifyTime(verifyTimeCache.getChallengeKey(), time)
    }

    fun verifyESignOTP(orderId: String, otp: String, signId: String): Flow<ApiResponse<Order>> = flow {
        emit(apiFactory.createApi(ApiService::class.java).confirmOrderOtp(orderId, VerifyESignOTPReq(otp, signId)))
    }

    suspend fun verifyIdNumber(
        userId: String, pageType: String?, idNumber: String, dob: String, stageToken: String
    ): Flow<ApiResponse<ChallengeResponse>> {
        return flow {
            // pageType is matched ignoring case, so "ic_number" sends only idNumber and drops dob.
            // A null or unknown pageType falls through to the combined ID-number-and-DOB check,
            // the same call as "IVS_IC_DOB".
            emit(
                when {
                    "IC_NUMBER".equals(
                        pageType, ignoreCase = true
                    ) -> commonApi.verifyIcNumber(
                        userId, VerifyIcNumberReq(idNumber, stageToken)
                    )

                    "IVS_DOB".equals(
                        pageType, ignoreCase = true
                    ) -> commonApi.verifyDob(
                        userId, VerifyDobReq(dob, stageToken)
                    )

                    "IVS_IC_DOB".equals(
                        pageType, ignoreCase = true
                    ) -> commonApi.verifyIcNumberAndDob(
                        userId, VerifyIcNumberAndDobReq(idNumber, dob, stageToken)
                    )

                    else -> commonApi.verifyIcNumberAndDob(
                        userId, VerifyIcNumberAndDobReq(
                            idNumber,
                            dob, stageToken
                        )
                    )
                }
            )
        }
    }

    suspend fun verifyOTP(
        userId: String, otp: String, token: String
    ): Flow<ApiResponse<ChallengeResponse>> {
        return flow {
            emit(commonApi.verifyOtp(userId, VerifyOTPReq(otp, token)))
        }
    }

}
