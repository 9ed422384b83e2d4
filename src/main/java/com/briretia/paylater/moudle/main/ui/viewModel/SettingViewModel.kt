/*
 * Backs a settings screen: logout, account deletion, reminder loading and user info. Logout pipes
 * the repository's LiveData into logoutResult through onLogoutResult, which wipes local session
 * data before reporting success. The deletion and reminder calls return flows, and their side
 * effects run only as the caller collects them.
 */
package com.briretia.paylater.moudle.main.ui.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.briretia.commonbiz.cache.CommonCache
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.ReminderResp
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.CookieStore
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onSuccess
import com.briretia.paylater.moudle.credit.data.PersonalInfoRepo
import com.briretia.paylater.moudle.login.data.LoginRepo
import com.briretia.paylater.moudle.main.data.MainRepo
import com.briretia.paylater.service.message.data.PushMessageRepo
import com.blankj.utilcode.util.Utils
import com.moe.pushlibrary.MoEHelper
import kotlinx.coroutines.flow.onEach
import preference.PreferenceUtils

class SettingViewModel constructor(
    private val loginRepo: LoginRepo,
    private val userRepo: UserRepo,
    private val mainRepo: MainRepo,
    private val personalInfoRepo: PersonalInfoRepo,
    private val pushMessageRepo: PushMessageRepo,
    private var apiFactory: ApiFactory
) : BaseViewModel() {

    var reminderResp: ReminderResp? = null
    val logoutResult = MediatorLiveData<Resource<Any>>()
    /**
     * Starts true and is set false once fetchReminders ends, whether it succeeds or fails.
     */
    val loading = MutableLiveData(true)

    /**
     * Clears the cached profile, push messages, both cookie stores, every shared preference
     * (written synchronously by commit) and the push SDK user.
     */
    private fun clearLocalData() {
        personalInfoRepo.clear()
        userRepo.logout()
        pushMessageRepo.clearCache()
        apiFactory.clearCookies()
        CommonCache.getInstance().clearVisited()
        PreferenceUtils.getSharedPreferences(Utils.getApp()).edit().clear().commit()
        MoEHelper.getInstance(Utils.getApp()).logoutUser()
        CookieStore.getInstance().clearCookies()
    }

    private fun onLogoutResult(resource: Resource<Any>) {
        when (resource.status) {
            // Posting happens only after the wipe, so observers never see success while old data
            // remains. If the wipe throws, a failure is posted instead.
            Status.SUCCESS -> launchOnIO({
                clearLocalData()
                logoutResult.postValue(resource)
            }, {
                logoutResult.postValue(Resource.failure(it, null, null, null, null))
            })
            else -> {
                // Any status other than success is forwarded unchanged.
                logoutResult.postValue(resource)
            }
        }
    }

    /**
     * Nothing is deleted until the flow is collected. Local data is wiped only when the code is
     * exactly "SUCCESS".
     */
    suspend fun deleteAccount() = userRepo.deleteAccount().onEach {
        if (it.code == "SUCCESS") {
            clearLocalData()
        }
    }

    fun fetchReminders() = mainRepo.fetchReminders().asResource().onSuccess {
        reminderResp = it
        loading.postValue(false)
    }.onError { _, _, _ ->
        loading.postValue(false)
    }

    val userInfo get() = userRepo.fetchUser().asResource()

    /**
     * Results arrive on logoutResult, not through the return value.
     */
    fun logout() = logoutResult.addSource(loginRepo.logout(), ::onLogoutResult)
}
