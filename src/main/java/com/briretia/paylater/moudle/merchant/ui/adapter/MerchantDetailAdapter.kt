/*
 * Assembles a merchant detail screen in one RecyclerView from six registered item providers. The
 * constructor hands the caller's callbacks to those providers, with onPrimaryClick shared by the
 * title, outlet and more-button providers. getItemType maps each item's class to a view type
 * number.
 */
package com.briretia.paylater.moudle.merchant.ui.adapter

import com.briretia.commonbiz.network.MHItemMoreButton
import com.briretia.commonbiz.network.MHItemTypeTitle
import com.briretia.commonbiz.network.OfflineOutlet
import com.briretia.commonbiz.network.OfflineOutletContainer
import com.briretia.commonbiz.network.RewardInfoWrapper
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import app.home.provider.IntroItemProvider
import app.home.provider.MerchantDividerProvider
import app.home.provider.MerchantOutletProvider
import app.home.provider.MerchantTitleProvider
import app.home.provider.MoreButtonProvider
import app.home.provider.RewardPagerProvider
import app.home.provider.MerchantDividerItem

class MerchantDetailAdapter constructor(
    onPrimaryClick: ((Int?) -> Unit)?,
    onItemAction: ((Int, RewardsListAdapter, Any) -> Unit)?,
    onPageChangeListenerWithData: RewardPagerProvider.OnPageDataListener,
    onPriceWarningClick: ((Int) -> Unit)?,
    onOutletLongClick: ((OfflineOutlet) -> Boolean)?,
) : BaseProviderMultiAdapter<Any>() {

    init {
        addItemProvider(MerchantTitleProvider(onPrimaryClick, onPriceWarningClick))
        addItemProvider(RewardPagerProvider(onItemAction, onPageChangeListenerWithData))
        addItemProvider(IntroItemProvider())
        addItemProvider(MerchantOutletProvider(onPrimaryClick, onOutletLongClick))
        addItemProvider(MerchantDividerProvider())
        addItemProvider(MoreButtonProvider(onPrimaryClick))
    }

    /**
     * Checks run in order and the first match wins. Any class not listed gets 8, and
     * data[position] is read directly, so position must lie inside data.
     */
    override fun getItemType(data: List<Any>, position: Int): Int {
        return when(val item = data[position]){
            is RewardInfoWrapper -> 101
            is MHItemTypeTitle->0
            is OfflineOutletContainer->7
            is MerchantDividerItem -> 11
            is MHItemMoreButton->20
            else -> 8
        }
    }

}
