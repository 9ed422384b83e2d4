/*
 * Sends analytics only for rows that hold a MerchantBrand and ignores every other item type. A
 * proportion change sends FollowingMerchantBrandObserve and an exposure callback sends
 * FollowingMerchantBrandSlideSkipObserve. Both events carry the same fields: brand id, index,
 * updated flag and proportion. The hold time passed to the exposure callback is not reported.
 */
package app.merchant

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.paylater.widget.RecyclerViewEventHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import proto.ActionOuterClass.Action

class BrandObserveHelper(
    recyclerView: RecyclerView,
    adapter: BaseQuickAdapter<out Any, BaseViewHolder>,
    lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val analytics: ETLocation?
) : RecyclerViewEventHelper(recyclerView, adapter, lifecycleCoroutineScope) {

    override fun onItemProportionChanged(item: Any, position: Int, observeProportion: String) {
        val brand = item.asMerchantBrand()
        brand?.let {
            // The index sent is brand.dataIndex, not the position argument, so it comes from the
            // brand's own data rather than its place in the list.
            EventReporter.track(
                action = Action.FollowingMerchantBrandObserve,
                location = analytics,
                map = mutableMapOf("merchantBrandId" to brand.id,
                    "merchantBrandIndex" to brand.dataIndex.toString(),
                    "updated" to brand.updated.toString(),
                    "observeProportion" to observeProportion),
                isCompatibility = true
            )
        }
    }

    override fun onItemExposed(item: Any, position: Int, holdTime: Long, observeProportion: String) {
        val brand = item.asMerchantBrand()
        brand?.let {
            EventReporter.track(
                action = Action.FollowingMerchantBrandSlideSkipObserve,
                location = analytics,
                map = mapOf("merchantBrandId" to brand.id,
                    "merchantBrandIndex" to brand.dataIndex.toString(),
                    "updated" to brand.updated.toString(),
                    "observeProportion" to observeProportion),
                isCompatibility = true
            )
        }
    }

    /**
     * Returns the receiver when it is a MerchantBrand and null otherwise, which makes both
     * callbacks skip rows that are not brands.
     */
    private fun Any.asMerchantBrand(): MerchantBrand? {
        if (this is MerchantBrand) {
            return this
        }
        return null
    }
}
