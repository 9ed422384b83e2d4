/*
 * Binds the view type 999 row, which shows a tab strip above a ViewPager of merchant pages, with
 * one fragment per tab name held in tabInfoMap. onViewHolderCreated builds the strip, the
 * navigator adapter and the pager adapter once and keeps the views in fields. convert later stores
 * the tab list and notifies both adapters, which read the shared tabs field for counts and titles.
 * Page changes send an analytics event and tell every listener fragment which page is now shown.
 */
package app.home.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.MHContentTabs
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.DimenUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.dp
import com.briretia.core.utils.hide
import com.briretia.core.utils.show
import com.briretia.paylater.moudle.merchant.ui.MerchantInspirationFragment
import com.briretia.paylater.moudle.merchant.ui.MerchantTabListener
import com.briretia.paylater.moudle.merchant.ui.SkuListFragment
import com.briretia.paylater.widget.IndicatorItemView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import indicator.MagicIndicatorBinder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import proto.ActionOuterClass
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class TabsProvider(private val merchantBrandId: String) : BaseItemProvider<Any?>() {
    companion object {
        private val TAG = TabsProvider::class.java.simpleName
    }

    /**
     * Set by convert and null until then, so both adapters report zero tabs before the first bind.
     */
    private var tabs: List<MHContentTabs>? = null
    private var viewPager: ViewPager? = null
    private var magicIndicator: MagicIndicator? = null
    private var commonNavigator: CommonNavigator? = null
    private var indicatorAdapter: CommonNavigatorAdapter? = null
    private var indicatorLine: View? = null

    /**
     * Built once per provider, so each tab name keeps the same fragment instance for the
     * provider's whole life. Names other than SKU and PICKS have no entry and get no title text or
     * fragment.
     */
    val tabInfoMap = mapOf(
        "SKU" to TabInfo(
            R.string.merchant_home_new_in,
            SkuListFragment.newInstance(merchantBrandId),
            16.dp
        ),
        "PICKS" to TabInfo(
            R.string.merchant_home_tab_picks,
            MerchantInspirationFragment.newInstance(merchantBrandId),
            12.dp
        )
    )

    override val itemViewType: Int
        get() = 999
    override val layoutId: Int
        get() = R.layout.item_tabs
    /**
     * Uses the pager adapter's getItem, which returns the stored fragment. With more than one tab
     * it also calls onPageSelected on a listener fragment before onRefresh runs.
     */
    fun refreshCurrentFragment() {
        viewPager?.let {
            val adapter = it.adapter as? FragmentPagerAdapter
            val currentFragment = adapter?.getItem(it.currentItem)
            if (currentFragment is MerchantTabListener) {
                currentFragment.onRefresh()
            }
        }
    }

    /**
     * Null, empty or non-list items hide the strip and pager. The casts of magicIndicator's parent
     * to View need the indicator set by onViewHolderCreated.
     */
    override fun convert(helper: BaseViewHolder, item: Any?) {
        if (item is List<*> && item.isNotEmpty()) {
            tabs = item as List<MHContentTabs>
            // Adjust mode and the indicator line are both turned on only for two or more tabs.
            if (item.size > 1) {
                commonNavigator?.isAdjustMode = true
                indicatorLine?.show()
            } else {
                commonNavigator?.isAdjustMode = false
                indicatorLine?.hide()
            }
            (magicIndicator?.parent as View).show()
            viewPager?.show()
            // Both adapters read tabs when asked, so they are notified after it is set to pick up
            // the new count and titles.
            commonNavigator?.adapter?.notifyDataSetChanged()
            viewPager?.adapter?.notifyDataSetChanged()
        } else {
            (magicIndicator?.parent as View).hide()
            viewPager?.hide()
        }
    }

    /**
     * Binds the views to fields and creates adapters that read tabs at call time, so the strip and
     * pager stay empty until convert supplies a list.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
        super.onViewHolderCreated(viewHolder, position)
        val context = viewHolder.itemView.context

        indicatorLine = viewHolder.getView(R.id.indicator_line)
        magicIndicator = viewHolder.getView(R.id.indicator)
        indicatorAdapter = object : CommonNavigatorAdapter() {
            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context).apply {
                    mode = 1
                    setColors(ResourceUtils.getColor(R.color.text_dark_black))
                    lineHeight = DimenUtils.dpToPx(2).toFloat()
                }
                // With zero or one tab the underline is hidden.
                when (getCount()) {
                    0, 1 -> indicator.hide()
                    else -> indicator.show()
                }

                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return TabView(context, this@TabsProvider).apply {
                    setPadding(0, 16.dp, 0, 8.dp)
                    val mhContentTabs = tabs?.get(index)
                    val tabName = mhContentTabs?.tabName
                    // The title comes from the tab name's entry in tabInfoMap; a missing or
                    // unknown name gives an empty title.
                    val text = tabName?.let { tabInfoMap[it] }?.run { ResourceUtils.getString(titleRes) } ?: ""
                    setText(text)
                    setPointVisible(mhContentTabs?.hasUpdates ?: false)
                    setOnClickListener { viewPager?.currentItem = index }
                    // The dot is shown once from hasUpdates and the flag is cleared at once, so
                    // later rebuilds and selection changes, which read the same flag, show no dot.
                    mhContentTabs?.let { it.hasUpdates = false }
                }
            }

            override fun getCount(): Int = tabs?.size ?: 0
        }

        commonNavigator = CommonNavigator(context).apply {
            isAdjustMode = true
            isSkimOver = false
            adapter = indicatorAdapter
        }
        magicIndicator?.navigator = commonNavigator

        viewPager = viewHolder.getView(R.id.tabs_pager)
        viewPager?.run {
            // Requires the row's context to be a FragmentActivity, or this cast throws.
            val fragmentManager = (context as FragmentActivity).supportFragmentManager
            adapter = object : FragmentPagerAdapter(fragmentManager, 1) {
                override fun getItem(position: Int): Fragment {
                    val tabInfo = findTabInfo(position)
                    // A tab name with no entry gets a new empty Fragment.
                    val fragment = tabInfo?.fragment ?: Fragment()
                    // count is the tab count, so with a single tab onPageSelected is never called
                    // here; otherwise SKU gets 16.dp and PICKS gets 12.dp.
                    if (fragment is MerchantTabListener && count > 1) {
                        val spacingPx = tabInfo?.spacingPx ?: 0
                        fragment.onPageSelected(spacingPx)
                    }

                    return fragment
                }

                override fun getCount(): Int = tabs?.size ?: 0
            }
        }
        MagicIndicatorBinder.bind(magicIndicator, viewPager)
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val tab = tabs?.get(position)
                // PICKS reports inspiration and SKU reports products; any other name sends no
                // event.
                val tabName = when (tab?.tabName) {
                    "PICKS" -> "inspiration"
                    "SKU" -> "products"
                    else -> null
                }
                tabName?.let {
                    EventReporter.track(
                        ActionOuterClass.Action.ProductsInspirationTabSwitch,
                        map = mapOf("tab" to it)
                    )
                }
                val tabInfo = findTabInfo(position)
                val targetFragment = tabInfo?.fragment
                // Every listener fragment in tabInfoMap, not only the target, receives the new
                // position and the target fragment.
                if (targetFragment != null) {
                    tabInfoMap.values.forEach {
                        val fragment = it.fragment
                        if (fragment != null && fragment is MerchantTabListener) {
                            fragment.onFragmentAttached(position, targetFragment)
                        }
                    }
                }
            }
        })
    }

    /**
     * Returns null when tabs is null or the tab's name has no map entry; a position past the
     * list's end throws from get.
     */
    private fun findTabInfo(position: Int) = tabInfoMap[tabs?.get(position)?.tabName ?: ""]

    /**
     * Title string resource, the page fragment, and the pixel spacing passed to onPageSelected.
     */
    class TabInfo(val titleRes: Int, val fragment: Fragment?, val spacingPx: Int)

    class TabView(
        context: Context,
       private val provider: TabsProvider
    ) : IndicatorItemView(context) {
        /**
         * After the base selection styling, the dot follows the tab's current hasUpdates, which
         * getTitleView has already cleared.
         */
        override fun applySelection(index: Int, total: Int, selected: Boolean) {
            super.applySelection(index, total, selected)
            val mhContentTabs = provider.tabs?.get(index)
            setPointVisible(mhContentTabs?.hasUpdates ?: false)
        }

        override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
            if (params is ViewGroup.MarginLayoutParams) {
                // Adds 2.dp on top of whatever bottom margin params already carries, on every
                // call.
                params.bottomMargin += 2.dp
            }
            super.setLayoutParams(params)
        }
    }
}
