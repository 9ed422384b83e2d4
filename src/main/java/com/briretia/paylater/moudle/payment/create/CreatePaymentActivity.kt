/*
 * Screen where the user enters a payment amount for the merchant whose id arrives in the
 * "merchantId" intent extra. initData hands that id to CreatePaymentViewModel and observes the
 * merchant info: failures show a dialog or an error view, and success shows the form and raises
 * the keyboard. The Next button runs createPayment on the IO dispatcher, with a loading dialog and
 * analytics events around it. A returned paymentId is written into paymentIntentHelper as deep
 * link info before preJudge runs with it. Both back paths reset paymentIntentHelper, and since it
 * is lateinit, it must be assigned before any of these paths runs.
 */
package com.briretia.paylater.moudle.payment.create

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.deeplink.DeepLinkInfo
import com.briretia.commonbiz.network.CreatePaymentResp
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.exception.AtomeHttpException
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asLifecycle
import com.briretia.core.network.vo.doOnFailure
import com.briretia.core.network.vo.doOnSuccess
import com.briretia.core.network.vo.toResourceFlow
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.res2String
import com.briretia.core.utils.toast
import com.briretia.core.utils.visibleOrGone
import com.briretia.core.utils.visibleOrInvisible
import com.briretia.core.view.showAlertDialog
import com.briretia.paylater.moudle.payment.confirm.InterestTipDialog
import com.briretia.paylater.utils.setCurrencyTextWatcher
import app.databinding.CreatePaymentBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.blankj.utilcode.util.KeyboardUtils
import payment.PaymentIntentHelper
import v2.loadGlideCircle
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import proto.ActionOuterClass.Action
import proto.EventOuterClass
import proto.Page

@Route(path = "/path/payment/create")
class CreatePaymentActivity : CreatePaymentBaseActivity<CreatePaymentBinding>() {

    /**
     * Scoped to this activity, so the data binding and the click handlers share one view model
     * instance.
     */
    private val viewModel: CreatePaymentViewModel by viewModels()

    lateinit var paymentIntentHelper: PaymentIntentHelper
    /**
     * Holds the response of the last successful createPayment call.
     */
    private var paymentResp: CreatePaymentResp? = null

    override fun consumeArguments(bundle: Bundle?): Boolean {
        // Lay the content out behind a transparent status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The flags differ by API level: from M upward only LAYOUT_FULLSCREEN is set, while
            // older versions also get LAYOUT_STABLE.
            window.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            window.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initData() {
        requestMerchantInfo()
        // An AtomeHttpException is shown as a dialog that closes the screen when confirmed. Any
        // other failure shows a toast and the error view, from which onRetry requests the merchant
        // again.
        viewModel.getMerchantInfo().observe(this, {
            when (it.status) {
                Status.FAILED -> {
                    if (it.throwable is AtomeHttpException) {
                        showAlertDialog(this, it.message ?: "", confirmString = getString(R.string.confirm)) {
                            finish()
                        }
                    } else {
                        it.message?.toast(ToastType.FAIL)
                        showError()
                    }
                }
                Status.SUCCESS -> {
                    viewModel.validateAmount()
                    showContent()
                    dataBinding.amount.requestFocus()
                    // The cover is loaded only when its URL is non-empty, centre-cropped and
                    // blurred at half opacity; otherwise the background is left as it is.
                    if (it.data?.coverUrl.isNullOrEmpty().not()) {
                        dataBinding.ivBackground.loadGlideCircle(it.data?.coverUrl, CenterCrop(), BlurTransformation(50))
                        dataBinding.ivBackground.alpha = 0.5f
                    }

                    // The keyboard is raised after requestFocus so that it opens for the amount
                    // field.
                    runOnUiThread {
                        showKeyboard()
                    }
                }
                Status.RUNNING -> showLoading()
                else -> {}
            }
        })
    }

    override fun initViewBinding(binding: CreatePaymentBinding) {
        binding.viewModel = viewModel
        // The toolbar back button resets paymentIntentHelper just like onBackPressed, so neither
        // way out leaves its state behind.
        binding.toolbar.setBackClickListener {
            paymentIntentHelper.reset()
            finish()
        }

        binding.amount.setCurrencyTextWatcher()
        binding.amount.filters = AppBridge.instance.countryConfig.getInputFilters()
        binding.amount.hint = AppBridge.instance.countryConfig.amountHint()
        // The decimal flag depends on the country hint: a hint such as "0.00" contains "." and
        // allows decimals, while "0" limits input to digits.
        binding.amount.inputType =
            if (binding.amount.hint.contains(".")) {
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            } else {
                InputType.TYPE_CLASS_NUMBER
            }
        binding.ivClear.setOnClickListener { clearAmount(binding, it) }
        binding.confirmButton.setOnClickListener { onNextClick(it) }
        binding.amount.setOnFocusChangeListener { view, b -> onAmountFocusChange(view, b) }
        binding.amount.addTextChangedListener(AmountTextWatcher(binding))
        binding.ivInterestTip.setOnClickListener { showInterestDialog(it) }
        // Each change to submit enablement re-evaluates the visibility of the interest tip icon.
        viewModel.getSubmitEnabled().observe(this, { updateInterestTip(it) })
        initLoadingHelper(binding.content)
    }

    override fun getPageAnalytics(): ETLocation {
        // The merchantId parameter falls back to an empty string when the extra is missing.
        return ETLocation(
            page = Page.PageName.PaymentIndex,
            params = mapOf("merchantId" to intent.getStringExtra("merchantId").orEmpty())
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_create_payment
    }

    override fun onBackPressed() {
        paymentIntentHelper.reset()
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        runOnUiThread {
            hideKeyboard()
        }
    }

    override fun onRetry() {
        super.onRetry()
        // Sets the merchant id on the view model again, the same step initData starts with.
        requestMerchantInfo()
    }

    private fun onNextClick(view: View) {
        EventReporter.track(
            action = Action.NextClick,
            map =
            mapOf(
                "merchantId" to intent.getStringExtra("merchantId").orEmpty(),
                "paymentAmount" to viewModel.getAmountInput().value
            )
        )
        // Runs on IO. beforeShow hides the keyboard on the UI thread and shows the loading dialog.
        // On failure the dialog is dismissed right away; on success it is left open for preJudge
        // to dismiss.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.createPayment().toResourceFlow().doOnSuccess {
                EventReporter.track(
                    action = Action.NextClickResult,
                    statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Success),
                    map =
                    mapOf(
                        "merchantId" to intent.getStringExtra("merchantId").orEmpty(),
                        "paymentAmount" to viewModel.getAmountInput().value
                    )
                )
                paymentResp = it
                // The non-null assertions below hold because a non-empty paymentId implies that
                // both it and the response are non-null.
                if (it?.paymentId.isNullOrEmpty().not()) {
                    // The deep link info is updated before preJudge so the helper already carries
                    // this paymentId.
                    submitDeepLinkInfo(it!!.paymentId!!)
                    preJudge(it.paymentId!!)
                } else {
                    R.string.unknow_reason.res2String().toast(ToastType.FAIL)
                }
            }.doOnFailure { _, response, exception ->
                LoadingDialogUtils.dismissLoadingDialog(this@CreatePaymentActivity)
                EventReporter.track(
                    action = Action.NextClickResult,
                    statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Failure, exception, response),
                    map =
                    mapOf(
                        "merchantId" to intent.getStringExtra("merchantId").orEmpty(),
                        "paymentAmount" to viewModel.getAmountInput().value
                    )
                )
                exception?.toast(ToastType.FAIL)
            }.asLifecycle(beforeShow = {
                runOnUiThread {
                    KeyboardUtils.hideSoftInput(this@CreatePaymentActivity)
                }
                LoadingDialogUtils.showLoading(this@CreatePaymentActivity)
            }).collect()
        }
    }

    /**
     * Reports InputFocus when the field gains focus and InputBlur when it loses it.
     */
    private fun onAmountFocusChange(view: View, isFocus: Boolean) {
        EventReporter.track(
            action = if (isFocus) Action.InputFocus else Action.InputBlur,
            map = mapOf("field" to "paymentAmount")
        )
    }

    private fun showInterestDialog(view: View) {
        // The keyboard is hidden first so it does not stay open over the dialog.
        KeyboardUtils.hideSoftInput(dataBinding.amount)
        InterestTipDialog.show(supportFragmentManager)
    }

    private fun updateInterestTip(submitEnabled: Boolean?) {
        if (AppBridge.instance.countryConfig.showInterestTip()) {
            // Only when the country config enables the tip: the icon shows while submit is
            // disabled or unknown (false or null) and is gone when submit is enabled.
            dataBinding.ivInterestTip.visibleOrGone(submitEnabled != true)
        }
    }

    /**
     * Builds a "PAY_TO_PAYMENT" link with status "ENABLED" for the new payment. When the intent
     * carried a DeepLinkInfo, its token, message and query are copied in; otherwise only the three
     * basic fields are set.
     */
    private fun submitDeepLinkInfo(fakePaymentId: String) {
        val deepLinkInfo = intent.getSerializableExtra("DeepLinkInfo")
        var fakeLinkInfo: DeepLinkInfo = DeepLinkInfo("PAY_TO_PAYMENT", fakePaymentId, "ENABLED")
        if (deepLinkInfo is DeepLinkInfo) {
            fakeLinkInfo = DeepLinkInfo("PAY_TO_PAYMENT", fakePaymentId, "ENABLED", deepLinkInfo.token, deepLinkInfo.message, deepLinkInfo.query)
        }
        paymentIntentHelper.updateDeepLinkInfo(fakeLinkInfo)
    }

    private fun clearAmount(binding: CreatePaymentBinding, view: View) {
        // Clearing the text triggers AmountTextWatcher, which hides the clear icon again.
        binding.amount.setText("")
    }

    private fun requestMerchantInfo() {
        viewModel.setMerchantId(intent.getStringExtra("merchantId").orEmpty())
    }

    private fun showKeyboard() {
        KeyboardUtils.showSoftInput(dataBinding.amount)
    }

    private fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(dataBinding.amount)
    }

    /**
     * Called from the IO coroutine after creation succeeds. Once paymentIntentHelper.preJudge
     * returns, the loading dialog shown by onNextClick is dismissed on the main thread.
     */
    private fun preJudge(paymentId: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            paymentIntentHelper.preJudge(
                paymentId = paymentId,
                entryPoint = "PLACE_ORDER_PAGE",
                errorCallback = { _, errorMessage ->
                    LoadingDialogUtils.showLoading(this@CreatePaymentActivity)
                    errorMessage.toast(ToastType.FAIL)
                }
            )
            withContext(Dispatchers.Main) {
                LoadingDialogUtils.dismissLoadingDialog(this@CreatePaymentActivity)
            }
        }
    }

    /**
     * On every edit it lets the country config react to the new amount, toggles the clear icon and
     * reports an InputChange event.
     */
    class AmountTextWatcher(private val binding: CreatePaymentBinding) : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            AppBridge.instance.countryConfig.onAmountChanged(binding.amount, editable)
            // The elvis operator binds tighter than the comparison, so a null editable counts as
            // length 0. The icon goes invisible, keeping its layout space, when the field is
            // empty.
            binding.ivClear.visibleOrInvisible(editable?.length ?: 0 > 0)
            // For a null editable, length.toString() sends the string "null" rather than a number.
            EventReporter.track(
                action = Action.InputChange,
                map = mapOf(
                    "field" to "paymentAmount",
                    "length" to editable?.length.toString()
                )
            )
        }

        /**
         * Nothing happens before or during a change; all handling is done in afterTextChanged.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
}
