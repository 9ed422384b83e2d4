/*
 * Mixes title rows, vouchers and rewards in one list. Each element goes to a registered provider
 * by view type, and title rows become sticky headers.
 */
package com.briretia.paylater.widget.webview.ui.sheet

import com.chad.library.adapter.base.provider.BaseItemProvider

import com.briretia.commonbiz.network.ItemTypeTitle
import com.briretia.commonbiz.network.RewardData
import com.briretia.paylater.moudle.promotion.ui.VoucherVO
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.jay.widget.StickyHeaders
import app.promotion.voucher.MerchantVoucherItemProvider

class RewardsMultiAdapter(p: (Int, Any) -> Unit) :
    BaseProviderMultiAdapter<Any>(),
    StickyHeaders {
    init {
        addItemProvider(TitleItemProvider())
        // The provider binds VoucherVO rows only; getItemType routes them to it.
        @Suppress("UNCHECKED_CAST")
        addItemProvider(MerchantVoucherItemProvider() as BaseItemProvider<Any>)
        // p is passed only to MerchantRewardsProvider.
        addItemProvider(MerchantRewardsProvider(p))
    }

    /**
     * The returned numbers must match the itemViewType that each provider declares;
     * TitleItemProvider declares 0. Unrecognised items fall back to 0, so they render as titles.
     */
    override fun getItemType(data: List<Any>, position: Int): Int {
        when (val item = data[position]) {
            is ItemTypeTitle -> return 0
            is VoucherVO -> return 1
            is RewardData -> return 3
            else -> return 0
        }
    }

    /**
     * A list of title, voucher and reward gives types 0, 1 and 3, so only position 0 sticks.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return getItemViewType(position) == 0
    }
}
