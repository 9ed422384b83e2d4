/*
 * Shows an author's profile: a header with avatar, name, bio, website and post and like counts,
 * above a two-column staggered grid of that author's inspiration posts. The Author from the intent
 * is bound at once, then UserProfileViewModel loads the rest. Its LiveData (author, contents, load
 * state, changed positions, loadingState) drive the screen, while adapter callbacks send load-more
 * and like toggles back to it. Network status feeds loadingState, which turns video autoplay in
 * the grid on or off. Like changes made on other screens arrive through the shared
 * SingletonMapLiveData and replace the matching grid item.
 */
package com.briretia.paylater.moudle.inspiration

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.Author
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.getTypeface
import com.briretia.core.utils.gone
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.visible
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.helper.ConnectivityChecker
import com.briretia.paylater.moudle.inspiration.ui.adapter.StaggeredGridSpacingDecoration
import com.briretia.paylater.moudle.inspiration.ui.viewModel.UserProfileViewModel
import com.briretia.paylater.moudle.main.ui.InspirationObserveEventHelper
import com.briretia.paylater.moudle.main.ui.SingletonMapLiveData
import com.briretia.paylater.moudle.main.ui.adapter.inspiraion.InspirationAdapter
import com.briretia.paylater.moudle.main.ui.adapter.inspiraion.VideoItemViewHolder
import com.briretia.paylater.utils.likeFormat
import com.briretia.paylater.utils.hasProducts
import com.briretia.paylater.utils.loadAvatar
import com.briretia.paylater.widget.RecyclerViewAutoPlayDetector
import com.briretia.paylater.widget.player.ListPlayerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import app.databinding.InspirationContentBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import proto.ActionOuterClass
import proto.Page

/**
 * ARouter opens this screen through this path, and callers must pass a Serializable Author under
 * "inspiration_author".
 */
@Route(path = "/path/inspiration_author_profile")
class UserProfileActivity : UserProfileBaseActivity<InspirationContentBinding>() {
    private val viewModel: UserProfileViewModel by viewModels()
    /**
     * Created in initViewBinding, so the like and click callbacks and the observers all share this
     * one instance.
     */
    private lateinit var adapter: InspirationAdapter
    /**
     * Built from the grid, the adapter, the lifecycle scope and the page analytics once the
     * adapter is attached.
     */
    private var observeEventHelper: InspirationObserveEventHelper? = null
    /**
     * Registered as a lifecycle observer when it is created.
     */
    private lateinit var autoPlayDetector: RecyclerViewAutoPlayDetector
    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil
    /**
     * Nullable, unlike the other injected fields; when it is null, all connectivity wiring is
     * skipped and loadingState keeps whatever value it has.
     */
    @JvmField
    @Inject
    var connectivityChecker: ConnectivityChecker? = null
    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    /**
     * Draws the layout under a transparent status bar; API 23 and above add the light-status-bar
     * flag so the icons turn dark, and older versions use LAYOUT_STABLE in its place.
     */
    override fun consumeArguments(bundle: Bundle?): Boolean {
        val flag = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView?.run { systemUiVisibility = flag }
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_inspiration_user_profile
    }

    override fun initView() {
        // A missing extra, a value that is not an Author, or a null or empty id closes the screen
        // before any loading starts.
        val author = intent.getSerializableExtra("inspiration_author") as? Author
        if (author?.id.isNullOrEmpty()) {
            finish()
            return
        }
        // Filling the header from the intent shows it before viewModel.author emits, and that
        // emission binds the header again.
        bindAuthor(author!!)
        viewModel.authorId = author.id
        viewModel.loadData()
    }

    override fun initViewBinding(binding: InspirationContentBinding) {
        ResourceUtils.applyInspirationToolbarTheme(dataBinding.toolbar, globalConfigUtil.refreshInterval)
        dataBinding.toolbar.setBackClickListener {
            onBackPressed()
        }
        // The retry button on the error page simply repeats the initial load.
        dataBinding.errorLayout.button.setOnClickListener {
            viewModel.loadData()
        }

        // GAP_HANDLING_NONE stops the manager from moving items between columns to fill gaps.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        val deviceWidth = ScreenUtils.getScreenWidth()
        // Item width is the screen minus 16dp side margins and a 15dp column gap, halved; e.g. a
        // 1080px screen at density 3 gives (1080 - 96 - 45) / 2 = 469px.
        val avaialbeWidth = deviceWidth - 16.dpToPx() * 2
        val itemWidth = (avaialbeWidth - 15.dpToPx()) / 2
        adapter = InspirationAdapter(
            imageWidth = itemWidth,
            onLoadMoreListener = {
                viewModel.loadMore()
            },
            onLikeChange = { content, pos ->
                if (content.currentUserLiked) {
                    viewModel.cancelLike(content, pos)
                } else {
                    viewModel.like(content, pos)
                }
            }
        )
        // A row that is not an InspirationContent leaves content null, so the click does nothing.
        adapter.setOnItemClickListener { _, view, position ->
            val content = adapter.data[position] as? InspirationContent

            // picId is the first video id for videos and the first image id otherwise; an empty
            // list gives null, which toString tracks as "null".
            val imageId: Any? = if (content?.type == "VIDEO") {
                content?.videos?.firstOrNull()?.id
            } else {
                content?.images?.firstOrNull()?.id
            }
            content?.let {
                EventReporter.track(
                    action = ActionOuterClass.Action.ContentClick,
                    map = mapOf(
                        "contentId" to content.id,
                        "authorId" to content.author?.id,
                        "contentIndex" to
                            content.dataIndex.toString(),
                        "merchantBrandIdList" to
                            content.merchantBrands?.joinToString(",") { brand -> brand.id.orEmpty() },
                        "nextRequestId" to content.requestId,
                        "picId" to imageId.toString(),
                        "bagIconShow" to content.hasProducts().toString(),
                        "channelId" to content.channelId,
                        "type" to content.type
                    ),
                    isCompatibility = true
                )

                // The tapped video cell's player is paused so it stops before the next screen
                // opens.
                if (content.type == "VIDEO") {
                    (dataBinding.recyclerView.getChildViewHolder(view) as? VideoItemViewHolder)
                        ?.getViewOrNull<ListPlayerView>(R.id.playerView)
                        ?.pause()
                }
                // Videos open the video screen and every other type opens the detail screen, each
                // given the content as JSON plus its adapter position and request id.
                val path = if (content.type == "VIDEO") "/path/InspirationVideoActivity" else "/path/inspiration_detail"
                Logger.debug("navigator $path")
                ARouter.getInstance().build(path)
                    .withString("inspiration_content", JsonUtils.toJson(content))
                    .withInt("inspiration_content_index", position)
                    .withString("inspiration_next_request_id", content.requestId)
                    .navigation()
            }
        }

        dataBinding.recyclerView.apply {
            this.layoutManager = layoutManager
            addItemDecoration(
                StaggeredGridSpacingDecoration(16.dpToPx(), 15.dpToPx(), 16.dpToPx())
            )
            adapter = this@UserProfileActivity.adapter
        }
        observeEventHelper = InspirationObserveEventHelper(
            dataBinding.recyclerView,
            this.adapter,
            lifecycleScope,
            buildPageAnalytics()
        )

        autoPlayDetector = RecyclerViewAutoPlayDetector(dataBinding.recyclerView).also {
            lifecycle.addObserver(it)
        }

        viewModel.author.observe(this) { author ->
            if (author == null) return@observe
            bindAuthor(author)
        }

        // Other screens post a Pair of (position, content) under this key; any other shape is
        // ignored, and the position is used as an index into this adapter.
        SingletonMapLiveData.getInstance().observe(this) { map ->
            val pair = map["inspiration_like_content"] as? Pair<*, *> ?: return@observe
            val pos = pair.first as? Int ?: return@observe
            val content = pair.second as? InspirationContent ?: return@observe
            adapter.setData(pos, content)
        }

        // 2 shows the content, 4 shows the error page
        viewModel.loadState.observe(this) { status ->
            when (status) {
                // Any other status value leaves both layouts as they are.
                2 -> {
                    dataBinding.contentLayout.visible()
                    dataBinding.errorLayout.root.gone()
                }
                4 -> {
                    dataBinding.errorLayout.root.visible()
                    dataBinding.contentLayout.gone()
                }
            }
        }

        // Each changed position gets both a full rebind and a "likeState" payload notification.
        viewModel.changedPosition.observe(this) { position ->
            if (position == null) return@observe
            adapter.notifyItemChanged(position)
            adapter.notifyItemChanged(position, "likeState")
        }

        // Each emission is appended rather than replacing the list, so every value is treated as a
        // further page.
        viewModel.contents.observe(this) { array ->
            if (array == null) return@observe
            adapter.addData(array)
        }

        // loadingState here means "autoplay allowed"; null counts as false.
        viewModel.loadingState.observe(this) {
            autoPlayDetector.setAutoPlayEnabled(it == true)
        }

        // The status is refreshed and the checker is tied to the lifecycle before its LiveData is
        // observed.
        connectivityChecker?.let { connectivityChecker ->
            connectivityChecker.updateStatus()
            lifecycle.addObserver(connectivityChecker)
            connectivityChecker.getStatusLiveData().observe(this) {
                // A null status counts as metered, so autoplay stays off.
                viewModel.loadingState.postValue(it != null && !it.metered)
            }
            val status = connectivityChecker.getCurrentStatus()
            // Set synchronously so the detector gets a starting value before the first status
            // change; a null status yields null, which the observer above treats as off.
            viewModel.loadingState.value = status?.isNotMeter()
        }
    }

    /**
     * Can run twice, once from the intent and again from the view model, and each call replaces
     * the website click listener; null counts show as 0.
     */
    private fun bindAuthor(author: Author) {
        dataBinding.headerLayout.apply {
            ivAvatar.loadAvatar(author.avatarUrl)
            tvDesc.setVisible(!author.bio.isNullOrEmpty())
            tvWebsite.setVisible(!author.website.isNullOrEmpty())
            tvName.text = author.name
            tvDesc.text = author.bio
            tvWebsite.text = author.website
            tvPostNum.text = buildCountText(ResourceUtils.getString(R.string.inspiration_profile_posts), (author.postContentCount ?: 0).likeFormat)
            tvLikeNum.text = buildCountText(ResourceUtils.getString(R.string.inspiration_profile_like), (author.likeCount ?: 0).likeFormat)
            tvWebsite.setOnClickListener {
                // The link handler runs on the IO dispatcher, while the click is tracked on the
                // main thread right away whatever the link's outcome; the opened URL is
                // externalWebsite, but the tracked value is website.
                lifecycleScope.launch(Dispatchers.IO) {
                    deepLinkHandler.handleUrlString(author.externalWebsite)
                }
                EventReporter.track(
                    action = ActionOuterClass.Action.ProfileWebsiteLinkClick,
                    map = mapOf("profileWebsiteURL" to author.website),
                    isCompatibility = true
                )
            }
        }
    }

    /**
     * Builds a label such as "Posts 12": the name in regular 12dp grey, a 4dp gap, then the count
     * in bold 14dp black.
     */
    private fun buildCountText(name: String, count: String): CharSequence {
        return SpanUtils.with(null)
            .append(name)
            .setTypeface(getTypeface("regular"))
            .setFontSize(12.dpToPx())
            .setForegroundColor(ResourceUtils.getColor(R.color.grey_scale))
            .appendSpace(4.dpToPx())
            .append(count)
            .setTypeface(getTypeface("bold"))
            .setFontSize(14.dpToPx())
            .setForegroundColor(ResourceUtils.getColor(R.color.dark_black))
            .create()
    }

    /**
     * False when the extra is absent.
     */
    private fun isSelfProfile(): Boolean = intent.getBooleanExtra("inspiration_author_is_self", false)

    /**
     * The self flag decides which page name analytics reports for this screen.
     */
    override fun getPageAnalytics(): ETLocation {
        return if (isSelfProfile()) ETLocation(Page.PageName.MyProfileDetail) else ETLocation(Page.PageName.ProfileDetail)
    }
}
