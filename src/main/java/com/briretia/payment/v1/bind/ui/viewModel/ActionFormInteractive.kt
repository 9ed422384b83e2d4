/*
 * Drives a payment SDK through the steps an ActionForm asks for, and reports outcomes through the
 * success and failure callbacks the caller passes in. initSdk or initSdkByType creates and
 * attaches the SDK wrapper, and doAction needs that wrapper before it can act on a form that is
 * not cached. doAction first checks the form against the country's payment channels. It then
 * either replays a cached form after a fixed delay or acts on operateType. For the THREE_DS step
 * the result arrives later through onResult, which passes it to the consumer that doAction stored
 * and then clears it.
 */
package com.briretia.payment.v1.bind.ui.viewModel

import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import com.briretia.commonbiz.network.ActionForm
import com.briretia.commonbiz.network.AdditionalInfo
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.PaymentChannel
import com.briretia.thirdparty.data.ApiResult
import com.briretia.thirdparty.data.AtomePaymentResult
import com.briretia.thirdparty.data.CardData
import com.briretia.thirdparty.data.OrderData
import com.briretia.thirdparty.module.PaymentSDKWrapper
import kotlinx.coroutines.delay
import paymentcallback.PaymentListener
import sdkprovider.PaymentSDKProvider
import java.util.concurrent.atomic.AtomicReference

abstract class ActionFormInteractive : PaymentListener {

    /**
     * Holds the handler for the next SDK result. Only the THREE_DS branch sets it, and onResult
     * clears it after use.
     */
    private val resultConsumer = AtomicReference<Consumer<AtomePaymentResult>?>()
    private var sdkWrapper: PaymentSDKWrapper? = null

    var actionForm: ActionForm? = null
        private set

    private val formCache = mutableMapOf<String, ActionForm>()

    /**
     * Delay of 2000 ms that is applied before a cached form is replayed to the success callback.
     */
    private val timeoutMillis = 2000L

    private var activity: FragmentActivity? = null

    private var sdkReady = false

    /**
     * A form is supported when any configured channel accepts it. STRIPE needs actionType "SDK"
     * and a provider that can be created for the form's sdkType. OTC needs a "SHOW" form whose
     * payment method type is "PC". A null channel list gives false.
     */
    private fun isActionSupported(form: ActionForm): Boolean {
        for (it in AppBridge.instance.countryConfig.getPaymentChannels() ?: emptyList()) {
            when (it) {
                PaymentChannel.STRIPE -> {
                    if (form.actionType == "SDK") {
                        if (PaymentSDKProvider.create(form.sdkInfo?.sdkType ?: "") != null) return true
                    }
                }

                PaymentChannel.OTC -> {
                    if (form.actionType == "SHOW" && form.paymentMethodType == "PC") return true
                }

                else -> {
                }
            }
        }
        return false
    }

    /**
     * Wraps the throwable, which may be null, in a Failure result tagged with the current
     * wrapper's channel. The channel is null when there is no wrapper.
     */
    private fun notifyError(callback: ((AtomePaymentResult) -> Unit)?, interactive: ActionFormInteractive, e: Throwable?) {
        callback?.invoke(AtomePaymentResult(interactive.sdkWrapper?.getChannel(), ApiResult.Companion.Failure(e)))
    }

    /**
     * A Success status passes the original form, not the result, to the success callback. Any
     * other status goes to the error callback unchanged.
     */
    private fun handleBindResult(
        callback: (ActionForm) -> Unit,
        actionForm: ActionForm,
        errorCallback: ((AtomePaymentResult) -> Unit)?,
        result: AtomePaymentResult
    ) {
        if (result.status is ApiResult.Companion.Success) {
            callback.invoke(actionForm)
        } else errorCallback?.invoke(result)
    }

    override fun onResult(result: AtomePaymentResult) {
        resultConsumer.get()?.accept(result)
        // Because the handler is cleared after delivery, a second result reaches no handler until
        // doAction stores a new one.
        resultConsumer.set(null)
    }

    fun reset() {
        actionForm = null
        formCache.clear()
    }

    suspend fun doAction(
        form: ActionForm,
        doSuccessAction: (ActionForm) -> Unit,
        doFailureAction: ((AtomePaymentResult) -> Unit)?
    ) {
        if (!isActionSupported(form)) {
            notifyError(doFailureAction, this, UnsupportedOperationException())
            return
        }
        // A form cached under the same id skips the SDK entirely.
        val cachedForm = formCache[form.id]
        if (cachedForm == null) {
            if (sdkWrapper == null) {
                notifyError(doFailureAction, this, null)
                return
            }
            when (form.operateType) {
                "THREE_DS" -> {
                    val orderData = OrderData(
                        clientSecret = form.exchangeData?.clientSecret,
                        paymentMethodId = form.exchangeData?.paymentMethodId
                    )
                    if (orderData.clientSecret.isNullOrBlank()) {
                        notifyError(doFailureAction, this, IllegalStateException())
                    } else {
                        // The "Payment" scenario resumes through onSuccess. Any other scenario
                        // resumes through onPaymentSuccess.
                        if (form.scenario == "Payment") {
                            sdkWrapper?.onSuccess(null, orderData)
                        } else {
                            sdkWrapper?.onPaymentSuccess(orderData)
                        }
                        resultConsumer.set(Consumer { result -> handleBindResult(doSuccessAction, form, doFailureAction, result) })
                    }
                }

                "PAYMENT_METHOD" -> {
                    // The id is read from status.data when that is a String. Any other value,
                    // and a failure, which carries no data, leaves it empty.
                    val result = sdkWrapper!!.getPaymentMethodArgs(createCardData(sdkWrapper?.getChannel()))
                    val methodId = result?.status?.data
                    val paymentMethodId: String = if (methodId is String) methodId else ""
                    // set paymentMethodId to ActionForm
                    if (form.additionalInfo == null) form.additionalInfo = AdditionalInfo(mutableMapOf())
                    if (form.additionalInfo?.additionalData == null) form.additionalInfo?.additionalData = mutableMapOf()
                    // The existing entries are copied into a new map, paymentMethodId is added,
                    // and the copy is assigned back. The form then always carries the key, even
                    // when its value is "".
                    val data = form.additionalInfo?.additionalData?.toMutableMap()
                    data?.set("paymentMethodId", paymentMethodId)
                    form.additionalInfo?.additionalData = data

                    // For example, data "pm_1" leads to success with the updated form. Null data
                    // with a Failure status forwards that result as is. A null result, or a
                    // Success without a String, reports an IllegalStateException failure.
                    if (paymentMethodId.isNotEmpty()) doSuccessAction.invoke(form)
                    else if (result != null && result.status is ApiResult.Companion.Failure)
                        doFailureAction?.invoke(result)
                    else
                        notifyError(doFailureAction, this, IllegalStateException())
                }

                "DO_NOTHING" -> doSuccessAction.invoke(form)
            }
        } else {
            // Suspends the coroutine rather than blocking, then replays the cached form instead of
            // the one passed in.
            delay(timeoutMillis)
            doSuccessAction.invoke(cachedForm)
        }
    }

    abstract fun createCardData(paymentIntentId: String?): CardData?

    fun getSdkValue(nameNo: String): String {
        val sdkValue = sdkWrapper?.getBankCode(nameNo)
        // A null or blank bank code, or a missing wrapper, becomes "".
        return if (sdkValue.isNullOrBlank()) "" else sdkValue
    }

    fun getSdkType(): String? {
        return if ("SDK" == actionForm?.actionType) {
            actionForm?.sdkInfo?.sdkType
        } else null
    }

    /**
     * Records the form for getSdkType. A wrapper is created only when none exists yet, so a later
     * call with another form keeps the first wrapper.
     */
    fun initSdk(activity: FragmentActivity, actionForm: ActionForm): Boolean {
        this.activity = activity
        this.actionForm = actionForm
        if (sdkWrapper == null) {
            sdkWrapper =
                if ("SDK" == actionForm.actionType) PaymentSDKProvider.create(
                    actionForm.sdkInfo?.sdkType ?: ""
                )?.also {
                    it.attach(activity, this)
                }
                else null
        }
        sdkReady = sdkWrapper != null
        return sdkReady
    }

    /**
     * Unlike initSdk, this always replaces the wrapper, with null when the provider cannot create
     * one.
     */
    fun initSdkByType(activity: FragmentActivity, sdkType: String): Boolean {
        this.activity = activity
        sdkWrapper =
            PaymentSDKProvider.create(sdkType).also {
                it?.attach(activity, this)
            }
        sdkReady = sdkWrapper != null
        return sdkReady
    }

    /**
     * Clears the current form and the cache before detaching. The wrapper reference itself is
     * kept.
     */
    fun cancelSdk(activity: FragmentActivity, userId: String?) {
        reset()
        sdkWrapper?.detach(activity, userId)
    }

    fun cacheActionForm(actionForm: ActionForm) {
        // A later doAction with this id replays the form after the delay instead of calling the
        // SDK.
        formCache[actionForm.id] = actionForm
    }
}
