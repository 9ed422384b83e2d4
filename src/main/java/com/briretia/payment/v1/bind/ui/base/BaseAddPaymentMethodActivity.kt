/*
 * Base screen for adding a payment method: it configures the shared layout (status bar, toolbar or
 * progress toolbar, set-as-primary switch, submit button) from intent extras, and subclasses
 * supply the view model, payment type, title, submit text and submit action. initBinding creates
 * baseViewModel and must run before initView, which writes the PageStatus and orderID extras into
 * that view model. reInitActionForm runs the view model's initBinding flow and hands the reference
 * number and action form back to the caller. After a method is added, handleAddResult either runs
 * preJudge or routes by the view model's initSessionId. Every route out to /path/main except the
 * dialog-exit paths resets paymentIntentHelper first.
 */
package com.briretia.payment.v1.bind.ui.base

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.mvvm.base.BaseBindingActivity
import com.briretia.commonbiz.network.ActionForm
import com.briretia.commonbiz.service.AppsFlyerTracker
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.withErrorHandler
import com.briretia.core.network.vo.withLoading
import com.briretia.core.network.vo.withSuccess
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.makeVisible
import com.briretia.core.utils.setOnDebounceClickListener
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.utils.showErrorToast
import com.briretia.payment.v1.R
import com.briretia.payment.v1.bind.ui.viewModel.BaseAddPaymentMethodViewModel
import com.blankj.utilcode.util.KeyboardUtils
import app.binding.BaseAddPaymentMethodBinding
import logging.AppLogger
import payment.PaymentIntentHelper
import proto.ActionOuterClass
import proto.EventOuterClass
import router.ARouterProvider
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseAddPaymentMethodActivity : BaseBindingActivity<BaseAddPaymentMethodBinding>() {

    /**
     * Assigned only in initBinding; initView, reInitActionForm and handleAddResult read it, so
     * calling them earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var baseViewModel: BaseAddPaymentMethodViewModel
    /**
     * Not assigned in this class, so it must be set before any back press, toolbar click, preJudge
     * or onDestroy.
     */
    lateinit var paymentIntentHelper: PaymentIntentHelper
    lateinit var globalConfigUtil: GlobalConfigUtil
    lateinit var appsFlyer: AppsFlyerTracker
    private var pageStatus: String? = null
    private var orderId: String? = null
    /**
     * Defaults to true, so the switch shows unless SHOW_SET_PRIMARY is explicitly false.
     */
    private var showSetPrimary: Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_base_add_payment_method_v1

    override fun consumeArguments(bundle: Bundle?): Boolean {
        setSecureFlag(true)
        // 状态栏颜色
        val option = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // Plain assignment replaces any systemUiVisibility flags set earlier instead of adding to
        // them.
        window.decorView?.systemUiVisibility = option
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    /**
     *  绑定银行卡是否需要取消支付
     */
    protected abstract fun needsCancelOnExit(): Boolean

    /**
     * 创建 viewmodel
     */
    protected abstract fun createViewModel(): BaseAddPaymentMethodViewModel

    /**
     * 交易的类型
     *
     * @return 交易的类型
     */
    protected abstract fun getPaymentMethodType(): String

    /**
     * 空实现，有需要子类自行实现
     */
    protected open fun onPostInit() { }

    override fun bind(binding: BaseAddPaymentMethodBinding) = initBinding(binding)

    /**
     * The view model is created first because the switch listener, initView and subclasses'
     * onPostInit all use it; onPostInit runs last so subclasses see fully configured views.
     */
    open fun initBinding(binding: BaseAddPaymentMethodBinding) {
        baseViewModel = createViewModel()
        binding.viewModel = baseViewModel
        dataBinding.llBottomTip.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
        }

        // The extra defaults to false, which shows the titled toolbar and hides the progress
        // toolbar.
        val showProgressBar = intent.getBooleanExtra("showProgressBar", false)
        if (showProgressBar) {
            dataBinding.toolbarContainer.visibility = View.GONE
            dataBinding.progressToolbar.visibility = View.VISIBLE
        } else {
            dataBinding.toolbarContainer.visibility = View.VISIBLE
            dataBinding.progressToolbar.visibility = View.GONE
            dataBinding.toolbarContainer.setTitle(getDefaultTitle())
        }

        // Both toolbar variants leave the same way: reset the payment helper, then open
        // /path/main; this activity is not finished here.
        binding.progressToolbar.setBackClickListener {
            paymentIntentHelper.reset()
            AppLogger.log("navigationTo /path/main")
            ARouterProvider.getInstance().build("/path/main").navigation(null)
        }

        binding.toolbarContainer.setActionButtonClickListener {
            paymentIntentHelper.reset()
            AppLogger.log("navigationTo /path/main")
            ARouterProvider.getInstance().build("/path/main").navigation(null)
        }

        // Without an existing primary card the switch is disabled and drawn with the unable
        // drawables; its listener is still registered.
        val hasPrimaryCard = intent.getBooleanExtra("hasPrimaryCard", false)
        dataBinding.setCardAsPrimary.switchPrimary.isEnabled = hasPrimaryCard
        if (!hasPrimaryCard) {
            dataBinding.setCardAsPrimary.switchPrimary.trackDrawable = ResourceUtils.getDrawable(R.drawable.shape_switcher_set_primary_track_on_unable)
            dataBinding.setCardAsPrimary.switchPrimary.thumbDrawable = ResourceUtils.getDrawable(R.drawable.shape_switcher_set_primary_thumb_on_unable)
        }
        dataBinding.setCardAsPrimary.switchPrimary.setOnCheckedChangeListener { _, isChecked ->
            KeyboardUtils.hideSoftInput(this)
            baseViewModel.updateDefaultCard(isChecked)
            // The new state is sent to the view model before tracking, and tracked as "on" or
            // "off".
            EventReporter.track(ActionOuterClass.Action.SetAsPrimaryClick, map = mapOf("switch" to if (isChecked) "on" else "off"))
        }

        with(binding.submitButton) {
            text = getSubmitText()
            // Debounced, so rapid taps log AddCard_Submit and call onSubmitClicked once; the base
            // onSubmitClicked does nothing.
            setOnDebounceClickListener {
                appsFlyer.logEvent2(this@BaseAddPaymentMethodActivity, "AddCard_Submit")
                onSubmitClicked()
            }
        }
        onPostInit()
    }

    /**
     * 标题，各个子类继承实现
     *
     * @return 标题
     */
    protected open fun getDefaultTitle(): String {
        return ResourceUtils.getString(R.string.payment_method_add_card)
    }

    /**
     * 按钮文案
     *
     * @return 按钮文案
     */
    abstract fun getSubmitText(): String

    protected open fun onSubmitClicked() { }

    override fun initView() {
        pageStatus = intent.getStringExtra("PageStatus")
        orderId = intent.getStringExtra("orderID")

        showSetPrimary = intent.getBooleanExtra("SHOW_SET_PRIMARY", true)
        dataBinding.setCardAsPrimary.root.visibility = if (showSetPrimary) View.VISIBLE else View.GONE
        // When the switch is hidden, the card is forced to non-default and the withdrawal tip is
        // shown instead.
        if (showSetPrimary.not()) {
            baseViewModel.updateDefaultCard(false)
            dataBinding.bindCardTips.text = ResourceUtils.getString(R.string.withdrawal_bind_payment_method)
            dataBinding.bindCardTips.visibility = View.VISIBLE
        }
        // initSessionId later selects the branch in handleAddResult, e.g. "NORMAL" toasts and
        // finishes.
        baseViewModel.initSessionId = intent.getStringExtra("PageStatus")
        baseViewModel.paymentToken = intent.getStringExtra("orderID")
    }

    /**
     * 刷新BindCard
     * @param callback (referenceId: String?, actionForm: ActionForm?) -> Unit
     * @param error (e: Throwable, message: String, errorcode: String) -> Unit
     */
    protected fun reInitActionForm(
        callback: (referenceId: String?, actionForm: ActionForm?) -> Unit,
        error: (e: Throwable, message: String, errorcode: String) -> Unit
    ) {
        // The work runs on Dispatchers.IO; the flow does nothing until collect() is called at the
        // end of the chain.
        lifecycleScope.launch(Dispatchers.IO) {
            val paymentId = intent.getStringExtra("PaymentId")
            val productType = getPaymentMethodType()

            baseViewModel.initBinding(
                paymentId,
                productType
            ).asResource()
                .withLoading {
                    LoadingDialogUtils.showLoading(
                        this@BaseAddPaymentMethodActivity,
                        ResourceUtils.getString(R.string.loading)
                    )
                }
                .withErrorHandler { e, errorCode, message ->
                    error(e ?: Exception(message), message.orEmpty(), errorCode.orEmpty())
                }
                .withSuccess {
                    // A null result yields callback(null, null).
                    callback(it?.referenceNo, it?.actionForm)
                }.collect()
        }
    }

    /**
     * The helper is reset before the default back handling closes the screen.
     */
    override fun onBackPressed() {
        paymentIntentHelper.reset()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        paymentIntentHelper.clearCallbacks()
    }

    /**
     * 显示提示标签
     *
     * @param tip 提示标签文案
     */
    protected fun showBindCardTips(tip: String) {
        dataBinding.bindCardTips.makeVisible()
        dataBinding.bindCardTips.text = tip
    }

    protected fun handleAddResult(data: Any?, setPrimaryCardStringId: Int, addNewCardStringId: Int) {
        val entryPoint = intent.getStringExtra("entry_point")
        val destination = intent.getStringExtra("destination")
        // A non-empty entry_point takes precedence over initSessionId; a null destination is
        // passed as "". The loading dialog is left to preJudge, which shows and dismisses its own.
        if (!entryPoint.isNullOrEmpty()) {
            preJudge(entryPoint, destination ?: "")
            return
        }
        LoadingDialogUtils.dismissLoadingDialog(this)
        // Any initSessionId other than the four listed matches no branch, so the dialog is
        // dismissed and the screen simply stays open.
        when (baseViewModel.initSessionId) {
            "NORMAL" -> {
                // Example: with the card set as default, setPrimaryCardStringId is shown;
                // otherwise addNewCardStringId.
                ToastHelper.showToastResource(if (baseViewModel.isDefaultCardSet()) setPrimaryCardStringId else addNewCardStringId, ToastType.SUC)
                finish()
            }
            "PAYMENT_METHOD_LIST_DIALOG" -> {
                // The result is this activity's own launch intent, so the caller gets its original
                // extras plus the added method; data that is not Serializable is stored as null.
                intent.putExtra("ADD_NEW_PAYMENT_METHOD_RESULT", data as? Serializable)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            "REVOKED_ORDER" -> {
                AppLogger.log("navigationTo /path/main")
                ARouterProvider.getInstance().build("/path/main").navigation(null)
            }
            null -> {
                ToastHelper.showToastResource(addNewCardStringId, ToastType.SUC)
                AppLogger.log("navigator /path/main")
                val navigator: Postcard = ARouterProvider.getInstance().build("/path/main")
                val from = intent.getStringExtra("From")
                // From defaults to "CREDIT_SUCCESS" when the launch intent has none.
                navigator.withString("From", from ?: "CREDIT_SUCCESS").navigation()
            }
        }
    }

    /**
     * Shows loading, calls the helper's preJudge on IO with the payment type as scenario and a
     * missing PaymentId as "", then dismisses loading on the main thread.
     */
    private fun preJudge(entryPoint: String, destination: String) {
        LoadingDialogUtils.showLoading(this, getString(R.string.loading))
        lifecycleScope.launch {
            val paymentId = intent?.getStringExtra("PaymentId") ?: ""
            val result = withContext(Dispatchers.IO) { paymentIntentHelper.preJudge(
                paymentId = paymentId,
                entryPoint = entryPoint,
                destination = destination,
                scenario = getPaymentMethodType(),
                errorCallback = { errorType, message -> runOnUiThread {
                    when (errorType) {
                        // 0 表示可重试的错误
                        0 ->
                            showRetryDialog(message, paymentId, entryPoint, destination)
                        else ->
                            showErrorDialog(message)
                    }
                } }
            ) }
            LoadingDialogUtils.dismissLoadingDialog(this@BaseAddPaymentMethodActivity)
            // On success the screen finishes with result code 1001; otherwise it stays open behind
            // whatever dialog the error callback showed.
            if (result.first) {
                setResult(1001)
                finish()
            }
        }
    }

    private fun showErrorDialog(message: String) {
        CommonPopup.Builder(this)
            .setTitle(message)
            .setConfirmText(ResourceUtils.getString(R.string.ok))
            .setEventName(EVENT_NAME)
            .setConfirmListener {
                // The helper is reset only when the subclass says leaving must cancel the payment;
                // the navigation to /path/main happens either way.
                if (needsCancelOnExit()) {
                    paymentIntentHelper.reset()
                }
                AppLogger.log("navigator /path/main")
                val navigator: Postcard = ARouterProvider.getInstance().build("/path/main")
                navigator.navigation(this)
            }
            .show(this)
    }

    private fun showRetryDialog(message: String, paymentId: String, entryPoint: String, destination: String) {
        CommonPopup.Builder(this)
            .setTitle(message)
            .setConfirmText(ResourceUtils.getString(R.string.try_again))
            .setCancelText(ResourceUtils.getString(R.string.leave))
            .setEventName(EVENT_NAME)
            .setConfirmListener {
                // Retry repeats the whole preJudge call, including a new loading dialog, with the
                // same entry point and destination.
                preJudge(entryPoint, destination)
            }
            .setCancelListener {
                if (needsCancelOnExit()) {
                    paymentIntentHelper.reset()
                }
                AppLogger.log("navigator /path/main")
                val navigator = ARouterProvider.getInstance().build("/path/main")
                navigator.navigation()
            }
            .show(this)
    }

    protected fun reportSaveFailure(errorMessage: String?) {
        // Only USER_CARD and USER_BANK_ACCOUNT map to a tracked action; for other types no event
        // is sent, but the error toast still appears.
        val action = when (getPaymentMethodType()) {
            "USER_CARD" -> ActionOuterClass.Action.SaveClickResult
            "USER_BANK_ACCOUNT" -> ActionOuterClass.Action.SaveAccountResult
            else -> null
        }

        if (action != null) {
            EventReporter.track(action, location = buildPageAnalytics(), statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Failure, errorMessage))
        }

        showErrorToast(this@BaseAddPaymentMethodActivity, errorMessage)
    }

    companion object {
        /**
         * Event name shared by the retry and error dialogs.
         */
        private const val EVENT_NAME = "ApplicationError"
    }
}
