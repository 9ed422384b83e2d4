/*
 * Turns the visibility hooks of RecyclerViewEventHelper into analytics for a list that mixes
 * InspirationContent and RewardInfoWrapper rows. onItemProportionChanged reports ContentObserve
 * for content rows and hands reward rows to the onRewardItemObserve callback with their adapter
 * position. onItemExposed reports ContentSlideSkipObserve, with the duration added, for content
 * rows only. Rows of any other type are ignored by both hooks, and observeType is passed unchanged
 * to the base class.
 */
package com.briretia.paylater.moudle.merchant

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.network.RewardInfoWrapper
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.paylater.widget.RecyclerViewEventHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import proto.ActionOuterClass.Action

/**
 * 功能：
 * 监听如下事件，并上报信息
 * 1.用户最大可观察内容发送变化［相当于可观察内容变化］
 * 2.用户滑动跳过 内容
 */
class MerchantHomePageContentObserveEventHelper(
    recyclerView: RecyclerView,
    adapter: BaseQuickAdapter<out Any, out BaseViewHolder>,
    lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val analytics: ETLocation?,
    /**
     * 特殊处理：
     * 除了 content 相关的上报外，内容 商品推荐内部需要上报下 内部填充元素的曝光信息
     */
    private val onRewardItemObserve: (itemPosition: Int, observeProportion: String) -> Unit,
    observeType: Int
) : RecyclerViewEventHelper(recyclerView, adapter, lifecycleCoroutineScope, observeType) {

    /**
     * Yields the item only when it is an InspirationContent and null otherwise, so other row types
     * are skipped without throwing.
     */
    private fun findContent(item: Any): InspirationContent? = (item as? InspirationContent)

    private fun findRewardInfo(item: Any): RewardInfoWrapper? = (item as? RewardInfoWrapper)

    /**
     * The content check and the reward check are independent, with no early return between them,
     * so each is evaluated for every item.
     */
    override fun onItemProportionChanged(item: Any, position: Int, observeProportion: String) {
        val content = findContent(item)
        content?.apply {
            // merchantBrandIdList is the brand ids joined by commas: brands 3 and 7 give "3,7", an
            // empty list gives an empty string and a null merchantBrands sends null.
            EventReporter.report(
                Action.ContentObserve,
                analytics,
                params = mapOf(
                    "contentId" to id,
                    "contentIndex" to dataIndex.toString(),
                    "merchantBrandIdList" to merchantBrands?.joinToString(",") { it.id.toString() },
                    "observeProportion" to observeProportion
                )
            )
        }

        val rewardInfo = findRewardInfo(item)
        rewardInfo?.let {
            // No event is reported here for reward rows; the callback gets the adapter position
            // rather than a dataIndex, so the caller can report its inner elements itself.
            onRewardItemObserve(position, observeProportion)
        }
    }

    override fun onItemExposed(item: Any, position: Int, duration: Long, observeProportion: String) {

        // Only content rows produce a skip event here; reward rows get no callback in this hook,
        // unlike in onItemProportionChanged.
        val content = findContent(item)
        content?.apply {
            // duration is sent as a decimal string, for example 2500 becomes "2500".
            EventReporter.report(
                Action.ContentSlideSkipObserve,
                analytics,
                params = mapOf(
                    "contentId" to id,
                    "contentIndex" to dataIndex.toString(),
                    "merchantBrandIdList" to merchantBrands?.joinToString(",") { it.id.toString() },
                    "observeProportion" to observeProportion,
                    "duration" to duration.toString()
                )
            )
        }
    }
}
