/*
 * Adds spacing around RecyclerView items that are grouped under title rows. computeDecorations
 * builds a list parallel to the items: title objects are kept as they are, and every other item is
 * wrapped in ItemTypeNormal with a code saying which sides touch a title. getItemOffsets then
 * looks up that list by adapter position. The items must therefore match the adapter's order and
 * size, and setItems must be called whenever the data changes.
 */
package com.briretia.paylater.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.network.ItemTypeNormal
import com.briretia.commonbiz.network.ItemTypeTitle

class GroupSpacingDecoration(
    private var items: List<Any>? = null,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val titleTopSpacing: Int,
    private val titleBottomSpacing: Int,
) : RecyclerView.ItemDecoration() {
    /**
     * Same length and order as items. It stays empty when items is null, and then no offsets are
     * set.
     */
    private val decorations = ArrayList<Any>()

    init {
        computeDecorations()
    }

    private fun computeDecorations() {
        decorations.clear()
        val items = items ?: return

        for (ii in items.indices) {
            val item = items[ii]
            if (item is ItemTypeTitle) {
                decorations.add(item)
                continue
            }

            // getOrNull makes the first and last items count as having no neighbor on that side.
            val itemBefore = items.getOrNull(ii - 1)
            val itemAfter = items.getOrNull(ii + 1)

            // 0: no title next to the item, 1: title before, 2: title after, 3: titles on both sides
            val decoration = when {
                itemBefore is ItemTypeTitle && itemAfter is ItemTypeTitle -> 3
                itemBefore is ItemTypeTitle -> 1
                itemAfter is ItemTypeTitle -> 2
                else -> 0
            }

            decorations.add(ItemTypeNormal(decoration))
        }
    }

    fun setItems(items: List<Any>?) {
        this.items = items
        // Only the cached list is rebuilt; offsets change when the RecyclerView next asks for
        // them.
        computeDecorations()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // May be NO_POSITION for a view being removed; getOrNull then returns null and the rect is
        // left as passed in.
        val index = parent.getChildAdapterPosition(view)

        // Normal items share the vertical spacing by halves, so two neighbors add up to one full
        // gap, with a full gap at the list's ends. With verticalSpacing 16 an inner item gets 8
        // above and 8 below. An odd 15 gives 7 each, so 14 between items.
        val inTop = if (index == 0) verticalSpacing else verticalSpacing / 2
        val inBottom = if (index == decorations.size - 1) verticalSpacing else verticalSpacing / 2

        val decoration = decorations.getOrNull(index)
        decoration?.let {
            outRect.left = horizontalSpacing
            outRect.right = horizontalSpacing

            when (it) {
                is ItemTypeTitle -> {
                    outRect.top = titleTopSpacing
                    outRect.bottom = titleBottomSpacing
                }
                is ItemTypeNormal -> {
                    // Sides that touch a title get 0, leaving the title's own top or bottom
                    // spacing as the only gap.
                    when (it.chainType) {
                        0 -> {
                            outRect.top = inTop
                            outRect.bottom = inBottom
                        }
                        1 -> {
                            outRect.top = 0
                            outRect.bottom = inBottom
                        }
                        2 -> {
                            outRect.top = inTop
                            outRect.bottom = 0
                        }
                        3 -> {
                            outRect.top = 0
                            outRect.bottom = 0
                        }
                    }
                }
            }
        }
    }
}
