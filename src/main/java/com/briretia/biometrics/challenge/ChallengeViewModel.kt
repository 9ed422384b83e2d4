/*
 * Drives a two-step face verification flow and publishes each step's outcome as one UI state
 * object. clickNext fetches a liveness licence with a caller token, stores the returned stage
 * token and hands the licence to the liveness SDK. verifyFaceRecognition later sends a liveness id
 * together with that stored stage token, so clickNext must succeed first or the request carries an
 * empty token. Both requests run in viewModelScope on the IO dispatcher and report start, success
 * and error through updateUiModel.
 */
package com.briretia.biometrics.challenge

import ai.advance.liveness.lib.GuardianLivenessDetectionSDK
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.util.oneshot.OneShotValue
import com.briretia.biometrics.data.LivenessRepo
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.VerifyFaceReq
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onStart
import com.briretia.core.network.vo.onSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass.Action
import proto.EventOuterClass.StatusMessage

class ChallengeViewModel(
    private val livenessRepo: LivenessRepo,
    private val userRepo: UserRepo,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    // Also written to the saved state, from where verifyFaceRecognition reads it back.
    private var stageToken: String? = null
        set(value) {
            field = value
            savedStateHandle[STAGE_TOKEN_KEY] = value
        }

    /**
     * Holds only the latest snapshot; observers get it as read-only LiveData through getUiState.
     */
    private val uiState = MutableLiveData<VerifyLivenessUIModel>()

    fun getUiState(): LiveData<VerifyLivenessUIModel> = uiState

    /**
     * Returns null when the user repository has no user info.
     */
    fun getCurrentUserId(): String? = userRepo.getUserInfo()?.userId

    private fun updateUiModel(
        showLoading: Boolean = false,
        licenceCheckResult: OneShotValue<Boolean>? = null,
        faceRecognitionSuccess: OneShotValue<String?>? = null,
        showError: OneShotValue<Triple<Throwable?, String?, String?>>? = null
    ) {
        // Builds a fresh model each time, so any field not passed falls back to its default: a
        // success or error update after onStart set showLoading to true also sets it back to
        // false.
        uiState.value = VerifyLivenessUIModel(
            showLoading = showLoading,
            licenceCheckResult = licenceCheckResult,
            faceRecognitionSuccess = faceRecognitionSuccess,
            showError = showError
        )
    }

    fun clickNext(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            livenessRepo.fetchLivenessLicenceForIVS(token = token)
                .asResource()
                .onSuccess {
                    // Stored even when null, which clears any token saved by an earlier call.
                    stageToken = it?.token

                    it?.license?.let {
                        // The SDK result is compared with the SUCCESS string; any other value
                        // counts as a failed licence and is tracked together with the licence and
                        // the result.
                        val licenseCheckResult = GuardianLivenessDetectionSDK.setLicenseAndCheck(it)
                        updateUiModel(licenceCheckResult = OneShotValue(SUCCESS == licenseCheckResult))
                        if (SUCCESS != licenseCheckResult) {
                            EventReporter.track(
                                Action.FaceVerifyResult,
                                statusMessage = ETStatusMessage(StatusMessage.Status.Failure, "License invalid"),
                                map = mapOf(
                                    "license" to it,
                                    "licenseCheckResult" to licenseCheckResult,
                                )
                            )
                        }
                    } ?: run {
                        // A response without a licence is treated as a failed check, and no
                        // analytics event is sent.
                        updateUiModel(licenceCheckResult = OneShotValue(false))
                    }
                }
                .onError { e, code, message ->
                    updateUiModel(showError = OneShotValue(Triple(e, code, message)))
                }
                .onStart { updateUiModel(showLoading = true) }
                .collect()
        }
    }

    fun verifyFaceRecognition(livenessId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null livenessId or a missing stored stage token is sent as an empty string instead
            // of stopping the request here.
            val req = VerifyFaceReq(
                livenessId = livenessId ?: "",
                token = getStoredStageToken() ?: ""
            )
            livenessRepo.verifyFaceRecognitionForIVS(verifyFaceReq = req)
                .asResource()
                .onSuccess {
                    // Passes on the token from the verification response, which may be null.
                    updateUiModel(
                        faceRecognitionSuccess = OneShotValue(it?.token)
                    )

                    EventReporter.track(
                        Action.IVSVerifyResult,
                        statusMessage = ETStatusMessage(StatusMessage.Status.Success),
                        map = mapOf(
                            "livenessId" to livenessId
                        )
                    )
                }
                .onError { e, code, message ->
                    updateUiModel(showError = OneShotValue(Triple(e, code, message)))

                    // Failures add the server message and code to the event, with the same
                    // livenessId map as on success.
                    EventReporter.track(
                        Action.IVSVerifyResult,
                        statusMessage = ETStatusMessage(StatusMessage.Status.Failure, message, code),
                        map = mapOf(
                            "livenessId" to livenessId
                        )
                    )
                }
                .onStart { updateUiModel(showLoading = true) }
                .collect()
        }
    }

    /**
     * A null field means this update carries no result of that kind.
     */
    data class VerifyLivenessUIModel(
        val showLoading: Boolean,
        val licenceCheckResult: OneShotValue<Boolean>?,
        val faceRecognitionSuccess: OneShotValue<String?>?,
        val showError: OneShotValue<Triple<Throwable?, String?, String?>>?
    )

    /**
     * Reads the saved state instead of the field, so a token written before the state was restored
     * is still found.
     */
    private fun getStoredStageToken() = savedStateHandle.get<String>(STAGE_TOKEN_KEY)

    private companion object {
        const val STAGE_TOKEN_KEY = "stageToken"
        /**
         * Result string from GuardianLivenessDetectionSDK.setLicenseAndCheck that counts as a
         * valid licence.
         */
        const val SUCCESS = "SUCCESS"
    }
}
