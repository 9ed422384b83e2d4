/*
 * Drives the OTP verification step of login and publishes its progress through verifyResult. The
 * setters must run first, because verifyCodeCallback reads phoneNumber and trustedDevice when it
 * builds the LoginRequest, and the success path reads loginId and otpType. A successful login
 * saves the response and then calls fetchUserInfoAndGlobalConfig, which fetches the user and posts
 * success. It also pushes the cached global config to Flutter and sends analytics. The login
 * response is stored in savedStateHandle and read back from there when the isFirstLogin flag is
 * reported.
 */
package com.briretia.paylater.moudle.login.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.flutter.event.FlutterStateNotifier
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.LoginRequest
import com.briretia.commonbiz.network.LoginResponse
import com.briretia.commonbiz.service.AppsFlyerTracker
import com.briretia.commonbiz.user.UserInfo
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onStart
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.UserInfoMapper
import com.briretia.paylater.moudle.login.data.LoginRepo
import com.briretia.paylater.service.message.FirebaseToken
import com.briretia.paylater.utils.DeviceInfoCollector
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.EncryptUtils
import com.moe.pushlibrary.MoEHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.EventOuterClass
import java.util.Locale

class VerifyViewModel(
    private val loginRepo: LoginRepo,
    private val userRepo: UserRepo,
    private val firebaseToken: FirebaseToken,
    private val globalConfigUtil: GlobalConfigUtil,
    private val appsFlyer: AppsFlyerTracker,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    private var loginResponse: LoginResponse? = null

    private var phoneNumber = ""
    private var loginId = ""
    private var trustedDevice = false
    /**
     * The value is lowercased with Locale.US when it is reported, so the default "SMS" is sent as
     * "sms".
     */
    var otpType = "SMS"
        private set

    /**
     * This posts RUNNING when login starts and a failure from either step. Success is posted only
     * after the user fetch, not after login alone.
     */
    val verifyResult = MutableLiveData<Resource<UserInfo>>()

    /**
     * The unique id is set only when userId is non-null. The adid and uuid attributes are set
     * every time.
     */
    private fun trackUserIdentity(userInfo: UserInfo?) {
        userInfo?.userId?.let { MoEHelper.getInstance(Utils.getApp()).setUniqueId(it) }
        MoEHelper.getInstance(Utils.getApp()).setUserAttribute("adid", UserInfoMapper.getAdid())
        MoEHelper.getInstance(Utils.getApp()).setUserAttribute("uuid", UserInfoMapper.getUuid())
    }

    /**
     * The value must be a type that SavedStateHandle can store, such as Parcelable or
     * Serializable, or the assignment throws.
     */
    private fun saveLoginResponse(response: LoginResponse?) {
        loginResponse = response
        savedStateHandle["loginResponse"] = response
    }

    /**
     * This reads from savedStateHandle rather than from the field, so the flag can still be read
     * after the process is recreated.
     */
    private fun loadLoginResponse(): LoginResponse? {
        return savedStateHandle["loginResponse"]
    }

    /**
     * Each call launches a new coroutine on the IO dispatcher. It reads phoneNumber and
     * trustedDevice at that moment, so later setter calls do not affect a request that is already
     * built.
     */
    val verifyCodeCallback: (String) -> Unit = { code ->
        viewModelScope.launch(Dispatchers.IO) {
            val loginRequest = LoginRequest(
                phoneNumber,
                code,
                trustedDevice,
                "aaclub_flutter_app",
                DeviceInfoCollector.collectDeviceInfo(appsFlyer),
                appsFlyer.referrerInfo,
            )
            // The trailing collect() starts the flow. Without it, the request, the callbacks and
            // the RUNNING post would never run.
            loginRepo.login(loginRequest).asResource()
                .onSuccess {
                    saveLoginResponse(it)
                    // This launches a separate coroutine, so verifyResult stays RUNNING until the
                    // user fetch ends.
                    fetchUserInfoAndGlobalConfig()
                }
                .onError { throwable, errorCode, errorMessage ->
                    EventReporter.track(
                        ActionOuterClass.Action.SmsOtpVerifyResult,
                        statusMessage = ETStatusMessage(
                            EventOuterClass.StatusMessage.Status.Failure,
                            errorMessage,
                            errorCode,
                        ),
                        isCompatibility = true,
                    )
                    // If the error carries no throwable, an empty Throwable is passed instead, so
                    // the failure always has one.
                    verifyResult.postValue(
                        Resource.failure(
                            throwable ?: Throwable(),
                            errorMessage,
                            null,
                            null,
                            errorCode,
                        ),
                    )
                }
                .onStart {
                    // This runs before any upstream value and uses postValue because it runs on
                    // the IO dispatcher.
                    verifyResult.postValue(
                        Resource(Status.RUNNING, null, null, null),
                    )
                }
                .collect()
        }
    }

    fun fetchUserInfoAndGlobalConfig() {
        // This runs on viewModelScope's default dispatcher, not IO, but it still uses postValue.
        viewModelScope.launch {
            userRepo.fetchUser().let {
                // The user fetch passes through globalConfigUtil.combineWithFlow before any
                // handlers are attached, so a failure in either reaches the same onError branch.
                globalConfigUtil.combineWithFlow(it)
            }.onSuccess { userInfo ->
                verifyResult.postValue(
                    Resource.success(userInfo, null),
                )
                // The config comes from the cache, not from the userInfo that was just emitted.
                FlutterStateNotifier.getInstance().setGlobalConfig(globalConfigUtil.loadCachedConfig())
                firebaseToken.bindToken()
                EventReporter.track(
                    ActionOuterClass.Action.SmsOtpVerifyResult,
                    statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Success), map = mapOf(
                        "isFirstLogin" to loadLoginResponse()?.isFirstLogin,
                        "id" to userInfo?.userId,
                        "otpType" to otpType.lowercase(Locale.US),
                    ),
                    isCompatibility = true,
                )
                // This is an exact, case-sensitive match, so "True" logs Register_Success, while
                // "true" or a null response logs nothing.
                if (loadLoginResponse()?.isFirstLogin == "True") {
                    appsFlyer.logEvent2(Utils.getApp(), "Register_Success")
                }
                // Customer id comes from loginId as passed through EncryptUtils.encryptMD5ToString; setLoginId must be
                // called before a successful verify.
                EventReporter.setCustomerId(EncryptUtils.encryptMD5ToString(loginId))
                // This runs last, after the customer id is set, and is skipped entirely on error.
                trackUserIdentity(userInfo)
            }.onError { throwable, errorCode, errorMessage ->
                EventReporter.track(
                    ActionOuterClass.Action.SmsOtpVerifyResult,
                    statusMessage = ETStatusMessage(
                        EventOuterClass.StatusMessage.Status.Failure,
                        errorMessage,
                        errorCode,
                    ),
                    isCompatibility = true,
                )
                verifyResult.postValue(
                    Resource.failure(
                        throwable ?: Throwable(),
                        errorMessage,
                        null,
                        null,
                        errorCode,
                    ),
                )
            }.collect()
        }
    }

    /**
     * This only calls loginRepo.postAppEvent and clears none of the state in this class.
     */
    fun logout() {
        loginRepo.postAppEvent()
    }

    fun setTrustedDevice(trusted: Boolean) {
        trustedDevice = trusted
    }

    fun setPhoneNumber(number: String) {
        phoneNumber = number
    }

    fun updateOtpType(type: String) {
        otpType = type
    }

    fun setLoginId(number: String) {
        loginId = number
    }
}
