package com.briretia.paylater.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import fg.d_2
import fg.e_2
import fg.f_2
import gg.b_2

/**
 * Adds no children and ignores every callback below, so it contributes no drawing or animation of
 * its own while the refresh layout drags or refreshes.
 */
class EmptyRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs), d_2 {

    override fun getView() = this

    override fun getSpinnerStyle(): b_2 = b_2.g

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun o(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        extendHeight: Int
    ) {
    }

    override fun p(kernel: e_2, headerHeight: Int, maxDragHeight: Int) {
    }

    override fun d(percent: Float, offset: Int, headerHeight: Int) {
    }

    override fun r(refreshLayout: f_2, headerHeight: Int, maxDragHeight: Int) {
    }

    override fun q(
        refreshLayout: f_2,
        oldState: RefreshState,
        newState: RefreshState
    ) {
    }

    override fun a(refreshLayout: f_2, headerHeight: Int, maxDragHeight: Int) {
    }

    override fun s(layout: f_2, success: Boolean) = 0

    override fun e() = false
}
