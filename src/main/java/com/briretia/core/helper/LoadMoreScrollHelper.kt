package com.briretia.core.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Tracks attached item positions and reports when the list scrolls past an anchor item.
 */
class LoadMoreScrollHelper(
    private val onScrollOverState: (Boolean) -> Unit,
) {
    private val visiblePositions = sortedSetOf<Int>()
    /**
     * -1 means unset. The first detach sets it from the first remaining position, and after that
     * it does not change.
     */
    private var scrollAnchor = -1

    /**
     * Emits "not over scroll" when the visible anchor row becomes reachable again.
     */
    fun onViewAttached(holder: BaseViewHolder) {
        val position = holder.absoluteAdapterPosition
        val lastVisible = visiblePositions.lastOrNull() ?: -1
        // An empty set, or a last position of 0, emits nothing.
        if (lastVisible > 0 && position == scrollAnchor && scrollAnchor < lastVisible) {
            onScrollOverState.invoke(false)
        }
        // Added after the check, so the row being attached is not its own last visible position.
        visiblePositions.add(position)
    }

    /**
     * Emits "over scroll" once the anchor row scrolls beyond the visible portion.
     */
    fun onViewDetached(holder: BaseViewHolder) {
        val position = holder.absoluteAdapterPosition
        // Removed before both lookups, so the row being detached is left out of the anchor and
        // last-visible values.
        visiblePositions.remove(position)

        val firstVisible = visiblePositions.firstOrNull() ?: -1
        if (scrollAnchor < 0) {
            scrollAnchor = firstVisible
        }

        val lastVisible = visiblePositions.lastOrNull() ?: -1
        if (lastVisible > 0 && position == scrollAnchor && scrollAnchor < lastVisible) {
            onScrollOverState.invoke(true)
        }
    }
}
