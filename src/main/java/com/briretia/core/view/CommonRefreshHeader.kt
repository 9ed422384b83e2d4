/*
 * Supplies a SmartRefreshLayout pull-to-refresh header made of three stacked Lottie animations,
 * one for each phase. While the user drags, the layout calls onMoving, which moves the pull-down
 * animation to the drag percent. onStateChanged then swaps the visible view: the pull-down
 * animation while pulling, a looping animation while refreshing, and a one-shot finish animation
 * at the end. The remaining header callbacks do nothing or return fixed values.
 */
package com.briretia.core.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.briretia.core.R
import com.briretia.core.utils.setVisible
import com.blankj.utilcode.util.ConvertUtils
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
class CommonRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), RefreshHeader {

    private val refreshingAnim: LottieAnimationView
    private val pullDownAnim: LottieAnimationView
    private val finishAnim: LottieAnimationView

    /**
     * Reads the animation resources from the RefreshHeader styleable, falling back to bundled raw
     * animations, and recycles the TypedArray before the views are built.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RefreshHeader)
        val pullDownAttr = R.styleable.RefreshHeader_pull_down_anim
        val pullDownAnimRes = typedArray.getResourceId(pullDownAttr, R.raw.anim_refresh_01)
        val refreshingAnimRes = typedArray.getResourceId(pullDownAttr, R.raw.anim_refresh_02)
        val refreshFinishAnimRes = typedArray.getResourceId(R.styleable.RefreshHeader_refresh_finish_anim, R.raw.anim_refresh_03)
        typedArray.recycle()
        gravity = Gravity.CENTER

        pullDownAnim = LottieAnimationView(context).apply {
            setAnimation(pullDownAnimRes)
        }

        refreshingAnim = LottieAnimationView(context).apply {
            setAnimation(refreshingAnimRes)
            // Only this animation loops, restarting from its first frame, because it runs for as
            // long as the refresh lasts.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }

        finishAnim = LottieAnimationView(context).apply {
            setAnimation(refreshFinishAnimRes)
        }

        // All three views share one 30dp square and overlap in the centre, so only visibility
        // decides which one is seen.
        val viewSize = ConvertUtils.dp2px(30.0f)
        addView(pullDownAnim, viewSize, viewSize)
        addView(refreshingAnim, viewSize, viewSize)
        addView(finishAnim, viewSize, viewSize)
        // The margins are set after addView because a view has no layoutParams until it is added;
        // the RelativeLayout.LayoutParams created by addView pass the MarginLayoutParams cast.
        pullDownAnim.setMargin()
        refreshingAnim.setMargin()
        finishAnim.setMargin()
    }

    private fun LottieAnimationView.showAndPlay() {
        this.setVisible(true)
        this.playAnimation()
    }

    private fun LottieAnimationView.hideAndStop() {
        this.setVisible(false)
        this.cancelAnimation()
    }

    private fun LottieAnimationView.setMargin() {
        val marginLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.bottomMargin = ConvertUtils.dp2px(10.0f)
        marginLayoutParams.topMargin = ConvertUtils.dp2px(10.0f)
        this.layoutParams = marginLayoutParams
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Scale
    }

    /**
     * The return value is the time in milliseconds that the layout keeps the header open after
     * refreshing ends, giving the finish animation 800 ms to play.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 800
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    /** The served layout asks headers to open themselves; this header never does. */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // Scrubs the animation instead of playing it: a percent of 0.5, half the header height,
        // shows the middle frame.
        pullDownAnim.progress = percent
    }

    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {

    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            // Resets all three views at the start of each pull, which also hides the finish
            // animation left visible by the previous refresh.
            RefreshState.PullDownToRefresh -> {
                pullDownAnim.setVisible(true)
                refreshingAnim.setVisible(false)
                finishAnim.setVisible(false)
            }
            RefreshState.Refreshing -> {
                pullDownAnim.hideAndStop()
                refreshingAnim.showAndPlay()
            }
            RefreshState.RefreshFinish -> {
                refreshingAnim.hideAndStop()
                finishAnim.showAndPlay()
            }
            else -> {
            }
        }
    }
}
