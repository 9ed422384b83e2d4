/*
 * Drives a home screen: it tracks clicks on a campaign floating button and opens its deep link,
 * exposes user info from UserRepo, and loads campaigns from HomeRepo. A successful campaign load
 * posts the floating button to LiveData. If visible is true, it passes the popups to
 * HomePopupHelper under key 2. Otherwise it stores them in campaignPopups and sets popupsPending.
 */
package com.briretia.paylater.moudle.main.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.CampaignPopup
import com.briretia.commonbiz.network.FloatingButton
import com.briretia.commonbiz.user.UserInfo
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asFlow
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.helper.popup.HomePopupHelper
import com.briretia.paylater.moudle.main.data.HomeRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import proto.ActionOuterClass

class NoMerchantHomeViewModel(
    private val userRepo: UserRepo,
    private val homeRepo: HomeRepo,
    private val deepLinkHandler: DeepLinkHandler,
    private val homePopupHelper: HomePopupHelper
) : BaseViewModel() {
    val floatingButtonLiveData = MutableLiveData<FloatingButton>()
    /**
     * Chooses whether fetched popups go straight to the helper or are held back; nothing in this
     * class sets it.
     */
    var visible = false
    var campaignPopups: List<CampaignPopup>? = null
    /**
     * Set together with campaignPopups when popups arrive while not visible; nothing here clears
     * either field.
     */
    var popupsPending = false
    fun onCampaignButtonClick(floatingButton: FloatingButton) {
        EventReporter.track(
            ActionOuterClass.Action.CampaignFloatButtonClick,
            map = mapOf("id" to floatingButton.id, "displayName" to floatingButton.name)
        )
        // The deep link is handled on the IO dispatcher, after the click has been tracked.
        viewModelScope.launch(Dispatchers.IO) {
            deepLinkHandler.handleDeepLink(floatingButton.actionUrl)
        }
    }

    fun getUserInfo() = userRepo.getUserInfo()

    fun userInfoLiveData(): LiveData<Resource<UserInfo>> = userRepo.fetchUser().asFlow().asLiveData()

    fun fetchCampaigns() {
        viewModelScope.launch(Dispatchers.IO) {
            homeRepo.getCampaigns().asFlow().collect { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        // If a success carries null data, nothing is posted and checking is not
                        // fired.
                        resource.data?.let {
                            // Uses postValue because collection runs on the IO dispatcher.
                            floatingButtonLiveData.postValue(it.floatingButton)
                            // Runs on viewModelScope's main dispatcher, so visible and the helper
                            // are read from the main thread.
                            viewModelScope.launch {
                                if (visible) {
                                    homePopupHelper.addPopup(2, it.popUps)
                                } else {
                                    campaignPopups = it.popUps
                                    popupsPending = true
                                }
                                // Checking fires whether the popups were added or deferred.
                                homePopupHelper.fireChecking(2)
                            }
                        }
                    }
                    // A failure also fires checking for key 2; loading and any other status do
                    // nothing.
                    Status.FAILED -> {
                        viewModelScope.launch {
                            homePopupHelper.fireChecking(2)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
