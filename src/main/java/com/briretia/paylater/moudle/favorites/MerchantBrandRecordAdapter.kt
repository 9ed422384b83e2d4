/*
 * Binds merchant brand records into list rows, each showing a logo, a name, up to two category
 * labels, an optional horizontal strip of products and, when favorites are enabled, a follow
 * button. Row taps and follow taps reach the constructor callbacks through child click listeners,
 * while product taps go to the optional product callback. Follow-button controllers are kept in a
 * map keyed by item position and reused across binds. Each product strip gets its own exposure
 * helper, which reports product visibility events with brand details and is held in a view-keyed
 * map while the strip is attached.
 */
package com.briretia.paylater.moudle.favorites

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.provider.SkuSimpleProvider
import com.airbnb.lottie.LottieAnimationView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.commonbiz.network.Sku
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.dp
import com.briretia.core.utils.setGoneIf
import com.briretia.core.utils.setVisible
import com.briretia.paylater.utils.FollowButtonController
import com.briretia.paylater.utils.loadMerchantImage
import com.briretia.paylater.widget.RecyclerViewEventHelper
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import proto.ActionOuterClass

class MerchantBrandRecordAdapter(
    private val favoriteEnabled: Boolean = true,
    private val onItemClickListener: (MerchantBrand, Int) -> Unit,
    private val onFavoriteClickListener: (merchantBrand: MerchantBrand, view: FollowButtonController?, isCheck: Boolean) -> Unit,
    private val onProductClickListener: ((MerchantBrand, Sku, Int) -> Unit)? = null,
) :
    BaseQuickAdapter<MerchantBrand, BaseViewHolder>(R.layout.item_merchant_brand_record) {

    /**
     * Follow-button controllers keyed by adapter position; the click handler looks them up by the
     * clicked position, so a position with no bound controller ignores follow taps.
     */
    private val favoriteButtons = mutableMapOf<Int, FollowButtonController>()
    /**
     * Exposure helpers of product strips currently attached to the window, keyed by the strip
     * view; ExposureAttachListener fills and empties this map.
     */
    private var exposureHelpers = mutableMapOf<View, RecyclerViewEventHelper?>()

    fun reportExposure(merchantBrand: MerchantBrand, index: Int, observeProportion: String) {}
    fun reportExposureWithDuration(
        merchantBrand: MerchantBrand,
        index: Int,
        duration: Long,
        observeProportion: String,
    ) {
    }

    init {
        // Registering both ids is needed for the child click listener below to receive taps on
        // those views.
        addChildClickViewIds(R.id.container, R.id.tvFollow)

        setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.container -> {
                    onItemClickListener(data[position], position)
                }
                R.id.tvFollow -> {
                    // Taps are dropped while the controller reports it cannot interact; the
                    // callback receives the opposite of the current favorite flag as the wanted
                    // state, so a false flag is sent as true.
                    if (favoriteButtons[position]?.canInteract() == true) {
                        onFavoriteClickListener(
                            data[position],
                            favoriteButtons[position],
                            !data[position].isFavorite,
                        )
                    }
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: MerchantBrand) {
        val ivIcon = helper.getView<ImageView>(R.id.ivIcon)
        val name = helper.getView<TextView>(R.id.name)
        val frameLayout = helper.getView<FrameLayout>(R.id.frameLayout)
        val tvFollow = helper.getView<TextView>(R.id.tvFollow)
        val lavFollowLoading = helper.getView<LottieAnimationView>(R.id.lavFollowLoading)
        val container = helper.getView<ConstraintLayout>(R.id.container)

        ivIcon.loadMerchantImage(item.logoUrl)

        name.text = item.displayName

        bindCategories(helper, item)
        bindProducts(helper, item)

        // The follow area is hidden entirely when favorites are disabled, and no controller is
        // created or updated in that case.
        frameLayout.setGoneIf(!favoriteEnabled)

        if (favoriteEnabled) {
            // The key is the item's position in data; the first bind creates a controller for it,
            // and later binds reattach the existing controller to the recycled row's views.
            getItemPosition(item).let { key ->
                var favoriteButtonController = favoriteButtons[key]
                if (favoriteButtonController == null) {
                    favoriteButtonController =
                        FollowButtonController(tvFollow, lavFollowLoading, false)

                    favoriteButtons[key] = favoriteButtonController
                } else {
                    favoriteButtonController.bind(tvFollow, lavFollowLoading)
                }

                // Favorite items set state 2 and all others 0, refreshed on every bind.
                favoriteButtonController.setState(
                    when {
                        item.isFavorite -> 2
                        else -> 0
                    })
            }
        }
    }

    private fun bindCategories(helper: BaseViewHolder, brand: MerchantBrand) {
        val rvCategory = helper.getView<RecyclerView>(R.id.rvCategory)

        // Null or empty category lists hide the category row and skip adapter setup.
        if (brand.opsCategories.isNullOrEmpty()) {
            rvCategory.setGoneIf(true)
            return
        } else {
            rvCategory.setGoneIf(false)
        }

        // A fresh horizontal layout manager that refuses horizontal scrolling and a new adapter
        // are set on every bind, so the labels cannot be swiped.
        rvCategory.layoutManager =
            object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean = false
            }
        val adapter = CategoryAdapter()
        rvCategory.adapter = adapter

        // Show at most the first two categories
        val data =
            if (brand.opsCategories?.size!! > 2) {
                // For example, four categories give subList(0, 2), a view of the first two
                // entries.
                brand.opsCategories?.subList(0, 2)
            } else {
                brand.opsCategories
            }

        adapter.setList(data)
    }

    private fun bindProducts(helper: BaseViewHolder, brand: MerchantBrand) {
        val container = helper.getView<FrameLayout>(R.id.fm_container)
        val visible = !brand.products.isNullOrEmpty()
        container.setVisible(visible)
        if (!visible) return

        // A recycled row may still hold the strip from an earlier bind, so old views are cleared
        // before a new RecyclerView is built.
        container.removeAllViews()

        val rv =
            RecyclerView(container.context).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(SpacingItemDecoration())
                adapter =
                    object : BaseProviderMultiAdapter<Sku>() {
                        init {
                            addItemProvider(SkuSimpleProvider())
                            // Product taps pass the brand captured for this bind, the tapped Sku
                            // and its position in the strip.
                            setOnItemClickListener { _, _, position ->
                                onProductClickListener?.invoke(brand, data[position], position)
                            }
                        }

                        override fun getItemType(
                            data: List<Sku>,
                            position: Int,
                        ): Int {
                            // Every position reports the same constant item type.
                            return 1011
                        }
                    }.apply { setList(brand.products) }
            }

        // The helper is null when the adapter cast yields null; the attach listener then records
        // null for the strip.
        val helper =
            createExposureHelper(brand, rv, rv.adapter as? BaseProviderMultiAdapter<Sku>)
        rv.addOnAttachStateChangeListener(ExposureAttachListener(helper, this))

        // The strip fills the row's width at a fixed height of 76 dp.
        container.addView(
            rv,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                76.dp,
            ),
        )
    }

    private fun createExposureHelper(
        brand: MerchantBrand,
        rv: RecyclerView,
        adapter: BaseProviderMultiAdapter<Sku>?,
    ): RecyclerViewEventHelper? {
        // The row's context is cast to ComponentActivity to reach its lifecycleScope for the
        // helper.
        val activity = rv.context as ComponentActivity
        return adapter?.let {
            MerchantProductExposureHelper(
                rv,
                it,
                brand,
                activity.lifecycleScope,
            )
        }
    }

    /**
     * Adds a 12 dp gap before every product and an extra 12 dp after the last one.
     */
    class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val position = parent.getChildAdapterPosition(view)
            outRect.left = 12.dp
            // Only the last item gets a right offset
            if (position + 1 == parent.adapter?.itemCount) {
                // With three items, position 2 gives 2 + 1 == 3, so it gets both offsets.
                outRect.right = 12.dp
            }
        }
    }

    /**
     * Ties a product strip's exposure helper to the strip's window attachment: on attach the
     * helper is stored in the adapter's map and starts its initial observation, and on detach the
     * entry is removed.
     */
    class ExposureAttachListener(
        private val helper: RecyclerViewEventHelper?,
        private val adapter: MerchantBrandRecordAdapter,
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View?) {
            v?.let { adapter.exposureHelpers[it] = helper }
            helper?.trackInitialObserve()
        }

        override fun onViewDetachedFromWindow(v: View?) {
            v?.let { adapter.exposureHelpers.remove(it) }
        }
    }

    /**
     * Reports product exposure events for one brand's strip; both callbacks send the brand's model
     * extras, index, id and category names along with the product's position, id and visible
     * proportion.
     */
    class MerchantProductExposureHelper(
        rv: RecyclerView,
        adapter: BaseProviderMultiAdapter<Sku>,
        private val brand: MerchantBrand?,
        lifecycleScope: LifecycleCoroutineScope,
    ) : RecyclerViewEventHelper(rv, adapter, lifecycleScope) {
        /**
         * Exposure events use the SPUSlideSkipObserve action and also carry the exposure duration.
         */
        override fun onItemExposed(item: Any, pos: Int, duration: Long, proportion: String) {
            // Items come from the Sku adapter, so they are cast to Sku to read the product id.
            item as Sku
            brand?.let {
                // No event is sent when brand is null; the category field joins all categories
                // with commas, not only the two shown in the row.
                EventReporter.track(
                    action = ActionOuterClass.Action.SPUSlideSkipObserve,
                    map =
                        mapOf(
                            "modelExtras" to brand.modelExtras?.extra,
                            "modelVersion" to brand.modelExtras?.version,
                            "merchantBrandIndex" to brand.dataIndex.toString(),
                            "merchantBrandId" to brand.id,
                            "productIndex" to pos.toString(),
                            "productId" to item.id.toString(),
                            "observeProportion" to proportion,
                            "duration" to duration.toString(),
                            "opsCategoryName" to
                                brand.opsCategories?.joinToString(
                                    ",",
                                ),
                        ),
                    isCompatibility = true,
                )
            }
        }

        /**
         * Proportion changes use the SPUObserve action and send no duration field.
         */
        override fun onItemProportionChanged(item: Any, pos: Int, proportion: String) {
            item as Sku
            brand?.let {
                EventReporter.track(
                    action = ActionOuterClass.Action.SPUObserve,
                    map =
                        mapOf(
                            "modelExtras" to brand.modelExtras?.extra,
                            "modelVersion" to brand.modelExtras?.version,
                            "merchantBrandIndex" to brand.dataIndex.toString(),
                            "merchantBrandId" to brand.id,
                            "productIndex" to pos.toString(),
                            "productId" to item.id.toString(),
                            "observeProportion" to proportion,
                            "opsCategoryName" to
                                brand.opsCategories?.joinToString(
                                    ",",
                                ),
                        ),
                    isCompatibility = true,
                )
            }
        }
    }
}
