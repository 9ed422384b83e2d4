/*
 * Turns visible-proportion callbacks from the RecyclerViewEventHelper base class into BillsObserve
 * analytics events for rows in a bill list. The base class is given the list, its adapter and a
 * lifecycle coroutine scope, and it calls the overrides here with each row's item, adapter
 * position and proportion string. Only the proportion callback sends events; the exposure override
 * sends nothing. Five bill row types are matched and share one reporting method, and any other
 * item is ignored.
 */
package app.merchant

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.paylater.widget.RecyclerViewEventHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import bills.model.BillDividerItem
import bills.model.FullyPaidBill
import bills.model.MerchantCardItem
import bills.model.MerchantListItem
import bills.model.MerchantPromotionItem
import proto.ActionOuterClass.Action

class BillObserveHelper(
    recyclerView: RecyclerView,
    adapter: BaseQuickAdapter<out Any, BaseViewHolder>,
    lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val analytics: ETLocation?
) : RecyclerViewEventHelper(recyclerView, adapter, lifecycleCoroutineScope) {

    /**
     * Builds the event map for one row. billStatus and merchantBrandId may be null, and the
     * ETLocation given to the constructor is passed through as the event location.
     */
    private fun trackBillsObserve(billIndex: String, observeProportion: String, orderId: String?, billStatus: String?, merchantBrandId: String?) {

        EventReporter.track(
            action = Action.BillsObserve,
            location = analytics,
            map = mutableMapOf(
                "orderId" to orderId,
                "billStatus" to billStatus,
                "billIndex" to billIndex,
                "observeProportion" to observeProportion,
                "merchantBrandId" to merchantBrandId
            ),
            isCompatibility = true
        )
    }

    override fun onItemExposed(item: Any, position: Int, holdTime: Long, observeProportion: String) {
    }

    override fun onItemProportionChanged(item: Any, position: Int, observeProportion: String) {
        // The adapter position is sent as text, so position 3 becomes "3".
        val billIndex = position.toString()
        when (item) {
            is FullyPaidBill -> {
                // Each branch replaces a null orderId with an empty string, so the map never holds
                // a null order id.
                trackBillsObserve(billIndex, observeProportion, item.orderId ?: "", item.billStatus, item.merchantInfo?.merchantBrandId)
            }
            is MerchantCardItem -> {
                trackBillsObserve(billIndex, observeProportion, item.orderId.orEmpty(), item.billStatus, item.merchantInfo?.merchantBrandId)
            }
            is BillDividerItem -> {
                trackBillsObserve(billIndex, observeProportion, item.orderId.orEmpty(), item.billStatus, item.merchantInfo?.merchantBrandId)
            }
            is MerchantListItem -> {
                trackBillsObserve(billIndex, observeProportion, item.orderId.orEmpty(), item.billStatus, item.merchantInfo?.merchantBrandId)
            }
            is MerchantPromotionItem -> {
                trackBillsObserve(billIndex, observeProportion, item.orderId.orEmpty(), item.billStatus, item.merchantInfo?.merchantBrandId)
            }
            else -> {
            }
        }
    }
}
