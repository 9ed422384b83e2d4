/*
 * ViewModel for an OTP challenge screen that sends and verifies one-time codes in two flows,
 * picked by flowType: "esign" or any other value. In the esign flow, sendOtp stores the signId it
 * gets back and onOtpCompleted passes it to verifyESignOTP, so sending must happen first. In the
 * other flow, each successful send or verify stores a new token that the next request sends.
 * Results reach the UI through LiveData fields, and a 60-second countdown job is cancelled when a
 * blocking error code comes back.
 */
package com.briretia.paylater.challenge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.R
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.ChallengeResponse
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.network.SingleEventLiveData
import com.briretia.core.network.exception.AtomeHttpException
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onLoading
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.utils.cancelJobIfActive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import logging.AppLogger

class OTPViewModel(private val repo: ChallengeRepo, userRepo: UserRepo) : BaseViewModel() {
    val verifyResponse = MutableLiveData<ChallengeResponse?>()
    val sendResponse = MutableLiveData<ChallengeResponse?>()
    val loading = MutableLiveData(false)
    val resendEnabled = MutableLiveData(false)
    /**
     * In every post shown, the Boolean is true, the first String is the server error code and the
     * second is the message, with null replaced by an empty string.
     */
    private val errorTrigger = MutableLiveData<Triple<Boolean, String, String>?>()
    val errorEvent: MutableLiveData<Triple<Boolean, String, String>?> = errorTrigger
    /**
     * Read once when the ViewModel is built, and empty when the user info or the number is
     * missing.
     */
    var mobileNumber = userRepo.getUserInfo()?.personalInfo?.mobileNumber ?: ""
    val userId = userRepo.getUserInfo()?.userId ?: ""
    /**
     * Replaced after each successful non-esign send or verify, and sent as an empty string while
     * null.
     */
    var token: String? = null

    private val _countdownSeconds: MutableLiveData<Int> = MutableLiveData(60)

    val countdownSeconds: MutableLiveData<Int>
        get() = _countdownSeconds
    /**
     * Blocks a second countdown while one is running; it is set in onStart and cleared in
     * onCompletion, which also runs when the job is cancelled.
     */
    private var countdownActive = false
    private var countdownJob: Job? = null

    var flowType = "internal"
    var requestId: String? = null
    var signId: String? = null
    val otpSent = MutableLiveData<Boolean>()

    val resultEvent = SingleEventLiveData<Any?>()

    var otp: String = ""

    // error codes that block further OTP attempts
    private val errorCodes = listOf(
        "IMPROPER_OPERATION",
        "OTP_INCORRECT_BLOCK",
        "INCORRECT_OTP_BLOCK_SINGULAR",
        "OTP_OUT_OF_LIMITS",
        "IVS_ACCOUNT_BLOCK"
    )


    /**
     * Before the first value, the start time is saved through repo. Then the values 60 down to 0
     * are posted, one per second, which is 61 values over about 61 seconds.
     */
    val countdownStarter: () -> Unit = {
        if (!countdownActive) {
            countdownJob = viewModelScope.launch {
                flow {
                    var time = 60
                    while (time >= 0) {
                        delay(1000)
                        // The current value is emitted before the decrement, so the loop ends
                        // right after emitting 0.
                        emit(time--)
                    }
                }.flowOn(Dispatchers.IO)
                    .onStart {
                        val time = System.currentTimeMillis()
                        repo.saveVerifyTime(time)
                        countdownActive = true
                    }
                    .onCompletion {
                        countdownActive = false
                    }
                    .collect {
                        _countdownSeconds.postValue(it)
                    }
            }
        }
    }
    /**
     * The verify request runs in a launched coroutine, so the log line below runs before any
     * result comes back.
     */
    val onOtpCompleted: (String) -> Unit = { otp ->
        this.otp = otp
        viewModelScope.launch {
            if (flowType == "esign") {
                repo.verifyESignOTP(requestId ?: "", otp, signId ?: "")
                    .asResource()
                    .onSuccess {
                        loading.postValue(false)
                        resultEvent.postValue(it)
                    }
                    .onError { e, _, message ->
                        loading.postValue(false)
                        // Success posts the response object, but failure posts Pair(exception,
                        // message), so observers of resultEvent must check which type they got.
                        resultEvent.postValue(Pair(e, message))
                    }
                    .onLoading {
                        loading.postValue(true)
                    }
                    .collect()
            } else {
                repo.verifyOTP(userId, otp, token ?: "")
                    .asResource()
                    .onSuccess {
                        loading.postValue(false)
                        // The token from the verify response becomes the one sent with the next
                        // request.
                        token = it?.token
                        verifyResponse.postValue(it)
                    }
                    .onLoading {
                        loading.postValue(true)
                    }
                    .onError { e, _, message ->
                        handleError(e, message)
                    }
                    .collect()
            }
        }
        AppLogger.d("onVerifyInputCompleted $otp")
    }

    /**
     * A blocking code cancels the countdown and raises errorEvent. Any other failure shows a toast
     * only when the message is non-null.
     */
    private fun handleError(e: Throwable?, message: String?) {
        loading.postValue(false)
        verifyResponse.postValue(null)

        // A null code never matches, because errorCodes contains only non-null strings.
        if (e is AtomeHttpException && e.meta.code in errorCodes) {
            cancelJob()
            errorTrigger.postValue(Triple(true, e.meta.code ?: "", message ?: ""))

        } else {
            if (message != null) ToastHelper.showToast(message, ToastType.FAIL)
        }
    }

    // type is the OTP channel, SMS by default
    fun sendOtp(type: String = "SMS") {
        viewModelScope.launch {
            if (flowType == "esign") {
                repo.sendESignOTP(requestId ?: "")
                    .asResource()
                    .onSuccess {
                        // Saved so that the later verifyESignOTP call can send it.
                        signId = it?.signId
                        loading.postValue(false)
                        otpSent.postValue(true)
                    }
                    .onError { _, _, _ ->
                        loading.postValue(false)
                        otpSent.postValue(false)
                    }
                    .onLoading {
                        loading.postValue(true)
                    }
                    .collect()
            } else {
                repo.requestOTP(userId, type, token ?: "")
                    .asResource()
                    .onSuccess {
                        loading.postValue(false)
                        sendResponse.postValue(it)
                        token = it?.token
                    }
                    .onLoading {
                        loading.postValue(true)
                    }
                    .onError { e, _, message ->
                        resendEnabled.postValue(true)
                        loading.postValue(false)
                        cancelJob()
                        _countdownSeconds.postValue(0)
                        verifyResponse.postValue(null)
                        if (e is AtomeHttpException && e.meta.code in errorCodes) {
                            errorTrigger.postValue(Triple(true, e.meta.code ?: "", message ?: ""))

                        } else {
                            // Non-blocking send failures show a fixed string resource, not the
                            // server message that handleError would use.
                            ToastHelper.showToast(
                                ResourceUtils.getString(R.string.otp_common_error),
                                ToastType.FAIL
                            )
                        }
                    }
                    .collect()
            }
        }
    }

    /**
     * Does nothing when no countdown has been launched yet.
     */
    private fun cancelJob() {
        countdownJob?.let {
            cancelJobIfActive(it)
        }
    }

}
