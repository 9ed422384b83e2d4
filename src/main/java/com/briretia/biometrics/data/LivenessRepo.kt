/*
 * Exposes four remote calls, three fetching liveness licences and one verifying a face, each as a
 * cold Flow that emits the single ApiResponse of one ApiService request. The request runs inside
 * the flow builder, so nothing is sent until the flow is collected, and each new collection sends
 * it again.
 */
package com.briretia.biometrics.data

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.LicenceReq
import com.briretia.commonbiz.network.LicenseResult
import com.briretia.commonbiz.network.VerifyFaceReq
import com.briretia.commonbiz.network.VerifyFaceResp
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LivenessRepo(private val apiFactory: ApiFactory) {

    // Obtained from the factory on every access, not cached
    private val api: ApiService
        get() = apiFactory.createApi(ApiService::class.java)

    /**
     * Only this licence call sends input, the token wrapped in a LicenceReq.
     */
    suspend fun fetchLivenessLicenceForIVS(token: String): Flow<ApiResponse<LicenseResult>> = flow {
        emit(api.getFaceLicence(LicenceReq(token)))
    }

    suspend fun fetchLivenessLicenceForPhCard(): Flow<ApiResponse<LicenseResult>> = flow {
        emit(api.getCardLivenessLicence())
    }

    suspend fun fetchLivenessLicense(): Flow<ApiResponse<LicenseResult>> = flow {
        emit(api.getLivenessLicence())
    }

    suspend fun verifyFaceRecognitionForIVS(verifyFaceReq: VerifyFaceReq): Flow<ApiResponse<VerifyFaceResp>> = flow {
        emit(api.verifyFace(verifyFaceReq))
    }
}
