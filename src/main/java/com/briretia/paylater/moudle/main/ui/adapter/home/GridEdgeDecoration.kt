/*
 * Adds insets only to grid items of view type 11 laid out by a GridLayoutManager. The outer spans
 * get edgeSpacing toward the screen edge and half of itemSpacing toward their neighbour, inner
 * spans get half on both sides, and every such item gets bottomSpacing below it.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class GridEdgeDecoration(
    private val edgeSpacing: Int,
    private val itemSpacing: Int,
    private val bottomSpacing: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        // View type 11 is the type HomeMultiTypeAdapter gives to single Deals items; every other
        // type keeps zero offsets.
        if (parent.getChildViewHolder(view).itemViewType != 11) {
            return
        }

        val lastIndex = layoutManager.spanCount - 1
        val layoutParams = view.layoutParams
        if (layoutParams !is GridLayoutManager.LayoutParams) {
            return
        }

        // With a spanCount of 1, spanIndex 0 matches the first branch, so the only column gets
        // edgeSpacing on the left but only half of itemSpacing on the right.
        when (layoutParams.spanIndex) {
            0 -> {
                outRect.left = edgeSpacing
                outRect.right = itemSpacing / 2
            }
            lastIndex -> {
                outRect.left = itemSpacing / 2
                outRect.right = edgeSpacing
            }
            else -> {
                outRect.left = itemSpacing / 2
                outRect.right = itemSpacing / 2
            }
        }

        outRect.bottom = bottomSpacing
    }
}
