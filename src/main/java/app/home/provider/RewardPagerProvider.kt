/*
 * Shows rewards as a horizontal ViewPager2 carousel with a circle page indicator. On each bind it
 * flattens a RewardInfoWrapper into the shared rewards list, configures the pager's inner
 * RecyclerView, and either creates the adapter or refreshes it. One page callback, held in a
 * field, forwards scroll events to whichever indicator was bound last. It also reports each
 * selected page's position and reward to the listener.
 */
package app.home.provider

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.RewardInfoWrapper
import com.briretia.commonbiz.network.VoucherWrapper
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.dp
import com.briretia.paylater.moudle.merchant.ui.adapter.RewardsListAdapter
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import logging.Timber
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * onItemAction is handed to RewardsListAdapter. onPageChangeListenerWithData receives the position
 * and reward of each selected page.
 */
class RewardPagerProvider(
    private val onItemAction: ((Int, RewardsListAdapter, Any) -> Unit)?,
    private val onPageChangeListenerWithData: OnPageDataListener
) : BaseItemProvider<Any>() {

    interface OnPageDataListener {
        fun onPageData(position: Int, data: Any)
    }

    override val itemViewType: Int
        get() = 101

    override val layoutId: Int
        get() = R.layout.new_home_fragment_reward_item

    /**
     * One list serves every row this provider binds. The adapter holds this same list, so clearing
     * or refilling it changes the pager's data directly.
     */
    private val rewards = mutableListOf<Any>()

    private val padding = ConvertUtils.dp2px(12f)

    override fun convert(helper: BaseViewHolder, item: Any) {
        // The list is cleared first, so an item that is not a RewardInfoWrapper leaves the pager
        // with no pages.
        rewards.clear()
        if (item is RewardInfoWrapper) {
            item.rewardInfos?.forEach {
                // Rewards keep the order of rewardInfos. Unknown types and null sub-lists are
                // skipped.
                when (it.type) {
                    "POINTS" -> it.pointsCampaigns?.let { campaigns ->
                        rewards.addAll(campaigns)
                    }
                    "VOUCHERS" -> it.voucherCampaigns?.forEach { voucherCampaign ->
                        val campaignId = voucherCampaign.id
                        val isClaimed = voucherCampaign.isClaimed
                        // Each voucher becomes one page carrying its campaign's id and claimed
                        // flag. For example, two campaigns with 2 and 3 vouchers add 5 pages.
                        voucherCampaign.vouchers.mapTo(rewards) { voucher ->
                            VoucherWrapper(
                                campaignId,
                                isClaimed,
                                voucher
                            )
                        }
                    }
                    "DEALS" -> it.deals?.let { deals -> rewards.addAll(deals) }
                    "CASHBACK" -> it.cashbackInfo?.let { cashbackInfo -> rewards.add(cashbackInfo) }
                    "REWARD_CENTER" -> it.rewardCenterCampaigns?.let { campaigns ->
                        rewards.addAll(campaigns)
                    }
                }
            }
        }

        with(helper.getView<ViewPager2>(R.id.viewPage2)) {
            // ViewPager2 hosts its pages in a RecyclerView child. Side padding with clipToPadding
            // off lets neighbouring pages peek in from the edges.
            val recycleViews = getChildAt(0)
            if (recycleViews is RecyclerView) {
                recycleViews.setPadding(padding, 0, padding, 0)
                recycleViews.clipToPadding = false
                recycleViews.isNestedScrollingEnabled = false
            }
            offscreenPageLimit = 1
            // Unregistering first keeps the shared callback from being registered twice when the
            // same pager is bound again.
            unregisterOnPageChangeCallback(pageCallback)
            registerOnPageChangeCallback(pageCallback)
            // The adapter is built once around the rewards list; later binds only notify it,
            // because the list was refilled in place.
            if (adapter == null) {
                adapter = RewardsListAdapter(rewards, onItemAction)
            } else {
                adapter?.notifyDataSetChanged()
            }
            setupIndicator(helper, this)
        }
    }

    private fun setupIndicator(helper: BaseViewHolder, viewPager: ViewPager2) {
        indicator = helper.getView(R.id.indicator)
        val navigator = CircleNavigator(context)
        navigator.setFollowTouch(false)
        // The circle count follows the adapter's item count, or 0 when no adapter is set.
        navigator.setCircleCount(viewPager.adapter?.itemCount ?: 0)
        navigator.setCircleColors(
            ResourceUtils.getColor(R.color.dark_black),
            ResourceUtils.getColor(R.color.bg_dark_grey)
        )
        // A single page or none still shrinks the indicator to 8dp instead of removing it; more
        // pages get 16dp.
        if (navigator.circleCount > 1) {
            indicator?.let { ResourceUtils.setHeight(it, 16.dp) }
        } else {
            indicator?.let { ResourceUtils.setHeight(it, 8.dp) }
        }
        indicator?.navigator = navigator
    }

    /**
     * Replaced on every setupIndicator call, so the callback always drives the most recently bound
     * indicator.
     */
    private var indicator: MagicIndicator? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            indicator?.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            // Indexing rewards throws when the position is outside the current list, for example
            // right after it was cleared. The error is passed to Timber.c, and the indicator
            // update for that page is skipped.
            try {
                onPageChangeListenerWithData.onPageData(position, rewards[position])
                indicator?.onPageSelected(position)
            } catch (e: Throwable) {
                Timber.c(e)
            }
        }
    }

    companion object
}
