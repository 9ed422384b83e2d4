/*
 * A routed screen for managing a bank account. In setupExtras it inflates a payment-method row,
 * gives it 15 dp margins on the left, top and right, and inserts it at the top of the base
 * layout's container. It then fills the row's icon, masked account number and bank name from the
 * current content's bank account info. Page analytics use ManageAccount.
 */
package com.briretia.payment.v1.paymentMethod.ui

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.core.analytics.ETLocation
import com.briretia.paylater.utils.loadBankAccountIcon

import app.databinding.CardItemBindingBase

import proto.Page

@Route(path = "/paymentV1/operate_bank_account")
class ManageBankAccountActivity : ManageBankAccountActivityBase() {
    private lateinit var layoutDataBinding: CardItemBindingBase

    override fun setupExtras() {
        layoutDataBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_item_payment_method,
            dataBinding.llContainer,
            false
        )
        val margin = com.blankj.utilcode.util.ConvertUtils.dp2px(15f)
        // Inflating with the container as parent and attachToRoot false gives the root layout
        // params from that container; the cast assumes they are margin params.
        layoutDataBinding.root.layoutParams = (layoutDataBinding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(margin, margin, margin, 0)
        }
        // Index 0 places the row above any views already in the container.
        dataBinding.llContainer.addView(layoutDataBinding.root, 0)

        // If the content or its bankAccountInfo is null, the row keeps its layout defaults.
        getPaymentMethodContent()?.bankAccountInfo?.let {
            layoutDataBinding.ivIcon.loadBankAccountIcon(it.bankLogoUrl)
            layoutDataBinding.tvNumber.text = it.maskedAccountNo
            layoutDataBinding.tvOtherInfo.text = it.bankName
        }
    }

    override fun getPageAnalytics(): ETLocation = ETLocation(Page.PageName.ManageAccount, null)
}
