/*
 * Hosts a two-tab deals screen: a MagicIndicator tab strip above a ViewPager of DealsFragment
 * pages, both sized from tabTitles. consumeArguments makes the status bar transparent and draws
 * content behind it. initViewBinding builds the indicator, then the pager, and only then binds the
 * two so the strip follows page changes. Each page selection, whether from a swipe or a tap, is
 * reported through EventReporter as a TabSwitch with that tab's key.
 */
package com.briretia.paylater.moudle.deals

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.databinding.DealsActivityBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.DimenUtils
import com.briretia.core.utils.ResourceUtils
import proto.ActionOuterClass
import proto.Page

@Route(path = "/path/DealsActivity")
class DealsActivity : HiltDealsActivity<DealsActivityBinding>() {
    /**
     * List order sets the tab order and, through both adapters' getCount, the page count of two;
     * index 0 must stay the ATOME_DEAL page to match getItem and trackTabSwitch.
     */
    private val tabTitles by lazy {
        listOf(ResourceUtils.getString(R.string.atome_deals), ResourceUtils.getString(R.string.merchant_deals))
    }

    override fun getPageAnalytics(): ETLocation = ETLocation(Page.PageName.DealsList)

    override fun consumeArguments(bundle: Bundle?): Boolean {
        // Lay the content out behind the transparent status bar
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // From API 23 the light-status-bar flag gives dark icons on the transparent bar; older
        // devices only get the stable-layout flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.decorView?.systemUiVisibility = flags
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_deals
    }

    override fun initView() {
    }

    override fun initViewBinding(binding: DealsActivityBinding) {
        binding.toolbar.setBackClickListener { finish() }
        initIndicator()
        // The pager's listeners are cleared inside initViewPager, so ViewPagerHelper.bind must run
        // after it or its own listener would be removed.
        initViewPager()
        // Keep the tab indicator in sync with the pager
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(dataBinding.indicator, dataBinding.viewPager)
    }

    private fun initIndicator() {
        val commonNavigator = net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this@DealsActivity)

        commonNavigator.setAdjustMode(true)
        commonNavigator.setSkimOver(false)
        commonNavigator.setAdapter(object : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context?, index: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
                return DealsTabTitleView(context, this@DealsActivity).apply {
                    text = tabTitles[index]
                    setSelectedColor(ResourceUtils.getColor(R.color.text_dark_black))
                    setNormalColor(ResourceUtils.getColor(R.color.cloudy_blue))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
                    // Setting currentItem fires onPageSelected, so a tap on another tab is tracked
                    // through the pager listener rather than here.
                    setOnClickListener { dataBinding.viewPager.currentItem = index }
                }
            }

            override fun getIndicator(context: Context?): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator {
                return net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context).apply {
                    setMode(1)
                    setColors(ResourceUtils.getColor(R.color.text_dark_black))
                    setLineHeight(DimenUtils.dp(2).toFloat())
                }
            }
        })

        dataBinding.indicator.setNavigator(commonNavigator)
    }

    private fun initViewPager() {
        val viewPager = dataBinding.viewPager
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state.
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = tabTitles.size

            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> DealsFragment.newInstance("ATOME_DEAL")
                    1 -> DealsFragment.newInstance("MERCHANT_DEAL")
                    else -> DealsFragment.newInstance("ATOME_DEAL")
                }
            }
        }

        // With two pages, a limit of 2 keeps both fragments alive, so swiping back does not
        // recreate them.
        dataBinding.viewPager.offscreenPageLimit = 2

        // Clearing first keeps a repeated call from stacking duplicate tracking listeners.
        dataBinding.viewPager.clearOnPageChangeListeners()
        dataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                trackTabSwitch(position)
            }
        })
    }

    private fun trackTabSwitch(index: Int) {
        // Mirrors getItem, so selecting position 1 reports tab = "MERCHANT_DEAL", and any index
        // other than 0 is also reported as MERCHANT_DEAL.
        val tab = when (index) {
            0 -> "ATOME_DEAL"
            else -> "MERCHANT_DEAL"
        }
        EventReporter.track(
            action = ActionOuterClass.Action.TabSwitch,
            map = mapOf("tab" to tab)
        )
    }
}
