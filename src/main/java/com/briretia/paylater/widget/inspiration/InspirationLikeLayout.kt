/*
 * Shows a like icon, a like count and an animation view for one InspirationContent, and on a click
 * flips the item's liked flag and count in place. setLikeData binds the views and installs the
 * click handler. The handler runs in a fixed order: trackLikeEvent and updateLikeState both read
 * the flag before toggleLike flips it, so they see the state the user is leaving. onLikeChange is
 * called from toggleLike before anything changes, so the callback also sees the old count and
 * flag.
 */
package com.briretia.paylater.widget.inspiration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ui.like.LikeAnimator
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.hide
import com.briretia.core.utils.setSafeClickListener
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.show
import com.briretia.paylater.utils.countFormat
import com.briretia.paylater.utils.getCurrentImageId
import com.briretia.paylater.utils.getCurrentLabelIds
import com.briretia.paylater.utils.hasProducts
import proto.ActionOuterClass

class InspirationLikeLayout constructor(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    private val likeIcon: ImageView
    private val lottieView: View
    private val likeCountView: TextView

    var onLikeChange: ((item: InspirationContent, position: Int) -> Unit)? = null

    init {
        val inspirationLike =
            LayoutInflater.from(context).inflate(R.layout.layout_inspiration_like, this, true)
        likeIcon = inspirationLike.findViewById(R.id.iv_like)
        lottieView = inspirationLike.findViewById(R.id.lottieLike)
        likeCountView = inspirationLike.findViewById(R.id.tv_like)
    }

    /**
     * Moves the count by one against the old flag and clamps it at zero. A liked item with count 0
     * stays at 0, and an unliked item with count 5 becomes 6. The count view is refreshed before
     * the flag flips.
     */
    fun toggleLike(item: InspirationContent, position: Int) {
        onLikeChange?.invoke(item, position)
        var likeCount = item.likeCount
        if (item.currentUserLiked) {
            likeCount--
            item.likeCount = if (likeCount < 0) 0 else likeCount
        } else {
            item.likeCount = ++likeCount
        }
        likeCountView.text = item.likeCount.countFormat
        likeCountView.setVisible(item.likeCount != 0)
        item.currentUserLiked = !item.currentUserLiked
    }

    fun trackLikeEvent(item: InspirationContent, isAd: Boolean, contentFormat: String = "detail") {
        val currentUserLiked = item.currentUserLiked
        // An ad always reports "like". Otherwise the flag is read before toggling, so a
        // not-yet-liked item reports "like" and a liked one reports "dislike".
        val type = if (isAd || !currentUserLiked) "like" else "dislike"
        EventReporter.track(
            ActionOuterClass.Action.LikeClick,
            map = mapOf(
                "type" to type,
                "contentId" to item.id,
                "contentIndex" to item.dataIndex.toString(),
                "merchantBrandIdList" to item.merchantBrandIdList,
                "nextRequestId" to item.requestId,
                "contentFormat" to contentFormat,
                "bagIconShow" to item.hasProducts().toString(),
                "labelIdList" to item.getCurrentLabelIds(),
                "picId" to item.getCurrentImageId()
            )
        )
    }

    fun setLikeData(item: InspirationContent, position: Int) {
        // Hides the animation view and shows the static icon, the resting state for a freshly
        // bound item.
        lottieView.hide()
        likeIcon.show()

        likeCountView.setVisible(item.likeCount != 0)
        likeCountView.text = item.likeCount.countFormat

        likeIcon.setImageResource(if (item.currentUserLiked) R.drawable.ic_liked else R.drawable.ic_like)
        likeIcon.setSafeClickListener {
            trackLikeEvent(item, false, "detail")
            updateLikeState(item)
            toggleLike(item, position)
        }
    }

    fun updateLikeState(item: InspirationContent) {
        // This runs before toggleLike, so "not liked" here means the user is now liking. In that
        // case LikeAnimator runs on the icon and animation view; otherwise the static unliked icon
        // is restored.
        if (!item.currentUserLiked) {
            LikeAnimator(likeIcon, lottieView).start()
        } else {
            likeIcon.show()
            lottieView.hide()
            likeIcon.setImageResource(R.drawable.ic_like)
        }
    }

    fun setTextColor(color: Int) {
        likeCountView.setTextColor(color)
    }
}
