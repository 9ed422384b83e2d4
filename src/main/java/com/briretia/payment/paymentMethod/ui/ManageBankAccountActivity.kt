/*
 * Adds a bank-account row at the top of the inherited manage screen's content list and fills it
 * from the inherited payment method data. The row is inflated, given margins, inserted first, and
 * filled in only when account info is present.
 */
package com.briretia.payment.paymentMethod.ui

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.core.analytics.ETLocation
import com.briretia.paylater.utils.loadBankAccountIcon
import com.blankj.utilcode.util.SizeUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CardItemBindingBase
import proto.Page

@Route(path = "/payment/operate_bank_account")
@AndroidEntryPoint
class ManageBankAccountActivity : Hilt_ManageBankAccountActivity() {

    private lateinit var layoutDataBinding: CardItemBindingBase

    override fun getPageAnalytics(): ETLocation = ETLocation(Page.PageName.ManageAccount, null)

    override fun initExtraData() {
        // Passing llContent as the parent with attachToRoot false gives the root layout params
        // from that parent without attaching it. The MarginLayoutParams cast below relies on the
        // parent supplying that params type.
        layoutDataBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_item_payment_method,
            dataBinding.llContent,
            false
        )

        // 15dp is converted to pixels and applied to the left, top and right sides, with no bottom
        // margin.
        val margin15Dp = SizeUtils.dp2px(15f)
        val layoutParams = layoutDataBinding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(margin15Dp, margin15Dp, margin15Dp, 0)
        layoutDataBinding.root.layoutParams = layoutParams

        // Index 0 puts the row before any children llContent already holds.
        dataBinding.llContent.addView(layoutDataBinding.root, 0)

        // If the content or its bankAccountInfo is null, the row stays on screen with its layout
        // defaults.
        paymentMethodContent?.bankAccountInfo?.let {
            layoutDataBinding.ivIcon.loadBankAccountIcon(it.bankLogoUrl)
            layoutDataBinding.tvNumber.text = it.maskedAccountNo
            layoutDataBinding.tvOtherInfo.text = it.bankName
        }
    }
}
