/*
 * Reports SKU visibility for a merchant brand's item list: SKUObserve from onItemProportionChanged
 * and SKUSlideSkipObserve, which adds duration, from onItemExposed. Both events carry the fixed
 * merchantBrandId and the current tab and sortType. Items that are not Sku are ignored.
 * setTabAndSortType replaces tab and sortType, so only events sent after the call carry the new
 * values.
 */
package com.briretia.paylater.moudle.merchant

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.network.Sku
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.paylater.widget.RecyclerViewEventHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import proto.ActionOuterClass.Action

/**
 * 监听如下事件，并上报信息
 * 1.用戶最大可观察 sku 数据
 * 2.用戶滑动跳过 sku 数据
 */
class SkuObserveEventHelper(
    recyclerView: RecyclerView,
    adapter: BaseQuickAdapter<out Any, out BaseViewHolder>,
    lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val analytics: ETLocation?,
    private val merchantBrandId:String,
    private var tab:String="newest",
    private var sortType: String? = null
) : RecyclerViewEventHelper(recyclerView, adapter, lifecycleCoroutineScope) {

    /**
     * SKUIndex is the adapter position from the base class, not a field of the Sku: position 4 is
     * sent as "4", and it counts every adapter row before the SKU.
     */
    override fun onItemProportionChanged(item: Any, position: Int, observeProportion: String) {

        val sku = findSku(item)
        if (null != sku) {
            // sortType is null until set, and it is then sent as a null value next to the default
            // tab "newest".
            EventReporter.report(
                Action.SKUObserve,
                analytics,
                ignoreReplace = true,
                params = mapOf(
                    "SKUIndex" to "$position",
                    "merchantBrandId" to merchantBrandId,
                    "SKUId" to sku.id,
                    "modelVersion" to sku.version,
                    "modelExtras" to sku.extra,
                    "tab" to tab,
                    "sortType" to sortType,
                    "observeProportion" to observeProportion)
            )
        }
    }

    /**
     * Sends the same fields as onItemProportionChanged plus duration, so the two events can be
     * matched by SKUId and SKUIndex.
     */
    override fun onItemExposed(
        item: Any,
        position: Int,
        duration: Long,
        observeProportion:String
    ) {
        val sku = findSku(item)
        if (null != sku) {
            // duration is formatted through a string template, for example 1200 becomes "1200".
            EventReporter.report(
                Action.SKUSlideSkipObserve,
                analytics,
                ignoreReplace = true,
                params = mapOf(
                    "SKUIndex" to "$position",
                    "merchantBrandId" to merchantBrandId,
                    "SKUId" to sku.id,
                    "modelVersion" to sku.version,
                    "modelExtras" to sku.extra,
                    "duration" to "$duration",
                    "tab" to tab,
                    "sortType" to sortType,
                    "observeProportion" to observeProportion)
            )
        }
    }

    /**
     * 更新上报时使用的 tab 和排序方式
     */
    fun setTabAndSortType(tab:String, sortType: String?){
        // Both values are replaced together, so passing a null sortType clears any earlier sort
        // from later events.
        this.tab = tab
        this.sortType = sortType
    }

    /**
     * Any type other than Sku returns null, and both hooks then send nothing for that row.
     */
    private fun findSku(item: Any): Sku? {
        return when (item) {
            is Sku -> item
            else -> null
        }
    }
}
