/*
 * Bills tab with the fixed title "Atome Card" and its own layout; it loads no data and binds
 * nothing to its views.
 */
package com.briretia.paylater.moudle.main.ui.bill

import com.briretia.commonbiz.R
import app.databinding.PlaceholderBinding

class AtomeCardFragment : BillTypeFragment<PlaceholderBinding>() {

    companion object {
        fun create() = AtomeCardFragment()
    }

    override fun getLayoutId() = R.layout.fragment_bills_atome_card

    override fun getTitle(): String = "Atome Card"

    override fun initData() {
    }

    override fun initViewBinding(binding: PlaceholderBinding) {
    }
}
