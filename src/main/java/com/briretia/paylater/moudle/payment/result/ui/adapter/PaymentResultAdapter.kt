/*
 * Multi-type list for the payment result screen. getItemType maps each data object's class to a
 * view type, and the providers registered in init bind those types. When attached to a
 * GridLayoutManager, it makes merchant cards (type 3) one span wide and every other row two spans
 * wide. The three callbacks go straight to the banner and product providers.
 */
package com.briretia.paylater.moudle.payment.result.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.network.ItemTypeTitle
import com.briretia.commonbiz.network.MerchantHomePageDivision
import com.briretia.commonbiz.network.PaymentDividerItem
import com.briretia.commonbiz.network.RecBottomItem
import com.briretia.commonbiz.network.RecommendedMerchantBrand
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class PaymentResultAdapter(
    onBannerClick: ((link: String?, name: String?) -> Unit)?,
    onPageSelected: ((position: Int) -> Unit)?,
    onFollowChanged: ((showInfo: String, isFollow: Boolean) -> Unit)?,
) : BaseProviderMultiAdapter<Any>() {

    init {
        addItemProvider(TitleItemProvider())
        addItemProvider(RecommendedMerchantItemProvider())
        addItemProvider(RecBottomItemProvider())
        addItemProvider(DividerItemProvider())

        addItemProvider(BannerItemProvider(onBannerClick, onPageSelected))

        addItemProvider(PaymentProductsProvider(onFollowChanged))
    }

    /**
     * Any unmatched object falls back to type 3. It is then laid out as a one-span card and bound
     * by RecommendedMerchantItemProvider, which ignores items that are not
     * RecommendedMerchantBrand.
     */
    override fun getItemType(data: List<Any>, position: Int): Int {
        val item = data[position]
        return when (item) {
            is ItemTypeTitle -> 0
            is RecommendedMerchantBrand -> 3
            is MerchantHomePageDivision -> 13
            is PaymentResultBannersWrapper -> 14
            is RecBottomItem -> 15
            is PaymentDividerItem -> 16
            else -> 3
        }
    }

    /**
     * Only a GridLayoutManager gets the span lookup; any other layout manager is left as it is.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // This replaces any lookup already set on the layout manager. If the grid's span count
            // is 2, two type 3 cards share a row and every other row fills the width.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (getItemViewType(position)) {
                        3 -> 1 // recommended merchants take 1 span
                        else -> 2 // other items take 2 spans
                    }
                }
            }
        }
    }

    companion object
}
