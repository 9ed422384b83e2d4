/*
 * Binds an InspirationContent item into a card that holds two horizontal lists: a picture strip
 * and a row of related SKUs. convert sizes the banner from the screen width. For each list it
 * builds the layout manager, adapter and spacing decoration only the first time a recycled view is
 * bound, and on later binds it refreshes only the data. Picture taps, the picture strip coming to
 * rest and SKU taps are reported through the three constructor callbacks, each carrying the card's
 * adapter position or the content item. Items of any other type are ignored.
 */
package app.home.provider

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.network.InspirationSku
import com.briretia.core.utils.dp
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.setGoneIf
import com.briretia.paylater.moudle.merchant.ui.adapter.EdgeSpacingDecoration
import com.briretia.paylater.moudle.merchant.ui.adapter.InspirationPictureAdapter
import com.briretia.paylater.moudle.merchant.ui.adapter.LatestPickSkuAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MerchantInspirationProvider(
    private val onPictureClick: (View, Int, Int) -> Unit,
    private val onPictureSlide: (Int, Int) -> Unit,
    private val onSkuClick: (Int, InspirationContent, InspirationSku) -> Unit
) : BaseItemProvider<Any>() {
    override val itemViewType: Int
        get() = 11
    override val layoutId: Int
        get() = R.layout.item_merchant_inspiration

    /**
     * Single-image banner width is ScreenUtils.getScreenWidth() less 32dp.
     */
    private val singleImageWidth = ScreenUtils.getScreenWidth().toFloat() - 32.dp

    /**
     * Multi-image banners use 280/375 of ScreenUtils.getScreenWidth(). For example, 750 gives 560.
     */
    private val multiImageWidth = ScreenUtils.getScreenWidth().toFloat() * 280 / 375

    override fun convert(
        helper: BaseViewHolder,
        data: Any
    ) {
        if (data is InspirationContent) {
            // An imageCount of 0 or 1 takes the single-image width. resizeBanner is called before
            // data.width and data.height are read below for the picture sizes.
            if (data.imageCount > 1) {
                data.resizeBanner(multiImageWidth)
            } else {
                data.resizeBanner(singleImageWidth)
            }

            helper.getViewOrNull<RecyclerView>(R.id.rv_picture)?.apply {
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                }
                if (adapter == null) {
                    // The adapter is built once per RecyclerView with the first bound item's size,
                    // and later binds push the current size through setWidth and setHeight below.
                    // Its click listener reads helper.adapterPosition at tap time and captures no
                    // item data, so it keeps working when the view is rebound to another card.
                    adapter = InspirationPictureAdapter(
                        data.width.toInt(),
                        data.height.toInt()
                    ).apply {
                        setOnItemClickListener(
                            { adapter, view, position ->
                                onPictureClick.invoke(
                                    view,
                                    helper.adapterPosition,
                                    position
                                )
                            }
                        )
                    }
                }
                // addItemDecoration appends, so without this check every rebind of a recycled view
                // would add another spacing decoration and the gaps would grow.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        EdgeSpacingDecoration(16.dpToPx(), 16.dpToPx(), 10.dpToPx())
                    )
                }
                // the tag marks that the scroll listener is already attached to this view
                if (tag == null) {
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int
                        ) {
                            // Only a settle to SCROLL_STATE_IDLE reports, sending the last visible
                            // picture index with the card's position. A result of -1 or a layout
                            // manager that is not a LinearLayoutManager sends nothing.
                            when (newState) {
                                RecyclerView.SCROLL_STATE_IDLE -> {
                                    val linearLayoutManager =
                                        recyclerView.layoutManager as? LinearLayoutManager
                                    val lastPosition =
                                        linearLayoutManager?.findLastVisibleItemPosition()
                                    if (lastPosition != null && lastPosition != -1) {
                                        onPictureSlide.invoke(helper.adapterPosition, lastPosition)
                                    }
                                }
                            }
                        }

                    })
                    tag = "onPictureSlide"
                }

                // Null or empty images hide the strip, but the adapter is still updated with them.
                setGoneIf(data.images.isNullOrEmpty())
                (adapter as? InspirationPictureAdapter)?.apply {
                    setWidth(data.width.toInt())
                    setHeight(data.height.toInt())
                    setList(data.images)
                }
            }

            helper.getViewOrNull<RecyclerView>(R.id.rv_sku)?.apply {
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                }
                if (adapter == null) {
                    adapter = LatestPickSkuAdapter()
                }
                if (itemDecorationCount == 0) {
                    // Leading spacing is 93/375 of ScreenUtils.getScreenWidth(). For example, 375 gives 93.
                    addItemDecoration(
                        EdgeSpacingDecoration(93 * ScreenUtils.getScreenWidth() / 375, 12.dpToPx(), 0)
                    )
                }

                setGoneIf(data.relatedSkus.isNullOrEmpty())
                (adapter as? LatestPickSkuAdapter)?.apply {
                    setList(data.relatedSkus)
                    // The SKU click listener is replaced on every bind so that it captures the
                    // current data. A tapped position with no item is ignored.
                    setOnItemClickListener(
                        { adapter, view, position ->
                            val sku =
                                this.getItemOrNull(position)
                            sku?.let { onSkuClick.invoke(position, data, it) }
                        }
                    )
                }
            }
        }
    }

    companion object
}
