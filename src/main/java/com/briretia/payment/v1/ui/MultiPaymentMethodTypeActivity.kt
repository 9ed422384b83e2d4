/*
 * Shows the payment method types handed over by the launching screen and acts on the one the user
 * taps. bind wires the toolbar back button, then parseIntentExtras fills paymentMethodsResp,
 * paymentMethods, entryPoint and paymentId from intent extras, and only then does
 * setupRecyclerView build the adapter and spacing decoration from that list. A tap looks the item
 * up by position. An empty card or bank-account entry opens an add-method route, while a PC entry
 * runs paymentIntentHelper.preJudge in a coroutine with arguments picked by entryPoint and closes
 * the screen when the result's first value is true. Leaving by back resets paymentIntentHelper
 * first.
 */
package com.briretia.payment.v1.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.network.PaymentMethodEmpty
import com.briretia.commonbiz.network.PaymentMethodPC
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.DimenUtils
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.moudle.payment.PaymentSource
import com.briretia.paylater.moudle.paymentMethod.viewModel.buildPaymentMethodList
import com.briretia.paylater.moudle.paymentMethod.viewModel.isAllMethodsSuspended
import com.briretia.paylater.moudle.paymentService.PaymentServiceLocator
import com.briretia.paylater.utils.GroupSpacingDecoration
import com.briretia.paylater.utils.paymentMethod.PaymentMethodAdapter
import com.briretia.payment.v1.R
import app.binding.PaymentMethodListBaseBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.Page
import payment.PaymentIntentHelper
import java.io.Serializable

@Route(path = "/paymentV1/multi_payment_method_type")
class MultiPaymentMethodTypeActivity : MultiPaymentMethodTypeActivityBase<PaymentMethodListBaseBinding>() {

    /**
     * Must be set before a back press or a PC item tap, since both call it and an unset lateinit
     * throws.
     */
    lateinit var paymentIntentHelper: PaymentIntentHelper
    private lateinit var adapter: PaymentMethodAdapter
    private lateinit var itemDecoration: GroupSpacingDecoration

    /**
     * Holds the rebuilt response from the intent. Navigation reads it later for switchResult and
     * the all-suspended check.
     */
    private var paymentMethodsResp: PaymentMethodsResp? = null
    /**
     * Items in adapter order, so a click position indexes this list directly. It stays null when
     * the extra is missing or of another type; the list then shows nothing and clicks return
     * early.
     */
    private var paymentMethods: List<Serializable>? = null
    private var paymentId: String? = null
    /**
     * Picks which preJudge branch a PC tap runs, and defaults to VERIFY_PAGE when the extra is
     * absent.
     */
    private var entryPoint: String = "VERIFY_PAGE"

    override fun getPageAnalytics(): ETLocation? {
        return ETLocation(Page.PageName.ChoosePaymentMethod, null)
    }

    override fun consumeArguments(savedInstanceState: Bundle?): Boolean {
        setSecureFlag(true)
        // On API 23 and up the light-status-bar flag is used; older versions lack that flag, so
        // they get only the layout-stable flag.
        val visibility =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        this.window.decorView?.systemUiVisibility = visibility
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun getLayoutId(): Int =
        R.layout.activity_payment_method_multi_type_v1

    /**
     * Left empty because all view setup happens in bind.
     */
    override fun initView() = Unit

    /**
     * Order matters: if initViews ran before parseIntentExtras, the adapter and decoration would
     * receive a null list and show nothing.
     */
    override fun bind(binding: PaymentMethodListBaseBinding) {
        binding.toolbar.setBackClickListener { onBackPressed() }
        parseIntentExtras()
        initViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any launched screen returning result code 1001 closes this one, whatever the
        // requestCode.
        if (resultCode == 1001) {
            finish()
        }
    }

    /**
     * The toolbar back button also comes here, so both paths reset the helper before the default
     * back handling.
     */
    override fun onBackPressed() {
        paymentIntentHelper.reset()
        super.onBackPressed()
    }

    private fun trackChooseMethodClick(
        type: String,
    ) {
        EventReporter.track(
            action = ActionOuterClass.Action.ChooseMethodClick,
            map = mapOf(
                "method" to type
            )
        )
    }

    /**
     * Only a PaymentMethodsResp extra is used; any other type is ignored and leaves both fields
     * null.
     */
    private fun parseIntentExtras() {
        intent.getSerializableExtra("PAYMENT_METHOD_LIST")?.let { serializable ->
            if (serializable is PaymentMethodsResp) {
                // Copies switchResult, pc, displayConfig and paymentConfig but passes null for the
                // second and third constructor arguments, so buildPaymentMethodList and later
                // reads see nulls in those slots.
                val resp = PaymentMethodsResp(
                    serializable.switchResult,
                    null,
                    null,
                    serializable.pc,
                    serializable.displayConfig,
                    serializable.paymentConfig
                )
                paymentMethodsResp = resp
                paymentMethods = buildPaymentMethodList(resp, false)
            }
        }
        entryPoint = intent.getStringExtra("entry_point") ?: "VERIFY_PAGE"
        paymentId = intent.getStringExtra("PaymentId")
    }

    private fun initViews() {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Built without check marks. PaymentMethodsResp.isSuspend is passed as the alpha
        // predicate.
        adapter = PaymentMethodAdapter(
            showCheck = false,
            alphaPredicate = PaymentMethodsResp.isSuspend
        ).apply {
            setOnItemClickListener { _, _, position ->
                onPaymentMethodClick(position)
            }
        }
        // Receives the same list as the adapter so its group spacing lines up with adapter
        // positions: 0 dp horizontal, 16 dp between items, and 16 dp above and 10 dp below titles.
        itemDecoration =
            GroupSpacingDecoration(
                items = paymentMethods,
                horizontalSpacing = DimenUtils.dpToPx(0),
                verticalSpacing = DimenUtils.dpToPx(16),
                titleTopSpacing = DimenUtils.dpToPx(16),
                titleBottomSpacing = DimenUtils.dpToPx(10),
            )
        dataBinding.rvPaymentMethods.addItemDecoration(itemDecoration)
        // When paymentMethods is null, the adapter is attached with no items.
        paymentMethods?.let { adapter.setList(it) }
        dataBinding.rvPaymentMethods.adapter = adapter
    }

    private fun onPaymentMethodClick(position: Int) {
        val clickMethod = paymentMethods?.get(position) ?: return

        when (clickMethod) {
            is PaymentMethodEmpty -> {
                // Only USER_CARD and USER_BANK_ACCOUNT navigate. Any other type opens nothing but
                // is still tracked below.
                when (clickMethod.paymentMethodType) {
                    "USER_CARD" -> {
                        navigateToPaymentRoute("USER_CARD")
                    }
                    "USER_BANK_ACCOUNT" -> {
                        navigateToPaymentRoute("USER_BANK_ACCOUNT")
                    }
                }
                trackChooseMethodClick(clickMethod.paymentMethodType)
            }
            is PaymentMethodPC -> {
                // entryPoint sets the preJudge arguments. PLACE_ORDER_PAGE sends QRCODE as the
                // source and toasts error messages, VERIFY_PAGE sends OTHERS, and B_SCAN_C_PAGE
                // passes no source. Any other value starts nothing, yet "PC" is still tracked.
                when (entryPoint) {
                    "PLACE_ORDER_PAGE" -> {
                        // preJudge runs on the IO dispatcher. Its callback shows the loading
                        // dialog when given true and dismisses it when given false.
                        lifecycleScope.launch(Dispatchers.IO) {
                            val isSuccess =
                                paymentIntentHelper.preJudge(
                                    paymentId = paymentId ?: "",
                                    entryPoint = "PLACE_ORDER_PAGE",
                                    destination = intent.getStringExtra("destination") ?: "",
                                    paymentSource = PaymentSource.QRCODE,
                                    scenario = "PC",
                                    errorCallback = { _, message ->
                                        ToastHelper.showToast(message, ToastType.FAIL)
                                    },
                                    callback = { show ->
                                        if (show) {
                                            LoadingDialogUtils.showLoading()
                                        } else {
                                            LoadingDialogUtils.dismissLoadingDialog()
                                        }
                                    }
                                )
                            // The screen closes only when the first value of the result is true;
                            // otherwise the user stays and can pick again.
                            if (isSuccess.first) finish()
                        }
                    }
                    "VERIFY_PAGE" -> {
                        lifecycleScope.launch(Dispatchers.IO) {
                            val isSuccess =
                                paymentIntentHelper.preJudge(
                                    paymentId = paymentId ?: "",
                                    entryPoint = "VERIFY_PAGE",
                                    destination = intent.getStringExtra("destination") ?: "",
                                    paymentSource = PaymentSource.OTHERS,
                                    scenario = "PC",
                                    callback = { show ->
                                        if (show) {
                                            LoadingDialogUtils.showLoading()
                                        } else {
                                            LoadingDialogUtils.dismissLoadingDialog()
                                        }
                                    }
                                )
                            if (isSuccess.first) finish()
                        }
                    }
                    "B_SCAN_C_PAGE" -> {
                        lifecycleScope.launch(Dispatchers.IO) {
                            val isSuccess =
                                paymentIntentHelper.preJudge(
                                    paymentId = paymentId ?: "",
                                    entryPoint = "B_SCAN_C_PAGE",
                                    destination = intent.getStringExtra("destination") ?: "",
                                    scenario = "PC",
                                    callback = { show ->
                                        if (show) {
                                            LoadingDialogUtils.showLoading()
                                        } else {
                                            LoadingDialogUtils.dismissLoadingDialog()
                                        }
                                    }
                                )
                            if (isSuccess.first) finish()
                        }
                    }
                }
                // Reported right after the coroutine is started, before preJudge finishes, because
                // launch returns at once.
                trackChooseMethodClick("PC")
            }
        }
    }

    /**
     * routerFlag is passed straight through as the route path.
     */
    private fun navigateToPaymentRoute(routerFlag: String) {
        // A missing response counts as not suspended, so hasPrimaryCard is true unless every
        // method is reported suspended.
        val isSuspended = paymentMethodsResp?.isAllMethodsSuspended() ?: false
        PaymentServiceLocator.getRouteService().addPaymentMethods(
            path = routerFlag,
            bundle = bundleOf(
                "hasPrimaryCard" to !isSuspended,
                "PageStatus" to "NORMAL",
                "payment_switch_status" to paymentMethodsResp?.switchResult
            ).also {
                // Added after bundleOf, so intent extras with the same keys replace the three
                // values above. For example, an incoming "PageStatus" wins over NORMAL.
                it.putAll(intent.extras)
            },
            onNavigationCallback = object : NavCallback() {
                // Closes this list once navigation reaches the target, so going back from the new
                // screen does not return here.
                override fun onArrival(postcard: Postcard?) {
                    finish()
                }
            }
        )
    }
}
