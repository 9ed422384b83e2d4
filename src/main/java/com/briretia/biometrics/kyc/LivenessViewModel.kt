/*
 * Fetches a liveness license, checks it with the liveness SDK and publishes the outcome through
 * LiveData. Both click methods launch an IO coroutine that passes a repository flow to
 * fetchLicence. The three LiveData values are the shared state: loading is true on start and false
 * on success or error, licenseResult says whether the SDK check passed, and errorMessage carries
 * request failures. A failed SDK check is also reported as an analytics event.
 */
package com.briretia.biometrics.kyc

import ai.advance.liveness.lib.GuardianLivenessDetectionSDK
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.biometrics.data.LivenessRepo
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.LicenseResult
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.catchError
import com.briretia.core.network.vo.onStart
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.network.vo.toResourceFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.EventOuterClass

class LivenessViewModel(
    private val livenessRepo: LivenessRepo,
    private val userRepo: UserRepo,
) : BaseViewModel() {

    private val licenseResult = MutableLiveData<Boolean>()
    val licenseResultData: MutableLiveData<Boolean> = licenseResult
    private val loadingState = MutableLiveData<Boolean>()
    val loadingStateData: MutableLiveData<Boolean> = loadingState
    private val errorMessage = MutableLiveData<String>()
    val errorMessageData: MutableLiveData<String> = errorMessage
    fun getCurrentUserId(): String? {
        return userRepo.getUserInfo()?.userId
    }

    // Checks the fetched license with the liveness SDK and publishes the outcome.
    private suspend fun fetchLicence(flow: Flow<ApiResponse<LicenseResult>>) {
        flow.toResourceFlow()
            .onSuccess {
                // postValue is used throughout because this runs on Dispatchers.IO, and setValue
                // needs the main thread.
                loadingState.postValue(false)
                val license = it?.license
                // A null response or a missing license posts false without calling the SDK or
                // reporting an event.
                if (license != null) {
                    val s = GuardianLivenessDetectionSDK.setLicenseAndCheck(license)
                    // Only the exact string "SUCCESS" counts as a pass; any other SDK result posts
                    // false and is tracked with the license and the result.
                    licenseResult.postValue(s == "SUCCESS")
                    if (s != "SUCCESS") {
                        EventReporter.track(
                            ActionOuterClass.Action.FaceVerifyResult,
                            statusMessage = ETStatusMessage(
                                status = EventOuterClass.StatusMessage.Status.Failure,
                                message = "License invalid",
                            ),
                            map = mapOf(
                                "license" to license, "licenseCheckResult" to s
                            )
                        )
                    }
                } else {
                    licenseResult.postValue(false)
                }
            }
            .onStart {
                loadingState.postValue(true)
            }
            .catchError { _, _, message ->
                loadingState.postValue(false)
                // A null error message is posted as an empty string, so observers always receive a
                // String.
                errorMessage.postValue(message ?: "")
            }
            .collect()
    }

    fun clickNext() {
        // The coroutine is tied to viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            fetchLicence(livenessRepo.fetchLivenessLicense())
        }
    }

    /**
     * Same path as clickNext, but it fetches the license from the PH card endpoint.
     */
    fun clickNextForPHCard() {
        viewModelScope.launch(Dispatchers.IO) {
            fetchLicence(livenessRepo.fetchLivenessLicenceForPhCard())
        }
    }
}
