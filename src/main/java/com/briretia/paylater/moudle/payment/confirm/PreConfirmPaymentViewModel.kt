/*
 * Backs a payment confirmation screen. It loads an order together with the user's payment methods,
 * picks a starting payment method, keeps a running total of the bills the user selects and hands
 * confirmation to the pay service. loadData starts the combined flow. Each emission stores the
 * methods response, runs the default selection and publishes the order as a Resource in
 * orderResult. Most selection state lives in SavedStateHandle so it survives process recreation,
 * while totalAmount and selectedBillIds are held only in memory. confirmPayment reads
 * currentPaymentMethod, which the default selection or the UI must fill first.
 */
package com.briretia.paylater.moudle.payment.confirm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.Bill
import com.briretia.commonbiz.network.ConfirmPaymentResult
import com.briretia.commonbiz.network.Order
import com.briretia.commonbiz.network.PaymentIntentReq
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.PaymentMethodPC
import com.briretia.commonbiz.network.PaymentMethodSupportedSchemes
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.PaymentMethodTypes
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.onFailure
import com.briretia.core.network.vo.onLoading
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.network.vo.toResourceFlow
import com.briretia.paylater.moudle.payment.repo.PaymentRepo
import com.briretia.paylater.moudle.paymentService.PaymentCallback
import com.briretia.paylater.moudle.paymentService.PaymentServiceLocator
import com.briretia.paylater.utils.formatCurrency
import com.briretia.paylater.utils.formatCurrencyDecimal
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import paymentsdk.FlutterChannel

/**
 * The payment repo, user repo and config cache are supplied by the caller, and savedStateHandle
 * holds every value that must outlive process death.
 */
class PreConfirmPaymentViewModel(
    private val paymentRepo: PaymentRepo,
    private val userRepo: UserRepo,
    private val globalConfigUtil: GlobalConfigUtil,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Kept in memory and mirrored into saved state under "paymentReferenceId" by
     * setPaymentReferenceId.
     */
    private var paymentReferenceId: String? = null
    /**
     * Sum of the outstanding amounts of the currently selected bills. It starts at 0.0 and is
     * changed only by updateBillSelection.
     */
    private val totalAmount: MutableLiveData<Double?> = MutableLiveData(0.0)
    /**
     * In-memory copy only; isShowDebitCardDialog reads the saved-state key instead.
     */
    private var debitCardDialogVisible = false

    /**
     * Reads false when the key was never written.
     */
    val isShowDebitCardDialog: Boolean
        get() = savedStateHandle.get<Boolean?>("showDebitCardDialog") ?: false
    fun setShowDebitCardDialog(show: Boolean) {
        debitCardDialogVisible = show
        savedStateHandle["showDebitCardDialog"] = show
    }
    /**
     * Backed by the "isPayAllowed" key, defaulting to true when nothing was saved.
     */
    val payAllowed: MutableLiveData<Boolean> = savedStateHandle.getLiveData<Boolean>("isPayAllowed", true)

    /**
     * Recomputed from totalAmount on every updateBillSelection call.
     */
    val formattedTotal = MutableLiveData<String>("")

    val referenceText = MutableLiveData<String>("")

    /**
     * This list is changed in place and then reassigned, so observers are told about each change.
     */
    val selectedBillIds = MutableLiveData<MutableList<String>>(arrayListOf())

    val paymentMethodsResp = MutableLiveData<PaymentMethodsResp?>()
    val orderResult = MutableLiveData<Resource<Order>?>()
    /**
     * combine emits only after both sources have emitted once, and after that it emits on each new
     * value from either source, pairing it with the latest from the other. The flow is cold, so
     * nothing runs until loadData collects it.
     */
    private fun buildResultFlow(orderId: String) =
            combine(
                            paymentRepo.orderDetail(orderId),
                            if (AppBridge.instance.countryConfig.getPaymentMethodType() == PaymentMethodTypes.ZERO) {
                                // payment methods are not loaded in this mode, an empty response stands in for them
                                flow<ApiResponse<PaymentMethodsResp>> {
                                    // A single emission is required because combine would
                                    // otherwise never fire. With null data the selection step gets
                                    // an empty type list, so it chooses no method.
                                    emit(ApiResponse.createSuccess(data = null, extra = null))
                                }
                            } else {
                                PaymentServiceLocator.getRouteService().observePaymentMethods()
                            }
                    ) { it, resp ->
                        paymentMethodsResp.value = resp.data
                        // Runs before tracking, so the reported id and type reflect the selection
                        // just made.
                        selectDefaultPaymentMethod(it, resp.data)
                        // Null when nothing is selected or when PC is selected, because PC carries
                        // no instrument id.
                        val paymentMethodId: String? = paymentMethodId
                        EventReporter.track(
                                action =
                                        ActionOuterClass.Action
                                                .PrimaryPaymentMethodRequestResult,
                                map =
                                        mutableMapOf(
                                                "paymentMethodId" to paymentMethodId,
                                                "paymentMethodType" to
                                                        getPaymentMethodType(paymentMethodId)
                                        )
                        )
                        // The order response passes through unchanged. The payment methods reach
                        // the UI only through the side effects above.
                        it
                    }
                    .toResourceFlow()
                    .onSuccess { orderResult.value = Resource.success(it, null) }
                    .onFailure { throwable, statusCode, msg ->
                        orderResult.value = Resource.failure(throwable ?: Throwable(), msg, null, null, statusCode)
                    }
                    .onLoading { orderResult.value = Resource<Order>(Status.RUNNING, null, null, null) }

    // Picks the order's payment method, or else the first available one, from the saved defaults
    private fun selectDefaultPaymentMethod(
        order: ApiResponse<Order>,
        resp: PaymentMethodsResp?
    ) {
        // A type on the order wins only if the sorted type list of the response also offers it.
        val defaultType =  order.data?.paymentMethodType
        // Without an order type, the default card and the default bank account are filled
        // separately. If both exist, currentPaymentMethod ends as the account because it is
        // written last. For example, default card c1 and default account a1 leave both selections
        // set and the pair holding a1's id and type.
        if (defaultType.isNullOrEmpty()) {
            // Fills only an empty selection, so a choice restored from saved state or made by the
            // user is not overwritten.
            if (selectedBankCard.value == null) {
                val card = resp?.cards?.firstOrNull { it.asDefault == true }
                card?.run {
                    currentPaymentMethod.value = Pair(
                        card.aaclubPaymentInstrumentId,
                        card.paymentMethodType
                    )
                }
                // Assigned even when no card is marked default, so the selection may stay null.
                selectedBankCard.value = card
            }
            if (selectedBankAccount.value == null) {
                val account = resp?.bankAccounts?.firstOrNull { it.asDefault == true }
                account?.run {
                    currentPaymentMethod.value = Pair(
                        account.aaclubPaymentInstrumentId,
                        account.paymentMethodType
                    )
                }
                selectedBankAccount.value = account
            }
        } else {
            // Empty when the response is null, which disables the order-type match and the
            // fallback loop.
            val defaultPaymentMethodType = resp?.getSortedPaymentMethodTypes() ?: listOf()
            when (order.data?.paymentMethodType) {
                "USER_CARD" -> {
                    if (selectedBankCard.value == null) {
                        if (defaultPaymentMethodType.contains("USER_CARD")) {
                            val card = resp?.cards?.firstOrNull { it.asDefault == true }
                            card?.run {
                                currentPaymentMethod.value = Pair(
                                    card.aaclubPaymentInstrumentId,
                                    card.paymentMethodType
                                )
                            }
                            selectedBankCard.value = card
                        }
                    }
                }

                "USER_BANK_ACCOUNT" -> {
                    if (selectedBankAccount.value == null) {
                        if (defaultPaymentMethodType.contains("USER_BANK_ACCOUNT")) {
                            val account = resp?.bankAccounts?.firstOrNull { it.asDefault == true }
                            account?.run {
                                currentPaymentMethod.value = Pair(
                                    account.aaclubPaymentInstrumentId,
                                    account.paymentMethodType
                                )
                            }
                            selectedBankAccount.value = account
                        }
                    }
                }

                "PC" -> {
                    if (selectedPc.value == null) {
                        if (defaultPaymentMethodType.contains("PC")) {
                            // PC has no instrument, so its pair carries a null id and
                            // getPaymentMethodType(null) resolves to "PC".
                            selectedPc.value = PaymentMethodPC("PC")
                            currentPaymentMethod.value = Pair(
                                null,
                                "PC"
                            )
                        }
                    }
                }
            }
            // Fallback: walk the types in their sorted order and stop at the first that gives a
            // method. With types ["USER_CARD","PC"] and no default card, the card step leaves the
            // pair null and PC is picked.
            if (currentPaymentMethod.value == null) {
                for (type in defaultPaymentMethodType) {
                    when (type) {
                        "USER_CARD" -> {
                            if (currentPaymentMethod.value == null) {
                                val card = resp?.cards?.firstOrNull { it.asDefault == true }
                                card?.run {
                                    currentPaymentMethod.value = Pair(
                                        card.aaclubPaymentInstrumentId,
                                        card.paymentMethodType
                                    )
                                }
                                selectedBankCard.value = card
                            }
                        }

                        "USER_BANK_ACCOUNT" -> {
                            if (currentPaymentMethod.value == null) {
                                val account = resp?.bankAccounts?.firstOrNull { it.asDefault == true }
                                account?.run {
                                    currentPaymentMethod.value = Pair(
                                        account.aaclubPaymentInstrumentId,
                                        account.paymentMethodType
                                    )
                                }
                                selectedBankAccount.value = account
                            }
                        }

                        "PC" -> {
                            if (currentPaymentMethod.value == null) {
                                selectedPc.value = PaymentMethodPC("PC")
                                currentPaymentMethod.value = Pair(
                                    null,
                                    "PC"
                                )
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * These are created at construction, before loadData can run the selection that reads them.
     */
    val selectedBankCard = savedStateHandle.getLiveData<PaymentMethodBankCard?>("bank_card")
    val selectedBankAccount = savedStateHandle.getLiveData<PaymentMethodBankAccount?>("bank_account")
    val selectedPc = savedStateHandle.getLiveData<PaymentMethodPC?>("PC")
    /**
     * Holds the instrument id and the payment method type of the active choice.
     */
    val currentPaymentMethod = savedStateHandle.getLiveData<Pair<String?, String?>?>("currentPaymentMethod")
    /**
     * Holds the last request built by confirmPayment.
     */
    val paymentIntentReq = savedStateHandle.getLiveData<PaymentIntentReq?>("PaymentIntentReq")
    val supportedSchemes = savedStateHandle.getLiveData<PaymentMethodSupportedSchemes?>("PaymentMethodSupportedSchemes")


    /**
     * The instrument id of the active choice, taken from currentPaymentMethod.
     */
    val paymentMethodId: String?
        get() = currentPaymentMethod.value?.first

    /**
     * Null until a payment methods response has been stored.
     */
    val otcList: ArrayList<PaymentMethodSupportedSchemes>?
        get() = paymentMethodsResp.value?.getOTCList()

    /**
     * Delegates straight to the pay service. This view model keeps no state for it.
     */
    fun startPaymentSdk(
            activity: AppCompatActivity,
            sdkType: String,
            paymentSDKHelper: FlutterChannel) {
        PaymentServiceLocator.getPayService().bindPaymentMethod(activity, sdkType, paymentSDKHelper)
    }

    fun setPaymentReferenceId(referenceId: String?) {
        paymentReferenceId = referenceId
        savedStateHandle["paymentReferenceId"] = referenceId
    }

    /**
     * Passes an empty user id when no user info is cached.
     */
    fun startPayment(activity: AppCompatActivity) {
        val payService = PaymentServiceLocator.getPayService()
        val user = userRepo.getUserInfo()
        payService.openPaymentPage(activity, user?.userId ?: "")
    }

    /**
     * Builds the intent from the current selection, with "IN_ADVANCE" as a fixed mode. postValue
     * updates observers later on the main thread. The launched call is tied to viewModelScope and
     * is cancelled when the view model is cleared.
     */
    fun confirmPayment(
        activity: AppCompatActivity,
        paymentSDKHelper: FlutterChannel?,
        orderId: String,
        billIds: List<String>,
        extraParam: String?,
        callback: PaymentCallback<ConfirmPaymentResult>
    ) {
        val req = PaymentIntentReq(
            paymentMethodId,
            orderId,
            billIds,
            getPaymentMethodType(paymentMethodId),
            "IN_ADVANCE",
            extraParam
        )
        paymentIntentReq.postValue(req)
        viewModelScope.launch {
            PaymentServiceLocator.getPayService().confirmPayment(activity, paymentSDKHelper, req, callback)
        }
    }

    /**
     * Returns the type only when the id matches the active choice, and null for any other id. A
     * null id therefore matches PC, and when nothing is selected it yields null.
     */
    fun getPaymentMethodType(instrumentId: String?): String? {
        return if (currentPaymentMethod.value?.first == instrumentId) {
            currentPaymentMethod.value?.second
        } else {
            null
        }
    }


    /**
     * A null bill or bill id is ignored. Adding an id already present, or removing one that is
     * absent, leaves the total unchanged, and a missing outstandingAmount counts as 0.0. Example:
     * select A (120.5) then B (30.0) for a total of 150.5, then deselect A for a total of 30.0.
     */
    fun updateBillSelection(
            selected: Boolean,
            bill: Bill?
    ) {
        val billId = bill?.id ?: return
        val currentSelectedBillIds = selectedBillIds.value
        if (selected) {
            if (currentSelectedBillIds?.contains(billId) != true) {
                currentSelectedBillIds?.add(billId)
                totalAmount.value = totalAmount.value?.let { it + (bill.outstandingAmount ?: 0.0) }
            }
        } else {
            if (currentSelectedBillIds?.contains(billId) == true) {
                currentSelectedBillIds.remove(billId)
                totalAmount.value = totalAmount.value?.let { it - (bill.outstandingAmount ?: 0.0) }
            }
        }
        selectedBillIds.value = currentSelectedBillIds!!
        // The currency code comes from the cached global config when the country uses a global
        // currency, otherwise from this bill. Either falls back to an empty code.
        formattedTotal.value =
                totalAmount.value?.let { amount ->
                    if (AppBridge.instance.countryConfig.useGlobalCurrency()) {
                        formatCurrency(
                                globalConfigUtil.loadCachedConfig()?.currency.orEmpty(),
                                totalAmount.value ?: 0.0
                        )
                    } else {
                        formatCurrencyDecimal(
                                bill.currency.orEmpty(),
                                totalAmount.value ?: 0.0
                        )
                    }
                }.orEmpty()
    }

    /**
     * The collector body is empty because the onSuccess, onFailure and onLoading hooks write
     * orderResult. Each call starts a separate collection in viewModelScope.
     */
    fun loadData(orderId:String) {
        viewModelScope.launch {
            buildResultFlow(orderId).collect {
            }
        }
    }

    /**
     * Defaults to the first bill, index 0, when nothing was saved.
     */
    fun getSelectedBillIndex(): Int {
        return savedStateHandle.get<Int>("selected_bill_index") ?: 0
    }

    fun setSelectedBillIndex(index: Int) = savedStateHandle.set("selected_bill_index", index)

    /**
     * Defaults to collapsed when nothing was saved.
     */
    fun isBillExpanded(): Boolean {
        return savedStateHandle.get<Boolean>("is_bill_expanded") ?: false
    }

    fun setBillExpanded(expanded: Boolean) = savedStateHandle.set("is_bill_expanded", expanded)

    companion object
}
