/*
 * Finds the products tagged in a content item's image labels and shows them in a horizontal list
 * with a title. If there are none, it falls back to similar products, and then to merchant brands
 * that have an online outlet URL. setupRelatedView collects the label SKUs first, then calls
 * prepareRelatedItems to fill or sort the three lists, then uses those lists to decide visibility.
 * getDisplayItems applies the same SKU, similar product, brand priority to pick the rows. Each row
 * click reports an analytics event and then opens the row's link on the main dispatcher in the
 * activity's lifecycle scope.
 */
package com.briretia.paylater.moudle.inspiration.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.network.InspirationMerchantBrand
import com.briretia.commonbiz.network.InspirationSku
import com.briretia.commonbiz.network.SimilarProduct
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.gone
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.visible
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.inspiration.SkuPriceAlertDialog
import com.briretia.paylater.moudle.inspiration.ui.adapter.HorizontalSpacingDecoration
import com.briretia.paylater.moudle.inspiration.ui.adapter.InspirationRelatedMultiAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import proto.ActionOuterClass

class LatestPicksSkuHandle(
    private var content: InspirationContent,
    private val activity: FragmentActivity
) {
    /**
     * Filled from image labels in setupRelatedView; when it is non-empty, the other two lists stay
     * empty because prepareRelatedItems only fills them in its else branch.
     */
    private val skus = mutableListOf<InspirationSku>()
    /**
     * Filled only when no label SKUs were collected.
     */
    private val similarProducts = mutableListOf<SimilarProduct>()
    /**
     * Filled only when both skus and similarProducts are empty, and holds only brands whose
     * onlineOutletUrl is not null or blank.
     */
    private val merchantBrands = mutableListOf<InspirationMerchantBrand>()

    /**
     * Any exception thrown while showing the dialog or tracking the click is logged and swallowed,
     * so a failed show never crashes the click handler.
     */
    private fun showPriceAlertDialog(view: View) {
        try {
            val dialog = SkuPriceAlertDialog()
            dialog.show(activity.supportFragmentManager, "InspirationDetailSkuPriceAlertDialog")
            EventReporter.track(proto.ActionOuterClass.Action.PricingInfoClick)
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    /**
     * Has to run after skus is filled, because an empty skus list is what triggers the similar
     * product and brand fallbacks.
     */
    fun prepareRelatedItems() {
        if (skus.isNotEmpty()) {
            if (skus.size > 1) {
                // Sorts by displayOrder, with nulls first; for example, orders 3, null, 1 become
                // null, 1, 3.
                skus.sortWith(DisplayOrderComparator())
            }
        } else {
            content.similarProducts?.let { similarProducts.addAll(it) }
            if (similarProducts.isEmpty()) {
                content.merchantBrands?.let { merchantBrands ->
                    merchantBrands.filter {
                        // A brand whose onlineOutletUrl is null, empty or only spaces is dropped,
                        // so every brand row has a link to open.
                        it.onlineOutletUrl.isNullOrBlank().not()
                    }.let {
                        this.merchantBrands.addAll(it)
                    }
                }
            }
        }
    }

    fun setupRelatedView(
        recyclerView: RecyclerView,
        tvTitle: TextView,
        ivInfo: ImageView,
        deepLinkHandler: DeepLinkHandler,
        hasOnlineOutlet: Boolean
    ) {
        // Uses the unfiltered brand list and turns a null id into an empty string; ids "a", null,
        // "c" give "a,,c", and no brands give "".
        val merchantBrandIdList = content.merchantBrands?.joinToString(",") { it.id.orEmpty() }.orEmpty()

        content.images.forEach { image ->
            image.labels?.forEach { label ->
                label.sku?.let {
                    // Copies the label's link onto its SKU, so the SKU click handler can open it
                    // through sku.linkUrl.
                    it.linkUrl = label.linkUrl
                    skus.add(it)
                }
            }
        }

        prepareRelatedItems()

        val merchantBrand = content.merchantBrands?.firstOrNull()
        // When the flag is set, merchant brands only count if the first brand has an online outlet
        val merchantBrandCondition = if (hasOnlineOutlet) merchantBrand?.hasOnlineOutlet == true else true

        // Hides the section when there are no SKUs or similar products and the brand list is empty
        // or fails the condition. For example, with hasOnlineOutlet true and the first unfiltered
        // brand's hasOnlineOutlet false, the section is hidden even if filtered brands remain.
        val isSkuEmpty = !hasRelatedItems() && (!hasMerchantBrands() || !merchantBrandCondition)
        if (isSkuEmpty) {
            ivInfo.gone()
            tvTitle.gone()
            recyclerView.gone()
        } else {
            recyclerView.visible()
            // Follows the same priority as getDisplayItems, so the title always matches the rows
            // shown.
            val title = when {
                skus.size > 0 -> ResourceUtils.getString(R.string.in_shis_post)
                similarProducts.size > 0 -> ResourceUtils.getString(R.string.shop_this_style)
                merchantBrands.size > 0 -> ResourceUtils.getString(R.string.where_to_shop)
                else -> null
            }
            title?.let {
                tvTitle.text = it
                tvTitle.visible()
            }

            ivInfo.setOnClickListener {
                showPriceAlertDialog(it)
            }

            // The info icon is hidden only for SKU rows; for other rows its visibility is left as
            // it was before this call.
            if (skus.isNotEmpty()) {
                ivInfo.setVisible(false)
            }

            // Takes three click handlers, one for each row type: label SKU, similar product and
            // merchant brand.
            val adapter =
                InspirationRelatedMultiAdapter(
                    { sku ->
                        EventReporter.track(
                            ActionOuterClass.Action.SKULabelClick,
                            map = mapOf(
                                "contentId" to content.id,
                                "merchantBrandIdList" to merchantBrandIdList,
                                "nextRequestId" to content.requestId.orEmpty(),
                                "deepLinkURL" to sku.linkUrl,
                                "contentIndex" to content.dataIndex.toString(),
                                "type" to "label",
                                "skuLabelLocation" to "inButton",
                                "id" to sku.labelId,
                                "picId" to sku.picId
                            )
                        )
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            deepLinkHandler.handleUrlString(sku.linkUrl)
                        }
                    },
                    { product ->
                        EventReporter.track(
                            ActionOuterClass.Action.SKULabelClick,
                            map = mapOf(
                                "id" to product.id,
                                "contentId" to content.id,
                                "merchantBrandIdList" to merchantBrandIdList,
                                "type" to "product",
                                "skuLabelLocation" to "inButton"
                            )
                        )
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            deepLinkHandler.handleUrlString(product.linkUrl)
                        }
                    },
                    { merchantBrand ->
                        EventReporter.track(
                            ActionOuterClass.Action.MerchantBrandClick,
                            map = mapOf(
                                "merchantBrandId" to merchantBrand.id,
                                "merchantBrandIndex" to merchantBrand.dataIndex.toString(),
                                "contentId" to content.id,
                                "deepLinkURL" to merchantBrand.onlineOutletUrl
                            )
                        )
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            deepLinkHandler.handleUrlString(merchantBrand.onlineOutletUrl)
                        }
                    }
                )
            recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = adapter
            // Removes the first existing decoration before adding a new one, so repeated setup on
            // the same RecyclerView does not stack spacing.
            if (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecorationAt(0)
            }
            recyclerView.addItemDecoration(HorizontalSpacingDecoration())
            adapter.setList(getDisplayItems())
        }
    }

    private fun hasMerchantBrands() = merchantBrands.isNotEmpty()

    private fun hasRelatedItems(): Boolean {
        return skus.isNotEmpty() || similarProducts.isNotEmpty()
    }

    fun getActivity(): FragmentActivity {
        return this.activity
    }

    fun getContent(): InspirationContent {
        return this.content
    }

    /**
     * Returns the backing mutable list itself, not a copy.
     */
    fun getDisplayItems(): List<Any> {
        return when {
            skus.isNotEmpty() -> skus
            similarProducts.isNotEmpty() -> similarProducts
            else -> merchantBrands
        }
    }

    class DisplayOrderComparator : Comparator<InspirationSku> {
        override fun compare(o1: InspirationSku?, o2: InspirationSku?): Int {
            // compareValues treats a null displayOrder as smaller than any value.
            return compareValues(o1?.displayOrder, o2?.displayOrder)
        }
    }
}
