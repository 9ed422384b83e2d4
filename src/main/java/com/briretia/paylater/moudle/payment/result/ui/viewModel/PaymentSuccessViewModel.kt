/*
 * Adds two things for the payment-success screen on top of the shared promo loading. The first is
 * a loyalty flag, read once from the cached global config when the ViewModel is created. The
 * second is a countdown that posts localized back-to-merchant text to countdownText and calls a
 * listener when it reaches zero.
 */
package com.briretia.paylater.moudle.payment.result.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.Order
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.moudle.payment.result.data.PaymentRecommendationRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class PaymentSuccessViewModel(
    globalConfigUtil: GlobalConfigUtil,
    repoPayment: PaymentRecommendationRepo
) : BasePaymentResultViewModel(repoPayment) {

    private val orderData = MutableLiveData<Order>()

    private var loyaltyEnabled: Boolean

    private val statusText = MutableLiveData("")

    init {
        val globalConfig = globalConfigUtil.loadCachedConfig()
        // Without a cached config, loyalty stays disabled.
        loyaltyEnabled = globalConfig?.isLoyaltyShow() ?: false
    }

    fun isLoyaltyEnabled(): Boolean {
        return loyaltyEnabled
    }

    /**
     * Emits 10 down to 0, each after a one-second delay: 11 texts, the first after 1s and the
     * listener call after about 11s. Collection runs in viewModelScope, so it stops when the
     * ViewModel is cleared; each call starts another countdown.
     */
    fun startCountdown(onCountDownFinishListener: () -> Unit) {
        viewModelScope.launch {
            flow<Int> {
                for (i in 10 downTo 0) {
                    delay(1000)
                    emit(i)
                }
            }.flowOn(Dispatchers.IO)
                .collect {
                    countdownText.postValue(ResourceUtils.getString(R.string.back_to_merchant, it))
                    if (it == 0) {
                        onCountDownFinishListener()
                    }
                }
        }
    }
}
