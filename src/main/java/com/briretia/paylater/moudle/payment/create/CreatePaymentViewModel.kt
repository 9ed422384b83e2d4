/*
 * Backs the create-payment screen: it checks the typed amount against the cached global config and
 * drives the input's colours, hint text and submit button through LiveData, then builds the
 * create-payment request. The merchant id goes through a conflated channel whose latest value is
 * switched into a repository fetch, exposed as merchantInfo. Focus changes and text changes both
 * funnel into validateAmount, which recomputes the line colour, hint text, hint colour and button
 * state. createPayment relies on a merchant having loaded already and on the amount having passed
 * validation.
 */
package com.briretia.paylater.moudle.payment.create

import android.text.Editable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.CreatePaymentResp
import com.briretia.commonbiz.network.GlobalConfig
import com.briretia.commonbiz.network.MerchantInfo
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.toResourceFlow
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.moudle.payment.repo.PaymentRepo
import com.briretia.paylater.utils.getCurrencySymbol
import com.briretia.paylater.utils.formatCurrency
import com.briretia.paylater.utils.formatCurrencyDecimal
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapLatest
import logging.Logger

class CreatePaymentViewModel(private val paymentRepo: PaymentRepo, private val globalConfigUtil: GlobalConfigUtil) : BaseViewModel() {
    private val amountInput = MutableLiveData<String>()
    private val minimumHint = MutableLiveData<String>()
    private val lineColor = MutableLiveData<Int>(ResourceUtils.getColor(R.color.input_line_default))
    private val hintColor = MutableLiveData<Int>(ResourceUtils.getColor(R.color.text_bright_light_gray))
    private val textColor = MutableLiveData<Int>(ResourceUtils.getColor(R.color.dark_black))
    private val submitEnabled = MutableLiveData<Boolean>()
    private val validAmount = MutableLiveData<Boolean>(false)
    private var inputFocused = false
    /**
     * Conflated, so only the newest id is kept; flatMapLatest cancels a fetch still running for an
     * older id when a new one arrives.
     */
    private val merchantIdChannel = ConflatedBroadcastChannel<String>()
    /**
     * asLiveData collects only while observed, so value stays null until the view observes it and
     * the fetch completes.
     */
    private val merchantInfo: LiveData<Resource<MerchantInfo?>> = merchantIdChannel
        .asFlow()
        .flatMapLatest { paymentRepo.fetchMerchantInfoFlow(it).toResourceFlow() }
        .asLiveData()
    /**
     * Read once at construction, so later config changes are not seen by this instance.
     */
    private val globalConfig: GlobalConfig? = globalConfigUtil.loadCachedConfig()
    fun onFocusChange(v: View, hasFocus: Boolean) {
        this.inputFocused = hasFocus
        validateAmount()
    }

    /**
     * Throws a NullPointerException if merchantInfo holds no loaded merchant with an id. The
     * amount is parsed again from the raw input rather than taken from validation.
     */
    fun createPayment(): Flow<ApiResponse<CreatePaymentResp>> {

        return paymentRepo.createPayment(
            amount = AppBridge.instance.countryConfig.parseAmount(this.amountInput.value),
            currency = globalConfig?.currency.orEmpty(),
            merchantId = merchantInfo.value!!.data!!.id!!,
        )
    }

    /**
     * Returns whether the amount reaches minSpend and updates the UI state as a side effect. Its
     * setValue calls must run on the main thread, while submitEnabled is posted and so changes on
     * a later main-loop pass.
     */
    fun validateAmount(): Boolean {
        try {
            // Empty input is not shown as an error: the neutral minimum hint appears, the line
            // colour follows focus and submit is disabled.
            if (amountInput.value.isNullOrEmpty()) {
                validAmount.value = false
                lineColor.value =
                    ResourceUtils.getColor(if (inputFocused) R.color.input_line_focus else R.color.input_line_default)
                textColor.value = ResourceUtils.getColor(R.color.text_dark_black)
                minimumHint.value =
                    ResourceUtils.getString(
                        R.string.payment_minimum_hint,
                        formatCurrencyDecimal(
                            globalConfig?.currency ?: "",
                            globalConfig?.minSpend
                                ?: 0
                        )
                    )
                hintColor.value = ResourceUtils.getColor(R.color.text_bright_light_gray)
                submitEnabled.postValue(false)

                return validAmount.value!!
            }
            val amount =
                AppBridge.instance.countryConfig.parseAmount(amountInput.value)
            val minSpend =
                globalConfig?.minSpend ?: 0.0
            // For example, with minSpend 100 an input of 50 turns the line and hint red and shows
            // the minimum-spend error.
            if (amount < minSpend) {
                validAmount.value = false
                lineColor.value = ResourceUtils.getColor(R.color.text_error)
                minimumHint.value =
                    ResourceUtils.getString(
                        R.string.payment_minimum_error,
                        formatCurrencyDecimal(
                            globalConfig?.currency ?: "",
                            globalConfig?.minSpend
                                ?: 0
                        )
                    )
                hintColor.value = ResourceUtils.getColor(R.color.text_error)
                submitEnabled.postValue(false)
                return validAmount.value!!
            }
            validAmount.value = true
            // Falls back to 3 instalments when the config gives none; for example, 300 spread
            // across 3 shows 100 per instalment in the hint.
            val installments = globalConfig?.numberOfInstallments ?: 3
            val perInstallment =
                (amount / installments
                    )
            lineColor.value =
                ResourceUtils.getColor(if (inputFocused) R.color.input_line_focus else R.color.input_line_default)
            minimumHint.value =
                if (AppBridge.instance.countryConfig.isInstalmentHintEnabled()) {
                    ResourceUtils.getString(
                        R.string.payment_instalments_hint,
                        if (AppBridge.instance.countryConfig.useCurrencyFormatter()) {
                            formatCurrency(
                                globalConfig?.currency.orEmpty(),
                                perInstallment
                            )
                        } else getCurrencySymbol(globalConfig?.currency) +
                            "%.2f".format(perInstallment),
                        installments.toString()
                    )
                } else ""
            hintColor.value = ResourceUtils.getColor(R.color.text_bright_light_gray)
            submitEnabled.postValue(true)

            return validAmount.value!!
        } catch (t: Throwable) {
            // a failure while logging is ignored as well
            try {
                Logger.error(t)
            } catch (ignored: Throwable) {
            }
        }
        // Reached only after an exception and returns whatever validity was last stored, which is
        // false initially.
        return validAmount.value!!
    }

    fun onAmountChanged(s: Editable?) {
        validateAmount()
    }

    fun setMerchantId(merchantId: String) {
        // Does not suspend; the new id replaces any pending one and restarts the merchant fetch
        // through flatMapLatest.
        merchantIdChannel.trySend(merchantId)
    }

    fun getAmountInput() = amountInput
    fun getMinimumHint() = minimumHint
    fun getLineColor() = lineColor
    fun getTextColor() = textColor
    fun getMerchantInfo() = merchantInfo
    fun getGlobalConfig() = globalConfig
    fun getHintColor() = hintColor
    fun getSubmitEnabled() = submitEnabled
    fun getValidAmount() = validAmount
}
