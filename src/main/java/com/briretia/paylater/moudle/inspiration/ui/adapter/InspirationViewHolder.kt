/*
 * Base view holder for inspiration content that handles liking by a single tap on the like icon
 * and by a double tap on the content area. Both paths report a LikeClick event, then call
 * refreshLikeView and updateLikeState in that order, because both read currentUserLiked before
 * updateLikeState flips it and adjusts likeCount on the item itself. setLikeData must run before
 * any like, since updateLikeState invokes the lateinit listener. Subclasses that override setData
 * call super to keep the double-tap handler.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import com.briretia.core.utils.setDebounceClickListener
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.like.LikeAnimator
import com.airbnb.lottie.LottieAnimationView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.gone
import com.briretia.core.utils.invisible
import com.briretia.core.utils.visible
import com.briretia.paylater.utils.countFormat
import com.briretia.paylater.utils.getCurrentLabelIds
import com.briretia.paylater.utils.hasProducts
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import proto.ActionOuterClass

abstract class InspirationViewHolder protected constructor(view: View) : BaseViewHolder(view) {

    private lateinit var likeClickListener: ((InspirationContent, Int) -> Unit)

    protected fun setLikeData(
        item: InspirationContent,
        likeClickListener: (InspirationContent, Int) -> Unit
    ) {
        this.likeClickListener = likeClickListener
        // The event is tracked before the state flips, so a tap on an item that is already liked
        // reports dislike.
        getView<ImageView>(R.id.iv_like).setDebounceClickListener(block = {
            trackLikeEvent(item, "singleClick", false)
            refreshLikeView(item)
            updateLikeState(item)
        })
    }

    protected open fun setData(
        item: InspirationContent,
    ) {
        getView<View>(R.id.group_double_like).setThrottleOnDoubleClickListener(
            block = {
                onDoubleClick(item)
            }
        )
    }

    private fun updateLikeState(item: InspirationContent) {
        val likeTextView = getView<TextView>(R.id.tv_like)
        likeClickListener.invoke(item, item.dataIndex)
        // Example: likeCount 5 and not liked gives 6 and liked; tapping again gives 5. A liked
        // count of 0 would drop to -1 and is clamped to 0.
        var count = item.likeCount
        if (item.currentUserLiked) {
            count--
            if (count < 0) {
                count = 0
            }
        } else {
            count++
        }
        item.likeCount = count
        if (item.likeCount == 0) {
            gone(likeTextView)
        } else {
            visible(likeTextView)
        }
        likeTextView.text = item.likeCount.countFormat
        item.currentUserLiked = !item.currentUserLiked
    }

    private fun refreshLikeView(item: InspirationContent) {
        val ivLike = getView<ImageView>(R.id.iv_like)
        val lottieLike = getView<View>(R.id.lottieLike)
        // Runs before the flip: an item that is already liked goes back to the static icon,
        // otherwise LikeAnimator plays.
        if (item.currentUserLiked) {
            visible(ivLike)
            invisible(lottieLike)
            ivLike.setImageResource(R.drawable.ic_like)
        } else {
            LikeAnimator(ivLike, lottieLike).start()
        }
    }

    private fun onDoubleClick(item: InspirationContent) {
        playDoubleLikeAnimation()
        trackLikeEvent(item, "doubleClick", true)
        // A double tap only ever likes: when the item is already liked it plays the animation and
        // tracks the event, but leaves the state and count unchanged.
        if (!item.currentUserLiked) {
            refreshLikeView(item)
            updateLikeState(item)
        }
    }

    private fun playDoubleLikeAnimation() {
        getView<LottieAnimationView>(R.id.lottie_double_like).apply {
            visible(this)
            playAnimation()
            // Each play adds a listener that removes itself and hides the view once the animation
            // ends, so listeners do not pile up across double taps.
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    this@apply.removeAnimatorListener(this)
                    gone(this@apply)
                }
            })
        }
    }

    private fun trackLikeEvent(
        item: InspirationContent,
        operation: String,
        animate: Boolean
    ) {
        // A double click always reports a like; a single click toggles the current state.
        val type: String
        type = if (animate) {
            "like"
        } else if (item.currentUserLiked) {
            "dislike"
        } else {
            "like"
        }
        // picId is the image at currentBannerIndex; an out-of-range index gives null, which
        // toString turns into the text null.
        EventReporter.track(
            action = ActionOuterClass.Action.LikeClick,
            map =
                mapOf(
                    "type" to type,
                    "contentId" to item.id,
                    "contentIndex" to item.dataIndex.toString(),
                    "merchantBrandIdList" to item.merchantBrandIdList,
                    "nextRequestId" to item.requestId,
                    "operation" to operation,
                    "picId" to item.images.getOrNull(item.currentBannerIndex)?.id.toString(),
                    "contentFormat" to "detail",
                    "bagIconShow" to item.hasProducts().toString(),
                    "labelIdList" to item.getCurrentLabelIds()
                )
        )
    }
}
