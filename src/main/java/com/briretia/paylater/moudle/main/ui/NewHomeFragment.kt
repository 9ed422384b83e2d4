/*
 * Drives the home tab screen. It shows one of three panels (skeleton loading, the content list or
 * a retry panel) from the view model's layoutState, and fills a two-column RecyclerView through
 * one multi-type adapter that gets click, observe and load-more callbacks. Those callbacks mostly
 * start navigation on a coroutine and report an event through EventReporter. bind installs the
 * state and campaign observers and then calls initNormalState, which builds the adapter, the
 * scroll listeners and the observe helper, and subscribes to the list data. Scroll deltas add up
 * in scrollY and swap the scan button between a still image and a Lottie animation past
 * scanTriggerOffset. onPageShown and onPageHidden push ON_START and ON_STOP into the lifecycle, so
 * LiveData observers pause while the tab is hidden.
 */
package com.briretia.paylater.moudle.main.ui

import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.Banner
import com.briretia.commonbiz.network.BroadcastButton
import com.briretia.commonbiz.network.Category
import com.briretia.commonbiz.network.Deals
import com.briretia.commonbiz.network.FloatingButton
import com.briretia.commonbiz.network.Icon
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.commonbiz.service.AppsFlyerTracker
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.helper.LoadMoreScrollHelper
import router.withOptionsCompat
import com.briretia.core.utils.click
import com.briretia.core.utils.dp
import com.briretia.core.utils.gone
import com.briretia.core.utils.invisible
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setGoneIf
import com.briretia.core.utils.setMarginTopForStatusBar
import com.briretia.core.utils.visible
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.helper.popup.HomePopupHelper
import com.briretia.paylater.moudle.main.ui.adapter.home.BannerPagerListener
import com.briretia.paylater.moudle.main.ui.adapter.home.GridEdgeDecoration
import com.briretia.paylater.moudle.main.ui.adapter.home.HomeMultiTypeAdapter
import com.briretia.paylater.moudle.main.ui.adapter.home.RecommendedStoreProvider
import com.briretia.paylater.moudle.main.ui.dialog.ShoppingPassRedirectDialog
import com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel
import com.briretia.paylater.moudle.main.ui.viewModel.NewHomeViewModel
import com.briretia.paylater.moudle.merchant.MerchantPageObserveEventHelper
import com.briretia.paylater.utils.markShown
import com.briretia.paylater.widget.VisibilityScrollListener
import com.bumptech.glide.Glide
import com.moengage.inapp.MoEInAppHelper
import com.youth.banner.listener.OnBannerListener
import databinding.FragmentNewHomeBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import logging.Logger
import flutter.bridge.NavigationRequest
import proto.ActionOuterClass
import proto.Page

/**
 * Refreshable's refresh, like onFirstShow, goes to refreshData, which reloads the first page and
 * the campaigns together.
 */
class NewHomeFragment : NewHomeFragmentBase<FragmentNewHomeBinding>(), Refreshable {
    /**
     * These four are not assigned in this class; reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deepLinkHandler: DeepLinkHandler
    lateinit var appsFlyerTracker: AppsFlyerTracker
    lateinit var homePopupHelper: HomePopupHelper
    lateinit var globalConfigUtil: GlobalConfigUtil

    /**
     * Created in initNormalState; the span lookup, the broadcast dismiss callback and the observe
     * helper all read it, so none of them may run before that.
     */
    private lateinit var newHomeMultiAdapter: HomeMultiTypeAdapter
    /**
     * Last page reported by the banner pager; the observe callbacks use it to choose which banner
     * to report when there is more than one.
     */
    private var mCurrentBannerIndex: Int = 0
    /**
     * Scoped to this fragment, while mainViewModel below is shared with the activity and receives
     * the load-more "has new" flag.
     */
    private val newHomeViewModel by viewModels<NewHomeViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Lazy, so globalConfigUtil is first read in bind rather than at construction.
     */
    private val systemStateBarHeight by lazy { globalConfigUtil.refreshInterval }
    /**
     * May be null; the A/B lookup then falls back to a non-static hint, and the adapter receives
     * the null as is.
     */
    private val globalConfig by lazy { globalConfigUtil.loadCachedConfig() }

    /**
     * Sum of every vertical delta seen by onScrolled since the listener was added; nothing here
     * resets it, so it stands for the distance from the list top.
     */
    private var scrollY = 0
    /**
     * Zero means "not measured yet": updateScanAnimation falls back to 180dp, the attach listener
     * measures the second item, and a new list resets it to zero.
     */
    var scanTriggerOffset = 0
    /**
     * True while the Lottie scan is the one on screen; onPageShown replays it only then.
     */
    private var scanAnimating = false
    private var pendingScrollToTop = false

    /**
     * Proportion from the most recent banner observe callback, sent with page-select events; it
     * stays "1.00" until the helper reports one.
     */
    private var observeProportion = "1.00"

    companion object {
        fun newInstance() = NewHomeFragment()
    }

    override fun bind(binding: FragmentNewHomeBinding) {
        with(newHomeViewModel) {
            // The skeleton's binding gets the view model before the state observer below makes its
            // first call.
            binding.skeletonScreen.vm = this

            // statusbar
            binding.skeletonScreen.root.setMarginTopForStatusBar(systemStateBarHeight)
            binding.homeStateNormal.root.setMarginTopForStatusBar(systemStateBarHeight)
            binding.homeStateDataLoadError.root.setMarginTopForStatusBar(systemStateBarHeight)

            // search bar A/B test: "Branch A" keeps the hint text static
            val isStatic = when (globalConfig?.abTest?.get("SearchBar_test")) {
                "Branch A" -> true
                "Branch B" -> false
                else -> false
            }
            this@NewHomeFragment.dataBinding.homeStateNormal.searchText.setStatic(isStatic)

            // The fragment is the owner, so the state panels stop updating between ON_STOP and
            // ON_START pushed by onPageHidden and onPageShown.
            layoutState.observe(this@NewHomeFragment) { layoutState ->
                updateHomeState(binding, layoutState)
            }
            // The observer gets the state the view model holds: loading at first; views made anew (a
            // turned phone) show the list or the error it still holds, as a refresh may be dropped.
            binding.homeStateDataLoadError.retry.setOnClickListener {
                onRetryClick()
            }

            // A null value is ignored, so whatever floating button is already shown stays as it
            // was.
            campaignButtonLiveData.observe(this@NewHomeFragment) {
                if (it == null) return@observe
                showFloatingButton(it)
            }

            binding.homeStateNormal.vm = this

            // Without a lifecycle owner, data binding would not observe LiveData used in the
            // content layout's expressions.
            binding.homeStateNormal.lifecycleOwner = this@NewHomeFragment

            // Runs after the observers above, so the adapter and list observers are set up on the
            // first bind only; later binds return early there.
            initNormalState()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_home
    }

    override fun getPageInfo(): ETLocation {
        return ETLocation(Page.PageName.Home)
    }

    // 0: loading, 1: content, 2: load error
    private fun updateHomeState(
        binding: FragmentNewHomeBinding,
        layoutState: Int?
    ) {
        // A null or unknown state changes nothing. The skeleton root's own visibility is never set
        // here; only its progress bar and flError are toggled over it.
        when (layoutState) {
            0 -> {
                with(binding) {
                    // Loading pauses the scan animation; onPageShown and the scroll threshold are
                    // what start it again.
                    homeStateNormal.lavScan.pauseAnimation()
                    skeletonScreen.progressBar.startLoading()
                    // INVISIBLE rather than GONE keeps the content's measured layout while the
                    // skeleton loads.
                    homeStateNormal.root.visibility = View.INVISIBLE
                    homeStateDataLoadError.root.visibility = View.INVISIBLE
                }
            }
            1 -> {
                with(binding) {
                    skeletonScreen.progressBar.stopLoading()
                    skeletonScreen.flError.visibility = View.GONE
                    homeStateDataLoadError.root.visibility = View.GONE
                    homeStateNormal.root.visibility = View.VISIBLE
                    // Pull to refresh is enabled only once content shows; the refresh listener
                    // itself is set in initNormalState.
                    homeStateNormal.refreshDragLayout.setEnableRefresh(true)
                    homeStateNormal.searchText.startAnimating()
                }
            }
            2 -> {
                with(binding) {
                    homeStateNormal.root.visibility = View.INVISIBLE
                    skeletonScreen.flError.visibility = View.INVISIBLE
                    skeletonScreen.progressBar.stopLoading()
                    // The retry panel's button calls onRetryClick, which puts the state back to 0.
                    homeStateDataLoadError.root.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Setting state 0 first shows the skeleton at once, before the forced reload (true) finishes
     * and moves the state on.
     */
    private fun onRetryClick() {
        newHomeViewModel.layoutState.value = 0
        newHomeViewModel.loadData(true, buildPageInfo())
    }

    /**
     * Shows the animated scan past the threshold. If 180.dp comes to 540 px, an offset of 600
     * animates and 500 shows the still image.
     */
    private fun updateScanAnimation(scrollOffset: Int) {
        if (scanTriggerOffset == 0) {
            scanTriggerOffset = 180.dp
        }

        val shouldAnimate = scrollOffset > scanTriggerOffset
        // Returns unless the offset crossed the threshold, so scrolling on one side never restarts
        // or re-pauses the animation.
        if (scanAnimating == shouldAnimate) return

        scanAnimating = shouldAnimate
        if (scanAnimating) {
            // The Lottie view is shown before playing and hidden after pausing; INVISIBLE keeps
            // its space so the swap does not shift the header.
            dataBinding.homeStateNormal.lavScan.visible()
            dataBinding.homeStateNormal.ivScan.gone()
            dataBinding.homeStateNormal.lavScan.playAnimation()
        } else {
            dataBinding.homeStateNormal.ivScan.visible()
            dataBinding.homeStateNormal.lavScan.pauseAnimation()
            dataBinding.homeStateNormal.lavScan.invisible()
        }
    }

    /**
     * Display tracking and view changes happen only when resourceUrl is non-null. The click
     * listener is set in every case and replaces the previous one, so a tap always goes to the
     * latest button.
     */
    private fun showFloatingButton(buttonInfo: FloatingButton) {
        val imageUrl = buttonInfo.resourceUrl
        if (imageUrl != null) {
            EventReporter.track(
                ActionOuterClass.Action.CampaignFloatButtonDisplay,
                location = buildPageInfo(),
                map = mapOf("id" to buttonInfo.id, "displayName" to buttonInfo.name)
            )
            when (buttonInfo.resourceType) {
                "IMAGE" -> {
                    dataBinding.ivCampaignButton.setGoneIf(false)
                    dataBinding.lavCampaignButton.setGoneIf(true)
                    // With no activity attached, nothing is loaded, but the image view has already
                    // been made visible.
                    activity?.let { Glide.with(it).load(imageUrl).into(dataBinding.ivCampaignButton) }
                }
                "LOTTIE" -> {
                    dataBinding.ivCampaignButton.setGoneIf(true)
                    dataBinding.lavCampaignButton.setGoneIf(false)
                    dataBinding.lavCampaignButton.setAnimationFromUrl(imageUrl)
                    // Infinite reverse repeat plays the animation forward, then backward, without
                    // end.
                    dataBinding.lavCampaignButton.repeatCount = LottieDrawable.INFINITE
                    dataBinding.lavCampaignButton.repeatMode = LottieDrawable.REVERSE
                    dataBinding.lavCampaignButton.playAnimation()
                }
                else -> {
                    // Unknown resource types hide both views, yet the display event above is still
                    // reported.
                    dataBinding.ivCampaignButton.setGoneIf(true)
                    dataBinding.lavCampaignButton.setGoneIf(true)
                }
            }
        }

        // The listener sits on loadingLayout, which a store tap disables and onPageShown enables
        // again.
        dataBinding.loadingLayout.setOnClickListener {
            newHomeViewModel.onCampaignButtonClick(buttonInfo)
        }
    }

    /**
     * The smooth scroll passes through onScrolled, so scrollY falls and the scan returns to the
     * still image once below the threshold.
     */
    fun scrollToTop() {
        pendingScrollToTop = true
        dataBinding.homeStateNormal.recyclerView.smoothScrollToPosition(0)
    }

    private fun initNormalState() {
        // Views that already hold the adapter were set up, so a second bind returns here instead
        // of building another adapter and adding scroll and attach listeners twice.
        if (dataBinding.homeStateNormal.recyclerView.adapter != null) return
        val hotWords = listOf(
            getString(R.string.search_favorite_stores),
            getString(R.string.buy_now_pay_later)
        )
        dataBinding.homeStateNormal.searchText.delay = 2000
        dataBinding.homeStateNormal.searchText.duration = 500
        dataBinding.homeStateNormal.searchText.setTextList(hotWords)

        // Callbacks are passed by position, so their order must match the adapter's constructor.
        newHomeMultiAdapter = HomeMultiTypeAdapter(
            this,
            lifecycleScope,
            getPageInfoOrActivity(),
            object : RecommendedStoreProvider.OnStoreActionListener {
                override fun onStoreAction(
                    info: MerchantBrand?,
                    vararg sharedElements: androidx.core.util.Pair<View, String?>
                ) {
                    // A null brand returns before loadingLayout is disabled or anything is
                    // tracked.
                    val merchantBrand = info ?: return
                    // Stays disabled until onPageShown, so no floating-button tap is taken while
                    // the merchant page opens.
                    dataBinding.loadingLayout.isEnabled = false
                    // WEBSITE with a null actionUrl2 opens nothing, but the click is still tracked
                    // below.
                    when (merchantBrand.actionType) {
                        MerchantBrand.MerchantBrandActionType.WEBSITE -> {
                            val actionUrl2 = merchantBrand.actionUrl2
                            if (actionUrl2 != null) {
                                lifecycleScope.launch(Dispatchers.IO) {
                                    openMerchantUrl(actionUrl2)
                                }
                            }
                        }
                        else -> {
                            activity?.also { context ->
                                val path = "/path/NewMerchantHomePageActivity"
                                Logger.debug("navigationTo $path")
                                // The shared elements from the tapped card drive the scene
                                // transition into the merchant page.
                                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    context,
                                    *sharedElements
                                )
                                ARouter.getInstance().build(path)
                                    .withOptionsCompat(options)
                                    .withSerializable("merchantBrandInfomations", merchantBrand)
                                    .navigation(context)
                            }
                        }
                    }

                    // Tracked for both action types, after navigation has been started or
                    // launched.
                    EventReporter.track(
                        ActionOuterClass.Action.MerchantBrandClick,
                        map = mapOf(
                            "merchantBrandId" to merchantBrand.id,
                            "merchantBrandIndex" to merchantBrand.dataIndex.toString(),
                            "modelVersion" to merchantBrand.modelExtras?.version,
                            "modelExtras" to merchantBrand.modelExtras?.extra,
                            "promotionTag" to merchantBrand.promoString,
                            "opsCategoryName" to merchantBrand.opsCategories?.joinToString(","),
                            "inStoreLabel" to merchantBrand.hasOfflineMerchant.toString(),
                            "toMerchantWebShow" to merchantBrand.isToWebShow().toString()
                        ),
                        isCompatibility = true
                    )
                }
            }, { adapter, _, i ->
                val category = adapter.data[i] as Category
                // Navigation runs on the IO dispatcher while tracking runs at once on the calling
                // thread; the same split is used for banners and deals.
                lifecycleScope.launch(Dispatchers.IO) {
                    handleCategoryClick(category)
                }
                EventReporter.track(
                    ActionOuterClass.Action.OpsCategoryClick,
                    map =
                    mapOf(
                        "opsCategoryTitle" to category.categoryName,
                        "opsCategoryId" to category.id,
                        "opsCategoryIndex" to i.toString()
                    ),
                    isCompatibility = true
                )
            }, OnBannerListener<Banner> { banner, i ->
                lifecycleScope.launch(Dispatchers.IO) {
                    handleBannerClick(banner)
                }
                EventReporter.track(
                    ActionOuterClass.Action.BannerClick,
                    map =
                    mapOf(
                        "bannerId" to banner.name,
                        "bannerIndex" to i.toString(),
                        "location" to banner.location
                    ),
                    location = getPageInfoOrActivity(),
                    isCompatibility = true
                )
            },
            object : BannerPagerListener() {
                // Reports the newly selected banner with the last observed proportion, then stores
                // the index for the observe helper.
                override fun onPageSelected(position: Int) {
                    // A position beyond the banner list reports nothing but still updates
                    // mCurrentBannerIndex.
                    getBanners()?.getOrNull(position)?.also { banner ->
                        EventReporter.track(
                            ActionOuterClass.Action.BannerObserve,
                            map = mapOf(
                                "bannerId" to banner.name,
                                "bannerIndex" to position.toString(),
                                "location" to banner.location,
                                "observeProportion" to observeProportion
                            ),
                            location = getPageInfoOrActivity()
                        )
                    }
                    mCurrentBannerIndex = position
                }

                // Only page selection matters; scroll state and offsets are ignored.
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            },
            globalConfig, { deal ->
                lifecycleScope.launch(Dispatchers.IO) {
                    handleDealsClick(deal)
                }
                EventReporter.track(
                    ActionOuterClass.Action.DealsClick,
                    map =
                    mapOf(
                        "dealsId" to deal.id,
                        "dealsName" to deal.name,
                        "dealsIndex" to deal.dataIndex.toString()
                    )
                )
            }, { viewType: Int ->
                when (viewType) {
                    // View type 8 opens the favorites list through the Flutter page router and 4
                    // opens the deals activity; other types do nothing.
                    8 -> {
                        val request = NavigationRequest.Builder()
                            .setPath("/path/FavoriteList")
                            .build()
                        deepLinkHandler.flutterPageRouter.openPage(request)
                    }
                    4 -> {
                        val path = "/path/DealsActivity"
                        Logger.debug("navigator $path")
                        // requireActivity throws if the fragment is detached when the tap arrives.
                        ARouter.getInstance().build(path).navigation(requireActivity())
                    }
                }
            },
            AlwaysTrue,
            {
                // Load more calls loadData without the forced flag; its pages arrive through
                // loadMoreData and are appended rather than replacing the list.
                newHomeViewModel.loadData(location = buildPageInfo())
            },
            LoadMoreScrollHelper { hasNew ->
                mainViewModel.homeHasNewLiveData.postValue(hasNew)
            },
            { adapter, _, i ->
                val merchant = adapter.data.getOrNull(i) as? MerchantBrand
                // A position out of range or an item that is not a MerchantBrand does nothing.
                merchant?.let {
                    // Unlike the other taps, this launch stays on the lifecycle scope's main
                    // dispatcher.
                    lifecycleScope.launch {
                        handleFollowingMerchant(it)
                    }
                    EventReporter.track(
                        ActionOuterClass.Action.FollowingMerchantBrandClick,
                        map =
                        mapOf(
                            "merchantBrandIndex" to merchant.dataIndex.toString(),
                            "merchantBrandId" to merchant.id,
                            "updated" to merchant.updated.toString()
                        ),
                        isCompatibility = true
                    )
                }
            }, { adapter, _, i ->
                (adapter.getItemOrNull(i) as? Icon)?.let {
                    // Clears the badge flag and redraws that cell before handling, so the update
                    // marker disappears on the first tap.
                    if (it.updated) {
                        it.updated = false
                        adapter.notifyItemChanged(i)
                    }
                    handleIconClick(icon = it)
                }
            },
            AtomePointsListener(),
            { brand ->
                ShoppingPassRedirectDialog.show(childFragmentManager, brand!!)
            }, { broadcast ->
            broadcast.cta.buttons?.firstOrNull()?.let {
                // Only the first CTA button counts. DISMISS records the broadcast as shown and
                // removes it from the list, URL opens the link, and any other type is only
                // tracked.
                val dismiss = it.type == "DISMISS"
                if (dismiss) {
                    broadcast.markShown("HOME")
                    newHomeMultiAdapter.remove(broadcast)
                } else if (it.type == "URL") {
                    lifecycleScope.launch(Dispatchers.IO) {
                        openBroadcastUrl(it)
                    }
                }
                EventReporter.track(
                    ActionOuterClass.Action.AnnouncementClick,
                    map = mapOf(
                        "broadcastId" to broadcast.id,
                        "buttonName" to it.title,
                        "targetUrl" to it.link
                    )
                )
            }
        }
        )

        // Two spans; the adapter decides per position whether an item takes one column or the full
        // width.
        val layoutManager =
            GridLayoutManager(context, 2).apply {
                spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return newHomeMultiAdapter.getDealsSpanSize(position)
                        }
                    }
            }
        // Adds the edge decoration only if none is attached, so decorations cannot stack on the
        // same view.
        if (dataBinding.homeStateNormal.recyclerView.itemDecorationCount == 0) {
            dataBinding.homeStateNormal.recyclerView.addItemDecoration(
                GridEdgeDecoration(
                    15.dp,
                    5.dp,
                    10.dp
                )
            )
        }
        dataBinding.homeStateNormal.recyclerView.layoutManager = layoutManager
        dataBinding.homeStateNormal.recyclerView.adapter = newHomeMultiAdapter
        // The visibility listener is added first, so it is called before the scroll counter on
        // each scroll.
        dataBinding.homeStateNormal.recyclerView.addOnScrollListener(VisibilityScrollListener())
        dataBinding.homeStateNormal.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollY += dy
                updateScanAnimation(scrollY)
            }
        })

        // A forced reload; listData or dateLoadError then ends the refresh indicator.
        dataBinding.homeStateNormal.refreshDragLayout.setOnRefreshListener {
            newHomeViewModel.loadData(true, buildPageInfo())
        }

        // The still image and the animation share one handler, so a tap works whichever is
        // visible.
        dataBinding.homeStateNormal.lavScan.click {
            handleScanClick()
        }
        dataBinding.homeStateNormal.ivScan.click {
            handleScanClick()
        }

        dataBinding.homeStateNormal.searchText.setOnClickListener {
            EventReporter.track(
                ActionOuterClass.Action.SearchBoxClick,
                location = getPageInfoOrActivity(),
                isCompatibility = true
            )
            val path = "/path/search"
            Logger.debug("navigationTo $path")
            // No context is passed to navigation here, unlike the merchant and deals routes.
            ARouter.getInstance().build(path).navigation(null)
        }

        // For banners, one banner is always index 0; otherwise the pager's current page is used.
        // With three banners on page 2, the third is reported with index "2".
        val viewRecyclerObserve =
            MerchantPageObserveEventHelper(
                dataBinding.homeStateNormal.recyclerView,
                newHomeMultiAdapter,
                lifecycleScope,
                getPageInfoOrActivity(),
                onBannerObserve = { categories, proportion ->
                    val index = if (categories.size == 1) 0 else mCurrentBannerIndex
                    categories.getOrNull(index)?.let {
                        EventReporter.track(
                            ActionOuterClass.Action.BannerObserve,
                            map = mapOf(
                                "bannerId" to it.name,
                                "bannerIndex" to index.toString(),
                                "location" to it.location,
                                "observeProportion" to proportion
                            ),
                            location = getPageInfoOrActivity()
                        )
                        // Saved so the next page-select event carries the latest visible
                        // proportion.
                        observeProportion = proportion
                    }
                }, onBannerSlideSkipObserve = { categories, proportion, count ->
                    val index = if (categories.size == 1) 0 else mCurrentBannerIndex
                    categories.getOrNull(index)?.let {
                        EventReporter.track(
                            ActionOuterClass.Action.BannerSlideSkipObserve,
                            map = mapOf(
                                "bannerId" to it.name,
                                "bannerIndex" to index.toString(),
                                "location" to it.location,
                                "observeProportion" to proportion,
                                "duration" to count.toString()
                            ),
                            location = getPageInfoOrActivity()
                        )
                    }
                }, onPrimaryObserve = { container ->
                    newHomeMultiAdapter.refreshDeals()
                }, onPrimarySlideSkipObserve = { container, count ->
                    newHomeMultiAdapter.getDealsTrackingMap()?.let { map ->
                        map.forEach { (key, value) ->
                            container.deals[key].let {
                                // The slide-skip duration is split evenly across tracked deals:
                                // count 9 with 3 entries gives "3" each, and any remainder is
                                // dropped by integer division.
                                EventReporter.track(
                                    ActionOuterClass.Action.DealsSlideSkipObserve,
                                    map = mapOf(
                                        "dealsId" to it.id,
                                        "dealsName" to it.name,
                                        "dealsIndex" to it.dataIndex.toString(),
                                        "observeProportion" to value,
                                        "duration" to (count / map.size).toString()
                                    )
                                )
                            }
                        }
                    }
                }, onSecondaryObserve = { container ->
                    newHomeMultiAdapter.refreshFollowing()
                }, onSecondarySlideSkipObserve = { information, count ->
                    newHomeMultiAdapter.getFollowingTrackingMap()?.let { map ->
                        map.forEach { (key, value) ->
                            information.value.getOrNull(key)?.let {
                                // Same even split as deals, but keys outside the following list
                                // are skipped by getOrNull.
                                EventReporter.track(
                                    ActionOuterClass.Action.FollowingMerchantBrandSlideSkipObserve,
                                    map = mapOf(
                                        "merchantBrandId" to it.id,
                                        "merchantBrandIndex" to it.dataIndex.toString(),
                                        "updated" to it.updated.toString(),
                                        "observeProportion" to value,
                                        "duration" to (count / map.size).toString()
                                    ),
                                    isCompatibility = true
                                )
                            }
                        }
                    }
                }, onTopConfigObserve = { topConfig ->
                    newHomeMultiAdapter.refreshIcons()
                }
            )

        with(newHomeViewModel) {
            // A fresh list ends any refresh, replaces all items, clears the scan threshold for
            // remeasuring and asks the helper to report initial visibility.
            listData.observe(this@NewHomeFragment) { data ->
                if (dataBinding.homeStateNormal.refreshDragLayout.isRefreshing) {
                    dataBinding.homeStateNormal.refreshDragLayout.finishRefresh()
                }
                newHomeMultiAdapter.setList(data)
                scanTriggerOffset = 0
                viewRecyclerObserve.trackInitialObserve(true)
            }
            loadMoreData.observe(this@NewHomeFragment) {
                // take() returning null, such as for a page already consumed, skips the append, so
                // a redelivered value is not added twice.
                val data = it.take() ?: return@observe
                newHomeMultiAdapter.addData(data)
            }
            // Only ends the refresh indicator; the error panel is driven by layoutState.
            dateLoadError.observe(this@NewHomeFragment) { isLoadError ->
                if (isLoadError) {
                    dataBinding.homeStateNormal.refreshDragLayout.finishRefresh()
                }
            }
        }

        attachChildListener()
        newHomeViewModel.isLoadingMore = true
    }

    // Measures the top of the second list item once to know where the scan animation starts
    private fun attachChildListener() {
        // Sets scanTriggerOffset from the real position of the second item as it first attaches.
        dataBinding.homeStateNormal.recyclerView.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Once the offset is non-zero, later attaches of position 1 are ignored until a
                // new list resets it.
                if (dataBinding.homeStateNormal.recyclerView.getChildAdapterPosition(view) == 1 &&
                    scanTriggerOffset == 0
                ) {
                    // Waits for layout, so the decorated top is a measured value rather than zero.
                    view.doOnLayout {
                        // A missing layout manager leaves zero, so the next attach of that item
                        // tries again.
                        scanTriggerOffset = dataBinding.homeStateNormal.recyclerView.layoutManager
                            ?.getDecoratedTop(it)
                            ?: 0
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) = Unit
        })
    }


    override fun refresh() = refreshData()

    // The first page loads when the tab is first shown, as the bills tab does.
    override fun onFirstShow() = refreshData()

    /**
     * Forces the first page to reload and fetches campaign data, whose button arrives through
     * campaignButtonLiveData.
     */
    fun refreshData() {
        newHomeViewModel.loadData(true, buildPageInfo())
        newHomeViewModel.loadCampaigns()
    }

    /**
     * These suspend wrappers run on IO from the click callbacks above; each passes its item
     * straight to its open helper.
     */
    private suspend fun handleDealsClick(deal: Deals) = openDealsUrl(deal)

    private suspend fun handleCategoryClick(category: Category) = openCategoryUrl(category)

    private suspend fun handleBannerClick(banner: Banner) = openBannerUrl(banner)

    private suspend fun handleFollowingMerchant(merchantBrand: MerchantBrand) = openMerchantBrandUrl(merchantBrand)

    private suspend fun openMerchantUrl(url: String) = openItemUrl(url)

    private suspend fun openBroadcastUrl(button: BroadcastButton) = openBroadcastButtonLink(button)

    /**
     * The badge was already cleared by the caller; this reports the tap and resolves the icon's
     * URL on IO.
     */
    private fun handleIconClick(icon: Icon) {
        EventReporter.track(
            ActionOuterClass.Action.TopIconClick,
            map = mapOf(
                "configId" to icon.id,
                "label" to icon.title,
                "url" to icon.actionUrl
            )
        )
        lifecycleScope.launch(Dispatchers.IO) {
            deepLinkHandler.handleUrlString(
                icon.actionUrl
            )
        }
    }

    /**
     * onScan runs on an IO thread and only when the hosting activity implements OnScanListener;
     * the click is tracked either way.
     */
    private fun handleScanClick() {
        GlobalScope.launch(Dispatchers.IO) {
            if (activity is OnScanListener) {
                (activity as OnScanListener).onScan()
            }
        }
        EventReporter.track(ActionOuterClass.Action.ScanCodeClick)
    }

    /**
     * When the tab is unhidden, the campaign popup check waits until the fragment is resumed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            lifecycleScope.launchWhenResumed {
                homePopupHelper.showShowCampaignPopupOnResume()
            }
        }
    }

    /**
     * In-app messages are requested on every resume; the popup check runs only when the fragment
     * is not hidden.
     */
    override fun onResume() {
        super.onResume()
        MoEInAppHelper.getInstance().showInApp(requireContext())
        if (!isHidden) {
            lifecycleScope.launchWhenResumed {
                homePopupHelper.showShowCampaignPopupOnResume()
            }
        }
    }

    /**
     * Pushing ON_STOP makes LiveData observers owned by this fragment inactive while the tab is
     * hidden; ON_START in onPageShown brings them back with the latest values.
     */
    override fun onPageHidden() {
        super.onPageHidden()
        (lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // Cleared so the view model knows the page is not visible.
        newHomeViewModel.popupPending = false

        dataBinding.homeStateNormal.searchText.stopAnimating()
        val lav = dataBinding.homeStateNormal.lavScan
        // Pauses only a running animation; scanAnimating is kept so onPageShown can resume it.
        if (lav.isAnimating()) lav.pauseAnimation()
    }

    override fun onPageShown() {
        super.onPageShown()
        // Undoes the disable set by a store tap, so the floating button responds again.
        dataBinding.loadingLayout.isEnabled = true
        (lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_START)
        newHomeViewModel.popupPending = true
        // Popups held by the view model while hidden are passed to the helper with 2 and checked
        // once, then cleared so they are not added again.
        if (newHomeViewModel.popupHandled) {
            newHomeViewModel.popupHandled = false
            lifecycleScope.launch {
                homePopupHelper.addPopup(
                    2,
                    newHomeViewModel.campaignPopups
                )
                homePopupHelper.fireChecking(2)
                newHomeViewModel.campaignPopups = null
            }
        }
        // The search hint resumes only in the content state, matching updateHomeState.
        if (newHomeViewModel.layoutState.value == 1) {
            dataBinding.homeStateNormal.searchText.startAnimating()
        }
        // Resumes the scan animation only if the list was past the threshold when the page was
        // hidden.
        if (scanAnimating) {
            dataBinding.homeStateNormal.lavScan.playAnimation()
        }
    }
}
