/*
 * Runs three payment flows behind a routed service: card repayment, BNPL payment confirmation and
 * order confirmation, plus binding and releasing a payment SDK. Each entry point saves the
 * activity, SDK and callbacks in instance fields, and each call overwrites what an earlier call
 * stored. It then collects a repository flow whose success branch either runs an action form
 * through actionFormInteractive, hands the intent to the SDK for Stripe, or polls the outcome with
 * fetchPaymentResult. fetchPaymentResult reads paymentSource, paymentReferenceId, orderId and the
 * callbacks, so repayByCard or confirmPayment must set them first. Loading dialogs open in onStart
 * and are dismissed before most callbacks fire.
 */
package com.briretia.payment.v1

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R as commonbizR
import com.briretia.commonbiz.network.ActionForm
import com.briretia.commonbiz.network.CardRepaymentReq
import com.briretia.commonbiz.network.ConfirmOrderRequest
import com.briretia.commonbiz.network.ConfirmOrderResult
import com.briretia.commonbiz.network.ConfirmPaymentResult
import com.briretia.commonbiz.network.OrderExtra
import com.briretia.commonbiz.network.OrderStatus
import com.briretia.commonbiz.network.PaymentIntent
import com.briretia.commonbiz.network.PaymentIntentReq
import com.briretia.commonbiz.network.PaymentIntentResultReq
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.PaymentChannel
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.asResourceFlow
import com.briretia.core.network.vo.catchError
import com.briretia.core.network.vo.catchFailure
import com.briretia.core.network.vo.onOrderSuccess
import com.briretia.core.network.vo.onPaymentSuccess
import com.briretia.core.network.vo.onStart
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.moudle.payment.repo.PaymentRepo
import com.briretia.paylater.moudle.paymentService.IPaymentPayService
import com.briretia.paylater.moudle.paymentService.PaymentRepoProvider
import com.briretia.paylater.moudle.paymentService.PaymentServiceCallback
import com.briretia.paylater.moudle.paymentService.ProcessStatus
import com.briretia.payment.v1.bind.ui.viewModel.ActionFormInteractive
import com.briretia.thirdparty.data.ApiResult
import com.briretia.thirdparty.data.CardData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.model.OrderData as OrderData2
import paymentsdk.FlutterChannel
import paymentsdk.PaymentCallback

/**
 * ARouter looks this implementation up by this path, so the path string must match what callers
 * request.
 */
@Route(path = "/paymentV1/PaymentPayService")
class PaymentPayService : IPaymentPayService {

    /**
     * SDK handle stored by repayByCard, confirmPayment and bindPaymentMethod;
     * dispatchPaymentIntent confirms Stripe payments with it and openPaymentPage releases it.
     */
    private var paymentSdk: FlutterChannel? = null
    /**
     * Set only in confirmPayment's success branch from the request, and sent with the BNPL result
     * query.
     */
    private var orderId: String? = null
    /**
     * Reference returned by the intent call; fetchPaymentResult sends it to poll the outcome, as
     * an empty string when it is null.
     */
    private var paymentReferenceId: String? = null
    /**
     * Activity whose lifecycleScope hosts result polling; while it is null, fetchPaymentResult
     * launches nothing and no callback fires.
     */
    private var activity: FragmentActivity? = null
    private var bnplCallback: PaymentServiceCallback<ConfirmPaymentResult>? = null
    /**
     * Invoked by both branches of fetchPaymentResult, so the BNPL flow reports to it as well as
     * the card flow.
     */
    private var cardRepaymentCallback: ((ApiResponse<Any?>) -> Unit)? = null
    private var paymentIntentType: String? = null

    /**
     * init must run before any flow starts, otherwise the first repository access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentRepo: PaymentRepo

    /**
     * Picks the branch of fetchPaymentResult: repayByCard sets ATOME_CARD and confirmPayment sets
     * BNPL, which is also the starting value.
     */
    private var paymentSource = PaymentSource.BNPL

    enum class PaymentSource {
        BNPL, ATOME_CARD;
    }

    /**
     * Action-form runner shared by all flows; this override returns null card data for any
     * provider.
     */
    private val actionFormInteractive = object : ActionFormInteractive() {
        override fun createCardData(provider: String?): CardData? {
            return null
        }
    }

    /**
     * Overrides nothing, so SDK callbacks get only whatever defaults PaymentCallback declares; it
     * is passed to initialize and confirmPayment.
     */
    private val sdkListener = object : PaymentCallback {}

    /**
     * Polls the intent outcome for the current paymentSource and reports it. Card payments go to
     * cardRepaymentCallback only; BNPL payments go to bnplCallback and then cardRepaymentCallback.
     */
    fun fetchPaymentResult(
        showLoading: Boolean = false
    ) {
        // The card query uses the reference id alone, and with no onStart attached, showLoading
        // has no effect here.
        if (paymentSource == PaymentSource.ATOME_CARD) {
            activity?.lifecycleScope?.launch {
                paymentRepo.fetchCardPaymentIntentResult(paymentReferenceId.orEmpty())
                    .asResourceFlow()
                    .catchError { _, code, msg ->
                        LoadingDialogUtils.dismissLoadingDialog()
                        // A null code becomes "ERROR": a failure with code null and message
                        // "timeout" yields ApiResponse("ERROR", "timeout", null).
                        cardRepaymentCallback?.invoke(ApiResponse(code ?: "ERROR", msg, null))
                    }
                    .onSuccess {
                        LoadingDialogUtils.dismissLoadingDialog()
                        cardRepaymentCallback?.invoke(ApiResponse("SUCCESS", null, it))
                    }
                    .collect()
            }
        } else {
            activity?.lifecycleScope?.launch {
                paymentRepo.fetchPaymentIntentResult(
                    PaymentIntentResultReq(
                        paymentReferenceId.orEmpty(),
                        orderId
                    )
                )
                    .asResourceFlow()
                    .onPaymentSuccess { result, status, message ->
                        LoadingDialogUtils.dismissLoadingDialog(ActivityUtils.getTopActivity())
                        // A response that carries no result is reported to the BNPL callback as an
                        // error with the server message.
                        if (result != null) {
                            bnplCallback?.onSuccess(
                                ConfirmPaymentResult(
                                    paymentReferenceId = paymentReferenceId,
                                    paymentIntentResult = result,
                                    msg = message,
                                    code = status
                                )
                            )
                        } else {
                            bnplCallback?.onError(message, null)
                        }
                        // Runs after either BNPL branch, so the card callback receives code
                        // SUCCESS even when the result is null.
                        cardRepaymentCallback?.invoke(ApiResponse("SUCCESS", null, result))
                    }
                    .catchError { e, code, msg ->
                        LoadingDialogUtils.dismissLoadingDialog(ActivityUtils.getTopActivity())
                        // A null code is passed as the literal tag "Unknow".
                        bnplCallback?.onError(msg, null, e, code ?: "Unknow")
                        cardRepaymentCallback?.invoke(ApiResponse(code ?: "ERROR", msg, null))
                    }
                    .onStart {
                        // Calls from this class use the default false, so that polling opens no
                        // dialog of its own.
                        if (showLoading) {
                            LoadingDialogUtils.showLoadingDialog(
                                ActivityUtils.getTopActivity(),
                                ResourceUtils.getString(commonbizR.string.loading)
                            )
                        }
                    }
                    .collect()
            }
        }
    }

    /**
     * Cancels the SDK of sdkType through actionFormInteractive, releases the stored SDK, then
     * clears the activity. With a null activity, the field is cleared and the early return skips
     * both cancel and release.
     */
    override fun openPaymentPage(activity: FragmentActivity?, sdkType: String) {
        this.activity = activity
        actionFormInteractive.cancelSdk(activity ?: return, sdkType)
        this.activity?.let {
            paymentSdk?.release(it)
        }
        // After this, fetchPaymentResult launches nothing until another entry point stores an
        // activity again.
        this.activity = null
    }

    override fun init(context: Context) {
        // Resolves the repository through a Hilt entry point on the application object, not
        // through the given context.
        paymentRepo = EntryPointAccessors.fromApplication(Utils.getApp(), PaymentRepoProvider::class.java).getPaymentRepo()
    }

    /**
     * Starts a card repayment: it validates the request, fetches a card payment intent, then runs
     * its action form, polls the result or dispatches the intent to a channel. Every outcome
     * reaches cardRepaymentCallback, except an unsupported action form and the Stripe confirmation
     * path.
     */
    override suspend fun repayByCard(
        activity: FragmentActivity?,
        sdk: FlutterChannel?,
        req: CardRepaymentReq?,
        cardRepaymentCallback: ((ApiResponse<Any?>) -> Unit)?
    ) {
        this.activity = activity
        this.cardRepaymentCallback = cardRepaymentCallback
        paymentSdk = sdk
        paymentSource = PaymentSource.ATOME_CARD
        // A null request or one failing amountValid ends the flow with ApiResponse("ERROR", null,
        // null) before any network call.
        if (req == null || !req.amountValid()) {
            LoadingDialogUtils.dismissLoadingDialog()
            cardRepaymentCallback?.invoke(ApiResponse("ERROR", null, null))
            return
        }
        paymentRepo.fetchCardPaymentIntent(req)
            .asResourceFlow()
            .onSuccess { result ->
                paymentReferenceId = result?.paymentReferenceId
                // Only switchStatus "SUCCESS" leads to an action form or a direct poll; any other
                // value, null included, goes to dispatchPaymentIntent.
                if (result?.switchStatus == "SUCCESS") {
                    if (result.actionForm != null) {
                        // The form is tagged with scenario "Payment" before actionFormInteractive
                        // runs it.
                        result.actionForm?.scenario = "Payment"
                        actionFormInteractive.doAction(
                            result.actionForm!!,
                            doSuccessAction = {
                                this.activity?.lifecycleScope?.launch {
                                    // Polling waits until the action reports success, and it runs
                                    // in the stored activity's scope, so a cleared activity means
                                    // no poll.
                                    fetchPaymentResult()
                                }
                            },
                            doFailureAction = { paymentResult ->
                                LoadingDialogUtils.dismissLoadingDialog()
                                if (paymentResult.status.error is UnsupportedOperationException) {
                                    // An unsupported action type only shows the popup; the card
                                    // callback is not invoked on this path.
                                    showUnsupportedActionError(result.actionForm)
                                } else {
                                    cardRepaymentCallback?.invoke(
                                        ApiResponse(
                                            code = "ERROR",
                                            message = paymentResult.status.error?.message,
                                            data = null,
                                        )
                                    )
                                }
                            }
                        )
                    } else {
                        // With no form to run, the intent outcome is polled at once.
                        fetchPaymentResult()
                    }
                } else {
                    dispatchPaymentIntent(result)
                }
            }
            .catchError { _, code, msg ->
                LoadingDialogUtils.dismissLoadingDialog()
                // Network or server failures reach the card callback with the same "ERROR"
                // fallback code as the polling branch.
                cardRepaymentCallback?.invoke(ApiResponse(code ?: "ERROR", msg, null))
            }
            .onStart {
                // The card flow always shows the dialog, whatever the request.
                LoadingDialogUtils.showLoadingDialog(
                    ActivityUtils.getTopActivity(),
                    ResourceUtils.getString(commonbizR.string.loading)
                )
            }
            .collect()
    }

    /**
     * Routes a non-SUCCESS intent by the country's default channel. For STRIPE, the SDK confirms
     * with the intent's clientSecret and paymentMethodId and no poll is started here; it needs
     * both a stored activity and SDK. Every other channel polls.
     */
    private fun dispatchPaymentIntent(result: PaymentIntent?) {
        when (AppBridge.instance.countryConfig.getDefaultPaymentChannel()) {
            PaymentChannel.STRIPE -> {
                activity?.let {
                    paymentSdk?.confirmPayment(
                        it,
                        OrderData2(clientSecret = result?.clientSecret, paymentMethodId = result?.paymentMethodId),
                        sdkListener
                    )
                }
            }
            else -> {
                fetchPaymentResult()
            }
        }
    }

    /**
     * Starts a BNPL payment like repayByCard, but reports to both callbacks and maps 3DS failures
     * and security checks to process statuses. A null request returns before any field or callback
     * is touched.
     */
    override suspend fun confirmPayment(
        activity: FragmentActivity?,
        sdk: FlutterChannel?,
        request: PaymentIntentReq?,
        bnplRepaymentCallback: PaymentServiceCallback<ConfirmPaymentResult>?,
        cardRepaymentCallback: ((ApiResponse<Any?>) -> Unit)?
    ) {
        request ?: return
        this.activity = activity
        this.bnplCallback = bnplRepaymentCallback
        this.cardRepaymentCallback = cardRepaymentCallback
        paymentSdk = sdk
        paymentIntentType = request.type
        paymentSource = PaymentSource.BNPL
        paymentRepo.fetchPaymentIntent(request)
            .asResourceFlow()
            .onSuccess { result ->
                orderId = request.orderId
                paymentReferenceId = result?.paymentReferenceId
                if (result?.switchStatus == "SUCCESS") {
                    if (result.actionForm != null) {
                        result.actionForm?.scenario = "Payment"
                        actionFormInteractive.doAction(
                            result.actionForm!!,
                            doSuccessAction = {
                                this.activity?.lifecycleScope?.launch {
                                    fetchPaymentResult()
                                }
                            },
                            doFailureAction = { paymentResult ->
                                LoadingDialogUtils.dismissLoadingDialog()
                                if (paymentResult.status.error is UnsupportedOperationException) {
                                    // An unsupported action type goes to the BNPL callback with
                                    // the form as data, then the popup; the card callback is not
                                    // told.
                                    bnplRepaymentCallback?.onError(
                                        paymentResult.status.error?.message,
                                        result.actionForm
                                    )
                                    showUnsupportedActionError(result.actionForm)
                                } else {
                                    // Other action failures are reported as THREE_DS_FAILED,
                                    // carrying the reference id and the action's status message
                                    // and code, and then as an "ERROR" response on the card
                                    // callback.
                                    bnplRepaymentCallback?.onProcessStatus(
                                        status = ProcessStatus.THREE_DS_FAILED,
                                        data = ConfirmPaymentResult(
                                            paymentReferenceId,
                                            null,
                                            paymentResult.status.message,
                                            paymentResult.status.code,
                                            null
                                        )
                                    )
                                    cardRepaymentCallback?.invoke(
                                        ApiResponse(
                                            code = "ERROR",
                                            message = paymentResult.status.error?.message,
                                            data = null,
                                        )
                                    )
                                }
                            }
                        )
                    } else {
                        fetchPaymentResult()
                    }
                } else {
                    dispatchPaymentIntent(result)
                }
            }
            .catchFailure { e, code, msg, data ->
                LoadingDialogUtils.dismissLoadingDialog()
                // This code is not treated as an error: the BNPL callback gets HANDLE_IVS with the
                // failure's data, and the card callback is not invoked.
                if (code == "NEED_SECURITY_VERIFICATION") {
                    bnplRepaymentCallback?.onProcessStatus(
                        status = ProcessStatus.HANDLE_IVS,
                        data = ConfirmPaymentResult(null, null, msg, code, data)
                    )
                } else {
                    bnplRepaymentCallback?.onError(msg, data, e, code ?: "Unknow")
                    cardRepaymentCallback?.invoke(
                        ApiResponse(
                            code = code ?: "ERROR",
                            message = msg,
                            data = null,
                        )
                    )
                }
            }
            .onStart {
                // Only a "PC" payment method type or an "OVERDUE" request type shows the dialog;
                // other requests run with none visible.
                if (request.paymentMethodType == "PC" || request.type == "OVERDUE")
                    LoadingDialogUtils.showLoadingDialog(
                        ActivityUtils.getTopActivity(),
                        ResourceUtils.getString(commonbizR.string.loading)
                    )
            }
            .collect()
    }

    /**
     * Initializes the given SDK with the shared listener and prepares the SDK for sdkType. A null
     * activity returns early and leaves the stored activity and SDK as they were.
     */
    override fun bindPaymentMethod(activity: FragmentActivity?, sdkType: String, sdk: FlutterChannel?) {
        activity ?: return
        this.activity = activity
        paymentSdk = sdk

        sdk?.initialize(activity, sdkListener)
        actionFormInteractive.initSdkByType(activity, sdkType)
    }

    /**
     * Confirms an order and reports only to its own callback. It sets neither paymentSource nor
     * the stored callbacks and shows no dialog of its own. A null voucher list is sent as an empty
     * list.
     */
    override suspend fun confirmOrder(
        activity: FragmentActivity?,
        request: ConfirmOrderRequest,
        callback: PaymentServiceCallback<ConfirmOrderResult>
    ) {
        this.activity = activity
        paymentRepo.confirmOrder(
            request.paymentId,
            request.productId,
            request.voucherUserRecordIds ?: listOf(),
            request.atomePlusPoints,
            request.aaclubPaymentInstrumentId,
            request.paymentMethodType,
            request.extraInfo
        )
            .asResourceFlow()
            .catchFailure { e, code, msg, data ->
                LoadingDialogUtils.dismissLoadingDialog()
                callback.onError(msg, data, e, code ?: "Unknow")
            }
            .onOrderSuccess { order, orderExtra, status ->
                if (orderExtra != null) {
                    // A TypeToken gives Gson the full target type. The extra is serialized back to
                    // JSON and parsed, so it decodes into OrderExtra whatever runtime type it came
                    // as.
                    val gsonType = object : TypeToken<OrderExtra>() {}.type
                    val decodeExtra: OrderExtra = try {
                        GsonUtils.fromJson<OrderExtra>(JsonUtils.toJson(orderExtra), gsonType)
                    } catch (e: Exception) {
                        callback.onError(
                            ResourceUtils.getString(commonbizR.string.payment_payment_failed),
                            null,
                            e
                        )
                        // A decode failure is reported with the generic failed message, and this
                        // return leaves only the success lambda, not confirmOrder.
                        return@onOrderSuccess
                    }
                    val actionForm = decodeExtra.actionForm

                    if (actionForm != null) {
                        actionForm.scenario = "Payment"
                        actionFormInteractive.doAction(
                            actionForm,
                            doSuccessAction = {
                                this.activity?.lifecycleScope?.launch {
                                    // Only an order still pending is re-queried; any other status,
                                    // or a null order, reports nothing more after the action
                                    // succeeds.
                                    if (order != null && order.status == OrderStatus.pending()) {
                                        fetchConfirmOrderResult(order.id, callback)
                                    }
                                }
                            },
                            doFailureAction = { paymentResult ->
                                LoadingDialogUtils.dismissLoadingDialog()
                                if (paymentResult.status.error is UnsupportedOperationException) {
                                    callback.onError(
                                        paymentResult.status.error?.message,
                                        actionForm
                                    )
                                    // The callback gets the error first, and the popup follows.
                                    showUnsupportedActionError(actionForm)
                                } else {
                                    // Any other failed action is reported to the callback,
                                    // whatever its status type.
                                    callback.onError(
                                        paymentResult.status.message
                                            ?: ResourceUtils.getString(commonbizR.string.payment_payment_failed),
                                        null,
                                        paymentResult.status.error
                                    )
                                }
                            }
                        )
                    } else {
                        // With an extra but no action form, the undecoded extra is returned
                        // unchanged as the result's extra.
                        LoadingDialogUtils.dismissLoadingDialog()
                        callback.onSuccess(
                            ConfirmOrderResult(order = order, msg = status, extra = orderExtra)
                        )
                    }
                } else {
                    LoadingDialogUtils.dismissLoadingDialog()
                    // Without an extra, the result carries only the order and the status.
                    callback.onSuccess(ConfirmOrderResult(order = order, msg = status))
                }
            }
            .collect()
    }

    /**
     * Shows a popup naming the unsupported action type. A null form is interpolated as "null",
     * giving the title "Internal error, Unsupported null"; with no top activity, nothing is shown.
     */
    private fun showUnsupportedActionError(form: ActionForm?) {
        val topActivity: Activity? = ActivityUtils.getTopActivity()
        if (topActivity != null) {
            CommonPopup.Builder(topActivity)
                .setTitle("Internal error, Unsupported ${form?.actionType}")
                .setConfirmText(ResourceUtils.getString(commonbizR.string.ok_upper))
                .show(topActivity)
        }
    }

    /**
     * Queries the payment result of a confirmed order by its id and passes the order, status and
     * extra data to the callback, or the failure with "Unknow" as the fallback tag.
     */
    private suspend fun fetchConfirmOrderResult(
        orderId: String,
        callback: PaymentServiceCallback<ConfirmOrderResult>
    ) {
        paymentRepo.fetchPaymentResult(orderId)
            .asResourceFlow()
            .onOrderSuccess { order, data, status ->
                LoadingDialogUtils.dismissLoadingDialog()
                callback.onSuccess(ConfirmOrderResult(order = order, msg = status, extra = data))
            }
            .catchFailure { e, code, msg, data ->
                LoadingDialogUtils.dismissLoadingDialog()
                callback.onError(
                    error = msg,
                    data = data,
                    throwable = e,
                    tag = code ?: "Unknow"
                )
            }
            .collect()
    }
}
