/*
 * Shows the purchase-success screen for an order passed in through ARouter. Merchant, order id and
 * amounts are listed in one container that toggles between a collapsed view with only the total
 * payable and an expanded breakdown. Injection runs in onCreate before the base setup.
 * setupExtraViews then renders the order, the points header and the saved-address toast, plus
 * either a countdown to the merchant's action URL or a plain OK label. The close icon, OK and the
 * countdown each lead to the main screen's bills tab through navigateToMain.
 */
package com.briretia.paylater.moudle.payment.result

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Order
import com.briretia.commonbiz.network.OrderExtra
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.DimenUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.show
import com.briretia.core.utils.throttleClick
import com.briretia.paylater.deeplink.mainScopeLaunchDelayed
import com.briretia.paylater.moudle.payment.result.ui.viewModel.BasePaymentResultViewModel
import com.briretia.paylater.moudle.payment.result.ui.viewModel.PaymentSuccessViewModel
import com.briretia.paylater.moudle.payment.widget.OrderItemHolder
import com.briretia.paylater.moudle.payment.widget.ServiceFeeDescDialogFragment
import com.briretia.paylater.moudle.payment.widget.ViewMyPointDialogFragment
import com.briretia.paylater.utils.getCurrencySymbol
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import logging.Logger
import proto.ActionOuterClass
import proto.Page

/**
 * The "order" and "order_extra" names on the fields below must match the extras that callers put
 * on this route.
 */
@Route(path = "/path/payment/success")
class NewPaymentSuccessActivity : NewPaymentSuccessBaseActivity() {

    @JvmField
    @Autowired(name = "order")
    var order: Order? = null

    @JvmField
    @Autowired(name = "order_extra")
    var orderExtra: OrderExtra? = null

    /**
     * Starts false, so the first render is the collapsed view. Only the more/less toggle in
     * renderOrderInfo flips it.
     */
    private var expanded = false

    private val paymentSuccessViewModel: PaymentSuccessViewModel by viewModels()
    /**
     * Appends the two rows shared by both views, each followed by a divider. A missing merchant
     * name shows as an empty string.
     */
    private fun bindMerchantAndOrderId(order: Order) {
        val container = dataBinding.ordersStateContainer

        OrderItemHolder.appendItem(
            container,
            getString(R.string.merchant),
            order.merchant.name ?: "",
            ResourceUtils.getColor(R.color.text_dark_gray)
        )
        OrderItemHolder.appendDivider(container)

        OrderItemHolder.appendItem(
            container,
            getString(R.string.order_id_hint),
            order.id,
            ResourceUtils.getColor(R.color.text_dark_gray)
        )
        OrderItemHolder.appendDivider(container)
    }
    /**
     * Rebuilds the list from scratch, and removing all views first keeps repeated toggles from
     * stacking duplicate rows. The toggle callback flips expanded and calls this method again, so
     * each tap redraws the other layout.
     */
    private fun renderOrderInfo(order: Order) {
        val container = dataBinding.ordersStateContainer
        container.removeAllViews()
        bindMerchantAndOrderId(order)
        if (expanded) {
            bindFullOrderInfo(order)
        } else {
            bindPayableAmountOnly(order)
        }
        OrderItemHolder.appendDivider(container)
        OrderItemHolder.appendMoreOrLess(container, expanded) {
            expanded = !expanded
            renderOrderInfo(order)
        }
    }

    private fun bindFullOrderInfo(order: Order) {
        val container = dataBinding.ordersStateContainer

        OrderItemHolder.appendItem(
            container,
            getString(R.string.order_amount),
            getCurrencySymbol(order.currency) + order.amountString,
            ResourceUtils.getColor(R.color.text_dark_gray)
        )


        val appliedVoucher = order.appliedVoucher()

        // The discount row needs loyalty enabled in the view model as well as the discount applied
        // on the order.
        val appliedAtomePlus = paymentSuccessViewModel.isLoyaltyEnabled() && order.appliedAtomePlus()

        val hasProcessingFee = order.processingFee != null

        // Each optional row gets its own leading divider. Both branches then end with one divider,
        // so the total always sits below a divider.
        if (appliedVoucher || appliedAtomePlus || hasProcessingFee) {
            if(appliedVoucher) {
                OrderItemHolder.appendDivider(container)
                OrderItemHolder.appendItem(
                    container,
                    getString(R.string.voucher),
                    "-${getCurrencySymbol(order.currency)}${order.voucherDiscount}",
                    ResourceUtils.getColor(R.color.bright_red)
                )
            }

            if(appliedAtomePlus){
                OrderItemHolder.appendDivider(container)
                OrderItemHolder.appendItem(
                    container,
                    getString(R.string.atome_plus),
                    "-${getCurrencySymbol(order.currency)}${order.atomePlusDiscount}",
                    ResourceUtils.getColor(R.color.bright_red)
                )
            }
            // The tip icon opens a dialog with the fee rate, or with an empty string when the rate
            // is absent.
            if (hasProcessingFee) {
                OrderItemHolder.appendDivider(container)
                OrderItemHolder.appendItem(
                    container,
                    getString(R.string.processing_fee),
                    getCurrencySymbol(order.currency) + order.processingFee,
                    ResourceUtils.getColor(R.color.text_dark_gray),
                    hideTip = false, onTipIconClickListener = {
                        ServiceFeeDescDialogFragment.show(
                            supportFragmentManager,
                            order.processingFeeRate ?: ""
                        )
                    }
                )
            }
            OrderItemHolder.appendDivider(container)
        } else {
            OrderItemHolder.appendDivider(container)
        }
        // Falls back to loanAmount when payableAmount is null, and the comparison amount falls
        // back the same way. With neither payableAmount nor amountString, the two values are equal
        // and only one figure is shown.
        val total = order.payableAmount ?: order.loanAmount
        if (total.isNotEmpty()) {
            OrderItemHolder.appendItem(
                parentView = container,
                hint = getString(R.string.total_payable),
                amount = buildAmountText(
                    total,
                    order.amountString ?: order.loanAmount,
                    order.currency
                ),
                ResourceUtils.getColor(R.color.text_dark_gray)
            )
        }
        OrderItemHolder.appendDivider(container)
        // A single-tenor order lists its details, and any other tenor shows the tenor list
        // instead.
        if (order.tenor == 1) {
            OrderItemHolder.appendOrderDetails(container, order)
        } else {
            OrderItemHolder.bindTenorList(container, order)
        }
    }

    /**
     * Collapsed view with only the total payable row. It uses the same fallbacks as the expanded
     * view and adds nothing when the total is empty.
     */
    private fun bindPayableAmountOnly(order: Order) {
        val container = dataBinding.ordersStateContainer

        val total = order.payableAmount ?: order.loanAmount
        if (total.isNotEmpty()) {
            OrderItemHolder.appendItem(
                parentView = container,
                hint = getString(R.string.total_payable),
                amount = buildAmountText(
                    total,
                    order.amountString ?: order.loanAmount,
                    order.currency
                ),
                ResourceUtils.getColor(R.color.text_dark_gray)
            )
        }
    }

    // Shows only the payable total when it equals the original amount, otherwise the original amount followed by the total
    private fun buildAmountText(total: String, amount: String, currency: String): CharSequence {
        // Compares the strings exactly. A total of "90.00" against an amount of "100.00" gives a
        // 12dp struck-through symbol plus "100.00", an 8dp gap, then symbol plus "90.00" at 15dp.
        // "100" against "100.00" also counts as different.
        return if (total == amount) {
            SpanUtils.with(null).append(
                getCurrencySymbol(currency) + total
            ).setForegroundColor(ResourceUtils.getColor(R.color.dark_grey))
                .setFontSize(DimenUtils.dp(15f)).create()
        } else {
            SpanUtils.with(null).append(
                getCurrencySymbol(currency) + amount
            ).setForegroundColor(ResourceUtils.getColor(R.color.bg_dark_grey))
                .setStrikethrough()
                .setFontSize(DimenUtils.dp(12f))
                .appendSpace(DimenUtils.dp(8f))
                .append(
                    getCurrencySymbol(currency) + total
                ).setForegroundColor(ResourceUtils.getColor(R.color.dark_grey))
                .setFontSize(DimenUtils.dp(15f))
                .create()
        }
    }


    /**
     * Leaves the header untouched when loyalty is off or no points were earned. Otherwise it shows
     * the header with the animated icon and the points count.
     */
    private fun showReceivedPoints(point: Int) {
        if (!paymentSuccessViewModel.isLoyaltyEnabled()) return
        if (point <= 0) return

        dataBinding.headerBinding.root.show()
        Glide.with(this).load(
            R.drawable.anim_atomeplus_icon
        )
            .into(dataBinding.headerBinding.atomePlusIcon)
        dataBinding.headerBinding.receivedPoints.text =
            ResourceUtils.getString(R.string.x_points, point)

        dataBinding.headerBinding.root.throttleClick {
            EventReporter.track(
                ActionOuterClass.Action.ButtonClick,
                map = mapOf("buttonName" to "points")
            )
            // The dialog reads directOffsetWorth from the shared myPoints object, so it is
            // refreshed from the current order just before each show.
            paymentSuccessViewModel.myPoints.directOffsetWorth = order?.atomePlusInfo?.pointsRedeemAmountString
            // The dialog callback tracks the tap, then opens the web view with the country
            // config's URL and the HIDE_NAVIGATION theme.
            ViewMyPointDialogFragment.show(supportFragmentManager,paymentSuccessViewModel.myPoints) {
                EventReporter.track(
                    ActionOuterClass.Action.ButtonClick,
                    map = mapOf("buttonName" to "ViewMyPoints")
                )
                Logger.log("navigator /path/webview")
                ARouter.getInstance()
                    .build("/path/webview")
                    .withObject(
                        "arguments",
                        WebViewActivity.Companion.Arguments(
                            url = AppBridge.instance.countryConfig.getAtomePlusUrl(),
                            uiTheme = "HIDE_NAVIGATION"
                        )
                    )
                    .navigation()
            }
        }
    }

    /**
     * CLEAR_TOP clears the activities above an existing main activity rather than stacking a new
     * one. url may be null, so no deeplink is carried. Every caller here passes true for the
     * in-app review.
     */
    private fun navigateToMain(url: String?, showReview: Boolean) {
        Logger.log("navigator /path/main")
        ARouter.getInstance().build("/path/main")
            .withFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            .withString("tab", "bills")
            .withString("DEEPLINK", url)
            .withBoolean("SHOW_IN_APP_REVIEW", showReview)
            .navigation(this)
    }

    override fun setupExtraViews() {

        // Without an order or points info the count is 0, which showReceivedPoints treats as
        // nothing to show.
        val point = order?.atomePlusInfo?.pointsEarn ?: 0

        showReceivedPoints(point)

        var badActionShown = false

        // finish() does not end this method. With a null order, the code below still wires the
        // close icon and sets the OK label, and every other step is skipped through safe calls.
        if (order != null) {
            renderOrderInfo(order!!)
            // The close icon is visible only when neutrinoOutlet is true, and a null anywhere in
            // the chain hides it.
            val isNeutrium = order?.merchant?.cusInfo?.neutrinoOutlet == true

            dataBinding.closeIcon.setVisible(isNeutrium)
        } else {
            finish()
        }

        dataBinding.closeIcon.throttleClick {
            navigateToMain(null, true)
        }

        if (this.order?.newAddress == true) {
            EventReporter.track(ActionOuterClass.Action.AddressSavedSuccessToastShow, map = mapOf("orderId" to order?.id))
            // The success toast appears 1000 ms after the event is tracked.
            mainScopeLaunchDelayed(1000) {
                ToastHelper.showToast(getString(R.string.has_saved_address), ToastType.SUC)
            }
        }

        val deeplink = order?.merchantActionUrl
        // With a merchant action URL, the view model's countdown runs and, when it completes, goes
        // to main with that URL. Without one, the label is simply OK.
        if (deeplink != null) {
            badActionShown = true
            paymentSuccessViewModel.startCountdown {
                navigateToMain(deeplink, true)
            }
        }

        if (!badActionShown) {
            // postValue hands the label to the LiveData for delivery on the main thread.
            paymentSuccessViewModel.countdownText.postValue(getString(R.string.ok))
        }
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    /**
     * Follows the same choice as the countdown: the merchant URL when one exists, otherwise main
     * with no deeplink. Each path tracks its own event.
     */
    override fun onOkClick() {
        if (order?.merchantActionUrl != null) {
            EventReporter.track(
                ActionOuterClass.Action.BackToMerchantClick,
                map = mapOf("orderId" to order?.id)
            )
            navigateToMain(order?.merchantActionUrl, true)
        } else {
            EventReporter.track(
                ActionOuterClass.Action.ButtonClick,
                map = mapOf("buttonName" to "OKinPayment")
            )
            navigateToMain(null, true)
        }

    }
    /**
     * Empty string when there is no order.
     */
    override fun getPageId() = order?.id.orEmpty()
    override fun getPageName() = "PURCHASE"
    override fun getSource() = "PURCHASE"
    override fun getDescription(): String = ResourceUtils.getString(R.string.purchase_successful)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so order and orderExtra are already set when the
        // base onCreate runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Hands the base class the same lazily created view model this activity uses, so both work on
     * one instance.
     */
    override fun createViewModel(): BasePaymentResultViewModel {
        return paymentSuccessViewModel
    }

    override fun getPageAnalytics(): ETLocation {
        // order?.id.toString() turns a missing id into the text "null".
        return ETLocation(
            Page.PageName.PaymentResult, mapOf("orderId" to (order?.id.toString()))
        )
    }
}
