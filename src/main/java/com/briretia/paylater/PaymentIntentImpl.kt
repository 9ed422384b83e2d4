/*
 * Routes a payment deep link either to the payment pages or into a credit application (KYC) flow.
 * `start` stores the link and calls `nextStep`, which fetches the user and checks their credit
 * status. A merchant link goes to `navigateToPayment`; any other link goes to `preJudge`.
 * `preJudge` submits a credit application, requires a usable payment method, then
 * `handleCreditResponse` fills defaults and builds tracking data for `kycJump`, which picks the
 * pages to open. `deepLinkInfo`, `userInfo` and the two callbacks are shared across these calls
 * until `reset`, and each step reports back as a pair of success flag and optional exception.
 */
package com.briretia.paylater

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.Postcard
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.deeplink.DeepLinkInfo
import com.briretia.commonbiz.deeplink.LinkType
import com.briretia.commonbiz.mvvm.base.navigateToPages
import com.briretia.commonbiz.network.CreditApplicationFlow
import com.briretia.commonbiz.network.CreditApplicationModule
import com.briretia.commonbiz.network.NDIDCreditApplicationFlow
import com.briretia.commonbiz.network.Payment
import com.briretia.commonbiz.network.UserInfoForBuryPoint
import com.briretia.commonbiz.router.OrderType
import com.briretia.commonbiz.user.UserInfo
import com.briretia.commonbiz.user.UserRepo
import com.briretia.commonbiz.utils.trackDeepLinkPayment
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.bean.NodeType
import com.briretia.core.exception.AtomeException
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.data.ResponseMeta
import com.briretia.core.network.exception.AtomeHttpException
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.moudle.payment.PaymentSource
import com.briretia.paylater.moudle.paymentService.PaymentServiceLocator
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import app.model.Page
import com.alibaba.android.arouter.facade.callback.NavCallback
import payment.PaymentIntentHelper
import proto.ActionOuterClass
import router.ARouterProvider

class PaymentIntentImpl(
    private val userRepo: UserRepo
) : PaymentIntentHelper {

    lateinit var httpClient: ApiFactory

    lateinit var globalConfig: GlobalConfigUtil

    /**
     * The pending link; non-null means `hasPendingDeepLink` is true. `handleCreditResponse`
     * overwrites its id with any non-empty paymentId.
     */
    private var deepLinkInfo: DeepLinkInfo? = null
    private var orderType: OrderType? = null
    /**
     * Cached by `nextStep` from the last user fetch and read only for tracking fields, so it stays
     * null when `preJudge` is called without `start`.
     */
    private var userInfo: UserInfo? = null

    /**
     * Both callbacks are stored by `preJudgeWithLoading` and cleared by `reset` and
     * `clearCallbacks`; `nextStep` passes the stored result callback back into `preJudge`, so a
     * callback from an earlier call can be reused.
     */
    private var resultCallback: ((String) -> Unit)? = null
    private var errorCallback: ((code: Int, message: String) -> Unit)? = null

    /**
     * Reports "callback_close" through the wrapped callback once navigation reaches its target
     * page; a null callback makes arrival a no-op.
     */
    private class ArrivalCloseCallback(private val callback: ((String) -> Unit)?) : NavCallback() {
        override fun onArrival(postcard: Postcard) {
            callback?.invoke("callback_close")
        }
    }

    /**
     * Sends the user to the main page with the credit popup flag and shows a failure toast, yet
     * returns success with no exception so callers treat the link as handled rather than failed.
     */
    private fun handleBlockedStatus(status: String?): Pair<Boolean, AtomeException?> {
        val activity: Activity? = ActivityUtils.getTopActivity()
        // Without a foreground activity the main page has to be started in a new task
        val flags = if (activity == null) {
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        } else {
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        Logger.d("navigator /path/main")
        ARouterProvider.getInstance().build("/path/main")
            .withFlags(flags)
            .withBoolean("ShowCreditPop", true)
            .navigation(activity)
        // "AUDITING" gets the auditing prompt; any other status, null included, gets the blocked
        // text formatted with the country's support email.
        val tip = if ("AUDITING" == status) {
            ResourceUtils.getString(R.string.prompt_account_auditing)
        } else {
            ResourceUtils.getString(
                R.string.blocked_info_title_toast,
                AppBridge.instance.countryConfig.getSupportEmail()
            )
        }
        ToastHelper.showToast(tip, ToastType.FAIL)
        return true to null
    }

    /**
     * A merchant link opens the create page, unless isSinglePayment is true; every other case
     * opens the confirm page with tracking data in the "passingOnExtraData" bundle.
     */
    private fun navigateToPayment(deepLinkInfo: DeepLinkInfo, isSinglePayment: Boolean): Pair<Boolean, AtomeException?> {
        if (deepLinkInfo.linkType == LinkType.PAY_TO_MERCHANT && !isSinglePayment) {
            Logger.d("navigator /path/payment/create")
            ARouterProvider.getInstance().build("/path/payment/create")
                .withString("merchantId", deepLinkInfo.id)
                .withSerializable("DeepLinkInfo", deepLinkInfo)
                .navigation(ActivityUtils.getTopActivity())
        } else {
            // A null query gives OTHERS, but a query without a "PaymentSource" key gives null, not
            // OTHERS.
            val paySource = with(deepLinkInfo.query) {
                if (this == null) {
                    PaymentSource.OTHERS.name
                } else {
                    this["PaymentSource"]?.toString()
                }
            }
            val deepLinkId = getDeepLinkId()
            val userStates = userInfo?.creditInfoNewFlow?.status
            val cardState = userInfo?.paymentMethodInfo?.cardInfo?.status
            val deviceScene = AppBridge.instance.countryConfig.getCountryCode()
            // The safe cast leaves payment null when the query value is missing or not a
            // `Payment`.
            val payment = deepLinkInfo.query?.get("payment") as? Payment
            val userInfoForBuryPoint = UserInfoForBuryPoint(
                paymentId = deepLinkId,
                userStatus = userStates,
                cardInfo = cardState,
                paymentSource = paySource,
                payment = payment,
                countryName = deviceScene
            )
            Logger.d("navigator /path/payment/confirm")
            ARouterProvider.getInstance().build("/path/payment/confirm")
                .withBundle("passingOnExtraData", bundleOf("user_info_for_bury_point" to userInfoForBuryPoint))
                .navigation(ActivityUtils.getTopActivity())
        }
        return true to null
    }

    /**
     * Network failures and the non-null assertion below are caught and turned into a failure
     * result with a localized message instead of escaping.
     */
    private suspend fun nextStep(): Pair<Boolean, AtomeException?> {
        // Without a stored link there is nothing to route, so this fails before any request.
        val deepLinkInfo = deepLinkInfo ?: return false to AtomeException("0x2", null, null)

        try {
            val response = userRepo.fetchUserSync()
            val user = response.data ?: return false to AtomeException(
                "0x3",
                response.message,
                ResponseMeta(
                    response.code,
                    response.message,
                    response.extra
                )
            )
            userInfo = user
            // A user without credit status fails the same way as a missing link.
            val status = user.creditInfoNewFlow?.status ?: return false to AtomeException("0x2", null, null)
            // Any status other than UN_APPLIED or NORMAL ends in the blocked handling, which
            // counts as success.
            if (status !in listOf("UN_APPLIED", "NORMAL")) {
                return handleBlockedStatus(status)
            }

            if (deepLinkInfo.linkType == LinkType.PAY_TO_MERCHANT) {
                return navigateToPayment(deepLinkInfo, false)
            } else {
                // Non-merchant links must carry an id; a null id throws here and lands in the
                // catch below.
                val paymentId = deepLinkInfo.id!!
                // Omitted arguments (payment source, scenario, error and loading callbacks) take
                // the defaults declared by `PaymentIntentHelper`.
                return preJudge(
                    paymentId,
                    "PLACE_ORDER_PAGE",
                    "/path/payment/confirm",
                    resultCallback = resultCallback
                )
            }
        } catch (e: Exception) {
            Logger.e(e)
            return false to AtomeException(
                "0x1",
                ResourceUtils.getString(R.string.payment_request_middle_page_tv_status_fail),
                null
            )
        }
    }

    /**
     * Turns the credit application response into tracking data and hands it to `kycJump`;
     * resultCallback is not read here.
     */
    private suspend fun handleCreditResponse(
        paymentId: String,
        resultCallback: ((String) -> Unit)?,
        destination: String,
        response: ApiResponse<CreditApplicationFlow>,
        paymentSource: PaymentSource?,
        callback: ((showLoading: Boolean) -> Unit)?
    ): Pair<Boolean, AtomeException?> {
        // An empty paymentId leaves the stored link id unchanged.
        if (paymentId.isNotEmpty()) {
            deepLinkInfo?.id = paymentId
        }
        // A response without data fails, carrying the server code, message and extra for the
        // caller.
        val flow = response.data
            ?: return false to AtomeException("0x7", response.message, ResponseMeta(response.code, response.message, response.extra))

        // Missing type or result is written back into the flow as "FULL_KYC", so the tracking
        // below and later pages never see them empty.
        if (flow.type.isNullOrEmpty()) {
            flow.type = "FULL_KYC"
        }
        if (flow.creditCenterResult.isNullOrEmpty()) {
            flow.creditCenterResult = "FULL_KYC"
        }

        EventReporter.track(
            action = ActionOuterClass.Action.CreditApplicationFlowResult,
            map = mapOf("creditFlowType" to flow.type, "userStatus" to flow.creditInfoNewFlow.status, "cardInfo" to flow.paymentMethodInfo?.cardInfo?.status),
            isCompatibility = true
        )
        // Precedence is the explicit paymentSource, then the query's "PaymentSource" (null if the
        // key is absent), then OTHERS when there is no link or no query.
        val paySource = paymentSource?.name ?: deepLinkInfo?.query.run {
            if (deepLinkInfo != null && this != null) {
                this["PaymentSource"]?.toString()
            } else {
                PaymentSource.OTHERS.name
            }
        }
        // The user status and card fields come from the cached `userInfo` and are null when
        // `start` never ran.
        val userInfoForBuryPoint = UserInfoForBuryPoint(
            type = flow.type ?: "FULL_KYC",
            paymentId = paymentId,
            userStatus = userInfo?.creditInfoNewFlow?.status,
            cardInfo = userInfo?.paymentMethodInfo?.cardInfo?.status,
            userInfo = flow.userInfo,
            creditCenterResult = flow.creditCenterResult ?: "FULL_KYC",
            countryName = AppBridge.instance.countryConfig.getCountryCode(),
            paymentSource = paySource,
            payment = deepLinkInfo?.query?.get("payment") as? Payment,
            destination = destination,
        )
        return kycJump(flow, userInfoForBuryPoint, destination, callback)
    }

    /**
     * Builds an ordered list of pages from the flow's module groups; an empty list means
     * navigating straight to path, otherwise the list and module data go to `navigateToPages`.
     */
    private suspend fun kycJump(
        flow: CreditApplicationFlow,
        userInfoForBuryPoint: UserInfoForBuryPoint,
        destination: String,
        callback: ((showLoading: Boolean) -> Unit)?
    ): Pair<Boolean, AtomeException?> {
        val pages =
            AppBridge.instance.countryConfig.getNodeConfigs()
        var path = destination
        var module: List<CreditApplicationModule>? = null
        var myInfoModule: List<CreditApplicationModule>? = null

        val target = ArrayList<Page>()
        val modules = flow.modules
        modules?.let {
            // Two groups mean manual modules plus MyInfo: e.g. [[PERSONAL_INFO, OCR], [MY_INFO]]
            // yields one PERSONAL_INFO_ENTRY page whose switch map lists the page names found for
            // PERSONAL_INFO and OCR. If that entry page is not configured, target stays empty and
            // module stays null.
            when (it.size) {
                2 -> {
                    myInfoModule = it[1]
                    val personalInfoEntry = Page.find(pages, "PERSONAL_INFO_ENTRY")
                    personalInfoEntry?.let { entry ->
                        val otherModuleName = mutableListOf<String>()
                        module = it[0]
                        it[0]?.forEach { otherItem ->
                            val page = Page.find(pages, otherItem.module)
                            page?.let { otherModuleName.add(page.name) }
                        }
                        entry.switchProcessNames = mutableListOf("PERSONAL_INFO_MANUALLY")
                        entry.switchProcessMap =  mapOf("PERSONAL_INFO_MANUALLY" to otherModuleName)
                        target.add(entry)
                    }
                }
                // A single group is routed by its first module; a group count other than one or
                // two adds no pages.
                1 -> {
                    module = it[0]
                    if (module != null && module!!.isNotEmpty()) {
                        if (module!![0].module == "MY_INFO") {
                            myInfoModule = module
                            Page.find(pages, "ENHANCED_KYC_ENTRY")?.apply { target.add(this) }
                        } else if (module!![0].module == "NDID") {
                            // A country without NDID support fails and asks for an app update.
                            if (!AppBridge.instance.countryConfig.isNdidSupported()) {
                                return false to AtomeException("0x5", ResourceUtils.getString(R.string.app_update_needed), null)
                            }
                            // A second request fetches NDID data; if it throws, the exception
                            // reaches the catch in `preJudgeWithLoading`.
                            val fetchNdidData =
                                userRepo.fetchNdidCreditApplication(flow.creditApplicationId)
                            val ndidData: NDIDCreditApplicationFlow? = fetchNdidData.data
                            userInfoForBuryPoint.userInfo = ndidData?.idpResult
                            userInfoForBuryPoint.extraModule = module!![0]
                            userInfoForBuryPoint.destination = destination
                            // When NDID modules or NDID pages are missing, target stays empty and
                            // the NDID result path below is opened directly.
                            val nidModules = fetchNdidData.data?.modules
                            if (nidModules != null) {
                                val routerModule = AppBridge.instance.countryConfig.getNdidPages()
                                if (routerModule != null) {
                                    module = nidModules
                                    nidModules.forEach {
                                        // A DOPA module is preceded by the NDID_GUILD page.
                                        if (it.module == "DOPA") {
                                            val page = Page.find(routerModule, "NDID_GUILD")
                                            page?.let { item -> target.add(page) }
                                        }
                                        val page = Page.find(routerModule, it.module)
                                        page?.let { item -> target.add(page) }
                                    }
                                }
                            }

                            path = "/path/NDIDResultActivity"
                        } else {
                            // Each module adds its step page, or its sub-step page if no step page
                            // exists. PERSONAL_INFO or OCR with showLandingPage true get the
                            // landing page first, so [PERSONAL_INFO(landing), X] gives landing,
                            // PERSONAL_INFO, then X's page if configured.
                            module!!.forEach { sItem ->
                                var page = Page.find(pages, "LANDING_PAGE", NodeType.StepNode)
                                if (page != null && (sItem.module == "PERSONAL_INFO" || sItem.module == "OCR") && sItem.showLandingPage == true
                                ) {
                                    target.add(page)
                                }
                                page = Page.find(pages, sItem.module, NodeType.StepNode)
                                if (page != null) {
                                    target.add(page)
                                } else {
                                    Page.find(pages, sItem.module, NodeType.SubStepNode)?.let { subPage -> target.add(subPage) }
                                }
                            }
                        }
                    }
                }
            }
        }

        // With no pages found, only the tracking bundle is passed and navigation runs without an
        // explicit activity.
        if (target.size == 0) {
            Logger.d("navigator $path")
            ARouterProvider.getInstance().build(path)
                .withBundle("passingOnExtraData", bundleOf("user_info_for_bury_point" to userInfoForBuryPoint))
                .navigation()
        } else {
            // The application id is attached only when a page sequence is started.
            userInfoForBuryPoint.creditApplicationId = flow.creditApplicationId
            navigateToPages(
                target,
                path,
                bundleOf(
                    "user_info_for_bury_point" to userInfoForBuryPoint,
                    "credit_application_module" to module,
                    "credit_application_module_my_info" to myInfoModule
                )
            )
        }
        return true to null
    }

    fun getDeepLinkId(): String? {
        return deepLinkInfo?.id
    }

    override fun hasPendingDeepLink(): Boolean {
        return deepLinkInfo != null
    }

    /**
     * Clears the link, the analytics session and user ids, and both callbacks; `orderType` and
     * `userInfo` keep their values.
     */
    override fun reset() {
        deepLinkInfo = null
        EventReporter.setSessionId(null)
        EventReporter.setUserId(null)
        resultCallback = null
        errorCallback = null
    }

    /**
     * Must run, or `updateDeepLinkInfo` must be called, before `continuePayment` can navigate
     * anywhere.
     */
    override suspend fun start(
        deepLinkInfo: DeepLinkInfo
    ): Pair<Boolean, AtomeException?> {
        this.deepLinkInfo = deepLinkInfo
        trackDeepLinkPayment(deepLinkInfo)
        return nextStep()
    }

    /**
     * Replaces the pending link and tracks it without starting any navigation.
     */
    override fun updateDeepLinkInfo(deepLinkInfo: DeepLinkInfo) {
        this.deepLinkInfo = deepLinkInfo
        trackDeepLinkPayment(deepLinkInfo)
    }

    override fun updateOrderType(orderType: OrderType?) {
        this.orderType = orderType
    }

    /**
     * Hides loading once the inner call returns, so paths that already hid it get a second false
     * call.
     */
    override suspend fun preJudge(
        paymentId: String,
        entryPoint: String,
        destination: String,
        paymentSource: PaymentSource?,
        scenario: String,
        resultCallback: ((String) -> Unit)?,
        errorCallback: ((code: Int, message: String) -> Unit)?,
        callback: ((showLoading: Boolean) -> Unit)?
    ): Pair<Boolean, AtomeException?> {
        val result = preJudgeWithLoading(
            paymentId,
            entryPoint,
            destination,
            paymentSource,
            scenario,
            resultCallback,
            errorCallback,
            callback
        )
        callback?.invoke(false)
        return result
    }

    private suspend fun preJudgeWithLoading(
        paymentId: String,
        entryPoint: String,
        destination: String,
        paymentSource: PaymentSource?,
        scenario: String,
        resultCallback: ((String) -> Unit)?,
        errorCallback: ((code: Int, message: String) -> Unit)?,
        callback: ((showLoading: Boolean) -> Unit)?
    ): Pair<Boolean, AtomeException?> {
        try {
            // Callbacks are stored before the request, so they reflect the latest call even when
            // it fails.
            this.resultCallback = resultCallback
            this.errorCallback = errorCallback
            callback?.invoke(true)
            val response = userRepo.submitCreditApplication(
                paymentId,
                entryPoint,
                scenario
            )

            // A response without credit status skips the blocked check and continues.
            if (response.data?.creditInfoNewFlow != null) {
                if (response.data?.creditInfoNewFlow?.status !in listOf(
                        "UN_APPLIED",
                        "NORMAL"
                    )
                ) {
                    callback?.invoke(false)
                    return handleBlockedStatus(response.data?.creditInfoNewFlow?.status)
                }
            }
            // A linked card, NO_CARD, a linked bank account or an enabled OTC option all count;
            // null data or payment method info makes this null, which is treated as no card.
            val hasCard = response.data?.paymentMethodInfo?.run {
                cardInfo.status == "LINKED" ||
                        cardInfo.status == "NO_CARD" ||
                        bankAccountInfo?.status == "LINKED" ||
                        otcPcInfo?.status == "ENABLED"
            }
            if (hasCard != true) {
                callback?.invoke(false)
                // Without a payment method, the add-method page opens with the entry point,
                // destination and payment id, the result callback fires on arrival, and the call
                // reports success.
                PaymentServiceLocator.getRouteService().addPaymentMethods(
                    ActivityUtils.getTopActivity(),
                    null,
                    bundleOf(
                        "entry_point" to entryPoint,
                        "destination" to destination,
                        "PaymentId" to paymentId
                    ),
                    onNavigationCallback = ArrivalCloseCallback(callback = resultCallback)
                )
                return true to null
            }

            return handleCreditResponse(paymentId, resultCallback, destination, response, paymentSource, callback)
        } catch (e: Exception) {
            callback?.invoke(false)
            var errorMessage = ""
            // Callbacks and toasts run on the main thread, and errorMessage is set inside this
            // block before the failure is returned.
            withContext(Dispatchers.Main) {
                // HTTP errors report code 1 with the exception's message or an unknown-reason
                // text; any other exception reports code 0 with a generic failure text. Each falls
                // back to a toast when no error callback is set.
                if (e is AtomeHttpException) {
                    if (errorCallback != null) {
                        errorMessage = e.message ?: ResourceUtils.getString(R.string.unknow_reason)
                        errorCallback.invoke(1, errorMessage)
                    } else {
                        errorMessage = e.message ?: ResourceUtils.getString(R.string.unknow_reason)
                        ToastHelper.showToast(errorMessage, ToastType.FAIL)
                    }
                } else  {
                    errorMessage = ResourceUtils.getString(R.string.payment_request_middle_page_tv_status_fail)
                    if (errorCallback != null) {
                        errorCallback.invoke(0, errorMessage)
                    } else {
                        ToastHelper.showToast(errorMessage, ToastType.FAIL)
                    }
                }
            }
            Logger.e(e)
            return false to AtomeException("0x8", errorMessage, null)
        }
    }

    /**
     * Drops both stored callbacks but keeps the pending link.
     */
    override fun clearCallbacks() {
        resultCallback = null
        errorCallback = null
    }

    /**
     * Does nothing without a pending link, and the navigation result is discarded.
     */
    override fun continuePayment(isSinglePayment: Boolean) {
        deepLinkInfo?.let {
            navigateToPayment(it, isSinglePayment)
        }
    }
}
