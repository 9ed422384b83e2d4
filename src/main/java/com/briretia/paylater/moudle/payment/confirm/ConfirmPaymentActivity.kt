/*
 * Runs the payment confirmation screen, from the loaded order plan through to placing the order.
 * `initData` starts the plan load and the observers; `updateUI` draws each loaded plan (merchant,
 * tenors, bills, vouchers, points, contracts, payment method). A confirm tap puts a button into
 * loading, and `confirmOrder` runs as that button's loading listener. The outcome goes to
 * `handlePaymentSuccess` or `handlePaymentFailed`, which route by order status or error code.
 * Those handlers lead to the success page, the payment SDK, the e-sign OTP screen, a contract
 * reader, a location prompt or an error alert. The selected payment method is a shared (instrument
 * id, method type) pair in the view model, and it must stay allowed by the current tenor's plan.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.mvvm.base.toPassingOnBundle
import com.briretia.commonbiz.network.ConfirmOrderResult
import com.briretia.commonbiz.network.Order
import com.briretia.commonbiz.network.OrderPlan
import com.briretia.commonbiz.network.ConfirmPaymentData
import com.briretia.commonbiz.network.OrderStatus
import com.briretia.commonbiz.network.Payment
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.PaymentMethodPC
import com.briretia.commonbiz.network.PaymentPlan
import com.briretia.commonbiz.network.UserInfoForBuryPoint
import com.briretia.commonbiz.router.OrderType
import com.briretia.commonbiz.service.AppsFlyerTracker
import com.briretia.commonbiz.user.UserRepo
import com.briretia.commonbiz.utils.buildContractUrl
import com.briretia.commonbiz.utils.isPageUnsupported
import com.briretia.commonbiz.utils.navigateToMain
import com.briretia.commonbiz.utils.openContract
import com.briretia.commonbiz.utils.DeviceInfoService
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.PaymentChannel
import com.briretia.core.bridge.PaymentMethodTypes
import com.briretia.core.network.exception.AtomeHttpException
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.onData
import com.briretia.core.network.vo.onFailure
import com.briretia.core.network.vo.onFinish
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.click
import com.briretia.core.utils.dp
import com.briretia.core.utils.gone
import com.briretia.core.utils.invisible
import com.briretia.core.utils.typeface
import com.briretia.core.utils.visible
import com.briretia.core.utils.visibleIf
import com.briretia.core.utils.deviceinfo.module.location.LocationCompat
import com.briretia.core.view.CommonPopup
import com.briretia.core.view.showAlertDialog
import com.briretia.paylater.challenge.ChallengeOTPActivity
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.deeplink.toArrayList
import com.briretia.paylater.moudle.main.ui.viewModel.SettingViewModel
import com.briretia.paylater.moudle.payment.PaymentSource
import com.briretia.paylater.moudle.payment.widget.ServiceFeeDescDialogFragment
import com.briretia.paylater.moudle.paymentService.PaymentErrorMapper
import com.briretia.paylater.moudle.paymentService.PaymentServiceLocator
import com.briretia.paylater.moudle.paymentService.ProcessStatus
import com.briretia.paylater.moudle.paymentService.Typed
import com.briretia.paylater.utils.getCardBankIcon
import com.briretia.paylater.utils.getCurrencySymbol
import com.briretia.paylater.utils.getAnnouncementBroadcast
import com.briretia.paylater.utils.handleSecurityVerification
import com.briretia.paylater.utils.loadImage
import com.briretia.paylater.utils.markShown
import com.briretia.paylater.utils.paymentMethod.PaymentMethodListDialogFragment
import com.briretia.paylater.widget.PaymentMethodTip
import com.briretia.paylater.widget.PaymentTermDialogFragment
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import contract.ContractData
import contract.ContractGroup
import contract.ContractListener
import databinding.ActivityConfirmPaymentBinding
import databinding.ConfirmPaymentAmountBinding
import databinding.ConfirmPaymentDiscountBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import logging.Timber
import paymentsdk.FlutterChannel
import paymentsdk.PaymentCallback
import payment.PaymentIntentHelper
import proto.ActionOuterClass.Action
import proto.EventOuterClass
import proto.Page
import app.model.OrderData as OrderData2

/**
 * The selection listener callbacks from the payment method dialog and the two
 * `onTerms…`/`onDismissed` callbacks from the term dialog land here. They feed back into the same
 * voucher refresh and contract handling used by the rest of the page.
 */
@Route(path = "/path/payment/confirm")
class ConfirmPaymentActivity :
    ConfirmPaymentActivityBase<ActivityConfirmPaymentBinding>(),
    PaymentMethodListDialogFragment.PaymentMethodSelectionListener,
    PaymentTermDialogFragment.PaymentTermListener {

    /**
     * Holds the plan, the selected tenor and product, the payment method state, the confirm
     * conditions and the pay/terms flags that this activity reads and writes.
     */
    internal val viewModel: ConfirmPaymentViewModel by viewModels()
    /**
     * Used only for its `logoutResult`, which `handleSessionResource` turns into a loading state,
     * a toast or a jump to login.
     */
    private val settingViewModel: SettingViewModel by viewModels()

    /**
     * Set by `consumeArguments` before `initData` reads it; it is an empty string when the launch
     * extras carry no payment id.
     */
    lateinit var paymentId: String

    /**
     * Kept from the launch extras; `handlePaymentFailed` checks it to decide whether
     * `PAYMENT_CANNOT_ORDER` finishes the page or goes to main.
     */
    private var payment: Payment? = null
    /**
     * The last plan shown by `updateUI`; it is null until the first successful load, and every
     * reader guards against that.
     */
    internal var orderPlan: OrderPlan? = null

    private var discountBinding: ConfirmPaymentDiscountBinding? = null
    private var earnPointsBinding: ConfirmPaymentAmountBinding? = null

    @Inject
    lateinit var paymentSDKHelper: FlutterChannel

    @Inject
    lateinit var globalConfigUtils: GlobalConfigUtil

    @Inject
    lateinit var paymentIntentHelper: PaymentIntentHelper

    @Inject
    lateinit var appsFlyer: AppsFlyerTracker

    @Inject
    lateinit var userRepo: UserRepo

    @Inject
    lateinit var deeplinkHandler: DeepLinkHandler

    /**
     * Starts as the `OTHERS` name and is replaced only when the launch extras carry a payment
     * source.
     */
    private var paymentSource = PaymentSource.OTHERS.name
    /**
     * Id of the order being processed. The pending and signing handlers and the e-sign path set
     * it, and `cancelPayment` and `confirmOrderWithAction` send it back to the server.
     */
    private var orderId: String = ""

    /**
     * Registered in `initData`, so `launchESign` must not run before `initData` has.
     */
    private lateinit var eSignLauncher: ActivityResultLauncher<Map<String, String>>
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var paymentMethodChanger: PaymentMethodTip? = null
    /**
     * One-shot flag: `syncPaymentMethodWithPlan` and `reselectVoucher` raise it, and the next
     * `updateUI` consumes it in `showPaymentMethodChangeSheet` to show the sheet once.
     */
    private var showChangeSheet = false

    /**
     * Runs when a fragment posts the `REQUEST_KEY_USE_NOW_ACTION` result. The loyalty A branch
     * opens the combined discount dialog and all other branches open the promotion dialog.
     */
    private val showPromotionPopWindow: () -> Unit = {
        EventReporter.track(action = Action.AvailableVoucherClick)
        if (viewModel.isLoyaltyBranchA()) {
            DiscountDialogFragment.show(supportFragmentManager)
        } else {
            PromotionDialogFragment.show(supportFragmentManager)
        }
    }

    /**
     * Has no overrides, so every callback keeps the default body that `PaymentCallback` itself
     * declares.
     */
    private val paymentCallback = object : PaymentCallback {}

    /**
     * Handles an order left pending. It records the id and turns paying off so the button cannot
     * submit again. It then hands off to the payment SDK, with the logged-in user's id or else the
     * order's own user id, and the first bill's amount or 0.0 when there are no bills.
     */
    private val handleOrderPendingStatus: (Order) -> Unit = { order ->
        orderId = order.id
        viewModel.isPayAllowed().postValue(false)
        paymentSDKHelper.startPayment(
            this,
            userRepo.getUserInfo()?.userId ?: order.userId,
            OrderData2(
                order.bills?.firstOrNull()?.amount ?: 0.0,
                order.clientSecret,
                order.pgRawOrderInfo
            ),
            paymentCallback
        )
    }

    /**
     * Handles an order that needs signing. When the extra data has a `nextAction` map, only the
     * `SCB_FORCE_READ` type opens the forced-read contract; its result returns through
     * `onActivityResult` or `onTermsAccepted`. Without a `nextAction`, a `signId` starts e-sign
     * OTP, and without either the generic payment failure alert shows.
     */
    private val handleOrderSigningStatus: (Order, Any?) -> Unit = { order, data ->
        val dataMap = data as? Map<*, *>
        val nextAction = dataMap?.get("nextAction") as? Map<*, *>
        if (nextAction != null) {
            // Any other `nextAction` type falls through with no action, leaving the page as it is.
            if (nextAction["type"] == "SCB_FORCE_READ") {
                val contract = nextAction["contractTemplate"] as? String ?: ""
                orderId = order.id
                openContract(
                    this,
                    buildContractUrl(contract, true, false, false),
                    "",
                    true,
                    contract,
                    "CONFIRM_PAYMENT"
                )
            }
        } else {
            // E-sign also turns paying off; `handleEsignResult` then resumes with the order that
            // the OTP screen returns.
            val signId = order.signId
            if (signId != null) {
                orderId = order.id
                viewModel.isPayAllowed().postValue(false)
                launchESign(orderId, signId)
            } else {
                handlePayooFailed()
            }
        }
    }

    /**
     * Handles a successful order. It opens the success page with the order and its extra data,
     * then closes any open web view activity and this page, so back does not return to a confirmed
     * payment.
     */
    private val handleOrderNormalStatus: (Order, Any?) -> Unit = { order, data ->
        Timber.debug("navigator /path/payment/success")
        ARouter.getInstance().build("/path/payment/success")
            .withSerializable("order", order)
            .withObject("order_extra", data)
            .navigation(this)
        ActivityUtils.finishActivity(WebViewActivity::class.java)
        finish()
    }

    /**
     * Wires the page in a fixed order. The payment method binding and the first plan load come
     * first, then the state observers and the e-sign launcher. `registerForActivityResult` has to
     * run here, during creation, before the activity is started.
     */
    override fun initData() {
        globalConfigUtils.fetchGlobalConfig()
        // Uses the country's default payment channel name, or an empty string when the country has
        // none.
        viewModel.bindPaymentMethod(
            this,
            AppBridge.instance.countryConfig.getDefaultPaymentChannel()?.name ?: "",
            paymentSDKHelper
        )
        // The scope string asks for the plan together with payment methods and vouchers; `onRetry`
        // repeats exactly this call.
        viewModel.loadData(paymentId, paymentSource, "order_plan_with_payment_method_and_voucher")
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The skeleton, content and error views follow each state; the plan and its
                // cashback line are shown once loaded.
                observeOrderPlanState()
            }
        }

        // From here on, any change to the stored bank card, bank account or payment-center method
        // re-binds the method row.
        observePaymentMethods()

        // `10.dp` and `15.dp` are given as raw pixels (`COMPLEX_UNIT_PX`), with a 1-pixel step, so
        // long masked numbers shrink rather than wrap.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            dataBinding.tvPaymentMethodNumber,
            10.dp,
            15.dp,
            1,
            TypedValue.COMPLEX_UNIT_PX
        )

        // A session result from the setting view model can end this page and send the user to
        // login; see `handleSessionResource`.
        settingViewModel.logoutResult.observe(this) {
            handleSessionResource(it)
        }

        // The contract turns a map of strings into `ChallengeOTPActivity` extras and reads back a
        // serializable `order`. The result code is ignored, so a missing `order` extra is the only
        // failure signal.
        eSignLauncher =
            registerForActivityResult(object : ActivityResultContract<Map<String, String>, Any?>() {
                override fun createIntent(context: Context, input: Map<String, String>): Intent {
                    val intent = Intent(this@ConfirmPaymentActivity, ChallengeOTPActivity::class.java)
                    for ((key, value) in input) {
                        intent.putExtra(key, value)
                    }
                    return intent
                }

                // Null when the OTP screen closes without an intent or without an `order` extra;
                // `handleEsignResult` treats both as a failure.
                override fun parseResult(resultCode: Int, intent: Intent?): Any? {
                    return intent?.getSerializableExtra("order")
                }
            }) {
                handleEsignResult(it)
            }

        // Device data upload and the location permission launcher are both set up before any
        // confirm, because `requireLocation` and `showRequestPermission` depend on the launcher.
        viewModel.uploadDeviceData()
        permissionLauncher = LocationCompat.registerPermissionLauncher(this)
    }

    override fun getPageAnalytics(): ETLocation {
        return ETLocation(Page.PageName.PaymentConfirm, mapOf("paymentId" to paymentId))
    }

    /**
     * Result of the forced-read contract opened with `openContract`. Only request code 111 with
     * result code 120 is handled, and a missing extra counts as not read.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 111 && resultCode == 120) {
            val readResult = data?.getBooleanExtra("CONTRACT_READ_RESULT", false) == true

            handleContractResult(readResult)
        }
    }

    /**
     * The payment SDK listener is removed before `openPaymentPage` runs and before the base
     * teardown.
     */
    override fun onDestroy() {
        paymentSDKHelper.unregister(this)
        viewModel.openPaymentPage(this)
        super.onDestroy()
    }

    /**
     * Restores the chosen promotion ids and points, so a recreated page asks for the same voucher
     * and points set; a missing list becomes empty.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        viewModel.confirmCondition().promotionIds =
            savedInstanceState.getStringArrayList("promotionIds") ?: ArrayList()
        viewModel.confirmCondition().points = savedInstanceState.getInt("points")
    }

    /**
     * Stores the promotion ids and points that `onRestoreInstanceState` reads back; these are the
     * same keys `consumeArguments` reads from the launch bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putStringArrayList(
            "promotionIds",
            viewModel.confirmCondition().promotionIds.toArrayList()
        )
        outState.putInt("points", viewModel.confirmCondition().points)

        super.onSaveInstanceState(outState)
    }

    /**
     * `RUNNING` shows the loading dialog and `FAILED` hides it and toasts any message. Every other
     * status is taken as a finished logout.
     */
    private fun handleSessionResource(it: Resource<*>) {
        when (it.status) {
            Status.RUNNING -> {
                LoadingDialogUtils.showLoadingDialog(this)
            }
            Status.FAILED -> {
                LoadingDialogUtils.dismissLoadingDialog(this)
                it.message?.let { msg ->
                    ToastHelper.showToast(msg, ToastType.FAIL)
                }
            }
            else -> {
                // A finished logout clears the whole back stack, then opens login as a new,
                // cleared task, so no payment page can be reached again.
                LoadingDialogUtils.dismissLoadingDialog(this)

                ActivityUtils.finishAllActivities()

                Timber.debug("navigator /path/login")
                ARouter
                    .getInstance()
                    .build("/path/login")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation()
            }
        }
    }

    /**
     * Only an order that comes back `pending` after signing moves on to the payment SDK. A null
     * result or any other status shows the generic payment failure alert.
     */
    private fun handleEsignResult(result: Any?) {
        val order = result as? Order

        if (order == null) {
            handlePayooFailed()
        } else {
            ToastHelper.showToastRes(R.string.esign_success, ToastType.SUC)

            if (order.status == OrderStatus.pending) {
                handleOrderPendingStatus(order)
            } else {
                handlePayooFailed()
            }
        }
    }

    // region update ui
    private fun bindBankCard(bankCard: PaymentMethodBankCard?) {
        // A non-null card becomes the current method state (instrument id, method type) and fills
        // both the old and the new method rows; a missing `last4` shows as `****`. A null card
        // changes nothing, but the layout is still refreshed.
        if (bankCard != null) {
            viewModel.getCurrentPaymentMethodState().value =
                bankCard.aaclubPaymentInstrumentId to bankCard.paymentMethodType
            dataBinding.ivPaymentMethodLogo.setImageResource(getCardBankIcon(bankCard.brand))
            dataBinding.tvPaymentMethodNumber.text = getString(
                R.string.bankcard_number,
                bankCard.last4 ?: "****"
            )

            dataBinding.newPaymentMethodLayout.ivNewPaymentMethodLogo
                .setImageResource(getCardBankIcon(bankCard.brand))
            dataBinding.newPaymentMethodLayout.tvNewPaymentMethodNumber.text = getString(
                R.string.new_bankcard_number,
                bankCard.last4 ?: "****"
            )
            dataBinding.confirmButton.text = ResourceUtils.getString(R.string.pay)
        }
        updatePaymentMethodUI()
    }

    /**
     * Same flow as `bindBankCard`, using the bank's logo URL and masked account number.
     */
    private fun bindBankAccount(bank: PaymentMethodBankAccount?) {
        if (bank != null) {
            viewModel.getCurrentPaymentMethodState().value =
                bank.aaclubPaymentInstrumentId to bank.paymentMethodType

            dataBinding.ivPaymentMethodLogo.loadImage(bank.bankLogoUrl)
            dataBinding.tvPaymentMethodNumber.text = bank.maskedAccountNo
            dataBinding.newPaymentMethodLayout.ivNewPaymentMethodLogo.loadImage(bank.bankLogoUrl)
            dataBinding.newPaymentMethodLayout.tvNewPaymentMethodNumber.text = bank.maskedAccountNo

            dataBinding.confirmButton.text = ResourceUtils.getString(R.string.pay)
        }
        updatePaymentMethodUI()
    }

    private fun bindPaymentCenter(pc: PaymentMethodPC?) {
        if (pc != null) {
            // The payment-center method has no instrument id, so the first half of the pair is
            // null. Only the new layout row is filled, and the button reads "place order" instead
            // of "pay".
            viewModel.getCurrentPaymentMethodState().value =
                null to pc.paymentMethodType

            dataBinding.newPaymentMethodLayout.ivNewPaymentMethodLogo
                .setImageResource(R.drawable.ic_payment_method_pc_r)
            dataBinding.newPaymentMethodLayout.tvNewPaymentMethodNumber.text =
                ResourceUtils.getString(R.string.confirm_page_convenience_store)
            dataBinding.confirmButton.text = ResourceUtils.getString(R.string.confirmation_page_place_order)
        }
        updatePaymentMethodUI()
    }

    /**
     * An empty map hides the contract block. Otherwise the block is rebuilt from the country
     * config's check-box data, which uses the current checked map and the funder A/B branch; the
     * branch defaults to `Branch A` when the cached config has none.
     */
    private fun updateContracts(contracts: Map<String, String>) {
        if (contracts.isEmpty()) {
            dataBinding.contractGroupLayout.gone()
        } else {
            dataBinding.contractGroupLayout.visible()

            // Until terms that must be read are read, a tap opens them instead of ticking the box.
            dataBinding.contractGroupLayout.setContractGroups(
                clickEnabled = viewModel.getNeedMandatoryReadingTerms() && !viewModel.isTermsRead(),
                contractGroups = AppBridge.instance.countryConfig.getCheckBoxData(
                    contracts,
                    viewModel.getContractsCheckedMap(),
                    isPageUnsupported(Page.PageName.PaymentConfirm),
                    globalConfigUtils.loadCachedConfig()?.abTest?.get("Funder_Preference_ABtest") ?: "Branch A"
                ),
                onContractGroupClickListener = object : ContractListener {
                    override fun onContractClick(contractData: ContractData) {
                        EventReporter.track(action = Action.PaymentContractClick)
                        // For `SCB_TC` in countries that support it, the read flag is appended to
                        // the URL as `true` or `false` and is also passed as the opening state.
                        // Every other contract opens as not read.
                        if (contractData.key == "SCB_TC" &&
                            AppBridge.instance.countryConfig.supportsScbTc()
                        ) {
                            openContract(
                                this@ConfirmPaymentActivity,
                                "${contractData.url}${viewModel.isTermsRead()}",
                                contractData.text,
                                viewModel.isTermsRead(),
                                "SCB_TC",
                                "CONFIRM_PAYMENT"
                            )
                        } else {
                            openContract(
                                this@ConfirmPaymentActivity,
                                contractData.url,
                                contractData.text,
                                false,
                                contractData.key,
                                "CONFIRM_PAYMENT"
                            )
                        }
                    }

                    // Posts whether every group is now accepted, then forwards the change,
                    // including whether it came from the button, to the view model's term-check
                    // callback.
                    override fun onContractGroupChecked(size: Int, isCheck: Boolean, isClickButton: Boolean) {
                        viewModel.isTermsChecked().postValue(
                            viewModel.checkAllContractsAccepted(size, isCheck, dataBinding.contractGroupLayout.groupsSet)
                        )
                        viewModel.onTermCheckedChanged.invoke(isCheck, isClickButton)
                    }

                    // A group tap opens that group's `SCB_TC` contract with the current read
                    // state; the contract key is an empty string when the group has none.
                    override fun onContractGroupClick(contractGroup: ContractGroup) {
                        EventReporter.track(action = Action.AgreementRadioButtonClick)
                        val contractData =
                            contractGroup.contracts?.firstOrNull { it.key == "SCB_TC" }
                        val url = "${contractData?.url}${viewModel.isTermsRead()}"
                        val contractName = contractData?.text ?: ""
                        openContract(
                            this@ConfirmPaymentActivity,
                            url,
                            contractName,
                            viewModel.isTermsRead(),
                            contractData?.key ?: "",
                            "CONFIRM_PAYMENT"
                        )
                    }
                }
            )
        }
    }

    /**
     * Shows the cached `CONFIRMATION_PAGE` broadcast if one exists and records a display event.
     * The button listener is installed even when the view is hidden.
     */
    private fun showAnnouncementIfNeed() {
        val broadcast = globalConfigUtils.loadCachedConfig()?.getAnnouncementBroadcast("CONFIRMATION_PAGE")

        if (broadcast != null) {
            dataBinding.announcementView.visible()
            dataBinding.announcementView.bindData(broadcast)
            EventReporter.track(
                action = Action.AnnouncementDisplay,
                map = mapOf("broadcastId" to broadcast.id, "message" to broadcast.cta.content)
            )
        } else {
            dataBinding.announcementView.gone()
        }

        dataBinding.announcementView.onButtonClickListener = onButtonClick@{ it: com.briretia.commonbiz.network.Broadcast ->
            val button = it.cta.buttons?.firstOrNull()

            // Only the first CTA button counts. `DISMISS` hides the view and marks the broadcast
            // shown, and `URL` resolves the link off the main thread. Any other type, including no
            // button, only records the click.
            when (button?.type) {
                "DISMISS" -> {
                    dataBinding.announcementView.gone()
                    it.markShown("CONFIRMATION_PAGE")
                }
                "URL" -> {
                    lifecycleScope.launch(Dispatchers.IO) {
                        deeplinkHandler.handleUrlString(button?.link)
                    }
                }
            }
            EventReporter.track(
                action = Action.AnnouncementClick,
                map = mapOf("broadcastId" to it.id, "buttonName" to button?.title, "targetUrl" to button?.link)
            )
        }
    }

    private fun showCheckPaymentTip() {
        CommonPopup.Builder(this)
            .setTitle(getString(R.string.tip_check_payment_method))
            .setContent(getString(R.string.tip_payment_can_not_be_processed))
            .setConfirmText(ResourceUtils.getString(R.string.got_it))
            .show(this)
    }

    /**
     * A prompt with fixed content that cannot be dismissed with back. Confirming opens this app's
     * system details screen; "not now" just closes it.
     */
    internal fun showGotoPermission(orderId: String) {
        CommonPopup.Builder(this)
            .setTitle(
                ResourceUtils.getString(R.string.confirm_order_open_settings)
            )
            .setContent(
                ResourceUtils.getString(R.string.confirm_order_open_settings_content)
            )
            .setConfirmText(ResourceUtils.getString(R.string.goto_settings))
            .setGravity(Gravity.CENTER_HORIZONTAL)
            .setBackPressDismiss(false)
            .setCancelText(ResourceUtils.getString(R.string.not_now))
            .setConfirmListener {
                // open the app settings so location can be granted manually
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                )
            }.show(this)
    }

    /**
     * Shown for the `ORDER_USER_BLOCK_*` codes. The text is fixed for all of them, and the only
     * way out is confirming, which leaves for main.
     */
    private fun showIVSErrorMessage(code: String?) {
        CommonPopup.Builder(this)
            .setTitle(ResourceUtils.getString(R.string.anti_fraud_error_message_title))
            .setContent(ResourceUtils.getString(R.string.anti_fraud_error_message_body))
            .setConfirmText(ResourceUtils.getString(R.string.got_it))
            .setGravity(Gravity.LEFT)
            .setBackPressDismiss(false)
            .setConfirmListener {
                navigateToMain(this)
            }
            .show(this)
    }

    /**
     * The common error alert. A null title or content becomes an empty string, and neither back
     * nor an outside tap closes it, so `onConfirm` always decides what happens next.
     */
    fun showPaymentErrorAlert(
        title: String? = "",
        content: String? = "",
        confirm: String = StringUtils.getString(R.string.ok),
        onConfirm: () -> Unit = {}
    ) {
        showAlertDialog(
            this,
            title = title ?: "",
            message = content ?: "",
            confirmString = confirm,
            eventName = "PaymentError",
            touchOutsideDismiss = false,
            backPressDismiss = false,
            onConfirm = onConfirm
        )
    }

    /**
     * Consumes the one-shot `showChangeSheet` flag and shows the new method type with the current
     * tenor. It expects the current tenor index to be valid for `plan.plans`.
     */
    private fun showPaymentMethodChangeSheet(plan: OrderPlan) {
        if (showChangeSheet) {
            showChangeSheet = false

            val paymentMethod = viewModel.getPaymentMethodType(viewModel.getPaymentMethodId())
            val tenor = plan.plans[viewModel.getCurrentTenorIndex()].tenor
            PaymentMethodChangeSheet.show(
                paymentMethod,
                tenor,
                supportFragmentManager
            )
        }
    }

    /**
     * Opens the method picker with the current id, or `PC` when no id is set, and the cached
     * method list. The choice comes back through the three `on…Selected` callbacks.
     */
    private fun showPaymentMethodList() {
        val service = PaymentServiceLocator.getRouteService()
        service.showPaymentMethodDialog(
            supportFragmentManager,
            1,
            buildPageAnalytics(),
            paymentId,
            viewModel.getPaymentMethodId() ?: "PC",
            viewModel.getPaymentMethodsResp().value,
            true
        )
    }

    /**
     * The plan is re-checked only when the method type actually changes. Picking a different card
     * of the same type just stores it.
     */
    override fun onBankCardSelected(paymentMethodBankCard: PaymentMethodBankCard, isCardUpdated: Boolean) {
        if (viewModel.getCurrentPaymentMethodState().value?.second != paymentMethodBankCard.paymentMethodType) {
            viewModel.getCurrentPaymentMethodState().value =
                paymentMethodBankCard.aaclubPaymentInstrumentId to paymentMethodBankCard.paymentMethodType
            syncPaymentMethodWithPlan()
        }
        viewModel.getBankCard().value = paymentMethodBankCard

        // A confirm condition that is not clean means the chosen vouchers may no longer apply, so
        // the user is told to pick them again.
        if (!viewModel.confirmCondition().isCleaned()) {
            ToastHelper.showToast(ResourceUtils.getString(R.string.reselect_the_voucher), ToastType.FAIL)
        }

        // A changed card also reloads the method list (the full scope); otherwise only vouchers
        // are recalculated. The empty observer is there only to start the returned LiveData.
        viewModel.confirmPromotion(
            if (isCardUpdated) {
                "order_plan_with_payment_method_and_voucher"
            } else {
                "order_plan_with_with_voucher"
            }
        ).observe(this) {
        }
    }

    override fun onBankAccountSelected(bankAccount: PaymentMethodBankAccount, isBankUpdated: Boolean) {
        if (viewModel.getCurrentPaymentMethodState().value?.second != bankAccount.paymentMethodType) {
            viewModel.getCurrentPaymentMethodState().value =
                bankAccount.aaclubPaymentInstrumentId to bankAccount.paymentMethodType
            syncPaymentMethodWithPlan()
        }
        viewModel.getBankAccount().value = bankAccount

        if (!viewModel.confirmCondition().isCleaned()) {
            ToastHelper.showToast(ResourceUtils.getString(R.string.reselect_the_voucher), ToastType.FAIL)
        }

        viewModel.confirmPromotion(
            if (isBankUpdated) {
                "order_plan_with_payment_method_and_voucher"
            } else {
                "order_plan_with_with_voucher"
            }
        ).observe(this) {
        }
    }

    /**
     * Same flow as the card and bank account callbacks. The payment-center method has no
     * instrument to refresh, so only the voucher scope is requested.
     */
    override fun onPaymentCardSelected(paymentMethodPC: PaymentMethodPC) {
        if (viewModel.getCurrentPaymentMethodState().value?.second != paymentMethodPC.paymentMethodType) {
            viewModel.getCurrentPaymentMethodState().value =
                null to paymentMethodPC.paymentMethodType
            syncPaymentMethodWithPlan()
        }
        viewModel.getPc().value = paymentMethodPC

        if (!viewModel.confirmCondition().isCleaned()) {
            ToastHelper.showToast(ResourceUtils.getString(R.string.reselect_the_voucher), ToastType.FAIL)
        }

        viewModel.confirmPromotion("order_plan_with_with_voucher")
            .observe(this) {
            }
    }

    /**
     * A passed challenge restarts the confirm button's loading, which runs the order again; a
     * failed one leaves the page idle.
     */
    override fun onChallengeResult(success: Boolean, data: Bundle?) {
        if (success) {
            showConfirmButton()
        }
    }

    /**
     * Accepting or declining the term dialog follows the same path as the contract reader's result
     * in `onActivityResult`.
     */
    override fun onTermsAccepted(term: String?, isAccepted: Boolean) {
        handleContractResult(isAccepted)
    }

    /**
     * Closing the term dialog counts as declining only where the country does not support the SCB
     * terms; there, it cancels the order.
     */
    override fun onDismissed() {
        if (!AppBridge.instance.countryConfig.supportsScbTc()) {
            cancelPayment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_confirm_payment
    }

    /**
     * Wires the toolbar, retry, voucher, points and method pickers, and both confirm buttons. The
     * payment intent helper is reset first, so nothing from an earlier order carries over.
     */
    override fun initViewBinding(binding: ActivityConfirmPaymentBinding) {
        paymentIntentHelper.reset()
        binding.viewModel = viewModel
        // The included amount and discount layouts; every later use is null-safe.
        earnPointsBinding = binding.confirmPaymentAmount
        discountBinding = binding.confirmPaymentDiscount

        binding.toolbar.setBackClickListener {
            this.onBackPressed()
        }

        dataBinding.errorLayout.btnRefresh.setOnClickListener {
            this.onRetry()
        }

        binding.toolbar.setActionButtonClickListener {
            EventReporter.track(action = Action.FAQClick)
            WebViewActivity.navigate(
                this@ConfirmPaymentActivity,
                WebViewActivity.Companion.Arguments(
                    AppBridge.instance.countryConfig.getZendesk(),
                    getString(R.string.me_faq)
                )
            )
        }

        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            dataBinding.discountInfo,
            10.dp,
            14.dp,
            1,
            TypedValue.COMPLEX_UNIT_PX
        )
        // The top voucher entry always opens the promotion dialog, while the two discount rows
        // below open the discount dialog on tab 0 (vouchers) or tab 1 (points).
        binding.tvVoucherOrPromo.click {
            EventReporter.track(action = Action.AvailableVoucherClick)
            PromotionDialogFragment.show(supportFragmentManager)
        }

        // A tap only records the event, copies the selected tenor's payable amount into the view
        // model as the price, and starts button loading. The order itself is placed by the loading
        // listener below.
        val onConfirmButtonClickListener: () -> Unit = {
            EventReporter.track(
                action = Action.ConfirmPaymentClick,
                map = mapOf(
                    "aaclubPaymentInstrumentId" to viewModel.getPaymentMethodId(),
                    "productId" to viewModel.getCurrentProductId()
                ),
                isCompatibility = true
            )
            orderPlan?.apply {
                // Guards the price update: an index outside the plan list, such as -1 before any
                // selection, leaves the price unchanged.
                val index = viewModel.getCurrentTenorIndex()
                if (index >= 0 && index < plans.size) {
                    val plan = plans[viewModel.getCurrentTenorIndex()]
                    viewModel.setPrice(plan.payableAmount)
                }
            }
            showConfirmButton()
        }

        // Both buttons share this listener, so whichever button is visible runs `confirmOrder`
        // once its loading starts.
        val onStartLoadingEvent: () -> Unit = {
            confirmOrder()
        }
        binding.confirmButton.onClickListener = onConfirmButtonClickListener
        binding.confirmButton.setOnLoadingListener(onStartLoadingEvent)
        binding.simpleButton.onClickListener = onConfirmButtonClickListener
        binding.simpleButton.setOnLoadingListener(onStartLoadingEvent)

        discountBinding?.voucherLayout?.click {
            EventReporter.track(action = Action.AvailableVoucherClick)
            DiscountDialogFragment.show(supportFragmentManager, 0)
        }
        discountBinding?.pointsLayout?.click {
            EventReporter.track(action = Action.AtomePointsClick, map = mapOf("linkId" to viewModel.getPaymentId()))
            DiscountDialogFragment.show(supportFragmentManager, 1)
        }
        earnPointsBinding?.root?.click {
            WebViewActivity.navigate(
                this@ConfirmPaymentActivity,
                WebViewActivity.Companion.Arguments(
                    "${AppBridge.instance.countryConfig.getZendesk()}#points",
                    getString(R.string.me_faq)
                )
            )
        }
        // Bound to this activity's lifecycle, so a "use now" result from a child fragment reopens
        // the discount or promotion dialog.
        supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_USE_NOW_ACTION",
            this
        ) { _, _ ->
            showPromotionPopWindow()
        }
        // The old and the new method rows open the same picker.
        dataBinding.paymentMethodLayout.click {
            showPaymentMethodList()
        }
        dataBinding.newPaymentMethodLayout.tvChange.click {
            showPaymentMethodList()
        }
        // observed only to keep the state active
        viewModel.getCurrentPaymentMethodState().observe(this) {
        }
    }

    /**
     * Ends every loading indicator this page uses: the dialog and both buttons.
     */
    internal fun hideLoading() {
        LoadingDialogUtils.dismissLoading()
        dataBinding.confirmButton.stopLoading()
        dataBinding.simpleButton.stopLoading()
    }

    /**
     * Needs a loaded plan and a first bill with both a currency and an amount string; otherwise
     * the labels stay as they were.
     */
    private fun updateBillAmount(plan: PaymentPlan) {
        if (orderPlan?.plans == null) return

        val billsResp = plan.bills
        if (billsResp.isEmpty()) return
        val bill = billsResp[0]
        val currency = bill.currency ?: return
        bill.amountString ?: return

        // Payment-center orders split into two bills show nothing due today. For example, with
        // currency `IDR` the label reads the symbol followed by `0` instead of the first bill's
        // amount.
        if (viewModel.getPaymentMethodType(viewModel.getPaymentMethodId()) == "PC" &&
            plan.bills.size == 2
        ) {
            dataBinding.tvTodayPaymentAmount.text = "${getCurrencySymbol(currency)}0"
            earnPointsBinding?.tvAmount?.text =
                "${getCurrencySymbol(currency)}0"
        } else {
            dataBinding.tvTodayPaymentAmount.text =
                "${getCurrencySymbol(currency)}${bill.amountString}"
            earnPointsBinding?.tvAmount?.text =
                "${getCurrencySymbol(currency)}${bill.amountString}"
        }

        // More than one point uses the plural string; 0 and 1 use the singular.
        val points = orderPlan?.atomePlusInfo?.pointsEarn ?: 0
        if (points > 1) {
            earnPointsBinding?.earnPoints?.text =
                ResourceUtils.getString(R.string.payment_earn_x_atome_plus_points, points)
        } else {
            earnPointsBinding?.earnPoints?.text =
                ResourceUtils.getString(R.string.payment_earn_x_atome_plus_point, points)
        }
    }

    /**
     * Cancels the current order with the reason `CONTRACT_DISAGREE`. On success the page closes,
     * and on failure the generic failure alert leads to main.
     */
    private fun cancelPayment() {
        hideLoading()
        lifecycleScope.launch {
            viewModel
                .cancelOrder(orderId, "CONTRACT_DISAGREE")
                .onSuccess { finish() }
                .onFailure { handlePayooFailed() }
                .onFinish { hideLoading() }
                .collect()
        }
    }

    /**
     * Where SCB terms are supported, the result only updates the checkbox for contract group 1 and
     * whether reading is still mandatory. Elsewhere, acceptance resumes the order with the
     * `SCB_FORCE_READ` action and refusal cancels it.
     */
    private fun handleContractResult(isAccepted: Boolean) {
        if (AppBridge.instance.countryConfig.supportsScbTc()) {
            viewModel.setNeedMandatoryReadingTerms(!isAccepted)
            dataBinding.contractGroupLayout.setContractChecked(1, isAccepted)
        } else if (isAccepted) {
            confirmOrderWithAction("SCB_FORCE_READ")
        } else {
            cancelPayment()
        }
    }

    /**
     * Starts loading on the button the country shows: the simple button for the `ZERO` payment
     * method type, and the main confirm button for all others.
     */
    private fun showConfirmButton() {
        LoadingDialogUtils.hideLoadingDialog()

        if (AppBridge.instance.countryConfig.getPaymentMethodType() != PaymentMethodTypes.ZERO) {
            dataBinding.confirmButton.startLoading()
        } else {
            dataBinding.simpleButton.startLoading()
        }
    }

    /**
     * Maps an order failure to a user outcome. HTTP errors go by the server's meta code. Otherwise
     * the `PAYOO` channel shows the generic failure alert, and other channels toast the message if
     * there is one.
     */
    fun handlePaymentFailed(e: Throwable?, errMsg: String?, data: Any? = null) {
        hideLoading()

        if (e is AtomeHttpException) {
            val code = e.meta.code

            when (code) {
                in listOf("PAYMENT_CANNOT_ORDER", "ORDER_INVALID_MIN_SPEND") -> {
                    // A page opened with a payment just closes; one opened without it goes back to
                    // main.
                    showPaymentErrorAlert(content = errMsg) {
                        if (payment != null) {
                            finish()
                        } else {
                            navigateToMain(this)
                        }
                    }
                }
                in listOf("ORDER_USER_BLOCKED", "ORDER_MERCHANT_BLOCKED") -> {
                    showPaymentErrorAlert(content = errMsg) {
                        finish()
                    }
                }
                "CANNOT_USE" -> {
                    showPaymentErrorAlert(content = errMsg) {
                        navigateToMain(this)
                    }
                }
                "VOUCHER_INVALID_PMMD" -> {
                    showPaymentErrorAlert(content = errMsg) {
                        navigateToMain(this)
                    }
                }
                "ORDER_USER_BLOCK_CHECKOUT",
                "ORDER_USER_BLOCK_VOUCHER",
                "ORDER_USER_BLOCK_PROMOTION",
                "ORDER_USER_BLOCK_POINTS" -> {
                    showIVSErrorMessage(code)
                }
                "ORDER_OTP_SEND_FAILED" -> {
                    // Paying stays off while the OTP resend is offered; the failed order id comes
                    // from the extra data, or is an empty string.
                    viewModel.isPayAllowed().postValue(false)
                    val map = data as? Map<*, *>
                    val failedOrderId = map?.get("orderId") as? String
                    showResendESignOTPAlert(errMsg, failedOrderId ?: "")
                }
                "DEBIT_CARD_UNSUPPORTED" -> {
                    // An unsupported debit card reopens the picker so another method can be
                    // chosen.
                    showPaymentMethodList()
                }
                "LOCATION_REQUIRED" -> {
                    // Fetches a location and then confirms the order again.
                    requireLocation()
                }
                "FUNDING_ERROR" -> {
                    // Funding errors only show the alert. No action is attached, so the user stays
                    // on the page.
                    showPaymentErrorAlert(content = errMsg)
                }
                "ORDER_OVERLIMIT_LINKED_TO_OTHER_ACCOUNTS" -> {
                    // The risk and limit codes below use fixed resource texts, not the server
                    // message: the first argument is the title and the second the body. Each ends
                    // by going to main.
                    val content =
                        ResourceUtils.getString(R.string.error_msg_exceeded_balance_or_spending_limit_available)
                    showPaymentErrorAlert(
                        ResourceUtils.getString(R.string.error_msg_try_purchasing_with_lower_amount),
                        content,
                        ResourceUtils.getString(R.string.got_it)
                    ) {
                        navigateToMain(this)
                    }
                }
                "ORDER_POOR_REPAYMENT_HISTORY_A" -> {
                    val content = ResourceUtils.getString(R.string.error_msg_unable_process_your_purchase)
                    showPaymentErrorAlert(
                        ResourceUtils.getString(R.string.error_msg_ensure_no_outstanding_balance_in_account),
                        content,
                        ResourceUtils.getString(R.string.got_it)
                    ) {
                        navigateToMain(this)
                    }
                }
                "ORDER_POOR_REPAYMENT_HISTORY_B" -> {
                    val content = ResourceUtils.getString(R.string.error_msg_unable_to_process_purchase_further)
                    showPaymentErrorAlert(
                        ResourceUtils.getString(R.string.error_msg_try_other_purchases),
                        content,
                        ResourceUtils.getString(R.string.got_it)
                    ) {
                        navigateToMain(this)
                    }
                }
                "ORDER_LOW_CREDIT_SCORES" -> {
                    val content =
                        ResourceUtils.getString(R.string.error_msg_unable_approve_your_transaction_currently)
                    showPaymentErrorAlert(
                        ResourceUtils.getString(R.string.error_msg_try_90_days_later),
                        content,
                        ResourceUtils.getString(R.string.got_it)
                    ) {
                        navigateToMain(this)
                    }
                }
                "ORDER_HIT_SPEND_RULES_FUNDING_SOURCE" -> {
                    val content = ResourceUtils.getString(R.string.error_msg_card_does_not_support_this_purchase)
                    showPaymentErrorAlert(
                        ResourceUtils.getString(R.string.error_msg_link_a_credit_card_and_try_again),
                        content,
                        ResourceUtils.getString(R.string.got_it)
                    ) {
                        navigateToMain(this)
                    }
                }
                "ORDER_HIT_SPEND_RULES_NO_APPEAL",
                "ORDER_POOR_REPAYMENT_HISTORY_NO_APPEAL" -> {
                    val content = ResourceUtils.getString(R.string.error_msg_unable_approve_your_transaction)
                    showPaymentErrorAlert(
                        ResourceUtils.getString(R.string.error_msg_refer_to_faq_to_see_more_details),
                        content,
                        ResourceUtils.getString(R.string.got_it)
                    ) {
                        navigateToMain(this)
                    }
                }
                "ORDER_RISK_REJECTED" -> {
                    val content = ResourceUtils.getString(R.string.error_msg_unable_to_process_your_payment)
                    showPaymentErrorAlert(
                        ResourceUtils.getString(R.string.error_msg_please_contact_our),
                        content,
                        ResourceUtils.getString(R.string.got_it)
                    ) {
                        navigateToMain(this)
                    }
                }
                "ORDER_INVALID_MAX_SPEND" -> {
                    val content =
                        ResourceUtils.getString(R.string.error_msg_exceeded_balance_of_your_spending_limit)
                    showPaymentErrorAlert(
                        ResourceUtils.getString(
                            R.string.error_msg_pay_your_previous_bill_first,
                            AppBridge.instance.countryConfig.getSupportEmail()
                        ),
                        content,
                        ResourceUtils.getString(R.string.got_it)
                    ) {
                        navigateToMain(this)
                    }
                }
                "ORDER_HIT_SPEND_RULES" -> {
                    val content = ResourceUtils.getString(R.string.error_msg_something_went_wrong)
                    showPaymentErrorAlert(
                        ResourceUtils.getString(
                            R.string.error_msg_link_a_credit_card_and_try_again,
                            AppBridge.instance.countryConfig.getSupportEmail()
                        ),
                        content,
                        ResourceUtils.getString(R.string.got_it)
                    ) {
                        navigateToMain(this)
                    }
                }
                else -> {
                    // Any unknown code shows the server message and returns to main.
                    showPaymentErrorAlert(content = errMsg) {
                        navigateToMain(this)
                    }
                }
            }
        } else if (AppBridge.instance.countryConfig.getDefaultPaymentChannel() == PaymentChannel.PAYOO) {
            handlePayooFailed()
        } else {
            errMsg?.let {
                ToastHelper.showToast(it, ToastType.FAIL)
            }
        }
    }

    /**
     * Routes an order by its status. Success logs the tracker events and calls the normal handler;
     * pending and signing go to their handlers. Only the revoked and unknown branches hide loading
     * here, because the other handlers either leave the page or take over the flow. A null order
     * returns without any change.
     */
    fun handlePaymentSuccess(
        order: Order?,
        errMsg: String?,
        data: Any? = null,
        handleNormalStatus: (Order, Any?) -> Unit = { _, _ -> },
        handlePendingStatus: (Order) -> Unit = {},
        handleSigningStatus: (Order, Any?) -> Unit = { _, _ -> }
    ) {
        order ?: return

        when (order.status) {
            OrderStatus.success -> {
                // The first-order event carries the order id and is logged in addition to the
                // general success event.
                if (order.firstOrder == true) {
                    appsFlyer.logEvent2(
                        this,
                        "Order_First_Success",
                        mapOf("order_id" to order.id)
                    )
                }
                appsFlyer.logEvent2(this, "Order_Success")
                handleNormalStatus(order, data)
            }
            OrderStatus.pending -> {
                handlePendingStatus(order)
            }
            OrderStatus.signing -> {
                handleSigningStatus(order, data)
            }
            OrderStatus.revoked -> {
                // The decline mapper gets the revoke reason first. Only when it does not handle it
                // does `FIRST_DEDUCTION_FAILED` show the check-payment tip, and any other reason
                // shows the message and leads to main.
                val processed = PaymentErrorMapper().showDeclineError(order.revokeReason)
                if (!processed) {
                    if (order.revokeReason == "FIRST_DEDUCTION_FAILED") {
                        showCheckPaymentTip()
                    } else {
                        showPaymentErrorAlert(content = errMsg) {
                            navigateToMain(this)
                        }
                    }
                }
                hideLoading()
            }
            else -> {
                showPaymentErrorAlert(content = errMsg) {
                    navigateToMain(this)
                }
                hideLoading()
            }
        }
    }

    /**
     * A fetched or confirmed order goes through handlePaymentSuccess with this page's pending and
     * signing handlers; code is the order's result code.
     */
    internal fun handleOrderResult(order: Order, code: String, data: Any?, handleNormalStatus: (Order, Any?) -> Unit) {
        handlePaymentSuccess(order, code, data, handleNormalStatus, handleOrderPendingStatus, handleOrderSigningStatus)
    }

    /**
     * Gives callers the page's success handler, which opens the success page and closes this one.
     */
    internal fun getNormalStatusHandler(): (Order, Any?) -> Unit = handleOrderNormalStatus

    /**
     * Both overloads route to `handlePaymentFailed` with the message only, so error-code mapping
     * relies on the throwable's meta code.
     */
    internal fun handleFetchError(e: Throwable?, message: String?) = handlePaymentFailed(e, message)

    internal fun handleFetchError(e: Throwable?, errorCode: String?, message: String?) = handlePaymentFailed(e, message)

    /** The improper-operation alert: confirming leaves for main. */
    internal fun showIllegalOperation(title: String? = "", message: String?) {
        showPaymentErrorAlert(title, message) { navigateToMain(this) }
    }

    /**
     * Asks for the order state with an extra action, such as `SCB_FORCE_READ` after a forced read.
     * Any data hides loading, and failure shows the generic alert.
     */
    private fun confirmOrderWithAction(action: String) {
        lifecycleScope.launch {
            viewModel
                .getOrderState(orderId, action)
                .onData { hideLoading() }
                .onFailure { handlePayooFailed() }
                .onFinish {}
                .collect()
        }
    }

    /**
     * The fallback for flows that cannot recover: a fixed "payment failed" message that leads to
     * main.
     */
    private fun handlePayooFailed() {
        showPaymentErrorAlert(content = ResourceUtils.getString(R.string.payment_payment_failed)) {
            navigateToMain(this)
        }
    }

    /**
     * Gets a location within the view model's timeout, in milliseconds, and then confirms the
     * order again. When the fetch is cut off, the block is cancelled before `isLocateSuccessful`
     * is set, so the fallback below still confirms.
     */
    internal fun requireLocation() {
        lifecycleScope.launch {
            var isLocateSuccessful = false

            // `withTimeoutOrNull` cancels the block once the limit is reached, so code after the
            // inner `requireLocation` call runs only if the fetch finished in time.
            withTimeoutOrNull(viewModel.getLocationFetchTimeout().toLong()) {
                // A blocked check has shown its own prompt, which confirms or retries itself.
                val isBlock = kotlin.jvm.internal.Ref.BooleanRef()
                requireLocation(isBlock)
                isLocateSuccessful = true
                if (!isBlock.element) {
                    confirmOrder()
                }
            }

            // without a location in time the order is confirmed anyway
            if (!isLocateSuccessful) {
                // Also runs when the timed block never reached its success line.
                confirmOrder()
            }
        }
    }

    /**
     * The location explanation prompt. Confirming launches the system permission request; one
     * callback retries `requireLocation` and the other confirms the order directly. The close
     * listener is empty, so "not now" leaves the order unsent.
     */
    internal fun showRequestPermission() {
        CommonPopup.Builder(this)
            .setTitle(ResourceUtils.getString(R.string.confirm_location_access_title))
            .setContent(ResourceUtils.getString(R.string.confirm_location_access_content))
            .setConfirmText(ResourceUtils.getString(R.string.confirm_location_access_allow))
            .setBackPressDismiss(false)
            .setGravity(Gravity.CENTER_HORIZONTAL)
            .setCancelText(ResourceUtils.getString(R.string.not_now))
            .setConfirmListener {
                // If launching the request throws, for example because the launcher is null, the
                // order is confirmed without a location.
                runCatching {
                    LocationCompat.launchPermissionRequest(
                        permissionLauncher,
                        { requireLocation() },
                        { confirmOrder() }
                    )
                }.onFailure {
                    confirmOrder()
                }
            }
            .setCloseListener {
            }
            .show(this)
    }

    /**
     * Each map entry becomes a string extra for `ChallengeOTPActivity`; the result returns through
     * `handleEsignResult`.
     */
    internal fun launchESign(id: String, signId: String) {
        eSignLauncher.launch(
            mapOf(
                "otp_source" to "esign",
                "orderID" to id,
                "sign_id" to signId
            )
        )
    }

    /**
     * It cannot be closed with back and has no close icon, so the user must either retry the OTP
     * or leave for main. A null message falls back to the generic "cannot process" title.
     */
    fun showResendESignOTPAlert(errMsg: String? = null, orderId: String?) {
        CommonPopup.Builder(this)
            .setTitle(errMsg ?: ResourceUtils.getString(R.string.cannot_process_request))
            .setConfirmText(ResourceUtils.getString(R.string.try_again))
            .setCancelText(ResourceUtils.getString(R.string.leave_payment))
            .setEventName("PaymentError")
            .setConfirmListener {
                resendESignOTP(orderId ?: "")
            }
            .setCloseListener {
                navigateToMain(this)
            }
            .setCloseVisible(false)
            .setBackPressDismiss(false)
            .show(this)
    }

    /**
     * Swaps the confirm button's loading listener for one that resends the e-sign OTP on the IO
     * dispatcher, then starts loading to run it. The swap stays in place for later loads of this
     * button.
     */
    internal fun resendESignOTP(orderId: String) {
        with(dataBinding.confirmButton) {
            stopLoading()
            setOnLoadingListener {
                lifecycleScope.launch(Dispatchers.IO) {
                    resendESignOtp(orderId)
                }
            }
            startLoading()
        }
    }

    /**
     * Re-binds the tenor list with the current index, product and method type, without touching
     * its listeners; `syncPaymentMethodWithPlan` uses it after moving the tenor.
     */
    private fun updateTenorLayout() {
        val plan = orderPlan ?: return
        dataBinding.tenorLayout.bind(
            plan,
            plan.plans,
            orderPlan?.currency ?: "",
            viewModel.getCurrentTenorIndex(),
            viewModel.getCurrentProductId(),
            viewModel.getCurrentPaymentMethodState().value?.second,
            supportFragmentManager
        )
    }

    /**
     * Installs the tenor and service-fee listeners, then binds the list. It runs on every
     * `updateUI`, so the listeners always see the newest plan.
     */
    private fun updateBills() {
        val plan = orderPlan ?: return
        dataBinding.tenorLayout.apply {
            // On a tenor change, the contracts are rebuilt for the new product. If the selected
            // method type is not allowed by the new plan, an allowed stored method is switched in,
            // checking in the plan's own order.
            onTenorSelectedListener = { paymentPlan, position ->
                viewModel.setCurrentTenorIndex(position)
                onPlanSelected(viewModel.getCurrentTenorIndex())
                val availablePaymentMethods = paymentPlan.paymentMethodCondition?.avlPaymentMethodTypes
                val selectedType = viewModel.getCurrentPaymentMethodState().value?.second
                if (availablePaymentMethods != null &&
                    selectedType != null &&
                    !availablePaymentMethods.contains(selectedType)
                ) {
                    // Example: allowed types `[PC, CARD]` with a stored card match `CARD` at index
                    // 1, so the card is chosen. With no stored match, the loop reaches the last
                    // index and clears the selection.
                    for ((index, type) in availablePaymentMethods.withIndex()) {
                        if (type == viewModel.getBankCard().value?.paymentMethodType) {
                            // Setting the same value again still notifies observers, so
                            // `bindBankCard` runs and makes this card the current method.
                            viewModel.getBankCard().value = viewModel.getBankCard().value
                            reselectVoucher()
                            break
                        }
                        if (type == viewModel.getBankAccount().value?.paymentMethodType) {
                            viewModel.getBankAccount().value = viewModel.getBankAccount().value
                            reselectVoucher()
                            break
                        }
                        if (type == viewModel.getPc().value?.paymentMethodType) {
                            viewModel.getPc().value = viewModel.getPc().value
                            reselectVoucher()
                            break
                        }
                        // No stored method fits, so the pair becomes empty strings, and
                        // `updatePaymentMethodUI` shows the "add" state and turns paying off.
                        if (index == availablePaymentMethods.lastIndex) {
                            viewModel.getCurrentPaymentMethodState().value = "" to ""
                            updatePaymentMethodUI()
                        }
                    }
                }
                updateBillAmount(paymentPlan)
            }
            // Shows the service fee explanation for the rate that the tenor row passes in.
            onServiceFeeTipClickListener = { serviceFeeRate ->
                ServiceFeeDescDialogFragment.show(supportFragmentManager, serviceFeeRate)
            }
            bind(
                plan,
                plan.plans,
                orderPlan?.currency ?: "",
                viewModel.getCurrentTenorIndex(),
                viewModel.getCurrentProductId(),
                viewModel.getCurrentPaymentMethodState().value?.second,
                supportFragmentManager
            )
        }
    }

    /**
     * Leaves the tenor alone when it already allows the selected type; the early `return` in the
     * inline `forEach` exits the whole function. Otherwise it picks the first tenor that allows
     * the type. Example: tenors `[{CARD}, {PC}]` at index 0 with `PC` selected move to index 1 and
     * its product.
     */
    private fun syncPaymentMethodWithPlan() {
        orderPlan?.plans?.get(viewModel.getCurrentTenorIndex())
            ?.paymentMethodCondition
            ?.avlPaymentMethodTypes
            ?.forEach { type ->
                val selectedType = viewModel.getCurrentPaymentMethodState().value?.second
                if (selectedType != null && type == selectedType) {
                    return
                }
            }
        // Raised even if no tenor allows the type, so the next `updateUI` still shows the change
        // sheet.
        showChangeSheet = true
        orderPlan?.plans?.forEachIndexed { index, paymentPlan ->
            val availablePaymentMethods = paymentPlan.paymentMethodCondition?.avlPaymentMethodTypes
            if (availablePaymentMethods != null) {
                val selectedType = viewModel.getCurrentPaymentMethodState().value?.second
                if (selectedType != null && availablePaymentMethods.contains(selectedType)) {
                    viewModel.setCurrentTenorIndex(index)
                    viewModel.setCurrentProductId(paymentPlan.productId)
                    updateTenorLayout()
                    updateBillAmount(paymentPlan)
                    return
                }
            }
        }
    }

    /**
     * Used after a tenor change forced another method. It flags the change sheet, warns if
     * vouchers were chosen, and recalculates vouchers with the empty observer starting the
     * request.
     */
    private fun reselectVoucher() {
        showChangeSheet = true
        if (!viewModel.confirmCondition().isCleaned()) {
            ToastHelper.showToast(ResourceUtils.getString(R.string.reselect_the_voucher), ToastType.FAIL)
        }
        viewModel.confirmPromotion("order_plan_with_with_voucher")
            .observe(this) {
            }
    }

    /**
     * Each stored method drives its own bind function, so selecting, restoring or re-posting a
     * method all update the row the same way.
     */
    private fun observePaymentMethods() {
        viewModel.getBankCard().observe(this) {
            bindBankCard(it)
        }
        viewModel.getBankAccount().observe(this) {
            bindBankAccount(it)
        }
        viewModel.getPc().observe(this) {
            bindPaymentCenter(it)
        }
    }

    /**
     * Marks the page as confirmed, then sends the order with the checked contract groups. The
     * callback object handles three outcomes: failure, intercepted 3DS and success.
     */
    private fun confirmOrder() {
        viewModel.setConfirmed(true)
        viewModel.confirmOrder(
            viewModel.getContractGroupChecked(dataBinding.contractGroupLayout.groupsSet),
            this,
            object : Typed<ConfirmOrderResult> {
                override fun onFailure(errMsg: String?, data: Any?, throwable: Throwable?, code: String?) {
                    hideLoading()
                    // A server request for security verification hides loading and starts
                    // verification. The page route and a bundle with the payment id, currency and
                    // price go with it, so verification can come back here.
                    if (code == "NEED_SECURITY_VERIFICATION") {
                        handleSecurityVerification(
                            data,
                            "/path/payment/confirm",
                            bundleOf(
                                "event_id_key" to "paymentId",
                                "event_id_value" to paymentId,
                                "currency" to orderPlan?.currency,
                                "price" to viewModel.getPrice()
                            )
                        )
                    } else {
                        // Records the failure with the error code and the extra data as JSON
                        // before mapping the error.
                        EventReporter.track(
                            action = Action.ConfirmPaymentResult,
                            statusMessage = ETStatusMessage(
                                EventOuterClass.StatusMessage.Status.Failure,
                                errMsg,
                                code
                            ),
                            map = mapOf(
                                "productId" to viewModel.getCurrentProductId(),
                                "aaclubPaymentInstrumentId" to viewModel.getPaymentMethodId(),
                                "paymentMethodType" to viewModel.getPaymentMethodType(viewModel.getPaymentMethodId()),
                                "actionForm" to data?.let {
                                    JsonUtils.toJson(it)
                                }
                            ),
                            isCompatibility = true
                        )
                        handlePaymentFailed(throwable, errMsg, data)
                    }
                }

                override fun onIntercept(status: ProcessStatus, result: ConfirmOrderResult?) {
                    // Only a failed 3DS check is handled here. Its alert retries the whole order
                    // on confirm, and every other intercepted status is ignored.
                    if (status == ProcessStatus.THREE_DS_FAILED) {
                        hideLoading()
                        showPaymentErrorAlert(content = result?.msg) {
                            confirmOrder()
                        }
                    }
                }

                // Records the amount as symbol plus amount string and the first-purchase flag,
                // then routes by order status.
                override fun onSuccess(data: ConfirmOrderResult) {
                    val orderAmount =
                        "${getCurrencySymbol(data.order?.currency)}${data.order?.amountString}"
                    val isFirstPurchase = data.order?.firstOrder == true
                    EventReporter.track(
                        action = Action.ConfirmPaymentResult,
                        statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Success),
                        map = mapOf(
                            "productId" to viewModel.getCurrentProductId(),
                            "aaclubPaymentInstrumentId" to viewModel.getPaymentMethodId(),
                            "paymentMethodType" to viewModel.getPaymentMethodType(viewModel.getPaymentMethodId()),
                            "orderAmount" to orderAmount,
                            "isFirstPurchase" to isFirstPurchase.toString()
                        ),
                        isCompatibility = true
                    )
                    handlePaymentSuccess(
                        data.order,
                        data.msg,
                        data.extra,
                        handleOrderNormalStatus,
                        handleOrderPendingStatus,
                        handleOrderSigningStatus
                    )
                }
            }
        )
    }

    /**
     * With no method list, only the simple button shows. Otherwise the old or the new method row
     * shows, depending on the country. An empty selection (both halves null or empty) shows "add"
     * and turns paying off; any selection turns paying back on.
     */
    internal fun updatePaymentMethodUI() {
        // no payment methods available
        if (viewModel.getPaymentMethodsResp().value == null) {
            dataBinding.simpleButtonLayout.visible()
            dataBinding.buttonLayout.gone()
            dataBinding.paymentMethodLayout.gone()
            dataBinding.newPaymentMethodLayout.root.gone()
        } else {
            dataBinding.simpleButtonLayout.gone()
            dataBinding.buttonLayout.visible()
            dataBinding.paymentMethodLayout.visibleIf(!AppBridge.instance.countryConfig.useNewPaymentMethodLayout())
            dataBinding.newPaymentMethodLayout.root.visibleIf(AppBridge.instance.countryConfig.useNewPaymentMethodLayout())

            if (viewModel.getCurrentPaymentMethodState().value?.first.isNullOrEmpty() &&
                viewModel.getCurrentPaymentMethodState().value?.second.isNullOrEmpty()
            ) {
                dataBinding.newPaymentMethodLayout.groupCard.gone()
                dataBinding.newPaymentMethodLayout.tvNoPaymentMethod.visible()
                dataBinding.newPaymentMethodLayout.tvChange.text = ResourceUtils.getString(R.string.confirm_page_add)
                viewModel.isPayAllowed().postValue(false)
                // The method tip is shown until its show callback marks it as shown once; one tip
                // instance is created and reused.
                if (viewModel.isPaymentMethodTipShowed().not()) {
                    if (paymentMethodChanger == null) {
                        paymentMethodChanger = PaymentMethodTip(this)
                    }
                    paymentMethodChanger?.show(dataBinding.newPaymentMethodLayout.tvChange) {
                        viewModel.setPaymentMethodTipShowed(true)
                    }
                }
            } else {
                dataBinding.newPaymentMethodLayout.groupCard.visible()
                dataBinding.newPaymentMethodLayout.tvNoPaymentMethod.gone()
                dataBinding.newPaymentMethodLayout.tvChange.text =
                    ResourceUtils.getString(R.string.btn_payment_change)
                // Paying is turned back on only when it is currently false, so an unset or true
                // value is not posted again.
                if (viewModel.isPayAllowed().value == false) {
                    viewModel.isPayAllowed().postValue(true)
                }
                paymentMethodChanger?.dismiss()
            }
        }
    }

    /**
     * The cashback line shows only for a non-empty promo text.
     */
    internal fun updateCashbackPromo(plan: OrderPlan?) {
        dataBinding.cashback.visibleIf(!plan?.completePaymentPromo.isNullOrEmpty())
        dataBinding.cashback.text = plan?.completePaymentPromo
    }

    /**
     * Sets the product of the tenor at `index` (an empty string when there is none), rebuilds its
     * contracts with the current funder branch, and records the click.
     */
    private fun onPlanSelected(index: Int) {
        val productId = orderPlan?.plans?.get(index)?.productId ?: ""
        viewModel.setCurrentProductId(productId)

        updateContracts(
            AppBridge.instance.countryConfig.getLinks(
                productId = productId,
                loanAgreementParam = orderPlan?.loanAgreementParam,
                loanAgreementUrl = orderPlan?.loanAgreementUrl,
                customizedContractUrl = orderPlan?.merchantInfo?.customizedContractUrl,
                abTest = globalConfigUtils.loadCachedConfig()
                    ?.abTest?.get("Funder_Preference_ABtest")
                    ?: "Branch A"
            )
        )
        EventReporter.track(
            action = Action.InstallmentClick,
            map = mapOf("productId" to orderPlan?.plans?.get(index)?.productId.toString())
        )
    }

    /**
     * Draws a loaded plan. Any exception thrown while drawing is caught and logged, so a malformed
     * plan leaves the page partly drawn rather than crashing it.
     */
    internal fun updateUI(it: Resource<ConfirmPaymentData>) {
        try {
            val data = it.data ?: return
            val plan = data.orderPlan
            orderPlan = plan
            plan.toast?.let { toast -> ToastHelper.showToast(toast, ToastType.FAIL) }
            dataBinding.merchantName.text = data.orderPlan.merchantInfo.name
            Glide.with(this)
                .load(data.orderPlan.merchantInfo.logoUrl)
                .placeholder(R.drawable.ic_default_avatar)
                .error(R.drawable.ic_default_avatar)
                .circleCrop()
                .into(dataBinding.merchantLogo)

            // Keeps the previously chosen product if the new plan still has it; otherwise the view
            // model picks a plan.
            val originPlan: PaymentPlan? = orderPlan?.plans?.firstOrNull {
                viewModel.getCurrentProductId() == it.productId
            }
            if (originPlan == null) {
                viewModel.selectPaymentPlan(orderPlan?.plans)
            } else {
                val index = orderPlan?.plans?.indexOf(originPlan) ?: 0
                viewModel.setCurrentTenorIndex(index)
            }
            val resp = data.applyPromotionResp
            dataBinding.purchaseAmount.text =
                ResourceUtils.getString(
                    R.string.order_amount_num,
                    getCurrencySymbol(plan.currency) + plan.orderAmount
                )
            updateBills()
            // Applied vouchers show the discount, such as `-` plus symbol plus `5.00`. Otherwise
            // the label shows the available count in red, or "none" in grey when the count is zero
            // or missing.
            if (plan.appliedVoucherCount > 0) {
                dataBinding.tvVoucherOrPromo.text =
                    "-" + getCurrencySymbol(plan.currency) + plan.voucherDiscount
                discountBinding?.tvVoucher?.text =
                    "-" + getCurrencySymbol(plan.currency) + plan.voucherDiscount
            } else {
                val availableVoucherCount = resp?.availableVoucherCount ?: 0
                dataBinding.tvVoucherOrPromo.text = if (availableVoucherCount > 0) {
                    getString(
                        R.string.voucher_available,
                        availableVoucherCount.toString()
                    )
                } else {
                    getString(R.string.no_available)
                }
                discountBinding?.tvVoucher?.text = if (availableVoucherCount > 0) {
                    getString(
                        R.string.voucher_available,
                        availableVoucherCount.toString()
                    )
                } else {
                    getString(R.string.no_available)
                }
                if (availableVoucherCount > 0) {
                    dataBinding.tvVoucherOrPromo.setTextColor(ResourceUtils.getColor(R.color.red))
                    discountBinding?.tvVoucher?.setTextColor(ResourceUtils.getColor(R.color.red))
                } else {
                    dataBinding.tvVoucherOrPromo.setTextColor(ResourceUtils.getColor(R.color.grey_878d9c))
                    discountBinding?.tvVoucher?.setTextColor(ResourceUtils.getColor(R.color.grey_878d9c))
                }
                EventReporter.track(
                    action = Action.VoucherRequestResult,
                    map = mapOf("availableVoucher" to availableVoucherCount.toString())
                )
            }

            // Applied points show the discount with the point count after it, and the discount
            // defaults to `0.00`. The text is chosen only after layout, when the width is known.
            if (plan.appliedAtomePlusPoints > 0) {
                val atomeDiscount = plan.atomePlusDiscount ?: "0.00"
                val atomeDiscountString = "-${getCurrencySymbol(plan.currency)}$atomeDiscount"
                val pointString =
                    " (${ResourceUtils.getString(R.string.x_points, plan.appliedAtomePlusPoints)})"
                discountBinding?.tvPoints?.let { view ->
                    // drop the points part when it does not fit in one line
                    view.doOnLayout {
                        val fullText = "$atomeDiscountString$pointString"
                        // The full text is kept when its measured width is at most the view width
                        // minus 1 pixel; otherwise only the discount part is shown.
                        view.text = if (!(view.paint.measureText(fullText) > view.width - 1)) {
                            fullText
                        } else {
                            atomeDiscountString
                        }
                    }
                }
            } else {
                // Without applied points, the row shows the total available: plural above 1,
                // singular for 0 or 1, red when above 0.
                val totalPoints = plan.atomePlusInfo?.totalPoints ?: 0

                EventReporter.track(
                    action = Action.AtomePointsRequestResult,
                    map = mapOf("points" to totalPoints.toString())
                )

                discountBinding?.tvPoints?.text = if (totalPoints > 1) {
                    ResourceUtils.getString(R.string.x_points, totalPoints)
                } else {
                    ResourceUtils.getString(R.string.atome_plus_point, totalPoints)
                }
                if (totalPoints > 0) {
                    discountBinding?.tvPoints?.setTextColor(ResourceUtils.getColor(R.color.red))
                } else {
                    discountBinding?.tvPoints?.setTextColor(ResourceUtils.getColor(R.color.grey_878d9c))
                }
            }

            earnPointsBinding?.apply {
                val isCapReached = plan.atomePlusInfo?.hitCollectionCap == true
                val shouldShowNotice = plan.atomePlusInfo?.hitCollectionCap == false &&
                    !plan.atomePlusInfo?.extraTag.isNullOrBlank()
                // With the cap reached, the earn label ends at the cap badge; with an extra tag
                // and no cap, it ends at the tag; with neither, its constraint is left as it was.
                val anchor = when {
                    isCapReached -> {
                        cap.id
                    }
                    shouldShowNotice -> {
                        tvExtraTag.id
                    }
                    else -> {
                        null
                    }
                }
                anchor?.let {
                    earnPoints.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        endToStart = it
                    }
                }
                cap.visibleIf(isCapReached)
                tvExtraTag.visibleIf(shouldShowNotice)
                tvExtraTag.text = plan.atomePlusInfo?.extraTag ?: ""
            }
            EventReporter.track(
                action = Action.BonusPointsShow,
                map = mapOf(
                    "isShow" to (
                        plan.atomePlusInfo?.hitCollectionCap == false &&
                            !plan.atomePlusInfo?.extraTag.isNullOrBlank()
                        ).toString(),
                    "label" to plan.atomePlusInfo?.extraTag
                )
            )

            // The earn-points row links to the points FAQ only when the collection cap has been
            // hit.
            earnPointsBinding?.root?.isClickable = plan.atomePlusInfo?.hitCollectionCap == true

            if (!viewModel.isVoucherDialogShown()) {
                // 新用户优惠券上架，第一次用户进入页面时，自动弹出”恭喜您获得优惠“的弹窗
                var dialogTitle: String? = null
                val dialogContent: String?
                val type: String?

                if (!plan.confirmationPageIssueSuccess.isNullOrEmpty()) {
                    dialogTitle = ResourceUtils.getString(R.string.congratulations)
                    dialogContent = plan.confirmationPageIssueSuccess
                    type = "welcome"
                } else if (plan.promoMessage != null) {
                    dialogTitle = plan.promoMessage.title
                    dialogContent = plan.promoMessage.message
                    type = "limitedTime"
                } else {
                    dialogContent = null
                    type = null
                }

                // A dialog appears only when all three values are set, so a promo message with a
                // null title shows nothing. The welcome message takes priority over the
                // limited-time promo, and it appears once because the shown flag is saved.
                if (dialogTitle != null && dialogContent != null && type != null) {
                    VoucherCongratulationsDialog
                        .newInstance(dialogTitle, dialogContent, type)
                        .show(supportFragmentManager, "VoucherCongratulationsDialogFragment")
                    viewModel.setVoucherDialogShown(true)
                    EventReporter.track(
                        action = Action.ReceiveVoucherDialogDisplay,
                        map = mapOf("message" to dialogContent, "type" to type)
                    )
                }
            }

            // Contracts are rebuilt from the current product after the tenor list is bound, using
            // the same link inputs as `onPlanSelected`.
            val contracts = AppBridge.instance.countryConfig.getLinks(
                viewModel.getCurrentProductId(),
                plan.loanAgreementParam,
                plan.loanAgreementUrl,
                plan.merchantInfo.customizedContractUrl,
                globalConfigUtils.loadCachedConfig()?.abTest?.get("Funder_Preference_ABtest") ?: "Branch A"
            )
            updateContracts(contracts)
            // On the `PAYOO` channel the method row is fixed. Paying is allowed at once, the arrow
            // is hidden, and the empty click listener replaces the picker.
            if (AppBridge.instance.countryConfig.getDefaultPaymentChannel() == PaymentChannel.PAYOO) {
                viewModel.isPayAllowed().postValue(true)
                dataBinding.tvPaymentMethodNumber.apply {
                    text = StringUtils.getString(R.string.payoo)
                    typeface = context.typeface("regular")
                }
                dataBinding.ivPaymentMethodLogo.setImageResource(R.drawable.ic_payoo)
                dataBinding.ivPaymentMethodArrow.invisible(true)
                dataBinding.paymentMethodLayout.click { }
            }
            // Runs last, so the change sheet and the announcement appear over the finished layout.
            showPaymentMethodChangeSheet(plan)
            showAnnouncementIfNeed()
        } catch (e: Throwable) {
            Timber.error(e)
        }
    }

    /**
     * Repeats the first load with the same scope string.
     */
    public override fun onRetry() {
        viewModel.loadData(paymentId, paymentSource, "order_plan_with_payment_method_and_voucher")
    }

    /**
     * Reads the launch arguments before the page is built and makes the status bar transparent. It
     * returns true exactly when no payment id was found.
     */
    override fun consumeArguments(bundle: Bundle?): Boolean {
        // API 23 and above get dark status bar icons; older versions get a stable layout instead.
        // Both draw behind the status bar.
        val systemUiVisibility =
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
                ) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        window.decorView?.systemUiVisibility = systemUiVisibility
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        // The launch bundle sets the starting promotion ids and points: an empty list and 0 when
        // missing.
        viewModel.confirmCondition().promotionIds =
            bundle?.getStringArrayList("promotionIds") ?: ArrayList()
        viewModel.confirmCondition().points = bundle?.getInt("points") ?: 0
        paymentIntentHelper.updateOrderType(intent.getSerializableExtra("OrderType") as? OrderType)
        // When returning from a challenge, the passed-on data arrives as a string that is turned
        // into a bundle; otherwise it is a bundle extra.
        val fromChallenge = intent.extras?.containsKey("FROM_CHALLENGE") == true
        val passingOnData = if (fromChallenge) {
            (intent.getStringExtra("passingOnExtraData") ?: "")
                .toPassingOnBundle(intent.getBooleanExtra("FROM_CHALLENGE", false))
        } else {
            intent.getBundleExtra("passingOnExtraData")
        }
        val userInfoForBuryPoint =
            passingOnData?.getSerializable("user_info_for_bury_point") as? UserInfoForBuryPoint
        // The payment id, source and payment all come from the serialized user info; a missing
        // object leaves the id empty and the source unchanged.
        paymentId = userInfoForBuryPoint?.paymentId ?: ""
        userInfoForBuryPoint?.paymentSource?.let {
            paymentSource = it
        }
        payment = userInfoForBuryPoint?.payment
        return paymentId.isEmpty()
    }
}
