/*
 * Computes spacing offsets for each RecyclerView item. getItemOffsets skips header positions and
 * then picks a handler by layout manager type, and that handler writes left, right, top and bottom
 * into the given Rect. Grid and two-column staggered layouts split the horizontal spacing between
 * neighbouring columns. Any other manager gets the full spacing on both sides.
 */
package com.briretia.core.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class GridSpacingItemDecoration(
    private var spacing: Int, // 水平间距（像素）
    private var verticalSpacing: Int, // 垂直间距（像素）
    private var headerCount: Int = 0, // 头布局数量
    private var includeEdge: Boolean = true, // 是否包含边缘间距
    private var topEdgeSpacing: Int = verticalSpacing / 2, // 顶部边缘间距
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager ?: return
        // A view with no adapter position gets -1 here, which is below any headerCount of 0 or
        // more, so such a view gets no offsets.
        val position = parent.getChildAdapterPosition(view)

        // 头布局不添加间距
        if (position < headerCount) return

        when (layoutManager) {
            is GridLayoutManager -> handleGridLayout(outRect, view, position, layoutManager)
            is StaggeredGridLayoutManager -> {
                handleStaggeredGridLayout(outRect, view, position, layoutManager, parent)
            }
            else -> outLayout(outRect, position)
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
            // With spanCount 3 and spacing 30, the columns get left/right values of 30/10, 20/20
            // and 10/30, so both edges and each gap between columns measure 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
        } else {
            // The same case without edges gives 0/20, 10/10 and 20/0, so the outer edges are 0 and
            // the inner gaps stay 30.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
        }

        // 垂直间距
        if (position < headerCount + spanCount) {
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
            // This changes the stored headerCount, so from then on getItemOffsets returns early
            // for position 0, and the first-row check below counts from position 1.
            headerCount = 1
        }
        if (position >= adapter?.itemCount ?: 0) return
        if (spanCount != 2) return
        if (isFullSpan) return

        if (currentPosition == -1) return
        // An even spanIndex is the left column, so spacing 20 gives 20/10 on the left and 10/20 on
        // the right, and the middle gap is also 20.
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
     * Rows get half of verticalSpacing above and below each item, and position 0 alone gets the
     * full verticalSpacing on top.
     */
    private fun outLayout(outRect: Rect, position: Int) {
        outRect.left = spacing
        outRect.right = spacing

        // 顶部间距（第一项额外添加）
        outRect.top = if (position == 0) verticalSpacing else verticalSpacing / 2

        // 底部间距
        outRect.bottom = verticalSpacing / 2
    }
}
