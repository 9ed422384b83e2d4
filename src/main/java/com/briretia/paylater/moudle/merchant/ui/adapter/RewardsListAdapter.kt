package com.briretia.paylater.moudle.merchant.ui.adapter

import com.briretia.paylater.widget.webview.ui.sheet.MerchantRewardsProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter

/**
 * The pages of the merchant page's rewards pager: one reward card (voucher, points, deals,
 * cashback or reward-centre campaign) per page. A card's action reports its position, this
 * adapter and the reward, so a claim can update the cards afterwards.
 */
class RewardsListAdapter(
    rewards: MutableList<Any>,
    onItemAction: ((Int, RewardsListAdapter, Any) -> Unit)?,
) : BaseProviderMultiAdapter<Any>(rewards) {
    init {
        addItemProvider(MerchantRewardsProvider { position, item -> onItemAction?.invoke(position, this, item) })
    }

    override fun getItemType(data: List<Any>, position: Int): Int = 3
}
