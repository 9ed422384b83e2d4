/*
 * Turns the visibility hooks of RecyclerViewEventHelper into analytics for a merchant list holding
 * deals, banners, merchant brands (direct or wrapped in Recommendation or HistoryItem), broadcasts
 * and other home item types. Each hook first offers the item to the optional callbacks in a fixed
 * order, and a non-null callback that matches returns at once, so the built-in reporting is
 * skipped. Otherwise Deals rows produce deals events, and rows that resolve to a MerchantBrand
 * produce brand events that carry locationOpsCategoryId. Broadcast rows are reported only by the
 * proportion hook. The class is open, so subclasses can override the hooks.
 */
package com.briretia.paylater.moudle.merchant

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.network.Banner
import com.briretia.commonbiz.network.Broadcast
import com.briretia.commonbiz.network.Deals
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.commonbiz.network.Recommendation
import com.briretia.commonbiz.network.TopConfig
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.paylater.moudle.merchant.data.HistoryItem
import com.briretia.paylater.widget.RecyclerViewEventHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import homeitem.BannerListWrapper
import homeitem.DealsItem
import homeitem.HomeItemTypeD
import proto.ActionOuterClass.Action

/**
 * 监听如下事件，并上报信息
 * 1.用戶最大可观察 店铺数据，数据包含 商家和 活动 两种
 * 2.广告栏数据
 * 3.用戶滑动跳过经过【非可观察】店铺数据
 */
open class MerchantPageObserveEventHelper(
    recyclerView: RecyclerView,
    adapter: BaseQuickAdapter<out Any, out BaseViewHolder>,
    lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val analytics: ETLocation?,
    private val locationOpsCategoryId: String? = null,
    private val onBannerObserve: ((item:List<Banner>, observeProportion: String) -> Unit)? = null,
    private val onBannerSlideSkipObserve: ((item:List<Banner>, observeProportion: String, duration:Long) -> Unit)? = null,
    private val onPrimaryObserve: ((item: DealsItem) -> Unit)? = null,
    private val onPrimarySlideSkipObserve: ((item: DealsItem, duration: Long) -> Unit)? = null,
    private val onSecondaryObserve: ((item: HomeItemTypeD) -> Unit)? = null,
    private val onSecondarySlideSkipObserve: ((item: HomeItemTypeD, duration:Long) -> Unit)? = null,
    private val onTopConfigObserve: ((item: TopConfig) -> Unit)? = null,
) : RecyclerViewEventHelper(recyclerView, adapter, lifecycleCoroutineScope) {

    /**
     * The order of the checks decides which handler wins: DealsItem, then banners, then
     * HomeItemTypeD, then TopConfig, and only after that the built-in events.
     */
    override fun onItemProportionChanged(item: Any, position: Int, observeProportion:String) {

        // 处理上游特殊需要
        if (null != onPrimaryObserve && item is DealsItem) {
            // The return stops the built-in reporting, so a caller that sets this callback takes
            // over all reporting for DealsItem rows.
            onPrimaryObserve.invoke(item)
            return
        }
        // The banner callback consumes the item only when findBanners resolves it; any other item
        // falls through to the next check.
        if (null != onBannerObserve) {
            findBanners(item)?.let {
                onBannerObserve.invoke(it, observeProportion)
                return
            }
        }
        if (null != onSecondaryObserve && item is HomeItemTypeD) {
            onSecondaryObserve.invoke(item)
            return
        }
        // Unlike the other callbacks, this branch has no return, so a TopConfig still goes on to
        // the Deals, brand and Broadcast checks below.
        if (null != onTopConfigObserve && item is TopConfig) {
            onTopConfigObserve.invoke(item)
        }


        // Deals and the brand/broadcast paths exclude each other, so a Deals item never reaches
        // findMerchantBrand or the Broadcast check.
        if (item is Deals) {

            EventReporter.report(
                Action.DealsObserve,
                analytics,
                params = mapOf(
                    "dealsId" to item.id,
                    "dealsName" to item.name,
                    "dealsIndex" to item.dataIndex.toString(),
                    "modelExtras" to item.modelExtras?.extra,
                    "modelVersion" to item.modelExtras?.version,
                    "observeProportion" to observeProportion
                )
            )
        } else {
            // Recommendation and HistoryItem rows are reported through the brand they carry, so
            // all three row kinds send the same event shape.
            val merchantBrand = findMerchantBrand(item)
            merchantBrand?.apply {

                // A brand with dataIndex -1 throws out of the hook instead of being reported, so
                // each brand must have a real index before it can become visible.
                if (dataIndex == -1) throw RuntimeException("MerchantBrand.dataIndex 值不能为-1")

                // Brand events pass ignoreReplace = true and deals events do not; opsCategoryName
                // joins the categories with commas and is null when opsCategories is null.
                EventReporter.report(
                    Action.MerchantBrandObserve,
                    analytics,
                    ignoreReplace = true,
                    params = mapOf(
                        "merchantBrandId" to id,
                        "merchantBrandIndex" to dataIndex.toString(),
                        "modelVersion" to modelExtras?.version,
                        "modelExtras" to modelExtras?.extra,
                        "promotionTag" to promoString,
                        "opsCategoryName" to opsCategories?.joinToString(","),
                        "inStoreLabel" to hasOfflineMerchant.toString(),
                        "locationOpsCategoryId" to locationOpsCategoryId,
                        "toMerchantWebShow" to isToWebShow().toString(),
                        "observeProportion" to observeProportion,
                    )
                )
            }
            // This check sits in the non-Deals branch after the brand lookup, and the exposure
            // hook has no such case, so a broadcast produces only AnnouncementDisplay.
            if (item is Broadcast){
                EventReporter.report(
                    Action.AnnouncementDisplay,
                    analytics,
                    params = mapOf(
                        "message" to item.cta.content,
                        "broadcastId" to item.id,
                    )
                )
            }
        }
    }

    /**
     * Follows the same callback order as onItemProportionChanged but has no TopConfig or Broadcast
     * case, and each built-in event here also carries duration.
     */
    override fun onItemExposed(
        item: Any,
        position: Int,
        duration: Long,
        observeProportion: String
    ) {
        if (null != onPrimarySlideSkipObserve && item is DealsItem) {
            onPrimarySlideSkipObserve.invoke(item, duration)
            return
        }
        // As in the proportion hook, the banner callback returns only when the item resolves to a
        // banner list.
        if (null != onBannerSlideSkipObserve) {
            findBanners(item)?.let {
                onBannerSlideSkipObserve.invoke(it, observeProportion, duration)
                return
            }
        }
        if (null != onSecondarySlideSkipObserve && item is HomeItemTypeD) {
            onSecondarySlideSkipObserve.invoke(item, duration)
            return
        }
        if (item is Deals) {
            EventReporter.report(
                Action.DealsSlideSkipObserve,
                analytics,
                params = mapOf(
                    "dealsId" to item.id,
                    "dealsName" to item.name,
                    "dealsIndex" to item.dataIndex.toString(),
                    "modelExtras" to item.modelExtras?.extra,
                    "modelVersion" to item.modelExtras?.version,
                    "duration" to duration.toString(),
                    "observeProportion" to observeProportion
                )
            )
        } else {
            val merchantBrand = findMerchantBrand(item)
            merchantBrand?.apply {

                // Kept in step with the proportion hook, so an unindexed brand fails on both
                // paths.
                if (dataIndex == -1) throw RuntimeException("MerchantBrand.dataIndex 值不能为-1")

                EventReporter.report(
                    Action.MerchantBrandSlideSkipObserve,
                    analytics,
                    ignoreReplace = true,
                    params = mapOf(
                        "merchantBrandId" to id,
                        "merchantBrandIndex" to dataIndex.toString(),
                        "modelVersion" to modelExtras?.version,
                        "modelExtras" to modelExtras?.extra,
                        "promotionTag" to promoString,
                        "opsCategoryName" to opsCategories?.joinToString(","),
                        "inStoreLabel" to hasOfflineMerchant.toString(),
                        "locationOpsCategoryId" to locationOpsCategoryId,
                        "duration" to duration.toString(),
                        "toMerchantWebShow" to isToWebShow().toString(),
                        "observeProportion" to observeProportion,
                    )
                )
            }
        }
    }

    /**
     * Maps each row kind that stands for a brand to its MerchantBrand; any other type gives null,
     * and then no brand event is sent.
     */
    private fun findMerchantBrand(item: Any): MerchantBrand? {
        return when (item) {
            is MerchantBrand -> item
            is Recommendation -> item.merchantBrand
            is HistoryItem -> item.brand
            else -> null
        }
    }

    /**
     * Gives the banner callbacks a list in every case: a single Banner becomes a one-element list
     * and a BannerListWrapper is unwrapped; other types give null.
     */
    private fun findBanners(item: Any): List<Banner>? {
        return when (item) {
            is Banner -> listOf(item)
            is BannerListWrapper -> item.banners
            else -> null
        }
    }
}
