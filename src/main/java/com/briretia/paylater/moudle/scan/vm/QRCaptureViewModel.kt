/*
 * Works out whether the user's payment code is active, for the QR capture screen, and exposes the
 * result and the request state as LiveData for a view to observe. fetchUserInfo checks a cached
 * config flag, then fetches the user. Card status, bank status and info level become the active
 * flag and label text, and the outcome is reported as an analytics event. onStart sets loading;
 * success and error both clear it, but only success sets loaded.
 */
package com.briretia.paylater.moudle.scan.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onStart
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.network.vo.toFlow
import com.briretia.core.utils.ResourceUtils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass

class QRCaptureViewModel(val globalConfigUtil: GlobalConfigUtil, val userRepo: UserRepo) : BaseViewModel() {
    val loading = MutableLiveData<Boolean>(false)
    val loaded = MutableLiveData<Boolean>(false)
    val paymentCodeActive = MutableLiveData<Boolean>(false)
    val paymentCodeText = MutableLiveData<String>("")

    fun fetchUserInfo() {
        // A missing config, or a barcodePayment that is null or false, returns without a request,
        // so all four LiveData keep their current values (false and "" at first).
        val barcodePayment = globalConfigUtil.loadCachedConfig()?.barcodePayment
        if (barcodePayment != true) return
        // Running in viewModelScope ties the request to this ViewModel's lifetime.
        viewModelScope.launch {
            userRepo.fetchUser()
                .toFlow()
                .onSuccess {
                    // Both statuses are null when the user or the nested info is missing; null
                    // matches none of the listed strings, so it leads to the inactive branch.
                    val cardStatus = it?.paymentMethodInfo?.cardInfo?.status
                    val bankStatus = it?.paymentMethodInfo?.bankAccountInfo?.status
                    // The payment code is active only with a usable card or bank account and known user info
                    if (cardStatus == "LINKED" || cardStatus == "NO_CARD" ||
                        bankStatus == "LINKED" || bankStatus == "NO_CARD"
                    ) {
                        val userInfoLevel = it?.creditInfoNewFlow?.currentUserInfoLevel
                        // A null info level is not "NO_INFO", so a LINKED card with no
                        // creditInfoNewFlow still counts as active.
                        if (userInfoLevel != "NO_INFO") {
                            // postValue delivers on the main thread later, so observers may see
                            // the new value after this call returns.
                            paymentCodeActive.postValue(true)
                            paymentCodeText.postValue(ResourceUtils.getString(R.string.payment_code_my_payment_code))
                            EventReporter.track(
                                ActionOuterClass.Action.PaymentCodeStatusRequestResult,
                                map = mapOf(
                                    "paymentCodeStatus" to "active"
                                )
                            )
                        } else {
                            paymentCodeActive.postValue(false)
                            paymentCodeText.postValue(ResourceUtils.getString(R.string.payment_code_activate_my_payment_code))
                            EventReporter.track(
                                ActionOuterClass.Action.PaymentCodeStatusRequestResult,
                                map = mapOf(
                                    "paymentCodeStatus" to "inactive"
                                )
                            )
                        }
                    } else {
                        // Same inactive result as the branch above, reached when neither status is
                        // LINKED or NO_CARD.
                        paymentCodeActive.postValue(false)
                        paymentCodeText.postValue(ResourceUtils.getString(R.string.payment_code_activate_my_payment_code))
                        EventReporter.track(
                            ActionOuterClass.Action.PaymentCodeStatusRequestResult,
                            map = mapOf(
                                "paymentCodeStatus" to "inactive"
                            )
                        )
                    }
                    loaded.postValue(true)
                    loading.postValue(false)
                }
                .onStart {
                    loading.postValue(true)
                    loaded.postValue(false)
                }
                .onError { _, _, _ ->
                    loading.postValue(false)
                    loaded.postValue(false)
                }
                .collect()
        }
    }
}
