/*
 * Turns the visibility callbacks of RecyclerViewEventHelper into analytics events for list items
 * that are InspirationContent. Any other item type is skipped through asInspirationContent.
 * onItemProportionChanged reports ContentObserve, and onItemExposed reports
 * ContentSlideSkipObserve with the exposure duration. Both build nearly the same attributes from
 * the content, the constructor's contentFormat and the analytics location, and both pass
 * sendImmediately = true.
 */
package com.briretia.paylater.moudle.main.ui

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.paylater.utils.hasProducts
import com.briretia.paylater.widget.RecyclerViewEventHelper
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import proto.ActionOuterClass

/**
 * contentFormat is copied into every event as given. withChannelInfo only changes the
 * ContentObserve event, because the exposure event always carries channelId and buttonName.
 */
class InspirationObserveEventHelper(
    recyclerView: RecyclerView,
    adapter: BaseProviderMultiAdapter<Any>,
    lifecycleScope: LifecycleCoroutineScope,
    private val analytics: ETLocation?,
    private val contentFormat: String = "list",
    private val withChannelInfo: Boolean = true,
) : RecyclerViewEventHelper(
    recyclerView,
    adapter,
    lifecycleScope
) {

    override fun onItemProportionChanged(item: Any, position: Int, observeProportion: String) {
        asInspirationContent(item)?.let { content ->
            val currentPicId = if (content.currentBannerIndex in 0 until content.images.size) {
                content.images[content.currentBannerIndex].id.toString()
            } else {
                ""
            }
            EventReporter.reportEvent(
                action = ActionOuterClass.Action.ContentObserve,
                analytics = analytics,
                attrs = mutableMapOf(
                    "contentId" to content.id,
                    "authorId" to content.author?.id,
                    "contentIndex" to content.dataIndex.toString(),
                    "type" to content.type?.lowercase(),
                    "merchantBrandIdList" to content.merchantBrands?.joinToString(",") { it.id ?: "" },
                    "nextRequestId" to content.requestId,
                    "picId" to currentPicId,
                    "bagIconShow" to content.hasProducts().toString(),
                    "contentFormat" to contentFormat,
                    "observeProportion" to observeProportion,
                ).apply {
                    // The map is mutable so that these keys can be added afterwards. When
                    // withChannelInfo is false, channelId and buttonName are left out of the map
                    // entirely rather than sent as null.
                    if (withChannelInfo) {
                        put("channelId", content.channelId)
                        put("buttonName", content.contentButtonName)
                    }
                },
                sendImmediately = true
            )
        }
    }

    override fun onItemExposed(item: Any, position: Int, duration: Long, observeProportion: String) {
        asInspirationContent(item)?.let { content ->
            val currentPicId = if (content.currentBannerIndex in 0 until content.images.size) {
                content.images[content.currentBannerIndex].id.toString()
            } else {
                ""
            }
            // Unlike the ContentObserve event, this event also carries duration, converted to a
            // string.
            EventReporter.reportEvent(
                action = ActionOuterClass.Action.ContentSlideSkipObserve,
                analytics = analytics,
                attrs = mapOf(
                    "contentId" to content.id,
                    "authorId" to content.author?.id,
                    "contentIndex" to content.dataIndex.toString(),
                    "type" to content.type?.lowercase(),
                    "merchantBrandIdList" to content.merchantBrands?.joinToString(",") { it.id ?: "" },
                    "nextRequestId" to content.requestId,
                    "duration" to duration.toString(),
                    "picId" to currentPicId,
                    "bagIconShow" to content.hasProducts().toString(),
                    "contentFormat" to contentFormat,
                    "channelId" to content.channelId,
                    "buttonName" to content.contentButtonName,
                    "observeProportion" to observeProportion,
                ),
                sendImmediately = true
            )
        }
    }

    /**
     * A safe cast that returns null for any non-InspirationContent item, so both callbacks do
     * nothing for such items.
     */
    fun asInspirationContent(item: Any): InspirationContent? {
        return item as? InspirationContent
    }

}
