/*
 * Pairs a ViewPager with a MagicIndicator tab strip whose titles are inflated views that change
 * color as the pager scrolls. setData stores the titles, builds a CommonNavigator whose adapter
 * reads that list, binds the strip to the pager and marks the starting tab. A tab tap moves the
 * pager and reports the index through onTabClickListener. TabColorListener recolors each title
 * from the navigator's selection and scroll callbacks.
 */
package com.briretia.paylater.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.briretia.commonbiz.R
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.setTextStyle
import com.briretia.paylater.moudle.merchant.ui.TabIndicatorView
import net.lucode.hackware.magicindicator.MagicIndicator

class CommonIndicator : FrameLayout {
    /**
     * The navigator adapter reads this list for its count and for each title's text, so it must be
     * filled before initNavigator runs.
     */
    private val titles = mutableListOf<String>()
    private var pagerAdapter: PagerAdapter? = null
    /**
     * Fired only for taps that change the page, not for swipes or for taps on the current tab.
     */
    var onTabClickListener: ((Int) -> Unit)? = null

    var viewPager: ViewPager
    private var tabContainer: FrameLayout
    var tabLayout: MagicIndicator

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    ) {
        LayoutInflater.from(context).inflate(R.layout.common_indicator, this, true)

        viewPager = findViewById(R.id.viewPager)
        tabContainer = findViewById(R.id.fl_tab_container)
        tabLayout = findViewById(R.id.tabLayout)
    }

    private fun createTabView(context: Context, position: Int, title: String): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
        val tabView = net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView(context)
        // The tab container is passed as parent only to get layout params. attachToRoot is false,
        // and the view is placed inside the CommonPagerTitleView instead.
        val contentView = LayoutInflater.from(context).inflate(R.layout.discount_tab, tabContainer, false)

        val tvSortType = contentView.findViewById<TextView>(R.id.tvSortType)
        tvSortType.text = title
        tvSortType.setTextStyle("bold")
        val selectedColor = ResourceUtils.getColor(R.color.text_dark_black)
        val normalColor = ResourceUtils.getColor(R.color.text_bright_light_gray)
        // These literal colors drive the blend while scrolling. The resource colors above are set
        // once a tab settles as selected or deselected.
        val fromColor = Color.parseColor("#141c30")
        val toColor = Color.parseColor("#878d9c")
        tabView.setContentView(contentView)
        tabView.setOnPagerTitleChangeListener(
            TabColorListener(
                tvSortType, selectedColor, normalColor, fromColor, toColor
            )
        )

        tabView.setOnClickListener { onTabClicked(position, it) }
        return tabView
    }

    private fun onTabClicked(position: Int, view: View) {
        // Returning early on the current tab means a repeated tap neither re-sets the page nor
        // reaches the listener.
        if (position == viewPager.currentItem) return
        viewPager.currentItem = position
        onTabClickListener?.invoke(position)
    }

    private fun initNavigator() {
        val navigator = net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(context)
        navigator.setAdjustMode(true)
        navigator.setSkimOver(false)
        navigator.setAdapter(object : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            override fun getCount() = titles.size
            override fun getTitleView(context: Context, index: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView =
                createTabView(context, index, titles[index])

            override fun getIndicator(context: Context): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator = TabIndicatorView(context)
        })
        tabLayout.setNavigator(navigator)
    }

    fun setData(titleArray: List<String>, adapter: PagerAdapter, selection: Int) {
        pagerAdapter = adapter
        titles.clear()
        // The list is cleared and refilled in place because the adapter built next reads this same
        // list.
        titles.addAll(titleArray)
        initNavigator()
        // Binding comes after setNavigator, so the pager's scroll and selection events reach the
        // navigator just built. onPageSelected then marks the tab at selection as selected in the
        // strip.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(tabLayout, viewPager)
        tabLayout.onPageSelected(selection)
    }

    // Tints the tab title while the pager moves between tabs
    class TabColorListener(
        private val textView: TextView,
        private val selectedColor: Int,
        private val normalColor: Int,
        private val fromColor: Int,
        private val toColor: Int
    ) : net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView.OnPagerTitleChangeListener {
        override fun onDeselected(index: Int, totalCount: Int) {
            textView.setTextColor(normalColor)
        }

        override fun onSelected(index: Int, totalCount: Int) {
            textView.setTextColor(selectedColor)
        }

        /**
         * leavePercent goes from 0 to 1 as this tab is scrolled away from, blending fromColor into
         * toColor. At 0.5 each ARGB channel is midway between the two colors.
         */
        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            val color = net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder.eval(leavePercent, fromColor, toColor)
            textView.setTextColor(color)
        }

        /**
         * This is the reverse blend for the tab being scrolled toward: at enterPercent 0 it shows
         * toColor, and at 1 it shows fromColor.
         */
        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            val color = net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder.eval(enterPercent, toColor, fromColor)
            textView.setTextColor(color)
        }
    }
}
