/*
 * Supplies a SmartRefreshLayout header that draws nothing and ignores every drag, release and
 * state callback, so pulling shows no indicator. It keeps no state, so its callbacks may arrive in
 * any order; it only tells the layout to use this view as the header, to keep it fixed in front,
 * to allow no horizontal drag and to wait nothing on finish.
 */
package com.briretia.paylater.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class EmptyRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs), RefreshHeader {

    override fun getView() = this

    /**
     * FixedFront asks the layout to keep the header fixed in front of the content rather than
     * moving it with the drag.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.FixedFront

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        extendHeight: Int
    ) {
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
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, headerHeight: Int, maxDragHeight: Int) {
    }

    /**
     * The returned value is the delay in milliseconds before the layout closes after a refresh; 0
     * closes it at once because there is no closing animation to wait for.
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean) = 0

    /** Opening on request is not supported; the refresh layout then leaves the header as it is. */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean) = false

    override fun isSupportHorizontalDrag() = false
}
