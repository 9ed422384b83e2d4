/*
 * Binds a banner row (view type 14) whose root view is a ViewPager2. Each bind pads the pager's
 * inner RecyclerView so neighbouring pages peek in, then either creates a
 * PaymentSuccessBannerAdapter or refreshes the existing one with the wrapper's banners. Page
 * clicks and page selections are passed to the two constructor callbacks; either callback may be
 * null, in which case that event is ignored.
 */
package com.briretia.paylater.moudle.payment.result.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.briretia.commonbiz.R
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BannerItemProvider(
    private val onBannerClick: ((link: String?, name: String?) -> Unit)?,
    private val onPageSelected: ((position: Int) -> Unit)?,
) : BaseItemProvider<Any>() {

    override val layoutId = R.layout.item_payment_success_banner
    override val itemViewType = 14

    // Horizontal padding (in pixels)
    private val itemPadding =
        ConvertUtils.dp2px(12f)

    /**
     * This one callback instance is shared by every pager this provider binds. Unregistering it
     * before registering it again keeps a rebound pager from receiving duplicate onPageSelected
     * calls.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            onPageSelected?.invoke(position)
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Items of any other type, or a root view that is not a ViewPager2, leave the row
        // untouched.
        val wrapper = item as? PaymentResultBannersWrapper ?: return
        val viewPager = helper.itemView as? ViewPager2 ?: return

        /* ------------------------------------------------------------------
         * Apply side padding & configure inner RecyclerView
         * ------------------------------------------------------------------ */
        (viewPager.getChildAt(0) as? RecyclerView)?.let { rv ->
            rv.setPadding(itemPadding, 0, itemPadding, 0)
            // With clipToPadding off, the 12dp padding on each side shows parts of the previous
            // and next pages instead of blank space.
            rv.clipToPadding = false
            rv.isNestedScrollingEnabled = false
        }

        // Keeps one page on each side laid out, so the peeking neighbours are drawn.
        viewPager.offscreenPageLimit = 1

        // The pager adapter is built only on the first bind. A reused pager is given the banner
        // list of the current item.
        if (viewPager.adapter == null) {
            val pagerAdapter = PaymentSuccessBannerAdapter(wrapper.banners.toMutableList()).apply {
                setOnItemClickListener { _, _, position ->
                    val item = getItemOrNull(position) ?: return@setOnItemClickListener
                    onBannerClick?.invoke(item.actionUrl, item.buttonName)
                }
            }
            viewPager.adapter = pagerAdapter
        } else {
            (viewPager.adapter as? PaymentSuccessBannerAdapter)?.setList(wrapper.banners.toMutableList())
        }

        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }
}
