/*
 * The page takes the payment id and source from the passed bundle, asks the view model for the
 * plan, and collects its state while started. Tapping Pay only starts the button's spinner. The
 * spinner's listener runs the location check, then confirmOrder, and confirmCallback hands the
 * result to handleOrderResult. That method opens the success page, starts the SDK payment, opens
 * the e-sign OTP screen, or shows an error alert. orderId is state shared by the pending, signing
 * and e-sign error paths, and it is read later by the contract-result confirm and the cancel.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.ConfirmPaymentBindingBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.ConfirmOrderResult
import com.briretia.commonbiz.network.Order
import com.briretia.commonbiz.network.OrderPlan
import com.briretia.commonbiz.network.OrderStatus
import com.briretia.commonbiz.network.UserInfoForBuryPoint
import com.briretia.commonbiz.service.AppsFlyerTracker
import com.briretia.commonbiz.user.UserRepo
import com.briretia.commonbiz.utils.isPageUnsupported
import com.briretia.commonbiz.utils.openContract
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asResourceFlow
import com.briretia.core.network.vo.onFailure
import com.briretia.core.network.vo.onLoading
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.network.vo.onSuccessWithExtraAndMsg
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.visibleIf
import com.briretia.core.utils.deviceinfo.module.location.LocationCompat
import com.briretia.core.view.CommonPopup
import com.briretia.commonbiz.network.ConfirmPaymentData
import com.briretia.paylater.challenge.ChallengeOTPActivity
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.payment.PaymentSource
import com.briretia.paylater.moudle.paymentService.PaymentCallback
import com.briretia.paylater.moudle.paymentService.ProcessStatus
import com.briretia.paylater.utils.getCurrencySymbol
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import contract.ContractData
import contract.ContractGroup
import contract.ContractListener
import proto.Page
import app.model.OrderData as OrderData2
import paymentsdk.FlutterChannel
import payment.PaymentIntentHelper
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Branch B of the checkout (ConfirmationPageInterceptor sends "Branch B" users here). It shows the
 * order plan that ConfirmPaymentViewModel loads and confirms the order through the pay service;
 * its steps live in the extension files of this package.
 */
@Route(path = "/path/payment/confirm_new")
class ConfirmPaymentNewActivity : ConfirmPaymentNewActivityBase<ConfirmPaymentBindingBase>() {

    /**
     * Created lazily on first access from this activity's store, factory and extras objects.
     */
    val viewModel: ConfirmPaymentViewModel by ViewModelLazy(
        ConfirmPaymentViewModel::class,
        ActivityViewModelStoreAlt(this),
        ActivityViewModelFactoryAlt(this),
        ActivityCreationExtrasAlt(null, this)
    )

    @Inject
    lateinit var service: AppsFlyerTracker

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil

    @Inject
    lateinit var paymentHelper: PaymentIntentHelper

    @Inject
    lateinit var paymentTracker: FlutterChannel

    @Inject
    lateinit var userRepo: UserRepo

    /** The plan of the last successful load; null until one arrives. */
    var orderPlan: OrderPlan? = null

    /**
     * Empty until consumeArguments runs. An empty id makes that method close the page.
     */
    private var paymentId: String = ""
    /**
     * Defaults to OTHERS. The bundle's user info can replace it, and it is sent with every
     * loadData call.
     */
    private var paymentSource = PaymentSource.OTHERS.name

    /** Set once an order is pending or signing; cancel and confirm-with-action use it. */
    private var orderId: String = ""

    /**
     * Registered in initView. Launching e-sign before that throws for an uninitialised lateinit.
     */
    private lateinit var eSignLauncher: ActivityResultLauncher<Map<String, String>>
    /**
     * Null until initView registers it. showRequestPermissionWith passes it as it is.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * One shared callback that every confirmOrder call uses.
     */
    private val confirmCallback = object : PaymentCallback<ConfirmOrderResult> {
        // Statuses other than a failed 3DS check are ignored here.
        override fun onProcessStatus(status: ProcessStatus, data: ConfirmOrderResult) {
            // Only a failed 3DS check stops here; confirming the alert confirms again.
            if (status == ProcessStatus.THREE_DS_FAILED) {
                stopLoading()
                showPaymentErrorAlert(content = data.msg) { confirmOrder() }
            }
        }

        override fun onSuccess(data: ConfirmOrderResult) {
            // A result without an order only stops the spinners. No alert is shown.
            val order = data.order ?: return stopLoading()
            // data.extra travels on to the success page as "order_extra".
            handleOrderResult(order = order, orderId = order.id, data = data.extra, callback = getOrderNormalCallback(this@ConfirmPaymentNewActivity))
        }

        override fun onError(error: String?, data: Any?, throwable: Throwable?, tag: String) {
            stopLoading()
            // When no throwable comes back, the error text is wrapped in one. The tag picks the
            // alert in handlePaymentFailed.
            handlePaymentFailed(throwable ?: Throwable(error), tag, error ?: "")
        }
    }

    fun requireViewModel(): ConfirmPaymentViewModel = viewModel

    override fun getLayoutId(): Int =
        R.layout.activity_confirm_payment_new

    override fun consumeArguments(bundle: Bundle?): Boolean {
        // A missing bundle, or a value that is not UserInfoForBuryPoint, leaves userInfo null, and
        // the payment id then stays empty.
        val userInfo = intent.getBundleExtra("passingOnExtraData")
            ?.getSerializable("user_info_for_bury_point") as? UserInfoForBuryPoint
        paymentId = userInfo?.paymentId ?: ""
        userInfo?.paymentSource?.let { paymentSource = it }
        // Without a payment id there is nothing to confirm, and the page closes.
        return paymentId.isEmpty()
    }

    override fun bind(binding: ConfirmPaymentBindingBase) {
        // Reset before anything on this page can use the helper.
        paymentHelper.reset()
        binding.viewModel = viewModel
        binding.toolbar.setBackClickListener { onBackPressed() }
        binding.errorLayout.btnRefresh.setOnClickListener { onRetry() }
        // A tap only starts the spinner. The confirm itself runs from the loading listener below,
        // so every tap goes through the location check first.
        binding.payButton.setOnClickListener { binding.payButton.startLoading() }
        binding.payButton.setOnLoadingListener { requireLocationWith() }
    }

    override fun initView() {
        // The map entries become extras of ChallengeOTPActivity, and the result is read from its
        // "order" extra.
        eSignLauncher = registerForActivityResult(object : ActivityResultContract<Map<String, String>, Any?>() {
            override fun createIntent(context: Context, input: Map<String, String>): Intent {
                val intent = Intent(this@ConfirmPaymentNewActivity, ChallengeOTPActivity::class.java)
                input.forEach { (key, value) -> intent.putExtra(key, value) }
                return intent
            }

            // A missing intent or extra gives null, and the callback below treats that as an
            // e-sign failure.
            override fun parseResult(resultCode: Int, intent: Intent?): Any? = intent?.getSerializableExtra("order")
        }) { result ->
            val order = result as? Order
            // A null or non-Order result fails against the orderId stored when signing began.
            if (order == null) handleESignError(orderId = orderId)
            else handleOrderResult(order = order, orderId = order.id, data = null, callback = getOrderNormalCallback(this))
        }
        // Registered during setup, because the Activity Result API needs launchers registered
        // before the activity is started.
        permissionLauncher = LocationCompat.registerPermissionLauncher(this)
        showAnnouncementIfNeed()
        // The same load that onRetry repeats after an error.
        viewModel.loadData(paymentId, paymentSource, "order_plan_with_payment_method_and_voucher")
        // repeatOnLifecycle cancels the collection on stop and restarts it on each start, so the
        // plan state updates the screen only while it is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { collectOrderPlanState() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 111/120 carries the read result of the forced contract: accepted confirms, declined cancels.
        if (requestCode == 111 && resultCode == 120) {
            // A missing extra counts as declined, which cancels the order.
            if (data?.getBooleanExtra("CONTRACT_READ_RESULT", false) == true) confirmOrderWithAction("SCB_FORCE_READ")
            else cancelPayment()
        }
    }

    public override fun onRetry() {
        viewModel.loadData(paymentId, paymentSource, "order_plan_with_payment_method_and_voucher")
    }

    fun updatePaymentMethodUIWith() {
        // Precedence is card, then bank account, then convenience store, and with none the text is
        // empty. A card with a null last4 shows "****".
        val card = viewModel.getBankCard().value
        val account = viewModel.getBankAccount().value
        dataBinding.tvPaymentMethodNumber.text = when {
            card != null -> getString(R.string.bankcard_number, card.last4 ?: "****")
            account != null -> account.maskedAccountNo
            viewModel.getPc().value != null -> ResourceUtils.getString(R.string.confirm_page_convenience_store)
            else -> ""
        }
    }

    fun updateOrderPlanUIWith(resource: Resource<ConfirmPaymentData>) {
        // A resource without a plan leaves the screen and orderPlan unchanged.
        val plan = resource.data?.orderPlan ?: return
        orderPlan = plan
        // As branch A: a reload keeps the plan picked while its product is still offered.
        val picked = plan.plans.indexOfFirst { it.productId == viewModel.getCurrentProductId() }
        // For example, if the current product id matches plans[2], index 2 stays picked. If it
        // matches none, indexOfFirst gives -1 and the view model picks a plan.
        if (picked < 0) viewModel.selectPaymentPlan(plan.plans) else viewModel.setCurrentTenorIndex(picked)
        // The merchant layout's name, logo and order amount views.
        with(dataBinding.merchantInfoLayout) {
            amountText.text = plan.merchantInfo.name
            Glide.with(this@ConfirmPaymentNewActivity).load(plan.merchantInfo.logoUrl).placeholder(R.drawable.ic_default_avatar)
                .error(R.drawable.ic_default_avatar).circleCrop().into(iconImage)
            labelText.text = getString(R.string.order_amount_num, getCurrencySymbol(plan.currency) + plan.orderAmount)
            // As branch A's voucher line: an applied voucher's discount, else how many are available (red) or none (grey).
            val vouchers = resource.data?.applyPromotionResp?.availableVoucherCount ?: 0
            // For example, with no voucher applied and 3 available, the footer shows
            // voucher_available with "3" in red. With none available it shows no_available in
            // grey.
            footerText.text = when {
                plan.appliedVoucherCount > 0 -> "-" + getCurrencySymbol(plan.currency) + plan.voucherDiscount
                vouchers > 0 -> getString(R.string.voucher_available, vouchers.toString())
                else -> getString(R.string.no_available)
            }
            // The colour is only set when no voucher is applied, so an applied discount keeps the
            // layout's colour.
            if (plan.appliedVoucherCount <= 0) footerText.setTextColor(ResourceUtils.getColor(if (vouchers > 0) R.color.red else R.color.grey_878d9c))
        }
        // The links come from the country config for the current product, the plan's agreement
        // fields and the funder branch.
        updateContracts(AppBridge.instance.countryConfig.getLinks(viewModel.getCurrentProductId(), plan.loanAgreementParam,
            plan.loanAgreementUrl, plan.merchantInfo.customizedContractUrl, funderBranch()))
        // The plan picked in the tenor rows is the one the order is confirmed with; as in branch A its contracts follow it.
        dataBinding.tenLayout.onTenorSelectedListener = { paymentPlan, index ->
            viewModel.setCurrentTenorIndex(index)
            viewModel.setCurrentProductId(paymentPlan.productId)
            updateContracts(AppBridge.instance.countryConfig.getLinks(paymentPlan.productId, plan.loanAgreementParam,
                plan.loanAgreementUrl, plan.merchantInfo.customizedContractUrl, funderBranch()))
        }
        // The tenor rows get the current index and product, and the second value of the current
        // payment method state.
        dataBinding.tenLayout.bind(plan, plan.plans, plan.currency, viewModel.getCurrentTenorIndex(),
            viewModel.getCurrentProductId(), viewModel.getCurrentPaymentMethodState().value?.second, supportFragmentManager)
    }

    /**
     * The cached config's A/B value. A missing config, test map or key all fall back to "Branch
     * A".
     */
    private fun funderBranch() = globalConfigUtil.loadCachedConfig()?.abTest?.get("Funder_Preference_ABtest") ?: "Branch A"

    /**
     * As branch A: the agreement row from [contracts] (none hides it). Its ticks decide whether Pay may pay; until
     * terms that must be read are read, a tap opens them instead of ticking.
     */
    private fun updateContracts(contracts: Map<String, String>) {
        dataBinding.contractGroupLayout.visibleIf(contracts.isNotEmpty())
        if (contracts.isEmpty()) return
        // Taps open the terms only while mandatory terms exist and are still unread.
        dataBinding.contractGroupLayout.setContractGroups(
            clickEnabled = viewModel.getNeedMandatoryReadingTerms() && !viewModel.isTermsRead(),
            contractGroups = AppBridge.instance.countryConfig.getCheckBoxData(contracts, viewModel.getContractsCheckedMap(),
                isPageUnsupported(Page.PageName.PaymentConfirm), funderBranch()),
            onContractGroupClickListener = object : ContractListener {
                override fun onContractClick(contractData: ContractData) {
                    // An SCB_TC contract's url ends in its read flag.
                    val scb = contractData.key == "SCB_TC" && AppBridge.instance.countryConfig.supportsScbTc()
                    // For SCB_TC the url gets "true" or "false" appended. The read flag passed on
                    // is true only when it is SCB_TC and already read.
                    openContract(this@ConfirmPaymentNewActivity, if (scb) "${contractData.url}${viewModel.isTermsRead()}" else contractData.url,
                        contractData.text, scb && viewModel.isTermsRead(), contractData.key, "CONFIRM_PAYMENT")
                }

                override fun onContractGroupChecked(size: Int, isCheck: Boolean, isClickButton: Boolean) {
                    // Posts whether every group is accepted, judged from the group's current set,
                    // and then reports the change.
                    viewModel.isTermsChecked().postValue(viewModel.checkAllContractsAccepted(size, isCheck, dataBinding.contractGroupLayout.groupsSet))
                    viewModel.onTermCheckedChanged.invoke(isCheck, isClickButton)
                }

                override fun onContractGroupClick(contractGroup: ContractGroup) {
                    // Opens the group's first SCB_TC contract, with the read flag appended to its
                    // url as in onContractClick.
                    val contractData = contractGroup.contracts?.firstOrNull { it.key == "SCB_TC" }
                    openContract(this@ConfirmPaymentNewActivity, "${contractData?.url}${viewModel.isTermsRead()}", contractData?.text ?: "",
                        viewModel.isTermsRead(), contractData?.key ?: "", "CONFIRM_PAYMENT")
                }
            }
        )
    }

    /** The cashback promo is shown on the pay button's announcement line; none hides it. */
    fun updateCashbackPromoWith(plan: OrderPlan?) {
        // A null plan or an empty promo hides the line.
        dataBinding.announcementView.visibility =
            if (plan?.completePaymentPromo.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }

    private fun showAnnouncementIfNeed() {
        // Only the first CTA button acts. A broadcast without buttons does nothing.
        dataBinding.announcementView.onButtonClickListener = onButtonClick@{ it: com.briretia.commonbiz.network.Broadcast ->
            val button = it.cta.buttons?.firstOrNull() ?: return@onButtonClick
            // Runs in lifecycleScope, so closing the activity cancels the action.
            lifecycleScope.launch { ShowAnnouncementAction(this@ConfirmPaymentNewActivity, button)(this) }
        }
    }

    fun stopLoading() {
        // Both the loading dialog and the button's spinner stop. Every failure path calls this.
        LoadingDialogUtils.dismissLoadingDialog(this)
        dataBinding.payButton.stopLoading()
    }

    private fun confirmOrder() {
        lifecycleScope.launch {
            // The contracts' checked state is read from the group at the moment of the tap.
            confirmOrderCall(
                this@ConfirmPaymentNewActivity,
                viewModel,
                viewModel.getContractGroupChecked(dataBinding.contractGroupLayout.groupsSet),
                confirmCallback
            )
        }
    }

    private fun confirmOrderWithAction(action: String) {
        lifecycleScope.launch {
            // orderId is set by the pending, signing or e-sign error paths, and it is empty if
            // none of these ran.
            viewModel.getOrderState(orderId, action)
                .onSuccessWithExtraAndMsg { order, data, _ -> order?.let { confirmOrderWithActionSuccess()(it, data, orderId) } }
                .onFailure { t, type, msg -> confirmOrderWithActionFailure()(t ?: Exception(msg), type ?: "", msg ?: "") }
                .collect()
        }
    }

    private fun cancelPayment() {
        lifecycleScope.launch {
            // Cancels with the reason "CONTRACT_DISAGREE" and reports the result through the
            // loading, success and failure actions.
            viewModel.cancelOrder(orderId, "CONTRACT_DISAGREE")
                .onSuccess(cancelPaymentSuccess())
                .onFailure { t, type, msg -> cancelPaymentFailure()(t ?: Exception(msg), type ?: "", msg ?: "") }
                .onLoading(cancelPaymentLoading())
                .collect()
        }
    }

    /**
     * Success hands the order to callback; pending starts the SDK payment and signing the e-sign
     * OTP. Any other status is a failed payment.
     */
    fun handleOrderResult(order: Order, orderId: String, data: Any?, callback: (Order, Any?) -> Unit) {
        when (order.status) {
            OrderStatus.success -> {
                // firstOrder must be exactly true, so null counts as a repeat order. A first order
                // logs both events.
                if (order.firstOrder == true) {
                    service.logEvent2(this, "Order_First_Success", mapOf("order_id" to order.id))
                }
                service.logEvent2(this, "Order_Success")
                callback(order, data)
            }
            OrderStatus.pending -> {
                // Kept for a later cancel or confirm-with-action.
                this.orderId = orderId
                // Pay is disabled while the SDK payment runs.
                viewModel.isPayAllowed().postValue(false)
                // The user id comes from the repository and falls back to the order's own. The
                // amount is the first bill's, or 0.0 when there are no bills.
                paymentTracker.startPayment(
                    this,
                    userRepo.getUserInfo()?.userId ?: order.userId,
                    OrderData2(order.bills?.firstOrNull()?.amount ?: 0.0, order.clientSecret, order.pgRawOrderInfo),
                    object : paymentsdk.PaymentCallback {}
                )
            }
            OrderStatus.signing -> {
                this.orderId = orderId
                val signId = order.signId
                // A signing order without a signId shows the failed-payment alert instead of the
                // OTP screen.
                if (signId != null) launchESignWith(orderId, signId) else handleESignError(orderId = orderId)
            }
            else -> {
                stopLoading()
                showPaymentErrorAlert(content = ResourceUtils.getString(R.string.payment_payment_failed), onConfirm = confirmOrderIntercept())
            }
        }
    }

    /** Opens the success page with the order and its extra data, then closes this page. */
    fun getOrderNormalCallback(activity: ConfirmPaymentNewActivity): (Order, Any?) -> Unit = { order, data ->
        ARouter.getInstance().build("/path/payment/success")
            .withSerializable("order", order)
            .withObject("order_extra", data)
            .navigation(activity)
        ActivityUtils.finishActivity(WebViewActivity::class.java)
        activity.finish()
    }

    /** Known blocking codes get their own alerts; any other failure shows its message and leaves for main. */
    fun handlePaymentFailed(t: Throwable, type: String, errorMsg: String) {
        stopLoading()
        // For example, "LOCATION_REQUIRED" runs the location check again, which can confirm again.
        // "ORDER_OTP_SEND_FAILED" offers an OTP resend for the stored order.
        when (type) {
            "ORDER_USER_BLOCK_CHECKOUT", "ORDER_USER_BLOCK_VOUCHER", "ORDER_USER_BLOCK_PROMOTION", "ORDER_USER_BLOCK_POINTS" ->
                showPaymentErrorAlert(
                    ResourceUtils.getString(R.string.anti_fraud_error_message_title),
                    ResourceUtils.getString(R.string.anti_fraud_error_message_body),
                    onConfirm = IvsErrorMessageAction(type, this)
                )
            "ORDER_OTP_SEND_FAILED" -> showResendESignOTPAlertWith(errorMsg, orderId)
            "LOCATION_REQUIRED" -> requireLocationWith()
            "ORDER_USER_BLOCKED", "ORDER_MERCHANT_BLOCKED" -> showPaymentErrorAlert(content = errorMsg) { finish() }
            else -> showPaymentErrorAlert(content = errorMsg, onConfirm = confirmOrderIntercept())
        }
    }

    fun handleFetchError(t: Throwable, errorMessage: String) {
        // An empty type always falls to the else branch, the message alert.
        handlePaymentFailed(t, "", errorMessage)
    }

    /** The improper-operation alert: the message is shown and confirming leaves for main. */
    fun showOperationError(title: String? = "", message: String? = "", onConfirm: () -> Unit = confirmOrderIntercept()) {
        showPaymentErrorAlert(title, message, onConfirm = onConfirm)
    }

    fun handleESignError(orderId: String) {
        // Stored so that a later contract result or cancel acts on this order.
        this.orderId = orderId
        stopLoading()
        showPaymentErrorAlert(content = ResourceUtils.getString(R.string.payment_payment_failed), onConfirm = confirmOrderIntercept())
    }

    fun launchESignWith(orderId: String, signId: String) {
        // These keys become ChallengeOTPActivity extras through the launcher's contract.
        eSignLauncher.launch(mapOf("otp_source" to "esign", "orderID" to orderId, "sign_id" to signId))
    }

    fun showResendESignOTPAlertWith(errorMsg: String?, orderId: String) {
        CommonPopup.Builder(this)
            .setTitle(if (errorMsg.isNullOrEmpty()) ResourceUtils.getString(R.string.cannot_process_request) else errorMsg)
            .setConfirmText(ResourceUtils.getString(R.string.try_again))
            .setCancelText(ResourceUtils.getString(R.string.leave_payment))
            .setEventName("PaymentError")
            .setConfirmListener {
                // Marks the OTP as sending before the resend flow starts.
                viewModel.otpSendingState().postValue(true)
                lifecycleScope.launch { ResendESignOtpFlow(this@ConfirmPaymentNewActivity, orderId)(this) }
            }
            .setCloseListener(confirmOrderIntercept())
            .setCloseVisible(false)
            .setBackPressDismiss(false)
            .show(this)
    }

    /** Checks location before confirming; a missing service or permission prompts instead. */
    fun requireLocationWith() {
        lifecycleScope.launch {
            // checkLocationPermission fills this flag. When it is true the spinner stops and no
            // confirm is sent.
            val isBlock = Ref.BooleanRef()
            checkLocationPermission(isBlock)
            if (isBlock.element) stopLoading() else confirmOrder()
        }
    }

    fun showGotoPermissionWith(reason: String) {
        CommonPopup.Builder(this)
            .setTitle(ResourceUtils.getString(R.string.confirm_order_open_settings))
            .setContent(ResourceUtils.getString(R.string.confirm_order_open_settings_content))
            .setConfirmText(ResourceUtils.getString(R.string.goto_settings))
            .setCancelText(ResourceUtils.getString(R.string.not_now))
            .setBackPressDismiss(false)
            .setConfirmListener(GotoPermissionAction(reason, this))
            .show(this)
    }

    fun showRequestPermissionWith() {
        CommonPopup.Builder(this)
            .setTitle(ResourceUtils.getString(R.string.confirm_location_access_title))
            .setContent(ResourceUtils.getString(R.string.confirm_location_access_content))
            .setConfirmText(ResourceUtils.getString(R.string.confirm_location_access_allow))
            .setCancelText(ResourceUtils.getString(R.string.not_now))
            .setBackPressDismiss(false)
            .setConfirmListener {
                // Passes the launcher, which is null before initView, with the retry and denied
                // handlers.
                LocationCompat.launchPermissionRequest(permissionLauncher, RequestPermissionRetryAction(this), PermissionDeniedHandler(this))
            }
            .setCancelListener(RequestPermissionToastAction)
            .show(this)
    }

    /**
     * The close button is hidden and back press does not dismiss, so confirming is the only way
     * out. By default it runs PaymentErrorAlertAction.
     */
    private fun showPaymentErrorAlert(title: String? = "", content: String? = "", onConfirm: () -> Unit = PaymentErrorAlertAction) {
        CommonPopup.Builder(this)
            .setTitle(title ?: "")
            .setContent(content ?: "")
            .setConfirmText(ResourceUtils.getString(R.string.ok))
            .setEventName("PaymentError")
            .setCloseVisible(false)
            .setBackPressDismiss(false)
            .setConfirmListener(onConfirm)
            .show(this)
    }
}
