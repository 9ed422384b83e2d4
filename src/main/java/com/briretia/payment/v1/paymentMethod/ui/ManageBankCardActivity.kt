/*
 * A routed screen for managing a bank card. setupExtras inflates a card view and puts it first in
 * the base container. When the current content has bank card info, it styles the card by brand:
 * the brand icon, the expiry date and the last four digits. It also hides the card background and
 * colors all text with the brand color. Page analytics use ManageCard.
 */
package com.briretia.payment.v1.paymentMethod.ui

import android.graphics.Color
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.analytics.ETLocation
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.setVisible
import com.briretia.paylater.utils.getCardBankIcon
import com.briretia.paylater.utils.getCardBrandColor

import app.databinding.BankCardBinding

import proto.Page
import logging.Timber

@Route(path = "/paymentV1/operate_card")
class ManageBankCardActivity : ManageBankCardActivityBase() {
    private lateinit var layoutDataBinding: BankCardBinding

    /**
     * Applies one color string to five text views on the card, parsing it with Color.parseColor
     * once per view.
     */
    private fun setCardTextColor(color: String?) {
        layoutDataBinding.titleText.setTextColor(Color.parseColor(color))
        layoutDataBinding.subtitleText.setTextColor(Color.parseColor(color))
        layoutDataBinding.amountText.setTextColor(Color.parseColor(color))
        layoutDataBinding.tvValidDate.setTextColor(Color.parseColor(color))
        layoutDataBinding.tvLastFour.setTextColor(Color.parseColor(color))
    }

    override fun setupExtras() {
        layoutDataBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_bank_card,
            dataBinding.llContainer,
            false
        )
        dataBinding.llContainer.addView(layoutDataBinding.root, 0)
        getPaymentMethodContent()?.bankCardInfo?.let { bankCardInfo ->
            layoutDataBinding.mask.setVisible(true)
            // ic_bank_empty is passed along with the brand as the default icon.
            val cardIcon = getCardBankIcon(
                bankCardInfo.brand,
                R.drawable.ic_bank_empty
            )
            // The logo view is looked up on the activity rather than through the binding, and the
            // same icon also goes on closeIcon.
            findViewById<ImageView>(R.id.ivLogo).setImageResource(cardIcon)
            layoutDataBinding.closeIcon.setImageResource(cardIcon)
            // If formatting fails, the error is logged through Timber and the date text keeps its
            // previous value. Otherwise the text is a colon, the two-digit month, a hyphen and
            // expYear.
            try {
                val formatExpMonth = PaymentMethodsResp.formatTwoDigits(bankCardInfo.expMonth)
                layoutDataBinding.tvValidDate.text = ":" + formatExpMonth + "-" + bankCardInfo.expYear
            } catch (e: Exception) {
                Timber.c(e)
            }
            layoutDataBinding.tvLastFour.apply {
                // This white is overwritten by setCardTextColor below, because tvLastFour is one
                // of the five views it colors.
                setTextColor(ResourceUtils.getColor(R.color.white))
                text = bankCardInfo.last4
            }
            layoutDataBinding.tvNoCard.setVisible(true)
            layoutDataBinding.llValidDate.setVisible(false)
            layoutDataBinding.ivCardBg.setVisible(false)
            layoutDataBinding.constraintRoot.background = null
            // Runs last, so the brand color wins over every text color set earlier in this block.
            setCardTextColor(getCardBrandColor(bankCardInfo.brand))
        }
    }

    override fun getPageAnalytics(): ETLocation = ETLocation(Page.PageName.ManageCard, null)
}
