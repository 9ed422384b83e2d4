/*
 * Holds the identity check screen's state as one LiveData of VerifyICNumberUIModel. postUiState
 * builds a fresh model on every update, and any argument left out takes its default, so each
 * update resets the other flags. verify makes the repository call on the IO dispatcher and turns
 * loading, success and error into progress, a one-shot token and a one-shot error.
 */
package com.briretia.paylater.challenge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.R
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.network.vo.handleResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onLoading
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.ResourceUtils
import app.util.oneshot.OneShotValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class IdentityViewModel(
    val challengeRepo: ChallengeRepo,
    val userRepo: UserRepo
) : BaseViewModel() {

    private val _uiState = MutableLiveData<VerifyICNumberUIModel>()
    val uiState: LiveData<VerifyICNumberUIModel>
        get() = _uiState

    init {
        postUiState()
    }

    private fun postUiState(
        showProgress: Boolean = false,
        showError: OneShotValue<Triple<Throwable?, String?, String?>>? = null,
        showSuccess: OneShotValue<String?>? = null,
        enableConfirmButton: Boolean = false
    ) {
        _uiState.value = VerifyICNumberUIModel(
            showProgress,
            showError,
            showSuccess,
            enableConfirmButton
        )
    }

    /**
     * Returns an error message for null or blank input and an empty string otherwise, so "  "
     * gives the invalid-identity text.
     */
    val idNumberValidator: (String?) -> String = {
        when {
            it.isNullOrBlank() -> ResourceUtils.getString(R.string.passcode_identity_invalid)
            else -> ""
        }
    }

    fun setProgress(enabled: Boolean) {
        // Only sets enableConfirmButton, and progress goes back to false.
        postUiState(enableConfirmButton = enabled)
    }

    fun verify(pageType: String, idNumber: String, dob: String, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Without stored user info, the request goes out with an empty user id.
            val userId = userRepo.getUserInfo()?.userId ?: ""
            challengeRepo.verifyIdNumber(userId, pageType, idNumber, dob, token)
                .handleResource().onLoading {
                    postUiState(showProgress = true)
                }.onSuccess {
                    postUiState(showSuccess = OneShotValue(it?.token))
                }.onError { throwable, code, message ->
                    postUiState(showError = OneShotValue(Triple(throwable, code, message)), enableConfirmButton = true)
                }.collect()
        }
    }

}
