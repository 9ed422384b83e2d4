/*
 * Hashes payment passwords and passes them to PasswordRepo calls that change, create, disable,
 * verify and reset them, each returned as a Resource flow for the screen to collect. Every
 * password goes through hashPassword before it reaches the repo. Screen arguments such as
 * currency, price, token and the event id pair live in the SavedStateHandle, so they survive
 * process recreation. The first forgot-password step is collected here, and its outcome is
 * reported through resultData and messageData.
 */
package com.briretia.paylater.moudle.paypassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.PasswordStageToken
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asResourceFlow
import com.briretia.core.network.vo.catchWithResource
import com.briretia.core.network.vo.onStartWithResource
import com.briretia.core.network.vo.onSuccessWithResource
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.blankj.utilcode.util.EncryptUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PasswordViewModel(
    private val repo: PasswordRepo,
    private val userRepo: UserRepo,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Holds (true, server message) when the forgot-password request fails with IMPROPER_OPERATION;
     * it is exposed as message.
     */
    private val messageData = MutableLiveData<Pair<Boolean, String>>()
    val message: MutableLiveData<Pair<Boolean, String>> = messageData

    /**
     * (true, error result) means security verification is needed; (false, null) means the
     * forgot-password request succeeded.
     */
    val resultData = MutableLiveData<Pair<Boolean, Any?>>()

    // The salt is an HMAC of the password keyed by the user id, falling back to a fixed key
    private fun hashPassword(password: String): String {
        val userinfo = userRepo.getUserInfo()
        // Without user info the literal key "paylater" is used, so every signed-out user gets the
        // same salt for the same password.
        val userId = userinfo?.userId ?: "paylater"
        val saltResult = EncryptUtils.encryptHmacSHA256ToString(password, userId)
        // The second HMAC round keys the password with the hex salt from the first. For user "42"
        // and password "123456", salt = HMAC("123456", key "42"), then result = HMAC("123456", key
        // salt).
        return EncryptUtils.encryptHmacSHA256ToString(password, saltResult)
    }

    var currency: String = ""
        set(value) {
            field = value
            savedStateHandle["currency"] = value
        }
        get() {
            // The value is read back from the SavedStateHandle under "currency"; a missing entry
            // reads as an empty string.
            val value = savedStateHandle.get<String>("currency")
            return value ?: ""
        }

    var eventIdKey: String? = null
        set(value) {
            field = value
            savedStateHandle["eventIdKey"] = value
        }
        get() {
            // Returns null until a value is set, since no default is applied.
            return savedStateHandle.get<String>("eventIdKey")
        }
    var eventIdValue: String? = null
        set(value) {
            field = value
            savedStateHandle["eventIdValue"] = value
        }
        get() {
            return savedStateHandle.get<String>("eventIdValue")
        }

    /**
     * Sends the hashed new password together with a stage token, such as one obtained from
     * requestStageToken.
     */
    fun submitPasswordWithStage(password: String, stageToken: String): Flow<Resource<Any>> {
        return repo.changePassword(hashPassword(password), stageToken).asResourceFlow()
    }

    /**
     * On success the flow yields the PasswordStageToken for the checked old password.
     */
    fun requestStageToken(password: String): Flow<Resource<PasswordStageToken>> {
        return repo.checkOldPasswordIsCorrect(hashPassword(password)).asResourceFlow()
    }

    /**
     * Despite the name, this sends the hash to repo.createPassword.
     */
    fun verifyPassword(password: String): Flow<Resource<Any>> {
        return repo.createPassword(hashPassword(password)).asResourceFlow()
    }

    /**
     * Despite the name, this sends the hash to repo.disablePassword.
     */
    fun setPassword(password: String): Flow<Resource<Any>> {
        return repo.disablePassword(hashPassword(password)).asResourceFlow()
    }

    fun forgetPasswordStep1() {
        // The flow is cold, so the trailing collect() is what sends the request. It runs in
        // viewModelScope and stops when the ViewModel is cleared.
        viewModelScope.launch {
            repo.forgetPasswordStep1().asResourceFlow()
                .onStartWithResource {
                    LoadingDialogUtils.showLoadingDialog()
                }.catchWithResource { _, code, msg, result ->
                    LoadingDialogUtils.dismissLoadingDialog()
                    // The dialog is dismissed before the branch is chosen, so it closes whatever
                    // the error code.
                    when (code) {
                        "NEED_SECURITY_VERIFICATION" -> {
                            resultData.postValue(true.to(result))
                        }
                        "IMPROPER_OPERATION" -> {
                            messageData.postValue(true to (msg ?: ""))
                        }
                        else -> {
                            // An unknown code with a null message shows nothing.
                            msg?.let { ToastHelper.showToast(it, ToastType.FAIL) }
                        }
                    }
                }.onSuccessWithResource {
                    LoadingDialogUtils.dismissLoadingDialog()
                    resultData.postValue(false.to(null))
                }.collect()
        }
    }

    fun resetPassword(password: String): Flow<Resource<Any>> {
        return repo.forgetPasswordStep2(hashPassword(password)).asResourceFlow()
    }

    var price: String = ""
        set(value) {
            field = value
            savedStateHandle["price"] = value
        }
        get() {
            val value = savedStateHandle.get<String>("price")
            return value ?: ""
        }

    var token: String = ""
        set(value) {
            field = value
            savedStateHandle["token"] = value
        }
        get() {
            val value = savedStateHandle.get<String>("token")
            return value ?: ""
        }

    /**
     * The token argument goes straight to passwordVerify; the saved token property is not
     * consulted.
     */
    fun resetPasswordWithToken(password: String, token: String): Flow<Resource<Any>> {
        return repo.passwordVerify(hashPassword(password), token).asResourceFlow()
    }
}
