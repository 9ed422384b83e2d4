/*
 * Shows one inspiration content as a header card above a two-column list of recommended contents,
 * and routes taps to author profiles, merchant pages, video pages and nested detail pages. The
 * content comes either as JSON in the intent, which is rendered at once, or by id, in which case
 * it is fetched and retryState drives the shimmer, error and empty layouts before calling
 * updateUIByContent. updateUIByContent needs recommendAdapter to exist already, because
 * initInspiration adds the card as the adapter's header. The MerchantInspirationViewModel holds
 * the shared paging state (pageNo, startPage, channel, pageChannel), which is passed into like,
 * save and share calls. SingletonMapLiveData carries like changes back from pages opened out of
 * the list.
 */
package com.briretia.paylater.moudle.inspiration

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.flutter.FlutterUrlRouter
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.gone
import com.briretia.core.utils.visible
import com.briretia.core.view.GridSpacingItemDecoration
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.helper.ConnectivityChecker
import com.briretia.paylater.moudle.inspiration.ui.adapter.InspirationAdapter
import com.briretia.paylater.moudle.inspiration.ui.adapter.InspirationDetailsViewHolder
import com.briretia.paylater.moudle.inspiration.ui.viewModel.MerchantInspirationViewModel
import com.briretia.paylater.moudle.main.ui.InspirationObserveEventHelper
import com.briretia.paylater.moudle.main.ui.SingletonMapLiveData
import com.briretia.paylater.moudle.main.ui.adapter.inspiraion.VideoItemViewHolder
import com.briretia.paylater.utils.hasProducts
import com.briretia.paylater.utils.showActionToast
import com.briretia.paylater.widget.RecyclerViewAutoPlayDetector
import com.briretia.paylater.widget.player.ListPlayerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dylanc.loadinghelper.ViewType
import databinding.InspirationDetailsBinding
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import logging.Logger
import flutter.bridge.NavigationRequest
import proto.ActionOuterClass.Action
import proto.Page
import app.share.ShareDialogFragment
import touch.TouchEventInterceptor

/**
 * The list click handler routes non-video items to this same path, so detail pages can stack on
 * top of each other.
 */
@Route(path = "/path/inspiration_detail")
class InspirationDetailsActivity : InspirationDetailsBaseActivity<InspirationDetailsBinding>() {

    /**
     * Opens the official author's online outlet URL, and its flutterPageRouter opens the saved
     * list from the saved toast.
     */
    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler
    /**
     * Nullable: when nothing is injected, the connectivity observers are skipped and autoplay is
     * never toggled from network status.
     */
    @Inject
    @JvmField
    var connectivityChecker: ConnectivityChecker? = null
    /**
     * Used only to open the offline outlets page for official authors that have no online outlet
     * URL.
     */
    private val navigator: FlutterUrlRouter = FlutterUrlRouter()
    private val viewModel: MerchantInspirationViewModel by viewModels()
    /**
     * Created by initInspirationImageContent and rebound whenever saveCount emits, so the header
     * card reflects like and save changes.
     */
    private var contentViewHolder: InspirationDetailsViewHolder? = null
    /**
     * A blank value selects the intent-JSON path in initView; otherwise it is the id that is
     * fetched, and the error layout's retry fetches it again.
     */
    private var contentId: String = ""

    /**
     * Added to and removed from the adapter's header by the errorState observer while
     * recommendations load.
     */
    private lateinit var recommendedLoadingView: View
    /**
     * Shown as an adapter header when recommendations fail; its retry button calls
     * requestRecommendsIfNeeded.
     */
    private lateinit var recommendedLoadErrorView: View
    private lateinit var recommendAdapter: InspirationAdapter
    /**
     * Filled by initAuthor and read by initInspirationImageContent, so initAuthor must run first
     * for the card to receive the brand id.
     */
    private var merchantBrandId = ""
    /**
     * Created in initViewBinding; the connectivity observer turns its autoplay on or off.
     */
    private lateinit var autoPlayDetector: RecyclerViewAutoPlayDetector

    override fun getLayoutId() = R.layout.activity_inspiration_details

    /**
     * Order matters: the tag is built first for the observe event, initAuthor sets merchantBrandId
     * before the card is built, and recommendations are requested last. Example: brands with ids
     * "a", null and "c" give the tag "a,,c", and a missing brand list gives "".
     */
    private fun updateUIByContent() {
        viewModel.tag = viewModel.selectedContent?.merchantBrands?.joinToString(",") { it.id ?: "" } ?: ""
        initAuthor()
        initInspiration()
        requestRecommendsIfNeeded()
    }

    /**
     * Requests recommendations only when the inspiration_show_recommends extra is absent or true;
     * the error header's retry button calls this again.
     */
    private fun requestRecommendsIfNeeded() {
        if (shouldShowRecommends()) {
            viewModel.fetchRecommendedContents()
        }
    }

    /**
     * Only applies the status bar styling here; no arguments are read.
     */
    override fun consumeArguments(arguments: Bundle?): Boolean {
        setStatusBarColor()
        return false
    }

    @Suppress("DEPRECATION")
    private fun setStatusBarColor() {
        // On API 23 and above the light status bar flag gives dark icons; on older versions only
        // the layout is kept stable. Both then add LAYOUT_FULLSCREEN so content draws behind the
        // transparent status bar.
        var flags: Int
        flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Assigning replaces any system UI flags set earlier on the decor view rather than merging
        // with them.
        window.decorView?.systemUiVisibility = flags

        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
    }

    private fun initAuthor() {
        val author = viewModel.selectedContent?.author
        merchantBrandId = author?.merchantBrandId?:""
        dataBinding.toolbar.apply {
            setTitle(author?.name ?: "")
            loadAvatar(author?.avatarUrl)

            // One listener serves both avatar and title. It always reports the click, but opens
            // the author profile only for author types in the inherited types collection.
            val listener = View.OnClickListener {
                EventReporter.track(
                    Action.AuthorClick, map = mapOf(
                        "authorId" to author?.id,
                        "contentId" to viewModel.selectedContent?.id,
                        "contentIndex" to viewModel.selectedContent?.dataIndex?.toString()
                    ), isCompatibility = true
                )

                if (types.contains(author?.type)) {
                    Logger.log("navigator /path/inspiration_author_profile")
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/path/inspiration_author_profile")
                        .withSerializable("inspiration_author", author)
                        .navigation()
                }
            }

            setOnAvatarClickListener(listener)
            setOnTitleClickListener(listener)
            // Only OFFICIAL authors get the badge, and they get an action button only when
            // shouldShowAuthorAction allows it.
            if(author?.type == "OFFICIAL"){
                setTitleTagRes(R.drawable.ic_official)
                if(shouldShowAuthorAction()){
                    // With an online outlet URL, the button shows a shop icon and opens that URL.
                    // Without one, it shows a location icon and opens the offline outlets page for
                    // the merchant brand id.
                    if(author.onlineOutletUrl!=null){
                        setActionRes(R.drawable.ic_navigation_shop)
                        setActionButtonClickListener {
                            EventReporter.track(Action.ViewOnWebsiteClick, map =
                                mapOf(
                                    "merchantBrandId" to author.merchantBrandId,
                                    "onlineOutletUrl" to author.onlineOutletUrl
                                ), isCompatibility = true
                            )
                            // The URL is handled on the IO dispatcher inside lifecycleScope, so
                            // the work is cancelled if the activity is destroyed first.
                            lifecycleScope.launch(Dispatchers.IO) {
                                deepLinkHandler.handleUrlString(
                                    author.onlineOutletUrl
                                )
                            }
                        }
                    }else{
                        setActionRes(R.drawable.ic_me_location)
                        setActionButtonClickListener {
                            EventReporter.track(Action.InStoreClick, map = mapOf("merchantBrandId" to author.merchantBrandId), isCompatibility = true)
                            val request = NavigationRequest.Builder()
                                .setPath("/path/merchant/offline_outlets")
                                .addArgument("id",author.merchantBrandId)
                                .build()
                            navigator.openPage(request)
                        }
                    }
                }
            }
        }
    }

    /**
     * The card is inflated with the container only for layout params and is not attached, because
     * the adapter places it as a header that scrolls with the recommended list. The observe event
     * then reports it as fully seen at index "0". When there is no image, picId becomes the string
     * "null".
     */
    private fun initInspiration() {
        val inspiration = LayoutInflater.from(this).inflate(
            R.layout.layout_inspiration_detail,
            dataBinding.container,
            false
        )
        initInspirationImageContent(inspiration)
        recommendAdapter.addHeaderView(inspiration)
        val type = viewModel.selectedContent?.type?.lowercase(Locale.getDefault())
        val image = viewModel.selectedContent?.images?.firstOrNull()
        EventReporter.track(
            Action.ContentObserve, map = mapOf(
                "type" to type,
                "contentId" to viewModel.selectedContent?.id,
                "authorId" to viewModel.selectedContent?.author?.id,
                "contentIndex" to "0",
                "merchantBrandIdList" to viewModel.tag,
                "picId" to image?.id.toString(),
                "labelIdList" to image?.labels?.joinToString(",") { it.id.toString()  },
                "contentFormat" to "detail",
                "observeProportion" to "1.00"
            ), isCompatibility = true
        )
    }

    private fun initInspirationImageContent(view: View) {
        // Each toggle looks at the content's current flag: a liked or saved item is cancelled,
        // otherwise it is liked or saved. The header passes pageNo and startPage minus one, e.g.
        // startPage 3 passes 2. hasRelatedSku receives the hide-shop-if-offline extra.
        contentViewHolder = InspirationDetailsViewHolder(
            view.findViewById<View>(R.id.inspiration),
            null,
            merchantBrandId = merchantBrandId,
            deepLinkHandler = deepLinkHandler,
            onLikeChange = { content, _ ->
                if (content.currentUserLiked) {
                    viewModel.cancelLike(
                        content,
                        viewModel.pageNo,
                        viewModel.startPage - 1,
                        true,
                        true
                    )
                } else {
                    viewModel.like(
                        content,
                        viewModel.pageNo,
                        viewModel.startPage - 1,
                        true,
                        true
                    )
                }
            }, onSaveChange = { content, _ ->
                if (content.currentUserSaved) {
                    viewModel.cancelSave(
                        content,
                        viewModel.pageNo,
                        viewModel.startPage - 1,
                        true,
                        true
                    )
                } else {
                    viewModel.save(
                        content,
                        viewModel.pageNo,
                        viewModel.startPage - 1,
                        true,
                        true
                    )
                }
            }, onShareChange = { content, _ ->
                viewModel.getShareUrl(content, viewModel.pageNo)
            },
            hasRelatedSku = shouldHideShopIfOffline()
        )
       // When there is no selected content, the card stays unbound.
       viewModel.selectedContent?.let { contentViewHolder?.setData(it) }
    }

    private fun initRecommendedRv() {
        // List items pass their adapter position and startPage minus one, without the two trailing
        // flags the header card passes.
        recommendAdapter = InspirationAdapter(onLikeChange = { item, position ->
                if (item.currentUserLiked) {
                    viewModel.cancelLike(item, position, viewModel.startPage - 1)
                } else {
                    viewModel.like(item, position, viewModel.startPage - 1)
                }
            }, onViewClick = { view, position ->
                val content = recommendAdapter.getItemOrNull(position) as? InspirationContent ?: return@InspirationAdapter
                if(!types.contains(content.author?.type)){
                    // Authors whose type has no profile page fall through to the item click, so
                    // tapping the author opens the content instead.
                    recommendAdapter.getOnItemClickListener()?.onItemClick(recommendAdapter, view, position)
                    return@InspirationAdapter
                }

                content.author?.let {
                    // This report carries the item's request id and, unlike the header's author
                    // click, omits isCompatibility.
                    EventReporter.track(
                        Action.AuthorClick, map = mapOf(
                            "authorId" to it.id,
                            "contentId" to content.id,
                            "contentIndex" to content.dataIndex.toString(),
                            "nextRequestId" to content.requestId
                        )
                    )
                    Logger.log("navigator /path/inspiration_author_profile")
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/path/inspiration_author_profile")
                        .withSerializable("inspiration_author", it)
                        .navigation()
                }
            })

        // Reports the tap, restarts a tapped video's player, then opens either the video page or
        // another detail page for the item.
        recommendAdapter.setOnItemClickListener { _, view, position ->
            val content = recommendAdapter.data[position] as? InspirationContent ?: return@setOnItemClickListener
            val tag = content.merchantBrands?.joinToString(",") { it.id ?: "" }
            val image = content.images?.firstOrNull()
            EventReporter.track(
                Action.ContentClick,
                map = mapOf(
                    "contentId" to content.id,
                    "authorId" to content.author?.id,
                    "contentIndex" to content.dataIndex.toString(),
                    "merchantBrandIdList" to tag,
                    "nextRequestId" to content.requestId,
                    "picId" to image?.id.toString(),
                    "bagIconShow" to content.hasProducts().toString()
                ),
                isCompatibility = true
            )
            content.let {
                if (it.type == "VIDEO") {
                    // The clicked view is a direct child of rvRecommendedPosts, so its view holder
                    // can be looked up to reach the player.
                    val vh = dataBinding.rvRecommendedPosts.getChildViewHolder(view)
                    if (vh is VideoItemViewHolder) {
                        vh.getViewOrNull<ListPlayerView>(R.id.playerView)
                            ?.restart()
                    }
                }
                // A new detail page receives page_deep equal to this page's startPage and adds one
                // in initView. Example: startPage 1 gives the child startPage 2, which keys its
                // SingletonMapLiveData updates.
                val path = if (it.type == "VIDEO") {
                    "/path/InspirationVideoActivity"
                } else {
                    "/path/inspiration_detail"
                }
                Logger.log("navigator $path")
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path)
                    .withString("inspiration_content", JsonUtils.toJson(content))
                    .withInt("page_deep", viewModel.startPage)
                    .withInt("inspiration_content_index", position)
                    .withBoolean("inspiration_play_sku_animation", true)
                    .navigation()
            }
        }
        with(dataBinding.rvRecommendedPosts) {
            adapter = recommendAdapter
            // Two vertical columns. GAP_HANDLING_NONE stops the manager from shifting items
            // between spans to close gaps, so items do not jump while scrolling.
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            // Clears any view animation set on the RecyclerView itself.
            animation = null
            setLayoutManager(layoutManager)
            // 16dp spacing between the two spans horizontally and vertically.
            addItemDecoration(GridSpacingItemDecoration(ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f), 2, false))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only the start of a user drag is reported, and only when the list has items,
                    // with viewModel.shareText sent as nextRequestId.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            if (!recommendAdapter.data.isEmpty()) {
                                EventReporter.track(
                                    Action.ContentSlide,
                                    map = mapOf("nextRequestId" to viewModel.shareText),
                                    isCompatibility = true
                                )
                            }
                        }
                    }
                }
            })
            // The recommended posts are handed to the list; visible items are re-checked for
            // impression tracking after every itemsState change.
            val eventHelper = InspirationObserveEventHelper(
                this,
                recommendAdapter,
                lifecycleScope,
                buildPageAnalytics()
            )
            viewModel.itemsState.observe(this@InspirationDetailsActivity) {
                recommendAdapter.setList(it)
                eventHelper.trackInitialObserve()
            }
        }
    }

    /**
     * Two entry modes: with full content JSON and no id, the page renders at once from intent
     * data; with an id, it waits for the fetch to finish.
     */
    override fun initView() {
        // A missing extra leaves selectedContent null, and the UI then renders with empty author
        // and content fields.
        val content = intent.getStringExtra("inspiration_content")
        viewModel.selectedContent =
            content?.let { JsonUtils.fromJson(it, InspirationContent::class.java) }
        contentId = intent.getStringExtra("inspiration_content_id") ?: ""
        // Content is already present, so the shimmer and error layouts are hidden without waiting
        // for a fetch.
        if (contentId.isBlank()) {
            dataBinding.shimmer.shimmerLayout.gone()
            dataBinding.errorLayout.root.gone()
            val position = intent.getIntExtra("inspiration_content_index", 0)
            val channel = intent.getStringExtra("inspiration_channel_id") ?: ""
            // The viewModel's channel is the content's own id, while the inspiration_channel_id
            // extra becomes pageChannel, which filters the SingletonMapLiveData updates.
            val channelId = viewModel.selectedContent?.id ?: ""
            // Depth is one more than the caller's, so a missing extra gives startPage 1.
            val startPage = intent.getIntExtra("page_deep", 0) + 1
            viewModel.pageNo = position
            viewModel.channel = channelId
            viewModel.startPage = startPage
            viewModel.pageChannel = channel
            updateUIByContent()
        } else {
            // The fetch result arrives through retryState, whose CONTENT branch builds the UI.
            viewModel.channel = contentId
            viewModel.getContentById(contentId)
        }
    }

    override fun getPageAnalytics(): ETLocation {
        return ETLocation(Page.PageName.ContentDetail, null)
    }

    /**
     * TouchEventInterceptor gets the event first. When it returns true, super is skipped and views
     * never see the event. A null event throws.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val handle = TouchEventInterceptor.instance
        return handle.dispatchTouchEvent(ev!!, this) || super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared interceptor instance once this activity is destroyed.
        TouchEventInterceptor.instance.release()
    }

    override fun initViewBinding(binding: InspirationDetailsBinding) {
        binding.viewModel = viewModel
        // The detector follows the activity lifecycle and uses half the screen height as its
        // centre line, e.g. 2400px gives 1200.
        autoPlayDetector = RecyclerViewAutoPlayDetector(dataBinding.rvRecommendedPosts).let {
            lifecycle.addObserver(it)
            it.setCenterY(ScreenUtils.getScreenHeight() shr 1)
            it
        }
        // The emitted value is used as a list position: that item is redrawn with the "like"
        // payload, and any error on the content at that position is toasted.
        viewModel.totalCount.observe(this) {
            recommendAdapter.notifyItemChanged(it, "like")
            val content = viewModel.getContentAt(it)
            var errorMsg = content?.errorMsg ?: ""
            if (errorMsg.length > 0) {
                ToastHelper.showToast(errorMsg, ToastType.FAIL)
            }
        }
        // Rebinds the header card and shows a save error once, then clears the message so later
        // rebinds do not show it again.
        viewModel.saveCount.observe(this) {
            viewModel.selectedContent?.let { contentViewHolder?.setData(it) }
            var errorMsg = viewModel.selectedContent?.errorMsg ?: ""
            if (errorMsg.length > 0) {
                ToastHelper.showToast(errorMsg, ToastType.FAIL)
                viewModel.selectedContent?.errorMsg = ""
            }
        }

        // When observing becomes true, a toast offers a shortcut to the saved list and reports the
        // tap.
        viewModel.observing.observe(this) {
            if (it == true) {
                showActionToast(
                    ResourceUtils.getString(R.string.inspiration_item_is_saved),
                    ResourceUtils.getString(R.string.inspiration_see_all)
                ) {
                    val request = NavigationRequest.Builder()
                        .setPath("/path/save/list")
                        .build()
                    deepLinkHandler.flutterPageRouter.openPage(request)
                    EventReporter.track(Action.SavedContentCheckClick)
                }
            }
        }

        // Must come before the errorState observer and any updateUIByContent call, both of which
        // use recommendAdapter.
        initRecommendedRv()

        // Inflated without a parent because the adapter adds it as a header later.
        recommendedLoadErrorView =
            LayoutInflater.from(this).inflate(R.layout.item_load_error, null, false)
        val btRetry = recommendedLoadErrorView.findViewById<Button>(R.id.btRetry)
        btRetry.setOnClickListener {
            requestRecommendsIfNeeded()
        }
        recommendedLoadingView =
            LayoutInflater.from(this).inflate(R.layout.layout_reco_inspiration_skeleton, null, false)
        // Switches only the recommended section. CONTENT removes both headers on the tab
        // background, ERROR swaps loading for error, EMPTY removes both, and LOADING swaps error
        // for loading. All states except CONTENT use a white background.
        viewModel.errorState.observe(this) {
            when (it) {
                ViewType.CONTENT -> {
                    dataBinding.rvRecommendedPosts.setBackgroundColor(ResourceUtils.getColor(R.color.tab_bg))
                    recommendAdapter.removeHeaderView(recommendedLoadingView)
                    recommendAdapter.removeHeaderView(recommendedLoadErrorView)
                }

                ViewType.ERROR -> {
                    dataBinding.rvRecommendedPosts.setBackgroundColor(ResourceUtils.getColor(R.color.white))
                    recommendAdapter.removeHeaderView(recommendedLoadingView)
                    recommendAdapter.addHeaderView(recommendedLoadErrorView)
                }

                ViewType.EMPTY -> {
                    dataBinding.rvRecommendedPosts.setBackgroundColor(ResourceUtils.getColor(R.color.white))
                    recommendAdapter.removeHeaderView(recommendedLoadingView)
                    recommendAdapter.removeHeaderView(recommendedLoadErrorView)
                }

                ViewType.LOADING -> {
                    dataBinding.rvRecommendedPosts.setBackgroundColor(ResourceUtils.getColor(R.color.white))
                    recommendAdapter.removeHeaderView(recommendedLoadErrorView)
                    recommendAdapter.addHeaderView(recommendedLoadingView)
                }

                else -> {}
            }
        }
        // Drives the whole page for the fetch-by-id path. LOADING shows shimmer and a dialog, and
        // CONTENT reveals the list and builds the UI from the fetched content.
        viewModel.retryState.observe(this) {
            when (it) {
                ViewType.CONTENT -> {
                    dataBinding.rvRecommendedPosts.visible()
                    dataBinding.shimmer.shimmerLayout.gone()
                    dataBinding.errorLayout.root.gone()
                    dataBinding.emptyLayout.root.gone()
                    LoadingDialogUtils.dismissLoadingDialog()
                    updateUIByContent()
                }

                ViewType.LOADING -> {
                    dataBinding.errorLayout.root.gone()
                    dataBinding.rvRecommendedPosts.gone()
                    dataBinding.shimmer.shimmerLayout.visible()
                    dataBinding.emptyLayout.root.gone()
                    LoadingDialogUtils.showLoadingDialog()
                }

                ViewType.ERROR -> {
                    LoadingDialogUtils.dismissLoadingDialog()
                    dataBinding.rvRecommendedPosts.gone()
                    dataBinding.shimmer.shimmerLayout.gone()
                    // A NOT_FOUND cursor shows the empty layout, whose button closes the page. Any
                    // other failure shows the error layout, whose button fetches again.
                    if (viewModel.lastCursor == "NOT_FOUND") {
                        dataBinding.emptyLayout.root.visible()
                        dataBinding.errorLayout.root.gone()
                    } else {
                        dataBinding.errorLayout.root.visible()
                        dataBinding.emptyLayout.root.gone()
                    }
                }

                else -> {}
            }
        }
        dataBinding.errorLayout.btnAction.setOnClickListener {
            viewModel.getContentById(contentId)
        }
        dataBinding.emptyLayout.btnAction.setOnClickListener {
            finish()
        }
        // Applies like changes reported by pages opened from this list. They apply only when both
        // channel and page depth match this page, and only to an index that holds content. The
        // index counts data items, so it is notified one higher to skip the header: index 3
        // redraws row 4. The key is then removed so the change is not applied twice.
        SingletonMapLiveData.getInstance().observe(this, Observer { map ->
            if (map["inspiration_page_CHANNEL"] != viewModel.pageChannel) return@Observer
            val data = recommendAdapter.data
            if (data.size > 0) {
                val key = map["inspiration_page_deep"]
                if (key != viewModel.startPage) {
                    return@Observer
                }
                val likeContent = map["inspiration_like_content"]
                if (likeContent is Pair<*, *>) {
                    val first = likeContent.first as Int
                    val second = likeContent.second as InspirationContent
                    if (first in data.indices && data[first] is InspirationContent) {
                        data[first] = second
                        recommendAdapter.notifyItemChanged(first + 1)
                        (map as MutableMap<Any?, Any?>).remove("inspiration_like_content")
                    }
                }
            }
        })
        // Drives sharing: LOADING shows the dialog, CONTENT dismisses it and opens the share sheet
        // with realShareUrl (empty when absent), and any other state only dismisses it.
        viewModel.emptyState.observe(this) { dialogViewType ->
            when (dialogViewType) {
                ViewType.CONTENT -> {
                    LoadingDialogUtils.dismissLoadingDialog()
                    ShareDialogFragment.show(
                        supportFragmentManager,
                        ShareDialogFragment.ContentTypeInfo(
                            1,
                            url = viewModel.selectedContent?.realShareUrl ?: ""
                        )

                    )
                }

                ViewType.LOADING -> {
                    LoadingDialogUtils.showLoadingDialog()
                }

                else -> {
                    LoadingDialogUtils.dismissLoadingDialog()
                }
            }
        }

        val REQUEST_KEY = "SHARE_REQUEST_KEY"
        // When a fragment result arrives under this key and both currentItem and position are set,
        // the share is recorded through viewModel.share.
        supportFragmentManager.setFragmentResultListener(REQUEST_KEY, this) { _, _ ->
            viewModel.currentItem?.let { i ->
                viewModel.position?.let { p ->
                    viewModel.share(i, p, 0, true, true)
                }
            }
        }

        // Refreshes the status once and lets the checker follow this activity's lifecycle.
        connectivityChecker?.let { checker ->
            checker.updateStatus()
            lifecycle.addObserver(checker)
        }

        connectivityChecker?.getStatusLiveData()?.observe(this){
            // Autoplay runs only on a connection that is not metered; a null status turns it off.
            val isNotMeter = it?.isNotMeter()?:false
            autoPlayDetector.setAutoPlayEnabled(isNotMeter)
        }
    }

    private fun shouldHideShopIfOffline(): Boolean {
        // Defaults to false and is passed to the card as hasRelatedSku.
        return intent.getBooleanExtra("inspiration_hide_shop_if_offline", false)
    }

    private fun shouldShowRecommends(): Boolean {
        // Defaults to true, so recommendations load unless the caller turns them off.
        return intent.getBooleanExtra("inspiration_show_recommends", true)
    }

    private fun shouldShowAuthorAction():Boolean{
        // Reads the inspiration_show_recommends extra, so the author action button appears
        // whenever that extra is absent or true.
        return intent.getBooleanExtra("inspiration_show_recommends", true)
    }
}
