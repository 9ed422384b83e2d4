/*
 * Shows a merchant brand's inspiration feed as a paged list of image and video content. The brand
 * id from the arguments goes into PicksViewModel, whose content list and view state are observed:
 * pages are appended to InspirationAdapter, and the list, shimmer and error views are switched.
 * Picture and video clicks report an analytics event, then open a detail route with the item
 * serialized as JSON. SKU clicks open the item's link. A scroll offset summed from scroll deltas
 * drives the scroll-to-top button, and autoplay follows page visibility and whether the network is
 * metered. initViewBinding must run before the page show, hide and network callbacks, because they
 * read lateinit fields assigned there.
 */
package com.briretia.paylater.moudle.merchant.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.isClickDebounced
import com.briretia.core.utils.dp
import com.briretia.core.utils.hide
import com.briretia.core.utils.show
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.helper.ConnectivityChecker
import com.briretia.paylater.helper.NetWorkStatus
import com.briretia.paylater.moudle.main.ui.InspirationObserveEventHelper
import com.briretia.paylater.moudle.main.ui.adapter.inspiraion.VideoItemViewHolder
import com.briretia.paylater.moudle.merchant.ui.adapter.InspirationAdapter
import com.briretia.paylater.moudle.merchant.ui.adapter.InspirationItemDecoration
import com.briretia.paylater.moudle.merchant.ui.viewModel.PicksViewModel
import com.briretia.paylater.widget.RecyclerViewAutoPlayDetector
import com.briretia.paylater.widget.player.ListPlayerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.loadinghelper.ViewType
import app.databinding.MerchantInspirationFragmentBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import proto.ActionOuterClass.Action

/**
 * Receives merchant tab callbacks through MerchantTabListener: tab selection changes the top
 * spacing, another tab's fragment attaching removes the latest divider, and a refresh re-checks
 * the visible labels.
 */
class MerchantInspirationFragment : GeneratedMerchantInspirationFragment<MerchantInspirationFragmentBinding>(), MerchantTabListener {

    companion object Factory {
        /**
         * Stores the brand id under "merchantBrandId", which initView reads back, so the two keys
         * must stay identical.
         */
        fun newInstance(
            merchantBrandId: String
        ): MerchantInspirationFragment {
            return MerchantInspirationFragment().apply {
                arguments = Bundle().apply {
                    putString("merchantBrandId", merchantBrandId)
                }
            }
        }
    }

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    /**
     * Nullable injection: when it is null, the network observer is never registered and autoplay
     * keeps its default enabled state.
     */
    @JvmField
    @Inject
    var connectivityChecker: ConnectivityChecker? = null

    private lateinit var adapter: InspirationAdapter
    private lateinit var autoPlayDetector: RecyclerViewAutoPlayDetector
    private var labelDismissChecker: UpdatedLabelDismissChecker? = null
    /**
     * Running sum of every vertical scroll delta, used as the distance from the top of the list.
     */
    private var scrollOffset: Int = 0
    /**
     * Height of the host activity's abl_main view, or 0 when the fragment is detached or the view
     * is absent.
     */
    private val toolbarHeight: Int
        get() = activity?.findViewById<View>(R.id.abl_main)?.height ?: 0
    /**
     * Read on the first scroll event and then fixed, so later size changes of the list are not
     * seen.
     */
    private val recyclerViewHeightLazy = lazy { dataBinding.rvInspiration.height }
    private val recyclerViewHeight: Int by recyclerViewHeightLazy
    private lateinit var eventHelper: InspirationObserveEventHelper
    private val viewModel: PicksViewModel by viewModels()
    /**
     * Stays true until the first CONTENT state arrives; while it is true, each onPageShown
     * re-sends the initial exposure tracking.
     */
    private var isFirstLoad = true
    /**
     * A single decoration instance, so onPageSelected can change its spacing and then re-attach
     * the same object.
     */
    private val itemDecoration = InspirationItemDecoration(16.dp, 0, 10.dp)
    override fun getLayoutId(): Int = R.layout.fragment_merchant_inspriation

    @SuppressLint("FragmentLiveDataObserve")
    override fun initView() {
        // Falls back to an empty id when the argument is missing.
        viewModel.merchantBrandId = arguments?.getString("merchantBrandId") ?: ""
        // Observed with the fragment itself as owner rather than the view lifecycle, hence the
        // lint suppression.
        viewModel.contentList.observe(this) {
            updateList(it)
        }
        viewModel.viewState.observe(this) {
            showLoadingState(it)
        }
    }

public override fun initViewBinding(binding: MerchantInspirationFragmentBinding) {
        binding.baseScroll.button.setOnClickListener(::onRetryClick)
        adapter = InspirationAdapter(
            onLoadMoreListener = {
                viewModel.fetchInspirationList(false)
            },
            onSkuClick = { index, content, sku ->
                lifecycleScope.launch(Dispatchers.IO) {
                    // The link is resolved on the IO dispatcher, while the analytics event below
                    // is sent right away without waiting for it.
                    deepLinkHandler.handleUrlString(sku.linkUrl)
                }
                EventReporter.track(
                    Action.SKULabelClick,
                    map = mapOf(
                        "contentId" to content.id,
                        "merchantBrandIdList" to content.merchantBrandIdList,
                        "nextRequestId" to content.requestId,
                        "deepLinkURL" to sku.linkUrl,
                        "skuLabelIndex" to index.toString()
                    )
                )
            },
            onPictureClick = { view, position, index ->
                if (view.isClickDebounced()) {
                    // The position comes from the adapter; only IMAGE content continues, and any
                    // other item type ignores the tap.
                    val item = adapter.getItem(position)
                    if (item is InspirationContent && item.type == "IMAGE") {
                        // The tapped banner index is written into the item before it is
                        // serialized, so the detail screen receives it inside the JSON.
                        item.currentBannerIndex = index
                        EventReporter.track(
                            Action.ContentClick,
                            map = mapOf(
                                "contentId" to item.id,
                                "contentIndex" to item.dataIndex.toString(),
                                "merchantBrandIdList" to item.merchantBrandIdList,
                                "nextRequestId" to item.requestId
                            ),
                            isCompatibility = true
                        )
                        AppLogger.log("navigator /path/inspiration_detail")
                        // Navigation to the image detail route without the top icon or
                        // recommendations, hiding the shop when it is offline.
                        ARouter.getInstance()
                            .build("/path/inspiration_detail")
                            .withString("inspiration_content", JsonUtils.toJson(item))
                            .withInt("inspiration_content_index", position)
                            .withString("inspiration_next_request_id", item.requestId)
                            .withBoolean("inspiration_show_top_icon", false)
                            .withBoolean("inspiration_show_recommends", false)
                            .withBoolean("inspiration_hide_shop_if_offline", true)
                            .navigation()
                    }
                }
            },
            onPictureSlide = { position, index ->
                val item = adapter.getItem(position)
                if (item is InspirationContent && item.type == "IMAGE") {
                    EventReporter.track(
                        Action.SlidePicture,
                        map = mapOf(
                            "contentId" to item.id,
                            "merchantBrandIdList" to item.merchantBrandIdList,
                            "contentIndex" to item.dataIndex.toString(),
                            "picIndex" to index.toString(),
                            "nextRequestId" to item.requestId
                        )
                    )
                }
            }
        )
        adapter.setOnItemClickListener(::onItemClick)

        binding.rvInspiration.addItemDecoration(itemDecoration)
        binding.rvInspiration.adapter = adapter
        // The label checker and the exposure helper both watch the same list and adapter, and both
        // run in the fragment's lifecycle scope.
        labelDismissChecker = UpdatedLabelDismissChecker(binding.rvInspiration, adapter, lifecycleScope)
        eventHelper = InspirationObserveEventHelper(binding.rvInspiration, adapter, lifecycleScope, getPageInfoOrActivity())

        binding.ivScrollToTop.setOnClickListener(::scrollToTop)

        binding.rvInspiration.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example with a list height of 700: scrolling 300 then 500 gives 800, which is at
                // least 700, so the button shows; scrolling back up 200 gives 600, and the button
                // hides.
                scrollOffset += dy
                if (scrollOffset >= recyclerViewHeight) {
                    // Visibility is checked first, so show and hide are only called when the state
                    // actually changes.
                    if (binding.ivScrollToTop.isGone) {
                        binding.ivScrollToTop.show()
                    }
                } else {
                    if (binding.ivScrollToTop.isVisible) {
                        binding.ivScrollToTop.hide()
                    }
                }
            }
        })
        autoPlayDetector = RecyclerViewAutoPlayDetector(binding.rvInspiration).also {
            lifecycle.addObserver(it)
            // The autoplay reference line sits at half the screen height; for example, 2400
            // shifted right by one gives 1200.
            it.setCenterY(ScreenUtils.getScreenHeight().shr(1))
        }

        connectivityChecker?.let {
            // The status is refreshed before the LiveData is observed, so the first emission
            // reflects the current network.
            it.updateStatus()
            lifecycle.addObserver(it)
            it.getStatusLiveData().observe(this, ::onNetworkChanged)
        }

        // The merchant homepage reports the bottom edge of this page that is visible on screen
        setFragmentResultListener("REQUEST_KEY_MERCHANT_HOMEPAGE") { _, bundle ->
            val offset = bundle.getInt("KEY_VISIBLE_BOTTOM", -1)
            // The -1 default means the key was absent, so only non-negative offsets move the
            // dismiss boundary.
            if (offset > -1) labelDismissChecker?.setDismissBoundary(offset)
        }
    }

    override fun onFirstShow() {
        // Loads the first page the first time the page is shown.
        viewModel.fetchInspirationList(true)
    }

    override fun onPageShown() {
        super.onPageShown()
        autoPlayDetector.resume()
        if (isFirstLoad) {
            eventHelper.trackInitialObserve()
        }
    }

    override fun onPageHidden() {
        super.onPageHidden()
        autoPlayDetector.pause()
    }

    private fun onNetworkChanged(networkStatus: NetWorkStatus?) {
        // Autoplay is on only for a non-metered network; a null status turns it off.
        autoPlayDetector.setAutoPlayEnabled(networkStatus?.isNotMeter() ?: false)
    }

    /**
     * Exactly one of the list, shimmer and error views is left visible; any other state leaves the
     * views unchanged.
     */
    private fun showLoadingState(loadingState: ViewType?) {
        when (loadingState) {
            ViewType.CONTENT -> {
                dataBinding.rvInspiration.show()
                dataBinding.inspirationShimmer.root.hide()
                dataBinding.baseScroll.root.hide()
                if (isFirstLoad) {
                    isFirstLoad = false
                }
            }
            ViewType.LOADING -> {
                dataBinding.baseScroll.root.hide()
                dataBinding.inspirationShimmer.root.show()
                dataBinding.rvInspiration.hide()
            }
            ViewType.ERROR -> {
                dataBinding.baseScroll.root.show()
                dataBinding.inspirationShimmer.root.hide()
                dataBinding.rvInspiration.hide()
            }
            else -> {}
        }
    }

    private fun updateList(list: List<Any>?) {
        list ?: return
        // An empty adapter means this is a first page: the list is replaced and initial exposure
        // is tracked. Otherwise the data is appended as the next page. If a first page was empty,
        // the next result also goes through setList.
        if (adapter.itemCount == 0) {
            adapter.setList(list)
            eventHelper.trackInitialObserve()
        } else {
            adapter.addData(list)
        }
    }

    private fun onRetryClick(v: View) {
        // Retry restarts from the first page.
        viewModel.fetchInspirationList(firstPage = true)
    }

    override fun onPageSelected(dateIndex: Int) {
        // The spacing is stored in the decoration even before binding, and it takes effect when
        // initViewBinding adds the decoration.
        itemDecoration.setTopSpacing(dateIndex)
        if (isBound()) {
            // Removing and re-adding the decoration makes the list lay out its items again with
            // the new top spacing.
            dataBinding.rvInspiration.removeItemDecoration(itemDecoration)
            dataBinding.rvInspiration.addItemDecoration(itemDecoration)
        }
    }

    override fun onFragmentAttached(position: Int, fragment: Fragment) {
        // Acts only when another tab's fragment attaches, not this one.
        if (this != fragment) {
            labelDismissChecker?.removeLatestDivider()
        }
    }

    override fun onRefresh() {
        labelDismissChecker?.checkVisibleLabel()
    }

    private fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.isClickDebounced()) {
            val item = adapter.getItem(position)
            if (item is InspirationContent) {
                // Only VIDEO content reacts to item clicks; image taps are handled through
                // onPictureClick.
                when (item.type) {
                    "VIDEO" -> {
                        (dataBinding.rvInspiration.getChildViewHolder(view) as? VideoItemViewHolder)
                            ?.getViewOrNull<ListPlayerView>(R.id.playerView)?.restart()
                        EventReporter.track(
                            Action.ContentClick,
                            map = mapOf(
                                "contentId" to item.id,
                                "contentIndex" to item.dataIndex.toString(),
                                "merchantBrandIdList" to item.merchantBrandIdList,
                                "nextRequestId" to item.requestId
                            ),
                            isCompatibility = true
                        )
                        val inspiration = item
                        AppLogger.log("navigator /path/InspirationVideoActivity")
                        // Navigation to the video screen, passing the same serialized item,
                        // position and request id as the image route.
                        ARouter.getInstance()
                            .build("/path/InspirationVideoActivity")
                            .withString("inspiration_content", JsonUtils.toJson(inspiration))
                            .withInt("inspiration_content_index", position)
                            .withBoolean("inspiration_hide_shop_if_offline", true)
                            .withString("inspiration_next_request_id", item.requestId)
                            .navigation()
                    }
                }
            }
        }
    }

    private fun scrollToTop(view: View) {
        with(dataBinding.rvInspiration) {
            stopScroll()
            // A non-touch nested scroll is started so that nested-scrolling parents can take part
            // in the programmatic scroll.
            startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH)
            // Scrolls up by the summed offset plus the toolbar height; for example, an offset of
            // 1500 and a toolbar of 200 scroll by -1700.
            smoothScrollBy(0, -scrollOffset - toolbarHeight)
        }
    }
}
