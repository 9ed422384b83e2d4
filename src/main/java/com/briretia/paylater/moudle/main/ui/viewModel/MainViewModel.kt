package com.briretia.paylater.moudle.main.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.ReminderResp
import com.briretia.commonbiz.user.UserInfo
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asFlowResource
import com.briretia.paylater.moudle.main.data.MainRepo
import okhttp3.ResponseBody

/**
 * State the tab shell shares with its tabs: the user (fetched again on each refresh request),
 * the login state the Me tab reports, the tabs' loading and "new content" flags.
 */
class MainViewModel(
    private val mainRepo: MainRepo,
    private val userRepo: UserRepo
) : BaseViewModel() {

    val loadingLiveData = MutableLiveData<Boolean>()

    val homeHasNewLiveData = MutableLiveData<Boolean>()

    val loggedInLiveData = MutableLiveData<Boolean>()

    private val refreshLiveData = MutableLiveData(Unit)

    val userInfoLiveData: LiveData<Resource<UserInfo>> = refreshLiveData.switchMap {
        userRepo.fetchUser().asFlowResource().asLiveData()
    }

    fun requestRefresh() {
        refreshLiveData.postValue(Unit)
    }

    fun setLoggedIn(loggedIn: Boolean) {
        loggedInLiveData.postValue(loggedIn)
    }

    fun getRemoteConfigLiveData(): LiveData<ResponseBody> = mainRepo.fetchWebJs().asLiveData()

    fun remindersLiveData(): LiveData<Resource<ReminderResp>> = mainRepo.fetchReminders().asFlowResource().asLiveData()
}
