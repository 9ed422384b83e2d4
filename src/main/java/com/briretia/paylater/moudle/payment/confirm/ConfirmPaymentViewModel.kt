/*
 * Holds the state of a payment confirmation screen and runs the requests behind it: payment
 * methods, the order plan, and promotion previews and confirmations. loadData picks one of four
 * request chains by request type. Each chain builds a Triple of order plan response, payment
 * methods and promotion reply, and buildConfirmResponse folds that Triple into a
 * ConfirmPaymentData published on orderPlanState. Promotion edits go to a preview
 * PromotionCondition. confirmPromotion sends the preview, rebuilds the confirm condition from the
 * reply and reloads the order plan, which reads the confirm condition. Most selections are also
 * written to SavedStateHandle, and the getters read them back from there, so the saved key rather
 * than the field decides what requests send.
 */
package com.briretia.paylater.moudle.payment.confirm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.ApplyPromotionResp
import com.briretia.commonbiz.network.ConfirmOrderResult
import com.briretia.commonbiz.network.ConfirmPaymentData
import com.briretia.commonbiz.network.OrderPlan
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.PaymentMethodPC
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.commonbiz.network.PaymentPlan
import com.briretia.commonbiz.network.PromoCode
import com.briretia.commonbiz.user.UserRepo
import com.briretia.commonbiz.utils.isPageUnsupported
import com.briretia.commonbiz.utils.DeviceInfoService
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.PaymentMethodTypes
import com.briretia.core.network.SingleEventLiveData
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onEachResource
import com.briretia.paylater.challenge.ChallengeRepo
import com.briretia.paylater.moudle.payment.PaymentSource
import com.briretia.paylater.moudle.payment.repo.PaymentRepo
import com.briretia.paylater.moudle.paymentService.PaymentCallback
import com.briretia.paylater.moudle.paymentService.PaymentServiceLocator
import com.briretia.paylater.moudle.promotion.data.PromotionRepo
import com.tencent.mmkv.MMKV
import contract.ContractGroup
import paymentsdk.FlutterChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import proto.ActionOuterClass.Action
import proto.Page.PageName
import storage.KvStorage

/**
 * Repositories and services are injected. globalConfigUtil is read only during construction, for
 * the loyalty branch flag and the location timeout.
 */
class ConfirmPaymentViewModel(
    private val paymentRepo: PaymentRepo,
    private val promotionRepo: PromotionRepo,
    private val challengeRepo: ChallengeRepo,
    private val userRepo: UserRepo,
    private var deviceInfoService: DeviceInfoService,
    globalConfigUtil: GlobalConfigUtil,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Saved-state LiveData under this key, starting at 0. It is never changed here and is only
     * exposed through getVoucherState.
     */
    private val voucherState = savedStateHandle.getLiveData("VOUCHER_STATE_EMPTY", 0)

    /**
     * The initial checked state equals the result of isPageUnsupported for the payment confirm
     * page. That result is used only when no value is already saved under the key.
     */
    private val termsChecked = savedStateHandle.getLiveData(
        "isTermsChecked",
        isPageUnsupported(PageName.PaymentConfirm)
    )
    /**
     * Starts as true and is not changed in this class. Callers get the LiveData through
     * isPayAllowed.
     */
    private val payAllowed = savedStateHandle.getLiveData("isPayAllowed", true)

    /**
     * True only when the cached config exists and its abTest entry for "Loyalty_system" equals
     * "Branch A". It is computed once at construction, so later config changes are not seen.
     */
    private val loyaltyBranchA = globalConfigUtil.loadCachedConfig()?.abTest?.get("Loyalty_system") == "Branch A"

    private var paymentId: String = ""

    private var paymentSource: String = PaymentSource.OTHERS.name

    private var price: String = ""

    /**
     * Falls back to 0 when there is no cached config or it has no timeout.
     */
    private val locationFetchTimeout = globalConfigUtil.loadCachedConfig()?.locationFetchTimeout ?: 0

    /**
     * The selected card, bank account and PC method are kept in saved state.
     * handlePaymentMethodsResponse fills each one only while it is empty, so a user's choice
     * survives a reload of the payment methods.
     */
    private val bankCard = savedStateHandle.getLiveData<PaymentMethodBankCard>("bankCard")
    private val bankAccount = savedStateHandle.getLiveData<PaymentMethodBankAccount>("bankAccount")
    private val pc = savedStateHandle.getLiveData<PaymentMethodPC>("pc")
    /**
     * The in-memory copies kept by the setters. getCurrentProductId and getCurrentTenorIndex read
     * savedStateHandle instead.
     */
    private var currentProductId: String? = null
    private var currentTenorIndex: Int = 0
    /**
     * Pair of payment instrument ID and payment method type. For the PC method the ID is null and
     * only the type is set.
     */
    private val currentPaymentMethod = savedStateHandle.getLiveData<Pair<String?, String?>>(
        "currentPaymentMethod"
    )
    /**
     * Updated by setContractsCheckedMap, but getContractsCheckedMap reads the saved-state copy.
     */
    private var contractsCheckedMap: Map<Int, Boolean> = LinkedHashMap()

    /**
     * Latest payment methods data, set in handlePaymentMethodsResponse. The voucher-only and
     * fallback request types reuse it instead of fetching again.
     */
    private val paymentMethodsResp = MutableLiveData<PaymentMethodsResp>()

    /**
     * Starts as loading with no data. Every Resource collected in loadData replaces it, and
     * updatePreviewPromotion changes the held data object in place.
     */
    private val orderPlanState = MutableStateFlow<Resource<ConfirmPaymentData>>(Resource.loading(null, null))
    private val orderPlanStateFlow: StateFlow<Resource<ConfirmPaymentData>> = orderPlanState

    /**
     * Starts as ALL and is replaced by each loadData call.
     */
    private var orderPlanRequestType = ORDER_PLAN_REQUEST_TYPE_ALL

    private var showDebitCardDialog: Boolean = false

    /**
     * Data of the last confirmPromotion reply. It is passed as the promotion element of the Triple
     * in the payment-method and fallback request chains.
     */
    private var appliedPromotion: ApplyPromotionResp? = null

    private var isTermsRead = false
    private var isPromotionRequested = false
    private var isConfirmed = false

    /**
     * previewCondition collects unconfirmed edits from the preview calls. confirmCondition mirrors
     * the last confirmed reply and feeds order plan fetches and confirmOrder.
     */
    private val previewCondition = PromotionCondition()
    private val confirmCondition = PromotionCondition()

    private val termsCheckEvent = SingleEventLiveData<Boolean>()

    private val otpSendingState = MutableLiveData<Boolean>()

    /**
     * Seeded from the country config. getNeedMandatoryReadingTerms prefers the saved value over
     * this field.
     */
    private var needMandatoryReadingTerms = AppBridge.instance
        .countryConfig.supportsScbTc()

    /**
     * Key-value storage named "PaymentMethodTip". Unlike saved state, it outlives this view model,
     * so the tip flag persists across screens.
     */
    private val paymentMethodTipStore: MMKV = KvStorage.getInstance().getMmkv("PaymentMethodTip")

    val onTermCheckedChanged: (isChecked: Boolean, shouldFire: Boolean) -> Unit = { _, _ -> }

    /**
     * Like the setters below it, this writes both the field and a saved-state key. The getters
     * read the key, so the saved value is the one that counts after recreation.
     */
    fun setContractsCheckedMap(value: Map<Int, Boolean>) {
        this.contractsCheckedMap = value
        savedStateHandle["contractsCheckedMap"] = value
    }

    fun setCurrentProductId(currentProductId: String?) {
        this.currentProductId = currentProductId
        savedStateHandle["currentProductId"] = currentProductId
    }

    fun setCurrentTenorIndex(currentTenorIndex: Int) {
        this.currentTenorIndex = currentTenorIndex
        savedStateHandle["currentTenorIndex"] = currentTenorIndex
    }

    fun setShowDebitCardDialog(showDebitCardDialog: Boolean) {
        this.showDebitCardDialog = showDebitCardDialog
        savedStateHandle["showDebitCardDialog"] = showDebitCardDialog
    }

    fun setNeedMandatoryReadingTerms(needMandatoryReadingTerms: Boolean) {
        this.needMandatoryReadingTerms = needMandatoryReadingTerms
        savedStateHandle["needMandatoryReadingTerms"] = needMandatoryReadingTerms
    }

    fun setPaymentId(value: String) {
        this.paymentId = value
        savedStateHandle["paymentId"] = value
    }

    fun setPaymentSource(value: String) {
        this.paymentSource = value
        savedStateHandle["paymentSource"] = value
    }

    fun setPrice(value: String) {
        this.price = value
        savedStateHandle["price"] = value
    }

    /**
     * Returns the saved value if one was set, otherwise the country config's answer.
     */
    fun getNeedMandatoryReadingTerms(): Boolean {
        return savedStateHandle.get<Boolean>("needMandatoryReadingTerms") ?: AppBridge.instance
            .countryConfig.supportsScbTc()
    }

    /**
     * Resets the preview condition to a copy of the confirmed one, then previews that. The promo
     * code is rebuilt as a new PromoCode, so later changes to the preview's promo code property do
     * not reassign the confirmed one.
     */
    fun updatePreviewPromotion(): LiveData<Resource<ApplyPromotionResp>> {
        // copy the confirmed promotion state into the preview state
        previewCondition.clear()
        previewCondition.points = confirmCondition.points
        confirmCondition.promoCode?.let {
            previewCondition.promoCode = PromoCode(
                it.applicableRange,
                it.currency,
                it.description,
                it.discount,
                it.discountType,
                it.discountedAmount,
                it.isSelected,
                it.maxDiscountAmount,
                it.minimalSpend,
                it.promoCode,
                it.status,
                it.type,
                it.validFrom,
                it.validTo,
                it.voucherId,
                it.merchants
            )
        }
        // Both lists were emptied by clear above, so after these calls they hold the same IDs as
        // the confirmed condition.
        previewCondition.promotionIds.addAll(confirmCondition.promotionIds)
        previewCondition.voucherIds.addAll(confirmCondition.voucherIds)
        return promotionRepo.previewPromotion(
            getPaymentId(),
            previewCondition.voucherIds,
            getPromoCodeValue(),
            previewCondition.points,
            getPaymentMethodType(getPaymentMethodId()),
            getPaymentMethodId()
        ).onEach {
            // Only replies with code "SUCCESS" write back. The applyPromotionResp property is set
            // on the data object already held by orderPlanState, and the StateFlow value itself is
            // not replaced. Nothing happens when no order plan data is loaded yet.
            if (it.code == "SUCCESS") {
                orderPlanState.value.data?.apply {
                    applyPromotionResp = it.data
                }
            }
        }.asResource().asLiveData()
    }

    /**
     * Returns the stored type only when the given ID equals the stored one, and returns null for a
     * null or empty type. For example, stored (null, "PC") and a null ID gives "PC" because null
     * equals null. Stored ("a", "X") and ID "b" gives null.
     */
    fun getPaymentMethodType(paymentMethodId: String?): String? {
        return if (currentPaymentMethod.value?.first == paymentMethodId) {
            if (currentPaymentMethod.value?.second?.isEmpty() != false) {
                null
            } else {
                currentPaymentMethod.value?.second
            }
        } else {
            null
        }
    }

    /**
     * Saves the payment ID and source, then launches a collection in viewModelScope. Each call
     * starts its own collector. An unknown requestType falls to a plain order plan fetch that
     * reuses the cached payment methods and applied promotion.
     */
    fun loadData(paymentId: String, paymentSource: String, requestType: String) {
        setPaymentId(paymentId)
        setPaymentSource(paymentSource)
        orderPlanRequestType = requestType
        viewModelScope.launch {
            val request: Flow<Triple<ApiResponse<OrderPlan>?, PaymentMethodsResp?, ApplyPromotionResp?>> =
                when (getOrderPlanRequestType()) {
                    ORDER_PLAN_REQUEST_TYPE_PAYMENT_METHOD -> {
                        requestOrderPlanWithPaymentMethod(paymentId)
                    }
                    ORDER_PLAN_REQUEST_TYPE_VOUCHER -> {
                        requestOrderPlanWithVoucher(paymentId)
                    }
                    ORDER_PLAN_REQUEST_TYPE_ALL -> {
                        requestOrderPlanWithPaymentMethodAndVoucher(paymentId)
                    }
                    else -> {
                        requestOrderPlan(
                            paymentId,
                            Triple(null, paymentMethodsResp.value, appliedPromotion)
                        )
                    }
                }
            // asResource wraps each built response into Resource states. onEachResource is given
            // an empty block here.
            val result: Flow<Resource<ConfirmPaymentData>> = request
                .map { buildConfirmResponse(it) }
                .asResource()
                .onEachResource { }
            // Every emission, including loading and failure states, replaces the published order
            // plan state.
            result.collect { orderPlanState.value = it }
        }
    }

    /**
     * Walks the sorted method types in order and, for each type, the plans in order. It stops at
     * the first plan that supports a type for which a method of that type is selected, and stores
     * that plan's index and product ID. For example, with types [USER_CARD, PC], a card selected
     * and only plan 1 supporting cards, the tenor index becomes 1. If nothing matches, or either
     * input is null, nothing changes.
     */
    fun selectPaymentPlan(paymentPlans: List<PaymentPlan>?) {
        paymentMethodsResp.value?.getSortedPaymentMethodTypes()?.forEach {
            paymentPlans?.forEachIndexed { i, plan ->
                if (plan.isSupportPaymentMethod(it)) {
                    when (it) {
                        "USER_CARD" -> {
                            bankCard.value?.let {
                                setCurrentTenorIndex(i)
                                setCurrentProductId(plan.productId)
                                // Assigning the same value makes observers of the card fire again
                                // with the new tenor and product. The same is done for the other
                                // two types below.
                                bankCard.value = bankCard.value
                                return
                            }
                        }
                        "USER_BANK_ACCOUNT" -> {
                            bankAccount.value?.let {
                                setCurrentTenorIndex(i)
                                setCurrentProductId(plan.productId)
                                bankAccount.value = bankAccount.value
                                return
                            }
                        }
                        "PC" -> {
                            pc.value?.let {
                                setCurrentTenorIndex(i)
                                setCurrentProductId(plan.productId)
                                pc.value = pc.value
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Caches the reply and fills any empty method slot from it. The card and bank account slots
     * take the entry marked asDefault. If there is no default, the slot is set to null and
     * currentPaymentMethod keeps its old value. The PC slot is always built from the type string.
     */
    private fun handlePaymentMethodsResponse(it: ApiResponse<PaymentMethodsResp>) {
        val paymentMethods = it.data
        this.paymentMethodsResp.value = paymentMethods
        //select payment methods
        paymentMethods?.getSortedPaymentMethodTypes()?.reversed()?.forEach {
            when (it) {
                "USER_CARD" -> {
                    if (bankCard.value == null) {
                        val currentCard =
                            paymentMethods.cards?.firstOrNull { card -> card.asDefault == true }
                        currentCard?.let { c ->
                            this.currentPaymentMethod.value = Pair(
                                c.aaclubPaymentInstrumentId,
                                c.paymentMethodType
                            )
                        }
                        bankCard.value = currentCard
                    }
                }
                "USER_BANK_ACCOUNT" -> {
                    if (bankAccount.value == null) {
                        val currentBankAccount = paymentMethods.bankAccounts?.firstOrNull { card -> card.asDefault == true }
                        currentBankAccount?.let { a ->
                            this.currentPaymentMethod.value = Pair(
                                a.aaclubPaymentInstrumentId,
                                a.paymentMethodType
                            )
                        }
                        bankAccount.value = currentBankAccount
                    }
                }
                "PC" -> {
                    if (pc.value == null) {
                        pc.value = PaymentMethodPC(it)
                        this.currentPaymentMethod.value = Pair(null, it)
                    }
                }
            }
        }
        // Reported after the selection above, so the ID and type are the ones now in effect.
        EventReporter.reportAction(
            Action.PrimaryPaymentMethodRequestResult,
            objectProperties = mapOf(
                "paymentMethodId" to getPaymentMethodId(),
                "paymentMethodType" to getPaymentMethodType(getPaymentMethodId())
            )
        )
    }

    /**
     * Replaces the confirmed voucher IDs only when the reply carries a list. The promo code is
     * always overwritten, becoming null when absent, and points become 0 when absent. promotionIds
     * is left untouched.
     */
    private fun handleApplyPromotionResponse(it: ApiResponse<ApplyPromotionResp>) {
        //update promotion states
        it.data?.selectedVoucherUserRecordIds?.let { r ->
            confirmCondition.voucherIds.clear()
            confirmCondition.voucherIds.addAll(r)
        }
        confirmCondition.promoCode = it.data?.promoCode
        confirmCondition.points = it.data?.selectedAtomePlusPoints ?: 0
    }

    /**
     * The first element of preRequests is ignored. Each order plan response replaces it, while the
     * payment methods and promotion elements pass through unchanged. The fetch arguments come from
     * the confirm condition and saved state at the moment this method is called.
     */
    private fun requestOrderPlan(
        paymentId: String,
        preRequests: Triple<ApiResponse<OrderPlan>?, PaymentMethodsResp?, ApplyPromotionResp?>
    ): Flow<Triple<ApiResponse<OrderPlan>?, PaymentMethodsResp?, ApplyPromotionResp?>> {
        return paymentRepo.fetchOrderPlans(
            paymentId,
            confirmCondition.promotionIds,
            getPaymentSource(),
            confirmCondition.points,
            getCurrentProductId(),
            getPaymentMethodType(getPaymentMethodId()),
            getPaymentMethodId()
        ).map {
            Triple(it, preRequests.second, preRequests.third)
        }
    }

    /**
     * The payment method reply is handled before the order plan is built, so requestOrderPlan
     * reads the updated selection. flatMapLatest cancels a running order plan fetch when new
     * payment methods arrive.
     */
    private fun requestOrderPlanWithPaymentMethod(
        paymentId: String
    ): Flow<Triple<ApiResponse<OrderPlan>?, PaymentMethodsResp?, ApplyPromotionResp?>> {
        return requestPaymentMethod()
            .flatMapLatest {
                requestOrderPlan(paymentId, Triple(null, it.second, appliedPromotion))
            }
    }

    /**
     * Runs the order plan fetch and the voucher preview at the same time. Because the first
     * element of preRequests is null, the preview sends an empty voucher list with no promo code
     * or points. combine emits only once both flows have emitted, keeping the plan and methods and
     * taking the promotion from the preview.
     */
    private fun requestOrderPlanWithVoucher(
        paymentId: String
    ): Flow<Triple<ApiResponse<OrderPlan>?, PaymentMethodsResp?, ApplyPromotionResp?>> {
        val preRequests: Triple<ApiResponse<OrderPlan>?, PaymentMethodsResp?, ApplyPromotionResp?> =
            Triple(null, paymentMethodsResp.value, appliedPromotion)
        return combine(
            requestOrderPlan(paymentId, preRequests),
            requestVoucher(preRequests)
        ) { orderPlan, voucher ->
            Triple(orderPlan.first, orderPlan.second, voucher.third)
        }
    }

    /**
     * The payment methods and the order plan are fetched together. The order plan's arguments are
     * read when this method is called, before the new methods arrive. The voucher preview then
     * starts from the plan's applied vouchers, promo code and points, and flatMapLatest restarts
     * it whenever either source emits again.
     */
    private fun requestOrderPlanWithPaymentMethodAndVoucher(
        paymentId: String
    ): Flow<Triple<ApiResponse<OrderPlan>?, PaymentMethodsResp?, ApplyPromotionResp?>> {
        return combine(
            requestPaymentMethod(),
            requestOrderPlan(paymentId, Triple(null, null, null))
        ) { paymentMethod, orderPlan ->
            Triple(orderPlan.first, paymentMethod.second, orderPlan.third)
        }
            .flatMapLatest {
                // requestVoucher reads the payment method ID when it is called here, after
                // handlePaymentMethodsResponse has run for this emission.
                requestVoucher(it)
            }
    }

    /**
     * For countries whose payment method type is ZERO, a single success with null data is emitted
     * so the chain still continues. In that case nothing is selected, but the result event is
     * still reported. Otherwise the route service's stream is observed and may emit many times.
     */
    private fun requestPaymentMethod(): Flow<Triple<ApiResponse<PaymentMethodsResp>, PaymentMethodsResp?,
        ApplyPromotionResp?>> {
        return if (AppBridge.instance
            .countryConfig.getPaymentMethodType() == PaymentMethodTypes.ZERO) {
            flow { emit(ApiResponse.create<PaymentMethodsResp>(code = "SUCCESS", data = null, extra = null)) }
        } else {
            PaymentServiceLocator.getRouteService()
                .observePaymentMethods()
        }.map {
            handlePaymentMethodsResponse(it)
            Triple(it, it.data, null)
        }
    }

    /**
     * Previews with whatever the order plan already applied. Each reply updates the confirm
     * condition and becomes the promotion element while the other two elements pass through.
     */
    private fun requestVoucher(preRequests: Triple<ApiResponse<OrderPlan>?, PaymentMethodsResp?, ApplyPromotionResp?>)
    : Flow<Triple<ApiResponse<OrderPlan>?, PaymentMethodsResp?, ApplyPromotionResp?>> {
        return promotionRepo.previewPromotion(
            getPaymentId(),
            preRequests.first?.data?.appliedVoucherUserRecordIds ?: emptyList(),
            preRequests.first?.data?.paymentPromoCode,
            preRequests.first?.data?.appliedAtomePlusPoints,
            getPaymentMethodType(getPaymentMethodId()),
            getPaymentMethodId()
        ).map {
            handleApplyPromotionResponse(it)
            Triple(preRequests.first, preRequests.second, it.data)
        }
    }

    /**
     * Without an order plan response there is no extra and the data is null. ConfirmPaymentData is
     * built only when the order plan has data, using the current payment method ID.
     */
    private fun buildConfirmResponse(
        preRequests: Triple<ApiResponse<OrderPlan>?, PaymentMethodsResp?, ApplyPromotionResp?>
    ): ApiResponse<ConfirmPaymentData> {
        return ApiResponse.create(
            code = preRequests.first?.code ?: "",
            data = preRequests.first?.data?.run {
                ConfirmPaymentData(
                    this,
                    preRequests.third,
                    getPaymentMethodId(),
                    preRequests.second
                )
            },
            extra = preRequests.first?.extra
        )
    }

    /**
     * These getters read saved state, defaulting to an empty string or to the OTHERS source when
     * nothing is saved.
     */
    fun getPaymentId(): String {
        return savedStateHandle["paymentId"] ?: ""
    }

    /**
     * Null when no method is chosen or when the PC method is current.
     */
    fun getPaymentMethodId(): String? {
        return currentPaymentMethod.value?.first
    }

    fun getPaymentSource(): String {
        return savedStateHandle["paymentSource"] ?: PaymentSource.OTHERS.name
    }

    fun getPrice(): String {
        return savedStateHandle["price"] ?: ""
    }

    fun getOrderPlanRequestType() = orderPlanRequestType

    fun getLocationFetchTimeout() = locationFetchTimeout

    fun getTermsCheckEvent() = termsCheckEvent

    fun getOrderPlanStateFlow() = orderPlanStateFlow

    /**
     * Runs in viewModelScope. Country code "ID" takes the Indonesia upload, and a null eventType
     * uses the service's default.
     */
    fun uploadDeviceData(eventType: String? = null) {
        viewModelScope.launch {
            if (AppBridge.instance.countryConfig.getCountryCode() == "ID") {
                deviceInfoService.uploadIndonesiaDeviceInfo(
                    eventType ?: DeviceInfoService.defaultEventType,
                    getPaymentId()
                )
            } else {
                deviceInfoService.uploadDeviceInfo(
                    eventType ?: DeviceInfoService.defaultEventType,
                    getPaymentId()
                )
            }
        }
    }

    fun setConfirmed(confirmed: Boolean) {
        this.isConfirmed = confirmed
        savedStateHandle["confirmed"] = confirmed
    }

    /**
     * Records the index in the saved map, but the result depends only on the required and checked
     * flags of the groups in contractGroupSet. An empty set returns true.
     */
    fun checkAllContractsAccepted(
        index: Int,
        isChecked: Boolean,
        contractGroupSet: LinkedHashSet<ContractGroup>
    ): Boolean {
        getContractsCheckedMap().apply {
            this[index] = isChecked
            setContractsCheckedMap(this)
        }
        contractGroupSet.forEach {
            if (it.isRequired && !it.checked) return false
        }
        return true
    }

    /**
     * When nothing is saved, a new empty map is returned and is stored only once
     * setContractsCheckedMap is called.
     */
    fun getContractsCheckedMap(): MutableMap<Int, Boolean> {
        return savedStateHandle["contractsCheckedMap"] ?: LinkedHashMap()
    }

    fun getVoucherIds(): List<String> {
        return previewCondition.voucherIds
    }

    fun clearConditions() {
        confirmCondition.clear()
        previewCondition.clear()
    }

    /**
     * Clears both conditions first, so the confirm request carries only what a cleared preview
     * condition holds.
     */
    fun resetAndConfirmPromotion(requestType: String) = run {
        confirmCondition.clear()
        previewCondition.clear()
        confirmPromotion(requestType)
    }

    /**
     * The promo code's voucher ID is removed from the voucher list because the code itself is sent
     * separately through getPromoCodeValue. Every reply, successful or not, clears both
     * conditions, marks the promotion confirmed and rebuilds the confirm condition from the reply
     * data.
     */
    fun confirmPromotion(
        requestType: String,
        isPromotionRequested: Boolean = false
    ): LiveData<Resource<ApplyPromotionResp>> {
        this.isPromotionRequested = isPromotionRequested
        previewCondition.promoCode?.let {
            previewCondition.voucherIds.remove(it.voucherId)
        }
        return promotionRepo.confirmPromotion(
            getPaymentId(),
            previewCondition.voucherIds,
            getPromoCodeValue(),
            previewCondition.points,
            getPaymentMethodType(getPaymentMethodId()),
            getPaymentMethodId()
        ).onEach {
            previewCondition.clear()
            confirmCondition.clear()
            setConfirmed(true)
            appliedPromotion = it.data
            it.data?.apply {
                selectedVoucherUserRecordIds?.let { voucherIds ->
                    confirmCondition.voucherIds.addAll(voucherIds)
                    confirmCondition.promotionIds.addAll(voucherIds)
                }
                promoCode?.let { promoCode ->
                    confirmCondition.promoCode = promoCode
                    // A promo code without a voucher ID adds an empty string to promotionIds.
                    confirmCondition.promotionIds.add(promoCode.voucherId ?: "")
                }
                selectedAtomePlusPoints?.let { points ->
                    confirmCondition.points = points
                }
            }
        }.asResource().onEachResource { }.onEach {
            // reload the order plan once the request has finished
            when (it.status) {
                // Loading states are skipped. The reload then reads the newly rebuilt confirm
                // condition through requestOrderPlan.
                Status.SUCCESS, Status.FAILED, Status.CANCEL -> {
                    loadData(getPaymentId(), getPaymentSource(), requestType)
                }
                else -> {}
            }
        }.asLiveData()
    }

    /**
     * The preview's promo code string, or an empty string when none is set.
     */
    private fun getPromoCodeValue() = previewCondition.promoCode?.promoCode ?: ""

    /**
     * Written to the MMKV store, so the value persists across sessions.
     */
    fun setPaymentMethodTipShowed(isShown: Boolean) = run {
        paymentMethodTipStore.putBoolean(KEY_PAYMENT_METHOD_TIP_SHOWED, isShown)
    }

    fun isPaymentMethodTipShowed() = paymentMethodTipStore.getBoolean(
        KEY_PAYMENT_METHOD_TIP_SHOWED, false
    )

    fun isPromotionRequested() = isPromotionRequested

    fun setPromotionRequested(isPromotionRequested: Boolean) {
        this.isPromotionRequested = isPromotionRequested
    }

    /**
     * Reads saved state and defaults to false, while the isConfirmed field is not read.
     */
    fun isConfirmed() = savedStateHandle.get<Boolean>("confirmed") ?: false

    /** The voucher congratulations dialog shows once per view model. */
    private var voucherDialogShown = false

    fun isVoucherDialogShown() = voucherDialogShown

    fun setVoucherDialogShown(shown: Boolean) {
        voucherDialogShown = shown
    }

    fun getCurrentPaymentMethodState() = currentPaymentMethod

    fun getCurrentProductId() = savedStateHandle.get<String>("currentProductId")

    fun getCurrentTenorIndex(): Int {
        return savedStateHandle["currentTenorIndex"] ?: 0
    }

    fun isShowDebitCardDialog() = savedStateHandle.get<Boolean>("showDebitCardDialog") ?: false

    fun isTermsRead() = isTermsRead

    fun setTermsRead(isTermsRead: Boolean) {
        this.isTermsRead = isTermsRead
    }

    /**
     * Returns the LiveData itself, so observers see saved-state updates.
     */
    fun isTermsChecked() = termsChecked

    fun isPayAllowed() = payAllowed

    fun isLoyaltyBranchA() = loyaltyBranchA

    fun getBankCard() = bankCard

    fun getBankAccount() = bankAccount

    fun getPc() = pc

    /**
     * Previews with only the payment ID and the current method. The other parameters keep the
     * repository's defaults and no condition is changed.
     */
    fun getDefaultPromotion() = run {
        promotionRepo.previewPromotion(
            getPaymentId(),
            paymentMethodType = getPaymentMethodType(getPaymentMethodId()),
            aaclubPaymentInstrumentId = getPaymentMethodId()
        ).asResource().asLiveData()
    }

    /**
     * 输入用户在当前订单使用的积分
     * */
    fun previewPoints(points: Int): LiveData<Resource<ApplyPromotionResp>> {
        // Sends the current preview vouchers and promo code with the new points. Each reply stores
        // the points the server selected rather than the requested number. For example, a request
        // for 500 with a reply selecting 300 leaves 300 in the preview, and a reply without data
        // leaves 0.
        return promotionRepo.previewPromotion(
            getPaymentId(),
            previewCondition.voucherIds,
            getPromoCodeValue(),
            points,
            getPaymentMethodType(getPaymentMethodId()),
            getPaymentMethodId()
        )
            .onEach {
                // 更新已经被选择的积分
                previewCondition.points = it.data?.selectedAtomePlusPoints ?: 0
            }
            .asResource()
            .asLiveData()
    }

    /**
     * 修改促销码
     * 预览（不修改页面上显示的应用信息）
     * */
    fun previewPromoCode(code: String): LiveData<Resource<ApplyPromotionResp>> {
        // Sends the code without vouchers. Each reply empties the preview voucher list and stores
        // the reply's promo code, or null, so the preview holds a code or vouchers but not both.
        return promotionRepo.previewPromotion(
            getPaymentId(),
            promoCode = code,
            atomePlusPoints = previewCondition.points,
            paymentMethodType = getPaymentMethodType(getPaymentMethodId()),
            aaclubPaymentInstrumentId = getPaymentMethodId()
        )
            .onEach {
                previewCondition.voucherIds.clear()
                previewCondition.promoCode = it.data?.promoCode
            }
            .asResource()
            .asLiveData()
    }

    /**
     * 修改使用的优惠券
     * 预览（不修改页面上显示的应用信息）
     * */
    fun previewVoucher(voucherIds: List<String>): LiveData<Resource<ApplyPromotionResp>> {
        // Sends the voucher list without a promo code. Each reply sets the preview list to the
        // requested IDs, not the reply's IDs, and drops the preview promo code.
        return promotionRepo.previewPromotion(
            getPaymentId(),
            selectedPromotionIds = voucherIds,
            atomePlusPoints = previewCondition.points,
            paymentMethodType = getPaymentMethodType(getPaymentMethodId()),
            aaclubPaymentInstrumentId = getPaymentMethodId()
        )
            .onEach {
                previewCondition.voucherIds.clear()
                previewCondition.voucherIds.addAll(voucherIds)
                previewCondition.promoCode = null
            }.asResource()
            .asLiveData()
    }

    fun claimVoucher(campaignId: String) = promotionRepo.claimVoucher(campaignId)

    /**
     * Returns the live instance, so any change a caller makes alters what later preview and
     * confirm requests send.
     */
    fun previewCondition(): PromotionCondition {
        return previewCondition
    }

    fun confirmCondition(): PromotionCondition {
        return confirmCondition
    }

    fun clearPreviewCondition() = previewCondition.clear()

    fun getVoucherState() = voucherState

    /**
     * Wraps the repository call in Resource states.
     */
    fun getOrderState(orderId: String, action: String) =
        paymentRepo.confirmOrderWithAction(orderId, action).asResource()

    fun getOrder(orderId: String) = paymentRepo.orderDetail(orderId)

    /** The placement result of an order, fetched again after the SDK payment or e-sign. */
    fun queryPaymentResult(orderId: String) = paymentRepo.fetchPaymentResult(orderId)

    /**
     * Same repository call as sendESignOtp below.
     */
    fun resendESignOtp(orderId: String) = challengeRepo.sendESignOTP(orderId)

    /** True while an e-sign OTP is being sent again. */
    fun otpSendingState() = otpSendingState

    // Entry points for the request steps kept in this package's flow collectors.
    internal fun callBuildConfirmResponse(preRequests: Triple<*, *, *>) =
        buildConfirmResponse(preRequests as Triple<ApiResponse<OrderPlan>?, PaymentMethodsResp?, ApplyPromotionResp?>)

    /**
     * These internal wrappers pass straight to the private steps, casting the Triple to the typed
     * form the private methods take.
     */
    internal fun callRequestOrderPlan(paymentId: String, preRequests: Triple<*, *, *>?) =
        requestOrderPlan(paymentId, preRequests as Triple<ApiResponse<OrderPlan>?, PaymentMethodsResp?, ApplyPromotionResp?>)

    internal fun callRequestVoucher(preRequests: Triple<*, *, *>?) =
        requestVoucher(preRequests as Triple<ApiResponse<OrderPlan>?, PaymentMethodsResp?, ApplyPromotionResp?>)

    internal fun callHandlePaymentMethodsResponse(response: ApiResponse<PaymentMethodsResp>) = handlePaymentMethodsResponse(response)

    internal fun callHandleApplyPromotionResponse(response: ApiResponse<ApplyPromotionResp>) = handleApplyPromotionResponse(response)

    /**
     * Hands out the mutable state, so the holder can replace the published order plan state.
     */
    internal fun callGetOrderPlanState() = orderPlanState
    fun sendESignOtp(orderId: String) = challengeRepo.sendESignOTP(orderId)

    fun cancelOrder(orderId: String, cancelReason: String) =
        paymentRepo.cancelOrder(orderId, cancelReason).asResource()

    /**
     * Built from the confirm condition, not the preview, with an empty product ID when none is
     * saved. Contract info is attached only when termsAccepted is non-null. The call runs in
     * viewModelScope and is cancelled if the view model is cleared.
     */
    fun confirmOrder(
        termsAccepted: Boolean?,
        activity: AppCompatActivity,
        callback: PaymentCallback<ConfirmOrderResult>
    ) {
        viewModelScope.launch {
            PaymentServiceLocator.getPayService().confirmOrder(
                activity,
                com.briretia.commonbiz.network.ConfirmOrderRequest(
                    getPaymentId(),
                    getCurrentProductId() ?: "",
                    confirmCondition.voucherIds,
                    confirmCondition.points,
                    getPaymentMethodId(),
                    getPaymentMethodType(getPaymentMethodId()),
                    termsAccepted?.let { com.briretia.commonbiz.network.ContractExtraInfo(it) }
                ),
                callback
            )
        }
    }

    fun bindPaymentMethod(activity: AppCompatActivity, sdkType: String, paymentSDKHelper: FlutterChannel) {
        PaymentServiceLocator.getPayService().bindPaymentMethod(
            activity,
            sdkType,
            paymentSDKHelper
        )
    }

    /**
     * Passes an empty user ID when no user info is available.
     */
    fun openPaymentPage(activity: AppCompatActivity) {
        PaymentServiceLocator.getPayService()
            .openPaymentPage(
                activity,
                userRepo.getUserInfo()?.userId ?: ""
            )
    }

    fun getPaymentMethodsResp() = paymentMethodsResp

    /**
     * 获取特定类型的contractGroup是否勾选
     */
    fun getContractGroupChecked(contractGroupSet: LinkedHashSet<ContractGroup>): Boolean? {
        // Returns the checked flag of the first group whose ID is 4, or null when the set has no
        // such group.
        return contractGroupSet.firstOrNull { it.id == 4 }?.checked
    }

    /**
     * loadData matches requestType against the first three values, and ALL is also the initial
     * request type.
     */
    companion object {
        private const val ORDER_PLAN_REQUEST_TYPE_VOUCHER = "order_plan_with_with_voucher"
        private const val ORDER_PLAN_REQUEST_TYPE_PAYMENT_METHOD = "order_plan_with_payment_method"
        private const val ORDER_PLAN_REQUEST_TYPE_ALL = "order_plan_with_payment_method_and_voucher"
        private const val KEY_PAYMENT_METHOD_TIP_SHOWED = "PAYMENT_METHOD_TIP_SHOWED"
    }
}
