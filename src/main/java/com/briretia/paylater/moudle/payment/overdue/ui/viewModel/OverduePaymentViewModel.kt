/*
 * Holds the state of the overdue-payment screen and starts its payment flows. Most selection state
 * is LiveData backed by the SavedStateHandle, so it survives process recreation, but
 * paymentMethodsResp is a plain MutableLiveData and is not restored. Each value sent into
 * refreshTrigger restarts a combined load of overdue info and payment methods. That load picks
 * default bank account, card or PC entries into currentPaymentMethod, reports the choice and emits
 * the overdue info as a Resource. confirmPayment reads currentPaymentMethod to build its request,
 * so a method should be selected first.
 */
package com.briretia.paylater.moudle.payment.overdue.ui.viewModel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.ConfirmPaymentResult
import com.briretia.commonbiz.network.OverdueInfo
import com.briretia.commonbiz.network.PaymentIntentReq
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.PaymentMethodPC
import com.briretia.commonbiz.network.PaymentMethodSupportedSchemes
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.PaymentMethodTypes
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asResource
import com.briretia.paylater.moudle.payment.repo.PaymentRepo
import com.briretia.paylater.moudle.paymentService.PaymentCallback
import com.briretia.paylater.moudle.paymentService.PaymentServiceLocator
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import paymentsdk.FlutterChannel

class OverduePaymentViewModel(
    private val paymentRepo: PaymentRepo,
    private val userRepo: UserRepo,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * With no value saved under this key, the LiveData starts as true.
     */
    val isPayAllowed = savedStateHandle.getLiveData("isPayAllowed", true)
    val bankCard = savedStateHandle.getLiveData<PaymentMethodBankCard?>("bankCard")
    val bankAccount = savedStateHandle.getLiveData<PaymentMethodBankAccount?>("bankAccount")
    val pcPaymentMethod = savedStateHandle.getLiveData<PaymentMethodPC?>("pc")
    /**
     * The first element is the instrument id and the second is the payment method type; a PC
     * selection stores a null id.
     */
    val currentPaymentMethod =
        savedStateHandle.getLiveData<Pair<String?, String?>?>("currentPaymentMethod")
    val paymentMethodsResp = MutableLiveData<PaymentMethodsResp?>()
    val paymentIntentReq = savedStateHandle.getLiveData<PaymentIntentReq?>("PaymentIntentReq")
    val paymentMethodSupportedSchemes = savedStateHandle.getLiveData<PaymentMethodSupportedSchemes?>("PaymentMethodSupportedSchemes")
    private var paymentReferenceId: String? = null

    /**
     * 是否展示Debit Card payment method
     */
    private var showDebitCardDialog = false

    val currentPaymentInstrumentId: String?
        get() = currentPaymentMethod.value?.first

    /**
     * 获取otc信息
     */
    val otcSchemes: ArrayList<PaymentMethodSupportedSchemes>? get() = paymentMethodsResp.value?.getOTCList()

    /**
     * Returns the type only when the id matches the current selection: with current ("id1",
     * "CARD"), "id1" gives "CARD" and "id2" gives null. With a PC selection (null, "PC"), passing
     * null gives "PC".
     */
    fun findPaymentMethodType(paymentMethod: String?): String? {
        return if (paymentMethod == currentPaymentMethod.value?.first) {
            currentPaymentMethod.value?.second
        } else {
            null
        }
    }

    fun setPaymentReferenceId(paymentReferenceId: String?) {
        this.paymentReferenceId = paymentReferenceId
        savedStateHandle.set("paymentReferenceId", paymentReferenceId)
    }

    fun confirmPayment(
        activity: AppCompatActivity,
        paymentSDKHelper: FlutterChannel?,
        referenceId: String?,
        callback: PaymentCallback<ConfirmPaymentResult>
    ) {
        // The request is built from the current selection with the type fixed to "OVERDUE", and
        // the caller's referenceId goes into pcBrand.
        val req = PaymentIntentReq(
            currentPaymentInstrumentId,
            paymentMethodType = findPaymentMethodType(currentPaymentInstrumentId),
            type = "OVERDUE",
            pcBrand = referenceId
        )
        // postValue updates observers asynchronously, so the LiveData may not yet hold req when
        // the confirmation below starts.
        paymentIntentReq.postValue(req)
        // Runs in viewModelScope, so the coroutine is cancelled if the ViewModel is cleared before
        // confirmation finishes.
        viewModelScope.launch {
            PaymentServiceLocator.getPayService().confirmPayment(activity, paymentSDKHelper, req, callback)
        }
    }

    fun setShowDebitCardDialog(showDebitCardDialog: Boolean) {
        this.showDebitCardDialog = showDebitCardDialog
        savedStateHandle["showDebitCardDialog"] = showDebitCardDialog
    }

    fun isShowDebitCardDialog(): Boolean {
        // Returns false when nothing has been saved yet.
        return savedStateHandle["showDebitCardDialog"] ?: false
    }

    fun startPayment(activity: AppCompatActivity) {
        // Falls back to an empty user id when no user info is available.
        PaymentServiceLocator.getPayService().openPaymentPage(activity, userRepo.getUserInfo()?.userId ?: "")
    }

    fun launchPaymentSdk(activity: AppCompatActivity, sdkType: String, paymentSDKHelper: FlutterChannel) {
        PaymentServiceLocator.getPayService().bindPaymentMethod(activity, sdkType, paymentSDKHelper)
    }

    /**
     * A conflated channel keeps only the latest value, so a late collector still gets the most
     * recent refresh request.
     */
    val refreshTrigger = ConflatedBroadcastChannel<Long>()

    /**
     * flatMapLatest cancels an in-flight load whenever a new refresh value arrives, and nothing
     * loads until the first value is sent.
     */
    val uiData: LiveData<Resource<OverdueInfo>> = refreshTrigger.asFlow().flatMapLatest {
        combine(
            paymentRepo.fetchOverdueInfo(),
            if (AppBridge.instance.countryConfig.getPaymentMethodType() == PaymentMethodTypes.ZERO)
                flow { emit(ApiResponse.createSuccess<PaymentMethodsResp>(data = null, extra = null)) }
            else PaymentServiceLocator.getRouteService().observePaymentMethods()
        ) { overdueInfo, paymentMethods ->
            val data = paymentMethods.data
            paymentMethodsResp.value = data
            // Walked in reverse so the first matching type in the sorted list ends up as the current method
            data?.getSortedPaymentMethodTypes()?.reversed()?.forEach {
                when (it) {
                    "USER_BANK_ACCOUNT" -> {
                        // This fills in only when no account is chosen yet, so a refresh keeps an
                        // earlier selection; with no default account, nothing changes. Because
                        // types are walked in reverse, a sorted ["USER_CARD", "PC"] sets PC first
                        // and then the default card, which becomes current.
                        if (bankAccount.value == null) bankAccount.value = data.bankAccounts?.find { it.asDefault == true }?.also {
                            currentPaymentMethod.value = it.aaclubPaymentInstrumentId to it.paymentMethodType
                        }
                    }
                    "USER_CARD" -> {
                        if (bankCard.value == null) bankCard.value = data.cards?.find { it.asDefault == true }?.also {
                            currentPaymentMethod.value = it.aaclubPaymentInstrumentId to it.paymentMethodType
                        }
                    }
                    "PC" -> {
                        // 是否展示pc选项
                        if (pcPaymentMethod.value == null) {
                            // The PC entry is built from the type string alone, and the current
                            // pair gets a null id.
                            pcPaymentMethod.value = PaymentMethodPC(it)
                            currentPaymentMethod.value = null to it
                        }
                    }
                }
            }

            // Reports the selection left after the loop, every time either source emits.
            EventReporter.track(
                ActionOuterClass.Action.PrimaryPaymentMethodRequestResult,
                map = mapOf(
                    "paymentMethodId" to currentPaymentInstrumentId,
                    "paymentMethodType" to findPaymentMethodType(currentPaymentInstrumentId)
                )
            )
            // Only the overdue info goes downstream; the payment methods reach the UI through the
            // LiveData fields set above.
            overdueInfo
        }.asResource()
    }.asLiveData()

}
