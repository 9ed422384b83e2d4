/*
 * Footer for a SmartRefreshLayout that inflates load_more_footer into itself, centered with 5 dp
 * padding, and stays fixed behind the content. It becomes visible when the state reaches
 * PullUpToLoad or Loading, and onFinish hides it. Drag, release, color and initialization
 * callbacks are left empty.
 */
package com.briretia.paylater.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.briretia.commonbiz.R
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.gone
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class LoadMoreFooter(context: Context) : RelativeLayout(context), com.scwang.smart.refresh.layout.api.RefreshFooter {

    private val footerView: View

    /**
     * With FixedBehind, the footer stays in place while the content slides up over it.
     */
    override fun getSpinnerStyle(): com.scwang.smart.refresh.layout.constant.SpinnerStyle {
        return com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedBehind
    }

    override fun getView(): View {
        return this
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    /**
     * Returns the delay in milliseconds that the layout waits before closing the footer.
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        footerView.gone()
        return 100
    }

    /**
     * Other states leave the visibility unchanged, so the footer stays hidden from the last
     * onFinish until the next pull or load.
     */
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        if (newState == RefreshState.PullUpToLoad || newState == RefreshState.Loading) {
            footerView.visibility = View.VISIBLE
        }
    }

    /** Opening on request is not supported; the refresh layout then leaves the header as it is. */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean) = false

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onReleased(layout: RefreshLayout, headHeight: Int, extendHeight: Int) {
    }

    /**
     * Returning false tells the layout that this footer does not handle the no-more-data state.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        return false
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun onHorizontalDrag(percent: Float, offset: Int, footerHeight: Int) {
    }

    override fun onStartAnimator(layout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }


    init {
        gravity = Gravity.CENTER
        // Inflating with attachToRoot true returns the root, so footerView is this layout itself,
        // and hiding it hides the whole footer.
        footerView = LayoutInflater.from(context)
            .inflate(R.layout.load_more_footer, this, true)

        val padding = dpToPx(5)
        setPadding(padding, padding, padding, padding)
    }
}
