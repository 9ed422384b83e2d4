/*
 * An ItemDecoration that gives header positions no offsets and picks a handler by layout manager
 * type. Grids split the horizontal spacing across columns, and two-column staggered grids use
 * spanIndex to tell left from right. Linear lists get full side spacing, plus a full top gap on
 * the first item and a full bottom gap on the last. Each handler writes all four sides of the Rect
 * it is given.
 */
package com.briretia.core.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SpacingItemDecoration(
    private var spacing: Int, // 水平间距（像素）
    private var verticalSpacing: Int, // 垂直间距（像素）
    private var headerCount: Int = 0, // 头布局数量
    private var includeEdge: Boolean = true, // 是否包含边缘间距
    private var topEdgeSpacing: Int = verticalSpacing / 2, // 顶部边缘间距
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val layoutManager = parent.layoutManager ?: return
        val position = parent.getChildAdapterPosition(view)

        // 头布局不添加间距
        if (position < headerCount) return

        // GridLayoutManager extends LinearLayoutManager, so the grid branch must stay above the
        // linear one, or grids would take the list handler.
        when (layoutManager) {
            is GridLayoutManager -> handleGridLayout(outRect, view, position, layoutManager)
            is StaggeredGridLayoutManager -> handleStaggeredGridLayout(outRect, view, position, layoutManager, parent)
            is LinearLayoutManager -> handleLinearLayout(outRect, position, parent)
            else -> handleDefaultLayout(outRect, position)
        }
    }

    /**
     * 处理普通 GridLayoutManager
     */
    private fun handleGridLayout(outRect: Rect, view: View, position: Int, layoutManager: GridLayoutManager) {
        val spanCount = layoutManager.spanCount
        val column = (position - headerCount) % spanCount // 计算列索引

        // 水平间距
        if (includeEdge) {
            // With spanCount 4, spacing 40 and includeEdge, the columns get 40/10, 30/20, 20/30
            // and 10/40, so each gap and both edges measure 40.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
        }

        // 垂直间距
        if (position < headerCount + spanCount) {
            // Only the first row after the headers uses topEdgeSpacing. Otherwise a
            // verticalSpacing of 16 gives 8 above and 8 below each item, so rows end up 16 apart.
            outRect.top = topEdgeSpacing
        } else {
            outRect.top = verticalSpacing / 2
        }
        outRect.bottom = verticalSpacing / 2
    }

    /**
     * 处理瀑布流 StaggeredGridLayoutManager
     */
    private fun handleStaggeredGridLayout(
        outRect: Rect,
        view: View,
        position: Int,
        layoutManager: StaggeredGridLayoutManager,
        parent: RecyclerView
    ) {
        val spanCount = layoutManager.spanCount
        val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val currentPosition = lp.spanIndex
        val isFullSpan = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan
        val adapter = parent.adapter
        // 第一项占满整行时视为头布局
        if (isFullSpan && position == 0 && headerCount == 0) {
            // This changes the stored headerCount, and every later getItemOffsets call sees the
            // new value.
            headerCount = 1
        }
        if (position >= adapter?.itemCount ?: 0) return
        if (spanCount != 2) return
        if (isFullSpan) return

        if (currentPosition == -1) return
        // Only spanCount 2 reaches this point, and here an even spanIndex is the left column,
        // which gets the full spacing on its outer side.
        if (currentPosition % 2 == 0) {
            outRect.left = spacing
            outRect.right = spacing / 2
        } else {
            outRect.left = spacing / 2
            outRect.right = spacing
        }

        // 顶部间距
        if (position < spanCount + headerCount) {
            outRect.top = topEdgeSpacing
        } else {
            outRect.top = verticalSpacing / 2
        }
        outRect.bottom = verticalSpacing / 2
    }

    /**
     * 处理 LinearLayoutManager
     */
    private fun handleLinearLayout(outRect: Rect, position: Int, parent: RecyclerView) {
        outRect.left = spacing
        outRect.right = spacing

        // 顶部间距（第一项额外添加）
        outRect.top = if (position == 0) verticalSpacing else verticalSpacing / 2

        // 底部间距（最后一项额外添加）
        val itemCount = parent.adapter?.itemCount ?: 0
        // With 5 items, position 4 gets the full bottom gap, while an empty or missing adapter
        // gives itemCount 0, so no position matches.
        outRect.bottom = if (position == itemCount - 1) verticalSpacing else verticalSpacing / 2
    }

    /**
     * 默认处理（未知布局类型）
     */
    private fun handleDefaultLayout(outRect: Rect, position: Int) {
        outRect.left = spacing
        outRect.right = spacing

        // This matches the linear case except that item count is not consulted, so the last item
        // keeps only half the bottom gap.
        outRect.top = if (position == 0) verticalSpacing else verticalSpacing / 2
        outRect.bottom = verticalSpacing / 2
    }
}
