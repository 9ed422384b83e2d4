/*
 * Sends a TopIconObserve analytics event when the visible proportion of an Icon row changes. The
 * event carries the icon's id, title and action URL as configId, label and url, plus the
 * proportion string. Other item types are ignored and the exposure callback reports nothing.
 * Unlike the merchant helpers, this one passes no isCompatibility argument.
 */
package app.merchant

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.network.Icon
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.paylater.widget.RecyclerViewEventHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import proto.ActionOuterClass.Action

class IconObserveHelper(
    recyclerView: RecyclerView,
    adapter: BaseQuickAdapter<out Any, BaseViewHolder>,
    lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val analytics: ETLocation?
) : RecyclerViewEventHelper(recyclerView, adapter, lifecycleCoroutineScope) {

    override fun onItemExposed(item: Any, position: Int, holdTime: Long, observeProportion: String) {

    }

    override fun onItemProportionChanged(item: Any, position: Int, observeProportion: String) {
        val icon = item.asIcon()
        icon?.let {
            EventReporter.track(
                action = Action.TopIconObserve,
                location = analytics,
                map = mapOf("configId" to icon.id,
                    "label" to icon.title,
                    "url" to icon.actionUrl,
                    "observeProportion" to observeProportion)
            )
        }
    }

    /**
     * Returns the receiver only when it is an Icon, so rows that are not icons produce no event.
     */
    private fun Any.asIcon(): Icon? {
        if (this is Icon) {
            return this
        }
        return null
    }
}
