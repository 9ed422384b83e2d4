/*
 * Shows a bills screen as a ViewPager of bill fragments with a tab indicator above it. A shared
 * mutable list of fragments starts with one paylater tab and feeds both the pager adapter and the
 * tab navigator adapter. On first show the view model is asked whether a card is active. A true
 * result appends a card tab, after which both adapters are notified and the title layout is
 * switched. Loading, error-with-retry and success states toggle the inline views and a loading
 * dialog.
 */
package com.briretia.paylater.moudle.main.ui.bill

import com.briretia.commonbiz.mvvm.base.BaseBindingFragment
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.PagerIndicatorBinding
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onFailure
import com.briretia.core.network.vo.onLoading
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.clickWithDebounce
import com.briretia.core.utils.dismissLoadingDialog
import com.briretia.core.utils.dp
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.getColor
import com.briretia.core.utils.gone
import com.briretia.core.utils.setHorizontalPadding
import com.briretia.core.utils.setVisibleOrGone
import com.briretia.core.utils.setTopPadding
import com.briretia.core.utils.showLoading
import com.briretia.core.utils.visible
import com.briretia.paylater.moudle.main.ui.viewModel.BillsViewModel
import com.briretia.paylater.widget.IndicatorItemView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class BillsFragmentV1 : Hilt_BillsFragmentV1<PagerIndicatorBinding>() {

    var tabsChanged = false

    /**
     * Must be assigned before initViewBinding reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var configUtil: GlobalConfigUtil

    private val billsViewModel by viewModels<BillsViewModel>()

    /**
     * Builds the tab titles and the underline indicator. Its count reads fragments, so the
     * navigator's notifyDataSetChanged in updateTabs picks up an appended tab.
     */
    private val navigatorAdapter by lazy {
        object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(activity).apply {
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    setColors(getColor(R.color.text_dark_black))
                    lineHeight = dpToPx(2).toFloat()
                    visible()
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return IndicatorItemView(activity).apply {
                    setPointVisible(false)
                    setGravity(Gravity.CENTER or Gravity.BOTTOM)
                    setText(fragments[index].getTitle())
                    setOnClickListener {
                        // Tapping a title jumps the pager to that index. Swipes flow the other way
                        // through ViewPagerHelper.bind.
                        dataBinding.viewPager.currentItem = index
                    }
                    // Padding is applied in a posted runnable, after the view is attached.
                    post {
                        setHorizontalPadding(this, 8.dp)
                    }
                }
            }
        }
    }

    /**
     * Built lazily on first access, which happens in initViewBinding. It is null when the fragment
     * is not added or the activity is missing or finishing.
     */
    private val pagerAdapter by lazy {
        if (activity != null && activity?.isFinishing != true && isAdded) {
            object : FragmentStatePagerAdapter(
                childFragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {

                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val item = getItem(position)
                    // a reused fragment must leave its current manager before it is added again
                    if (item.isAdded) {
                        item.parentFragmentManager
                            .beginTransaction()
                            .remove(item)
                            .commitNowAllowingStateLoss()
                    }
                    return super.instantiateItem(container, position)
                }

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    // A position past the list end yields a blank Fragment rather than an index
                    // exception.
                    return if (fragments.size > position) {
                        fragments[position]
                    } else Fragment()
                }
            }
        } else {
            null
        }
    }

    /**
     * Shared by both adapters and only ever appended to in updateTabs, so existing positions keep
     * their fragments.
     */
    private val fragments = mutableListOf<BillTypeFragment<*>>(PaylaterBillsFragment.create())

    override fun getLayoutId(): Int {
        return R.layout.fragment_bills_v1
    }

    override fun initViewBinding(binding: PagerIndicatorBinding) {
        binding.apply {
            billsViewModel
            retainInstance
            binding.root.setTopPadding(configUtil.refreshInterval)
            dataBinding.indicator.apply {
                val commonNavigator = CommonNavigator(activity)
                commonNavigator.isAdjustMode = true
                commonNavigator.isSkimOver = false
                commonNavigator.adapter = navigatorAdapter
                navigator = commonNavigator
            }
            viewPager.adapter = pagerAdapter
            // Keeps the indicator's selected tab in step with page scrolling.
            ViewPagerHelper.bind(dataBinding.indicator, viewPager)
            // Retry reruns the same check that first produced the error state.
            dataBinding.billContentError.retryButton.clickWithDebounce {
                configBillsType()
            }
        }
    }

    /**
     * The card check runs when the fragment is first shown, not at view creation.
     */
    override fun onFirstShow() = loadData()

    fun loadData() {
        configBillsType()
    }

    private fun configBillsType() {
        // Tied to the fragment lifecycle so collection stops on destroy. It runs on Main because
        // every branch touches views.
        lifecycleScope.launch(Dispatchers.Main) {
            billsViewModel.isAtomeCardActive().asResource()
                .onSuccess {
                    dataBinding.billContentLoad.gone()
                    dataBinding.billContentError.root.gone()
                    // A null result counts as false, leaving only the paylater tab.
                    updateTabs(it == true)
                    dismissLoadingDialog(activity)
                }
                .onFailure { exception, code, msg ->
                    dataBinding.billContentLoad.gone()
                    dataBinding.billContentError.root.visible()
                    // Both failure and success dismiss the dialog opened in onLoading.
                    dismissLoadingDialog(activity)
                }
                .onLoading {
                    dataBinding.billContentLoad.visible()
                    dataBinding.billContentError.root.gone()
                    showLoading(activity)
                }.collect()
        }
    }

    private fun updateTabs(hasAtomeCard: Boolean) {
        if (hasAtomeCard) {
            // Inserting at index fragments.size is the same as appending. For example, one
            // existing tab means the card tab lands at position 1.
            fragments.add(fragments.size, AtomeCardFragment.create())
        }
        // Called only after the list changes, so both adapters re-read the new count. The pager
        // call is skipped when its adapter is null.
        dataBinding.viewPager.adapter?.notifyDataSetChanged()
        dataBinding.indicator.navigator?.notifyDataSetChanged()
        updateTitleVisibility()
    }

    fun setTabsVisible(visible: Boolean) {
        dataBinding.indicator.setVisibleOrGone(visible)
    }

    private fun updateTitleVisibility() {
        // For example, with one fragment hasMultiple is false, so the plain title and split line
        // show and the tab frame hides. With two fragments the reverse happens.
        val hasMultiple = fragments.size > 1
        dataBinding.tabBillsTitle.setVisibleOrGone(!hasMultiple)
        dataBinding.splitLineTitle.setVisibleOrGone(!hasMultiple)
        dataBinding.frameBillTitle.setVisibleOrGone(hasMultiple)

        //ConstraintLayout 布局类型
        val lp = dataBinding.titleContainer.layoutParams
        // The constraint is changed only for ConstraintLayout params. Reassigning layoutParams
        // makes the new anchor take effect, placing the container under whichever title view is
        // visible.
        if (lp is ConstraintLayout.LayoutParams) {
            lp.topToBottom = if (hasMultiple) R.id.frame_bill_title else R.id.split_line_title
            dataBinding.titleContainer.layoutParams = lp
        }
    }

    companion object
}
