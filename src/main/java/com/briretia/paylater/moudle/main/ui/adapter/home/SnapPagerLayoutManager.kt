/*
 * A horizontal LinearLayoutManager that attaches a CenterSnapHelper to its RecyclerView and
 * reports page changes. When scrolling comes to rest, it passes the first fully visible position
 * to onPageChangedListener.onTypeClick, but only when that position differs from the last one
 * reported.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briretia.core.utils.dpToPx
import app.merchant.CenterSnapHelper

class SnapPagerLayoutManager(
    context: Context,
    private val onPageChangedListener: OnTypeClickListener?,
) : LinearLayoutManager(
    context,
    LinearLayoutManager.HORIZONTAL,
    false
) {
    private val snapHelper = CenterSnapHelper((-10).dpToPx())
    /**
     * Starts as NO_POSITION, so the first idle state with a fully visible item always reports it.
     * For example, settling on item 2 calls onTypeClick(2); settling on item 2 again calls
     * nothing.
     */
    private var currentPosition = RecyclerView.NO_POSITION

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        snapHelper.attachToRecyclerView(view)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)

        // 当滚动停止且 Snap 完成时，计算当前位置
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val inPosition = findFirstCompletelyVisibleItemPosition()
            if (inPosition != RecyclerView.NO_POSITION && inPosition != currentPosition) {
                currentPosition = inPosition
                onPageChangedListener?.onTypeClick(currentPosition)
            }
        }
    }
}
