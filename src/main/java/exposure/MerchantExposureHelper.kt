/*
 * Turns RecyclerView item visibility callbacks from RecyclerViewEventHelper into analytics events,
 * choosing by the item's runtime type. Merchant brand items report both when their visible
 * proportion changes and when they are exposed, with a duration. Division items report only on
 * proportion change. Banner wrappers pass their banners to the supplied callback instead of being
 * tracked. Other item types are ignored, and both parameter builders produce the string maps given
 * to EventReporter.track.
 */
package exposure

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.MerchantHomePageDivision
import com.briretia.commonbiz.network.PromoBanner
import com.briretia.commonbiz.network.RecommendedMerchantBrand
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.moudle.payment.result.ui.adapter.PaymentResultBannersWrapper
import com.briretia.paylater.widget.RecyclerViewEventHelper
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import proto.ActionOuterClass

class MerchantExposureHelper(
    recyclerView: RecyclerView,
    adapter: BaseProviderMultiAdapter<Any>,
    lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val onBannerShow: (List<PromoBanner>) -> Unit,
    private val analyticsTracker: ETLocation?,
) : RecyclerViewEventHelper(recyclerView, adapter, lifecycleCoroutineScope) {
    /**
     * The division event is tracked without analyticsTracker, unlike the brand event.
     */
    override fun onItemProportionChanged(item: Any, index: Int, observeProportion: String) {
        when (item) {
            is RecommendedMerchantBrand -> {
                EventReporter.track(
                    ActionOuterClass.Action.MerchantBrandObserve,
                    analyticsTracker,
                    map = buildMerchantBrandParams(item, observeProportion),
                    isCompatibility = true
                )
            }
            is MerchantHomePageDivision -> {
                EventReporter.track(
                    ActionOuterClass.Action.CurrentMerchantBrandObserve,
                    map = buildDivisionParams(item, observeProportion),
                    isCompatibility = true
                )
            }
            is PaymentResultBannersWrapper -> {
                // The caller's onBannerShow decides what to report for these banners.
                onBannerShow.invoke(item.banners)
            }
        }
    }

    /**
     * Only RecommendedMerchantBrand items produce an exposure event; passing duration makes the
     * map gain a duration key.
     */
    override fun onItemExposed(item: Any, index: Int, duration: Long, observeProportion: String) {
        when (item) {
            is RecommendedMerchantBrand -> {
                EventReporter.track(
                    ActionOuterClass.Action.MerchantBrandSlideSkipObserve,
                    analyticsTracker,
                    map = buildMerchantBrandParams(item, observeProportion, duration)
                )
            }
        }
    }

    /**
     * Nullable model, category and promo fields become null values instead of being left out;
     * opsCategories is joined with commas, so [a, b] gives "a,b".
     */
    fun buildMerchantBrandParams(
        item: RecommendedMerchantBrand,
        observeProportion: String? = null,
        duration: Long = -1
    ): MutableMap<String, String?> {
        return mutableMapOf(
            "merchantBrandId" to item.id,
            "merchantBrandIndex" to item.dataIndex.toString(),
            "modelVersion" to item.modelExtras?.version,
            "modelExtras" to item.modelExtras?.extra,
            "opsCategoryName" to item.opsCategories?.joinToString(","),
            "promotionTag" to item.promoString,
            "inStoreLabel" to item.hasOfflineMerchant.toString(),
            "toMerchantWebShow" to item.hasEmptyOnlineOutlet().toString(),
            "observeProportion" to observeProportion,
        ).also { params ->
            observeProportion?.let {
                params["observeProportion"] = it
            }
            // -1 is the default meaning no duration, so maps built on proportion change have no
            // duration key, while 0 and above are recorded.
            if (duration > -1) {
                params["duration"] = duration.toString()
            }
        }
    }

    fun buildDivisionParams(
        division: MerchantHomePageDivision,
        observeProportion: String?
    ): MutableMap<String, String?> {
        // Followed divisions report the explore label and others report the follow label, both
        // read from resources at call time.
        val buttonName = if (division.followed) {
            ResourceUtils.getString(R.string.explore)
        } else {
            ResourceUtils.getString(R.string.general_follow)
        }
        // A missing detail type or promo text becomes an empty string, so these keys never hold
        // null; observeProportion is added only when non-null.
        val recommendType = division.detail?.type ?: ""
        return mutableMapOf<String, String?>(
            "buttonName" to buttonName,
            "recommendType" to recommendType,
            "merchantBrandId" to division.id,
            "promotionTag" to (division.promoString ?: "")
        ).also {
            observeProportion?.let { proportion ->
                it["observeProportion"] = proportion
            }
        }
    }
}
