/*
 * Binds one video-style inspiration card: it sizes a ListPlayerView from the thumbnail's aspect
 * ratio within fixed bounds, hands it the stream and reporting fields, and fills in the title,
 * author, like button and product label. A full bind runs through convert, which stores the holder
 * before the binders that read it. A "likeState" payload rebinds only the like views. The like tap
 * handler reads the item's pre-tap liked state in every step and flips it last. Holders are
 * created as VideoItemViewHolder.
 */
package com.briretia.paylater.moudle.main.ui.adapter.inspiraion

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.like.LikeAnimator
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.clickWithDelay
import com.briretia.core.utils.gone
import com.briretia.core.utils.invisible
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.show
import com.briretia.paylater.utils.countFormat
import com.briretia.paylater.utils.hasProducts
import com.briretia.paylater.widget.player.ListPlayerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView
import proto.ActionOuterClass
import utils.ClampUtils

/**
 * imageWidth sets both the player width and the height bounds below; onLikeChange receives the
 * item and its dataIndex per like tap; authorClickListener may be null.
 */
class InspirationItemVideoProvider(
    private val imageWidth: Int,
    private val onLikeChange: ((InspirationContent, Int) -> Unit),
    private val authorClickListener: ((View, Int) -> Unit)?
) : BaseItemProvider<Any>() {

    init {
        addChildClickViewIds(R.id.tvAuthorName)
    }

    /**
     * Bounds scale with the card width in integer math: at imageWidth 352 the height range is 264
     * to 468.
     */
    private val maxCoverHeight = imageWidth * 234 / 176
    private val minCoverHeight = imageWidth * 132 / 176

    /**
     * Read by bindVideoPlayer, bindAuthorInfo and bindCommonLabelState, so it must be assigned
     * before they run in convert.
     */
    private lateinit var holder: BaseViewHolder

    override val layoutId: Int
        get() = R.layout.item_sub_video_inspiration

    /**
     * Distinguishes this provider from the picture provider, which uses 1.
     */
    override val itemViewType: Int
        get() = 5

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is InspirationContent) {
            holder = helper
            bindVideoPlayer(item)
            bindAuthorInfo(item)
            bindLikeState(helper, item)
            bindCommonLabelState(item)
        }
    }

    override fun convert(helper: BaseViewHolder, data: Any, payloads: List<Any>) {
        // Only the "likeState" payload triggers work; the player and other views are left
        // untouched on partial binds.
        val item = data as? InspirationContent ?: return

        if (payloads.contains("likeState")) {
            bindLikeState(helper, item)
        }
    }

    private fun bindCommonLabelState(item: InspirationContent) {
        val imageLabel = holder.getView<ImageView>(R.id.ivLabel)
        imageLabel.setVisible(item.hasProducts())
    }

    private fun bindVideoPlayer(item: InspirationContent) {
        // Only the first video is shown; a null or empty list leaves the player unbound.
        val video = item.videos?.takeIf { it.isNotEmpty() }?.firstOrNull() ?: return

        // A layout without playerView skips all player setup, including the reporting fields.
        val playerView = holder.getViewOrNull<ListPlayerView>(R.id.playerView) ?: return

        // Determine cover size by the video cover size
        val coverWidth = video.thumbnailWidth ?: 0
        val coverHeight = video.thumbnailHeight ?: 0

        // A missing or zero thumbnail dimension yields 0, which the clamp raises to
        // minCoverHeight.
        var displayHeight = if (coverHeight > 0 && coverWidth > 0) {
            imageWidth * coverHeight / coverWidth
        } else {
            0
        }

        // At imageWidth 352, a 720x1280 thumbnail computes 625 and is held to 468.
        displayHeight = ClampUtils.clamp(displayHeight, minCoverHeight, maxCoverHeight)

        playerView.bind(
            video.playURL,
            video.thumbnailUrl ?: "",
            imageWidth,
            displayHeight,
            video.lastPauseTime
        )
        // Brand ids are passed to the player as one comma-joined string.
        val merchantBrandIdParams = item.merchantBrands?.map { it.id }.orEmpty()
        playerView.contentId = item.id
        playerView.channelId = item.channelId
        playerView.timeCost = video.timeCost
        playerView.requestId = item.requestId
        playerView.contentIndex = item.dataIndex
        playerView.merchantBrandIdList = merchantBrandIdParams.joinToString(",")
    }

    private fun bindAuthorInfo(item: InspirationContent) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvAuthorName = holder.getView<TextView>(R.id.tvAuthorName)
        val ivOfficial = holder.getView<ImageView>(R.id.ivOfficial)

        val title = item.title
        if (title.isNullOrBlank()) {
            tvTitle.gone()
        } else {
            tvTitle.show()
            tvTitle.text = item.title
        }
        tvAuthorName.text = item.author?.name ?: ""

        ivOfficial.setVisible(item.author?.type == "OFFICIAL")
    }

    private fun bindLikeState(helper: BaseViewHolder, item: InspirationContent) {

        val ivLike = helper.getView<ImageView>(R.id.ivLike)
        val tvLike = helper.getView<TextView>(R.id.tvLike)
        val lottieLike = helper.getView<View>(R.id.lottieLike)

        // Restores the static icon before binding so a reused row starts clean regardless of its
        // previous item.
        lottieLike.invisible()
        ivLike.show()
        tvLike.text = item.likeCount.countFormat
        ivLike.setImageResource(
            if (item.currentUserLiked == true) R.drawable.ic_liked else R.drawable.ic_dislike
        )

        // All three helpers rely on currentUserLiked still holding the pre-tap value, so the
        // inversion must stay last.
        ivLike.clickWithDelay {
            trackLikeClick(item)
            updateLikeView(ivLike, lottieLike, helper, item)
            updateLikeCount(tvLike, item)
            item.currentUserLiked = !item.currentUserLiked
        }
    }

    private fun trackLikeClick(item: InspirationContent) {
        // Unlike the picture card's event, this one adds "operation" and omits the image and label
        // fields.
        EventReporter.track(
            ActionOuterClass.Action.LikeClick,
            map = mapOf(
                "type" to if (item.currentUserLiked == true) "dislike" else "like",
                "contentId" to item.id,
                "contentIndex" to item.dataIndex.toString(),
                "merchantBrandIdList" to item.merchantBrands?.joinToString(",") { it.id ?: "" },
                "nextRequestId" to item.requestId,
                "contentFormat" to "list",
                "operation" to "singleClick",
                "channelId" to item.channelId
            )
        )
    }

    private fun updateLikeView(
        ivLike: ImageView,
        lottieLike: View,
        holder: BaseViewHolder,
        item: InspirationContent
    ) {
        // Unliking swaps straight back to the plain icon; liking plays LikeAnimator over ivLike
        // and lottieLike.
        if (item.currentUserLiked == true) {
            ivLike.show()
            lottieLike.invisible()
            ivLike.setImageResource(R.drawable.ic_dislike)
        } else {
            LikeAnimator(ivLike, lottieLike).start()
        }
    }

    private fun updateLikeCount(tvLike: TextView, item: InspirationContent) {
        // The callback runs before likeCount changes, so it observes the old count.
        onLikeChange.invoke(item, item.dataIndex)
        // Decrements stop at zero, so a liked item with count 0 stays at 0; liking adds one.
        item.likeCount = if (item.currentUserLiked == true) {
            item.likeCount.minus(1).let {
                if (it < 0) 0 else it
            }
        } else {
            item.likeCount.plus(1)
        }
        tvLike.text = item.likeCount.countFormat
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        when (view.id) {
            R.id.tvAuthorName -> {
                // Passes the row view and adapter position, not the tapped name view.
                authorClickListener?.invoke(helper.itemView, position)
            }
        }
    }

    /**
     * Inflates layoutId into a VideoItemViewHolder rather than the default BaseViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return VideoItemViewHolder(parent.getItemView(layoutId))
    }
}
