/*
 * Reports the same two Deals visibility events from the RecyclerViewEventHelper callbacks. The
 * difference is that the analyticsTracker location may be null and tab defaults to null. Both
 * callbacks cast the item to Deals, build a map of id, name, index and proportion, and hand it to
 * track. They do nothing for other item types.
 */
package deals.observe

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.network.Deals
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter.track
import com.briretia.paylater.widget.RecyclerViewEventHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import proto.ActionOuterClass.Action

class DealsObserveTabHelper(
    recyclerView: RecyclerView,
    adapter: BaseQuickAdapter<out Any, out BaseViewHolder>,
    lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val analyticsTracker: ETLocation?,
    private var tab: String? = null
) : RecyclerViewEventHelper(recyclerView, adapter, lifecycleCoroutineScope) {

    override fun onItemProportionChanged(
        itemData: Any,
        position: Int,
        observeProportion: String
    ) {
        itemData.toDeals()?.let {
            val itemMaps = mutableMapOf(
                "dealsId" to it.id,
                "dealsName" to it.name,
                "dealsIndex" to it.dataIndex.toString(),
                "observeProportion" to observeProportion
            )
            // The proportion event includes "tab" only when tab is set, so a helper built without
            // a tab sends no tab key here.
            tab?.let {
                itemMaps["tab"] = it
            }
            track(
                action = Action.DealsObserve,
                location = analyticsTracker,
                map = itemMaps
            )
        }
    }

    override fun onItemExposed(
        itemData: Any,
        position: Int,
        duration: Long,
        observeProportion: String
    ) {
        itemData.toDeals()?.let {
            // This exposure map always includes "tab", even as null, plus duration as text. For
            // example, 800L becomes "800".
            track(
                action = Action.DealsSlideSkipObserve,
                location = analyticsTracker,
                map = mapOf(
                    "dealsId" to it.id,
                    "dealsName" to it.name,
                    "dealsIndex" to it.dataIndex.toString(),
                    "tab" to tab,
                    "duration" to duration.toString(),
                    "observeProportion" to observeProportion
                )
            )
        }
    }

    /**
     * The as? cast returns null for items that are not Deals, which makes both callbacks skip
     * them.
     */
    private fun Any.toDeals(): Deals? {
        return this as? Deals
    }

}
