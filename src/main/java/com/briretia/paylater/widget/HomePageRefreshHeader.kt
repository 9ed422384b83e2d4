/*
 * Shows a 30dp Lottie animation as a SmartRefreshLayout header that slides with the content. While
 * the user drags, onMoving moves the pull-down clip to the drag fraction and fades the header in.
 * onStateChanged swaps the clip for each state: a drag-driven pull-down clip, an endless loop
 * while refreshing, and a one-shot done clip that hides the header when it ends. The next
 * PullDownToRefresh shows the header again.
 */
package com.briretia.paylater.widget

import android.animation.Animator
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.briretia.commonbiz.R
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class HomePageRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs), RefreshHeader {

    private val animationView: LottieAnimationView

    /**
     * Raw Lottie resources for the three states; onStateChanged reads them each time it switches
     * clips.
     */
    private var refreshingAnimRes = R.raw.new_home_pull_to_reflash_round_theme_light_round

    private var pullDownAnimRes = R.raw.new_home_pull_to_reflash_round_theme_light_pull_down

    private var finishAnimRes = R.raw.new_home_pull_to_reflash_round_theme_light_done

    init {
        gravity = Gravity.CENTER
        animationView = LottieAnimationView(context).apply {
            // RESTART makes each repeat of the refreshing loop start again from frame zero instead
            // of playing backwards.
            repeatMode = LottieDrawable.RESTART
        }
        addView(animationView, dpToPx(30f), dpToPx(30f))
        // Must follow addView: the view has no layout params until it is added, and the
        // RelativeLayout params that addView creates are MarginLayoutParams, so the cast holds.
        animationView.setMargin()
    }
    private fun LottieAnimationView.setMargin() {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = dpToPx(25f)
            layoutParams = this
        }
    }

    private fun dpToPx(dp: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // Uses the system display density and rounds to the nearest pixel, e.g. 30dp at density
        // 2.75 is 82.5 + 0.5, giving 83.
        return (dp * scale + 0.5f).toInt()
    }

    override fun getView() = this

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        extendHeight: Int
    ) {
        // Alpha rises from 0 at 10% of the drag to 1 at 20%, e.g. percent 0.15 gives 0.5, so the
        // header fades in soon after the pull starts.
        alpha = (percent - 0.1f ) * 10
        // The pull-down clip is never played; its frame follows the drag, so percent 0.5 shows its
        // midpoint.
        animationView.progress = percent
    }

    override fun onInitialized(kernel: RefreshKernel, headerHeight: Int, maxDragHeight: Int) {
    }

    override fun onHorizontalDrag(percent: Float, offset: Int, headerHeight: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, headerHeight: Int, maxDragHeight: Int) {
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Clearing listeners on every change keeps the finish listener, which hides the header,
        // from reacting to a later state's animation.
        animationView.removeAllAnimatorListeners()
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                visibility = View.VISIBLE
                // The finish step leaves the header GONE, so it is shown again here, starting
                // transparent so that onMoving can fade it in.
                alpha = 0f
                animationView.cancelAnimation()
                animationView.repeatCount = 0
                // Drawable animation always starts from very beginning.
                animationView.progress = 0f
                animationView.setAnimation(pullDownAnimRes)
            }
            RefreshState.Refreshing -> {
                animationView.cancelAnimation()
                animationView.progress = 0f
                // Repeat infinitely.
                animationView.repeatCount = -1
                animationView.setAnimation(refreshingAnimRes)
                animationView.playAnimation()
            }
            RefreshState.RefreshFinish -> {
                animationView.cancelAnimation()
                // Drawable animation always starts from very beginning.
                animationView.progress = 0f
                animationView.repeatCount = 0
                animationView.setAnimation(finishAnimRes)
                animationView.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
                animationView.playAnimation()
            }
            else -> {
            }
        }
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, headerHeight: Int, maxDragHeight: Int) {
    }

    /**
     * The layout waits this many milliseconds after a refresh finishes before closing the header,
     * leaving time for the done clip to play.
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean) = 800

    /** Opening on request is not supported; the refresh layout then leaves the header as it is. */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean) = false

    override fun isSupportHorizontalDrag() = false
}
