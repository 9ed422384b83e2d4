/*
 * Drives one screen with two view models. InspirationVideosViewModel holds the intent's ids, index
 * and page, loads the post when none was passed and resolves the video URL;
 * MerchantInspirationViewModel handles share links and saves. initView fills the first from the
 * intent, sets the observers, then calls load. A passed post or a SUCCEED state leads to show,
 * which fills the views and requests the video URL; the player that arrives is paused and resumed
 * with the activity.
 */
package com.briretia.paylater.moudle.inspiration

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.helper.player.PlayerManager
import com.briretia.paylater.moudle.inspiration.ui.viewModel.MerchantInspirationViewModel
import com.briretia.paylater.moudle.main.ui.viewModel.InspirationVideosViewModel
import com.briretia.paylater.widget.inspiration.InspirationSaveLayout
import com.briretia.paylater.widget.inspiration.InspirationShareLayout
import com.dylanc.loadinghelper.ViewType
import app.share.ShareDialogFragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The video post page (/path/InspirationVideoActivity), opened from the inspiration feeds, the
 * merchant page and INSPIRATION_DETAIL links. It takes the post as JSON ("inspiration_content")
 * or loads it by "inspiration_content_id", plays its first video and offers like count, share,
 * save, the brand's online shop and the labelled product.
 */
@Route(path = "/path/InspirationVideoActivity")
class InspirationVideoActivity : InspirationVideoBaseActivity<ViewDataBinding>() {

    /**
     * Field-injected; getDeepLinkHandler's !! throws if it is still null when called.
     */
    @Inject
    @JvmField
    var deepLinkHandler: DeepLinkHandler? = null

    private val viewModel: InspirationVideosViewModel by viewModels()
    // Save and share go through the post pages' view model, as on the image post page.
    private val inspirationViewModel: MerchantInspirationViewModel by viewModels()
    /**
     * Null until videoResult delivers a video; kept so onPause and onResume can toggle playback.
     */
    private var player: ExoPlayer? = null

    fun getDeepLinkHandler(): DeepLinkHandler = deepLinkHandler!!

    override fun getLayoutId() = R.layout.activity_inspiration_video

    override fun consumeArguments(arguments: Bundle?): Boolean = false

    override fun bind(binding: ViewDataBinding) {
    }

    override fun initView() {
        // Missing extras fall back to "" or 0. page is stored one above "page_deep", and the save
        // calls pass page - 1 back: a page_deep of 2 gives page 3, and the saves pass 2.
        viewModel.contentId = intent.getStringExtra("inspiration_content_id") ?: ""
        viewModel.channelId = intent.getStringExtra("inspiration_channel_id") ?: ""
        viewModel.selectedIndex = intent.getIntExtra("inspiration_content_index", 0)
        viewModel.page = intent.getIntExtra("page_deep", 0) + 1
        viewModel.content = intent.getStringExtra("inspiration_content")
            ?.let { JsonUtils.fromJson(it, InspirationContent::class.java) }

        findViewById<View>(R.id.backIv).setOnClickListener { finish() }
        findViewById<View>(R.id.bt_retry).setOnClickListener { load() }
        // FAILED and NO_DATA show the failure view, whose retry button calls load again; every
        // other state hides it.
        viewModel.loadingState.observe(this) { state ->
            val failed = state == InspirationVideosViewModel.FAILED || state == InspirationVideosViewModel.NO_DATA
            findViewById<View>(R.id.netFailedView).visibility = if (failed) View.VISIBLE else View.GONE
            when (state) {
                InspirationVideosViewModel.SUCCEED -> viewModel.content?.let { show(it) }
                // A post that no longer exists closes the page with the not-found message.
                InspirationVideosViewModel.ERROR -> {
                    ToastHelper.showToast(viewModel.toastMessage, ToastType.FAIL)
                    finish()
                }
            }
        }
        viewModel.videoResult.observe(this) { video ->
            if (video == null) return@observe
            // The player is taken from PlayerManager for this play URL rather than built here; the
            // view and the field both point at it.
            val exoPlayer = PlayerManager.getOrCreateInstance().getOrCreatePlayer(video.playURL)
            findViewById<PlayerView>(R.id.playerView).player = exoPlayer
            exoPlayer.playWhenReady = true
            player = exoPlayer
        }
        // The short link read: the share sheet opens with it; a channel picked there counts the share.
        inspirationViewModel.emptyState.observe(this) { state ->
            LoadingDialogUtils.dismissLoadingDialog()
            // CONTENT opens the sheet with the selected content's realShareUrl, or "" when there
            // is none; LOADING shows the dialog, and every state first dismisses any open one.
            if (state == ViewType.CONTENT) ShareDialogFragment.show(supportFragmentManager,
                ShareDialogFragment.ContentTypeInfo(1, url = inspirationViewModel.selectedContent?.realShareUrl ?: ""))
            if (state == ViewType.LOADING) LoadingDialogUtils.showLoadingDialog()
        }
        // The result bundle is ignored; nothing happens without a current item, and a missing
        // position counts as 0.
        supportFragmentManager.setFragmentResultListener("SHARE_REQUEST_KEY", this) { _, _ ->
            inspirationViewModel.currentItem?.let { item -> inspirationViewModel.share(item, inspirationViewModel.position ?: 0, 0, true, true) }
        }
        load()
    }

    // With the post at hand only its video is fetched; otherwise the post is loaded by id first.
    private fun load() {
        val content = viewModel.content
        if (content == null) {
            viewModel.getContentById(viewModel.contentId)
        } else {
            show(content)
        }
    }

    private fun show(content: InspirationContent) {
        findViewById<TextView>(R.id.titleTv).text = content.title
        findViewById<TextView>(R.id.descTv).text = content.text
        findViewById<TextView>(R.id.authorNameTv).text = content.author?.name
        // The like count is shown as a plain number, with no formatting.
        findViewById<TextView>(R.id.likeNumTv).text = content.likeCount.toString()
        findViewById<InspirationShareLayout>(R.id.inspirationShareLayout).apply {
            setShareData(content, viewModel.selectedIndex, true)
            // A share tap only requests the short link; the sheet itself opens when emptyState
            // reports CONTENT.
            onShareChange = { item, position -> inspirationViewModel.getShareUrl(item, position) }
        }
        findViewById<InspirationSaveLayout>(R.id.inspirationSaveLayout).apply {
            setSaveData(content, viewModel.selectedIndex, true)
            // The current saved flag picks between cancelling and saving; page - 1 hands back the
            // original page_deep value.
            onSaveChange = { item, position ->
                if (item.currentUserSaved) inspirationViewModel.cancelSave(item, position, viewModel.page - 1, true, true)
                else inspirationViewModel.save(item, position, viewModel.page - 1, true, true)
            }
        }

        // Only the first brand with an online outlet URL counts; without one the button is hidden,
        // and a click opens that URL in a lifecycle-bound coroutine.
        val brand = content.merchantBrands?.firstOrNull { it.onlineOutletUrl != null }
        val showProducts = findViewById<View>(R.id.showProductsTv)
        showProducts.visibility = if (brand == null) View.GONE else View.VISIBLE
        showProducts.setOnClickListener { brand?.let { lifecycleScope.launch { openOnlineOutletUrl(it) } } }

        // A post without videos stops here: the text, share and save views are filled, but the SKU
        // card and player stay untouched.
        val video = content.videos.firstOrNull() ?: return
        // The first label carrying a sku supplies the card; when no label has one, the card is
        // hidden.
        val sku = video.labels?.firstNotNullOfOrNull { it.sku }
        val skuCard = findViewById<View>(R.id.skuCard)
        skuCard.visibility = if (sku == null) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tvSkuPrice).text = sku?.productPrice
        skuCard.setOnClickListener { sku?.let { lifecycleScope.launch { openSkuActiveUrl(it) } } }

        viewModel.videoPath = video.videoPath
        // The path is stored before the request; the resulting URL arrives through the videoResult
        // observer above.
        viewModel.getVideoUrl(video.videoPath, content.id, content.channelId)
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback without releasing the player, so onResume can continue it.
        player?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        player?.playWhenReady = true
    }
}
