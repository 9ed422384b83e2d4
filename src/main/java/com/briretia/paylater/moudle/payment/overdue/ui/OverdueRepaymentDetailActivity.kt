/*
 * Shows one overdue repayment: the payment reference id from the intent goes to the view model,
 * which fetches the detail, and the activity renders whatever its repaymentInfo live data emits.
 * Its pageState emissions switch between the refresh spinner, the content and the error panel,
 * whose retry button fetches again. Tapping an order opens the order details route, and tapping
 * the subtitle opens the admin fee policy in a web view. The adapter is created before the
 * observers are registered, so bindRepaymentInfo can always reach it.
 */
package com.briretia.paylater.moudle.payment.overdue.ui

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.OverdueRepaymentInfo
import com.briretia.commonbiz.network.PaymentMethod
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.track
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.hide
import com.briretia.core.utils.invisible
import com.briretia.core.utils.setClickListener
import com.briretia.core.utils.show
import com.briretia.paylater.moudle.payment.overdue.ui.adapter.OverdueOrderAdapter
import com.briretia.paylater.moudle.payment.overdue.ui.viewModel.OverdueRepaymentDetailViewModel
import com.briretia.paylater.moudle.payment.widget.ServiceFeeDescDialogFragment
import com.briretia.paylater.utils.getCurrencySymbol
import com.briretia.paylater.utils.getCardBankIcon
import com.briretia.paylater.utils.loadBankAccountIcon
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.loadinghelper.ViewType
import app.databinding.BillDetailBinding
import proto.ActionOuterClass
import proto.Page
import logging.Timber

@Route(path = "/path/order_overdue_details")
class OverdueRepaymentDetailActivity : OverdueRepaymentDetailBaseActivity<BillDetailBinding>() {
    /**
     * Created lazily and scoped to this activity, so it survives configuration changes along with
     * the fetched state.
     */
    private val viewModel by viewModels<OverdueRepaymentDetailViewModel>()
    /**
     * Assigned in initViewBinding; both the row click handler and bindRepaymentInfo read it.
     */
    lateinit var adapter: OverdueOrderAdapter

    /**
     * From API 23 the light status bar flag (dark icons) is used instead of LAYOUT_STABLE. Either
     * way it is ORed with LAYOUT_FULLSCREEN so the layout extends under the status bar.
     */
    override fun consumeArguments(arguments: Bundle?): Boolean {
        // Transparent status bar drawn over a full-screen layout
        @Suppress("DEPRECATION")
        window.decorView?.systemUiVisibility =
            (
                (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    else View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    )
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun getLayoutId() = R.layout.activity_overdue_repayment_detail

    override fun getPageAnalytics(): ETLocation = ETLocation(Page.PageName.OverduePaymentDetail)

    override fun initView() {
        // Null when the extra is absent; it is stored before the fetch so the fetch can read it.
        viewModel.paymentReferenceId = intent.getStringExtra("payment_reference_id")
        viewModel.fetchPaymentDetailIfValid()
    }

    override fun initViewBinding(binding: BillDetailBinding) {
        binding.subtitleText.setClickListener {
            track(ActionOuterClass.Action.AdminFeeQuestionClick)
            Timber.b("navigator /path/webview")
            val arguments = WebViewActivity.Companion.Arguments(
                AppBridge.instance.countryConfig.getAdminFeeUrl(),
                getString(R.string.admin_fee_policy_title),
            )
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/path/webview")
                .withObject("arguments", arguments)
                .navigation()
        }
        // The callback value from a row is passed straight to the service fee dialog.
        adapter = OverdueOrderAdapter {
            ServiceFeeDescDialogFragment.show(supportFragmentManager, it)
        }
        // The method reference fits the BaseQuickAdapter item click listener signature.
        adapter.setOnItemClickListener(::onOrderItemClick)
        dataBinding.recyclerView.adapter = adapter
        dataBinding.loadErrorLayout.retry.setClickListener {
            viewModel.fetchPaymentDetailIfValid()
        }
        // Bound to this activity's lifecycle, so updates arrive only while it is started and stop
        // when it is destroyed.
        viewModel.repaymentInfo.observe(this@OverdueRepaymentDetailActivity) {
            bindRepaymentInfo(it)
        }
        viewModel.pageState.observe(this@OverdueRepaymentDetailActivity) {
            handleLoadingState(it)
        }
    }

    private fun bindPaymentMethod(paymentMethod: PaymentMethod) {
        // Card beats bank account, which beats convenience store, and each of the first two
        // branches needs both fields non-blank. A card with last4 "1234" but a blank brand falls
        // through to the bank account check. If no branch matches, the views keep their previous
        // text and image.
        if (paymentMethod.card?.last4.isNullOrBlank().not() && paymentMethod.card?.brand.isNullOrBlank().not()) {
            dataBinding.amountHintText.text = "**** ${paymentMethod.card?.last4}"
            dataBinding.topImage.setImageResource(getCardBankIcon(paymentMethod.card?.brand))
        } else if (paymentMethod.bankAccountInfo?.maskedAccountNo.isNullOrBlank()
                .not() && paymentMethod.bankAccountInfo?.bankLogoUrl.isNullOrBlank().not()
        ) {
            dataBinding.amountHintText.text = paymentMethod.bankAccountInfo?.maskedAccountNo
            dataBinding.topImage.loadBankAccountIcon(paymentMethod.bankAccountInfo?.bankLogoUrl)
        } else if (paymentMethod.pc != null) {
            dataBinding.amountHintText.text =
                com.briretia.core.utils.getString(R.string.confirm_page_convenience_store)
        }
    }

    private fun onOrderItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // Reads from the adapter field, not the listener argument; an out-of-range position gives
        // null and the tap is ignored.
        val order = this.adapter.getItemOrNull(position) ?: return
        com.briretia.core.analytics.EventReporter.track(
            ActionOuterClass.Action.OrderClick,
            map = mapOf("orderId" to order.orderId),
        )
        Timber.b("navigator /path/order_details")
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build("/path/order_details")
            .withString("orderID", order.orderId)
            .navigation()
    }

    /**
     * A null emission leaves every view as it was. Amounts get the currency symbol with no space,
     * so symbol "$" and a late fee of "5.00" show as "$5.00".
     */
    private fun bindRepaymentInfo(info: OverdueRepaymentInfo?) = with(dataBinding) {
        if (info == null) {
            return@with
        }
        info.paymentMethod?.let {
            bindPaymentMethod(it)
        }
        feeHintText.text = "${getCurrencySymbol(info.currency)}${info.totalChargeAfterWaiver}"
        totalHintText.text = info.repaymentDate
        amountText.text =
            "${getCurrencySymbol(info.currency)}${info.outstandingInstallmentAmountString}"
        titleText.text = "${getCurrencySymbol(info.currency)}${info.outstandingLateFeeString}"
        // Replaces the whole order list, so every emission shows exactly the orders in that
        // response.
        adapter.setList(info.orders)
    }

    /**
     * LOADING turns pull-to-refresh on only to show its spinner through autoRefresh. CONTENT and
     * ERROR finish the spinner and turn pulling off again, so a user can't trigger a reload by
     * pulling. rootLayout is made invisible rather than hidden, so it keeps its layout space. Null
     * and any other state change nothing.
     */
    private fun handleLoadingState(pageState: ViewType?) {
        when (pageState) {
            ViewType.CONTENT -> {
                dataBinding.refreshLayout.finishRefresh()
                dataBinding.refreshLayout.setEnableRefresh(false)
                dataBinding.rootLayout.show()
                dataBinding.loadErrorLayout.root.hide()
            }

            ViewType.ERROR -> {
                dataBinding.refreshLayout.finishRefresh()
                dataBinding.refreshLayout.setEnableRefresh(false)
                dataBinding.rootLayout.invisible()
                dataBinding.loadErrorLayout.root.show()
            }

            ViewType.LOADING -> {
                dataBinding.refreshLayout.setEnableRefresh(true)
                dataBinding.refreshLayout.autoRefresh()
                dataBinding.rootLayout.invisible()
                dataBinding.loadErrorLayout.root.hide()
            }

            else -> {}
        }
    }
}
