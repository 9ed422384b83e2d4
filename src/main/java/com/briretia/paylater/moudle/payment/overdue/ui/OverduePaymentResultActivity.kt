/*
 * Shows the result of an overdue payment from a PaymentIntentResult intent extra. It displays the
 * amount with its currency symbol, the formatted update time and the payment method used. The
 * screen closes straight away if the extra is absent. The close button reports an OK click and
 * routes to the main screen's bills tab. consumeArguments styles the status bar before the views
 * are filled.
 */
package com.briretia.paylater.moudle.payment.overdue.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.mvvm.base.BaseBindingActivity
import com.briretia.commonbiz.network.PaymentIntentResult
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.paylater.utils.getCardBankIcon
import com.briretia.paylater.utils.getCurrencySymbol
import com.briretia.paylater.utils.formatDateByLocale
import com.briretia.paylater.utils.loadBankAccountIcon
import logging.Logger
import proto.ActionOuterClass
import proto.Page
import app.databinding.SimpleToolbarBinding
import router.ARouterProvider

@Route(path = "/path/payment/overdue/result")
class OverduePaymentResultActivity : BaseBindingActivity<SimpleToolbarBinding>() {

    override fun getPageAnalytics(): ETLocation {
        return ETLocation(Page.PageName.OverduePaymentSuccess, null)
    }

    override fun getLayoutId(): Int = R.layout.activity_overdue_payment_result

    override fun consumeArguments(bundle: Bundle?): Boolean {
        // Light status bar on M and above, otherwise a stable layout
        val uiFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView?.let {
            it.systemUiVisibility = uiFlags
        }
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initViewBinding(binding: SimpleToolbarBinding) {
    }

    override fun initView() {
        val result = intent.getSerializableExtra("paymentIntentResult") as? PaymentIntentResult

        // finish() does not stop this method. The null-safe let below is what skips filling the
        // views.
        if (result === null) finish()

        result?.let {
            val cardInfo = it.paymentMethod.card
            val bankInfo = it.paymentMethod.bankAccountInfo
            // The symbol is joined to amountString with no space. For example, a symbol "$" and
            // amount "12.50" show as "$12.50".
            dataBinding.actionText.text = "${getCurrencySymbol(it.currency)}${result.amountString}"
            dataBinding.subtitleText.text = it.updateTime.formatDateByLocale()
            // A card wins when both a card and a bank account are usable. When neither has its
            // required fields filled, the title and icon keep their layout defaults.
            when {
                cardInfo != null && !cardInfo.last4.isNullOrBlank() && !cardInfo.brand.isNullOrBlank() -> {
                    // Only the last four digits are real; for last4 "4242" the title reads "****
                    // **** **** 4242".
                    dataBinding.titleText.text = "**** **** **** ${cardInfo.last4}"
                    dataBinding.rightIcon.setImageResource(getCardBankIcon(cardInfo.brand))
                }
                bankInfo != null && !bankInfo.maskedAccountNo.isNullOrBlank() && !bankInfo.bankLogoUrl.isNullOrBlank() -> {
                    dataBinding.titleText.text = bankInfo.maskedAccountNo
                    dataBinding.rightIcon.loadBankAccountIcon(bankInfo.bankLogoUrl)
                }
            }

            // Inside this lambda, it is the clicked View, not the payment result.
            dataBinding.closeButton.setOnClickListener { onOkClick(it) }
        }
    }

    private fun onOkClick(it: View) {
        EventReporter.track(action = ActionOuterClass.Action.OKClick)
        Logger.log("navigator /path/main")
        // The "tab" extra set to "bills" chooses which tab the main screen opens on.
        val postcard = ARouterProvider.getInstance().build("/path/main").withString("tab", "bills")
        postcard.navigation()
    }
}
