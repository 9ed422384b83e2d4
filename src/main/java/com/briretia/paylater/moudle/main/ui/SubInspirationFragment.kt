/*
 * Shows one channel of an inspiration feed as a two-column staggered grid or a single-column list,
 * driven by LiveData from a per-fragment SubInspirationViewModel and two activity-wide view
 * models. initViewBinding registers every observer and then builds the RecyclerView. contentList
 * results either replace or extend the adapter data, depending on subViewModel.loadType.
 * listViewState switches between skeleton, error, empty and content views, while loadMoreViewState
 * swaps the adapter footer. Item and author clicks send analytics and open routes through ARouter.
 * Like changes made on those routes come back through SingletonMapLiveData and are matched by
 * channel id and pageDeep. Page show and hide calls pause or resume auto-play and trigger exposure
 * tracking.
 */
package com.briretia.paylater.moudle.main.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.SubInspirationBinding
import app.refresh.setOnLoadMoreAction
import router.ARouterProvider
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.InspirationChannel
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.core.analytics.EventReporter
import com.briretia.core.helper.LoadMoreScrollHelper
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setGoneIf
import com.briretia.core.utils.toast
import com.briretia.core.view.GridSpacingItemDecoration
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.inspiration.types
import com.briretia.paylater.moudle.main.ui.adapter.inspiraion.InspirationAdapter
import com.briretia.paylater.moudle.main.ui.adapter.inspiraion.VideoItemViewHolder
import com.briretia.paylater.moudle.main.ui.viewModel.InspirationViewModel
import com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel
import com.briretia.paylater.moudle.main.ui.viewModel.SubInspirationViewModel
import com.briretia.paylater.utils.hasProducts
import com.briretia.paylater.widget.RecyclerViewAutoPlayDetector
import com.briretia.paylater.widget.player.ListPlayerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.loadinghelper.ViewType
import logging.Timber
import javax.inject.Inject
import proto.ActionOuterClass

class SubInspirationFragment : HiltBaseSubInspirationFragment<SubInspirationBinding>() {
    companion object Factory {
        /**
         * The "CHANNEL" and "POSITION" keys written here are the same keys the lazy channel and
         * position properties read back, so both sides must change together.
         */
        fun newInstance(channel: InspirationChannel, position: Int): SubInspirationFragment {
            val fragment = SubInspirationFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("CHANNEL", channel)
                putInt("POSITION", position)
            }
            return fragment
        }
    }

    /**
     * Nothing in this class changes this from 0. It goes out as the page_deep extra on detail
     * routes, and onLikeEvent compares it with inspiration_page_deep so an event is applied only
     * at the matching depth.
     */
    private var pageDeep: Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_sub_inspiration

    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    /**
     * If the arguments are missing or hold another type, this falls back to a channel with a null
     * id and the "all" label. onLikeEvent then matches that channel against an empty string
     * through orEmpty().
     */
    private val channel by lazy {
        arguments?.getSerializable("CHANNEL") as? InspirationChannel ?: InspirationChannel(
            null,
            ResourceUtils.getString(R.string.all),
        )
    }

    /**
     * Used only to build the "onPageChanged" + position result key, so each page in the pager
     * listens for its own signal.
     */
    private val position by lazy {
        arguments?.getInt("POSITION", 0) ?: 0
    }

    private val viewModel: MainViewModel by activityViewModels()

    private val inspirationViewModel: InspirationViewModel by activityViewModels()

    /**
     * Chooses the linear list or the staggered grid. It also decides whether the adapter's item
     * click listener is installed and which skeleton showSkeleton toggles.
     */
    private var singleColumn: Boolean = false

    private val subViewModel: SubInspirationViewModel by viewModels()

    private lateinit var loadingFooterView: View

    private lateinit var noMoreUpdatesFooterView: View

    /**
     * Mirrors the load-more helper's state so that onPageShown can post it again to the shared
     * loading LiveData when this page comes back.
     */
    private var refreshing: Boolean = false

    private lateinit var adapter: InspirationAdapter

    private lateinit var eventHelper: InspirationObserveEventHelper
    private lateinit var autoPlayDetector: RecyclerViewAutoPlayDetector

    private fun initRecyclerView() {
        val screenWidth = ScreenUtils.getScreenWidth()
        // Two columns with three equal gaps: the two outer edges and the middle. If ConvertUtils.dp2px(8f) is
        // 24, a 1080-wide screen gives (1080 - 72) / 2 = 504 per item.
        val itemWidth = (screenWidth - ConvertUtils.dp2px(8f) * 3) / 2
        // Every state change from the scroll helper updates the local flag and posts it to the
        // activity-wide MainViewModel, which other pages also share.
        val loadMoreScrollHelper = LoadMoreScrollHelper { state ->
            refreshing = state
            viewModel.loadingLiveData.postValue(state)
        }
        // The callbacks given to the adapter are, in order, a retry fetch with load type 1 (the
        // value onDataLoaded treats as an append), a like toggle and an author click.
        adapter = InspirationAdapter(
            itemWidth,
            loadMoreScrollHelper,
            {
                subViewModel.fetchInspirations(channel.id, 1)
            },
            { content, position ->
                if (content.currentUserLiked) {
                    subViewModel.cancelLike(content, position)
                } else {
                    subViewModel.like(content, position)
                }
            },
            { view, position ->
                (adapter.getItemOrNull(position) as? InspirationContent)?.let { content ->
                    if (types.contains(content.author?.type)) {
                        // This branch runs only when the author's type is in types and the author
                        // is non-null. Any other click is forwarded to the adapter's item click
                        // listener, which is installed only in grid mode, so in single-column mode
                        // such a click does nothing.
                        content.author?.let {
                            EventReporter.track(
                                action = ActionOuterClass.Action.AuthorClick,
                                map = mapOf(
                                    "authorId" to content.author?.id,
                                    "contentId" to content.id,
                                    "contentIndex" to content.dataIndex.toString(),
                                    "nextRequestId" to content.requestId,
                                ),
                            )
                            Timber.b("navigator " + "/path/inspiration_author_profile")
                            ARouterProvider.getInstance().build("/path/inspiration_author_profile")
                                .withSerializable("inspiration_author", it)
                                .navigation()
                        }
                    } else {
                        adapter.getOnItemClickListener()?.onItemClick(adapter, view, position)
                    }
                }
            },
        )

        adapter.setHasStableIds(true)
        adapter.animationEnable = true

        // Only grid mode routes item clicks to onItemClick.
        if (!singleColumn) {
            adapter.setOnItemClickListener(this::onItemClick)
        }

        dataBinding.rvInspiration.adapter = adapter
        if (singleColumn) {
            dataBinding.rvInspiration.let { recyclerView ->
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

                recyclerView.addItemDecoration(
                    GridSpacingItemDecoration(
                        spacing = ConvertUtils.dp2px(16f),
                        verticalSpacing = ConvertUtils.dp2px(16f),
                    ),
                )
            }
        } else {
            dataBinding.rvInspiration.let { recyclerView ->
                recyclerView.itemAnimator = null
                recyclerView.layoutManager = StaggeredGridLayoutManager(
                    2, StaggeredGridLayoutManager.VERTICAL,
                ).apply {
                    // GAP_HANDLING_NONE stops the staggered grid from moving items between spans
                    // to close gaps after layout.
                    gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                }
                recyclerView.addItemDecoration(
                    GridSpacingItemDecoration(
                        spacing = ConvertUtils.dp2px(8f),
                        verticalSpacing = ConvertUtils.dp2px(8f),
                        topEdgeSpacing = ConvertUtils.dp2px(8f),
                    ),
                )
            }
        }
        // Slide analytics fire only when dragging starts, but the visible range is recomputed on
        // every scroll step.
        dataBinding.rvInspiration.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                reportContentSlide(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateVisibleRange()
            }
        })
        // Registering the detector as a lifecycle observer lets it follow the fragment lifecycle,
        // alongside the explicit pause and resume in onPageHidden and onPageShown.
        autoPlayDetector = RecyclerViewAutoPlayDetector(dataBinding.rvInspiration).also {
            lifecycle.addObserver(it)
        }
        // Built last because it needs both the adapter and the RecyclerView. onPageShown and
        // reportMerchantExposure use it, so they must not run before initRecyclerView.
        eventHelper = InspirationObserveEventHelper(
            recyclerView = dataBinding.rvInspiration,
            adapter = adapter,
            lifecycleScope = lifecycleScope,
            analytics = getPageInfo(),
        )
    }

    /**
     * Reads the item from this.adapter rather than the adapter parameter. For picId, a missing
     * first video or image gives the text "null", because toString is called on a nullable id.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (this.adapter.data[position] as? InspirationContent)?.run {
            EventReporter.track(
                action = ActionOuterClass.Action.ContentClick,
                map = mapOf(
                    "contentId" to this.id,
                    "authorId" to this.author?.id,
                    "contentIndex" to dataIndex.toString(),
                    "merchantBrandIdList" to merchantBrands?.joinToString(",") { it.id.orEmpty() },
                    "nextRequestId" to requestId,
                    "picId" to if (type == "VIDEO") videos.firstOrNull()?.id.toString() else images.firstOrNull()?.id.toString(),
                    "bagIconShow" to hasProducts().toString(),
                    "channelId" to this.channelId,
                ),
                isCompatibility = true,
            )
            // Before leaving the page, a visible video cell restarts its ListPlayerView through
            // the VideoItemViewHolder found from the clicked view.
            if (type == "VIDEO") {
                (dataBinding.rvInspiration.getChildViewHolder(view) as? VideoItemViewHolder)?.getViewOrNull<ListPlayerView>(
                    R.id.playerView,
                )?.restart()
            }
            val path = if (type == "VIDEO") {
                "/path/InspirationVideoActivity"
            } else {
                "/path/inspiration_detail"
            }
            Timber.b("navigator $path")
            // The whole content item is passed as JSON together with its list position, channel id
            // and request id. The position is what comes back as the Pair index that onLikeEvent
            // uses.
            ARouterProvider.getInstance().build(path)
                .withString("inspiration_content", JsonUtils.toJson(this))
                .withInt("page_deep", pageDeep)
                .withInt("inspiration_content_index", position)
                .withString("inspiration_channel_id", channel.id)
                .withString("inspiration_next_request_id", requestId)
                .withBoolean("inspiration_play_sku_animation", true)
                .navigation()
        }
    }

    /**
     * The scroll-to-top message is shared by every page of the activity, and onChannelScrollToTop
     * filters it by channel id.
     */
    override fun initData() {
        inspirationViewModel.message.observe(this@SubInspirationFragment, ::onChannelScrollToTop)

        // Only the first page-change signal triggers a fetch with load type 2. Later signals are
        // ignored because loadMoreRequested stays true.
        setFragmentResultListener("onPageChanged" + position) { _, _ ->
            if (!loadMoreRequested) {
                loadMoreRequested = true
                subViewModel.fetchInspirations(channel.id, 2)
            }
        }
    }

    /**
     * Nothing in this class resets this flag, so the type-2 fetch runs at most once for each
     * fragment instance.
     */
    private var loadMoreRequested: Boolean = false

    /**
     * A null message matches a channel with a null id, so the fallback "all" channel scrolls on
     * null.
     */
    private fun onChannelScrollToTop(channelId: String?) {
        if (channelId == channel.id) {
            dataBinding.rvInspiration.smoothScrollToPosition(0)
        }
    }

    override fun initViewBinding(binding: SubInspirationBinding) {
        binding.viewModel = subViewModel
        // Footers are inflated without a parent, so the adapter's footer layout becomes their
        // container.
        loadingFooterView =
            LayoutInflater.from(context).inflate(R.layout.layout_loading_footer, null, false)
        // onLoadStateChanged reads this tag to tell the loading footer apart from the
        // no-more-updates footer.
        loadingFooterView.tag = "loading"
        noMoreUpdatesFooterView =
            LayoutInflater.from(context).inflate(R.layout.layout_no_more_updates_footer, null, false)
        binding.errorView.retryButton.setOnClickListener {
            onRefreshClick(it)
        }
        binding.emptyView.actionButton.setOnClickListener {
            onRefreshClick(it)
        }

        // The refresh layout's load-more gesture delegates to the view model's refreshAction with
        // this channel's id.
        binding.srlInspirations.setOnLoadMoreAction {
            subViewModel.refreshAction.invoke(channel.id)
        }

        subViewModel.positionChanged.observe(this@SubInspirationFragment, ::onLikeUpdated)

        subViewModel.contentList.observe(this@SubInspirationFragment, ::onDataLoaded)

        // The map LiveData is a singleton shared by every page. onLikeEvent filters it by channel
        // and depth before touching this adapter.
        SingletonMapLiveData.getInstance().observe(this@SubInspirationFragment, ::onLikeEvent)

        subViewModel.loadMoreViewState.observe(
            this@SubInspirationFragment,
            ::onLoadStateChanged,
        )

        subViewModel.listViewState.observe(
            this@SubInspirationFragment,
            ::onViewStateChanged,
        )

        inspirationViewModel.loading.observe(this@SubInspirationFragment, ::onAutoPlayChanged)

        subViewModel.toastMessage.observe(this@SubInspirationFragment, ::showToast)

        // Runs after every observer is registered. The adapter, eventHelper and autoPlayDetector
        // are lateinit and only exist from this point on.
        initRecyclerView()
    }

    override fun onPageHidden() {
        super.onPageHidden()
        autoPlayDetector.pause()
    }

    override fun onPageShown() {
        super.onPageShown()
        autoPlayDetector.resume()
        // Exposure is tracked only when the adapter already holds items. Re-posting refreshing
        // then restores this page's loading indicator on the shared LiveData.
        if (adapter.data.isNotEmpty()) {
            eventHelper.trackInitialObserve()
        }
        viewModel.loadingLiveData.postValue(refreshing)
    }

    private fun onRefreshClick(it: View) {
        // First tells the parent through the "onRefreshClick" fragment result, then reloads this
        // channel with load type 0, which replaces the list.
        setFragmentResult("onRefreshClick", bundleOf())
        subViewModel.fetchInspirations(channel.id, 0)
    }

    private fun showToast(message: String?) {
        // The toast is shown only for a non-blank message while the fragment is resumed, so a
        // hidden page stays quiet.
        if (!message.isNullOrBlank() && isResumed) {
            message.toast()
        }
    }

    private fun onDataLoaded(result: List<InspirationContent>) {
        // Example: with 20 items shown, a result of 10 gives 30 items when loadType is 1, and
        // exactly 10 items for any other load type.
        if (subViewModel.loadType != 1) {
            // Start from an empty list unless more pages are being appended
            adapter.setList(mutableListOf())
        }
        adapter.addData(result)
        reportMerchantExposure()
    }

    /**
     * Expects "inspiration_like_content" to hold Pair(index, content). For example, Pair(3, item)
     * on a 10-item list replaces item 3 and redraws it, while an index of 10 or -1 is ignored. The
     * key is then removed from the shared map so the same event is not applied again.
     */
    private fun onLikeEvent(map: Map<String, Any>) {
        if (map["inspiration_page_CHANNEL"] == channel.id.orEmpty()) {
            val dataList = adapter.data
            if (dataList.size > 0) {
                val pageDeep = map["inspiration_page_deep"]
                // pageDeep is read as Any?, and == on a boxed Int still compares the values.
                if (pageDeep == this@SubInspirationFragment.pageDeep) {
                    val inspirationLike = map["inspiration_like_content"]
                    if (inspirationLike is Pair<*, *>) {
                        val contentIndex = (inspirationLike.first as Number).toInt()
                        val newContent = inspirationLike.second as InspirationContent
                        if (contentIndex >= 0 && contentIndex < dataList.size) {
                            dataList[contentIndex] = newContent
                            adapter.notifyItemChanged(contentIndex)
                            (map as MutableMap<Any?, Any?>).remove("inspiration_like_content")
                        }
                    }
                }
            }
        }
    }

    private fun onLoadStateChanged(viewType: ViewType?) {
        when (viewType) {
            // Content means loading finished, so every footer is removed, including the
            // no-more-updates footer.
            ViewType.CONTENT -> {
                adapter.removeAllFooterView()
            }
            ViewType.ERROR -> {
                val layout = adapter.footerLayout
                // Only drop the footer when it is the loading one
                if ((layout?.getChildAt(0)?.tag ?: "") == "loading") {
                    adapter.removeAllFooterView()
                }
            }
            ViewType.EMPTY -> {
                // Swaps any current footer for the no-more-updates footer.
                adapter.setFooterView(noMoreUpdatesFooterView)
            }
            ViewType.LOADING -> {
                // A loading footer is added only when no footer exists, so a no-more-updates
                // footer already in place stays.
                if (!adapter.hasFooterLayout()) {
                    adapter.setFooterView(loadingFooterView)
                }
            }
            else -> {
            }
        }
    }

    private fun onViewStateChanged(viewType: ViewType?) {
        when (viewType) {
            ViewType.CONTENT -> {
                dataBinding.srlInspirations.setBackgroundResource(R.color.tab_bg)
                dataBinding.rvInspiration.setGoneIf(false)
                dataBinding.errorView.root.setGoneIf(true)
                // In showSkeleton, true means hide, so only the LOADING state shows the skeleton.
                showSkeleton(true)
                // Posting waits until the RecyclerView has laid out its newly visible content
                // before the visible range is read.
                dataBinding.rvInspiration.post {
                    onLayoutReady()
                }
            }
            ViewType.ERROR -> {
                dataBinding.srlInspirations.setBackgroundResource(R.color.white)
                dataBinding.rvInspiration.setGoneIf(true)
                dataBinding.errorView.root.setGoneIf(false)
                showSkeleton(true)
            }
            ViewType.EMPTY -> {
                dataBinding.srlInspirations.setBackgroundResource(R.color.white)
                showSkeleton(true)
                dataBinding.rvInspiration.setGoneIf(true)
                dataBinding.errorView.root.setGoneIf(true)
                dataBinding.emptyView.root.setGoneIf(false)
            }
            ViewType.LOADING -> {
                dataBinding.srlInspirations.setBackgroundResource(R.color.white)
                showSkeleton(false)
                dataBinding.rvInspiration.setGoneIf(true)
                dataBinding.errorView.root.setGoneIf(true)
                dataBinding.emptyView.root.setGoneIf(true)
            }
            else -> {
            }
        }
    }

    private fun onAutoPlayChanged(value: Boolean?) {
        // The same loading value both enables auto-play and sets followedOnly. A null value counts
        // as false for both.
        autoPlayDetector.setAutoPlayEnabled(value == true)
        subViewModel.followedOnly = value == true
    }

    private fun onLikeUpdated(index: Int) {
        // The "like" payload lets the adapter do a partial rebind of that row instead of a full
        // bind.
        adapter.notifyItemChanged(index, "like")
    }

    private fun onLayoutReady() {
        updateVisibleRange()
    }

    /**
     * StaggeredGridLayoutManager is not a LinearLayoutManager, so grid mode skips this. Example:
     * first visible 2 and last 5 passes start 2 and count 4.
     */
    private fun updateVisibleRange() {
        (dataBinding.rvInspiration.layoutManager as? LinearLayoutManager)?.let { manager ->
            val firstVisible = manager.findFirstVisibleItemPosition()
            val lastVisible = manager.findLastVisibleItemPosition()
            adapter.onDataRangeChanged(firstVisible, lastVisible - firstVisible + 1)
        }
    }

    private fun reportContentSlide(newState: Int) {
        // Only the start of a user drag is reported, not flings or settling.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            EventReporter.track(
                action = ActionOuterClass.Action.ContentSlide,
                map = mapOf(
                    "nextRequestId" to subViewModel.nextRequestId,
                ),
                isCompatibility = true,
            )
        }
    }

    /**
     * Which skeleton is toggled depends on singleColumn, and gone = true hides it.
     */
    private fun showSkeleton(gone: Boolean) {
        if (singleColumn) {
            dataBinding.singleColumnSkeletonView.root.setGoneIf(gone)
        } else {
            dataBinding.skeletonView.root.setGoneIf(gone)
        }
    }

    private fun reportMerchantExposure() {
        // A page that is not visible, or a load that only appended items, reports no exposure from
        // here. onPageShown covers the first case later.
        if (isPageVisible() && subViewModel.loadType != 1) {
            eventHelper.trackInitialObserve()
        }
    }
}
