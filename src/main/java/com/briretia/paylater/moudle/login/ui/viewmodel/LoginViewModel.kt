/*
 * Keeps the state of a phone-number login screen: it checks typed numbers, enables submit only
 * when the number is valid and the terms are accepted, requests OTP codes through the repo, and
 * drives a one-second resend countdown. The input and checkbox callbacks change private flags and
 * then recompute submitEnabled. The two countdown starters and needSendOTP share countdownJob and
 * isCountdownRunning. The repo keeps the last send time, which lets the countdown resume.
 */
package com.briretia.paylater.moudle.login.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.utils.isPageUnsupported
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.SingleEventLiveData
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asResource
import com.briretia.paylater.moudle.login.data.LoginRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.Page

class LoginViewModel(private val loginRepo: LoginRepo, savedStateHandle: SavedStateHandle) :
    BaseViewModel() {

    // 直接使用 SavedState 存储输入的手机号
    val phoneNumberLiveData = savedStateHandle.getLiveData<String>("phoneNumber")

    // 国别码
    val countryCode: String = AppBridge.instance.countryConfig.getCountryDialCode()

    // 手机号是否合法（仅本地校验）
    private var phoneValid = false

    // 是否勾选协议
    var isTermsChecked = isPageUnsupported(Page.PageName.Login)

    /**
     * Set true in onStart and false in onCompletion, so a second countdown cannot start while one
     * is running.
     */
    var isCountdownRunning: Boolean = false

    // 提交按钮是否可用（真合法性 + 已勾选）
    val submitEnabled = MutableLiveData<Boolean>(phoneValid && isTermsChecked)
    /**
     * An empty string clears the error; otherwise it carries loginRules.sanitizeInput of the
     * rejected input.
     */
    val phoneNumberError = MutableLiveData<String>()

    // 营销数据授权是否同意
    val marketingConsent = MutableLiveData<Boolean>(true)

    val navigationEvent = SingleEventLiveData<Any?>()

    val onInputPhoneNumber: (String) -> Unit = { content ->
        if (AppBridge.instance.loginRules.isValidInput(content)) {
            // Only one leading zero is stripped, so "0123" is stored as "123". Because postValue
            // is asynchronous, the value may lag briefly.
            phoneNumberLiveData.postValue(content.removePrefix("0"))
            phoneValid = true
            phoneNumberError.postValue("")
        } else {
            phoneValid = false
            // Input that fails validation but is still allowed gets an error text; any other input
            // clears the error.
            if (AppBridge.instance.loginRules.isAllowedInput(content)) {
                phoneNumberError.postValue(AppBridge.instance.loginRules.sanitizeInput(content))
            } else {
                phoneNumberError.postValue("")
            }
        }
        updateSubmitEnabled()
    }


    // 更新提交按钮状态
    private fun updateSubmitEnabled() {
        submitEnabled.postValue(phoneValid && isTermsChecked)
    }

    /**
     * Returns an empty string when no number has been stored yet.
     */
    fun getPhoneNumber(): String = phoneNumberLiveData.value ?: ""

    fun getFullPhoneNumber(): String {
        // The stored number already has its leading zero removed, so the dial code joins directly
        // to it.
        return countryCode + phoneNumberLiveData.value
    }

    fun requestOtp(type: String): Flow<Resource<Any>> {
        return loginRepo.sendOTP(getFullPhoneNumber(), type).asResource()
    }

    private var countdownJob: Job? = null

    /**
     * Emits 60 down to 0, one value per second, which is 61 ticks. onStart saves the send time
     * before the first tick, so startCountdownWithCache can resume later.
     */
    val startCountdown: () -> Unit = {
        if (!isCountdownRunning) {
            countdownJob = viewModelScope.launch {
                flow {
                    var time = 60
                    while (time >= 0) {
                        delay(1000)
                        emit(time--)
                    }
                }.flowOn(Dispatchers.IO).onStart {
                    loginRepo.setLastSendVerifyTime(System.currentTimeMillis())
                    isCountdownRunning = true
                }.onCompletion {
                    isCountdownRunning = false
                }.collect {
                    countdownSeconds.postValue(it)
                }
            }
        }
    }

    // 换号码时取消旧倒计时并需重发；同一号码仅在倒计时未进行时需重发
    val needSendOTP: () -> Boolean = {
        if (getFullPhoneNumber() == loginRepo.getLastPhoneNum()) {
            // Same number: a resend is needed only when no countdown job is still active.
            !(countdownJob?.isActive ?: false)
        } else {
            // New number: cancelling the old job also runs its onCompletion, which resets
            // isCountdownRunning.
            countdownJob?.cancel()
            true
        }
    }

    /**
     * Shows 60 until the first tick arrives one second after start.
     */
    val countdownSeconds = MutableLiveData<Int>(60)
    val otpError = MutableLiveData<String>()


    // 根据上次发送时间恢复倒计时
    val startCountdownWithCache: () -> Unit = {
        val current = System.currentTimeMillis()
        val last = loginRepo.getLastSendVerifyTime()
        val elapsed = ((current - last) / 1000).toInt()
        val remaining = 60 - elapsed
        if (!isCountdownRunning) {
            // This job is stored in countdownJob, so needSendOTP can see it or cancel it.
            countdownJob = viewModelScope.launch {
                // Unlike startCountdown, this does not update the last send time.
                flow {
                    // If the last send was 15 s ago, remaining is 45 and the values run 45 to 0.
                    // If remaining is negative, the loop never runs and the flow completes at
                    // once.
                    var time = remaining
                    while (time >= 0) {
                        delay(1000)
                        emit(time--)
                    }
                }.onStart {
                    isCountdownRunning = true
                }.onCompletion {
                    isCountdownRunning = false
                }.collect {
                    countdownSeconds.postValue(it)
                }
            }
        }
    }

    val onConsentCheckedChanged: (Boolean) -> Unit = { isChecked ->
        marketingConsent.postValue(isChecked)
        EventReporter.track(
            action = ActionOuterClass.Action.MarketingConsentDataClick,
            map = mapOf("status" to if (isChecked) "agree" else "disagree")
        )
    }

    /**
     * Terms acceptance is one of the two inputs to the submit state, so it is recomputed right
     * after the flag changes.
     */
    val onArgumentCheckedChanged: (Boolean) -> Unit = { isChecked ->
        isTermsChecked = isChecked
        updateSubmitEnabled()
        EventReporter.track(
            action = ActionOuterClass.Action.TermsAgreeClick,
            map = mapOf("status" to if (isChecked) "agree" else "disagree")
        )
    }
}
