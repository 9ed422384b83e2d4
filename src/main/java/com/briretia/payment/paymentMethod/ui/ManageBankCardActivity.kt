/*
 * Adds a bank card view at the top of the inherited manage screen's content list and, when card
 * info is present, switches it from the empty-card look to a filled card. The brand picks both the
 * bank icon and one text colour. That colour is applied last, so it overrides earlier colour
 * settings.
 */
package com.briretia.payment.paymentMethod.ui

import android.graphics.Color
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.analytics.ETLocation
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.setGoneIf
import com.briretia.paylater.utils.getCardBankIcon
import com.briretia.paylater.utils.getCardBrandColor
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BankCardBinding
import logging.Logger
import proto.Page

@Route(path = "/payment/operate_card")
@AndroidEntryPoint
class ManageBankCardActivity : Hilt_ManageBankCardActivity() {

    private lateinit var layoutDataBinding: BankCardBinding

    override fun getPageAnalytics(): ETLocation = ETLocation(Page.PageName.ManageCard, null)

    override fun initExtraData() {
        // With attachToRoot false, the view is only attached by the addView call below.
        layoutDataBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_bank_card,
            dataBinding.llContent,
            false
        )

        // Index 0 places the card before any existing children of llContent.
        dataBinding.llContent.addView(layoutDataBinding.root, 0)

        // With no bankCardInfo, the card keeps its layout defaults, including the empty-card
        // views.
        paymentMethodContent?.bankCardInfo?.let {
            layoutDataBinding.mask.setGoneIf(true)
            val bankIcon = getCardBankIcon(it.brand, R.drawable.ic_bank_empty)
            // findViewById searches the whole activity hierarchy and sets the first view with id
            // ivLogo. The same icon also goes on closeIcon.
            findViewById<ImageView>(R.id.ivLogo).setImageResource(bankIcon)
            layoutDataBinding.closeIcon.setImageResource(bankIcon)

            try {
                // The text is a colon, the formatted month, a hyphen and the year. Any exception
                // is logged and the date keeps its previous text.
                layoutDataBinding.tvValidDate.text = ":${PaymentMethodsResp.formatTwoDigits(it.expMonth)}-${it.expYear}"
            } catch (e: Exception) {
                Logger.logError(e)
            }
            // This white is replaced by the brand colour set by applyTextColor at the end of this
            // block.
            layoutDataBinding.tvLastFour.setTextColor(ResourceUtils.getColor(R.color.white))
            layoutDataBinding.tvLastFour.text = it.last4
            // Hides the no-card placeholder and shows the valid date row and card background
            // instead.
            layoutDataBinding.tvNoCard.setGoneIf(true)
            layoutDataBinding.llValidDate.setGoneIf(false)
            layoutDataBinding.ivCardBg.setGoneIf(false)
            // Clearing the root background lets ivCardBg show as the card face.
            layoutDataBinding.constraintRoot.background = null

            applyTextColor(getCardBrandColor(it.brand))
        }
    }

    /**
     * Sets one brand colour on the five text views. The string must be something Color.parseColor
     * accepts, such as "#RRGGBB".
     */
    private fun applyTextColor(color: String) {
        layoutDataBinding.titleText.setTextColor(Color.parseColor(color))
        layoutDataBinding.subtitleText.setTextColor(Color.parseColor(color))
        layoutDataBinding.amountText.setTextColor(Color.parseColor(color))
        layoutDataBinding.tvValidDate.setTextColor(Color.parseColor(color))
        layoutDataBinding.tvLastFour.setTextColor(Color.parseColor(color))
    }
}
