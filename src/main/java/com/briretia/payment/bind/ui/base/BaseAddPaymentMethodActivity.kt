package com.briretia.payment.bind.ui.base

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.mvvm.base.BaseBindingActivity
import com.briretia.commonbiz.service.AppsFlyerTracker
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.gone
import com.briretia.core.utils.goneIf
import com.briretia.core.utils.setDebounceClick
import com.briretia.core.utils.visible
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.moudle.paymentMethod.data.AddCardTip
import com.briretia.paylater.utils.showErrorToast
import com.briretia.payment.R
import com.briretia.payment.bind.ui.viewModel.BaseAddPaymentMethodViewModel
import com.blankj.utilcode.util.KeyboardUtils
import app.payment.binding.AddPaymentMethodBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import payment.PaymentIntentHelper
import proto.ActionOuterClass
import proto.EventOuterClass
import java.io.Serializable

// Base class for managing user payment methods (add/bind)
abstract class BaseAddPaymentMethodActivity : BaseBindingActivity<AddPaymentMethodBinding>() {

    lateinit var paymentIntentHelper: PaymentIntentHelper

    lateinit var globalConfigUtil: GlobalConfigUtil

    lateinit var appsFlyer: AppsFlyerTracker

    /** ViewModel for handling UI logic and data binding */
    protected lateinit var baseViewModel: BaseAddPaymentMethodViewModel

    /**
     * Indicates the page status.
     * - NORMAL
     * - PAYMENT_METHOD_LIST_DIALOG
     * - REVOKED_ORDER
     */
    private var pageStatus: String? = null

    /** Indicates whether the payment method should be set as primary (default = true) */
    private var setAsPrimary: Boolean = true

    private var orderId: String? = null

    /** Whether to show the "Set as primary" toggle (default = true) */
    private var showSetPrimary: Boolean = true

    /** Layout resource ID for this activity */
    override fun getLayoutId() = R.layout.activity_base_add_payment_method

    /** Light status bar icons on a transparent status bar */
    override fun consumeArguments(bundle: Bundle?): Boolean {
        setSecureFlag(true)
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older releases get
        // LAYOUT_STABLE and keep light status bar icons on the transparent bar.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // This replaces every existing system UI flag with the single value chosen above; it does
        // not add to them.
        window.decorView?.systemUiVisibility = flags
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)

        return false
    }

    /** Called when data binding is ready */
    override fun bind(binding: AddPaymentMethodBinding) {
        // Initialize ViewModel
        baseViewModel = createViewModel()
        binding.viewModel = baseViewModel

        // Hide keyboard when clicking the form container
        dataBinding.llFormContainer.setOnClickListener { onFormContainerClick(it) }

        // Configure toolbar based on showProgressBar flag
        if (intent.getBooleanExtra("showProgressBar", false)) {
            // Only one toolbar is visible at a time. pageTitle is set only on toolbarContainer, so
            // the progress toolbar never receives it.
            dataBinding.toolbarContainer.visibility = View.GONE
            dataBinding.progressToolbar.visibility = View.VISIBLE
        } else {
            dataBinding.toolbarContainer.visibility = View.VISIBLE
            dataBinding.progressToolbar.visibility = View.GONE
            dataBinding.toolbarContainer.setTitle(pageTitle)
        }

        // Handle back click with progress toolbar
        binding.progressToolbar.setBackClickListener {
            // Both exits cancel the payment before leaving for the main page.
            paymentIntentHelper.reset()
            Logger.debug("navigationTo /path/main")
            ARouter.getInstance().build("/path/main").navigation()
        }

        // Handle action button click on the toolbar container
        binding.toolbarContainer.setActionButtonClickListener {
            paymentIntentHelper.reset()
            Logger.debug("navigationTo /path/main")
            ARouter.getInstance().build("/path/main").navigation()
        }

        // Set default primary toggle state
        val hasPrimaryCard = intent.getBooleanExtra("hasPrimaryCard", false)
        // The switch can be toggled only when a primary card already exists. While it is disabled,
        // setAsPrimary keeps its default of true unless initView clears it.
        dataBinding.cardPrimary.switchPrimary.isEnabled = hasPrimaryCard
        if (!hasPrimaryCard) {
            dataBinding.cardPrimary.switchPrimary.trackDrawable =
                ResourceUtils.getDrawable(R.drawable.shape_switcher_set_primary_track_on_unable)
            dataBinding.cardPrimary.switchPrimary.thumbDrawable =
                ResourceUtils.getDrawable(R.drawable.shape_switcher_set_primary_thumb_on_unable)
        }
        // Handle "Set as primary" toggle
        dataBinding.cardPrimary.switchPrimary.setOnCheckedChangeListener { buttonView, isChecked ->
            onSetPrimaryChanged(buttonView, isChecked)
        }

        // Set submit button text and handle debounce clicks
        binding.btnConfirm.apply {
            text = getSubmitButtonText()
            setDebounceClick {
                appsFlyer.logEvent2(this@BaseAddPaymentMethodActivity, "AddCard_Submit")
                onSubmit()
            }
        }

        // This runs after every listener is attached, so subclass code here sees a fully wired
        // layout.
        onBindingComplete()
    }

    /** Initialize views based on Intent extras */
    override fun initView() {
        // Read values from Intent to determine page behavior
        pageStatus = intent.getStringExtra("PageStatus")
        orderId = intent.getStringExtra("orderID")
        showSetPrimary =
            intent.getBooleanExtra("SHOW_SET_PRIMARY", true)

        // Show or hide the "Set as primary" toggle based on flag
        dataBinding.cardPrimary.root.visibility = if (showSetPrimary) View.VISIBLE else View.GONE

        // When the toggle is hidden, isSetAsPrimary() always returns false. The NORMAL success
        // toast then uses successMsg.
        if (!showSetPrimary) {
            // If toggle is hidden, default setAsPrimary = false
            setAsPrimary = false
            dataBinding.bindCardTips.text =
                ResourceUtils.getString(R.string.withdrawal_bind_payment_method)
            dataBinding.bindCardTips.visibility = View.VISIBLE
        }
        // Pass intent data to ViewModel
        baseViewModel.pageStatus = intent.getStringExtra("PageStatus")
        baseViewModel.orderId = intent.getStringExtra("orderID")

        // Bind payment tip view
        bindPaymentTip()
    }

    /** Handle primary toggle change */
    private fun onSetPrimaryChanged(buttonView: CompoundButton, isChecked: Boolean) {
        KeyboardUtils.hideSoftInput(this)
        // The value read by isSetAsPrimary() follows the switch.
        setAsPrimary = isChecked
        EventReporter.track(
            action = ActionOuterClass.Action.SetAsPrimaryClick,
            map = mapOf("switch" to if (isChecked) "on" else "off")
        )
    }

    /** Hide keyboard when the form container is clicked */
    private fun onFormContainerClick(view: View) {
        KeyboardUtils.hideSoftInput(this)
    }

    /** Bind payment tip (title & description) if provided, otherwise hide it */
    private fun bindPaymentTip() {
        // The extra is null when absent, and any value that is not an AddCardTip simply hides the
        // tip block.
        when (val payment = intent.getSerializableExtra("payment_attach")) {
            is AddCardTip -> {
                val tipTitle = payment.tipTitle
                // The tip block is shown only for a non-empty title, yet tipContent and pageTitle
                // are still applied when it is hidden.
                dataBinding.llPaymentTip.goneIf(tipTitle.isNullOrEmpty())
                tipTitle?.let { dataBinding.tvPaymentTipTitle.text = it }
                payment.tipContent?.let { dataBinding.tvPaymentTipDesc.text = it }
                // This replaces whatever title the toolbar has at this point, including pageTitle.
                payment.pageTitle?.let { dataBinding.toolbarContainer.setTitle(it) }
            }
            else -> {
                dataBinding.llPaymentTip.gone()
            }
        }
    }

    /** Show the bind card tip with the given text */
    protected fun showBindCardTip(tip: String) {
        dataBinding.bindCardTips.visible()
        dataBinding.bindCardTips.text = tip
    }

    /** Whether the new method should be set as primary */
    protected fun isSetAsPrimary(): Boolean {
        return setAsPrimary
    }

    /** Create ViewModel instance (to be implemented by subclass) */
    protected abstract fun createViewModel(): BaseAddPaymentMethodViewModel

    /** Callback when binding is complete */
    protected open fun onBindingComplete() {}

    /** Callback when submit button is clicked */
    protected open fun onSubmit() {}

    /** Title of the page (defaults to payment_method_add_card) */
    protected open val pageTitle: String
        get() = ResourceUtils.getString(R.string.payment_method_add_card)

    /** Text for the submit button */
    abstract fun getSubmitButtonText(): String?

    // ----------------- Handle result logic -----------------
    private fun showErrorDialog(message: String) {
        CommonPopup.Builder(this)
            .setTitle(message)
            .setConfirmText(ResourceUtils.getString(R.string.ok))
            .setEventName("ApplicationError")
            .setConfirmListener {
                // The payment is cancelled only when a subclass reports one pending.
                if (hasPendingPayment()) {
                    paymentIntentHelper.reset()
                }
                Logger.debug("navigator /path/main")
                ARouter.getInstance().build("/path/main").navigation(this@BaseAddPaymentMethodActivity)
            }
            .show(this@BaseAddPaymentMethodActivity)
    }

    private fun showRetryDialog(message: String, paymentId: String, entryPoint: String, destination: String) {
        CommonPopup.Builder(this)
            .setTitle(message)
            .setConfirmText(ResourceUtils.getString(R.string.try_again))
            .setCancelText(ResourceUtils.getString(R.string.leave))
            .setEventName("ApplicationError")
            .setConfirmListener {
                // The retry re-runs the whole pre-check with the original entry point and
                // destination.
                preJudge(entryPoint, destination)
            }
            .setCancelListener {
                if (hasPendingPayment()) {
                    paymentIntentHelper.reset()
                }
                Logger.debug("navigator /path/main")
                ARouter.getInstance().build("/path/main").navigation()
            }
            .show(this@BaseAddPaymentMethodActivity)
    }

    private fun preJudge(entryPoint: String, destination: String) {
        LoadingDialogUtils.showLoading(this, getString(R.string.loading))
        lifecycleScope.launch {
            // A missing PaymentId is passed as an empty string rather than null.
            val paymentId = intent?.getStringExtra("PaymentId") ?: ""
            val preJudgeResult = withContext(Dispatchers.IO) { paymentIntentHelper.preJudge(
                paymentId = paymentId,
                entryPoint = entryPoint,
                destination = destination,
                errorCallback = { errorCode: Int, message: String -> runOnUiThread {
                    if (errorCode == 0) {
                        // Error code 0 offers a retry that runs preJudge again with the same entry
                        // point and destination. Any other code shows the error dialog, which only
                        // leads back to /path/main.
                        showRetryDialog(message, paymentId, entryPoint, destination)
                    } else {
                        showErrorDialog(message)
                    }
                } }
            ) }
            LoadingDialogUtils.dismissLoadingDialog(this@BaseAddPaymentMethodActivity)
            // Only a true first value sets result code 1001 and closes the page. Callers compare
            // against that exact code. Otherwise the page stays open and the dialogs raised
            // through payNowAction decide what happens next.
            if (preJudgeResult.first) {
                setResult(1001)
                finish()
            }
        }
    }

    /** Whether there is a pending payment (implemented by subclass) */
    protected abstract fun hasPendingPayment(): Boolean

    /**
     * Handles the UI logic based on PageStatus.
     * @param data - Payment method data (used in some flows)
     */
    protected fun handleResult(data: Any?, primarySuccessMsg: Int, successMsg: Int) {
        val entryPoint = intent.getStringExtra("entry_point")
        val destination = intent.getStringExtra("destination")
        // A non-empty entry_point takes precedence over every PageStatus branch. A missing
        // destination is passed on as an empty string.
        if (!entryPoint.isNullOrEmpty()) {
            preJudge(entryPoint, destination.orEmpty())
        } else {
            // On this path the loading dialog is dismissed here. On the preJudge path it is
            // dismissed after runPreJudge returns.
            LoadingDialogUtils.dismissLoadingDialog(this@BaseAddPaymentMethodActivity)

            // A non-null status that matches none of these branches does nothing: no toast, no
            // finish and no navigation.
            when (baseViewModel.pageStatus) {
                "NORMAL" -> {
                    // Default case - show success toast and close onto the previous page
                    ToastHelper.showToastResource(
                        if (!isSetAsPrimary()) successMsg else primarySuccessMsg,
                        ToastType.SUC
                    )
                    finish()
                }

                "PAYMENT_METHOD_LIST_DIALOG" -> {
                    // Return the new payment method to PaymentMethodList
                    intent.putExtra(
                        "ADD_NEW_PAYMENT_METHOD_RESULT",
                        data as? Serializable
                    )
                    setResult(RESULT_OK, intent)
                    finish()
                }

                "REVOKED_ORDER" -> {
                    // Navigate back to main page after revoked order
                    Logger.debug("navigationTo /path/main")
                    // Unlike the other branches, this one navigates without calling finish().
                    ARouter.getInstance().build("/path/main").navigation()
                }

                // No page status: show toast and go to the main page
                null -> {
                    ToastHelper.showToastResource(successMsg, ToastType.SUC)
                    Logger.debug("navigator /path/main")
                    // The From extra is forwarded to the main page and defaults to
                    // "CREDIT_SUCCESS" when absent.
                    val from = intent.getStringExtra("From")
                    ARouter.getInstance().build("/path/main").withString(
                        "From",
                        from ?: "CREDIT_SUCCESS"
                    ).navigation()
                }
            }
        }
    }

    /** Handle error, logging error result and showing error toast */
    protected fun handleError(errorMsg: String? = null) {
        // The failure is reported even when errorMsg is null.
        EventReporter.track(
            action = ActionOuterClass.Action.SaveAccountResult,
            location = buildPageAnalytics(),
            statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Failure, errorMsg)
        )
        showErrorToast(this, errorMsg)
    }

    override fun onBackPressed() {
        // Back always cancels the payment before the default back handling runs.
        paymentIntentHelper.reset()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The helper is released after the superclass teardown has finished.
        paymentIntentHelper.clearCallbacks()
    }
}
