/*
 * Switches a screen's shared loading, empty and error views to match a ViewType, and stops the
 * Lottie animations that the new state no longer shows. showState works only inside a view that
 * contains the brv_empty container and leaves everything untouched otherwise.
 * cancelAnimationIfPlaying is the null-tolerant helper it uses to stop those animations.
 */
package com.briretia.paylater.moudle.promotion.ui.voucher

import android.view.View
import android.widget.TextView
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.briretia.commonbiz.R
import com.briretia.core.utils.hide
import com.briretia.core.utils.show
import com.dylanc.loadinghelper.ViewType

/**
 * @param hint The hint to show when the content is empty.
 * @param animRes The animation shown when the content is empty.
 */
fun View.showState(
    viewType: ViewType,
    hint: String = resources.getString(R.string.empty_voucher_hint),
    @RawRes animRes: Int = R.raw.anim_blank_voucher,
    retry: (() -> Unit)? = null
) {
    // Without the container the call returns at once, so views that lack it ignore state changes;
    // the child lookups may still return null, hence the safe calls below.
    val containerView = findViewById<View>(R.id.brv_empty) ?: return
    val contentView = containerView.findViewById<View>(R.id.loading_layout)
    val loadingProgress = containerView.findViewById<LottieAnimationView?>(R.id.loading_progress)
    val emptyLayout = containerView.findViewById<View>(R.id.empty_layout)
    val errorLayout = containerView.findViewById<View>(R.id.error_layout)
    val emptyImage = containerView.findViewById<LottieAnimationView>(R.id.emptyImage)
    when (viewType) {
        ViewType.CONTENT -> {
            containerView.hide()
            loadingProgress.cancelAnimationIfPlaying()
            emptyImage.cancelAnimationIfPlaying()
        }
        ViewType.LOADING -> {
            containerView.show()
            contentView?.show()
            errorLayout?.hide()
            emptyLayout?.hide()
            loadingProgress?.playAnimation()
            emptyImage.cancelAnimationIfPlaying()
        }
        ViewType.EMPTY -> {
            containerView.show()
            contentView?.hide()
            errorLayout?.hide()
            emptyLayout?.show()
            // Only the empty state uses hint and animRes, and the animation is reloaded from
            // animRes every time this state is shown.
            containerView.findViewById<TextView>(R.id.emptyText)?.text = hint
            emptyImage?.setAnimation(animRes)
            emptyImage?.playAnimation()
            loadingProgress.cancelAnimationIfPlaying()
        }
        ViewType.ERROR -> {
            containerView.show()
            contentView?.hide()
            errorLayout?.show()
            emptyLayout?.hide()
            // The click listener is replaced each time the error state is shown; with no retry
            // passed, tapping the button does nothing.
            containerView.findViewById<View>(R.id.bt_retry)?.setOnClickListener { retry?.invoke() }
            loadingProgress.cancelAnimationIfPlaying()
            emptyImage.cancelAnimationIfPlaying()
        }
        else -> {
            containerView.hide()
            loadingProgress.cancelAnimationIfPlaying()
            emptyImage.cancelAnimationIfPlaying()
        }
    }
}

/**
 * A null receiver or an animation that is not running leaves the view unchanged.
 */
fun LottieAnimationView?.cancelAnimationIfPlaying() {
    if (this != null) {
        if (this.isAnimating) {
            this.cancelAnimation()
        }
    }
}
