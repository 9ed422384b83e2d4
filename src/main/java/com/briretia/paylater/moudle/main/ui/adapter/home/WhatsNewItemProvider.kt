/*
 * Binds the banner row: a RecyclerView laid out by SnapPagerLayoutManager, whose callbacks are
 * forwarded to pageChangeListener. The layout manager, the adapter and the spacing decoration are
 * each created only once per view. Later binds just push the new banner list into the existing
 * adapter. Every bind also hands the banners to pageChangeListener first, so it holds the same
 * list the row shows.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Banner
import com.briretia.core.utils.dp
import com.briretia.paylater.moudle.merchant.ui.adapter.EdgeSpacingDecoration
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.listener.OnBannerListener
import homeitem.BannerListWrapper

class WhatsNewItemProvider(
    private val bannerClickListener: OnBannerListener<Banner>,
    private val pageChangeListener: BannerPagerListener
) : BaseItemProvider<Any>() {

    /**
     * Adapts the layout manager's callback by passing the int it reports on as the selected page.
     */
    private val pageSelectedCallback = object : OnTypeClickListener {
        override fun onTypeClick(type: Int) {
            pageChangeListener.onPageSelected(type)
        }
    }

    override val layoutId: Int
        get() = R.layout.new_home_fragment_whats_new_item

    override val itemViewType: Int = 2

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Other item types are ignored. The itemView is expected to be a RecyclerView, and the
        // cast fails otherwise.
        if (item is BannerListWrapper) {
            pageChangeListener.setBanners(item.banners)
            (holder.itemView as RecyclerView).let { recyclerView ->
                if (recyclerView.layoutManager == null) {
                    val layoutManager = SnapPagerLayoutManager(recyclerView.context, pageSelectedCallback)
                    recyclerView.layoutManager = layoutManager
                }

                if (recyclerView.adapter == null) {
                    val adapter = WhatsNewBannerAdapter(item.banners).apply {
                        // Clicks look up the adapter's current data, so they still match after
                        // setList replaces the list.
                        setOnItemClickListener { _, _, position ->
                            bannerClickListener.OnBannerClick(getItem(position), position)
                        }
                    }
                    recyclerView.adapter = adapter
                } else {
                    (recyclerView.adapter as? WhatsNewBannerAdapter)?.setList(item.banners)
                }

                // The count check keeps rebinds from stacking a second decoration. The decoration
                // puts 20 dp at both ends and 10 dp between banners.
                if (recyclerView.itemDecorationCount == 0) {
                    val itemSpacing = 20.dp
                    val edgeSpacing = 10.dp
                    recyclerView.addItemDecoration(
                        EdgeSpacingDecoration(
                            edgeStart = itemSpacing,
                            edgeEnd = itemSpacing,
                            innerSpacing = edgeSpacing
                        )
                    )
                }
            }
        }
    }
}
