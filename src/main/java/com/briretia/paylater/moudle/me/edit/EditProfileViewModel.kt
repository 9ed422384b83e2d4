/*
 * Backs the edit profile screen: loadUserInfo feeds the repository's observed user into userInfo,
 * emailValidator records the typed address and publishes whether it is valid and different, and
 * saveEmail sends that address through userRepo.editProfile. Save progress flows through
 * onSaveResult, which toggles loading, reports analytics, writes the returned personal info into
 * the cached user and posts success or error text. Loads and saves are both attached as sources of
 * the userInfo mediator, so they only deliver while userInfo has an active observer. The private
 * email field is written by the validator and read by saveEmail, so validation must run before a
 * save.
 */
package com.briretia.paylater.moudle.me.edit

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import com.briretia.commonbiz.R
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.EditProfileResponseEntity
import com.briretia.commonbiz.user.UserInfo
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asResource
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.REGEX_EMAIL_ADDRESS
import com.briretia.core.utils.ResourceUtils
import com.blankj.utilcode.util.Utils
import proto.ActionOuterClass
import proto.EventOuterClass

class EditProfileViewModel constructor(private val userRepo: UserRepo) : BaseViewModel() {
    val userInfo = MediatorLiveData<UserInfo>()
    val successMessage = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val emailChanged = MutableLiveData(false)
    val emailInvalid = MutableLiveData(false)
    val profileLoaded = MutableLiveData(false)

    private var email = ""
    private var emailError: String? = null

    /**
     * Null users are ignored, so profileLoaded only turns true once a real user arrives; postValue
     * lets this run off the main thread.
     */
    private fun onUserInfo(userInfo: UserInfo?) {
        userInfo?.let {
            this.userInfo.postValue(it)
            profileLoaded.postValue(true)
        }
    }

    private fun onSaveResult(resource: Resource<*>) =
        when (resource.status) {
            Status.SUCCESS -> {
                EventReporter.track(
                    ActionOuterClass.Action.SaveClickResult,
                    statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Success)
                )
                // The cached user's personalInfo is replaced with the server's copy and persisted
                // only if a cached user exists; the cast expects SUCCESS data to be an
                // EditProfileResponseEntity.
                userRepo.getUserInfo()?.let { userInfo ->
                    val editProfileResponse = (resource.data as EditProfileResponseEntity)
                    userInfo.personalInfo = editProfileResponse.personalInformation
                    userRepo.updateUserInfo(userInfo)
                }
                loading.postValue(false)
                successMessage.postValue(Utils.getApp().getString(R.string.saved_successfully))
            }
            Status.FAILED -> {
                EventReporter.track(
                    ActionOuterClass.Action.SaveClickResult,
                    statusMessage = ETStatusMessage(
                        EventOuterClass.StatusMessage.Status.Failure,
                        resource.message,
                        resource.code
                    )
                )
                loading.postValue(false)
                errorMessage.postValue(resource.message)
            }
            // RUNNING only shows progress; any other status is ignored.
            Status.RUNNING -> {
                loading.postValue(true)
            }
            else -> {}
        }

    fun saveEmail() {
        EventReporter.track(ActionOuterClass.Action.SaveClick)
        var submit = false
        // Only a non-empty address that differs from the cached one is submitted; retyping the
        // current address posts email_not_changed instead.
        if (email.isNotEmpty() && email != userRepo.getUserInfo()?.personalInfo?.email) {
            submit = true
            userInfo.addSource(
                userRepo.editProfile(email)
                    .asFlow()
                    .asResource()
                    .asLiveData()
            ) { onSaveResult(it) }
        }
        if (!submit) {
            errorMessage.postValue(ResourceUtils.getString(R.string.email_not_changed))
        }
    }

    fun loadUserInfo() {
        userInfo.addSource(userRepo.observeUserInfo()) { onUserInfo(it) }
    }

    // Validates the typed email, updates the save and error states and returns the error text, if any.
    val emailValidator: (String?) -> String? = {
        emailError = null
        it?.let {
            // Blank text gets email_empty, other text failing the email pattern gets
            // email_invalid, and null input skips both checks.
            if (it.isBlank()) {
                emailError = ResourceUtils.getString(R.string.email_empty)
            } else if (!REGEX_EMAIL_ADDRESS.matcher(it).matches()) {
                emailError = ResourceUtils.getString(R.string.email_invalid)
            }
        }
        email = it.toString()
        val changed = email.isNotBlank() && emailError == null
                && email != userRepo.getUserInfo()?.personalInfo?.email
        emailChanged.postValue(changed)
        emailInvalid.postValue(emailError != null)
        emailError
    }
}
