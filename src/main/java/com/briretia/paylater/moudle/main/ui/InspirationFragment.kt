/*
 * Shows a scrolling channel tab strip bound to a ViewPager of SubInspirationFragment pages, both
 * sized and filled from the channel list in the activity-scoped InspirationViewModel.
 * initViewBinding builds the tab and page adapters, binds them together and wires the search,
 * avatar and connectivity handlers. initView observes the channels and author, requests both from
 * the view model, and refetches when a child asks for a refresh. Page selections are passed to
 * child fragments as fragment results keyed by position, and each one is tracked along with
 * whether a tap or a swipe caused it.
 */
package com.briretia.paylater.moudle.main.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import flutter.bridge.NavigationRequest
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.Author
import com.briretia.commonbiz.network.InspirationChannel
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ResourceUtils.clicks
import com.briretia.core.utils.dp
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.helper.ConnectivityChecker
import com.briretia.paylater.helper.NetWorkStatus
import com.briretia.paylater.moudle.main.ui.viewModel.InspirationViewModel
import com.briretia.paylater.utils.loadAvatar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.InspirationBinding
import javax.inject.Inject
import proto.ActionOuterClass
import proto.Page
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import logging.Timber

@AndroidEntryPoint
class InspirationFragment : InspirationFragmentBase<InspirationBinding>() {
    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil
    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @JvmField
    @Inject
    var connectivityChecker: ConnectivityChecker? = null

    /**
     * Scoped to the activity, so the channel list, author and loading flag are shared with other
     * fragments of the same activity.
     */
    private val viewModel: InspirationViewModel by activityViewModels()

    /**
     * Cause of the next page change for analytics: a tab tap sets it to click, and onPageSelected
     * resets it to slide after reporting, so swipes report slide.
     */
    private var operationType: String = "slide"

    override fun getLayoutId(): Int {
        return R.layout.fragment_inspirations
    }

    override fun getPageInfo(): ETLocation {
        return ETLocation(Page.PageName.Inspiration)
    }

    override fun initView() {
        viewModel.channels.observe(this) {
            refreshChannels(it)
        }
        viewModel.author.observe(this) {
            onAuthorChanged(it)
        }
        viewModel.fetchInspirationChannels()
        viewModel.checkAuthorFromServer()
        // Posting the onRefreshClick result from a child triggers a fresh channel fetch.
        childFragmentManager.setFragmentResultListener("onRefreshClick", this) { requestKey, bundle ->
            onRefreshRequested(requestKey, bundle)
        }
        // ViewPager does not call onPageSelected for the page shown at start, so when channels are
        // already loaded this sends the two results onPageSelected would send for position 0. A
        // null or empty list falls back to size 0 and sends nothing.
        if (viewModel.channels.value?.size ?: 0 > 0) {
            childFragmentManager.setFragmentResult(
                "onPageChanged0",
                bundleOf("CURRENT_POSITION" to 0)
            )
            childFragmentManager.setFragmentResult(
                "onPageChanged1",
                bundleOf("CURRENT_POSITION" to 0)
            )
        }
    }

    override fun initViewBinding(binding: InspirationBinding) {
        binding.viewModel = viewModel
        binding.rootLayout.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin = globalConfigUtil.refreshInterval
        }
        initIndicator()
        initPager()
        // Links the tab strip to the pager's scroll and selection events; it runs after
        // initIndicator and initPager so both adapters exist.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(dataBinding.indicator, dataBinding.pager)
        binding.searchIcon.clicks {
            val request = NavigationRequest.Builder().setPath("/path/save/list").build()
            deepLinkHandler.flutterPageRouter.openPage(request)
            EventReporter.track(
                action = ActionOuterClass.Action.SaveContentEntryClick,
            )
        }
        binding.backImage.clicks {
            EventReporter.track(action = ActionOuterClass.Action.MyProfileIconClick)
            // The click is tracked before this check, so it is logged even with no author loaded;
            // without an author nothing opens.
            val author = viewModel.author.value ?: return@clicks
            // log the route before navigating
            Timber.b("navigator " + "/path/inspiration_author_profile")
            ARouter.getInstance().build("/path/inspiration_author_profile")
                .withSerializable("inspiration_author", author)
                .withBoolean("inspiration_author_is_self", true)
                .navigation()
        }
        // The status is refreshed before its LiveData is observed, and the checker is added as an
        // observer of this fragment's lifecycle.
        connectivityChecker?.apply {
            updateStatus()
            lifecycle.addObserver(this)
            getStatusLiveData().observe(this@InspirationFragment) { status ->
                onNetworkStatusChanged(status)
            }
        }
        // Starting loading flag: true only for a known unmetered connection; a missing checker or
        // status gives false.
        viewModel.loading.value = connectivityChecker?.getCurrentStatus()?.isNotMeter() ?: false
    }

    private fun onNetworkStatusChanged(status: NetWorkStatus?) {
        // postValue accepts updates from any thread; a null status or metered network sets loading
        // to false, an unmetered one sets it to true.
        viewModel.loading.postValue(status != null && !status.metered)
    }

    override fun onPageShown() {
        super.onPageShown()
        // Content is laid out under the status bar; from API 23 the light-status-bar flag is
        // added, older versions get the stable-layout flag instead, and the bar is made
        // transparent.
        var flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flag or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        activity?.let {
            it.window?.decorView?.systemUiVisibility = flag
            it.window?.statusBarColor = ContextCompat.getColor(it, android.R.color.transparent)
        }
    }

    private fun onAuthorChanged(author: Author?) {
        if (author == null) return
        dataBinding.backImage.loadAvatar(author.avatarUrl)
    }

    private fun onRefreshRequested(requestKey: String, bundle: Bundle) {
        viewModel.fetchInspirationChannels()
    }

    /**
     * Both adapters read viewModel.channels.value directly, so notifying them rebuilds the tabs
     * and pages from the latest list.
     */
    private fun refreshChannels(list: List<InspirationChannel>?) {
        dataBinding.pager.adapter?.notifyDataSetChanged()
        dataBinding.indicator.navigator.notifyDataSetChanged()
    }

    /**
     * Publishes the id of the channel at the pager's current index through viewModel.message; with
     * no list loaded the message becomes null.
     */
    fun updateSelectedChannelId() {
        val channeId = viewModel.channels.value?.get(dataBinding.pager.currentItem)
        viewModel.message.value = channeId?.id
    }

    private fun initIndicator() {
        val commonNavigator = net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(context)
        // With adjust mode off, the tabs keep their own widths and scroll horizontally instead of
        // being stretched to fill the strip.
        commonNavigator.setAdjustMode(false)
        commonNavigator.setSkimOver(false)
        commonNavigator.setRightPadding(15.dp)
        commonNavigator.setLeftPadding(15.dp)
        commonNavigator.setAdapter(object : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            override fun getCount() = viewModel.channels.value?.size ?: 0

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView =
                    ChannelTitleView(context, this@InspirationFragment)
                // A null list or channel name shows an empty title.
                val tabText = viewModel.channels.value?.get(index)?.name ?: ""
                simplePagerTitleView.text = tabText
                simplePagerTitleView.selectedColor =
                    ResourceUtils.getColor(R.color.text_dark_black)
                simplePagerTitleView.normalColor =
                    ResourceUtils.getColor(R.color.cloudy_blue)
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                simplePagerTitleView.setPadding(15.dp, 0, 15.dp, 0)
                // A tap marks the change as a click, then jumps to the page without smooth
                // scrolling; onPageSelected reports that mark and resets it.
                simplePagerTitleView.setOnClickListener {
                    operationType = "click"
                    dataBinding.pager.setCurrentItem(index, false)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context)
                indicator.setMode(1)
                indicator.setColors(
                    ResourceUtils.getColor(R.color.text_dark_black)
                )
                indicator.setLineHeight(2.dp.toFloat())
                return indicator
            }
        })
        dataBinding.indicator.navigator = commonNavigator
    }

    private fun initPager() {
        // Keeps up to six pages on each side of the current one alive, so nearby channels are not
        // recreated while swiping.
        dataBinding.pager.offscreenPageLimit = 6
        // behavior 1: only the current fragment is resumed
        dataBinding.pager.adapter = object : androidx.fragment.app.FragmentPagerAdapter(childFragmentManager, 1) {
            override fun getCount() = viewModel.channels.value?.size ?: 0
            override fun getItem(position: Int): Fragment {
                // A null list yields a fallback channel with no id and the localized all label.
                val channel = viewModel.channels.value?.get(position)
                    ?: InspirationChannel(null, ResourceUtils.getString(R.string.all))
                return SubInspirationFragment.newInstance(channel, position)
            }
        }
        dataBinding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Each selection posts two results: for position 2 the keys are onPageChanged3 and
                // onPageChanged2, both carrying CURRENT_POSITION 2.
                childFragmentManager.setFragmentResult(
                    "onPageChanged" + (position + 1),
                    bundleOf("CURRENT_POSITION" to position)
                )
                childFragmentManager.setFragmentResult(
                    "onPageChanged" + position,
                    bundleOf("CURRENT_POSITION" to position)
                )
                // The channel id, which is null when the list is missing, is tracked with the
                // operation type before the type is reset to slide.
                EventReporter.track(
                    action = ActionOuterClass.Action.ChannelClick,
                    map = mapOf(
                        "channelId" to viewModel.channels.value?.get(position)?.id,
                        "operationType" to operationType
                    )
                )
                operationType = "slide"
            }
        })
    }
    companion object Factory {
        fun newInstance() = InspirationFragment()
    }
}
